/*
 * Shows the user's points page. onCreate binds the personal_points layout, gets a BaseViewModel
 * scoped to the activity, and observes its user base info through UserBaseInfoObserver. Ten views
 * each get a click handler built with the activity and wrapped in DebouncedClickListener. User
 * info is requested in onResume rather than onCreate, so the observer set up in onCreate receives
 * both the first load and every refresh after the page returns. A granted permission result hands
 * off to permissionAction to save an image, and the static track methods report task-button events
 * under the same page key that getUsageInfo returns.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3;
import com.netease.ntunisdk.ngplugin.common.UserBaseInfoObserver;
import com.netease.ntunisdk.ngplugin.common.PersonalPointsBinding;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6;
import com.netease.ntunisdk.ngplugin.common.ClickHandler2;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.Logger3;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.ntunisdk.ngplugin.common.StringUtils;
import com.netease.ntunisdk.ngplugin.common.TipClickListener;
import com.netease.ntunisdk.ngplugin.common.UsageEvent;
import com.netease.ntunisdk.ngplugin.common.ViewActionListener;
import com.netease.ntunisdk.ngplugin.common.ViewClickListener;

import java.util.HashMap;

public class PersonalPointActivity extends BaseGlobalActivity {
    public SharedPreferences sharedPreferences;  // set by the members injector
    public APIService apiService;
    public KolViewModelFactory factory;

    /**
     * Reports a daily-task button click under page key mine_credit, with the given state as the
     * only entry of a map built by StringUtils.singletonMap.
     */
    public static void trackDailyTaskClick(String state) {
        HashMap singletonMap = StringUtils.singletonMap("state", state);
        KolUsage.trackButtonClick("点击日常任务【去完成】按钮", "daily_task",
                "mine_credit", singletonMap);
    }

    public static void trackRookieTaskClick(String state) {
        HashMap singletonMap = StringUtils.singletonMap("state", state);
        KolUsage.trackButtonClick("点击新人任务【去完成】按钮", "rookie_task",
                "mine_credit", singletonMap);
    }

    /**
     * Uses trackClickView instead of trackButtonClick, but passes the same label, element key,
     * page key and one-entry state map as trackRookieTaskClick.
     */
    public static void trackRookieTaskView(String state) {
        HashMap singletonMap = StringUtils.singletonMap("state", state);
        KolUsage.trackClickView("点击新人任务【去完成】按钮", "rookie_task",
                "mine_credit", singletonMap);
    }

    public PersonalPointsBinding binding;
    public BaseViewModel userInfoViewModel;
    public static final int INITIAL_VALUE = 0;
    public Intent intent;
    public ShareImageDialog permissionAction;

    @Override
    public final KolPageVisitBean getUsageInfo() {
        // The page key mine_credit matches the page argument of the three static track methods, so
        // page visits and task events share one key; the third argument is null.
        return new KolPageVisitBean("积分页", "mine_credit", null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates and installs the layout and returns its typed binding; the
        // field copy keeps the views reachable after onCreate.
        PersonalPointsBinding binding = (PersonalPointsBinding) DataBindingUtil.setContentView(this, R.layout.personal_points);
        this.binding = binding;
        // ViewModelProviders.of(this) returns the instance kept for this activity, so the same
        // view model and its LiveData survive a configuration change.
        BaseViewModel pointViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        this.userInfoViewModel = pointViewModel;
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is dropped when it is destroyed.
        pointViewModel.getUserBaseInfoLiveData().observe(this, new UserBaseInfoObserver(this, 1));

        // Every listener below is built with this activity and an int argument, then wrapped in
        // DebouncedClickListener before being set on its view.
        binding.tipsView.setOnClickListener(new DebouncedClickListener(new TipClickListener(this, 3)));

        binding.dailyTaskView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher4(this, 3)));

        binding.rookieTaskView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher6(this, 3)));

        binding.exchangeView.setOnClickListener(new DebouncedClickListener(new ViewActionListener(this, 3)));

        binding.ruleView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher(this, 3)));

        binding.detailView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher2(this, 4)));

        binding.backView.setOnClickListener(new DebouncedClickListener(new ClickHandler2(this, 3)));

        binding.noteView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher5(this, 5)));

        binding.helpView.setOnClickListener(new DebouncedClickListener(new ViewClickListener(this, 3)));

        binding.shareView.setOnClickListener(new DebouncedClickListener(new ActionClickListener3(this, 3)));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This also runs on the first start, since onCreate makes no request, and again each time
        // the page comes back to the front.
        this.userInfoViewModel.getUserInfo();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked. Only the first result counts.
        // An empty result from a cancelled request shows the denial toast. permissionAction must
        // be set before any permission request is made.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The return keeps the denial log and toast below from also running after a granted
            // request.
            this.permissionAction.saveImageToGallery();
            return;
        }
        Logger3.log("testpermission 8");
        Toast.makeText(this, getString(R.string.common_permission_denied), Toast.LENGTH_SHORT).show();
    }

}
