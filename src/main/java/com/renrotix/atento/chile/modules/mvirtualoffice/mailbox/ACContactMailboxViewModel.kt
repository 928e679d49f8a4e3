/*
 * Backs a contact-mailbox form: it loads subsidiary and area lists for pickers, loads the user's
 * profile, and validates and submits the form with an optional Base64-encoded attachment. Each
 * public method sets the inherited loading flag before its work and clears it once the result is
 * known. Results reach the screen through LiveData or single-fire events, and failures go to the
 * inherited error message. The picker lists each begin with a "Seleccionar" placeholder, and
 * validation rejects that same text for area and workplace, so the placeholder cannot be
 * submitted.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.mailbox

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACAreaDetail
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACContactMailboxRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.model.FormState
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail

import kotlinx.coroutines.launch

class ACContactMailboxViewModel(
    private val repository: ACContactMailboxRepository,
    private val localRepository: MLocalRepository,
    private val profileRepository: ACProfileRepository
) : MViewModel() {
    /**
     * Set to true only after the repository accepts a submission.
     */
    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    private val _profileInfo = MutableLiveData<ACAffiliate>()
    val profileInfo: LiveData<ACAffiliate> = _profileInfo

    /**
     * These single-fire events only signal that a list is ready, so observers read listSubsidiary
     * or listArea directly after they fire.
     */
    private val _retrieveSubsidiary = MSingleLiveEvent<Boolean>()
    val retrieveSubsidiary = _retrieveSubsidiary

    private val _retrieveAreas = MSingleLiveEvent<Boolean>()
    val retrieveAreas: MSingleLiveEvent<Boolean> = _retrieveAreas

    var listSubsidiary: MutableList<ACSubsidiary> = mutableListOf()
    /**
     * Both positions start at -1, and no method in this class changes them.
     */
    var mPositionSubsidiary = -1
    var mPositionArea = -1
    var listArea: MutableList<ACAreaDetail> = mutableListOf()

    /**
     * On success the list becomes a placeholder with id -1 followed by the server entries, so
     * server item i sits at index i + 1. Unlike getAreas, a failure here only shows its message
     * and never triggers logout.
     */
    fun getSubsidiary() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getSubsidiary()) {
                is MDataListResult.Success -> {
                    // Building a new list each time keeps repeated calls from stacking duplicate
                    // entries or placeholders.
                    listSubsidiary = mutableListOf()
                    listSubsidiary.add(ACSubsidiary(-1, "Seleccionar"))
                    listSubsidiary.addAll(result.data)
                    _retrieveSubsidiary.value = true
                    _mIsViewLoading.value = false
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    fun getAreas() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getArea()) {
                is MDataResult.Success -> {
                    listArea = mutableListOf()
                    listArea.add(ACAreaDetail("Seleccionar", ""))
                    listArea.addAll(result.data.area)
                    _retrieveAreas.value = true
                }
                is MDataResult.Failure -> {
                    // A token failure clears the stored session and signals logout instead of
                    // showing an error.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Clearing the loading flag after the when covers the success case and both failure
            // cases with one write.
            _mIsViewLoading.value = false
        }
    }


    /**
     * The checks run in order and the first match wins. For example, rut "1234567" (7 characters)
     * returns the Rut error even when every other field is empty. The length checks count
     * characters only, and a null fileInfo counts as size 0, so it passes. A size of exactly
     * 10000000 also passes.
     */
    private fun validateForm(
        rut: String,
        name: String,
        workIn: String,
        email: String,
        phone: String,
        area: String,
        message: String,
        fileInfo: FileInfo?
    ): FormState {
        return when {
            rut.isEmpty() || rut.length < 8 -> FormState.Error("Rut, campo inválido")
            name.isEmpty() -> FormState.Error("Nombres, campo inválido")
            email.isEmpty() -> FormState.Error("E-mail, campo inválido")
            !email.mIsValidEmail() -> FormState.Error("E-mail, campo inválido")
            phone.isEmpty() || phone.length < 8 -> FormState.Error("Teléfono, campo inválido")
            area.isEmpty() || area == "Seleccionar" -> FormState.Error("Seleccionar un área")
            workIn.isEmpty() || workIn == "Seleccionar" -> FormState.Error("Seleccionar un lugar de trabajo")
            message.isEmpty() -> FormState.Error("Mensaje, campo inválido")
            (fileInfo?.size ?: 0L) > 10000000 -> FormState.Error("Seleccionar una imagen menor a 10MB")
            else -> FormState.Ok
        }
    }

    /**
     * The loading flag is set before validation. On a validation error it is cleared at once and
     * nothing is launched. Otherwise a coroutine encodes the file and calls the repository.
     */
    fun sendMailbox(rut: String, name: String, workIn: String, email: String, phone: String, area: String, message: String, fileInfo: FileInfo? = null) {
        _mIsViewLoading.value = true
        when (val state = validateForm(rut, name, workIn,email, phone, area, message, fileInfo)) {
            is FormState.Ok -> {

                viewModelScope.launch {
                    // The file name is taken whether or not encoding succeeds, so the name can be
                    // sent with null data.
                    val fileName = fileInfo?.name

                    var data : String? = null
                    try {
                        data = fileInfo?.file?.let {
                            Base64.encodeToString(
                                it, Base64.DEFAULT
                            ).toString()
                        }
                    }catch (ex :Exception){
                        // the message is sent without an attachment
                    }


                    // The log line includes neither workIn nor the encoded file data.
                    MGlobalLog.getInstance()
                        .d(
                            "rut $rut name $name email $email " +
                                    "phone $phone area $area message $message fileName $fileName"
                        )

                    // When there is no file, both fileName and data reach the repository as null.
                    when (val result = repository.sendMailbox(rut, name, workIn, email, phone, area, message, fileName, data)) {
                        is MDataResult.Success -> {
                            _isCompleted.value = true
                            _mIsViewLoading.value = false
                        }
                        is MDataResult.Failure -> {
                            _mOnMessageError.value = result.e.message
                            _mIsViewLoading.value = false
                        }
                    }
                }
            }

            is FormState.Error -> {
                _mIsViewLoading.value = false
                _mOnMessageError.value = state.error
            }
        }
    }

    /**
     * Publishes the profile through profileInfo. Every failure, including a token failure, only
     * shows its message and never signals logout.
     */
    fun getProfileInfo_2() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = profileRepository.getProfile()) {
                is MDataResult.Success -> {

                    _profileInfo.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                    _mIsViewLoading.value = false
                }
            }

        }
    }
}
