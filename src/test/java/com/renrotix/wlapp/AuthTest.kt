package com.renrotix.wlapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renrotix.atento.chile.modules.mvirtualoffice.ACVirtualOfficeDashboard
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mmodules.authentication.LogInFragment
import com.renrotix.v4.mmodules.authentication.MChangePasswordActivity
import com.renrotix.v4.mmodules.authentication.MLogInActivity
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.MUserRecoverPasswordActivity
import com.renrotix.v4.mmodules.authentication.R
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MUserRecoverPasswordDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MUserSendCodeDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The generic flavor (WLApplication, MainActivity) and the v4 authentication screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WLApplication::class)
class AuthTest {
    private val backend = AppDriver.backend()
    private val dni = "12.345.678-5"
    private val updated = "Tu contraseña fue actualizada"

    @After
    fun stop() = backend.stop()

    /** The v4 login as MLogInViewModel runs it; on success it saves token, session and the one health plan. */
    private fun login(password: String) = runBlocking { MAuthenticationRepository().getAccessToken(dni, password, "") }

    /**
     * Sets the text of each listed field id; an id missing from this view makes the setText call
     * throw.
     */
    private fun View.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    private fun AppDriver.dialog(tag: String): DialogFragment {
        val manager = (current as FragmentActivity).supportFragmentManager
        // Waits for the fragment's view, not just the fragment, because callers read widgets from
        // it at once; if the tag never appears, the cast below throws.
        settle(5) { manager.findFragmentByTag(tag)?.view != null }
        return manager.findFragmentByTag(tag) as DialogFragment
    }

    /** Taps [id] in [root] and waits for [message] to show there. */
    private fun AppDriver.expect(root: View, id: Int, message: String) {
        root.findViewById<View>(id).performClick()
        // Looks from root's top-level view, so the message counts wherever it shows in the same
        // window, not only inside root.
        settle(5) { message in texts(root.rootView) }
        // Asserts again after the wait and lists every visible text if it fails.
        assertTrue(texts(root.rootView).toString(), message in texts(root.rootView))
    }

    /** New password twice on [screen], the stand-in's message in MMessageUpdateDialog, OK closes the screen. */
    private fun AppDriver.newPassword(screen: Activity) {
        val root = screen.window.decorView
        root.type(R.id.etNewPassword to "Nueva2024", R.id.etRepeatNewPassword to "Nueva2024")
        root.findViewById<View>(R.id.btUpdate).performClick()
        val message = dialog(MMessageUpdateDialog.TAG)
        assertTrue(updated in texts(message.requireView()))
        message.requireView().findViewById<View>(R.id.btOk).performClick()
        // Tapping OK must finish the screen; it gets up to 2 seconds.
        settle(2) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(login("Nueva2024") is MDataResult.Success)
    }

