/*
 * Queries the ContentResolver for a content Uri's display name and size, and packs them with the
 * Uri's path into a FileInfo.
 */
package com.renrotix.atento.chile.modules.mcommon.storage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

fun Context.mGetFileInfo(uri: Uri) : FileInfo {
    val result = FileInfo("", "", 0)
    val cursor = this.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        // A null cursor or an empty result leaves the default FileInfo untouched: empty name and
        // path, and zero size.
        if (!it.moveToFirst()) return@use
        // Returns the display name of the file
        result.name = it.getString(nameIndex)
        result.path = uri.path.toString()
        result.size = it.getLong(sizeIndex)
    }
    return result
}
