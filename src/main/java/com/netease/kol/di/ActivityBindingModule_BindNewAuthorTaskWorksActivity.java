/*
 * Follows the same pattern for NewAuthorTaskWorksActivity: a subcomponent for this activity, plus
 * a map entry so that looking up NewAuthorTaskWorksActivity.class yields its injector factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.task.NewAuthorTaskWorksActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewAuthorTaskWorksActivity {
    /**
     * Each injection creates a new subcomponent instance through Factory.create, and the activity
     * itself is bound inside it.
     */
    @Subcomponent
    public interface NewAuthorTaskWorksActivitySubcomponent extends AndroidInjector<NewAuthorTaskWorksActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewAuthorTaskWorksActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewAuthorTaskWorksActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAuthorTaskWorksActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindNewAuthorTaskWorksActivity() {
    }
}
