/*
 * Lets dagger.android inject PrivacyActivity by declaring its subcomponent and entering that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PrivacyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPrivacyActivity {

    @Subcomponent
    public interface PrivacyActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.PrivacyActivity> {
        /**
         * Dagger implements this factory; it builds one subcomponent per injected activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.PrivacyActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.PrivacyActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrivacyActivitySubcomponent.Factory factory);

    /**
     * Private constructor: the module holds only abstract bindings and is never instantiated.
     */
    private ActivityBindingModule_BindPrivacyActivity() {
    }
}
