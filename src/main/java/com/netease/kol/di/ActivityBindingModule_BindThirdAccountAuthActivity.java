/*
 * Supplies Dagger member injection for ThirdAccountAuthActivity from the databoard package,
 * declaring a per-activity subcomponent and publishing its factory in the multibound map keyed by
 * activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindThirdAccountAuthActivity {

    /**
     * Subcomponent without its own modules; it draws bindings from the installing parent.
     */
    @Subcomponent
    public interface ThirdAccountAuthActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.databoard.ThirdAccountAuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.databoard.ThirdAccountAuthActivity> {
        }
    }

    /**
     * Key and value type must match the map shared with the other activity modules.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.databoard.ThirdAccountAuthActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ThirdAccountAuthActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindThirdAccountAuthActivity() {
    }
}
