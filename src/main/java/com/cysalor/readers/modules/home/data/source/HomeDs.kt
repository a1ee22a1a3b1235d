/*
 * Builds the authenticated GET request for one page of the home feed. Each call sends the Home
 * path at API version 2 with the category flag, offset, fixed page size and language as
 * parameters, plus the headers added by addExtraHeader, and parses the body into a HomeResponse.
 */
package com.cysalor.readers.modules.home.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.modules.base.extensions.addExtraHeader
import com.cysalor.readers.modules.home.data.model.HomeResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class HomeDs @Inject constructor(
    private val network: NANetworkRepository,
    @Named("TutorsApi") private val authScope: NAAuthNetwork
) {
    companion object {
        /**
         * Number of items asked for per page; sent as the pagesize parameter.
         */
        private const val PAGE_SIZE = 120
    }

    fun getHome(offset: Int, language: String): Single<HomeResponse> {
        return "https://api.example/".GET<HomeResponse>(
            network = network,
            naAuthNetwork = authScope,
            path = "Home",
            params = mutableMapOf<String, String>().apply {
                this["withcategories"] = "true"
                this["offset"] = offset.toString()
                this["pagesize"] = PAGE_SIZE.toString()
                this["language"] = language
            },
            apiVersion = "2",
            resultType = object : TypeToken<HomeResponse>() {}.type,
            headers = hashMapOf<String, String>().addExtraHeader().toMutableMap<String?, String?>()
        )
    }
}
