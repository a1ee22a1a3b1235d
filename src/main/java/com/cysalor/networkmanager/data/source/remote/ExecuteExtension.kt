package com.cysalor.networkmanager.data.source.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cysalor.networkmanager.data.source.remote.model.ApiError
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Runs the call. An IO failure becomes NAException NETWORK; a non-2xx response becomes NAException
 * HTTP with the status code and the error body's message when it parses as ApiError.
 */
@Throws(NAException::class)
fun <T> Call<T>.executeAndParseErrors(): Response<T> {
    val response = try {
        execute()
    } catch (e: IOException) {
        throw NAException(NAException.Kind.NETWORK, e.message ?: e.toString())
    }
    if (!response.isSuccessful) {
        val errorBody = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        val apiError = try {
            Gson().fromJson(errorBody, ApiError::class.java)
        } catch (e: JsonParseException) {
            null
        }
        throw NAException(
            NAException.Kind.HTTP,
            apiError?.message ?: "HTTP ${response.code()} ${response.message()}",
            response.code()
        )
    }
    return response
}
