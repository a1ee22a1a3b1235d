/*
 * Builds a DownloadStoryViewModel for Dagger from eleven providers: a post-execution thread, a
 * thread executor and nine use-case objects from the downloads modules. create or the constructor
 * stores the providers and calls none of them. get then takes one value from each provider and
 * passes all eleven to newInstance, which calls the view model constructor. The factory keeps no
 * view model, so each get returns a new one whose dependencies were requested at that moment. The
 * same parameter order runs through the fields, the constructor, create, get and newInstance.
 */
package com.cysalor.readers.modules.downloads.download.presentation.viewmodel;

import com.cysalor.readers.modules.downloads.base.domain.interactor.DownloadContentUpdatesUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.GetStoryPathsUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.ObserveContentDownloadStatusUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.RemoveAllInCompletedDownloadsUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryLogUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveDownloadUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveStoryDownloadStatusUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.StopStoryDownloadUseCase;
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
public final class DownloadStoryViewModel_Factory implements Factory<DownloadStoryViewModel> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  // The use cases from the download interactor package and the base interactor package are mixed
  // together here; the order follows the view model constructor, not the packages.
  private final Provider<ObserveStoryDownloadStatusUseCase> observeStoryDownloadStatusUseCaseProvider;

  private final Provider<DownloadStoryUseCase> downloadStoryUseCaseProvider;

  private final Provider<DownloadContentUpdatesUseCase> downloadContentUpdatesUseCaseProvider;

  private final Provider<StopStoryDownloadUseCase> stopStoryDownloadUseCaseProvider;

  private final Provider<GetStoryPathsUseCase> getStoryPathsUseCaseProvider;

  private final Provider<ObserveDownloadUseCase> observeDownloadUseCaseProvider;

  private final Provider<DownloadStoryLogUseCase> downloadStoryLogUseCaseProvider;

  private final Provider<ObserveContentDownloadStatusUseCase> observeContentDownloadStatusUseCaseProvider;

  // The last provider in every parameter list; dropping or moving a use case means changing all
  // five places that list them.
  private final Provider<RemoveAllInCompletedDownloadsUseCase> removeAllInCompletedDownloadsUseCaseProvider;

  public DownloadStoryViewModel_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ObserveStoryDownloadStatusUseCase> observeStoryDownloadStatusUseCaseProvider,
      Provider<DownloadStoryUseCase> downloadStoryUseCaseProvider,
      Provider<DownloadContentUpdatesUseCase> downloadContentUpdatesUseCaseProvider,
      Provider<StopStoryDownloadUseCase> stopStoryDownloadUseCaseProvider,
      Provider<GetStoryPathsUseCase> getStoryPathsUseCaseProvider,
      Provider<ObserveDownloadUseCase> observeDownloadUseCaseProvider,
      Provider<DownloadStoryLogUseCase> downloadStoryLogUseCaseProvider,
      Provider<ObserveContentDownloadStatusUseCase> observeContentDownloadStatusUseCaseProvider,
      Provider<RemoveAllInCompletedDownloadsUseCase> removeAllInCompletedDownloadsUseCaseProvider) {
    // Only references are kept; dependencies are resolved when get runs, not when the factory is
    // made.
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.observeStoryDownloadStatusUseCaseProvider = observeStoryDownloadStatusUseCaseProvider;
    this.downloadStoryUseCaseProvider = downloadStoryUseCaseProvider;
    this.downloadContentUpdatesUseCaseProvider = downloadContentUpdatesUseCaseProvider;
    this.stopStoryDownloadUseCaseProvider = stopStoryDownloadUseCaseProvider;
    this.getStoryPathsUseCaseProvider = getStoryPathsUseCaseProvider;
    this.observeDownloadUseCaseProvider = observeDownloadUseCaseProvider;
    this.downloadStoryLogUseCaseProvider = downloadStoryLogUseCaseProvider;
    this.observeContentDownloadStatusUseCaseProvider = observeContentDownloadStatusUseCaseProvider;
    this.removeAllInCompletedDownloadsUseCaseProvider = removeAllInCompletedDownloadsUseCaseProvider;
  }

  // All eleven providers are asked again on every call, left to right in argument order; if any of
  // them throws, the later ones are never asked and no view model is created.
  @Override
  public DownloadStoryViewModel get() {
    // The post-execution thread comes before the thread executor here, as in the constructor.
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get(), observeStoryDownloadStatusUseCaseProvider.get(), downloadStoryUseCaseProvider.get(), downloadContentUpdatesUseCaseProvider.get(), stopStoryDownloadUseCaseProvider.get(), getStoryPathsUseCaseProvider.get(), observeDownloadUseCaseProvider.get(), downloadStoryLogUseCaseProvider.get(), observeContentDownloadStatusUseCaseProvider.get(), removeAllInCompletedDownloadsUseCaseProvider.get());
  }

  // Same result as the constructor. Every parameter here has a different type, so a provider
  // placed in the wrong position fails to compile instead of wiring the wrong object.
  public static DownloadStoryViewModel_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ObserveStoryDownloadStatusUseCase> observeStoryDownloadStatusUseCaseProvider,
      Provider<DownloadStoryUseCase> downloadStoryUseCaseProvider,
      Provider<DownloadContentUpdatesUseCase> downloadContentUpdatesUseCaseProvider,
      Provider<StopStoryDownloadUseCase> stopStoryDownloadUseCaseProvider,
      Provider<GetStoryPathsUseCase> getStoryPathsUseCaseProvider,
      Provider<ObserveDownloadUseCase> observeDownloadUseCaseProvider,
      Provider<DownloadStoryLogUseCase> downloadStoryLogUseCaseProvider,
      Provider<ObserveContentDownloadStatusUseCase> observeContentDownloadStatusUseCaseProvider,
      Provider<RemoveAllInCompletedDownloadsUseCase> removeAllInCompletedDownloadsUseCaseProvider) {
    return new DownloadStoryViewModel_Factory(postExecutionThreadProvider, threadExecutorProvider, observeStoryDownloadStatusUseCaseProvider, downloadStoryUseCaseProvider, downloadContentUpdatesUseCaseProvider, stopStoryDownloadUseCaseProvider, getStoryPathsUseCaseProvider, observeDownloadUseCaseProvider, downloadStoryLogUseCaseProvider, observeContentDownloadStatusUseCaseProvider, removeAllInCompletedDownloadsUseCaseProvider);
  }

  // Takes resolved objects, not providers, so a caller that already holds them can build the view
  // model directly without a factory.
  public static DownloadStoryViewModel newInstance(PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      ObserveStoryDownloadStatusUseCase observeStoryDownloadStatusUseCase,
      DownloadStoryUseCase downloadStoryUseCase,
      DownloadContentUpdatesUseCase downloadContentUpdatesUseCase,
      StopStoryDownloadUseCase stopStoryDownloadUseCase,
      GetStoryPathsUseCase getStoryPathsUseCase,
      ObserveDownloadUseCase observeDownloadUseCase,
      DownloadStoryLogUseCase downloadStoryLogUseCase,
      ObserveContentDownloadStatusUseCase observeContentDownloadStatusUseCase,
      RemoveAllInCompletedDownloadsUseCase removeAllInCompletedDownloadsUseCase) {
    // Arguments pass straight through with no null checks, so a null from any provider reaches the
    // view model constructor unchanged.
    return new DownloadStoryViewModel(postExecutionThread, threadExecutor, observeStoryDownloadStatusUseCase, downloadStoryUseCase, downloadContentUpdatesUseCase, stopStoryDownloadUseCase, getStoryPathsUseCase, observeDownloadUseCase, downloadStoryLogUseCase, observeContentDownloadStatusUseCase, removeAllInCompletedDownloadsUseCase);
  }
}
