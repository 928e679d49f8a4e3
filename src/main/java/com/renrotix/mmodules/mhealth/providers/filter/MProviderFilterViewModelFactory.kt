/*
 * Supplies MProviderFilterViewModel with a new MProviderFilterRemoteRepository and a new
 * MLocalRepository each time one is created.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRemoteRepository
import com.renrotix.v4.mcore.data.MLocalRepository

/**
 * Factory of MProviderFilterViewModel, used by MProviderFilterDialog.
 */
internal val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MProviderFilterViewModel or a supertype of it, and any other class throws. This
        // viewModelFactory shares its name with the doctor schedule factory, but they sit in
        // different packages, so a file importing both must pick one explicitly.
        if (!modelClass.isAssignableFrom(MProviderFilterViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return MProviderFilterViewModel(MProviderFilterRemoteRepository(), MLocalRepository()) as T
    }
}
