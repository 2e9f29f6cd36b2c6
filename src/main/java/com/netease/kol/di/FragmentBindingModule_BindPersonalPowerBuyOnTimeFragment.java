/*
 * Registers PersonalPowerBuyOnTimeFragment with Dagger's Android injection through a subcomponent
 * whose factory is stored under the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerBuyOnTimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches the child component to whichever component installs this
 * module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment {

    /**
     * Its inject method fills the fragment's injected members.
     */
    @Subcomponent
    public interface PersonalPowerBuyOnTimeFragmentSubcomponent extends AndroidInjector<PersonalPowerBuyOnTimeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerBuyOnTimeFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerBuyOnTimeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerBuyOnTimeFragmentSubcomponent.Factory factory);

    /**
     * Never constructed; only declarations are read.
     */
    private FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment() {}
}
