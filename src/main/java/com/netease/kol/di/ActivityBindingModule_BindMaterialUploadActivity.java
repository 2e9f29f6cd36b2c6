/*
 * Lets MaterialUploadActivity be injected via dagger.android. Installing the module registers a
 * child subcomponent for the activity, whose factory is mapped under MaterialUploadActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.creative.MaterialUploadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMaterialUploadActivity {

    @Subcomponent
    public interface MaterialUploadActivitySubcomponent extends AndroidInjector<MaterialUploadActivity> {
        /**
         * A new subcomponent is made per activity instance, so anything it scopes lives only as
         * long as that injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterialUploadActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MaterialUploadActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaterialUploadActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMaterialUploadActivity() {}
}
