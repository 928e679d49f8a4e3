/*
 * Drives the logged-in dashboard and checks the welcome dialog, the unread badge, the home tiles,
 * the news pager, the notifications and profile tabs, and sign-off on an unknown token. Every test
 * first calls dashboard(). It logs in through AppDriver, assigns driver and returns only once both
 * home lists have items. All the helpers read views from driver.current, so they only work after
 * that call. A tap is checked through started(), which reads the intent the app asked Robolectric
 * to start, not a screen that actually opened. The backend's received calls confirm that a read
 * notification reached it.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.atento.chile.modules.mnotification.ACNotificationFragment
import com.renrotix.atento.chile.modules.mprofile.ACProfileFragment
import com.renrotix.atento.chile.modules.mvirtualoffice.ACVirtualOfficeDashboard
import com.renrotix.atento.chile.modules.news.ui.ACNewDetailActivity
import com.renrotix.atento.chile.modules.news.ui.ACNewLandingActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own backend, and
     * stop() ends it after that test.
     */
    private val backend = AppDriver.backend()
    /**
     * Assigned by dashboard() or by the relaunch in the last test; any helper used before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    /**
     * Waits for both the tile list and the social list to report items, so later item counts and
     * taps don't run against lists that are still loading.
     */
    private fun dashboard(): ACDashboardActivity {
        driver = AppDriver().launch().login("12.345.678-5", "Demo1234")
        val dashboard = driver.waitFor(ACDashboardActivity::class.java)
        driver.settle { list(R.id.recyclerView).adapter!!.itemCount > 0 && list(R.id.rvSocialMedia).adapter!!.itemCount > 0 }
        return dashboard
    }

    /**
     * R.id.recyclerView names the home tile list and also the notification list, so the list
     * returned depends on which tab is showing.
     */
    private fun list(id: Int): RecyclerView = driver.current.findViewById(id)

    private fun tap(list: RecyclerView, position: Int) = driver.tap(list, position)

    /** The activity the app asked for last, without starting it. */
    private fun started(): Intent = shadowOf(driver.current.application).nextStartedActivity

    /**
     * Setting selectedItemId goes through the navigation listener as a user tap would; the settle
     * afterwards lets the new fragment attach before fragment() or list() reads it.
     */
    private fun tab(id: Int) {
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = id
        driver.settle(2)
    }

    /**
     * The nav host's child fragment manager keeps the shown destination as its primary navigation
     * fragment; the cast fails if another activity is in front.
     */
    private fun fragment() = (driver.current as ACDashboardActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * The badge on the notifications item; the !! fails if the app never created one.
     */
    private fun badge() = driver.current.findViewById<BottomNavigationView>(R.id.bottomNavView).getBadge(R.id.notificationFragment)!!

    @Test
    fun `the dashboard greets, shows its welcome dialog and counts unread notifications on the badge`() {
        dashboard()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("Haz ingresado\ncorrectamente", message.toString())
        // The badge is filled after the dashboard loads, so wait until it is visible before
        // reading its count of 3 unread.
        driver.settle(3) { badge().isVisible }
        assertEquals(3, badge().number)
        assertTrue(driver.texts().contains("¡Hola, María!"))
    }

    @Test
    fun `home shows the menu tiles, news and social links and opens what is tapped`() {
        dashboard()
        // Six menu tiles and three social links, as served by the backend.
        assertEquals(6, list(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(3, list(R.id.rvSocialMedia).adapter!!.itemCount)
        // Tile 0 starts the virtual office, tile 4 starts a URL as intent data, and the "more
        // news" link starts the news landing; each started() call consumes only that tap's intent.
        tap(list(R.id.recyclerView), 0)
        assertEquals(ACVirtualOfficeDashboard::class.java.name, started().component!!.className)
        tap(list(R.id.recyclerView), 4)
        assertEquals("https://www.portal.example/", started().dataString)
        driver.current.findViewById<TextView>(R.id.tvMoreNew).performClick()
        assertEquals(ACNewLandingActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun `a news item opens its detail`() {
        dashboard()
        // The news pager fills apart from the two home lists, so it gets its own wait; a
        // ViewPager2's first child is its internal RecyclerView, which is what tap() expects.
        driver.settle(5) { (driver.current.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpaNewItems)?.adapter?.itemCount ?: 0) > 0 }
        val pager = driver.current.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpaNewItems)
        tap(pager.getChildAt(0) as RecyclerView, 0)
        val intent = started()
        assertEquals(ACNewDetailActivity::class.java.name, intent.component!!.className)
        // The news id travels as an Int extra under "new_id_arg".
        assertEquals(101, intent.extras!!.get("new_id_arg"))
    }

    @Test
    fun `notifications list, tapping one marks it read on the backend, lowers the badge and acts on its payload`() {
        dashboard()
        tab(R.id.notificationFragment)
        assertTrue(fragment() is ACNotificationFragment)
        // All four notifications from the backend must be bound before the first row is tapped.
        driver.settle { list(R.id.recyclerView).adapter!!.itemCount == 4 }
        assertTrue(driver.texts().contains("Ya está disponible tu liquidación de abril"))
        // The first notification is unread; its payload starts the virtual office, and the badge
        // drops from 3 to 2 at once, before the backend has confirmed.
        tap(list(R.id.recyclerView), 0)
        assertEquals(ACVirtualOfficeDashboard::class.java.name, started().component!!.className)
        assertEquals(2, badge().number)
        // The read-status update reaches the backend asynchronously, so wait for the call to be
        // recorded.
        driver.settle(5) { backend.received("updt_notificaciones_status").isNotEmpty() }
        // Leaving the tab and returning rebuilds the list from the backend, so the first row's
        // alpha of 0.5 shows that the read state came back from there.
        tab(R.id.homeFragment); tab(R.id.notificationFragment)
        driver.settle { list(R.id.recyclerView).adapter!!.itemCount == 4 }
        assertEquals(0.5f, list(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rlContentNotification).alpha)
    }

    @Test
    fun `profile shows the backend's profile and exit signs off to the login screen`() {
        dashboard()
        tab(R.id.profileFragment)
        assertTrue(fragment() is ACProfileFragment)
        driver.settle { driver.texts().contains("Ejecutiva de servicio") }
        assertTrue(driver.texts().contains("Ejecutiva de servicio"))
        driver.current.findViewById<TextView>(R.id.textViewExit).performClick()
        driver.waitFor(LoginActivity::class.java)
        // Tapping exit must end the session in preferences as well as open the login screen.
        assertFalse(MDataInjector.providePreferences().isActiveSession())
    }

    @Test
    fun `an unknown token signs off to the login screen`() {
        dashboard()
        // The unknown token is written under both preference keys, so whichever one the app reads
        // at relaunch is rejected.
        MDataInjector.providePreferences().saveToken("caducado")
        MDataInjector.providePreferences().saveDynamicValue("JWT_TOKEN", "caducado")
        // A fresh AppDriver relaunches the app on the stored session; reaching the login screen
        // and finding no saved token shows that the rejected token was cleared.
        AppDriver().launch().also { driver = it }.waitFor(LoginActivity::class.java, 15)
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }
}
