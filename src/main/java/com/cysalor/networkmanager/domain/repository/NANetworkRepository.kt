package com.cysalor.networkmanager.domain.repository

/**
 * The network the data sources use: a CysalorNetwork that can be passed to the request helpers in
 * NetworkExtension.
 */
interface NANetworkRepository : CysalorNetwork
