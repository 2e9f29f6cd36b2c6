/*
 * Gives MessageDetailFragment a Dagger injector by declaring its subcomponent and adding the
 * subcomponent's factory to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MessageDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The installing component becomes the subcomponent's parent, so the fragment's dependencies come
 * from its bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMessageDetailFragment {

    @Subcomponent
    public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailFragment> {}
    }

    /**
     * Keyed by the exact fragment class; dispatch ignores superclasses, so subclasses need their
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMessageDetailFragment() {}
}
