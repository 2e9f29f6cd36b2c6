/*
 * Wires PersonalPurseGetMoneyActivity into Dagger's Android injection: a subcomponent owns the
 * activity's member injection, and its factory is published into the multibound map keyed by
 * activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPurseGetMoneyActivity {

    /**
     * Bindings come from the parent component that installs this module.
     */
    @Subcomponent
    public interface PersonalPurseGetMoneyActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.PersonalPurseGetMoneyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.PersonalPurseGetMoneyActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.PersonalPurseGetMoneyActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonalPurseGetMoneyActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPurseGetMoneyActivity() {
    }
}
