/*
 * Wires PersonalPowerBuninessProfitFragment into Dagger's Android injection: each injection
 * request looks up the fragment's class in the injector map and runs the factory bound here.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerBuninessProfitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerBuninessProfitFragment {

    @Subcomponent
    public interface PersonalPowerBuninessProfitFragmentSubcomponent extends AndroidInjector<PersonalPowerBuninessProfitFragment> {
        /**
         * The factory gets the fragment instance and returns an injector built from a new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerBuninessProfitFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerBuninessProfitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerBuninessProfitFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerBuninessProfitFragment() {}
}
