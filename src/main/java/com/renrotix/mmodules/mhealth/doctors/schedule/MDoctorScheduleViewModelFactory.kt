/*
 * Creates MDoctorScheduleViewModel instances for ViewModelProvider, giving each a new
 * MSpecialtiesRepository, MProviderPagRepository and MProvidersRepository.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository

/**
 * Factory of MDoctorScheduleViewModel; viewModelFactoryProvider is the same factory, used for the
 * activity-scoped instance.
 */
internal val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself yields an
        // MDoctorScheduleViewModel; any unrelated class throws.
        if (!modelClass.isAssignableFrom(MDoctorScheduleViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast holds because the check above ensures T is MDoctorScheduleViewModel or a
        // supertype. Each call constructs new repositories, so view models created here share no
        // repository instance.
        @Suppress("UNCHECKED_CAST")
        return MDoctorScheduleViewModel(MSpecialtiesRepository(), MProviderPagRepository(), MProvidersRepository()) as T
    }
}

internal val viewModelFactoryProvider: ViewModelProvider.Factory = viewModelFactory
