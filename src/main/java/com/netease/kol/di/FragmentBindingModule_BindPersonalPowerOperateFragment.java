/*
 * Registers PersonalPowerOperateFragment for Dagger's Android member injection via a subcomponent
 * factory stored in the multibound map under the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerOperateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerOperateFragment {

    /**
     * Child component; sees the bindings of whichever component includes this module.
     */
    @Subcomponent
    public interface PersonalPowerOperateFragmentSubcomponent extends AndroidInjector<PersonalPowerOperateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerOperateFragment> {}
    }

    /**
     * Duplicate use of this class key in the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerOperateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerOperateFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerOperateFragment() {}
}
