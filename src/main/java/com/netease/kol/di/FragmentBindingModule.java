/*
 * Registers each listed fragment class for member injection. Through @ContributesAndroidInjector,
 * every abstract method makes Dagger create a fragment subcomponent and a module of the same shape
 * as the FragmentBindingModule_Bind* classes, putting its factory into the class-keyed injector
 * map. AppComponent lists this module, so those subcomponents are children of the app component
 * and reach its bindings, such as the Context from AppModule. At runtime the dispatching injector
 * looks up the exact class of the object being injected and builds a fresh subcomponent for it.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.fragment.CashOutFragment;
import com.netease.kol.fragment.CourseFragment;
import com.netease.kol.fragment.CreativeFragment;
import com.netease.kol.fragment.DownloadTipsFragment;
import com.netease.kol.fragment.GetIdCardFragment;
import com.netease.kol.fragment.HomeAllFragment;
import com.netease.kol.fragment.HomeListFragment;
import com.netease.kol.fragment.MaterialFragment;
import com.netease.kol.fragment.MaterialListFragment;
import com.netease.kol.fragment.MessageDetailFragment;
import com.netease.kol.fragment.MineCollectFragment;
import com.netease.kol.fragment.MineDataFragment;
import com.netease.kol.fragment.MineFragment;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.MineWorkFragment;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.fragment.PersonLoginFragment;
import com.netease.kol.fragment.PersonalBaseInformationFragment;
import com.netease.kol.fragment.PersonalCommentFragment;
import com.netease.kol.fragment.PersonalFragment;
import com.netease.kol.fragment.PersonalInformationFragment;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;
import com.netease.kol.fragment.PersonalMediaFragment;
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
import com.netease.kol.fragment.PersonalPowerOperateFragment;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment;
import com.netease.kol.fragment.PersonalPowerPortraitFragment;
import com.netease.kol.fragment.PersonalPowerShareFragment;
import com.netease.kol.fragment.PersonalPowerSocialGroupFragment;
import com.netease.kol.fragment.PersonalPurseCashOutSuccessFragment;
import com.netease.kol.fragment.PersonalPurseInformationFragment;
import com.netease.kol.fragment.SaveSuccessFragment;
import com.netease.kol.fragment.SquareBannerFragment;
import com.netease.kol.fragment.SquareHomeDetailFragment;
import com.netease.kol.fragment.SquareHomeFragment;
import com.netease.kol.fragment.TaskDetailAndResultFragment;
import com.netease.kol.fragment.TaskFragment;
import com.netease.kol.fragment.TextWebViewFragment;
import com.netease.kol.fragment.UploadAgainTipsFragment;
import com.netease.kol.fragment.UserInfoFragment;
import com.netease.kol.fragment.UserNameFragment;
import com.netease.kol.fragment.UserProtocolFragment;
import com.netease.kol.fragment.UserWorkVedioFragment;
import com.netease.kol.fragment.WalletNoteFragment;
import com.netease.kol.fragment.WeChatCopyFragment;
import com.netease.kol.fragment.WeChatServiceFragment;
import com.netease.kol.fragment.WorkListFragment;
import com.netease.kol.fragment.WritingCourseMenuFragment;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment;
import com.netease.kol.fragment.WritingFragment;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment;
import com.netease.kol.fragment.WritingMaterialDetailFragment;
import com.netease.kol.fragment.WritingResourcesFragment;
import com.netease.kol.fragment.creative.MineMaterialFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.HomeFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.me.CreateDirectionFragment;
import com.netease.kol.fragment.me.LoveCreateGameFragment;
import com.netease.kol.fragment.me.MainCreateFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads this class only when it builds the component graph. The methods are never called,
 * and only their return types carry meaning.
 */
@dagger.Module
abstract class FragmentBindingModule {
    /**
     * Order of these methods has no effect, because each one adds an entry under its own class
     * key, so new entries can go anywhere in the class.
     */
    @ContributesAndroidInjector
    abstract WritingIntroductionMaterialFragment bindWritingIntroductionMaterialFragment();

