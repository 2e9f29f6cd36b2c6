/*
 * Adds WritingResourcesFragment to the class-keyed map of injector factories. Injecting that
 * fragment then resolves its own subcomponent, which sees the parent component's bindings.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingResourcesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingResourcesFragment {
    /**
     * Never instantiated, because the module holds only abstract declarations.
     */
    private FragmentBindingModule_BindWritingResourcesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WritingResourcesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingResourcesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WritingResourcesFragmentSubcomponent extends AndroidInjector<WritingResourcesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingResourcesFragment> {}
    }
}
