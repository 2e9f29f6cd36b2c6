package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.App;
import com.netease.kol.api.APIService;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.viewmodel.PlayCourseViewModel;
import com.netease.kol.viewmodel.QueryAccountRecordViewModel;
import com.netease.kol.viewmodel.QueryCreditHistoryViewModel;
import com.netease.kol.viewmodel.QueryGoodWorkViewModel;
import com.netease.kol.viewmodel.QueryGrowthValueHistoryViewModel;
import com.netease.kol.viewmodel.QueryResultWorkViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateAccountViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.viewmodel.SearchTagViewModel;
import com.netease.kol.viewmodel.SingleCourseViewModel;
import com.netease.kol.viewmodel.SpecialTaskViewModel;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.viewmodel.SystemMessageViewModel;
import com.netease.kol.viewmodel.TaskCategoryInfoViewModel;
import com.netease.kol.viewmodel.TaskDetailViewModel;
import com.netease.kol.viewmodel.TaskListViewModel;
import com.netease.kol.viewmodel.TriggerFavorTaskViewModel;
import com.netease.kol.viewmodel.UpdateLableViewModel;
import com.netease.kol.viewmodel.UpdatePartnerViewModel;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.viewmodel.UpdateUserAgreementViewModel;
import com.netease.kol.viewmodel.UserAdviceViewModel;
import com.netease.kol.viewmodel.UserWorksViewModel;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel;
import com.netease.kol.viewmodel.WritingMaterialViewModel;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application's object graph. Every dependency is reached through a
 * javax.inject.Provider field rather than stored directly. Provider.get() may return a shared
 * instance or a new one depending on how the binding is scoped, so callers must not cache the
 * result on the assumption that either holds.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each SubcomponentFactoryProvider creates the per-screen subcomponent that injects one
     * activity or fragment. The field name and the binding-module class in its type do not always
     * match, so go by the type when tracing which screen a factory serves.
     */
    private Provider<FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory> personalPurseCashOutSuccessFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory> personalPurseDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory> personalPurseGetListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory> personalPurseGetMoneyActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory> personalPurseInformationFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory> personalTaskDetailActivitySubcomponentFactoryProvider;
    /**
     * View-model providers. Each field is null until one of the initialize steps assigns it.
     * Reading one from the constructor before those steps finish yields null rather than a view
     * model.
     */
    private Provider<PersonalViewModel> personalViewModelProvider;
    private Provider<PlayCourseViewModel> playCourseViewModelProvider;
    private Provider<ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;
    /**
     * The network stack is held as separate providers: APIService, OkHttpClient and Retrofit. A
     * binding that needs one of them has to be wired after the provider it reads has been
     * assigned. Otherwise it captures a null field.
     */
    private Provider<APIService> provideAPIServiceProvider;
    private Provider<ConnectLiveData> provideConnectLiveDataProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    /**
     * SharedPreferences and ConnectLiveData are exposed only through providers. Whether repeated
     * get() calls share one instance depends on the scope of their bindings, not on this field.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<QueryAccountRecordViewModel> queryAccountRecordViewModelProvider;
    private Provider<ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory> queryActivitySubcomponentFactoryProvider;
    private Provider<QueryCreditHistoryViewModel> queryCreditHistoryViewModelProvider;
    private Provider<QueryGoodWorkViewModel> queryGoodWorkViewModelProvider;
    private Provider<QueryGrowthValueHistoryViewModel> queryGrowthValueHistoryViewModelProvider;
    private Provider<ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory> queryResultActivitySubcomponentFactoryProvider;
    private Provider<QueryResultWorkViewModel> queryResultWorkViewModelProvider;
    private Provider<ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory> recentWorksListActivitySubcomponentFactoryProvider;
    private Provider<SaveOrUpdateAccountViewModel> saveOrUpdateAccountViewModelProvider;
    private Provider<SaveOrUpdateWorksViewModel> saveOrUpdateWorksViewModelProvider;
    private Provider<FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory> saveSuccessFragmentSubcomponentFactoryProvider;
    private Provider<SearchTagViewModel> searchTagViewModelProvider;
    private Provider<SingleCourseViewModel> singleCourseViewModelProvider;
    private Provider<SpecialTaskViewModel> specialTaskViewModelProvider;
    private Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.Factory> squareBannerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.Factory> squareHomeDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.Factory> squareHomeFragmentSubcomponentFactoryProvider;
    private Provider<SquareViewModel> squareViewModelProvider;
    private Provider<ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory> squareWebViewActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory> systemMessageDetailActivitySubcomponentFactoryProvider;
    private Provider<SystemMessageViewModel> systemMessageViewModelProvider;
    private Provider<TaskCategoryInfoViewModel> taskCategoryInfoViewModelProvider;
    private Provider<ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory> taskCategoryTabActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory> taskDetailAndResultFragmentSubcomponentFactoryProvider;
    private Provider<TaskDetailViewModel> taskDetailViewModelProvider;
    private Provider<FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory> taskFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory> taskListActivitySubcomponentFactoryProvider;
    private Provider<TaskListViewModel> taskListViewModelProvider;
    private Provider<FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.Factory> textWebViewFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory> thirdAccountAuthActivitySubcomponentFactoryProvider;
    private Provider<TriggerFavorTaskViewModel> triggerFavorTaskViewModelProvider;
    private Provider<UpdateLableViewModel> updateLableViewModelProvider;
    private Provider<UpdatePartnerViewModel> updatePartnerViewModelProvider;
    private Provider<UpdatePraiseViewModel> updatePraiseViewModelProvider;
    private Provider<UpdateUserAgreementViewModel> updateUserAgreementViewModelProvider;
    private Provider<FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.Factory> uploadAgainTipsFragmentSubcomponentFactoryProvider;
    private Provider<UserAdviceViewModel> userAdviceViewModelProvider;
    private Provider<FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory> userLabelActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory> userProtocolFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory> userWorkActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory> userWorkVedioFragmentSubcomponentFactoryProvider;
    private Provider<UserWorksViewModel> userWorksViewModelProvider;
    private Provider<FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory> walletNoteFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory> weChatCopyFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory> weChatServiceFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory> webActivity2SubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory> workAddActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory> workListFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory> workShowActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory> writingCourseMenuFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory> writingCoursePlayingActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory> writingExcellentWorkDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory> writingFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory> writingIntroductionMaterialFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory> writingIntroductionWorkActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory> writingMateriaMusicAcitivitySubcomponentFactoryProvider;
    private Provider<WritingMaterialChooseViewModel> writingMaterialChooseViewModelProvider;
    private Provider<FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory> writingMaterialDetailFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory> writingMaterialPictureActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory> writingMaterialVideoDetailActivitySubcomponentFactoryProvider;
    private Provider<WritingMaterialViewModel> writingMaterialViewModelProvider;
    private Provider<FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory> writingResourcesFragmentSubcomponentFactoryProvider;

    /**
     * Private, so the graph can only be built through builder(). All three inputs are handed
     * unchanged to every initialize step, so each step sees the same module and application
     * instances.
     */
    private DaggerAppComponent(NetworkModule networkModuleParam,
        WidgetsModule widgetsModuleParam,
        App applicationParam) {

        // The three initialize steps must run in this order and all before the constructor
        // returns. Fields are plain references, so a provider built in an earlier step that reads
        // a field assigned in a later step would hold null. Moving a binding between steps is only
        // safe if everything it reads is assigned in the same or an earlier step.
        initialize(networkModuleParam, widgetsModuleParam, applicationParam);
        initialize2(networkModuleParam, widgetsModuleParam, applicationParam);
        initialize3(networkModuleParam, widgetsModuleParam, applicationParam);
    }

    /**
     * The only public entry point for creating the component. Each call returns a fresh builder,
     * so each built component has its own set of providers and shares no instances with another
     * component.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }
}
