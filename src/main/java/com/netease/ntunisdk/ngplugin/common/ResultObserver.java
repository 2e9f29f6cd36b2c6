/*
 * Routes observed values to one of five screens, choosing the screen and the expected value type
 * by caseId. Cases 0 and 2 read an APIResponse whose Integer data of 1 means success and otherwise
 * show the server message. Cases 1 and 3 take a UserGetInfo, publish it to ThirdAuthPlatform and
 * fill profile views. Any other caseId treats the value as an Integer request to open a dialog
 * from a BannerFragment. The target must have the type its caseId expects or the cast throws.
 */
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

public final class ResultObserver implements Observer {
    /**
     * Fixed at construction: values 0 to 3 have their own branches, and every other value falls
     * through to the BannerFragment branch.
     */
    public final int caseId;
    public final Object target;
    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    @Override
    public final void onChanged(Object value) {
        // Only case 0 leaves the switch through break, so toast is always assigned before the show
        // call at the end.
        Toast toast;
        switch (this.caseId) {
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) this.target;
                APIResponse changeResponse = (APIResponse) value;
                // Success needs data to be the Integer 1; data of another type throws on the cast.
                if (changeResponse != null && changeResponse.getData() != null && ((Integer) changeResponse.getData()).intValue() == 1) {
                    Toast.makeText(changeUserInfoActivity, changeUserInfoActivity.getString(R.string.string_0915), Toast.LENGTH_SHORT).show();
                    changeUserInfoActivity.finish();
                    return;
                } else if (changeResponse == null || changeResponse.getState() == null || changeResponse.getState().getMsg() == null) {
                    return;
                } else {
                    toast = Toast.makeText(changeUserInfoActivity, changeResponse.getState().getMsg(), Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) this.target;
                UserGetInfo userGetInfo = (UserGetInfo) value;
                // A null profile only shows an error toast and leaves the shared user info
                // unchanged.
                if (userGetInfo == null) {
                    Toast.makeText(personPortraitActivity.activity, personPortraitActivity.getString(R.string.string_0a6d), Toast.LENGTH_SHORT).show();
                    return;
                }
                ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo);
                // An empty iconUrl skips the image load and leaves whatever the portrait view
                // already shows.
                if (!TextUtils.isEmpty(userGetInfo.iconUrl)) {
                    com.bumptech.glide.Glide.with(personPortraitActivity.activity).load(userGetInfo.iconUrl).into(personPortraitActivity.binding.personPortraitIv);
                    return;
                }
                return;
            case 2:
                PersonalPointActivity personalPointActivity = (PersonalPointActivity) this.target;
                APIResponse pointResponse = (APIResponse) value;
                if (pointResponse != null && pointResponse.getData() != null && ((Integer) pointResponse.getData()).intValue() == 1) {
                    new CustomDialog(personalPointActivity).show();
                    // After the success dialog, the user info is requested again through the
                    // activity's view model.
                    personalPointActivity.userInfoViewModel.getUserInfo();
                    return;
                } else if (pointResponse == null || pointResponse.getState() == null || pointResponse.getState().getMsg() == null) {
                    return;
                } else {
                    // Failures use the icon toast helper with argument 1 instead of a plain Toast.
                    SourceBuffers.showToastWithIcon(pointResponse.getState().getMsg(), 1);
                    return;
                }
            case 3:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) this.target;
                UserGetInfo userInfo = (UserGetInfo) value;
                if (userInfo == null) {
                    Toast.makeText(App.appContext, portraitFragment.getString(R.string.string_0818), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fragment keeps the latest profile before any view is updated.
                portraitFragment.userInfo = userInfo;
                ThirdAuthPlatform.INSTANCE.setUserInfo(userInfo);
                String nickname = userInfo.nickname;
                if (nickname != null && !TextUtils.isEmpty(nickname)) {
                    portraitFragment.binding.tvName.setText(userInfo.nickname);
                }
                // gender 1 shows 男; 0 or any other value shows 女.
                portraitFragment.binding.textView10.setText(userInfo.gender == 1 ? "男" : "女");
                String mobile = userInfo.mobile;
                if (mobile != null && !TextUtils.isEmpty(mobile)) {
                    portraitFragment.binding.mobileText.setText(userInfo.mobile);
                }
                String realName = userInfo.realname;
                if (realName != null && !TextUtils.isEmpty(realName)) {
                    portraitFragment.binding.textView14.setText(userInfo.realname);
                }
                String idNumber = userInfo.identifyNumber;
                if (idNumber != null && !TextUtils.isEmpty(idNumber)) {
                    // This text is overwritten below whenever the ID number is non-empty, so the
                    // masked form wins when isDataLoaded is false.
                    portraitFragment.binding.backButton.setText(userInfo.identifyNumber);
                }
                String iconUrl = userInfo.iconUrl;
                if (iconUrl == null || TextUtils.isEmpty(iconUrl)) {
                    portraitFragment.binding.avatarView.setImageDrawable(portraitFragment.getResources().getDrawable(R.mipmap.default_portrait));
                } else {
                    // For a non-empty iconUrl, the avatar update is deferred to the avatar view's
                    // message queue.
                    portraitFragment.binding.avatarView.post(new TaskRunnable(8, portraitFragment, userInfo));
                }
                // Runs only on the first delivery after shouldLoadOnResume is set, and later
                // deliveries keep the fragment's current flags. An empty ID number sets
                // isDataLoaded true and a present one sets it false, so a stored number starts
                // masked; isRefreshing follows the same rule for realname.
                if (portraitFragment.shouldLoadOnResume) {
                    portraitFragment.shouldLoadOnResume = false;
                    String initialIdNumber = userInfo.identifyNumber;
                    if (initialIdNumber == null || TextUtils.isEmpty(initialIdNumber)) {
                        portraitFragment.isDataLoaded = true;
                    } else {
                        portraitFragment.isDataLoaded = false;
                    }
                    String initialRealName = userInfo.realname;
                    if (initialRealName == null || TextUtils.isEmpty(initialRealName)) {
                        portraitFragment.isRefreshing = true;
                    } else {
                        portraitFragment.isRefreshing = false;
                    }
                }
                String currentIdNumber = userInfo.identifyNumber;
                if (currentIdNumber != null && !TextUtils.isEmpty(currentIdNumber)) {
                    // isDataLoaded true shows the full number with drawable_01a4; false shows 18
                    // asterisks with drawable_01a3.
                    if (portraitFragment.isDataLoaded) {
                        portraitFragment.binding.backButton.setText(userInfo.identifyNumber);
                        portraitFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a4));
                    } else {
                        portraitFragment.binding.backButton.setText("******************");
                        portraitFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a3));
                    }
                }
                String currentRealName = userInfo.realname;
                if (currentRealName != null && !TextUtils.isEmpty(currentRealName)) {
                    // The real name follows the same scheme, masked as three asterisks, with its
                    // own visibilityToggle.
                    if (portraitFragment.isRefreshing) {
                        portraitFragment.binding.textView14.setText(userInfo.realname);
                        portraitFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a4));
                    } else {
                        portraitFragment.binding.textView14.setText("***");
                        portraitFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a3));
                    }
                }
                // Concatenating with an empty string turns the numeric userId into text.
                portraitFragment.binding.textView12.setText("" + userInfo.userId);
                // An empty or null description falls back to the description_text_text resource.
                if (!TextUtils.isEmpty(userInfo.description)) {
                    portraitFragment.binding.descriptionView.setText(userInfo.description);
                    return;
                } else {
                    portraitFragment.binding.descriptionView.setText(portraitFragment.getString(R.string.description_text_text));
                    return;
                }
            default:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                // Unboxing requires a non-null Integer. 1 opens the platform auth dialog, 2 opens
                // the subscribe-game dialog, and any other value does nothing.
                Integer dialogRequest = (Integer) value;
                int intValue = dialogRequest;
                if (intValue != 1) {
                    if (intValue != 2) {
                        return;
                    }
                    SubscribeGameDialog subscribeGameDialog = new SubscribeGameDialog();
                    // The dismiss callback is bound to the same BannerFragment, and usageParams
                    // labels the page visit for this dialog.
                    subscribeGameDialog.setDismissCallback(new HomeVmInvoker(bannerFragment));
                    subscribeGameDialog.usageParams = new KolPageVisitBean("活动-关注游戏页", "activity_game_following", null);
                    subscribeGameDialog.show(bannerFragment.getChildFragmentManager(), "subscribe_game_dialog");
                    return;
                }
                ThirdAuthSelectDialog thirdAuthSelectDialog = new ThirdAuthSelectDialog();
                thirdAuthSelectDialog.show(bannerFragment.getChildFragmentManager(), "plt_auth_dialog");
                return;
        }
        toast.show();
    }
}
