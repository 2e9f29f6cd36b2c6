/*
 * Registers member injection for BindPayMethodActivity by binding its subcomponent factory into
 * the activity-class map that dagger.android uses.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.BindPayMethodActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBindPayMethodActivity {

    /**
     * Extending AndroidInjector ties this subcomponent to BindPayMethodActivity, so its inject
     * method accepts exactly that type.
     */
    @Subcomponent
    public interface BindPayMethodActivitySubcomponent extends AndroidInjector<BindPayMethodActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BindPayMethodActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BindPayMethodActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BindPayMethodActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindBindPayMethodActivity() {
    }
}
