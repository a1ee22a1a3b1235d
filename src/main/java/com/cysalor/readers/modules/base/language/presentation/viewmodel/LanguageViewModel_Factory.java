/*
 * Builds LanguageViewModel from four providers: a ThreadExecutor, a PostExecutionThread, and the
 * save and get language use cases. get resolves all four providers in constructor-argument order
 * and passes the results to newInstance, which calls the constructor, so each call yields a new
 * view model. create and the public constructor are interchangeable ways to set up the factory.
 */
package com.cysalor.readers.modules.base.language.presentation.viewmodel;

import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.base.language.domain.interactor.SaveLanguageUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  // Providers are stored, not their values, so nothing is resolved until get runs.
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  private final Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public LanguageViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
    this.saveLanguageUseCaseProvider = saveLanguageUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Java evaluates these arguments left to right, so the executor provider is asked first and
    // the get-language use case provider last. Each use case provider may build its own repository
    // during its call.
    return newInstance(executorThreadProvider.get(), postThreadExecutionProvider.get(), saveLanguageUseCaseProvider.get(), getLanguageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    // Matches the public constructor argument for argument.
    return new LanguageViewModel_Factory(executorThreadProvider, postThreadExecutionProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
  }

  // Builds a view model from values the caller already holds, without going through the providers.
  public static LanguageViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution, SaveLanguageUseCase saveLanguageUseCase,
      GetLanguageUseCase getLanguageUseCase) {
    return new LanguageViewModel(executorThread, postThreadExecution, saveLanguageUseCase, getLanguageUseCase);
  }
}
