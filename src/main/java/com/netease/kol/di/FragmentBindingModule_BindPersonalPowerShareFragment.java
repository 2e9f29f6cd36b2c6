/*
 * Registers PersonalPowerShareFragment with Dagger's Android injection; the factory bound under
 * the fragment's class builds the subcomponent that injects it.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it as a child of the including component.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerShareFragment {

    @Subcomponent
    public interface PersonalPowerShareFragmentSubcomponent extends AndroidInjector<PersonalPowerShareFragment> {
        /**
         * Implemented by Dagger.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerShareFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerShareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerShareFragmentSubcomponent.Factory factory);

    /**
     * Not instantiable; the module consists only of declarations.
     */
    private FragmentBindingModule_BindPersonalPowerShareFragment() {}
}
