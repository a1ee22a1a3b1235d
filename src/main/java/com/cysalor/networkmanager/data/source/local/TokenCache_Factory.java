/*
 * Dagger factory for TokenCache: create stores the Gson and SharedPreferences providers, and every
 * get fetches both and builds a new TokenCache through newInstance. Tokens sit in
 * SharedPreferences rather than in the object, so separate TokenCache instances over the same
 * preferences read and write the same entries.
 */
package com.cysalor.networkmanager.data.source.local;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenCache_Factory implements Factory<TokenCache> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenCache_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenCache get() {
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenCache_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenCache_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static TokenCache newInstance(Gson gson, SharedPreferences sharedPreferences) {
    return new TokenCache(gson, sharedPreferences);
  }
}
