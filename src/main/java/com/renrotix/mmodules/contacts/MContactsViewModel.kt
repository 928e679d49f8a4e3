/*
 * Fetches contacts from the repository inside viewModelScope and publishes them to contactList. On
 * failure it publishes the exception's message to the inherited error LiveData instead. The
 * loading flag is set true before the fetch and false after either outcome.
 */
package com.renrotix.mmodules.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.contacts.data.MContactRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MContact
import kotlinx.coroutines.launch

class MContactsViewModel(private val repository: MContactRepository) : MViewModel() {

    private val _contactList = MutableLiveData<List<MContact>>()
    val contactList: LiveData<List<MContact>> = _contactList

    fun retrieveContact() {
        // Assigning value directly must happen on the main thread.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchContacts()) {
                is MDataListResult.Success -> {
                    // On failure this is not touched, so observers keep the last successful list.
                    _contactList.value = result.data
                }
                is MDataListResult.Failure -> {
                    // The message can be null; the fragment ignores null messages.
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
