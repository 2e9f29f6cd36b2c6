/*
 * Makes GroupInfoTextEditActivity injectable: its subcomponent factory goes into the map that
 * dagger.android searches by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupInfoTextEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupInfoTextEditActivity {

    @Subcomponent
    public interface GroupInfoTextEditActivitySubcomponent extends AndroidInjector<GroupInfoTextEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupInfoTextEditActivity> {
        }
    }

    /**
     * Keyed separately from GroupInfoEditActivity, so the two group editing screens each get their
     * own injector.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupInfoTextEditActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupInfoTextEditActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupInfoTextEditActivity() {
    }
}
