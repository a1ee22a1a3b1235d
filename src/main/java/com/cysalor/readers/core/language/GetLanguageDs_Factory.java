/*
 * Builds GetLanguageDs objects for Dagger from a SharedPreferences provider. create() wraps the
 * provider in a new factory, and each get() asks the provider for a SharedPreferences at that
 * moment and passes it to newInstance(), which calls the GetLanguageDs constructor.
 */
package com.cysalor.readers.core.language;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLanguageDs_Factory implements Factory<GetLanguageDs> {
  // The provider is kept rather than resolved at construction, so the preferences are fetched
  // again on every get().
  private final Provider<SharedPreferences> sharedPrefProvider;

  public GetLanguageDs_Factory(Provider<SharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public GetLanguageDs get() {
    return newInstance(sharedPrefProvider.get());
  }

  public static GetLanguageDs_Factory create(Provider<SharedPreferences> sharedPrefProvider) {
    return new GetLanguageDs_Factory(sharedPrefProvider);
  }

  public static GetLanguageDs newInstance(SharedPreferences sharedPref) {
    return new GetLanguageDs(sharedPref);
  }
}
