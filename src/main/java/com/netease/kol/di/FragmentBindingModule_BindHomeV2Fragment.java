/*
 * Registers HomeFragmentV2 for Dagger injection with a subcomponent and a map entry, keyed by that
 * class, exposing the subcomponent's factory.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.home.HomeFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches the subcomponent to whichever component installs this module, so parent bindings
 * resolve.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.class)
public abstract class FragmentBindingModule_BindHomeV2Fragment {

    @Subcomponent
    public interface HomeFragmentV2Subcomponent extends AndroidInjector<HomeFragmentV2> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragmentV2> {}
    }

    /**
     * The map key is HomeFragmentV2, not HomeFragment; each class is matched exactly and needs its
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragmentV2.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentV2Subcomponent.Factory factory);

    private FragmentBindingModule_BindHomeV2Fragment() {}
}
