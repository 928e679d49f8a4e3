package com.renrotix.v4.mcore.core.media

import android.view.View
import android.widget.ImageView

/**
 * Loads images through the MImageLoader chosen by loader. Glide is not bundled, so GLIDE is
 * served by the Picasso loader too. The loading view is hidden once the request is handed over.
 */
object MAppImageLoader {

    @set:JvmName("loaderType")
    var loader: MImageLoaderType = MImageLoaderType.PICASSO

    private val imageLoader: MImageLoader by lazy { PicassoImageLoader() }

    fun setLoader(type: MImageLoaderType) {
        loader = type
    }

    fun load(imageView: ImageView, url: String) = imageLoader.load(imageView, url)

    fun load(imageView: ImageView, url: String, size: Pair<Int, Int>) = imageLoader.load(imageView, url, size)

    fun load(imageView: ImageView, loading: View, url: String, isProfileImage: Boolean = false) {
        // A profile photo can change under the same URL, so it is not kept in the memory cache.
        if (isProfileImage) imageLoader.load(imageView, url, isClean = true) else imageLoader.load(imageView, url)
        loading.visibility = View.GONE
    }

    fun loadUnsecure(imageView: ImageView, url: String) = imageLoader.loadUnsecure(imageView, url)
}
