/*
 * Wires PersonalInformationFragment into Dagger's Android injection: the subcomponent declared
 * here injects it, and its factory is entered in the class-keyed map that drives injection.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalInformationFragment {

    @Subcomponent
    public interface PersonalInformationFragmentSubcomponent extends AndroidInjector<PersonalInformationFragment> {
        /**
         * Called with the fragment instance each time injection is requested, yielding a new
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalInformationFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInformationFragmentSubcomponent.Factory factory);

    /**
     * Not instantiable; the module is pure declaration.
     */
    private FragmentBindingModule_BindPersonalInformationFragment() {}
}
