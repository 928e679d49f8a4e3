package com.renrotix.atento.chile.modules.mauthentication

private const val ADULT: Int = 18

/**
 * Request code; keep it distinct so activity results can be told apart.
 */
private const val REQUEST_FILE_GET: Int = 1
