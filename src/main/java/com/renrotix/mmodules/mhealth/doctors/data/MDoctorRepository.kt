package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MDoctor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MDoctorRepository : MRemoteRepository() {

    private val service by lazy { secureRemote.createService(MDoctorEndPoints::class.java) }

    @Deprecated(
        message = "We are going to replace with fetchDoctors() on MDoctorPagRepository",
        replaceWith = ReplaceWith(
            "MDoctorPagRepository",
            "com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository"
        ),
        level = DeprecationLevel.WARNING
    )
    suspend fun fetchDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ): MDataListResult<MDoctor> {
        return withContext(Dispatchers.IO) {
            val params = requiredSessionParameters().apply {
                // The page fields are sent empty, unlike the paged source, which sets a size of
                // 100 and a page number.
                put("sizepag", "")
                put("pag", "")
                put("idspecialty", specialtyId)
                put("idsupplier", supplierId)
                put("query", query)
                put("starthour", startHour)
                put("endhour", endHour)
                put("day", day)
                put("idlocation", locationId)
            }
            try {
                val data = service.getDoctors(params)
                // processDataResponse decides success or failure; a success has its DTOs mapped to
                // MDoctor, and a failure is rewrapped with the same exception.
                when (val result = processDataResponse(data)) {
                    is MDataListResult.Success -> {
                        val list = result.data.map { it.toDoctor() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // A CancellationException is reported as an empty success list, not a failure;
                // every other exception becomes a Failure.
                if (e is CancellationException) MDataListResult.Success(listOf())
                else  MDataListResult.Failure(e)
            }
        }
    }

    suspend fun getDoctorDetail(idDoctor: String): MDataResult<MDoctor> {
        return withContext(Dispatchers.IO) {
            val params = requiredSessionParameters().apply {
                put("iddoctor", idDoctor)
            }
            try {
                val response = service.getDoctorDetail(params)
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val info = response.body()

                        // A null body gives a null status, which never equals the success code, so
                        // it ends as a Failure whose message is null.
                        if (info?.status == MResponseStatus.SUCCESS.code) {
                            // A success status with no data still yields a doctor, built from a
                            // default MDoctorDTO.
                            val doctor = info.data ?: MDoctorDTO()
                            MDataResult.Success(doctor.toDoctor())
                        } else {
                            MDataResult.Failure(Exception(info?.message))
                        }
                    } else {
                        // Non-200 successful codes and unsuccessful responses both fail with a
                        // plain MRemoteException, so the error body is not read here.
                        MDataResult.Failure(MRemoteException())
                    }
                } else MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }
}
