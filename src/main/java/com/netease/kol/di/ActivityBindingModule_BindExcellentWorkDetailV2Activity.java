/*
 * Despite the V2 in the module name, this makes
 * com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity injectable. Its subcomponent
 * factory is filed under that class in the injector map.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindExcellentWorkDetailV2Activity {

    @Subcomponent
    public interface ExcellentWorkDetailV2ActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity> {
        }
    }

    /**
     * Fully qualified because a class with the same simple name in com.netease.kol.activity is
     * keyed by another module; the two keys are different Class objects.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ExcellentWorkDetailV2ActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindExcellentWorkDetailV2Activity() {
    }
}
