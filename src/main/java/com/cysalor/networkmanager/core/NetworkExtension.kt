/*
 * Runs HTTP calls as RxJava types through extension functions on a base-URL String. Most functions
 * join the receiver with a path, and some add params through urlParams. Most write accept and
 * api-version into a headers map, then build a NANetworkBuilder with the method, timeouts and
 * optional auth. Each network call is wrapped in a Single, Completable or Flowable, so no request
 * runs until subscription, but header writes and logging happen as soon as the function is called.
 * Calls that return data unwrap response.data with !!, so null data fails the stream.
 */
package com.cysalor.networkmanager.core

import com.google.gson.Gson
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Type
import timber.log.Timber

// Region: DEFAULT REQUESTS
private const val APPLICATION_JSON: String = "application/json"

/**
 * Returns the response's data as a Single<T>. A non-default headers map is changed in place, so a
 * map reused across calls keeps the accept and api-version values written here.
 */
fun <T> String.GET(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null,
    params: Map<String, String>? = null,
    apiVersion: String,
    accept: String = APPLICATION_JSON,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    // Plain put overwrites any accept or api-version entry the caller placed in headers.
    headers.put("accept",accept)
    headers.put("api-version",apiVersion)

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.GET,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = cacheMaxAge,
        withClearCache = withClearCache
    ).apply {
        // The body is only set when non-null; with a body but no gson, gson?.toJson yields null
        // and that null is what setBody receives.
        if(body!=null)
            this.setBody(gson?.toJson(body))
    }

    // fromCallable defers execute until subscription, on whatever scheduler the subscriber uses.
    // The map sits before onErrorResumeNext, so a NullPointerException from data!! also reaches
    // doOnError.
    val single = Single.fromCallable {
        network.execute<T>(
            networkBuilder = networkBuilder
        )
    }
        .map { response ->
            response.data!!
        }
        .onErrorResumeNext {
            // doOnError is only a side effect; the same throwable is re-emitted, so the subscriber
            // still receives onError.
            doOnError?.invoke(it)
            return@onErrorResumeNext Single.error<T>(it)
        }
    // Logged when the Single is built, not when it runs, so the line appears even if nobody
    // subscribes.
    Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
    return single
}

/**
 * Completes once executeWithNoResponse returns and ignores any response content. resultType only
 * reaches the builder and the log, and no cache options are passed to the builder.
 */
fun String.DELETE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any? = null,
    gson: Gson? = null,
    resultType: Type? = null,
    params: Map<String, String>? = null,
    apiVersion: String,
    accept: String = APPLICATION_JSON,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT,
    doOnError: ((Throwable) -> Unit)? = null
): Completable {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    headers.put("accept",accept)
    headers.put("api-version",apiVersion)

    Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.DELETE,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    ).apply {
        if(body!=null)
            this.setBody(gson?.toJson(body))
    }


    // Completable.fromCallable discards the callable's return value; only a thrown error changes
    // the outcome.
    return Completable.fromCallable {
        network.executeWithNoResponse(
            networkBuilder = networkBuilder
        )
    }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            return@onErrorResumeNext Completable.error(it)
        }
}



/**
 * POST whose body is an already-serialized String sent as given, with versionApi defaulting to
 * "1.0". There is no doOnError hook.
 */
fun <T> String.PostWithQueryMap(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    resultType: Type? = null,
    params: Map<String, String>?=null,
    versionApi:String = "1.0",
    body:String? = null,
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT,
    accept: String = APPLICATION_JSON,
    contentType: String? = APPLICATION_JSON,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>()
): Single<T> {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    headers.put("accept",accept)
    // Both null and "" skip the header, so passing contentType = "" sends no content-type entry
    // from this function.
    if(contentType?.isNotEmpty() == true) {
        headers.put("content-type", contentType)
    }
    headers.put("api-version",versionApi)

    Timber.d("NLNetworkLibrary: GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = cacheMaxAge,
        withClearCache = withClearCache
    ).apply {
        if(body!=null)
            this.setBody(body)
    }


    return Single.fromCallable {
        network.execute<T>(
            networkBuilder = networkBuilder
        )
    }
        .map { response ->
            response.data!!
        }
        .onErrorResumeNext {
            // Re-emits the same error, so this stage leaves failures unchanged.
            return@onErrorResumeNext Single.error<T>(it)
        }
}


/**
 * POST without authentication: authNetwork is null. It differs from the next overload only by the
 * missing naAuthNetwork parameter, which decides which one a call site resolves to.
 */
