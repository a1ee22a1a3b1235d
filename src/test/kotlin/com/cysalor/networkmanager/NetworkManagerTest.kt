/*
 * Drives the network module's GET, POST and DELETE helpers against a MockWebServer on a loopback
 * port and checks the requests it receives. It then checks how failures map to NAException and
 * domain errors, and how TokenRemoteDS caches tokens in TokenCache. setUp builds a fresh server
 * and repository for each test. A request goes out only when its Single is subscribed, so each
 * response is enqueued before the blocking call that sends it.
 */
package com.cysalor.networkmanager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.DELETE
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.networkmanager.domain.excepation.attachDomainErrorMapper
import com.cysalor.networkmanager.domain.excepation.attachDomainListError
import io.reactivex.Single
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    /**
     * A domain error with no default mapping, used to show that a caller's code map decides what a
     * 409 becomes.
     */
    private object Conflict : DomainException("conflict")

    private val server = MockWebServer()
    private val gson = Gson()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net", 0)
    /**
     * The scope is the key tokens are cached under, and params become the form body of the token
     * request.
     */
    private val auth = object : NAAuthNetwork {
        override fun scope() = "api"
        override fun params() = mutableMapOf("client_id" to "c")
    }
    private lateinit var retrofit: Retrofit
    private lateinit var network: NANetworkRepositoryRepositoryImp
    private lateinit var base: String

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, so every URL is read back from the server.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = server.url("/api/").toString()
        // This base URL only decides where TokenService posts (/connect/token); repository calls
        // carry the full URL built from base, as the asserted paths show.
        retrofit = Retrofit.Builder().baseUrl(server.url("/connect/"))
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        network = NANetworkRepositoryRepositoryImp(
            NaAuthNetworkLocalDS(gson, prefs),
            NARetrofitNetworkingImplRepository(retrofit.create(NetworkManagerServices::class.java), gson)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestsCarryUrlQueryHeadersAndBodyAsBuilt() {
        server.enqueue(MockResponse().setBody("""{"name":"x"}"""))
        val got = base.GET<Map<String, String>>(
            "Home", network, auth,
            params = linkedMapOf("q" to "a&b c", "offset" to "0"),
            apiVersion = "2",
            headers = mutableMapOf<String?, String?>("accept" to "text/plain", "X-Extra" to "1"),
            resultType = object : TypeToken<Map<String, String>>() {}.type
        ).blockingGet()
        assertEquals("x", got["name"])
        server.takeRequest().run {
            // The value a&b c is encoded with & as %26 and the space as +, so it stays one
            // parameter. The caller's accept header is replaced by application/json, extra headers
            // pass through, and apiVersion is sent as api-version.
            assertEquals("GET /api/Home?q=a%26b+c&offset=0", "$method $path")
            assertEquals("application/json", getHeader("accept"))
            assertEquals("2", getHeader("api-version"))
            assertEquals("1", getHeader("X-Extra"))
        }

        server.enqueue(MockResponse().setBody("ok"))
        assertEquals("ok", base.POST<String>("Logs", network, auth, body = mapOf("n" to 1), gson = gson, apiVersion = "3").blockingGet())
        server.takeRequest().run {
            assertEquals("POST /api/Logs", "$method $path")
            // Only the media type is compared, since a charset may follow the semicolon.
            assertEquals("application/json", getHeader("Content-Type")?.substringBefore(';'))
            assertEquals("""{"n":1}""", body.readUtf8())
        }
    }

    @Test
    fun non2xxBecomesNAExceptionAndDomainErrors() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"Message":"bad name"}"""))
        // A 400 fails the Single with an NAException of kind HTTP whose message is the Message
        // field of the JSON error body.
        val http = base.GET<String>("x", network, auth, apiVersion = "2").blockingError() as NAException
        assertEquals(Triple(NAException.Kind.HTTP, 400, "bad name"), Triple(http.kind, http.statusCode, http.message))

        // The response is enqueued in also, after the Single is built but before blockingError
        // subscribes, which works only because the request is sent on subscription.
        fun mapped(code: Int, body: String = "") = base.GET<List<Int>>("x", network, auth, apiVersion = "2",
            resultType = object : TypeToken<List<Int>>() {}.type).also {
            server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        }
        // 404 becomes EmptyResultException, a 409 found in the caller's map becomes Conflict and
        // 500 becomes UnexpectedResponse. For lists, an empty 200 body [] is an
        // EmptyResultException too.
        assertSame(EmptyResultException, mapped(404).attachDomainError().blockingError())
        assertSame(Conflict, mapped(409).attachDomainError(mapOf(409 to Conflict)).blockingError())
        assertSame(UnexpectedResponse, mapped(500).attachDomainError().blockingError())
        assertSame(EmptyResultException, mapped(200, "[]").attachDomainListError().blockingError())

        // With the server shut down the connection fails, which becomes NotDeliveredRequest;
        // attachDomainErrorMapper delivers it as the success value instead of an error, hence
        // blockingGet.
        server.shutdown()
        assertSame(NotDeliveredRequest, mapped(200).attachDomainError().blockingError())
        assertSame(NotDeliveredRequest, base.DELETE("x", network, auth, apiVersion = "2").attachDomainErrorMapper().blockingGet())
    }

    @Test
    fun cachedTokenIsReusedUntilItExpires() {
        val cache = TokenCache(gson, prefs)
        val tokens = TokenRemoteDS(cache, retrofit.create(TokenService::class.java), gson)
        // With expires_in 3600 the second getToken comes from the cache, so there is one request
        // in all, whose form body is auth.params().
        server.enqueue(MockResponse().setBody("""{"access_token":"a1","token_type":"Bearer","expires_in":3600}"""))
        assertEquals("Bearer a1", tokens.getToken(auth))
        assertEquals("Bearer a1", tokens.getToken(auth))
        assertEquals(1, server.requestCount)
        assertEquals("POST /connect/token client_id=c", server.takeRequest().run { "$method $path ${body.readUtf8()}" })

        // The last argument is when the token was taken, in epoch milliseconds. 600_000 ms ago is
        // 600 s, inside the 3600 s lifetime, so a1 is kept; 3_601_000 ms ago is one second past
        // it, so a2 is fetched and saved under the scope.
        cache.saveToken("api", TokenResponse("a1", "Bearer", 3600, System.currentTimeMillis() - 600_000))
        assertEquals("Bearer a1", tokens.getToken(auth))
        cache.saveToken("api", TokenResponse("a1", "Bearer", 3600, System.currentTimeMillis() - 3_601_000))
        server.enqueue(MockResponse().setBody("""{"access_token":"a2","token_type":"Bearer","expires_in":3600}"""))
        assertEquals("Bearer a2", tokens.getToken(auth))
        assertEquals(2, server.requestCount)
        assertEquals("a2", cache.getToken("api")?.accessToken)
    }

    /**
     * Waits up to five seconds for the Single to finish; single() fails unless there is exactly
     * one error.
     */
    private fun <T : Any> Single<T>.blockingError(): Throwable = test().awaitDone(5, TimeUnit.SECONDS).errors().single()
}
