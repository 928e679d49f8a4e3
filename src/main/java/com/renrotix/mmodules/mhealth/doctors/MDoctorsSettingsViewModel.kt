/*
 * Loads the location and specialty options of the doctors filter and publishes each list through
 * its own LiveData, also keeping it in a plain field. retrieveLocationsParent reads the current
 * plan from local storage to get the parent location, then fetches the locations of the given
 * level. retrieveSpeciality fetches the specialties. The two calls run independently, and a
 * failure only posts its error message, leaving the earlier list in place.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.launch

/**
 * Options of the doctors filter dialog. mListLocation and mListSpeciality keep the order of the
 * emitted lists, so a spinner position indexes them.
 */
class MDoctorsSettingsViewModel(
    private val locationRepository: MLocationRepository,
    private val specialtiesRepository: MSpecialtiesRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _locationList = MutableLiveData<List<MProviderLocation>>()
    val locationList: LiveData<List<MProviderLocation>> = _locationList

    private val _specialityList = MutableLiveData<List<MSpecialty>>()
    val specialityList: LiveData<List<MSpecialty>> = _specialityList

    /**
     * Assigned before the LiveData emits, so an observer reading this field sees the list just
     * posted; it stays empty until the first success.
     */
    var mListLocation: List<MProviderLocation> = emptyList()
    var mListSpeciality: List<MSpecialty> = emptyList()

    /**
     * The parent is the location of the current plan, or -1 without one.
     */
    fun retrieveLocationsParent(mLocationType: MLocationType) {
        viewModelScope.launch {
            // A missing plan and a null businessIdLocation both end up as -1.
            val idParent = localRepository.plan()?.businessIdLocation ?: -1
            // The level and the parent go to the repository together; for example, PROVINCE with
            // no stored plan asks for that level under parent -1.
            when (val result = locationRepository.fetchLocations(mLocationType, idParent)) {
                is MDataListResult.Success -> {
                    mListLocation = result.data
                    _locationList.value = mListLocation
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }

    fun retrieveSpeciality() {
        viewModelScope.launch {
            // Takes no level or parent; on success the full list replaces mListSpeciality.
            when (val result = specialtiesRepository.fetchSpecialties()) {
                is MDataListResult.Success -> {
                    mListSpeciality = result.data
                    _specialityList.value = mListSpeciality
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }
}
