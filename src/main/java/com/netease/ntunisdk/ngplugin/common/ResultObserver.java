package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.App;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.view.dialog.SubscribeGameDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.bean.APIResponse;

/**
 * caseId selects the branch and the type target is cast to. A mismatched target or value throws
 * ClassCastException.
 */
public final class ResultObserver implements Observer {
    public final int caseId;
    public final Object target;
    public ResultObserver(Object obj, int parentId) {
        this.caseId = parentId;
        this.target = obj;
    }
    @Override
    public final void onChanged(Object o) {
        Toast makeText;
        switch (this.caseId) {
            // Data 1 means success: a toast is shown and the screen finishes. Otherwise the server
            // message is toasted if one exists, and the update is silent if not.
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) this.target;
                APIResponse aPIResponse = (APIResponse) o;
                int i = ChangeUserInfoActivity.DEFAULT_TYPE;
                if (aPIResponse != null && aPIResponse.getData() != null && ((Integer) aPIResponse.getData()).intValue() == 1) {
                    Toast.makeText(changeUserInfoActivity, changeUserInfoActivity.getString(2131888405), 0).show();
                    changeUserInfoActivity.finish();
                    return;
                } else if (aPIResponse == null || aPIResponse.getState() == null || aPIResponse.getState().getMsg() == null) {
                    return;
                } else {
                    // Only this case reaches the shared show() after the switch. Every other path
                    // returns first.
                    makeText = Toast.makeText(changeUserInfoActivity, aPIResponse.getState().getMsg(), 0);
                }
                break;
            case 1:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) this.target;
                UserGetInfo userGetInfo = (UserGetInfo) o;
                // A null value shows an error toast and leaves the cached user info unchanged.
                if (userGetInfo == null) {
                    Toast.makeText(personPortraitActivity.activity, personPortraitActivity.getString(2131888749), 0).show();
                    return;
                }
                int i2 = PersonPortraitActivity.DEFAULT_INDEX;
                // The shared holder is updated before the image load, so it is set even when
                // iconUrl is empty.
                ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo);
                if (!TextUtils.isEmpty(userGetInfo.iconUrl)) {
                    com.bumptech.glide.Glide.with(personPortraitActivity.activity).load(userGetInfo.iconUrl).into(personPortraitActivity.binding.personPortraitIv);
                    return;
                }
                return;
            case 2:
                PersonalPointActivity personalPointActivity = (PersonalPointActivity) this.target;
                APIResponse aPIResponse2 = (APIResponse) o;
                int i3 = PersonalPointActivity.INITIAL_VALUE;
                // Data 1 shows the dialog and refreshes the points. Failures show the server
                // message with an icon toast, or nothing when there is no message.
                if (aPIResponse2 != null && aPIResponse2.getData() != null && ((Integer) aPIResponse2.getData()).intValue() == 1) {
                    new CustomDialog(personalPointActivity).show();
                    personalPointActivity.viewModel10.getUserInfo();
                    return;
                } else if (aPIResponse2 == null || aPIResponse2.getState() == null || aPIResponse2.getState().getMsg() == null) {
                    return;
                } else {
                    SourceBuffers.showToastWithIcon(aPIResponse2.getState().getMsg(), 1);
                    return;
                }
            case 3:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) this.target;
                UserGetInfo userGetInfo2 = (UserGetInfo) o;
                // A null value shows a toast from the application context and leaves every field
                // as it was.
                if (userGetInfo2 == null) {
                    int i4 = ExcellentWorkFragment.DEFAULT_VALUE;
                    Toast.makeText(App.appContext, portraitFragment.getString(2131888152), 0).show();
                    return;
                }
                portraitFragment.userInfo = userGetInfo2;
                ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo2);
                String str = userGetInfo2.nickname;
                if (str != null && !TextUtils.isEmpty(str)) {
                    portraitFragment.binding.tvName.setText(userGetInfo2.nickname);
                }
                // Only gender 1 shows 男. Any other value, including 0, shows 女.
                portraitFragment.binding.textView10.setText(userGetInfo2.gender == 1 ? "男" : "女");
                String str2 = userGetInfo2.mobile;
                if (str2 != null && !TextUtils.isEmpty(str2)) {
                    portraitFragment.binding.mobileText.setText(userGetInfo2.mobile);
                }
                String str3 = userGetInfo2.realname;
                if (str3 != null && !TextUtils.isEmpty(str3)) {
                    portraitFragment.binding.textView14.setText(userGetInfo2.realname);
                }
                String str4 = userGetInfo2.identifyNumber;
                if (str4 != null && !TextUtils.isEmpty(str4)) {
                    portraitFragment.binding.backButton.setText(userGetInfo2.identifyNumber);
                }
                String str5 = userGetInfo2.iconUrl;
                if (str5 == null || TextUtils.isEmpty(str5)) {
                    portraitFragment.binding.avatarView.setImageDrawable(portraitFragment.getResources().getDrawable(2131689518));
                } else {
                    portraitFragment.binding.avatarView.post(new TaskRunnable(8, portraitFragment, userGetInfo2));
                }
                // The two visibility flags are computed only on the first delivery after
                // shouldLoadOnResume is set. Later deliveries keep whatever the toggles changed
                // them to.
                if (portraitFragment.shouldLoadOnResume) {
                    portraitFragment.shouldLoadOnResume = false;
                    String str6 = userGetInfo2.identifyNumber;
                    if (str6 == null || TextUtils.isEmpty(str6)) {
                        // The ID number starts revealed only when there is none to hide.
                        portraitFragment.isDataLoaded = true;
                    } else {
                        portraitFragment.isDataLoaded = false;
                    }
                    String str7 = userGetInfo2.realname;
                    if (str7 == null || TextUtils.isEmpty(str7)) {
                        portraitFragment.isRefreshing = true;
                    } else {
                        portraitFragment.isRefreshing = false;
                    }
                }
                // This runs after the plain text set above, so masking replaces the full value.
                // Moving it earlier would expose the unmasked number.
                String str8 = userGetInfo2.identifyNumber;
                if (str8 != null && !TextUtils.isEmpty(str8)) {
                    if (portraitFragment.isDataLoaded) {
                        portraitFragment.binding.backButton.setText(userGetInfo2.identifyNumber);
                        portraitFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(2131231140));
                    } else {
                        // Eighteen asterisks mask the ID number whatever its real length.
                        portraitFragment.binding.backButton.setText("******************");
                        portraitFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(2131231139));
                    }
                }
                String str9 = userGetInfo2.realname;
                if (str9 != null && !TextUtils.isEmpty(str9)) {
                    if (portraitFragment.isRefreshing) {
                        portraitFragment.binding.textView14.setText(userGetInfo2.realname);
                        portraitFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(2131231140));
                    } else {
                        // The real name is masked as three asterisks whatever its length.
                        portraitFragment.binding.textView14.setText("***");
                        portraitFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(2131231139));
                    }
                }
                // Concatenating with "" turns the numeric id into text for setText.
                portraitFragment.binding.textView12.setText("" + userGetInfo2.userId);
                if (!TextUtils.isEmpty(userGetInfo2.description)) {
                    portraitFragment.binding.descriptionView.setText(userGetInfo2.description);
                    return;
                } else {
                    portraitFragment.binding.descriptionView.setText(portraitFragment.getString(2131888134));
                    return;
                }
            default:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                // The value must be a non-null Integer. Only 1 and 2 open a dialog, and other
                // values are ignored.
                Integer num = (Integer) o;
                int i5 = BannerFragment.HOME_DEFAULT_INDEX;
                int intValue = num;
                if (intValue != 1) {
                    if (intValue != 2) {
                        return;
                    }
                    SubscribeGameDialog subscribeGameDialog = new SubscribeGameDialog();
                    subscribeGameDialog.setDismissCallback(new HomeVmInvoker(bannerFragment));
                    subscribeGameDialog.usageParams = new KolPageVisitBean("活动-关注游戏页", "activity_game_following", null);
                    subscribeGameDialog.show(bannerFragment.getChildFragmentManager(), "subscribe_game_dialog");
                    return;
                }
                ThirdAuthSelectDialog thirdAuthSelectDialog = new ThirdAuthSelectDialog();
                thirdAuthSelectDialog.show(bannerFragment.getChildFragmentManager(), "plt_auth_dialog");
                return;
        }
        makeText.show();
    }
}
