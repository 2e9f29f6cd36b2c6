/*
 * Registers WorkShowActivity for dagger.android injection. The module installs a subcomponent for
 * that activity and contributes the subcomponent's factory to the map keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WorkShowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMyAllWorkActivity {

    @Subcomponent
    public interface WorkShowActivitySubcomponent extends AndroidInjector<WorkShowActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkShowActivity> {}
    }

    /**
     * The class key, and so the activity this module serves, is WorkShowActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkShowActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkShowActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMyAllWorkActivity() {}
}
