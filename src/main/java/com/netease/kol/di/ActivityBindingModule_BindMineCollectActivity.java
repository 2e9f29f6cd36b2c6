/*
 * Makes MineCollectActivity injectable through dagger.android. The module declares the activity's
 * subcomponent and maps that subcomponent's factory under the activity class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMineCollectActivity {

    @Subcomponent
    public interface MineCollectActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.MineCollectActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.MineCollectActivity> {
        }
    }

    /**
     * The fully qualified class here must name the same type as the subcomponent's type argument,
     * or the key would point to a factory for a different activity.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.MineCollectActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MineCollectActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMineCollectActivity() {
    }
}
