/*
 * Registers ApplyPaperFragment from fragment.home for injection. Its subcomponent's factory goes
 * into the shared injector map under that class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.home.ApplyPaperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindApplyPaperFragment {

    /**
     * Built once per injected ApplyPaperFragment, it only sees bindings from its parent component.
     */
    @Subcomponent
    public interface ApplyPaperFragmentSubcomponent extends AndroidInjector<ApplyPaperFragment> {
        /**
         * Dagger supplies this factory's implementation, and create takes the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplyPaperFragment> {}
    }

    /**
     * An exact class key, so subclasses of ApplyPaperFragment are not covered by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplyPaperFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyPaperFragmentSubcomponent.Factory factory);

    /**
     * Only abstract bindings, so the module is never instantiated.
     */
    private FragmentBindingModule_BindApplyPaperFragment() {}
}
