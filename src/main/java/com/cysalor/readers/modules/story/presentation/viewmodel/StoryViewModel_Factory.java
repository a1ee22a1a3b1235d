/*
 * Builds StoryViewModel objects for Dagger from three providers: a post-execution thread, a thread
 * executor and the download-status use case. get() resolves all three and passes them to
 * newInstance in constructor order. create wraps the providers into a new factory, and newInstance
 * can be called directly with ready values.
 */
package com.cysalor.readers.modules.story.presentation.viewmodel;

import com.cysalor.readers.modules.story.domain.interactor.GetStoryDownloadStatusUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<GetStoryDownloadStatusUseCase> getStoryDownloadStatusUseCaseProvider;

  public StoryViewModel_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetStoryDownloadStatusUseCase> getStoryDownloadStatusUseCaseProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.getStoryDownloadStatusUseCaseProvider = getStoryDownloadStatusUseCaseProvider;
  }

  @Override
  public StoryViewModel get() {
    // Providers are resolved in argument order on each call, so every get() yields a new view
    // model with freshly requested dependencies.
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get(), getStoryDownloadStatusUseCaseProvider.get());
  }

  public static StoryViewModel_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetStoryDownloadStatusUseCase> getStoryDownloadStatusUseCaseProvider) {
    return new StoryViewModel_Factory(postExecutionThreadProvider, threadExecutorProvider, getStoryDownloadStatusUseCaseProvider);
  }

  /**
   * Parameters pass straight to the StoryViewModel constructor by position, so changing that
   * constructor's signature means changing this method and get() together.
   */
  public static StoryViewModel newInstance(PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      GetStoryDownloadStatusUseCase getStoryDownloadStatusUseCase) {
    return new StoryViewModel(postExecutionThread, threadExecutor, getStoryDownloadStatusUseCase);
  }
}
