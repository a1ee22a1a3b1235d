/*
 * Builds MainViewModel objects from a background thread executor, a post-execution thread, a user
 * data use case and a language use case. get resolves all four providers on every call and passes
 * them, in that fixed order, to newInstance, which calls the constructor. create only stores the
 * providers.
 */
package com.cysalor.readers.modules.main.presentation.viewmodel;

import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public MainViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call yields a new MainViewModel. The four dependencies are fetched left to right, so if
    // one provider throws, the providers after it are never queried.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), getUserDataUseCaseProvider.get(), getLanguageUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    return new MainViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, getUserDataUseCaseProvider, getLanguageUseCaseProvider);
  }

  /**
   * The argument order must follow the MainViewModel constructor exactly. All four parameters have
   * distinct types, so a mismatched order would not compile.
   */
  public static MainViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread, GetUserDataUseCase getUserDataUseCase,
      GetLanguageUseCase getLanguageUseCase) {
    return new MainViewModel(executorThread, postExecutionThread, getUserDataUseCase, getLanguageUseCase);
  }
}
