/*
 * Registers GetIdCardFragment for injection, binding its subcomponent factory into the class-keyed
 * injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.GetIdCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindGetIdCardFragment {

    /**
     * A new subcomponent is made per injected GetIdCardFragment, and it sees its parent
     * component's bindings.
     */
    @Subcomponent
    public interface GetIdCardFragmentSubcomponent extends AndroidInjector<GetIdCardFragment> {
        /**
         * Dagger supplies the implementation, and create receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GetIdCardFragment> {}
    }

    /**
     * Keyed on the exact fragment class, so subclasses need their own entries.
     */
    @Binds
    @IntoMap
    @ClassKey(GetIdCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetIdCardFragmentSubcomponent.Factory factory);

    /**
     * Keeps this module from being instantiated.
     */
    private FragmentBindingModule_BindGetIdCardFragment() {}
}
