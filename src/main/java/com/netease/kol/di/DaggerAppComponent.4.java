package com.netease.kol.di;

import androidx.lifecycle.ViewModel;
import com.netease.kol.App;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component implements AppComponent by holding one Provider per binding and wiring them
 * together in initialize2. The network and preference objects are wrapped in DoubleCheck, so each
 * is built once per component. The ViewModel and fragment subcomponent factory providers are not
 * cached here. Because the fields are plain references, a get() on any of them before initialize2
 * has assigned it finds null.
 */
public final class DaggerAppComponent implements AppComponent {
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
    private Provider<ClearDotListViewModel> clearDotListViewModelProvider;
    private Provider<CommentSaveNoPictureViewModel> commentSaveNoPictureViewModelProvider;
    private Provider<CommentViewModel> commentViewModelProvider;
    private Provider<FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;
    private Provider<CourseInfoViewModel> courseInfoViewModelProvider;
    private Provider<CourseScoreViewModel> courseScoreViewModelProvider;
    private Provider<FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory> createDirectionFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory> creativeFragmentSubcomponentFactoryProvider;
    private Provider<DeleteWorkViewModel> deleteWorkViewModelProvider;
    private Provider<DotListViewModel> dotListViewModelProvider;
    private Provider<FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory> downloadTipsFragmentSubcomponentFactoryProvider;
    private Provider<ExcellentWorkCategoryViewModel> excellentWorkCategoryViewModelProvider;
    private Provider<ExcellentWorkInfoViewModel> excellentWorkInfoViewModelProvider;
    private Provider<FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory> homeAllFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory> homeFragmentV2SubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory> homeListFragmentSubcomponentFactoryProvider;
    private Provider<InteractMessageDetailViewModel> interactMessageDetailViewModelProvider;
    private Provider<IntroductionCourseViewModel> introductionCourseViewModelProvider;
    private Provider<IntroductionExcellentWorkViewModel> introductionExcellentWorkViewModelProvider;
    private Provider<IntroductionMaterialViewModel> introductionMaterialViewModelProvider;
    private Provider<FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory> loveCreateGameFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory> mainCreateFragmentSubcomponentFactoryProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    /**
     * This map is keyed by the concrete ViewModel class, and each value is the provider that
     * builds that class. A lookup finds an entry only for classes put into the map at the end of
     * initialize2. A class added elsewhere but not put there has no provider in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory> materialFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory> materialListFragmentSubcomponentFactoryProvider;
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
      this.provideSharedPreferencesProvider = DoubleCheck.provider(WidgetsModule_ProvideSharedPreferencesFactory.create(widgetsModuleParam, this.applicationProvider = InstanceFactory.create(appParam)));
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
}
