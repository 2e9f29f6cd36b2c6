/*
 * Makes GroupQuestionActivity injectable through dagger.android. It declares a subcomponent for
 * the activity and maps that subcomponent's factory under GroupQuestionActivity.class in the
 * injector-factory multibinding.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupQuestionActivity {

    @Subcomponent
    public interface GroupQuestionActivitySubcomponent extends AndroidInjector<GroupQuestionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupQuestionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupQuestionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupQuestionActivitySubcomponent.Factory factory);

    /**
     * The private constructor keeps the module from being instantiated, since Dagger needs only
     * its annotations and its abstract binding.
     */
    private ActivityBindingModule_BindGroupQuestionActivity() {
    }
}
