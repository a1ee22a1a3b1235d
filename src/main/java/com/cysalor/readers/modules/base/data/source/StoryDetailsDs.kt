/*
 * Fetches one story's details through the network module's GET helper and returns them as an
 * RxJava Single of StoryDetails.
 */
package com.cysalor.readers.modules.base.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.BuildConfig
import com.cysalor.readers.modules.base.extensions.addExtraHeader
import com.cysalor.readers.modules.home.data.model.StoryDetails

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class StoryDetailsDs @Inject constructor(
    private val network: NANetworkRepository,
    @Named("TutorsApi") private val authScope: NAAuthNetwork) {


    /**
     * Sends storyId as the id parameter to the GetStoryDetails path, using the API version from
     * BuildConfig and the headers that addExtraHeader puts on an empty map. The TypeToken tells
     * the parser to decode the response into StoryDetails.
     */
    fun getStoryDetails(storyId: String): Single<StoryDetails> =
        "https://readers-api.example/".GET<StoryDetails>(
            path = "GetStoryDetails",
            network = network,
            params = mutableMapOf("id" to storyId),
            naAuthNetwork = authScope,
            apiVersion = BuildConfig.ReaderApiVersion,
            headers = hashMapOf<String,String>().addExtraHeader().toMutableMap<String?, String?>(), resultType = object: TypeToken<StoryDetails>(){}.type)
}
