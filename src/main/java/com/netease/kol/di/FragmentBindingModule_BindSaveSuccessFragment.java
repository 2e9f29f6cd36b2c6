/*
 * Makes SaveSuccessFragment injectable through Dagger's Android support by binding its
 * subcomponent factory into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.SaveSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSaveSuccessFragment {

    @Subcomponent
    public interface SaveSuccessFragmentSubcomponent extends AndroidInjector<SaveSuccessFragment> {
        /**
         * Dagger implements this; create receives the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaveSuccessFragment> {}
    }

    /**
     * A second entry for this class key in the same map fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SaveSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSuccessFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindSaveSuccessFragment() {}
}
