/*
 * Makes HomeListFragment injectable by declaring its Dagger subcomponent and contributing that
 * subcomponent's factory to the class-keyed map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.HomeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component that installs this module becomes parent to the subcomponent and supplies bindings
 * to it.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeListFragment {

    @Subcomponent
    public interface HomeListFragmentSubcomponent extends AndroidInjector<HomeListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeListFragment> {}
    }

    /**
     * Entry keyed by the fragment class; a duplicate key from another installed module is a build
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeListFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindHomeListFragment() {}
}
