/*
 * Loads two kinds of data for a screen: a list of strategies from the strategy repository, and one
 * news item by id from the news repository. Each public method sets the inherited loading flag to
 * true and then launches a coroutine in viewModelScope. The coroutine suspends on the repository
 * call and publishes the result to its own LiveData. It routes failures to the inherited error
 * message, and resets the loading flag once the result is handled. For news detail, a token
 * exception instead clears the local session and raises the inherited logout flag.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACOurStrategyRepository
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class ACStrategyViewModel(
    private val repository: ACOurStrategyRepository,
    private val repositoryNew: ACNewRepository,
    private val localRepository: MLocalRepository): MViewModel() {

    private val _strategy               = MutableLiveData<List<ACStrategy>?>()
    val ourStrategy: LiveData<List<ACStrategy>?> = _strategy

    private val _retrieveNewDetail      = MSingleLiveEvent<ACNew>()
    val retrieveNewDetail: MSingleLiveEvent<ACNew> = _retrieveNewDetail



    fun getOurStrategy() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The when covers both Success and Failure, so the loading flag is reset on either
            // branch.
            when (val result = repository.ourStrategy()){
                is MDataListResult.Success -> {
                    _strategy.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mIsViewLoading.value = false
                    // Every failure here ends as a message, token exceptions included; this path
                    // never clears the session.
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    fun getNewDetail(idNew: Int){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryNew.getNewDetail(idNew)){
                is MDataResult.Success -> {
                    // Only the news item is published here; the loading flag is reset after the
                    // when for every outcome.
                    _retrieveNewDetail.value = result.data
                }
                is MDataResult.Failure -> {
                    when(result.e){
                        is MTokenRemoteException -> {
                            // The session is cleared before the logout flag is raised, so the
                            // stored session is already gone when logout is signalled.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            // Placed after the when so the flag goes false on success and on both kinds of
            // failure.
            _mIsViewLoading.value = false
        }
    }
}
