/*
 * Root singleton component that is built around the App instance. Through the listed modules it
 * holds the activity and fragment injector maps that Android injection looks up.
 */
package com.netease.kol.di;

import com.netease.kol.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                AppModule.class,
                ActivityBindingModule.class,
                FragmentBindingModule.class,
                NetworkModule.class,
                ViewModelModule.class,
                WidgetsModule.class
        }
)
@Singleton
public interface AppComponent extends AndroidInjector<App> {
    // Fills App's @Inject members, so it must run before App reads them.
    void inject(App application);

    // Call application() before build(), because Dagger's build() throws IllegalStateException
    // when the App is missing.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }
}
