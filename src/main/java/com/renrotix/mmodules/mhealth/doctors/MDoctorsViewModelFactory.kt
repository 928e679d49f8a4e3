/*
 * Builds the doctors module's view models for a ViewModelProvider, choosing the type from the
 * requested class. Every call creates new repository objects, so no repository instance is shared
 * between view models or between two creations.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.mmodules.health.common.data.MCommonRepository
import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.v4.mcore.data.MLocalRepository

/**
 * Factory of the doctors screens' view models, each built with new repositories.
 */
internal val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Branches are tried in order with isAssignableFrom, so a request for a supertype such as
        // ViewModel itself matches this first branch and returns an MDoctorsViewModel. A class
        // matching neither branch throws IllegalArgumentException.
        modelClass.isAssignableFrom(MDoctorsViewModel::class.java) ->
            MDoctorsViewModel(MDoctorRepository(), MDoctorPagRepository(), MCommonRepository())
        modelClass.isAssignableFrom(MDoctorsSettingsViewModel::class.java) ->
            MDoctorsSettingsViewModel(MLocationRepository(), MSpecialtiesRepository(), MLocalRepository())
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    } as T
}
