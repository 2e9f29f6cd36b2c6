/*
 * Registers a per-activity Dagger subcomponent for PersonalPurseGetListActivity and adds its
 * factory to the class-keyed injector map that dagger.android reads when the activity requests
 * injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPurseGetListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPurseGetListActivity {

    @Subcomponent
    public interface PersonalPurseGetListActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.PersonalPurseGetListActivity> {
        /**
         * Creates a fresh subcomponent for each activity instance it receives.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.PersonalPurseGetListActivity> {
        }
    }

    /**
     * Keyed by the activity class; a duplicate key in the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.PersonalPurseGetListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonalPurseGetListActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPurseGetListActivity() {
    }
}
