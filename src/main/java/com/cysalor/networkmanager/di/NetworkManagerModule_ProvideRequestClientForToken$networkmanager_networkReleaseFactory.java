/*
 * Dagger factory for a second OkHttpClient, which NetworkManagerModule builds from only the
 * RedirectInterceptor and the HttpLoggingInterceptor. It receives no TokenInterceptor or
 * OkhttpAuthenticator, and both of those depend on TokenRemoteDS. The request client factory
 * receives both. The client is otherwise made the same way: the providers are asked, then the
 * module method is called.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory(Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.redirectInterceptorProvider = redirectInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked again on every get, redirect interceptor first, in the module
    // method's parameter order.
    return provideRequestClientForToken$app_googleRelease(redirectInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory create(Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory(redirectInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideRequestClientForToken$app_googleRelease(RedirectInterceptor redirectInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClientForToken$app_googleRelease(redirectInterceptor, httpLoggingInterceptor));
  }
}
