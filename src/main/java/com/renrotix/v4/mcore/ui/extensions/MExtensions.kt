package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat

/** dp to px: 8.mPx is 8 dp in pixels. */
val Int.mPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("toMPx")
fun Int.getMPx(): Int = mPx

@JvmName("dpToMPx")
fun getMPx(dp: Int): Int = dp.mPx

/** Two digits at least: 7 gives "07". */
fun Int.mFormatNumber(): String = toString().padStart(2, '0')

/** 1 gives "1 Like"; any other count the plural, "3 Likes" or "0 Likes". */
fun Int.mSingularOrPluralFormat(word: String): String = if (this == 1) "1 $word" else "$this ${word}s"

fun String.mIsValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.mToHtmlSupport(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun mValidColor(color: String, context: Context): Int = color.mValidColor(context)

fun mOpenWebPage(context: Context, url: String?) = context.mOpenWebPage(url)

/** Throws when no activity can open the url. */
fun Intent.mOpenWebPage(url: String, context: Context) {
    action = Intent.ACTION_VIEW
    data = Uri.parse(url)
    context.startActivity(this)
}

/** Opens the dialer with the number; throws when none is installed. */
fun Intent.mOpenCall(number: String, context: Context) {
    action = Intent.ACTION_DIAL
    data = Uri.parse("tel:$number")
    context.startActivity(this)
}

internal fun buildCallIntent(number: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
