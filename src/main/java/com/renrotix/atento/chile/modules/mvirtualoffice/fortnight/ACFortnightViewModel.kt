/*
 * Loads fortnight entries through ACFortnightRepository and exposes them as read-only LiveData,
 * alongside the loading and error LiveData from MViewModel. Fortnight() sets loading and runs the
 * repository call in viewModelScope. On success it publishes the list; on failure it publishes the
 * exception message. Both branches clear loading. The affiliate is read lazily from stored
 * preferences.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.fortnight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACFortnight
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACFortnightRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACFortnightViewModel(private val repository: ACFortnightRepository): MViewModel() {

    private val _fortnight = MutableLiveData<List<ACFortnight>>()
    val fortnight: LiveData<List<ACFortnight>> = _fortnight

    /**
     * Read on first access, then cached for the life of the view model, so later changes to the
     * stored affiliate are not picked up here.
     */
    private val mAffiliateWL : ACAffiliate? by lazy {
        MDataInjector.getInstance().providePreferences().dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java)
    }

    val affiliateWL : ACAffiliate?
        get() {
            return mAffiliateWL
        }

    fun Fortnight() {
        // Set on the calling thread before the coroutine launches, so observers see loading before
        // the repository call begins.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.Fortnight()
            if (result is MDataListResult.Success) {
                // Uses value rather than postValue, relying on viewModelScope dispatching on the
                // main thread.
                _fortnight.value = result.data
                _mIsViewLoading.value = false
            } else if (result is MDataListResult.Failure) {
                _mIsViewLoading.value = false
                _mOnMessageError.value = result.e.message
            }
        }
    }

}
