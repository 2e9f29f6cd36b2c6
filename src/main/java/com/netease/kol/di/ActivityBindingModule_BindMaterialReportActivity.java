/*
 * Registers MaterialReportActivity for dagger.android injection. The module declares the
 * activity's subcomponent and adds the subcomponent's factory to the class-keyed multibound map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.creative.MaterialReportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMaterialReportActivity {

    @Subcomponent
    public interface MaterialReportActivitySubcomponent extends AndroidInjector<MaterialReportActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterialReportActivity> {}
    }

    /**
     * Dagger fails the build if a second module contributes another entry under this same class
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(MaterialReportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaterialReportActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMaterialReportActivity() {}
}
