/*
 * Sets up Dagger injection for UserNewLabelActivity by declaring its subcomponent and adding the
 * subcomponent's factory to the injector map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.UserNewLabelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here ties it to whichever component installs this module, letting it
 * resolve that parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUserNewLabelActivity {

    @Subcomponent
    public interface UserNewLabelActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.UserNewLabelActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.UserNewLabelActivity> {
        }
    }

    /**
     * Entry is found by the activity's exact runtime class; if absent, injecting this activity
     * throws for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.UserNewLabelActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserNewLabelActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindUserNewLabelActivity() {
    }
}
