/*
 * Supplies provider data to the screen in two ways: a paged stream from repositoryPag turned into
 * LiveData for list paging, and a one-shot fetch from repository whose result lands in
 * providerList for the map. Both paths report failures through the inherited _mOnMessageError. The
 * map fetch also sets _mIsViewLoading on at the start of its coroutine and off at the end.
 * cancelOperation stops running work and resets the loading flag when it interrupts a map fetch.
 */
package com.renrotix.mmodules.mhealth.providers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.location.MLocationLiveData
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MProvidersViewModel(
    private val repository: MProviderRepository,
    private val repositoryPag: MProviderPagRepository,
    context: Context
) : MViewModel() {

    private var searchJob: Job? = null
    var searchJobWithPag: Job? = null
    /**
     * Device location LiveData built from the Context and exposed unchanged through location, so
     * every observer receives this same instance.
     */
    private val _location = MLocationLiveData(context)
    // public Live data
    val location = _location

    private val _providerList: MutableLiveData<List<MProvider>> = MutableLiveData()
    val providerList: LiveData<List<MProvider>>
        get() = _providerList


    fun retrieveProvidersWithPag(query: String = "-1", serviceId: Long = -1, latitude: Double, longitude: Double, idLocation: String = "-1", idProviderTypeIds: String = "-1"): LiveData<PagingData<MProvider>> {
        // Each call builds a new stream. A thrown error is posted as the error message and ends
        // the flow, so the returned LiveData gets no further pages after that.
        return repositoryPag.fetchProviders(query, serviceId, latitude, longitude, idLocation, idProviderTypeIds)
            .catch { throwable ->
                _mOnMessageError.value = throwable.message
            }.asLiveData()
    }

    fun retrieveProvidersForMap(query: String = "-1", serviceId: Long = -1, latitude: Double, longitude: Double, idLocation: String = "-1", idProviderTypeIds: String = "-1") {
        _mIsViewLoading.value = true
        // Keep the handle so cancelOperation can stop this fetch. A later call cancels and replaces it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = repository.fetchProvidersForMap(query, serviceId, latitude, longitude, idLocation, idProviderTypeIds)
            when (result) {
                is MDataListResult.Success -> {
                    _providerList.value = result.data
                }
                is MDataListResult.Failure -> {
                    // On failure providerList keeps its previous value and only the error message
                    // changes.
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun cancelOperation() {
        searchJobWithPag?.let {
            if (it.isActive) it.cancel()
        }
        searchJob?.let {
            if (it.isActive) {
                it.cancel()
                // The loading flag is reset here because a cancelled coroutine does not reach the
                // reset at the end of retrieveProvidersForMap.
                _mIsViewLoading.value = false
            }
        }
    }
}
