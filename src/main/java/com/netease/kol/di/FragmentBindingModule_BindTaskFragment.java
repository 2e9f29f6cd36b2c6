/*
 * Declares the injection subcomponent for TaskFragment and publishes its factory in the
 * class-keyed injector map, so TaskFragment can be injected through Dagger Android.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.TaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTaskFragment {

    @Subcomponent
    public interface TaskFragmentSubcomponent extends AndroidInjector<TaskFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TaskFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindTaskFragment() {}
}
