/*
 * Registers PersonLoginFragment with Dagger's Android injection: its subcomponent factory is
 * stored in a multibound map under the fragment's class, which a dispatching injector queries at
 * injection time.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonLoginFragment {

    @Subcomponent
    public interface PersonLoginFragmentSubcomponent extends AndroidInjector<PersonLoginFragment> {
        /**
         * Dagger implements this factory; it takes the fragment and yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonLoginFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonLoginFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindPersonLoginFragment() {}
}
