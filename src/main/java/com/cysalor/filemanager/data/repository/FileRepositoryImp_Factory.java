/*
 * Builds a FileRepositoryImp from a FileManagerDS and SharedPreferences. get() asks both providers
 * on every call and hands the results to newInstance, so each call gives a new repository holding
 * whatever the providers return then. create wraps providers for later use, while newInstance
 * builds directly from instances the caller already has.
 */
package com.cysalor.filemanager.data.repository;

import android.content.SharedPreferences;

import com.cysalor.filemanager.data.source.FileManagerDS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the class has no scope and its inputs have no
 * qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileRepositoryImp_Factory implements Factory<FileRepositoryImp> {
  private final Provider<FileManagerDS> fileMangerDSProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FileRepositoryImp_Factory(Provider<FileManagerDS> fileMangerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fileMangerDSProvider = fileMangerDSProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FileRepositoryImp get() {
    return newInstance(fileMangerDSProvider.get(), sharedPreferencesProvider.get());
  }

  public static FileRepositoryImp_Factory create(Provider<FileManagerDS> fileMangerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FileRepositoryImp_Factory(fileMangerDSProvider, sharedPreferencesProvider);
  }

  public static FileRepositoryImp newInstance(FileManagerDS fileMangerDS,
      SharedPreferences sharedPreferences) {
    return new FileRepositoryImp(fileMangerDS, sharedPreferences);
  }
}
