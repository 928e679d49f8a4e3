/*
 * Holds the password change state for the screen, running repository calls on viewModelScope and
 * reporting through LiveData streams. Each update sets loading to true and awaits the repository.
 * It then posts the success text to operationCompleted, or the failure's message to the inherited
 * error stream, and then clears loading. Preferences supply the saved plan flag and the session
 * user.
 */
package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository
import kotlinx.coroutines.launch

class MChangePasswordViewModel(private val repository: MChangePasswordRepository) : MViewModel() {

    val operationCompleted = MSingleLiveEvent<String>()
    /**
     * The cast to MLocalPreferences is needed because isHealthPlanSaved and session are called on
     * that type, and it throws if the injector returns another type.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    fun isHealthPlanSaved(): Boolean {
        return preferences.isHealthPlanSaved()
    }

    fun getDataUser(): MAffiliate {
        return preferences.session()
    }

    fun updatePassword(password: String, email: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.updatePassword(password, email)
            if (result is MDataResult.Success) {
                operationCompleted.value = result.data
            } else if (result is MDataResult.Failure) {
                _mOnMessageError.value = result.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same flow as updatePassword, with the extra code passed through to the repository.
     */
    fun updatePasswordNew(password: String, email: String, code: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.updatePasswordNew(password, email, code)
            if (result is MDataResult.Success) {
                operationCompleted.value = result.data
            } else if (result is MDataResult.Failure) {
                _mOnMessageError.value = result.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }
}
