/*
 * Declares one Retrofit call that posts url-encoded string fields to the relative path token and
 * returns the body as a String.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenService {
    @FormUrlEncoded
    @POST("token")
    fun executeGetToken( @FieldMap data: Map<String, String>) : Call<String>
}
