package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.ChangeUserInfoActivity_MembersInjector;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.CompilationListActivity_MembersInjector;
import com.netease.kol.activity.ExcellentWorkActivity;
import com.netease.kol.activity.ExcellentWorkActivity_MembersInjector;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.ExcellentWorkDetailActivity_MembersInjector;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.IconBgActivity_MembersInjector;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.activity.PersonPageActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointBuyActivity;
import com.netease.kol.activity.PersonalPointBuyActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity_MembersInjector;
import com.netease.kol.activity.TaskCategoryTabActivity;
import com.netease.kol.activity.TaskCategoryTabActivity_MembersInjector;
import com.netease.kol.activity.TaskListActivity;
import com.netease.kol.activity.TaskListActivity_MembersInjector;
import com.netease.kol.activity.WritingIntroductionWorkActivity;
import com.netease.kol.activity.WritingIntroductionWorkActivity_MembersInjector;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.activity.WritingMaterialPictureActivity;
import com.netease.kol.activity.WritingMaterialPictureActivity_MembersInjector;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity_MembersInjector;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the injected members of each activity listed below. Each activity has a
 * pair of nested classes: a Factory that checks its argument and a SubcomponentImpl that performs
 * the injection. All of them read the three providers held here.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These three providers are not final and are not set in the lines shown. They must be
     * assigned before any inject call runs, or the first get() throws a NullPointerException.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<APIService> provideAPIServiceProvider;
    private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

    /**
     * Fills the android injector and the API service of PersonalPurseGetListActivity. The
     * subcomponent keeps no state, so one instance behaves the same for any activity passed to
     * inject.
     */
    private final class PersonalPurseGetListActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent {

        /**
         * The activity argument is accepted but never stored. Nothing here holds a reference to
         * the activity after construction.
         */
        private PersonalPurseGetListActivitySubcomponentImpl(PersonalPurseGetListActivity personalPurseGetListActivity) {
        }

        @Override
        public void inject(PersonalPurseGetListActivity activity) {
            // The instance returned by the helper is discarded; only the side effects on the
            // activity matter.
            injectPersonalPurseGetListActivity(activity);
        }

        private PersonalPurseGetListActivity injectPersonalPurseGetListActivity(
            PersonalPurseGetListActivity instance) {
            // The dispatching injector is fetched on every injection rather than cached in this
            // subcomponent.
            DaggerAppCompatActivity_MembersInjector
                .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // get() is called on each injection, so the activity gets whatever the provider yields
            // at that moment. Whether that is a shared instance depends on how the provider was
            // built.
            PersonalPurseGetListActivity_MembersInjector.injectApiService(instance,
                provideAPIServiceProvider.get());

            return instance;
        }
    }

    /**
     * Creates the subcomponent for one PersonalPurseGetListActivity. The parameter is named intent
     * but holds the activity itself.
     */
    private final class PersonalPurseGetListActivitySubcomponentFactory implements
        ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent create(
            PersonalPurseGetListActivity intent) {
            // A null activity fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(intent);
            return new PersonalPurseGetListActivitySubcomponentImpl(intent);
        }
    }

    /**
     * IconBgActivity receives the API service and the view-model factory, but no
     * SharedPreferences.
     */
    private final class IconBgActivitySubcomponentImpl implements ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent {

        private IconBgActivitySubcomponentImpl(IconBgActivity iconBgActivity) {
        }

        @Override
        public void inject(IconBgActivity activity) {
            injectIconBgActivity(activity);
        }

        private IconBgActivity injectIconBgActivity(IconBgActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            IconBgActivity_MembersInjector.injectApiService(instance,
                    provideAPIServiceProvider.get());
            // Each get() call is independent, so the factory and the API service are resolved
            // separately for every injection.
            IconBgActivity_MembersInjector.injectFactory(instance,
                    kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class IconBgActivitySubcomponentFactory implements
        ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent create(
            IconBgActivity intent) {
            Preconditions.checkNotNull(intent);
            return new IconBgActivitySubcomponentImpl(intent);
        }
    }

    /**
     * PersonPageActivity is one of four activities that take all three members: the API service,
     * SharedPreferences and the view-model factory.
     */
    private final class PersonPageActivitySubcomponentImpl implements ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent {

        private PersonPageActivitySubcomponentImpl(PersonPageActivity personPageActivity) {
        }

        @Override
        public void inject(PersonPageActivity activity) {
            injectPersonPageActivity(activity);
        }

        private PersonPageActivity injectPersonPageActivity(PersonPageActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonPageActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());
            // The preferences provider is read here. Setting the field depends on
            // provideSharedPreferencesProvider being set on the component.
            PersonPageActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider
                    .get());
            PersonPageActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class PersonPageActivitySubcomponentFactory implements
        ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent create(
            PersonPageActivity intent) {
            Preconditions.checkNotNull(intent);
            return new PersonPageActivitySubcomponentImpl(intent);
        }
    }

    /**
     * ExcellentWorkDetailActivity takes all three members. Unlike PersonPageActivity, it receives
     * SharedPreferences before the API service.
     */
    private final class ExcellentWorkDetailActivitySubcomponentImpl implements ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent {

        private ExcellentWorkDetailActivitySubcomponentImpl(ExcellentWorkDetailActivity excellentWorkDetailActivity) {
        }

        @Override
        public void inject(ExcellentWorkDetailActivity activity) {
            injectExcellentWorkDetailActivity(activity);
        }

        private ExcellentWorkDetailActivity injectExcellentWorkDetailActivity(ExcellentWorkDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each MembersInjector call sets one member, and none reads another member. Swapping
            // the order of these calls changes no outcome.
            ExcellentWorkDetailActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            ExcellentWorkDetailActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());
            ExcellentWorkDetailActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class ExcellentWorkDetailActivitySubcomponentFactory implements
        ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent create(
            ExcellentWorkDetailActivity intent) {
            Preconditions.checkNotNull(intent);
            return new ExcellentWorkDetailActivitySubcomponentImpl(intent);
        }
    }

    /**
     * ExcellentWorkActivity receives only the view-model factory, with no API service and no
     * preferences. A new member on the activity needs a line added here.
     */
    private final class ExcellentWorkActivitySubcomponentImpl implements ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent {

        private ExcellentWorkActivitySubcomponentImpl(ExcellentWorkActivity excellentWorkActivity) {
        }

        @Override
        public void inject(ExcellentWorkActivity activity) {
            injectExcellentWorkActivity(activity);
        }

        private ExcellentWorkActivity injectExcellentWorkActivity(
            ExcellentWorkActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            ExcellentWorkActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class ExcellentWorkActivitySubcomponentFactory implements
        ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent create(
            ExcellentWorkActivity intent) {
            Preconditions.checkNotNull(intent);
            return new ExcellentWorkActivitySubcomponentImpl(intent);
        }
    }

    /**
     * CompilationListActivity receives only the API service, besides the android injector.
     */
    private final class CompilationListActivitySubcomponentImpl implements ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent {

        private CompilationListActivitySubcomponentImpl(CompilationListActivity compilationListActivity) {
        }

        @Override
        public void inject(CompilationListActivity activity) {
            injectCompilationListActivity(activity);
        }

        private CompilationListActivity injectCompilationListActivity(CompilationListActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            CompilationListActivity_MembersInjector.injectApiService(instance,
                    provideAPIServiceProvider.get());

            return instance;
        }
    }

    private final class CompilationListActivitySubcomponentFactory implements
        ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent create(
            CompilationListActivity intent) {
            Preconditions.checkNotNull(intent);
            return new CompilationListActivitySubcomponentImpl(intent);
        }
    }

    /**
     * TaskListActivity receives the API service and the view-model factory.
     */
    private final class TaskListActivitySubcomponentImpl implements ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent {

        private TaskListActivitySubcomponentImpl(TaskListActivity taskListActivity) {
        }

        @Override
        public void inject(TaskListActivity activity) {
            injectTaskListActivity(activity);
        }

        private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            TaskListActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());
            TaskListActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class TaskListActivitySubcomponentFactory implements
        ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent create(
            TaskListActivity intent) {
            Preconditions.checkNotNull(intent);
            return new TaskListActivitySubcomponentImpl(intent);
        }
    }

    /**
     * ChangeUserInfoActivity receives only the API service. Although it edits user info, it is not
     * given SharedPreferences.
     */
    private final class ChangeUserInfoActivitySubcomponentImpl implements ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent {

        private ChangeUserInfoActivitySubcomponentImpl(ChangeUserInfoActivity changeUserInfoActivity) {
        }

        @Override
        public void inject(ChangeUserInfoActivity activity) {
            injectChangeUserInfoActivity(activity);
        }

        private ChangeUserInfoActivity injectChangeUserInfoActivity(ChangeUserInfoActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            ChangeUserInfoActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());

            return instance;
        }
    }

    private final class ChangeUserInfoActivitySubcomponentFactory implements
        ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent create(
            ChangeUserInfoActivity intent) {
            Preconditions.checkNotNull(intent);
            return new ChangeUserInfoActivitySubcomponentImpl(intent);
        }
    }

    /**
     * PersonalPointBuyActivity receives only the API service.
     */
    private final class PersonalPointBuyActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent {

        private PersonalPointBuyActivitySubcomponentImpl(PersonalPointBuyActivity personalPointBuyActivity) {
        }

        @Override
        public void inject(PersonalPointBuyActivity activity) {
            injectPersonalPointBuyActivity(activity);
        }

        private PersonalPointBuyActivity injectPersonalPointBuyActivity(
            PersonalPointBuyActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalPointBuyActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());

            return instance;
        }
    }

    private final class PersonalPointBuyActivitySubcomponentFactory implements
        ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent create(
            PersonalPointBuyActivity intent) {
            Preconditions.checkNotNull(intent);
            return new PersonalPointBuyActivitySubcomponentImpl(intent);
        }
    }

    /**
     * TaskCategoryTabActivity receives the view-model factory and the API service, with the
     * factory set first.
     */
    private final class TaskCategoryTabActivitySubcomponentImpl implements ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent {

        private TaskCategoryTabActivitySubcomponentImpl(TaskCategoryTabActivity taskCategoryTabActivity) {
        }

        @Override
        public void inject(TaskCategoryTabActivity activity) {
            injectTaskCategoryTabActivity(activity);
        }

        private TaskCategoryTabActivity injectTaskCategoryTabActivity(
            TaskCategoryTabActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The factory is set before the API service. Neither call uses the other, so either
            // order gives the same result.
            TaskCategoryTabActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());
            TaskCategoryTabActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());

            return instance;
        }
    }

    private final class TaskCategoryTabActivitySubcomponentFactory implements
        ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent create(
            TaskCategoryTabActivity intent) {
            Preconditions.checkNotNull(intent);
            return new TaskCategoryTabActivitySubcomponentImpl(intent);
        }
    }

    /**
     * WritingIntroductionWorkActivity receives only the API service.
     */
    private final class WritingIntroductionWorkActivitySubcomponentImpl implements ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent {

        private WritingIntroductionWorkActivitySubcomponentImpl(WritingIntroductionWorkActivity writingIntroductionWorkActivity) {
        }

        @Override
        public void inject(WritingIntroductionWorkActivity activity) {
            injectWritingIntroductionWorkActivity(activity);
        }

        private WritingIntroductionWorkActivity injectWritingIntroductionWorkActivity(
            WritingIntroductionWorkActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            WritingIntroductionWorkActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());

            return instance;
        }
    }

    private final class WritingIntroductionWorkActivitySubcomponentFactory implements
        ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent create(
            WritingIntroductionWorkActivity intent) {
            Preconditions.checkNotNull(intent);
            return new WritingIntroductionWorkActivitySubcomponentImpl(intent);
        }
    }

    /**
     * WritingMaterialPictureActivity takes all three members, set in the order preferences, API
     * service, factory.
     */
    private final class WritingMaterialPictureActivitySubcomponentImpl implements ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent {

        private WritingMaterialPictureActivitySubcomponentImpl(WritingMaterialPictureActivity writingMaterialPictureActivity) {
        }

        @Override
        public void inject(WritingMaterialPictureActivity activity) {
            injectWritingMaterialPictureActivity(activity);
        }

        private WritingMaterialPictureActivity injectWritingMaterialPictureActivity(
            WritingMaterialPictureActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Until this subcomponent is used, the activity's preferences field keeps its default
            // value. Code in the activity that runs before injection must not rely on it.
            WritingMaterialPictureActivity_MembersInjector
                    .injectSp(instance, provideSharedPreferencesProvider.get());
            WritingMaterialPictureActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());
            WritingMaterialPictureActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class WritingMaterialPictureActivitySubcomponentFactory implements
        ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent create(
            WritingMaterialPictureActivity intent) {
            Preconditions.checkNotNull(intent);
            return new WritingMaterialPictureActivitySubcomponentImpl(intent);
        }
    }

    /**
     * WritingMaterialVideoDetailActivity takes the same three members, in the same order, as the
     * picture activity.
     */
    private final class WritingMaterialVideoDetailActivitySubcomponentImpl implements ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent {

        private WritingMaterialVideoDetailActivitySubcomponentImpl(WritingMaterialVideoDetailActivity writingMaterialVideoDetailActivity) {
        }

        @Override
        public void inject(WritingMaterialVideoDetailActivity activity) {
            injectWritingMaterialVideoDetailActivity(activity);
        }

        private WritingMaterialVideoDetailActivity injectWritingMaterialVideoDetailActivity(
            WritingMaterialVideoDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            WritingMaterialVideoDetailActivity_MembersInjector
                    .injectSp(instance, provideSharedPreferencesProvider.get());
            WritingMaterialVideoDetailActivity_MembersInjector
                    .injectApiService(instance, provideAPIServiceProvider.get());
            WritingMaterialVideoDetailActivity_MembersInjector
                    .injectFactory(instance, kolViewModelFactoryProvider.get());

            return instance;
        }
    }

    private final class WritingMaterialVideoDetailActivitySubcomponentFactory implements
        ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory {

        @Override
        public ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent create(
            WritingMaterialVideoDetailActivity intent) {
            Preconditions.checkNotNull(intent);
            return new WritingMaterialVideoDetailActivitySubcomponentImpl(intent);
        }
    }

    /**
     * Subcomponent for WritingMateriaMusicAcitivity, whose name is used with its spelling as
     * declared. It has no matching Factory class among the classes shown.
     */
    private final class WritingMateriaMusicAcitivitySubcomponentImpl implements ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent {

        private WritingMateriaMusicAcitivitySubcomponentImpl(WritingMateriaMusicAcitivity writingMateriaMusicAcitivity) {
        }

        /**
         * The parameter keeps the acitivity spelling of the class name.
         */
        @Override
        public void inject(WritingMateriaMusicAcitivity acitivity) {
            // Delegates to the enclosing component's injector method
            injectWritingMateriaMusicAcitivity(acitivity);
        }
    }
}
