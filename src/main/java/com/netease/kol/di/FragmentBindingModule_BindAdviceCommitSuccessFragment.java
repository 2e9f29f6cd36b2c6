/*
 * Registers AdviceCommitSuccessFragment for member injection by declaring its subcomponent and
 * placing that subcomponent's factory in the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.AdviceCommitSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAdviceCommitSuccessFragment {

    /**
     * Created anew for each fragment instance being injected, and it inherits the bindings of its
     * parent component.
     */
    @Subcomponent
    public interface AdviceCommitSuccessFragmentSubcomponent extends AndroidInjector<AdviceCommitSuccessFragment> {
        /**
         * Dagger implements this factory. Its create takes the fragment instance, which the
         * subcomponent then injects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdviceCommitSuccessFragment> {}
    }

    /**
     * Stores the factory under AdviceCommitSuccessFragment.class, which is the key the dispatching
     * injector matches exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(AdviceCommitSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdviceCommitSuccessFragmentSubcomponent.Factory factory);

    /**
     * The module is never instantiated.
     */
    private FragmentBindingModule_BindAdviceCommitSuccessFragment() {}
}
