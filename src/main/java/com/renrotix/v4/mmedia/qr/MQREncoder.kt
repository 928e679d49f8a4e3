/*
 * Renders a string as a QR code into an ImageView, at 200 by 200 pixels unless other sizes are
 * passed. generate calls getBitmap, which encodes with ZXing's MultiFormatWriter, turns each
 * module bit into blackColor or whiteColor, and fills an ARGB_8888 bitmap; a WriterException is
 * rethrown as MQRException.
 */
package com.renrotix.v4.mmedia.qr

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class MQREncoder {

    companion object {
        private const val WHITE = -0x1
        private const val BLACK = -0x1000000
    }

    var whiteColor = WHITE
    var blackColor = BLACK


    @Throws(MQRException::class)
    fun generate(value: String, imageView: ImageView, width: Int = 200, height: Int = 200) {

        try {
            imageView.setImageBitmap(getBitmap(value, width, height))
        } catch (error: WriterException) {
            // Carries the writer's message and cause over into the module's own exception type.
            throw MQRException(error.message, error.cause)
        }

    }

    private fun getBitmap(value: String, width: Int, height: Int): Bitmap {

        var htmlWidth = width
        var htmlHeight = height


        val writer = MultiFormatWriter()
        val result = writer.encode(value, BarcodeFormat.QR_CODE, htmlWidth, htmlHeight, null)
        val pixels = IntArray(result.width * result.height)
        for (y in 0 until htmlHeight) {
            for (x in 0 until htmlWidth) {
                pixels[y * htmlWidth + x] = if (result[x, y]) blackColor else whiteColor
            }
        }

        val bitmap = Bitmap.createBitmap(htmlWidth, htmlHeight, Bitmap.Config.ARGB_8888)
        // The stride equals htmlWidth, so each run of htmlWidth array entries fills one bitmap
        // row.
        bitmap.setPixels(pixels, 0, htmlWidth, 0, 0, htmlWidth, htmlHeight)

        return bitmap
    }

}
