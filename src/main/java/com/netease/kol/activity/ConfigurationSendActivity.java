/*
 * Settings screen. onCreate shows the logged-in block when a session id is stored, shows the cache
 * size, attaches a handler object to each row, registers an SDK logout listener, observes server
 * flags and view-model data, and wires a hidden tap counter that opens MyGodActivity.
 * onRequestPermissionsResult saves an image through permissionHelper once permission is granted,
 * and onResume re-syncs the two personal-recommendation controls every time the screen comes back.
 */
package com.netease.kol.activity;

import android.content.Intent;
import com.netease.kol.api.APIService;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.R;
import com.netease.kol.activity.me.MyGodActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.viewmodel.MineViewModel;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2;
import com.netease.ntunisdk.ngplugin.common.CacheUtils;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher8;
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler;
import com.netease.ntunisdk.ngplugin.common.ClickRouter;
import com.netease.ntunisdk.ngplugin.common.ConfigurationSendBinding;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.DimensionUtils;
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener2;
import com.netease.ntunisdk.ngplugin.common.DispatchingObserver;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.LogoutClickListener;
import com.netease.ntunisdk.ngplugin.common.MultiCallback;
import com.netease.ntunisdk.ngplugin.common.MultiClickListener;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.OnClickHandler;
import com.netease.ntunisdk.ngplugin.common.PersonalRecommendClickListener;
import com.netease.ntunisdk.ngplugin.common.SendClickListener;
import com.netease.ntunisdk.ngplugin.common.SessionObserver;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.ntunisdk.ngplugin.common.SwitchObserver;
import com.netease.ntunisdk.ngplugin.common.SwitchingObserver;
import com.netease.ntunisdk.ngplugin.common.TipClickListener;
import com.netease.ntunisdk.ngplugin.common.ViewActionListener;
import com.netease.ntunisdk.ngplugin.common.ViewClickListener;

public class ConfigurationSendActivity extends BaseGlobalActivity {
    public APIService apiService;
    public SharedPreferences sp;

