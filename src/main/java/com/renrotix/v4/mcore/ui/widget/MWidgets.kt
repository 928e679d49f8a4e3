/*
 * Thin subclasses of the AppCompat text, button and edit views and of WebView that add no
 * behaviour; every one is open so screens can extend it.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

// The library's own view types, named in the layouts and bindings; they keep the default styles.
open class MTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/**
 * JvmOverloads generates the one- and two-argument constructors that XML inflation needs, and
 * attrs defaults to null for views built in code.
 */
open class MButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)

open class MEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)

open class MWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
