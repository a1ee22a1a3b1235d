/*
 * Sends a batch of log entities to the remote UserEventsLog endpoint as an authenticated POST. It
 * wraps the batch in RemoteLogs and decodes the reply as StoryDetails.
 */
package com.cysalor.readers.modules.logs.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.modules.base.extensions.addExtraHeader
import com.cysalor.readers.modules.home.data.model.StoryDetails
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.RemoteLogs
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class LogsRemoteDs @Inject constructor(private val network: NANetworkRepository,
                                       @Named("TutorsApi")private val authScope: NAAuthNetwork,
                                       private val gson: Gson,) {
    /**
     * The repository treats only success or failure as meaningful and ignores the returned value.
     */
    fun addLogs(list: List<LogEntity>): Single<StoryDetails> {
        val remoteLogs = RemoteLogs(null, list)
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can decode
        // the reply into StoryDetails.
        val typeToken = object : TypeToken<StoryDetails>() {}.type
        // Headers start from an empty map that passes through addExtraHeader before being sent.
        return "https://api.example/".POST("UserEventsLog", network, authScope, remoteLogs, null, gson, typeToken, false, "2", HashMap<String, String>().addExtraHeader().toMutableMap<String?, String?>())
    }
}
