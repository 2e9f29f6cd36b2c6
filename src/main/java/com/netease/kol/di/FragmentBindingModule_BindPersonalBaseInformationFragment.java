/*
 * Supplies the Dagger wiring that injects PersonalBaseInformationFragment: a per-fragment
 * subcomponent plus a map entry, keyed by the fragment's class, pointing to that subcomponent's
 * factory.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalBaseInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalBaseInformationFragment {

    /**
     * Extending AndroidInjector makes its single inject method fill this fragment's injected
     * members.
     */
    @Subcomponent
    public interface PersonalBaseInformationFragmentSubcomponent extends AndroidInjector<PersonalBaseInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalBaseInformationFragment> {}
    }

    /**
     * The wildcard value type lets factories for different fragments share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalBaseInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalBaseInformationFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalBaseInformationFragment() {}
}
