/*
 * Lets dagger.android inject PersonalInformationSavedActivity. The module declares the activity's
 * subcomponent and adds that subcomponent's factory to the class-keyed injector factory map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalInformationSavedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalInformationSavedActivity {

    @Subcomponent
    public interface PersonalInformationSavedActivitySubcomponent extends AndroidInjector<PersonalInformationSavedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalInformationSavedActivity> {}
    }

    /**
     * Without this entry the dispatching injector finds no factory for the activity's class, and
     * injection fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalInformationSavedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInformationSavedActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalInformationSavedActivity() {}
}
