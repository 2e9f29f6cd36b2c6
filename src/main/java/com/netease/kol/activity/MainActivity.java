package com.netease.kol.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.App;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.util.ConnectLiveData;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener;
import com.netease.kol.util._ExtentionsKt;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.netease.SdkNetease;
import com.netease.ntunisdk.ngplugin.common.ActionLogger;
import com.netease.ntunisdk.ngplugin.common.ActivityLiveDataObserver;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.LoginCallback;
import com.netease.kol.view.dialog.MotivationTasksDialog;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MainNewViewModel;
import com.netease.kol.viewmodel.MainViewModel;
import com.netease.kol.viewmodel.MsgCenterVM;
import com.netease.kol.vo.EventLoginChange;
import com.netease.kol.vo.EventSwitchHomeFrgTab;
import com.netease.kol.vo.SwitchHomeTabEvent;
import com.netease.kol.vo.SwitchToApplyPaper;
import com.netease.kolcommon.global.GlobalViewModel;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;
import com.netease.ntunisdk.ngplugin.common.MainTabFragment;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: Home, Creation, Community (only when the switch said "1") and Mine tabs. The
 * static flags are set by other screens before they bring MainActivity back to the front.
 */
public class MainActivity extends BaseMainActivity implements LoginCallback {
    public static final boolean DEFAULT_FLAG = false;
    public static boolean needsMineTab;
    public static boolean pendingHomeTab;
    public static boolean pendingCommunityTab;
    public static boolean pendingLoginDialog;
    public static boolean needSwitchTab;
    public static boolean needsRefresh;
    public static String gameName = "";

    @Inject
    KolViewModelFactory factory;
    @Inject
    SharedPreferences sp;
    @Inject
    APIService apiService;
    @Inject
    ConnectLiveData connectLiveData;

    public MainViewModel mainViewModel;
    public MsgCenterVM msgCenterVM;
    public UserInfoViewModel userInfoViewModel;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<TextView> tabViews = new ArrayList<>();
    public int homeTabIndex, creationTabIndex, communityTabIndex = -1, mineTabIndex, loginTabIndex;
    public int currentTab = -1;
    public FrameLayout container;
    public com.netease.ntunisdk.ngplugin.common.ShareImageDialog refreshHelper;
    /** The views others update by name (ActivityLiveDataObserver2: the unsubmitted-works badge). */
    public final Views binding = new Views();
    /** The new-user tasks dialog, its rules dialog and the task record it shows. */
    public MotivationTasksDialog motivationTasksDialog;
    public com.netease.kol.view.dialog.MotivationTaskRulesDialog ruleDialog;
    public com.netease.kol.vo.NewUserTaskRecord newUserTaskRecord = new com.netease.kol.vo.NewUserTaskRecord();
    public MineFragment2 mineFragment;

    public static final class Views {
        public TextView unSubmittedBadge;
    }

    /** Handed to MotivationTasksDialog; its buttons reach this activity through it. */
    public static final class TasksDialogCallback implements MotivationTasksDialog.ActivityCallback {
        public final MainActivity activity;

