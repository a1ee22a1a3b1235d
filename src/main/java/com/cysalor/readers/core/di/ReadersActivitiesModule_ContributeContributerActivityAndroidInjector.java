/*
 * Registers a subcomponent factory for ContributorsActivity in the graph's map keyed by activity
 * class. Dispatching injection looks up that key and builds a ContributorsActivitySubcomponent to
 * inject the activity. The subcomponent installs the four modules listed on it and carries
 * DownloadScope.
 */
package com.cysalor.readers.core.di;

import com.cysalor.readers.modules.contributor.di.ContributorsModule;
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity;
import com.cysalor.readers.modules.downloads.base.di.DownloadScope;
import com.cysalor.readers.modules.downloads.download.di.DownloadDataModule;
import com.cysalor.readers.modules.downloads.download.di.DownloadPresentationModule;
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
            ReadersActivitiesModule_ContributeContributerActivityAndroidInjector.ContributorsActivitySubcomponent.class
    }
)
public abstract class ReadersActivitiesModule_ContributeContributerActivityAndroidInjector {
    // The private constructor keeps this abstract holder from being instantiated.
    private ReadersActivitiesModule_ContributeContributerActivityAndroidInjector() {
    }


    // Puts the factory into the map under the ContributorsActivity key. A second entry with the
    // same key would be a duplicate binding error.
    @Binds
    @IntoMap
    @ClassKey(ContributorsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContributorsActivitySubcomponent.Factory builder);

    // Bindings marked DownloadScope are shared within one subcomponent instance, which means
    // within one injected activity.
    @Subcomponent(modules = {ContributorsModule.class, StoryFragmentBuilder.class, DownloadDataModule.class, DownloadPresentationModule.class})
    @DownloadScope
    public interface ContributorsActivitySubcomponent extends AndroidInjector<ContributorsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContributorsActivity> {}
    }
}
