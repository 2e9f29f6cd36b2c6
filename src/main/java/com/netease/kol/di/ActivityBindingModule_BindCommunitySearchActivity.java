/*
 * Makes CommunitySearchActivity injectable. Its subcomponent factory is contributed under the
 * activity's class to the injector map that dagger.android looks up when the activity asks for
 * injection.
 */
package com.netease.kol.di;

import com.netease.kolcommunity.activity.CommunitySearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunitySearchActivity {

    @Subcomponent
    public interface CommunitySearchActivitySubcomponent extends AndroidInjector<com.netease.kolcommunity.activity.CommunitySearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kolcommunity.activity.CommunitySearchActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kolcommunity.activity.CommunitySearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunitySearchActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunitySearchActivity() {
    }
}
