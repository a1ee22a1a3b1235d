/*
 * Supplies GetDownloadedStoryDetailsUseCase objects to Dagger by combining the downloaded stories
 * repository, a download content repository and a story repository, each drawn from its own
 * Provider. create() stores the three providers, get() resolves them, and newInstance() calls the
 * constructor.
 */
package com.cysalor.readers.modules.downloads.listing.domain.interactor;

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository;
import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl;
import com.cysalor.readers.modules.story.domain.repository.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadedStoryDetailsUseCase_Factory implements Factory<GetDownloadedStoryDetailsUseCase> {
  /**
   * Typed to the concrete DownloadedStoriesRepositoryImpl rather than an interface, so the graph
   * must provide a binding for that exact class.
   */
  private final Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider;

  private final Provider<DownloadContentRepository> downloadContentRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public GetDownloadedStoryDetailsUseCase_Factory(
      Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider,
      Provider<DownloadContentRepository> downloadContentRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.downloadedStoriesRepositoryProvider = downloadedStoriesRepositoryProvider;
    this.downloadContentRepositoryProvider = downloadContentRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public GetDownloadedStoryDetailsUseCase get() {
    // Providers are resolved left to right in constructor order, once per get() call, so each use
    // case receives whatever instances the three bindings hand out at that moment.
    return newInstance(downloadedStoriesRepositoryProvider.get(), downloadContentRepositoryProvider.get(), storyRepositoryProvider.get());
  }

  public static GetDownloadedStoryDetailsUseCase_Factory create(
      Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryProvider,
      Provider<DownloadContentRepository> downloadContentRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new GetDownloadedStoryDetailsUseCase_Factory(downloadedStoriesRepositoryProvider, downloadContentRepositoryProvider, storyRepositoryProvider);
  }

  /**
   * Argument order here must match the use case constructor: the downloaded stories repository,
   * then the download content repository, then the story repository.
   */
  public static GetDownloadedStoryDetailsUseCase newInstance(
      DownloadedStoriesRepositoryImpl downloadedStoriesRepository,
      DownloadContentRepository downloadContentRepository, StoryRepository storyRepository) {
    return new GetDownloadedStoryDetailsUseCase(downloadedStoriesRepository, downloadContentRepository, storyRepository);
  }
}
