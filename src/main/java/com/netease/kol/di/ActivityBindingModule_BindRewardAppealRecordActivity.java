/*
 * Supplies Dagger injection for RewardAppealRecordActivity via a subcomponent whose factory is
 * placed in the multibound map used to dispatch injection by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.RewardAppealRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component installing this module becomes the owner of this subcomponent and shares
 * its bindings with it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindRewardAppealRecordActivity {

    /**
     * A new subcomponent is made per activity instance, so anything it binds unscoped is created
     * again for each one.
     */
    @Subcomponent
    public interface RewardAppealRecordActivitySubcomponent extends AndroidInjector<RewardAppealRecordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardAppealRecordActivity> {
        }
    }

    /**
     * Map key is the exact activity class; a second module binding the same key would be a
     * duplicate map key error at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardAppealRecordActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RewardAppealRecordActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindRewardAppealRecordActivity() {
    }
}
