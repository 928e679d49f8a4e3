/*
 * Loads specialties and providers for a doctor schedule screen, and turns the user's selections
 * into search parameters. Each non-paged load sets the inherited loading flag, launches a
 * coroutine in viewModelScope, and clears the flag once the repository result has been handled.
 * Successful results go to LiveData. Failures go to the inherited error message, except that a
 * token exception while loading specialties sets the logout flag instead. searchDoctors fetches
 * nothing itself: it posts an MSearchParameters through a single live event, and the screen acts
 * on it.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MDoctorScheduleViewModel(
    private val specialtiesRepository: MSpecialtiesRepository,
    private val repositoryPag: MProviderPagRepository,
    private val providersRepository: MProvidersRepository,
) : MViewModel() {

    private val _specialties = MutableLiveData<List<MSpecialty>>()
    val specialties: LiveData<List<MSpecialty>>
        get() = _specialties

    private val _providerList = MutableLiveData<List<MProvider>>()
    val providerList: LiveData<List<MProvider>>
        get() = _providerList

    val processSearch = MSingleLiveEvent<MSearchParameters>()

    var mListSpecialty: List<MSpecialty> = ArrayList()

    /**
     * Each call builds a new LiveData from the repository's paged flow and passes both defaults
     * through unchanged. An exception in the flow is caught and its message goes to the error
     * LiveData instead of being rethrown.
     */
    fun retrieveProvidersWithPag(query: String = "-1", serviceId: Int = -1): LiveData<PagingData<MProvider>> =
        repositoryPag.fetchProviders(query, serviceId).catch { _mOnMessageError.value = it.message }.asLiveData()

    fun retrieveSpecialties() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = specialtiesRepository.fetchSpecialties()
            when (result) {
                is MDataListResult.Success -> {
                    // Stores the last successful list so it can be read directly, without
                    // observing the LiveData.
                    mListSpecialty = result.data
                    _specialties.value = mListSpecialty
                }
                // An expired token reaches the screens' mLogout observers, which sign off.
                is MDataListResult.Failure -> if (result.e is MTokenRemoteException) _mLogout.value = true
                    else _mOnMessageError.value = result.e.message
            }
            // This runs after either branch, so the loading flag is cleared on failure as well as
            // on success.
            _mIsViewLoading.value = false
        }
    }

    fun retrieveProviders(query: String = "-1", serviceId: Int = -1) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = providersRepository.fetchProviders(query, serviceId)
            // Unlike retrieveSpecialties, a token exception here only shows its message and never
            // sets the logout flag.
            when (result) {
                is MDataListResult.Success -> _providerList.value = result.data
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }

    fun searchDoctors(
        date: String,
        startHour: String,
        endHour: String,
        specialtyListSelected: List<MScheduleItem> = listOf(),
        providerListSelected: List<MScheduleItem> = listOf(),
    ) {
        // Selected ids are joined with commas, so items with ids 3 and 7 give "3,7". An empty
        // selection gives "-1", the same value the fetch methods use as their default.
        val providerIdList: String = if (providerListSelected.isNotEmpty())
            providerListSelected.map { it.id }.joinToString(",")
        else "-1"

        val specialtyIdList: String = if (specialtyListSelected.isNotEmpty())
            specialtyListSelected.map { it.id }.joinToString(",")
        else "-1"

        MGlobalLog.getInstance().d("providerIdList $providerIdList specialtyIdList $specialtyIdList date: $date startHour: $startHour endHour $endHour")
        processSearch.value = MSearchParameters(date, startHour, endHour, providerIdList, specialtyIdList)
    }
}
