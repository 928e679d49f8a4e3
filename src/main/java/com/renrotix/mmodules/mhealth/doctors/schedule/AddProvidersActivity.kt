/*
 * Screen that shows the activity_add_providers layout with a back button, started through the
 * intent built in its companion.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class AddProvidersActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_providers)
        enableBackButton()
    }

    /**
     * The built intent carries no extras, so the screen receives no input from its caller.
     */
    companion object {
        /**
         * Builds an intent that starts AddProvidersActivity.
         */
        fun getIntent(context: Context) = Intent(context, AddProvidersActivity::class.java)
    }
}
