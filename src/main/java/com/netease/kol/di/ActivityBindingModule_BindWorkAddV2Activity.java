/*
 * Makes WorkAddV2Activity injectable through a Dagger subcomponent whose factory is contributed to
 * the class-keyed multibound map of injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.submitwork.WorkAddV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The installing component becomes the subcomponent's parent, so the activity's dependencies come
 * from that component's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWorkAddV2Activity {

    @Subcomponent
    public interface WorkAddV2ActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.submitwork.WorkAddV2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.submitwork.WorkAddV2Activity> {
        }
    }

    /**
     * Lookup uses the instance's exact class; a second module binding the same class key would be
     * a build-time duplicate error.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.submitwork.WorkAddV2Activity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WorkAddV2ActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWorkAddV2Activity() {
    }
}
