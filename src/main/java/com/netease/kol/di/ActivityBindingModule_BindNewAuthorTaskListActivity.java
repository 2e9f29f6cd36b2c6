/*
 * Wires NewAuthorTaskListActivity into dagger.android injection. The nested subcomponent does
 * member injection for one activity instance, and the abstract binding adds its factory to the
 * class-keyed factory map that a dispatching injector reads when the activity asks to be injected.
 */
package com.netease.kol.di;

import com.netease.kol.activity.task.NewAuthorTaskListActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewAuthorTaskListActivity {
    @Subcomponent
    public interface NewAuthorTaskListActivitySubcomponent extends AndroidInjector<NewAuthorTaskListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewAuthorTaskListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewAuthorTaskListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAuthorTaskListActivitySubcomponent.Factory factory);

    /**
     * Never instantiated, since every member is abstract or an interface.
     */
    private ActivityBindingModule_BindNewAuthorTaskListActivity() {
    }
}
