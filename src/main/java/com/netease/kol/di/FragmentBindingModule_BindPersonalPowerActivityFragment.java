/*
 * Lets Dagger inject PersonalPowerActivityFragment by pairing a dedicated subcomponent with a
 * factory entry keyed by the fragment's class in the Android injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerActivityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to the including component.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerActivityFragment {

    @Subcomponent
    public interface PersonalPowerActivityFragmentSubcomponent extends AndroidInjector<PersonalPowerActivityFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerActivityFragment> {}
    }

    /**
     * The factory becomes the map value under a wildcard type so all fragment factories fit one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerActivityFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerActivityFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerActivityFragment() {}
}
