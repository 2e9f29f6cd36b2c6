/*
 * Makes TaskDetailAndResultFragment injectable. A dedicated subcomponent injects the fragment, and
 * its factory is contributed to the map that DispatchingAndroidInjector uses to match a fragment
 * instance to its injector by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.TaskDetailAndResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTaskDetailAndResultFragment {

    @Subcomponent
    public interface TaskDetailAndResultFragmentSubcomponent extends AndroidInjector<TaskDetailAndResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskDetailAndResultFragment> {}
    }

    /**
     * With no entry under this key, injecting a TaskDetailAndResultFragment would find no factory
     * in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskDetailAndResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailAndResultFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindTaskDetailAndResultFragment() {}
}
