/*
 * Registers InteractMessageDetailActivity for dagger.android. A subcomponent injects that
 * activity, and its factory is contributed to the multibound map keyed by activity class, from
 * which the matching injector is chosen.
 */
package com.netease.kol.di;

import com.netease.kol.activity.InteractMessageDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindInteractMessageDetailActivity {

    @Subcomponent
    public interface InteractMessageDetailActivitySubcomponent extends AndroidInjector<InteractMessageDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InteractMessageDetailActivity> {}
    }

    /**
     * If this entry is absent from the map, an injection request for this activity has no factory
     * to use.
     */
    @Binds
    @IntoMap
    @ClassKey(InteractMessageDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InteractMessageDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindInteractMessageDetailActivity() {}
}
