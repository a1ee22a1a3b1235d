/*
 * Supplies GetDownloadedStoriesUseCase objects to Dagger by taking a
 * DownloadedStoriesRepositoryImpl from a Provider and passing it to the use case constructor.
 */
package com.cysalor.readers.modules.downloads.listing.domain.interactor;

import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadedStoriesUseCase_Factory implements Factory<GetDownloadedStoriesUseCase> {
  private final Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider;

  public GetDownloadedStoriesUseCase_Factory(
      Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider) {
    this.downloadedStoriesRepositoryProvider = downloadedStoriesRepositoryProvider;
  }

  @Override
  public GetDownloadedStoriesUseCase get() {
    // Asks the provider on every call, so whether repositories are shared depends on how that
    // provider is bound, not on this factory.
    return newInstance(downloadedStoriesRepositoryProvider.get());
  }

  public static GetDownloadedStoriesUseCase_Factory create(
      Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider) {
    return new GetDownloadedStoriesUseCase_Factory(downloadedStoriesRepositoryProvider);
  }

  /**
   * Static path that builds the use case from a repository already in hand, bypassing providers.
   */
  public static GetDownloadedStoriesUseCase newInstance(
      DownloadedStoriesRepositoryImpl downloadedStoriesRepository) {
    return new GetDownloadedStoriesUseCase(downloadedStoriesRepository);
  }
}
