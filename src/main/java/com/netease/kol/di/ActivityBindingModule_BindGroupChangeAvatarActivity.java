/*
 * Makes GroupChangeAvatarActivity injectable by placing its subcomponent factory in the injector
 * map under the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupChangeAvatarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupChangeAvatarActivity {

    @Subcomponent
    public interface GroupChangeAvatarActivitySubcomponent extends AndroidInjector<GroupChangeAvatarActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupChangeAvatarActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupChangeAvatarActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupChangeAvatarActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupChangeAvatarActivity() {
    }
}
