/*
 * Lets Dagger Android inject SquareHomeFragment. The nested subcomponent injects the fragment's
 * members, and the abstract binding below adds that subcomponent's factory to the injector map
 * under the fragment class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.SquareHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSquareHomeFragment {

    @Subcomponent
    public interface SquareHomeFragmentSubcomponent extends AndroidInjector<SquareHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareHomeFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(SquareHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareHomeFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindSquareHomeFragment() {}
}
