package com.cysalor.networkmanager.domain.entity

/**
 * Receives upload progress updates, then either onError or onFinish.
 */
interface UploadStates<T> {
    fun onUpload(uploadEntity: NAUploadEntity<*>)

    fun onError(error: Throwable)

    fun onFinish()
}
