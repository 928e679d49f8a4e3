/*
 * Runs a search query against remote endpoints and turns the replies into domain results. Each
 * public method switches to the IO dispatcher, adds the query to the session parameters, calls one
 * endpoint of the lazily built service, and maps the returned DTOs to domain objects. The combined
 * search checks the HTTP code and the body status itself. The per-type searches hand that check to
 * processDataResponse and only map or forward its outcome. Exceptions become failure results, and
 * cancellation becomes an empty success.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

/**
 * Relies on secureRemote and requiredSessionParameters from MRemoteRepository, so both must be
 * usable before any search runs.
 */
class MSearchRepository : MRemoteRepository() {

    /**
     * The endpoint proxy is built on first access, so the first search of any kind pays the
     * creation cost and later searches share the same instance.
     */
    private val service: MSearchEndPoints by lazy {
        secureRemote.createService(MSearchEndPoints::class.java)
    }

    suspend fun search(query: String): MDataResult<MSearch> {
        return withContext(Dispatchers.IO) {
            // Built before the try block, so an exception thrown by requiredSessionParameters here
            // reaches the caller instead of becoming a Failure, unlike in the list searches.
            val parameters = requiredSessionParameters().apply {
                this["query"] = query
            }

            try {
                val call = service.onSearch(parameters = parameters)
                // Only HTTP 200 counts; another 2xx code such as 204 falls through to the generic
                // MRemoteException branch.
                if (call.isSuccessful && call.code() == 200) {
                    val response: MObjectResponse<MSearchDTO>? = call.body()
                    // The body status, not the HTTP code, decides the outcome: SUCCESS maps the
                    // data, TOKEN_EXPIRED gets its own exception type so callers can tell it
                    // apart, and anything else, including a null body, fails.
                    if (response != null && response.status == MResponseStatus.SUCCESS.code) {
                        // A missing payload is mapped from an empty DTO
                        val search: MSearch = (response.data ?: MSearchDTO()).toMSearch()

                        MDataResult.Success(search)
                    } else if (response != null && response.status == MResponseStatus.TOKEN_EXPIRED.code) {
                        MDataResult.Failure(MTokenRemoteException(response.message))
                    } else {
                        // With a null body the message is null, so the failure carries an
                        // Exception without a message.
                        MDataResult.Failure(java.lang.Exception(response?.message))
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (ce: CancellationException) {
                // Caught before the general Exception handler because it is a subclass of
                // Exception; without this order a cancelled search would be reported as a Failure
                // instead of a successful empty MSearch.
                MDataResult.Success(MSearch())
            } catch (ex: Exception) {
                MDataResult.Failure(ex)
            }
        }
    }

    /**
     * Unlike search, parameter building sits inside the try, so an exception from it also becomes
     * a Failure.
     */
    suspend fun searchProvider(query: String): MDataListResult<MProvider> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    this["query"] = query
                }

                val call = service.onSearchProvider(parameters = parameters)
                // processDataResponse decides success or failure from the call; this method only
                // maps each MProviderDTO with toProvider and passes a failure's exception through
                // unchanged.
                val response: MDataListResult<MProviderDTO> = call.processDataResponse()
                when (response) {
                    is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toProvider() })
                    is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                }
            } catch (ce: CancellationException) {
                // Cancellation reports an empty provider list as success, so an empty result can
                // mean either no matches or a cancelled request.
                MDataListResult.Success(listOf())
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
    }

    /**
     * Follows the same path as searchProvider, mapping each MContactDTO with toMContact;
     * cancellation likewise returns an empty list.
     */
    suspend fun searchContact(query: String): MDataListResult<MContact> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    this["query"] = query
                }

                val call = service.onSearchContact(parameters = parameters)
                when (val response: MDataListResult<MContactDTO> = call.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toMContact() })
                    is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                }
            } catch (ce: CancellationException) {
                MDataListResult.Success(listOf())
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
    }

    /**
     * Same path as searchProvider for the FAQ endpoint, with toFAQ as the mapper.
     */
    suspend fun searchFaq(query: String): MDataListResult<MFaq> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    this["query"] = query
                }

                val call = service.onSearchFaq(parameters = parameters)
                when (val response: MDataListResult<MFaqDTO> = call.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toFAQ() })
                    is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                }
            } catch (ce: CancellationException) {
                MDataListResult.Success(listOf())
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
    }

    /**
     * Same path for coverages, mapping each MCoverageDTO with toCoverage.
     */
    suspend fun searchCoverage(query: String): MDataListResult<MCoverage> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    this["query"] = query
                }

                val call = service.onSearchCoverage(parameters = parameters)
                when (val response: MDataListResult<MCoverageDTO> = call.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toCoverage() })
                    is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                }
            } catch (ce: CancellationException) {
                MDataListResult.Success(listOf())
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
    }

    /**
     * Same path for services, mapping each MServiceDTO with toMService.
     */
    suspend fun searchService(query: String): MDataListResult<MService> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    this["query"] = query
                }

                val call = service.onSearchService(parameters = parameters)
                when (val response: MDataListResult<MServiceDTO> = call.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toMService() })
                    is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                }
            } catch (ce: CancellationException) {
                // As in the other list searches, any other exception, including a failure while
                // building parameters, is wrapped in a Failure rather than thrown.
                MDataListResult.Success(listOf())
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
    }
}
