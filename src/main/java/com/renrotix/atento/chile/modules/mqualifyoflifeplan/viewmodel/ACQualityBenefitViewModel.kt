/*
 * Fetches the benefit categories from the quality-of-life repository and one news item's detail
 * from the news repository, passing each result to the screen through a single-shot live event.
 * Both methods raise the base view model's loading flag, query on viewModelScope, and lower the
 * flag after the result arrives. getBenefit sends failures through processException, which logs
 * out on an unauthorized error. getNewDetail instead clears the stored session and logs out on a
 * token error. All other failures in both methods post the exception's message.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACQualityBenefitViewModel(
    private val repository: ACQualityOfLPRepository,
    private val repositoryNew: ACNewRepository,
    private val localRepository: MLocalRepository
) : MViewModel(){

    private val _retrieveBenefit = MSingleLiveEvent<List<ACQualityBenefitCategory>>()
    val retrieveBenefit: MSingleLiveEvent<List<ACQualityBenefitCategory>>
        get() = _retrieveBenefit

    private val _retrieveNewDetail = MSingleLiveEvent<ACNew>()
    val retrieveNewDetail: MSingleLiveEvent<ACNew>
        get() = _retrieveNewDetail

    var isReloadView: Boolean = true

    /**
     * Unauthorized errors signal logout while leaving the session untouched. Every other exception
     * shows its message.
     */
    private fun processException(exception: Exception) {
        if (exception is MUnAuthorizedRemoteException) {
            _mLogout.value = true
        } else {
            _mOnMessageError.value = exception.message
        }
    }

    fun getBenefit() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getBenefit()) {
                is MDataListResult.Success -> {
                    _retrieveBenefit.value = result.data
                    // Each branch resets loading itself, because nothing follows the when inside
                    // the coroutine.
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
     * The news repository returns a single MDataResult rather than a list, so matching uses the
     * single-item result type.
     */
    fun getNewDetail(idNew: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryNew.getNewDetail(idNew = idNew)) {
                is MDataResult.Success -> {
                    _retrieveNewDetail.value = result.data
                }
                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        // The session is cleared before logout is posted, so observers reacting to
                        // logout see it already gone.
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // This runs after either branch and ends the loading state for both outcomes.
            _mIsViewLoading.value = false
        }
    }
}
