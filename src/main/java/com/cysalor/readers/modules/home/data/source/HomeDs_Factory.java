/*
 * Builds HomeDs objects for Dagger from two providers: one for the network repository and one for
 * the authenticated network. get() reads each provider and passes the two values to newInstance,
 * which calls the HomeDs constructor in that order. create and the constructor only store the
 * providers.
 */
package com.cysalor.readers.modules.home.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDs_Factory implements Factory<HomeDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public HomeDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public HomeDs get() {
    // Both providers are read again on every call, so each get() returns a new HomeDs.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static HomeDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new HomeDs_Factory(networkProvider, authScopeProvider);
  }

  public static HomeDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new HomeDs(network, authScope);
  }
}
