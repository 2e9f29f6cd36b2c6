/*
 * Provides Dagger injection for MaterialFragment via a per-fragment subcomponent and a class-keyed
 * map entry holding its factory.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MaterialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module places the subcomponent under the installing component so its bindings
 * are visible.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMaterialFragment {

    @Subcomponent
    public interface MaterialFragmentSubcomponent extends AndroidInjector<MaterialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterialFragment> {}
    }

    /**
     * Lookup is by exact class, so MaterialListFragment relies on its own separate entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MaterialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaterialFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMaterialFragment() {}
}
