/*
 * Makes CommunityPublishSuccessActivity injectable. The subcomponent supplies its members, and the
 * factory binding below registers that subcomponent under the activity's class in the injector map
 * used by dagger.android.
 */
package com.netease.kol.di;

import com.netease.kolcommunity.activity.CommunityPublishSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityPublishSuccessActivity {

    /**
     * The type argument fixes which activity this injector accepts; the Factory's create must be
     * given an instance of exactly that class.
     */
    @Subcomponent
    public interface CommunityPublishSuccessActivitySubcomponent extends AndroidInjector<com.netease.kolcommunity.activity.CommunityPublishSuccessActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kolcommunity.activity.CommunityPublishSuccessActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kolcommunity.activity.CommunityPublishSuccessActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunityPublishSuccessActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityPublishSuccessActivity() {
    }
}
