/*
 * Builds an MContactsViewModel around the given repository when viewModels asks for that class or
 * a supertype of it. Any other class throws IllegalArgumentException.
 */
package com.renrotix.mmodules.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.contacts.data.MContactRepository

class MContactsModelFactory(private val repository: MContactRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MContactsViewModel::class.java)) {
            return MContactsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
