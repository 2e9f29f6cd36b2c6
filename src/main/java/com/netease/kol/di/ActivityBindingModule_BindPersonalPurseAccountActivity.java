/*
 * Makes PersonalPurseAccountActivity injectable. A subcomponent for this activity does member
 * injection, and its factory is bound into the class-keyed injector factory map that dispatching
 * injection uses.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPurseAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPurseAccountActivity {

    @Subcomponent
    public interface PersonalPurseAccountActivitySubcomponent extends AndroidInjector<PersonalPurseAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPurseAccountActivity> {}
    }

    /**
     * Dagger implements this; it exposes the typed subcomponent factory as the wildcard factory
     * type the map stores.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPurseAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPurseAccountActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPurseAccountActivity() {}
}
