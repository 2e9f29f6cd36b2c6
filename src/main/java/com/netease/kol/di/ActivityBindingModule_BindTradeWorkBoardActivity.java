/*
 * Wires TradeWorkBoardActivity into Dagger: a subcomponent is declared for it and its factory is
 * bound into the multibound map keyed by class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The installing component becomes parent to this subcomponent, which can then resolve that
 * component's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeWorkBoardActivity {

    @Subcomponent
    public interface TradeWorkBoardActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeWorkBoardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeWorkBoardActivity> {
        }
    }

    /**
     * The key is the activity class, matched exactly at injection time; subclasses fall outside
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeWorkBoardActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeWorkBoardActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeWorkBoardActivity() {
    }
}
