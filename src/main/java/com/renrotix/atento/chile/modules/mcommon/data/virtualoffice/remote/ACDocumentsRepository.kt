/*
 * Fetches a document URL by document type, fetches the liquidation list and saves Base64 PDF
 * content to the app cache, each on the IO dispatcher. The two fetch methods send the session's
 * RUT as the only request parameter, pass the endpoint response through the shared response
 * processors and convert the result into a domain value. Every method turns thrown exceptions into
 * a Failure result.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import android.content.Context
import android.util.Base64

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocLiquidation
import com.renrotix.atento.chile.modules.mcommon.model.ACDocType
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.ui.extensions.saveFileInCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACDocumentsRepository : MRemoteRepository() {

    // region Services

    private val service: ACVirtualOfficeEndPoints by lazy {
        // The endpoint service is built from the secure remote client on first use and then reused
        // by both fetch methods.
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    // endregion


    /**
     * Document Section
     */
    suspend fun fetchDocument(type: ACDocType): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, String>()
            // With no current session the RUT falls back to an empty string and the request is
            // still sent.
            params["rut"] = currentSession()?.docNum ?: ""

            // Documents
            val call = when (type) {
                ACDocType.CERTIFICATES -> service.getCertificates(params)
                ACDocType.TAXABLE_IN_CERTIFICATES -> service.getTaxableInCertificates(params)
                ACDocType.TAXABLE_LI_CERTIFICATES -> service.getTaxableLiCertificates(params)
                ACDocType.REINTEGRATE -> service.getTaxableReCertificates(params)
            }

            // A Success with null data or a null URL becomes a Success holding an empty string,
            // not a Failure.
            when (val result = processResponse(call)) {
                is MDataResult.Success -> MDataResult.Success(result.data?.url.orEmpty())
                is MDataResult.Failure -> MDataResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // Errors from building or processing the call end up here, so callers get a Failure
            // instead of an exception.
            MDataResult.Failure(e)
        }
    }

    /**
     * Liquidations section
     */
    suspend fun fetchLiquidations(): MDataListResult<ACDocLiquidation> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, String>()
            params["rut"] = currentSession()?.docNum ?: ""

            when (val result = processDataResponse(service.getLiquidations(params))) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map {
                    // Each element becomes a domain liquidation, keeping the server's order.
                    it.toLiquidation()
                })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun saveDocumentPDF(
        context: Context,
        base64: String,
        fileName: String = "documento",
        fileExtension: String = ".pdf"
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below turns into a
            // Failure.
            val decodeBase64 = Base64.decode(base64, Base64.DEFAULT)
            val result = context.saveFileInCache(fileName = fileName, fileExtension, decodeBase64)
            // The string returned by the cache helper is passed on as the result, and a null
            // return becomes a Failure.
            if (result != null) MDataResult.Success(result) else MDataResult.Failure(Exception("No se pudo obtener el archivo"))
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
