package com.cysalor.networkmanager.domain.repository

/**
 * The client that sends requests over the wire. Its members are those of CysalorNetwork.
 */
interface NANetworkingClientRepository : CysalorNetwork
