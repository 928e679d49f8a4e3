/*
 * Lets a screen load a document path for a document type, load the list of liquidations, and save
 * a base64 PDF as a file. Each of the three operations follows the same flow: it sets the
 * inherited loading flag and runs the repository call in viewModelScope. It then sends the result
 * to a one-time event, or sends the exception message to the inherited error event, and clears the
 * loading flag in both branches.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.documents

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocLiquidation
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACDocumentsRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.model.ACDocType
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class ACDocumentViewModel(private val repository: ACDocumentsRepository) : MViewModel() {

    private val _path = MSingleLiveEvent<String>()
    val path: MSingleLiveEvent<String>
        get() = _path

    /**
     * Fires true and carries no list; observers read the list from mListLiquidation when it fires.
     */
    private val _retrieveLiquidations = MSingleLiveEvent<Boolean>()
    val retrieveLiquidations: MSingleLiveEvent<Boolean>
        get() = _retrieveLiquidations


    private val _pathDocument = MSingleLiveEvent<String>()
    val pathDocument: MSingleLiveEvent<String>
        get() = _pathDocument

    /**
     * Replaced, not appended to, on each successful fetch. It stays empty until the first success
     * and keeps the previous list when a fetch fails.
     */
    var mListLiquidation: List<ACDocLiquidation> = emptyList()

    /**
     * Read from preferences on the first access of affiliateWL, then reused for the life of this
     * view model.
     */
    private val mAffiliateWL: ACAffiliate by lazy {
        MDataInjector.getInstance().providePreferences().dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java)
    }

    val affiliateWL: ACAffiliate
        get() = mAffiliateWL

    val appInfo: MAppInfo by lazy {
        MDataInjector.getInstance().mAppInfo
    }

    fun fetchDocument(acDocType: ACDocType) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Calls are not queued, and all of them share one loading flag, so the first
            // overlapping call to finish clears it.
            when (val response= repository.fetchDocument(acDocType)) {
                is MDataResult.Success -> {
                    _path.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    fun fetchLiquidations() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.fetchLiquidations()) {
                is MDataListResult.Success -> {
                    mListLiquidation = response.data
                    // Set after the list is assigned so that observers see the new data when the
                    // event fires.
                    _retrieveLiquidations.value = true
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    fun saveDocumentPDF(context: Context, base64: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The repository turns the base64 text into a file; the path string it returns is sent
            // to pathDocument.
            when (val response = repository.saveDocumentPDF(context, base64)) {
                is MDataResult.Success -> {
                    _pathDocument.value = response.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }
}
