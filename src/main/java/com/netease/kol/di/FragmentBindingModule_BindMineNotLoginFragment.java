/*
 * Registers MineNotLoginFragment for member injection by placing its subcomponent factory in the
 * map that Dagger's Android injection searches by the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MineNotLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineNotLoginFragment {

    @Subcomponent
    public interface MineNotLoginFragmentSubcomponent extends AndroidInjector<MineNotLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineNotLoginFragment> {}
    }

    /**
     * Binds the factory interface to the map value type; Dagger rejects the build if another
     * module adds the same class key to that map.
     */
    @Binds
    @IntoMap
    @ClassKey(MineNotLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineNotLoginFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMineNotLoginFragment() {}
}
