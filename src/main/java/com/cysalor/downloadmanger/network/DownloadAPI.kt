package com.cysalor.downloadmanger.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Download calls on a full file address. The body is streamed, not buffered in memory, and every
 * HTTP answer (416 included) is emitted as a [Response] rather than as an error.
 */
interface DownloadAPI {

    companion object {
        const val RANGE_HEADER = "Range"
        const val DOWNLOAD_RANGE_HEADER = "Download-Range"
    }

    @Streaming
    @GET
    fun downloadFile(
        @Url url: String,
        @Header(RANGE_HEADER) range: String,
        @Header(DOWNLOAD_RANGE_HEADER) downloadRange: String
    ): Single<Response<ResponseBody>>

    @Streaming
    @POST
    fun downloadFileWithPost(
        @Url url: String,
        @Header(RANGE_HEADER) range: String,
        @Body body: String,
        @Header(DOWNLOAD_RANGE_HEADER) downloadRange: String
    ): Single<Response<ResponseBody>>
}
