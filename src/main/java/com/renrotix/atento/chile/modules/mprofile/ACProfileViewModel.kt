/*
 * Backs a profile screen: getProfileInfo loads the affiliate record from ACProfileRepository and
 * publishes it through isCompleted, and updateProfile validates the edited fields, Base64-encodes
 * an attached file and sends everything back through the same repository. Both calls run on
 * viewModelScope and use the loading, error-message and logout LiveData declared in the MViewModel
 * base class. Each call raises the loading flag before launching and clears it in both the success
 * and failure branches. Only getProfileInfo routes failures through processException, so only a
 * failed load can trigger logout.
 */
package com.renrotix.atento.chile.modules.mprofile

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import kotlinx.coroutines.launch

class ACProfileViewModel(private val repository: ACProfileRepository) : MViewModel() {

    /**
     * Holds the last affiliate returned by getProfileInfo; it is only written on success, so
     * observers keep the previous value after a failed reload.
     */
    private val _isCompleted = MutableLiveData<ACAffiliate>()
    val isCompleted: LiveData<ACAffiliate> = _isCompleted


    /**
     * Set to true once per successful updateProfile; the single-live-event type is used so a
     * configuration change does not replay it.
     */
    private val _isProfileUpdated = MSingleLiveEvent<Boolean>()
    val isProfileUpdated = _isProfileUpdated



    /**
     * An unauthorized remote error sets the logout flag instead of showing a message; any other
     * exception shows its message text.
     */
    private fun processException(exception: Exception) {
        if (exception is MUnAuthorizedRemoteException) {
            _mLogout.value = true
        } else {
            _mOnMessageError.value = exception.message
        }
    }



    fun updateProfile(
            fullName: String, job: String, birthday: String,
            email: String, civilStatus: Int, children: String,
            address: String, phone: String, comuna: String,
            mobile: String, city: String, region: String,
            studies: String, hobbies: String, aboutMe: String, check: Int,
            nationality: String,
            fileInfo: FileInfo) {

        // Checks run top to bottom and the first failing one posts its message and returns, so
        // only one error shows per call. For example, an 8-digit mobile is rejected even if the
        // e-mail is also bad, and civilStatus 0 passes while -1 fails.
        when {
            fullName.isEmpty() -> {
                _mOnMessageError.value = "Nombre y Apellidos, campo inválido"
                return
            }
            job.isEmpty() -> {
                _mOnMessageError.value = "Puesto, campo inválido"
                return
            }
            birthday.isEmpty() -> {
                _mOnMessageError.value = "Fecha de nacimiento, campo inválido"
                return
            }
            nationality.isEmpty() -> {
                _mOnMessageError.value = "Seleccionar una nacionalidad"
                return
            }
            children.isEmpty() -> {
                _mOnMessageError.value = "Cantidad de hijos, campo inválido"
                return
            }
            mobile.isEmpty() || mobile.length < 9 -> {
                _mOnMessageError.value = "Celular, campo inválido"
                return
            }
            phone.isEmpty() || phone.length < 5 -> {
                _mOnMessageError.value = "Teléfono fijo, campo inválido"
                return
            }
            email.isEmpty() || !email.mIsValidEmail() -> {
                _mOnMessageError.value = "E-mail, campo inválido"
                return
            }
            address.isEmpty() -> {
                _mOnMessageError.value = "Dirección, campo inválido"
                return
            }
            comuna.isEmpty() -> {
                _mOnMessageError.value = "Comuna, campo inválido"
                return
            }
            city.isEmpty() -> {
                _mOnMessageError.value = "Ciudad, campo inválido"
                return
            }
            region.isEmpty() -> {
                _mOnMessageError.value = "Region, campo inválido"
                return
            }
            civilStatus < 0 -> {
                _mOnMessageError.value = "Estado civil, campo inválido"
                return
            }
            studies.isEmpty() -> {
                _mOnMessageError.value = "Seleccionar Estudio Superiores"
                return
            }
            hobbies.isEmpty() -> {
                _mOnMessageError.value = "Aficiones, campo inválido"
                return
            }
            aboutMe.isEmpty() -> {
                _mOnMessageError.value = "Algo sobre ti, campo inválido"
                return
            }
            check < 0 -> {
                _mOnMessageError.value = "Autorización, campo inválido"
                return
            }
        }

        // Raised on the main thread before the coroutine starts, so the spinner appears even while
        // the file is being encoded.
        _mIsViewLoading.value = true

        viewModelScope.launch {


            // A missing file name is sent as an empty string rather than null.
            val name = fileInfo.name ?: ""
            var fileBase64 = ""

            // a file that can't be encoded is sent as an empty string
            try {
                // Every 3 bytes become 4 characters, so a 300-byte file yields 400 characters plus
                // the line breaks Base64.DEFAULT adds.
                fileBase64 = Base64.encodeToString(fileInfo.file, Base64.DEFAULT).toString()
            } catch (ignored : Exception) {

            }

            MGlobalLog.getInstance().d("updateProfile civilStatus $civilStatus check $check" +
                    " fileBase64Length ${fileBase64.length}")

            // Failures here post the exception message directly and never set the logout flag,
            // unlike getProfileInfo.
            when (val result = repository.updateProfile(fullName, job, birthday, email, civilStatus, children, address, phone, comuna, mobile, city, region, studies, hobbies, aboutMe, check, nationality, name, fileBase64)) {
                is MDataResult.Success -> {
                    // Writes through the public alias, which is the same object as
                    // _isProfileUpdated.
                    isProfileUpdated.value = true
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                    _mIsViewLoading.value = false
                }
            }
        }

    }



    /**
     * Can be called again to refresh; each call launches an independent request, and the last one
     * to finish sets isCompleted.
     */
    fun getProfileInfo() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getProfile()) {
                is MDataResult.Success -> {
                    _isCompleted.value = result.data
                    _mIsViewLoading.value = false
                }
                is MDataResult.Failure -> {
                    processException(result.e)
                    _mIsViewLoading.value = false
                }
            }
        }

    }




}
