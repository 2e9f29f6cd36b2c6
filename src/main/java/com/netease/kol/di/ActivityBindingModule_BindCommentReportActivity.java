/*
 * Makes CommentReportActivity injectable. The subcomponent below injects that activity, and its
 * factory is contributed to the class-keyed injector map, where it is found when the activity
 * requests injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.report.CommentReportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommentReportActivity {

    @Subcomponent
    public interface CommentReportActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.report.CommentReportActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.report.CommentReportActivity> {
        }
    }

    /**
     * The ClassKey and the subcomponent name the same fully qualified class; if they differed,
     * injection would find no factory for the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.report.CommentReportActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommentReportActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommentReportActivity() {
    }
}
