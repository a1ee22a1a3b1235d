/*
 * Registers a subcomponent factory for MainActivity in the map keyed by activity class. When
 * MainActivity is injected, the dispatching injector finds this entry and builds a
 * MainActivitySubcomponent. That subcomponent installs the six modules listed on it.
 */
package com.cysalor.readers.core.di;

import com.cysalor.readers.modules.downloads.base.di.DownloadScope;
import com.cysalor.readers.modules.downloads.download.di.DownloadDataModule;
import com.cysalor.readers.modules.downloads.download.di.DownloadPresentationModule;
import com.cysalor.readers.modules.downloads.listing.di.DownloadsFragmentModule;
import com.cysalor.readers.modules.home.di.HomeFragmentModule;
import com.cysalor.readers.modules.main.di.MainViewModule;
import com.cysalor.readers.modules.main.presentation.view.MainActivity;
import com.cysalor.readers.modules.story.di.StoryFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * create subcomponent for each activity and bind it to its activity
 */
@dagger.Module(
    subcomponents = {
            ReadersActivitiesModule_ContributeHomeActivityAndroidInjector.MainActivitySubcomponent.class
    }
)
public abstract class ReadersActivitiesModule_ContributeHomeActivityAndroidInjector {
    private ReadersActivitiesModule_ContributeHomeActivityAndroidInjector() {
    }


    // Puts the factory into the map under the MainActivity key. Duplicate keys would make the
    // graph fail to build.
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    // Uses the same DownloadScope as the contributors subcomponent. Scoped instances still belong
    // to each subcomponent instance, so the two activities never share them.
    @Subcomponent(modules = {HomeFragmentModule.class, MainViewModule.class,
            StoryFragmentBuilder.class, DownloadDataModule.class, DownloadPresentationModule.class, DownloadsFragmentModule.class})
    @DownloadScope
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
