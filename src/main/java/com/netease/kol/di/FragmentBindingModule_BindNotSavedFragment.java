/*
 * Makes NotSavedFragment injectable through Dagger's Android support: a factory registered under
 * its class creates a new subcomponent for each injection request.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.NotSavedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of the installing component.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNotSavedFragment {

    @Subcomponent
    public interface NotSavedFragmentSubcomponent extends AndroidInjector<NotSavedFragment> {
        /**
         * The factory receives the fragment instance and returns the injector that fills its
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotSavedFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NotSavedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotSavedFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindNotSavedFragment() {}
}
