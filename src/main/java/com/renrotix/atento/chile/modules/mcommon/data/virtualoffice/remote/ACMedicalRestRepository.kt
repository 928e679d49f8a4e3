/*
 * Talks to the remote virtual-office service for three operations: listing licences for the
 * current session's document number, listing subsidiaries, and sending a licence form with a
 * Base64-encoded attachment. Each public call switches to Dispatchers.IO, uses the lazily created
 * service, and returns an MDataListResult or MDataResult. Exceptions thrown inside the block are
 * caught and returned as Failure. The private helpers only build the attachment map used by
 * sendMedicalLicense.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import android.util.Base64

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACMedicalRest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACMedicalRestRepository : MRemoteRepository() {

    /**
     * Created from wlSecureRemote on first use and then shared by all three calls.
     */
    private val service: ACVirtualOfficeEndPoints by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    /**
     * fetch licences
     */
    suspend fun fetchLicences(): MDataListResult<ACMedicalRest> {
        return (withContext(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                // Without a session the key is still sent, holding an empty string.
                params["rut"] = currentSession()?.docNum ?: ""
                val response = service.getLicences(params).processDataResponse()
                // Success items are mapped one by one, and a Failure's exception is passed through
                // unchanged.
                return@withContext when (response) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(response.data.map { it.toACMedicalRest() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(response.e)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the network call or the mapping is returned as a Failure
                // rather than propagated to the caller.
                return@withContext MDataListResult.Failure(e)
            }
        })
    }

    /**
     * get the subsidiary list
     */
    suspend fun getSubsidiary(): MDataListResult<ACSubsidiary> {
        return (withContext(Dispatchers.IO) {
            try {
                val response = service.getSubsidiary().processDataResponse()
                return@withContext when (response) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(response.data.map { it.toSubsidiary() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(response.e)
                    }
                }
            } catch (e: Exception) {
                return@withContext MDataListResult.Failure(e)
            }
        })
    }

    /**
     * Sends a medical licence with its attached image for the current affiliate.
     */
    suspend fun sendMedicalLicense(
        folio: String,
        subsidiary: Int,
        image: FileInfo?
    ): MDataResult<String> {
        return (withContext(Dispatchers.IO) {
            try {
                // Read from stored preferences under the affiliate key; a null result leads to an
                // empty "correo" value below.
                val affiliate =
                    this@ACMedicalRestRepository.preferences.dynamicProperty(
                        ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key,
                        ACAffiliate::class.java
                    )
                val params = HashMap<String, Any>()
                params["folio"] = folio
                params["sucursal"] = subsidiary
                params["correo"] = affiliate?.email ?: ""
                params["imagen"] = getParameterFileInfo(image)
                params["idafiliado"] = currentSession()?.docNum ?: ""
                // Joins the three name parts with single spaces.
                params["nombres"] =
                    currentSession()?.name + " " + currentSession()?.lastName + " " + currentSession()?.motherLastName
                val response = service.sendMedicalLicense(params)
                // Success is checked at two levels: the HTTP response must be successful and its
                // code exactly 200. Any other successful code, such as 201, becomes an
                // MRemoteException failure.
                if (response.isSuccessful) {
                    when (response.code()) {
                        200 -> {
                            val remote = response.body()
                            // The body's status must equal MResponseStatus.SUCCESS.code; the
                            // message defaults to empty. Otherwise the body's message is wrapped
                            // in an Exception, and that message is null when the body is missing.
                            return@withContext if (remote?.status == MResponseStatus.SUCCESS.code)
                                MDataResult.Success(remote.message ?: "")
                            else
                                MDataResult.Failure(Exception(remote?.message))
                        }
                        else -> {
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        })
    }

    /**
     * Builds the file parameter map with the file name and its Base64 content.
     */
    private fun getParameterFileInfo(adjunct: FileInfo?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        var base64: String = ""
        // The map always holds the keys "filename" and "base64"; a null attachment gives empty
        // strings for both.
        if (adjunct != null) {
            // The callback runs synchronously inside encodeFileInfo, so the map is filled before
            // it is returned. If encoding fails, the name is still set and base64 is empty.
            encodeFileInfo(adjunct) {
                base64 = it
                map["filename"] = adjunct.name ?: ""
                map["base64"] = base64
            }
        } else {
            map["filename"] = ""
            map["base64"] = base64
        }
        return map
    }

    /**
     * Encodes the file content as Base64 (empty on error) and passes it to [onEncoded].
     */
    private fun encodeFileInfo(fileInfo: FileInfo, onEncoded: (String) -> Unit) {
        val encoded: String = try {
            // Base64.DEFAULT pads the output and inserts line breaks into long results.
            Base64.encodeToString(fileInfo.file, Base64.DEFAULT).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Reached on both paths, so the callback runs exactly once.
        onEncoded(encoded)
    }
}
