/*
 * Builds SaveLanguageUseCase over the same LanguageRepository type that GetLanguageUseCase_Factory
 * uses. get resolves a repository from the stored provider and passes it to the constructor
 * through newInstance.
 */
package com.cysalor.readers.modules.base.language.domain.interactor;

import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLanguageUseCase_Factory implements Factory<SaveLanguageUseCase> {
  private final Provider<LanguageRepository> repositoryProvider;

  public SaveLanguageUseCase_Factory(Provider<LanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveLanguageUseCase get() {
    // Each call builds a new SaveLanguageUseCase. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SaveLanguageUseCase_Factory create(
      Provider<? extends LanguageRepository> repositoryProvider) {
    // Same widening cast as in GetLanguageUseCase_Factory. It is sound because Provider only
    // produces values, and each value is a LanguageRepository.
    return new SaveLanguageUseCase_Factory((Provider) repositoryProvider);
  }

  public static SaveLanguageUseCase newInstance(LanguageRepository repository) {
    return new SaveLanguageUseCase(repository);
  }
}
