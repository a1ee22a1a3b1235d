/*
 * Builds LogsRemoteDs instances from three injected providers: a network repository, an auth
 * network and a Gson instance. create only stores the providers, so nothing is resolved until get
 * runs. get then pulls one value from each provider and hands them to newInstance, which calls the
 * constructor.
 */
package com.cysalor.readers.modules.logs.data.source.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsRemoteDs_Factory implements Factory<LogsRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  private final Provider<Gson> gsonProvider;

  public LogsRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogsRemoteDs get() {
    // Providers are queried in constructor argument order. Whether each call gets a shared or a
    // fresh object depends on how that provider is bound.
    return newInstance(networkProvider.get(), authScopeProvider.get(), gsonProvider.get());
  }

  public static LogsRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    return new LogsRemoteDs_Factory(networkProvider, authScopeProvider, gsonProvider);
  }

  public static LogsRemoteDs newInstance(NANetworkRepository network, NAAuthNetwork authScope,
      Gson gson) {
    return new LogsRemoteDs(network, authScope, gson);
  }
}