fun <T> String.POST(
    path: String,
    network: CysalorNetwork,
    body: Any? = null,
    params: Map<String, String>?=null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType:Boolean = true,
    apiVersion: String,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    // Indexed assignment is the same as put: any caller value for these keys is replaced.
    headers["accept"] = APPLICATION_JSON
    headers["api-version"]= apiVersion

    // content-type goes through putIfNull rather than a plain set. With hasContentType = false,
    // only what the caller already put in headers is sent.
    if(hasContentType)
        headers.putIfNull("content-type", APPLICATION_JSON)

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        headers = headers,
        authNetwork = null,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = cacheMaxAge,
        withClearCache = withClearCache
    ).apply {
        if(body!=null)
            this.setBody(gson.toJson(body))
    }


    val single = Single.fromCallable {
        network.execute<T>(
            networkBuilder = networkBuilder
        )
    }
        .map { response ->
            response.data!!

        }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            return@onErrorResumeNext Single.error<T>(it)
        }
    Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
    return single
}

/**
 * Same flow as the overload above, but the builder gets naAuthNetwork.
 */
fun <T> String.POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any? = null,
    params: Map<String, String>?=null,
    gson: Gson,
    resultType: Type? = null,
    hasContentType:Boolean = true,
    apiVersion: String,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    cacheMaxAge: Long = 0,
    withClearCache: Boolean = false,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT,
    doOnError: ((Throwable) -> Unit)? = null
): Single<T> {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    headers["accept"] = APPLICATION_JSON
    headers["api-version"]=apiVersion

    if(hasContentType)
        headers.putIfNull("content-type", APPLICATION_JSON)

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = cacheMaxAge,
        withClearCache = withClearCache
    ).apply {
        if(body!=null)
            this.setBody(gson.toJson(body))
    }


    val single = Single.fromCallable {
        network.execute<T>(
            networkBuilder = networkBuilder
        )
    }
        .map { response ->
            response.data!!

        }
        .onErrorResumeNext {
            doOnError?.invoke(it)
            return@onErrorResumeNext Single.error<T>(it)
        }
    Timber.d("NLNetworkLibrary: POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
    return single
}


/**
 * Fire-and-forget POST that completes when executeWithNoResponse returns. responseType is null and
 * caching is turned off with cacheMaxAge 0 and withClearCache false.
 */
fun String.NO_RESPONSE_POST(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any? = null,
    params: Map<String, String>?=null,
    gson: Gson,
    hasContentType:Boolean = true,
    apiVersion: String,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT
): Completable {
    val fullUrl = "$this$path${params?.urlParams() ?: ""}"

    headers["accept"] = APPLICATION_JSON
    headers["api-version"]=apiVersion
    if(hasContentType)
        headers.putIfNull("content-type", APPLICATION_JSON)

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = null,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = 0,
        withClearCache = false
    ).apply {
        if(body!=null)
            this.setBody(gson.toJson(body))
    }


    val completable = Completable.fromCallable {
        network.executeWithNoResponse(
            networkBuilder = networkBuilder
        )
    }
        .onErrorResumeNext {
            return@onErrorResumeNext Completable.error(it)
        }
    Timber.d("NLNetworkLibrary: POST() called with: path = [$path],body = [$body] , fullUrl = [$fullUrl]")
    return completable
}

/**
 * Has no params argument, so the URL is only receiver + path. The body is required and always
 * serialized with gson.
 */
fun String.PATCH(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    body: Any,
    gson: Gson,
    resultType: Type? = null,
    apiVersion: String,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT
): Completable {
    val fullUrl = "$this$path"

    headers["accept"]= APPLICATION_JSON
    headers["api-version"]=apiVersion
    // Unlike POST, there is no hasContentType switch; content-type is always passed to putIfNull.
    headers.putIfNull("content-type", APPLICATION_JSON)

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.PATCH,
        url = fullUrl,
        headers = headers,
        authNetwork = naAuthNetwork,
        responseType = resultType,
        body = gson.toJson(body),
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        cacheMaxAge = 0,
        withClearCache = false
    )


    // execute runs with Any? and ignoreElement drops the result. The data field is never read, so
    // a null data response still completes, unlike GET and POST.
    val completable = Single.fromCallable {
        network.execute<Any?>(
            networkBuilder = networkBuilder
        )
    }
        .onErrorResumeNext {
            return@onErrorResumeNext Single.error(it)
        }
        .ignoreElement()
    Timber.d("NLNetworkLibrary: PATCH() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
    return completable
}

/**
 * PUT upload that reports progress as a Flowable of NAUploadEntity<T>. params go to the builder
 * and become an empty map when null.
 */
