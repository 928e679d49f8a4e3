package com.renrotix.wlapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the app from its launcher against the backend stand-in; prints the screen, writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() = run(null, "target/screen.png")

    companion object {
        /** Launches [activity] (by default the launcher) against the backend stand-in, prints its screen and writes a PNG. */
        fun run(activity: Class<out Activity>?, defaultPng: String) {
            val backend = AppDriver.backend()
            try {
                val driver = AppDriver().launch(activity).settle(System.getProperty("settle", "6").toLong())
                val current = driver.current
                println("Screen: ${current.javaClass.name}")
                driver.texts().forEach { println("  $it") }
                val root = current.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val png = File(System.getProperty("png", defaultPng))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("PNG: ${png.absolutePath}")
            } finally {
                backend.stop()
            }
        }
    }
}
