/*
 * Makes TaskRankingActivity injectable by Dagger: its subcomponent is declared here and the
 * subcomponent factory is bound into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.task.TaskRankingActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component that installs this module becomes the subcomponent's parent and lends it
 * bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTaskRankingActivity {
    @Subcomponent
    public interface TaskRankingActivitySubcomponent extends AndroidInjector<TaskRankingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskRankingActivity> {
        }
    }

    /**
     * No entry under this class key would leave the dispatcher without a factory, so injecting
     * this activity would throw.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskRankingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskRankingActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTaskRankingActivity() {
    }
}
