/*
 * Builds ProfileViewModel instances by pulling each of six dependencies from its Provider at the
 * moment get is called. create wraps the providers, get resolves them, and newInstance calls the
 * constructor, so newInstance also works with ready objects. The ScopeMetadata records the
 * ProfileScope annotation on ProfileViewModel. Any reuse of one instance per scope happens outside
 * this class, which builds a new view model on every get.
 */
package com.cysalor.readers.modules.profile.presentation.viewmodel;

import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.GetYearsUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.SaveUserDataUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cysalor.readers.modules.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The six providers are held unresolved and nothing is fetched until get runs, so building this
  // factory builds no use case or executor.
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  private final Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

  // Named for profile data but typed as GetUserDataUseCase; it supplies the view model's fourth
  // constructor argument.
  private final Provider<GetUserDataUseCase> getProfileDataUseCaseProvider;

  private final Provider<GetYearsUseCase> getYearsUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider,
      Provider<GetUserDataUseCase> getProfileDataUseCaseProvider,
      Provider<GetYearsUseCase> getYearsUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
    this.saveUserDataUseCaseProvider = saveUserDataUseCaseProvider;
    this.getProfileDataUseCaseProvider = getProfileDataUseCaseProvider;
    this.getYearsUseCaseProvider = getYearsUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
  }

  // Resolves every provider once per call, in constructor order: executor, post-execution thread,
  // save, get user data, years, language. Unscoped providers therefore give each view model its
  // own use cases.
  @Override
  public ProfileViewModel get() {
    return newInstance(executorThreadProvider.get(), postThreadExecutionProvider.get(), saveUserDataUseCaseProvider.get(), getProfileDataUseCaseProvider.get(), getYearsUseCaseProvider.get(), getLanguageUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider,
      Provider<GetUserDataUseCase> getProfileDataUseCaseProvider,
      Provider<GetYearsUseCase> getYearsUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    return new ProfileViewModel_Factory(executorThreadProvider, postThreadExecutionProvider, saveUserDataUseCaseProvider, getProfileDataUseCaseProvider, getYearsUseCaseProvider, getLanguageUseCaseProvider);
  }

  // Skips the providers for callers that already hold the six objects; the argument order must
  // stay in step with ProfileViewModel's constructor.
  public static ProfileViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution,
      SaveUserDataUseCase saveUserDataUseCase,
      GetUserDataUseCase getProfileDataUseCase,
      GetYearsUseCase getYearsUseCase,
      GetLanguageUseCase getLanguageUseCase) {
    return new ProfileViewModel(executorThread, postThreadExecution, saveUserDataUseCase, getProfileDataUseCase, getYearsUseCase, getLanguageUseCase);
  }
}
