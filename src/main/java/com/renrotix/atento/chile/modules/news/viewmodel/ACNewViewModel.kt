/*
 * Loads news categories, paged news for the selected category and single news details for the
 * view. getCategory must succeed first, because it fills mListCategory and getNew reads the entry
 * at the index set by filterCategory. Both one-shot loads set the shared loading flag from
 * MViewModel and clear it when they finish. A token failure clears the local session and raises
 * logout instead of posting an error message.
 */
package com.renrotix.atento.chile.modules.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mcommon.model.ACNewCategory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ACNewViewModel (
    private val repository: ACNewRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Index into mListCategory; it starts at 0, so getNew uses the first category until
     * filterCategory is called.
     */
    private var mPositionCategory = 0
    private val _retrieveCategory = MSingleLiveEvent<Boolean>()
    val retrieveCategory : MSingleLiveEvent<Boolean> = _retrieveCategory
    private val _retrieveNewDetail = MSingleLiveEvent<ACNew>()
    val retrieveNewDetail : MSingleLiveEvent<ACNew> = _retrieveNewDetail
    var isReloadView = true
    var mListCategory: List<ACNewCategory> = mutableListOf()

    fun getCategory(){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getCategory()){
                is MDataListResult.Success -> {
                    // A fresh list replaces the old one before the copy, so a reload gives only
                    // the new categories: 3 categories loaded after 5 leave 3.
                    mListCategory = mutableListOf()
                    (mListCategory as MutableList<ACNewCategory>).addAll(response.data)
                    _retrieveCategory.value = true
                }
                is MDataListResult.Failure -> {
                    // On a token error the session is cleared and logout is raised, and no message
                    // is posted.
                    if(response.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else {
                        _mOnMessageError.value = response.e.message
                    }
                }
            }
            // Runs after either branch, so the loading flag is cleared on success and on failure.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Only stores the index and does not reload anything; the caller must call getNew again to see
     * the new category.
     */
    fun filterCategory(position: Int){
        mPositionCategory = position
    }


    fun getNew(): LiveData<PagingData<ACNew>> {
        // Needs loaded categories and an in-range index. Each call builds a new Flow and a new
        // LiveData.
        return repository.getNew(mListCategory[mPositionCategory].id)
            .catch {
                _mIsViewLoading.value = false
                _mOnMessageError.value = it.message
            }.asLiveData()
    }

    fun getNewDetail(idNew: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getNewDetail(idNew)){
                is MDataResult.Success -> {
                    // The loaded detail goes to retrieveNewDetail, which the view observes to open
                    // the item.
                    _retrieveNewDetail.value = response.data
                }
                is MDataResult.Failure -> {
                    if(response.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else {
                        _mOnMessageError.value = response.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

}
