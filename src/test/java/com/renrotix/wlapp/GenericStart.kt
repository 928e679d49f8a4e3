package com.renrotix.wlapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's generic start: WLApplication and its MainActivity against the backend stand-in; prints the screen, writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WLApplication::class)
class GenericStart {
    @Test
    fun start() = AppStart.run(MainActivity::class.java, "target/generic-screen.png")
}
