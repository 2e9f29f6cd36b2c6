/*
 * Wires MineDataCenterActivity into dagger.android. A subcomponent injects the activity, and the
 * binding contributes its factory to the map of injector factories keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.MineDataCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMineDataCenterActivity {

    @Subcomponent
    public interface MineDataCenterActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.MineDataCenterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.MineDataCenterActivity> {
        }
    }

    /**
     * The fully qualified name and the imported simple name refer to the same class, so either
     * form yields the same key. The entry holds the subcomponent factory declared above.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.MineDataCenterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MineDataCenterActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMineDataCenterActivity() {
    }
}
