/*
 * Fetches subsidiaries and areas and posts contact-mailbox messages through a lazily built
 * ACVirtualOfficeEndPoints service, running each call on Dispatchers.IO. Every public method
 * catches exceptions and returns them as a Failure result instead of throwing, so callers only
 * branch on Success or Failure. getSubsidiary and sendMailbox leave status handling to
 * processDataResponse and processResponse, while getArea checks the HTTP code and body status
 * itself. sendMailbox picks its request body through createRaw: a typed object when a file is
 * attached, otherwise a plain string map.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.FileWithBase64
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACAreas
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACContactMailboxRepository : MRemoteRepository() {

    /**
     * Built from wlSecureRemote on first use, so no service exists until a method is called.
     */
    private val service: ACVirtualOfficeEndPoints by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    /**
     * Obtener todas las subsidiarias
     */
    suspend fun getSubsidiary(): MDataListResult<ACSubsidiary> =
        withContext(Dispatchers.IO) {
            try {
                val response = service.getSubsidiary()

                // On success each DTO is mapped to its domain type; a Failure keeps the original
                // exception.
                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toSubsidiary() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun getArea() = withContext(Dispatchers.IO) {
        try {
            val response = service.getArea()

            // isSuccessful accepts any 2xx code, but only 200 continues; a 204, for example, falls
            // to the MRemoteException branch.
            if (response.isSuccessful) {
                if (response.code() == 200) {
                    val data = response.body()

                    // A null body makes the status null, which lands in the else branch with a
                    // null message.
                    when (data?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            // A success status with no data yields an empty ACAreas rather than a
                            // failure.
                            val areas = data.data?.toArea() ?: ACAreas()
                            MDataResult.Success(areas)
                        }

                        // Token expiry is reported as MTokenRemoteException, a separate type from
                        // the generic Exception used for other statuses.
                        MResponseStatus.TOKEN_EXPIRED.code -> {
                            MDataResult.Failure(MTokenRemoteException(data.message))
                        }

                        else -> {
                            MDataResult.Failure(
                                Exception(data?.message)
                            )
                        }
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun sendMailbox(
        rut:String,
        name:String,
        workIn: String,
        email: String,
        phone: String,
        area: String,
        message: String,
        fileName: String? = null,
        fileBase64: String? = null,
    ) =
            withContext(Dispatchers.IO) {
                try {
                    // The attachment is sent only when both name and content are given; either one
                    // alone is dropped without error.
                    val file: FileWithBase64? = if (fileName != null && fileBase64 != null) {
                        FileWithBase64(
                            fileName = fileName,
                            file = fileBase64,
                        )
                    } else {
                        null
                    }

                    val response = service.sendMailbox(
                        createRaw(
                            rut = rut,
                            name = name,
                            workIn = workIn,
                            email = email,
                            phone = phone,
                            area = area,
                            message = message,
                            file = file,
                        )
                    )

                    // The response payload is discarded, so success always carries an empty
                    // string.
                    when (val result = response.processResponse()) {
                        is MDataResult.Success -> MDataResult.Success("")
                        is MDataResult.Failure -> MDataResult.Failure(result.e)
                    }
                } catch (e: Exception) {
                    MDataResult.Failure(e)
                }
            }

    /**
     * Returns Any because the two branches build unrelated body types: an ACMailBoxRaw with the
     * file, or a string map without it.
     */
    private fun createRaw(
        rut:String,
        name:String,
        workIn: String,
        email: String,
        phone: String,
        area: String,
        message: String,
        file: FileWithBase64? = null,
    ): Any =
        if (file != null) {
            // rut is passed as the id field here, while the map branch stores it under the rut
            // key.
            ACMailBoxRaw(
                id = rut,
                name = name,
                workIn = workIn,
                email = email,
                phone = phone,
                area = area,
                message = message,
            ).apply {
                this.file = file
            }
        } else {
            mutableMapOf<String, String>().apply {
                this["rut"] = rut
                this["nombres"] = name
                // The apellidos key is always sent as an empty string, and name goes whole under
                // nombres.
                this["apellidos"] = ""
                this["trabajoen"] = workIn
                this["email"] = email
                this["telefono"] = phone
                this["area"] = area
                this["mensaje"] = message
            }
        }
}
