/*
 * Builds SplashViewModel from a ThreadExecutor, a PostExecutionThread and a GetUserDataUseCase,
 * each taken from its Provider on every get. It shares GetUserDataUseCase with
 * ProfileViewModel_Factory, so only that use case's binding decides whether both view models get
 * one instance. No scope annotation is recorded, so every get returns a new view model.
 */
package com.cysalor.readers.modules.splash.presentation.viewmodel;

import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public SplashViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Reads the providers in constructor order: executor, post-execution thread, then the user
    // data use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new SplashViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, getUserDataUseCaseProvider);
  }

  // For callers that already have all three objects; no provider is consulted.
  public static SplashViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetUserDataUseCase getUserDataUseCase) {
    return new SplashViewModel(threadExecutor, postExecutionThread, getUserDataUseCase);
  }
}
