/*
 * Gives PersonalPowerBirthdayProfitFragment its own Dagger subcomponent and enters that
 * subcomponent's factory into the multibound map, keyed by the fragment's class, that Dagger's
 * Android injection consults.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerBirthdayProfitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment {

    /**
     * As a child component it sees the bindings of the component that installs this module.
     */
    @Subcomponent
    public interface PersonalPowerBirthdayProfitFragmentSubcomponent extends AndroidInjector<PersonalPowerBirthdayProfitFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerBirthdayProfitFragment> {}
    }

    /**
     * Two modules contributing this same key to the map would stop the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerBirthdayProfitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerBirthdayProfitFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment() {}
}
