/*
 * Registers WritingIntroductionWorkActivity with Dagger's Android injection by declaring its
 * subcomponent and contributing the subcomponent's factory to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WritingIntroductionWorkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWritingIntroductionWorkActivity {

    @Subcomponent
    public interface WritingIntroductionWorkActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WritingIntroductionWorkActivity> {
        /**
         * The factory's create takes the activity and yields a subcomponent whose inject call
         * populates it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WritingIntroductionWorkActivity> {
        }
    }

    /**
     * Pure alias binding: no method body and no module instance are needed.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WritingIntroductionWorkActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WritingIntroductionWorkActivitySubcomponent.Factory factory);

    /**
     * Hidden constructor; the module is never instantiated.
     */
    private ActivityBindingModule_BindWritingIntroductionWorkActivity() {
    }
}