    /**
     * The subcomponent declares no modules and no scope of its own, so a WritingFragment can only
     * receive bindings reachable from AppComponent, and each injected instance gets a new
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract WritingFragment bindWritingFragment();

    @ContributesAndroidInjector
    abstract WritingResourcesFragment bindWritingResourcesFragment();

    @ContributesAndroidInjector
    abstract UserInfoFragment bindUserInfoFragment();

    /**
     * MineFragment and MineNotLoginFragment, further down, are separate keys, so each needs its
     * own entry to be injected.
     */
    @ContributesAndroidInjector
    abstract MineFragment bindMineFragment();

    @ContributesAndroidInjector
    abstract WritingCourseMenuFragment bindWritingCourseMenuFragment();

    @ContributesAndroidInjector
    abstract WritingExcellentWorkDetailFragment bindWritingExcellentWorkDetailFragment();

    /**
     * The key is the fully qualified class taken from the imports, so moving a fragment to another
     * package only needs the import changed.
     */
    @ContributesAndroidInjector
    abstract WritingMaterialDetailFragment bindWritingMaterialDetailFragment();

    @ContributesAndroidInjector
    abstract CourseFragment bindCourseFragment();

    @ContributesAndroidInjector
    abstract PersonalPurseInformationFragment bindPersonalPurseInformationFragment();

    @ContributesAndroidInjector
    abstract PersonalPurseCashOutSuccessFragment bindPersonalPurseCashOutSuccessFragment();

    @ContributesAndroidInjector
    abstract GetIdCardFragment bindGetIdCardFragment();

    @ContributesAndroidInjector
    abstract NotSavedFragment bindNotSavedFragment();

    @ContributesAndroidInjector
    abstract SaveSuccessFragment bindSaveSuccessFragment();

    @ContributesAndroidInjector
    abstract WalletNoteFragment bindWalletNoteFragment();

    @ContributesAndroidInjector
    abstract TextWebViewFragment bindTextWebViewFragment();

    @ContributesAndroidInjector
    abstract WeChatServiceFragment bindWeChatServiceFragment();

    @ContributesAndroidInjector
    abstract WeChatCopyFragment bindWeChatCopyFragment();

    /**
     * MaterialFragment, MaterialListFragment and MineMaterialFragment each have their own entry.
     * One entry never serves another class.
     */
    @ContributesAndroidInjector
    abstract MaterialFragment bindMaterialFragment();

    @ContributesAndroidInjector
    abstract AdviceCommitSuccessFragment bindAdviceCommitSuccessFragment();

    @ContributesAndroidInjector
    abstract CashOutFragment bindCashOutFragment();

    /**
     * Lookup uses the runtime class exactly, so this entry serves only HomeFragment instances and
     * not subclasses. HomeFragmentV2 relies on its own entry below.
     */
    @ContributesAndroidInjector
    abstract HomeFragment bindHomeFragment();

    @ContributesAndroidInjector
    abstract MineWorkFragment bindMineWorkFragment();

    @ContributesAndroidInjector
    abstract MineDataFragment bindMineDataFragment();

    @ContributesAndroidInjector
    abstract UserProtocolFragment bindUserProtocolFragment();

    @ContributesAndroidInjector
    abstract DownloadTipsFragment bindDownloadTipsFragment();

    @ContributesAndroidInjector
    abstract UploadAgainTipsFragment bindUploadAgainTipsFragment();

    @ContributesAndroidInjector
    abstract ApplyPaperFragment bindApplyPaperFragment();

    /**
     * The key is HomeFragmentV2 from the return type, and the method name takes no part in it.
     */
    @ContributesAndroidInjector
    abstract HomeFragmentV2 bindHomeV2Fragment();

    @ContributesAndroidInjector
    abstract MineNotLoginFragment bindMineNotLoginFragment();

    /**
     * SquareHomeFragment and SquareHomeDetailFragment, next, are distinct keys, so injecting one
     * never uses the other's subcomponent.
     */
    @ContributesAndroidInjector
    abstract SquareHomeFragment bindSquareHomeFragment();

    @ContributesAndroidInjector
    abstract SquareHomeDetailFragment bindSquareHomeDetailFragment();

    @ContributesAndroidInjector
    abstract PersonLoginFragment bindPersonLoginFragment();

    @ContributesAndroidInjector
    abstract PersonalFragment bindPersonalFragment();

    @ContributesAndroidInjector
    abstract PersonalMediaFragment bindPersonalMediaFragment();

