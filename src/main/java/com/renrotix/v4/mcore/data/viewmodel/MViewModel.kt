/*
 * Base view model holding four MSingleLiveEvent streams for error text, empty-list, loading and
 * logout flags, each exposed through a getter returning the same instance, plus an extension that
 * wraps an already-built view model in a ViewModelProvider.Factory.
 */
package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MViewModel : ViewModel() {

    val _mOnMessageError = MSingleLiveEvent<String>()
    val mOnMessageError: MSingleLiveEvent<String> get() = _mOnMessageError
    protected val _mIsEmptyList = MSingleLiveEvent<Boolean>()
    val mIsEmptyList: MSingleLiveEvent<Boolean> get() = _mIsEmptyList
    val _mIsViewLoading = MSingleLiveEvent<Boolean>()
    val mIsViewLoading: MSingleLiveEvent<Boolean> get() = _mIsViewLoading
    protected val _mLogout = MSingleLiveEvent<Boolean>()
    val mLogout: MSingleLiveEvent<Boolean> get() = _mLogout

    // Factory that always hands back this already-built view model instance
    fun <T : ViewModel> T.createFactory(): ViewModelProvider.Factory {
        // Kept in a local because inside the anonymous object below, this would mean the factory
        // rather than the view model.
        val viewModel = this
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }
}
