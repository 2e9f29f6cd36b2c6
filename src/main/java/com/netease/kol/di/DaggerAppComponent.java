package com.netease.kol.di;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.netease.kol.App;
import com.netease.kol.activity.AnnounceDetailActivity;
import com.netease.kol.activity.ChangeTelActivity;
import com.netease.kol.activity.ChangeTelActivity_MembersInjector;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.ChangeUserInfoActivity_MembersInjector;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.CollectListActivity_MembersInjector;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.CompilationListActivity_MembersInjector;
import com.netease.kol.activity.ConfigurationAboutUsActivity;
import com.netease.kol.activity.ConfigurationAboutUsActivity_MembersInjector;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.ConfigurationSendActivity_MembersInjector;
import com.netease.kol.activity.ConfigurationUserAgreementActivity;
import com.netease.kol.activity.CourseDetailActivity;
import com.netease.kol.activity.CourseDetailActivity_MembersInjector;
import com.netease.kol.activity.ExcellentWorkActivity;
import com.netease.kol.activity.ExcellentWorkActivity_MembersInjector;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.ExcellentWorkDetailActivity_MembersInjector;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.IconBgActivity_MembersInjector;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.InteractMessageDetailActivity_MembersInjector;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.LevelNoteActivity_MembersInjector;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.LevelPowerActivity_MembersInjector;
import com.netease.kol.activity.LevelRuleActivity;
import com.netease.kol.activity.LogoutAccountActivity;
import com.netease.kol.activity.LogoutAccountActivity_MembersInjector;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.MainActivity_MembersInjector;
import com.netease.kol.activity.MeMediaBindCourseActivity;
import com.netease.kol.activity.MeMediaSelectionActivity;
import com.netease.kol.activity.MeMediaSelectionActivity_MembersInjector;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.MineTopBgActivity_MembersInjector;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.activity.PersonPageActivity_MembersInjector;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonPortraitActivity_MembersInjector;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalAdviceActivity_MembersInjector;
import com.netease.kol.activity.PersonalBankCardBindActivity;
import com.netease.kol.activity.PersonalBankCardBindActivity_MembersInjector;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalInformationActivity_MembersInjector;
import com.netease.kol.activity.PersonalInformationNotSavedActivity;
import com.netease.kol.activity.PersonalInformationNotSavedActivity_MembersInjector;
import com.netease.kol.activity.PersonalInformationSavedActivity;
import com.netease.kol.activity.PersonalInformationSavedActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaBindActivity;
import com.netease.kol.activity.PersonalMeMediaBindActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaInformationActivity;
import com.netease.kol.activity.PersonalMeMediaInformationActivity_MembersInjector;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalMessageActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointBuyActivity;
import com.netease.kol.activity.PersonalPointBuyActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPointNoteActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.PersonalPurseAccountActivity;
import com.netease.kol.activity.PersonalPurseAccountActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalPurseActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity_MembersInjector;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.netease.kol.activity.task.NewAuthorTaskWorksActivity;
import com.netease.kol.activity.task.TaskInvisibleActivity;
import com.netease.kol.activity.task.NewAuthorTaskListActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity_MembersInjector;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.QueryActivity_MembersInjector;
import com.netease.kol.activity.QueryResultActivity;
import com.netease.kol.activity.QueryResultActivity_MembersInjector;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.SplashActivity_MembersInjector;
import com.netease.kol.activity.SquareWebViewActivity;
import com.netease.kol.activity.SystemMessageDetailActivity;
import com.netease.kol.activity.TaskCategoryTabActivity;
import com.netease.kol.activity.TaskCategoryTabActivity_MembersInjector;
import com.netease.kol.activity.TaskListActivity;
import com.netease.kol.activity.TaskListActivity_MembersInjector;
import com.netease.kol.activity.UserWorkActivity;
import com.netease.kol.activity.UserWorkActivity_MembersInjector;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.WebActivity2_MembersInjector;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.WebActivity_MembersInjector;
import com.netease.kol.activity.WorkAddActivity;
import com.netease.kol.activity.WorkAddActivity_MembersInjector;
import com.netease.kol.activity.WorkShowActivity;
import com.netease.kol.activity.WorkShowActivity_MembersInjector;
import com.netease.kol.activity.WritingCoursePlayingActivity;
import com.netease.kol.activity.WritingCoursePlayingActivity_MembersInjector;
import com.netease.kol.activity.WritingIntroductionWorkActivity;
import com.netease.kol.activity.WritingIntroductionWorkActivity_MembersInjector;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.activity.WritingMateriaMusicAcitivity_MembersInjector;
import com.netease.kol.activity.WritingMaterialPictureActivity;
import com.netease.kol.activity.WritingMaterialPictureActivity_MembersInjector;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity_MembersInjector;
import com.netease.kol.activity.applypaper.PaperBoardActivity;
import com.netease.kol.activity.applypaper.PaperDetailActivity;
import com.netease.kol.activity.applypaper.PaperDutyListActivity;
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialReportActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.me.PersonalActivity;
import com.netease.kol.activity.me.MineDataCenterActivity;
import com.netease.kol.activity.me.MyContributeActivity;
import com.netease.kol.activity.me.MyGodActivity;
import com.netease.kol.activity.me.ParticipateActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.submitwork.WorkShowV2Activity;
import com.netease.kol.activity.submitwork.WorkAddV2Activity;
import com.netease.kol.activity.me.UserLabelActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.msgcenter.MsgCommentLikeActivity;
import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity;
import com.netease.kol.activity.report.CommentReportActivity;
import com.netease.kol.activity.setting.CommunityConventionActivity;
import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity;
import com.netease.kol.activity.me.UserNewLabelActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.fragment.CashOutFragment;
import com.netease.kol.fragment.CashOutFragment_MembersInjector;
import com.netease.kol.fragment.CourseFragment;
import com.netease.kol.fragment.CourseFragment_MembersInjector;
import com.netease.kol.fragment.CreativeFragment;
import com.netease.kol.fragment.CreativeFragment_MembersInjector;
import com.netease.kol.fragment.DownloadTipsFragment;
import com.netease.kol.fragment.GetIdCardFragment;
import com.netease.kol.fragment.HomeAllFragment;
import com.netease.kol.fragment.HomeAllFragment_MembersInjector;
import com.netease.kol.fragment.HomeListFragment;
import com.netease.kol.fragment.HomeListFragment_MembersInjector;
import com.netease.kol.fragment.MaterialFragment;
import com.netease.kol.fragment.MaterialFragment_MembersInjector;
import com.netease.kol.fragment.MaterialListFragment;
import com.netease.kol.fragment.MaterialListFragment_MembersInjector;
import com.netease.kol.fragment.MessageDetailFragment;
import com.netease.kol.fragment.MessageDetailFragment_MembersInjector;
import com.netease.kol.fragment.MineCollectFragment;
import com.netease.kol.fragment.MineCollectFragment_MembersInjector;
import com.netease.kol.fragment.MineDataFragment;
import com.netease.kol.fragment.MineDataFragment_MembersInjector;
import com.netease.kol.fragment.MineFragment;
import com.netease.kol.fragment.MineFragment_MembersInjector;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.MineNotLoginFragment_MembersInjector;
import com.netease.kol.fragment.MineWorkFragment;
import com.netease.kol.fragment.MineWorkFragment_MembersInjector;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.fragment.PersonLoginFragment;
import com.netease.kol.fragment.PersonLoginFragment_MembersInjector;
import com.netease.kol.fragment.PersonalBaseInformationFragment;
import com.netease.kol.fragment.PersonalCommentFragment;
import com.netease.kol.fragment.PersonalFragment;
import com.netease.kol.fragment.PersonalFragment_MembersInjector;
import com.netease.kol.fragment.PersonalInformationFragment;
import com.netease.kol.fragment.PersonalInformationFragment_MembersInjector;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment_MembersInjector;
import com.netease.kol.fragment.PersonalMediaFragment;
import com.netease.kol.fragment.PersonalMediaFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerAboutGamesFragment;
import com.netease.kol.fragment.PersonalPowerActivityFragment;
import com.netease.kol.fragment.PersonalPowerAuthorFragment;
import com.netease.kol.fragment.PersonalPowerBirthdayProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuninessProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuyOnTimeFragment;
import com.netease.kol.fragment.PersonalPowerCommunicationFragment;
import com.netease.kol.fragment.PersonalPowerCourseFragment;
import com.netease.kol.fragment.PersonalPowerGamePresentFragment;
import com.netease.kol.fragment.PersonalPowerGameTestFragment;
import com.netease.kol.fragment.PersonalPowerHotShowFragment;
import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment;
import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerOperateFragment;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerPortraitFragment;
import com.netease.kol.fragment.PersonalPowerShareFragment;
import com.netease.kol.fragment.PersonalPowerSocialGroupFragment;
import com.netease.kol.fragment.PersonalPurseCashOutSuccessFragment;
import com.netease.kol.fragment.PersonalPurseInformationFragment;
import com.netease.kol.fragment.SaveSuccessFragment;
import com.netease.kol.fragment.SquareBannerFragment;
import com.netease.kol.fragment.SquareBannerFragment_MembersInjector;
import com.netease.kol.fragment.SquareHomeDetailFragment;
import com.netease.kol.fragment.SquareHomeDetailFragment_MembersInjector;
import com.netease.kol.fragment.SquareHomeFragment;
import com.netease.kol.fragment.SquareHomeFragment_MembersInjector;
import com.netease.kol.fragment.TaskDetailAndResultFragment;
import com.netease.kol.fragment.TaskDetailAndResultFragment_MembersInjector;
import com.netease.kol.fragment.TaskFragment;
import com.netease.kol.fragment.TaskFragment_MembersInjector;
import com.netease.kol.fragment.TextWebViewFragment;
import com.netease.kol.fragment.UploadAgainTipsFragment;
import com.netease.kol.fragment.UserInfoFragment;
import com.netease.kol.fragment.UserInfoFragment_MembersInjector;
import com.netease.kol.fragment.UserNameFragment;
import com.netease.kol.fragment.UserProtocolFragment;
import com.netease.kol.fragment.UserProtocolFragment_MembersInjector;
import com.netease.kol.fragment.UserWorkVedioFragment;
import com.netease.kol.fragment.WalletNoteFragment;
import com.netease.kol.fragment.WalletNoteFragment_MembersInjector;
import com.netease.kol.fragment.WeChatCopyFragment;
import com.netease.kol.fragment.WeChatServiceFragment;
import com.netease.kol.fragment.WeChatServiceFragment_MembersInjector;
import com.netease.kol.fragment.WorkListFragment;
import com.netease.kol.fragment.WorkListFragment_MembersInjector;
import com.netease.kol.fragment.WritingCourseMenuFragment;
import com.netease.kol.fragment.WritingCourseMenuFragment_MembersInjector;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment_MembersInjector;
import com.netease.kol.fragment.WritingFragment;
import com.netease.kol.fragment.WritingFragment_MembersInjector;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment_MembersInjector;
import com.netease.kol.fragment.WritingMaterialDetailFragment;
import com.netease.kol.fragment.WritingMaterialDetailFragment_MembersInjector;
import com.netease.kol.fragment.WritingResourcesFragment;
import com.netease.kol.fragment.WritingResourcesFragment_MembersInjector;
import com.netease.kol.fragment.creative.MineMaterialFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.BaseHomeFragment_MembersInjector;
import com.netease.kol.fragment.home.HomeFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.me.CreateDirectionFragment;
import com.netease.kol.fragment.me.LoveCreateGameFragment;
import com.netease.kol.fragment.me.MainCreateFragment;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.viewmodel.AnnouncementInfoViewModel;
import com.netease.kol.viewmodel.AnnouncementInfoViewModel_Factory;
import com.netease.kol.viewmodel.ApplyMoneyViewModel;
import com.netease.kol.viewmodel.ApplyMoneyViewModel_Factory;
import com.netease.kol.viewmodel.BannerViewModel;
import com.netease.kol.viewmodel.BannerViewModel_Factory;
import com.netease.kol.viewmodel.ClearDotListViewModel;
import com.netease.kol.viewmodel.ClearDotListViewModel_Factory;
import com.netease.kol.viewmodel.CommentSaveNoPictureViewModel;
import com.netease.kol.viewmodel.CommentSaveNoPictureViewModel_Factory;
import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.viewmodel.CommentViewModel_Factory;
import com.netease.kol.viewmodel.CourseInfoViewModel;
import com.netease.kol.viewmodel.CourseInfoViewModel_Factory;
import com.netease.kol.viewmodel.CourseScoreViewModel;
import com.netease.kol.viewmodel.CourseScoreViewModel_Factory;
import com.netease.kol.viewmodel.DeleteWorkViewModel;
import com.netease.kol.viewmodel.DeleteWorkViewModel_Factory;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.DotListViewModel_Factory;
import com.netease.kol.viewmodel.ExcellentWorkCategoryViewModel;
import com.netease.kol.viewmodel.ExcellentWorkCategoryViewModel_Factory;
import com.netease.kol.viewmodel.ExcellentWorkInfoViewModel;
import com.netease.kol.viewmodel.ExcellentWorkInfoViewModel_Factory;
import com.netease.kol.viewmodel.InteractMessageDetailViewModel;
import com.netease.kol.viewmodel.InteractMessageDetailViewModel_Factory;
import com.netease.kol.viewmodel.IntroductionCourseViewModel;
import com.netease.kol.viewmodel.IntroductionCourseViewModel_Factory;
import com.netease.kol.viewmodel.IntroductionExcellentWorkViewModel;
import com.netease.kol.viewmodel.IntroductionExcellentWorkViewModel_Factory;
import com.netease.kol.viewmodel.IntroductionMaterialViewModel;
import com.netease.kol.viewmodel.IntroductionMaterialViewModel_Factory;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.KolViewModelFactory_Factory;
import com.netease.kol.viewmodel.MainViewModel;
import com.netease.kol.viewmodel.MainViewModel_Factory;
import com.netease.kol.viewmodel.MeMediaDeleteViewModel;
import com.netease.kol.viewmodel.MeMediaDeleteViewModel_Factory;
import com.netease.kol.viewmodel.MeMediaListViewModel;
import com.netease.kol.viewmodel.MeMediaListViewModel_Factory;
import com.netease.kol.viewmodel.MessageInteractViewModel;
import com.netease.kol.viewmodel.MessageInteractViewModel_Factory;
import com.netease.kol.viewmodel.MyLableInfoViewModel;
import com.netease.kol.viewmodel.MyLableInfoViewModel_Factory;
import com.netease.kol.viewmodel.MyMediaViewModel;
import com.netease.kol.viewmodel.MyMediaViewModel_Factory;
import com.netease.kol.viewmodel.MyWalletDataViewModel;
import com.netease.kol.viewmodel.MyWalletDataViewModel_Factory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.PersonUploadViewModel_Factory;
import com.netease.kol.viewmodel.PersonalCommentViewModel;
import com.netease.kol.viewmodel.PersonalCommentViewModel_Factory;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kol.viewmodel.PersonalInformationViewModel_Factory;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.viewmodel.PersonalViewModel_Factory;
import com.netease.kol.viewmodel.PlayCourseViewModel;
import com.netease.kol.viewmodel.PlayCourseViewModel_Factory;
import com.netease.kol.viewmodel.QueryAccountRecordViewModel;
import com.netease.kol.viewmodel.QueryAccountRecordViewModel_Factory;
import com.netease.kol.viewmodel.QueryCreditHistoryViewModel;
import com.netease.kol.viewmodel.QueryCreditHistoryViewModel_Factory;
import com.netease.kol.viewmodel.QueryGoodWorkViewModel;
import com.netease.kol.viewmodel.QueryGoodWorkViewModel_Factory;
import com.netease.kol.viewmodel.QueryGrowthValueHistoryViewModel;
import com.netease.kol.viewmodel.QueryGrowthValueHistoryViewModel_Factory;
import com.netease.kol.viewmodel.QueryResultWorkViewModel;
import com.netease.kol.viewmodel.QueryResultWorkViewModel_Factory;
import com.netease.kol.viewmodel.SaveOrUpdateAccountViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateAccountViewModel_Factory;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel_Factory;
import com.netease.kol.viewmodel.SearchTagViewModel;
import com.netease.kol.viewmodel.SearchTagViewModel_Factory;
import com.netease.kol.viewmodel.SingleCourseViewModel;
import com.netease.kol.viewmodel.SingleCourseViewModel_Factory;
import com.netease.kol.viewmodel.SpecialTaskViewModel;
import com.netease.kol.viewmodel.SpecialTaskViewModel_Factory;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.viewmodel.SquareViewModel_Factory;
import com.netease.kol.viewmodel.SystemMessageViewModel;
import com.netease.kol.viewmodel.SystemMessageViewModel_Factory;
import com.netease.kol.viewmodel.TaskCategoryInfoViewModel;
import com.netease.kol.viewmodel.TaskCategoryInfoViewModel_Factory;
import com.netease.kol.viewmodel.TaskDetailViewModel;
import com.netease.kol.viewmodel.TaskDetailViewModel_Factory;
import com.netease.kol.viewmodel.TaskListViewModel;
import com.netease.kol.viewmodel.TaskListViewModel_Factory;
import com.netease.kol.viewmodel.TriggerFavorTaskViewModel;
import com.netease.kol.viewmodel.TriggerFavorTaskViewModel_Factory;
import com.netease.kol.viewmodel.UpdateLableViewModel;
import com.netease.kol.viewmodel.UpdateLableViewModel_Factory;
import com.netease.kol.viewmodel.UpdatePartnerViewModel;
import com.netease.kol.viewmodel.UpdatePartnerViewModel_Factory;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.viewmodel.UpdatePraiseViewModel_Factory;
import com.netease.kol.viewmodel.UpdateUserAgreementViewModel;
import com.netease.kol.viewmodel.UpdateUserAgreementViewModel_Factory;
import com.netease.kol.viewmodel.UserAdviceViewModel;
import com.netease.kol.viewmodel.UserAdviceViewModel_Factory;
import com.netease.kol.viewmodel.UserWorksViewModel;
import com.netease.kol.viewmodel.UserWorksViewModel_Factory;
import com.netease.kol.viewmodel.WebViewModel;
import com.netease.kol.viewmodel.WebViewModel_Factory;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel_Factory;
import com.netease.kol.viewmodel.WritingMaterialViewModel;
import com.netease.kol.viewmodel.WritingMaterialViewModel_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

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
   * Each field below supplies the subcomponent factory for exactly one activity or fragment class.
   * The field is paired with that class in the map built further down. Its generic type must match
   * the factory for that class, because the pairing is made through an unchecked raw cast. The
   * compiler cannot catch a mismatch there.
   */
  private Provider<FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory>
      adviceCommitSuccessFragmentSubcomponentFactoryProvider;

  /**
   * The declared type is the Factory nested inside the binding-module type, not the activity class
   * itself. A rename has to follow the nested type or the assignment in initialize stops
   * compiling.
   */
  private Provider
      <ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory>
      announceDetailActivitySubcomponentFactoryProvider;

    /**
     * Every provider field listed here is assigned in initialize2. Until that method has run, each
     * one holds null.
     */
    private Provider<AnnouncementInfoViewModel> announcementInfoViewModelProvider;

    /**
     * This field wraps the App passed to initialize2 as appParam. Its get() hands back that same
     * object every time, so it needs no DoubleCheck to stay a single instance.
     */
    private Provider<App> applicationProvider;

    private Provider<ApplyMoneyViewModel> applyMoneyViewModelProvider;

    /**
     * Like every fragment subcomponent factory provider in this class, this one returns a newly
     * built factory on each get(), constructed with no arguments. Nothing here caches the factory
     * between calls.
     */
    private Provider<FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory> applyPaperFragmentSubcomponentFactoryProvider;

    private Provider<BannerViewModel> bannerViewModelProvider;

  private Provider<FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory>
      cashOutFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory>
      changeTelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory>
      changeUserInfoActivitySubcomponentFactoryProvider;

    private Provider<ClearDotListViewModel> clearDotListViewModelProvider;

  private Provider<ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory>
      collectListActivitySubcomponentFactoryProvider;

    private Provider<CommentSaveNoPictureViewModel> commentSaveNoPictureViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

  /**
   * Registered under CompilationListActivity.class. Renaming or moving the activity class without
   * updating its key here leaves the new class with no injector.
   */
  private Provider<ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory>
      compilationListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory>
      configurationAboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory>
      configurationSendActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory>
      configurationUserAgreementActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory>
      courseDetailActivitySubcomponentFactoryProvider;

  /**
   * Registered under CourseDetailV2Activity.class. This key is separate from the
   * CourseDetailActivity key, so each class resolves to its own factory.
   */
  private Provider<ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory>
      courseDetailV2ActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory>
      courseFragmentSubcomponentFactoryProvider;

    private Provider<CourseInfoViewModel> courseInfoViewModelProvider;

    private Provider<CourseScoreViewModel> courseScoreViewModelProvider;

  private Provider<FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory>
      createDirectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory>
      creativeFragmentSubcomponentFactoryProvider;

    private Provider<DeleteWorkViewModel> deleteWorkViewModelProvider;

    private Provider<DotListViewModel> dotListViewModelProvider;

  private Provider<FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory>
      downloadTipsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory>
      excellentWorkActivitySubcomponentFactoryProvider;

    private Provider<ExcellentWorkCategoryViewModel> excellentWorkCategoryViewModelProvider;

  private Provider<ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory>
      excellentWorkDetailActivitySubcomponentFactoryProvider;

    private Provider<ExcellentWorkInfoViewModel> excellentWorkInfoViewModelProvider;

  /**
   * Registered under GetIdCardFragment.class. As with every other entry, the class appears once; a
   * second put with the same key would make build() fail.
   */
  private Provider<FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory>
      getIdCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory>
      homeAllFragmentSubcomponentFactoryProvider;

  /**
   * Registered under HomeFragment.class. HomeFragmentV2 has its own separate field and key, and
   * the two are never merged.
   */
  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  /**
   * The binding module is named BindHomeV2Fragment, but the key this provider is stored under is
   * HomeFragmentV2.class. The module name does not decide the key; the put call in the map does.
   */
  private Provider<FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory>
      homeFragmentV2SubcomponentFactoryProvider;

  /**
   * Registered under HomeListFragment.class. HomeAllFragment uses its own field and key.
   */
  private Provider<FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory>
      homeListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory>
      iconBgActivitySubcomponentFactoryProvider;

  /**
   * Registered under InteractMessageDetailActivity.class. The system message and announcement
   * detail screens each have separate entries.
   */
  private Provider<ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory>
      interactMessageDetailActivitySubcomponentFactoryProvider;

    private Provider<InteractMessageDetailViewModel> interactMessageDetailViewModelProvider;

    private Provider<IntroductionCourseViewModel> introductionCourseViewModelProvider;

    private Provider<IntroductionExcellentWorkViewModel> introductionExcellentWorkViewModelProvider;

    private Provider<IntroductionMaterialViewModel> introductionMaterialViewModelProvider;

  /**
   * Every activity subcomponent below reads this field at each injection. get() runs once per
   * call, so whether two activities receive the same KolViewModelFactory depends on the binding's
   * scope, not on this class. If the field is still null when an injection runs, the get() call
   * throws NullPointerException and the activity receives no members.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  /**
   * Registered under LevelNoteActivity.class, next to the LevelPowerActivity and LevelRuleActivity
   * entries.
   */
  private Provider<ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory>
      levelNoteActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory>
      levelPowerActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory>
      levelRuleActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory>
      logoutAccountActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory> loveCreateGameFragmentSubcomponentFactoryProvider;

  /**
   * Assigned in initialize like the rest; nothing reads it during construction, so its position
   * among the fields carries no meaning.
   */
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory> mainCreateFragmentSubcomponentFactoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * This map is keyed by the concrete ViewModel class, and each value is the provider that
     * builds that class. A lookup finds an entry only for classes put into the map at the end of
     * initialize2. A class added elsewhere but not put there has no provider in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider
      <ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory>
      materialDetailActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory> materialFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory> materialListFragmentSubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory>
      materialReportActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory>
      materialUploadActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindMeMediaBindCourseActivity
          .MeMediaBindCourseActivitySubcomponent
          .Factory>
      meMediaBindCourseActivitySubcomponentFactoryProvider;

    private Provider<MeMediaDeleteViewModel> meMediaDeleteViewModelProvider;

    private Provider<MeMediaListViewModel> meMediaListViewModelProvider;

    private Provider<MessageInteractViewModel> messageInteractViewModelProvider;

    private Provider<FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.Factory> mineCollectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.Factory> mineDataFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.Factory> mineMaterialFragmentSubcomponentFactoryProvider;

    private Provider<MyLableInfoViewModel> myLableInfoViewModelProvider;

    private Provider<MyMediaViewModel> myMediaViewModelProvider;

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
    private Provider<ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent.Factory> eventDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Factory> taskDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent.Factory> taskRankingActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent.Factory> batchUploadScreenshotActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent.Factory> newAuthorTaskWorksActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent.Factory> taskInvisibleActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent.Factory> newAuthorTaskListActivitySubcomponentFactoryProvider;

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

  /**
   * Every subcomponent below reads these providers through the outer instance each time an
   * activity is injected. Each one must be assigned before the first inject call, or that call
   * throws a NullPointerException. Whether get() returns a shared object or a new one depends on
   * how each binding is scoped, not on this class.
   */
  private Provider<ConnectLiveData> provideConnectLiveDataProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Shared preferences for the fragments that read or store local state. Every injection calls
   * get() on this provider, so whether fragments share one instance depends on how the provider is
   * scoped.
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
    private Provider<ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent.Factory> materialAndCourseActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent.Factory> excellentWorkListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent.Factory> excellentWorkDetailV2ActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent.Factory> mineCollectActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent.Factory> myMaterialActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory> userLabelActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent.Factory> msgCenterHomeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent.Factory> msgCommentLikeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent.Factory> msgSystemMessageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent.Factory> commentReportActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.Factory> communityConventionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent.Factory> msgCreateHelperActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent.Factory> userNewLabelActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent.Factory> privacySettingActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent.Factory> personalActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent.Factory> mineDataCenterActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent.Factory> myContributeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent.Factory> myGodActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent.Factory> participateActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent.Factory> tradeOderListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent.Factory> tradeOrderDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent.Factory> tradeOrderApplyActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent.Factory> tradeApplyManageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent.Factory> tradeSelectPlatformActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent.Factory> tradeSubmitWorkDataActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent.Factory> tradeWorkBoardActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent.Factory> productCreatorActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent.Factory> productAuthRequestActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent.Factory> productAuthActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent.Factory> productAuthQAActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent.Factory> productSubmitDataActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent.Factory> communityPostDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent.Factory> communityEditorActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent.Factory> communitySearchActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent.Factory> communityPublishSuccessActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent.Factory> communityVideoActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent.Factory> workSnapshotActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent.Factory> workShowV2ActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent.Factory> workAddV2ActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory> userProtocolFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory> userWorkActivitySubcomponentFactoryProvider;

    private Provider<UserWorksViewModel> userWorksViewModelProvider;

    private Provider<FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory> userWorkVedioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory> walletNoteFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory> webActivity2SubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory> weChatCopyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory> weChatServiceFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory> workAddActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory> workListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory> workShowActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory> writingCourseMenuFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory> writingCoursePlayingActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory> writingExcellentWorkDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory> writingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory> writingIntroductionMaterialFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory> writingIntroductionWorkActivitySubcomponentFactoryProvider;

    private Provider<WritingMaterialChooseViewModel> writingMaterialChooseViewModelProvider;

    private Provider<FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory> writingMaterialDetailFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory> writingMaterialPictureActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory> writingMaterialVideoDetailActivitySubcomponentFactoryProvider;

    private Provider<WritingMaterialViewModel> writingMaterialViewModelProvider;

    private Provider<ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory> writingMateriaMusicAcitivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory> writingResourcesFragmentSubcomponentFactoryProvider;

    /**
     * No piece declares these providers; initialize and initialize2 assign them and the
     * class-keyed maps read them. Each is declared with the type its assignment builds.
     */
    private Provider<ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory> meMediaSelectionActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory> messageDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.Factory> mineNotLoginFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory> mineTopBgActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.Factory> mineWorkFragmentSubcomponentFactoryProvider;
    private Provider<MyWalletDataViewModel> myWalletDataViewModelProvider;
    private Provider<FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory> notSavedFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory> paperBoardActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent.Factory> submitPaperWorkActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory> paperDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory> paperDutyListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory> personalAdviceActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory> personalBankCardBindActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.Factory> personalBaseInformationFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory> personalCommentFragmentSubcomponentFactoryProvider;
    private Provider<PersonalCommentViewModel> personalCommentViewModelProvider;
    private Provider<FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory> personalFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory> personalInformationActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory> personalInformationFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory> personalInformationNotSavedActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory> personalInformationSavedActivitySubcomponentFactoryProvider;
    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;
    private Provider<FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.Factory> personalMediaFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory> personalMeMediaAddLableActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory> personalMeMediaBindActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.Factory> personalMeMediaDeleteFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory> personalMeMediaInformationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory> personalMessageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory> personalPointActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory> personalPointBuyActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory> personalPointNoteActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory> personalPointQuestionActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.Factory> personalPowerAboutGamesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.Factory> personalPowerActivityFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent.Factory> personalPowerAuthorFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.Factory> personalPowerBirthdayProfitFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.Factory> personalPowerBuninessProfitFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.Factory> personalPowerBuyOnTimeFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.Factory> personalPowerCommunicationFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.Factory> personalPowerCourseFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.Factory> personalPowerGamePresentFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.Factory> personalPowerGameTestFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.Factory> personalPowerHotShowFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory> personalPowerNeteaseIntroductionFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.Factory> personalPowerOperateFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.Factory> personalPowerPlatformFlowFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.Factory> personalPowerPortraitFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.Factory> personalPowerShareFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.Factory> personalPowerSocialGroupFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory> personalPurseAccountActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory> personalPurseActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent.Factory> incomeCenterActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent.Factory> saveAddressActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent.Factory> addressListActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent.Factory> incomeDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent.Factory> incomeItemDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent.Factory> bindPayMethodActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent.Factory> bindBankCardActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent.Factory> realNameAuthActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent.Factory> incomeTaxAuthActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent.Factory> rewardAppealRecordActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent.Factory> rewardAppealDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent.Factory> groupManageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent.Factory> joinGroupActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent.Factory> groupInfoEditActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent.Factory> groupInfoTextEditActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent.Factory> groupChangeAvatarActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent.Factory> groupMemberActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent.Factory> groupMemberInfoActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent.Factory> multiMemberHandleActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent.Factory> groupPredictIncomeActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent.Factory> groupQuestionActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory> personLoginFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory> personPageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory> personPortraitActivitySubcomponentFactoryProvider;
    private Provider<PersonUploadViewModel> personUploadViewModelProvider;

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

  /**
   * Builds the lookup table from a concrete class to the provider of its injector factory.
   * Injection uses the exact runtime class of the instance as the key. A subclass of a listed
   * activity or fragment therefore does not match its parent's entry and needs its own put. Each
   * call creates a new immutable map. The providers are stored, not the factories, so no factory
   * is created until an entry is actually used.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size only presizes the builder. If the number of put calls differs, the
    // map is still correct, just sized differently. build() throws IllegalArgumentException if any
    // class key is added twice, so each activity or fragment may appear only once. Null keys or
    // values cause a NullPointerException at put time. The raw (Provider) casts are required
    // because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java's
    // invariant generics. These casts bypass the check that the factory type matches its key. A
    // wrongly paired entry compiles and only fails when that class is injected. Iteration follows
    // insertion order: activities first, then fragments. Nothing in the lookup depends on that
    // order.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(210)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
        .put(PersonPortraitActivity.class, (Provider) personPortraitActivitySubcomponentFactoryProvider)
        .put(QueryActivity.class, (Provider) queryActivitySubcomponentFactoryProvider)
        .put(QueryResultActivity.class, (Provider) queryResultActivitySubcomponentFactoryProvider)
        .put(LevelPowerActivity.class, (Provider) levelPowerActivitySubcomponentFactoryProvider)
        .put(LevelRuleActivity.class, (Provider) levelRuleActivitySubcomponentFactoryProvider)
        .put(LevelNoteActivity.class, (Provider) levelNoteActivitySubcomponentFactoryProvider)
        .put(PersonalAdviceActivity.class, (Provider) personalAdviceActivitySubcomponentFactoryProvider)
        .put(PersonalMessageActivity.class, (Provider) personalMessageActivitySubcomponentFactoryProvider)
        .put(PersonalPurseActivity.class, (Provider) personalPurseActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.IncomeCenterActivity.class, (Provider) incomeCenterActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.address.SaveAddressActivity.class, (Provider) saveAddressActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.address.AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.IncomeDetailActivity.class, (Provider) incomeDetailActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.IncomeItemDetailActivity.class, (Provider) incomeItemDetailActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.BindPayMethodActivity.class, (Provider) bindPayMethodActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.BindBankCardActivity.class, (Provider) bindBankCardActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.RealNameAuthActivity.class, (Provider) realNameAuthActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.IncomeTaxAuthActivity.class, (Provider) incomeTaxAuthActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.RewardAppealRecordActivity.class, (Provider) rewardAppealRecordActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.wallet.RewardAppealDetailActivity.class, (Provider) rewardAppealDetailActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupManageActivity.class, (Provider) groupManageActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.JoinGroupActivity.class, (Provider) joinGroupActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupInfoEditActivity.class, (Provider) groupInfoEditActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupInfoTextEditActivity.class, (Provider) groupInfoTextEditActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupChangeAvatarActivity.class, (Provider) groupChangeAvatarActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupMemberActivity.class, (Provider) groupMemberActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupMemberInfoActivity.class, (Provider) groupMemberInfoActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.MultiMemberHandleActivity.class, (Provider) multiMemberHandleActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupPredictIncomeActivity.class, (Provider) groupPredictIncomeActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.group.GroupQuestionActivity.class, (Provider) groupQuestionActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseAccountActivity.class,
            (Provider) personalPurseAccountActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseDetailActivity.class,
            (Provider) personalPurseDetailActivitySubcomponentFactoryProvider)
        .put(
            PersonalBankCardBindActivity.class,
            (Provider) personalBankCardBindActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseGetMoneyActivity.class,
            (Provider) personalPurseGetMoneyActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaInformationActivity.class,
            (Provider) personalMeMediaInformationActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaBindActivity.class,
            (Provider) personalMeMediaBindActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaAddLableActivity.class,
            (Provider) personalMeMediaAddLableActivitySubcomponentFactoryProvider)
        .put(PersonalPointActivity.class, (Provider) personalPointActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointQuestionActivity.class,
            (Provider) personalPointQuestionActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointNoteActivity.class,
            (Provider) personalPointNoteActivitySubcomponentFactoryProvider)
        .put(
            PersonalTaskDetailActivity.class,
            (Provider) personalTaskDetailActivitySubcomponentFactoryProvider)
        .put(EventDetailActivity.class, (Provider) eventDetailActivitySubcomponentFactoryProvider)
        .put(TaskDetailActivity.class, (Provider) taskDetailActivitySubcomponentFactoryProvider)
        .put(TaskRankingActivity.class, (Provider) taskRankingActivitySubcomponentFactoryProvider)
        .put(BatchUploadScreenshotActivity.class, (Provider) batchUploadScreenshotActivitySubcomponentFactoryProvider)
        .put(NewAuthorTaskWorksActivity.class, (Provider) newAuthorTaskWorksActivitySubcomponentFactoryProvider)
        .put(TaskInvisibleActivity.class, (Provider) taskInvisibleActivitySubcomponentFactoryProvider)
        .put(NewAuthorTaskListActivity.class, (Provider) newAuthorTaskListActivitySubcomponentFactoryProvider)
        .put(UserWorkActivity.class, (Provider) userWorkActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationUserAgreementActivity.class,
            (Provider) configurationUserAgreementActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationSendActivity.class,
            (Provider) configurationSendActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationAboutUsActivity.class,
            (Provider) configurationAboutUsActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationNotSavedActivity.class,
            (Provider) personalInformationNotSavedActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationActivity.class,
            (Provider) personalInformationActivitySubcomponentFactoryProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationSavedActivity.class,
            (Provider) personalInformationSavedActivitySubcomponentFactoryProvider)
        .put(SquareWebViewActivity.class, (Provider) squareWebViewActivitySubcomponentFactoryProvider)
        .put(
            MeMediaSelectionActivity.class,
            (Provider) meMediaSelectionActivitySubcomponentFactoryProvider)
        .put(WorkShowActivity.class, (Provider) workShowActivitySubcomponentFactoryProvider)
        .put(WorkAddActivity.class, (Provider) workAddActivitySubcomponentFactoryProvider)
        .put(
            MeMediaBindCourseActivity.class,
            (Provider) meMediaBindCourseActivitySubcomponentFactoryProvider)
        .put(
            SystemMessageDetailActivity.class,
            (Provider) systemMessageDetailActivitySubcomponentFactoryProvider)
        .put(AnnounceDetailActivity.class, (Provider) announceDetailActivitySubcomponentFactoryProvider)
        .put(
            InteractMessageDetailActivity.class,
            (Provider) interactMessageDetailActivitySubcomponentFactoryProvider)
        .put(
            WritingCoursePlayingActivity.class,
            (Provider) writingCoursePlayingActivitySubcomponentFactoryProvider)
        .put(
            WritingMateriaMusicAcitivity.class,
            (Provider) writingMateriaMusicAcitivitySubcomponentFactoryProvider)
        .put(
            WritingMaterialVideoDetailActivity.class,
            (Provider) writingMaterialVideoDetailActivitySubcomponentFactoryProvider)
        .put(
            WritingMaterialPictureActivity.class,
            (Provider) writingMaterialPictureActivitySubcomponentFactoryProvider)
        .put(
            WritingIntroductionWorkActivity.class,
            (Provider) writingIntroductionWorkActivitySubcomponentFactoryProvider)
        .put(TaskCategoryTabActivity.class, (Provider) taskCategoryTabActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointBuyActivity.class,
            (Provider) personalPointBuyActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.creative.MaterialAndCourseActivity.class, (Provider) materialAndCourseActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.excellentwork.ExcellentWorkListActivity.class, (Provider) excellentWorkListActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class, (Provider) excellentWorkDetailV2ActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.me.MineCollectActivity.class, (Provider) mineCollectActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.me.MyMaterialActivity.class, (Provider) myMaterialActivitySubcomponentFactoryProvider)
        .put(
            ChangeUserInfoActivity.class,
            (Provider) changeUserInfoActivitySubcomponentFactoryProvider)
        .put(TaskListActivity.class, (Provider) taskListActivitySubcomponentFactoryProvider)
        .put(
            CompilationListActivity.class,
            (Provider) compilationListActivitySubcomponentFactoryProvider)
        .put(ExcellentWorkActivity.class, (Provider) excellentWorkActivitySubcomponentFactoryProvider)
        .put(
            ExcellentWorkDetailActivity.class,
            (Provider) excellentWorkDetailActivitySubcomponentFactoryProvider)
        .put(PersonPageActivity.class, (Provider) personPageActivitySubcomponentFactoryProvider)
        .put(IconBgActivity.class, (Provider) iconBgActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseGetListActivity.class,
            (Provider) personalPurseGetListActivitySubcomponentFactoryProvider)
        .put(LogoutAccountActivity.class, (Provider) logoutAccountActivitySubcomponentFactoryProvider)
        .put(ChangeTelActivity.class, (Provider) changeTelActivitySubcomponentFactoryProvider)
        .put(MineTopBgActivity.class, (Provider) mineTopBgActivitySubcomponentFactoryProvider)
        .put(CollectListActivity.class, (Provider) collectListActivitySubcomponentFactoryProvider)
        .put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentFactoryProvider)
        .put(WebActivity2.class, (Provider) webActivity2SubcomponentFactoryProvider)
        .put(
            PaperDutyListActivity.class,
            (Provider) paperDutyListActivitySubcomponentFactoryProvider)
        .put(PaperDetailActivity.class, (Provider) paperDetailActivitySubcomponentFactoryProvider)
        .put(PaperBoardActivity.class, (Provider) paperBoardActivitySubcomponentFactoryProvider)
        .put(SubmitPaperWorkActivity.class, (Provider) submitPaperWorkActivitySubcomponentFactoryProvider)
        .put(
            CourseDetailV2Activity.class,
            (Provider) courseDetailV2ActivitySubcomponentFactoryProvider)
        .put(
            MaterialDetailActivity.class,
            (Provider) materialDetailActivitySubcomponentFactoryProvider)
        .put(
            MaterialReportActivity.class,
            (Provider) materialReportActivitySubcomponentFactoryProvider)
        .put(
            MaterialUploadActivity.class,
            (Provider) materialUploadActivitySubcomponentFactoryProvider)
        .put(UserLabelActivity.class, (Provider) userLabelActivitySubcomponentFactoryProvider)
        .put(MsgCenterHomeActivity.class, (Provider) msgCenterHomeActivitySubcomponentFactoryProvider)
        .put(MsgCommentLikeActivity.class, (Provider) msgCommentLikeActivitySubcomponentFactoryProvider)
        .put(MsgSystemMessageActivity.class, (Provider) msgSystemMessageActivitySubcomponentFactoryProvider)
        .put(CommentReportActivity.class, (Provider) commentReportActivitySubcomponentFactoryProvider)
        .put(CommunityConventionActivity.class, (Provider) communityConventionActivitySubcomponentFactoryProvider)
        .put(MsgCreateHelperActivity.class, (Provider) msgCreateHelperActivitySubcomponentFactoryProvider)
        .put(UserNewLabelActivity.class, (Provider) userNewLabelActivitySubcomponentFactoryProvider)
        .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider)
        .put(PrivacySettingActivity.class, (Provider) privacySettingActivitySubcomponentFactoryProvider)
        .put(PersonalActivity.class, (Provider) personalActivitySubcomponentFactoryProvider)
        .put(MineDataCenterActivity.class, (Provider) mineDataCenterActivitySubcomponentFactoryProvider)
        .put(MyContributeActivity.class, (Provider) myContributeActivitySubcomponentFactoryProvider)
        .put(MyGodActivity.class, (Provider) myGodActivitySubcomponentFactoryProvider)
        .put(ParticipateActivity.class, (Provider) participateActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeOderListActivity.class, (Provider) tradeOderListActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeOrderDetailActivity.class, (Provider) tradeOrderDetailActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeOrderApplyActivity.class, (Provider) tradeOrderApplyActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeApplyManageActivity.class, (Provider) tradeApplyManageActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeSelectPlatformActivity.class, (Provider) tradeSelectPlatformActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeSubmitWorkDataActivity.class, (Provider) tradeSubmitWorkDataActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.trade.TradeWorkBoardActivity.class, (Provider) tradeWorkBoardActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.procreator.ProductCreatorActivity.class, (Provider) productCreatorActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.procreator.ProductAuthRequestActivity.class, (Provider) productAuthRequestActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.procreator.ProductAuthActivity.class, (Provider) productAuthActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.procreator.ProductAuthQAActivity.class, (Provider) productAuthQAActivitySubcomponentFactoryProvider)
        .put(com.netease.kol.activity.procreator.ProductSubmitDataActivity.class, (Provider) productSubmitDataActivitySubcomponentFactoryProvider)
        .put(com.netease.kolcommunity.activity.CommunityPostDetailActivity.class, (Provider) communityPostDetailActivitySubcomponentFactoryProvider)
        .put(com.netease.kolcommunity.activity.CommunityEditorActivity.class, (Provider) communityEditorActivitySubcomponentFactoryProvider)
        .put(com.netease.kolcommunity.activity.CommunitySearchActivity.class, (Provider) communitySearchActivitySubcomponentFactoryProvider)
        .put(com.netease.kolcommunity.activity.CommunityPublishSuccessActivity.class, (Provider) communityPublishSuccessActivitySubcomponentFactoryProvider)
        .put(com.netease.kolcommunity.activity.CommunityVideoActivity.class, (Provider) communityVideoActivitySubcomponentFactoryProvider)
        .put(WorkSnapshotActivity.class, (Provider) workSnapshotActivitySubcomponentFactoryProvider)
        .put(WorkShowV2Activity.class, (Provider) workShowV2ActivitySubcomponentFactoryProvider)
        .put(WorkAddV2Activity.class, (Provider) workAddV2ActivitySubcomponentFactoryProvider)
        .put(
            RecentWorksListActivity.class,
            (Provider) recentWorksListActivitySubcomponentFactoryProvider)
        .put(
            ThirdAccountAuthActivity.class,
            (Provider) thirdAccountAuthActivitySubcomponentFactoryProvider)
        .put(TaskFragment.class, (Provider) taskFragmentSubcomponentFactoryProvider)
        .put(PersonalFragment.class, (Provider) personalFragmentSubcomponentFactoryProvider)
        .put(
            TaskDetailAndResultFragment.class,
            (Provider) taskDetailAndResultFragmentSubcomponentFactoryProvider)
        .put(
            PersonLoginFragment.class,
            (Provider) personLoginFragmentSubcomponentFactoryProvider)
        .put(WeChatCopyFragment.class, (Provider) weChatCopyFragmentSubcomponentFactoryProvider)
        .put(
            WeChatServiceFragment.class,
            (Provider) weChatServiceFragmentSubcomponentFactoryProvider)
        .put(UserNameFragment.class, (Provider) userNameFragmentSubcomponentFactoryProvider)
        .put(GetIdCardFragment.class, (Provider) getIdCardFragmentSubcomponentFactoryProvider)
        .put(NotSavedFragment.class, (Provider) notSavedFragmentSubcomponentFactoryProvider)
        .put(SaveSuccessFragment.class, (Provider) saveSuccessFragmentSubcomponentFactoryProvider)
        .put(
            AdviceCommitSuccessFragment.class,
            (Provider) adviceCommitSuccessFragmentSubcomponentFactoryProvider)
        .put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPurseInformationFragment.class,
            (Provider) personalPurseInformationFragmentSubcomponentFactoryProvider)
        .put(CashOutFragment.class, (Provider) cashOutFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPurseCashOutSuccessFragment.class,
            (Provider) personalPurseCashOutSuccessFragmentSubcomponentFactoryProvider)
        .put(
            PersonalCommentFragment.class,
            (Provider) personalCommentFragmentSubcomponentFactoryProvider)
        .put(UserWorkVedioFragment.class, (Provider) userWorkVedioFragmentSubcomponentFactoryProvider)
        .put(
            PersonalBaseInformationFragment.class,
            (Provider) personalBaseInformationFragmentSubcomponentFactoryProvider)
        .put(
            PersonalInformationFragment.class,
            (Provider) personalInformationFragmentSubcomponentFactoryProvider)
        .put(PersonalMediaFragment.class, (Provider) personalMediaFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerShareFragment.class,
            (Provider) personalPowerShareFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerCommunicationFragment.class,
            (Provider) personalPowerCommunicationFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerOperateFragment.class,
            (Provider) personalPowerOperateFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerSocialGroupFragment.class,
            (Provider) personalPowerSocialGroupFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerCourseFragment.class,
            (Provider) personalPowerCourseFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerGameTestFragment.class,
            (Provider) personalPowerGameTestFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerGamePresentFragment.class,
            (Provider) personalPowerGamePresentFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerPortraitFragment.class,
            (Provider) personalPowerPortraitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerActivityFragment.class,
            (Provider) personalPowerActivityFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerHotShowFragment.class,
            (Provider) personalPowerHotShowFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerAuthorFragment.class,
            (Provider) personalPowerAuthorFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerAboutGamesFragment.class,
            (Provider) personalPowerAboutGamesFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBuyOnTimeFragment.class,
            (Provider) personalPowerBuyOnTimeFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBirthdayProfitFragment.class,
            (Provider) personalPowerBirthdayProfitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerPlatformFlowFragment.class,
            (Provider) personalPowerPlatformFlowFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerNeteaseIntroductionFragment.class,
            (Provider) personalPowerNeteaseIntroductionFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBuninessProfitFragment.class,
            (Provider) personalPowerBuninessProfitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalMeMediaDeleteFragment.class,
            (Provider) personalMeMediaDeleteFragmentSubcomponentFactoryProvider)
        .put(UploadAgainTipsFragment.class, (Provider) uploadAgainTipsFragmentSubcomponentFactoryProvider)
        .put(SquareBannerFragment.class, (Provider) squareBannerFragmentSubcomponentFactoryProvider)
        .put(UserProtocolFragment.class, (Provider) userProtocolFragmentSubcomponentFactoryProvider)
        .put(SquareHomeFragment.class, (Provider) squareHomeFragmentSubcomponentFactoryProvider)
        .put(
            SquareHomeDetailFragment.class,
            (Provider) squareHomeDetailFragmentSubcomponentFactoryProvider)
        .put(WritingFragment.class, (Provider) writingFragmentSubcomponentFactoryProvider)
        .put(
            WritingResourcesFragment.class,
            (Provider) writingResourcesFragmentSubcomponentFactoryProvider)
        .put(
            WritingCourseMenuFragment.class,
            (Provider) writingCourseMenuFragmentSubcomponentFactoryProvider)
        .put(
            WritingExcellentWorkDetailFragment.class,
            (Provider) writingExcellentWorkDetailFragmentSubcomponentFactoryProvider)
        .put(
            WritingMaterialDetailFragment.class,
            (Provider) writingMaterialDetailFragmentSubcomponentFactoryProvider)
        .put(
            WritingIntroductionMaterialFragment.class,
            (Provider) writingIntroductionMaterialFragmentSubcomponentFactoryProvider)
        .put(DownloadTipsFragment.class, (Provider) downloadTipsFragmentSubcomponentFactoryProvider)
        .put(WalletNoteFragment.class, (Provider) walletNoteFragmentSubcomponentFactoryProvider)
        .put(HomeAllFragment.class, (Provider) homeAllFragmentSubcomponentFactoryProvider)
        .put(TextWebViewFragment.class, (Provider) textWebViewFragmentSubcomponentFactoryProvider)
        .put(WorkListFragment.class, (Provider) workListFragmentSubcomponentFactoryProvider)
        .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(HomeListFragment.class, (Provider) homeListFragmentSubcomponentFactoryProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider)
        .put(MineDataFragment.class, (Provider) mineDataFragmentSubcomponentFactoryProvider)
        .put(MineWorkFragment.class, (Provider) mineWorkFragmentSubcomponentFactoryProvider)
        .put(MineCollectFragment.class, (Provider) mineCollectFragmentSubcomponentFactoryProvider)
        .put(MineNotLoginFragment.class, (Provider) mineNotLoginFragmentSubcomponentFactoryProvider)
        .put(CreativeFragment.class, (Provider) creativeFragmentSubcomponentFactoryProvider)
        .put(MaterialFragment.class, (Provider) materialFragmentSubcomponentFactoryProvider)
        .put(MaterialListFragment.class, (Provider) materialListFragmentSubcomponentFactoryProvider)
        .put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider)
        .put(HomeFragmentV2.class, (Provider) homeFragmentV2SubcomponentFactoryProvider)
        .put(ApplyPaperFragment.class, (Provider) applyPaperFragmentSubcomponentFactoryProvider)
        .put(
            MineMaterialFragment.class,
            (Provider) mineMaterialFragmentSubcomponentFactoryProvider)
        .put(
            LoveCreateGameFragment.class,
            (Provider) loveCreateGameFragmentSubcomponentFactoryProvider)
        .put(MainCreateFragment.class, (Provider) mainCreateFragmentSubcomponentFactoryProvider)
        .put(
            CreateDirectionFragment.class,
            (Provider) createDirectionFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call; no instance is cached in this class.
   * The Object type parameter lets the same injector serve activities and fragments alike, because
   * both kinds of factory are exposed through the one class-keyed map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the map keyed by class-name strings. It is empty, so lookup depends
    // entirely on the class-keyed map. A screen whose class is absent from that map cannot be
    // resolved through the string map as a fallback.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Wires one Provider per screen. Each anonymous Provider is a non-static inner class, so it
   * holds a reference to this component. Every factory it hands out is therefore tied to this
   * component's lifetime. None of the get() methods are called here, so the assignments do not
   * depend on each other and their order can change freely. The three parameters are not read by
   * any of the assignments in this body. The unchecked-warning suppression covers the whole method
   * body.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final WidgetsModule widgetsModuleParam, final App appParam) {
    // Every get() below returns a newly constructed factory on each call instead of a shared one.
    // Two injections of the same screen therefore never receive the same factory object. Any state
    // a factory keeps lasts only for that one request.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        // A new factory per call; no memoization, no null return, and no exception path is visible
        // in this body.
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same lazy pattern as the main-screen entry: the Provider object exists after initialize, but
    // no WebActivitySubcomponentFactory is built until something calls get().
    this.webActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory();
      }
    };
    // Each entry pairs exactly one binding-module Factory type with one concrete factory class. A
    // mismatch between the declared generic type and the returned class is rejected by the
    // compiler, not at injection time.
    this.personPortraitActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory get() {
        return new PersonPortraitActivitySubcomponentFactory();
      }
    };
    // The field for this provider is declared above with the same nested Factory type. The
    // anonymous Provider's type argument must match that declaration exactly for the assignment to
    // compile.
    this.queryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory get() {
        return new QueryActivitySubcomponentFactory();
      }
    };
    this.queryResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory get() {
        return new QueryResultActivitySubcomponentFactory();
      }
    };
    this.levelPowerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory get() {
        return new LevelPowerActivitySubcomponentFactory();
      }
    };
    this.levelRuleActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory get() {
        return new LevelRuleActivitySubcomponentFactory();
      }
    };
    this.levelNoteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory get() {
        return new LevelNoteActivitySubcomponentFactory();
      }
    };
    this.personalAdviceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory get() {
        return new PersonalAdviceActivitySubcomponentFactory();
      }
    };
    this.personalMessageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory get() {
        return new PersonalMessageActivitySubcomponentFactory();
      }
    };
    this.personalPurseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory get() {
        return new PersonalPurseActivitySubcomponentFactory();
      }
    };
    this.incomeCenterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent.Factory get() {
        return new IncomeCenterActivitySubcomponentFactory();
      }
    };
    this.saveAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent.Factory get() {
        return new SaveAddressActivitySubcomponentFactory();
      }
    };
    this.addressListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent.Factory get() {
        return new AddressListActivitySubcomponentFactory();
      }
    };
    this.incomeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent.Factory get() {
        return new IncomeDetailActivitySubcomponentFactory();
      }
    };
    this.incomeItemDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent.Factory get() {
        return new IncomeItemDetailActivitySubcomponentFactory();
      }
    };
    this.bindPayMethodActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent.Factory get() {
        return new BindPayMethodActivitySubcomponentFactory();
      }
    };
    this.bindBankCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent.Factory get() {
        return new BindBankCardActivitySubcomponentFactory();
      }
    };
    this.realNameAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent.Factory get() {
        return new RealNameAuthActivitySubcomponentFactory();
      }
    };
    this.incomeTaxAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent.Factory get() {
        return new IncomeTaxAuthActivitySubcomponentFactory();
      }
    };
    this.rewardAppealRecordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent.Factory get() {
        return new RewardAppealRecordActivitySubcomponentFactory();
      }
    };
    this.rewardAppealDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent.Factory get() {
        return new RewardAppealDetailActivitySubcomponentFactory();
      }
    };
    this.groupManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent.Factory get() {
        return new GroupManageActivitySubcomponentFactory();
      }
    };
    this.joinGroupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent.Factory get() {
        return new JoinGroupActivitySubcomponentFactory();
      }
    };
    this.groupInfoEditActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent.Factory get() {
        return new GroupInfoEditActivitySubcomponentFactory();
      }
    };
    this.groupInfoTextEditActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent.Factory get() {
        return new GroupInfoTextEditActivitySubcomponentFactory();
      }
    };
    this.groupChangeAvatarActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent.Factory get() {
        return new GroupChangeAvatarActivitySubcomponentFactory();
      }
    };
    this.groupMemberActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent.Factory get() {
        return new GroupMemberActivitySubcomponentFactory();
      }
    };
    this.groupMemberInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent.Factory get() {
        return new GroupMemberInfoActivitySubcomponentFactory();
      }
    };
    this.multiMemberHandleActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent.Factory get() {
        return new MultiMemberHandleActivitySubcomponentFactory();
      }
    };
    this.groupPredictIncomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent.Factory get() {
        return new GroupPredictIncomeActivitySubcomponentFactory();
      }
    };
    this.groupQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent.Factory get() {
        return new GroupQuestionActivitySubcomponentFactory();
      }
    };
    this.personalPurseAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory get() {
        return new PersonalPurseAccountActivitySubcomponentFactory();
      }
    };
    // The subcomponent here is PersonalPurseDetailActivitySubcomponent, nested inside
    // ActivityBindingModule_BindPersonalAlipayBindActivity. The outer and inner names differ.
    // Searching by the outer name alone will not find this entry, and renaming either part must
    // keep the two paired as written.
    this.personalPurseDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory get() {
        return new PersonalPurseDetailActivitySubcomponentFactory();
      }
    };
    this.personalBankCardBindActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory get() {
        return new PersonalBankCardBindActivitySubcomponentFactory();
      }
    };
    this.personalPurseGetMoneyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory get() {
        return new PersonalPurseGetMoneyActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory get() {
        return new PersonalMeMediaInformationActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaBindActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory get() {
        return new PersonalMeMediaBindActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaAddLableActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory get() {
        return new PersonalMeMediaAddLableActivitySubcomponentFactory();
      }
    };
    this.personalPointActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory get() {
        return new PersonalPointActivitySubcomponentFactory();
      }
    };
    this.personalPointQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory get() {
        return new PersonalPointQuestionActivitySubcomponentFactory();
      }
    };
    this.personalPointNoteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory get() {
        return new PersonalPointNoteActivitySubcomponentFactory();
      }
    };
    // The outer binding-module type is ActivityBindingModule_BindPersonalCommentDetailActivity
    // while the nested subcomponent is PersonalTaskDetailActivitySubcomponent. The field name
    // follows the nested type, so look this entry up by the subcomponent name.
    this.personalTaskDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory get() {
        return new PersonalTaskDetailActivitySubcomponentFactory();
      }
    };
    this.eventDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent.Factory get() {
        return new EventDetailActivitySubcomponentFactory();
      }
    };
    this.taskDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Factory get() {
        return new TaskDetailActivitySubcomponentFactory();
      }
    };
    this.taskRankingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent.Factory get() {
        return new TaskRankingActivitySubcomponentFactory();
      }
    };
    this.batchUploadScreenshotActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent.Factory get() {
        return new BatchUploadScreenshotActivitySubcomponentFactory();
      }
    };
    this.newAuthorTaskWorksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent.Factory get() {
        return new NewAuthorTaskWorksActivitySubcomponentFactory();
      }
    };
    this.taskInvisibleActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent.Factory get() {
        return new TaskInvisibleActivitySubcomponentFactory();
      }
    };
    this.newAuthorTaskListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent.Factory get() {
        return new NewAuthorTaskListActivitySubcomponentFactory();
      }
    };
    this.userWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory get() {
        return new UserWorkActivitySubcomponentFactory();
      }
    };
    // Initialization order here differs from the field declaration order above. This is harmless
    // because no assignment reads another field.
    this.configurationUserAgreementActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory get() {
        return new ConfigurationUserAgreementActivitySubcomponentFactory();
      }
    };
    this.configurationSendActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory get() {
        return new ConfigurationSendActivitySubcomponentFactory();
      }
    };
    this.configurationAboutUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory get() {
        return new ConfigurationAboutUsActivitySubcomponentFactory();
      }
    };
    this.personalInformationNotSavedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory get() {
        return new PersonalInformationNotSavedActivitySubcomponentFactory();
      }
    };
    this.personalInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory get() {
        return new PersonalInformationActivitySubcomponentFactory();
      }
    };
    this.privacyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory get() {
        return new PrivacyActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.personalInformationSavedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory get() {
        return new PersonalInformationSavedActivitySubcomponentFactory();
      }
    };
    this.squareWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory get() {
        return new SquareWebViewActivitySubcomponentFactory();
      }
    };
    this.meMediaSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory get() {
        return new MeMediaSelectionActivitySubcomponentFactory();
      }
    };
    // The field and factory follow WorkShowActivitySubcomponent, but the enclosing binding type is
    // ActivityBindingModule_BindMyAllWorkActivity. Both names have to stay paired exactly as
    // written for the generic type to match the declared field.
    this.workShowActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory get() {
        return new WorkShowActivitySubcomponentFactory();
      }
    };
    // WorkAddActivitySubcomponent is nested in ActivityBindingModule_BindWorkAddNotLinkActivity.
    // As with the other mismatched pairs, the nested type is what the field and the returned
    // factory must agree on.
    this.workAddActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory get() {
        return new WorkAddActivitySubcomponentFactory();
      }
    };
    // The declared field for this provider uses the same nested Factory type, split across lines.
    // Any change to the nested type has to be applied to both the declaration and this assignment.
    this.meMediaBindCourseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory get() {
        return new MeMediaBindCourseActivitySubcomponentFactory();
      }
    };
    this.systemMessageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory get() {
        return new SystemMessageDetailActivitySubcomponentFactory();
      }
    };
    // Declared near the top of the field list but assigned late in this method. Declaration
    // position and assignment position are independent.
    this.announceDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory get() {
        return new AnnounceDetailActivitySubcomponentFactory();
      }
    };
    this.interactMessageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory get() {
        return new InteractMessageDetailActivitySubcomponentFactory();
      }
    };
    this.writingCoursePlayingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory get() {
        return new WritingCoursePlayingActivitySubcomponentFactory();
      }
    };
    this.writingMateriaMusicAcitivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory get() {
        return new WritingMateriaMusicAcitivitySubcomponentFactory();
      }
    };
    this.writingMaterialVideoDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory get() {
        return new WritingMaterialVideoDetailActivitySubcomponentFactory();
      }
    };
    this.writingMaterialPictureActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory get() {
        return new WritingMaterialPictureActivitySubcomponentFactory();
      }
    };
    this.writingIntroductionWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory get() {
        return new WritingIntroductionWorkActivitySubcomponentFactory();
      }
    };
    this.taskCategoryTabActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory get() {
        return new TaskCategoryTabActivitySubcomponentFactory();
      }
    };
    this.personalPointBuyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory get() {
        return new PersonalPointBuyActivitySubcomponentFactory();
      }
    };
    // Same lazy, fresh-instance-per-get() contract as the entries above; the field is declared
    // earlier with the identical nested type.
    this.changeUserInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory get() {
        return new ChangeUserInfoActivitySubcomponentFactory();
      }
    };
    this.taskListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory get() {
        return new TaskListActivitySubcomponentFactory();
      }
    };
    this.compilationListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory get() {
        return new CompilationListActivitySubcomponentFactory();
      }
    };
    this.excellentWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory get() {
        return new ExcellentWorkActivitySubcomponentFactory();
      }
    };
    this.excellentWorkDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory get() {
        return new ExcellentWorkDetailActivitySubcomponentFactory();
      }
    };
    this.personPageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory get() {
        return new PersonPageActivitySubcomponentFactory();
      }
    };
    this.iconBgActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory get() {
        return new IconBgActivitySubcomponentFactory();
      }
    };
    this.personalPurseGetListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory get() {
        return new PersonalPurseGetListActivitySubcomponentFactory();
      }
    };
    this.logoutAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory get() {
        return new LogoutAccountActivitySubcomponentFactory();
      }
    };
    this.changeTelActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory get() {
        return new ChangeTelActivitySubcomponentFactory();
      }
    };
    this.mineTopBgActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory get() {
        return new MineTopBgActivitySubcomponentFactory();
      }
    };
    this.collectListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory get() {
        return new CollectListActivitySubcomponentFactory();
      }
    };
    this.courseDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory get() {
        return new CourseDetailActivitySubcomponentFactory();
      }
    };
    // WebActivity2 has its own subcomponent and factory, separate from the WebActivity entry
    // above. Each one gets its own Provider and its own fresh factory per get().
    this.webActivity2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory get() {
        return new WebActivity2SubcomponentFactory();
      }
    };
    this.paperDutyListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory get() {
        return new PaperDutyListActivitySubcomponentFactory();
      }
    };
    this.paperDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory get() {
        return new PaperDetailActivitySubcomponentFactory();
      }
    };
    this.paperBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory get() {
        return new PaperBoardActivitySubcomponentFactory();
      }
    };
    this.submitPaperWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent.Factory get() {
        return new SubmitPaperWorkActivitySubcomponentFactory();
      }
    };
    // CourseDetailV2 is bound independently of CourseDetail. Both providers exist side by side,
    // and neither delegates to the other.
    this.courseDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory get() {
        return new CourseDetailV2ActivitySubcomponentFactory();
      }
    };
    this.materialDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory get() {
        return new MaterialDetailActivitySubcomponentFactory();
      }
    };
    this.materialReportActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory get() {
        return new MaterialReportActivitySubcomponentFactory();
      }
    };
    this.materialUploadActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory get() {
        return new MaterialUploadActivitySubcomponentFactory();
      }
    };
    this.userLabelActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory get() {
        return new UserLabelActivitySubcomponentFactory();
      }
    };
    this.msgCenterHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent.Factory get() {
        return new MsgCenterHomeActivitySubcomponentFactory();
      }
    };
    this.msgCommentLikeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent.Factory get() {
        return new MsgCommentLikeActivitySubcomponentFactory();
      }
    };
    this.msgSystemMessageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent.Factory get() {
        return new MsgSystemMessageActivitySubcomponentFactory();
      }
    };
    this.commentReportActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent.Factory get() {
        return new CommentReportActivitySubcomponentFactory();
      }
    };
    this.communityConventionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.Factory get() {
        return new CommunityConventionActivitySubcomponentFactory();
      }
    };
    this.msgCreateHelperActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent.Factory get() {
        return new MsgCreateHelperActivitySubcomponentFactory();
      }
    };
    this.userNewLabelActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent.Factory get() {
        return new UserNewLabelActivitySubcomponentFactory();
      }
    };
    this.aboutUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory get() {
        return new AboutUsActivitySubcomponentFactory();
      }
    };
    this.privacySettingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent.Factory get() {
        return new PrivacySettingActivitySubcomponentFactory();
      }
    };
    this.materialAndCourseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent.Factory get() {
        return new MaterialAndCourseActivitySubcomponentFactoryImpl();
      }
    };
    this.excellentWorkListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent.Factory get() {
        return new ExcellentWorkListActivitySubcomponentFactoryImpl();
      }
    };
    this.excellentWorkDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent.Factory get() {
        return new ExcellentWorkDetailV2ActivitySubcomponentFactoryImpl();
      }
    };
    this.mineCollectActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent.Factory get() {
        return new MineCollectActivitySubcomponentFactoryImpl();
      }
    };
    this.myMaterialActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent.Factory get() {
        return new MyMaterialActivitySubcomponentFactoryImpl();
      }
    };
    this.personalActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent.Factory get() {
        return new PersonalActivitySubcomponentFactory();
      }
    };
    this.mineDataCenterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent.Factory get() {
        return new MineDataCenterActivitySubcomponentFactory();
      }
    };
    this.myContributeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent.Factory get() {
        return new MyContributeActivitySubcomponentFactory();
      }
    };
    this.myGodActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent.Factory get() {
        return new MyGodActivitySubcomponentFactory();
      }
    };
    this.participateActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent.Factory get() {
        return new ParticipateActivitySubcomponentFactory();
      }
    };
    this.tradeOderListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent.Factory get() {
        return new TradeOderListActivitySubcomponentFactory();
      }
    };
    this.tradeOrderDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent.Factory get() {
        return new TradeOrderDetailActivitySubcomponentFactory();
      }
    };
    this.tradeOrderApplyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent.Factory get() {
        return new TradeOrderApplyActivitySubcomponentFactory();
      }
    };
    this.tradeApplyManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent.Factory get() {
        return new TradeApplyManageActivitySubcomponentFactory();
      }
    };
    this.tradeSelectPlatformActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent.Factory get() {
        return new TradeSelectPlatformActivitySubcomponentFactory();
      }
    };
    this.tradeSubmitWorkDataActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent.Factory get() {
        return new TradeSubmitWorkDataActivitySubcomponentFactory();
      }
    };
    this.tradeWorkBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent.Factory get() {
        return new TradeWorkBoardActivitySubcomponentFactory();
      }
    };
    this.productCreatorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent.Factory get() {
        return new ProductCreatorActivitySubcomponentFactory();
      }
    };
    this.productAuthRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent.Factory get() {
        return new ProductAuthRequestActivitySubcomponentFactory();
      }
    };
    this.productAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent.Factory get() {
        return new ProductAuthActivitySubcomponentFactory();
      }
    };
    this.productAuthQAActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent.Factory get() {
        return new ProductAuthQAActivitySubcomponentFactory();
      }
    };
    this.productSubmitDataActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent.Factory get() {
        return new ProductSubmitDataActivitySubcomponentFactory();
      }
    };
    this.workSnapshotActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent.Factory get() {
        return new WorkSnapshotActivitySubcomponentFactory();
      }
    };
    this.workShowV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent.Factory get() {
        return new WorkShowV2ActivitySubcomponentFactory();
      }
    };
    this.workAddV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent.Factory get() {
        return new WorkAddV2ActivitySubcomponentFactory();
      }
    };
    this.communityPostDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent.Factory get() {
        return new CommunityPostDetailActivitySubcomponentFactory();
      }
    };
    this.communityEditorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent.Factory get() {
        return new CommunityEditorActivitySubcomponentFactory();
      }
    };
    this.communitySearchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent.Factory get() {
        return new CommunitySearchActivitySubcomponentFactory();
      }
    };
    this.communityPublishSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent.Factory get() {
        return new CommunityPublishSuccessActivitySubcomponentFactory();
      }
    };
    this.communityVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent.Factory get() {
        return new CommunityVideoActivitySubcomponentFactory();
      }
    };
    this.recentWorksListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory get() {
        return new RecentWorksListActivitySubcomponentFactory();
      }
    };
    this.thirdAccountAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory get() {
        return new ThirdAccountAuthActivitySubcomponentFactory();
      }
    };
    // Fragment bindings start here. They use FragmentBindingModule_ nested Factory types instead
    // of ActivityBindingModule_ ones. They are still owned by this same component and exposed
    // through the same Object-typed injector.
    this.taskFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory get() {
        return new TaskFragmentSubcomponentFactory();
      }
    };
    this.personalFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory get() {
        return new PersonalFragmentSubcomponentFactory();
      }
    };
    this.taskDetailAndResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory get() {
        return new TaskDetailAndResultFragmentSubcomponentFactory();
      }
    };
    this.personLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory get() {
        return new PersonLoginFragmentSubcomponentFactory();
      }
    };
    this.weChatCopyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory get() {
        return new WeChatCopyFragmentSubcomponentFactory();
      }
    };
    this.weChatServiceFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory get() {
        return new WeChatServiceFragmentSubcomponentFactory();
      }
    };
    this.userNameFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory get() {
        return new UserNameFragmentSubcomponentFactory();
      }
    };
    // The field for this fragment provider is declared near the top among the activity fields.
    // Declaration grouping does not separate fragments from activities.
    this.getIdCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory get() {
        return new GetIdCardFragmentSubcomponentFactory();
      }
    };
    this.notSavedFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory get() {
        return new NotSavedFragmentSubcomponentFactory();
      }
    };
    this.saveSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory get() {
        return new SaveSuccessFragmentSubcomponentFactory();
      }
    };
    // This is the first field declared in the class, yet it is assigned near the end of
    // initialize. Until this line runs, the field is null like every other provider.
    this.adviceCommitSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory get() {
        return new AdviceCommitSuccessFragmentSubcomponentFactory();
      }
    };
    this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory get() {
        return new MessageDetailFragmentSubcomponentFactory();
      }
    };
    this.personalPurseInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory get() {
        return new PersonalPurseInformationFragmentSubcomponentFactory();
      }
    };
    // Another fragment entry declared early and assigned late. Its get() returns a new
    // CashOutFragmentSubcomponentFactory on every call, just like the activity entries.
    this.cashOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory get() {
        return new CashOutFragmentSubcomponentFactory();
      }
    };
    this.personalPurseCashOutSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory get() {
        return new PersonalPurseCashOutSuccessFragmentSubcomponentFactory();
      }
    };
    this.personalCommentFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory get() {
        return new PersonalCommentFragmentSubcomponentFactory();
      }
    };
    // The nested type and factory names are used exactly as declared. The field, the generic
    // argument and the returned class must all agree character for character to compile.
    this.userWorkVedioFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory get() {
        return new UserWorkVedioFragmentSubcomponentFactory();
      }
    };
    this.personalBaseInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.Factory get() {
        return new PersonalBaseInformationFragmentSubcomponentFactory();
      }
    };
    this.personalInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory get() {
        return new PersonalInformationFragmentSubcomponentFactory();
      }
    };
    this.personalMediaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.Factory get() {
        return new PersonalMediaFragmentSubcomponentFactory();
      }
    };
    this.personalPowerShareFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.Factory get() {
        return new PersonalPowerShareFragmentSubcomponentFactory();
      }
    };
    this.personalPowerCommunicationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.Factory get() {
        return new PersonalPowerCommunicationFragmentSubcomponentFactory();
      }
    };
    this.personalPowerOperateFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.Factory get() {
        return new PersonalPowerOperateFragmentSubcomponentFactory();
      }
    };
    this.personalPowerSocialGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.Factory get() {
        return new PersonalPowerSocialGroupFragmentSubcomponentFactory();
      }
    };
    this.personalPowerCourseFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.Factory get() {
        return new PersonalPowerCourseFragmentSubcomponentFactory();
      }
    };
    this.personalPowerGameTestFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.Factory get() {
        return new PersonalPowerGameTestFragmentSubcomponentFactory();
      }
    };
    this.personalPowerGamePresentFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.Factory get() {
        return new PersonalPowerGamePresentFragmentSubcomponentFactory();
      }
    };
    this.personalPowerPortraitFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.Factory get() {
        return new PersonalPowerPortraitFragmentSubcomponentFactory();
      }
    };
    this.personalPowerActivityFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.Factory get() {
        return new PersonalPowerActivityFragmentSubcomponentFactory();
      }
    };
    // Last assignment in initialize. Once this line has run, every Provider field written in this
    // method is non-null, and each one produces a fresh factory per get() for as long as this
    // component lives.
    this.personalPowerHotShowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.Factory get() {
        return new PersonalPowerHotShowFragmentSubcomponentFactory();
      }
    };
  }

    /**
     * This method wires the fragment subcomponent factory providers, the network and
     * SharedPreferences singletons and every ViewModel provider. It then gathers the ViewModel
     * providers into the class-keyed map. The order of steps follows the dependencies. Each create
     * call captures the provider references it is given at that moment, not the fields themselves.
     * So a field must be assigned before any line that passes it on; otherwise the consumer keeps
     * the null it saw. networkModuleParam feeds the network chain, widgetsModuleParam feeds the
     * preferences provider, and appParam becomes applicationProvider.
     */
    private void initialize2(final NetworkModule networkModuleParam, final WidgetsModule widgetsModuleParam, final App appParam) {
      // These anonymous providers read no module parameter and no other provider field. Each get()
      // builds a fresh subcomponent factory with no arguments, and nothing is created until
      // something asks. For that reason their order among themselves, and relative to the network
      // wiring further down, does not affect the result.
      this.personalPowerAuthorFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent.Factory get() {
          return new PersonalPowerAuthorFragmentSubcomponentFactory();
        }
      };
      this.personalPowerAboutGamesFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.Factory get() {
          return new PersonalPowerAboutGamesFragmentSubcomponentFactory();
        }
      };
      this.personalPowerBuyOnTimeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.Factory get() {
          return new PersonalPowerBuyOnTimeFragmentSubcomponentFactory();
        }
      };
      this.personalPowerBirthdayProfitFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.Factory get() {
          return new PersonalPowerBirthdayProfitFragmentSubcomponentFactory();
        }
      };
      this.personalPowerPlatformFlowFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.Factory get() {
          return new PersonalPowerPlatformFlowFragmentSubcomponentFactory();
        }
      };
      this.personalPowerNeteaseIntroductionFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory get() {
          return new PersonalPowerNeteaseIntroductionFragmentSubcomponentFactory();
        }
      };
      this.personalPowerBuninessProfitFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.Factory get() {
          return new PersonalPowerBuninessProfitFragmentSubcomponentFactory();
        }
      };
      this.personalMeMediaDeleteFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.Factory get() {
          return new PersonalMeMediaDeleteFragmentSubcomponentFactory();
        }
      };
      this.uploadAgainTipsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.Factory get() {
          return new UploadAgainTipsFragmentSubcomponentFactory();
        }
      };
      this.squareBannerFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.Factory get() {
          return new SquareBannerFragmentSubcomponentFactory();
        }
      };
      this.userProtocolFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory get() {
          return new UserProtocolFragmentSubcomponentFactory();
        }
      };
      this.squareHomeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.Factory get() {
          return new SquareHomeFragmentSubcomponentFactory();
        }
      };
      this.squareHomeDetailFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.Factory get() {
          return new SquareHomeDetailFragmentSubcomponentFactory();
        }
      };
      this.writingFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory get() {
          return new WritingFragmentSubcomponentFactory();
        }
      };
      this.writingResourcesFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory get() {
          return new WritingResourcesFragmentSubcomponentFactory();
        }
      };
      this.writingCourseMenuFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory get() {
          return new WritingCourseMenuFragmentSubcomponentFactory();
        }
      };
      this.writingExcellentWorkDetailFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory get() {
          return new WritingExcellentWorkDetailFragmentSubcomponentFactory();
        }
      };
      this.writingMaterialDetailFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory get() {
          return new WritingMaterialDetailFragmentSubcomponentFactory();
        }
      };
      this.writingIntroductionMaterialFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory get() {
          return new WritingIntroductionMaterialFragmentSubcomponentFactory();
        }
      };
      this.downloadTipsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory get() {
          return new DownloadTipsFragmentSubcomponentFactory();
        }
      };
      this.walletNoteFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory get() {
          return new WalletNoteFragmentSubcomponentFactory();
        }
      };
      this.homeAllFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory get() {
          return new HomeAllFragmentSubcomponentFactory();
        }
      };
      this.textWebViewFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.Factory get() {
          return new TextWebViewFragmentSubcomponentFactory();
        }
      };
      this.workListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory get() {
          return new WorkListFragmentSubcomponentFactory();
        }
      };
      this.userInfoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory get() {
          return new UserInfoFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.homeListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory get() {
          return new HomeListFragmentSubcomponentFactory();
        }
      };
      this.mineFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.Factory get() {
          return new MineFragmentSubcomponentFactory();
        }
      };
      this.mineDataFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.Factory get() {
          return new MineDataFragmentSubcomponentFactory();
        }
      };
      this.mineWorkFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.Factory get() {
          return new MineWorkFragmentSubcomponentFactory();
        }
      };
      this.mineCollectFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.Factory get() {
          return new MineCollectFragmentSubcomponentFactory();
        }
      };
      this.mineNotLoginFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.Factory get() {
          return new MineNotLoginFragmentSubcomponentFactory();
        }
      };
      this.creativeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory get() {
          return new CreativeFragmentSubcomponentFactory();
        }
      };
      this.materialFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory get() {
          return new MaterialFragmentSubcomponentFactory();
        }
      };
      this.materialListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory get() {
          return new MaterialListFragmentSubcomponentFactory();
        }
      };
      this.courseFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory get() {
          return new CourseFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentV2SubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory get() {
          return new HomeFragmentV2SubcomponentFactory();
        }
      };
      this.applyPaperFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory get() {
          return new ApplyPaperFragmentSubcomponentFactory();
        }
      };
      this.mineMaterialFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.Factory get() {
          return new MineMaterialFragmentSubcomponentFactory();
        }
      };
      this.loveCreateGameFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory get() {
          return new LoveCreateGameFragmentSubcomponentFactory();
        }
      };
      this.mainCreateFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory get() {
          return new MainCreateFragmentSubcomponentFactory();
        }
      };
      this.createDirectionFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory>() {
        @Override
      public FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory get() {
          return new CreateDirectionFragmentSubcomponentFactory();
        }
      };
      // Read this expression from the inside out. The OkHttpClient provider is built first and
      // handed to the Retrofit provider factory. The Retrofit provider is then handed to the API
      // service provider factory. provideOkHttpClientProvider and provideRetrofitProvider are
      // assigned as side effects of this one statement, so they are set before the outer create
      // call sees them. Each layer is wrapped in DoubleCheck, which creates the object lazily on
      // the first get() and then returns that same object. Its locking means concurrent first
      // calls still produce a single instance. Without a DoubleCheck, the matching object would be
      // rebuilt on every get(). This statement must stay above every ViewModel provider below.
      // Each of those captures provideAPIServiceProvider as it is when its factory is created, and
      // an earlier position would leave them holding null.
      this.provideAPIServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAPIServiceFactory.create(networkModuleParam, this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam))))));
      // applicationProvider is assigned inline here, before being passed to the preferences
      // factory, so the factory never receives null from this field. The DoubleCheck wrapper makes
      // the SharedPreferences object a single instance per component. Nothing is read from the App
      // or from preferences until the first get().
      this.provideSharedPreferencesProvider = DoubleCheck.provider(WidgetsModule_ProvideSharedPreferencesFactory.create(widgetsModuleParam, (Provider) (this.applicationProvider = InstanceFactory.create(appParam))));
      // MainViewModel is the only ViewModel here that takes two dependencies. It therefore needs
      // both the API service provider and the preferences provider assigned above it. None of the
      // ViewModel providers in this method is wrapped in DoubleCheck, so this component does not
      // keep the ViewModels they produce.
      this.mainViewModelProvider = MainViewModel_Factory.create(this.provideAPIServiceProvider, this.provideSharedPreferencesProvider);
      // From here down, every ViewModel provider takes only the API service provider, and their
      // relative order does not matter. A new ViewModel that needs some other dependency requires
      // that dependency's provider to be assigned earlier in this method than the ViewModel's own
      // line.
      this.personUploadViewModelProvider = PersonUploadViewModel_Factory.create(this.provideAPIServiceProvider);
      this.personalViewModelProvider = PersonalViewModel_Factory.create(this.provideAPIServiceProvider);
      this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(this.provideAPIServiceProvider);
      this.taskListViewModelProvider = TaskListViewModel_Factory.create(this.provideAPIServiceProvider);
      this.personalCommentViewModelProvider = PersonalCommentViewModel_Factory.create(this.provideAPIServiceProvider);
      this.squareViewModelProvider = SquareViewModel_Factory.create(this.provideAPIServiceProvider);
      this.commentSaveNoPictureViewModelProvider = CommentSaveNoPictureViewModel_Factory.create(this.provideAPIServiceProvider);
      this.taskDetailViewModelProvider = TaskDetailViewModel_Factory.create(this.provideAPIServiceProvider);
      this.saveOrUpdateWorksViewModelProvider = SaveOrUpdateWorksViewModel_Factory.create(this.provideAPIServiceProvider);
      this.triggerFavorTaskViewModelProvider = TriggerFavorTaskViewModel_Factory.create(this.provideAPIServiceProvider);
      this.queryGoodWorkViewModelProvider = QueryGoodWorkViewModel_Factory.create(this.provideAPIServiceProvider);
      this.queryResultWorkViewModelProvider = QueryResultWorkViewModel_Factory.create(this.provideAPIServiceProvider);
      this.myWalletDataViewModelProvider = MyWalletDataViewModel_Factory.create(this.provideAPIServiceProvider);
      this.queryAccountRecordViewModelProvider = QueryAccountRecordViewModel_Factory.create(this.provideAPIServiceProvider);
      this.applyMoneyViewModelProvider = ApplyMoneyViewModel_Factory.create(this.provideAPIServiceProvider);
      this.updatePraiseViewModelProvider = UpdatePraiseViewModel_Factory.create(this.provideAPIServiceProvider);
      this.queryGrowthValueHistoryViewModelProvider = QueryGrowthValueHistoryViewModel_Factory.create(this.provideAPIServiceProvider);
      this.commentViewModelProvider = CommentViewModel_Factory.create(this.provideAPIServiceProvider);
      this.queryCreditHistoryViewModelProvider = QueryCreditHistoryViewModel_Factory.create(this.provideAPIServiceProvider);
      this.saveOrUpdateAccountViewModelProvider = SaveOrUpdateAccountViewModel_Factory.create(this.provideAPIServiceProvider);
      this.myLableInfoViewModelProvider = MyLableInfoViewModel_Factory.create(this.provideAPIServiceProvider);
      this.myMediaViewModelProvider = MyMediaViewModel_Factory.create(this.provideAPIServiceProvider);
      this.updatePartnerViewModelProvider = UpdatePartnerViewModel_Factory.create(this.provideAPIServiceProvider);
      this.updateLableViewModelProvider = UpdateLableViewModel_Factory.create(this.provideAPIServiceProvider);
      this.meMediaDeleteViewModelProvider = MeMediaDeleteViewModel_Factory.create(this.provideAPIServiceProvider);
      this.bannerViewModelProvider = BannerViewModel_Factory.create(this.provideAPIServiceProvider);
      this.searchTagViewModelProvider = SearchTagViewModel_Factory.create(this.provideAPIServiceProvider);
      this.meMediaListViewModelProvider = MeMediaListViewModel_Factory.create(this.provideAPIServiceProvider);
      this.userWorksViewModelProvider = UserWorksViewModel_Factory.create(this.provideAPIServiceProvider);
      this.deleteWorkViewModelProvider = DeleteWorkViewModel_Factory.create(this.provideAPIServiceProvider);
      this.updateUserAgreementViewModelProvider = UpdateUserAgreementViewModel_Factory.create(this.provideAPIServiceProvider);
      this.userAdviceViewModelProvider = UserAdviceViewModel_Factory.create(this.provideAPIServiceProvider);
      this.announcementInfoViewModelProvider = AnnouncementInfoViewModel_Factory.create(this.provideAPIServiceProvider);
      this.messageInteractViewModelProvider = MessageInteractViewModel_Factory.create(this.provideAPIServiceProvider);
      this.systemMessageViewModelProvider = SystemMessageViewModel_Factory.create(this.provideAPIServiceProvider);
      this.interactMessageDetailViewModelProvider = InteractMessageDetailViewModel_Factory.create(this.provideAPIServiceProvider);
      this.dotListViewModelProvider = DotListViewModel_Factory.create(this.provideAPIServiceProvider);
      this.clearDotListViewModelProvider = ClearDotListViewModel_Factory.create(this.provideAPIServiceProvider);
      this.introductionCourseViewModelProvider = IntroductionCourseViewModel_Factory.create(this.provideAPIServiceProvider);
      this.introductionExcellentWorkViewModelProvider = IntroductionExcellentWorkViewModel_Factory.create(this.provideAPIServiceProvider);
      this.courseInfoViewModelProvider = CourseInfoViewModel_Factory.create(this.provideAPIServiceProvider);
      this.excellentWorkCategoryViewModelProvider = ExcellentWorkCategoryViewModel_Factory.create(this.provideAPIServiceProvider);
      this.excellentWorkInfoViewModelProvider = ExcellentWorkInfoViewModel_Factory.create(this.provideAPIServiceProvider);
      this.introductionMaterialViewModelProvider = IntroductionMaterialViewModel_Factory.create(this.provideAPIServiceProvider);
      this.writingMaterialViewModelProvider = WritingMaterialViewModel_Factory.create(this.provideAPIServiceProvider);
      this.courseScoreViewModelProvider = CourseScoreViewModel_Factory.create(this.provideAPIServiceProvider);
      this.playCourseViewModelProvider = PlayCourseViewModel_Factory.create(this.provideAPIServiceProvider);
      this.taskCategoryInfoViewModelProvider = TaskCategoryInfoViewModel_Factory.create(this.provideAPIServiceProvider);
      this.writingMaterialChooseViewModelProvider = WritingMaterialChooseViewModel_Factory.create(this.provideAPIServiceProvider);
      this.specialTaskViewModelProvider = SpecialTaskViewModel_Factory.create(this.provideAPIServiceProvider);
      this.singleCourseViewModelProvider = SingleCourseViewModel_Factory.create(this.provideAPIServiceProvider);
      // This step collects the ViewModel providers into one map keyed by each ViewModel's class.
      // The 53 passed to builder is the expected number of entries and matches the 53 put calls
      // that follow. Keep it equal to the count when an entry is added or removed. The raw
      // (Provider) casts are required because Java generics are invariant: a
      // Provider<MainViewModel> is not a Provider<ViewModel>, so the typed field cannot be passed
      // to put as it is. WebViewModel is the one entry without a field. Its factory takes no
      // arguments, so its provider is created inline at this point. Every other put reads a
      // field's current value. That means each of those providers must be assigned earlier in this
      // method, and this statement has to remain after all of them.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(53).put(MainViewModel.class, (Provider) this.mainViewModelProvider).put(WebViewModel.class, (Provider) WebViewModel_Factory.create()).put(PersonUploadViewModel.class, (Provider) this.personUploadViewModelProvider).put(PersonalViewModel.class, (Provider) this.personalViewModelProvider).put(PersonalInformationViewModel.class, (Provider) this.personalInformationViewModelProvider).put(TaskListViewModel.class, (Provider) this.taskListViewModelProvider).put(PersonalCommentViewModel.class, (Provider) this.personalCommentViewModelProvider).put(SquareViewModel.class, (Provider) this.squareViewModelProvider).put(CommentSaveNoPictureViewModel.class, (Provider) this.commentSaveNoPictureViewModelProvider).put(TaskDetailViewModel.class, (Provider) this.taskDetailViewModelProvider).put(SaveOrUpdateWorksViewModel.class, (Provider) this.saveOrUpdateWorksViewModelProvider).put(TriggerFavorTaskViewModel.class, (Provider) this.triggerFavorTaskViewModelProvider).put(QueryGoodWorkViewModel.class, (Provider) this.queryGoodWorkViewModelProvider).put(QueryResultWorkViewModel.class, (Provider) this.queryResultWorkViewModelProvider).put(MyWalletDataViewModel.class, (Provider) this.myWalletDataViewModelProvider).put(QueryAccountRecordViewModel.class, (Provider) this.queryAccountRecordViewModelProvider).put(ApplyMoneyViewModel.class, (Provider) this.applyMoneyViewModelProvider).put(UpdatePraiseViewModel.class, (Provider) this.updatePraiseViewModelProvider).put(QueryGrowthValueHistoryViewModel.class, (Provider) this.queryGrowthValueHistoryViewModelProvider).put(CommentViewModel.class, (Provider) this.commentViewModelProvider).put(QueryCreditHistoryViewModel.class, (Provider) this.queryCreditHistoryViewModelProvider).put(SaveOrUpdateAccountViewModel.class, (Provider) this.saveOrUpdateAccountViewModelProvider).put(MyLableInfoViewModel.class, (Provider) this.myLableInfoViewModelProvider).put(MyMediaViewModel.class, (Provider) this.myMediaViewModelProvider).put(UpdatePartnerViewModel.class, (Provider) this.updatePartnerViewModelProvider).put(UpdateLableViewModel.class, (Provider) this.updateLableViewModelProvider).put(MeMediaDeleteViewModel.class, (Provider) this.meMediaDeleteViewModelProvider).put(BannerViewModel.class, (Provider) this.bannerViewModelProvider).put(SearchTagViewModel.class, (Provider) this.searchTagViewModelProvider).put(MeMediaListViewModel.class, (Provider) this.meMediaListViewModelProvider).put(UserWorksViewModel.class, (Provider) this.userWorksViewModelProvider).put(DeleteWorkViewModel.class, (Provider) this.deleteWorkViewModelProvider).put(UpdateUserAgreementViewModel.class, (Provider) this.updateUserAgreementViewModelProvider).put(UserAdviceViewModel.class, (Provider) this.userAdviceViewModelProvider).put(AnnouncementInfoViewModel.class, (Provider) this.announcementInfoViewModelProvider).put(MessageInteractViewModel.class, (Provider) this.messageInteractViewModelProvider).put(SystemMessageViewModel.class, (Provider) this.systemMessageViewModelProvider).put(InteractMessageDetailViewModel.class, (Provider) this.interactMessageDetailViewModelProvider).put(DotListViewModel.class, (Provider) this.dotListViewModelProvider).put(ClearDotListViewModel.class, (Provider) this.clearDotListViewModelProvider).put(IntroductionCourseViewModel.class, (Provider) this.introductionCourseViewModelProvider).put(IntroductionExcellentWorkViewModel.class, (Provider) this.introductionExcellentWorkViewModelProvider).put(CourseInfoViewModel.class, (Provider) this.courseInfoViewModelProvider).put(ExcellentWorkCategoryViewModel.class, (Provider) this.excellentWorkCategoryViewModelProvider).put(ExcellentWorkInfoViewModel.class, (Provider) this.excellentWorkInfoViewModelProvider).put(IntroductionMaterialViewModel.class, (Provider) this.introductionMaterialViewModelProvider).put(WritingMaterialViewModel.class, (Provider) this.writingMaterialViewModelProvider).put(CourseScoreViewModel.class, (Provider) this.courseScoreViewModelProvider).put(PlayCourseViewModel.class, (Provider) this.playCourseViewModelProvider).put(TaskCategoryInfoViewModel.class, (Provider) this.taskCategoryInfoViewModelProvider).put(WritingMaterialChooseViewModel.class, (Provider) this.writingMaterialChooseViewModelProvider).put(SpecialTaskViewModel.class, (Provider) this.specialTaskViewModelProvider).put(SingleCourseViewModel.class, (Provider) this.singleCourseViewModelProvider).build();
    }

  /**
   * Each provider field read here is captured when its factory is built, not looked up later. So
   * mapOfClassOfAndProviderOfViewModelProvider and applicationProvider must be assigned before
   * this method runs. A null captured here fails only later, on the first get().
   */
  private void initialize3(final NetworkModule networkModule, final WidgetsModule widgetsModule,
      final App appArg) {

    // DoubleCheck memoizes the created factory, so every fragment this component injects gets the
    // same KolViewModelFactory instance. It is built lazily on the first get(), with a guard for
    // concurrent first calls.
    this.kolViewModelFactoryProvider = DoubleCheck.provider(KolViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The raw Provider cast drops the type argument of applicationProvider so the factory accepts
    // it. Nothing checks that conversion at compile time or at run time. DoubleCheck keeps one
    // ConnectLiveData per component.
    this.provideConnectLiveDataProvider = DoubleCheck.provider(WidgetsModule_ProvideConnectLiveDataFactory.create(widgetsModule, (Provider) applicationProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the instance for chaining. inject ignores the result.
   */
  private App injectApp(App instance) {
    // Sets the dispatching injector on the application, so components created later can find their
    // subcomponent factory through it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A non-static inner class reaches the component's providers through DaggerAppComponent.this, so
   * each subcomponent keeps the whole component alive. The constructor argument is unused, because
   * the fragment arrives again through inject.
   */
  private final class CreateDirectionFragmentSubcomponentImpl implements FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent {
    private CreateDirectionFragmentSubcomponentImpl(CreateDirectionFragment createDirectionFragment) {

    }

    @Override
    public void inject(CreateDirectionFragment createDirectionFragment) {
      injectCreateDirectionFragment(createDirectionFragment);
    }

    private CreateDirectionFragment injectCreateDirectionFragment(CreateDirectionFragment instance) {
      // Every DaggerFragment subclass needs this so it can inject its own children. The
      // create-direction, main-create, love-create-game, mine-material and apply-paper fragments
      // receive nothing else.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CreateDirectionFragmentSubcomponentFactory implements FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent create(CreateDirectionFragment createDirectionFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists. Every
      // factory below does the same.
      Preconditions.checkNotNull(createDirectionFragment);
      return new CreateDirectionFragmentSubcomponentImpl(createDirectionFragment);
    }
  }

  private final class MainCreateFragmentSubcomponentImpl implements FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent {
    private MainCreateFragmentSubcomponentImpl(MainCreateFragment mainCreateFragment) {

    }

    @Override
    public void inject(MainCreateFragment mainCreateFragment) {
      injectMainCreateFragment(mainCreateFragment);
    }

    private MainCreateFragment injectMainCreateFragment(MainCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MainCreateFragmentSubcomponentFactory implements FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent create(MainCreateFragment mainCreateFragment) {
      Preconditions.checkNotNull(mainCreateFragment);
      return new MainCreateFragmentSubcomponentImpl(mainCreateFragment);
    }
  }

  private final class LoveCreateGameFragmentSubcomponentImpl implements FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent {
    private LoveCreateGameFragmentSubcomponentImpl(LoveCreateGameFragment loveCreateGameFragment) {

    }

    @Override
    public void inject(LoveCreateGameFragment loveCreateGameFragment) {
      injectLoveCreateGameFragment(loveCreateGameFragment);
    }

    private LoveCreateGameFragment injectLoveCreateGameFragment(LoveCreateGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LoveCreateGameFragmentSubcomponentFactory implements FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent create(LoveCreateGameFragment loveCreateGameFragment) {
      Preconditions.checkNotNull(loveCreateGameFragment);
      return new LoveCreateGameFragmentSubcomponentImpl(loveCreateGameFragment);
    }
  }

  private final class MineMaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent {
    private MineMaterialFragmentSubcomponentImpl(MineMaterialFragment mineMaterialFragment) {

    }

    @Override
    public void inject(MineMaterialFragment mineMaterialFragment) {
      injectMineMaterialFragment(mineMaterialFragment);
    }

    private MineMaterialFragment injectMineMaterialFragment(MineMaterialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MineMaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent create(MineMaterialFragment mineMaterialFragment) {
      Preconditions.checkNotNull(mineMaterialFragment);
      return new MineMaterialFragmentSubcomponentImpl(mineMaterialFragment);
    }
  }

  private final class ApplyPaperFragmentSubcomponentImpl implements FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent {
    private ApplyPaperFragmentSubcomponentImpl(ApplyPaperFragment applyPaperFragment) {

    }

    @Override
    public void inject(ApplyPaperFragment applyPaperFragment) {
      injectApplyPaperFragment(applyPaperFragment);
    }

    private ApplyPaperFragment injectApplyPaperFragment(ApplyPaperFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ApplyPaperFragmentSubcomponentFactory implements FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent create(ApplyPaperFragment applyPaperFragment) {
      Preconditions.checkNotNull(applyPaperFragment);
      return new ApplyPaperFragmentSubcomponentImpl(applyPaperFragment);
    }
  }

  private final class HomeFragmentV2SubcomponentImpl implements FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent {
    private HomeFragmentV2SubcomponentImpl(HomeFragmentV2 homeFragmentV2) {

    }

    @Override
    public void inject(HomeFragmentV2 homeFragmentV2) {
      injectHomeFragmentV2(homeFragmentV2);
    }

    /**
     * These fields are declared on the base home fragment, so its members injector sets them
     * rather than one generated for HomeFragmentV2.
     */
    private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each call sets a separate field and none reads another, so only the dispatching-injector
      // call needs to stay in every injector. The other calls' order carries no meaning, and the
      // fragment types list them in different orders.
      BaseHomeFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      // The shared, memoized factory. A ViewModel obtained through it is keyed by its class in the
      // map built in initialize3.
      BaseHomeFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      BaseHomeFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentV2SubcomponentFactory implements FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent create(HomeFragmentV2 homeFragmentV2) {
      Preconditions.checkNotNull(homeFragmentV2);
      return new HomeFragmentV2SubcomponentImpl(homeFragmentV2);
    }
  }

  private final class CourseFragmentSubcomponentImpl implements FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent {
    private CourseFragmentSubcomponentImpl(CourseFragment courseFragment) {

    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    /**
     * Course needs the API service and the view-model factory but no SharedPreferences.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CourseFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      CourseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CourseFragmentSubcomponentFactory implements FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent create(CourseFragment courseFragment) {
      Preconditions.checkNotNull(courseFragment);
      return new CourseFragmentSubcomponentImpl(courseFragment);
    }
  }

  private final class MaterialListFragmentSubcomponentImpl implements FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent {
    private MaterialListFragmentSubcomponentImpl(MaterialListFragment materialListFragment) {

    }

    @Override
    public void inject(MaterialListFragment materialListFragment) {
      injectMaterialListFragment(materialListFragment);
    }

    /**
     * Same three dependencies as the home fragment, in a different order, with the same result.
     */
    private MaterialListFragment injectMaterialListFragment(MaterialListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MaterialListFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MaterialListFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MaterialListFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MaterialListFragmentSubcomponentFactory implements FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent create(MaterialListFragment materialListFragment) {
      Preconditions.checkNotNull(materialListFragment);
      return new MaterialListFragmentSubcomponentImpl(materialListFragment);
    }
  }

  private final class MaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent {
    private MaterialFragmentSubcomponentImpl(MaterialFragment materialFragment) {

    }

    @Override
    public void inject(MaterialFragment materialFragment) {
      injectMaterialFragment(materialFragment);
    }

    /**
     * Material gets the factory and API service only. Its list fragment above also gets
     * SharedPreferences.
     */
    private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MaterialFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MaterialFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class MaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent create(MaterialFragment materialFragment) {
      Preconditions.checkNotNull(materialFragment);
      return new MaterialFragmentSubcomponentImpl(materialFragment);
    }
  }

  private final class CreativeFragmentSubcomponentImpl implements FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent {
    private CreativeFragmentSubcomponentImpl(CreativeFragment creativeFragment) {

    }

    @Override
    public void inject(CreativeFragment creativeFragment) {
      injectCreativeFragment(creativeFragment);
    }

    /**
     * Creative gets all three: API service, factory and SharedPreferences.
     */
    private CreativeFragment injectCreativeFragment(CreativeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CreativeFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      CreativeFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      CreativeFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class CreativeFragmentSubcomponentFactory implements FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent create(CreativeFragment creativeFragment) {
      Preconditions.checkNotNull(creativeFragment);
      return new CreativeFragmentSubcomponentImpl(creativeFragment);
    }
  }

  private final class MineNotLoginFragmentSubcomponentImpl implements FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent {
    private MineNotLoginFragmentSubcomponentImpl(MineNotLoginFragment mineNotLoginFragment) {

    }

    @Override
    public void inject(MineNotLoginFragment mineNotLoginFragment) {
      injectMineNotLoginFragment(mineNotLoginFragment);
    }

    /**
     * The not-logged-in fragment gets the API service and SharedPreferences but no view-model
     * factory.
     */
    private MineNotLoginFragment injectMineNotLoginFragment(MineNotLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineNotLoginFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineNotLoginFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineNotLoginFragmentSubcomponentFactory implements FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent create(MineNotLoginFragment mineNotLoginFragment) {
      Preconditions.checkNotNull(mineNotLoginFragment);
      return new MineNotLoginFragmentSubcomponentImpl(mineNotLoginFragment);
    }
  }

  private final class MineCollectFragmentSubcomponentImpl implements FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent {
    private MineCollectFragmentSubcomponentImpl(MineCollectFragment mineCollectFragment) {

    }

    @Override
    public void inject(MineCollectFragment mineCollectFragment) {
      injectMineCollectFragment(mineCollectFragment);
    }

    /**
     * Collect gets all three shared dependencies.
     */
    private MineCollectFragment injectMineCollectFragment(MineCollectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineCollectFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MineCollectFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineCollectFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineCollectFragmentSubcomponentFactory implements FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent create(MineCollectFragment mineCollectFragment) {
      Preconditions.checkNotNull(mineCollectFragment);
      return new MineCollectFragmentSubcomponentImpl(mineCollectFragment);
    }
  }

  private final class MineWorkFragmentSubcomponentImpl implements FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent {
    private MineWorkFragmentSubcomponentImpl(MineWorkFragment mineWorkFragment) {

    }

    @Override
    public void inject(MineWorkFragment mineWorkFragment) {
      injectMineWorkFragment(mineWorkFragment);
    }

    /**
     * Work gets all three shared dependencies, like collect.
     */
    private MineWorkFragment injectMineWorkFragment(MineWorkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineWorkFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MineWorkFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineWorkFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineWorkFragmentSubcomponentFactory implements FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent create(MineWorkFragment mineWorkFragment) {
      Preconditions.checkNotNull(mineWorkFragment);
      return new MineWorkFragmentSubcomponentImpl(mineWorkFragment);
    }
  }

  private final class MineDataFragmentSubcomponentImpl implements FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent {
    private MineDataFragmentSubcomponentImpl(MineDataFragment mineDataFragment) {

    }

    @Override
    public void inject(MineDataFragment mineDataFragment) {
      injectMineDataFragment(mineDataFragment);
    }

    /**
     * Data gets the API service and factory but no SharedPreferences.
     */
    private MineDataFragment injectMineDataFragment(MineDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineDataFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineDataFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MineDataFragmentSubcomponentFactory implements FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent create(MineDataFragment mineDataFragment) {
      Preconditions.checkNotNull(mineDataFragment);
      return new MineDataFragmentSubcomponentImpl(mineDataFragment);
    }
  }

  /**
   * Builds the subcomponent for one MineFragment. The other factories below follow the same shape:
   * reject null, then wrap the fragment.
   */
  private final class MineFragmentSubcomponentFactory implements FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent create(MineFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new MineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeListFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent create(
        HomeListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TextWebViewFragmentSubcomponentFactory implements FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent create(
        TextWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TextWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeAllFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent create(
        HomeAllFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeAllFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WalletNoteFragmentSubcomponentFactory implements FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent create(
        WalletNoteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletNoteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DownloadTipsFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent create(
        DownloadTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadTipsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingIntroductionMaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent create(
        WritingIntroductionMaterialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingIntroductionMaterialFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingMaterialDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent create(
        WritingMaterialDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingMaterialDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingExcellentWorkDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent create(
        WritingExcellentWorkDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingExcellentWorkDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingCourseMenuFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent create(
        WritingCourseMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingCourseMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WorkListFragmentSubcomponentFactory implements FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent create(
        WorkListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(
        UserInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects MineFragment. The constructor keeps no reference to the fragment, so the instance
   * passed to inject() is the only one touched.
   */
  private final class MineFragmentSubcomponentImpl implements FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragment fragment) {
    }

    /**
     * The android injector goes in first because it lives on the DaggerFragment base type. The
     * subclass fields follow; none of these setters read each other, so their relative order
     * carries no meaning.
     */
    private MineFragment injectMineFragment(MineFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      // MineFragment gets all three dependencies: the view-model factory, the API service and
      // shared preferences.
      MineFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      MineFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      MineFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    /**
     * The return value of the helper is dropped; callers see only the side effect on the passed
     * fragment.
     */
    @Override
    public void inject(MineFragment fragment) {
      injectMineFragment(fragment);
    }
  }

  /**
   * HomeListFragment takes the factory and API service but no SharedPreferences. Adding an
   * injected preferences field to it needs a matching setter call here.
   */
  private final class HomeListFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent {
    private HomeListFragmentSubcomponentImpl(HomeListFragment fragment) {
    }

    private HomeListFragment injectHomeListFragment(HomeListFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      HomeListFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      HomeListFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeListFragment fragment) {
      injectHomeListFragment(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    /**
     * HomeFragment is filled through BaseHomeFragment's injector because its fields are declared
     * on that base type. A new field on HomeFragment itself would not be set by these calls.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      BaseHomeFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      BaseHomeFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      BaseHomeFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * UserInfoFragment receives all three dependencies, in a different order from the other
   * fragments; the order has no effect.
   */
  private final class UserInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
    private UserInfoFragmentSubcomponentImpl(UserInfoFragment fragment) {
    }

    private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      UserInfoFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      UserInfoFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      UserInfoFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(UserInfoFragment fragment) {
      injectUserInfoFragment(fragment);
    }
  }

  /**
   * WorkListFragment receives the factory, API service and SharedPreferences.
   */
  private final class WorkListFragmentSubcomponentImpl implements FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent {
    private WorkListFragmentSubcomponentImpl(WorkListFragment fragment) {
    }

    private WorkListFragment injectWorkListFragment(WorkListFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WorkListFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WorkListFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      WorkListFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(WorkListFragment fragment) {
      injectWorkListFragment(fragment);
    }
  }

  /**
   * TextWebViewFragment receives only the dispatching android injector and no app-level
   * dependencies.
   */
  private final class TextWebViewFragmentSubcomponentImpl implements FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent {
    private TextWebViewFragmentSubcomponentImpl(TextWebViewFragment fragment) {
    }

    /**
     * Only the base-class field is set; any injected field added to TextWebViewFragment stays null
     * until a setter call is added here.
     */
    private TextWebViewFragment injectTextWebViewFragment(TextWebViewFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      return fragment;
    }

    @Override
    public void inject(TextWebViewFragment fragment) {
      injectTextWebViewFragment(fragment);
    }
  }

  /**
   * HomeAllFragment receives the same three dependencies as MineFragment.
   */
  private final class HomeAllFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent {
    private HomeAllFragmentSubcomponentImpl(HomeAllFragment fragment) {
    }

    private HomeAllFragment injectHomeAllFragment(HomeAllFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      HomeAllFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      HomeAllFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      HomeAllFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeAllFragment fragment) {
      injectHomeAllFragment(fragment);
    }
  }

  /**
   * WalletNoteFragment receives only the view-model factory in addition to the android injector.
   */
  private final class WalletNoteFragmentSubcomponentImpl implements FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent {
    private WalletNoteFragmentSubcomponentImpl(WalletNoteFragment fragment) {
    }

    private WalletNoteFragment injectWalletNoteFragment(WalletNoteFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WalletNoteFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(WalletNoteFragment fragment) {
      injectWalletNoteFragment(fragment);
    }
  }

  /**
   * DownloadTipsFragment, like TextWebViewFragment, receives only the android injector.
   */
  private final class DownloadTipsFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent {
    private DownloadTipsFragmentSubcomponentImpl(DownloadTipsFragment fragment) {
    }

    private DownloadTipsFragment injectDownloadTipsFragment(DownloadTipsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      return fragment;
    }

    @Override
    public void inject(DownloadTipsFragment fragment) {
      injectDownloadTipsFragment(fragment);
    }
  }

  /**
   * WritingIntroductionMaterialFragment receives the API service but no view-model factory.
   */
  private final class WritingIntroductionMaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent {
    private WritingIntroductionMaterialFragmentSubcomponentImpl(
        WritingIntroductionMaterialFragment fragment) {
    }

    private WritingIntroductionMaterialFragment injectWritingIntroductionMaterialFragment(
        WritingIntroductionMaterialFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      // The API service is the only fragment-specific field set for this type.
      WritingIntroductionMaterialFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingIntroductionMaterialFragment fragment) {
      injectWritingIntroductionMaterialFragment(fragment);
    }
  }

  /**
   * WritingMaterialDetailFragment receives the view-model factory and the API service.
   */
  private final class WritingMaterialDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent {
    private WritingMaterialDetailFragmentSubcomponentImpl(WritingMaterialDetailFragment fragment) {
    }

    private WritingMaterialDetailFragment injectWritingMaterialDetailFragment(
        WritingMaterialDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingMaterialDetailFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingMaterialDetailFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingMaterialDetailFragment fragment) {
      injectWritingMaterialDetailFragment(fragment);
    }
  }

  /**
   * WritingExcellentWorkDetailFragment receives only the view-model factory beyond the android
   * injector.
   */
  private final class WritingExcellentWorkDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent {
    private WritingExcellentWorkDetailFragmentSubcomponentImpl(
        WritingExcellentWorkDetailFragment fragment) {
    }

    private WritingExcellentWorkDetailFragment injectWritingExcellentWorkDetailFragment(
        WritingExcellentWorkDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingExcellentWorkDetailFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingExcellentWorkDetailFragment fragment) {
      injectWritingExcellentWorkDetailFragment(fragment);
    }
  }

  /**
   * WritingCourseMenuFragment receives the view-model factory and the API service.
   */
  private final class WritingCourseMenuFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent {
    private WritingCourseMenuFragmentSubcomponentImpl(WritingCourseMenuFragment fragment) {
    }

    private WritingCourseMenuFragment injectWritingCourseMenuFragment(
        WritingCourseMenuFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingCourseMenuFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingCourseMenuFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingCourseMenuFragment fragment) {
      injectWritingCourseMenuFragment(fragment);
    }
  }

  /**
   * WritingResourcesFragment receives the view-model factory and the API service, the same pair as
   * WritingCourseMenuFragment.
   */
  private final class WritingResourcesFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent {
    private WritingResourcesFragmentSubcomponentImpl(WritingResourcesFragment fragment) {
    }

    private WritingResourcesFragment injectWritingResourcesFragment(
        WritingResourcesFragment fragment) {
      // As in every subcomponent here, the base DaggerFragment injector is set before the subclass
      // fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingResourcesFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingResourcesFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingResourcesFragment fragment) {
      injectWritingResourcesFragment(fragment);
    }
  }

    /**
     * Factory for the writing-resources subcomponent. Like the other factories, it rejects a null
     * fragment before building anything.
     */
    private final class WritingResourcesFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent create(WritingResourcesFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException on null. A missing fragment
            // therefore fails here, at create time, rather than later inside inject.
            Preconditions.checkNotNull(fragment);
            return new WritingResourcesFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for WritingFragment. It sets the child-fragment injector and the API service, and
     * nothing else.
     */
    private final class WritingFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent {
        /**
         * The fragment passed to the constructor is not stored. Only the instance handed to inject
         * receives members, so create and inject may be given different objects.
         */
        private WritingFragmentSubcomponentImpl(WritingFragment fragment) {
        }

        @Override
        public void inject(WritingFragment fragment) {
            // The helper returns the instance, but inject is void, so that return value is dropped
            // here.
            injectWritingFragment(fragment);
        }

        private WritingFragment injectWritingFragment(WritingFragment instance) {
            // Every fragment here gets the dispatching injector first. Through the DaggerFragment
            // base it becomes the injector its own child fragments are resolved from.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // get() is called on every injection, so two injections of the same fragment may or
            // may not share an APIService. That depends on how the provider is scoped, not on this
            // call.
            WritingFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class WritingFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent create(WritingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WritingFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * SquareHomeDetailFragment is the only fragment here that receives all three shared bindings:
     * view-model factory, API service and shared preferences.
     */
    private final class SquareHomeDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent {
        private SquareHomeDetailFragmentSubcomponentImpl(SquareHomeDetailFragment fragment) {
        }

        @Override
        public void inject(SquareHomeDetailFragment fragment) {
            injectSquareHomeDetailFragment(fragment);
        }

        private SquareHomeDetailFragment injectSquareHomeDetailFragment(SquareHomeDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each injectX call sets a single member. A new member on the fragment has no effect
            // until a matching line is added to this method.
            SquareHomeDetailFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            SquareHomeDetailFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            // Shared preferences come from the same provider used by SquareHomeFragment and
            // UserProtocolFragment, so all three read through one binding.
            SquareHomeDetailFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            return instance;
        }
    }

    private final class SquareHomeDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent create(SquareHomeDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareHomeDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same three bindings as the detail screen, set in a different order. Each call assigns a
     * separate member, so the sequence does not carry meaning.
     */
    private final class SquareHomeFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent {
        private SquareHomeFragmentSubcomponentImpl(SquareHomeFragment fragment) {
        }

        @Override
        public void inject(SquareHomeFragment fragment) {
            injectSquareHomeFragment(fragment);
        }

        private SquareHomeFragment injectSquareHomeFragment(SquareHomeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            SquareHomeFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            SquareHomeFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            SquareHomeFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class SquareHomeFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent create(SquareHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareHomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * UserProtocolFragment gets the view-model factory and shared preferences but no API service.
     */
    private final class UserProtocolFragmentSubcomponentImpl implements FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent {
        private UserProtocolFragmentSubcomponentImpl(UserProtocolFragment fragment) {
        }

        @Override
        public void inject(UserProtocolFragment fragment) {
            injectUserProtocolFragment(fragment);
        }

        private UserProtocolFragment injectUserProtocolFragment(UserProtocolFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            UserProtocolFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            // Without this call the preferences member stays at whatever value the fragment gives
            // it by default.
            UserProtocolFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            return instance;
        }
    }

    private final class UserProtocolFragmentSubcomponentFactory implements FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent create(UserProtocolFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserProtocolFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * SquareBannerFragment receives only the API service beyond the base injector; it gets no
     * view-model factory.
     */
    private final class SquareBannerFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent {
        private SquareBannerFragmentSubcomponentImpl(SquareBannerFragment fragment) {
        }

        @Override
        public void inject(SquareBannerFragment fragment) {
            injectSquareBannerFragment(fragment);
        }

        private SquareBannerFragment injectSquareBannerFragment(SquareBannerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            SquareBannerFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class SquareBannerFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent create(SquareBannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareBannerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * UploadAgainTipsFragment has no members of its own injected. Its subcomponent exists only so
     * the base injector can be set.
     */
    private final class UploadAgainTipsFragmentSubcomponentImpl implements FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent {
        private UploadAgainTipsFragmentSubcomponentImpl(UploadAgainTipsFragment fragment) {
        }

        @Override
        public void inject(UploadAgainTipsFragment fragment) {
            injectUploadAgainTipsFragment(fragment);
        }

        private UploadAgainTipsFragment injectUploadAgainTipsFragment(UploadAgainTipsFragment instance) {
            // This is the only member set for this fragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class UploadAgainTipsFragmentSubcomponentFactory implements FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent create(UploadAgainTipsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UploadAgainTipsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * PersonalMeMediaDeleteFragment receives only the view-model factory beyond the base injector.
     */
    private final class PersonalMeMediaDeleteFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent {
        private PersonalMeMediaDeleteFragmentSubcomponentImpl(PersonalMeMediaDeleteFragment fragment) {
        }

        @Override
        public void inject(PersonalMeMediaDeleteFragment fragment) {
            injectPersonalMeMediaDeleteFragment(fragment);
        }

        private PersonalMeMediaDeleteFragment injectPersonalMeMediaDeleteFragment(PersonalMeMediaDeleteFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalMeMediaDeleteFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalMeMediaDeleteFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent create(PersonalMeMediaDeleteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalMeMediaDeleteFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injection here sets only the base injector. The same holds for the birthday, buy-on-time and
     * about-games fragments below.
     */
    private final class PersonalPowerBuninessProfitFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent {
        private PersonalPowerBuninessProfitFragmentSubcomponentImpl(PersonalPowerBuninessProfitFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBuninessProfitFragment fragment) {
            injectPersonalPowerBuninessProfitFragment(fragment);
        }

        private PersonalPowerBuninessProfitFragment injectPersonalPowerBuninessProfitFragment(PersonalPowerBuninessProfitFragment instance) {
            // A field added to this fragment needs its own line here, or it stays unset after
            // injection.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBuninessProfitFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent create(PersonalPowerBuninessProfitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBuninessProfitFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This fragment receives only the view-model factory, as the media-delete and platform-flow
     * fragments do.
     */
    private final class PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent {
        private PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl(PersonalPowerNeteaseIntroductionFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerNeteaseIntroductionFragment fragment) {
            injectPersonalPowerNeteaseIntroductionFragment(fragment);
        }

        private PersonalPowerNeteaseIntroductionFragment injectPersonalPowerNeteaseIntroductionFragment(PersonalPowerNeteaseIntroductionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalPowerNeteaseIntroductionFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalPowerNeteaseIntroductionFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent create(PersonalPowerNeteaseIntroductionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same binding set as the introduction fragment: base injector plus view-model factory.
     */
    private final class PersonalPowerPlatformFlowFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent {
        private PersonalPowerPlatformFlowFragmentSubcomponentImpl(PersonalPowerPlatformFlowFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerPlatformFlowFragment fragment) {
            injectPersonalPowerPlatformFlowFragment(fragment);
        }

        private PersonalPowerPlatformFlowFragment injectPersonalPowerPlatformFlowFragment(PersonalPowerPlatformFlowFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalPowerPlatformFlowFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalPowerPlatformFlowFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent create(PersonalPowerPlatformFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerPlatformFlowFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the base injector is set for this fragment.
     */
    private final class PersonalPowerBirthdayProfitFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent {
        private PersonalPowerBirthdayProfitFragmentSubcomponentImpl(PersonalPowerBirthdayProfitFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBirthdayProfitFragment fragment) {
            injectPersonalPowerBirthdayProfitFragment(fragment);
        }

        private PersonalPowerBirthdayProfitFragment injectPersonalPowerBirthdayProfitFragment(PersonalPowerBirthdayProfitFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBirthdayProfitFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent create(PersonalPowerBirthdayProfitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBirthdayProfitFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the base injector is set for this fragment.
     */
    private final class PersonalPowerBuyOnTimeFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent {
        private PersonalPowerBuyOnTimeFragmentSubcomponentImpl(PersonalPowerBuyOnTimeFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBuyOnTimeFragment fragment) {
            injectPersonalPowerBuyOnTimeFragment(fragment);
        }

        private PersonalPowerBuyOnTimeFragment injectPersonalPowerBuyOnTimeFragment(PersonalPowerBuyOnTimeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBuyOnTimeFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent create(PersonalPowerBuyOnTimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBuyOnTimeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This subcomponent is declared under the BindPersonalPowerAboutUsFragment module but injects
     * PersonalPowerAboutGamesFragment. Renaming either side means updating both the interface path
     * and this class.
     */
    private final class PersonalPowerAboutGamesFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent {
        private PersonalPowerAboutGamesFragmentSubcomponentImpl(PersonalPowerAboutGamesFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerAboutGamesFragment fragment) {
            injectPersonalPowerAboutGamesFragment(fragment);
        }

        private PersonalPowerAboutGamesFragment injectPersonalPowerAboutGamesFragment(PersonalPowerAboutGamesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Its factory type sits under the same BindPersonalPowerAboutUsFragment module. It builds the
     * about-games injector when that fragment is attached.
     */
    private final class PersonalPowerAboutGamesFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent create(PersonalPowerAboutGamesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerAboutGamesFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * One factory per fragment type. Every create call builds a new subcomponent for a single
     * fragment, and nothing is cached between calls.
     */
    private final class PersonalPowerAuthorFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent
                create(PersonalPowerAuthorFragment fragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerAuthorFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for this fragment type. It sets only the field inherited from DaggerFragment,
     * because this fragment has no members of its own to inject.
     */
    private final class PersonalPowerAuthorFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent {
        /**
         * The fragment is taken to satisfy the factory contract but is not stored. The
         * subcomponent keeps no per-fragment state, so inject acts only on the instance passed to
         * it.
         */
        private PersonalPowerAuthorFragmentSubcomponentImpl(PersonalPowerAuthorFragment fragment) {}

        @Override
        public void inject(PersonalPowerAuthorFragment fragment) {
            // The helper's return value is dropped. It returns the instance only so the call can
            // be chained.
            injectPersonalPowerAuthorFragment(fragment);
        }

        private PersonalPowerAuthorFragment injectPersonalPowerAuthorFragment(
                PersonalPowerAuthorFragment instance) {
            // DaggerFragment keeps this injector and hands it out when its child fragments ask to
            // be injected. Every fragment type here receives the same dispatching injector from
            // the enclosing component.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the author fragment's pattern: a factory that checks for null, then a
     * subcomponent with no state that sets only the inherited injector.
     */
    private final class PersonalPowerHotShowFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerHotShowFragment
                    .PersonalPowerHotShowFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerHotShowFragment
                .PersonalPowerHotShowFragmentSubcomponent
                create(PersonalPowerHotShowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerHotShowFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerHotShowFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerHotShowFragment
                    .PersonalPowerHotShowFragmentSubcomponent {
        private PersonalPowerHotShowFragmentSubcomponentImpl(PersonalPowerHotShowFragment fragment) {}

        @Override
        public void inject(PersonalPowerHotShowFragment fragment) {
            injectPersonalPowerHotShowFragment(fragment);
        }

        private PersonalPowerHotShowFragment injectPersonalPowerHotShowFragment(
                PersonalPowerHotShowFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited
     * DaggerFragment field.
     */
    private final class PersonalPowerActivityFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerActivityFragment
                    .PersonalPowerActivityFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerActivityFragment
                .PersonalPowerActivityFragmentSubcomponent
                create(PersonalPowerActivityFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerActivityFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerActivityFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerActivityFragment
                    .PersonalPowerActivityFragmentSubcomponent {
        private PersonalPowerActivityFragmentSubcomponentImpl(PersonalPowerActivityFragment fragment) {}

        @Override
        public void inject(PersonalPowerActivityFragment fragment) {
            injectPersonalPowerActivityFragment(fragment);
        }

        private PersonalPowerActivityFragment injectPersonalPowerActivityFragment(
                PersonalPowerActivityFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerPortraitFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerPortraitFragment
                    .PersonalPowerPortraitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerPortraitFragment
                .PersonalPowerPortraitFragmentSubcomponent
                create(PersonalPowerPortraitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerPortraitFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerPortraitFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerPortraitFragment
                    .PersonalPowerPortraitFragmentSubcomponent {
        private PersonalPowerPortraitFragmentSubcomponentImpl(PersonalPowerPortraitFragment fragment) {}

        @Override
        public void inject(PersonalPowerPortraitFragment fragment) {
            injectPersonalPowerPortraitFragment(fragment);
        }

        private PersonalPowerPortraitFragment injectPersonalPowerPortraitFragment(
                PersonalPowerPortraitFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerGamePresentFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerGamePresentFragment
                    .PersonalPowerGamePresentFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerGamePresentFragment
                .PersonalPowerGamePresentFragmentSubcomponent
                create(PersonalPowerGamePresentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerGamePresentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerGamePresentFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerGamePresentFragment
                    .PersonalPowerGamePresentFragmentSubcomponent {
        private PersonalPowerGamePresentFragmentSubcomponentImpl(
                PersonalPowerGamePresentFragment fragment) {}

        @Override
        public void inject(PersonalPowerGamePresentFragment fragment) {
            injectPersonalPowerGamePresentFragment(fragment);
        }

        private PersonalPowerGamePresentFragment injectPersonalPowerGamePresentFragment(
                PersonalPowerGamePresentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerGameTestFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerGameTestFragment
                    .PersonalPowerGameTestFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerGameTestFragment
                .PersonalPowerGameTestFragmentSubcomponent
                create(PersonalPowerGameTestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerGameTestFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerGameTestFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerGameTestFragment
                    .PersonalPowerGameTestFragmentSubcomponent {
        private PersonalPowerGameTestFragmentSubcomponentImpl(PersonalPowerGameTestFragment fragment) {}

        @Override
        public void inject(PersonalPowerGameTestFragment fragment) {
            injectPersonalPowerGameTestFragment(fragment);
        }

        private PersonalPowerGameTestFragment injectPersonalPowerGameTestFragment(
                PersonalPowerGameTestFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerCourseFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerCourseFragment
                    .PersonalPowerCourseFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerCourseFragment
                .PersonalPowerCourseFragmentSubcomponent
                create(PersonalPowerCourseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerCourseFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerCourseFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerCourseFragment
                    .PersonalPowerCourseFragmentSubcomponent {
        private PersonalPowerCourseFragmentSubcomponentImpl(PersonalPowerCourseFragment fragment) {}

        @Override
        public void inject(PersonalPowerCourseFragment fragment) {
            injectPersonalPowerCourseFragment(fragment);
        }

        private PersonalPowerCourseFragment injectPersonalPowerCourseFragment(
                PersonalPowerCourseFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerSocialGroupFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                    .PersonalPowerSocialGroupFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                .PersonalPowerSocialGroupFragmentSubcomponent
                create(PersonalPowerSocialGroupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerSocialGroupFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerSocialGroupFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                    .PersonalPowerSocialGroupFragmentSubcomponent {
        private PersonalPowerSocialGroupFragmentSubcomponentImpl(
                PersonalPowerSocialGroupFragment fragment) {}

        @Override
        public void inject(PersonalPowerSocialGroupFragment fragment) {
            injectPersonalPowerSocialGroupFragment(fragment);
        }

        private PersonalPowerSocialGroupFragment injectPersonalPowerSocialGroupFragment(
                PersonalPowerSocialGroupFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerOperateFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerOperateFragment
                    .PersonalPowerOperateFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerOperateFragment
                .PersonalPowerOperateFragmentSubcomponent
                create(PersonalPowerOperateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerOperateFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerOperateFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerOperateFragment
                    .PersonalPowerOperateFragmentSubcomponent {
        private PersonalPowerOperateFragmentSubcomponentImpl(PersonalPowerOperateFragment fragment) {}

        @Override
        public void inject(PersonalPowerOperateFragment fragment) {
            injectPersonalPowerOperateFragment(fragment);
        }

        private PersonalPowerOperateFragment injectPersonalPowerOperateFragment(
                PersonalPowerOperateFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerCommunicationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerCommunicationFragment
                    .PersonalPowerCommunicationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerCommunicationFragment
                .PersonalPowerCommunicationFragmentSubcomponent
                create(PersonalPowerCommunicationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerCommunicationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerCommunicationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerCommunicationFragment
                    .PersonalPowerCommunicationFragmentSubcomponent {
        private PersonalPowerCommunicationFragmentSubcomponentImpl(
                PersonalPowerCommunicationFragment fragment) {}

        @Override
        public void inject(PersonalPowerCommunicationFragment fragment) {
            injectPersonalPowerCommunicationFragment(fragment);
        }

        private PersonalPowerCommunicationFragment injectPersonalPowerCommunicationFragment(
                PersonalPowerCommunicationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerShareFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerShareFragment
                    .PersonalPowerShareFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerShareFragment
                .PersonalPowerShareFragmentSubcomponent
                create(PersonalPowerShareFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerShareFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerShareFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerShareFragment
                    .PersonalPowerShareFragmentSubcomponent {
        private PersonalPowerShareFragmentSubcomponentImpl(PersonalPowerShareFragment fragment) {}

        @Override
        public void inject(PersonalPowerShareFragment fragment) {
            injectPersonalPowerShareFragment(fragment);
        }

        private PersonalPowerShareFragment injectPersonalPowerShareFragment(
                PersonalPowerShareFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Unlike most fragment types here, the media fragment's subcomponent also reads both providers
     * of the enclosing component; see injectPersonalMediaFragment.
     */
    private final class PersonalMediaFragmentSubcomponentFactory
            implements FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent
                create(PersonalMediaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalMediaFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalMediaFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent {
        private PersonalMediaFragmentSubcomponentImpl(PersonalMediaFragment fragment) {}

        @Override
        public void inject(PersonalMediaFragment fragment) {
            injectPersonalMediaFragment(fragment);
        }

        /**
         * Besides the injector every fragment here gets, this fragment also receives a view-model
         * factory and an API service. The inherited DaggerFragment field is set first, then the
         * fragment's own members, following the class hierarchy from supertype to subtype.
         */
        private PersonalMediaFragment injectPersonalMediaFragment(PersonalMediaFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // The provider is asked once per injection, so each fragment instance gets whatever
            // the provider yields at that moment. Whether two fragments share one factory object
            // depends on how the provider was built, not on this call.
            PersonalMediaFragment_MembersInjector.injectFactory(
                    instance, kolViewModelFactoryProvider.get());
            // Like the factory above, this is one get() per injected instance. Both values are
            // read at injection time, not when the subcomponent is created.
            PersonalMediaFragment_MembersInjector.injectApiService(
                    instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    /**
     * The information fragment follows the media fragment's pattern and gets the same two extra
     * members.
     */
    private final class PersonalInformationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalInformationFragment
                    .PersonalInformationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalInformationFragment
                .PersonalInformationFragmentSubcomponent
                create(PersonalInformationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalInformationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalInformationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalInformationFragment
                    .PersonalInformationFragmentSubcomponent {
        private PersonalInformationFragmentSubcomponentImpl(PersonalInformationFragment fragment) {}

        @Override
        public void inject(PersonalInformationFragment fragment) {
            injectPersonalInformationFragment(fragment);
        }

        /**
         * Same three-step injection as the media fragment: the inherited injector, then the
         * view-model factory, then the API service. Keep the two fragments in step if either gains
         * a member.
         */
        private PersonalInformationFragment injectPersonalInformationFragment(
                PersonalInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            PersonalInformationFragment_MembersInjector.injectFactory(
                    instance, kolViewModelFactoryProvider.get());
            PersonalInformationFragment_MembersInjector.injectApiService(
                    instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    /**
     * The base information fragment receives only the inherited injector. It gets neither the
     * view-model factory nor the API service, unlike the information fragment above.
     */
    private final class PersonalBaseInformationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalBaseInformationFragment
                    .PersonalBaseInformationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalBaseInformationFragment
                .PersonalBaseInformationFragmentSubcomponent
                create(PersonalBaseInformationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalBaseInformationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalBaseInformationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalBaseInformationFragment
                    .PersonalBaseInformationFragmentSubcomponent {
        private PersonalBaseInformationFragmentSubcomponentImpl(PersonalBaseInformationFragment
                                                                        fragment) {}

        @Override
        public void inject(PersonalBaseInformationFragment fragment) {
            injectPersonalBaseInformationFragment(fragment);
        }

        private PersonalBaseInformationFragment injectPersonalBaseInformationFragment(
                PersonalBaseInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class UserWorkVedioFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent
                create(UserWorkVedioFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserWorkVedioFragmentSubcomponentImpl(fragment);
        }
    }

    private final class UserWorkVedioFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent {
        private UserWorkVedioFragmentSubcomponentImpl(UserWorkVedioFragment fragment) {}

        @Override
        public void inject(UserWorkVedioFragment fragment) {
            injectUserWorkVedioFragment(fragment);
        }

        private UserWorkVedioFragment injectUserWorkVedioFragment(UserWorkVedioFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

  /**
   * Holds nothing of its own. Injection needs only the outer component's dispatching injector,
   * which this non-static inner class reaches through its enclosing instance.
   */
  private final class PersonalCommentFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent {
    /**
     * The fragment passed here is not kept. inject() works only on the fragment it is given, so
     * that one may differ from the one used to create this subcomponent.
     */
    private PersonalCommentFragmentSubcomponentImpl(PersonalCommentFragment instance) {


    }

    @Override
    public void inject(PersonalCommentFragment fragment) {
      // The returned instance is discarded because the interface method returns void.
      injectPersonalCommentFragment(fragment);
    }

    /**
     * Sets only the Android injector inherited from DaggerFragment, so child fragments of this
     * fragment can inject themselves.
     */
    private PersonalCommentFragment injectPersonalCommentFragment(PersonalCommentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment instance. Nothing is pooled or reused between
   * calls.
   */
  private final class PersonalCommentFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent create(PersonalCommentFragment instance) {
      // A null fragment fails here with a NullPointerException, before a subcomponent exists. It
      // never reaches inject() as null.
      Preconditions.checkNotNull(instance);
      return new PersonalCommentFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseCashOutSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent create(
        PersonalPurseCashOutSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalPurseCashOutSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseCashOutSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent {
    private PersonalPurseCashOutSuccessFragmentSubcomponentImpl(PersonalPurseCashOutSuccessFragment instance) {


    }

    @Override
    public void inject(PersonalPurseCashOutSuccessFragment fragment) {
      injectPersonalPurseCashOutSuccessFragment(fragment);
    }

    private PersonalPurseCashOutSuccessFragment injectPersonalPurseCashOutSuccessFragment(
        PersonalPurseCashOutSuccessFragment instance) {
      // Only the inherited Android injector is set, the same as on the other fragments that
      // declare no members of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CashOutFragmentSubcomponentFactory
      implements FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent create(CashOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CashOutFragmentSubcomponentImpl(instance);
    }
  }

  private final class CashOutFragmentSubcomponentImpl
      implements FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent {
    private CashOutFragmentSubcomponentImpl(CashOutFragment instance) {


    }

    @Override
    public void inject(CashOutFragment fragment) {
      injectCashOutFragment(fragment);
    }

    private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
      // The inherited Android injector is set before the fields this class declares, in
      // superclass-to-subclass order. New fields should go after this call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The fragment gets the view model factory rather than a view model. It creates its view
      // models itself from this factory.
      CashOutFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseInformationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent create(
        PersonalPurseInformationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalPurseInformationFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseInformationFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent {
    private PersonalPurseInformationFragmentSubcomponentImpl(PersonalPurseInformationFragment instance) {


    }

    @Override
    public void inject(PersonalPurseInformationFragment fragment) {
      injectPersonalPurseInformationFragment(fragment);
    }

    private PersonalPurseInformationFragment injectPersonalPurseInformationFragment(
        PersonalPurseInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MessageDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent create(MessageDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class MessageDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent {
    private MessageDetailFragmentSubcomponentImpl(MessageDetailFragment instance) {


    }

    @Override
    public void inject(MessageDetailFragment fragment) {
      injectMessageDetailFragment(fragment);
    }

    private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Same pattern as the cash-out fragment: the inherited injector first, then the view model
      // factory.
      MessageDetailFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdviceCommitSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent create(AdviceCommitSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdviceCommitSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class AdviceCommitSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent {
    private AdviceCommitSuccessFragmentSubcomponentImpl(AdviceCommitSuccessFragment instance) {


    }

    @Override
    public void inject(AdviceCommitSuccessFragment fragment) {
      injectAdviceCommitSuccessFragment(fragment);
    }

    private AdviceCommitSuccessFragment injectAdviceCommitSuccessFragment(
        AdviceCommitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SaveSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent create(SaveSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class SaveSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent {
    private SaveSuccessFragmentSubcomponentImpl(SaveSuccessFragment instance) {


    }

    @Override
    public void inject(SaveSuccessFragment fragment) {
      injectSaveSuccessFragment(fragment);
    }

    private SaveSuccessFragment injectSaveSuccessFragment(SaveSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class NotSavedFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent create(NotSavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotSavedFragmentSubcomponentImpl(instance);
    }
  }

  private final class NotSavedFragmentSubcomponentImpl
      implements FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent {
    private NotSavedFragmentSubcomponentImpl(NotSavedFragment instance) {


    }

    @Override
    public void inject(NotSavedFragment fragment) {
    }
  }

  private final class GetIdCardFragmentSubcomponentFactory
      implements FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent create(GetIdCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GetIdCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class GetIdCardFragmentSubcomponentImpl
      implements FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent {
    private GetIdCardFragmentSubcomponentImpl(GetIdCardFragment instance) {


    }

    @Override
    public void inject(GetIdCardFragment fragment) {
      injectGetIdCardFragment(fragment);
    }

    private GetIdCardFragment injectGetIdCardFragment(GetIdCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class UserNameFragmentSubcomponentFactory
      implements FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent create(UserNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UserNameFragmentSubcomponentImpl(instance);
    }
  }

  private final class UserNameFragmentSubcomponentImpl
      implements FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent {
    private UserNameFragmentSubcomponentImpl(UserNameFragment instance) {


    }

    @Override
    public void inject(UserNameFragment fragment) {
    }
  }

  private final class WeChatServiceFragmentSubcomponentFactory
      implements FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent create(WeChatServiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WeChatServiceFragmentSubcomponentImpl(instance);
    }
  }

  private final class WeChatServiceFragmentSubcomponentImpl
      implements FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent {
    private WeChatServiceFragmentSubcomponentImpl(WeChatServiceFragment instance) {


    }

    @Override
    public void inject(WeChatServiceFragment fragment) {
      injectWeChatServiceFragment(fragment);
    }

    private WeChatServiceFragment injectWeChatServiceFragment(WeChatServiceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment reads SharedPreferences through a setter named injectSharedPreferences. The
      // other fragments use injectSp for the same binding, so the setter name depends on each
      // fragment's field name.
      WeChatServiceFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WeChatCopyFragmentSubcomponentFactory
      implements FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent create(WeChatCopyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WeChatCopyFragmentSubcomponentImpl(instance);
    }
  }

  private final class WeChatCopyFragmentSubcomponentImpl
      implements FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent {
    private WeChatCopyFragmentSubcomponentImpl(WeChatCopyFragment instance) {


    }

    @Override
    public void inject(WeChatCopyFragment fragment) {
      injectWeChatCopyFragment(fragment);
    }

    private WeChatCopyFragment injectWeChatCopyFragment(WeChatCopyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonLoginFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent create(PersonLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonLoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonLoginFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent {
    private PersonLoginFragmentSubcomponentImpl(PersonLoginFragment instance) {


    }

    @Override
    public void inject(PersonLoginFragment fragment) {
      injectPersonLoginFragment(fragment);
    }

    private PersonLoginFragment injectPersonLoginFragment(PersonLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Three members are set, each from its own provider. The setters are independent of each
      // other, so their order among themselves does not matter. They must still run after the
      // inherited injector to keep superclass members set first.
      PersonLoginFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The login fragment takes the API client directly, next to the view model factory, so it
      // can make calls without going through a view model.
      PersonLoginFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      // Sets the same preferences binding that the task and WeChat service fragments receive.
      PersonLoginFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class TaskDetailAndResultFragmentSubcomponentFactory
      implements FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent create(TaskDetailAndResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailAndResultFragmentSubcomponentImpl(instance);
    }
  }

  private final class TaskDetailAndResultFragmentSubcomponentImpl
      implements FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent {
    private TaskDetailAndResultFragmentSubcomponentImpl(TaskDetailAndResultFragment instance) {


    }

    @Override
    public void inject(TaskDetailAndResultFragment fragment) {
      injectTaskDetailAndResultFragment(fragment);
    }

    private TaskDetailAndResultFragment injectTaskDetailAndResultFragment(
        TaskDetailAndResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The task detail fragment gets both the view model factory and the API client. Each comes
      // from its own provider call at injection time.
      TaskDetailAndResultFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      TaskDetailAndResultFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent create(PersonalFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent {
    private PersonalFragmentSubcomponentImpl(PersonalFragment instance) {


    }

    @Override
    public void inject(PersonalFragment fragment) {
      injectPersonalFragment(fragment);
    }

    private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Of the fragment-specific members, only the API client is set here. This fragment receives
      // no view model factory or preferences.
      PersonalFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class TaskFragmentSubcomponentFactory
      implements FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent create(TaskFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFragmentSubcomponentImpl(instance);
    }
  }

  private final class TaskFragmentSubcomponentImpl
      implements FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent {
    private TaskFragmentSubcomponentImpl(TaskFragment instance) {


    }

    @Override
    public void inject(TaskFragment fragment) {
      injectTaskFragment(fragment);
    }

    private TaskFragment injectTaskFragment(TaskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The task fragment takes the view model factory and the preferences binding, but not the
      // API client.
      TaskFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      TaskFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Builds the ThirdAccountAuthActivity subcomponent. Every Factory class below has the same
   * shape: null check, then a new Impl.
   */
  private final class ThirdAccountAuthActivitySubcomponentFactory implements ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent create(
        ThirdAccountAuthActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      // Without this check, null would be accepted silently, because the constructor ignores its
      // argument.
      Preconditions.checkNotNull(activity);
      return new ThirdAccountAuthActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activities whose Impl calls only the base-class injector (this one through
   * CourseDetailV2Activity and the three Paper activities) have no members of their own to fill
   * from this component.
   */
  private final class ThirdAccountAuthActivitySubcomponentImpl implements ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent {

    /**
     * The activity is required by the factory signature but is never stored. Only the instance
     * later passed to inject is changed.
     */
    private ThirdAccountAuthActivitySubcomponentImpl(ThirdAccountAuthActivity activity) {

    }

    /**
     * Returns the same instance it was given, so the caller keeps its reference unchanged.
     */
    private ThirdAccountAuthActivity injectThirdAccountAuthActivity(
        ThirdAccountAuthActivity instance) {
      // The base-class injector is always set first, before any activity-specific member. The
      // activity can then use it for injection of its own fragments or children.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * This is the entry point called from outside; the return value of the helper is dropped.
     */
    @Override
    public void inject(ThirdAccountAuthActivity activity) {
      injectThirdAccountAuthActivity(activity);
    }
  }

  private final class RecentWorksListActivitySubcomponentFactory implements ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent create(
        RecentWorksListActivity activity) {
      // Same null check as the other factories. A null RecentWorksListActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new RecentWorksListActivitySubcomponentImpl(activity);
    }
  }

  private final class RecentWorksListActivitySubcomponentImpl implements ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent {

    private RecentWorksListActivitySubcomponentImpl(RecentWorksListActivity activity) {

    }

    private RecentWorksListActivity injectRecentWorksListActivity(RecentWorksListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(RecentWorksListActivity activity) {
      injectRecentWorksListActivity(activity);
    }
  }

  private final class UserLabelActivitySubcomponentFactory implements ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent create(
        UserLabelActivity activity) {
      // Same null check as the other factories. A null UserLabelActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new UserLabelActivitySubcomponentImpl(activity);
    }
  }

  private final class UserLabelActivitySubcomponentImpl implements ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent {

    private UserLabelActivitySubcomponentImpl(UserLabelActivity activity) {

    }

    private UserLabelActivity injectUserLabelActivity(UserLabelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(UserLabelActivity activity) {
      injectUserLabelActivity(activity);
    }
  }

  private final class MsgCenterHomeActivitySubcomponentFactory implements ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent create(
        MsgCenterHomeActivity activity) {
      // Same null check as the other factories. A null MsgCenterHomeActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MsgCenterHomeActivitySubcomponentImpl(activity);
    }
  }

  private final class MsgCenterHomeActivitySubcomponentImpl implements ActivityBindingModule_BindMsgCenterHomeActivity.MsgCenterHomeActivitySubcomponent {

    private MsgCenterHomeActivitySubcomponentImpl(MsgCenterHomeActivity activity) {

    }

    private MsgCenterHomeActivity injectMsgCenterHomeActivity(MsgCenterHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MsgCenterHomeActivity activity) {
      injectMsgCenterHomeActivity(activity);
    }
  }

  private final class MsgCommentLikeActivitySubcomponentFactory implements ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent create(
        MsgCommentLikeActivity activity) {
      // Same null check as the other factories. A null MsgCommentLikeActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MsgCommentLikeActivitySubcomponentImpl(activity);
    }
  }

  private final class MsgCommentLikeActivitySubcomponentImpl implements ActivityBindingModule_BindMsgCommentLikeActivity.MsgCommentLikeActivitySubcomponent {

    private MsgCommentLikeActivitySubcomponentImpl(MsgCommentLikeActivity activity) {

    }

    private MsgCommentLikeActivity injectMsgCommentLikeActivity(MsgCommentLikeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MsgCommentLikeActivity activity) {
      injectMsgCommentLikeActivity(activity);
    }
  }

  private final class MsgSystemMessageActivitySubcomponentFactory implements ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent create(
        MsgSystemMessageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MsgSystemMessageActivitySubcomponentImpl(activity);
    }
  }

  private final class MsgSystemMessageActivitySubcomponentImpl implements ActivityBindingModule_BindMsgSystemMessageActivity.MsgSystemMessageActivitySubcomponent {

    private MsgSystemMessageActivitySubcomponentImpl(MsgSystemMessageActivity activity) {
    }

    private MsgSystemMessageActivity injectMsgSystemMessageActivity(MsgSystemMessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MsgSystemMessageActivity activity) {
      injectMsgSystemMessageActivity(activity);
    }
  }

  private final class CommentReportActivitySubcomponentFactory implements ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent create(
        CommentReportActivity activity) {
      // Same null check as the other factories. A null CommentReportActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommentReportActivitySubcomponentImpl(activity);
    }
  }

  private final class CommentReportActivitySubcomponentImpl implements ActivityBindingModule_BindCommentReportActivity.CommentReportActivitySubcomponent {

    private CommentReportActivitySubcomponentImpl(CommentReportActivity activity) {

    }

    private CommentReportActivity injectCommentReportActivity(CommentReportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CommentReportActivity activity) {
      injectCommentReportActivity(activity);
    }
  }

  private final class CommunityConventionActivitySubcomponentFactory implements ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent create(
        CommunityConventionActivity activity) {
      // Same null check as the other factories. A null CommunityConventionActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunityConventionActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunityConventionActivitySubcomponentImpl implements ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent {

    private CommunityConventionActivitySubcomponentImpl(CommunityConventionActivity activity) {

    }

    private CommunityConventionActivity injectCommunityConventionActivity(CommunityConventionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CommunityConventionActivity activity) {
      injectCommunityConventionActivity(activity);
    }
  }

  private final class MsgCreateHelperActivitySubcomponentFactory implements ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent create(
        MsgCreateHelperActivity activity) {
      // Same null check as the other factories. A null MsgCreateHelperActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MsgCreateHelperActivitySubcomponentImpl(activity);
    }
  }

  private final class MsgCreateHelperActivitySubcomponentImpl implements ActivityBindingModule_BindMsgCreateHelperActivity.MsgCreateHelperActivitySubcomponent {

    private MsgCreateHelperActivitySubcomponentImpl(MsgCreateHelperActivity activity) {

    }

    private MsgCreateHelperActivity injectMsgCreateHelperActivity(MsgCreateHelperActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MsgCreateHelperActivity activity) {
      injectMsgCreateHelperActivity(activity);
    }
  }

  private final class UserNewLabelActivitySubcomponentFactory implements ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent create(
        UserNewLabelActivity activity) {
      // Same null check as the other factories. A null UserNewLabelActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new UserNewLabelActivitySubcomponentImpl(activity);
    }
  }

  private final class UserNewLabelActivitySubcomponentImpl implements ActivityBindingModule_BindUserNewLabelActivity.UserNewLabelActivitySubcomponent {

    private UserNewLabelActivitySubcomponentImpl(UserNewLabelActivity activity) {

    }

    private UserNewLabelActivity injectUserNewLabelActivity(UserNewLabelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(UserNewLabelActivity activity) {
      injectUserNewLabelActivity(activity);
    }
  }

  private final class AboutUsActivitySubcomponentFactory implements ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent create(
        AboutUsActivity activity) {
      // Same null check as the other factories. A null AboutUsActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new AboutUsActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutUsActivitySubcomponentImpl implements ActivityBindingModule_BindAboutUsActivity.AboutUsActivitySubcomponent {

    private AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {

    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }
  }

  private final class PrivacySettingActivitySubcomponentFactory implements ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent create(
        PrivacySettingActivity activity) {
      // Same null check as the other factories. A null PrivacySettingActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new PrivacySettingActivitySubcomponentImpl(activity);
    }
  }

  private final class PrivacySettingActivitySubcomponentImpl implements ActivityBindingModule_BindPrivacySettingActivity.PrivacySettingActivitySubcomponent {

    private PrivacySettingActivitySubcomponentImpl(PrivacySettingActivity activity) {

    }

    private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PrivacySettingActivity activity) {
      injectPrivacySettingActivity(activity);
    }
  }

  private final class TradeOderListActivitySubcomponentFactory implements ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeOderListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeOderListActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeOderListActivitySubcomponentImpl implements ActivityBindingModule_BindTradeOderListActivity.TradeOderListActivitySubcomponent {

    private TradeOderListActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeOderListActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeOderListActivity injectTradeOderListActivity(com.netease.kol.activity.trade.TradeOderListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeOderListActivity activity) {
      injectTradeOderListActivity(activity);
    }
  }

  private final class TradeOrderDetailActivitySubcomponentFactory implements ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeOrderDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeOrderDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeOrderDetailActivitySubcomponentImpl implements ActivityBindingModule_BindTradeOrderDetailActivity.TradeOrderDetailActivitySubcomponent {

    private TradeOrderDetailActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeOrderDetailActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeOrderDetailActivity injectTradeOrderDetailActivity(com.netease.kol.activity.trade.TradeOrderDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeOrderDetailActivity activity) {
      injectTradeOrderDetailActivity(activity);
    }
  }

  private final class TradeOrderApplyActivitySubcomponentFactory implements ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeOrderApplyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeOrderApplyActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeOrderApplyActivitySubcomponentImpl implements ActivityBindingModule_BindTradeOrderApplyActivity.TradeOrderApplyActivitySubcomponent {

    private TradeOrderApplyActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeOrderApplyActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeOrderApplyActivity injectTradeOrderApplyActivity(com.netease.kol.activity.trade.TradeOrderApplyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeOrderApplyActivity activity) {
      injectTradeOrderApplyActivity(activity);
    }
  }

  private final class TradeApplyManageActivitySubcomponentFactory implements ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeApplyManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeApplyManageActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeApplyManageActivitySubcomponentImpl implements ActivityBindingModule_BindTradeApplyManageActivity.TradeApplyManageActivitySubcomponent {

    private TradeApplyManageActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeApplyManageActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeApplyManageActivity injectTradeApplyManageActivity(com.netease.kol.activity.trade.TradeApplyManageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeApplyManageActivity activity) {
      injectTradeApplyManageActivity(activity);
    }
  }

  private final class TradeSelectPlatformActivitySubcomponentFactory implements ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeSelectPlatformActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeSelectPlatformActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeSelectPlatformActivitySubcomponentImpl implements ActivityBindingModule_BindTradeSelectPlatformActivity.TradeSelectPlatformActivitySubcomponent {

    private TradeSelectPlatformActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeSelectPlatformActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeSelectPlatformActivity injectTradeSelectPlatformActivity(com.netease.kol.activity.trade.TradeSelectPlatformActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeSelectPlatformActivity activity) {
      injectTradeSelectPlatformActivity(activity);
    }
  }

  private final class TradeSubmitWorkDataActivitySubcomponentFactory implements ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeSubmitWorkDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeSubmitWorkDataActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeSubmitWorkDataActivitySubcomponentImpl implements ActivityBindingModule_BindTradeSubmitWorkDataActivity.TradeSubmitWorkDataActivitySubcomponent {

    private TradeSubmitWorkDataActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeSubmitWorkDataActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeSubmitWorkDataActivity injectTradeSubmitWorkDataActivity(com.netease.kol.activity.trade.TradeSubmitWorkDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeSubmitWorkDataActivity activity) {
      injectTradeSubmitWorkDataActivity(activity);
    }
  }

  private final class TradeWorkBoardActivitySubcomponentFactory implements ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent create(
        com.netease.kol.activity.trade.TradeWorkBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TradeWorkBoardActivitySubcomponentImpl(activity);
    }
  }

  private final class TradeWorkBoardActivitySubcomponentImpl implements ActivityBindingModule_BindTradeWorkBoardActivity.TradeWorkBoardActivitySubcomponent {

    private TradeWorkBoardActivitySubcomponentImpl(com.netease.kol.activity.trade.TradeWorkBoardActivity activity) {

    }

    private com.netease.kol.activity.trade.TradeWorkBoardActivity injectTradeWorkBoardActivity(com.netease.kol.activity.trade.TradeWorkBoardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.trade.TradeWorkBoardActivity activity) {
      injectTradeWorkBoardActivity(activity);
    }
  }

  private final class MaterialAndCourseActivitySubcomponentFactoryImpl implements ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent create(com.netease.kol.activity.creative.MaterialAndCourseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterialAndCourseActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialAndCourseActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent {

    private MaterialAndCourseActivitySubcomponentImpl(com.netease.kol.activity.creative.MaterialAndCourseActivity activity) {

    }

    @Override
    public void inject(com.netease.kol.activity.creative.MaterialAndCourseActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, getDispatchingAndroidInjectorOfObject());
    }
  }

  private final class ExcellentWorkListActivitySubcomponentFactoryImpl implements ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent create(com.netease.kol.activity.excellentwork.ExcellentWorkListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExcellentWorkListActivitySubcomponentImpl(activity);
    }
  }

  private final class ExcellentWorkListActivitySubcomponentImpl implements ActivityBindingModule_BindExcellentWorkListActivity.ExcellentWorkListActivitySubcomponent {

    private ExcellentWorkListActivitySubcomponentImpl(com.netease.kol.activity.excellentwork.ExcellentWorkListActivity activity) {

    }

    @Override
    public void inject(com.netease.kol.activity.excellentwork.ExcellentWorkListActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, getDispatchingAndroidInjectorOfObject());
    }
  }

  private final class ExcellentWorkDetailV2ActivitySubcomponentFactoryImpl implements ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent create(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExcellentWorkDetailV2ActivitySubcomponentImpl(activity);
    }
  }

  private final class ExcellentWorkDetailV2ActivitySubcomponentImpl implements ActivityBindingModule_BindExcellentWorkDetailV2Activity.ExcellentWorkDetailV2ActivitySubcomponent {

    private ExcellentWorkDetailV2ActivitySubcomponentImpl(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity activity) {

    }

    @Override
    public void inject(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, getDispatchingAndroidInjectorOfObject());
    }
  }

  private final class MineCollectActivitySubcomponentFactoryImpl implements ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent create(com.netease.kol.activity.me.MineCollectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MineCollectActivitySubcomponentImpl(activity);
    }
  }

  private final class MineCollectActivitySubcomponentImpl implements ActivityBindingModule_BindMineCollectActivity.MineCollectActivitySubcomponent {

    private MineCollectActivitySubcomponentImpl(com.netease.kol.activity.me.MineCollectActivity activity) {

    }

    @Override
    public void inject(com.netease.kol.activity.me.MineCollectActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, getDispatchingAndroidInjectorOfObject());
    }
  }

  private final class MyMaterialActivitySubcomponentFactoryImpl implements ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent create(com.netease.kol.activity.me.MyMaterialActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMaterialActivitySubcomponentImpl(activity);
    }
  }

  private final class MyMaterialActivitySubcomponentImpl implements ActivityBindingModule_BindMyMaterialActivity.MyMaterialActivitySubcomponent {

    private MyMaterialActivitySubcomponentImpl(com.netease.kol.activity.me.MyMaterialActivity activity) {

    }

    @Override
    public void inject(com.netease.kol.activity.me.MyMaterialActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity, getDispatchingAndroidInjectorOfObject());
    }
  }

  private final class ProductCreatorActivitySubcomponentFactory implements ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent create(
        com.netease.kol.activity.procreator.ProductCreatorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductCreatorActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductCreatorActivitySubcomponentImpl implements ActivityBindingModule_BindProductCreatorActivity.ProductCreatorActivitySubcomponent {

    private ProductCreatorActivitySubcomponentImpl(com.netease.kol.activity.procreator.ProductCreatorActivity activity) {

    }

    private com.netease.kol.activity.procreator.ProductCreatorActivity injectProductCreatorActivity(com.netease.kol.activity.procreator.ProductCreatorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.procreator.ProductCreatorActivity activity) {
      injectProductCreatorActivity(activity);
    }
  }

  private final class ProductAuthRequestActivitySubcomponentFactory implements ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent create(
        com.netease.kol.activity.procreator.ProductAuthRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductAuthRequestActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductAuthRequestActivitySubcomponentImpl implements ActivityBindingModule_BindProductAuthRequestActivity.ProductAuthRequestActivitySubcomponent {

    private ProductAuthRequestActivitySubcomponentImpl(com.netease.kol.activity.procreator.ProductAuthRequestActivity activity) {

    }

    private com.netease.kol.activity.procreator.ProductAuthRequestActivity injectProductAuthRequestActivity(com.netease.kol.activity.procreator.ProductAuthRequestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.procreator.ProductAuthRequestActivity activity) {
      injectProductAuthRequestActivity(activity);
    }
  }

  private final class ProductAuthActivitySubcomponentFactory implements ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent create(
        com.netease.kol.activity.procreator.ProductAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductAuthActivitySubcomponentImpl implements ActivityBindingModule_BindProductAuthActivity.ProductAuthActivitySubcomponent {

    private ProductAuthActivitySubcomponentImpl(com.netease.kol.activity.procreator.ProductAuthActivity activity) {

    }

    private com.netease.kol.activity.procreator.ProductAuthActivity injectProductAuthActivity(com.netease.kol.activity.procreator.ProductAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.procreator.ProductAuthActivity activity) {
      injectProductAuthActivity(activity);
    }
  }

  private final class ProductAuthQAActivitySubcomponentFactory implements ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent create(
        com.netease.kol.activity.procreator.ProductAuthQAActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductAuthQAActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductAuthQAActivitySubcomponentImpl implements ActivityBindingModule_BindProductAuthQAActivity.ProductAuthQAActivitySubcomponent {

    private ProductAuthQAActivitySubcomponentImpl(com.netease.kol.activity.procreator.ProductAuthQAActivity activity) {

    }

    private com.netease.kol.activity.procreator.ProductAuthQAActivity injectProductAuthQAActivity(com.netease.kol.activity.procreator.ProductAuthQAActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.procreator.ProductAuthQAActivity activity) {
      injectProductAuthQAActivity(activity);
    }
  }

  private final class ProductSubmitDataActivitySubcomponentFactory implements ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent create(
        com.netease.kol.activity.procreator.ProductSubmitDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductSubmitDataActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductSubmitDataActivitySubcomponentImpl implements ActivityBindingModule_BindProductSubmitDataActivity.ProductSubmitDataActivitySubcomponent {

    private ProductSubmitDataActivitySubcomponentImpl(com.netease.kol.activity.procreator.ProductSubmitDataActivity activity) {

    }

    private com.netease.kol.activity.procreator.ProductSubmitDataActivity injectProductSubmitDataActivity(com.netease.kol.activity.procreator.ProductSubmitDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.procreator.ProductSubmitDataActivity activity) {
      injectProductSubmitDataActivity(activity);
    }
  }

  private final class PersonalActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent create(
        PersonalActivity activity) {
      // Same null check as the other factories. A null PersonalActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new PersonalActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent {

    private PersonalActivitySubcomponentImpl(PersonalActivity activity) {

    }

    private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PersonalActivity activity) {
      injectPersonalActivity(activity);
    }
  }

  private final class MineDataCenterActivitySubcomponentFactory implements ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent create(
        MineDataCenterActivity activity) {
      // Same null check as the other factories. A null MineDataCenterActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MineDataCenterActivitySubcomponentImpl(activity);
    }
  }

  private final class MineDataCenterActivitySubcomponentImpl implements ActivityBindingModule_BindMineDataCenterActivity.MineDataCenterActivitySubcomponent {

    private MineDataCenterActivitySubcomponentImpl(MineDataCenterActivity activity) {

    }

    private MineDataCenterActivity injectMineDataCenterActivity(MineDataCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MineDataCenterActivity activity) {
      injectMineDataCenterActivity(activity);
    }
  }

  private final class MyContributeActivitySubcomponentFactory implements ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent create(
        MyContributeActivity activity) {
      // Same null check as the other factories. A null MyContributeActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MyContributeActivitySubcomponentImpl(activity);
    }
  }

  private final class MyContributeActivitySubcomponentImpl implements ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent {

    private MyContributeActivitySubcomponentImpl(MyContributeActivity activity) {

    }

    private MyContributeActivity injectMyContributeActivity(MyContributeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MyContributeActivity activity) {
      injectMyContributeActivity(activity);
    }
  }

  private final class MyGodActivitySubcomponentFactory implements ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent create(
        MyGodActivity activity) {
      // Same null check as the other factories. A null MyGodActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MyGodActivitySubcomponentImpl(activity);
    }
  }

  private final class MyGodActivitySubcomponentImpl implements ActivityBindingModule_BindMyGodActivity.MyGodActivitySubcomponent {

    private MyGodActivitySubcomponentImpl(MyGodActivity activity) {

    }

    private MyGodActivity injectMyGodActivity(MyGodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MyGodActivity activity) {
      injectMyGodActivity(activity);
    }
  }

  private final class ParticipateActivitySubcomponentFactory implements ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent create(
        ParticipateActivity activity) {
      // Same null check as the other factories. A null ParticipateActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new ParticipateActivitySubcomponentImpl(activity);
    }
  }

  private final class ParticipateActivitySubcomponentImpl implements ActivityBindingModule_BindParticipateActivity.ParticipateActivitySubcomponent {

    private ParticipateActivitySubcomponentImpl(ParticipateActivity activity) {

    }

    private ParticipateActivity injectParticipateActivity(ParticipateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ParticipateActivity activity) {
      injectParticipateActivity(activity);
    }
  }

  private final class WorkSnapshotActivitySubcomponentFactory implements ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent create(
        WorkSnapshotActivity activity) {
      // Same null check as the other factories. A null WorkSnapshotActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new WorkSnapshotActivitySubcomponentImpl(activity);
    }
  }

  private final class WorkSnapshotActivitySubcomponentImpl implements ActivityBindingModule_BindWorkSnapshotActivity.WorkSnapshotActivitySubcomponent {

    private WorkSnapshotActivitySubcomponentImpl(WorkSnapshotActivity activity) {

    }

    private WorkSnapshotActivity injectWorkSnapshotActivity(WorkSnapshotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WorkSnapshotActivity activity) {
      injectWorkSnapshotActivity(activity);
    }
  }

  private final class WorkShowV2ActivitySubcomponentFactory implements ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent create(
        WorkShowV2Activity activity) {
      // Same null check as the other factories. A null WorkShowV2Activity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new WorkShowV2ActivitySubcomponentImpl(activity);
    }
  }

  private final class WorkShowV2ActivitySubcomponentImpl implements ActivityBindingModule_BindWorkShowV2Activity.WorkShowV2ActivitySubcomponent {

    private WorkShowV2ActivitySubcomponentImpl(WorkShowV2Activity activity) {

    }

    private WorkShowV2Activity injectWorkShowV2Activity(WorkShowV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WorkShowV2Activity activity) {
      injectWorkShowV2Activity(activity);
    }
  }

  private final class WorkAddV2ActivitySubcomponentFactory implements ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent create(
        WorkAddV2Activity activity) {
      // Same null check as the other factories. A null WorkAddV2Activity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new WorkAddV2ActivitySubcomponentImpl(activity);
    }
  }

  private final class WorkAddV2ActivitySubcomponentImpl implements ActivityBindingModule_BindWorkAddV2Activity.WorkAddV2ActivitySubcomponent {

    private WorkAddV2ActivitySubcomponentImpl(WorkAddV2Activity activity) {

    }

    private WorkAddV2Activity injectWorkAddV2Activity(WorkAddV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WorkAddV2Activity activity) {
      injectWorkAddV2Activity(activity);
    }
  }

  private final class CommunityPostDetailActivitySubcomponentFactory implements ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent create(
        com.netease.kolcommunity.activity.CommunityPostDetailActivity activity) {
      // Same null check as the other factories. A null CommunityPostDetailActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunityPostDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunityPostDetailActivitySubcomponentImpl implements ActivityBindingModule_BindCommunityPostDetailActivity.CommunityPostDetailActivitySubcomponent {

    private CommunityPostDetailActivitySubcomponentImpl(com.netease.kolcommunity.activity.CommunityPostDetailActivity activity) {

    }

    private com.netease.kolcommunity.activity.CommunityPostDetailActivity injectCommunityPostDetailActivity(com.netease.kolcommunity.activity.CommunityPostDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kolcommunity.activity.CommunityPostDetailActivity activity) {
      injectCommunityPostDetailActivity(activity);
    }
  }

  private final class CommunityEditorActivitySubcomponentFactory implements ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent create(
        com.netease.kolcommunity.activity.CommunityEditorActivity activity) {
      // Same null check as the other factories. A null CommunityEditorActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunityEditorActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunityEditorActivitySubcomponentImpl implements ActivityBindingModule_BindCommunityEditorActivity.CommunityEditorActivitySubcomponent {

    private CommunityEditorActivitySubcomponentImpl(com.netease.kolcommunity.activity.CommunityEditorActivity activity) {

    }

    private com.netease.kolcommunity.activity.CommunityEditorActivity injectCommunityEditorActivity(com.netease.kolcommunity.activity.CommunityEditorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kolcommunity.activity.CommunityEditorActivity activity) {
      injectCommunityEditorActivity(activity);
    }
  }

  private final class CommunitySearchActivitySubcomponentFactory implements ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent create(
        com.netease.kolcommunity.activity.CommunitySearchActivity activity) {
      // Same null check as the other factories. A null CommunitySearchActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunitySearchActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunitySearchActivitySubcomponentImpl implements ActivityBindingModule_BindCommunitySearchActivity.CommunitySearchActivitySubcomponent {

    private CommunitySearchActivitySubcomponentImpl(com.netease.kolcommunity.activity.CommunitySearchActivity activity) {

    }

    private com.netease.kolcommunity.activity.CommunitySearchActivity injectCommunitySearchActivity(com.netease.kolcommunity.activity.CommunitySearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kolcommunity.activity.CommunitySearchActivity activity) {
      injectCommunitySearchActivity(activity);
    }
  }

  private final class CommunityPublishSuccessActivitySubcomponentFactory implements ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent create(
        com.netease.kolcommunity.activity.CommunityPublishSuccessActivity activity) {
      // Same null check as the other factories. A null CommunityPublishSuccessActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunityPublishSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunityPublishSuccessActivitySubcomponentImpl implements ActivityBindingModule_BindCommunityPublishSuccessActivity.CommunityPublishSuccessActivitySubcomponent {

    private CommunityPublishSuccessActivitySubcomponentImpl(com.netease.kolcommunity.activity.CommunityPublishSuccessActivity activity) {

    }

    private com.netease.kolcommunity.activity.CommunityPublishSuccessActivity injectCommunityPublishSuccessActivity(com.netease.kolcommunity.activity.CommunityPublishSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kolcommunity.activity.CommunityPublishSuccessActivity activity) {
      injectCommunityPublishSuccessActivity(activity);
    }
  }

  private final class CommunityVideoActivitySubcomponentFactory implements ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent create(
        com.netease.kolcommunity.activity.CommunityVideoActivity activity) {
      // Same null check as the other factories. A null CommunityVideoActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new CommunityVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class CommunityVideoActivitySubcomponentImpl implements ActivityBindingModule_BindCommunityVideoActivity.CommunityVideoActivitySubcomponent {

    private CommunityVideoActivitySubcomponentImpl(com.netease.kolcommunity.activity.CommunityVideoActivity activity) {

    }

    private com.netease.kolcommunity.activity.CommunityVideoActivity injectCommunityVideoActivity(com.netease.kolcommunity.activity.CommunityVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kolcommunity.activity.CommunityVideoActivity activity) {
      injectCommunityVideoActivity(activity);
    }
  }

  private final class MaterialUploadActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent create(
        MaterialUploadActivity activity) {
      // Same null check as the other factories. A null MaterialUploadActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MaterialUploadActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialUploadActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent {

    private MaterialUploadActivitySubcomponentImpl(MaterialUploadActivity activity) {

    }

    /**
     * MaterialUploadActivity gets only the base-class injector, like the other Material
     * activities.
     */
    private MaterialUploadActivity injectMaterialUploadActivity(MaterialUploadActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialUploadActivity activity) {
      injectMaterialUploadActivity(activity);
    }
  }

  private final class MaterialReportActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent create(
        MaterialReportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterialReportActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialReportActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent {

    private MaterialReportActivitySubcomponentImpl(MaterialReportActivity activity) {

    }

    private MaterialReportActivity injectMaterialReportActivity(MaterialReportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialReportActivity activity) {
      injectMaterialReportActivity(activity);
    }
  }

  private final class MaterialDetailActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent create(
        MaterialDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterialDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialDetailActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent {

    private MaterialDetailActivitySubcomponentImpl(MaterialDetailActivity activity) {

    }

    private MaterialDetailActivity injectMaterialDetailActivity(MaterialDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialDetailActivity activity) {
      injectMaterialDetailActivity(activity);
    }
  }

  private final class CourseDetailV2ActivitySubcomponentFactory implements ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent create(
        CourseDetailV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailV2ActivitySubcomponentImpl(activity);
    }
  }

  private final class CourseDetailV2ActivitySubcomponentImpl implements ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent {

    private CourseDetailV2ActivitySubcomponentImpl(CourseDetailV2Activity activity) {

    }

    /**
     * CourseDetailV2Activity gets only the base-class injector. It does not take the API service,
     * factory or preferences that CourseDetailActivity receives.
     */
    private CourseDetailV2Activity injectCourseDetailV2Activity(CourseDetailV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CourseDetailV2Activity activity) {
      injectCourseDetailV2Activity(activity);
    }
  }

  private final class PaperBoardActivitySubcomponentFactory implements ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent create(
        PaperBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperBoardActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperBoardActivitySubcomponentImpl implements ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent {

    private PaperBoardActivitySubcomponentImpl(PaperBoardActivity activity) {

    }

    /**
     * The Paper activities get only the base-class injector.
     */
    private PaperBoardActivity injectPaperBoardActivity(PaperBoardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperBoardActivity activity) {
      injectPaperBoardActivity(activity);
    }
  }

  private final class SubmitPaperWorkActivitySubcomponentFactory implements ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent create(
        SubmitPaperWorkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubmitPaperWorkActivitySubcomponentImpl(activity);
    }
  }

  private final class SubmitPaperWorkActivitySubcomponentImpl implements ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent {

    private SubmitPaperWorkActivitySubcomponentImpl(SubmitPaperWorkActivity activity) {

    }

    private SubmitPaperWorkActivity injectSubmitPaperWorkActivity(SubmitPaperWorkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SubmitPaperWorkActivity activity) {
      injectSubmitPaperWorkActivity(activity);
    }
  }

  private final class PaperDetailActivitySubcomponentFactory implements ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent create(
        PaperDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperDetailActivitySubcomponentImpl implements ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent {

    private PaperDetailActivitySubcomponentImpl(PaperDetailActivity activity) {

    }

    private PaperDetailActivity injectPaperDetailActivity(PaperDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperDetailActivity activity) {
      injectPaperDetailActivity(activity);
    }
  }

  private final class PaperDutyListActivitySubcomponentFactory implements ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent create(
        PaperDutyListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperDutyListActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperDutyListActivitySubcomponentImpl implements ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent {

    private PaperDutyListActivitySubcomponentImpl(PaperDutyListActivity activity) {

    }

    private PaperDutyListActivity injectPaperDutyListActivity(PaperDutyListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperDutyListActivity activity) {
      injectPaperDutyListActivity(activity);
    }
  }

  private final class WebActivity2SubcomponentFactory implements ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory {

    @Override
    public ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent create(WebActivity2 activity) {
      // Same null check as the other factories. A null WebActivity2 fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(activity);
      return new WebActivity2SubcomponentImpl(activity);
    }
  }

  private final class WebActivity2SubcomponentImpl implements ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent {

    private WebActivity2SubcomponentImpl(WebActivity2 activity) {

    }

    /**
     * Any provider that is still unassigned makes this method throw after the injector field has
     * already been set. That can leave the activity partly injected.
     */
    private WebActivity2 injectWebActivity2(WebActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // WebActivity2 gets the shared preferences and then the API service, after the base-class
      // injector. Each value comes from a fresh get() on its provider at injection time, so
      // whether two activities share one instance is up to the provider, not this method.
      WebActivity2_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      WebActivity2_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(WebActivity2 activity) {
      injectWebActivity2(activity);
    }
  }

  private final class CourseDetailActivitySubcomponentFactory implements ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent create(
        CourseDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CourseDetailActivitySubcomponentImpl implements ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent {

    private CourseDetailActivitySubcomponentImpl(CourseDetailActivity activity) {

    }

    /**
     * The three activity-specific setters run after the base injector, in the order API service,
     * factory, preferences. The first one whose provider throws stops the rest.
     */
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // CourseDetailActivity is the only activity here that takes all three component bindings:
      // the API service, the view-model factory and the shared preferences. Each one is fetched
      // from its provider on every inject call.
      CourseDetailActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      CourseDetailActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      CourseDetailActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }
  }

  private final class CollectListActivitySubcomponentFactory implements ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent create(
        CollectListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CollectListActivitySubcomponentImpl(activity);
    }
  }

  private final class CollectListActivitySubcomponentImpl implements ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent {

    private CollectListActivitySubcomponentImpl(CollectListActivity activity) {

    }

    /**
     * Only the API service and factory providers need to be ready for this activity.
     */
    private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Besides the base injector, CollectListActivity takes the API service and the view-model
      // factory. It does not take the shared preferences.
      CollectListActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      CollectListActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CollectListActivity activity) {
      injectCollectListActivity(activity);
    }
  }

  private final class MineTopBgActivitySubcomponentFactory implements ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent create(MineTopBgActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MineTopBgActivitySubcomponentImpl(activity);
    }
  }

  private final class MineTopBgActivitySubcomponentImpl implements ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent {

    private MineTopBgActivitySubcomponentImpl(MineTopBgActivity activity) {

    }

    /**
     * Only the factory and API service providers need to be ready for this activity.
     */
    private MineTopBgActivity injectMineTopBgActivity(MineTopBgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // MineTopBgActivity takes the same two bindings as CollectListActivity, but the factory is
      // set before the API service.
      MineTopBgActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      MineTopBgActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(MineTopBgActivity activity) {
      injectMineTopBgActivity(activity);
    }
  }

  private final class ChangeTelActivitySubcomponentFactory implements ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent create(ChangeTelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangeTelActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangeTelActivitySubcomponentImpl implements ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent {

    private ChangeTelActivitySubcomponentImpl(ChangeTelActivity activity) {

    }

    /**
     * Only the API service provider needs to be ready for this activity.
     */
    private ChangeTelActivity injectChangeTelActivity(ChangeTelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // ChangeTelActivity needs only the API service on top of the base-class injector.
      ChangeTelActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeTelActivity activity) {
      injectChangeTelActivity(activity);
    }
  }

  private final class LogoutAccountActivitySubcomponentFactory implements ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent create(LogoutAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LogoutAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class LogoutAccountActivitySubcomponentImpl implements ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent {

    private LogoutAccountActivitySubcomponentImpl(LogoutAccountActivity activity) {

    }

    /**
     * Only the API service and factory providers need to be ready for this activity.
     */
    private LogoutAccountActivity injectLogoutAccountActivity(LogoutAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // LogoutAccountActivity takes the API service and the view-model factory. Both are fetched
      // when inject runs, not when the subcomponent is created.
      LogoutAccountActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      LogoutAccountActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogoutAccountActivity activity) {
      injectLogoutAccountActivity(activity);
    }
  }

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

  private final class PrivacyActivitySubcomponentFactory
      implements ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent create(
        PrivacyActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built, so
      // inject is never reached with a null instance.
      Preconditions.checkNotNull(instance);
      return new PrivacyActivitySubcomponentImpl(instance);
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationSavedActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent create(
        PersonalInformationSavedActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInformationSavedActivitySubcomponentImpl(instance);
    }
  }

  private final class MeMediaSelectionActivitySubcomponentFactory
      implements ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent create(
        MeMediaSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MeMediaSelectionActivitySubcomponentImpl(instance);
    }
  }

  private final class WorkShowActivitySubcomponentFactory
      implements ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent create(
        WorkShowActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WorkShowActivitySubcomponentImpl(instance);
    }
  }

  private final class WorkAddActivitySubcomponentFactory
      implements ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent create(
        WorkAddActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WorkAddActivitySubcomponentImpl(instance);
    }
  }

  private final class MeMediaBindCourseActivitySubcomponentFactory
      implements ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent create(
        MeMediaBindCourseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MeMediaBindCourseActivitySubcomponentImpl(instance);
    }
  }

  private final class SystemMessageDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent create(
        SystemMessageDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SystemMessageDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class AnnounceDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent create(
        AnnounceDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnnounceDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class InteractMessageDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent create(
        InteractMessageDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InteractMessageDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class WritingCoursePlayingActivitySubcomponentFactory
      implements ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent create(
        WritingCoursePlayingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WritingCoursePlayingActivitySubcomponentImpl(instance);
    }
  }

  private final class WritingMateriaMusicAcitivitySubcomponentFactory
      implements ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent create(
        WritingMateriaMusicAcitivity instance) {
      Preconditions.checkNotNull(instance);
      return new WritingMateriaMusicAcitivitySubcomponentImpl(instance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
      implements ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent {
    /**
     * The instance passed to the factory is dropped. The subcomponent keeps no reference to its
     * activity, so a subcomponent kept alive does not pin the activity. The activity to fill
     * arrives again through inject.
     */
    private PrivacyActivitySubcomponentImpl(PrivacyActivity instance) {}

    @Override
    public void inject(PrivacyActivity phaseOneActivity) {
      // The helper's return value is ignored. It returns the instance only so the same helper
      // could also be used where a filled object is wanted back.
      injectPrivacyActivity(phaseOneActivity);
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      // Every activity gets the dispatching injector first, even activities with no other members.
      // The field belongs to the DaggerAppCompatActivity base class, so every subclass needs it
      // regardless of its own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity phaseOneActivity) {
      injectSplashActivity(phaseOneActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The splash screen receives only SharedPreferences, with no view-model factory or API
      // service. Code in SplashActivity that reads those other members would find them unset.
      SplashActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class PersonalInformationSavedActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent {
    private PersonalInformationSavedActivitySubcomponentImpl(PersonalInformationSavedActivity instance) {}

    @Override
    public void inject(PersonalInformationSavedActivity phaseOneActivity) {
      injectPersonalInformationSavedActivity(phaseOneActivity);
    }

    private PersonalInformationSavedActivity injectPersonalInformationSavedActivity(
        PersonalInformationSavedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This activity gets a view-model factory but no API service or SharedPreferences.
      PersonalInformationSavedActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MeMediaSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent {
    private MeMediaSelectionActivitySubcomponentImpl(MeMediaSelectionActivity instance) {}

    @Override
    public void inject(MeMediaSelectionActivity meMediaSelectionActivity) {
      injectMeMediaSelectionActivity(meMediaSelectionActivity);
    }

    private MeMediaSelectionActivity injectMeMediaSelectionActivity(
        MeMediaSelectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The factory is set before the API service. Each call writes a separate member, so the
      // order affects only the order of the provider get() calls.
      MeMediaSelectionActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      MeMediaSelectionActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class WorkShowActivitySubcomponentImpl
      implements ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent {
    private WorkShowActivitySubcomponentImpl(WorkShowActivity instance) {}

    @Override
    public void inject(WorkShowActivity workShowActivity) {
      injectWorkShowActivity(workShowActivity);
    }

    private WorkShowActivity injectWorkShowActivity(WorkShowActivity instance) {
      // WorkShowActivity and WorkAddActivity take the same three members in the same order.
      // Keeping them aligned makes a change to one easy to mirror in the other.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WorkShowActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      WorkShowActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WorkShowActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WorkAddActivitySubcomponentImpl
      implements ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent {
    private WorkAddActivitySubcomponentImpl(WorkAddActivity instance) {}

    @Override
    public void inject(WorkAddActivity workAddNotLinkActivity) {
      injectWorkAddActivity(workAddNotLinkActivity);
    }

    private WorkAddActivity injectWorkAddActivity(WorkAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WorkAddActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      WorkAddActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WorkAddActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MeMediaBindCourseActivitySubcomponentImpl
      implements ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent {
    private MeMediaBindCourseActivitySubcomponentImpl(MeMediaBindCourseActivity instance) {}

    @Override
    public void inject(MeMediaBindCourseActivity meMediaBindCourseActivity) {
      injectMeMediaBindCourseActivity(meMediaBindCourseActivity);
    }

    private MeMediaBindCourseActivity injectMeMediaBindCourseActivity(
        MeMediaBindCourseActivity instance) {
      // No members beyond the base injector. Adding an @Inject field to this activity needs a
      // matching call here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SystemMessageDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent {
    private SystemMessageDetailActivitySubcomponentImpl(SystemMessageDetailActivity instance) {}

    @Override
    public void inject(SystemMessageDetailActivity systemMessageDetailActivity) {
      injectSystemMessageDetailActivity(systemMessageDetailActivity);
    }

    private SystemMessageDetailActivity injectSystemMessageDetailActivity(
        SystemMessageDetailActivity instance) {
      // Like the announce and web-view activities, this one receives only the base injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AnnounceDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent {
    private AnnounceDetailActivitySubcomponentImpl(AnnounceDetailActivity instance) {}

    @Override
    public void inject(AnnounceDetailActivity announceDetailActivity) {
      injectAnnounceDetailActivity(announceDetailActivity);
    }

    private AnnounceDetailActivity injectAnnounceDetailActivity(AnnounceDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class InteractMessageDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent {
    private InteractMessageDetailActivitySubcomponentImpl(InteractMessageDetailActivity instance) {}

    @Override
    public void inject(InteractMessageDetailActivity interactMessageDetailActivity) {
      injectInteractMessageDetailActivity(interactMessageDetailActivity);
    }

    private InteractMessageDetailActivity injectInteractMessageDetailActivity(
        InteractMessageDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This activity gets the factory and SharedPreferences but no API service.
      InteractMessageDetailActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      InteractMessageDetailActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WritingCoursePlayingActivitySubcomponentImpl
      implements ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent {
    private WritingCoursePlayingActivitySubcomponentImpl(WritingCoursePlayingActivity instance) {}

    @Override
    public void inject(WritingCoursePlayingActivity writingCoursePlayingActivity) {
      injectWritingCoursePlayingActivity(writingCoursePlayingActivity);
    }

    private WritingCoursePlayingActivity injectWritingCoursePlayingActivity(
        WritingCoursePlayingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The order differs from the other activities: API service, then SharedPreferences, then
      // factory. Each call sets its own member, so the difference shows only in when each
      // provider's get() runs.
      WritingCoursePlayingActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WritingCoursePlayingActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      WritingCoursePlayingActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WritingMateriaMusicAcitivitySubcomponentImpl
      implements ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent {
    private WritingMateriaMusicAcitivitySubcomponentImpl(WritingMateriaMusicAcitivity instance) {}

    @Override
    public void inject(WritingMateriaMusicAcitivity writingMateriaMusicAcitivity) {
      injectWritingMateriaMusicAcitivity(writingMateriaMusicAcitivity);
    }

    private WritingMateriaMusicAcitivity injectWritingMateriaMusicAcitivity(
        WritingMateriaMusicAcitivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The order here is SharedPreferences, API service, factory, which also differs from the
      // rest. As above, each call writes an independent member.
      WritingMateriaMusicAcitivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      WritingMateriaMusicAcitivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WritingMateriaMusicAcitivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SquareWebViewActivitySubcomponentImpl
      implements ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent {
    private SquareWebViewActivitySubcomponentImpl(SquareWebViewActivity instance) {}

    @Override
    public void inject(SquareWebViewActivity squareWebViewActivity) {
      injectSquareWebViewActivity(squareWebViewActivity);
    }

    /**
     * The web-view activity gets only the base injector.
     */
    private SquareWebViewActivity injectSquareWebViewActivity(SquareWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Nested class order has no effect in Java. This factory sits after its impl, unlike the earlier
   * pairs, with the same null check and construction.
   */
  private final class SquareWebViewActivitySubcomponentFactory
      implements ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent create(
        SquareWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SquareWebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent {
    private PersonalInformationActivitySubcomponentImpl(PersonalInformationActivity instance) {}

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // PersonalInformationActivity gets the factory and API service but no SharedPreferences.
      // This differs from the Saved variant, which gets the factory alone.
      PersonalInformationActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      PersonalInformationActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalInformationActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent create(
        PersonalInformationActivity instance) {
      // Same null rule as the other factories: a null activity fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PersonalInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * This is an inner, non-static class, so it reads the enclosing component's providers directly.
   * An instance is only meaningful for the component that created it. The same Impl/Factory shape
   * repeats for every activity below.
   */
  private final class PersonalInformationNotSavedActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent {
    /**
     * The activity is not kept here, because inject receives the same instance again. Nothing in
     * this subcomponent depends on the constructor argument.
     */
    private PersonalInformationNotSavedActivitySubcomponentImpl(PersonalInformationNotSavedActivity activity) {

    }

    @Override
    public void inject(PersonalInformationNotSavedActivity activity) {
      injectPersonalInformationNotSavedActivity(activity);
    }

    /**
     * Returns the instance it was given so the calls can be chained. inject ignores the result.
     */
    private PersonalInformationNotSavedActivity injectPersonalInformationNotSavedActivity(PersonalInformationNotSavedActivity instance) {
      // Every activity here gets this step first. It fills the injector field that
      // DaggerAppCompatActivity uses to inject its own fragments, so dropping it breaks fragment
      // injection even when the activity declares no other members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each setter writes one @Inject field declared in the activity. Adding or removing such a
      // field there must be matched by a call here, or the field stays null.
      PersonalInformationNotSavedActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * dagger.android looks this factory up by activity class and calls create for each injection
   * request. Each activity instance therefore gets a fresh subcomponent.
   */
  private final class PersonalInformationNotSavedActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent create(PersonalInformationNotSavedActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PersonalInformationNotSavedActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigurationAboutUsActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent {
    private ConfigurationAboutUsActivitySubcomponentImpl(ConfigurationAboutUsActivity activity) {

    }

    @Override
    public void inject(ConfigurationAboutUsActivity activity) {
      injectConfigurationAboutUsActivity(activity);
    }

    private ConfigurationAboutUsActivity injectConfigurationAboutUsActivity(ConfigurationAboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ConfigurationAboutUsActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The setters carry no dependency on each other: each one only assigns a field, so their
      // order is free. All of them have run before inject returns.
      ConfigurationAboutUsActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class ConfigurationAboutUsActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent create(ConfigurationAboutUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationAboutUsActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigurationSendActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent {
    private ConfigurationSendActivitySubcomponentImpl(ConfigurationSendActivity activity) {

    }

    @Override
    public void inject(ConfigurationSendActivity activity) {
      injectConfigurationSendActivity(activity);
    }

    private ConfigurationSendActivity injectConfigurationSendActivity(ConfigurationSendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This activity takes preferences and the API service but no view-model factory.
      ConfigurationSendActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      ConfigurationSendActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class ConfigurationSendActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent create(ConfigurationSendActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationSendActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Only the android injector is set for this activity. It has no members of its own that come
   * from this component.
   */
  private final class ConfigurationUserAgreementActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent {
    private ConfigurationUserAgreementActivitySubcomponentImpl(ConfigurationUserAgreementActivity activity) {

    }

    @Override
    public void inject(ConfigurationUserAgreementActivity activity) {
      injectConfigurationUserAgreementActivity(activity);
    }

    private ConfigurationUserAgreementActivity injectConfigurationUserAgreementActivity(ConfigurationUserAgreementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ConfigurationUserAgreementActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent create(ConfigurationUserAgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationUserAgreementActivitySubcomponentImpl(activity);
    }
  }

  private final class UserWorkActivitySubcomponentImpl implements ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent {
    private UserWorkActivitySubcomponentImpl(UserWorkActivity activity) {

    }

    @Override
    public void inject(UserWorkActivity activity) {
      injectUserWorkActivity(activity);
    }

    private UserWorkActivity injectUserWorkActivity(UserWorkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserWorkActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserWorkActivitySubcomponentFactory implements ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent create(UserWorkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserWorkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The enclosing binding is named ActivityBindingModule_BindPersonalCommentDetailActivity, yet it
   * binds PersonalTaskDetailActivity. Searching by the activity name alone will not find this
   * pair.
   */
  private final class PersonalTaskDetailActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent {
    private PersonalTaskDetailActivitySubcomponentImpl(PersonalTaskDetailActivity activity) {

    }

    @Override
    public void inject(PersonalTaskDetailActivity activity) {
      injectPersonalTaskDetailActivity(activity);
    }

    private PersonalTaskDetailActivity injectPersonalTaskDetailActivity(PersonalTaskDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This is the only activity here that takes all three providers: view-model factory,
      // preferences and API service. Its setter for preferences is injectSp.
      PersonalTaskDetailActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalTaskDetailActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      PersonalTaskDetailActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalTaskDetailActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent create(PersonalTaskDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalTaskDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class EventDetailActivitySubcomponentFactory implements ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent create(EventDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EventDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class EventDetailActivitySubcomponentImpl implements ActivityBindingModule_BindEventDetailActivity.EventDetailActivitySubcomponent {
    private EventDetailActivitySubcomponentImpl(EventDetailActivity activity) {

    }

    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(EventDetailActivity activity) {
      injectEventDetailActivity(activity);
    }
  }

  private final class TaskDetailActivitySubcomponentFactory implements ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent create(TaskDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskDetailActivitySubcomponentImpl implements ActivityBindingModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent {
    private TaskDetailActivitySubcomponentImpl(TaskDetailActivity activity) {

    }

    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(TaskDetailActivity activity) {
      injectTaskDetailActivity(activity);
    }
  }

  private final class TaskRankingActivitySubcomponentFactory implements ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent create(TaskRankingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskRankingActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskRankingActivitySubcomponentImpl implements ActivityBindingModule_BindTaskRankingActivity.TaskRankingActivitySubcomponent {
    private TaskRankingActivitySubcomponentImpl(TaskRankingActivity activity) {

    }

    private TaskRankingActivity injectTaskRankingActivity(TaskRankingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(TaskRankingActivity activity) {
      injectTaskRankingActivity(activity);
    }
  }

  private final class BatchUploadScreenshotActivitySubcomponentFactory implements ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent create(BatchUploadScreenshotActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BatchUploadScreenshotActivitySubcomponentImpl(activity);
    }
  }

  private final class BatchUploadScreenshotActivitySubcomponentImpl implements ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent {
    private BatchUploadScreenshotActivitySubcomponentImpl(BatchUploadScreenshotActivity activity) {

    }

    private BatchUploadScreenshotActivity injectBatchUploadScreenshotActivity(BatchUploadScreenshotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(BatchUploadScreenshotActivity activity) {
      injectBatchUploadScreenshotActivity(activity);
    }
  }

  private final class NewAuthorTaskListActivitySubcomponentFactory implements ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent create(NewAuthorTaskListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewAuthorTaskListActivitySubcomponentImpl(activity);
    }
  }

  private final class NewAuthorTaskListActivitySubcomponentImpl implements ActivityBindingModule_BindNewAuthorTaskListActivity.NewAuthorTaskListActivitySubcomponent {
    private NewAuthorTaskListActivitySubcomponentImpl(NewAuthorTaskListActivity activity) {

    }

    private NewAuthorTaskListActivity injectNewAuthorTaskListActivity(NewAuthorTaskListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NewAuthorTaskListActivity activity) {
      injectNewAuthorTaskListActivity(activity);
    }
  }

  private final class NewAuthorTaskWorksActivitySubcomponentFactory implements ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent create(NewAuthorTaskWorksActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewAuthorTaskWorksActivitySubcomponentImpl(activity);
    }
  }

  private final class NewAuthorTaskWorksActivitySubcomponentImpl implements ActivityBindingModule_BindNewAuthorTaskWorksActivity.NewAuthorTaskWorksActivitySubcomponent {
    private NewAuthorTaskWorksActivitySubcomponentImpl(NewAuthorTaskWorksActivity activity) {

    }

    private NewAuthorTaskWorksActivity injectNewAuthorTaskWorksActivity(NewAuthorTaskWorksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NewAuthorTaskWorksActivity activity) {
      injectNewAuthorTaskWorksActivity(activity);
    }
  }

  private final class TaskInvisibleActivitySubcomponentFactory implements ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent create(TaskInvisibleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskInvisibleActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskInvisibleActivitySubcomponentImpl implements ActivityBindingModule_BindTaskInvisibleActivity.TaskInvisibleActivitySubcomponent {
    private TaskInvisibleActivitySubcomponentImpl(TaskInvisibleActivity activity) {

    }

    private TaskInvisibleActivity injectTaskInvisibleActivity(TaskInvisibleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(TaskInvisibleActivity activity) {
      injectTaskInvisibleActivity(activity);
    }
  }

  private final class PersonalPointNoteActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent {
    private PersonalPointNoteActivitySubcomponentImpl(PersonalPointNoteActivity activity) {

    }

    @Override
    public void inject(PersonalPointNoteActivity activity) {
      injectPersonalPointNoteActivity(activity);
    }

    private PersonalPointNoteActivity injectPersonalPointNoteActivity(PersonalPointNoteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPointNoteActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPointNoteActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPointNoteActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent create(PersonalPointNoteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointNoteActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the user-agreement activity, this one receives nothing beyond the android injector.
   */
  private final class PersonalPointQuestionActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent {
    private PersonalPointQuestionActivitySubcomponentImpl(PersonalPointQuestionActivity activity) {

    }

    @Override
    public void inject(PersonalPointQuestionActivity activity) {
      injectPersonalPointQuestionActivity(activity);
    }

    private PersonalPointQuestionActivity injectPersonalPointQuestionActivity(PersonalPointQuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonalPointQuestionActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent create(PersonalPointQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointQuestionActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalPointActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent {
    private PersonalPointActivitySubcomponentImpl(PersonalPointActivity activity) {

    }

    @Override
    public void inject(PersonalPointActivity activity) {
      injectPersonalPointActivity(activity);
    }

    private PersonalPointActivity injectPersonalPointActivity(PersonalPointActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPointActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The preferences setter here is injectSharedPreferences rather than injectSp. Each setter
      // name follows the field name in its own activity, so renaming that field renames the call.
      PersonalPointActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      PersonalPointActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPointActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent create(PersonalPointActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaAddLableActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent {
    private PersonalMeMediaAddLableActivitySubcomponentImpl(PersonalMeMediaAddLableActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaAddLableActivity activity) {
      injectPersonalMeMediaAddLableActivity(activity);
    }

    private PersonalMeMediaAddLableActivity injectPersonalMeMediaAddLableActivity(PersonalMeMediaAddLableActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaAddLableActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaAddLableActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent create(PersonalMeMediaAddLableActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaAddLableActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaBindActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent {
    private PersonalMeMediaBindActivitySubcomponentImpl(PersonalMeMediaBindActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaBindActivity activity) {
      injectPersonalMeMediaBindActivity(activity);
    }

    /**
     * Takes the view-model factory and the API service, but no preferences.
     */
    private PersonalMeMediaBindActivity injectPersonalMeMediaBindActivity(PersonalMeMediaBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaBindActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalMeMediaBindActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaBindActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent create(PersonalMeMediaBindActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaBindActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaInformationActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent {
    private PersonalMeMediaInformationActivitySubcomponentImpl(PersonalMeMediaInformationActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaInformationActivity activity) {
      injectPersonalMeMediaInformationActivity(activity);
    }

    /**
     * Only the view-model factory is injected, the same as the add-label and user-work activities.
     */
    private PersonalMeMediaInformationActivity injectPersonalMeMediaInformationActivity(PersonalMeMediaInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaInformationActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaInformationActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent create(PersonalMeMediaInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaInformationActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalPurseGetMoneyActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent {
    private PersonalPurseGetMoneyActivitySubcomponentImpl(PersonalPurseGetMoneyActivity activity) {

    }

    @Override
    public void inject(PersonalPurseGetMoneyActivity activity) {
      injectPersonalPurseGetMoneyActivity(activity);
    }

    /**
     * Takes the view-model factory and the API service, the same pair as the media-bind and
     * point-note activities.
     */
    private PersonalPurseGetMoneyActivity injectPersonalPurseGetMoneyActivity(PersonalPurseGetMoneyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseGetMoneyActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPurseGetMoneyActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseGetMoneyActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent create(PersonalPurseGetMoneyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPurseGetMoneyActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent draws everything from the outer
     * component's providers, so inject works on whatever activity it is passed, not only this one.
     * The same holds for every SubcomponentImpl below.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

    }

    @Override
    public void inject(MainActivity activity) {
      // The returned instance is discarded. Injection works only by setting fields on the passed
      // activity.
      injectMainActivity(activity);
    }

    /**
     * The android injector lets the activity later inject its own fragments. The fields are set
     * one after another. If a provider throws, the fields set before it stay set and the later
     * ones keep their defaults.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() runs once per injection for each field. Two MainActivity instances therefore share
      // these objects only if the bindings are scoped.
      MainActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      MainActivity_MembersInjector.injectConnectLiveData(instance, provideConnectLiveDataProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity throws a NullPointerException here, before any subcomponent exists. Each
      // call returns a new subcomponent and nothing is cached. Every Factory below follows the
      // same rule.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  private final class WebActivitySubcomponentImpl
      implements ActivityBindingModule_BindWebActivity.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivity webActivity) {

    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * WebActivity gets no view model factory, only the preferences and the API service.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WebActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      WebActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class WebActivitySubcomponentFactory
      implements ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWebActivity.WebActivitySubcomponent create(WebActivity webActivity) {
      Preconditions.checkNotNull(webActivity);
      return new WebActivitySubcomponentImpl(webActivity);
    }
  }

  private final class PersonPortraitActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent {
    private PersonPortraitActivitySubcomponentImpl(PersonPortraitActivity personPortraitActivity) {

    }

    @Override
    public void inject(PersonPortraitActivity activity) {
      injectPersonPortraitActivity(activity);
    }

    private PersonPortraitActivity injectPersonPortraitActivity(PersonPortraitActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonPortraitActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonPortraitActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonPortraitActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent create(
        PersonPortraitActivity personPortraitActivity) {
      Preconditions.checkNotNull(personPortraitActivity);
      return new PersonPortraitActivitySubcomponentImpl(personPortraitActivity);
    }
  }

  private final class QueryActivitySubcomponentImpl
      implements ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent {
    private QueryActivitySubcomponentImpl(QueryActivity queryActivity) {

    }

    @Override
    public void inject(QueryActivity activity) {
      injectQueryActivity(activity);
    }

    private QueryActivity injectQueryActivity(QueryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      QueryActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      QueryActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      // This is the same provider as MainActivity's and WebActivity's injectSp. All three fields
      // read one SharedPreferences binding; the field name does not select a different preferences
      // file.
      QueryActivity_MembersInjector.injectSpQueryContent(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class QueryActivitySubcomponentFactory
      implements ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent create(QueryActivity queryActivity) {
      Preconditions.checkNotNull(queryActivity);
      return new QueryActivitySubcomponentImpl(queryActivity);
    }
  }

  private final class QueryResultActivitySubcomponentImpl
      implements ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent {
    private QueryResultActivitySubcomponentImpl(QueryResultActivity queryResultActivity) {

    }

    @Override
    public void inject(QueryResultActivity activity) {
      injectQueryResultActivity(activity);
    }

    private QueryResultActivity injectQueryResultActivity(QueryResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      QueryResultActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      QueryResultActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QueryResultActivitySubcomponentFactory
      implements ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent create(
        QueryResultActivity queryResultActivity) {
      Preconditions.checkNotNull(queryResultActivity);
      return new QueryResultActivitySubcomponentImpl(queryResultActivity);
    }
  }

  private final class PersonalBankCardBindActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent {
    private PersonalBankCardBindActivitySubcomponentImpl(PersonalBankCardBindActivity personalBankCardBindActivity) {

    }

    @Override
    public void inject(PersonalBankCardBindActivity activity) {
      injectPersonalBankCardBindActivity(activity);
    }

    private PersonalBankCardBindActivity injectPersonalBankCardBindActivity(
        PersonalBankCardBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Besides the android injector, PersonalBankCardBindActivity and
      // PersonalPurseAccountActivity receive only the view model factory, with no API service or
      // preferences.
      PersonalBankCardBindActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalBankCardBindActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent create(
        PersonalBankCardBindActivity personalBankCardBindActivity) {
      Preconditions.checkNotNull(personalBankCardBindActivity);
      return new PersonalBankCardBindActivitySubcomponentImpl(personalBankCardBindActivity);
    }
  }

  private final class PersonalMessageActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent {
    private PersonalMessageActivitySubcomponentImpl(PersonalMessageActivity personalMessageActivity) {

    }

    @Override
    public void inject(PersonalMessageActivity activity) {
      injectPersonalMessageActivity(activity);
    }

    private PersonalMessageActivity injectPersonalMessageActivity(PersonalMessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMessageActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalMessageActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalMessageActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent create(
        PersonalMessageActivity personalMessageActivity) {
      Preconditions.checkNotNull(personalMessageActivity);
      return new PersonalMessageActivitySubcomponentImpl(personalMessageActivity);
    }
  }

  /**
   * This subcomponent serves PersonalPurseDetailActivity but is declared under
   * ActivityBindingModule_BindPersonalAlipayBindActivity. Look up its binding by that name, not by
   * the activity's name.
   */
  private final class PersonalPurseDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent {
    private PersonalPurseDetailActivitySubcomponentImpl(PersonalPurseDetailActivity personalPurseDetailActivity) {

    }

    @Override
    public void inject(PersonalPurseDetailActivity activity) {
      injectPersonalPurseDetailActivity(activity);
    }

    /**
     * Only the android injector is set here. Any other field this activity expects from injection
     * keeps its default value.
     */
    private PersonalPurseDetailActivity injectPersonalPurseDetailActivity(PersonalPurseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonalPurseDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent create(
        PersonalPurseDetailActivity personalPurseDetailActivity) {
      Preconditions.checkNotNull(personalPurseDetailActivity);
      return new PersonalPurseDetailActivitySubcomponentImpl(personalPurseDetailActivity);
    }
  }

  private final class PersonalPurseAccountActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent {
    private PersonalPurseAccountActivitySubcomponentImpl(PersonalPurseAccountActivity personalPurseAccountActivity) {

    }

    @Override
    public void inject(PersonalPurseAccountActivity activity) {
      injectPersonalPurseAccountActivity(activity);
    }

    private PersonalPurseAccountActivity injectPersonalPurseAccountActivity(PersonalPurseAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseAccountActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseAccountActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent create(
        PersonalPurseAccountActivity personalPurseAccountActivity) {
      Preconditions.checkNotNull(personalPurseAccountActivity);
      return new PersonalPurseAccountActivitySubcomponentImpl(personalPurseAccountActivity);
    }
  }

  private final class PersonalPurseActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent {
    private PersonalPurseActivitySubcomponentImpl(PersonalPurseActivity personalPurseActivity) {

    }

    @Override
    public void inject(PersonalPurseActivity activity) {
      injectPersonalPurseActivity(activity);
    }

    private PersonalPurseActivity injectPersonalPurseActivity(PersonalPurseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPurseActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent create(
        PersonalPurseActivity personalPurseActivity) {
      Preconditions.checkNotNull(personalPurseActivity);
      return new PersonalPurseActivitySubcomponentImpl(personalPurseActivity);
    }
  }

  private final class IncomeCenterActivitySubcomponentFactory implements ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent create(
        com.netease.kol.activity.wallet.IncomeCenterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncomeCenterActivitySubcomponentImpl(activity);
    }
  }

  private final class IncomeCenterActivitySubcomponentImpl implements ActivityBindingModule_BindIncomeCenterActivity.IncomeCenterActivitySubcomponent {

    private IncomeCenterActivitySubcomponentImpl(com.netease.kol.activity.wallet.IncomeCenterActivity activity) {

    }

    private com.netease.kol.activity.wallet.IncomeCenterActivity injectIncomeCenterActivity(com.netease.kol.activity.wallet.IncomeCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.IncomeCenterActivity activity) {
      injectIncomeCenterActivity(activity);
    }
  }

  private final class AddressListActivitySubcomponentFactory implements ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent create(
        com.netease.kol.activity.address.AddressListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddressListActivitySubcomponentImpl(activity);
    }
  }

  private final class AddressListActivitySubcomponentImpl implements ActivityBindingModule_BindAddressListActivity.AddressListActivitySubcomponent {

    private AddressListActivitySubcomponentImpl(com.netease.kol.activity.address.AddressListActivity activity) {

    }

    private com.netease.kol.activity.address.AddressListActivity injectAddressListActivity(com.netease.kol.activity.address.AddressListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.address.AddressListActivity activity) {
      injectAddressListActivity(activity);
    }
  }

  private final class SaveAddressActivitySubcomponentFactory implements ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent create(
        com.netease.kol.activity.address.SaveAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SaveAddressActivitySubcomponentImpl(activity);
    }
  }

  private final class SaveAddressActivitySubcomponentImpl implements ActivityBindingModule_BindSaveAddressActivity.SaveAddressActivitySubcomponent {

    private SaveAddressActivitySubcomponentImpl(com.netease.kol.activity.address.SaveAddressActivity activity) {

    }

    private com.netease.kol.activity.address.SaveAddressActivity injectSaveAddressActivity(com.netease.kol.activity.address.SaveAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.address.SaveAddressActivity activity) {
      injectSaveAddressActivity(activity);
    }
  }

  private final class IncomeDetailActivitySubcomponentFactory implements ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent create(
        com.netease.kol.activity.wallet.IncomeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncomeDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class IncomeDetailActivitySubcomponentImpl implements ActivityBindingModule_BindIncomeDetailActivity.IncomeDetailActivitySubcomponent {

    private IncomeDetailActivitySubcomponentImpl(com.netease.kol.activity.wallet.IncomeDetailActivity activity) {

    }

    private com.netease.kol.activity.wallet.IncomeDetailActivity injectIncomeDetailActivity(com.netease.kol.activity.wallet.IncomeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.IncomeDetailActivity activity) {
      injectIncomeDetailActivity(activity);
    }
  }

  private final class IncomeItemDetailActivitySubcomponentFactory implements ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent create(
        com.netease.kol.activity.wallet.IncomeItemDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncomeItemDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class IncomeItemDetailActivitySubcomponentImpl implements ActivityBindingModule_BindIncomeItemDetailActivity.IncomeItemDetailActivitySubcomponent {

    private IncomeItemDetailActivitySubcomponentImpl(com.netease.kol.activity.wallet.IncomeItemDetailActivity activity) {

    }

    private com.netease.kol.activity.wallet.IncomeItemDetailActivity injectIncomeItemDetailActivity(com.netease.kol.activity.wallet.IncomeItemDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.IncomeItemDetailActivity activity) {
      injectIncomeItemDetailActivity(activity);
    }
  }

  private final class BindPayMethodActivitySubcomponentFactory implements ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent create(
        com.netease.kol.activity.wallet.BindPayMethodActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BindPayMethodActivitySubcomponentImpl(activity);
    }
  }

  private final class BindPayMethodActivitySubcomponentImpl implements ActivityBindingModule_BindBindPayMethodActivity.BindPayMethodActivitySubcomponent {

    private BindPayMethodActivitySubcomponentImpl(com.netease.kol.activity.wallet.BindPayMethodActivity activity) {

    }

    private com.netease.kol.activity.wallet.BindPayMethodActivity injectBindPayMethodActivity(com.netease.kol.activity.wallet.BindPayMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.BindPayMethodActivity activity) {
      injectBindPayMethodActivity(activity);
    }
  }

  private final class BindBankCardActivitySubcomponentFactory implements ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent create(
        com.netease.kol.activity.wallet.BindBankCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BindBankCardActivitySubcomponentImpl(activity);
    }
  }

  private final class BindBankCardActivitySubcomponentImpl implements ActivityBindingModule_BindBindBankCardActivity.BindBankCardActivitySubcomponent {

    private BindBankCardActivitySubcomponentImpl(com.netease.kol.activity.wallet.BindBankCardActivity activity) {

    }

    private com.netease.kol.activity.wallet.BindBankCardActivity injectBindBankCardActivity(com.netease.kol.activity.wallet.BindBankCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.BindBankCardActivity activity) {
      injectBindBankCardActivity(activity);
    }
  }

  private final class RealNameAuthActivitySubcomponentFactory implements ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent create(
        com.netease.kol.activity.wallet.RealNameAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RealNameAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class RealNameAuthActivitySubcomponentImpl implements ActivityBindingModule_BindRealNameAuthActivity.RealNameAuthActivitySubcomponent {

    private RealNameAuthActivitySubcomponentImpl(com.netease.kol.activity.wallet.RealNameAuthActivity activity) {

    }

    private com.netease.kol.activity.wallet.RealNameAuthActivity injectRealNameAuthActivity(com.netease.kol.activity.wallet.RealNameAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.RealNameAuthActivity activity) {
      injectRealNameAuthActivity(activity);
    }
  }

  private final class IncomeTaxAuthActivitySubcomponentFactory implements ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent create(
        com.netease.kol.activity.wallet.IncomeTaxAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncomeTaxAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class IncomeTaxAuthActivitySubcomponentImpl implements ActivityBindingModule_BindIncomeTaxAuthActivity.IncomeTaxAuthActivitySubcomponent {

    private IncomeTaxAuthActivitySubcomponentImpl(com.netease.kol.activity.wallet.IncomeTaxAuthActivity activity) {

    }

    private com.netease.kol.activity.wallet.IncomeTaxAuthActivity injectIncomeTaxAuthActivity(com.netease.kol.activity.wallet.IncomeTaxAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.IncomeTaxAuthActivity activity) {
      injectIncomeTaxAuthActivity(activity);
    }
  }

  private final class RewardAppealRecordActivitySubcomponentFactory implements ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent create(
        com.netease.kol.activity.wallet.RewardAppealRecordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RewardAppealRecordActivitySubcomponentImpl(activity);
    }
  }

  private final class RewardAppealRecordActivitySubcomponentImpl implements ActivityBindingModule_BindRewardAppealRecordActivity.RewardAppealRecordActivitySubcomponent {

    private RewardAppealRecordActivitySubcomponentImpl(com.netease.kol.activity.wallet.RewardAppealRecordActivity activity) {

    }

    private com.netease.kol.activity.wallet.RewardAppealRecordActivity injectRewardAppealRecordActivity(com.netease.kol.activity.wallet.RewardAppealRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.RewardAppealRecordActivity activity) {
      injectRewardAppealRecordActivity(activity);
    }
  }

  private final class RewardAppealDetailActivitySubcomponentFactory implements ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent create(
        com.netease.kol.activity.wallet.RewardAppealDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RewardAppealDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class RewardAppealDetailActivitySubcomponentImpl implements ActivityBindingModule_BindRewardAppealDetailActivity.RewardAppealDetailActivitySubcomponent {

    private RewardAppealDetailActivitySubcomponentImpl(com.netease.kol.activity.wallet.RewardAppealDetailActivity activity) {

    }

    private com.netease.kol.activity.wallet.RewardAppealDetailActivity injectRewardAppealDetailActivity(com.netease.kol.activity.wallet.RewardAppealDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.wallet.RewardAppealDetailActivity activity) {
      injectRewardAppealDetailActivity(activity);
    }
  }

  private final class GroupManageActivitySubcomponentFactory implements ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent create(com.netease.kol.activity.group.GroupManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupManageActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupManageActivitySubcomponentImpl implements ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent {

    private GroupManageActivitySubcomponentImpl(com.netease.kol.activity.group.GroupManageActivity activity) {

    }

    private com.netease.kol.activity.group.GroupManageActivity injectGroupManageActivity(com.netease.kol.activity.group.GroupManageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupManageActivity activity) {
      injectGroupManageActivity(activity);
    }
  }

  private final class JoinGroupActivitySubcomponentFactory implements ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent create(com.netease.kol.activity.group.JoinGroupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JoinGroupActivitySubcomponentImpl(activity);
    }
  }

  private final class JoinGroupActivitySubcomponentImpl implements ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent {

    private JoinGroupActivitySubcomponentImpl(com.netease.kol.activity.group.JoinGroupActivity activity) {

    }

    private com.netease.kol.activity.group.JoinGroupActivity injectJoinGroupActivity(com.netease.kol.activity.group.JoinGroupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.JoinGroupActivity activity) {
      injectJoinGroupActivity(activity);
    }
  }

  private final class GroupInfoEditActivitySubcomponentFactory implements ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent create(com.netease.kol.activity.group.GroupInfoEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupInfoEditActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupInfoEditActivitySubcomponentImpl implements ActivityBindingModule_BindGroupInfoEditActivity.GroupInfoEditActivitySubcomponent {

    private GroupInfoEditActivitySubcomponentImpl(com.netease.kol.activity.group.GroupInfoEditActivity activity) {

    }

    private com.netease.kol.activity.group.GroupInfoEditActivity injectGroupInfoEditActivity(com.netease.kol.activity.group.GroupInfoEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupInfoEditActivity activity) {
      injectGroupInfoEditActivity(activity);
    }
  }

  private final class GroupInfoTextEditActivitySubcomponentFactory implements ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent create(com.netease.kol.activity.group.GroupInfoTextEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupInfoTextEditActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupInfoTextEditActivitySubcomponentImpl implements ActivityBindingModule_BindGroupInfoTextEditActivity.GroupInfoTextEditActivitySubcomponent {

    private GroupInfoTextEditActivitySubcomponentImpl(com.netease.kol.activity.group.GroupInfoTextEditActivity activity) {

    }

    private com.netease.kol.activity.group.GroupInfoTextEditActivity injectGroupInfoTextEditActivity(com.netease.kol.activity.group.GroupInfoTextEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupInfoTextEditActivity activity) {
      injectGroupInfoTextEditActivity(activity);
    }
  }

  private final class GroupChangeAvatarActivitySubcomponentFactory implements ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent create(com.netease.kol.activity.group.GroupChangeAvatarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupChangeAvatarActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupChangeAvatarActivitySubcomponentImpl implements ActivityBindingModule_BindGroupChangeAvatarActivity.GroupChangeAvatarActivitySubcomponent {

    private GroupChangeAvatarActivitySubcomponentImpl(com.netease.kol.activity.group.GroupChangeAvatarActivity activity) {

    }

    private com.netease.kol.activity.group.GroupChangeAvatarActivity injectGroupChangeAvatarActivity(com.netease.kol.activity.group.GroupChangeAvatarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupChangeAvatarActivity activity) {
      injectGroupChangeAvatarActivity(activity);
    }
  }

  private final class GroupMemberActivitySubcomponentFactory implements ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent create(com.netease.kol.activity.group.GroupMemberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupMemberActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupMemberActivitySubcomponentImpl implements ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent {

    private GroupMemberActivitySubcomponentImpl(com.netease.kol.activity.group.GroupMemberActivity activity) {

    }

    private com.netease.kol.activity.group.GroupMemberActivity injectGroupMemberActivity(com.netease.kol.activity.group.GroupMemberActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupMemberActivity activity) {
      injectGroupMemberActivity(activity);
    }
  }

  private final class GroupMemberInfoActivitySubcomponentFactory implements ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent create(com.netease.kol.activity.group.GroupMemberInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupMemberInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupMemberInfoActivitySubcomponentImpl implements ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent {

    private GroupMemberInfoActivitySubcomponentImpl(com.netease.kol.activity.group.GroupMemberInfoActivity activity) {

    }

    private com.netease.kol.activity.group.GroupMemberInfoActivity injectGroupMemberInfoActivity(com.netease.kol.activity.group.GroupMemberInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupMemberInfoActivity activity) {
      injectGroupMemberInfoActivity(activity);
    }
  }

  private final class MultiMemberHandleActivitySubcomponentFactory implements ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent create(com.netease.kol.activity.group.MultiMemberHandleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MultiMemberHandleActivitySubcomponentImpl(activity);
    }
  }

  private final class MultiMemberHandleActivitySubcomponentImpl implements ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent {

    private MultiMemberHandleActivitySubcomponentImpl(com.netease.kol.activity.group.MultiMemberHandleActivity activity) {

    }

    private com.netease.kol.activity.group.MultiMemberHandleActivity injectMultiMemberHandleActivity(com.netease.kol.activity.group.MultiMemberHandleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.MultiMemberHandleActivity activity) {
      injectMultiMemberHandleActivity(activity);
    }
  }

  private final class GroupPredictIncomeActivitySubcomponentFactory implements ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent create(com.netease.kol.activity.group.GroupPredictIncomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupPredictIncomeActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupPredictIncomeActivitySubcomponentImpl implements ActivityBindingModule_BindGroupPredictIncomeActivity.GroupPredictIncomeActivitySubcomponent {

    private GroupPredictIncomeActivitySubcomponentImpl(com.netease.kol.activity.group.GroupPredictIncomeActivity activity) {

    }

    private com.netease.kol.activity.group.GroupPredictIncomeActivity injectGroupPredictIncomeActivity(com.netease.kol.activity.group.GroupPredictIncomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupPredictIncomeActivity activity) {
      injectGroupPredictIncomeActivity(activity);
    }
  }

  private final class GroupQuestionActivitySubcomponentFactory implements ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent create(com.netease.kol.activity.group.GroupQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupQuestionActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupQuestionActivitySubcomponentImpl implements ActivityBindingModule_BindGroupQuestionActivity.GroupQuestionActivitySubcomponent {

    private GroupQuestionActivitySubcomponentImpl(com.netease.kol.activity.group.GroupQuestionActivity activity) {

    }

    private com.netease.kol.activity.group.GroupQuestionActivity injectGroupQuestionActivity(com.netease.kol.activity.group.GroupQuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(com.netease.kol.activity.group.GroupQuestionActivity activity) {
      injectGroupQuestionActivity(activity);
    }
  }

  private final class PersonalAdviceActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent {
    private PersonalAdviceActivitySubcomponentImpl(PersonalAdviceActivity personalAdviceActivity) {

    }

    @Override
    public void inject(PersonalAdviceActivity activity) {
      injectPersonalAdviceActivity(activity);
    }

    private PersonalAdviceActivity injectPersonalAdviceActivity(PersonalAdviceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalAdviceActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalAdviceActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalAdviceActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent create(
        PersonalAdviceActivity personalAdviceActivity) {
      Preconditions.checkNotNull(personalAdviceActivity);
      return new PersonalAdviceActivitySubcomponentImpl(personalAdviceActivity);
    }
  }

  private final class LevelNoteActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent {
    private LevelNoteActivitySubcomponentImpl(LevelNoteActivity levelNoteActivity) {

    }

    @Override
    public void inject(LevelNoteActivity activity) {
      injectLevelNoteActivity(activity);
    }

    private LevelNoteActivity injectLevelNoteActivity(LevelNoteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LevelNoteActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      LevelNoteActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class LevelNoteActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent create(
        LevelNoteActivity levelNoteActivity) {
      Preconditions.checkNotNull(levelNoteActivity);
      return new LevelNoteActivitySubcomponentImpl(levelNoteActivity);
    }
  }

  private final class LevelRuleActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent {
    private LevelRuleActivitySubcomponentImpl(LevelRuleActivity levelRuleActivity) {

    }

    @Override
    public void inject(LevelRuleActivity activity) {
      injectLevelRuleActivity(activity);
    }

    /**
     * Like PersonalPurseDetailActivity, this activity receives only the android injector and none
     * of this component's providers.
     */
    private LevelRuleActivity injectLevelRuleActivity(LevelRuleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LevelRuleActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent create(
        LevelRuleActivity levelRuleActivity) {
      Preconditions.checkNotNull(levelRuleActivity);
      return new LevelRuleActivitySubcomponentImpl(levelRuleActivity);
    }
  }

  private final class LevelPowerActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent {
    private LevelPowerActivitySubcomponentImpl(LevelPowerActivity levelPowerActivity) {

    }

    @Override
    public void inject(LevelPowerActivity activity) {
      injectLevelPowerActivity(activity);
    }

    private LevelPowerActivity injectLevelPowerActivity(LevelPowerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LevelPowerActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      LevelPowerActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class LevelPowerActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent create(
        LevelPowerActivity levelPowerActivity) {
      Preconditions.checkNotNull(levelPowerActivity);
      return new LevelPowerActivitySubcomponentImpl(levelPowerActivity);
    }
  }

  /**
   * Holds the App until build(). A second call to application() replaces the first value.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // A null App fails here with a NullPointerException instead of at build() time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Every build() creates fresh NetworkModule and WidgetsModule instances. Two builds from one
      // Builder give two independent components that share only the App.
      return new DaggerAppComponent(new NetworkModule(), new WidgetsModule(), application);
    }
  }
}
