/*
 * Dagger factory for the Retrofit instance that NetworkManagerModule's
 * provideRetrofitForToken$app_googleRelease builds from an OkHttpClient. Apart from the module
 * method it calls, it works like the ProvideRetrofit factory.
 */
package com.cysalor.networkmanager.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> requestClientProvider;

  public NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory(Provider<OkHttpClient> requestClientProvider) {
    this.requestClientProvider = requestClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh client is taken from the provider on every get, so nothing is cached here; any
    // sharing comes from how the component scopes the provider.
    return provideRetrofitForToken$app_googleRelease(requestClientProvider.get());
  }

  public static NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory create(Provider<OkHttpClient> requestClientProvider) {
    return new NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory(requestClientProvider);
  }

  public static Retrofit provideRetrofitForToken$app_googleRelease(OkHttpClient requestClient) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRetrofitForToken$app_googleRelease(requestClient));
  }
}
