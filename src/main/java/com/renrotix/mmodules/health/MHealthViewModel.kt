/*
 * Fetches the sub-functionalities of a given functionality and exposes them as LiveData, following
 * the same loading and error pattern as the services view model.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class MHealthViewModel(private val repository: MFunctionalityRepository) : MViewModel() {

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    fun retrieveSubFunctionalityList(idFunctionality: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so a fetch still pending when the view model
            // is cleared is cancelled and never writes its result.
            when (val result = repository.fetchSubFunctionalities(idFunctionality)) {
                is MDataListResult.Success -> {
                    // success case

                    _functionalityList.value = result.data
                }

                is MDataListResult.Failure -> {

                    // On failure functionalityList keeps whatever it held before, and the message
                    // may be null.
                    _mOnMessageError.value = result.e.message
                }
            }

            _mIsViewLoading.value = false
        }
    }
}
