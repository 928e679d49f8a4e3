/*
 * Checks that a launch through AppDriver first shows SplashActivity and then reaches
 * LoginActivity, with no backend started in this class.
 */
package com.renrotix.wlapp

import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `launcher shows the splash, then the login screen when no session is saved`() {
        val driver = AppDriver().launch()
        assertTrue(driver.current is SplashActivity)
        driver.waitFor(LoginActivity::class.java)
    }
}
