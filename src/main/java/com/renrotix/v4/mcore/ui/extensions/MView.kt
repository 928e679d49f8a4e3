/*
 * Extensions for text styling, phone links, keyboard hiding and WebView setup, each with a JvmName
 * wrapper that takes the receiver as a parameter for Java, plus a delegate that holds a fragment's
 * view binding until its view is destroyed.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun TextView.mApplyStyle(@StyleRes style: Int) = TextViewCompat.setTextAppearance(this, style)

/** Makes the phone numbers in the text tappable. */
fun TextView.mAutoLink() {
    Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
}

fun View.mHideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Renamed because this wrapper and the extension above would both compile to a static method
 * taking a View.
 */
@JvmName("hideKeyboardOf")
fun mHideKeyboard(view: View) = view.mHideKeyboard()

@SuppressLint("SetJavaScriptEnabled")
fun WebView.mSettingsDefault() {
    // Turns on JavaScript and DOM storage for every page later loaded in this view.
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}

@JvmName("settingsDefaultOf")
fun mSettingsDefault(wv: WebView) = wv.mSettingsDefault()

/** pb shows while the page loads and hides at 100%. */
fun WebView.mWebChromeClient(pb: View) {
    // Replaces any chrome client the WebView already had.
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            pb.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }
    }
}

@JvmName("webChromeClientOf")
fun mWebChromeClient(wv: WebView, pb: View) = wv.mWebChromeClient(pb)

/**
 * The base URL and history URL are null, and the HTML is read as UTF-8 text.
 */
fun WebView.mLoadData(html: String) = loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

@JvmName("loadDataOf")
fun mLoadData(wv: WebView, html: String) = wv.mLoadData(html)

/**
 * Binding held for the view's lifetime: set in onCreateView, dropped when the view is destroyed;
 * reading it outside that window throws.
 */
fun <T : ViewBinding> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, LifecycleEventObserver {
        // Holds the binding for the current view; it is null before the first set and after
        // ON_DESTROY.
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: throw IllegalStateException("${property.name} is used outside the view lifecycle")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
            // This must run after the view exists, since viewLifecycleOwner throws when the
            // fragment has no view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Dropping the binding on destroy releases the old views and makes later reads throw.
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        }
    }

@JvmName("viewLifecycleOf")
fun <T : ViewBinding> viewLifecycle(fragment: Fragment): ReadWriteProperty<Fragment, T> = fragment.viewLifecycle()
