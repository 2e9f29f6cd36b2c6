/*
 * Registers CreativeFragment for injection by mapping its subcomponent's factory under
 * CreativeFragment.class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.CreativeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCreativeFragment {

    /**
     * A fresh instance is created per injected CreativeFragment and inherits the parent
     * component's bindings.
     */
    @Subcomponent
    public interface CreativeFragmentSubcomponent extends AndroidInjector<CreativeFragment> {
        /**
         * Dagger writes the implementation, and create accepts the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreativeFragment> {}
    }

    /**
     * The key is the fragment class, so this entry serves CreativeFragment instances and no other
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(CreativeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreativeFragmentSubcomponent.Factory factory);

    /**
     * The module is never instantiated.
     */
    private FragmentBindingModule_BindCreativeFragment() {}
}
