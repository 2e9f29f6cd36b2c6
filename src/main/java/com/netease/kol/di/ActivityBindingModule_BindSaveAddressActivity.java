/*
 * Hooks SaveAddressActivity into Dagger by declaring its injector subcomponent and contributing
 * the matching factory to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.address.SaveAddressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so a component installing this module can build it with access to its own
 * bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSaveAddressActivity {

    @Subcomponent
    public interface SaveAddressActivitySubcomponent extends AndroidInjector<SaveAddressActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaveAddressActivity> {
        }
    }

    /**
     * The dispatcher resolves the factory from this entry using the activity's runtime class; an
     * unlisted class gets no injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SaveAddressActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SaveAddressActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindSaveAddressActivity() {
    }
}
