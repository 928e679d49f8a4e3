/*
 * Builds an MFaqViewModel around the given MFaqRepository for a ViewModelProvider, and throws
 * IllegalArgumentException for any requested class that MFaqViewModel cannot be assigned to.
 */
package com.renrotix.mmodules.faq.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.mmodules.faq.data.MFaqRepository

class MFaqViewFactory(
    private val repository: MFaqRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(MFaqViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return MFaqViewModel(repository) as T
    }
}
