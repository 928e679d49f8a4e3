/*
 * Fetches the specialty list on Dispatchers.IO using only the session parameters. Success items
 * are mapped with toSpecialty. A Failure from processDataResponse passes on its exception, and a
 * thrown exception also becomes Failure.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MSpecialtiesRepository : MBaseHealthRepository() {

    suspend fun fetchSpecialties(): MDataListResult<MSpecialty> =
        withContext(Dispatchers.IO) {
            val raw = requiredSessionParameters()
            try {
                val response = service.getSpecialties(raw)
                val result = response.processDataResponse()
                // Both branches build a new result typed to MSpecialty.
                when (result) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toSpecialty() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

}
