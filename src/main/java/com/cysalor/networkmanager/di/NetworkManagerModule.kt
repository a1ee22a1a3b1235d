/*
 * Dagger bindings that build two OkHttp clients and two Retrofit instances: one pair for the API
 * services, and one pair qualified by the token name for the token service. Both clients follow
 * redirects, pass through the redirect and backend interceptors, and add body-level logging only
 * when the build type reports debug. Only the API client adds the token interceptor and the 401
 * authenticator, so calls made through the token service never trigger a token refresh themselves.
 * Every binding is a singleton, so each client and service is built once per component and then
 * shared.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.core.NaNetworkBuildType
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.BackendInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object NetworkManagerModule {

    /** Qualifies the token host's client and Retrofit, which have the same types as the API's. */
    private const val TOKEN = "token"

    @Provides
    @Singleton  internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Provides
    @Singleton  internal fun provideRequestClient(
        tokenInterceptor: TokenInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authenticator: OkhttpAuthenticator,
        redirectInterceptor: RedirectInterceptor
    ): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.followSslRedirects(true)
        okHttpClient.followRedirects(true)
        // Application interceptors run in the order they are added, so the token interceptor sees
        // each request first, and the logging interceptor, added last, records it after the others
        // have changed it.
        okHttpClient.addInterceptor(tokenInterceptor)
        okHttpClient.addInterceptor(redirectInterceptor)
        okHttpClient.addInterceptor(BackendInterceptor)
        // OkHttp calls this on a 401 response, so the request can be retried with a fresh token.
        okHttpClient.authenticator(authenticator)
        if (NaNetworkBuildType.isDeBug()) {
            okHttpClient.addInterceptor(httpLoggingInterceptor)
        }
        return okHttpClient.build()
    }

    @Provides
    @Singleton  internal fun provideRetrofit(requestClient: OkHttpClient): Retrofit {
        // The scalars converter reads and writes bodies as strings and primitives, not as parsed
        // objects.
        return Retrofit.Builder()
            .baseUrl("https://auth.identity.example/connect/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(requestClient)
            .build()
    }

    @Provides
    @Singleton     internal fun provideServices(retrofit: Retrofit): NetworkManagerServices {
        return retrofit.create(NetworkManagerServices::class.java)
    }

    /**
     * Same setup without the token interceptor or authenticator, so a 401 from the token host goes
     * straight back to the caller.
     */
    @Provides
    @Singleton @Named(TOKEN) internal fun provideRequestClientForToken(
        redirectInterceptor: RedirectInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.followSslRedirects(true)
        okHttpClient.followRedirects(true)
        okHttpClient.addInterceptor(redirectInterceptor)
        okHttpClient.addInterceptor(BackendInterceptor)

        if (NaNetworkBuildType.isDeBug()) {
            okHttpClient.addInterceptor(httpLoggingInterceptor)
        }
        return okHttpClient.build()
    }

    @Provides
    @Singleton @Named(TOKEN) internal fun provideRetrofitForToken(@Named(TOKEN) requestClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://auth.identity.example/connect/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(requestClient)
            .build()

    }

    @Provides
    @Singleton internal fun provideTokenService(@Named(TOKEN) retrofit: Retrofit): TokenService {
        return retrofit.create(TokenService::class.java)
    }
}
