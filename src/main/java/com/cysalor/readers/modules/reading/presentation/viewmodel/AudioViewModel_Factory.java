/*
 * Builds AudioViewModel from two dependencies, each fetched from its Provider when get runs: a
 * ThreadExecutor for off-main-thread work and a PostExecutionThread for delivering results. The
 * empty ScopeMetadata shows AudioViewModel has no scope annotation. This class keeps no instance,
 * so each get yields a new view model.
 */
package com.cysalor.readers.modules.reading.presentation.viewmodel;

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
public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AudioViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AudioViewModel get() {
    // Passes the executor first, then the post-execution thread, matching AudioViewModel's
    // constructor; newInstance must keep that order if the constructor changes.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AudioViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AudioViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AudioViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AudioViewModel(threadExecutor, postExecutionThread);
  }
}
