/*
 * Takes user info from an androidx Observer callback and paints it onto one of two screens, picked
 * by type at construction: the level-privilege screen or the personal-points screen. Each non-null
 * UserGetInfo is first handed to ThirdAuthPlatform.INSTANCE.setUserInfo. Its fields then fill the
 * activity's binding views. On the level screen these are the growth text, the next-level hint, a
 * 0–100 progress bar built from 25-point segments, and the dot and label styling. On the points
 * screen they are the credit counters and the task rows driven by missionStatus. A null value is
 * only logged.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.vo.ThirdAuthPlatform;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.usage.KolUsage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 用户信息回调：type 为 0 时刷新等级特权页，否则刷新个人积分页
 */

public final class UserBaseInfoObserver implements Observer{

    /**
     * Fixed at construction. The value 0 casts activity to LevelPowerActivity and fills that page;
     * every other value, negative ones included, takes the default branch for
     * PersonalPointActivity.
     */
    public final int type;

    /**
     * Held for as long as this observer lives. Its runtime class must match type, because
     * onChanged casts it without a check, and a mismatch throws ClassCastException on the first
     * emission.
     */
    public final BaseGlobalActivity activity;

    /**
     * Nothing is checked here, so a wrong activity/type pair only fails later, when onChanged
     * casts.
     */
    public UserBaseInfoObserver(BaseGlobalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    /**
     * arg must be a UserGetInfo or null. The raw Observer accepts any object, and the cast in
     * either branch throws for anything else. Each call rewrites every view it touches from the
     * new value, so the page reflects only the latest emission.
     */
    @Override
    public final void onChanged(Object arg) {
        switch(this.type) {
            case 0: {
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity)this.activity;
                UserGetInfo userGetInfo = (UserGetInfo)arg;
                if(userGetInfo != null) {
                    // The info reaches ThirdAuthPlatform.INSTANCE before any view is touched, so
                    // it is stored even if a later parse on this path throws.
                    ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo);
                    Logger3.log("userGetInfo.currentGrowth=%s", new Object[]{userGetInfo.currentGrowth});
                    Logger3.log("level power level=%s", new Object[]{userGetInfo.level});
                    // Listeners are installed only once data has arrived. Each emission replaces
                    // the listener set by the previous one, because a View holds a single
                    // OnClickListener. Every handler is wrapped in DebouncedClickListener.
                    levelPowerActivity.binding.tipButton.setOnClickListener(new DebouncedClickListener(new TipClickListener(levelPowerActivity, 2)));
                    levelPowerActivity.binding.actionButton.setOnClickListener(new DebouncedClickListener(new ActionClickListener3(levelPowerActivity, 2)));
                    levelPowerActivity.binding.sendButton.setOnClickListener(new DebouncedClickListener(new SendClickListener(levelPowerActivity, 2)));
                    levelPowerActivity.binding.levelDot0.setOnClickListener(new DebouncedClickListener(new DispatchClickListener2(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelLabel0.setOnClickListener(new DebouncedClickListener(new ViewClickHandler(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelDot1.setOnClickListener(new DebouncedClickListener(new ClickHandler7(levelPowerActivity, 0)));
                    levelPowerActivity.binding.levelLabel1.setOnClickListener(new DebouncedClickListener(new ClickDispatchListener(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelDot2.setOnClickListener(new DebouncedClickListener(new DispatchingClickListener(levelPowerActivity, 0)));
                    levelPowerActivity.binding.levelLabel2.setOnClickListener(new DebouncedClickListener(new ClickDispatcher9(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelDot3.setOnClickListener(new DebouncedClickListener(new ClickActionListener2(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelLabel3.setOnClickListener(new DebouncedClickListener(new ClickDispatcher4(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelDot4.setOnClickListener(new DebouncedClickListener(new ClickDispatcher6(levelPowerActivity, 1)));
                    levelPowerActivity.binding.levelLabel4.setOnClickListener(new DebouncedClickListener(new ViewActionListener(levelPowerActivity, 1)));
                    levelPowerActivity.binding.powerItem1.setOnClickListener(new DebouncedClickListener(new ClickDispatcher(levelPowerActivity, 2)));
                    levelPowerActivity.binding.powerItem2.setOnClickListener(new DebouncedClickListener(new ClickDispatcher2(levelPowerActivity, 2)));
                    levelPowerActivity.binding.powerItem3.setOnClickListener(new DebouncedClickListener(new ClickHandler2(levelPowerActivity, 1)));
                    levelPowerActivity.binding.powerItem4.setOnClickListener(new DebouncedClickListener(new ClickDispatcher5(levelPowerActivity, 3)));
                    levelPowerActivity.binding.powerItem5.setOnClickListener(new DebouncedClickListener(new ViewClickListener(levelPowerActivity, 2)));
                    // Concatenating with "" makes a String, so TextView takes it as text rather
                    // than reading an int as a string resource id.
                    levelPowerActivity.binding.growthText.setText("" + userGetInfo.currentGrowth);
                    // Only levels below 4 have a next level to show; at level 4 or above the hint
                    // is hidden.
                    if(userGetInfo.level < 4) {
                        // With level 2 and toNextLevel "70" this reads （距离Lv3，还需70积分）. toNextLevel
                        // is inserted as it stands, so a null value shows as the word null.
                        levelPowerActivity.binding.nextLevelHintText.setText("（距离Lv" + (userGetInfo.level + 1) + "，还需" + userGetInfo.toNextLevel + "积分）");
                    }
                    else {
                        levelPowerActivity.binding.nextLevelHintText.setVisibility(View.GONE);
                    }
                    // The level is stored on the activity in retryCount and then passed to
                    // updateTabStyles below, so the activity keeps the last level shown.
                    levelPowerActivity.retryCount = userGetInfo.level;
                    String toNextLevel = userGetInfo.toNextLevel;
                    int total;
                    // total is the growth span of the current level: points already earned plus
                    // points still missing. toNextLevel must be a decimal integer string when
                    // present. When it is null only currentGrowth counts, so progress comes out as
                    // the full 25 whenever currentGrowth is non-zero.
                    if(toNextLevel != null) {
                        total = Integer.parseInt(toNextLevel) + userGetInfo.currentGrowth;
                    }
                    else {
                        total = userGetInfo.currentGrowth;
                    }
                    // 每一级占进度条的 25%
                    int progress = 0;
                    // Skipping the division when total is 0 avoids an ArithmeticException. A user
                    // with no growth and a null toNextLevel simply gets progress 0.
                    if(total != 0) {
                        // Multiplying before dividing keeps integer precision. currentGrowth 30
                        // with toNextLevel "70" gives total 100 and 30*25/100 = 7 (7.5 truncated),
                        // whereas dividing first would give 0.
                        progress = userGetInfo.currentGrowth * 25 / total;
                    }
                    LogUtil.errorAndReport("loadData:progress ", "" + progress);
                    levelPowerActivity.updateTabStyles(levelPowerActivity.retryCount);
                    int level = userGetInfo.level;
                    // The bar adds a fixed 25 for each completed level to the share of the current
                    // one, so level 2 with progress 7 shows 57. Dots up to and including the
                    // current level get level_dot0_bg, and later ones get level_dot1_bg. The
                    // current label is "#FA483E", earlier labels are "#282829" and later ones
                    // "#C8C9CC". A level outside 0–4 matches no branch and leaves the bar, dots
                    // and labels as they were.
                    if(level == 0) {
                        // No completed segment yet, so the bar shows progress alone, between 0 and
                        // 25.
                        levelPowerActivity.binding.levelProgressBar.setProgress(progress);
                        levelPowerActivity.binding.levelDot0.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot1.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot2.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot3.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot4.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelLabel0.setTextColor(Color.parseColor("#FA483E"));
                        levelPowerActivity.binding.levelLabel1.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel2.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel3.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel4.setTextColor(Color.parseColor("#C8C9CC"));
                    }
                    else if(level == 1) {
                        // One completed segment, so the bar runs from 25 to 50.
                        levelPowerActivity.binding.levelProgressBar.setProgress(progress + 25);
                        levelPowerActivity.binding.levelDot0.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot1.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot2.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot3.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot4.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelLabel0.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel1.setTextColor(Color.parseColor("#FA483E"));
                        levelPowerActivity.binding.levelLabel2.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel3.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel4.setTextColor(Color.parseColor("#C8C9CC"));
                    }
                    else if(level == 2) {
                        levelPowerActivity.binding.levelProgressBar.setProgress(progress + 50);
                        levelPowerActivity.binding.levelDot0.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot1.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot2.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot3.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelDot4.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelLabel0.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel1.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel2.setTextColor(Color.parseColor("#FA483E"));
                        levelPowerActivity.binding.levelLabel3.setTextColor(Color.parseColor("#C8C9CC"));
                        levelPowerActivity.binding.levelLabel4.setTextColor(Color.parseColor("#C8C9CC"));
                    }
                    else if(level == 3) {
                        // Three completed segments, so the bar runs from 75 to 100.
                        levelPowerActivity.binding.levelProgressBar.setProgress(progress + 75);
                        levelPowerActivity.binding.levelDot0.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot1.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot2.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot3.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot4.setBackgroundResource(R.drawable.level_dot1_bg);
                        levelPowerActivity.binding.levelLabel0.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel1.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel2.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel3.setTextColor(Color.parseColor("#FA483E"));
                        levelPowerActivity.binding.levelLabel4.setTextColor(Color.parseColor("#C8C9CC"));
                    }
                    else if(level == 4) {
                        // The top level ignores progress and fills the bar. Every dot is marked,
                        // and only the last label takes "#FA483E".
                        levelPowerActivity.binding.levelProgressBar.setProgress(100);
                        levelPowerActivity.binding.levelDot0.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot1.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot2.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot3.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelDot4.setBackgroundResource(R.drawable.level_dot0_bg);
                        levelPowerActivity.binding.levelLabel0.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel1.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel2.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel3.setTextColor(Color.parseColor("#282829"));
                        levelPowerActivity.binding.levelLabel4.setTextColor(Color.parseColor("#FA483E"));
                    }
                    // levelExpireTime must be a decimal string of milliseconds since the epoch, as
                    // Date(long) expects. A null or non-numeric value throws NumberFormatException
                    // here, before expireTimeText is set.
                    Logger3.log("userGetInfo.levelExpireTime=%s", new Object[]{userGetInfo.levelExpireTime});
                    Logger3.log("Long.parseLong(userGetInfo.levelExpireTime)=%s", new Object[]{Long.parseLong(userGetInfo.levelExpireTime)});
                    Date date = new Date(Long.parseLong(userGetInfo.levelExpireTime));
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    // SimpleDateFormat and GregorianCalendar use the device's default time zone
                    // and locale. The same instant can therefore print as a different day on
                    // devices in other zones.
                    String s = new SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
                    // The formatted date is appended directly after the expire_time_text_text
                    // string, with nothing between them.
                    levelPowerActivity.binding.expireTimeText.setText(levelPowerActivity.getString(R.string.expire_time_text_text) + s);
                }
                else {
                    // A null value leaves every view and listener untouched, and nothing is passed
                    // to ThirdAuthPlatform.
                    Logger3.log("userGetInfo=null");
                }
                break;
            }
            default: {
                PersonalPointActivity personalPointActivity = (PersonalPointActivity)this.activity;
                UserGetInfo userGetInfo = (UserGetInfo)arg;
                if(userGetInfo != null) {
                    // As on the level page, only non-null info reaches ThirdAuthPlatform.INSTANCE,
                    // and it does so before the views are filled.
                    ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo);
                    Logger3.log("userGetInfo.level=%s", new Object[]{userGetInfo.level});
                    // Both credit counters are turned into strings by "" concatenation, for the
                    // same reason as growthText.
                    personalPointActivity.binding.textView6.setText("" + userGetInfo.currentCredit);
                    personalPointActivity.binding.textView9.setText("" + userGetInfo.readyToExpireCredit);
                    // missionStatus is read by position. Entries 0, 1, 2 and 5 are used, so the
                    // list needs at least six items or get throws IndexOutOfBoundsException, and a
                    // null entry throws at intValue(). For each entry, 0 shows the actionable view
                    // and any other value shows the finished one. Entry 0 is the task tracked as
                    // 完善个人信息.
                    if(userGetInfo.missionStatus.get(0).intValue() == 0) {
                        // The rookie-task view is tracked on every emission where this entry is
                        // still 0, not just the first time.
                        PersonalPointActivity.trackRookieTaskView("完善个人信息");
                        personalPointActivity.binding.personalInformationGoToWrite.setVisibility(View.VISIBLE);
                        personalPointActivity.binding.personalInformationGoToWrite.setClickable(true);
                        personalPointActivity.binding.personalInformationGoToWriteFinish.setVisibility(View.GONE);
                    }
                    else {
                        personalPointActivity.binding.personalInformationGoToWrite.setVisibility(View.GONE);
                        personalPointActivity.binding.personalInformationGoToWrite.setClickable(false);
                        personalPointActivity.binding.personalInformationGoToWriteFinish.setVisibility(View.VISIBLE);
                    }
                    // Entry 1 is the task tracked as 完成平台认证. A value of 0 shows tipsView and hides
                    // shareView; any other value does the reverse.
                    if(userGetInfo.missionStatus.get(1).intValue() == 0) {
                        PersonalPointActivity.trackRookieTaskView("完成平台认证");
                        personalPointActivity.binding.tipsView.setVisibility(View.VISIBLE);
                        personalPointActivity.binding.tipsView.setClickable(true);
                        personalPointActivity.binding.shareView.setVisibility(View.GONE);
                    }
                    else {
                        personalPointActivity.binding.tipsView.setVisibility(View.GONE);
                        personalPointActivity.binding.tipsView.setClickable(false);
                        personalPointActivity.binding.shareView.setVisibility(View.VISIBLE);
                    }
                    if(userGetInfo.missionStatus.get(2).intValue() == 0) {
                        // Each emission calls getCsConfig(2) again and registers another
                        // CsConfigObserver, with the activity as owner. The two branches differ
                        // only in the flag, which is true when entry 2 is 0.
                        _ExtentionsKt.getOldApiService().getCsConfig(2).observe(personalPointActivity, new CsConfigObserver(personalPointActivity, true));
                    }
                    else {
                        _ExtentionsKt.getOldApiService().getCsConfig(2).observe(personalPointActivity, new CsConfigObserver(personalPointActivity, false));
                    }
                    // Entry 5 drives the sign-in row. The 每日签到 click event is sent whenever this
                    // entry is 0 on an emission.
                    if(userGetInfo.missionStatus.get(5).intValue() == 0) {
                        personalPointActivity.binding.signGoToWrite.setVisibility(View.VISIBLE);
                        HashMap params = new HashMap<>();
                        params.put("state", "每日签到");
                        KolUsage.trackClickView("点击日常任务【去完成】按钮", "daily_task", "mine_credit", params);
                        personalPointActivity.binding.signGoToWrite.setClickable(true);
                        personalPointActivity.binding.signFinishTv.setVisibility(View.GONE);
                    }
                    else {
                        personalPointActivity.binding.signGoToWrite.setVisibility(View.GONE);
                        personalPointActivity.binding.signGoToWrite.setClickable(false);
                        personalPointActivity.binding.signFinishTv.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // Same as on the level page: only a log line, and no view changes.
                    Logger3.log("userGetInfo=null");
                }
            }
        }
    }
}
