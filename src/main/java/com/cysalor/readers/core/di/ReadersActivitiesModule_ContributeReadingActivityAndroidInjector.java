/*
 * Registers a subcomponent factory for ReadingActivity in the map keyed by activity class.
 * Dispatching injection can then create a ReadingActivitySubcomponent for each ReadingActivity.
 * The subcomponent installs only ReadingModule.
 */
package com.cysalor.readers.core.di;

import com.cysalor.readers.modules.reading.di.ReadingModule;
import com.cysalor.readers.modules.reading.di.ReadingScope;
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity;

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
                ReadersActivitiesModule_ContributeReadingActivityAndroidInjector.ReadingActivitySubcomponent.class
        }
)
public abstract class ReadersActivitiesModule_ContributeReadingActivityAndroidInjector {
    private ReadersActivitiesModule_ContributeReadingActivityAndroidInjector() {
    }


    // Adds the factory to the map under the ReadingActivity key.
    @Binds
    @IntoMap
    @ClassKey(ReadingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadingActivitySubcomponent.Factory builder);

    // ReadingScope makes bindings with that scope single per subcomponent instance.
    @Subcomponent(modules = {ReadingModule.class})
    @ReadingScope
    public interface ReadingActivitySubcomponent extends AndroidInjector<ReadingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReadingActivity> {}
    }
}
