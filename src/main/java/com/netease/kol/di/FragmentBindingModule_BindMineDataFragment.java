/*
 * Makes MineDataFragment injectable by Dagger via its own subcomponent, with the factory
 * contributed to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MineDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component installing this module becomes the parent and lends its bindings to the
 * subcomponent.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineDataFragment {

    @Subcomponent
    public interface MineDataFragmentSubcomponent extends AndroidInjector<MineDataFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineDataFragment> {}
    }

    /**
     * Only this exact class key is matched at dispatch, and it must be unique among installed
     * modules.
     */
    @Binds
    @IntoMap
    @ClassKey(MineDataFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineDataFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMineDataFragment() {}
}
