/*
 * Gives PersonalPowerNeteaseIntroductionFragment a Dagger subcomponent and registers its factory
 * under the fragment's class, so Dagger's Android injection can look it up when the fragment asks
 * to be injected.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches that child to the component installing this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment {

    @Subcomponent
    public interface PersonalPowerNeteaseIntroductionFragmentSubcomponent extends AndroidInjector<PersonalPowerNeteaseIntroductionFragment> {
        /**
         * Dagger implements this factory; it takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerNeteaseIntroductionFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerNeteaseIntroductionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment() {}
}
