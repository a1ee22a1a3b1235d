/*
 * Implements the networking client on top of a Retrofit service. The public calls read the url,
 * headers, params, an optional raw body and a response type from an NANetworkBuilder, then pick
 * the matching NetworkManagerServices endpoint and run it through executeAndParseErrors. Bodies of
 * String calls go through mapToNAResponse, which parses them with the injected Gson when the
 * builder names a response type, and are then wrapped in NAResultEntity. Uploads build a multipart
 * file part, and can wrap it in ProgressRequestBody so that written bytes become percentage
 * updates for an UploadStates listener. The class holds no state beyond the injected service and
 * Gson.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import android.util.ArrayMap
import com.google.gson.Gson
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.remote.executeAndParseErrors
import com.cysalor.networkmanager.data.source.remote.model.ProgressRequestBody
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import io.reactivex.FlowableEmitter
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both dependencies come by constructor injection: api performs the HTTP calls, and gson only
 * decodes response bodies when a response type is set.
 */
class NARetrofitNetworkingImplRepository @Inject constructor(private val api: NetworkManagerServices,
                                                             private val gson: Gson) : NANetworkingClientRepository {

    @Throws(NAException::class)
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String)
            : NAResultEntity<T> {

        // isPUT picks the multipart PUT endpoint, and every other builder, whatever its method
        // flag, posts the upload.
        val response = if (networkBuilder.isPUT) {
            // Passing null uploadStates makes filePart skip the progress wrapper, so the part
            // carries the plain file body with no callbacks.
            api.uploadPUT(
                    url = networkBuilder.url,
                    header = networkBuilder.header,
                    map = networkBuilder.params.mapToRequestBodyMap(),
                    file = filePart<Any?>(file = file, fileKey = fileKey, uploadStates = null)).executeAndParseErrors()
        } else {
            api.uploadPost(
                    url = networkBuilder.url,
                    header = networkBuilder.header,
                    params = networkBuilder.params.mapToRequestBodyMap(),
                    file = filePart<Any?>(file = file, fileKey = fileKey, uploadStates = null)).executeAndParseErrors()
        }
        // mapToNAResponse either parses the body string into T or returns it raw, and the result
        // is then wrapped.
        return NAResultEntity(response.body().mapToNAResponse(networkBuilder))
    }

    /**
     * Reports through uploadStates instead of returning or throwing: percentages while the file is
     * written, then the mapped response, then onFinish. Any failure goes to onError, and onFinish
     * is not called.
     */
    override fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, fileKey: String
                                        , uploadStates: UploadStates<T>) {
        try {
            val response = if (networkBuilder.isPUT) {
                api.uploadPUT(url = networkBuilder.url,
                        header = networkBuilder.header,
                        map = networkBuilder.params.mapToRequestBodyMap(),
                        file = filePart(file, fileKey, uploadStates)).executeAndParseErrors()
            } else {
                // The POST branch passes the same listener, so both methods report progress.
                api.uploadPost(url = networkBuilder.url,
                        header = networkBuilder.header,
                        params = networkBuilder.params.mapToRequestBodyMap(),
                        file = filePart(file = file, fileKey = fileKey, uploadStates = uploadStates))
                        .executeAndParseErrors()
            }
            // The last update carries the response body, mapped as the other calls map theirs, as
            // the finished result, after the percentages sent while the file was written.
            uploadStates.onUpload(NAUploadEntity<Any?>(response =
                    response.body().mapToNAResponse<T>(networkBuilder)))
            uploadStates.onFinish()
        } catch (e: Throwable) {
            // An exception whose cause is an NAException is unwrapped, so the listener receives
            // the NAException itself. Anything else is passed on as caught.
            if (e.cause != null && e.cause is NAException) {
                val cause = e.cause as NAException
                uploadStates.onError(cause)
            } else {
                uploadStates.onError(e)
            }
        }
    }

    /**
     * Sends the file as the raw PUT body, not as multipart, with fileContentType as its media
     * type. Nothing is returned.
     */
    @Throws(NAException::class)
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, fileContentType: String) {
        api.uploadPut(url = networkBuilder.url, header = networkBuilder.header,
                image = putFilePart<Any?>(file = file, emitter = null, fileContentType = fileContentType))
                .executeAndParseErrors()
    }

    override fun <T> execute(networkBuilder: NANetworkBuilder):
            NAResultEntity<T> {


        // Branches are tested in order, so a builder with several flags set takes the first match;
        // for example, isGET wins over isPOST.
        return when {
            networkBuilder.isGET -> executeGet(networkBuilder = networkBuilder)
            networkBuilder.isPOST -> executePost(networkBuilder = networkBuilder)
            networkBuilder.isPUT -> executePUT(networkBuilder = networkBuilder)
            networkBuilder.isPOSTForm -> executePostForm(networkBuilder)
            else -> {
                // A builder matching none of the four flags is sent as PATCH, whose endpoint
                // returns Unit, so the result holds null cast to T.
                executePatch(networkBuilder = networkBuilder)
                NAResultEntity(null as T)
            }

        }
    }

    @Throws(NAException::class)
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {


        // Any unmatched builder is sent as PATCH. A PUT's response body is read and dropped.
        return when {
            networkBuilder.isGET -> executeNoResponseGet(networkBuilder = networkBuilder)
            networkBuilder.isPOST -> executeNoResponsePost(networkBuilder = networkBuilder)
            // let { } turns the NAResultEntity into Unit, so this branch matches the Unit type of
            // the when expression.
            networkBuilder.isPUT -> executePUT<Any?>(networkBuilder = networkBuilder).let { }
            networkBuilder.isDelete -> executeDelete(networkBuilder = networkBuilder)

            else -> executePatch(networkBuilder = networkBuilder)
        }
    }

    /**
     * DELETE sends params as query parameters, not as a body.
     */
    @Throws(NAException::class)
    private fun executeDelete(networkBuilder: NANetworkBuilder) {
        api.executeDeleteWithMap(url = networkBuilder.url, header = networkBuilder.header,
                queryParam = networkBuilder.params).executeAndParseErrors()
    }

    @Throws(NAException::class)
    private fun executeNoResponseGet(networkBuilder: NANetworkBuilder) {
        api.executeNoResponseGetWithMap(url = networkBuilder.url, header = networkBuilder.header,
                queryParam = networkBuilder.params).executeAndParseErrors()
    }

    /**
     * GET puts params in the query string, and the returned body is mapped through
     * mapToNAResponse.
     */
    private fun <T> executeGet(networkBuilder: NANetworkBuilder):
            NAResultEntity<T> {

        val response = api.executeGetWithMap(url = networkBuilder.url,
                header = networkBuilder.header,
                queryParam = networkBuilder.params).executeAndParseErrors()
        return NAResultEntity(response.body().mapToNAResponse(networkBuilder))
    }

    private fun <T> executePost(networkBuilder: NANetworkBuilder): NAResultEntity<T> {

        // A non-null raw body is posted as the request body and params are ignored; otherwise
        // params go out as url-encoded form fields.
        val response =
                if (networkBuilder.getBody() != null)
                    api.executePostWithBody(url = networkBuilder.url,
                            header = networkBuilder.header,
                            body = networkBuilder.getBody()!!).executeAndParseErrors()
                else
                    api.executePostWithMap(url = networkBuilder.url,
                            header = networkBuilder.header,
                            data = networkBuilder.params).executeAndParseErrors()
        return NAResultEntity(response.body().mapToNAResponse(networkBuilder))
    }
    /**
     * Sends params as a multipart/form-data body built by mapToRequestBody, unlike executePost,
     * which url-encodes them.
     */
    private fun <T> executePostForm(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        val requestBody: RequestBody = mapToRequestBody(networkBuilder.params)
        val response = api.executePostWithFormData(url = networkBuilder.url,
                header = networkBuilder.header,
                requestBody = requestBody
        )
                .executeAndParseErrors()
        return NAResultEntity(response.body().mapToNAResponse(networkBuilder))
    }


    @Throws(NAException::class)
    private fun executeNoResponsePost(networkBuilder: NANetworkBuilder): Unit {

        if (networkBuilder.getBody() != null)
            api.executeNoResponsePostWithBody(url = networkBuilder.url,
                    header = networkBuilder.header,
                    body = networkBuilder.getBody()!!).executeAndParseErrors()
        else
            api.executeNoResponsePostWithMap(url = networkBuilder.url,
                    header = networkBuilder.header,
                    data = networkBuilder.params).executeAndParseErrors()
    }


    /**
     * Makes the same body-or-fields choice as executePost, but the PATCH endpoints return Unit, so
     * nothing is mapped.
     */
    private fun executePatch(networkBuilder: NANetworkBuilder) {

        if (networkBuilder.getBody() != null)
            api.executePatchWithBody(url = networkBuilder.url,
                    header = networkBuilder.header,
                    body = networkBuilder.getBody()!!).executeAndParseErrors()
        else
            api.executePatchWithMap(url = networkBuilder.url,
                    header = networkBuilder.header,
                    data = networkBuilder.params).executeAndParseErrors()
    }

    /**
     * A raw body goes to the PUT body endpoint. Without one, params go to executePUTWithMap, which
     * the service declares as a url-encoded POST.
     */
    private fun <T> executePUT(networkBuilder: NANetworkBuilder): NAResultEntity<T> {

        val response =
                if (networkBuilder.getBody() != null)
                    api.executePUTWithBody(url = networkBuilder.url,
                            header = networkBuilder.header,
                            body = networkBuilder.getBody()!!).executeAndParseErrors()
                else
                    api.executePUTWithMap(url = networkBuilder.url,
                            header = networkBuilder.header,
                            data = networkBuilder.params).executeAndParseErrors()
        return NAResultEntity(response.body().mapToNAResponse(networkBuilder))
    }

    /** private function **/


    private fun <T> filePart(file: File, fileKey: String, uploadStates: UploadStates<T>?): MultipartBody.Part {
        // Without a listener the file body is used directly. With one it is wrapped so that each
        // progress callback reports a percentage, and that branch returns early with its own part.
        val fileRequestBody: RequestBody = if (uploadStates == null) {
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        } else {
            val progressRequestBody = ProgressRequestBody(
                    requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    progressListener = object : ProgressRequestBody.ProgressListener {
                        override fun onProgress(bytesWritten: Long, contentLength: Long) {
                            // Multiplying before dividing keeps integer precision: 512 of 2048
                            // bytes gives 51200 / 2048 = 25, whereas 512 / 2048 would already be 0
                            // before scaling.
                            val percentage = (100 * bytesWritten / contentLength).toInt()
                            uploadStates.onUpload(NAUploadEntity<Any?>(percentage))
                        }
                    })
            // The part name is fileKey and the filename sent is the file's own name, e.g. field
            // photo with filename a.jpg.
            return MultipartBody.Part.createFormData(fileKey, file.name, progressRequestBody)

        }

        return MultipartBody.Part.createFormData(fileKey, file.name, fileRequestBody)
    }

    /**
     * Builds a raw request body. With an emitter, percentages are pushed as onNext items, and the
     * body's type is fixed to multipart/form-data rather than fileContentType.
     */
    private fun <T> putFilePart(file: File, fileContentType: String = "multipart/form-data"
                                , emitter: FlowableEmitter<NAUploadEntity<T>>?): RequestBody {

        // uploadPut always passes a null emitter, so its body takes fileContentType as the content type.
        if (emitter == null) {
            return file.asRequestBody(fileContentType.toMediaTypeOrNull())
        } else {
            val progressRequestBody = ProgressRequestBody(
                    requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    progressListener = object : ProgressRequestBody.ProgressListener {
                        override fun onProgress(bytesWritten: Long, contentLength: Long) {
                            val percentage = (100 * bytesWritten / contentLength).toInt()
                            emitter.onNext(NAUploadEntity(percentage))
                        }
                    })
            return progressRequestBody
        }


    }


    /**
     * Turns every param into a text part of type multipart/form-data keyed by its name; for
     * example, id to 7 becomes a part id whose body is the toString result 7. The receiver must be
     * non-null because of the !! below, and an empty map yields an empty ArrayMap.
     */
    private fun Map<String, Any>?.mapToRequestBodyMap(): ArrayMap<String, RequestBody> {
        val requestHash = ArrayMap<String, RequestBody>()


        for ((mapKey, mapValue) in this!!.entries) {
            val requestBody: RequestBody = mapValue.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestHash.put(mapKey, requestBody)
        }
        return requestHash
    }

    private fun mapToRequestBody(params: Map<String, Any>?): RequestBody {
        // With null or empty params no part is added, and OkHttp's build throws
        // IllegalStateException for a multipart body without parts.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)

        if (params != null)
            for ((mapKey, mapValue) in params.entries) {
                // Each value is sent in its toString form through the string template, so 3.5
                // becomes the text 3.5.
                requestBody.addFormDataPart(mapKey, "${mapValue}")
            }
        return requestBody.build()
    }

    // Parses the body with Gson when a response type is set, otherwise hands back the raw string.
    private fun <T> String?.mapToNAResponse(networkBuilder: NANetworkBuilder): T {
        // getResponseType is passed as a reflection Type, so generic targets such as a list of a
        // model class can be decoded. A null body makes Gson return null.
        return if (networkBuilder.getResponseType() != null)
            gson.fromJson(this, networkBuilder.getResponseType() as Type)
        else {
            // Without a response type the cast is unchecked, so T must be String or a supertype of
            // it, or the mismatch only shows up where the value is later used.
            this as T
        }
    }
}
