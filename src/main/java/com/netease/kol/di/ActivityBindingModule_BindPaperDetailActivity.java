/*
 * Makes PaperDetailActivity injectable through dagger.android. Its subcomponent's factory is bound
 * into the class-keyed injector factory map, which is read when the activity requests injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.applypaper.PaperDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaperDetailActivity {

    @Subcomponent
    public interface PaperDetailActivitySubcomponent extends AndroidInjector<PaperDetailActivity> {
        /**
         * Factory.create receives the activity and binds it into the new subcomponent, so its
         * dependencies can take the activity as input.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaperDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PaperDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaperDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPaperDetailActivity() {}
}
