/*
 * Lets MsgCommentLikeActivity receive injection through dagger.android. Installing this module
 * registers a subcomponent for the activity and contributes that subcomponent's factory to the
 * multibound map keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.msgcenter.MsgCommentLikeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMsgCommentLikeActivity {

    @Subcomponent
    public interface MsgCommentLikeActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.msgcenter.MsgCommentLikeActivity> {
        /**
         * Dagger generates the implementation of this factory. Given an activity instance, it
         * builds a subcomponent whose injector fills that activity's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.msgcenter.MsgCommentLikeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.msgcenter.MsgCommentLikeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MsgCommentLikeActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMsgCommentLikeActivity() {
    }
}
