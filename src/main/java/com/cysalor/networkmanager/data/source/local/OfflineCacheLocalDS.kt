package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Caches API responses on local disk.
 */
internal class OfflineCacheLocalDS @Inject constructor(
    private val offlineCache: OfflineCache
) {
    fun getMinAge(): Long = offlineCache.minAge

    /**
     * A function that returns the cached response for the request key,
     * deleting it when it has expired.
     *
     * @property requestKey The key of the request.
     * @property responseType The type to parse the cached response into, or null for the raw text.
     * @return the cached response.
     */
    @Throws(NAException::class, IOException::class)
    operator fun <T> get(requestKey: String, responseType: Type?): NAResultEntity<T> {
        val cacheTiming = offlineCache.getCacheTiming(requestKey)
        // Ages are in milliseconds. An entry is served only while now - createdAt is strictly
        // below maxAge: with maxAge 60000 it is served at 59999 ms old and deleted at 60000.
        if (cacheTiming.maxAge > currentTime() - cacheTiming.createdAt) {
            val data: CacheModel<T> = offlineCache.getRequestCache<T>(requestKey, responseType)
            // The read model has no timing, so the one just checked is attached.
            data.cacheTimingModel = cacheTiming
            return data.response
        } else {
            // Both the file and its timing are removed before throwing, so the stale entry is
            // never served again.
            delete(requestKey)
            throw NAException(NAException.Kind.UNEXPECTED, "Response cache has been expired")
        }
    }

    /**
     * A function that deletes the cached response and its timing for the request key
     *
     * @property requestKey The key of the request.
     * @return function doesn't return anything.
     */
    fun delete(requestKey: String) {
        offlineCache.deleteRequestCache(requestKey)
    }

    /**
     * A function that stamps the creation time and adds the response to cache
     *
     * @property cacheModel The request key, response and cache timing to store.
     * @return function doesn't return anything.
     */
    fun <T> add(cacheModel: CacheModel<T>) {
        // The stored time always replaces any caller value. With a null timing nothing is stamped,
        // and later reads throw.
        cacheModel.cacheTimingModel?.createdAt = currentTime()
        offlineCache.addRequestCache(cacheModel = cacheModel)
    }

    private fun currentTime(): Long {
        return System.currentTimeMillis()
    }
}
