/*
 * Tests the doctors module: the paged doctor list and its settings filter, doctors for a
 * provider's specialty, a doctor's detail with likes, hours and map, the schedule search and its
 * three-center limit, an empty search, and sign-off on an expired token. health(tile) logs in and
 * opens a health sub-tile, schedule() opens the doctor search from there, and search() taps its
 * search button. back() hands a picker screen's result to the schedule search by hand, since the
 * test must deliver it itself. shown() lays the doctor list out at a fixed size and keeps only the
 * known doctor names, so order and filtering compare as plain lists. backend.asked(name) returns
 * the parameters of each request made, which the tests check for paging, filter ids and search
 * arguments.
 */
package com.renrotix.wlapp

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R as DoctorsR
import com.renrotix.mmodules.mhealth.doctors.schedule.AddProvidersActivity
import com.renrotix.mmodules.mhealth.doctors.schedule.AddSpecialtiesActivity
import com.renrotix.mmodules.mhealth.doctors.schedule.MDoctorScheduleActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import com.renrotix.mmodules.mhealth.providers.MProvidersActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoctorsTest {
    private val backend = AppDriver.backend()
    private lateinit var driver: AppDriver
    /**
     * The four doctors in the order the unfiltered list shows them; shown() keeps only texts found
     * here and drops every other label.
     */
    private val doctors = listOf("Carolina Pérez Díaz", "Andrés Fuentes Vega", "Felipe Rojas Araya", "Valentina Morales Cruz")

    @After
    fun stop() = backend.stop()

    /**
     * The type argument is unchecked: asking for the wrong T fails with ClassCastException where
     * the value is used, not at the lookup.
     */
    private fun <T : View> view(id: Int): T = driver.current.findViewById(id)

    /**
     * The default id is the app's shared list id, used by the health tiles and the picker screens;
     * the doctor list itself has DoctorsR.id.rvDoctors.
     */
    private fun list(id: Int = R.id.recyclerView): RecyclerView = view(id)

    /** The doctors the list shows, laid out whole. */
    private fun shown(): List<String> {
        // measure(0, 0) is an unspecified spec of size 0; the layout to 1000 by 3000 then makes
        // the RecyclerView bind rows across that height, so texts of rows outside its earlier
        // bounds are also read.
        list(DoctorsR.id.rvDoctors).let { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
        return driver.texts().filter { it in doctors }
    }

    /** Logs in, taps the home's "Salud" tile and the health tile at [tile] (0 "Centros médicos", 1 "Médicos"). */
    private fun health(tile: Int) {
        driver = AppDriver().launch().health()
        // list() here is the health sub-tile list that health() leaves on screen.
        driver.tap(list(), tile)
    }

    /** The doctor schedule search. */
    private fun schedule(): MDoctorScheduleActivity {
        health(1)
        return driver.waitFor(MDoctorScheduleActivity::class.java)
    }

    /** Taps "Buscar" on the schedule search and waits for the doctors it finds. */
    private fun search(): MDoctorsActivity {
        view<View>(DoctorsR.id.btnSearch).performClick()
        // The schedule screen is left behind; waitFor returns the new doctors screen, and the
        // settle waits for its first page of rows.
        return driver.waitFor(MDoctorsActivity::class.java).also { driver.settle(3) { list(DoctorsR.id.rvDoctors).adapter!!.itemCount > 0 } }
    }

    /** Types [hour] (o'clock, AM) into the time picker that [field] opens, in the picker's keyboard mode. */
    private fun time(field: Int, hour: String) {
        view<View>(field).performClick()
        driver.settle(1)
        val dialog = ShadowDialog.getLatestDialog()
        // Switches the material time picker to keyboard input so the hour can be typed instead of
        // dragged on the clock face.
        dialog.findViewById<View>(R.id.material_timepicker_mode_button).performClick()
        // Only the hour is typed and OK is pressed; "9" shows up later on the schedule as "09:00".
        dialog.findViewById<View>(R.id.material_hour_text_input).findViewById<EditText>(R.id.material_timepicker_edit_text).setText(hour)
        dialog.findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        driver.settle(1)
    }

    /** Leaves the screen opened for a result with back and hands its result to [to], as the host does. */
    private fun back(to: Activity) {
        val from = driver.current
        // Back finishes the picker with whatever result code and data it set before that.
        from.onBackPressed()
        driver.settle(1)
        // from.intent is the request, so [to] can match it to its pending request; the code and
        // data come from what the picker set.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        driver.settle(1)
    }

    @Test
    fun `the doctors come paged from the backend and the settings dialog filters them by department and specialty`() {
        schedule(); search()
        // Both conditions are needed: all four names can show before the second page request, and
        // the next assertion checks that both pages were asked for.
        driver.settle { shown().size == 4 && backend.asked("get_medicos").size > 1 }
        assertEquals(doctors, shown())
        // The paging parameter "pag" runs from "1".
        assertEquals(listOf("1", "2"), backend.asked("get_medicos").map { it["pag"] })
        // Recreating the activity must still show all four doctors in the same order.
        driver.recreate().settle { shown().size == 4 }
        assertEquals(doctors, shown())
        shadowOf(driver.current).clickMenuItem(DoctorsR.id.action_settings_doctor)
        // The dialog can be on screen before its Apply button is inflated, so wait for the button.
        driver.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(DoctorsR.id.btApply) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val department = dialog.findViewById<Spinner>(DoctorsR.id.spLocationDepartment)
        val specialty = dialog.findViewById<Spinner>(DoctorsR.id.spSpecialty)
        // The spinner adapters fill from the backend after the dialog opens.
        driver.settle { department.adapter != null && specialty.adapter != null }
        // Items are picked by label, not position, because positions follow the backend's order;
        // first() throws if the label is absent.
        department.setSelection((0 until department.count).first { department.adapter.getItem(it) == "Biobío" })
        specialty.setSelection((0 until specialty.count).first { specialty.adapter.getItem(it) == "Traumatología" })
        dialog.findViewById<View>(DoctorsR.id.btApply).performClick()
        driver.settle { shown().size == 1 }
        assertEquals(listOf("Felipe Rojas Araya"), shown())
        // The filtered request carries idlocation "9" and idspecialty "3" for the two labels
        // chosen.
        assertEquals("9" to "3", backend.asked("get_medicos").last().let { it["idlocation"] to it["idspecialty"] })
    }

    @Test
    fun `a provider's specialty lists the doctors the backend has for both`() {
        val app = RuntimeEnvironment.getApplication()
        // The providers screen needs location permission and a fix; the simulated point is the one
        // its provider search starts from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = -33.43; longitude = -70.62; time = System.currentTimeMillis() })
        health(0)
        driver.waitFor(MProvidersActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 0 }
        driver.tap(list(), 0)
        driver.waitFor(MProviderDetailActivity::class.java)
        driver.see("Clínica Providencia")
        view<View>(R.id.specialtiesTabTextView).performClick()
        driver.see("Traumatología")
        // Row 1 of the specialties tab opens the doctors of that specialty at this provider.
        driver.tap(list(), 1)
        driver.waitFor(MDoctorsActivity::class.java)
        driver.settle { shown().isNotEmpty() }
        assertEquals(listOf("Felipe Rojas Araya"), shown())
        // The first doctors request names both the specialty ("3") and the provider ("1"), and the
        // screen title is the specialty.
        assertEquals(listOf("3", "1"), backend.asked("get_medicos").first().let { listOf(it["idspecialty"], it["idsupplier"]) })
        assertEquals("Traumatología", (driver.current as AppCompatActivity).supportActionBar!!.title)
    }

    @Test
    fun `a doctor's detail shows the like kept by the backend, the hours per center and day and the centers on the map`() {
        schedule(); search()
        driver.tap(list(DoctorsR.id.rvDoctors), 0)
        driver.see("Carolina Pérez Díaz", "Medicina general", "CMP. 21001", "9 Likes", "0 Comentarios")
        // One like raises the count from 9 to 10; single() fails if save_like was sent zero times
        // or more than once.
        view<View>(DoctorsR.id.tvLike).performClick()
        driver.see("10 Likes")
        assertEquals("1", backend.asked("save_like").single()["iddoctor"])
        val pager = view<ViewPager2>(DoctorsR.id.vpFragments)
        // The pager needs an exact size before its page fragments bind the schedule rows read by
        // the next line.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 3000)
        // Hours are grouped by center with a header per center, then by weekday, with one row per
        // time range.
        driver.see("Horarios", "Ubicación", "Horarios: Clínica Providencia", "Horarios: Centro Médico Las Condes", "Lunes", "08:00 a 13:00", "14:00 a 18:00")
        view<TabLayout>(DoctorsR.id.tb).getTabAt(1)!!.select()
        // After the location tab is selected, the pager is laid out again so its map page gets
        // attached.
        driver.settle(1); pager.layout(0, 0, 1000, 3000)
        driver.settle { driver.current.findViewById<MapView>(DoctorsR.id.mapView) != null }
        var map: MapboxMap? = null
        view<MapView>(DoctorsR.id.mapView).getMapAsync { map = it }
        // getMapAsync may call back later, so wait until the map has been delivered.
        driver.settle { map != null }
        assertEquals(listOf("Clínica Providencia", "Centro Médico Las Condes"), map!!.markers.map { it.title })
        // Clicking the second marker opens that center's provider detail with the provider passed
        // as the MPROVIDER extra.
        map!!.click(map!!.markers[1])
        val detail = driver.waitFor(MProviderDetailActivity::class.java)
        assertEquals("Centro Médico Las Condes", (detail.intent.getSerializableExtra("MPROVIDER") as MProvider).supplier)
        detail.onBackPressed(); driver.settle(1)
        // Two backs return to the doctor list; reopening the same doctor must still show 10 likes,
        // so the like is read back from the backend, not from screen state.
        driver.current.onBackPressed(); driver.settle(1)
        driver.tap(list(DoctorsR.id.rvDoctors), 0)
        driver.see("Carolina Pérez Díaz", "10 Likes")
    }

    @Test
    fun `the schedule search sends its day, hours, specialties and centers and lists the doctors found`() {
        val schedule = schedule()
        // The Tuesday button is sent as MDATE_ARG "2"; the empty-search test shows Sunday sent as
        // "7".
        view<View>(DoctorsR.id.dayTueButton).performClick()
        time(DoctorsR.id.tvStarHour, "9")
        time(DoctorsR.id.tvEndHour, "11")
        view<View>(DoctorsR.id.tvSearchSpecialty).performClick()
        driver.waitFor(AddSpecialtiesActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 1 }
        // Specialty rows 1 and 2 end up as "2,3" in MSPECIALTIES_ARG.
        driver.tap(list(), 1); driver.tap(list(), 2)
        back(schedule)
        view<View>(DoctorsR.id.tvSearchMedicalCenter).performClick()
        driver.waitFor(AddProvidersActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 0 }
        // Provider row 0 ends up as "2" in MPROVIDERS_ARG.
        driver.tap(list(), 0)
        back(schedule)
        driver.see("09:00", "11:00", "Pediatría", "Traumatología", "Centro Médico Las Condes")
        val extras = search().intent.extras!!
        // The search arguments travel as string extras on the doctors screen's intent.
        assertEquals(listOf("2", "09:00", "11:00", "2", "2,3"), listOf("MDATE_ARG", "MSTART_HOUR_ARG", "MEND_HOUR_ARG", "MPROVIDERS_ARG", "MSPECIALTIES_ARG").map { extras.getString(it) })
        assertEquals(listOf("Andrés Fuentes Vega"), shown())
    }

    @Test
    fun `a fourth medical center is refused`() {
        schedule()
        view<View>(DoctorsR.id.tvSearchMedicalCenter).performClick()
        driver.waitFor(AddProvidersActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 3 }
        (0..3).forEach { driver.tap(list(), it) }
        driver.see("Solo puede seleccionar 3 centros médicos")
        // The refused fourth tap leaves the selection at three.
        assertEquals(3, list(DoctorsR.id.rvSelected).adapter!!.itemCount)
    }

    @Test
    fun `a search no doctor matches lists none`() {
        schedule()
        view<View>(DoctorsR.id.daySunButton).performClick()
        search()
        // Exactly one request is sent, with Sunday as day "7".
        assertEquals("7", backend.asked("get_medicos").single()["day"])
        assertEquals(0, list(DoctorsR.id.rvDoctors).adapter!!.itemCount)
    }

    @Test
    fun `an expired token signs off to the login screen`() {
        schedule()
        // The stored token is replaced by an unrecognized value; the specialty picker's request is
        // then rejected, and that must sign off and clear the token.
        MDataInjector.providePreferences().saveToken("caducado")
        view<View>(DoctorsR.id.tvSearchSpecialty).performClick()
        driver.waitFor(LoginActivity::class.java, 15)
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }
}
