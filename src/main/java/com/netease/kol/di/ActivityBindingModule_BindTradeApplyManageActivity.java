/*
 * Provides Dagger injection for TradeApplyManageActivity by pairing a dedicated subcomponent with
 * a map entry keyed by that activity's class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to the installing component, giving it every binding of
 * that parent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeApplyManageActivity {

    /**
     * Injection runs through this subcomponent, which is built fresh for each activity instance by
     * its factory.
     */
    @Subcomponent
    public interface TradeApplyManageActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeApplyManageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeApplyManageActivity> {
        }
    }

    /**
     * The class key must be unique across installed modules; a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeApplyManageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeApplyManageActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeApplyManageActivity() {
    }
}
