/*
 * Exposes doctor search, doctor detail and liking a doctor to the UI as LiveData, backed by three
 * repositories. The paged search hands back a LiveData built from the paging repository's flow.
 * The older one-shot search and the detail lookup run coroutines in viewModelScope and push
 * results into _doctorList or _doctorDetail. Both store their job in the shared searchJob field,
 * so cancelOperationSearch stops whichever was launched last and clears the loading flag inherited
 * from MViewModel. Failures from every path go to the inherited error message LiveData, and like
 * results go to a separate event.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.MCommonRepository
import com.renrotix.mmodules.health.common.data.enums.TypeQualificationEnum
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MDoctor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MDoctorsViewModel(
    private val repository: MDoctorRepository,
    private val repositoryPag: MDoctorPagRepository,
    private val repositoryCommon: MCommonRepository
) :
    MViewModel() {
    /**
     * Holds the job most recently launched by retrieveDoctors or getDoctorDetail; it is public and
     * mutable, so code outside can read or replace it.
     */
    var searchJob: Job? = null

    private val _doctorList = MutableLiveData<List<MDoctor>>()
    val doctorList: LiveData<List<MDoctor>> = _doctorList

    private val _doctorDetail = MutableLiveData<MDoctor>()
    val doctorDetail: LiveData<MDoctor> = _doctorDetail

    /**
     * Carries the string returned by setLike; it is exposed with its mutable type, so observers
     * could also set it.
     */
    private val _sentLikeDoctor = MSingleLiveEvent<String>()
    val sentLikeDoctor: MSingleLiveEvent<String> = _sentLikeDoctor

    var isReloadView: Boolean = true

    /**
     * Every filter is a string defaulting to "-1" and is forwarded unchanged, in the same order,
     * to fetchDoctors. Each call builds a new LiveData, so callers should keep the returned
     * instance rather than call again on every observation.
     */
    fun retrieveDoctorsWithPag(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ): LiveData<PagingData<MDoctor>> = repositoryPag.fetchDoctors(
        query,
        specialtyId,
        supplierId,
        startHour,
        endHour,
        day,
        locationId
    ).catch { e ->
        _mIsViewLoading.value = false
        // After catch handles an upstream failure the paging stream ends without emitting; the
        // message is null if the exception has none.
        _mOnMessageError.value = e.message
    }.asLiveData()

    /**
     * TODO: We are going to replace for paging
     */
    @Deprecated(
        message = "We are going to replace with retrieveDoctorsWithPag",
        replaceWith = ReplaceWith("retrieveDoctorsWithPag")
    )
    fun retrieveDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ) {
        // Loading is set before the launch and cleared after either result branch. A job cancelled
        // while fetching never reaches that reset, so cancelOperationSearch clears it.
        _mIsViewLoading.value = true
        // Cancels any previous job before replacing its reference.
        searchJob?.cancel()
        // The repository call suspends inside viewModelScope, so the LiveData writes below happen
        // on the main dispatcher and the job is cancelled when the ViewModel is cleared.
        searchJob = viewModelScope.launch {
            when (val response =
                repository.fetchDoctors(
                    query,
                    specialtyId,
                    supplierId,
                    startHour,
                    endHour,
                    day,
                    locationId
                )) {
                is MDataListResult.Success -> {
                    // Replaces the whole list, so an empty result still overwrites the previous
                    // one.
                    _doctorList.value = response.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Only an active job is cancelled and clears loading; a finished job is left alone, since its
     * own coroutine already reset the flag. Because getDoctorDetail also stores its job here, this
     * stops a pending detail load too.
     */
    fun cancelOperationSearch() {
        searchJob?.let {
            if (it.isActive) {
                it.cancel()
                _mIsViewLoading.value = false
            }
        }
    }

    fun getDoctorDetail(idDoctor: String) {
        _mIsViewLoading.value = true
        // The previous searchJob is not cancelled here; its reference is overwritten, so
        // cancelOperationSearch reaches only this newest job.
        searchJob = viewModelScope.launch {
            when (val response =
                repository.getDoctorDetail(idDoctor)) {
                is MDataResult.Success -> {
                    _doctorDetail.value = response.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Not kept in searchJob and never sets the loading flag, so cancelOperationSearch does not
     * stop it.
     */
    fun setLikeDoctor(idDoctor: String) {
        viewModelScope.launch {
            val idSupplier = ""
            // The doctor id goes in the second argument of setLike, together with the DOCTOR
            // qualification type.
            val typeQualification = TypeQualificationEnum.DOCTOR.getType()
            when (val response =
                repositoryCommon.setLike(
                    idSupplier,
                    idDoctor,
                    typeQualification
                )) {
                is MDataResult.Success -> {
                    _sentLikeDoctor.value = response.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
        }
    }

}
