package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that always hands back the given, already built view model.
 */
fun <T : ViewModel> createFactory(viewModel: T): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")
            return viewModel as VM
        }
    }

@JvmName("createFactoryOf")
fun <T : ViewModel> T.createFactory(): ViewModelProvider.Factory = createFactory(this)
