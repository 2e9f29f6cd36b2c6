/*
 * Registers MyGodActivity with dagger.android. A subcomponent injects that activity, and its
 * factory goes into the multibound injector map under the activity's class, so a dispatching
 * injector can find it at runtime.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.MyGodActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMyGodActivity {

    @Subcomponent
    public interface MyGodActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.MyGodActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.MyGodActivity> {
        }
    }

    /**
     * The class key must match the activity's exact runtime class, so subclasses get no entry.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.MyGodActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyGodActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMyGodActivity() {
    }
}
