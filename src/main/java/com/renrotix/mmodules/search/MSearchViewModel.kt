/*
 * Runs a search through the repository in the view model scope and publishes the outcome as
 * LiveData. Results go to retrieveSearch. A token failure clears the local session and fires a
 * one-shot logout event. Other failures go to the inherited error message. The inherited loading
 * flag is raised while a search runs, and a new search or cancelOperationSearch cancels the one in
 * flight.
 */
package com.renrotix.mmodules.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MSearchViewModel(
    private val repository: MSearchRepository,
    private val localRepository: MLocalRepository
) : MViewModel(){

    private var searchJob: Job? = null
    private val _retrieveSearch = MutableLiveData<MSearch>()
    val retrieveSearch: LiveData<MSearch> = _retrieveSearch

    private val _logout = MSingleLiveEvent<Boolean>()
    val logout: MSingleLiveEvent<Boolean> = _logout

    fun search(query: String) {

        _mIsViewLoading.value = true
        // Only the latest query may publish its result, so the previous job is cancelled before
        // the next one is launched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val response = repository.search(query)
            when (response) {
                is MDataResult.Success -> {
                    _retrieveSearch.value = response.data
                }
                is MDataResult.Failure ->
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _logout.value = true // Emite el evento de logout
                    } else {
                        _mOnMessageError.value = response.e.message }
            }
            _mIsViewLoading.value = false
        }
    }

    fun cancelOperationSearch() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            // A cancelled job may never reach the reset at the end of its block, so the loading
            // flag is cleared here instead.
            _mIsViewLoading.value = false
        }
    }
}