    public static final int DEFAULT_TYPE = 0;
    public ConfigurationSendBinding binding;
    /**
     * onRequestPermissionsResult calls saveImageToGallery on it when the first permission is
     * granted, so it must be set before a permission request started from this screen returns.
     */
    public ShareImageDialog permissionHelper;
    /**
     * Tap state for the hidden entry on devModeView; both live in the activity, so a recreated
     * activity starts counting from zero.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;
    public MineViewModel mineViewModel;
    public boolean personalRecommend;

    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("设置", "setting", null);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.configuration_send);
        // Scoped to this activity through ViewModelProvider, so it survives configuration changes
        // and the observers below rebind to the same LiveData.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);

        // "-1" is the default when no session is stored; any other stored value, even an empty
        // one, counts as logged in and shows the phone number and logout button, otherwise the
        // layout defaults stay.
        if (!"-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
            binding.phoneText.setText(SettingsStore.getString("user_tel", ""));
            binding.loggedInLayout.setVisibility(View.VISIBLE);
            binding.loginView.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.VISIBLE);
        }

        // Reading the cache size can throw; the error is only printed, so the screen still opens
        // with the label's layout text.
        try {
            binding.cacheSizeText.setText(CacheUtils.formatCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every row below follows the same pattern: a handler built with this activity, and
        // usually an int, wrapped in DebouncedClickListener before it is set on the view.
        ClickDispatcher8 clickDispatcher8 = new ClickDispatcher8(this, 1);
        binding.feedbackView.setOnClickListener(new DebouncedClickListener(clickDispatcher8));

        ClickDispatcher clickDispatcher9 = new ClickDispatcher(this, 1);
        binding.accountView.setOnClickListener(new DebouncedClickListener(clickDispatcher9));


        ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(this, 1);
        binding.personalRecommendCheck.setOnClickListener(new DebouncedClickListener(clickDispatcher2));

        // 个性化推荐开关 - 支持回调监听
        PersonalRecommendClickListener personalRecommendClickListener = new PersonalRecommendClickListener(this);
        // The switch takes its listener through setClickAction rather than setOnClickListener, and
        // it is not wrapped in DebouncedClickListener.
        binding.recommendSwitch.setClickAction(personalRecommendClickListener);

        ClickDispatcher5 clickDispatcher5 = new ClickDispatcher5(this, 2);
        binding.permissionView.setOnClickListener(new DebouncedClickListener(clickDispatcher5));

        ViewClickListener viewClickListener = new ViewClickListener(this, 1);
        binding.userAgreementView.setOnClickListener(new DebouncedClickListener(viewClickListener));

        //退出按钮点击事件
        LogoutClickListener logoutClickListener = new LogoutClickListener();
        binding.logoutButton.setOnClickListener(new DebouncedClickListener(logoutClickListener));

        SendClickListener sendClickListener = new SendClickListener(this, 1);
        binding.clearCacheView.setOnClickListener(new DebouncedClickListener(sendClickListener));

        DispatchClickListener2 dispatchClickListener2 = new DispatchClickListener2(this, 0);
        binding.privacyView.setOnClickListener(new DebouncedClickListener(dispatchClickListener2));
        ViewClickHandler clickHandler6 = new ViewClickHandler(this, 0);
        binding.policyView.setOnClickListener(new DebouncedClickListener(clickHandler6));

        ClickDispatcher12 clickDispatcher12 = new ClickDispatcher12(this, 0);
        binding.aboutView.setOnClickListener(new DebouncedClickListener(clickDispatcher12));

        ClickRouter clickRouter = new ClickRouter(this, 0);
        binding.clickRouterView.setOnClickListener(new DebouncedClickListener(clickRouter));

        OnClickHandler onClickHandler = new OnClickHandler(this, 0);
        binding.contactView.setOnClickListener(new DebouncedClickListener(onClickHandler));

        ActionClickListener actionClickListener = new ActionClickListener(this, 0);
        binding.complaintView.setOnClickListener(new DebouncedClickListener(actionClickListener));

        MultiClickListener multiClickListener = new MultiClickListener(this, 0);
        binding.helpView.setOnClickListener(new DebouncedClickListener(multiClickListener));

        ActionClickListener2 clickListener2 = new ActionClickListener2(this, 0);
        binding.versionView.setOnClickListener(new DebouncedClickListener(clickListener2));

        TipClickListener tipClickListener = new TipClickListener(this, 1);
        binding.opinionFeedbackView.setOnClickListener(new DebouncedClickListener(tipClickListener));

        ClickDispatcher4 clickDispatcher4 = new ClickDispatcher4(this, 0);
        binding.shareView.setOnClickListener(new DebouncedClickListener(clickDispatcher4));

        ClickDispatcher6 clickDispatcher6 = new ClickDispatcher6(this, 0);
        binding.cancelAccountView.setOnClickListener(new DebouncedClickListener(clickDispatcher6));
        ViewActionListener viewActionListener = new ViewActionListener(this, 0);
        binding.logoutView.setOnClickListener(new DebouncedClickListener(viewActionListener));

        //监听退出SDK
        if (SdkMgr.getInst() != null) {
            SdkMgr.getInst().setLogoutListener(new MultiCallback(this, 2), 1);
        }
        // Both observers are tied to this activity's lifecycle, so they only get updates while it
        // is started and are removed when it is destroyed.
        _ExtentionsKt.getOldApiService().getShowDestroy().observe(this, new SessionObserver(this));

        _ExtentionsKt.getOldApiService().getCsConfig(1).observe(this, new SwitchObserver(this, 1));

        // clickCount resets when the screen opens or when a tap comes 2000 ms or more after the
        // previous one. A tap opens it when it comes within 2000 ms of the previous tap and more
        // than 5 taps came before. Example: seven taps, each within 2 s of the last.
        binding.devModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime counts from boot and ignores wall-clock changes; on the first
                // tap lastClickTime is 0, so the gap is the whole uptime, and once uptime passes 2
                // s the count resets.
                long currentTime = SystemClock.elapsedRealtime();
                if ((currentTime - lastClickTime) >= 2000) {
                    clickCount = 0; // 间隔过长，重新计数
                }
                if ((currentTime - lastClickTime) < 2000 && clickCount > 5) { // 2秒内连续点击5次以上
                    // The count ends at 1 after an opening, not 0, because of the increment below:
                    // taps 1 to 6 raise it to 6, tap 7 opens and leaves 1, and tap 13 is the next
                    // to open if the pace holds.
                    clickCount = 0; // 重置计数器
                    Intent generalityIntent = new Intent(ConfigurationSendActivity.this, MyGodActivity.class);
                    startActivity(generalityIntent);
                }
                clickCount++;
                // Updated on every tap, so each gap is measured from the previous tap, not from
                // the first tap of the run.
                lastClickTime = currentTime;
            }
        });

        final DispatchingObserver totalObserver = new DispatchingObserver(this, 0);
        mineViewModel.getTotal().observe(this, totalObserver);

        // Called on every onCreate, so a recreated screen calls it again.
        mineViewModel.isSignedPromotionServiceAgreement();

        mineViewModel.getLoading().observe(this, new SwitchingObserver(this, 0));

    }

    /**
     * requestCode is ignored and only the first result is checked, so any permission request
     * answered here with a grant leads to the image save; an empty result array, as after an
     * interrupted request, goes to the denial toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionHelper.saveImageToGallery();
        } else {
            //权限被拒绝,提示用户
            Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on every return to the screen, so a change made elsewhere to the recommendation setting
     * shows without restarting the activity.
     */
    @Override
    public final void onResume() {
        super.onResume();

        binding.personalRecommendCheck.setChecked(DimensionUtils.isPersonalRecommendOn(this));
        Intent intent = getIntent();
        // The switch follows the launching intent's "personal_recommend_switch" extra, true when
        // absent, and not the stored setting read just above; the intent stays the same across
        // resumes, so the switch is reset to that extra each time.
        boolean recommendSwitch = intent.getBooleanExtra("personal_recommend_switch", true);
        binding.recommendSwitch.setChecked(recommendSwitch);
        // The description is only ever made visible here, never hidden.
        if (!recommendSwitch) binding.personalRecommendDesc.setVisibility(View.VISIBLE);
        // The tip shows exactly when the check box was left unchecked by the stored setting above.
        binding.personalRecommendTip.setVisibility(binding.personalRecommendCheck.isChecked()?View.GONE:View.VISIBLE);
    }
}
