/*
 * Serves a paged list of ACNew items and single-item details from ACCovidRepository to the UI,
 * reporting loading, errors and logout through MViewModel's shared fields. getCovid wraps the
 * repository flow as LiveData, turning a flow error into an error message and a cleared loading
 * flag. getNewCovidDetail raises the loading flag and fetches one item in viewModelScope. The item
 * reaches the UI through retrieveCovidDetail.
 */
package com.renrotix.atento.chile.modules.msectioncovid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.atento.chile.modules.mcommon.data.covid.ACCovidRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ACCovidViewModel constructor(
    private val repository: ACCovidRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveCovidDetail = MSingleLiveEvent<ACNew>()
    val retrieveCovidDetail: MSingleLiveEvent<ACNew> get() = _retrieveCovidDetail

    var isReloadView = true

    /**
     * Each call asks the repository for a new flow and wraps it in a new LiveData, so callers
     * should observe a single result.
     */
    fun getCovid(): LiveData<PagingData<ACNew>> = repository.getCovid()
        .catch {
            _mIsViewLoading.value = false
            _mOnMessageError.value = it.message
        }.asLiveData()


    fun getNewCovidDetail(idNew: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getNewCovidDetail(idNew)) {
                is MDataResult.Failure -> {
                    // A token failure clears the stored session and signals logout instead of
                    // showing an error message.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
                is MDataResult.Success -> {
                    _retrieveCovidDetail.value = result.data
                }
            }
            // The loading flag is cleared after either branch, once the result has been posted.
            _mIsViewLoading.value = false
        }
    }

}
