/*
 * Hooks TaskCategoryTabActivity into dagger.android injection: the nested subcomponent injects its
 * members, and its factory is contributed to the injector map under the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.TaskCategoryTabActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTaskCategoryTabActivity {

    @Subcomponent
    public interface TaskCategoryTabActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.TaskCategoryTabActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.TaskCategoryTabActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.TaskCategoryTabActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TaskCategoryTabActivitySubcomponent.Factory factory);

    /**
     * Prevents instantiation of this binding-only module.
     */
    private ActivityBindingModule_BindTaskCategoryTabActivity() {
    }
}
