/*
 * Hooks MainCreateFragment into Dagger by declaring its injector subcomponent and binding the
 * subcomponent's factory into the class-keyed map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.me.MainCreateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Whichever component installs this module becomes the subcomponent's parent and shares its
 * bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMainCreateFragment {

    @Subcomponent
    public interface MainCreateFragmentSubcomponent extends AndroidInjector<MainCreateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainCreateFragment> {}
    }

    /**
     * The factory is aliased into the map under this exact class; subclasses of the fragment get
     * no injector from it.
     */
    @Binds
    @IntoMap
    @ClassKey(MainCreateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainCreateFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMainCreateFragment() {}
}
