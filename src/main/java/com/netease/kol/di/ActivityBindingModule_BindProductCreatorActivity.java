/*
 * Wires Dagger member injection for ProductCreatorActivity by declaring a dedicated subcomponent
 * and publishing its factory into the class-keyed injector map.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so it
 * sees that parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductCreatorActivity {

    @Subcomponent
    public interface ProductCreatorActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.procreator.ProductCreatorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.procreator.ProductCreatorActivity> {
        }
    }

    /**
     * The map entry is looked up by the instance's exact class, so a subclass of this activity
     * gets no injector from it.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.procreator.ProductCreatorActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductCreatorActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindProductCreatorActivity() {
    }
}
