/*
 * Builds a Retrofit client for one base URL, converting JSON with a Moshi instance shared by every
 * client and, when a token source is given, adding a bearer token to requests. The Retrofit
 * instance and its OkHttp client are created lazily on the first createService call and are then
 * reused by each service made from it.
 */
package com.renrotix.v4.mcore.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client on clientUrl. With a token source every request carries
 * "Authorization: Bearer <token>" unless the call sets that header itself.
 */
class MRemoteClient(val clientUrl: String, private val token: (() -> String?)? = null) {

    private val retrofit: Retrofit by lazy {
        val http = OkHttpClient.Builder()
        // The token function is called on every request, so a new token is picked up without
        // rebuilding the client.
        token?.let { token ->
            http.addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(
                    if (request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", "Bearer ${token() ?: ""}").build()
                )
            }
        }
        // Retrofit requires the base URL to end with a slash, or building throws here on first
        // use.
        Retrofit.Builder()
            .baseUrl(clientUrl)
            .client(http.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
