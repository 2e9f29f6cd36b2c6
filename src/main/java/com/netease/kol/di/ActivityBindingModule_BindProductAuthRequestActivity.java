/*
 * Makes ProductAuthRequestActivity injectable through dagger.android. The module names a
 * subcomponent for that activity. It binds the subcomponent's factory into the multibound injector
 * map, keyed by ProductAuthRequestActivity.class, so dispatching injection resolves the activity
 * to this subcomponent.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductAuthRequestActivity {

    @Subcomponent
    public interface ProductAuthRequestActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.procreator.ProductAuthRequestActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.procreator.ProductAuthRequestActivity> {
        }
    }

    /**
     * Without this entry the dispatching injector finds no factory for the activity's class, and
     * injection throws at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.procreator.ProductAuthRequestActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductAuthRequestActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindProductAuthRequestActivity() {
    }
}
