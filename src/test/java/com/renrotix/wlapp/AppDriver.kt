package com.renrotix.wlapp

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.atento.chile.modules.mauthentication.R as AuthR
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.mmodules.health.MHealthActivity
import androidx.core.content.FileProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub
import java.time.Duration

/** Runs the app as its host does: the launcher activity first, then every activity it starts. */
class AppDriver {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last { !it.get().isFinishing }.get()

    /** Starts [activity], by default the manifest's LAUNCHER activity. */
    fun launch(activity: Class<out Activity>? = null): AppDriver {
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = activity?.name ?: context.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        // A new process has no FileProvider roots cached from an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Nor a Snackbar queued behind one an earlier test left showing.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // The host creates the manifest's content providers as the app starts (Picasso keeps its context from there).
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        start(Intent(intent).setClassName(context, name))
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets the main looper run (its clock and real background work) until [done] or the time is up. */
    fun settle(seconds: Long = 10, done: () -> Boolean = { false }): AppDriver {
        var last = System.currentTimeMillis()
        val end = last + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // The app's clock keeps pace with the real one, which the backend's replies need.
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(now - last, 10)))
            last = now
            val app = shadowOf(InstrumentationRegistry.getInstrumentation().targetContext.applicationContext as android.app.Application)
            app.nextStartedActivity?.let { start(it) }
            // The host resumes the screen below one that finishes.
            if (controllers.last().get().isFinishing && controllers.size > 1) {
                controllers.removeAt(controllers.size - 1)
                controllers.lastOrNull { !it.get().isFinishing }?.pause()?.resume()
            }
            if (done()) break
            Thread.sleep(20)
        }
        return this
    }

    fun <T : Activity> waitFor(cls: Class<T>, seconds: Long = 10): T {
        settle(seconds) { cls.isInstance(current) }
        return cls.cast(current)
    }

    /** Recreates the current screen as a rotation does: new activity and fragments beside the kept view models. */
    fun recreate(): AppDriver {
        controllers.last { !it.get().isFinishing }.recreate()
        return settle(1)
    }

    /** Types the RUT and password into the login screen and taps its button. */
    fun login(rut: String, password: String): AppDriver {
        val login = waitFor(LoginActivity::class.java)
        login.findViewById<EditText>(AuthR.id.editTextUsername).setText(rut)
        login.findViewById<EditText>(AuthR.id.editTextPassword).setText(password)
        login.findViewById<View>(AuthR.id.buttonLogIn).performClick()
        return this
    }

    /** Logs in with the demo account, taps the home's last tile ("Salud") and waits for the health tiles. */
    fun health(): AppDriver {
        login("12.345.678-5", "Demo1234")
        waitFor(ACDashboardActivity::class.java)
        val home = current.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (home.adapter?.itemCount ?: 0) > 0 }
        tap(home, home.adapter!!.itemCount - 1)
        waitFor(MHealthActivity::class.java)
        val tiles = current.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (tiles.adapter?.itemCount ?: 0) > 0 }
        return this
    }

    /** Waits until the screen shows all [expected] texts, and asserts that it does. */
    fun see(vararg expected: String) {
        settle { texts().containsAll(expected.toList()) }
        assertTrue(texts().toString(), texts().containsAll(expected.toList()))
    }

    /** Lays the list out and taps its row at [position]. */
    fun tap(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.also { it.performClick() }
    }

    fun texts(view: View = current.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** Starts the backend stand-in on a loopback port and points the app's service URLs at it. */
        fun backend(): BackendStub = BackendStub.start(0).also { System.setProperty("renrotix.backend", it.url()) }
    }
}
