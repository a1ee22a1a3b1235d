package com.cysalor.networkmanager.data.source.local.model

import com.cysalor.networkmanager.domain.entity.NAResultEntity

/**
 * A cached response stored under the request key id, with its timing.
 */
class CacheModel<T>(
    val id: String,
    naResponse: NAResultEntity<T>,
    var cacheTimingModel: CacheTimingModel? = null
) {
    val response: NAResultEntity<T> = naResponse
}
