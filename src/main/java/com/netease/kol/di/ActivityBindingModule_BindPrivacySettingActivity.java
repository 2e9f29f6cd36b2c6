/*
 * Lets dagger.android inject PrivacySettingActivity. The nested subcomponent handles injection for
 * one activity instance. The binding adds its factory to the multibound map keyed by activity
 * class, where a dispatching injector picks the factory that matches the activity being injected.
 */
package com.netease.kol.di;

import com.netease.kol.activity.setting.PrivacySettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPrivacySettingActivity {

    @Subcomponent
    public interface PrivacySettingActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.setting.PrivacySettingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.setting.PrivacySettingActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.setting.PrivacySettingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrivacySettingActivitySubcomponent.Factory factory);

    /**
     * Private, so the class is never instantiated; only its annotations matter to Dagger.
     */
    private ActivityBindingModule_BindPrivacySettingActivity() {
    }
}
