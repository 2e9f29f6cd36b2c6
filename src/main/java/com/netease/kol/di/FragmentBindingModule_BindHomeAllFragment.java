/*
 * Adds Dagger injection for HomeAllFragment: a subcomponent is declared for it and its factory is
 * bound into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.HomeAllFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component attaches the subcomponent there, sharing that
 * parent's bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeAllFragment {

    @Subcomponent
    public interface HomeAllFragmentSubcomponent extends AndroidInjector<HomeAllFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeAllFragment> {}
    }

    /**
     * The fragment's exact class is the key; with no entry, injecting this fragment throws.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeAllFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeAllFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindHomeAllFragment() {}
}
