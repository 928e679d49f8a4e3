/*
 * Validates a guest application form, then submits it with a Base64-encoded attachment through the
 * repository, and separately loads a list of banner strings. The public apply call sets the
 * inherited loading flag and runs the synchronous checks first; only a passing form starts a
 * coroutine that encodes the file, calls the repository and publishes success or an error message.
 * Both apply and getBanners report failures through the same inherited error LiveData, so the
 * screen needs one observer for messages. A successful submission shows up only as isCompleted
 * becoming true.
 */
package com.renrotix.atento.chile.modules.mauthentication

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.atento.chile.modules.mcommon.data.guest.ACGuestRegistrationRepository
import com.renrotix.atento.chile.modules.mcommon.model.FormState
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail

import kotlinx.coroutines.launch

/**
 * The repository is the only data source, used both for submitting the application and for
 * fetching banners.
 */
class SignInGuestViewModel(private val repository: ACGuestRegistrationRepository) : MViewModel() {

    /**
     * In this class it is only ever set to true, once the repository reports a successful
     * submission.
     */
    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    /**
     * Filled only by getBanners on success and left unchanged on failure.
     */
    private val _bannerList = MutableLiveData<List<String>>()
    val bannerList: LiveData<List<String>> = _bannerList

    /**
     * Checks the fields in a fixed order and returns the first failing field's user-facing
     * message, so only one error shows at a time. For example, a rut of "1234567" (7 characters)
     * returns the rut error even if every other field is also empty.
     */
    private fun validateForm(
        rut: String,
        name: String,
        lastName: String,
        secondLastName: String,
        email: String,
        phone: String,
        phoneCode: String,
        birthday: String?,
        nationality: String,
        address: String,
        city: String,
        region: String,
        higherEducation: String,
        disability: String?,
        fileInfo: FileInfo?
    ): FormState {

        // Any rut shorter than 8 characters is rejected here; its content is not otherwise
        // checked.
        if (rut.isEmpty() || rut.length < 8) return FormState.Error("Rut, campo inválido")

        if (name.isEmpty()) return FormState.Error("Nombre completo, campo inválido")
        if (lastName.isEmpty()) return FormState.Error("Apellido paterno, campo inválido")
        if (secondLastName.isEmpty()) return FormState.Error("Apellido materno, campo inválido")

        if (email.isEmpty() || !email.mIsValidEmail()) return FormState.Error("E-mail, campo inválido")

        // The phone number must have at least 9 characters. Its country code is checked separately
        // because the two are joined only when sending.
        if (phone.isEmpty() || phone.length < 9) return FormState.Error("Teléfono, campo inválido")
        if (phoneCode.isEmpty()) return FormState.Error("Teléfono, código inválido")

        // "Seleccionar" is the placeholder shown by the pickers when nothing was chosen
        if (birthday.isNullOrEmpty() || birthday == "Seleccionar") return FormState.Error("Fecha de nacimiento, campo inválido")

        if (nationality.isEmpty() || nationality == "Seleccionar") return FormState.Error("Seleccionar una Nacionalidad")
        if (address.isEmpty()) return FormState.Error("Dirección, campo inválido")
        if (city.isEmpty() || city == "Seleccionar") return FormState.Error("Seleccionar una Ciudad")
        if (region.isEmpty()) return FormState.Error("Región, campo inválido")
        if (higherEducation.isEmpty()) return FormState.Error("Seleccionar Estudios superiores")
        if (disability.isNullOrEmpty()) return FormState.Error("Seleccionar si tiene o no una discapacidad")
        // Fails when fileInfo is null or has no name, so later steps see a named file.
        if (fileInfo?.name.isNullOrEmpty()) return FormState.Error("Seleccionar un archivo")

        val fileSize = fileInfo?.size ?: 0L
        // The limit is strict: a size of 10,000,000 passes, while 10,000,001 is rejected.
        if (fileSize > 10000000) return FormState.Error("Seleccionar un archivo menor a 10MB")

        return FormState.Ok
    }

