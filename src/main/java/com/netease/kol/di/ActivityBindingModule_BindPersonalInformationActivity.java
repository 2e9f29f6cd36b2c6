/*
 * Hooks PersonalInformationActivity into dagger.android. The module declares a subcomponent for
 * this activity and places its factory in the multibound map under
 * PersonalInformationActivity.class, so injection requests for the activity can be served.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalInformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalInformationActivity {

    @Subcomponent
    public interface PersonalInformationActivitySubcomponent extends AndroidInjector<PersonalInformationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalInformationActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalInformationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInformationActivitySubcomponent.Factory factory);

    /**
     * Private, so no instance is created; Dagger works from the annotations alone.
     */
    private ActivityBindingModule_BindPersonalInformationActivity() {}
}
