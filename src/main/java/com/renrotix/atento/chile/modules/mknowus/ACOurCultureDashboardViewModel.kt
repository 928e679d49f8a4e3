/*
 * Loads the know-us items for a functionality id from the repository and publishes them through
 * LiveData. retrieveFunctionalities raises the loading flag, then runs the fetch in a
 * viewModelScope coroutine. That coroutine posts either the data list or the failure's message,
 * and clears the flag in both branches.
 */
package com.renrotix.atento.chile.modules.mknowus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACItemKnowUs
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACKnowUsDashboardRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACOurCultureDashboardViewModel(private val repository: ACKnowUsDashboardRepository) : MViewModel() {
    private val _functionalityList = MutableLiveData<List<ACItemKnowUs>>()
    val functionalityList: LiveData<List<ACItemKnowUs>> = _functionalityList

    fun retrieveFunctionalities(functionalityId: Int) {
        // Set before the launch, so the progress bar shows at once. Each call starts its own
        // coroutine, so overlapping calls can each publish a result.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> {
                    _functionalityList.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }
}
