/*
 * Contributes the injector factory for PersonalTaskDetailActivity, the activity that every member
 * of this module refers to. The subcomponent injects it, and the map entry is keyed by its class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalTaskDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalCommentDetailActivity {

    @Subcomponent
    public interface PersonalTaskDetailActivitySubcomponent extends AndroidInjector<PersonalTaskDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalTaskDetailActivity> {}
    }

    /**
     * Only one module in a component may use this class key; Dagger rejects a duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalTaskDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTaskDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalCommentDetailActivity() {}
}
