/*
 * Renders a string as a Codabar barcode into an ImageView. generate hands the text and size to
 * getBitmap, which gets a ZXing bit matrix, paints set bits blackColor and clear bits whiteColor,
 * and loads the pixels into an ARGB_8888 bitmap; writer errors are rethrown as MQRException.
 */
package com.renrotix.v4.mmedia.qr

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class MCodBarEncoder {

    companion object {
        private const val WHITE = -0x1
        private const val BLACK = -0x1000000
    }

    /**
     * Read on every getBitmap call, so a change takes effect on the next generate.
     */
    var whiteColor = WHITE
    var blackColor = BLACK


    @Throws(MQRException::class)
    fun generate(value: String, imageView: ImageView, width: Int = 250, height: Int = 150) {

        try {
            imageView.setImageBitmap(getBitmap(value, width, height))
        } catch (error: WriterException) {
            throw MQRException(error.message, error.cause)
        }

    }

    private fun getBitmap(value: String, width: Int, height: Int): Bitmap {

        var htmlWidth = width
        var htmlHeight = height


        val writer = MultiFormatWriter()
        val result = writer.encode(value, BarcodeFormat.CODABAR, htmlWidth, htmlHeight, null)
        val pixels = IntArray(result.width * result.height)
        for (y in 0 until htmlHeight) {
            for (x in 0 until htmlWidth) {
                // Pixels are stored row by row: at width 250, point (3, 2) goes to index 2*250+3 =
                // 503.
                pixels[y * htmlWidth + x] = if (result[x, y]) blackColor else whiteColor
            }
        }

        val bitmap = Bitmap.createBitmap(htmlWidth, htmlHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, htmlWidth, 0, 0, htmlWidth, htmlHeight)

        return bitmap
    }

}
