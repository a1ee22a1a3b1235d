/*
 * Declares the Retrofit endpoints the repository calls. Each one takes its full target address
 * through @Url and its headers through @HeaderMap, so no base path is fixed here. Endpoints
 * returning Call<String> hand the body back as text for the repository to map, and those returning
 * Call<Unit> are used where the body is dropped.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetworkManagerServices {


    @Multipart
    @POST
    fun uploadPost(@Url url: String,
                   @HeaderMap header: Map<String, String>?,
                   @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                   @Part file: MultipartBody.Part): Call<String>

    @Multipart
    @PUT
    fun uploadPUT(@Url url: String,
              @HeaderMap header: Map<String, String>?,
                   @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
                   @Part file: MultipartBody.Part): Call<String>


    /**
     * This call is not multipart: the RequestBody is sent as the whole PUT body.
     */
    @PUT
    fun uploadPut(@Url url: String,
                  @HeaderMap header: Map<String, String>?,
                  @Body image: RequestBody): Call<Unit>

    /**
     * FormUrlEncoded with FieldMap encodes each entry as key=value in the body, using each value's
     * string form.
     */
    @FormUrlEncoded
    @POST
    fun executePostWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @FieldMap data: Map<String, @JvmSuppressWildcards Any>): Call<String>
    @FormUrlEncoded
    @POST
    fun executeNoResponsePostWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @FieldMap data: Map<String, @JvmSuppressWildcards Any>): Call<Unit>

    @POST
    fun executePostWithBody(@Url url: String, @HeaderMap header: Map<String, String>?, @Body body: String): Call<String>


    /**
     * Takes a prebuilt body, such as the multipart form from mapToRequestBody, so its content type
     * comes from that body.
     */
    @POST
    fun executePostWithFormData(@Url url: String, @HeaderMap header: Map<String, String>?, @Body requestBody: RequestBody): Call<String>
    @POST
    fun executeNoResponsePostWithBody(@Url url: String, @HeaderMap header: Map<String, String>?, @Body body: String): Call<Unit>


    /**
     * Declared as a url-encoded POST; the repository's executePUT uses it when the builder has no
     * raw body.
     */
    @FormUrlEncoded
    @POST
    fun executePUTWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @FieldMap data: Map<String, @JvmSuppressWildcards Any>): Call<String>
    /**
     * The DELETE and GET endpoints carry params only in the query string, through QueryMap.
     */
    @DELETE
    fun executeDeleteWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @QueryMap queryParam: Map<String, @JvmSuppressWildcards Any>): Call<Unit>

    @PUT
    fun executePUTWithBody(@Url url: String, @HeaderMap header: Map<String, String>?, @Body body: String): Call<String>

    @FormUrlEncoded
    @PATCH
    fun executePatchWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @FieldMap data: Map<String, @JvmSuppressWildcards Any>): Call<Unit>



    @GET
    fun executeGetWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @QueryMap queryParam: Map<String, @JvmSuppressWildcards Any>): Call<String>

    @GET
    fun executeNoResponseGetWithMap(@Url url: String, @HeaderMap header: Map<String, String>?, @QueryMap queryParam: Map<String, @JvmSuppressWildcards Any>): Call<Unit>

    @PATCH
    fun executePatchWithBody(@Url url: String, @HeaderMap header: Map<String, String>?, @Body body: String): Call<Unit>
}
