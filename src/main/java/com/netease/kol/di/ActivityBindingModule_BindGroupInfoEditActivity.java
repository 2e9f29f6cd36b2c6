/*
 * Makes GroupInfoEditActivity injectable by binding its subcomponent factory into the class-keyed
 * injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupInfoEditActivity {

    /**
     * Each injection builds a new subcomponent for the given activity instance, through the
     * Factory below.
     */
    @Subcomponent
    public interface GroupInfoEditActivitySubcomponent extends AndroidInjector<GroupInfoEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupInfoEditActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupInfoEditActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupInfoEditActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupInfoEditActivity() {
    }
}
