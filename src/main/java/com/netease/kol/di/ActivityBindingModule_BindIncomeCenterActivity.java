/*
 * Hooks IncomeCenterActivity into dagger.android. The module installs a subcomponent that injects
 * this activity, and adds that subcomponent's factory to the map of injector factories keyed by
 * activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.IncomeCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIncomeCenterActivity {

    @Subcomponent
    public interface IncomeCenterActivitySubcomponent extends AndroidInjector<IncomeCenterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomeCenterActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(IncomeCenterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IncomeCenterActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindIncomeCenterActivity() {
    }
}