        public TasksDialogCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sign-in channel needs an Activity for the SDK's pages: it is set up here, once, with
        // the app's login handler (sauth exchange) and init handler.
        if (SdkMgr.getInst() == null) {
            new SdkNetease(this);
            ActionLogger actionLogger = new ActionLogger(_ExtentionsKt.getOldApiService(), getApplicationContext());
            SdkMgr.getInst().setLoginListener(actionLogger.new LoginDoneHandler(), 1);
            SdkMgr.getInst().ntInit(actionLogger.new FinishInitHandler());
        }
        mainViewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // The user info loadUserInfo fetches is kept in ThirdAuthPlatform, where the community reads the user's id.
        userInfoViewModel.userInfoLiveData.observe(this, info -> { if (info != null) com.netease.kol.vo.ThirdAuthPlatform.INSTANCE.setUserInfo(info); });
        // The message centre's counts (queried on each resume) go to the community tab's badge.
        mainViewModel.unreadMessageCount.observe(this, new com.netease.ntunisdk.ngplugin.common.MsgCountObserver());
        msgCenterVM = new ViewModelProvider(this).get(MsgCenterVM.class);
        msgCenterVM.getMsgCenterHome().observe(this, mainViewModel.unreadMessageCount::setValue);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout tabBar = new LinearLayout(this);
        root.addView(tabBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        boolean hasCommunityTab = getIntent().getBooleanExtra("has_community_tab", false);
        if (savedInstanceState != null) {
            FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getTag() != null && restored.getTag().startsWith("tab")) cleanup.remove(restored);
            }
            cleanup.commitNow();
        }
        homeTabIndex = addTab(tabBar, "首页", new HomeFragmentV2());
        creationTabIndex = addTab(tabBar, "创作", new MainTabFragment());
        if (hasCommunityTab) {
            communityTabIndex = addTab(tabBar, "社区", new CommunityHomeFragment());
        }
        mineTabIndex = addTab(tabBar, "我的", mineFragment = new MineFragment2());
        // The Mine tab shows the signed-in page or, with no one signed in, the signed-out page
        // (loginTabIndex, on the same tab view); its click chooses (ActionClickListener case 1).
        TextView mineTab = tabViews.get(mineTabIndex);
        mineTab.setOnClickListener(new ActionClickListener(this, 1));
        loginTabIndex = fragments.size();
        fragments.add(new MineNotLoginFragment());
        tabViews.add(mineTab);
        binding.unSubmittedBadge = new TextView(this);
        binding.unSubmittedBadge.setVisibility(View.GONE);
        tabBar.addView(binding.unSubmittedBadge);
        switchTab(needsMineTab ? mineTabIndex : homeTabIndex);
        // The start checks: the version (BaseGlobalActivity shows the update dialog), the home
        // pop-up (ActivityLiveDataObserver kind 1), and the link or push page the splash handed on.
        new ViewModelProvider(this).get(GlobalViewModel.class).checkVersionUpdate(true);
        MainNewViewModel mainNewViewModel = new ViewModelProvider(this).get(MainNewViewModel.class);
        mainNewViewModel.getOpenDialogConfig().observe(this, new ActivityLiveDataObserver(this, 1));
        mainNewViewModel.queryOpenDialogConfig();
        String jumpData = getIntent().getStringExtra("jumpData");
        if (jumpData != null) {
            DeepLinkRouter.INSTANCE.handleUrl(jumpData);
        }
        // The home page a link asked for (UrlNavigator: home_tab_switch): the apply-paper page goes
        // to HomeFragmentV2 once its pages are laid out, with its countdown flag.
        SwitchHomeTabEvent tabSwitch = getIntent().getParcelableExtra("home_tab_switch");
        if (tabSwitch != null && SwitchHomeTabEvent.TAB_APPLY_PAPER.equals(tabSwitch.getTab())) {
            container.post(() -> EventBus.getDefault().post(new EventSwitchHomeFrgTab(new SwitchToApplyPaper(tabSwitch.getNeedCountDown()))));
        }
    }

    private int addTab(LinearLayout tabBar, String title, Fragment fragment) {
        final int index = fragments.size();
        fragments.add(fragment);
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        tab.setOnClickListener(v -> onTabClicked(index));
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        tabViews.add(tab);
        return index;
    }

    /** Reloads the signed-in user's info; the tabs call it when they are shown, resumed or refreshed. */
    public void loadUserInfo() {
        ApiResponseSourceHelper.addResponseSource(userInfoViewModel.userInfoLiveData, userInfoViewModel.getOldApi().getUserInfo(), userInfoViewModel.userInfoStateLiveData);
    }

    /** The tasks dialog was closed (byUser: by its close button); the next one is made afresh. */
    public void onTasksDialogClosed(boolean byUser) {
        motivationTasksDialog = null;
    }

    public void onTabClicked(int index) {
        switchTab(index);
    }

    public void selectTab(int index) {
        switchTab(index);
    }

    /** Shows the fragment of tab index, adding it the first time; the others are hidden. */
    public void switchTab(int index) {
        if (index < 0 || index >= fragments.size() || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(container.getId(), fragment, "tab" + i);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            tabViews.get(i).setSelected(i == index);
        }
        tabViews.get(index).setSelected(true); // the Mine tab's view stands for both its pages
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    @Override
    public void onResume() {
        super.onResume();
        msgCenterVM.queryMsgCenterHome();
        if (pendingLoginDialog) {
            // A closing account signed in (LoginResponseCallback): its signed-out page offers to cancel the closing.
            pendingLoginDialog = false;
            switchTab(loginTabIndex);
            getSupportFragmentManager().executePendingTransactions();
            ((MineNotLoginFragment) fragments.get(loginTabIndex)).showHesitateDialog();
        } else if (needsMineTab) {
            needsMineTab = false;
            switchTab(mineTabIndex);
        } else if ((currentTab == mineTabIndex || currentTab == loginTabIndex) && !pendingHomeTab && !pendingCommunityTab) {
            showMinePage(SettingsStore.isLoggedIn()); // back from a sign-in or a log-out elsewhere
        } else if (pendingHomeTab) {
            pendingHomeTab = false;
            switchTab(homeTabIndex);
        } else if (pendingCommunityTab) {
            pendingCommunityTab = false;
            switchTab(communityTabIndex);
        }
    }

    /** A sign-in or log-out (LoginResponseCallback, LogoutClickListener) turns a shown Mine tab to its matching page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginChange event) {
        if (currentTab == mineTabIndex || currentTab == loginTabIndex) {
            showMinePage(event.isLogin());
        }
    }

    private void showMinePage(boolean signedIn) {
        switchTab(signedIn ? mineTabIndex : loginTabIndex);
    }

    /**
     * The platform sign-ins BaseMainActivity starts hand their code to the auth delegate
     * (DelegatingBaseActivity creates it for a LoginCallback): it uploads the code with the main
     * view model's api and hands the platform to the tabs' open platform dialog (a TextHandler).
     */
    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public BaseViewModel getApiViewModel() {
        return mainViewModel;
    }

    /** No platform dialog took the code: the tabs open it and keep it open until the code is back. */
    @Override
    public void startAuth(String partnerCode) {
    }

    private static MainActivity current() {
        Activity activity = App.activityRef == null ? null : App.activityRef.get();
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    public static void gotoMaterialPage() {
        MainActivity activity = current();
        if (activity != null) activity.switchTab(activity.creationTabIndex);
    }

    public static void gotoMaterialPage(String name) {
        gameName = name;
        gotoMaterialPage();
    }

    public static void gotoCoursePage() {
        gotoMaterialPage();
    }

    public static void gotoMinePage() {
        MainActivity activity = current();
        if (activity != null) activity.switchTab(activity.mineTabIndex);
    }

    public static void gotoActivityPage() {
        MainActivity activity = current();
        if (activity != null) activity.switchTab(activity.homeTabIndex);
    }
}
