/*
 * Supplies RemoveAllInCompletedDownloadsUseCase objects for Dagger from a DownloadRepository
 * provider. The provider is kept as given and called once inside each get(), after which
 * newInstance puts the repository into a new use case, so every get() returns a new object.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllInCompletedDownloadsUseCase_Factory implements Factory<RemoveAllInCompletedDownloadsUseCase> {
  private final Provider<DownloadRepository> repositoryProvider;

  public RemoveAllInCompletedDownloadsUseCase_Factory(
      Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAllInCompletedDownloadsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveAllInCompletedDownloadsUseCase_Factory create(
      Provider<DownloadRepository> repositoryProvider) {
    return new RemoveAllInCompletedDownloadsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider.
   */
  public static RemoveAllInCompletedDownloadsUseCase newInstance(DownloadRepository repository) {
    return new RemoveAllInCompletedDownloadsUseCase(repository);
  }
}
