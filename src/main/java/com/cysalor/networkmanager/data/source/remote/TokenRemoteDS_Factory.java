/*
 * Dagger factory for TokenRemoteDS, which the token interceptor and the authenticator use to get
 * tokens. Its three providers supply the local TokenCache, the TokenService api and Gson. Each get
 * fetches all three and passes them to newInstance in that order.
 */
package com.cysalor.networkmanager.data.source.remote;

import com.cysalor.networkmanager.data.source.local.TokenCache;
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRemoteDS_Factory implements Factory<TokenRemoteDS> {
  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<TokenService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public TokenRemoteDS_Factory(Provider<TokenCache> tokenCacheProvider,
      Provider<TokenService> apiProvider,
      Provider<Gson> gsonProvider) {
    this.tokenCacheProvider = tokenCacheProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenRemoteDS get() {
    // Even if each call gets a new TokenCache, cached tokens are shared, because TokenCache keeps
    // them in SharedPreferences rather than in fields.
    return newInstance(tokenCacheProvider.get(), apiProvider.get(), gsonProvider.get());
  }

  public static TokenRemoteDS_Factory create(Provider<TokenCache> tokenCacheProvider,
      Provider<TokenService> apiProvider,
      Provider<Gson> gsonProvider) {
    return new TokenRemoteDS_Factory(tokenCacheProvider, apiProvider, gsonProvider);
  }

  public static TokenRemoteDS newInstance(TokenCache tokenCache, TokenService api, Gson gson) {
    return new TokenRemoteDS(tokenCache, api, gson);
  }
}
