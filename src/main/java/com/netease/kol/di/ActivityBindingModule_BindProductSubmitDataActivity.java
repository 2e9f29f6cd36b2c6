/*
 * Lets Dagger inject ProductSubmitDataActivity: a subcomponent scoped to that activity is
 * declared, and its factory is contributed to the multibound map of injector factories.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any component that installs this module gains the subcomponent as a child, which is how the
 * activity reaches parent bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductSubmitDataActivity {

    @Subcomponent
    public interface ProductSubmitDataActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.procreator.ProductSubmitDataActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.procreator.ProductSubmitDataActivity> {
        }
    }

    /**
     * Without this entry, asking the dispatching injector for this activity fails because no
     * factory is registered under its class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.procreator.ProductSubmitDataActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductSubmitDataActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindProductSubmitDataActivity() {
    }
}
