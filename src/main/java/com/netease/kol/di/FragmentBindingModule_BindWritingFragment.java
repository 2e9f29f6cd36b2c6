/*
 * Declares the injection subcomponent for WritingFragment and publishes the subcomponent's factory
 * in the class-keyed injector map, so WritingFragment can be injected through Dagger Android.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingFragment {

    @Subcomponent
    public interface WritingFragmentSubcomponent extends AndroidInjector<WritingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingFragment> {}
    }

    /**
     * The map value is the subcomponent factory itself; Dagger supplies its implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(WritingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWritingFragment() {}
}
