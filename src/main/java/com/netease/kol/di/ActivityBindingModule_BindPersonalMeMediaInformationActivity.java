/*
 * Makes PersonalMeMediaInformationActivity injectable through dagger.android. The module names a
 * subcomponent for that activity. It binds the subcomponent's factory into the multibound map of
 * injector factories, keyed by the activity class that injection requests are matched against.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalMeMediaInformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalMeMediaInformationActivity {

    /**
     * Each subcomponent instance injects exactly one activity instance, supplied when the factory
     * creates it.
     */
    @Subcomponent
    public interface PersonalMeMediaInformationActivitySubcomponent extends AndroidInjector<PersonalMeMediaInformationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMeMediaInformationActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalMeMediaInformationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMeMediaInformationActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalMeMediaInformationActivity() {}
}
