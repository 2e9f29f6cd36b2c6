/*
 * Lets dagger.android inject MyMaterialActivity. The module declares a subcomponent for this
 * activity and adds that subcomponent's factory to the map of injector factories, keyed by
 * activity class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMyMaterialActivity {

    @Subcomponent
    public interface MyMaterialActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.MyMaterialActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.MyMaterialActivity> {
        }
    }

    /**
     * Dagger supplies the body; the factory parameter comes from the subcomponent declared above.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.MyMaterialActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyMaterialActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMyMaterialActivity() {
    }
}
