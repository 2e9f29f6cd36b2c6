/*
 * Registers UserWorkVedioFragment with Dagger Android. A nested subcomponent injects it, and the
 * subcomponent's factory is stored in the injector map keyed by that fragment class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.UserWorkVedioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserWorkVedioFragment {

    @Subcomponent
    public interface UserWorkVedioFragmentSubcomponent extends AndroidInjector<UserWorkVedioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserWorkVedioFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(UserWorkVedioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserWorkVedioFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindUserWorkVedioFragment() {}
}
