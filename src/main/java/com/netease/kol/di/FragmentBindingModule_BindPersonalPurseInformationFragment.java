/*
 * Registers PersonalPurseInformationFragment for Dagger member injection, giving it a subcomponent
 * whose factory is stored under the fragment's class in the injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPurseInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPurseInformationFragment {

    /**
     * Its inject method fills the fragment's injected members using bindings of the installing
     * component.
     */
    @Subcomponent
    public interface PersonalPurseInformationFragmentSubcomponent extends AndroidInjector<PersonalPurseInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPurseInformationFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPurseInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPurseInformationFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalPurseInformationFragment() {}
}
