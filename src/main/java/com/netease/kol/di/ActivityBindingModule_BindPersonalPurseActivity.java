/*
 * Registers PersonalPurseActivity with dagger.android through its own subcomponent and a map
 * entry, keyed by PersonalPurseActivity.class, that holds the subcomponent's factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPurseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPurseActivity {

    @Subcomponent
    public interface PersonalPurseActivitySubcomponent extends AndroidInjector<PersonalPurseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPurseActivity> {}
    }

    /**
     * If this entry is absent, injecting PersonalPurseActivity fails at runtime, since the
     * dispatching injector finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPurseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPurseActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPurseActivity() {}
}
