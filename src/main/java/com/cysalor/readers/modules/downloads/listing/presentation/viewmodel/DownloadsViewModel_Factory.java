/*
 * Supplies DownloadsViewModel objects to Dagger from four dependencies: a post-execution thread, a
 * thread executor, the downloaded stories use case and the downloaded story details use case.
 * create() keeps the four providers, get() resolves each one per call, and newInstance() passes
 * the results to the view model constructor in that same order.
 */
package com.cysalor.readers.modules.downloads.listing.presentation.viewmodel;

import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoriesUseCase;
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoryDetailsUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<GetDownloadedStoriesUseCase> getDownloadedStoriesUseCaseProvider;

  /**
   * Named without the UseCase suffix, matching the view model constructor parameter
   * getDownloadedStoryDetails, yet it still provides GetDownloadedStoryDetailsUseCase.
   */
  private final Provider<GetDownloadedStoryDetailsUseCase> getDownloadedStoryDetailsProvider;

  public DownloadsViewModel_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetDownloadedStoriesUseCase> getDownloadedStoriesUseCaseProvider,
      Provider<GetDownloadedStoryDetailsUseCase> getDownloadedStoryDetailsProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.getDownloadedStoriesUseCaseProvider = getDownloadedStoriesUseCaseProvider;
    this.getDownloadedStoryDetailsProvider = getDownloadedStoryDetailsProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // Every call builds a new view model from freshly resolved dependencies, so any reuse of a
    // view model has to be handled by whoever calls get().
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get(), getDownloadedStoriesUseCaseProvider.get(), getDownloadedStoryDetailsProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetDownloadedStoriesUseCase> getDownloadedStoriesUseCaseProvider,
      Provider<GetDownloadedStoryDetailsUseCase> getDownloadedStoryDetailsProvider) {
    return new DownloadsViewModel_Factory(postExecutionThreadProvider, threadExecutorProvider, getDownloadedStoriesUseCaseProvider, getDownloadedStoryDetailsProvider);
  }

  /**
   * Parameter order is thread, executor, list use case, details use case. Swapping the two
   * executors would not compile because their types differ.
   */
  public static DownloadsViewModel newInstance(PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      GetDownloadedStoriesUseCase getDownloadedStoriesUseCase,
      GetDownloadedStoryDetailsUseCase getDownloadedStoryDetails) {
    return new DownloadsViewModel(postExecutionThread, threadExecutor, getDownloadedStoriesUseCase, getDownloadedStoryDetails);
  }
}
