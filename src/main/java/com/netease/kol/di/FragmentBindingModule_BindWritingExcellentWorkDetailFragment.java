/*
 * Registers WritingExcellentWorkDetailFragment with Dagger Android. A dedicated subcomponent
 * injects its members, and that subcomponent's factory is bound into the class-keyed map of
 * injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingExcellentWorkDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingExcellentWorkDetailFragment {

    @Subcomponent
    public interface WritingExcellentWorkDetailFragmentSubcomponent extends AndroidInjector<WritingExcellentWorkDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingExcellentWorkDetailFragment> {}
    }

    /**
     * The fragment's class is the key the dispatching injector uses to find this subcomponent's
     * factory; a duplicate key makes Dagger reject the graph when it builds it.
     */
    @Binds
    @IntoMap
    @ClassKey(WritingExcellentWorkDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingExcellentWorkDetailFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWritingExcellentWorkDetailFragment() {}
}
