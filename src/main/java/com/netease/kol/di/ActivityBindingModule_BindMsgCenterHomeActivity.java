/*
 * Hooks MsgCenterHomeActivity into dagger.android. The module declares a child subcomponent that
 * injects the activity and places the subcomponent's factory into the map of injector factories
 * under MsgCenterHomeActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMsgCenterHomeActivity {

    @Subcomponent
    public interface MsgCenterHomeActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.msgcenter.MsgCenterHomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.msgcenter.MsgCenterHomeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.msgcenter.MsgCenterHomeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MsgCenterHomeActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMsgCenterHomeActivity() {
    }
}
