package com.cysalor.networkmanager.domain.excepation

/**
 * Error of the network library. HTTP errors carry the response status code; other kinds have 0.
 */
class NAException(
    val kind: Kind,
    message: String,
    val statusCode: Int = 0
) : Exception(message) {

    enum class Kind {
        /** The server answered with a non-2xx status. */
        HTTP,

        /** The request could not be delivered (IO failure). */
        NETWORK,

        /** Anything else. */
        UNEXPECTED
    }
}
