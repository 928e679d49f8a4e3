/*
 * Wires the change-password view model to a new repository and wraps it in a factory, so each call
 * builds a fresh pair.
 */
package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.ViewModelProvider
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository

/**
 * Builds the authentication screens' view model factories.
 */
object MAuthenticationInjector {

    fun provideChangePasswordViewModelFactory(): ViewModelProvider.Factory =
        MChangePasswordViewModel(MChangePasswordRepository()).createFactory()
}
