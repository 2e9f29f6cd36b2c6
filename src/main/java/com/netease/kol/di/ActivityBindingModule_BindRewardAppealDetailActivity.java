/*
 * Supplies Dagger injection for RewardAppealDetailActivity through a per-activity subcomponent
 * whose factory lands in the class-keyed map of injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.RewardAppealDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches the injector beneath any component that installs this
 * module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindRewardAppealDetailActivity {

    /**
     * Each create call on the factory builds a fresh subcomponent for one activity instance, which
     * then fills its injected fields.
     */
    @Subcomponent
    public interface RewardAppealDetailActivitySubcomponent extends AndroidInjector<RewardAppealDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardAppealDetailActivity> {
        }
    }

    /**
     * Contributes the factory keyed by the activity class; no entry means injection of this
     * activity throws at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardAppealDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RewardAppealDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindRewardAppealDetailActivity() {
    }
}
