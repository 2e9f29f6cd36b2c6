/*
 * Registers DownloadTipsFragment for injection. Its subcomponent factory is placed in the injector
 * map under the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.DownloadTipsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDownloadTipsFragment {

    /**
     * Built for each DownloadTipsFragment being injected, this subcomponent draws on the parent
     * component's bindings.
     */
    @Subcomponent
    public interface DownloadTipsFragmentSubcomponent extends AndroidInjector<DownloadTipsFragment> {
        /**
         * Dagger implements this factory, and create takes the fragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadTipsFragment> {}
    }

    /**
     * Binding into the map keyed by DownloadTipsFragment.class lets the dispatching injector find
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadTipsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadTipsFragmentSubcomponent.Factory factory);

    /**
     * No instances are ever created of this abstract-only module.
     */
    private FragmentBindingModule_BindDownloadTipsFragment() {}
}
