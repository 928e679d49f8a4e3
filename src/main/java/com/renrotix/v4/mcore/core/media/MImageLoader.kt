/*
 * Defines the contract for putting an image into an ImageView from a path string or a File. Its
 * overloads add a loading view, placeholder and error resources, circle crop, a no-memory-cache
 * flag or a target size. Default values declared here apply to every implementation's overrides.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import java.io.File

interface MImageLoader {

    fun loadWithLoader(loader :MImageLoaderType, imageView: ImageView, path: String)

    // String
    fun load(imageView: ImageView, path: String)

    fun load(imageView: ImageView, path: String, viewLoading: View? = null)

    fun load(imageView: ImageView, path: String, placeHolder: Int = 0, drawableError: Int = 0)

    /**
     * When isClean is true, the Picasso implementation skips storing the decoded image in its
     * memory cache. When it is false, it falls back to the plain path load.
     */
    fun load(imageView: ImageView, path: String, isClean: Boolean = true)

    fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean = true)

    fun load(imageView:ImageView, viewLoading: View, path: String, isCircleCrop :Boolean = true, isClean:Boolean = false)

    fun load(imageView: ImageView, view: View, path: String)

    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true)

    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true, isClean:Boolean = false)

    // File
    fun load(imageView: ImageView, file: File, viewLoading: View? = null)

    fun load(imageView: ImageView, file: File, placeHolder: Int = 0, drawableError: Int = 0)

    fun load(imageView: ImageView, file: File, isCircleCrop :Boolean = true)

    fun load(imageView: ImageView, file: File)


    // Unsecure
    fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int)

    fun loadUnsecure(imageView: ImageView, path: String)

    /**
     * size is read as width first, height second.
     */
    fun load(imageView: ImageView, path: String, size:Pair<Int,Int>)

    fun clean(context: Context)


}
