/*
 * Feeds the home screen three lists through LiveData: features, dashboard news and social media
 * links, each loaded from its own repository inside viewModelScope. Each load awaits an
 * MDataListResult and publishes either the data or an error. For features and news, a shared
 * handler turns an authorization failure into a logout signal. The _m-prefixed loading, logout and
 * error streams come from MViewModel.
 */
package com.renrotix.atento.chile.modules.mhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.home.ACHomeRepository
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMedia
import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMediaRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ACHomeViewModel(
    private val repository: ACHomeRepository,
    private val repositoryNew: ACNewRepository,
    private var repositorySocialMedia: ACSocialMediaRepository
) : MViewModel() {

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    private val _retrieveNew = MutableLiveData<List<ACNew>>()
    val retrieveNew: LiveData<List<ACNew>> = _retrieveNew

    /**
     * Kept apart from the inherited page loading flag, so the news section can show its own
     * progress while features load.
     */
    private val _mIsViewNewLoading = MSingleLiveEvent<Boolean>()
    val mIsViewNewLoading: MSingleLiveEvent<Boolean>
        get() = _mIsViewNewLoading


    /**
     * An unauthorized remote error raises the logout signal and shows no message. Any other error
     * publishes its message, which may be null.
     */
    private fun processException(exception: Exception) {
        if (exception is MUnAuthorizedRemoteException) {
            _mLogout.value = true
        } else {
            _mOnMessageError.value = exception.message
        }
    }

    /**
     * The page loading flag is cleared inside each branch, once a Success or Failure result
     * arrives.
     */
    fun retrieveFunctionalities() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.fetchMainFunctionalities()
            if (result is MDataListResult.Success) {
                _functionalityList.value = result.data
                _mIsViewLoading.value = false
            } else if (result is MDataListResult.Failure) {
                processException(result.e)
                _mIsViewLoading.value = false
            }
        }
    }

    /**
     * Unlike retrieveFunctionalities, the news flag is cleared after the branches, whatever result
     * came back.
     */
    fun getNew() {
        _mIsViewNewLoading.value = true
        viewModelScope.launch {
            val result = repositoryNew.getNewDashboard()
            if (result is MDataListResult.Success) {
                _retrieveNew.value = result.data
            } else if (result is MDataListResult.Failure) {
                processException(result.e)
            }
            _mIsViewNewLoading.value = false
        }
    }

    private val _retrieveSocialMedia = MSingleLiveEvent<List<ACSocialMedia>>()
    val retrieveSocialMedia: MSingleLiveEvent<List<ACSocialMedia>>
        get() = _retrieveSocialMedia

    /**
     * The repository call runs on the IO dispatcher, and the result is set back on
     * viewModelScope's main dispatcher. Failures bypass processException, so an unauthorized error
     * here shows its message instead of raising logout.
     */
    fun getSocialMedia() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repositorySocialMedia.getSocialMedia()
            }

            if (result is MDataListResult.Success) {
                _retrieveSocialMedia.value = result.data
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
        }
    }
}
