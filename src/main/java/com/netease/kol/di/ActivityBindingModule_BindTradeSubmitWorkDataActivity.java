/*
 * Lets Dagger inject TradeSubmitWorkDataActivity through a dedicated subcomponent and a
 * class-keyed map entry holding that subcomponent's factory.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute ties the subcomponent to the installing component, so its bindings
 * can satisfy this activity's injections.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeSubmitWorkDataActivity {

    @Subcomponent
    public interface TradeSubmitWorkDataActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeSubmitWorkDataActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeSubmitWorkDataActivity> {
        }
    }

    /**
     * Without this entry the dispatching injector has no factory for the activity and injection
     * throws; lookup is by exact class only.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeSubmitWorkDataActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeSubmitWorkDataActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeSubmitWorkDataActivity() {
    }
}
