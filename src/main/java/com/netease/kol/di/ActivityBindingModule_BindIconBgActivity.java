/*
 * Registers IconBgActivity for dagger.android injection. A subcomponent injects the activity, and
 * its factory is contributed to the class-keyed factory map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.IconBgActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIconBgActivity {

    @Subcomponent
    public interface IconBgActivitySubcomponent extends AndroidInjector<IconBgActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IconBgActivity> {}
    }

    /**
     * The key is the activity's class object, so injection is found by the runtime class of the
     * activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(IconBgActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IconBgActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindIconBgActivity() {}
}
