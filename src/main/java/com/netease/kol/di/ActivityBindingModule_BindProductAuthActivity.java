/*
 * Registers ProductAuthActivity for dagger.android injection. A subcomponent injects that
 * activity, and the abstract binding places the subcomponent's factory in the injector map under
 * ProductAuthActivity.class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductAuthActivity {

    /**
     * Its factory's create method takes the ProductAuthActivity being injected and binds it inside
     * the new subcomponent instance.
     */
    @Subcomponent
    public interface ProductAuthActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.procreator.ProductAuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.procreator.ProductAuthActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.procreator.ProductAuthActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductAuthActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindProductAuthActivity() {
    }
}
