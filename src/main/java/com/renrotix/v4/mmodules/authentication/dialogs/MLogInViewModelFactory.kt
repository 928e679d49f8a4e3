package com.renrotix.v4.mmodules.authentication.dialogs

import androidx.lifecycle.ViewModelProvider
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository

/**
 * Factory of the dialogs' own MLogInViewModel (code and password flows only).
 */
internal fun viewModelFactory(): ViewModelProvider.Factory = MLogInViewModel(MAuthenticationRepository()).createFactory()
