/*
 * Loads a provider and its specialties from the repository into LiveData for the screen. Each
 * retrieve call sets the inherited loading flag, runs the fetch in viewModelScope, and publishes
 * either the data or the exception message through the inherited error LiveData. It then clears
 * the flag. currentPlan reads the stored health plan separately.
 */
package com.renrotix.mmodules.mhealth.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.launch

class MProviderDetailViewModel(private val repository: MProviderRepository) : MViewModel() {
    /**
     * Mutable holders stay private, and the public read-only views mean only this class writes
     * them.
     */
    private val _provider = MutableLiveData<MProvider>()
    val provider: LiveData<MProvider> = _provider
    private val _specialties = MutableLiveData<List<MSpecialty>>()
    val specialties: LiveData<List<MSpecialty>> = _specialties

    /**
     * Created on the first currentPlan call, not when the view model is constructed.
     */
    private val preferences: MPreferences by lazy { MPreferences() }

    fun currentPlan(): MPlan? = preferences.healthPlan()

    fun retrieveSpecialties(providerId: Int) {
        _mIsViewLoading.value = true
        // viewModelScope runs on the main dispatcher by default, so setting value directly is
        // allowed, and the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = repository.fetchSpecialties(providerId)
            when (result) {
                is MDataListResult.Success -> {
                    _specialties.value = result.data
                }
                is MDataListResult.Failure -> {
                    // Previously loaded specialties stay as they were; only the message is
                    // published, and it can be null.
                    _mOnMessageError.value = result.e.message
                }
            }
            // Runs after either branch, so loading ends on success and on failure alike.
            _mIsViewLoading.value = false
        }
    }

    fun retrieveProviderDetail(providerId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.fetchProvider(providerId)

            when(result) {
                is MDataResult.Success -> {
                    _provider.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
