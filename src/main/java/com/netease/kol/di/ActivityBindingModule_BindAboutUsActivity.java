/*
 * Lets AboutUsActivity receive injected members. A subcomponent is declared for the activity, and
 * its factory is bound into the class-keyed map that dagger.android reads when the activity asks
 * to be injected.
 */
package com.netease.kol.di;

import com.netease.kol.activity.setting.AboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAboutUsActivity {

    @Subcomponent
    public interface AboutUsActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.setting.AboutUsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.setting.AboutUsActivity> {
        }
    }

    /**
     * The key must be the class the subcomponent injects; Dagger rejects the same key bound twice
     * into this map.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.setting.AboutUsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindAboutUsActivity() {
    }
}
