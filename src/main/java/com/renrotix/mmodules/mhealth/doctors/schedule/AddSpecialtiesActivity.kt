/*
 * Shows the specialty-adding screen from activity_add_specialties with a back button, and its
 * getIntent factory lets callers start this activity from any Context.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class AddSpecialtiesActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_specialties)
        enableBackButton()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, AddSpecialtiesActivity::class.java)
    }
}
