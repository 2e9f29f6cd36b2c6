/*
 * Provides member injection for RecentWorksListActivity from the databoard package through a
 * dedicated subcomponent whose factory is registered in the class-keyed AndroidInjector factory
 * map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.databoard.RecentWorksListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindRecentWorksListActivity {

    /**
     * Child of the component that installs this module, so it can use that component's bindings.
     */
    @Subcomponent
    public interface RecentWorksListActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.databoard.RecentWorksListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.databoard.RecentWorksListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.databoard.RecentWorksListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RecentWorksListActivitySubcomponent.Factory factory);

    /**
     * Not instantiable; all members are abstract or nested types.
     */
    private ActivityBindingModule_BindRecentWorksListActivity() {
    }
}
