package com.renrotix.wlapp

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.health.MHealthPlanServicesActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import com.renrotix.mmodules.mhealth.providers.MProvidersActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.domain.MSpecialty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    private val backend = AppDriver.backend()
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    private fun list(id: Int = R.id.recyclerView, v: View = driver.current.window.decorView): RecyclerView = v.findViewById(id)

    private fun count(id: Int = R.id.recyclerView) = list(id).adapter?.itemCount ?: 0

    /** Logs in, feeds the location to LocationManager, taps the home's health tile and waits for its sub-tiles. */
    private fun health() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = -33.43; longitude = -70.62; time = System.currentTimeMillis() })
        driver = AppDriver().launch().login("12.345.678-5", "Demo1234")
        driver.waitFor(ACDashboardActivity::class.java)
        driver.settle { count() > 0 }
        driver.tap(list(), count() - 1)
        driver.waitFor(MHealthActivity::class.java)
        driver.settle { count() > 0 }
    }

    /** Taps the health tile at [tile] (0 providers, 2 plan services) and waits for [cls]. */
    private fun <T : android.app.Activity> open(tile: Int, cls: Class<T>): T {
        driver.tap(list(), tile)
        return driver.waitFor(cls)
    }

    private fun started(): Intent = shadowOf(driver.current.application).nextStartedActivity

    private fun map(): MapboxMap {
        var map: MapboxMap? = null
        driver.current.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        driver.settle { map != null }
        return map!!
    }

    private fun markers() = map().markers.map { it.title }

    /** The provider names in the bottom-sheet list, once it shows [n] of them. */
    private fun providers(n: Int): List<String> {
        driver.settle { count() == n && markers().size == n }
        return (0 until count()).map { (driver.tap(list(), it).findViewById<android.widget.TextView>(R.id.textViewTitle)).text.toString() }
            .also { started(); started(); started(); started() }
    }

    private fun see(vararg texts: String) {
        driver.settle { driver.texts().containsAll(texts.toList()) }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(texts.toList()))
    }

    @Test
    fun `the health tile shows the backend's sub-tiles and each opens its module`() {
        health()
        see("Centros médicos", "Médicos", "Servicios del plan", "Beneficios especiales", "Preguntas frecuentes", "Contactos", "Buscador")
        val opened = (0 until 7).map { driver.tap(list(), it); started().component!!.className.substringAfterLast('.') }
        assertEquals(listOf("MProvidersActivity", "MDoctorScheduleActivity", "MHealthPlanServicesActivity", "MSpecialBenefitsActivity",
            "MFaqsActivity", "MContactsActivity", "MSearchActivity"), opened)
    }
}
