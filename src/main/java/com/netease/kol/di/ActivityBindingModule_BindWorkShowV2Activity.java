/*
 * Gives WorkShowV2Activity a Dagger injector by declaring a dedicated subcomponent and binding its
 * factory into the map that dispatches injection by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.submitwork.WorkShowV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whatever component installs this module, so parent
 * bindings reach the activity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWorkShowV2Activity {

    @Subcomponent
    public interface WorkShowV2ActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.submitwork.WorkShowV2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.submitwork.WorkShowV2Activity> {
        }
    }

    /**
     * Only this exact class is matched when dispatching; without the entry, injecting the activity
     * fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.submitwork.WorkShowV2Activity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WorkShowV2ActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWorkShowV2Activity() {
    }
}
