/*
 * Registers WebActivity2 for Dagger injection, separate from WebActivity, by adding its
 * subcomponent's factory to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WebActivity2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.class)
public abstract class ActivityBindingModule_BindWebActivity2 {

    /**
     * Its inject method fills WebActivity2's annotated members from the parent graph's bindings.
     */
    @Subcomponent
    public interface WebActivity2Subcomponent extends AndroidInjector<com.netease.kol.activity.WebActivity2> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WebActivity2> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WebActivity2.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WebActivity2Subcomponent.Factory factory);

    /**
     * Private constructor keeps this abstract module from being created.
     */
    private ActivityBindingModule_BindWebActivity2() {
    }
}
