/*
 * Supplies DownloadContentUpdatesUseCase objects for Dagger, each built around a
 * DownloadContentRepository. The provider given to create is stored untouched until get() runs;
 * each get() then draws one repository and hands it to newInstance, which constructs a new use
 * case.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadContentUpdatesUseCase_Factory implements Factory<DownloadContentUpdatesUseCase> {
  private final Provider<DownloadContentRepository> contentRepositoryProvider;

  public DownloadContentUpdatesUseCase_Factory(
      Provider<DownloadContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DownloadContentUpdatesUseCase get() {
    // Gives a new use case on each call; whether the repository inside is shared depends on the
    // provider.
    return newInstance(contentRepositoryProvider.get());
  }

  public static DownloadContentUpdatesUseCase_Factory create(
      Provider<DownloadContentRepository> contentRepositoryProvider) {
    return new DownloadContentUpdatesUseCase_Factory(contentRepositoryProvider);
  }

  public static DownloadContentUpdatesUseCase newInstance(
      DownloadContentRepository contentRepository) {
    return new DownloadContentUpdatesUseCase(contentRepository);
  }
}
