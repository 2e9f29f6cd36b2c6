/*
 * Wires PersonalPurseCashOutSuccessFragment into Dagger's Android injection: a dispatching
 * injector finds the fragment's class in the multibound map and calls the factory bound here to
 * build its subcomponent.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPurseCashOutSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes that child part of the component installing this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment {

    /**
     * Inherits the parent's bindings.
     */
    @Subcomponent
    public interface PersonalPurseCashOutSuccessFragmentSubcomponent extends AndroidInjector<PersonalPurseCashOutSuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPurseCashOutSuccessFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPurseCashOutSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPurseCashOutSuccessFragmentSubcomponent.Factory factory);

    /**
     * Never constructed; only annotations matter.
     */
    private FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment() {}
}
