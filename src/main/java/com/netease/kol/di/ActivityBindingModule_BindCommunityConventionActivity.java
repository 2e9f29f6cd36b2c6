/*
 * Makes CommunityConventionActivity injectable through dagger.android. The subcomponent defines
 * the injector for that activity, and the @Binds method files the injector's factory under the
 * activity class in the multibound map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.setting.CommunityConventionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityConventionActivity {

    /**
     * Dagger creates one of these per injection request, through the Factory, for the activity
     * instance passed in.
     */
    @Subcomponent
    public interface CommunityConventionActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.setting.CommunityConventionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.setting.CommunityConventionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.setting.CommunityConventionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunityConventionActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityConventionActivity() {
    }
}
