/*
 * Stand-in for the app's backend (not part of the app): a plain sign-in service. It issues bearer
 * tokens for the OAuth client-credentials form to the clients in stubs/server/data/clients.json,
 * each token expiring after the lifetime it was given, and tells the API routes whether a request
 * carries a token it issued that is still valid.
 */
package com.cysalor.stubserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class Client(val client_id: String, val client_secret: String, val scopes: List<String>)

class Tokens(dataDir: File, gson: Gson, @Volatile var lifetimeSeconds: Long) {

    private val clients: List<Client> =
        gson.fromJson(File(dataDir, "clients.json").readText(), object : TypeToken<List<Client>>() {}.type)

    /** token → the time (ms) it expires at */
    private val issued = ConcurrentHashMap<String, Long>()
    private val random = SecureRandom()

    /** What the token endpoint answers: a status and its JSON body. */
    class Answer(val status: Int, val body: Map<String, Any>)

    fun issue(form: Map<String, String>): Answer {
        if (form["grant_type"] != "client_credentials")
            return Answer(400, mapOf("error" to "unsupported_grant_type"))
        val client = clients.firstOrNull { it.client_id == form["client_id"] && it.client_secret == form["client_secret"] }
            ?: return Answer(401, mapOf("error" to "invalid_client"))
        val scopes = form["scope"]?.split(' ')?.filter { it.isNotEmpty() } ?: client.scopes
        if (!client.scopes.containsAll(scopes))
            return Answer(400, mapOf("error" to "invalid_scope"))
        val token = ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
        val lifetime = lifetimeSeconds
        issued[token] = System.currentTimeMillis() + lifetime * 1000
        return Answer(
            200,
            mapOf("access_token" to token, "token_type" to "Bearer", "expires_in" to lifetime, "scope" to scopes.joinToString(" "))
        )
    }

    /** True when [authorization] is "Bearer <token>" for a token issued here that has not expired. */
    fun isValid(authorization: String?): Boolean {
        val token = authorization?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return false
        val expiresAt = issued[token] ?: return false
        if (System.currentTimeMillis() < expiresAt) return true
        issued.remove(token)
        return false
    }

    /** Forgets every token issued so far, as a restarted sign-in service would. */
    fun revokeAll() = issued.clear()
}
