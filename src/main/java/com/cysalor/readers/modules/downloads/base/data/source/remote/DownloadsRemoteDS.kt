/*
 * Builds download requests and fetches download links from the readers API. The two request
 * builders only package a URL, a destination file and an id into a DownloadRequest and make no
 * network call. The two link methods send authenticated GET calls through the injected network
 * repository and the named auth scope, with the extra headers and the build's reader API version,
 * and return the parsed response as a Single.
 */
package com.cysalor.readers.modules.downloads.base.data.source.remote

import com.google.gson.reflect.TypeToken
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.BuildConfig
import com.cysalor.readers.modules.base.extensions.addExtraHeader
import com.cysalor.readers.modules.downloads.base.data.model.DownloadContentUrlResponse
import com.cysalor.readers.modules.downloads.base.data.model.DownloadUrlResponse
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class DownloadsRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @Named("TutorsApi") private val authScope: NAAuthNetwork
) {

    /**
     * Builds the same DownloadRequest as getContentRequest from the same three arguments.
     */
    fun getStoryRequest(id: String, file: File, downloadUrl: String) = DownloadRequest(
        url = downloadUrl,
        destinationFile = file,
        id = id
    )

    fun getContentRequest(id: String, file: File, downloadUrl: String) = DownloadRequest(
        url = downloadUrl,
        destinationFile = file,
        id = id
    )

    fun getDownloadLink(storyID: String): Single<DownloadUrlResponse> {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the GET helper
        // can parse the body into DownloadUrlResponse.
        val type = object : TypeToken<DownloadUrlResponse>() {}.type
        val query = mapOf("id" to storyID)
        // Headers start as an empty map, get the extra headers from addExtraHeader, and are then
        // widened to nullable keys and values to fit the helper's parameter.
        return "https://readers-api.example/".GET<DownloadUrlResponse>(
            path = "DownloadStory",
            network = network,
            naAuthNetwork = authScope,
            apiVersion = BuildConfig.ReaderApiVersion,
            params = query,
            headers = hashMapOf<String, String>().addExtraHeader().toMutableMap<String?, String?>(),
            resultType = type
        )
    }

    /**
     * Same request as getDownloadLink, but with no query parameters.
     */
    fun getContentLink(): Single<DownloadContentUrlResponse> {
        return "https://readers-api.example/".GET<DownloadContentUrlResponse>(
            path = "ContentURL",
            network = network,
            naAuthNetwork = authScope,
            apiVersion = BuildConfig.ReaderApiVersion,
            headers = hashMapOf<String, String>().addExtraHeader().toMutableMap<String?, String?>(),
            resultType = object : TypeToken<DownloadContentUrlResponse>() {}.type
        )
    }
}
