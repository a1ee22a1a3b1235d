/*
 * Supplies DownloadsRemoteDS objects for Dagger from two providers, one of NANetworkRepository and
 * one of NAAuthNetwork. create only stores the providers; each get() draws one value from each and
 * newInstance builds a new data source from the pair.
 */
package com.cysalor.readers.modules.downloads.base.data.source.remote;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsRemoteDS_Factory implements Factory<DownloadsRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public DownloadsRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public DownloadsRemoteDS get() {
    // The network repository is passed first and the auth network second, the order the
    // DownloadsRemoteDS constructor takes them in.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static DownloadsRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new DownloadsRemoteDS_Factory(networkProvider, authScopeProvider);
  }

  public static DownloadsRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new DownloadsRemoteDS(network, authScope);
  }
}
