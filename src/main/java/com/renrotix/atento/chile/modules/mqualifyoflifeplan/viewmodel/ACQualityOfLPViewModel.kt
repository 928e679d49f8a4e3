/*
 * Loads the sub-functionality items under a given functionality id from the compatibility
 * repository. It exposes them as a read-only LiveData list, while loading, error and logout go
 * through the base view model. Because this is ordinary LiveData, the last loaded list stays held
 * and reaches any observer that subscribes later.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.ACCompatibilityV3Repository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACQualityOfLPViewModel(
    private val repository: ACCompatibilityV3Repository
) : MViewModel(){

    private val _functionalityList = MutableLiveData<List<ACItem>>()
    val functionalityList: LiveData<List<ACItem>>
        get() = _functionalityList

    var isReloadView: Boolean = true

    /**
     * Unauthorized errors trigger logout. Any other failure posts its message as the error.
     */
    private fun processException(exception: Exception) {
        if (exception is MUnAuthorizedRemoteException) {
            _mLogout.value = true
        } else {
            _mOnMessageError.value = exception.message
        }
    }

    /**
     * On success the new list replaces the old one. On failure the previous list is kept, and the
     * flag is lowered in each branch.
     */
    fun retrieveFunctionalities(functionalityId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> {
                    _functionalityList.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    processException(result.e)
                    _mIsViewLoading.value = false
                }
            }
        }
    }
}
