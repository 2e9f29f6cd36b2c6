/*
 * Gives SystemMessageDetailActivity its own Dagger subcomponent and places the matching factory in
 * the class-keyed multibound map that dagger.android consults when injecting an activity.
 */
package com.netease.kol.di;

import com.netease.kol.activity.SystemMessageDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSystemMessageDetailActivity {

    @Subcomponent
    public interface SystemMessageDetailActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.SystemMessageDetailActivity> {
        /**
         * Dagger supplies the implementation; each call to create yields a new subcomponent for
         * that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.SystemMessageDetailActivity> {
        }
    }

    /**
     * Binding the subtype as AndroidInjector.Factory<?> matches the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.SystemMessageDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SystemMessageDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindSystemMessageDetailActivity() {
    }
}
