/*
 * Gives HomeFragment a Dagger injector through its own subcomponent, whose factory is entered in
 * the map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it beneath whichever component installs this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeFragment {

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {}
    }

    /**
     * Matched by the fragment's exact runtime class when injection is dispatched; subclasses are
     * not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindHomeFragment() {}
}
