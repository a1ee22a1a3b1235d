/*
 * Wires the reader app's object graph with Dagger. The application-level component keeps memoized
 * app-wide objects: the executors, SharedPreferences, the Room database, the download manager,
 * Gson, two OkHttp/Retrofit stacks and a LogsHandler. Nested subcomponents build the use cases and
 * view models for each screen. CysalorApplication is injected first, with a
 * DispatchingAndroidInjector keyed by five activity classes, and each activity is then injected by
 * a new subcomponent. MainActivity, ContributorsActivity and ProfileActivity carry their own
 * injector maps for the fragments and dialogs they host. Child subcomponents hold their parent and
 * read its provider fields directly, so they share the parent's memoized objects.
 */
package com.cysalor.readers.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.downloadmanger.downloaders.DefaultDownloader;
import com.cysalor.filemanager.data.repository.FileRepositoryImp;
import com.cysalor.filemanager.data.repository.FileRepositoryImp_Factory;
import com.cysalor.filemanager.data.source.FileManagerDS;
import com.cysalor.filemanager.data.source.FileManagerDS_Factory;
import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp;
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp_Factory;
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS_Factory;
import com.cysalor.networkmanager.data.source.local.TokenCache;
import com.cysalor.networkmanager.data.source.local.TokenCache_Factory;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS_Factory;
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository;
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository_Factory;
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices;
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator_Factory;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor_Factory;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor_Factory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRetrofit$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository;
import com.cysalor.readers.core.application.CysalorApplication;
import com.cysalor.readers.core.application.CysalorApplication_MembersInjector;
import com.cysalor.readers.core.data.ReadersDatabase;
import com.cysalor.readers.core.forceupdate.CysalorActivityImpl_Factory;
import com.cysalor.readers.core.language.GetLanguageDs;
import com.cysalor.readers.core.language.GetLanguageDs_Factory;
import com.cysalor.readers.modules.base.data.source.StoryDetailsDs;
import com.cysalor.readers.modules.base.data.source.StoryDetailsDs_Factory;
import com.cysalor.readers.modules.base.language.data.repository.LanguageRepositoryImpl;
import com.cysalor.readers.modules.base.language.data.repository.LanguageRepositoryImpl_Factory;
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase_Factory;
import com.cysalor.readers.modules.base.language.domain.interactor.SaveLanguageUseCase;
import com.cysalor.readers.modules.base.language.domain.interactor.SaveLanguageUseCase_Factory;
import com.cysalor.readers.modules.base.language.presentation.viewmodel.LanguageViewModel;
import com.cysalor.readers.modules.base.language.presentation.viewmodel.LanguageViewModel_Factory;
import com.cysalor.readers.modules.contributor.data.repository.ContributorsRepositoryImpl;
import com.cysalor.readers.modules.contributor.data.repository.ContributorsRepositoryImpl_Factory;
import com.cysalor.readers.modules.contributor.data.source.ContributorDs;
import com.cysalor.readers.modules.contributor.data.source.ContributorDs_Factory;
import com.cysalor.readers.modules.contributor.domain.interactor.GetContributorUseCase;
import com.cysalor.readers.modules.contributor.domain.interactor.GetContributorUseCase_Factory;
import com.cysalor.readers.modules.contributor.domain.interactor.GetStoryUseCase;
import com.cysalor.readers.modules.contributor.domain.interactor.GetStoryUseCase_Factory;
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity;
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity_MembersInjector;
import com.cysalor.readers.modules.contributor.presentation.viewmodel.ContributorsViewModel;
import com.cysalor.readers.modules.contributor.presentation.viewmodel.ContributorsViewModel_Factory;
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadContentRepositoryImpl;
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadContentRepositoryImpl_Factory;
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadRepositoryImpl;
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadRepositoryImpl_Factory;
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS;
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS_Factory;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS_Factory;
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS;
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS_Factory;
import com.cysalor.readers.modules.downloads.base.domain.interactor.DownloadContentUpdatesUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.DownloadContentUpdatesUseCase_Factory;
import com.cysalor.readers.modules.downloads.base.domain.interactor.GetStoryPathsUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.GetStoryPathsUseCase_Factory;
import com.cysalor.readers.modules.downloads.base.domain.interactor.ObserveContentDownloadStatusUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.ObserveContentDownloadStatusUseCase_Factory;
import com.cysalor.readers.modules.downloads.base.domain.interactor.RemoveAllInCompletedDownloadsUseCase;
import com.cysalor.readers.modules.downloads.base.domain.interactor.RemoveAllInCompletedDownloadsUseCase_Factory;
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository;
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository;
import com.cysalor.readers.modules.downloads.download.data.repository.DownloadStoryRepositoryImpl;
import com.cysalor.readers.modules.downloads.download.data.repository.DownloadStoryRepositoryImpl_Factory;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryLogUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryLogUseCase_Factory;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryUseCase_Factory;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveDownloadUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveDownloadUseCase_Factory;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveStoryDownloadStatusUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveStoryDownloadStatusUseCase_Factory;
import com.cysalor.readers.modules.downloads.download.domain.interactor.StopStoryDownloadUseCase;
import com.cysalor.readers.modules.downloads.download.domain.interactor.StopStoryDownloadUseCase_Factory;
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository;
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel;
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel_Factory;
import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl;
import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl_Factory;
import com.cysalor.readers.modules.downloads.listing.di.DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease;
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoriesUseCase;
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoriesUseCase_Factory;
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoryDetailsUseCase;
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoryDetailsUseCase_Factory;
import com.cysalor.readers.modules.downloads.listing.presentation.view.fragment.DownloadsFragment;
import com.cysalor.readers.modules.downloads.listing.presentation.view.fragment.DownloadsFragment_MembersInjector;
import com.cysalor.readers.modules.downloads.listing.presentation.viewmodel.DownloadsViewModel;
import com.cysalor.readers.modules.downloads.listing.presentation.viewmodel.DownloadsViewModel_Factory;
import com.cysalor.readers.modules.home.data.repository.HomeRepositoryImpl;
import com.cysalor.readers.modules.home.data.repository.HomeRepositoryImpl_Factory;
import com.cysalor.readers.modules.home.data.source.HomeDs;
import com.cysalor.readers.modules.home.data.source.HomeDs_Factory;
import com.cysalor.readers.modules.home.di.HomeFragmentModule_ContributeHomeFragment$app_googleRelease;
import com.cysalor.readers.modules.home.domain.interactor.GetHomeUseCase;
import com.cysalor.readers.modules.home.domain.interactor.GetHomeUseCase_Factory;
import com.cysalor.readers.modules.home.domain.interactor.GetStoryDetailsUseCase;
import com.cysalor.readers.modules.home.domain.interactor.GetStoryDetailsUseCase_Factory;
import com.cysalor.readers.modules.home.presentation.view.HomeFragment;
import com.cysalor.readers.modules.home.presentation.view.HomeFragment_MembersInjector;
import com.cysalor.readers.modules.home.presentation.viewmodel.HomeViewModel;
import com.cysalor.readers.modules.home.presentation.viewmodel.HomeViewModel_Factory;
import com.cysalor.readers.modules.logs.data.repository.EventLogsRepositoryImpl;
import com.cysalor.readers.modules.logs.data.repository.EventLogsRepositoryImpl_Factory;
import com.cysalor.readers.modules.logs.data.source.local.EventLogsDS;
import com.cysalor.readers.modules.logs.data.source.local.EventLogsDS_Factory;
import com.cysalor.readers.modules.logs.data.source.remote.LogsRemoteDs;
import com.cysalor.readers.modules.logs.data.source.remote.LogsRemoteDs_Factory;
import com.cysalor.readers.modules.logs.domain.interactor.AddLogLocalUseCase;
import com.cysalor.readers.modules.logs.domain.interactor.AddLogLocalUseCase_Factory;
import com.cysalor.readers.modules.logs.domain.interactor.AddLogUseCase;
import com.cysalor.readers.modules.logs.domain.interactor.AddLogUseCase_Factory;
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler;
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler_Factory;
import com.cysalor.readers.modules.main.presentation.view.MainActivity;
import com.cysalor.readers.modules.main.presentation.view.MainActivity_MembersInjector;
import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel;
import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel_Factory;
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl;
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl_Factory;
import com.cysalor.readers.modules.profile.di.ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease;
import com.cysalor.readers.modules.profile.di.ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease;
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase_Factory;
import com.cysalor.readers.modules.profile.domain.interactor.GetYearsUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.GetYearsUseCase_Factory;
import com.cysalor.readers.modules.profile.domain.interactor.SaveUserDataUseCase;
import com.cysalor.readers.modules.profile.domain.interactor.SaveUserDataUseCase_Factory;
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity;
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity_MembersInjector;
import com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog;
import com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog_MembersInjector;
import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog;
import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog_MembersInjector;
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel;
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel_Factory;
import com.cysalor.readers.modules.reading.data.repository.ReadingStoryRepositoryImpl;
import com.cysalor.readers.modules.reading.data.repository.ReadingStoryRepositoryImpl_Factory;
import com.cysalor.readers.modules.reading.domain.interactor.SaveStorySettingsUseCase;
import com.cysalor.readers.modules.reading.domain.interactor.SaveStorySettingsUseCase_Factory;
import com.cysalor.readers.modules.reading.domain.repository.ReadingStoryRepository;
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity;
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity_MembersInjector;
import com.cysalor.readers.modules.reading.presentation.viewmodel.AudioViewModel;
import com.cysalor.readers.modules.reading.presentation.viewmodel.AudioViewModel_Factory;
import com.cysalor.readers.modules.reading.presentation.viewmodel.ReadingViewModel;
import com.cysalor.readers.modules.reading.presentation.viewmodel.ReadingViewModel_Factory;
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity;
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity_MembersInjector;
import com.cysalor.readers.modules.splash.presentation.viewmodel.SplashViewModel;
import com.cysalor.readers.modules.splash.presentation.viewmodel.SplashViewModel_Factory;
import com.cysalor.readers.modules.story.data.repository.StoryRepositoryImpl;
import com.cysalor.readers.modules.story.data.repository.StoryRepositoryImpl_Factory;
import com.cysalor.readers.modules.story.di.StoryFragmentBuilder_ContributePostsFragment$app_googleRelease;
import com.cysalor.readers.modules.story.domain.interactor.GetStoryDownloadStatusUseCase;
import com.cysalor.readers.modules.story.domain.interactor.GetStoryDownloadStatusUseCase_Factory;
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog;
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog_MembersInjector;
import com.cysalor.readers.modules.story.presentation.viewmodel.StoryViewModel;
import com.cysalor.readers.modules.story.presentation.viewmodel.StoryViewModel_Factory;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.di.ExecutorsModule;
import com.cysalor.rx.di.ExecutorsModule_ProvideExecutorFactory;
import com.cysalor.rx.di.ExecutorsModule_ProvidePostExecutionThreadFactory;
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The component behind AppComponent. Bindings that other code reaches are kept as Provider fields
 * and filled once in initialize(). Bindings used in a single place are created inline inside a
 * create call. Apart from the Application and the four modules, no bound object is built until
 * some provider's get() is called. Only builder() can create this class, and only after an
 * Application has been supplied.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Self-reference handed to every subcomponent factory and subcomponent. Inside the anonymous
  // Provider classes of initialize(), an unqualified this means the Provider, so they pass this
  // field instead.
  private final DaggerAppComponent appComponent = this;

  // Not memoized: each get() allocates a new SplashActivitySubcomponentFactory. This provider
  // object goes into the app-level injector map and into the maps of the Main, Contributors and
  // Profile subcomponents. All of them therefore route SplashActivity the same way. The four
  // fields after it follow the same rule for their activities.
  private Provider<ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent.Factory> readingActivitySubcomponentFactoryProvider;

  private Provider<ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent.Factory> contributorsActivitySubcomponentFactoryProvider;

  private Provider<ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  // Memoized CysalorActivityRepo. Each of the five activity inject methods calls get() on it, so
  // all of them hold the instance built on the first call.
  private Provider<CysalorActivityRepo> provideCysalorActivityImplProvider;

  // Memoized executor and, in the next field, the post-execution thread. Every view model factory
  // in every subcomponent is handed these two providers, so all view models use the same pair.
  private Provider<ThreadExecutor> provideExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<GetLanguageDs> getLanguageDsProvider;

  // Memoized SharedPreferences built from the Context. GetLanguageDs, ProfileRepositoryImpl,
  // FileRepositoryImp, NaAuthNetworkLocalDS and TokenCache all read it, so they share one
  // preferences object.
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  // Unscoped factory fields such as this one are stored only so subcomponents can pass them into
  // their own create calls. Holding the field creates no instance.
  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Application> applicationProvider;

  // Memoized ReadersDatabase. EventLogsDS here, and DownloadsLocalDS and ContentLocalDS in the
  // activity subcomponents, each wrap it, so every data source that uses it works on one database
  // object.
  private Provider<ReadersDatabase> provideRoomDB$app_googleReleaseProvider;

  private Provider<FileManagerDS> fileManagerDSProvider;

  private Provider<FileRepositoryImp> fileRepositoryImpProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<DefaultDownloader> getSeriesDownloaderProvider;

  // Memoized IDownloadManger, built from the Context and the downloader. The story, content and
  // download repositories of both MainActivity and ContributorsActivity take this provider.
  private Provider<IDownloadManger> getDownloadManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  private Provider<TokenCache> tokenCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$networkmanager_networkReleaseProvider;

  // Two OkHttpClient providers share one type. This one backs the token Retrofit, and the
  // provideRequestClient field backs the main Retrofit. Passing one in place of the other would
  // still compile, because only the field tells them apart.
  private Provider<OkHttpClient> provideRequestClientForToken$networkmanager_networkReleaseProvider;

  private Provider<Retrofit> provideRetrofitForToken$networkmanager_networkReleaseProvider;

  private Provider<TokenService> provideTokenService$networkmanager_networkReleaseProvider;

  private Provider<TokenRemoteDS> tokenRemoteDSProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<OkhttpAuthenticator> okhttpAuthenticatorProvider;

  private Provider<OkHttpClient> provideRequestClient$networkmanager_networkReleaseProvider;

  private Provider<Retrofit> provideRetrofit$networkmanager_networkReleaseProvider;

  private Provider<NetworkManagerServices> provideServices$networkmanager_networkReleaseProvider;

  private Provider<NARetrofitNetworkingImplRepository> nARetrofitNetworkingImplRepositoryProvider;

  private Provider<NANetworkingClientRepository> bindsNANetworkingClientRepositoryProvider;

  private Provider<NANetworkRepositoryRepositoryImp> nANetworkRepositoryRepositoryImpProvider;

  private Provider<NANetworkRepository> bindsNANetworkRepositoryProvider;

  // Memoized NAAuthNetwork from ReadersNetworkAuthModule. Every remote data source (logs,
  // downloads, contributors, story details and home) is handed it together with the shared
  // NANetworkRepository.
  private Provider<NAAuthNetwork> providePortalApiAuthScope$app_googleReleaseProvider;

  private Provider<EventLogsDS> eventLogsDSProvider;

  private Provider<LogsRemoteDs> logsRemoteDsProvider;

  private Provider<EventLogsRepositoryImpl> eventLogsRepositoryImplProvider;

  private Provider<AddLogLocalUseCase> addLogLocalUseCaseProvider;

  private Provider<AddLogUseCase> addLogUseCaseProvider;

  // Memoized LogsHandler. ReadingActivity, ContributorsActivity, HomeFragment and both StoryDialog
  // subcomponents call get() on it, so they share one handler and its two log use cases.
  private Provider<LogsHandler> logsHandlerProvider;

  // Reached only from Builder.build(), which supplies new module instances and the checked
  // Application. Every provider field stays null until initialize() returns.
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      ExecutorsModule executorsModuleParam, ReadersNetworkAuthModule readersNetworkAuthModuleParam,
      Application applicationParam) {

    // Runs inside the constructor, so a component returned by build() never has an unset provider
    // field.
    initialize(appModuleParam, databaseModuleParam, executorsModuleParam, readersNetworkAuthModuleParam, applicationParam);

  }

  // Entry point for creating the component. The caller must set the Application before build(), or
  // build() fails.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // App-level injector map with exact-class keys for the five activities and nothing else. Its
  // values are the factory providers themselves, so a lookup calls get() and receives a new
  // factory. Example: injecting a ReadingActivity finds
  // readingActivitySubcomponentFactoryProvider. Its get() returns a new
  // ReadingActivitySubcomponentFactory, and create(activity) returns a new
  // ReadingActivitySubcomponentImpl that performs the injection.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size hint 5 matches the five put calls. No fragment or dialog class is a key here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) readingActivitySubcomponentFactoryProvider).put(ContributorsActivity.class, (Provider) contributorsActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).build();
  }

  // Builds a new DispatchingAndroidInjector on every call. The second argument is empty, so
  // nothing is registered under a class-name string and only the class-keyed map resolves
  // instances. SplashActivity and ReadingActivity both receive this app-level injector.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assignment order matters; field declaration order does not. Each create(...) captures the
  // current value of the fields passed to it, so a provider must be assigned before any line that
  // uses it. A field that is still null at that point is captured as null and fails only on the
  // first get(). For example, getLanguageDsProvider is declared before
  // provideSharedPreferenceProvider but has to be assigned after it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam, final ExecutorsModule executorsModuleParam,
      final ReadersNetworkAuthModule readersNetworkAuthModuleParam, final Application applicationParam) {
    // The five activity factory providers read appComponent only when get() runs, and no
    // subcomponent is created before initialize() returns. That is why they can be assigned first
    // without breaking the assignment-order rule.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory get(
          ) {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.readingActivitySubcomponentFactoryProvider = new Provider<ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent.Factory>() {
      @Override
      public ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent.Factory get(
          ) {
        return new ReadingActivitySubcomponentFactory(appComponent);
      }
    };
    this.contributorsActivitySubcomponentFactoryProvider = new Provider<ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent.Factory>() {
      @Override
      public ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent.Factory get(
          ) {
        return new ContributorsActivitySubcomponentFactory(appComponent);
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent.Factory get(
          ) {
        return new ProfileActivitySubcomponentFactory(appComponent);
      }
    };
    // The AppModule factory receives an unscoped provider of CysalorActivityImpl. The DoubleCheck
    // around it runs the module method once, on the first get(), and returns that result
    // afterwards.
    this.provideCysalorActivityImplProvider = DoubleCheck.provider(AppModule_ProvideCysalorActivityImplFactory.create(appModuleParam, CysalorActivityImpl_Factory.create()));
    // Both executors come from the ExecutorsModule instance created in build(). Memoizing them
    // means each module method runs at most once.
    this.provideExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideExecutorFactory.create(executorsModuleParam));
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ExecutorsModule_ProvidePostExecutionThreadFactory.create(executorsModuleParam));
    // InstanceFactory hands back the Application given to the builder. It must be assigned before
    // provideContextProvider, which captures it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Every Context consumer reads this memoized provider, not applicationProvider, so all of them
    // see the object the AppModule method returned on its first call.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Needs provideContextProvider, so it must follow it. GetLanguageDs on the next line needs
    // this provider in turn.
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModuleParam, provideContextProvider));
    // Memoized, so the language repositories made in every subcomponent, and each
    // ProfileRepositoryImpl, wrap this one GetLanguageDs.
    this.getLanguageDsProvider = DoubleCheck.provider(GetLanguageDs_Factory.create(provideSharedPreferenceProvider));
    // Unscoped. Each Save/GetLanguageUseCase in each subcomponent gets its own
    // LanguageRepositoryImpl, all of them wrapping this one GetLanguageDs.
    this.languageRepositoryImplProvider = LanguageRepositoryImpl_Factory.create(getLanguageDsProvider);
    // Unscoped ProfileRepositoryImpl. The memoized GetUserDataUseCase below keeps one instance
    // for the life of the app. GetYearsUseCase, SaveUserDataUseCase and
    // DownloadedStoriesRepositoryImpl are each handed another one.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideSharedPreferenceProvider, getLanguageDsProvider);
    // SplashViewModel, MainViewModel and ProfileViewModel all take this provider, so each of them
    // receives this same GetUserDataUseCase.
    this.getUserDataUseCaseProvider = DoubleCheck.provider(GetUserDataUseCase_Factory.create(profileRepositoryImplProvider));
    // The database is built from the DatabaseModule instance on the first get(), on whichever
    // thread makes that call. Later calls return the cached object.
    this.provideRoomDB$app_googleReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideRoomDB$app_googleReleaseFactory.create(databaseModuleParam, provideContextProvider));
    // FileManagerDS and FileRepositoryImp are unscoped. Their only reader is the memoized
    // FileRepository two lines down, so they are requested only while that repository is first
    // built.
    this.fileManagerDSProvider = FileManagerDS_Factory.create(provideContextProvider);
    this.fileRepositoryImpProvider = FileRepositoryImp_Factory.create(fileManagerDSProvider, provideSharedPreferenceProvider);
    this.provideFileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFileRepositoryFactory.create(appModuleParam, fileRepositoryImpProvider));
    this.getSeriesDownloaderProvider = AppModule_GetSeriesDownloaderFactory.create(appModuleParam);
    // A single IDownloadManger is shared by the story, content and download repositories of every
    // activity subcomponent. The downloader above is unscoped, but it is consumed here by a
    // memoized binding.
    this.getDownloadManagerProvider = DoubleCheck.provider(AppModule_GetDownloadManagerFactory.create(appModuleParam, provideContextProvider, getSeriesDownloaderProvider));
    // Memoized Gson shared by NaAuthNetworkLocalDS, TokenCache, TokenRemoteDS, the Retrofit
    // networking repository, LogsRemoteDs and ReadingViewModel.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Unscoped, like TokenCache on the next line. TokenInterceptor, OkhttpAuthenticator and
    // NANetworkRepositoryRepositoryImp each take this provider, so each is handed its own
    // NaAuthNetworkLocalDS over the shared preferences and Gson.
    this.naAuthNetworkLocalDSProvider = NaAuthNetworkLocalDS_Factory.create(provideGsonProvider, provideSharedPreferenceProvider);
    this.tokenCacheProvider = TokenCache_Factory.create(provideGsonProvider, provideSharedPreferenceProvider);
    // Memoized and passed to both the token client and the main client, so the two clients receive
    // the same HttpLoggingInterceptor object.
    this.provideHttpLoggingInterceptor$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory.create());
    // The token client is built only from the redirect interceptor and the logging interceptor. It
    // never depends on TokenInterceptor or OkhttpAuthenticator, and both of those need the token
    // service that is built on this client. If token requests went through the main client, that
    // client would depend on itself and the graph could not be built.
    this.provideRequestClientForToken$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideRequestClientForToken$networkmanager_networkReleaseFactory.create(RedirectInterceptor_Factory.create(), provideHttpLoggingInterceptor$networkmanager_networkReleaseProvider));
    // The token Retrofit and TokenService are memoized and depend only on the token client.
    // Building them therefore never reaches TokenInterceptor or OkhttpAuthenticator.
    this.provideRetrofitForToken$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideRetrofitForToken$networkmanager_networkReleaseFactory.create(provideRequestClientForToken$networkmanager_networkReleaseProvider));
    this.provideTokenService$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory.create(provideRetrofitForToken$networkmanager_networkReleaseProvider));
    // This provider is unscoped, so every get() builds a new TokenRemoteDS with its own
    // TokenCache, since tokenCacheProvider is unscoped as well. TokenInterceptor and
    // OkhttpAuthenticator each receive a separate TokenRemoteDS. The only objects they share are
    // the memoized SharedPreferences, Gson and TokenService.
    this.tokenRemoteDSProvider = TokenRemoteDS_Factory.create(tokenCacheProvider, provideTokenService$networkmanager_networkReleaseProvider, provideGsonProvider);
    // Unscoped, and so is the authenticator below. Each get() creates a new instance, so they are
    // created once in practice only because the main client that consumes them is memoized.
    this.tokenInterceptorProvider = TokenInterceptor_Factory.create(tokenRemoteDSProvider, naAuthNetworkLocalDSProvider);
    this.okhttpAuthenticatorProvider = OkhttpAuthenticator_Factory.create(tokenRemoteDSProvider, naAuthNetworkLocalDSProvider);
    // RedirectInterceptor_Factory.create() is called again, not reused from the token client. The
    // binding is unscoped, so the main client and the token client each get their own
    // RedirectInterceptor.
    this.provideRequestClient$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideRequestClient$networkmanager_networkReleaseFactory.create(tokenInterceptorProvider, provideHttpLoggingInterceptor$networkmanager_networkReleaseProvider, okhttpAuthenticatorProvider, RedirectInterceptor_Factory.create()));
    // Main Retrofit over the memoized main client. The next line is memoized as well, so a single
    // NetworkManagerServices backs the Retrofit networking repository.
    this.provideRetrofit$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideRetrofit$networkmanager_networkReleaseFactory.create(provideRequestClient$networkmanager_networkReleaseProvider));
    this.provideServices$networkmanager_networkReleaseProvider = DoubleCheck.provider(NetworkManagerModule_ProvideServices$networkmanager_networkReleaseFactory.create(provideRetrofit$networkmanager_networkReleaseProvider));
    // Unscoped implementation. The next line narrows it to NANetworkingClientRepository through a
    // raw cast and memoizes it, so consumers of the interface binding see one instance.
    this.nARetrofitNetworkingImplRepositoryProvider = NARetrofitNetworkingImplRepository_Factory.create(provideServices$networkmanager_networkReleaseProvider, provideGsonProvider);
    this.bindsNANetworkingClientRepositoryProvider = DoubleCheck.provider((Provider) nARetrofitNetworkingImplRepositoryProvider);
    // Needs bindsNANetworkingClientRepositoryProvider, assigned on the line above. Swapping these
    // two lines would capture a null provider that fails on its first get().
    this.nANetworkRepositoryRepositoryImpProvider = NANetworkRepositoryRepositoryImp_Factory.create(naAuthNetworkLocalDSProvider, bindsNANetworkingClientRepositoryProvider);
    // This follows the same pattern as above. All remote data sources in every subcomponent share
    // this one NANetworkRepository, and each of them is handed a new
    // NANetworkRepositoryRepositoryImp only if it goes around this binding.
    this.bindsNANetworkRepositoryProvider = DoubleCheck.provider((Provider) nANetworkRepositoryRepositoryImpProvider);
    // Depends only on the module instance. It must precede logsRemoteDsProvider, its first
    // consumer in this method; the subcomponents read it later.
    this.providePortalApiAuthScope$app_googleReleaseProvider = DoubleCheck.provider(ReadersNetworkAuthModule_ProvidePortalApiAuthScope$app_googleReleaseFactory.create(readersNetworkAuthModuleParam));
    // The event log chain is unscoped from EventLogsDS up to the two use cases. LogsHandler is the
    // only consumer of both use cases and is memoized, so they are requested only while that
    // handler is built. Each use case then holds its own EventLogsRepositoryImpl, EventLogsDS and
    // LogsRemoteDs over the shared database and network repository.
    this.eventLogsDSProvider = EventLogsDS_Factory.create(provideRoomDB$app_googleReleaseProvider);
    this.logsRemoteDsProvider = LogsRemoteDs_Factory.create(bindsNANetworkRepositoryProvider, providePortalApiAuthScope$app_googleReleaseProvider, provideGsonProvider);
    this.eventLogsRepositoryImplProvider = EventLogsRepositoryImpl_Factory.create(eventLogsDSProvider, logsRemoteDsProvider, provideContextProvider);
    this.addLogLocalUseCaseProvider = AddLogLocalUseCase_Factory.create(eventLogsRepositoryImplProvider);
    // Unlike AddLogLocalUseCase_Factory, this factory declares a provider type other than
    // Provider<EventLogsRepositoryImpl>, so the provider is passed through a raw cast.
    this.addLogUseCaseProvider = AddLogUseCase_Factory.create((Provider) eventLogsRepositoryImplProvider);
    this.logsHandlerProvider = DoubleCheck.provider(LogsHandler_Factory.create(addLogLocalUseCaseProvider, addLogUseCaseProvider));
  }

  @Override
  public void inject(CysalorApplication application) {
    // The only inject method of the root component. It fills CysalorApplication and nothing else;
    // activity injection goes through the injector it installs.
    injectCysalorApplication(application);
  }

  // Only the application-level injector is set on CysalorApplication. Activities are later routed
  // through it to their own subcomponent, by exact class.
  private CysalorApplication injectCysalorApplication(CysalorApplication instance) {
    // Each call builds a new injector and map. The map values are the long-lived factory
    // providers, so repeated injection routes activities the same way.
    CysalorApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Only the Application can be supplied from outside. build() always creates the four modules
  // with their no-arg constructors, so the caller cannot set module state.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application applicationParam) {
      // A null argument throws a NullPointerException here, so build() never sees a value that was
      // set to null.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException when application() was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), new ExecutorsModule(), new ReadersNetworkAuthModule(), application);
    }
  }

  // This factory and the four below it hold only the root component. create() rejects a null
  // activity and returns a brand-new subcomponent on every call. Each injected activity instance
  // therefore gets fresh per-subcomponent memoized objects, such as MainActivity's download
  // repositories.
  private static final class SplashActivitySubcomponentFactory implements ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent create(
        SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class MainActivitySubcomponentFactory implements ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class ReadingActivitySubcomponentFactory implements ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReadingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent create(
        ReadingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReadingActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class ContributorsActivitySubcomponentFactory implements ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ContributorsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent create(
        ContributorsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContributorsActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class ProfileActivitySubcomponentFactory implements ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent create(
        ProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Fragment and dialog factories, this one and those below, also capture the parent activity
  // subcomponent, so the child reads that parent's providers. Example:
  // DownloadsFragmentSubcomponentImpl takes downloadsLocalDSProvider and
  // bindContentRepositoryImplProvider from the MainActivitySubcomponentImpl this factory was built
  // with.
  private static final class DownloadsFragmentSubcomponentFactory implements DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DownloadsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent create(
        DownloadsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DownloadsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Serves StoryDialog when it is hosted under MainActivity. The SFB_CPF$_R2_ pair below serves
  // it under ContributorsActivity. Which pair runs depends only on which activity's injector map
  // resolves StoryDialog.class.
  private static final class SFB_CPF$_R_StoryDialogSubcomponentFactory implements StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SFB_CPF$_R_StoryDialogSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent create(
        StoryDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SFB_CPF$_R_StoryDialogSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Bound to one ProfileActivitySubcomponentImpl. Each LanguageDialog it creates a subcomponent
  // for is filled from that activity's view model providers.
  private static final class LanguageDialogSubcomponentFactory implements ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private LanguageDialogSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent create(
        LanguageDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageDialogSubcomponentImpl(appComponent, profileActivitySubcomponentImpl, arg0);
    }
  }

  // Bound to one ProfileActivitySubcomponentImpl, exactly as the LanguageDialog factory is.
  private static final class YearPickerDialogSubcomponentFactory implements ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private YearPickerDialogSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent create(
        YearPickerDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new YearPickerDialogSubcomponentImpl(appComponent, profileActivitySubcomponentImpl, arg0);
    }
  }

  // Bound to one MainActivitySubcomponentImpl. Each create() call builds a new
  // HomeFragmentSubcomponentImpl with its own memoized home repository and view model.
  private static final class HomeFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent create(
        HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Subcomponent for SplashActivity. It has no fragment factories and injects the app-level
  // DispatchingAndroidInjector, whose map lists only activity classes. Its view model map holds
  // LanguageViewModel and SplashViewModel.
  private static final class SplashActivitySubcomponentImpl implements ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity splashActivityParam) {
      // Must be assigned before initialize() runs, because initialize() dereferences appComponent.
      // In the other order it would throw a NullPointerException.
      this.appComponent = appComponent;

      initialize(splashActivityParam);

    }

    /**
     * Each call builds a new CysalorViewModelFactory around a new map. The map values are
     * providers, so a view model is created only when its provider's get() runs, and whether two
     * factories yield the same object depends on whether that provider is memoized.
     */
    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries, matching the size hint 2. Both providers are unscoped here, so each get()
      // builds a new view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity splashActivityParam) {
      // Language use cases are unscoped and read the root's unscoped repository provider. Every
      // LanguageViewModel built here therefore gets two new use cases, each with its own
      // LanguageRepositoryImpl.
      this.saveLanguageUseCaseProvider = SaveLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
      // SplashViewModel takes the root's memoized GetUserDataUseCase instead of building its own.
      this.splashViewModelProvider = SplashViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, appComponent.getUserDataUseCaseProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Passes the root injector, not a subcomponent one. Anything this activity forwards for
      // injection is looked up among the five activity classes only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The CysalorActivityRepo is memoized app-wide, so every activity shares one.
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, appComponent.provideCysalorActivityImplProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MainActivity, and the parent of the HomeFragment, DownloadsFragment and
  // MainActivity-hosted StoryDialog subcomponents. It memoizes the story, content and download
  // repositories and DownloadStoryViewModel, and exposes those providers so its children reuse
  // them.
  private static final class MainActivitySubcomponentImpl implements ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Alias used inside the anonymous Providers of initialize, where `this` would be the Provider.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<DownloadStoryRepositoryImpl> downloadStoryRepositoryImplProvider;

    private Provider<DownloadStoriesRepository> bindDownloadStoryRepositoryImplProvider;

    private Provider<DownloadsLocalDS> downloadsLocalDSProvider;

    private Provider<DownloadsRemoteDS> downloadsRemoteDSProvider;

    private Provider<ObserveStoryDownloadStatusUseCase> observeStoryDownloadStatusUseCaseProvider;

    private Provider<DownloadStoryUseCase> downloadStoryUseCaseProvider;

    private Provider<ContentLocalDS> contentLocalDSProvider;

    private Provider<DownloadContentRepositoryImpl> downloadContentRepositoryImplProvider;

    private Provider<DownloadContentRepository> bindContentRepositoryImplProvider;

    private Provider<DownloadContentUpdatesUseCase> downloadContentUpdatesUseCaseProvider;

    private Provider<StopStoryDownloadUseCase> stopStoryDownloadUseCaseProvider;

    private Provider<GetStoryPathsUseCase> getStoryPathsUseCaseProvider;

    private Provider<ObserveDownloadUseCase> observeDownloadUseCaseProvider;

    private Provider<DownloadStoryLogUseCase> downloadStoryLogUseCaseProvider;

    private Provider<ObserveContentDownloadStatusUseCase> observeContentDownloadStatusUseCaseProvider;

    private Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

    private Provider<DownloadRepository> bindDownloadRepositoryImplProvider;

    private Provider<RemoveAllInCompletedDownloadsUseCase> removeAllInCompletedDownloadsUseCaseProvider;

    private Provider<DownloadStoryViewModel> downloadStoryViewModelProvider;

    private Provider<ViewModel> provideDownloadViewModel$app_googleReleaseProvider;

    private Provider<HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory> storyDialogSubcomponentFactoryProvider;

    private Provider<DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivity mainActivityParam) {
      this.appComponent = appComponent;

      initialize(mainActivityParam);

    }

    /**
     * Same pattern as the other subcomponents: a new factory over a new map on every call.
     */
    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Repeats the five activities of the app-level map and adds HomeFragment, StoryDialog and
      // DownloadsFragment; the size hint 8 counts all of them. Here StoryDialog resolves to the
      // SFB_CPF$_R_ factory bound to this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) appComponent.readingActivitySubcomponentFactoryProvider).put(ContributorsActivity.class, (Provider) appComponent.contributorsActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponent.profileActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(StoryDialog.class, (Provider) storyDialogSubcomponentFactoryProvider).put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * MainActivity, HomeFragment and DownloadsFragment all receive an injector built here, so
     * their children resolve against the eight-entry map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 3 covers LanguageViewModel, MainViewModel and DownloadStoryViewModel. Each
      // child copies these three entries and adds one of its own, which gives the children a hint
      // of 4.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(DownloadStoryViewModel.class, (Provider) provideDownloadViewModel$app_googleReleaseProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // The three child factory providers are unscoped, and each get() returns a new factory bound
      // to this subcomponent. They read this subcomponent's fields only when a child is
      // constructed, after initialize() has finished.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.storyDialogSubcomponentFactoryProvider = new Provider<StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory>() {
        @Override
        public StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory get(
            ) {
          return new SFB_CPF$_R_StoryDialogSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.downloadsFragmentSubcomponentFactoryProvider = new Provider<DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent.Factory>() {
        @Override
        public DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent.Factory get(
            ) {
          return new DownloadsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Per-subcomponent language use cases. MainViewModel below reuses
      // getLanguageUseCaseProvider, and the HomeFragment subcomponent's HomeRepositoryImpl reads
      // it too.
      this.saveLanguageUseCaseProvider = SaveLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
      // Combines root providers with the local language use case. It is unscoped, so each get()
      // builds a new MainViewModel.
      this.mainViewModelProvider = MainViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, appComponent.getUserDataUseCaseProvider, getLanguageUseCaseProvider);
      // Unscoped. The story repository and the download repository below each get a
      // separate DownloadsLocalDS over the shared ReadersDatabase.
      this.downloadsLocalDSProvider = DownloadsLocalDS_Factory.create(appComponent.provideRoomDB$app_googleReleaseProvider);
      // Unscoped remote data source. Each repository that takes it gets its own DownloadsRemoteDS
      // over the root's shared NANetworkRepository and NAAuthNetwork.
      this.downloadsRemoteDSProvider = DownloadsRemoteDS_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      // Unscoped implementation. Its only reader in this subcomponent is the memoized binding that
      // follows, which therefore decides how many instances exist.
      this.downloadStoryRepositoryImplProvider = DownloadStoryRepositoryImpl_Factory.create(downloadsLocalDSProvider, appComponent.provideFileRepositoryProvider, appComponent.getDownloadManagerProvider, downloadsRemoteDSProvider, appComponent.provideContextProvider);
      // Memoized per MainActivity subcomponent. The use cases below and the StoryDialog's
      // GetStoryDownloadStatusUseCase share one DownloadStoryRepositoryImpl.
      // ContributorsActivity builds its own, so the two activities never share it.
      this.bindDownloadStoryRepositoryImplProvider = DoubleCheck.provider((Provider) downloadStoryRepositoryImplProvider);
      // Six use cases take the memoized story repository: ObserveStoryDownloadStatus,
      // DownloadStory, StopStoryDownload, GetStoryPaths, ObserveDownload and DownloadStoryLog.
      this.observeStoryDownloadStatusUseCaseProvider = ObserveStoryDownloadStatusUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.downloadStoryUseCaseProvider = DownloadStoryUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      // ContentLocalDS is unscoped, but its only reader is the content repository, which is
      // memoized two lines below.
      this.contentLocalDSProvider = ContentLocalDS_Factory.create(appComponent.provideRoomDB$app_googleReleaseProvider);
      // The download manager is the root's single instance. The remote data source is a new one,
      // separate from the story repository's.
      this.downloadContentRepositoryImplProvider = DownloadContentRepositoryImpl_Factory.create(contentLocalDSProvider, appComponent.provideFileRepositoryProvider, appComponent.getDownloadManagerProvider, downloadsRemoteDSProvider, appComponent.provideContextProvider);
      // Memoized per MainActivity subcomponent. DownloadsFragment reuses this same instance.
      this.bindContentRepositoryImplProvider = DoubleCheck.provider((Provider) downloadContentRepositoryImplProvider);
      // DownloadContentUpdates and ObserveContentDownloadStatus are the two use cases built on the
      // memoized content repository.
      this.downloadContentUpdatesUseCaseProvider = DownloadContentUpdatesUseCase_Factory.create(bindContentRepositoryImplProvider);
      this.stopStoryDownloadUseCaseProvider = StopStoryDownloadUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.getStoryPathsUseCaseProvider = GetStoryPathsUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.observeDownloadUseCaseProvider = ObserveDownloadUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.downloadStoryLogUseCaseProvider = DownloadStoryLogUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.observeContentDownloadStatusUseCaseProvider = ObserveContentDownloadStatusUseCase_Factory.create(bindContentRepositoryImplProvider);
      // Takes the shared download manager and, through the unscoped local provider, its own
      // DownloadsLocalDS. The next line memoizes it, and RemoveAllInCompletedDownloadsUseCase is
      // its only consumer here.
      this.downloadRepositoryImplProvider = DownloadRepositoryImpl_Factory.create(appComponent.getDownloadManagerProvider, downloadsLocalDSProvider);
      this.bindDownloadRepositoryImplProvider = DoubleCheck.provider((Provider) downloadRepositoryImplProvider);
      this.removeAllInCompletedDownloadsUseCaseProvider = RemoveAllInCompletedDownloadsUseCase_Factory.create(bindDownloadRepositoryImplProvider);
      // This factory takes the PostExecutionThread before the ThreadExecutor, the reverse of
      // LanguageViewModel above.
      this.downloadStoryViewModelProvider = DownloadStoryViewModel_Factory.create(appComponent.providePostExecutionThreadProvider, appComponent.provideExecutorProvider, observeStoryDownloadStatusUseCaseProvider, downloadStoryUseCaseProvider, downloadContentUpdatesUseCaseProvider, stopStoryDownloadUseCaseProvider, getStoryPathsUseCaseProvider, observeDownloadUseCaseProvider, downloadStoryLogUseCaseProvider, observeContentDownloadStatusUseCaseProvider, removeAllInCompletedDownloadsUseCaseProvider);
      // Wrapping the unscoped provider in DoubleCheck gives one DownloadStoryViewModel per
      // MainActivity subcomponent. HomeFragment, DownloadsFragment and StoryDialog put this same
      // provider in their maps, so every screen under one MainActivity obtains that instance from
      // it.
      this.provideDownloadViewModel$app_googleReleaseProvider = DoubleCheck.provider((Provider) downloadStoryViewModelProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets the AndroidInjector, then the CysalorActivityRepo, then the view model factory. Each
     * call builds a new injector and a new view model factory, both over this subcomponent's
     * long-lived providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Uses this subcomponent's injector, so fragments and dialogs attached to MainActivity
      // resolve against its injector map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, appComponent.provideCysalorActivityImplProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ReadingActivity. It has no child factories and injects the root injector.
  // ReadingViewModel, the reading repository and AudioViewModel are memoized for the life of this
  // subcomponent, and the activity also gets the shared LogsHandler.
  private static final class ReadingActivitySubcomponentImpl implements ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReadingActivitySubcomponentImpl readingActivitySubcomponentImpl = this;

    private Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<ReadingStoryRepositoryImpl> readingStoryRepositoryImplProvider;

    private Provider<ReadingStoryRepository> bindReadingStoryRepositoryImplProvider;

    private Provider<DownloadsLocalDS> downloadsLocalDSProvider;

    private Provider<SaveStorySettingsUseCase> saveStorySettingsUseCaseProvider;

    private Provider<ReadingViewModel> readingViewModelProvider;

    private Provider<AudioViewModel> audioViewModelProvider;

    private Provider<ViewModel> bindsAudioViewModelProvider;

    private ReadingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReadingActivity readingActivityParam) {
      this.appComponent = appComponent;

      // Runs after appComponent is assigned, because initialize() reads the root's provider fields
      // through it.
      initialize(readingActivityParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Three entries. ReadingViewModel and AudioViewModel come from memoized providers, so
      // repeated lookups return the same objects, while LanguageViewModel is rebuilt on each
      // get().
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(ReadingViewModel.class, (Provider) readingViewModelProvider).put(AudioViewModel.class, (Provider) bindsAudioViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReadingActivity readingActivityParam) {
      this.saveLanguageUseCaseProvider = SaveLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
      // Assigned before the reading repository because that factory captures it. A new
      // DownloadsLocalDS is created for the memoized ReadingStoryRepositoryImpl.
      this.downloadsLocalDSProvider = DownloadsLocalDS_Factory.create(appComponent.provideRoomDB$app_googleReleaseProvider);
      this.readingStoryRepositoryImplProvider = ReadingStoryRepositoryImpl_Factory.create(downloadsLocalDSProvider);
      this.bindReadingStoryRepositoryImplProvider = DoubleCheck.provider((Provider) readingStoryRepositoryImplProvider);
      // Unscoped, but its only reader is the memoized ReadingViewModel, so it is requested when
      // that view model is first built.
      this.saveStorySettingsUseCaseProvider = SaveStorySettingsUseCase_Factory.create(bindReadingStoryRepositoryImplProvider);
      // Memoized by wrapping the factory inline, unlike the other view models. It is also the only
      // view model given Gson, and its argument list starts with the use case instead of the
      // executors.
      this.readingViewModelProvider = DoubleCheck.provider(ReadingViewModel_Factory.create(saveStorySettingsUseCaseProvider, appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, appComponent.provideGsonProvider));
      // Takes only the two root executors and no use case.
      this.audioViewModelProvider = AudioViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider);
      // Memoized per subcomponent, as above. The raw cast lets the AudioViewModel provider sit in
      // the Provider<ViewModel> field.
      this.bindsAudioViewModelProvider = DoubleCheck.provider((Provider) audioViewModelProvider);
    }

    @Override
    public void inject(ReadingActivity readingActivity) {
      injectReadingActivity(readingActivity);
    }

    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, appComponent.provideCysalorActivityImplProvider.get());
      ReadingActivity_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      // Set after the view model factory, using the root's single LogsHandler.
      ReadingActivity_MembersInjector.injectLogsHandler(instance, appComponent.logsHandlerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ContributorsActivity and parent of its StoryDialog subcomponent. It builds
  // contributor and story lookups plus a full second copy of MainActivity's download bindings,
  // with its own memoized repositories and DownloadStoryViewModel.
  private static final class ContributorsActivitySubcomponentImpl implements ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ContributorsActivitySubcomponentImpl contributorsActivitySubcomponentImpl = this;

    private Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<ContributorDs> contributorDsProvider;

    private Provider<StoryDetailsDs> storyDetailsDsProvider;

    private Provider<ContributorsRepositoryImpl> contributorsRepositoryImplProvider;

    private Provider<GetStoryUseCase> getStoryUseCaseProvider;

    private Provider<GetContributorUseCase> getContributorUseCaseProvider;

    private Provider<ContributorsViewModel> contributorsViewModelProvider;

    private Provider<DownloadsLocalDS> downloadsLocalDSProvider;

    private Provider<DownloadsRemoteDS> downloadsRemoteDSProvider;

    private Provider<DownloadStoryRepositoryImpl> downloadStoryRepositoryImplProvider;

    private Provider<DownloadStoriesRepository> bindDownloadStoryRepositoryImplProvider;

    private Provider<ObserveStoryDownloadStatusUseCase> observeStoryDownloadStatusUseCaseProvider;

    private Provider<DownloadStoryUseCase> downloadStoryUseCaseProvider;

    private Provider<ContentLocalDS> contentLocalDSProvider;

    private Provider<DownloadContentRepositoryImpl> downloadContentRepositoryImplProvider;

    private Provider<DownloadContentRepository> bindContentRepositoryImplProvider;

    private Provider<DownloadContentUpdatesUseCase> downloadContentUpdatesUseCaseProvider;

    private Provider<StopStoryDownloadUseCase> stopStoryDownloadUseCaseProvider;

    private Provider<GetStoryPathsUseCase> getStoryPathsUseCaseProvider;

    private Provider<ObserveDownloadUseCase> observeDownloadUseCaseProvider;

    private Provider<DownloadStoryLogUseCase> downloadStoryLogUseCaseProvider;

    private Provider<ObserveContentDownloadStatusUseCase> observeContentDownloadStatusUseCaseProvider;

    private Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

    private Provider<DownloadRepository> bindDownloadRepositoryImplProvider;

    private Provider<RemoveAllInCompletedDownloadsUseCase> removeAllInCompletedDownloadsUseCaseProvider;

    private Provider<DownloadStoryViewModel> downloadStoryViewModelProvider;

    private Provider<ViewModel> provideDownloadViewModel$app_googleReleaseProvider;

    private Provider<StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory> storyDialogSubcomponentFactoryProvider;

    private ContributorsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ContributorsActivity contributorsActivityParam) {
      this.appComponent = appComponent;

      initialize(contributorsActivityParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Six entries: the five activities plus StoryDialog, which here resolves to the SFB_CPF$_R2_
      // factory. HomeFragment and DownloadsFragment have no entry, so this injector does not route
      // them.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) appComponent.readingActivitySubcomponentFactoryProvider).put(ContributorsActivity.class, (Provider) appComponent.contributorsActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponent.profileActivitySubcomponentFactoryProvider).put(StoryDialog.class, (Provider) storyDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Three entries, with ContributorsViewModel in MainViewModel's place. The
      // DownloadStoryViewModel provider is this subcomponent's memoized one.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(ContributorsViewModel.class, (Provider) contributorsViewModelProvider).put(DownloadStoryViewModel.class, (Provider) provideDownloadViewModel$app_googleReleaseProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContributorsActivity contributorsActivityParam) {
      // Unscoped child factory provider. Each get() returns a new SFB_CPF$_R2_ factory bound to
      // this subcomponent.
      this.storyDialogSubcomponentFactoryProvider = new Provider<StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory>() {
        @Override
        public StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory get(
            ) {
          return new SFB_CPF$_R2_StoryDialogSubcomponentFactory(appComponent, contributorsActivitySubcomponentImpl);
        }
      };
      this.saveLanguageUseCaseProvider = SaveLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
      // The contributor and story-details data sources are unscoped, and so is the repository over
      // them. GetStoryUseCase and GetContributorUseCase therefore each get their own
      // ContributorsRepositoryImpl with its own two data sources.
      this.contributorDsProvider = ContributorDs_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      this.storyDetailsDsProvider = StoryDetailsDs_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      // The repository also takes this subcomponent's GetLanguageUseCase provider, so each
      // ContributorsRepositoryImpl receives a new language use case.
      this.contributorsRepositoryImplProvider = ContributorsRepositoryImpl_Factory.create(contributorDsProvider, storyDetailsDsProvider, getLanguageUseCaseProvider);
      this.getStoryUseCaseProvider = GetStoryUseCase_Factory.create(contributorsRepositoryImplProvider);
      // The raw cast is needed because this factory declares a provider type other than
      // Provider<ContributorsRepositoryImpl>. GetStoryUseCase on the line above takes the provider
      // directly.
      this.getContributorUseCaseProvider = GetContributorUseCase_Factory.create((Provider) contributorsRepositoryImplProvider);
      // Unscoped. The view model takes the language use case as well as both lookups.
      this.contributorsViewModelProvider = ContributorsViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, getLanguageUseCaseProvider, getStoryUseCaseProvider, getContributorUseCaseProvider);
      // From here to the end of initialize(), the download bindings repeat MainActivity's in the
      // same order. Only the memoized instances are separate per subcomponent.
      this.downloadsLocalDSProvider = DownloadsLocalDS_Factory.create(appComponent.provideRoomDB$app_googleReleaseProvider);
      this.downloadsRemoteDSProvider = DownloadsRemoteDS_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      this.downloadStoryRepositoryImplProvider = DownloadStoryRepositoryImpl_Factory.create(downloadsLocalDSProvider, appComponent.provideFileRepositoryProvider, appComponent.getDownloadManagerProvider, downloadsRemoteDSProvider, appComponent.provideContextProvider);
      // Memoized per ContributorsActivity subcomponent and separate from MainActivity's instance.
      // Download state held in one activity's repository is not seen by the other.
      this.bindDownloadStoryRepositoryImplProvider = DoubleCheck.provider((Provider) downloadStoryRepositoryImplProvider);
      this.observeStoryDownloadStatusUseCaseProvider = ObserveStoryDownloadStatusUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.downloadStoryUseCaseProvider = DownloadStoryUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.contentLocalDSProvider = ContentLocalDS_Factory.create(appComponent.provideRoomDB$app_googleReleaseProvider);
      this.downloadContentRepositoryImplProvider = DownloadContentRepositoryImpl_Factory.create(contentLocalDSProvider, appComponent.provideFileRepositoryProvider, appComponent.getDownloadManagerProvider, downloadsRemoteDSProvider, appComponent.provideContextProvider);
      this.bindContentRepositoryImplProvider = DoubleCheck.provider((Provider) downloadContentRepositoryImplProvider);
      this.downloadContentUpdatesUseCaseProvider = DownloadContentUpdatesUseCase_Factory.create(bindContentRepositoryImplProvider);
      this.stopStoryDownloadUseCaseProvider = StopStoryDownloadUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.getStoryPathsUseCaseProvider = GetStoryPathsUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.observeDownloadUseCaseProvider = ObserveDownloadUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.downloadStoryLogUseCaseProvider = DownloadStoryLogUseCase_Factory.create(bindDownloadStoryRepositoryImplProvider);
      this.observeContentDownloadStatusUseCaseProvider = ObserveContentDownloadStatusUseCase_Factory.create(bindContentRepositoryImplProvider);
      this.downloadRepositoryImplProvider = DownloadRepositoryImpl_Factory.create(appComponent.getDownloadManagerProvider, downloadsLocalDSProvider);
      this.bindDownloadRepositoryImplProvider = DoubleCheck.provider((Provider) downloadRepositoryImplProvider);
      this.removeAllInCompletedDownloadsUseCaseProvider = RemoveAllInCompletedDownloadsUseCase_Factory.create(bindDownloadRepositoryImplProvider);
      this.downloadStoryViewModelProvider = DownloadStoryViewModel_Factory.create(appComponent.providePostExecutionThreadProvider, appComponent.provideExecutorProvider, observeStoryDownloadStatusUseCaseProvider, downloadStoryUseCaseProvider, downloadContentUpdatesUseCaseProvider, stopStoryDownloadUseCaseProvider, getStoryPathsUseCaseProvider, observeDownloadUseCaseProvider, downloadStoryLogUseCaseProvider, observeContentDownloadStatusUseCaseProvider, removeAllInCompletedDownloadsUseCaseProvider);
      this.provideDownloadViewModel$app_googleReleaseProvider = DoubleCheck.provider((Provider) downloadStoryViewModelProvider);
    }

    @Override
    public void inject(ContributorsActivity contributorsActivity) {
      injectContributorsActivity(contributorsActivity);
    }

    private ContributorsActivity injectContributorsActivity(ContributorsActivity instance) {
      // Sets this subcomponent's injector. Example: a StoryDialog injected through
      // ContributorsActivity finds StoryDialog.class in the six-entry map, get() returns a new
      // SFB_CPF$_R2_ factory, and create(dialog) builds a subcomponent that reads this activity's
      // story download repository.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, appComponent.provideCysalorActivityImplProvider.get());
      ContributorsActivity_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      // The root's single LogsHandler, the same object ReadingActivity receives.
      ContributorsActivity_MembersInjector.injectLogsHandler(instance, appComponent.logsHandlerProvider.get());
      return instance;
    }
  }

  // Subcomponent for ProfileActivity and parent of the LanguageDialog and YearPickerDialog
  // subcomponents. Those two add no bindings and inject through this subcomponent's view model
  // factory.
  private static final class ProfileActivitySubcomponentImpl implements ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private Provider<SaveLanguageUseCase> saveLanguageUseCaseProvider;

    private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

    private Provider<GetYearsUseCase> getYearsUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

    private Provider<ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent.Factory> yearPickerDialogSubcomponentFactoryProvider;

    private ProfileActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProfileActivity profileActivityParam) {
      this.appComponent = appComponent;

      initialize(profileActivityParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Seven entries: the five activities plus LanguageDialog and YearPickerDialog. StoryDialog
      // and the fragments have no entry here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) appComponent.readingActivitySubcomponentFactoryProvider).put(ContributorsActivity.class, (Provider) appComponent.contributorsActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponent.profileActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(YearPickerDialog.class, (Provider) yearPickerDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries. ProfileViewModel's provider is memoized, and LanguageViewModel's is not.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity profileActivityParam) {
      // Unscoped: each get() returns a new dialog factory bound to this subcomponent. The year
      // picker provider below behaves the same way.
      this.languageDialogSubcomponentFactoryProvider = new Provider<ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent.Factory>() {
        @Override
        public ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent.Factory get(
            ) {
          return new LanguageDialogSubcomponentFactory(appComponent, profileActivitySubcomponentImpl);
        }
      };
      this.yearPickerDialogSubcomponentFactoryProvider = new Provider<ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent.Factory>() {
        @Override
        public ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent.Factory get(
            ) {
          return new YearPickerDialogSubcomponentFactory(appComponent, profileActivitySubcomponentImpl);
        }
      };
      this.saveLanguageUseCaseProvider = SaveLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appComponent.languageRepositoryImplProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveLanguageUseCaseProvider, getLanguageUseCaseProvider);
      // Memoized per ProfileActivity subcomponent, so one SaveUserDataUseCase with one
      // ProfileRepositoryImpl serves the profile view model. GetYearsUseCase on the next line is
      // unscoped.
      this.saveUserDataUseCaseProvider = DoubleCheck.provider(SaveUserDataUseCase_Factory.create(appComponent.profileRepositoryImplProvider));
      this.getYearsUseCaseProvider = GetYearsUseCase_Factory.create(appComponent.profileRepositoryImplProvider);
      // Memoized, so the activity, LanguageDialog and YearPickerDialog all receive
      // the same ProfileViewModel.
      this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, saveUserDataUseCaseProvider, appComponent.getUserDataUseCaseProvider, getYearsUseCaseProvider, getLanguageUseCaseProvider));
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * The same three steps as MainActivity. The injector passed here is this subcomponent's
     * seven-entry one.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, appComponent.provideCysalorActivityImplProvider.get());
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      return instance;
    }
  }

  // The ContributorsActivity twin of the SFB_CPF$_R_ factory. create() rejects a null dialog with a
  // NullPointerException.
  private static final class SFB_CPF$_R2_StoryDialogSubcomponentFactory implements StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ContributorsActivitySubcomponentImpl contributorsActivitySubcomponentImpl;

    private SFB_CPF$_R2_StoryDialogSubcomponentFactory(DaggerAppComponent appComponent,
        ContributorsActivitySubcomponentImpl contributorsActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.contributorsActivitySubcomponentImpl = contributorsActivitySubcomponentImpl;
    }

    @Override
    public StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent create(
        StoryDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SFB_CPF$_R2_StoryDialogSubcomponentImpl(appComponent, contributorsActivitySubcomponentImpl, arg0);
    }
  }

  // StoryDialog subcomponent under MainActivity. Its only state is three providers. It reads
  // MainActivity's memoized story download repository and view models, and injects only a view
  // model factory and the LogsHandler.
  private static final class SFB_CPF$_R_StoryDialogSubcomponentImpl implements StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SFB_CPF$_R_StoryDialogSubcomponentImpl sFB_CPF$_R_StoryDialogSubcomponentImpl = this;

    private Provider<GetStoryDownloadStatusUseCase> getStoryDownloadStatusUseCaseProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private Provider<ViewModel> provideStoryViewModel$app_googleReleaseProvider;

    private SFB_CPF$_R_StoryDialogSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StoryDialog storyDialogParam) {
      this.appComponent = appComponent;
      // Must be set before initialize() below, which dereferences this field. In the other order
      // the first access throws a NullPointerException.
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(storyDialogParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // LanguageViewModel, MainViewModel and DownloadStoryViewModel come from MainActivity's
      // providers. The dialog therefore gets the very DownloadStoryViewModel memoized there. The
      // size hint 4 counts the three shared entries plus StoryViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LanguageViewModel.class, (Provider) mainActivitySubcomponentImpl.languageViewModelProvider).put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(DownloadStoryViewModel.class, (Provider) mainActivitySubcomponentImpl.provideDownloadViewModel$app_googleReleaseProvider).put(StoryViewModel.class, (Provider) provideStoryViewModel$app_googleReleaseProvider).build();
    }

    @Override
    public void inject(StoryDialog storyDialog) {
      injectStoryDialog(storyDialog);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoryDialog storyDialogParam) {
      // Reads download status from MainActivity's memoized repository, not from a new one.
      this.getStoryDownloadStatusUseCaseProvider = GetStoryDownloadStatusUseCase_Factory.create(mainActivitySubcomponentImpl.bindDownloadStoryRepositoryImplProvider);
      // PostExecutionThread is passed before ThreadExecutor, as for DownloadStoryViewModel. The
      // result is unscoped until it is wrapped on the next line.
      this.storyViewModelProvider = StoryViewModel_Factory.create(appComponent.providePostExecutionThreadProvider, appComponent.provideExecutorProvider, getStoryDownloadStatusUseCaseProvider);
      // Memoized per dialog subcomponent. Each factory create() builds a new subcomponent, so each
      // injected StoryDialog gets its own StoryViewModel.
      this.provideStoryViewModel$app_googleReleaseProvider = DoubleCheck.provider((Provider) storyViewModelProvider);
    }

    /**
     * No AndroidInjector is set on the dialog. It receives the view model factory and then the
     * root LogsHandler.
     */
    private StoryDialog injectStoryDialog(StoryDialog instance) {
      StoryDialog_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      StoryDialog_MembersInjector.injectLogsHandler(instance, appComponent.logsHandlerProvider.get());
      return instance;
    }
  }

  // StoryDialog subcomponent under ContributorsActivity. It mirrors the SFB_CPF$_R_ one, with
  // ContributorsViewModel in place of MainViewModel.
  private static final class SFB_CPF$_R2_StoryDialogSubcomponentImpl implements StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ContributorsActivitySubcomponentImpl contributorsActivitySubcomponentImpl;

    private final SFB_CPF$_R2_StoryDialogSubcomponentImpl sFB_CPF$_R2_StoryDialogSubcomponentImpl = this;

    private Provider<GetStoryDownloadStatusUseCase> getStoryDownloadStatusUseCaseProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private Provider<ViewModel> provideStoryViewModel$app_googleReleaseProvider;

    private SFB_CPF$_R2_StoryDialogSubcomponentImpl(DaggerAppComponent appComponent,
        ContributorsActivitySubcomponentImpl contributorsActivitySubcomponentImpl,
        StoryDialog storyDialogParam) {
      this.appComponent = appComponent;
      // Assigned before initialize() for the same reason as in the MainActivity version:
      // initialize() reads the parent's repository provider through it.
      this.contributorsActivitySubcomponentImpl = contributorsActivitySubcomponentImpl;

      initialize(storyDialogParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The shared entries come from ContributorsActivity's providers, so the
      // DownloadStoryViewModel is the one memoized there.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LanguageViewModel.class, (Provider) contributorsActivitySubcomponentImpl.languageViewModelProvider).put(ContributorsViewModel.class, (Provider) contributorsActivitySubcomponentImpl.contributorsViewModelProvider).put(DownloadStoryViewModel.class, (Provider) contributorsActivitySubcomponentImpl.provideDownloadViewModel$app_googleReleaseProvider).put(StoryViewModel.class, (Provider) provideStoryViewModel$app_googleReleaseProvider).build();
    }

    @Override
    public void inject(StoryDialog storyDialog) {
      injectStoryDialog(storyDialog);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoryDialog storyDialogParam) {
      // Reads download status from ContributorsActivity's memoized repository.
      this.getStoryDownloadStatusUseCaseProvider = GetStoryDownloadStatusUseCase_Factory.create(contributorsActivitySubcomponentImpl.bindDownloadStoryRepositoryImplProvider);
      // Same argument order and memoization as the MainActivity version. Only the repository
      // behind the status use case differs.
      this.storyViewModelProvider = StoryViewModel_Factory.create(appComponent.providePostExecutionThreadProvider, appComponent.provideExecutorProvider, getStoryDownloadStatusUseCaseProvider);
      this.provideStoryViewModel$app_googleReleaseProvider = DoubleCheck.provider((Provider) storyViewModelProvider);
    }

    /**
     * The same two injections as the MainActivity version, with the view model factory built over
     * ContributorsActivity's providers.
     */
    private StoryDialog injectStoryDialog(StoryDialog instance) {
      StoryDialog_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      StoryDialog_MembersInjector.injectLogsHandler(instance, appComponent.logsHandlerProvider.get());
      return instance;
    }
  }

  // HomeFragment subcomponent under MainActivity. Every binding of its own is memoized for the
  // life of the subcomponent. One HomeRepositoryImpl backs both GetHomeUseCase and
  // GetStoryDetailsUseCase, and the provider returns one HomeViewModel.
  private static final class HomeFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private Provider<HomeDs> homeDsProvider;

    private Provider<StoryDetailsDs> storyDetailsDsProvider;

    private Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

    private Provider<GetHomeUseCase> getHomeUseCaseProvider;

    private Provider<GetStoryDetailsUseCase> getStoryDetailsUseCaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HomeFragment homeFragmentParam) {
      this.appComponent = appComponent;
      // Set before initialize(), which reads MainActivity's language use case provider through
      // this field.
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(homeFragmentParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Four entries: MainActivity's three shared view models and this fragment's HomeViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LanguageViewModel.class, (Provider) mainActivitySubcomponentImpl.languageViewModelProvider).put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(DownloadStoryViewModel.class, (Provider) mainActivitySubcomponentImpl.provideDownloadViewModel$app_googleReleaseProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).build();
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragment homeFragmentParam) {
      // The home and story-details data sources are unscoped but consumed only by the memoized
      // repository two lines below. Each is requested while that repository is first built.
      this.homeDsProvider = HomeDs_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      this.storyDetailsDsProvider = StoryDetailsDs_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      // Takes MainActivity's unscoped GetLanguageUseCase provider, so the repository gets its own
      // language use case, not the one MainViewModel holds.
      this.homeRepositoryImplProvider = DoubleCheck.provider(HomeRepositoryImpl_Factory.create(homeDsProvider, storyDetailsDsProvider, mainActivitySubcomponentImpl.getLanguageUseCaseProvider));
      this.getHomeUseCaseProvider = DoubleCheck.provider(GetHomeUseCase_Factory.create(homeRepositoryImplProvider));
      // The raw cast adapts HomeRepositoryImpl to the provider type this factory declares.
      // GetHomeUseCase on the line above takes the provider without a cast.
      this.getStoryDetailsUseCaseProvider = DoubleCheck.provider(GetStoryDetailsUseCase_Factory.create((Provider) homeRepositoryImplProvider));
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(appComponent.provideExecutorProvider, appComponent.providePostExecutionThreadProvider, getHomeUseCaseProvider, getStoryDetailsUseCaseProvider));
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The fragment gets MainActivity's injector, so anything it hosts resolves against that
      // activity's injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // After the injector, the view model factory and then the root LogsHandler are set.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      HomeFragment_MembersInjector.injectLogsHandler(instance, appComponent.logsHandlerProvider.get());
      return instance;
    }
  }

  // LanguageDialog subcomponent under ProfileActivity. It defines no providers of its own.
  // Injection uses the parent's view model factory, so the dialog can reach the parent's memoized
  // ProfileViewModel.
  private static final class LanguageDialogSubcomponentImpl implements ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private final LanguageDialogSubcomponentImpl languageDialogSubcomponentImpl = this;

    private LanguageDialogSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, LanguageDialog instanceParam) {
      this.appComponent = appComponent;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;

    }

    @Override
    public void inject(LanguageDialog languageDialog) {
      injectLanguageDialog(languageDialog);
    }

    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      // A new CysalorViewModelFactory from the parent, whose map holds LanguageViewModel and
      // ProfileViewModel. No LogsHandler or AndroidInjector is set.
      LanguageDialog_MembersInjector.injectViewModelFactory(instance, profileActivitySubcomponentImpl.cysalorViewModelFactory());
      return instance;
    }
  }

  // YearPickerDialog under ProfileActivity. It adds no bindings, like LanguageDialog.
  private static final class YearPickerDialogSubcomponentImpl implements ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private final YearPickerDialogSubcomponentImpl yearPickerDialogSubcomponentImpl = this;

    private YearPickerDialogSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl,
        YearPickerDialog instanceParam) {
      this.appComponent = appComponent;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;

    }

    @Override
    public void inject(YearPickerDialog yearPickerDialog) {
      injectYearPickerDialog(yearPickerDialog);
    }

    private YearPickerDialog injectYearPickerDialog(YearPickerDialog instance) {
      // Like the language dialog, this receives the parent's view model factory and nothing else.
      YearPickerDialog_MembersInjector.injectViewModelFactory(instance, profileActivitySubcomponentImpl.cysalorViewModelFactory());
      return instance;
    }
  }

  // DownloadsFragment subcomponent under MainActivity. It combines MainActivity's local downloads
  // provider and memoized content repository with a new story-details lookup to list downloaded
  // stories and their details.
  private static final class DownloadsFragmentSubcomponentImpl implements DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DownloadsFragmentSubcomponentImpl downloadsFragmentSubcomponentImpl = this;

    private Provider<DownloadedStoriesRepositoryImpl> downloadedStoriesRepositoryImplProvider;

    private Provider<GetDownloadedStoriesUseCase> getDownloadedStoriesUseCaseProvider;

    private Provider<StoryDetailsDs> storyDetailsDsProvider;

    private Provider<StoryRepositoryImpl> storyRepositoryImplProvider;

    private Provider<GetDownloadedStoryDetailsUseCase> getDownloadedStoryDetailsUseCaseProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    private Provider<ViewModel> provideDownloadsViewModel$app_googleReleaseProvider;

    private DownloadsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DownloadsFragment downloadsFragmentParam) {
      this.appComponent = appComponent;
      // Set before initialize(), which reads MainActivity's downloads and content providers
      // through this field.
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(downloadsFragmentParam);

    }

    private CysalorViewModelFactory cysalorViewModelFactory() {
      return new CysalorViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Four entries: MainActivity's three plus DownloadsViewModel, whose provider is memoized at
      // the end of initialize().
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LanguageViewModel.class, (Provider) mainActivitySubcomponentImpl.languageViewModelProvider).put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(DownloadStoryViewModel.class, (Provider) mainActivitySubcomponentImpl.provideDownloadViewModel$app_googleReleaseProvider).put(DownloadsViewModel.class, (Provider) provideDownloadsViewModel$app_googleReleaseProvider).build();
    }

    @Override
    public void inject(DownloadsFragment downloadsFragment) {
      injectDownloadsFragment(downloadsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadsFragment downloadsFragmentParam) {
      // Unscoped. GetDownloadedStoriesUseCase and GetDownloadedStoryDetailsUseCase both take it,
      // so each gets its own DownloadedStoriesRepositoryImpl. Each of those has a new
      // DownloadsLocalDS from MainActivity's unscoped provider.
      this.downloadedStoriesRepositoryImplProvider = DownloadedStoriesRepositoryImpl_Factory.create(mainActivitySubcomponentImpl.downloadsLocalDSProvider, appComponent.profileRepositoryImplProvider);
      this.getDownloadedStoriesUseCaseProvider = GetDownloadedStoriesUseCase_Factory.create(downloadedStoriesRepositoryImplProvider);
      // An unscoped story-details source wrapped by an unscoped StoryRepositoryImpl. Both are
      // requested only by the details use case.
      this.storyDetailsDsProvider = StoryDetailsDs_Factory.create(appComponent.bindsNANetworkRepositoryProvider, appComponent.providePortalApiAuthScope$app_googleReleaseProvider);
      this.storyRepositoryImplProvider = StoryRepositoryImpl_Factory.create(storyDetailsDsProvider);
      // Uses MainActivity's memoized content repository. The raw cast adapts
      // StoryRepositoryImpl to the type this factory declares.
      this.getDownloadedStoryDetailsUseCaseProvider = GetDownloadedStoryDetailsUseCase_Factory.create(downloadedStoriesRepositoryImplProvider, mainActivitySubcomponentImpl.bindContentRepositoryImplProvider, (Provider) storyRepositoryImplProvider);
      this.downloadsViewModelProvider = DownloadsViewModel_Factory.create(appComponent.providePostExecutionThreadProvider, appComponent.provideExecutorProvider, getDownloadedStoriesUseCaseProvider, getDownloadedStoryDetailsUseCaseProvider);
      // Memoized per fragment subcomponent. The raw cast lets the DownloadsViewModel provider sit
      // in the Provider<ViewModel> field.
      this.provideDownloadsViewModel$app_googleReleaseProvider = DoubleCheck.provider((Provider) downloadsViewModelProvider);
    }

    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      // Uses MainActivity's injector, as HomeFragment does.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Only two injections: MainActivity's injector and this fragment's view model factory.
      // Unlike HomeFragment, no LogsHandler is set.
      DownloadsFragment_MembersInjector.injectViewModelFactory(instance, cysalorViewModelFactory());
      return instance;
    }
  }
}
