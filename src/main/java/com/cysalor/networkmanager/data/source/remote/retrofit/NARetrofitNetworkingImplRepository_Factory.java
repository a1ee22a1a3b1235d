/*
 * Dagger factory for NARetrofitNetworkingImplRepository, which NetworkModule binds as the
 * singleton NANetworkingClientRepository. Each get fetches a NetworkManagerServices api and a Gson
 * from the providers and passes them to newInstance, which calls the constructor directly.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NARetrofitNetworkingImplRepository_Factory implements Factory<NARetrofitNetworkingImplRepository> {
  private final Provider<NetworkManagerServices> apiProvider;

  private final Provider<Gson> gsonProvider;

  public NARetrofitNetworkingImplRepository_Factory(Provider<NetworkManagerServices> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NARetrofitNetworkingImplRepository get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static NARetrofitNetworkingImplRepository_Factory create(Provider<NetworkManagerServices> apiProvider,
      Provider<Gson> gsonProvider) {
    return new NARetrofitNetworkingImplRepository_Factory(apiProvider, gsonProvider);
  }

  public static NARetrofitNetworkingImplRepository newInstance(NetworkManagerServices api, Gson gson) {
    return new NARetrofitNetworkingImplRepository(api, gson);
  }
}
