/*
 * Builds a ContributorsViewModel from two threading objects and three use cases (language, story
 * and contributor), each drawn from its own provider. get calls newInstance, which is a plain
 * constructor call, and the binding declares no scope, so every get returns a new view model. The
 * order of the five arguments is the view model constructor's order and is repeated in the
 * constructor, create, get and newInstance.
 */
package com.cysalor.readers.modules.contributor.presentation.viewmodel;

import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.contributor.domain.interactor.GetContributorUseCase;
import com.cysalor.readers.modules.contributor.domain.interactor.GetStoryUseCase;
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
public final class ContributorsViewModel_Factory implements Factory<ContributorsViewModel> {
  // ThreadExecutor and PostExecutionThread are distinct types, so swapping their places in any of
  // these signatures fails to compile instead of silently mixing them up.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // The three use-case providers are distinct types as well; the language one is the same
  // GetLanguageUseCase type that ContributorsRepositoryImpl_Factory also takes.
  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<GetStoryUseCase> getStoryUseCaseProvider;

  private final Provider<GetContributorUseCase> getContributerUseCaseProvider;

  public ContributorsViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<GetStoryUseCase> getStoryUseCaseProvider,
      Provider<GetContributorUseCase> getContributerUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.getStoryUseCaseProvider = getStoryUseCaseProvider;
    this.getContributerUseCaseProvider = getContributerUseCaseProvider;
  }

  @Override
  public ContributorsViewModel get() {
    // Every provider is read on each get; an unscoped dependency behind one of them is therefore
    // built anew for each view model.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getLanguageUseCaseProvider.get(), getStoryUseCaseProvider.get(), getContributerUseCaseProvider.get());
  }

  public static ContributorsViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<GetStoryUseCase> getStoryUseCaseProvider,
      Provider<GetContributorUseCase> getContributerUseCaseProvider) {
    return new ContributorsViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, getLanguageUseCaseProvider, getStoryUseCaseProvider, getContributerUseCaseProvider);
  }

  public static ContributorsViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetLanguageUseCase getLanguageUseCase,
      GetStoryUseCase getStoryUseCase,
      GetContributorUseCase getContributerUseCase) {
    return new ContributorsViewModel(threadExecutor, postExecutionThread, getLanguageUseCase, getStoryUseCase, getContributerUseCase);
  }
}
