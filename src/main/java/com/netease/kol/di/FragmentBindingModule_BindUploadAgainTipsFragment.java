/*
 * Gives UploadAgainTipsFragment its own injection subcomponent and adds that subcomponent's
 * factory to the injector map keyed by UploadAgainTipsFragment.class, so a dispatching injector
 * can look it up.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.UploadAgainTipsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUploadAgainTipsFragment {

    @Subcomponent
    public interface UploadAgainTipsFragmentSubcomponent extends AndroidInjector<UploadAgainTipsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadAgainTipsFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(UploadAgainTipsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadAgainTipsFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindUploadAgainTipsFragment() {}
}
