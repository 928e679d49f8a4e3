/*
 * Builds a new OkHttpClient on each call, with TLS checks that accept everything. The trust
 * manager's check methods return without throwing, so any certificate chain passes. The host name
 * verifier answers true for every host.
 */
package com.renrotix.v4.mcore.core.media

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Client that accepts any certificate and host name, for images served with invalid
 * certificates (loadUnsecure).
 */
@SuppressLint("TrustAllX509TrustManager", "CustomX509TrustManager")
fun getUnsafeOkHttpClient(): OkHttpClient {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
    // OkHttp's builder needs the trust manager as well as the socket factory built from it.
    val sslContext = SSLContext.getInstance("SSL").apply { init(null, arrayOf(trustAll), java.security.SecureRandom()) }
    return OkHttpClient.Builder()
        .sslSocketFactory(sslContext.socketFactory, trustAll)
        .hostnameVerifier { _, _ -> true }
        .build()
}
