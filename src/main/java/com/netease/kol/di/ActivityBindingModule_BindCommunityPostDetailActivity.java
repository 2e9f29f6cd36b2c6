/*
 * Makes CommunityPostDetailActivity injectable. A dedicated subcomponent injects that activity,
 * and its factory is placed in the map keyed by activity class, which dagger.android searches at
 * injection time.
 */
package com.netease.kol.di;

import com.netease.kolcommunity.activity.CommunityPostDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityPostDetailActivity {

    @Subcomponent
    public interface CommunityPostDetailActivitySubcomponent extends AndroidInjector<com.netease.kolcommunity.activity.CommunityPostDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kolcommunity.activity.CommunityPostDetailActivity> {
        }
    }

    /**
     * Dagger fails to build the component if another module binds this same key into the map.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kolcommunity.activity.CommunityPostDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunityPostDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityPostDetailActivity() {
    }
}
