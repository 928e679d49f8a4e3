package com.renrotix.v4.mcore.data.remote

import android.util.Base64
import java.io.File

/** Content of the file at path as Base64 text without line breaks. */
fun File.mEncodeBase64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
