/*
 * Registers member injection for BindBankCardActivity: its subcomponent factory goes into the map
 * of injector factories keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.BindBankCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBindBankCardActivity {

    @Subcomponent
    public interface BindBankCardActivitySubcomponent extends AndroidInjector<BindBankCardActivity> {
        /**
         * create takes the activity instance and returns the injector for it; Dagger writes the
         * implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BindBankCardActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BindBankCardActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BindBankCardActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindBindBankCardActivity() {
    }
}
