package com.cysalor.networkmanager.domain.excepation

/**
 * Exception to be thrown when we have unexpected http response
 */
object UnexpectedResponse : DomainException("Got unexpected response for the request")
