/*
 * Stand-in for the app's backend (not part of the app), for runs and tests where the real hosts
 * can't be had. One HTTP server plays all of them, working from the files in stubs/server/data:
 * - the sign-in service: POST /connect/token (client-credentials form → expiring bearer token);
 * - the API hosts: GET /Home, /GetStoryDetails, /DownloadStory, /ContentURL,
 *   /GetStoriesByContributer and POST /UserEventsLog, each answering 401 without a valid token;
 * - the file hosts: GET /packages/<id>.zip, /content.zip and /images/<file> (Range supported).
 * The events posted to UserEventsLog are kept and can be read back with GET /stub/events.
 * Start it alone with: java -cp <classpath> com.cysalor.stubserver.StubServerKt [port] [data dir]
 */
package com.cysalor.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Building the server reads and checks the catalogue and the tokens and zips every package at
 * once, so bad data fails here, before start. Port 0 lets the system pick a free port. start must
 * run before anything reads baseUrl, including the handlers that build URLs from it.
 */
class StubServer(
    private val dataDir: File = File("stubs/server/data"),
    private val port: Int = 0,
    tokenLifetimeSeconds: Long = 3600
) {
    /** A request as the server received it, and the status it answered. */
    class Received(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val authorization: String?,
        val status: Int
    )

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    val catalogue = Catalogue(dataDir, gson)
    val tokens = Tokens(dataDir, gson, tokenLifetimeSeconds)
    /**
     * Holds one zip per catalogue story, keyed by story id. A ConcurrentHashMap is used because
     * replacePackage may write while handler threads read. Packages.story throws when a book.js
     * names a file that is not there, which stops construction.
     */
    private val packages: MutableMap<String, Package> =
        ConcurrentHashMap(catalogue.all().associate { it.id to Packages.story(File(dataDir, "packages"), it.id) })
    /**
     * Built once; its md5 is what /ContentURL and GetStoryDetails report.
     */
    private val content = Packages.content(File(dataDir, "content"))

    /**
     * While set, a story package is sent up to half its bytes and the rest waits until the latch
     * opens: a test's way to find a download part-way.
     */
    @Volatile
    var holdPackages: CountDownLatch? = null

    /** From now on serves story [id] from [packagesDir]/<id>/ (laid out as data/packages), e.g. a new edition. */
    fun replacePackage(id: String, packagesDir: File) {
        // From the next request on, the new zip is served and GetStoryDetails reports its md5.
        packages[id] = Packages.story(packagesDir, id)
    }

    /** Every request received, oldest first. */
    val received = CopyOnWriteArrayList<Received>()

    /** The events posted to UserEventsLog, oldest first, as they were sent. */
    val events = CopyOnWriteArrayList<JsonObject>()

    /**
     * Both are set only by start and are used by stop.
     */
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The server's own address, e.g. http://127.0.0.1:8080/; the URLs it answers with start with it. */
    lateinit var baseUrl: String
        private set

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // A cached pool gives each request its own thread, so a package held on holdPackages for
        // up to 60 s does not block other requests.
        executor = Executors.newCachedThreadPool()
        http.executor = executor
        // Every path goes to this one context; route does the dispatching.
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                // The exchange is closed even when handle throws.
                exchange.close()
            }
        }
        http.start()
        server = http
        baseUrl = "http://${http.address.address.hostAddress}:${http.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        // The raw path is compared undecoded, so a percent-encoded name does not match a route.
        val path = exchange.requestURI.rawPath
        val query = parseForm(exchange.requestURI.rawQuery)
        // The whole body is read before routing for every request, GETs included.
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        // A form is parsed only for the token endpoint; every other Received gets an empty form.
        val form = if (path == "/connect/token") parseForm(body) else emptyMap()
        val status = try {
            // Any exception from route becomes a 500 JSON body carrying the exception's text.
            route(exchange, exchange.requestMethod, path, query, form, body, authorization)
        } catch (e: Exception) {
            json(exchange, 500, error(500, e.toString()))
        }
        // The request is recorded once its answer is written, but before the exchange closes.
        received.add(Received(exchange.requestMethod, path, query, form, authorization, status))
    }

    private fun route(
        exchange: HttpExchange, method: String, path: String, query: Map<String, String>,
        form: Map<String, String>, body: String, authorization: String?
    ): Int {
        // These routes need no token and are matched before the API check below.
        when {
            method == "POST" && path == "/connect/token" ->
                return tokens.issue(form).let { json(exchange, it.status, it.body) }
            method == "GET" && path == "/stub/events" -> return json(exchange, 200, events)
            method == "GET" && path.startsWith("/packages/") && path.endsWith(".zip") -> {
                val id = path.removePrefix("/packages/").removeSuffix(".zip")
                // A story taken away with Catalogue.remove gives 404 here, even though its zip
                // stays in packages.
                val pack = packages[id]?.takeIf { catalogue.story(id) != null }
                    ?: return json(exchange, 404, error(404, "No such package"))
                Packages.serve(exchange, pack.bytes, "application/zip", holdPackages)
                // After serve, this is the 200, 206 or 416 it sent.
                return exchange.responseCode
            }
            method == "GET" && path == "/content.zip" -> {
                Packages.serve(exchange, content.bytes, "application/zip")
                return exchange.responseCode
            }
            method == "GET" && path.startsWith("/images/") -> {
                val file = File(File(dataDir, "images"), path.removePrefix("/images/"))
                // The parent check refuses names with subfolders or "..", because their parent
                // differs from the images folder; only files lying directly in images are served.
                if (!file.isFile || file.parentFile != File(dataDir, "images"))
                    return json(exchange, 404, error(404, "No such image"))
                // Every image is sent as image/png, whatever the file is.
                Packages.serve(exchange, file.readBytes(), "image/png")
                return exchange.responseCode
            }
        }
        val api = setOf("/Home", "/GetStoryDetails", "/DownloadStory", "/ContentURL", "/GetStoriesByContributer", "/UserEventsLog")
        // Unknown paths get 404 before the token is checked, so they never answer 401.
        if (path !in api) return json(exchange, 404, error(404, "No such route"))
        if (!tokens.isValid(authorization)) {
            exchange.responseHeaders.add("WWW-Authenticate", "Bearer error=\"invalid_token\"")
            return json(exchange, 401, error(401, "Unauthorized"))
        }
        // Matched on "method path". A known path with another method, e.g. POST /Home, gets 405,
        // and only after it has passed the token check.
        val answer: Pair<Int, Any> = when ("$method $path") {
            "GET /Home" -> home(query)
            "GET /GetStoryDetails" -> storyDetails(query)
            "GET /DownloadStory" -> downloadStory(query)
            "GET /ContentURL" -> 200 to mapOf("contentURL" to "${baseUrl}content.zip", "md5" to content.md5)
            "GET /GetStoriesByContributer" -> contributorStories(query)
            "POST /UserEventsLog" -> userEvents(body)
            else -> 405 to error(405, "Method not allowed")
        }
        return json(exchange, answer.first, answer.second)
    }

    private fun home(query: Map<String, String>): Pair<Int, Any> {
        val language = query["language"] ?: return 400 to error(400, "language is required")
        val (offset, pageSize) = paging(query) ?: return 400 to error(400, "offset and pagesize must be numbers, pagesize above 0")
        val stories = catalogue.inLanguage(language)
        val page = stories.page(offset, pageSize)
        // An empty page answers 404, which includes asking past the last page. With 5 stories and
        // pagesize 2, offset 2 drops 4 and returns 1 story; offset 3 drops 5 and returns 404.
        if (page.isEmpty()) return 404 to error(404, "No stories")
        val categories = if (query["withcategories"] == "true")
            // Categories come from every story in the language, not only the page, in the order
            // they first appear. getValue cannot miss, because Catalogue's init requires each
            // story's category to exist.
            stories.map { it.category }.distinct().map { category(catalogue.categories.getValue(it), language) }
        else null
        return 200 to mapOf(
            "data" to mapOf("stories" to page.map(::storyItem), "categories" to categories),
            "totalStoreisCount" to stories.size
        )
    }

    private fun storyDetails(query: Map<String, String>): Pair<Int, Any> {
        // The story is looked up by id in any language, and names are given in the story's own
        // language.
        val story = query["id"]?.let(catalogue::story) ?: return 404 to error(404, "Story not found")
        val language = story.language
        fun people(ids: List<String>) =
            ids.map { mapOf("id" to it, "name" to catalogue.contributors.getValue(it).name.inLanguage(language)) }
        return 200 to mapOf(
            "hasError" to false,
            "data" to mapOf(
                "id" to story.id,
                "title" to story.title,
                "audio" to story.audio,
                "iconURL" to null,
                "writers" to people(story.writers),
                "illustrators" to people(story.illustrators).ifEmpty { null },
                "translators" to people(story.translators).ifEmpty { null },
                "narrators" to people(story.narrators).ifEmpty { null },
                "adapters" to people(story.adapters).ifEmpty { null },
                "imageURL" to "${baseUrl}images/${story.cover}",
                "thumbnailURL" to "${baseUrl}images/${story.thumbnail}",
                "packageURL" to "${baseUrl}packages/${story.id}.zip",
                "language" to language,
                "md5" to packages.getValue(story.id).md5,
                "age" to story.age,
                "description" to story.description,
                "category" to category(catalogue.categories.getValue(story.category), language),
                "contentURL" to "${baseUrl}content.zip",
                "length" to story.length,
                "type" to story.type,
                "contentMd5" to content.md5
            )
        )
    }

    private fun downloadStory(query: Map<String, String>): Pair<Int, Any> {
        val story = query["id"]?.let(catalogue::story) ?: return 404 to error(404, "Story not found")
        return 200 to mapOf("data" to mapOf("packageURL" to "${baseUrl}packages/${story.id}.zip"))
    }

    private fun contributorStories(query: Map<String, String>): Pair<Int, Any> {
        val id = query["contributerid"] ?: return 400 to error(400, "contributerid is required")
        val language = query["language"] ?: return 400 to error(400, "language is required")
        val (offset, pageSize) = paging(query) ?: return 400 to error(400, "offset and pagesize must be numbers, pagesize above 0")
        // Only stories in the asked language that credit the contributor in any role are included.
        val page = catalogue.byContributor(id, language).page(offset, pageSize)
        if (page.isEmpty()) return 404 to error(404, "No stories for this contributor")
        return 200 to mapOf("data" to mapOf("stories" to page.map(::storyItem)))
    }

    private fun userEvents(body: String): Pair<Int, Any> {
        // Several cases all end in 400: an empty body (fromJson gives null), malformed JSON, a
        // body that is not an object, and an EventList that is not an array (getAsJsonArray throws
        // a ClassCastException, caught as a RuntimeException).
        val list = try {
            gson.fromJson(body, JsonObject::class.java)?.getAsJsonArray("EventList")
        } catch (e: RuntimeException) {
            null
        } ?: return 400 to error(400, "EventList is required")
        val received = list.map { it as? JsonObject }
        // The check covers the whole list, so one bad event rejects all of them and none is
        // stored.
        if (received.any { it == null || !it.has("EventDate") || !it.has("EventName") })
            return 400 to error(400, "every event needs EventDate and EventName")
        received.forEach { events.add(it!!) }
        return 200 to mapOf("hasError" to false)
    }

    private fun storyItem(story: Story) = mapOf(
        "audio" to story.audio,
        "categoryName" to catalogue.categories.getValue(story.category).name.inLanguage(story.language),
        "imageURL" to "${baseUrl}images/${story.cover}",
        "thumbnailURL" to "${baseUrl}images/${story.thumbnail}",
        "id" to story.id,
        "language" to story.language,
        "length" to story.length,
        "title" to story.title
    )

    private fun category(category: Category, language: String) = mapOf(
        "color" to category.color,
        "iconURL" to "${baseUrl}images/${category.icon}",
        "id" to category.id,
        "name" to category.name.inLanguage(language)
    )

    private fun paging(query: Map<String, String>): Pair<Int, Int>? {
        // A missing or non-numeric offset counts as 0, but a missing or non-numeric pagesize
        // rejects the request: offset=abc&pagesize=5 gives page 0, while offset=1 alone gives 400.
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val pageSize = query["pagesize"]?.toIntOrNull() ?: return null
        return if (offset < 0 || pageSize <= 0) null else offset to pageSize
    }

    /** The error body the app reads (ApiError: code, message). */
    private fun error(code: Int, message: String) = mapOf("code" to code, "message" to message)

    /**
     * Returns the status so route can hand it back to handle for the record.
     */
    private fun json(exchange: HttpExchange, status: Int, body: Any): Int {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        Packages.send(exchange, status, gson.toJson(body).toByteArray(Charsets.UTF_8))
        return status
    }

    private fun parseForm(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            // Appending "" gives a part without "=" an empty value: "a" becomes a to "". The limit
            // of 2 keeps later "=" in the value: "a=b=c" becomes a to "b=c".
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}

/** Starts the server on 127.0.0.1 at [args] port (8080 unless given) with the data in args[1] or stubs/server/data. */
fun main(args: Array<String>) {
    // args[0] is the port and args[1] the data folder; a non-numeric port throws
    // NumberFormatException before anything starts.
    val server = StubServer(
        dataDir = File(args.getOrNull(1) ?: "stubs/server/data"),
        port = args.getOrNull(0)?.toInt() ?: 8080
    ).start()
    println("Stub backend at ${server.baseUrl} (point the app at it with -Dreaders.backend=${server.baseUrl})")
}
