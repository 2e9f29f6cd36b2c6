/*
 * Registers MineCollectFragment with Dagger through a dedicated subcomponent whose factory is
 * bound into the multibound map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MineCollectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it beneath whichever component installs this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineCollectFragment {

    @Subcomponent
    public interface MineCollectFragmentSubcomponent extends AndroidInjector<MineCollectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineCollectFragment> {}
    }

    /**
     * A fresh subcomponent is made from this factory for each fragment instance; a missing entry
     * makes injection throw.
     */
    @Binds
    @IntoMap
    @ClassKey(MineCollectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineCollectFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMineCollectFragment() {}
}
