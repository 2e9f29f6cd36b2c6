/*
 * Registers a subcomponent factory for WritingMaterialDetailFragment in Dagger's class-keyed
 * injector map. Android injection code can then look up that factory by the fragment's class and
 * use it to fill the fragment's injected members.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingMaterialDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingMaterialDetailFragment {
    /**
     * The private constructor keeps the module from being instantiated, since it only declares
     * abstract bindings.
     */
    private FragmentBindingModule_BindWritingMaterialDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WritingMaterialDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingMaterialDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WritingMaterialDetailFragmentSubcomponent extends AndroidInjector<WritingMaterialDetailFragment> {
        /**
         * Each create call on this factory builds a fresh subcomponent for the given fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingMaterialDetailFragment> {}
    }
}
