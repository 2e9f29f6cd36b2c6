/*
 * Connects TradeOderListActivity to Dagger by declaring its injector subcomponent and binding that
 * subcomponent's factory into the class-keyed map.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any component that installs this module owns the subcomponent, which can then resolve that
 * component's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeOderListActivity {

    @Subcomponent
    public interface TradeOderListActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeOderListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeOderListActivity> {
        }
    }

    /**
     * Dispatching injection looks up this entry by the instance's exact class, so only
     * TradeOderListActivity itself uses it.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeOderListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeOderListActivitySubcomponent.Factory factory);

    /**
     * Kept private so nothing instantiates this binding-only module.
     */
    private ActivityBindingModule_BindTradeOderListActivity() {
    }
}
