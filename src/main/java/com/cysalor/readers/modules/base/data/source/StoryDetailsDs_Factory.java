/*
 * Supplies StoryDetailsDs instances to the dependency graph. It keeps one provider per constructor
 * argument. On each get it pulls a NANetworkRepository and an NAAuthNetwork from them and passes
 * both to the StoryDetailsDs constructor.
 */
package com.cysalor.readers.modules.base.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryDetailsDs_Factory implements Factory<StoryDetailsDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public StoryDetailsDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public StoryDetailsDs get() {
    // Every call builds a new StoryDetailsDs. Whether its two arguments are shared across calls
    // depends on how their providers are scoped.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static StoryDetailsDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new StoryDetailsDs_Factory(networkProvider, authScopeProvider);
  }

  // Builds directly from given values, bypassing the providers.
  public static StoryDetailsDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new StoryDetailsDs(network, authScope);
  }
}