    fun apply(
        rut: String,
        name: String,
        lastName: String,
        secondLastName: String,
        email: String,
        phone: String,
        phoneCode: String,
        birthday: String?,
        nationality: String,
        address: String,
        city: String,
        region: String,
        higherEducation: String,
        disability: String?,
        fileInfo: FileInfo?,
        jobOffer: String = ""
    ) {
        // The flag is raised before validation, so each branch below must lower it again.
        _mIsViewLoading.value = true

        when (val state =
            validateForm(rut, name, lastName, secondLastName, email, phone, phoneCode, birthday, nationality, address, city, region, higherEducation, disability, fileInfo)) {
            is FormState.Error -> {
                _mIsViewLoading.value = false
                // The message from the first failing check is passed on unchanged for display.
                _mOnMessageError.value = state.error
            }
            FormState.Ok -> {
                // The submission runs in viewModelScope, which uses the main dispatcher. That lets
                // the LiveData values be set directly here, and the work is cancelled when the
                // ViewModel is cleared.
                viewModelScope.launch {
                    var fileBase64 = ""
                    try {
                        // Base64.DEFAULT wraps the output with line breaks, so the repository
                        // receives a multi-line string.
                        fileBase64 = Base64.encodeToString(fileInfo?.file, Base64.DEFAULT).toString()
                    }catch (e:Exception){
                        // the file is sent empty when it cannot be encoded
                    }

                    MGlobalLog.getInstance().d("rut $rut")
                    MGlobalLog.getInstance().d("name $name")
                    MGlobalLog.getInstance().d("lastName $lastName")
                    MGlobalLog.getInstance().d("secondLastName $secondLastName")
                    MGlobalLog.getInstance().d("email $email")
                    MGlobalLog.getInstance().d("phone $phone")
                    MGlobalLog.getInstance().d("phoneCode $phoneCode")
                    MGlobalLog.getInstance().d("birthday $birthday")
                    MGlobalLog.getInstance().d("nationality $nationality")
                    MGlobalLog.getInstance().d("address $address")
                    MGlobalLog.getInstance().d("city $city")
                    MGlobalLog.getInstance().d("region $region")
                    MGlobalLog.getInstance().d("higherEducation $higherEducation")
                    MGlobalLog.getInstance().d("disability $disability")
                    MGlobalLog.getInstance().d("jobOffer $jobOffer")
                    MGlobalLog.getInstance().d("fileBase64 $fileBase64")

                    // The country code and number are joined with no separator; for example, "+56"
                    // and "912345678" become "+56912345678". Null birthday and disability fall
                    // back to empty strings.
                    when (val result = repository.apply(
                        rut,
                        name,
                        lastName,
                        secondLastName,
                        email,
                        phoneCode + phone,
                        birthday ?: "",
                        nationality,
                        address,
                        city,
                        region,
                        higherEducation,
                        disability ?: "",
                        fileInfo?.name ?: "",
                        fileBase64,
                        jobOffer,
                    )) {
                        is MDataResult.Failure -> {
                            // The loading flag is lowered on failure as well as on success, so the
                            // screen never stays in a loading state once a result arrives.
                            _mOnMessageError.value = result.e.message
                            _mIsViewLoading.value = false
                        }
                        is MDataResult.Success -> {
                            _isCompleted.value = true
                            _mIsViewLoading.value = false
                        }
                        else -> {}
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * The loading flag is not touched here, and a failure reuses the same error LiveData as apply.
     */
    fun getBanners() {
        viewModelScope.launch {
            val list = repository.getBanners()
            when (list) {
                is MDataListResult.Failure -> _mOnMessageError.value = list.e.message
                is MDataListResult.Success -> _bannerList.value = list.data
                else -> {}
            }
        }
    }

}
