/*
 * Loads culture content from ACOurCultureRepository inside viewModelScope and publishes it through
 * LiveData, using the loading and error LiveData inherited from MViewModel. Loading is set true
 * before the coroutine starts and set false on success or failure.
 */
package com.renrotix.atento.chile.modules.mknowus.culture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACCulture
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACOurCultureRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACCultureViewModel(private val repository: ACOurCultureRepository) : MViewModel() {

    private val _ourCulture = MutableLiveData<ACCulture>()
    val ourCulture: LiveData<ACCulture> = _ourCulture

    fun getOurCulture_2() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Any result other than Success or Failure falls into the empty else branch, which
            // leaves the loading flag true.
            when (val response: MDataResult<ACCulture> = repository.getOurCulture()) {
                is MDataResult.Success -> {
                    _ourCulture.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    // The exception message may be null; the fragment then shows "Error".
                    _mOnMessageError.value = response.e.message
                }
                else -> {}
            }
        }
    }

}
