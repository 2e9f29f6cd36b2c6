/*
 * Collects the app's ViewModel classes into one Dagger map keyed by class, holding a provider per
 * entry, and binds KolViewModelFactory as the ViewModelProvider.Factory. Each @IntoMap @Binds
 * method adds one entry: its ViewModelKey gives the key, and its parameter type gives the
 * implementation Dagger builds. Keys must be distinct, because Dagger rejects two entries under
 * one key at build time.
 */
package com.netease.kol.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.viewmodel.AnnouncementInfoViewModel;
import com.netease.kol.viewmodel.ApplyMoneyViewModel;
import com.netease.kol.viewmodel.BannerViewModel;
import com.netease.kol.viewmodel.ClearDotListViewModel;
import com.netease.kol.viewmodel.CommentSaveNoPictureViewModel;
import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.viewmodel.CourseInfoViewModel;
import com.netease.kol.viewmodel.CourseScoreViewModel;
import com.netease.kol.viewmodel.DeleteWorkViewModel;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.ExcellentWorkCategoryViewModel;
import com.netease.kol.viewmodel.ExcellentWorkInfoViewModel;
import com.netease.kol.viewmodel.InteractMessageDetailViewModel;
import com.netease.kol.viewmodel.IntroductionCourseViewModel;
import com.netease.kol.viewmodel.IntroductionExcellentWorkViewModel;
import com.netease.kol.viewmodel.IntroductionMaterialViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MainViewModel;
import com.netease.kol.viewmodel.MeMediaDeleteViewModel;
import com.netease.kol.viewmodel.MeMediaListViewModel;
import com.netease.kol.viewmodel.MessageInteractViewModel;
import com.netease.kol.viewmodel.MyLableInfoViewModel;
import com.netease.kol.viewmodel.MyMediaViewModel;
import com.netease.kol.viewmodel.MyWalletDataViewModel;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.PersonalCommentViewModel;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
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
import com.netease.kol.viewmodel.WebViewModel;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel;
import com.netease.kol.viewmodel.WritingMaterialViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
abstract class ViewModelModule {

