/*
 * Supplies the scope name and form parameters for a client-credentials token request, and is bound
 * under the "TutorsApi" name in ReadersNetworkAuthModule.
 */
package com.cysalor.readers.core.data

import com.cysalor.networkmanager.core.NAAuthNetwork

class TutorsApiAuth: NAAuthNetwork {
    override fun scope(): String {
       return "TutorsApi"
    }

    override fun params(): MutableMap<String, String> {
        // A new map is built on each call, so callers may modify the result without affecting
        // later calls.
        var params = mutableMapOf<String, String>()
        params["grant_type"] = "client_credentials"
        params["scope"] = "OTS.Tutors"
        params["client_id"] = "YOUR_CLIENT_ID"
        params["client_secret"] = "YOUR_CLIENT_SECRET"
        return params
    }

}
