/*
 * Choice stored in MAppImageLoader.loader; the shown loader uses Picasso for both values.
 */
package com.renrotix.v4.mcore.core.media

enum class MImageLoaderType { GLIDE, PICASSO }
