/*
 * Robolectric tests of the login screen, each run against a local backend from AppDriver.backend()
 * that is stopped after the test. Each test launches the app through AppDriver and types a RUT and
 * password through login, or taps a link. It then checks where the app ends up: the dashboard with
 * a greeting, the dashboard on relaunch, a validation message, the backend's refusal with the
 * button enabled again, or the forgot-password dialog.
 */
package com.renrotix.wlapp

import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import android.view.View
import android.widget.TextView
import com.renrotix.atento.chile.modules.mauthentication.R as AuthR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = AppDriver.backend()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a seed account logs in and lands on the dashboard`() {
        val driver = AppDriver().launch().login("12.345.678-5", "Demo1234")
        driver.waitFor(ACDashboardActivity::class.java)
        // The assertion below repeats the settle's condition, so the test still fails if the
        // greeting never appears within the 3 seconds.
        driver.settle(3) { driver.texts().contains("¡Hola, María!") }
        assertTrue(driver.texts().contains("¡Hola, María!"))
    }

    @Test
    fun `with a saved session the app starts again straight on the dashboard`() {
        AppDriver().launch().login("12.345.678-5", "Demo1234").waitFor(ACDashboardActivity::class.java)
        val again = AppDriver().launch()
        again.waitFor(ACDashboardActivity::class.java)
        // No controller of the second launch wraps a LoginActivity, so the session saved by the
        // first launch carried it past the login screen.
        assertTrue(again.controllers.none { it.get() is LoginActivity })
    }

    @Test
    fun `a RUT under 8 characters is refused before any request`() {
        // "1234567" has 7 characters, one under the 8 the test's name sets.
        val driver = AppDriver().launch().login("1234567", "Demo1234")
        driver.settle(1)
        assertTrue(driver.texts().toString(), driver.texts().contains("Ingrese DNI o CE"))
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun `a wrong password shows the backend's message and enables the button again`() {
        val driver = AppDriver().launch().login("12.345.678-5", "otra")
        // The button is fetched before the reply arrives, so the same view must become enabled
        // again after the refusal.
        val button = driver.current.findViewById<View>(AuthR.id.buttonLogIn)
        val message = "RUT o contraseña incorrectos"
        driver.settle { button.isEnabled && message in driver.texts() }
        assertTrue(button.isEnabled)
        assertTrue(driver.texts().toString(), message in driver.texts())
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun `the forgot-password link shows its dialog`() {
        val driver = AppDriver().launch()
        val login = driver.waitFor(LoginActivity::class.java)
        login.findViewById<View>(AuthR.id.textViewForgotPassword).performClick()
        driver.settle(1)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        // The dialog's text must equal the forgot_password_new string resource, read through the
        // login activity's own resources.
        assertEquals(login.getString(AuthR.string.forgot_password_new), message.toString())
    }
}
