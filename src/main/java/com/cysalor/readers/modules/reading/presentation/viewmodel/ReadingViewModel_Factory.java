/*
 * Builds ReadingViewModel from a SaveStorySettingsUseCase, a ThreadExecutor, a PostExecutionThread
 * and a Gson, resolving each Provider when get is called. The chain runs from get through
 * newInstance to the constructor, and newInstance can be used alone with ready objects. The
 * ScopeMetadata records the ReadingScope annotation on ReadingViewModel. Keeping one instance per
 * scope happens outside this class, which builds a new view model on every get.
 */
package com.cysalor.readers.modules.reading.presentation.viewmodel;

import com.cysalor.readers.modules.reading.domain.interactor.SaveStorySettingsUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cysalor.readers.modules.reading.di.ReadingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadingViewModel_Factory implements Factory<ReadingViewModel> {
  // Whether each get yields a new or a shared use case depends on this provider's binding;
  // SaveStorySettingsUseCase_Factory on its own builds a new one every time.
  private final Provider<SaveStorySettingsUseCase> saveStorySettingsUseCaseProvider;

  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  private final Provider<Gson> gsonProvider;

  public ReadingViewModel_Factory(Provider<SaveStorySettingsUseCase> saveStorySettingsUseCaseProvider,
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<Gson> gsonProvider) {
    this.saveStorySettingsUseCaseProvider = saveStorySettingsUseCaseProvider;
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReadingViewModel get() {
    // Puts the use case first, unlike ProfileViewModel where the executors lead; the order must
    // match ReadingViewModel's constructor.
    return newInstance(saveStorySettingsUseCaseProvider.get(), executorThreadProvider.get(), postThreadExecutionProvider.get(), gsonProvider.get());
  }

  public static ReadingViewModel_Factory create(Provider<SaveStorySettingsUseCase> saveStorySettingsUseCaseProvider,
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<Gson> gsonProvider) {
    return new ReadingViewModel_Factory(saveStorySettingsUseCaseProvider, executorThreadProvider, postThreadExecutionProvider, gsonProvider);
  }

  public static ReadingViewModel newInstance(SaveStorySettingsUseCase saveStorySettingsUseCase,
      ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution,
      Gson gson) {
    return new ReadingViewModel(saveStorySettingsUseCase, executorThread, postThreadExecution, gson);
  }
}
