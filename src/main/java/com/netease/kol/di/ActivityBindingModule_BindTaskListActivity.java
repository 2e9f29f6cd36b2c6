/*
 * Declares the Dagger subcomponent for TaskListActivity and registers its factory in the
 * class-keyed injector map used for activity injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.TaskListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTaskListActivity {

    @Subcomponent
    public interface TaskListActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.TaskListActivity> {
        /**
         * Turns a TaskListActivity instance into a subcomponent ready to inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.TaskListActivity> {
        }
    }

    /**
     * Without this entry, injecting this activity would fail at runtime because no factory is
     * found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.TaskListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TaskListActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTaskListActivity() {
    }
}
