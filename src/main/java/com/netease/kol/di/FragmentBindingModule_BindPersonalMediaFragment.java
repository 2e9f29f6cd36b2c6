/*
 * Makes PersonalMediaFragment injectable: the class-keyed map entry lets a dispatching injector
 * find the factory that builds this fragment's subcomponent.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalMediaFragment {

    @Subcomponent
    public interface PersonalMediaFragmentSubcomponent extends AndroidInjector<PersonalMediaFragment> {
        /**
         * Its create method takes the fragment instance and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMediaFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMediaFragmentSubcomponent.Factory factory);

    /**
     * Only annotations are used; no instance is made.
     */
    private FragmentBindingModule_BindPersonalMediaFragment() {}
}
