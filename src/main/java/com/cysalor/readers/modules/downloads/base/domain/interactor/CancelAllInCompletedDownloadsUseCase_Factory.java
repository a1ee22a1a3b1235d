/*
 * Supplies CancelAllInCompletedDownloadsUseCase objects for Dagger. create stores a
 * DownloadRepository provider without calling it; each get() draws a repository from it and
 * newInstance wraps that in a new use case, so no use case is cached here.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAllInCompletedDownloadsUseCase_Factory implements Factory<CancelAllInCompletedDownloadsUseCase> {
  private final Provider<DownloadRepository> repositoryProvider;

  public CancelAllInCompletedDownloadsUseCase_Factory(
      Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAllInCompletedDownloadsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelAllInCompletedDownloadsUseCase_Factory create(
      Provider<DownloadRepository> repositoryProvider) {
    return new CancelAllInCompletedDownloadsUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without going through a
   * provider.
   */
  public static CancelAllInCompletedDownloadsUseCase newInstance(DownloadRepository repository) {
    return new CancelAllInCompletedDownloadsUseCase(repository);
  }
}
