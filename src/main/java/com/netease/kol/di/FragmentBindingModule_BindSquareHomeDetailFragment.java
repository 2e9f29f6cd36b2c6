/*
 * Registers SquareHomeDetailFragment with Dagger Android. The subcomponent performs the fragment's
 * member injection, and its factory goes into the class-keyed map that DispatchingAndroidInjector
 * reads when the fragment asks to be injected.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.SquareHomeDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSquareHomeDetailFragment {

    @Subcomponent
    public interface SquareHomeDetailFragmentSubcomponent extends AndroidInjector<SquareHomeDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareHomeDetailFragment> {}
    }

    /**
     * The fragment's class is the map key, so Dagger rejects a second binding with the same key
     * when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(SquareHomeDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareHomeDetailFragmentSubcomponent.Factory factory);

    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations.
     */
    private FragmentBindingModule_BindSquareHomeDetailFragment() {}
}
