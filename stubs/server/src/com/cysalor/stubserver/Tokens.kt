/*
 * Stand-in for the app's backend (not part of the app): a plain sign-in service. It issues bearer
 * tokens for the OAuth client-credentials form to the clients in stubs/server/data/clients.json,
 * each token expiring after the lifetime it was given, and tells the API routes whether a request
 * carries a token it issued that is still valid. A token carries its own times and is signed with
 * the key in stubs/server/data/token-signing-key.txt, so, as with a real sign-in service, a
 * restarted server still accepts the tokens it issued before.
 */
package com.cysalor.stubserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Client(val client_id: String, val client_secret: String, val scopes: List<String>)

class Tokens(dataDir: File, gson: Gson, @Volatile var lifetimeSeconds: Long) {

    private val clients: List<Client> =
        gson.fromJson(File(dataDir, "clients.json").readText(), object : TypeToken<List<Client>>() {}.type)

    private val key = SecretKeySpec(File(dataDir, "token-signing-key.txt").readText().trim().toByteArray(), "HmacSHA256")
    private val random = SecureRandom()
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    /** Tokens issued at or before this time (ms) are no longer accepted ([revokeAll]). */
    @Volatile
    private var revokedAt = 0L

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
        val lifetime = lifetimeSeconds
        val now = System.currentTimeMillis()
        val nonce = base64.encodeToString(ByteArray(12).also(random::nextBytes))
        val payload = "$now.${now + lifetime * 1000}.$nonce"
        val token = "${base64.encodeToString(payload.toByteArray())}.${sign(payload)}"
        return Answer(
            200,
            mapOf("access_token" to token, "token_type" to "Bearer", "expires_in" to lifetime, "scope" to scopes.joinToString(" "))
        )
    }

    /** True when [authorization] is "Bearer <token>" for a token issued here that has not expired. */
    fun isValid(authorization: String?): Boolean {
        val token = authorization?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return false
        val parts = token.split('.')
        if (parts.size != 2) return false
        val payload = try {
            String(Base64.getUrlDecoder().decode(parts[0]))
        } catch (e: IllegalArgumentException) {
            return false
        }
        if (sign(payload) != parts[1]) return false
        val (issuedAt, expiresAt) = payload.split('.').map { it.toLongOrNull() ?: 0L }
        return issuedAt > revokedAt && System.currentTimeMillis() < expiresAt
    }

    /** Takes back every token issued so far, as when a sign-in service revokes them. */
    fun revokeAll() {
        revokedAt = System.currentTimeMillis()
    }

    private fun sign(payload: String): String =
        base64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(payload.toByteArray()))
}
