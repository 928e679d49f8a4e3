/*
 * Loads the sub functionalities of one parent id from the repository inside viewModelScope and
 * exposes them through functionalityList. The loading flag is raised before the coroutine starts
 * and lowered on both outcomes. Failures become either a logout signal or an error message.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACVirtualOfficeDashboardRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACVirtualOfficeDashboardViewModel(
    private val repository: ACVirtualOfficeDashboardRepository
) : MViewModel() {

    private val _functionalityList = MutableLiveData<List<ACItem>>()
    val functionalityList: LiveData<List<ACItem>> = _functionalityList

    /**
     * An unauthorized error posts true to mLogout, which the fragment turns into sign-off; any
     * other exception posts its message, which may be null.
     */
    private fun processException(exception: Exception) {
        when (exception) {
            is MUnAuthorizedRemoteException -> {
                _mLogout.value = true
            }
            else -> {
                _mOnMessageError.value = exception.message
            }
        }
    }

    fun retrieveFunctionalities(functionalityId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Setting value from this coroutine relies on viewModelScope running on the main
            // dispatcher by default.
            when (val response = repository.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> {
                    _functionalityList.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    processException(response.e)
                    _mIsViewLoading.value = false
                }
            }
        }
    }
}
