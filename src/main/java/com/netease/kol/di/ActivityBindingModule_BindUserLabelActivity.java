/*
 * Registers UserLabelActivity, from the me package, for dagger.android injection through its own
 * subcomponent whose factory goes into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.UserLabelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUserLabelActivity {

    @Subcomponent
    public interface UserLabelActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.UserLabelActivity> {
        /**
         * Takes the activity instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.UserLabelActivity> {
        }
    }

    /**
     * The class key lets the dispatching injector pick this factory for UserLabelActivity
     * instances.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.UserLabelActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserLabelActivitySubcomponent.Factory factory);

    /**
     * Module is used only for its annotations, never constructed.
     */
    private ActivityBindingModule_BindUserLabelActivity() {
    }
}
