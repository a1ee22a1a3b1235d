/*
 * Builds and sends the GetStoriesByContributer request for one contributor through the network
 * library's GET helper. It uses the injected network repository and the auth scope named
 * "TutorsApi". It adds the extra headers and asks for API version 2. It parses the reply with a
 * Gson type token into ContributorResponse.
 */
package com.cysalor.readers.modules.contributor.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.modules.base.extensions.addExtraHeader
import com.cysalor.readers.modules.contributor.data.model.ContributorResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ContributorDs @Inject constructor
    (
    private val network: NANetworkRepository
    , @param:Named("TutorsApi") private val authScope: NAAuthNetwork
) {
    fun getContributer(
        offset: Int,
        language: String,
        contributerID: String
    ): Single<ContributorResponse> {
        // LinkedHashMap keeps the query parameters in insertion order.
        val queryParams = LinkedHashMap<String, String>()
        queryParams["offset"] = offset.toString()
        queryParams["pagesize"] = PAGE_SIZE.toString()
        queryParams["language"] = language
        queryParams["contributerid"] = contributerID

        return "https://stories-service.example/".GET<ContributorResponse>(
            "GetStoriesByContributer",
            network,
            authScope,
            params = queryParams,
            apiVersion = "2",
            resultType = object : TypeToken<ContributorResponse>() {}.type,
            headers = HashMap<String, String>().addExtraHeader().toMutableMap<String?, String?>()
        )
    }

    companion object {
        /**
         * Page size sent with every request; with offset 0 from the repository, at most this many
         * stories come back.
         */
        private const val PAGE_SIZE: Int = 120
    }

}
