/*
 * Registers PersonalMeMediaAddLableActivity with dagger.android. The nested subcomponent injects
 * that activity. The abstract binding adds its factory to the injector factory map under
 * PersonalMeMediaAddLableActivity.class, where the dispatching injector can look it up.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalMeMediaAddLableActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalMeMediaAddLableActivity {

    @Subcomponent
    public interface PersonalMeMediaAddLableActivitySubcomponent extends AndroidInjector<PersonalMeMediaAddLableActivity> {
        /**
         * The factory's create method takes the activity instance and returns this subcomponent,
         * which then injects that same instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMeMediaAddLableActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalMeMediaAddLableActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMeMediaAddLableActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalMeMediaAddLableActivity() {}
}
