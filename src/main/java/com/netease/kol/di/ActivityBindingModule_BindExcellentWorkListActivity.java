/*
 * Makes ExcellentWorkListActivity from the excellentwork package injectable. The subcomponent's
 * factory is bound into the class-keyed map that dagger.android reads when that activity asks for
 * its members.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindExcellentWorkListActivity {

    @Subcomponent
    public interface ExcellentWorkListActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.excellentwork.ExcellentWorkListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.excellentwork.ExcellentWorkListActivity> {
        }
    }

    /**
     * The key and the subcomponent's type argument must name the same class, or the activity finds
     * no injector at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.excellentwork.ExcellentWorkListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ExcellentWorkListActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindExcellentWorkListActivity() {
    }
}