fun <T> String.UPLOAD(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    file: File,
    responseType: Type?,
    apiVersion: String,
    headers: MutableMap<String?, String?> = mutableMapOf<String?, String?>(),
    params: Map<String, *>? = null,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT
): Flowable<NAUploadEntity<T>> {
    val fullUrl = "$this$path"


    headers["accept"]= APPLICATION_JSON
    headers["api-version"]=apiVersion
    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.PUT,
        url = fullUrl,
        headers = headers,
        params = params ?: emptyMap<String, Any>(),
        authNetwork = naAuthNetwork,
        responseType = responseType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )

    // Flowable.create defers uploadWithProgress until subscription. BUFFER keeps every progress
    // event in memory if the downstream is slower than the listener.
    val flowable = Flowable.create<NAUploadEntity<T>>({ emitter ->
        network.uploadWithProgress(
            networkBuilder = networkBuilder,
            file = file,
            field = "",
            listener = object : UploadStates<T> {
                override fun onUpload(uploadEntity: NAUploadEntity<*>) {
                    // Unchecked cast from NAUploadEntity<*>; a wrong T surfaces only where a
                    // consumer reads the payload.
                    emitter.onNext(uploadEntity as NAUploadEntity<T>)
                }

                override fun onError(error: Throwable) {
                    // onError and onComplete are terminal; RxJava's create emitter ignores any
                    // later events.
                    emitter.onError(error)
                }

                override fun onFinish() {
                    emitter.onComplete()
                }

            })
    }, BackpressureStrategy.BUFFER)
        .onErrorResumeNext { err: Throwable ->
            return@onErrorResumeNext Flowable.error<NAUploadEntity<T>>(err)
        }
    // Runs at build time; doOnSubscribe below logs again for each subscription, since every
    // subscriber starts its own upload.
    Timber.d("NLNetworkLibrary: UPLOAD() called with: path = [$path], file = [$file], responseType = [$responseType], headers = [$headers], params = [$params]")
    return flowable
        .doOnSubscribe {
            Timber.d("NLNetworkLibrary: UPLOAD() subscribed with: path = [$path], file = [${file.name}]")
        }
}


/**
 * Uploads a file by POST with the part field "image". Headers are a local map, so callers cannot
 * add any, and timeouts and caching use the builder defaults.
 */
fun <T> String.POSTFILE(
    path: String,
    network: CysalorNetwork,
    naAuthNetwork: NAAuthNetwork,
    apiVersion: String,
    params: Map<String, *>? = null,
    file: File,
    resultType: Type? = null
): Single<T> {
    val fullUrl = "$this$path"

    // A fresh map per call means the accept and api-version writes never leak back to the caller.
    val headers = mutableMapOf<String?, String?>()
    headers["accept"]= APPLICATION_JSON
    headers["api-version"]=apiVersion

    Timber.d("NLNetworkLibrary: Upload [POST()] called with: path = [$path], resultType = [$resultType], params = [$params], file = [${file.absolutePath}] , fullUrl = [$fullUrl]")

    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.POST,
        url = fullUrl,
        headers = headers,
        params = params ?: emptyMap<String, Any>(),
        authNetwork = naAuthNetwork,
        responseType = resultType
    )


    return Single.fromCallable {
        network.upload<T>(
            networkBuilder = networkBuilder,
            file = file,
            field = "image"
        )
    }
        .map { response ->
            response.data!!
        }
        .onErrorResumeNext {
            return@onErrorResumeNext Single.error<T>(it)
        }
}

/**
 * The receiver is the complete target URL and is used unchanged, with no path and no accept or
 * api-version headers. The headers map goes to the builder as given, and there is no auth.
 */
fun String.PUTFILE_TO_S3(
    network: CysalorNetwork,
    file: File,
    headers: MutableMap<String?, String?>,
    resultType: Type? = null,
    readTimeout:Long = DEFAULT_TIMEOUT,
    writeTimeout:Long = DEFAULT_TIMEOUT,
    connectTimeout:Long = DEFAULT_TIMEOUT
): Completable {


    val networkBuilder = NANetworkBuilder(
        method = NANetworkBuilder.Method.PUT,
        url = this,
        headers = headers,
        authNetwork = null,
        responseType = resultType,
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout
    )

    // The content type comes from getMimeType(file). Errors pass through unchanged, since there is
    // no callback or resume step.
    return Completable.fromCallable {
        // Any value uploadPut returns is discarded by Completable.fromCallable; completion only
        // signals that no exception was thrown.
        network.uploadPut(
            networkBuilder = networkBuilder,
            file = file,
            fileContentType = getMimeType(file)
        )
    }
}
