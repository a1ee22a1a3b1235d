/*
 * Sends requests through the NetworkExtension helpers and NANetworkRepository to a local
 * MockWebServer. The real interceptors, authenticator, token service and Retrofit services from
 * NetworkManagerModule are wired together by hand. setUp saves a Bearer token for the "portal"
 * scope, so authorised calls carry it without asking the token service. Each step queues one
 * response, makes one call, then takes the recorded request to check its method, path, query,
 * headers and body. The parts helper splits multipart bodies for the upload checks, and the last
 * test drives OfflineCacheLocalDS directly.
 */
package com.cysalor.networkmanager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.DELETE
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.core.PATCH
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.core.POSTFILE
import com.cysalor.networkmanager.core.PUTFILE_TO_S3
import com.cysalor.networkmanager.core.PostWithQueryMap
import com.cysalor.networkmanager.core.UPLOAD
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.local.OfflineCacheImpl
import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import com.cysalor.networkmanager.di.NetworkManagerModule
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import java.io.File
import java.net.InetAddress
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The request helpers of NetworkExtension with no caller in the app, sent through the library's own
 * repository, Retrofit client and interceptors to a local peer.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFormsTest {

    /**
     * Decoded results compare by field values, so assertEquals checks what was parsed.
     */
    data class Item(val id: Int, val name: String)

    private val server = MockWebServer()
    private val gson = Gson()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("net-forms", Context.MODE_PRIVATE)
    /**
     * The scope matches the token saved in setUp.
     */
    private val auth = object : NAAuthNetwork {
        override fun scope() = "portal"
        override fun params() = mutableMapOf("client_id" to "readers")
    }
    private lateinit var network: NANetworkRepository
    private lateinit var base: String

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = server.url("/api").toString()
        val authDS = NaAuthNetworkLocalDS(gson, prefs)
        val tokenCache = TokenCache(gson, prefs)
        val redirect = RedirectInterceptor()
        val logging = NetworkManagerModule.provideHttpLoggingInterceptor()
        // Token calls get their own client, with only the redirect and logging interceptors.
        val tokenService = NetworkManagerModule.provideTokenService(
            NetworkManagerModule.provideRetrofitForToken(NetworkManagerModule.provideRequestClientForToken(redirect, logging)))
        val tokens = TokenRemoteDS(tokenCache, tokenService, gson)
        // The request client adds the token through TokenInterceptor, and OkHttp consults the
        // authenticator when an answer is 401.
        val client = NetworkManagerModule.provideRequestClient(
            TokenInterceptor(tokens, authDS), logging, OkhttpAuthenticator(tokens, authDS), redirect)
        val services = NetworkManagerModule.provideServices(NetworkManagerModule.provideRetrofit(client))
        network = NANetworkRepositoryRepositoryImp(authDS, NARetrofitNetworkingImplRepository(services, gson))
        // a valid token for the scope, so authorised requests carry it without a token call
        tokenCache.saveToken("portal", TokenResponse("abc", "Bearer", 3600))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestFormsReachThePeerAndReturnTheirResults() {
        server.enqueue(MockResponse().setBody("""{"id":7,"name":"seven"}"""))
        // params become the query string, and body is serialised with gson.
        val item = base.POST<Item>("/items", network, auth, body = Item(1, "one"), params = mapOf("q" to "a b"),
            gson = gson, resultType = Item::class.java, apiVersion = "2.0").blockingGet()
        assertEquals(Item(7, "seven"), item)
        server.takeRequest().run {
            // The space in "a b" is sent as "+" in the query.
            assertEquals("POST /api/items?q=a+b", "$method $path")
            // "Bearer abc" is the saved token type followed by the access token.
            assertEquals("Bearer abc", getHeader("Authorization"))
            assertEquals("2.0", getHeader("api-version"))
            assertEquals("application/json", getHeader("accept"))
            assertTrue(getHeader("Content-Type")!!.startsWith("application/json"))
            assertEquals("""{"id":1,"name":"one"}""", body.readUtf8())
        }

        // the overload without an auth network sends no token and hands back the raw text
        server.enqueue(MockResponse().setBody("ok"))
        // With no resultType, the body comes back as the raw text.
        assertEquals("ok", base.POST<String>("/open", network, body = Item(2, "two"), gson = gson, apiVersion = "1.0").blockingGet())
        assertNull(server.takeRequest().getHeader("Authorization"))

        server.enqueue(MockResponse().setBody("[1,2]"))
        // The TypeToken keeps the generic List<Int> type so the answer decodes into a list.
        val list = base.PostWithQueryMap<List<Int>>("/search", network, auth, resultType = object : TypeToken<List<Int>>() {}.type,
            params = mapOf("page" to "2"), body = "term=cat", contentType = "text/plain").blockingGet()
        assertEquals(listOf(1, 2), list)
        server.takeRequest().run {
            assertEquals("POST /api/search?page=2", "$method $path")
            assertTrue(getHeader("Content-Type")!!.startsWith("text/plain"))
            // No apiVersion was passed, yet "1.0" is sent, so "1.0" is this helper's default.
            assertEquals("1.0", getHeader("api-version"))
            // The string body is sent as given, not wrapped as JSON.
            assertEquals("term=cat", body.readUtf8())
        }

        server.enqueue(MockResponse())
        // blockingAwait returns once the empty 200 answer arrives.
        base.NO_RESPONSE_POST("/events", network, auth, body = listOf("opened"), gson = gson, apiVersion = "1.0").blockingAwait()
        server.takeRequest().run {
            assertEquals("POST /api/events", "$method $path")
            assertEquals("Bearer abc", getHeader("Authorization"))
            // The list body is serialised as a JSON array.
            assertEquals("""["opened"]""", body.readUtf8())
        }

        server.enqueue(MockResponse())
        base.PATCH("/items/7", network, auth, body = Item(7, "renamed"), gson = gson, apiVersion = "1.0").blockingAwait()
        server.takeRequest().run {
            assertEquals("PATCH /api/items/7", "$method $path")
            assertEquals("""{"id":7,"name":"renamed"}""", body.readUtf8())
        }

        // a call with no response keeps the PUT it was built with
        server.enqueue(MockResponse())
        // takeRequest waits for the request to arrive, so this check holds whether or not the call
        // returns before sending.
        network.executeWithNoResponse(NANetworkBuilder(NANetworkBuilder.Method.PUT, "$base/items/7", authNetwork = auth, body = "{}"))
        assertEquals("PUT /api/items/7", server.takeRequest().run { "$method $path" })

        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 with no body still completes the call.
        base.DELETE("/items/7", network, auth, params = mapOf("force" to "true"), apiVersion = "1.0").blockingAwait()
        server.takeRequest().run {
            assertEquals("DELETE /api/items/7?force=true", "$method $path")
            assertEquals("Bearer abc", getHeader("Authorization"))
        }

        // PUT of a raw file to a full address, with the caller's headers and the file's type
        val file = File(app.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        server.enqueue(MockResponse())
        // The helper is called on the full address, not on base plus a path.
        server.url("/bucket/cover.png").toString()
            .PUTFILE_TO_S3(network, file, headers = mutableMapOf("x-amz-acl" to "private")).blockingAwait()
        server.takeRequest().run {
            assertEquals("PUT /bucket/cover.png", "$method $path")
            assertEquals("private", getHeader("x-amz-acl"))
            // The content type follows the file's .png extension.
            assertEquals("image/png", getHeader("Content-Type"))
            // No auth network is passed, so no token is sent.
            assertNull(getHeader("Authorization"))
            assertEquals(listOf<Byte>(1, 2, 3), body.readByteArray().toList())
        }

        // a refusal reaches the caller's error callback and the subscriber as NAException
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"message":"taken"}"""))
        var seen: Throwable? = null
        // doOnError is passed in, and test().await() collects the error the subscriber receives.
        val error = base.POST<Item>("/items", network, auth, body = Item(1, "one"), gson = gson, resultType = Item::class.java,
            apiVersion = "1.0", doOnError = { seen = it }).test().await().errors().single() as NAException
        assertEquals(409, error.statusCode)
        // The identity check shows the callback saw the very same exception object as the
        // subscriber.
        assertTrue(seen === error)

        // a 401 that the retry with a token doesn't lift reaches the caller after that one retry
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401)) }
        // A success is queued behind the two 401s, yet the call still ends in 401.
        server.enqueue(MockResponse().setBody("""{"id":1,"name":"one"}"""))
        val refused = base.GET<Item>("/items/1", network, auth, apiVersion = "1.0", resultType = Item::class.java)
            .test().await().errors().single() as NAException
        assertEquals(401, refused.statusCode)
    }

    @Test
    fun multipartUploadsSendTheirPartsAndReportProgress() {
        // 40,000 bytes whose values are i.toByte(), large enough to produce several progress
        // events.
        val bytes = ByteArray(40_000) { it.toByte() }
        val file = File(app.cacheDir, "photo.jpg").apply { writeBytes(bytes) }

        server.enqueue(MockResponse().setBody("42"))
        // UPLOAD emits progress events, then one finished event that carries the decoded result.
        val events = base.UPLOAD<Int>("/upload", network, auth, file, Int::class.java, "1.0", params = mapOf("title" to "my photo"))
            .toList().blockingGet()
        // Every event but the last is a progress update.
        val progress = events.dropLast(1)
        assertTrue(progress.size > 1 && progress.none { it.isFinished })
        // The sorted list equals the original, so progress never went down.
        assertEquals(progress.map { it.progress }.sorted(), progress.map { it.progress })
        assertEquals(100, progress.last().progress)
        events.last().run {
            assertTrue(isFinished)
            assertEquals(42, data)
        }
        server.takeRequest().run {
            // UPLOAD sends PUT, not POST.
            assertEquals("PUT /api/upload", "$method $path")
            assertEquals("Bearer abc", getHeader("Authorization"))
            val parts = parts()
            assertEquals("my photo", parts["title"]!!.second.utf8())
            // The file part has an empty field name, so parts stores it under "".
            assertTrue(parts[""]!!.first.contains("filename=\"photo.jpg\""))
            assertEquals(bytes.toList(), parts[""]!!.second.toByteArray().toList())
        }
        // with no response type the finished result is the peer's text
        server.enqueue(MockResponse().setBody("stored"))
        val stored = base.UPLOAD<String>("/upload", network, auth, file, null, "1.0").toList().blockingGet().last()
        assertEquals(true to "stored", stored.isFinished to stored.data)
        // Discards the second upload's request, so the next takeRequest returns the POSTFILE one.
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""{"id":9,"name":"photo"}"""))
        // The Int param 3 arrives as the text "3", and the file goes in a part named "image".
        val item = base.POSTFILE<Item>("/images", network, auth, "1.0", params = mapOf("album" to 3), file = file,
            resultType = Item::class.java).blockingGet()
        assertEquals(Item(9, "photo"), item)
        server.takeRequest().run {
            assertEquals("POST /api/images", "$method $path")
            val parts = parts()
            assertEquals("3", parts["album"]!!.second.utf8())
            assertTrue(parts["image"]!!.first.contains("filename=\"photo.jpg\""))
            assertEquals(bytes.size, parts["image"]!!.second.size)
        }
    }

    @Test
    fun offlineCacheServesFreshResponsesAndDropsExpiredOnes() {
        // The cache is built over the app and this test's preferences.
        val cache = OfflineCacheLocalDS(OfflineCacheImpl(app, prefs))
        val type = object : TypeToken<List<Item>>() {}.type

        // maxAge 60_000 keeps this entry fresh for the whole test.
        cache.add(CacheModel("stories", NAResultEntity(listOf(Item(1, "one"))), CacheTimingModel(maxAge = 60_000)))
        assertEquals(listOf(Item(1, "one")), cache.get<List<Item>>("stories", type).data)

        cache.add(CacheModel("old", NAResultEntity(Item(2, "two")), CacheTimingModel(maxAge = 0)))
        // maxAge 0 is already expired when read: the read throws NAException and removes old.json
        // from the cache folder.
        assertThrows(NAException::class.java) { cache.get<Item>("old", Item::class.java) }
        assertFalse(File(app.cacheDir, "old.json").exists())
        // A second read of the removed entry also throws.
        assertThrows(NAException::class.java) { cache.get<Item>("old", Item::class.java) }

        cache.delete("stories")
        assertThrows(NAException::class.java) { cache.get<List<Item>>("stories", type) }

        // a response kept with no type comes back as the text it was
        cache.add(CacheModel("greeting", NAResultEntity("say \"hi\"\nbye"), CacheTimingModel(maxAge = 60_000)))
        // With a null type, the quotes and newline survive the round trip unchanged.
        assertEquals("say \"hi\"\nbye", cache.get<String>("greeting", null).data)
    }

    /** The multipart parts the peer received, by field name: (Content-Disposition, body). */
    private fun RecordedRequest.parts(): Map<String, Pair<String, okio.ByteString>> {
        // Content-Type reads "multipart/...; boundary=X", and the reader needs X.
        val boundary = getHeader("Content-Type")!!.substringAfter("boundary=")
        val reader = MultipartReader(body, boundary)
        val parts = mutableMapOf<String, Pair<String, okio.ByteString>>()
        while (true) {
            // nextPart returns null after the closing boundary, which ends the loop.
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"]!!
            // The key is the text between name=" and the next quote: name="title" gives "title",
            // and name=""; filename="photo.jpg" gives "". A later part with the same name replaces
            // an earlier one.
            parts[disposition.substringAfter("name=\"").substringBefore('"')] = disposition to part.body.readByteString()
        }
        return parts
    }
}
