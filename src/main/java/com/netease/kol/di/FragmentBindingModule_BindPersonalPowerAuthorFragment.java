/*
 * Registers PersonalPowerAuthorFragment for Dagger's Android member injection; a dispatching
 * injector reads its class, finds the factory bound here, and uses the new subcomponent to fill
 * the fragment's fields.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerAuthorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerAuthorFragment {

    @Subcomponent
    public interface PersonalPowerAuthorFragmentSubcomponent extends AndroidInjector<PersonalPowerAuthorFragment> {
        /**
         * Dagger supplies the implementation of this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerAuthorFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerAuthorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerAuthorFragmentSubcomponent.Factory factory);

    /**
     * Private, so the abstract module is never constructed.
     */
    private FragmentBindingModule_BindPersonalPowerAuthorFragment() {}
}
