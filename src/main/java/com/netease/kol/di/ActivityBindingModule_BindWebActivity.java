/*
 * Declares WebActivity's Dagger subcomponent and binds its factory into the activity injector map
 * keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWebActivity {

    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WebActivity> {
        /**
         * Each create call builds a subcomponent bound to one WebActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WebActivity> {
        }
    }

    /**
     * Keyed on WebActivity exactly; WebActivity2 has its own module and entry.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WebActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WebActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWebActivity() {
    }
}
