/*
 * Dagger factory for NetworkManagerServices, the api that NARetrofitNetworkingImplRepository is
 * built with. NetworkManagerModule creates it from a Retrofit instance, which each get takes from
 * retrofitProvider.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory implements Factory<NetworkManagerServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkManagerServices get() {
    return provideServices$app_googleRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory(retrofitProvider);
  }

  public static NetworkManagerServices provideServices$app_googleRelease(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // the api handed out here is never null.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideServices$app_googleRelease(retrofit));
  }
}
