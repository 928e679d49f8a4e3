/*
 * Creates an MHealthViewModel with the given MFunctionalityRepository for a ViewModelProvider. A
 * requested class that MHealthViewModel is not assignable to throws IllegalArgumentException;
 * otherwise the new instance is cast to T.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.v4.mcore.data.common.MFunctionalityRepository

class MHealthModelFactory(
    private val repository: MFunctionalityRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(MHealthViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return MHealthViewModel(repository) as T
    }
}
