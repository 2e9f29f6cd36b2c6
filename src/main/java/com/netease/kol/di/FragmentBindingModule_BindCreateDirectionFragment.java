/*
 * Registers CreateDirectionFragment from fragment.me for injection, keeping its subcomponent
 * factory in the injector map under that class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.me.CreateDirectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCreateDirectionFragment {

    /**
     * One subcomponent per injected CreateDirectionFragment, and it can use only bindings from its
     * parent component.
     */
    @Subcomponent
    public interface CreateDirectionFragmentSubcomponent extends AndroidInjector<CreateDirectionFragment> {
        /**
         * Dagger implements this factory. Its create method is handed the fragment that is to be
         * injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateDirectionFragment> {}
    }

    /**
     * The ClassKey must match the fragment's exact runtime class, or the lookup for that fragment
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateDirectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateDirectionFragmentSubcomponent.Factory factory);

    /**
     * Prevents instantiation, since every binding here is abstract.
     */
    private FragmentBindingModule_BindCreateDirectionFragment() {}
}
