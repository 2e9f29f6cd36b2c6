/*
 * Makes EventDetailActivity injectable by contributing its subcomponent factory to the class-keyed
 * injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.applypaper.EventDetailActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindEventDetailActivity {
    @Subcomponent
    public interface EventDetailActivitySubcomponent extends AndroidInjector<EventDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventDetailActivity> {
        }
    }

    /**
     * When the activity requests injection, the lookup by this key yields the factory, which
     * builds a subcomponent for that instance.
     */
    @Binds
    @IntoMap
    @ClassKey(EventDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindEventDetailActivity() {
    }
}
