/*
 * Sends and fetches the logged-in affiliate's profile through a secure remote service and returns
 * every outcome as an MDataResult instead of throwing. Both suspend functions run on the IO
 * dispatcher and take the affiliate id from the current session's docNum. HTTP errors, processing
 * failures and exceptions all become a Failure. getProfile also stores the converted affiliate in
 * preferences before returning it.
 */
package com.renrotix.atento.chile.modules.mcommon.data.profile

import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACProfileRepository : MRemoteRepository() {

    /**
     * Lazy, so the endpoint proxy is created only on the first request.
     */
    private val service by lazy {
        wlSecureRemote.createService(ACProfileEndPoints::class.java)
    }

    suspend fun updateProfile(
        fullName: String,
        job: String,
        birthday: String,
        email: String,
        civilStatus: Int,
        children: String,
        address: String,
        phone: String,
        comuna: String,
        mobile: String,
        city: String,
        region: String,
        studies: String,
        hobbies: String,
        aboutMe: String,
        check: Int,
        nationality: String,
        fileName: String,
        fileBase64: String
    ): MDataResult<Any> = withContext(Dispatchers.IO) {

        try {

            // The id comes from the session, not from a parameter, so the update applies to
            // whoever is logged in.
            val userId = currentSession()?.docNum.orEmpty()
            val raw = ACProfileRaw(
                id = userId,
                name = fullName,
                birthday = birthday
            ).apply {
                this.job = job
                this.email = email
                this.civilStatus = civilStatus
                this.children = children
                this.address = address
                this.phone = phone
                this.comuna = comuna
                this.mobile = mobile
                this.city = city
                this.region = region
                this.higherEducation = studies
                this.hobbies = hobbies
                this.aboutMe = aboutMe
                this.check = check
                this.nationality = nationality
                // An image object is attached on every update, built from the given file name and
                // Base64 content.
                this.image = ACImage(
                    fileName,
                    fileBase64
                )
            }

            val response = service.updateProfile(raw)

            if (response.isSuccessful) {
                // The success payload is dropped and replaced by an empty string, so callers can
                // only check for Success and get no data from it.
                when (val result = response.processResponse()) {
                    is MDataResult.Success -> MDataResult.Success("")
                    is MDataResult.Failure -> MDataResult.Failure(result.e)
                }
            } else {
                // A non-2xx response becomes a Failure whose message is the raw error body text,
                // or null when there is no body.
                MDataResult.Failure(Exception(response.errorBody()?.string()))
            }

        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun getProfile(): MDataResult<ACAffiliate> =
        withContext(Dispatchers.IO) {

            try {
                val body = mutableMapOf<String, String>()
                // The request body is a single-entry map whose key matches the id key used in the
                // profile model.
                body["idafiliado"] = currentSession()?.docNum.orEmpty()
                val response = service.getAffiliateInfo(body)
                if (response.isSuccessful) {
                    when (val result = response.processResponse()) {
                        is MDataResult.Success -> {
                            // A Success with null data is reported as a remote failure rather than
                            // as an empty profile.
                            val affiliate =
                                result.data?.toAffiliate() ?: return@withContext MDataResult.Failure(
                                    MRemoteException()
                                )
                            // Saving happens before the return, so the stored affiliate changes
                            // only after a complete successful fetch and any failure leaves the
                            // previous value in place.
                            preferences.saveDynamicProperty(
                                ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key,
                                affiliate
                            )
                            return@withContext MDataResult.Success(affiliate)
                        }

                        is MDataResult.Failure -> MDataResult.Failure(result.e)
                    }
                } else {
                    MDataResult.Failure(Exception(response.errorBody()?.string()))
                }

            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
}
