/*
 * Equips MaterialListFragment for Dagger injection: its subcomponent is declared here and the
 * factory is contributed to the map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MaterialListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached as a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMaterialListFragment {

    @Subcomponent
    public interface MaterialListFragmentSubcomponent extends AndroidInjector<MaterialListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterialListFragment> {}
    }

    /**
     * Without this entry the dispatcher has no factory for the fragment and injection throws; a
     * duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MaterialListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaterialListFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMaterialListFragment() {}
}
