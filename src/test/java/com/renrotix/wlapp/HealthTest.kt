/*
 * Tests the health hub and its provider screens: routing of the sub-tiles, plan services with and
 * without nearby providers, the provider list and map around a simulated location, paging and the
 * filter dialog, provider detail, and an expired session. health() grants location permissions and
 * simulates a fix before logging in, so provider requests carry those coordinates. names(n) waits
 * until the bottom-sheet list and the map both hold n providers, then reads each row's title.
 * map() waits for the asynchronous map callback. pages() tells list requests from map requests by
 * their page size. filter() drives the CustomDialogFragment.
 */
package com.renrotix.wlapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.health.MHealthPlanServicesActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailViewModel
import com.renrotix.mmodules.mhealth.providers.MProvidersActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.domain.MSpecialty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    private val backend = AppDriver.backend()
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    /**
     * The search root can be passed in because a dialog fragment's view sits in the dialog's
     * window, not under the activity's decor view.
     */
    private fun list(id: Int = R.id.recyclerView, v: View = driver.current.window.decorView): RecyclerView = v.findViewById(id)

    /**
     * Gives 0 while no adapter is set, so settle conditions can poll before the list is built.
     */
    private fun count(id: Int = R.id.recyclerView, v: View = driver.current.window.decorView) = list(id, v).adapter?.itemCount ?: 0

    /** Logs in, feeds the location to LocationManager, taps the home's health tile and waits for its sub-tiles. */
    private fun health() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The point is fixed, so the first provider request must carry "-33.43" and "-70.62".
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = -33.43; longitude = -70.62; time = System.currentTimeMillis() })
        driver = AppDriver().launch().health()
    }

    /** Taps the health tile at [tile] (0 providers, 2 plan services) and waits for [cls]. */
    private fun <T : Activity> open(tile: Int, cls: Class<T>): T {
        driver.tap(list(), tile)
        return driver.waitFor(cls)
    }

    private fun started(): Intent = shadowOf(driver.current.application).nextStartedActivity

    private fun map(): MapboxMap {
        var map: MapboxMap? = null
        // Each call asks the MapView again; the callback may come later, so settle until it has
        // run.
        driver.current.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        driver.settle { map != null }
        return map!!
    }

    private fun markers() = map().markers.map { it.title }

    /** The provider names in the bottom-sheet list, once it and the map show [n] of them. */
    private fun names(n: Int): List<String> {
        // The list and the markers load separately, so both must reach n before rows are read.
        driver.settle { count() == n && markers().size == n }
        val list = list().apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        // Reads textViewTitle from each row; the !! fails if a position wasn't bound by the layout
        // above.
        return (0 until count()).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }

    /** The pages the list asked for (the map asks for one page of 200). */
    private fun pages() = backend.asked("get_proveedores").filter { it["sizep"] == "100" }.map { it["pag"] }

    /**
     * Null until the filter dialog is shown.
     */
    private fun dialog() = (driver.current as FragmentActivity).supportFragmentManager.findFragmentByTag("CustomDialogFragment") as DialogFragment?

    /** Opens the filter, picks the department, the coverage and a provider type at their positions (0 "Todos"), applies. */
    private fun filter(department: Int, coverage: Int, type: Int) {
        driver.current.findViewById<View>(R.id.imageViewFilter).performClick()
        val spinners = listOf(R.id.spinnerLocationDepartment, R.id.spinnerCoverage)
        // Waits until both spinners hold more than two entries and the provider type list in the
        // dialog has its four rows, so the positions chosen exist.
        driver.settle { dialog()?.view?.let { v -> spinners.all { v.findViewById<Spinner>(it).count > 2 } && count(R.id.recyclerViewProvider, v) == 4 } == true }
        val v = dialog()!!.requireView()
        v.findViewById<Spinner>(spinners[0]).setSelection(department)
        v.findViewById<Spinner>(spinners[1]).setSelection(coverage)
        driver.tap(list(R.id.recyclerViewProvider, v), type)
        // Lets the type tap register before Apply reads the selection.
        driver.settle(1)
        v.findViewById<View>(R.id.btApply).performClick()
    }

    @Test
    fun `the health tile shows the backend's sub-tiles and each opens its module`() {
        health()
        assertEquals("Salud", (driver.current as AppCompatActivity).supportActionBar!!.title)
        val opened = (0 until count()).map {
            // driver.tap returns the tapped row here, whose single text is the tile label; it is
            // paired with the simple class name of the activity started.
            driver.texts(driver.tap(list(), it)).single() to started().component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("Centros médicos" to "MProvidersActivity", "Médicos" to "MDoctorScheduleActivity",
            "Servicios del plan" to "MHealthPlanServicesActivity", "Beneficios especiales" to "MSpecialBenefitsActivity",
            "Preguntas frecuentes" to "MFaqsActivity", "Contactos" to "MContactsActivity", "Buscador" to "MSearchActivity"), opened)
    }

    @Test
    fun `plan services list the backend's services, and one opens its providers or says none are near`() {
        health()
        open(2, MHealthPlanServicesActivity::class.java)
        driver.see("Consulta médica", "Exámenes de laboratorio", "Imagenología", "Urgencia", "Odontología")
        // Row 4 is a service with no nearby providers: its providers screen shows the empty
        // message with no rows and no markers.
        driver.tap(list(), 4)
        val none = driver.waitFor(MProvidersActivity::class.java)
        assertEquals("Odontología", (none.intent.getSerializableExtra("SERVICE_ARG") as MService).name)
        driver.see("No se encontraron resultados")
        assertEquals(listOf(0, 0), listOf(count(), markers().size))
        none.onBackPressed()
        driver.waitFor(MHealthPlanServicesActivity::class.java)
        driver.settle { count() == 5 }
        driver.tap(list(), 3)
        // Back on the services list, row 3 must open a new providers screen, distinct from the
        // empty one.
        driver.settle { driver.current is MProvidersActivity && driver.current != none }
        assertEquals(listOf("Clínica Providencia", "Clínica del Sur"), names(2))
        assertEquals("Centros Médicos", (driver.current as AppCompatActivity).supportActionBar!!.title)
        // Requests carry idservice "5" for the empty service and then "4" for the one with two
        // providers.
        assertEquals(listOf("5", "4"), backend.asked("get_proveedores").map { it["idservice"] }.distinct())
    }

    @Test
    fun `providers near the location fill the paged list and the map, a row or marker opens the detail, and the filter narrows both or finds none`() {
        health()
        open(0, MProvidersActivity::class.java)
        val near = listOf("Clínica Providencia", "Laboratorio Central", "Centro Médico Las Condes", "Clínica del Sur")
        assertEquals(near, names(4))
        assertEquals(near.toSet(), markers().toSet())
        // The list's two pages arrive after the first rows, so wait for both requests.
        driver.settle { pages().size == 2 }
        assertEquals(listOf("-33.43", "-70.62"), backend.asked("get_proveedores")[0].let { listOf(it["lat"], it["lng"]) })
        driver.tap(list(), 1)
        assertEquals("Laboratorio Central", (started().getSerializableExtra("MPROVIDER") as MProvider).supplier)
        map().let { m -> m.click(m.markers.first { it.title == "Clínica del Sur" }) }
        // Marker clicks open the same detail as rows, with the provider in MPROVIDER.
        assertEquals(MProviderDetailActivity::class.java.name, started().also {
            assertEquals("Clínica del Sur", (it.getSerializableExtra("MPROVIDER") as MProvider).supplier) }.component!!.className)
        // Opening details must not request more list pages.
        assertEquals(listOf("1", "2"), pages())
        // Filtering narrows the map as well as the list; the last request carries idlocation "14"
        // and idsuppliertype "1".
        filter(department = 1, coverage = 0, type = 1) // Metropolitana de Santiago, clinics
        driver.settle { markers().size == 1 }
        assertEquals(listOf("Clínica Providencia"), names(1))
        assertEquals(listOf("Clínica Providencia"), markers())
        assertEquals(listOf("14", "1"), backend.asked("get_proveedores").last().let { listOf(it["idlocation"], it["idsuppliertype"]) })
        // Position 0 of the department spinner means all departments; this combination matches no
        // provider.
        filter(department = 0, coverage = 2, type = 2) // laboratory tests at medical centres
        driver.see("No se encontraron resultados")
        assertEquals(0, count())
    }

    @Test
    fun `a provider's detail shows the backend's header, web, phone, coverages and specialties, and a specialty opens its doctors`() {
        health()
        open(0, MProvidersActivity::class.java)
        names(4)
        driver.tap(list(), 0)
        driver.waitFor(MProviderDetailActivity::class.java)
        driver.see("Clínica Providencia", "Av. Providencia 2000, Providencia", "4 Likes", "Llamar: +56 2 2300 1000",
            "Consulta médica", "Cubre : 70%", "Deducible : $ 5000", "Urgencia", "Cubre : Vía reembolso")
        driver.current.findViewById<View>(R.id.webButton).performClick()
        assertEquals("https://clinica.example/providencia", started().dataString)
        driver.current.findViewById<View>(R.id.specialtiesTabTextView).performClick()
        val detail = (driver.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fcProviderDetail)!!
        // Right after the tab switch the detail view model reports loading, before the specialties
        // arrive.
        assertEquals(true, ViewModelProvider(detail)[MProviderDetailViewModel::class.java].mIsViewLoading.value)
        driver.see("Medicina general", "Traumatología", "Cardiología")
        // Exactly one detail request and one specialties request, both for supplier "1".
        assertEquals(listOf("1", "1"), listOf(backend.asked("get_proveedor").single()["idsupplier"], backend.asked("get_especialidades").single()["idsupplier"]))
        driver.tap(list(), 1)
        val doctors = started()
        // The doctors screen is checked by its full class name and receives the specialty as the
        // "speciality_arg" extra.
        assertEquals("com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity", doctors.component!!.className)
        assertEquals("Traumatología", (doctors.getSerializableExtra("speciality_arg") as MSpecialty).specialty)
    }

    @Test
    fun `an expired session shows the backend's message on the health calls and signs off on the way back home`() {
        health()
        // Both token keys are replaced, so the plan services requests fail with the backend's
        // session message and show no rows.
        MDataInjector.providePreferences().saveToken("caducado")
        MDataInjector.providePreferences().saveDynamicValue("JWT_TOKEN", "caducado")
        open(2, MHealthPlanServicesActivity::class.java)
        driver.see("Tu sesión expiró, ingresa nuevamente")
        assertEquals(0, count())
        driver.current.onBackPressed()
        // Backing out to the health hub and then leaving it must sign off to the login screen and
        // clear the token.
        driver.waitFor(MHealthActivity::class.java).onBackPressed()
        driver.waitFor(LoginActivity::class.java, 15)
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }
}
