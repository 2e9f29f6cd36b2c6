/*
 * Enables Dagger injection for SquareWebViewActivity by declaring its subcomponent and adding that
 * subcomponent's factory to the activity injector map keyed by class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.SquareWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSquareWebViewActivity {

    /**
     * Extends AndroidInjector, so its single inject method populates the activity's annotated
     * fields.
     */
    @Subcomponent
    public interface SquareWebViewActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.SquareWebViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.SquareWebViewActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.SquareWebViewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SquareWebViewActivitySubcomponent.Factory factory);

    /**
     * Private so the abstract module cannot be subclassed or instantiated.
     */
    private ActivityBindingModule_BindSquareWebViewActivity() {
    }
}
