/*
 * Exposes a FileRepositoryImp as the FileRepository interface. get() obtains the implementation
 * from its provider and passes it through the module's provideFileRepository, and the result is
 * checked for null before it is returned. Nothing is cached here, so each get() repeats both
 * steps.
 */
package com.cysalor.readers.core.di;

import com.cysalor.filemanager.data.repository.FileRepositoryImp;
import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final AppModule module;

  private final Provider<FileRepositoryImp> fileRepositoryProvider;

  public AppModule_ProvideFileRepositoryFactory(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(module, fileRepositoryProvider.get());
  }

  public static AppModule_ProvideFileRepositoryFactory create(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    return new AppModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository provideFileRepository(AppModule instance,
      FileRepositoryImp fileRepository) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(fileRepository));
  }
}
