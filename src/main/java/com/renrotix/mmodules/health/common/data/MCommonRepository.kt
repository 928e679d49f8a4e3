package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MCommonRepository : MBaseHealthRepository() {

    /**
     * Retorna la lista de comentarios de un prestador o de un doctor.
     *
     * @param idSupplier Identificador del prestador.
     * @param idDoctor Identificador de un doctor.
     * @param type Tipo.
     * @return La lista de comentarios del prestador o del doctor.
     */

    suspend fun getComments(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int
    ): MDataListResult<MComment> = withContext(Dispatchers.IO) {
        try {
            // Session parameters are added first, so any key of the same name is overwritten
            // below.
            val parameters = requiredSessionParameters()
            // Both ids are always sent, and the one not given goes as an empty string.
            parameters["idsupplier"] = idSupplier
            parameters["iddoctor"] = idDoctor
            parameters["type"] = type.toString()

            val response = getService().getComments(parameters)
            val result: MDataListResult<MCommentDTO> = response.processDataResponse()

            when (result) {
                is MDataListResult.Success -> {
                    // Missing fields become the -1 and empty-string placeholders from toComment.
                    MDataListResult.Success(result.data.map { it.toComment() })
                }

                is MDataListResult.Failure -> {
                    // Rebuilt rather than returned as is, so that the failure carries the MComment
                    // element type.
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from building the session parameters, becomes a
            // Failure.
            MDataListResult.Failure(e)
        }
    }

    /**
     * Guarda o modifica un commentario de un prestador o de un doctor.
     *
     * @param idSupplier Identificador del prestador.
     * @param idDoctor Identificador del doctor.
     * @param type Tipo.
     * @param commentary Comentario.
     * @param idComment Identificador del comentario.
     * @return El valor de un mensaje.
     */

    suspend fun setComment(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int,
        commentary: String,
        idComment: String = ""
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val parameters = requiredSessionParameters()
            parameters["idsupplier"] = idSupplier
            parameters["iddoctor"] = idDoctor
            parameters["type"] = type.toString()
            parameters["commentary"] = commentary
            parameters["idcomment"] = idComment
            parameters["name"] = currentSession()?.name.toString()

            val response = getService().setComment(parameters)

            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            // isSuccessful already accepts any 2xx code; this narrows success to exactly 200, so
            // 201 or 204 also fail.
            if (response.code() != 200) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            val body = response.body()

            // A missing body also fails here, because its status reads as null, and the message
            // passed on may then be null. Past this check, body is non-null.
            if (body?.status != MResponseStatus.SUCCESS.code) {
                return@withContext MDataResult.Failure(Exception(body?.message))
            }

            // A successful reply with no message yields an empty string.
            return@withContext MDataResult.Success(body.message.orEmpty())

        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }



    /**
     * Da like al prestador o al doctor.
     *
     * @param idSupplier Identificador del prestador.
     * @param idDoctor Identficador del doctor.
     * @param type Tipo.
     */

    suspend fun setLike(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val parameters = requiredSessionParameters()
            parameters["idsupplier"] = idSupplier
            parameters["iddoctor"] = idDoctor
            parameters["type"] = type.toString()

            val response = getService().setLike(parameters)

            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            // Same checks as setComment: an exact 200 code and a success status in the body.
            if (response.code() != 200) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            val body = response.body()

            if (body?.status != MResponseStatus.SUCCESS.code) {
                return@withContext MDataResult.Failure(Exception(body?.message))
            }

            return@withContext MDataResult.Success(body.message.orEmpty())

        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
