/*
 * Declares the network operations used by callers, each driven by an NANetworkBuilder: a typed
 * request, a request whose response is ignored, and three file uploads. The upload variants differ
 * in how they report back: a typed result, a progress listener, or nothing. The @Throws
 * annotations only reach Java callers; Kotlin callers see no checked exceptions either way.
 */
package com.cysalor.networkmanager.domain.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException

import java.io.File

interface CysalorNetwork {

    fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T>

    @Throws(NAException::class)
    fun executeWithNoResponse(networkBuilder: NANetworkBuilder)

    @Throws(NAException::class)
    fun<T> upload(
        networkBuilder: NANetworkBuilder,
        file: File,
        field: String
    ): NAResultEntity<T>

    /**
     * Returns nothing; the outcome goes to listener instead.
     */
    fun<T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        field: String,
        listener: UploadStates<T>
    )

    /**
     * Takes fileContentType rather than a field name and returns no result.
     */
    @Throws(NAException::class)
    fun uploadPut(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileContentType: String
    )
}
