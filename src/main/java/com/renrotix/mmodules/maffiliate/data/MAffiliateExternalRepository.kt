/*
 * Fetches and updates affiliate data against an external endpoint, using a service that is created
 * on first use and a base URL chosen in init. getInfo reads the affiliate, maps it to
 * MAffiliateInfo and stores it in preferences. getUpdateAffiliate sends the session parameters
 * along with the image, as a filename and base64, and the phone number. updateImageAndInfo runs
 * the update first and then re-fetches the info, so its success also means preferences were
 * refreshed. Both network calls run on the IO dispatcher and return exceptions as a Failure rather
 * than throwing them.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.mEncodeBase64
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MAffiliateExternalRepository(
    urlBase : String = ""
) : MRemoteRepository() {

    /**
     * Lazy, so the service is first built when a call needs it, which is after init has set
     * urlExternal.
     */
    private val service: MAffiliateEndPoints by lazy {
        secureRemoteExternal.createService(MAffiliateEndPoints::class.java)
    }

    init {
        // The default empty urlBase falls back to the admin URL from appInfo.
        urlExternal = urlBase.ifEmpty { appInfo.apiUrls.wlAdminURL }
    }

    /**
     * Obtiene los datos del afiliado y los cachea
     *
     * @return MDataResult<MAffiliateInfo> con el resultado de la operación
     */
    suspend fun getInfo() : MDataResult<MAffiliateInfo> = withContext(Dispatchers.IO){
        return@withContext try {
            val response = service.getAffiliateInfo(requiredSessionParameters())

            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

            // isSuccessful accepts any 2xx code, so this also rejects codes such as 201 or 204,
            // with the same bare MRemoteException.
            if (response.code() != 200) {
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

            val mResponse = response.body()
            val mStatus: Int? = mResponse?.status
            val successCode = MResponseStatus.SUCCESS.code
            val tokenExpiredCode = MResponseStatus.TOKEN_EXPIRED.code
            // A missing body makes mStatus null, which leads to the generic Exception branch with
            // a null message. A status equal to the TOKEN_EXPIRED code yields
            // MTokenRemoteException instead, so callers can tell an expired session apart.
            return@withContext if (mStatus != null && mStatus == successCode) {
                // A success without data still stores and returns the defaults: empty id, image
                // and phone, and state -1.
                val responseData = mResponse.data ?: MAffiliateInfoDTO()
                val userInfo = responseData.toAffiliateInfo()
                preferences.saveUserInfo(userInfo)
                MDataResult.Success(userInfo)
            } else {
                MDataResult.Failure(
                    if (mStatus != null && mStatus == tokenExpiredCode) {
                        MTokenRemoteException(mResponse.message)
                    } else {
                        Exception(mResponse?.message)
                    }
                )
            }
        } catch (e: Exception) {
            // This also catches failures from requiredSessionParameters and from saving to
            // preferences.
            MDataResult.Failure(e)
        }
    }

    /**
     * If the update fails, getInfo is never called. On success, the update's message is returned
     * only when the follow-up getInfo also succeeds.
     */
    suspend fun updateImageAndInfo(file: File?, cellPhone: String = "")  : MDataResult<String> {
        val resultUpdateAffiliate = getUpdateAffiliate(file, cellPhone)
        when(resultUpdateAffiliate){
            is MDataResult.Failure -> {
                return MDataResult.Failure(e = resultUpdateAffiliate.e)
            }
            else -> { }
        }

        // The cast below holds because a Failure from the update has already returned.
        when(val resultInfo = getInfo()){
            is MDataResult.Success -> return MDataResult.Success(data = (resultUpdateAffiliate as MDataResult.Success).data)
            is MDataResult.Failure -> return MDataResult.Failure(e = resultInfo.e)
        }
    }


    suspend fun getUpdateAffiliate(file:File?, cellPhone: String = "") : MDataResult<String> = withContext(Dispatchers.IO){
        return@withContext try {
            // The session parameters come first, and "image" holds the nested map from
            // mFileAttach.
            val params = mutableMapOf<String, Any> ()
            params.putAll(requiredSessionParameters())
            params["image"] = mFileAttach(file)
            params["cel"] = cellPhone

            val response = service.getUpdateAffiliate(params)
            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

            if (response.code() != 200) {
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

            val mResponse = response.body()
            val mStatus: Int? = mResponse?.status
            val successCode = MResponseStatus.SUCCESS.code
            val tokenExpiredCode = MResponseStatus.TOKEN_EXPIRED.code
            return@withContext if (mStatus != null && mStatus == successCode) {
                // A null message becomes an empty string.
                MDataResult.Success(data = mResponse.message ?: "")
            } else {
                MDataResult.Failure(
                    if (mStatus != null && mStatus == tokenExpiredCode) {
                        MTokenRemoteException(mResponse.message)
                    } else {
                        Exception(mResponse?.message)
                    }
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
            MDataResult.Failure(e)
        }
    }



    /**
     * A null file still produces both keys, set to empty strings, so the request always carries
     * filename and base64.
     */
    private fun mFileAttach(file: File?) : HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (file!= null) {
            params["filename"] = file.name
            val pathFile : String = file.absolutePath
            params["base64"] = file.mEncodeBase64(pathFile)
        } else {
            params["filename"] = ""
            params["base64"] = ""
        }

        return params
    }

}
