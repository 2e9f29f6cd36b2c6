/*
 * Wires PersonalMeMediaBindActivity into dagger.android injection through a subcomponent for this
 * activity and a map entry, keyed by its class, that points to the subcomponent's factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalMeMediaBindActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalMeMediaBindActivity {

    @Subcomponent
    public interface PersonalMeMediaBindActivitySubcomponent extends AndroidInjector<PersonalMeMediaBindActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMeMediaBindActivity> {}
    }

    /**
     * The factory is fetched from the map whenever the activity requests injection, creating one
     * subcomponent per request.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalMeMediaBindActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMeMediaBindActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalMeMediaBindActivity() {}
}
