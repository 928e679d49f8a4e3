package com.renrotix.atento.chile.modules.mvirtualoffice.shifts

/**
 * File-private pattern string, so no code outside this file can reference it.
 */
private const val FORMAT: String = "yyyy-mm-dd hh:mm:ss"
