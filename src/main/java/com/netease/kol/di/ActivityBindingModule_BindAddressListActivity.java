/*
 * Adds AddressListActivity to the injector map. Dagger builds AddressListActivitySubcomponent
 * through its Factory, and the binding below files that factory under the activity's Class object.
 */
package com.netease.kol.di;

import com.netease.kol.activity.address.AddressListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAddressListActivity {

    @Subcomponent
    public interface AddressListActivitySubcomponent extends AndroidInjector<AddressListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AddressListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddressListActivitySubcomponent.Factory factory);

    /**
     * Never called: Dagger needs only the annotations and the abstract method, not an instance.
     */
    private ActivityBindingModule_BindAddressListActivity() {
    }
}
