/*
 * Loads the quality notes from the repository on the view model's coroutine scope and exposes them
 * as LiveData for the fragment, together with the loading flag and error message inherited from
 * MViewModel. It also reads the stored affiliate from preferences so the header can show its id.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACQualityNotes
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACQualityNotesRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class ACQualityNoteViewModel(private val repository: ACQualityNotesRepository): MViewModel() {

    private val _qualityNote = MutableLiveData<List<ACQualityNotes>>()
    val qualityNote: LiveData<List<ACQualityNotes>> get() = _qualityNote

    /**
     * Read from preferences on the first getAffiliateWL call and then cached for the rest of this
     * view model's life, so later preference changes are not seen.
     */
    private val mAffiliateWL by lazy {
        MDataInjector.getInstance().providePreferences()
            .dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java)
    }

    fun getAffiliateWL(): ACAffiliate? {
        return mAffiliateWL
    }

    fun qualityNote() {
        // Set before launching so the progress bar shows at once; each result branch below clears
        // it again.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.qualityNotes()) {
                is MDataListResult.Success -> {
                    _qualityNote.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mIsViewLoading.value = false
                    // The exception message can be null, in which case the fragment shows a
                    // generic text.
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }
}
