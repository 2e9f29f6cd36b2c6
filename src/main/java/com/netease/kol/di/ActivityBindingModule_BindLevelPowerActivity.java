/*
 * Registers LevelPowerActivity for dagger.android injection. The module installs a subcomponent
 * for the activity and binds that subcomponent's factory into the map keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.LevelPowerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLevelPowerActivity {

    @Subcomponent
    public interface LevelPowerActivitySubcomponent extends AndroidInjector<LevelPowerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LevelPowerActivity> {}
    }

    /**
     * The key names the exact class, so a subclass of LevelPowerActivity would need its own entry
     * to be found.
     */
    @Binds
    @IntoMap
    @ClassKey(LevelPowerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LevelPowerActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindLevelPowerActivity() {}
}
