/*
 * Base activity that gives subclasses a logger, a navigation helper, action bar shortcuts, a
 * snackbar for errors and an alert dialog with one or two buttons.
 */
package com.renrotix.v4.mcore.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.ui.navigation.MNavigation

open class RenrotixActivity : AppCompatActivity() {

    /**
     * The getters are renamed through JvmName so Java sees mLog() and navigation(), and the
     * explicit getMLog() and getNavigation() below do not clash with them.
     */
    @get:JvmName("mLog")
    val mLog: MGlobalLog = MGlobalLog.getInstance()

    @get:JvmName("navigation")
    val navigation: MNavigation = MNavigation()

    fun getMLog(): MGlobalLog = mLog

    fun getNavigation(): MNavigation = navigation

    fun enableBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Maps the action bar Up arrow to the back action, so both leave the screen the same way.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun hideToolbar() {
        supportActionBar?.hide()
    }

    fun mShowBaseError(message: String, view: View? = null, duration: Int = Snackbar.LENGTH_LONG) {
        // Without a view, the snackbar attaches to the window's content view.
        Snackbar.make(view ?: findViewById(android.R.id.content), message, duration).show()
    }

    fun showBaseDialog(
        title: String,
        message: String,
        mOkButtonTitle: String,
        onClickListenerOK: DialogInterface.OnClickListener,
        mCancelButtonTitle: String? = null,
        onClickListenerCancel: DialogInterface.OnClickListener? = null
    ) {
        // The negative button is added only when its title is given, and its listener may stay
        // null.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(mOkButtonTitle, onClickListenerOK)
            .apply { mCancelButtonTitle?.let { setNegativeButton(it, onClickListenerCancel) } }
            .show()
    }
}
