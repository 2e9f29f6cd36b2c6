/*
 * Connects GroupPredictIncomeActivity to Dagger's Android injection. Installing this module
 * registers a child subcomponent for that activity, and the binding contributes the subcomponent's
 * factory to the map that is looked up by the activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupPredictIncomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupPredictIncomeActivity {

    /**
     * Extending AndroidInjector ties this subcomponent to one activity type. As a subcomponent, it
     * can use every binding of the component that installs the module.
     */
    @Subcomponent
    public interface GroupPredictIncomeActivitySubcomponent extends AndroidInjector<GroupPredictIncomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupPredictIncomeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupPredictIncomeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupPredictIncomeActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupPredictIncomeActivity() {
    }
}
