/*
 * Loads quality-of-life plan data for a screen: agreement categories, the agreements of one
 * category, and a news detail. Each request runs in viewModelScope against a repository and
 * publishes its result through its own MSingleLiveEvent. Every request sets the shared loading
 * flag from MViewModel to true before launching and back to false once the result is handled. A
 * failure goes either to the logout event or to the error-message event. The category request
 * routes MUnAuthorizedRemoteException through processException, while the agreement and news
 * requests clear the stored session on MTokenRemoteException.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACQOLPAgreementViewModel (private val repository: ACQualityOfLPRepository,private val repositoryNew: ACNewRepository,private val localRepository:MLocalRepository) : MViewModel() {

    /**
     * Raises logout without clearing the local session; any other exception posts its message,
     * which can be null.
     */
    private fun processException(exception: Exception){
        if(exception is MUnAuthorizedRemoteException){
            _mLogout.value = true
        }else{
            _mOnMessageError.value = exception.message
        }
    }

    private val _retrieveCategory = MSingleLiveEvent<List<ACQualityAgreementCategory>>()
    val retrieveCategory: MSingleLiveEvent<List<ACQualityAgreementCategory>>
        get() = _retrieveCategory

    /**
     * Loading is reset inside each branch here, whereas getAgreement and getNewDetail reset it
     * once after their when.
     */
    fun getAgreementCategory(){
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val response = repository.getAgreementCategory()
            when(response){
                is MDataListResult.Success ->{
                    _retrieveCategory.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    processException(response.e)
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    private val _retrieveAgreement = MSingleLiveEvent<List<ACQualityAgreement>>()
    val retrieveAgreement: MSingleLiveEvent<List<ACQualityAgreement>>
        get() = _retrieveAgreement



    /**
     * categoryId goes to the repository unchanged; nothing here checks it.
     */
    fun getAgreement(categoryId:Int){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAgreement(categoryId)
            when(response){
                is MDataListResult.Success ->{
                    _retrieveAgreement.value = response.data
                }
                is MDataListResult.Failure ->{
                    // Only MTokenRemoteException leads to clearSession plus logout; an
                    // MUnAuthorizedRemoteException lands in the else branch and is shown as an
                    // error message.
                    if(response.e is  MTokenRemoteException){//Sesion se cerro
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = response.e.message
                    }
                }

            }
            // Runs after either branch, so loading stops on both success and failure, provided the
            // repository call returns a result rather than throwing.
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveNewDetail = MSingleLiveEvent<ACNew>()
    val retrieveNewDetail: MSingleLiveEvent<ACNew>
        get() = _retrieveNewDetail

    /**
     * Uses the news repository and MDataResult, which carries a single ACNew instead of a list.
     */
    fun getNewDetail(idNew:Int){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repositoryNew.getNewDetail(idNew)
            when(response){
                is MDataResult.Success ->{
                    _retrieveNewDetail.value = response.data
                }
                is MDataResult.Failure ->{
                    if(response.e is  MTokenRemoteException){//Sesion se cerro
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = response.e.message
                    }
                }

            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Public mutable flag starting at true; no code in this class reads or changes it.
     */
    var isReloadView = true
}
