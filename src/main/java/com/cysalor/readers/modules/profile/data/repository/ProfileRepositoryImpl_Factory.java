/*
 * Builds ProfileRepositoryImpl objects from Android SharedPreferences and a GetLanguageDs data
 * source, both resolved from providers inside get. create stores the providers, and newInstance
 * calls the constructor with values the caller already has.
 */
package com.cysalor.readers.modules.profile.data.repository;

import android.content.SharedPreferences;

import com.cysalor.readers.core.language.GetLanguageDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<GetLanguageDs> getLanguageDsProvider;

  public ProfileRepositoryImpl_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<GetLanguageDs> getLanguageDsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.getLanguageDsProvider = getLanguageDsProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // SharedPreferences comes first, then the language source, matching the constructor. Both are
    // fetched again on every call.
    return newInstance(sharedPrefProvider.get(), getLanguageDsProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<GetLanguageDs> getLanguageDsProvider) {
    return new ProfileRepositoryImpl_Factory(sharedPrefProvider, getLanguageDsProvider);
  }

  public static ProfileRepositoryImpl newInstance(SharedPreferences sharedPref,
      GetLanguageDs getLanguageDs) {
    return new ProfileRepositoryImpl(sharedPref, getLanguageDs);
  }
}
