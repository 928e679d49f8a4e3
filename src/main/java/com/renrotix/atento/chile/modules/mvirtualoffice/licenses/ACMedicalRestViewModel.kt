/*
 * Backs a medical-license screen by loading the user's licenses, loading a subsidiary list for a
 * selector, uploading a new license with an image, and checking the profile. Each action runs in
 * viewModelScope and clears the inherited loading flag on both success and failure, except
 * getProfileInfo, which never touches it. Failures publish their message through the inherited
 * error LiveData. Results reach the view as LiveData for the list and as one-shot events for the
 * other calls.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.licenses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACMedicalRest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACMedicalRestRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate

import kotlinx.coroutines.launch

class ACMedicalRestViewModel(private val repository: ACMedicalRestRepository,
                             private val profileRepository : ACProfileRepository) : MViewModel() {

    private val _medicalRestList = MutableLiveData<List<ACMedicalRest>>()
    val medicalRestList: LiveData<List<ACMedicalRest>> = _medicalRestList

    /**
     * Reading session here runs its lazy preferences lookup on first call, even though the
     * property is declared further down.
     */
    fun getAffiliate() : MAffiliate = session

    private val _retrieveSubsidiary = MSingleLiveEvent<Boolean>()
    /**
     * Set to true only after listSubsidiary has been rebuilt, so observers can read the list when
     * it fires.
     */
    val retrieveSubsidiary:MSingleLiveEvent<Boolean> = _retrieveSubsidiary

    private val _retrieveSendMedialLicense = MSingleLiveEvent<String>()
    val retrieveSendMedialLicense: MSingleLiveEvent<String> = _retrieveSendMedialLicense

    private val _retrieveAffiliateWL = MSingleLiveEvent<Boolean>()
    val retrieveAffiliateWL: MSingleLiveEvent<Boolean> = _retrieveAffiliateWL

    /**
     * Both lazy values are fetched once per ViewModel and then cached, so later preference changes
     * are not seen here.
     */
    private val session by lazy { MDataInjector.getInstance().providePreferences().session() }
    private val mAffiliateWL by lazy {MDataInjector.getInstance().providePreferences().
        dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java) }

    /**
     * Replaced as a whole on each successful getSubsidiary, with the placeholder at index 0. For
     * example, three repository items give a size of four, and the second real item sits at index
     * 2.
     */
    var listSubsidiary: MutableList<ACSubsidiary> = ArrayList()
    /**
     * A value of -1 stands for no selection, and this class never changes it.
     */
    var mPositionSubsidiary = -1

    fun fetchLicences() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.fetchLicences()) {
                is MDataListResult.Success -> {
                    _medicalRestList.value = response.data
                    _mIsViewLoading.value = false
                }

                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * Returns the stored affiliate from the AFFILIATE_KEY_ATENTO_CHILE property, mapped to
     * ACAffiliate.
     */
    fun getAffiliateWL():ACAffiliate{ return mAffiliateWL }

    fun getSubsidiary(){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getSubsidiary()){
                is MDataListResult.Success -> {
                    // A fresh list is built rather than clearing the old one, so any earlier
                    // reference keeps its former contents.
                    listSubsidiary = ArrayList()
                    // Placeholder entry shown first in the selector
                    listSubsidiary.add(ACSubsidiary(-1,"Seleccionar"))
                    listSubsidiary.addAll(response.data)
                    _retrieveSubsidiary.value = true
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * The three arguments go to the repository unchanged, and on success the returned string is
     * emitted once.
     */
    fun sendMedicalLicense(folio:String, subsidiary: Int, image: FileInfo) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.sendMedicalLicense(folio, subsidiary, image)) {
                is MDataResult.Success -> {
                    _retrieveSendMedialLicense.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    fun getProfileInfo() {
        viewModelScope.launch {
            // The profile data is discarded. Only success fires the event, and any other result is
            // ignored without an error message.
            when(profileRepository.getProfile()){
                is MDataResult.Success -> {
                    _retrieveAffiliateWL.value = true
                }
                else -> {}
            }
        }
    }

}
