/*
 * Registers SplashActivity with Dagger's Android injector map via a subcomponent whose factory is
 * bound under the activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashActivity {

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.SplashActivity> {
        /**
         * Creating the subcomponent takes the activity instance as its seed.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.SplashActivity> {
        }
    }

    /**
     * Lookup is by exact class, so a subclass of SplashActivity would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.SplashActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindSplashActivity() {
    }
}