    /**
     * Calling the provider stored under SquareViewModel.class builds a SquareViewModel with
     * whatever dependencies its own binding declares.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SquareViewModel.class)
    abstract ViewModel bindSquareViewModel(SquareViewModel squareViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BannerViewModel.class)
    abstract ViewModel bindBannerViewModel(BannerViewModel bannerViewModel);

    /**
     * With no scope annotation here, each provider call creates a new instance unless the bound
     * class itself is scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExcellentWorkCategoryViewModel.class)
    abstract ViewModel bindExcellentWorkCategoryViewModel(ExcellentWorkCategoryViewModel excellentWorkCategoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DotListViewModel.class)
    abstract ViewModel bindDotListViewModel(DotListViewModel dotListViewModel);

    /**
     * Only the key TaskListViewModel.class and the parameter type decide this entry. The method
     * name plays no part in lookup, so renaming the method leaves the map unchanged.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskListViewModel.class)
    abstract ViewModel bindCommentListViewModel(TaskListViewModel commentListViewModel);

    /**
     * A new ViewModel needs its own entry like this one; otherwise a lookup by its class finds
     * nothing in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SingleCourseViewModel.class)
    abstract ViewModel bindSingleCourseViewModel(SingleCourseViewModel singleCourseViewModel);

    /**
     * Because key and parameter name the same class, a lookup by class returns an instance of that
     * class. A key pointing at another ViewModel would still compile but hand out a different
     * type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntroductionCourseViewModel.class)
    abstract ViewModel bindIntroductionCourseViewModel(IntroductionCourseViewModel introductionCourseViewModel);

    /**
     * Dagger can also inject the map with plain values, which would build every ViewModel at once.
     * Providers defer each build until its key is used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExcellentWorkInfoViewModel.class)
    abstract ViewModel bindExcellentWorkInfoViewModel(ExcellentWorkInfoViewModel excellentWorkInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PersonalViewModel.class)
    abstract ViewModel bindPersonalViewModel(PersonalViewModel personalViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PersonalCommentViewModel.class)
    abstract ViewModel bindPersonalCommentViewModel(PersonalCommentViewModel personalCommentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TaskDetailViewModel.class)
    abstract ViewModel bindTaskDetailViewModel(TaskDetailViewModel taskDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TriggerFavorTaskViewModel.class)
    abstract ViewModel bindTriggerFavorTaskViewModel(TriggerFavorTaskViewModel triggerFavorTaskViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePraiseViewModel.class)
    abstract ViewModel bindUpdatePraiseViewModel(UpdatePraiseViewModel updatePraiseViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SpecialTaskViewModel.class)
    abstract ViewModel bindSpecialTaskViewModel(SpecialTaskViewModel specialTaskViewModel);

    /**
     * Class names such as UpdateLableViewModel serve as keys exactly as declared, so a lookup must
     * pass this same Class object.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpdateLableViewModel.class)
    abstract ViewModel bindUpdateLableViewModel(UpdateLableViewModel updateLableViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IntroductionExcellentWorkViewModel.class)
    abstract ViewModel bindIntroductionExcellentWorkViewModel(IntroductionExcellentWorkViewModel introductionExcellentWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PlayCourseViewModel.class)
    abstract ViewModel bindPlayCourseViewModel(PlayCourseViewModel playCourseViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyMediaViewModel.class)
    abstract ViewModel bindMyMediaViewModel(MyMediaViewModel myMediaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ClearDotListViewModel.class)
    abstract ViewModel bindClearDotListViewModel(ClearDotListViewModel clearDotListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel.class)
    abstract ViewModel bindPersonalInformationViewModel(PersonalInformationViewModel personalInformationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchTagViewModel.class)
    abstract ViewModel bindSearchTagViewModel(SearchTagViewModel searchTagViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel.class)
    abstract ViewModel bindWebViewModel(WebViewModel webViewModel);

    /**
     * Key and implementation here are both PersonUploadViewModel, so a lookup by that class gets
     * this entry whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PersonUploadViewModel.class)
    abstract ViewModel bindPersonPortraitViewModel(PersonUploadViewModel personUploadViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessageInteractViewModel.class)
    abstract ViewModel bindMessageInteractViewModel(MessageInteractViewModel messageInteractViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InteractMessageDetailViewModel.class)
    abstract ViewModel bindInteractMessageDetailViewModel(InteractMessageDetailViewModel interactMessageDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SystemMessageViewModel.class)
    abstract ViewModel bindSystemMessageViewModel(SystemMessageViewModel systemMessageViewModel);

    /**
     * The entry is built only when its provider is called, so a constructor that throws does so at
     * that lookup rather than when the component is created.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UpdateUserAgreementViewModel.class)
    abstract ViewModel bindUpdateUserAgreementViewModel(UpdateUserAgreementViewModel updateUserAgreementViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QueryResultWorkViewModel.class)
    abstract ViewModel bindQueryResultWorkViewModel(QueryResultWorkViewModel queryResultWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TaskCategoryInfoViewModel.class)
    abstract ViewModel bindTaskCategoryInfoViewModel(TaskCategoryInfoViewModel taskCategoryInfoViewModel);

    /**
     * Map keys match classes exactly, not by subtype. A lookup by CommentViewModel never returns
     * the CommentSaveNoPictureViewModel entry, nor the other way round.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel.class)
    abstract ViewModel bindCommentViewModel(CommentViewModel commentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CommentSaveNoPictureViewModel.class)
    abstract ViewModel bindCommentSaveNoPictureViewModel(CommentSaveNoPictureViewModel commentSaveNoPictureViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserAdviceViewModel.class)
    abstract ViewModel bindUserAdviceViewModel(UserAdviceViewModel userAdviceViewModel);

    /**
     * MyMediaViewModel, MeMediaListViewModel and MeMediaDeleteViewModel are three separate keys,
     * each selected only by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MeMediaListViewModel.class)
    abstract ViewModel bindMeMediaListViewModel(MeMediaListViewModel meMediaListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MeMediaDeleteViewModel.class)
    abstract ViewModel bindMeMediaDeleteViewModel(MeMediaDeleteViewModel meMediaDeleteViewModel);

    /**
     * Lookups by key do not depend on where an entry is declared, so entries can be added or moved
     * anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaveOrUpdateWorksViewModel.class)
    abstract ViewModel bindSaveOrUpdateWorksViewModel(SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePartnerViewModel.class)
    abstract ViewModel bindUpdatePartnerViewModel(UpdatePartnerViewModel updatePartnerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QueryCreditHistoryViewModel.class)
    abstract ViewModel bindQueryCreditHistoryViewModel(QueryCreditHistoryViewModel queryCreditHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserWorksViewModel.class)
    abstract ViewModel bindUserWorksViewModel(UserWorksViewModel userWorksViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QueryGoodWorkViewModel.class)
    abstract ViewModel bindQueryGoodWorkViewModel(QueryGoodWorkViewModel queryGoodWorkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ApplyMoneyViewModel.class)
    abstract ViewModel bindApplyMoneyViewModel(ApplyMoneyViewModel applyMoneyViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CourseScoreViewModel.class)
    abstract ViewModel bindCourseScoreViewModel(CourseScoreViewModel courseScoreViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyWalletDataViewModel.class)
    abstract ViewModel bindMyWalletDataViewModel(MyWalletDataViewModel myWalletDataViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DeleteWorkViewModel.class)
    abstract ViewModel bindDeleteWorkViewModel(DeleteWorkViewModel deleteWorkViewModel);

    /**
     * Dagger ignores the parameter name; only the parameter's type selects the binding that
     * supplies the instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QueryAccountRecordViewModel.class)
    abstract ViewModel bindQueryAccountRecordViewModel(QueryAccountRecordViewModel queryAccountRecordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QueryGrowthValueHistoryViewModel.class)
    abstract ViewModel bindQueryGrowthValueHistoryViewModel(QueryGrowthValueHistoryViewModel queryGrowthValueHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SaveOrUpdateAccountViewModel.class)
    abstract ViewModel bindSaveOrUpdateAccountViewModel(SaveOrUpdateAccountViewModel saveOrUpdateAccountViewModel);

    /**
     * Dagger checks at build time that WritingMaterialViewModel's constructor chain can be
     * satisfied from the graph, so a missing dependency is a compile error, not a runtime one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WritingMaterialViewModel.class)
    abstract ViewModel bindWritingMaterialViewModel(WritingMaterialViewModel writingMaterialViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IntroductionMaterialViewModel.class)
    abstract ViewModel bindIntroductionMaterialViewModel(IntroductionMaterialViewModel introductionMaterialViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WritingMaterialChooseViewModel.class)
    abstract ViewModel bindWritingMaterialChooseViewModel(WritingMaterialChooseViewModel writingMaterialChooseViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyLableInfoViewModel.class)
    abstract ViewModel bindMyLableInfoViewModel(MyLableInfoViewModel myLableInfoViewModel);
    /**
     * Removing an entry still compiles, because nothing here checks that a key is ever looked up.
     * A later lookup by that class then finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CourseInfoViewModel.class)
    abstract ViewModel bindCourseInfoViewModel(CourseInfoViewModel courseInfoViewModel);

    /**
     * Each ViewModel here is built through its own binding, so dependencies shared between
     * ViewModels come from those bindings, not from this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementInfoViewModel.class)
    abstract ViewModel bindAnnouncementInfoViewModel(AnnouncementInfoViewModel announcementInfoViewModel);


    @Binds
    abstract ViewModelProvider.Factory bindKolViewModelFactory(KolViewModelFactory lbViewModelFactory);
}
