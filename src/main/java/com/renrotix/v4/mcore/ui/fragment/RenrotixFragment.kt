package com.renrotix.v4.mcore.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.navigation.MNavigation

open class RenrotixBaseFragment : Fragment() {

    @get:JvmName("mLog")
    val mLog: MGlobalLog = MGlobalLog.getInstance()

    @get:JvmName("navigation")
    val navigation: MNavigation = MNavigation()

    fun getMLog(): MGlobalLog = mLog

    fun getNavigation(): MNavigation = navigation

    /** Extras of the host activity's intent. */
    val mActivityArguments: Bundle? get() = activity?.intent?.extras

    val mArguments: Bundle? get() = arguments

    /** Screen name, logged each time the fragment resumes. */
    open fun viewFragmentName(): String = javaClass.simpleName

    override fun onResume() {
        super.onResume()
        mLog.d(viewFragmentName())
    }

    /** Title of the host activity's action bar. */
    fun setCustomTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    @JvmName("setCustomTitleOf")
    fun String.setCustomTitle() = setCustomTitle(this)

    /** Snackbar on the given view, else on the fragment's own view (none once it is gone). */
    fun mShowBaseError(message: String, view: View? = null, duration: Int = Snackbar.LENGTH_LONG) {
        (view ?: this.view)?.let { Snackbar.make(it, message, duration).show() }
    }

    /** Ends the session and opens the login view on a cleared task. */
    fun mSignOff(view: String = "renrotix.login") {
        MDataInjector.clearSession()
        try {
            navigation.goToClearActivity(requireContext(), null, view)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    /** Runs block only while the fragment is attached to its activity. */
    fun mSecurityActivity(block: (FragmentActivity) -> Unit) {
        activity?.let(block)
    }
}

open class RenrotixFragment : RenrotixBaseFragment()

abstract class RenrotixVMFragment<VM : ViewModel> : RenrotixFragment()
