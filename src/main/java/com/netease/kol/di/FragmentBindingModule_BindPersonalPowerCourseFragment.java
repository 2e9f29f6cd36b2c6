/*
 * Registers PersonalPowerCourseFragment for Dagger member injection, binding the factory of its
 * subcomponent into the injector map under the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalPowerCourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalPowerCourseFragment {

    /**
     * Inherits bindings from the component that installs this module, so the fragment's
     * dependencies are resolved there.
     */
    @Subcomponent
    public interface PersonalPowerCourseFragmentSubcomponent extends AndroidInjector<PersonalPowerCourseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPowerCourseFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPowerCourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPowerCourseFragmentSubcomponent.Factory factory);

    /**
     * Declaration-only module; never instantiated.
     */
    private FragmentBindingModule_BindPersonalPowerCourseFragment() {}
}
