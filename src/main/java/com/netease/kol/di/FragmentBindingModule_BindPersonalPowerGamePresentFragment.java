/*
 * Lets Dagger's Android injection populate PersonalPowerGamePresentFragment: its class keys a map
 * entry whose value is the factory of the subcomponent declared below.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerGamePresentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of the including component.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerGamePresentFragment {

    @Subcomponent
    public interface PersonalPowerGamePresentFragmentSubcomponent extends AndroidInjector<PersonalPowerGamePresentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerGamePresentFragment> {}
    }

    /**
     * A second contribution with this class key to the same map fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerGamePresentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerGamePresentFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerGamePresentFragment() {}
}
