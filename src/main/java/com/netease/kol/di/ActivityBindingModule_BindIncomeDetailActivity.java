/*
 * Provides dagger.android injection for IncomeDetailActivity. It declares a dedicated subcomponent
 * for the activity and binds the subcomponent's factory into the map keyed by
 * IncomeDetailActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.IncomeDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIncomeDetailActivity {

    @Subcomponent
    public interface IncomeDetailActivitySubcomponent extends AndroidInjector<IncomeDetailActivity> {
        /**
         * Each injection request creates a fresh subcomponent instance through this factory,
         * scoped to the one activity passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomeDetailActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(IncomeDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IncomeDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindIncomeDetailActivity() {
    }
}
