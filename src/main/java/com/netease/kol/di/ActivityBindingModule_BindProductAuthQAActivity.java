/*
 * Hooks ProductAuthQAActivity into dagger.android. Its own subcomponent handles injection, and its
 * factory is added to the class-keyed injector factory map that is read when the activity asks to
 * be injected.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductAuthQAActivity {

    @Subcomponent
    public interface ProductAuthQAActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.procreator.ProductAuthQAActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.procreator.ProductAuthQAActivity> {
        }
    }

    /**
     * The class key must be unique within the including component; a duplicate entry makes Dagger
     * fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.procreator.ProductAuthQAActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductAuthQAActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindProductAuthQAActivity() {
    }
}
