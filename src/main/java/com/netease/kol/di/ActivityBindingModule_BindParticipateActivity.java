/*
 * Hooks ParticipateActivity into dagger.android. Naming the subcomponent on the module makes its
 * factory available for binding. The map entry keyed by ParticipateActivity.class lets a
 * dispatching injector pick that factory when the activity is injected.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.ParticipateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindParticipateActivity {

    @Subcomponent
    public interface ParticipateActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.ParticipateActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.ParticipateActivity> {
        }
    }

    /**
     * If this binding is removed, injecting ParticipateActivity fails at runtime because no
     * factory is bound for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.ParticipateActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ParticipateActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindParticipateActivity() {
    }
}
