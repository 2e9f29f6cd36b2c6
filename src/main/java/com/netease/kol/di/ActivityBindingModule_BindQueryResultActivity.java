/*
 * Connects QueryResultActivity to Dagger: when the activity asks to be injected, the injector map
 * yields this module's subcomponent factory, which creates a subcomponent that fills its @Inject
 * members.
 */
package com.netease.kol.di;

import com.netease.kol.activity.QueryResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindQueryResultActivity {

    @Subcomponent
    public interface QueryResultActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.QueryResultActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.QueryResultActivity> {
        }
    }

    /**
     * Abstract binding with no body; Dagger supplies the implementation and stores the factory
     * under the activity class key.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.QueryResultActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(QueryResultActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindQueryResultActivity() {
    }
}
