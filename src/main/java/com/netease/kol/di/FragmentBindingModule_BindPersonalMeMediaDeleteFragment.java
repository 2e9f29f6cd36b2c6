/*
 * Registers PersonalMeMediaDeleteFragment with Dagger's Android injection, giving it its own
 * subcomponent and storing that subcomponent's factory under the fragment's class in the injector
 * map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalMeMediaDeleteFragment {

    /**
     * Can draw on bindings of the parent component that installs this module.
     */
    @Subcomponent
    public interface PersonalMeMediaDeleteFragmentSubcomponent extends AndroidInjector<PersonalMeMediaDeleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMeMediaDeleteFragment> {}
    }

    /**
     * A duplicate class key elsewhere in the same map makes the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalMeMediaDeleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMeMediaDeleteFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalMeMediaDeleteFragment() {}
}
