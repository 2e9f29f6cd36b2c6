/*
 * Makes CommunityEditorActivity injectable, even though it lives in the kolcommunity package: its
 * subcomponent factory is bound into the same class-keyed map as the other activities.
 */
package com.netease.kol.di;

import com.netease.kolcommunity.activity.CommunityEditorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityEditorActivity {

    @Subcomponent
    public interface CommunityEditorActivitySubcomponent extends AndroidInjector<com.netease.kolcommunity.activity.CommunityEditorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kolcommunity.activity.CommunityEditorActivity> {
        }
    }

    /**
     * The map key is the Class object, so the package of the activity does not matter as long as
     * the key and the injected type agree.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kolcommunity.activity.CommunityEditorActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommunityEditorActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityEditorActivity() {
    }
}
