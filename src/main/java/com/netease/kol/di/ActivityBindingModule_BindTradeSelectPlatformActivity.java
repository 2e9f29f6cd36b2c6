/*
 * Registers TradeSelectPlatformActivity with Dagger by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the class-keyed injector map.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component that installs this module gains the subcomponent as its child, which gives injection
 * access to the component's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTradeSelectPlatformActivity {

    @Subcomponent
    public interface TradeSelectPlatformActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.trade.TradeSelectPlatformActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.trade.TradeSelectPlatformActivity> {
        }
    }

    /**
     * The dispatcher finds the factory through this key using the runtime class; a duplicate key
     * in another installed module breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.trade.TradeSelectPlatformActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TradeSelectPlatformActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindTradeSelectPlatformActivity() {
    }
}
