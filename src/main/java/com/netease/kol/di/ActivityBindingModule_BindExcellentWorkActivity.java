/*
 * Makes ExcellentWorkActivity injectable by binding its subcomponent factory into the injector map
 * under the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ExcellentWorkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindExcellentWorkActivity {

    @Subcomponent
    public interface ExcellentWorkActivitySubcomponent extends AndroidInjector<ExcellentWorkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExcellentWorkActivity> {}
    }

    /**
     * The factory parameter is satisfied by the Factory nested in the subcomponent, which Dagger
     * implements.
     */
    @Binds
    @IntoMap
    @ClassKey(ExcellentWorkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExcellentWorkActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindExcellentWorkActivity() {}
}
