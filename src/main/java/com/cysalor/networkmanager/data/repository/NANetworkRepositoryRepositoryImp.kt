/*
 * Sits in front of the network client. Each of the five calls first runs the same save step, then
 * passes its arguments unchanged to the client and returns or throws whatever the client does. The
 * class itself keeps no state between calls.
 */
package com.cysalor.networkmanager.data.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import java.io.File
import javax.inject.Inject

/**
 * Remembers each request's auth network for its url, so the token interceptor and the
 * authenticator can find it, then hands the request to the client.
 */
class NANetworkRepositoryRepositoryImp @Inject constructor(
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS,
    private val client: NANetworkingClientRepository
) : NANetworkRepository {

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // The save comes before the client call because the token lookups by url happen while the
        // client runs the request, and a later save would come too late for it.
        rememberAuthNetwork(networkBuilder)
        return client.execute(networkBuilder)
    }

    @Throws(NAException::class)
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        rememberAuthNetwork(networkBuilder)
        client.executeWithNoResponse(networkBuilder)
    }

    @Throws(NAException::class)
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, field: String): NAResultEntity<T> {
        rememberAuthNetwork(networkBuilder)
        return client.upload(networkBuilder, file, field)
    }

    /**
     * Results arrive only through the listener, so this call returns nothing.
     */
    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        field: String,
        listener: UploadStates<T>
    ) {
        rememberAuthNetwork(networkBuilder)
        client.uploadWithProgress(networkBuilder, file, field, listener)
    }

    @Throws(NAException::class)
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, fileContentType: String) {
        rememberAuthNetwork(networkBuilder)
        client.uploadPut(networkBuilder, file, fileContentType)
    }

    /**
     * A request without an auth network saves nothing, so an entry saved earlier for the same url
     * is left in place.
     */
    private fun rememberAuthNetwork(networkBuilder: NANetworkBuilder) {
        networkBuilder.authNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, it)
        }
    }
}
