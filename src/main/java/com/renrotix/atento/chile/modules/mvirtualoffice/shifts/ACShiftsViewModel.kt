/*
 * Loads shift records for a date range from a REST repository and publishes them through LiveData,
 * along with a loading flag and a flag that asks the view to show a service message. fetchShifts
 * sets the loading flag, then a coroutine awaits the repository and maps its success or failure
 * result onto those values, clearing the loading flag in both branches. The class also exposes an
 * affiliate object read lazily from preferences.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.shifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACShift
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACShiftRestRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class ACShiftsViewModel(private val repository: ACShiftRestRepository): MViewModel() {

    private val _shifts = MutableLiveData<List<ACShift>>()
    val shifts: LiveData<List<ACShift>> = _shifts

    private val _serviceMessage = MutableLiveData<Boolean>()
    val serviceMessage: LiveData<Boolean> = _serviceMessage

    /**
     * Read from stored preferences on first access only, then kept for the life of this ViewModel.
     */
    private val mAffiliateWL: ACAffiliate by lazy {
        MDataInjector.getInstance().providePreferences()
            .dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java)
    }

    val affiliateWL: ACAffiliate
        get() = mAffiliateWL

    fun fetchShifts(startDate: String, endDate: String) {
        _mIsViewLoading.value = true
        // Reset before the request so a service message from an earlier failed fetch does not stay
        // visible while loading.
        _serviceMessage.value = false

        viewModelScope.launch {
            when (val result = repository.fetchShifts(startDate, endDate)) {
                is MDataListResult.Success -> {
                    // The whole list is replaced with the new range's data, not merged with
                    // earlier results.
                    _shifts.value = result.data
                    _serviceMessage.value = false
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    // Unknown remote failures show the service message instead of an error
                    if (result.e is MUnKnownRemoteException) {
                        _serviceMessage.value = true
                    } else {
                        _serviceMessage.value = false
                        // Other failures reach the view through the shared error value as the
                        // exception text, which can be null.
                        _mOnMessageError.value = result.e.message
                    }
                    _mIsViewLoading.value = false
                }
            }
        }
    }
}
