package com.cysalor.networkmanager.data.source.local.model

/**
 * How long a cached response may be served (maxAge, ms) and when it was stored (createdAt, epoch ms).
 */
data class CacheTimingModel(
    val maxAge: Long,
    var createdAt: Long = 0
)
