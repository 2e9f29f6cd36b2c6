/*
 * Binds WorkAddActivity, the class named by the nested subcomponent and the map key, into
 * dagger.android injection by registering the subcomponent factory under that class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WorkAddActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWorkAddNotLinkActivity {

    @Subcomponent
    public interface WorkAddActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WorkAddActivity> {
        /**
         * Creates one subcomponent per WorkAddActivity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WorkAddActivity> {
        }
    }

    /**
     * This is the map entry for WorkAddActivity; no other module may use the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WorkAddActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WorkAddActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWorkAddNotLinkActivity() {
    }
}
