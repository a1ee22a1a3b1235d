/*
 * Declares a cache keyed by request key that holds a response body and separate timing data;
 * getRequestCache parses the stored body into a caller-given Type, and both read methods declare
 * NAException.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.IOException
import java.lang.reflect.Type

internal interface OfflineCache {
    val minAge: Long

    @Throws(NAException::class, IOException::class)
    fun <T> getRequestCache(requestKey: String, responseType: Type?): CacheModel<T>

    fun deleteRequestCache(requestKey: String)

    fun <T> addRequestCache(cacheModel: CacheModel<T>)

    @Throws(NAException::class)
    fun getCacheTiming(requestKey: String): CacheTimingModel
}
