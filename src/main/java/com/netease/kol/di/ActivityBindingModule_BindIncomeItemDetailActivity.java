/*
 * Registers IncomeItemDetailActivity with dagger.android. The module declares a subcomponent that
 * performs member injection on the activity, and the binding places the subcomponent's factory
 * into the class-keyed multibound map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.wallet.IncomeItemDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIncomeItemDetailActivity {

    /**
     * The subcomponent declares no modules of its own here, so it injects using bindings inherited
     * from its parent component.
     */
    @Subcomponent
    public interface IncomeItemDetailActivitySubcomponent extends AndroidInjector<IncomeItemDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomeItemDetailActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(IncomeItemDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IncomeItemDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindIncomeItemDetailActivity() {
    }
}
