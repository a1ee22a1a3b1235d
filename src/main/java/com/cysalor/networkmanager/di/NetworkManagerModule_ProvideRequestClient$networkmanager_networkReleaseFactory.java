/*
 * Dagger factory for the OkHttpClient used for regular requests. It gathers four parts from their
 * providers and hands them to NetworkManagerModule, which assembles the client. The parts are the
 * TokenInterceptor that adds the Authorization header, the HttpLoggingInterceptor, the
 * OkhttpAuthenticator and the RedirectInterceptor. This factory receives the token interceptor and
 * the authenticator, while the token client factory receives neither.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Its get builds an interceptor over TokenRemoteDS and NaAuthNetworkLocalDS.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<OkhttpAuthenticator> authenticatorProvider;

  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  public NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory(Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkhttpAuthenticator> authenticatorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.redirectInterceptorProvider = redirectInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get asks all four providers again, in the order of the module method's parameters; a
    // provider that fails stops the build before the module is called.
    return provideRequestClient$app_googleRelease(tokenInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), authenticatorProvider.get(), redirectInterceptorProvider.get());
  }

  public static NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory create(Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkhttpAuthenticator> authenticatorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory(tokenInterceptorProvider, httpLoggingInterceptorProvider, authenticatorProvider, redirectInterceptorProvider);
  }

  public static OkHttpClient provideRequestClient$app_googleRelease(TokenInterceptor tokenInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, OkhttpAuthenticator authenticator, RedirectInterceptor redirectInterceptor) {
    // A null from the module becomes a NullPointerException here, so anyone injecting this
    // OkHttpClient never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClient$app_googleRelease(tokenInterceptor, httpLoggingInterceptor, authenticator, redirectInterceptor));
  }
}
