/*
 * One LiveData observer class serves four screens, choosing its behavior from the caseId given at
 * construction and casting the stored target and each emitted value to the types that case
 * expects. Case 0 reacts to an avatar update state, case 1 builds a query screen's three filter
 * lists, and case 2 opens an upload dialog from an event. Every other id reloads a banner
 * fragment's list from page one. If caseId and target do not match, the first change fails with a
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.vo.BaseRowStateFilterBean;
import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.vo.TaskDetailListRequestBean;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.kolcommon.usage.KolUsage;

import java.util.ArrayList;
import java.util.List;

public final class ChangeObserver implements Observer {
    /**
     * Selects the switch branch in onChanged: 0, 1 and 2 have their own branches, and any other
     * value takes the default one.
     */
    public final int caseId;
    /**
     * Screen the observer acts on; its runtime type must match the branch that caseId selects.
     */
    public final Object target;

    public ChangeObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) target;
                Integer state = (Integer) value;
                personPortraitActivity.getClass();
                // Only a state of exactly 1 triggers the success path; null or any other number is
                // ignored.
                if (state != null && 1 == state.intValue()) {
                    // Shows the newly chosen image from imagePath, then confirms with a short
                    // toast before updating the cached user data.
                    Glide.with(personPortraitActivity.activity).load(personPortraitActivity.imagePath).into(personPortraitActivity.binding.personPortraitIv);
                    Toast.makeText(personPortraitActivity.activity, personPortraitActivity.getString(R.string.string_0a5f), Toast.LENGTH_SHORT).show();
                    String avatarPath = personPortraitActivity.imagePath;
                    // Rejects a null imagePath before it is copied into the shared user info, so
                    // the cached icon URL is never set to null here.
                    ParamChecks.checkNotNullWithMsg(avatarPath, "url");
                    UserGetInfo userInfo = ThirdAuthPlatform.INSTANCE.getUserInfo();
                    // The user info may be absent, in which case only the view and the toast are
                    // updated.
                    if (userInfo != null) {
                        userInfo.iconUrl = avatarPath;
                    }
                    KolUsage.trackButtonClick("确认修改头像", "change_mine_icon", "Mine", null);
                    return;
                }
                return;
            case 1:
                QueryActivity queryActivity = (QueryActivity) target;
                SearchTagInfo searchTagInfo = (SearchTagInfo) value;
                queryActivity.getClass();
                if (searchTagInfo != null) {
                    Logger3.log("searchTagInfo=%s", searchTagInfo);
                    List<SearchTagInfo.PlatFormInfo> partnerList = searchTagInfo.partnerList;
                    // An empty or missing partner list hides its caption and list, but the adapter
                    // below is still built, so the RecyclerView always has one.
                    if (partnerList == null || partnerList.size() == 0) {
                        queryActivity.binding.subtitleText.setVisibility(View.GONE);
                        queryActivity.binding.secondList.setVisibility(View.GONE);
                    }
                    // Each section gets its own adapter and a fresh FlexboxLayoutManager with
                    // identical settings. A layout manager can be attached to only one
                    // RecyclerView, so they cannot be shared.
                    queryActivity.partnerAdapter = new QueryActivity.PartnerAdapter(queryActivity, searchTagInfo, new CourseCardListener(queryActivity));
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(queryActivity);
                    flexboxLayoutManager.setFlexDirection(0);
                    flexboxLayoutManager.setFlexWrap(1);
                    flexboxLayoutManager.setAlignItems(4);
                    queryActivity.binding.secondList.setLayoutManager(flexboxLayoutManager);
                    queryActivity.binding.secondList.setAdapter(queryActivity.partnerAdapter);
                    String collectCategory = searchTagInfo.collectCategory;
                    // An empty string is treated like null here, hiding the category caption and
                    // list.
                    if (collectCategory == null || collectCategory.equals("")) {
                        queryActivity.binding.captionText.setVisibility(View.GONE);
                        queryActivity.binding.fifthList.setVisibility(View.GONE);
                    }
                    queryActivity.categoryAdapter = new QueryActivity.CategoryAdapter(queryActivity, searchTagInfo, new CallbackDispatcher(queryActivity, 4));
                    FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(queryActivity);
                    flexboxLayoutManager2.setFlexDirection(0);
                    flexboxLayoutManager2.setFlexWrap(1);
                    flexboxLayoutManager2.setAlignItems(4);
                    queryActivity.binding.fifthList.setLayoutManager(flexboxLayoutManager2);
                    queryActivity.binding.fifthList.setAdapter(queryActivity.categoryAdapter);
                    List<SearchTagInfo.StatusInfo> statusList = searchTagInfo.statusList;
                    // Same hide rule as the partner list, applied to the status section.
                    if (statusList == null || statusList.size() == 0) {
                        queryActivity.binding.labelText.setVisibility(View.GONE);
                        queryActivity.binding.fourthList.setVisibility(View.GONE);
                    }
                    queryActivity.statusAdapter = new QueryActivity.StatusAdapter(queryActivity, searchTagInfo, new SentryStartupAdapter(queryActivity));
                    FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(queryActivity);
                    flexboxLayoutManager3.setFlexDirection(0);
                    flexboxLayoutManager3.setFlexWrap(1);
                    flexboxLayoutManager3.setAlignItems(4);
                    queryActivity.binding.fourthList.setLayoutManager(flexboxLayoutManager3);
                    queryActivity.binding.fourthList.setAdapter(queryActivity.statusAdapter);
                    return;
                }
                // A null value only logs; adapters built earlier stay as they are.
                Logger3.log("searchTagInfo=null");
                return;
            case 2:
                CreationMaterialFragment creationMaterialFragment = (CreationMaterialFragment) target;
                ActionEvent actionEvent = (ActionEvent) value;
                creationMaterialFragment.getClass();
                // The event content is read through getContentIfNotHandled, so the dialog opens
                // only when it yields Boolean true; null and false do nothing.
                Boolean handled = (Boolean) actionEvent.getContentIfNotHandled();
                if (handled != null && handled.booleanValue()) {
                    creationMaterialFragment.showUploadDialog();
                    return;
                }
                return;
            default:
                BannerFragment bannerFragment = (BannerFragment) target;
                Integer selection = (Integer) value;
                // Both the filter controller and the view model must be set; until then, changes
                // are ignored.
                if (bannerFragment.filterController != null && bannerFragment.activityViewModel != null) {
                    // Restarts paging so the reloaded list begins at page 1 rather than continuing
                    // from the current page.
                    bannerFragment.pageNumber = 1;
                    bannerFragment.listRequest.setPageIndex(1);
                    TaskDetailListRequestBean taskDetailListRequestBean = bannerFragment.listRequest;
                    HomeFilterBarWrapper homeFilterBarWrapper = bannerFragment.filterController;
                    homeFilterBarWrapper.getClass();
                    ArrayList<Integer> platformIds = new ArrayList<>();
                    // Each selected platform's state id is parsed as an int, e.g. ids "3" and "7"
                    // give [3, 7]; a non-numeric id throws NumberFormatException.
                    for (BaseRowStateFilterBean baseRowStateFilterBean : homeFilterBarWrapper.getSelectedPlatforms()) {
                        platformIds.add(Integer.valueOf(Integer.parseInt(baseRowStateFilterBean.getStateId())));
                    }
                    taskDetailListRequestBean.setPlatformList(platformIds);
                    // Sends the updated request, now carrying page 1 and the new platform list, to
                    // the view model.
                    bannerFragment.activityViewModel.queryActivityList(bannerFragment.listRequest);
                    return;
                }
                return;
        }
    }
}
