package com.cysalor.networkmanager.domain.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException

import java.io.File

interface CysalorNetwork {

    fun <T> execute(generic: NANetworkBuilder): NAResultEntity<T>

    @Throws(NAException::class)
    fun executeWithNoResponse(generic: NANetworkBuilder)

    @Throws(NAException::class)
    fun<T> upload(
        generic: NANetworkBuilder,
        file: File,
        field: String
    ): NAResultEntity<T>

    /**
     * Returns nothing; the result and the progress are delivered only through uploadStates.
     */
    fun<T> uploadWithProgress(
        generic: NANetworkBuilder,
        file: File,
        field: String,
        listener: UploadStates<T>
    )

    /**
     * Sends the file with a PUT and returns no response body.
     */
    @Throws(NAException::class)
    fun uploadPut(
        generic: NANetworkBuilder,
        file: File,
        fileContentType: String
    )
}
