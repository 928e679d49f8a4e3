/*
 * Declares a file-private request code, 101, visible only within this file.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.mailbox

private const val REQUEST_IMAGE_GET = 101
