/*
 * Makes ExcellentWorkDetailActivity from the com.netease.kol.activity package injectable. Its
 * subcomponent factory is keyed by that exact class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ExcellentWorkDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindExcellentWorkDetailActivity {

    @Subcomponent
    public interface ExcellentWorkDetailActivitySubcomponent extends AndroidInjector<ExcellentWorkDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExcellentWorkDetailActivity> {}
    }

    /**
     * Another class with the same simple name, in the excellentwork package, is bound by its own
     * module. The Class keys differ, so the entries do not clash.
     */
    @Binds
    @IntoMap
    @ClassKey(ExcellentWorkDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExcellentWorkDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindExcellentWorkDetailActivity() {}
}
