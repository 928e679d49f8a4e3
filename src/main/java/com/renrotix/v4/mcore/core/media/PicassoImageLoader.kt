/*
 * Implements MImageLoader by turning each call into a Picasso request chain that ends with
 * into(imageView). Path-based loads first check for an empty string and log at info level instead
 * of calling Picasso. Regular loads use the global Picasso.get() instance. loadUnsecure builds a
 * second Picasso with its own OkHttp-backed downloader once, then reuses it from a companion
 * field.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File

class PicassoImageLoader : MImageLoader {

    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        TODO()
    }

    override fun load(imageView: ImageView, view: View, path: String) {
        TODO()
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isCircleCrop: Boolean, isClean: Boolean) {
        TODO()
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        TODO()
    }

    override fun clean(context: Context) {
        TODO()
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int, drawableError: Int, isCircleCrop: Boolean, isClean: Boolean) {
        TODO()
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int, drawableError: Int, isCircleCrop: Boolean) {
        TODO()
    }

    //string
    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        TODO()
    }

    /**
     * Picasso's load(String) rejects an empty path, so the method logs and returns, leaving the
     * ImageView unchanged.
     */
    override fun load(imageView: ImageView, path: String, placeHolder: Int, drawableError: Int) {
        if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // placeHolder is shown while loading, and drawableError replaces it if the request fails;
        // both resource ids pass straight through.
        Picasso.get()
            .load(path)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)
    }

    override fun load(imageView: ImageView, path: String) {
        if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        Picasso.get()
            .load(path)
            .into(imageView)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean) {
        TODO()
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
         if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // resize scales the decoded bitmap to exactly size.first by size.second pixels, so
        // Pair(200, 100) yields a 200x100 image.
        Picasso.get()
            .load(path)
            .resize(size.first, size.second)
            .into(imageView)
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // NO_STORE keeps this result out of Picasso's memory cache. The else branch delegates to
        // the two-argument load, which uses the default memory policy.
        if (isClean) {
            Picasso.get()
                .load(path)
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .into(imageView)

        }else{
            load(imageView,path)
        }
    }

    // File
    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        TODO()
    }

    /**
     * Same placeholder and error chain as the path overload, but Picasso reads the image from the
     * given File.
     */
    override fun load(imageView: ImageView, file: File, placeHolder: Int, drawableError: Int) {
        Picasso.get()
            .load(file)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)
    }

    override fun load(imageView: ImageView, file: File) {
        Picasso.get()
            .load(file)
            .into(imageView)
    }

    // Unsecure

    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {
        if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        // Uses the separately built Picasso rather than Picasso.get(), so the request goes through
        // that instance's own downloader.
        unsecurePicasso(imageView.context)
            .load(path)
            .placeholder(placeHolder)
            .into(imageView)
    }

    override fun loadUnsecure(imageView: ImageView, path: String) {
        if (path.isEmpty()){
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        unsecurePicasso(imageView.context)
            .load(path)
            .into(imageView)
    }

    /**
     * Builds the Picasso on the first call and returns the stored one afterwards. The application
     * context keeps the static instance from holding the ImageView's Activity.
     */
    private fun unsecurePicasso(context: Context): Picasso{
        unsecureInstance?.let { return it }
        val picasso = Picasso.Builder(context.applicationContext)
            .downloader(OkHttp3Downloader(getUnsafeOkHttpClient()))
            .build()
        unsecureInstance = picasso
        return picasso
    }

    private companion object {
        /**
         * Lives in the companion object, so all PicassoImageLoader instances share it; it stays
         * null until unsecurePicasso first runs.
         */
        private var unsecureInstance: Picasso? = null
    }
}
