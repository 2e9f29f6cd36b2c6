/*
 * Registers CashOutFragment for injection by binding its subcomponent factory into the injector
 * map keyed by fragment class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.CashOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCashOutFragment {

    /**
     * Each injected CashOutFragment gets a fresh instance of this subcomponent, which sees the
     * parent component's bindings.
     */
    @Subcomponent
    public interface CashOutFragmentSubcomponent extends AndroidInjector<CashOutFragment> {
        /**
         * Dagger implements this, and create receives the fragment that is to be injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashOutFragment> {}
    }

    /**
     * Two bindings under CashOutFragment.class in one graph would be rejected as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(CashOutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutFragmentSubcomponent.Factory factory);

    /**
     * Blocks instantiation of this abstract-only module.
     */
    private FragmentBindingModule_BindCashOutFragment() {}
}
