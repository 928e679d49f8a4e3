/*
 * Loads the option lists that a provider filter offers (locations at several levels, provider
 * types and services) from MProviderFilterRepository and publishes each one through its own
 * LiveData. Each retrieve method launches a coroutine in viewModelScope, awaits one repository
 * call and, on success, writes one backing MutableLiveData. On failure it writes the exception
 * message to the inherited _mOnMessageError instead. The department, locationList, service and
 * provider-type lists get a synthetic entry with id -1 at index 0, ahead of the fetched data.
 * Calls are independent and may run in any order, and a repeated call replaces that list's
 * previous value.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

import kotlinx.coroutines.launch

class MProviderFilterViewModel(
    private val repository: MProviderFilterRepository,
    private val localRepository: MLocalRepository
) :
    MViewModel() {
    /**
     * Mutable backing holders, written only by the retrieve methods; setting value is valid there
     * because viewModelScope runs on the main dispatcher.
     */
    private val _locationList = MutableLiveData<List<MProviderLocation>>()
    private val _locationDepartmentList = MutableLiveData<List<MProviderLocation>>()
    private val _locationProvinceList = MutableLiveData<List<MProviderLocation>>()
    private val _locationDistrictList = MutableLiveData<List<MProviderLocation>>()
    private val _providerTypeList = MutableLiveData<List<MProviderType>>()
    private val _coverageList = MutableLiveData<List<MService>>()

    /**
     * Read-only views of the backing holders for observers, so outside code cannot push values.
     */
    val locationList: LiveData<List<MProviderLocation>>
        get() = _locationList

    val locationDepartmentList: LiveData<List<MProviderLocation>>
        get() = _locationDepartmentList

    val locationProvinceList: LiveData<List<MProviderLocation>>
        get() = _locationProvinceList

    val locationDistrictList: LiveData<List<MProviderLocation>>
        get() = _locationDistrictList

    val providerTypeList: LiveData<List<MProviderType>>
        get() = _providerTypeList

    val coverageList: LiveData<List<MService>>
        get() = _coverageList

    /**
     * Fetches one level of locations using the stored plan's businessIdLocation, or -1 when plan()
     * returns null or the id is null. Which holder it fills depends on the requested type.
     */
    fun retrieveLocationsParent(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            val idLocation = localRepository.plan()?.businessIdLocation ?: -1
            val result = repository.fetchLocations(mProviderLocationType, idLocation)
            when (result) {
                is MDataListResult.Success -> {
                    // Only these three levels are published, and a successful result for any other
                    // MLocationType is silently dropped. Province and district lists carry no
                    // sentinel, unlike departments.
                    when (mProviderLocationType) {
                        MLocationType.DEPARTMENT -> {
                            val list = mutableListOf<MProviderLocation>()
                            list.add(
                                MProviderLocation(
                                    id = -1,
                                    type = -1,
                                    location = "Todos",
                                    idParent = -1
                                )
                            )
                            list.addAll(result.data)
                            _locationDepartmentList.value = list
                        }
                        MLocationType.PROVINCE -> {
                            _locationProvinceList.value = result.data
                        }
                        MLocationType.DISTRICT -> {
                            _locationDistrictList.value = result.data
                        }
                        else -> {}
                    }
                }
                is MDataListResult.Failure -> {
                    // Only the message is kept and the exception itself is discarded. The message
                    // may be null if the exception had none.
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    /**
     * Unlike retrieveLocationsParent, this ignores the local plan and always passes -1 as the
     * second argument.
     */
    fun retrieveLocations(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            val result = repository.fetchLocations(mProviderLocationType, -1)
            when (result) {
                is MDataListResult.Success -> {
                    val list = mutableListOf<MProviderLocation>()
                    list.add(
                        MProviderLocation(
                            id = -1,
                            type = -1,
                            location = "Países",
                            idParent = -1
                        )
                    )
                    list.addAll(result.data)
                    // toList publishes a separate read-only list rather than the mutable builder.
                    _locationList.value = list.toList()
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    fun retrieveServices() {
        viewModelScope.launch {
            val result = repository.fetchServices()
            when (result) {
                is MDataListResult.Success -> {
                    val list = mutableListOf<MService>()
                    list.add(
                        MService(id = -1, name = "Todos", image = "")
                    )
                    list.addAll(result.data)
                    _coverageList.value = list
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    /**
     * Publishes provider types with a leading "Ninguno" entry of id -1. The sentinel is a real
     * item, so the adapter can show it and let it be selected.
     */
    fun retrieveProviderTypes() {
        viewModelScope.launch {
            val result = repository.fetchProviderType()
            when (result) {
                is MDataListResult.Success -> {
                    val list = mutableListOf<MProviderType>()
                    list.add(MProviderType(id = -1, name = "Ninguno"))
                    list.addAll(result.data)
                    _providerTypeList.value = list.toList()
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

}
