/*
 * Lets dagger.android inject PersonalPointBuyActivity. The module declares a subcomponent for that
 * activity and adds its factory to the multibound injector map keyed by
 * PersonalPointBuyActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPointBuyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPointBuyActivity {

    @Subcomponent
    public interface PersonalPointBuyActivitySubcomponent extends AndroidInjector<PersonalPointBuyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPointBuyActivity> {}
    }

    /**
     * If a second module binds the same class key into this map, Dagger rejects it as a duplicate
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPointBuyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPointBuyActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPointBuyActivity() {}
}
