/*
 * Wires PersonalPowerHotShowFragment into Dagger's Android injection with its own subcomponent,
 * whose factory is entered in the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerHotShowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerHotShowFragment {

    /**
     * Its inject method fills the fragment's injected members using the parent component's
     * bindings.
     */
    @Subcomponent
    public interface PersonalPowerHotShowFragmentSubcomponent extends AndroidInjector<PersonalPowerHotShowFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerHotShowFragment> {}
    }

    /**
     * The factory itself becomes the map value, typed with a wildcard so one map holds all
     * fragment factories.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPowerHotShowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerHotShowFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPowerHotShowFragment() {}
}
