/*
 * Declares the authentication service's POST calls for Retrofit: token, affiliate session, user
 * blocking, and two parallel sets of code generation, code validation and password update, the
 * second set on the _usuario paths. Every call takes an untyped body and returns the raw Response
 * around an MObjectResponse, which leaves the HTTP status and the envelope to the caller.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MAuthenticationEndPoints {

    /**
     * Unlike getAffiliate, this call carries no Authorization header, since it is the call that
     * obtains the token.
     */
    @POST("services/public/api/get_token")
    suspend fun getAccessToken(@Body raw: Any): Response<MObjectResponse<AuthResponse>>

    /**
     * The session token travels in the Authorization header as "Bearer <token>".
     */
    @POST("services/public/api/get_afiliado_sesion")
    suspend fun getAffiliate(@Header("Authorization") token: String, @Body raw: Any): Response<MObjectResponse<MAffiliateDTO>>

    @POST("services/public/api/bloquear_usuario")
    suspend fun sendBlockUser(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/generar_codigo")
    suspend fun generateCode(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/validar_codigo")
    suspend fun validateCode(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/update_password")
    suspend fun updatePassword(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/generar_codigo_usuario")
    suspend fun generateCodeNew(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/validar_codigo_usuario")
    suspend fun validateCodeNew(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/update_password_usuario")
    suspend fun updatePasswordNew(@Body raw: Any): Response<MObjectResponse<Any>>
}
