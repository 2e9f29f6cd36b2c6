/*
 * Lets Dagger's Android injection fill MineMaterialFragment's members: the class-keyed map entry
 * leads a dispatching injector to the factory, which builds a subcomponent that performs the
 * injection.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.creative.MineMaterialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineMaterialFragment {

    /**
     * Being a child component, it can use every binding of the component that installs this
     * module.
     */
    @Subcomponent
    public interface MineMaterialFragmentSubcomponent extends AndroidInjector<MineMaterialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineMaterialFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MineMaterialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineMaterialFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindMineMaterialFragment() {}
}
