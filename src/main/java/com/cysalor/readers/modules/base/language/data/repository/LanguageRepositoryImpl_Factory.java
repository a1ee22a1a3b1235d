/*
 * Builds a LanguageRepositoryImpl from a GetLanguageDs provider. get fetches the data source and
 * passes it to newInstance, which calls the constructor.
 */
package com.cysalor.readers.modules.base.language.data.repository;

import com.cysalor.readers.core.language.GetLanguageDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<GetLanguageDs> getLanguageDsProvider;

  public LanguageRepositoryImpl_Factory(Provider<GetLanguageDs> getLanguageDsProvider) {
    this.getLanguageDsProvider = getLanguageDsProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // Each call yields a new repository. The GetLanguageDs inside may or may not be shared,
    // depending on its provider's scope.
    return newInstance(getLanguageDsProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<GetLanguageDs> getLanguageDsProvider)
  {
    // Equivalent to calling the public constructor.
    return new LanguageRepositoryImpl_Factory(getLanguageDsProvider);
  }

  public static LanguageRepositoryImpl newInstance(GetLanguageDs getLanguageDs) {
    return new LanguageRepositoryImpl(getLanguageDs);
  }
}
