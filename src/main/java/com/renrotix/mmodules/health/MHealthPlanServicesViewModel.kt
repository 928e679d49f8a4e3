/*
 * Loads the service list from the repository and publishes it through LiveData, reporting loading
 * state and errors through fields inherited from MViewModel.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.launch

class MHealthPlanServicesViewModel(
    private val repository: MServiceRepository
) : MViewModel() {

    private val _serviceList = MutableLiveData<List<MService>>()
    val serviceList: LiveData<List<MService>> = _serviceList

    fun retrieveServiceList() {
        // The flag is set before launching so observers see loading right away, and it is cleared
        // after either result branch.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchServices()) {
                is MDataListResult.Success -> {
                    // success case

                    _serviceList.value = result.data
                }

                is MDataListResult.Failure -> {

                    // Only the exception's message is kept, and it may be null; serviceList keeps
                    // its previous value.
                    _mOnMessageError.value = result.e.message
                }
            }

            _mIsViewLoading.value = false
        }
    }
}
