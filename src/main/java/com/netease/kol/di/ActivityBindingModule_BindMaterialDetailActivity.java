/*
 * Wires MaterialDetailActivity into dagger.android. A dedicated subcomponent injects the activity,
 * and its factory is contributed under MaterialDetailActivity.class to the injector-factory map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.creative.MaterialDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMaterialDetailActivity {

    @Subcomponent
    public interface MaterialDetailActivitySubcomponent extends AndroidInjector<MaterialDetailActivity> {
        /**
         * Dagger generates this factory. Its create call returns an injector for the activity
         * instance it receives.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterialDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MaterialDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaterialDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMaterialDetailActivity() {}
}
