/*
 * Lets UserWorkActivity be injected by Dagger: its subcomponent performs the injection, and the
 * subcomponent factory is added to the injector map under the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.UserWorkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUserWorkActivity {

    /**
     * Inherits inject from AndroidInjector.
     */
    @Subcomponent
    public interface UserWorkActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.UserWorkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.UserWorkActivity> {
        }
    }

    /**
     * Duplicate UserWorkActivity keys across modules are rejected when Dagger builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.UserWorkActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserWorkActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindUserWorkActivity() {
    }
}
