/*
 * Registers WorkListFragment for Dagger Android injection by declaring its subcomponent and
 * binding that subcomponent's factory into the injector map under WorkListFragment.class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WorkListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWorkListFragment {

    @Subcomponent
    public interface WorkListFragmentSubcomponent extends AndroidInjector<WorkListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkListFragment> {}
    }

    /**
     * This binding is the only link between the fragment class and its subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkListFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWorkListFragment() {}
}
