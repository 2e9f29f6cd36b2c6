/*
 * Registers MsgCreateHelperActivity with dagger.android. A dedicated subcomponent injects the
 * activity, and its factory becomes the value stored under MsgCreateHelperActivity.class in the
 * shared map of injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMsgCreateHelperActivity {

    @Subcomponent
    public interface MsgCreateHelperActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.msgcenter.MsgCreateHelperActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.msgcenter.MsgCreateHelperActivity> {
        }
    }

    /**
     * This entry must be the only one keyed by this class, since duplicate class keys make the
     * Dagger build fail. Its value is the factory of the subcomponent declared above.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.msgcenter.MsgCreateHelperActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MsgCreateHelperActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMsgCreateHelperActivity() {
    }
}
