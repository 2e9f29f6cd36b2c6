/*
 * Registers PersonPortraitActivity with dagger.android. The module declares a subcomponent for it
 * and adds that subcomponent's factory to the class-keyed map read by the dispatching injector.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonPortraitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonPortraitActivity {

    @Subcomponent
    public interface PersonPortraitActivitySubcomponent extends AndroidInjector<PersonPortraitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonPortraitActivity> {}
    }

    /**
     * The class key is matched against the exact runtime class of the activity, so a subclass of
     * PersonPortraitActivity would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonPortraitActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonPortraitActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonPortraitActivity() {}
}
