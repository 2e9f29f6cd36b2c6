/*
 * Declares the injection subcomponent for UserProtocolFragment and binds that subcomponent's
 * factory into the class-keyed map, so the dispatching injector can look up UserProtocolFragment
 * by its class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.UserProtocolFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserProtocolFragment {

    @Subcomponent
    public interface UserProtocolFragmentSubcomponent extends AndroidInjector<UserProtocolFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserProtocolFragment> {}
    }

    /**
     * If this map entry is removed, injecting a UserProtocolFragment finds no factory under its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(UserProtocolFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProtocolFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindUserProtocolFragment() {}
}
