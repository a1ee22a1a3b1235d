/*
 * Dagger factory for TokenInterceptor, which the request client provider receives. create keeps
 * providers for TokenRemoteDS and NaAuthNetworkLocalDS. Each get fetches one of each and passes
 * them to newInstance, so every get builds a new interceptor.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenRemoteDS> tokenRemoteDSProvider;

  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  public TokenInterceptor_Factory(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    this.tokenRemoteDSProvider = tokenRemoteDSProvider;
    this.naAuthNetworkLocalDSProvider = naAuthNetworkLocalDSProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Arguments go in constructor order, token source first, which is also the order the providers
    // are asked.
    return newInstance(tokenRemoteDSProvider.get(), naAuthNetworkLocalDSProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    return new TokenInterceptor_Factory(tokenRemoteDSProvider, naAuthNetworkLocalDSProvider);
  }

  public static TokenInterceptor newInstance(TokenRemoteDS tokenRemoteDS, NaAuthNetworkLocalDS naAuthNetworkLocalDS) {
    return new TokenInterceptor(tokenRemoteDS, naAuthNetworkLocalDS);
  }
}
