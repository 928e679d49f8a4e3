/*
 * Robolectric tests that walk the app's modules from the dashboard, or from the login screen for
 * the guest form, against a local backend that each test stops when it ends. Most tests chain the
 * same private helpers, which share the lateinit driver: a tap on a list row, then a
 * wait-and-assert on the visible texts, on WebView HTML or on the intent the app asked to start.
 * Form tests also read the fields the backend recorded. Picked serves the single file that the
 * guest form's CV picker hands back.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.atento.chile.modules.mauthentication.SignInActivity
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.atento.chile.modules.mprofile.ACEditProfileActivity
import com.renrotix.atento.chile.modules.news.ui.ACNewLandingActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    private val backend = AppDriver.backend()
    /**
     * Set by home or guestForm; every helper below reads it, so none may run before one of those.
     */
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    /** Logs in with the demo account and taps the home tile at [tile] (0 office, 1 know us, 2 quality of life, 3 COVID). */
    private fun home(tile: Int? = null) {
        driver = AppDriver().launch().login("12.345.678-5", "Demo1234")
        driver.waitFor(ACDashboardActivity::class.java)
        // The ?: 0 covers the moments before a visible list or its adapter exists.
        driver.settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        // With a tile, the tap must move the app off the dashboard before home returns; without
        // one the dashboard stays current and list() finds its tiles.
        tile?.let { tap(it); driver.settle { driver.current !is ACDashboardActivity } }
    }

    /**
     * Walks depth first from the window's decor view. A view that is not VISIBLE drops out with
     * all its children, and a match is returned without looking inside it, so a match nested in
     * another match is missed.
     */
    private fun <T : View> find(cls: Class<T>, v: View = driver.current.window.decorView): List<T> = when {
        v.visibility != View.VISIBLE -> emptyList()
        cls.isInstance(v) -> listOf(cls.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(cls, v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, so that one is skipped and the first
     * other visible list is used; null when there is none.
     */
    private fun list() = find(RecyclerView::class.java).firstOrNull { it.parent !is androidx.viewpager2.widget.ViewPager2 }

    /** Taps row [i] of the visible list (or the view [id] inside it). */
    private fun tap(i: Int, id: Int = 0) {
        val list = list()!!
        // A RecyclerView that was never laid out has no view holders, so it is laid out in a fixed
        // 1000 by 3000 pixel frame first; a row outside that frame still has no holder and the !!
        // throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // An id of 0 clicks the whole row; any other id clicks that view inside the row, as tap(1,
        // R.id.flAction) does.
        list.findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick()
    }

    private fun see(vararg texts: String) {
        // All texts must be present at once; the assertion repeats the check and prints every
        // shown text on failure.
        driver.settle { driver.texts().containsAll(texts.toList()) }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(texts.toList()))
    }

    private fun html(): String {
        // Waits until some visible WebView has been given data through loadDataWithBaseURL;
        // single() then requires exactly one visible WebView and returns the HTML it was handed,
        // not anything rendered.
        driver.settle { find(WebView::class.java).any { shadowOf(it).lastLoadDataWithBaseURL != null } }
        return shadowOf(find(WebView::class.java).single()).lastLoadDataWithBaseURL.data
    }

    private fun back() = driver.current.onBackPressed()

    /**
     * Robolectric records a started activity without launching it, so the current activity does
     * not change; taking the intent removes it from the shadow's queue, and the call throws if
     * nothing was started.
     */
    private fun opened() = shadowOf(driver.current.application).nextStartedActivity.dataString

    private fun type(id: Int, text: String) = driver.current.findViewById<EditText>(id).setText(text)

    /** The guest form as a user fills it, all but the CV. */
    private fun guestForm(): SignInActivity {
        driver = AppDriver().launch()
        driver.waitFor(LoginActivity::class.java).findViewById<View>(R.id.textViewEnterGuest).performClick()
        val signIn = driver.waitFor(SignInActivity::class.java)
        // Eleven fields are typed. The phone code and number are separate fields, which the send
        // test expects joined as +56912345678.
        mapOf(R.id.editTextRUT to "21.456.789-2", R.id.editTextName to "Pedro", R.id.editTextLastname to "Soto",
            R.id.editTextSecondLastname to "Lagos", R.id.editTextEmail to "pedro@example.com", R.id.editTextPhoneCode to "+56",
            R.id.editTextPhone to "912345678", R.id.editTextAddress to "Los Olmos 12", R.id.editTextCity to "Santiago",
            R.id.editTextRegion to "Metropolitana", R.id.editTextPosition to "Ejecutivo").forEach { (id, t) -> type(id, t) }
        // The birthday is the date picker's default date, accepted with the dialog's positive
        // button.
        signIn.findViewById<View>(R.id.textViewBirthday).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This answer is recorded as discapacidad "no" in the send test.
        signIn.findViewById<View>(R.id.radioButtonNo).performClick()
        driver.settle(1)
        return signIn
    }

    @Test
    fun `a guest applies from the login screen with the banners, the form and a CV`() {
        val signIn = guestForm()
        assertEquals(3, signIn.findViewById<ViewPager>(R.id.viewPagerGallery).adapter!!.count)
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")
        // Gives the PDF GET_CONTENT intent a resolving activity in the shadow package manager, so
        // a lookup for a handler finds one.
        shadowOf(signIn.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "files"; name = "Picker" } })
        signIn.findViewById<View>(R.id.textViewCv).performClick()
        Robolectric.setupContentProvider(Picked::class.java, "picked")
        // Answers the intent that the CV tap started with RESULT_OK and that URI; the name cv.pdf
        // that must then show comes from Picked.query.
        shadowOf(signIn).receiveResult(shadowOf(signIn.application).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/cv.pdf")))
        see("cv.pdf")
        signIn.findViewById<View>(R.id.buttonSend).performClick()
        // Both the recorded request and the result dialog are awaited, since the dialog is clicked
        // below.
        driver.settle { backend.received("postulacion_invitado").isNotEmpty() && ShadowDialog.getLatestDialog() is AlertDialog }
        val sent = backend.received("postulacion_invitado").single()
        // telefono is +56 joined to 912345678, discapacidad follows the No radio button, and
        // nacionalidad is Chilena although no field for it was typed.
        assertEquals(listOf("+56912345678", "no", "Chilena"), listOf(sent["telefono"], sent["discapacidad"], sent["nacionalidad"]))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.settle(2) { signIn.isFinishing }
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun `the guest form names the first invalid field, sends nothing and stays usable`() {
        val signIn = guestForm()
        signIn.findViewById<View>(R.id.buttonSend).performClick()
        // With every field but the CV filled, the message asks for a file.
        see("Seleccionar un archivo")
        type(R.id.editTextEmail, "pedro@")
        signIn.findViewById<View>(R.id.buttonSend).performClick()
        // The CV is still missing but the message now names the e-mail, so the e-mail is checked
        // before the CV.
        see("E-mail, campo inválido")
        assertTrue(signIn.findViewById<View>(R.id.buttonSend).isEnabled)
        // Neither refused send may record a guest application.
        assertTrue(backend.received("postulacion_invitado").isEmpty())
    }

    @Test
    fun `the profile shows the photo check with its QR, and an edit saved from it shows on return`() {
        home()
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.profileFragment
        see("Ver fotocheck", "Trekking")
        driver.current.findViewById<View>(R.id.textViewPhotoCheck).performClick()
        driver.settle(1)
        // The photo check is taken as the activity's last fragment; the cast fails unless it is a
        // DialogFragment.
        val card = (driver.current as FragmentActivity).supportFragmentManager.fragments.last() as DialogFragment
        // The RUT shows here without the dots used at login.
        assertTrue(driver.texts(card.requireView()).containsAll(listOf("María José", "González Rojas", "RUT: 12345678-5")))
        // Only the presence of a drawable is checked; the QR's content is not read.
        assertNotNull(card.requireView().findViewById<ImageView>(R.id.imageViewQR).drawable)
        card.requireView().findViewById<View>(R.id.ivcClosePhotoCheck).performClick()
        driver.current.findViewById<View>(R.id.imageViewEditProfile).performClick()
        driver.waitFor(ACEditProfileActivity::class.java)
        see("Ejecutiva de servicio", "Trekking")
        type(R.id.editTextHobbies, "Ciclismo")
        driver.current.findViewById<View>(R.id.buttonSave).performClick()
        // The confirmation is awaited through its OK view, because getLatestDialog may still be an
        // earlier dialog or null at first.
        driver.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textViewOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewOk).performClick()
        driver.waitFor(ACDashboardActivity::class.java)
        // The hobby typed in the editor must show once the dashboard is current again.
        see("Ciclismo")
    }

    @Test
    fun `know us shows the culture and the strategy with its three detail types`() {
        home(1)
        see("Nuestra cultura", "Nuestra estrategia")
        tap(0)
        assertTrue(html().contains("Somos personas al servicio de personas"))
        // Row 1 of the know-us list opens the strategy list with three rows.
        back(); see("Nuestra estrategia"); tap(1)
        see("Nuestros pilares", "Preguntas frecuentes", "Visión")
        // Row 0 of the strategy list opens a list with Metas 2024, whose row 0 opens HTML; two
        // backs then return to the strategy list.
        tap(0); see("Metas 2024"); tap(0)
        assertTrue(html().contains("Compromiso, pasión y respeto"))
        back(); back(); see("Preguntas frecuentes"); tap(1)
        // In the questions list an answer opens from the row's flAction view, not from the row
        // itself.
        see("¿Cómo participo?"); tap(1, R.id.flAction)
        see("A través de los comités de cada sede.")
        back(); see("Visión"); tap(2)
        see("Ser la empresa de experiencia de clientes preferida en Chile.")
    }

    @Test
    fun `quality of life lists benefits, agreements and notices down to their details, and link items open the browser`() {
        home(2)
        see("Beneficios", "Convenios", "Emprendimientos")
        // Each driver.recreate() is followed by the same see, so every list level must come back
        // after the activity is recreated.
        driver.recreate(); see("Beneficios", "Convenios", "Emprendimientos")
        tap(0); see("Salud y bienestar"); driver.recreate(); see("Salud y bienestar")
        tap(0); see("Telemedicina"); driver.recreate(); see("Telemedicina"); tap(0)
        assertTrue(html().contains("Reembolsos de hasta 80%"))
        back(); see("Telemedicina"); tap(1)
        // Row 1 is a link: the browser intent is only recorded, so the Telemedicina list stays
        // current.
        assertEquals("https://www.portal.example/telemedicina", opened())
        // Two backs climb from Telemedicina past Salud y bienestar to the top list. tap(2) then
        // opens a link, and the tap(0) after it works on the same list because nothing was
        // launched.
        back(); back(); see("Convenios"); tap(1); see("Caja de compensación"); driver.recreate(); see("Caja de compensación"); tap(2)
        assertEquals("https://www.portal.example/caja", opened())
        tap(0); see("Ópticas"); driver.recreate(); see("Ópticas"); tap(1)
        assertTrue(html().contains("Lentes ópticos"))
        // Three backs climb from the Ópticas detail past its list and the agreements list to the
        // top.
        back(); back(); back(); see("Emprendimientos"); tap(2); see("Gastronomía"); driver.recreate(); see("Gastronomía")
        tap(0); see("Empanadas Don Luis"); driver.recreate(); see("Empanadas Don Luis"); tap(1)
        assertTrue(html().contains("Empanadas de horno"))
    }

    @Test
    fun `the COVID section lists its notes and opens one`() {
        home(3)
        see("Protocolo sanitario vigente", "¿Qué hacer si tienes síntomas?")
        driver.recreate(); see("Protocolo sanitario vigente", "¿Qué hacer si tienes síntomas?")
        tap(1)
        assertTrue(html().contains("Avisa a tu jefatura"))
    }

    @Test
    fun `an expired session ends the COVID list after one request`() {
        home()
        // Overwrites the JWT_TOKEN that login saved, so the next request carries the value
        // caducado instead.
        MDataInjector.providePreferences().saveDynamicValue("JWT_TOKEN", "caducado")
        tap(3); driver.settle(3)
        // Within the three seconds exactly one COVID request may reach the backend, so the failure
        // is not retried.
        assertEquals(1, backend.asked("get_seccion_covall").size)
    }

    @Test
    fun `more news opens the landing, whose category tabs filter the list, and a news item opens its detail`() {
        home()
        driver.current.findViewById<View>(R.id.tvMoreNew).performClick()
        driver.waitFor(ACNewLandingActivity::class.java)
        driver.settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        // The landing must hold 5 news items before any tab is chosen, and again after recreation.
        assertEquals(5, list()!!.adapter!!.itemCount)
        driver.recreate().settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Tab 1 must filter the list: its item shows, and a headline from the unfiltered list is
        // gone.
        driver.current.findViewById<TabLayout>(R.id.tlCategories).getTabAt(1)!!.select()
        see("Semana de la vida sana")
        assertFalse(driver.texts().contains("Nuevo récord de satisfacción de clientes"))
        tap(0)
        assertTrue(html().contains("pausas activas"))
    }
}

/** A document picker's provider: one PDF, with the name and size a picker reports. */
class Picked : android.content.ContentProvider() {
    /**
     * Created on first use and then kept. The file holds the 11 characters %PDF-1.4 cv, so SIZE
     * reports 11.
     */
    private val file by lazy { java.io.File(context!!.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 cv") } }
    override fun onCreate() = true
    /**
     * Every URI, projection and selection gets the same single row of display name and size.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    /**
     * Opened read-only whatever mode is asked for.
     */
    override fun openFile(u: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(u: Uri) = "application/pdf"
    /**
     * insert returns null, and delete and update report 0 rows.
     */
    override fun insert(u: Uri, v: android.content.ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
}
