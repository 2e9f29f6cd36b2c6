/*
 * Makes PersonalPowerPlatformFlowFragment injectable: a dispatching injector looks up the
 * fragment's class in the map, takes the factory bound here, and builds a subcomponent that fills
 * the fragment's fields.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerPlatformFlowFragment {

    @Subcomponent
    public interface PersonalPowerPlatformFlowFragmentSubcomponent extends AndroidInjector<PersonalPowerPlatformFlowFragment> {
        /**
         * Each create call takes the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerPlatformFlowFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerPlatformFlowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerPlatformFlowFragmentSubcomponent.Factory factory);

    /**
     * Never instantiated; Dagger reads the declarations only.
     */
    private FragmentBindingModule_BindPersonalPowerPlatformFlowFragment() {}
}
