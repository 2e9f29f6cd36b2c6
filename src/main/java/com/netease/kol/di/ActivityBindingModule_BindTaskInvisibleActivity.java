/*
 * Gives TaskInvisibleActivity a Dagger injector by declaring a subcomponent for it and adding its
 * factory to the class-keyed multibound map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.task.TaskInvisibleActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module ties it to whichever parent component installs this
 * module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTaskInvisibleActivity {
    @Subcomponent
    public interface TaskInvisibleActivitySubcomponent extends AndroidInjector<TaskInvisibleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskInvisibleActivity> {
        }
    }

    /**
     * Factory is stored under the activity class; the dispatching injector picks it by the
     * instance's runtime class, and subclasses are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskInvisibleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskInvisibleActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTaskInvisibleActivity() {
    }
}
