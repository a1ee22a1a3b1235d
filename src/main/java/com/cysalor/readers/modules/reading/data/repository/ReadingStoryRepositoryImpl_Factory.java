/*
 * Builds ReadingStoryRepositoryImpl from a DownloadsLocalDS obtained through a Provider. get
 * fetches the data source on each call and passes it to newInstance, so every call returns a new
 * repository. The empty ScopeMetadata means the class carries no scope annotation.
 */
package com.cysalor.readers.modules.reading.data.repository;

import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS;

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
public final class ReadingStoryRepositoryImpl_Factory implements Factory<ReadingStoryRepositoryImpl> {
  private final Provider<DownloadsLocalDS> localDSProvider;

  public ReadingStoryRepositoryImpl_Factory(Provider<DownloadsLocalDS> localDSProvider) {
    this.localDSProvider = localDSProvider;
  }

  @Override
  public ReadingStoryRepositoryImpl get() {
    // Resolves the provider again on each call, so two repositories share a data source only if
    // its binding is scoped.
    return newInstance(localDSProvider.get());
  }

  public static ReadingStoryRepositoryImpl_Factory create(Provider<DownloadsLocalDS> localDSProvider) {
    return new ReadingStoryRepositoryImpl_Factory(localDSProvider);
  }

  public static ReadingStoryRepositoryImpl newInstance(DownloadsLocalDS localDS) {
    return new ReadingStoryRepositoryImpl(localDS);
  }
}
