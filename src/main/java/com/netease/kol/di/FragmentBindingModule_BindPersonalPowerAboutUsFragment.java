/*
 * Registers PersonalPowerAboutGamesFragment with Dagger's Android injection; the map key and the
 * subcomponent both use that fragment's class, so it is the type injected through this module.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerAboutGamesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerAboutUsFragment {

    /**
     * Its inject method accepts PersonalPowerAboutGamesFragment instances and can use the
     * installing component's bindings.
     */
    @Subcomponent
    public interface PersonalPowerAboutGamesFragmentSubcomponent extends AndroidInjector<PersonalPowerAboutGamesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerAboutGamesFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerAboutGamesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerAboutGamesFragmentSubcomponent.Factory factory);

    /**
     * Never instantiated; Dagger uses only the declarations.
     */
    private FragmentBindingModule_BindPersonalPowerAboutUsFragment() {}
}
