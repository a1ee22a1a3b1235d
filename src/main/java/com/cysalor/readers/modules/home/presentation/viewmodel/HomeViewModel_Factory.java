/*
 * Creates HomeViewModel objects for Dagger from four providers: a ThreadExecutor, a
 * PostExecutionThread and the home and story-detail use cases. get() reads all four providers on
 * each call and passes the values by position to newInstance, which calls the HomeViewModel
 * constructor. create and the constructor only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.cysalor.readers.modules.home.presentation.viewmodel;

import com.cysalor.readers.modules.home.domain.interactor.GetHomeUseCase;
import com.cysalor.readers.modules.home.domain.interactor.GetStoryDetailsUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  /**
   * This provider yields GetHomeUseCase, which newInstance passes as the third constructor
   * argument.
   */
  private final Provider<GetHomeUseCase> getHomeDataProvider;

  private final Provider<GetStoryDetailsUseCase> getStoryDetailsProvider;

  public HomeViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<GetHomeUseCase> getHomeDataProvider,
      Provider<GetStoryDetailsUseCase> getStoryDetailsProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
    this.getHomeDataProvider = getHomeDataProvider;
    this.getStoryDetailsProvider = getStoryDetailsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order. If
    // one provider throws, construction stops before the later providers are read.
    return newInstance(executorThreadProvider.get(), postThreadExecutionProvider.get(), getHomeDataProvider.get(), getStoryDetailsProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<GetHomeUseCase> getHomeDataProvider,
      Provider<GetStoryDetailsUseCase> getStoryDetailsProvider) {
    return new HomeViewModel_Factory(executorThreadProvider, postThreadExecutionProvider, getHomeDataProvider, getStoryDetailsProvider);
  }

  public static HomeViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution, GetHomeUseCase getHomeData,
      GetStoryDetailsUseCase getStoryDetails) {
    return new HomeViewModel(executorThread, postThreadExecution, getHomeData, getStoryDetails);
  }
}
