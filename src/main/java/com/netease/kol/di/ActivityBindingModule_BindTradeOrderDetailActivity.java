/*
 * Equips TradeOrderDetailActivity for Dagger injection with its own subcomponent and a multibound
 * map entry that exposes the subcomponent's factory.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent attaches it beneath whichever component installs this module, so parent
 * bindings are available.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeOrderDetailActivity {

    @Subcomponent
    public interface TradeOrderDetailActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeOrderDetailActivity> {
        /**
         * Dagger implements this factory; its create takes the activity instance and returns a
         * ready subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeOrderDetailActivity> {
        }
    }

    /**
     * Only the exact class key is consulted, so subclasses of this activity need entries of their
     * own.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeOrderDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeOrderDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeOrderDetailActivity() {
    }
}
