/*
 * Runs the login flow for the screen: login() calls the authentication repository and, only on
 * success, getProfileInfo() loads the profile before isCompleted is set to true. The shared
 * loading flag stays true across both calls and is cleared by whichever branch ends the flow, and
 * failures from either step go out through the inherited error LiveData.
 */
package com.renrotix.atento.chile.modules.mauthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mauthentication.data.ACAuthenticationRepository
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class LogInViewModel(
    private val repository: ACAuthenticationRepository,
    private val profileRepository: ACProfileRepository) : MViewModel() {

    /**
     * Resolved only on first use, which happens only when the profile request fails.
     */
    private val preferences: MPreferences by lazy { MDataInjector.getInstance().providePreferences() }
    private val _isCompleted: MutableLiveData<Boolean?> = MutableLiveData()
    val isCompleted: LiveData<Boolean?> = _isCompleted

    fun login(
        dni: String,
        password: String
    ) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val response = repository.login(
                dni,
                password
            )
            when (response) {
                is MDataResult.Success -> {
                    // Loading is not cleared here; getProfileInfo turns it off once the profile
                    // call finishes.
                    getProfileInfo()
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    private fun getProfileInfo(){
        viewModelScope.launch {
            val profileResult = profileRepository.getProfile()
            when(profileResult){
                is MDataResult.Success -> {
                    _isCompleted.value = true
                }
                is MDataResult.Failure ->{
                    // Error when loading the profile
                    preferences.clearSession()
                    // Unlike the login failure branch, the message passes through toString, so a
                    // null message is shown as the text "null".
                    _mOnMessageError.value = profileResult.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

}
