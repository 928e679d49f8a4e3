package com.renrotix.mmodules.mhealth.doctors.utils

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty

/**
 * Receives the filters chosen in MDoctorSettingsDialog; either may be null.
 */
interface MDoctorSettingsCallback {

    fun onAction(department: MProviderLocation?, speciality: MSpecialty?)
}
