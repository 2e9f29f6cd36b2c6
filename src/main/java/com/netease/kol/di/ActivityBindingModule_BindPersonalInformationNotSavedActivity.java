/*
 * Registers PersonalInformationNotSavedActivity for dagger.android injection. The module lists a
 * subcomponent that injects this activity. It binds that subcomponent's factory into the injector
 * factory map, keyed by the activity's class, which the dispatching injector queries at runtime.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalInformationNotSavedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalInformationNotSavedActivity {

    /**
     * Declares no methods of its own: inject comes from AndroidInjector, and creation goes through
     * the nested Factory.
     */
    @Subcomponent
    public interface PersonalInformationNotSavedActivitySubcomponent extends AndroidInjector<PersonalInformationNotSavedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalInformationNotSavedActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalInformationNotSavedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInformationNotSavedActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalInformationNotSavedActivity() {}
}
