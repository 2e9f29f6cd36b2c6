/*
 * Registers SquareBannerFragment with Dagger's Android injection: the map entry keyed by its class
 * points a dispatching injector to the factory for this fragment's subcomponent.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.SquareBannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSquareBannerFragment {

    /**
     * A child component that draws on the bindings of the including component.
     */
    @Subcomponent
    public interface SquareBannerFragmentSubcomponent extends AndroidInjector<SquareBannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareBannerFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(SquareBannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareBannerFragmentSubcomponent.Factory factory);

    /**
     * Never instantiated; Dagger reads only the declarations.
     */
    private FragmentBindingModule_BindSquareBannerFragment() {}
}
