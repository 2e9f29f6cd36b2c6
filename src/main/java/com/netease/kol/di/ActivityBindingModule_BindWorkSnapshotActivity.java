/*
 * Registers WorkSnapshotActivity with Dagger by declaring an injector subcomponent for it and
 * contributing that subcomponent's factory to the multibound map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component installing this module becomes parent of the subcomponent, which then resolves the
 * activity's dependencies from the parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWorkSnapshotActivity {

    @Subcomponent
    public interface WorkSnapshotActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.excellentwork.WorkSnapshotActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.excellentwork.WorkSnapshotActivity> {
        }
    }

    /**
     * The dispatcher selects this factory by the activity's exact runtime class; subclasses are
     * not matched, and a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.excellentwork.WorkSnapshotActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WorkSnapshotActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWorkSnapshotActivity() {
    }
}
