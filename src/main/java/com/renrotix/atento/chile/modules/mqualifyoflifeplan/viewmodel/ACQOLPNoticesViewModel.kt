/*
 * Loads notice categories, and the notices of one category, from the quality-of-life repository
 * and hands each list to the screen through a single-shot live event. The base view model's
 * loading, error and logout streams report progress and failure. Each public method raises the
 * loading flag before launching on viewModelScope and lowers it once the repository answers,
 * whether that answer is a success or a failure. The two methods differ in which exception forces
 * a logout and in whether the stored session is cleared first.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACQOLPNoticesViewModel(
    private val repository: ACQualityOfLPRepository,
    private val localRepository: MLocalRepository
) : MViewModel(){

    private val _retrieveCategory = MSingleLiveEvent<List<ACQualityNoticesCategory>>()
    val retrieveCategory: MSingleLiveEvent<List<ACQualityNoticesCategory>>
        get() = _retrieveCategory

    private val _retrieveNotice = MSingleLiveEvent<List<ACQualityNotice>>()
    val retrieveNotice: MSingleLiveEvent<List<ACQualityNotice>>
        get() = _retrieveNotice

    var isReloadView: Boolean = true

    /**
     * An unauthorized failure becomes a logout signal without touching the local session. Any
     * other exception posts its message, which may be null.
     */
    private fun processException(exception: Exception) {
        if (exception is MUnAuthorizedRemoteException) {
            _mLogout.value = true
        } else {
            _mOnMessageError.value = exception.message
        }
    }

    fun getNoticesCategory() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getNoticesCategory()) {
                is MDataListResult.Success -> {
                    _retrieveCategory.value = result.data
                    // Loading is cleared inside each branch rather than after the when, so the
                    // flag drops on both outcomes.
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    processException(result.e)
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * categoryId is passed unchanged to the repository. A successful call replaces the previously
     * emitted list.
     */
    fun getNotices(categoryId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getNotices(categoryId)) {
                is MDataListResult.Success -> _retrieveNotice.value = result.data
                is MDataListResult.Failure -> {
                    // Here a token exception clears the stored session before signalling logout.
                    // An unauthorized exception falls to the else branch and only shows its
                    // message.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Placed after the when, so it runs once the suspend call returns, on success or
            // failure.
            _mIsViewLoading.value = false
        }
    }
}
