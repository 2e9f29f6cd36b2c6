/*
 * Lets Dagger inject PersonalPowerSocialGroupFragment: its class keys an entry in the Android
 * injector map whose value is the factory of the subcomponent declared here.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerSocialGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerSocialGroupFragment {

    @Subcomponent
    public interface PersonalPowerSocialGroupFragmentSubcomponent extends AndroidInjector<PersonalPowerSocialGroupFragment> {
        /**
         * create takes the fragment and returns an injector from a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerSocialGroupFragment> {}
    }

    /**
     * The wildcard value type lets all fragment factories share one map; a repeated key fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerSocialGroupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerSocialGroupFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerSocialGroupFragment() {}
}
