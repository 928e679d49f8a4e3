package com.renrotix.wlapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's generic start: WLApplication and its MainActivity against the backend stand-in; prints the screen, writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WLApplication::class)
class GenericStart {
    @Test
    fun start() {
        val backend = AppDriver.backend()
        try {
            val driver = AppDriver().launch(MainActivity::class.java).settle(System.getProperty("settle", "6").toLong())
            val activity = driver.current
            println("Screen: ${activity.javaClass.name}")
            driver.texts().forEach { println("  $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("png", "target/generic-screen.png"))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }
}
