/*
 * Fetches benefits through the repository on viewModelScope, caches them in mListBenefit and fires
 * a single-shot flag, while the inherited loading and error streams report progress and the
 * failure message.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MBenefit
import kotlinx.coroutines.launch

class MSpecialBenefitsViewModel(private val repository: MSpecialBenefitsRepository) : MViewModel() {

    private val _benefitList: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val benefitList: MSingleLiveEvent<Boolean> = _benefitList
    var mListBenefit: List<MBenefit> = emptyList()
    var isReloadView = true

    /**
     * Loading is cleared after success or failure, and also after any other result type, which
     * changes nothing else.
     */
    fun retrieveBenefits() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.fetchBenefits()
            if (result is MDataListResult.Success) {
                mListBenefit = result.data
                _benefitList.value = true
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }
}
