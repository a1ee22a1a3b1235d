package com.cysalor.networkmanager.core

/**
 * Describes how requests of one API get their token: the scope names the cached token, and the
 * params are the form fields sent to the token endpoint.
 */
interface NAAuthNetwork {
    fun scope(): String

    fun params(): MutableMap<String, String>
}
