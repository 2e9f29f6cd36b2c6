/*
 * Registers MineTopBgActivity for dagger.android injection. The module installs a subcomponent for
 * the activity and binds its factory into the class-keyed factory map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.MineTopBgActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMineTopBgActivity {

    @Subcomponent
    public interface MineTopBgActivitySubcomponent extends AndroidInjector<MineTopBgActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineTopBgActivity> {}
    }

    /**
     * The map is looked up by the activity's class, so this key decides which activities get this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MineTopBgActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineTopBgActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMineTopBgActivity() {}
}
