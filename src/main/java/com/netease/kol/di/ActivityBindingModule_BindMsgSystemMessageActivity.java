/*
 * Connects MsgSystemMessageActivity to Dagger's Android injection. The module declares a
 * subcomponent typed on this activity and binds the subcomponent's factory into the class-keyed
 * multibinding from which the matching injector is chosen.
 */
package com.netease.kol.di;

import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMsgSystemMessageActivity {

    /**
     * The subcomponent lists no modules of its own, so every dependency it injects must come from
     * the component that installs this module. The generic argument limits it to this one activity
     * type.
     */
    @Subcomponent
    public interface MsgSystemMessageActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.msgcenter.MsgSystemMessageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.msgcenter.MsgSystemMessageActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.msgcenter.MsgSystemMessageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MsgSystemMessageActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMsgSystemMessageActivity() {
    }
}
