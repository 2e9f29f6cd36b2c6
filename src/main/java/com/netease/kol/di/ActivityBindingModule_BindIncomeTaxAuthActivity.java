/*
 * Lets IncomeTaxAuthActivity be injected through dagger.android. Installing the module creates a
 * child subcomponent for that activity, whose factory is mapped under the activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.IncomeTaxAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIncomeTaxAuthActivity {

    @Subcomponent
    public interface IncomeTaxAuthActivitySubcomponent extends AndroidInjector<IncomeTaxAuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomeTaxAuthActivity> {
        }
    }

    /**
     * The parameter type tells Dagger which generated factory to store. The return type is the
     * map's value type shared by every activity entry.
     */
    @Binds
    @IntoMap
    @ClassKey(IncomeTaxAuthActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IncomeTaxAuthActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindIncomeTaxAuthActivity() {
    }
}
