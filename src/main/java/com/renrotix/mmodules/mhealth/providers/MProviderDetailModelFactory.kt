/*
 * Lets ViewModelProvider build MProviderDetailViewModel with the given repository; any other
 * requested class throws IllegalArgumentException.
 */
package com.renrotix.mmodules.mhealth.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository

class MProviderDetailModelFactory(private val repository: MProviderRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is MProviderDetailViewModel or a supertype of it, which keeps the
        // cast below valid.
        if (modelClass.isAssignableFrom(MProviderDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MProviderDetailViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
