/*
 * Makes PersonalPowerCommunicationFragment injectable by Dagger: the class-keyed map entry leads a
 * dispatching injector to the factory that creates this fragment's subcomponent.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerCommunicationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerCommunicationFragment {

    @Subcomponent
    public interface PersonalPowerCommunicationFragmentSubcomponent extends AndroidInjector<PersonalPowerCommunicationFragment> {
        /**
         * Dagger implements this; each create call takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerCommunicationFragment> {}
    }

    /**
     * The wildcard value type lets factories for every fragment share one map; duplicate keys fail
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerCommunicationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerCommunicationFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerCommunicationFragment() {}
}
