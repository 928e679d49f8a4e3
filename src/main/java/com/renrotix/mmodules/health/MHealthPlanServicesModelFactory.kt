/*
 * Builds MHealthPlanServicesViewModel with the repository it was given, for use by the fragment's
 * viewModels delegate.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.health.data.MServiceRepository

class MHealthPlanServicesModelFactory(
    private val repository: MServiceRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when a supertype such as ViewModel itself is requested, while any
        // unrelated class throws below.
        if (modelClass.isAssignableFrom(MHealthPlanServicesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MHealthPlanServicesViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
