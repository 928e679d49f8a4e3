/*
 * Provides small view, number and string helpers, plus a WebViewClient factory that settles SSL
 * errors by comparing the server certificate with certificates bundled as raw resources. The
 * file-level certificates list is shared state: loadSSLCertificates fills it, and
 * onReceivedSslError reads it right after loading. Link navigation inside the WebView is sent to
 * handleUri, which opens the page outside the WebView. onWarningDialogSslError instead leaves the
 * proceed or cancel choice to the user.
 */
package com.renrotix.atento.chile.modules.mcommon.ext

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.renrotix.atento.chile.modules.mcommon.R
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage

import java.io.BufferedInputStream
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Raw resource IDs read by loadSSLCertificates. Each entry must hold one X.509 certificate that
 * CertificateFactory can parse.
 */
private val CERTIFICATES = intArrayOf(R.raw.ac_certificates)
/**
 * Filled by loadSSLCertificates and scanned by onReceivedSslError for a match with the server
 * certificate.
 */
private val certificates = ArrayList<SslCertificate>()

/**
 * Animates only to full opacity over 500 ms from the current alpha, so a caller sets a lower alpha
 * first for the fade to show.
 */
fun View.fadeIn() {
    animate()
        .alpha(1F)
        .setDuration(500L)
        .start()
}

/**
 * Zero-pads single digits: 7 gives "07", while 12 stays "12".
 */
fun Int.toDateFormat(): String {
    return if (this < 10) "0$this" else "$this"
}

/**
 * Splitting "juan perez" gives "juan", which mCapitalize then formats. A leading space makes the
 * first token empty.
 */
fun String.mFirstName(): String {
    val names = this.split(" ")
    val firstName = if (names.isNotEmpty()) names[0] else this
    return firstName.mCapitalize()
}

/**
 * The context is captured for loading certificates and for opening links.
 */
fun mWebViewClientWarningSSL(context: Context): WebViewClient {
    return object : WebViewClient() {

        /**
         * This error handler is intended to be used in error cases when your browser
         * could not verify that a server SSL certificate presented is indeed trusted.
         * Error scenarios where you might use this callback include self-signed or
         * expired certificates on a server.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {

            // Certificates are loaded on every SSL error, before the comparison needs them.
            loadSSLCertificates(context)

            val serverCertificate = error?.certificate
            // saveState turns the certificate into a Bundle whose keys are compared field by field
            // below.
            val serverState = SslCertificate.saveState(serverCertificate)
            var trusted = false

            // A candidate must first match by toString, and then every key of its saved bundle is
            // checked.
            certificates.forEach { trustedCert ->
                if (TextUtils.equals(serverCertificate.toString(), trustedCert.toString())) {
                    val trustedState = SslCertificate.saveState(trustedCert)

                    var hasAllBundles = true

                    trustedState.keySet().forEach { key ->
                        if (hasAllBundles) {

                            val serverKeyValue = serverState[key]
                            val trustedKeyValue = trustedState[key]

                            // Arrays need contentEquals because == compares array references.
                            hasAllBundles = if (serverKeyValue is ByteArray && trustedKeyValue is ByteArray) {
                                serverKeyValue.contentEquals(trustedKeyValue)
                            } else {
                                // A key absent from the server bundle reads as null and counts as
                                // a match.
                                serverKeyValue == null || serverKeyValue == trustedKeyValue
                            }
                        }

                    }

                    if (hasAllBundles) {
                        trusted = true
                        // This leaves only the current lambda call, so the loop goes on over the
                        // remaining certificates while trusted stays true.
                        return@forEach

                    }
                }
            }

            // Proceed only when the server certificate matches a bundled one
            if (trusted) {
                handler?.proceed()
            }else{
                handler?.cancel()
                MGlobalLog.getInstance().e("SSL Error ${error?.primaryError}")
            }
        }

        /**
         * Overload used on older API levels; it rewrites URLs the same way as the request-based
         * one.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val link = if (url.contains(".pdf"))
                "http://docs.google.com/gview?embedded=true&url=$url"
            else
                url
            // Returning true stops the WebView from loading the link itself.
            return handleUri(link, context)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            val link = if (url.contains(".pdf"))
                "http://docs.google.com/gview?embedded=true&url=$url"
            else
                url
            return handleUri(link, context)
        }
    }
}

/**
 * Builds the dialog from the view's context, so it needs a non-null view. "continue" proceeds and
 * "cancel" cancels the request.
 */
fun onWarningDialogSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?){
    val builder = AlertDialog.Builder(view?.context)
    var message = "SSL Certificate error."
    // Error codes not listed keep the generic message.
    when (error?.primaryError) {
        SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
        SslError.SSL_EXPIRED -> message = "The certificate has expired."
        SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
        SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
    }
    message += " Do you want to continue anyway?"

    builder.setTitle("SSL Certificate Error")
    builder.setMessage(message)
    builder.setPositiveButton("continue") { _, _ ->
        handler?.proceed()
    }
    builder.setNegativeButton("cancel") { _, _ ->
        handler?.cancel()
    }
    val dialog = builder.create()
    dialog.show()
}

/**
 * Any exception from mOpenWebPage is caught and shown as a short toast, and the result is true
 * either way.
 */
private fun handleUri(uri: String, context: Context): Boolean {
    try {
        Intent().mOpenWebPage(uri, context)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Toast.makeText(context, "Próximamente", Toast.LENGTH_SHORT).show()
    }
    return true
}

private fun loadSSLCertificates(context: Context) {
    try {
        // Failing to get the X.509 factory skips all resources. A parse failure in one resource is
        // logged, and the loop goes on.
        val cf = CertificateFactory.getInstance("X.509")
        CERTIFICATES.forEach { rawCert ->
            val inputStream = context.resources.openRawResource(rawCert)
            val bufferedInputStream = BufferedInputStream(inputStream)

            try {
                val cert = cf.generateCertificate(bufferedInputStream)

                // Only an X509Certificate can be wrapped in SslCertificate.
                if (cert is X509Certificate) {
                    val sslCertificate = SslCertificate(cert)
                    certificates.add(sslCertificate)
                } else {
                    MGlobalLog.getInstance().e("Wrong Certificate format: $rawCert")
                }

            } catch (ex: CertificateException) {
                MGlobalLog.getInstance().e("Cannot read certificate: $rawCert")
            } finally {
                // The buffered stream is closed before the raw stream it wraps.
                try {
                    bufferedInputStream.close()
                    inputStream.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    } catch (e: CertificateException) {
        e.printStackTrace()
    }

}
