/*
 * Supplies GetStoryPathsUseCase objects for Dagger from a DownloadStoriesRepository provider, a
 * repository type from the download package rather than this base one. get() draws a repository on
 * each call and newInstance wraps it in a new use case.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryPathsUseCase_Factory implements Factory<GetStoryPathsUseCase> {
  private final Provider<DownloadStoriesRepository> storiesRepositoryProvider;

  public GetStoryPathsUseCase_Factory(
      Provider<DownloadStoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public GetStoryPathsUseCase get() {
    return newInstance(storiesRepositoryProvider.get());
  }

  public static GetStoryPathsUseCase_Factory create(
      Provider<DownloadStoriesRepository> storiesRepositoryProvider) {
    return new GetStoryPathsUseCase_Factory(storiesRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold a stories repository.
   */
  public static GetStoryPathsUseCase newInstance(DownloadStoriesRepository storiesRepository) {
    return new GetStoryPathsUseCase(storiesRepository);
  }
}
