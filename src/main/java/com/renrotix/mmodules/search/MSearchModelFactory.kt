/*
 * Creates MSearchViewModel for ViewModelProvider with the two repositories given to the factory. A
 * request for MSearchViewModel or any supertype of it gets this class, and any other class throws.
 */
package com.renrotix.mmodules.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.v4.mcore.data.MLocalRepository

class MSearchModelFactory(
    private val repository: MSearchRepository,
    private val localRepository: MLocalRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MSearchViewModel(repository, localRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
