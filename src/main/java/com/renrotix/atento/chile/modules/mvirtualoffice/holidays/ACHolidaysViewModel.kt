/*
 * Holds the state for the holidays screens. It loads the list of holiday requests and submits new
 * ones through ACHolidayRestRepository inside viewModelScope, and publishes the results as
 * LiveData. Both operations share the inherited loading flag, setting it before the coroutine
 * starts and clearing it once a result arrives. Errors go to the inherited message field. A token
 * failure while sending also clears the session and raises logout. The affiliate comes lazily from
 * preferences, under the same key the fragment uses.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.holidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidayRequest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidaySendRequest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACHolidayRestRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

/**
 * ViewModel para vacaciones.
 */
class ACHolidaysViewModel(
    private val acHolidayRestRepository: ACHolidayRestRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * On each successful fetch the whole list is replaced; a failure leaves the previous list in
     * place.
     */
    private val _holidays = MutableLiveData<List<ACHolidayRequest>>()
    val holidays: LiveData<List<ACHolidayRequest>> = _holidays
    /**
     * Set only when a submission succeeds; failures never touch it.
     */
    private val _sendHoliday : MSingleLiveEvent<ACHolidaySendRequest> = MSingleLiveEvent()
    val sendHoliday : MSingleLiveEvent<ACHolidaySendRequest> = _sendHoliday

    var isReloadView: Boolean = true
    private val mAffiliateWL: ACAffiliate? by lazy {
        MDataInjector.getInstance()
            .providePreferences()
            .dynamicProperty(
                ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key,
                ACAffiliate::class.java
            )
    }

    /**
     * The first read triggers the preference lookup; later reads return the cached result,
     * including a null one.
     */
    val affiliateWL: ACAffiliate?
        get() = mAffiliateWL

    fun fetHolidays() {
        // Set on the calling thread before launching, so observers see loading at once.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The suspend call runs in viewModelScope, so it is cancelled if the ViewModel is
            // cleared.
            when (val result = acHolidayRestRepository.fetchHolidays()) {
                is MDataListResult.Success -> {
                    _holidays.value = result.data
                    _mIsViewLoading.value = false
                }

                is MDataListResult.Failure -> {
                    // Here a token failure is shown as a message like any other error, not turned
                    // into a logout.
                    _mIsViewLoading.value = false
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    fun sendHolidayRequest(
        idAfilliate: String,
        cantDay: String,
        fechIni: String,
        fechFin: String
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The arguments are passed through as strings, with no parsing or checks at this
            // level.
            when (val result = acHolidayRestRepository.sendRequest(
                idAfilliate,
                cantDay,
                fechIni,
                fechFin
            )) {
                is MDataResult.Success -> {
                    _sendHoliday.value = result.data
                }

                is MDataResult.Failure -> {
                    // Clears the session before signalling logout, so the stored session is
                    // already gone when observers react.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }

            // Runs after either branch, so this one line resets loading for both success and
            // failure.
            _mIsViewLoading.value = false
        }
    }

}
