/*
 * Hooks PersonalPointActivity into dagger.android by pairing a subcomponent that injects it with a
 * map entry, keyed by its class, that holds the subcomponent factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPointActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPointActivity {

    /**
     * Inherits inject from AndroidInjector; the activity instance passed to Factory.create is
     * bound inside the subcomponent.
     */
    @Subcomponent
    public interface PersonalPointActivitySubcomponent extends AndroidInjector<PersonalPointActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPointActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPointActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPointActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPointActivity() {}
}
