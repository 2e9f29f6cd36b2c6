/*
 * Allows Dagger to inject TradeOrderApplyActivity through a per-activity subcomponent whose
 * factory is entered in the class-keyed injector map.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component installing this module and inherits its
 * bindings from there.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeOrderApplyActivity {

    /**
     * Built once per activity instance by its factory, then used to fill that instance's injected
     * fields.
     */
    @Subcomponent
    public interface TradeOrderApplyActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeOrderApplyActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeOrderApplyActivity> {
        }
    }

    /**
     * Entry keyed by the activity class; without it, injecting this activity fails at runtime for
     * lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeOrderApplyActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeOrderApplyActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeOrderApplyActivity() {
    }
}
