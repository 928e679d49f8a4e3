/*
 * Exception type the QR and Codabar encoders throw when encoding fails.
 */
package com.renrotix.v4.mmedia.qr

class MQRException(message: String?, throwable: Throwable?) : Exception(message, throwable)
