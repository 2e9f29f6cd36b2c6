/*
 * Gives RealNameAuthActivity its own injector subcomponent and adds that subcomponent's factory to
 * the map that dispatches injection by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.RealNameAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module into a parent component is what attaches the subcomponent beneath it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindRealNameAuthActivity {

    @Subcomponent
    public interface RealNameAuthActivitySubcomponent extends AndroidInjector<RealNameAuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RealNameAuthActivity> {
        }
    }

    /**
     * Aliases the factory into the map under the activity class; the dispatcher matches only that
     * exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(RealNameAuthActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RealNameAuthActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindRealNameAuthActivity() {
    }
}
