/*
 * Makes CommunityVideoActivity injectable. The nested subcomponent injects that activity, and its
 * factory becomes the map entry that dagger.android finds by the activity's class.
 */
package com.netease.kol.di;

import com.netease.kolcommunity.activity.CommunityVideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityVideoActivity {

    /**
     * Declared only through annotations; Dagger supplies the implementation and builds it from the
     * Factory below.
     */
    @Subcomponent
    public interface CommunityVideoActivitySubcomponent extends AndroidInjector<com.netease.kolcommunity.activity.CommunityVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kolcommunity.activity.CommunityVideoActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kolcommunity.activity.CommunityVideoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunityVideoActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityVideoActivity() {
    }
}
