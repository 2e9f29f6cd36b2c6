/*
 * Registers PersonalPowerGameTestFragment with Dagger's Android injection; a dispatching injector
 * matches the fragment's class against the map and calls the factory bound here.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerGameTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerGameTestFragment {

    @Subcomponent
    public interface PersonalPowerGameTestFragmentSubcomponent extends AndroidInjector<PersonalPowerGameTestFragment> {
        /**
         * create receives the fragment and returns an injector backed by a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerGameTestFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerGameTestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerGameTestFragmentSubcomponent.Factory factory);

    /**
     * Only the annotations are used, so no instance is made.
     */
    private FragmentBindingModule_BindPersonalPowerGameTestFragment() {}
}
