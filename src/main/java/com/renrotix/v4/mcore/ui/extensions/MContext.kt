/*
 * Context helpers that load drawables and colors, open the browser, dialer, WhatsApp and mail apps
 * through intents, and write bytes to a cache file. The intent helpers catch exceptions thrown
 * while starting the activity and show a short toast with the given message instead. The nullable
 * receivers skip the launch when the context is null. saveFileInCache returns the created file's
 * name, or null on failure.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*****************************************************************
 * Resource Compatible.
 ****************************************************************/
fun Context.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    // On API 23 and below, AppCompatResources loads vector drawables; newer versions use
    // ContextCompat directly.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        AppCompatResources.getDrawable(this, drawableResource)
    } else {
        ContextCompat.getDrawable(this, drawableResource)
    }
}

fun Context.mColor(colorResource: Int = 0): Int {
    return ContextCompat.getColor(this, colorResource)
}

/**************************************************
 * INTENT
 *************************************************/
fun Context?.mOpenWebPage(url: String?, message: String = "Próximamente") {
    try {
        val intentBrowser = Intent()
        intentBrowser.action = Intent.ACTION_VIEW
        intentBrowser.data = Uri.parse(url)
        this?.startActivity(intentBrowser)
    } catch (e: Exception) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Context?.mOpenCall(number: String, errorMessage: String = "Próximamente") {
    // An empty number shows the toast without trying to start anything.
    if (number.isNotEmpty()) {
        try {
            this?.startActivity(buildCallIntent(number))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun Context?.mOpenWhatsApp(phone: String, code: String = "51", errorMessage: String = "Próximamente") {
    try {
        // The country code is prefixed as it stands, so code 51 and phone 987654321 give
        // 51987654321.
        this?.startActivity(buildWhatsAppIntent("$code$phone"))
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

private fun buildWhatsAppIntent(formattedNumber: String) = Intent("android.intent.action.MAIN").apply {
    component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
    action = Intent.ACTION_SEND
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, "")
    putExtra("jid", "$formattedNumber@s.whatsapp.net")
    setPackage("com.whatsapp")
}

fun Context.mOpenEmail(addresses: Array<String>, subject: String, errorMessage: String = "Próximamente") {
    try {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // When no app handles mailto, nothing happens and no toast is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

fun Context.saveFileInCache(fileName: String, fileExtension: String, byteArray: ByteArray) = try {
    val time = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
    // createTempFile puts a generated number between prefix and suffix and uses the suffix
    // verbatim, so fileExtension needs its dot, as in .pdf. The timestamp also keeps the prefix at
    // the three characters it requires.
    val file = File.createTempFile("${fileName}${time}", fileExtension, cacheDir)
    FileOutputStream(file).apply {
        write(byteArray)
        flush()
        close()
    }
    // Only the name is returned, so callers resolve it against cacheDir.
    file.name
} catch (e: Exception) {
    e.printStackTrace()
    null
}