    @Test
    fun `without a session the generic start opens MLogInActivity, whose button's login gets the stand-in's error`() {
        val driver = AppDriver().launch(MainActivity::class.java)
        val screen = driver.waitFor(MLogInActivity::class.java)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fcLogIn) as LogInFragment
        screen.findViewById<View>(R.id.buttonLogIn).performClick()
        // Looks the view model up in the fragment's store; the check relies on this being the
        // instance the button fed.
        val viewModel = ViewModelProvider(fragment)[MLogInViewModel::class.java]
        driver.settle { viewModel.onError.value != null }
        assertEquals("Usuario o contraseña incorrectos", viewModel.onError.value)
    }

    @Test
    fun `the lockout login counts failures since the last success and a blocked user is not logged in`() {
        val repository = MAuthenticationRepository()
        fun attempt(password: String) = runBlocking { repository.getAccessTokenBlockUser(dni, password, "") }
        repeat(2) { attempt("mala") }
        assertTrue(attempt("Demo1234") is MDataResult.Success)
        repeat(2) { attempt("mala") }
        assertTrue(backend.asked("bloquear_usuario").isEmpty())
        // The third failure since the success returns the lockout message as a Failure instead of
        // logging in.
        val blocked = attempt("mala")
        assertEquals("Por seguridad bloqueamos tu usuario. Recupera tu contraseña para volver a ingresar", (blocked as? MDataResult.Failure)?.e?.message)
    }

    @Test
    fun `with token, session and health plan the generic start opens the virtual office`() {
        // The session is saved before launch, so MainActivity's start-up check finds it.
        assertTrue(login("Demo1234") is MDataResult.Success)
        val driver = AppDriver().launch(MainActivity::class.java)
        driver.settle { driver.current is ACVirtualOfficeDashboard }
        assertTrue(driver.current is ACVirtualOfficeDashboard)
    }

    @Test
    fun `a config error leaves MainActivity on its own screen`() {
        val app = RuntimeEnvironment.getApplication() as WLApplication
        // Lets the application's queued start-up work run before the error is injected.
        shadowOf(Looper.getMainLooper()).idle()
        app.loadedConfigError(java.io.IOException("navigation table"))
        // settle(2) gives MainActivity time to navigate away if it were going to; it must stay.
        val driver = AppDriver().launch(MainActivity::class.java).settle(2)
        assertEquals(false, app.configLoaded.value)
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun `change password checks email and both passwords in order`() {
        val driver = AppDriver().launch(MChangePasswordActivity::class.java)
        val root = driver.current.window.decorView
        val mail = "maria.gonzalez@example.com"
        // Every case sets all three fields so no earlier value carries over. Each expects the
        // first rule its inputs break, in this order: empty email, malformed email, empty
        // password, too short ("Corta1" has 6 characters, under 8), empty repeat, mismatch. The
        // mismatch text keeps its trailing space.
        listOf(
            listOf("", "", "") to "Ingrese Email",
            listOf("maria", "", "") to "Email incorrecto",
            listOf(mail, "", "") to "Ingrese nueva contraseña",
            listOf(mail, "Corta1", "") to "Contraseña debe tener como mínimo 8 caracteres",
            listOf(mail, "Nueva2024", "") to "Repetir nueva contraseña",
            listOf(mail, "Nueva2024", "Nueva2025") to "Contraseñas no coinciden ",
        ).forEach { (values, message) ->
            root.type(R.id.etEmail to values[0], R.id.etNewPassword to values[1], R.id.etRepeatNewPassword to values[2])
            driver.expect(root, R.id.btUpdate, message)
        }
    }

    @Test
    fun `change password is sent to the stand-in, which changes it, and the dashboard name has no activity`() {
        // Logs in first so token and session are saved before the screen opens.
        login("Demo1234")
        val driver = AppDriver().launch(MChangePasswordActivity::class.java)
        val root = driver.current.window.decorView
        root.type(R.id.etEmail to "maria.gonzalez@example.com", R.id.etNewPassword to "Nueva2024", R.id.etRepeatNewPassword to "Nueva2024")
        driver.expect(root, R.id.btUpdate, updated)
        // A successful update leaves this screen open, which the test's name ties to the dashboard
        // name having no activity.
        assertTrue(driver.current is MChangePasswordActivity)
        assertTrue(login("Nueva2024") is MDataResult.Success)
    }

    @Test
    fun `the generic login's link recovers the password with the typed document, the stand-in's code and the new password twice`() {
        val driver = AppDriver().launch(MainActivity::class.java)
        val screen = driver.waitFor(MLogInActivity::class.java)
        val login = screen.window.decorView
        login.findViewById<View>(R.id.textViewForgotPassword).performClick()
        val empty = driver.dialog(MUserRecoverPasswordDialog.TAG).requireView()
        driver.expect(empty, R.id.tvSend, "Ingresa tu DNI o CE")
        empty.findViewById<View>(R.id.ivClose).performClick()
        driver.settle(2) { screen.supportFragmentManager.findFragmentByTag(MUserRecoverPasswordDialog.TAG) == null }
        // The spaces around the document are trimmed before it reaches the dialog's field, as the
        // next assertion shows.
        login.type(R.id.editTextTextDoc to " $dni ")
        login.findViewById<View>(R.id.textViewForgotPassword).performClick()
        val ask = driver.dialog(MUserRecoverPasswordDialog.TAG).requireView()
        assertEquals(dni, ask.findViewById<EditText>(R.id.etDni).text.toString())
        ask.findViewById<View>(R.id.tvSend).performClick()
        val code = driver.dialog(MUserSendCodeDialog.TAG).requireView()
        code.type(R.id.etCode to "0000000")
        driver.expect(code, R.id.tvSend, "El código ingresado no es correcto")
        code.type(R.id.etCode to backend.received("generar_codigo_usuario").single()["code"] as String)
        code.findViewById<View>(R.id.tvSend).performClick()
        driver.newPassword(driver.waitFor(MUserRecoverPasswordActivity::class.java))
        // Once the recovery screen finishes, the login screen beneath it is current again.
        assertTrue(driver.current is MLogInActivity)
    }
}
