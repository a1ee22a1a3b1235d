/*
 * Keeps each response body as pretty-printed JSON in a "<requestKey>.json" file under the app
 * cache directory, and its CacheTimingModel as JSON in SharedPreferences under the same key.
 * addRequestCache writes both and deleteRequestCache removes both; getRequestCache reads only the
 * file, so expiry checks go through getCacheTiming first.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject

internal class OfflineCacheImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : OfflineCache {

    /**
     * 60 * 1000 = 60000, exposed for callers; no method of this class reads it.
     */
    override val minAge: Long = 60 * 1000
    private val dir by lazy {
        File("${context.cacheDir}").apply {
            mkdirs()
        }
    }

    private val gsonPretty: Gson by lazy {
        GsonBuilder().setPrettyPrinting().create()
    }

    override fun <T> getRequestCache(requestKey: String, responseType: Type?): CacheModel<T> {
        // The request key becomes the file name, so it must not contain path separators.
        val file = File(dir, "$requestKey.json")
        if (!file.exists()) {
            throw NAException(NAException.Kind.UNEXPECTED, "no response cache found")
        }
        var json = ""
        // Lines are joined without a separator, which keeps the JSON valid because pretty-printed
        // line breaks fall only between tokens.
        file.readLines().forEach {
            json += it
        }
        return CacheModel(requestKey, naResponse = NAResultEntity(mapToNAResponse(json, responseType)))
    }

    override fun deleteRequestCache(requestKey: String) {
        val file = File(dir, "$requestKey.json")
        if (file.exists()) {
            file.delete()
        }
        deleteCacheTiming(requestKey)
    }

    override fun <T> addRequestCache(cacheModel: CacheModel<T>) {
        val file = File(dir, "${cacheModel.id}.json")
        if (!file.exists()) {
            file.createNewFile()
        }
        // Only the response data is written; id and timing are not part of the file.
        val gsonString = gsonPretty.toJson(cacheModel.response.data)
        file.writeText(gsonString)
        saveCacheTiming(cacheModel.cacheTimingModel, cacheModel.id)
    }

    private fun saveCacheTiming(cacheTimingModel: CacheTimingModel?, requestKey: String) {
        // A null model is stored as the text null, which getCacheTiming reads back as missing.
        sharedPreferences.edit().putString(requestKey, gsonPretty.toJson(cacheTimingModel)).apply()
    }

    override fun getCacheTiming(requestKey: String): CacheTimingModel {
        // A missing key gives the empty default, which makes Gson return null, just as a stored
        // null does, ending in the NAException.
        val json = sharedPreferences.getString(requestKey, "")
        return gsonPretty.fromJson(json, CacheTimingModel::class.java)
            ?: throw NAException(NAException.Kind.UNEXPECTED, "No Cache Timing")
    }

    private fun deleteCacheTiming(requestKey: String) {
        sharedPreferences.edit().remove(requestKey).apply()
    }

    // Without a type the response was the raw text, which the file holds as a JSON string
    private fun <T> mapToNAResponse(response: String, type: Type?): T {
        return gsonPretty.fromJson(response, type ?: String::class.java)
    }
}
