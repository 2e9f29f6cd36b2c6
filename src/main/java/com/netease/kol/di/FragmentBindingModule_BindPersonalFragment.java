/*
 * Registers PersonalFragment for Dagger member injection; a dispatching injector looks up the
 * fragment's class in the multibound map and calls the factory bound here.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalFragment {

    @Subcomponent
    public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonalFragment() {}
}
