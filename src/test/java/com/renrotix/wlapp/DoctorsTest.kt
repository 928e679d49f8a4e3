package com.renrotix.wlapp

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R as DoctorsR
import com.renrotix.mmodules.mhealth.doctors.schedule.MDoctorScheduleActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoctorsTest {
    private val backend = AppDriver.backend()
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    private fun lists(v: View = driver.current.window.decorView): List<RecyclerView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list(id: Int = R.id.recyclerView): RecyclerView = driver.current.findViewById(id)

    private fun see(vararg texts: String) {
        driver.settle { driver.texts().containsAll(texts.toList()) }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(texts.toList()))
    }

    /** Logs in, taps the home's "Salud" tile and its "Médicos" tile: the doctor schedule search. */
    private fun schedule(): MDoctorScheduleActivity {
        driver = AppDriver().launch().login("12.345.678-5", "Demo1234")
        driver.waitFor(ACDashboardActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 5 }
        list().let { l -> l.measure(0, 0); l.layout(0, 0, 1000, 3000); println("HOME " + l.adapter!!.itemCount + " " + (0 until l.childCount).map { l.getChildAt(it).let { c -> "" + c.top + "/" + c.height } }) }
        driver.tap(list(), 5)
        driver.waitFor(MHealthActivity::class.java)
        driver.settle { (list().adapter?.itemCount ?: 0) > 1 }
        driver.tap(list(), 1)
        return driver.waitFor(MDoctorScheduleActivity::class.java)
    }

    @Test
    fun explore() {
        val s = schedule()
        driver.settle(2)
        println("TEXTS " + driver.texts())
        s.findViewById<View>(DoctorsR.id.btnSearch).performClick()
        driver.waitFor(MDoctorsActivity::class.java)
        driver.settle(4)
        lists().forEach { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
        driver.settle(1)
        println("TEXTS " + driver.texts())
        println("RECV " + backend.received("get_medicos"))
    }
}
