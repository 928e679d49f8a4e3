/*
 * Fetches the server's read status, then the notifications, marks each notification as read or
 * unread, and publishes either the unread count or the full list through LiveData.
 * loadNotifications stores the status in mStatus before fetching notifications, so viewedIds reads
 * the status of that same load; a failure in either request ends the load with null.
 * updateNotificationStatus appends one id to the cached status and sends it with the stored idReg,
 * so it depends on an earlier successful load for that idReg. Token errors raise the logout flag,
 * and other errors post their message.
 */
package com.renrotix.atento.chile.modules.mnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.notification.ACNotificationRepository
import com.renrotix.atento.chile.modules.mcommon.model.MNotification
import com.renrotix.atento.chile.modules.mcommon.model.MNotificationStatus
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

/**
 * Read marks live on the server as the status record's list of read ids (comma separated);
 * statusView of each notification is derived from it.
 */
class ACNotificationViewModel(private val repository: ACNotificationRepository) : MViewModel() {

    /**
     * Emitted only when a load succeeds; a failed load leaves the last count in place.
     */
    private val _countNotificationStatus = MutableLiveData<Int>()
    val countNotificationStatus: LiveData<Int> = _countNotificationStatus

    private val _retrieveNotification = MutableLiveData<List<MNotification>>()
    val retrieveNotification: LiveData<List<MNotification>> = _retrieveNotification

    /**
     * Set only by getDataNotification; getCountNotification loads the list without storing it
     * here.
     */
    var mListNotification: List<MNotification> = emptyList()

    /**
     * Starts with an empty idReg and an empty read list until a status load succeeds;
     * updateNotificationStatus edits it locally before sending.
     */
    private var mStatus = MNotificationStatus()

    /**
     * Badge count: notifications not read yet.
     */
    fun getCountNotification() {
        viewModelScope.launch {
            // Counts the items whose statusView is false. For example, five notifications with ids
            // 1 and 3 read give 3.
            loadNotifications()?.let { list -> _countNotificationStatus.value = list.count { !it.statusView } }
        }
    }

    fun getDataNotification() {
        // Set before the coroutine starts and cleared after it, whether or not the load succeeded.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            loadNotifications()?.let {
                mListNotification = it
                _retrieveNotification.value = it
            }
            _mIsViewLoading.value = false
        }
    }

    fun updateNotificationStatus(idNotification: Int) {
        // Adds the id and removes duplicates: a status of "4, 7" with id 7 gives "4,7", and with
        // id 9 gives "4,7,9".
        val viewed = (viewedIds() + idNotification.toString()).distinct().joinToString(",")
        // The local copy changes before the request and is not rolled back, so later calls build
        // on it even if the request fails.
        mStatus = mStatus.copy(notificationsStatus = viewed)
        viewModelScope.launch {
            val result = repository.updateStatus(mStatus.idReg, viewed)
            // Only a failure is handled; a success emits nothing.
            if (result is MDataResult.Failure) processException(result.e)
        }
    }

    private suspend fun loadNotifications(): List<MNotification>? {
        // The status must come first because its read ids decide statusView below, and a status
        // failure skips the notification fetch.
        when (val status = repository.getNotificationStatus()) {
            is MDataResult.Success -> mStatus = status.data
            is MDataResult.Failure -> {
                processException(status.e)
                return null
            }
        }
        return when (val result = repository.fetchNotifications()) {
            is MDataListResult.Success -> {
                val viewed = viewedIds()
                // onEach sets statusView in place and returns the same list. Ids are compared as
                // strings, so 12 matches "12" but not "012".
                result.data.onEach { it.statusView = it.idNotification.toString() in viewed }
            }
            is MDataListResult.Failure -> {
                processException(result.e)
                null
            }
        }
    }

    /**
     * Splits on commas, trims each part and drops blanks. An empty status gives an empty list, and
     * " 3, ,5" gives ["3", "5"].
     */
    private fun viewedIds() = mStatus.notificationsStatus.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private fun processException(e: Exception) {
        // MTokenRemoteException sets the logout flag; any other exception posts its message, which
        // may be null.
        if (e is MTokenRemoteException) _mLogout.value = true else _mOnMessageError.value = e.message
    }
}
