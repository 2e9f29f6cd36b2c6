/*
 * Connects PersonalPowerPortraitFragment to Dagger's Android injection by pairing a per-fragment
 * subcomponent with a class-keyed entry for its factory in the injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerPortraitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerPortraitFragment {

    /**
     * Its inject method fills the fragment's members from bindings visible to the parent
     * component.
     */
    @Subcomponent
    public interface PersonalPowerPortraitFragmentSubcomponent extends AndroidInjector<PersonalPowerPortraitFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerPortraitFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerPortraitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerPortraitFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerPortraitFragment() {}
}
