/*
 * Builds GetNetworkStatusUseCase objects for Dagger through its Factory interface. The stored
 * Provider supplies a NetworkChecker on each get(), and newInstance passes it straight to the use
 * case constructor.
 */
package com.cysalor.rx.domain;

import com.cysalor.rx.data.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNetworkStatusUseCase_Factory implements Factory<GetNetworkStatusUseCase> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  public GetNetworkStatusUseCase_Factory(Provider<NetworkChecker> networkCheckerProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public GetNetworkStatusUseCase get() {
    // Nothing is cached, so each get() asks the provider again and returns a new use case.
    return newInstance(networkCheckerProvider.get());
  }

  public static GetNetworkStatusUseCase_Factory create(
      Provider<NetworkChecker> networkCheckerProvider) {
    return new GetNetworkStatusUseCase_Factory(networkCheckerProvider);
  }

  public static GetNetworkStatusUseCase newInstance(NetworkChecker networkChecker) {
    return new GetNetworkStatusUseCase(networkChecker);
  }
}
