package com.cysalor.downloadmanger.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceGenerator {

    /**
     * Retrofit needs a valid base URL, though every download call passes its full address.
     */
    private const val BASE_URL = "http://localhost/"

    private val baseClient = OkHttpClient()

    /**
     * The call adapter is synchronous, so a call runs on the subscribing thread: the worker's
     * doWork waits for the whole download.
     */
    fun <S> createService(serviceClass: Class<S>, headers: HeadersOfRequest?): S {
        val clientBuilder = baseClient.newBuilder()
        headers?.let { headersOfRequest ->
            clientBuilder.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                headersOfRequest.headers.forEach { (name, value) -> requestBuilder.header(name, value) }
                requestBuilder.header(DownloadAPI.DOWNLOAD_RANGE_HEADER, headersOfRequest.downloadRange)
                chain.proceed(requestBuilder.build())
            }
        }
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(clientBuilder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }
}
