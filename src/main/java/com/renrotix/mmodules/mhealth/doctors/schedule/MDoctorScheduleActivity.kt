/*
 * Sets activity_m_doctor_schedule as the content view and then enables the back button; no intent
 * data is read in onCreate.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Bundle
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts MDoctorScheduleFragment, the doctor schedule search.
 */
class MDoctorScheduleActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_doctor_schedule)
        enableBackButton()
    }
}
