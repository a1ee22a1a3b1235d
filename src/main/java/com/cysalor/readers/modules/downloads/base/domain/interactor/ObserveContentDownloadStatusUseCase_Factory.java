/*
 * Supplies ObserveContentDownloadStatusUseCase objects for Dagger, each wrapping a
 * DownloadContentRepository, the same dependency type the content updates use case takes. create
 * only stores the provider; get() draws one repository per call and newInstance builds a new use
 * case around it.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveContentDownloadStatusUseCase_Factory implements Factory<ObserveContentDownloadStatusUseCase> {
  private final Provider<DownloadContentRepository> contentRepositoryProvider;

  public ObserveContentDownloadStatusUseCase_Factory(
      Provider<DownloadContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ObserveContentDownloadStatusUseCase get() {
    // Nothing is cached, so two get() calls return two distinct use case objects.
    return newInstance(contentRepositoryProvider.get());
  }

  public static ObserveContentDownloadStatusUseCase_Factory create(
      Provider<DownloadContentRepository> contentRepositoryProvider) {
    return new ObserveContentDownloadStatusUseCase_Factory(contentRepositoryProvider);
  }

  public static ObserveContentDownloadStatusUseCase newInstance(
      DownloadContentRepository contentRepository) {
    return new ObserveContentDownloadStatusUseCase(contentRepository);
  }
}
