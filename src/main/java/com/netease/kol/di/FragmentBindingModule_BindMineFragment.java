/*
 * Wires MineFragment into Dagger injection by declaring its subcomponent and binding that factory
 * into the map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches the subcomponent to the component that installs this module, sharing that component's
 * bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineFragment {

    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineFragment> {}
    }

    /**
     * Exact-class lookup; without this entry, injecting the fragment fails because no factory is
     * found.
     */
    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMineFragment() {}
}
