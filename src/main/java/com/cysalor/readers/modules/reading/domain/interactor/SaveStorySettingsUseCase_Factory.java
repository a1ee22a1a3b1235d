/*
 * Builds SaveStorySettingsUseCase from a ReadingStoryRepository pulled from a Provider each time
 * get runs. The provider is typed by the repository interface, so the graph's binding decides
 * which implementation arrives. No scope is recorded, and each get returns a new use case.
 */
package com.cysalor.readers.modules.reading.domain.interactor;

import com.cysalor.readers.modules.reading.domain.repository.ReadingStoryRepository;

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
public final class SaveStorySettingsUseCase_Factory implements Factory<SaveStorySettingsUseCase> {
  private final Provider<ReadingStoryRepository> storiesRepositoryProvider;

  public SaveStorySettingsUseCase_Factory(Provider<ReadingStoryRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public SaveStorySettingsUseCase get() {
    return newInstance(storiesRepositoryProvider.get());
  }

  public static SaveStorySettingsUseCase_Factory create(Provider<ReadingStoryRepository> storiesRepositoryProvider) {
    return new SaveStorySettingsUseCase_Factory(storiesRepositoryProvider);
  }

  // Static entry for callers that already hold a repository; it does not use the provider.
  public static SaveStorySettingsUseCase newInstance(ReadingStoryRepository storiesRepository) {
    return new SaveStorySettingsUseCase(storiesRepository);
  }
}
