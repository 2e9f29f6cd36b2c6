/*
 * Registers TaskDetailActivity for Dagger injection with a subcomponent and a class-keyed map
 * entry that points at that subcomponent's factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.task.TaskDetailActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installed into a parent component, this module hangs the subcomponent under it so parent
 * bindings resolve.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTaskDetailActivity {
    @Subcomponent
    public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskDetailActivity> {
        }
    }

    /**
     * The entry is found by exact class match at injection time; a missing entry makes injection
     * fail for this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTaskDetailActivity() {
    }
}