    @ContributesAndroidInjector
    abstract SquareBannerFragment bindSquareBannerFragment();

    @ContributesAndroidInjector
    abstract WorkListFragment bindWorkListFragment();

    /**
     * MineMaterialFragment comes from the fragment.creative package, and binding it works the same
     * as for the top-level fragments.
     */
    @ContributesAndroidInjector
    abstract MineMaterialFragment bindMineMaterialFragment();

    /**
     * The three entries from fragment.me start here, and each gets its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract MainCreateFragment bindMainCreateFragment();

    @ContributesAndroidInjector
    abstract LoveCreateGameFragment bindLoveCreateGameFragment();

    @ContributesAndroidInjector
    abstract CreateDirectionFragment bindCreateDirectionFragment();

    @ContributesAndroidInjector
    abstract HomeListFragment bindHomeListFragment();

    @ContributesAndroidInjector
    abstract TaskFragment bindTaskFragment();

    @ContributesAndroidInjector
    abstract MineCollectFragment bindMineCollectFragment();

    @ContributesAndroidInjector
    abstract MessageDetailFragment bindMessageDetailFragment();

    @ContributesAndroidInjector
    abstract UserNameFragment bindUserNameFragment();

    /**
     * A PersonalPower fragment is only injectable through its own method here, even where several
     * classes share a base class, because the map is keyed by concrete class.
     */
    @ContributesAndroidInjector
    abstract PersonalPowerBuninessProfitFragment bindPersonalPowerBuninessProfitFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerBirthdayProfitFragment bindPersonalPowerBirthdayProfitFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerPlatformFlowFragment bindPersonalPowerPlatformFlowFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerAuthorFragment bindPersonalPowerAuthorFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerHotShowFragment bindPersonalPowerHotShowFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerGamePresentFragment bindPersonalPowerGamePresentFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerGameTestFragment bindPersonalPowerGameTestFragment();

    /**
     * TaskDetailAndResultFragment sits among the PersonalPower entries, which is harmless because
     * placement does not matter.
     */
    @ContributesAndroidInjector
    abstract TaskDetailAndResultFragment bindTaskDetailAndResultFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerCourseFragment bindPersonalPowerCourseFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerActivityFragment bindPersonalPowerActivityFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerOperateFragment bindPersonalPowerOperateFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerCommunicationFragment bindPersonalPowerCommunicationFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerSocialGroupFragment bindPersonalPowerSocialGroupFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerPortraitFragment bindPersonalPowerPortraitFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerNeteaseIntroductionFragment bindPersonalPowerNeteaseIntroductionFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerBuyOnTimeFragment bindPersonalPowerBuyOnTimeFragment();

    @ContributesAndroidInjector
    abstract PersonalPowerShareFragment bindPersonalPowerShareFragment();

    /**
     * A second method with the same return type would give two factories for one map key, and
     * Dagger rejects that when it builds the graph.
     */
    @ContributesAndroidInjector
    abstract UserWorkVedioFragment bindUserWorkVedioFragment();

    @ContributesAndroidInjector
    abstract MaterialListFragment bindMaterialListFragment();

    @ContributesAndroidInjector
    abstract CreativeFragment bindCreativeFragment();

    /**
     * The key is PersonalPowerAboutGamesFragment from the return type, whatever the method is
     * called. Renaming the method changes nothing, but changing the return type moves the entry to
     * another class.
     */
    @ContributesAndroidInjector
    abstract PersonalPowerAboutGamesFragment bindPersonalPowerAboutUsFragment();

    @ContributesAndroidInjector
    abstract HomeAllFragment bindHomeAllFragment();

    @ContributesAndroidInjector
    abstract PersonalInformationFragment bindPersonalInformationFragment();

    @ContributesAndroidInjector
    abstract PersonalCommentFragment bindPersonalCommentFragment();

    @ContributesAndroidInjector
    abstract PersonalMeMediaDeleteFragment bindPersonalMeMediaDeleteFragment();

    /**
     * To add a fragment, import it and declare one more method like these. A fragment with no
     * entry that asks for injection gets an IllegalArgumentException from the dispatching injector
     * at runtime, not a build error.
     */
    @ContributesAndroidInjector
    abstract PersonalBaseInformationFragment bindPersonalBaseInformationFragment();
}
