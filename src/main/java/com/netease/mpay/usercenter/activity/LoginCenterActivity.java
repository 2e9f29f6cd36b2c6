/*
 * Runs the account user center page for a logged-in player: a header with name and avatar, a grid
 * of service entries, and actions such as switching account, deposit, binding, mail, QR scanning
 * and web links. onCreate checks the intent and the stored account and builds the header.
 * refreshEntries then either starts UserCenterLoader, which answers through onSuccess or
 * onFailure, or reads the cached EntryList, and populateEntries filters the entries and fills the
 * grid. Grid taps go to EntryClickHandler, which opens other pages whose results come back through
 * onActivityResult. Logout errors from any loader lead to one guarded expired-login alert, and
 * most exits pass through handleResult, which clears pending flags and finishes the host activity.
 */
package com.netease.mpay.usercenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mobile.link.Callback;
import com.netease.mobile.link.relatelogin.OnRelatedLoginDisabledCallback;
import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.User;
import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.EntryFlags;
import com.netease.mpay.config.EntryList;
import com.netease.mpay.config.EntryStatus;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.TokenInfo;
import com.netease.mpay.config.UploadRecord;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthCallbackIntent;
import com.netease.mpay.intent.BackResult;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.OrderIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.login.RelatedLoginProxy;
import com.netease.mpay.login.RestoreProxy;
import com.netease.mpay.login.exlogin.ExLoginCallback;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.InfoResponse;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.SignExtraResponse;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.HistoryLoader;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.RealnameStatusLoader;
import com.netease.mpay.task.SecurityStateTask;
import com.netease.mpay.task.UserCenterLoader;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.usercenter.adapter.EntryAdapter;
import com.netease.mpay.view.widget.WelcomeWindow;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.ClipboardUtils;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.image.CircleTransform;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.ArrayList;
import java.util.Iterator;

public class LoginCenterActivity extends TitledPageActivity implements TaskCallback<InfoResponse> {

    /**
     * Login configuration for the game, read only after the account check in onCreate, so it is
     * still null on both early exits there; populateEntries reaches it as this.settings because a
     * parameter of the same name hides it.
     */
    private LoginConfig settings;
    private Resources resources;

    private AccountInfo accountInfo;
    /**
     * Account storage for the game id taken from the intent; it stays null when onCreate leaves
     * before creating it, which clearPendingFlags guards against.
     */
    private AccountManager dataManager;

    /**
     * Created before any early exit in onCreate, so alerts and the window texts shown by callbacks
     * can rely on it.
     */
    private Alerter messageDialog;

    /**
     * Result of SdkSupport.isLandscapeConfigured, updated in onConfigurationChanged; it picks 4
     * instead of 3 grid columns when there is more than one entry.
     */
    private boolean isTablet;

    private TextView usernameView;
    private ImageView avatarView;

    /**
     * Inflated once in onCreate and reused as the content of each username tooltip popup.
     */
    private View tipView;


    /**
     * The flag lets only one expired-login alert open at a time, even when several loaders report
     * a logout. It is reset only from the alert's button, so a dismissed alert that never gets a
     * click keeps later calls silent.
     */
    private void showLoginExpiredDialog() {
        if(expiredDialogShown){
            return;
        }
        expiredDialogShown = true;
        messageDialog.showAlertWithListener(resources.getString(R.string.netease_mpay__err_login_expired_and_login_again),
                resources.getString(R.string.netease_mpay__login_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Looks the account up again by the uid in the intent rather than using
                        // accountInfo, then drops its stored token before logging out.
                        AccountInfo info = dataManager.getAccountStore().getAccount(((AuthCallbackIntent) intentData).getUid());
                        if(info != null) {
                            dataManager.getAccountStore().invalidateToken(info.uid, info.token);
                        }
                        logout();
                        expiredDialogShown = false;
                    }
                });
    }

    /**
     * Tells the auth callback about the logout, passing whether the game handles it. When there is
     * no callback, or the game does not handle logout, the SDK starts its own login flow and
     * reports the start. The page then closes without counting as a cancel.
     */
    private void logout() {
        if (((AuthCallbackIntent) intentData).authCallback != null) {
            ((AuthCallbackIntent) intentData).authCallback.onLogout(accountInfo.uid, settings.gameHandlesLogout);
        }
        if ((((AuthCallbackIntent) intentData).authCallback == null) || !settings.gameHandlesLogout) {
            MpaySdkManager.getInstance().startLogin(activity,
                    ((AuthCallbackIntent) intentData).getLaunchInfo(),
                    ActionIntent.ActionType2.DEFAULT, null, null, ((AuthCallbackIntent) intentData).authCallback, 0);
            AnalyticsReporter.reportLoginStart(activity);
            LoginTrace.traceLoginStart();
        }
        finishCurrent(false);
    }

    /**
     * Always starts the login flow in switch-account mode; analytics and the login trace are
     * recorded only when the game does not handle logout. The page then closes as a non-cancel.
     */
    private void switchAccount() {
        MpaySdkManager.getInstance().startLogin(activity,
                ((AuthCallbackIntent) intentData).getLaunchInfo(),
                ActionIntent.ActionType2.SWITCH_ACCOUNT, null, null, ((AuthCallbackIntent) intentData).authCallback, 0);
        if (!settings.gameHandlesLogout) {
            AnalyticsReporter.reportLoginStart(activity);
            LoginTrace.traceLoginStart();
        }
        finishCurrent(false);
    }

    /**
     * Set while the expired-login alert is open; read and cleared only by showLoginExpiredDialog
     * and its button.
     */
    private boolean expiredDialogShown = false;

    /**
     * Returns an AuthCallbackIntent, the type that every cast of intentData in this class expects.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public LoginCenterActivity(FragmentActivity activity) {
        super(activity);
    }

    public AuthCallbackIntent createIntentData(Intent intent) {
        return new AuthCallbackIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageDialog = new Alerter(activity);
        resources = activity.getResources();
        // Without a game id or an auth callback the host activity finishes directly, skipping
        // handleResult, so no result is delivered and no flags are cleared.
        if (((AuthCallbackIntent) intentData).getGameId() == null || ((AuthCallbackIntent) intentData).authCallback == null) {
            activity.finish();
            return;
        }
        isTablet = SdkSupport.isLandscapeConfigured(activity);

        dataManager = new AccountManager(activity, ((AuthCallbackIntent) intentData).getGameId());
        accountInfo = dataManager.getAccountStore().getAccount(((AuthCallbackIntent) intentData).getUid());

        // A missing, invalid or logged-out account closes the page with a CloseResult as a cancel;
        // accountInfo may be null here, and handleResult checks for that before the realname step.
        if (accountInfo == null || !accountInfo.valid || !accountInfo.loggedIn) {
            // 无登陆信息，退出页面
            handleResult(new CloseResult(), true);
            return;
        }

        // The layout, header and listeners below are set up only for a valid logged-in account, so
        // later methods may read accountInfo and settings without null checks.
        settings = dataManager.config().getLoginConfig();

        activity.setContentView(R.layout.netease_mpay__login_center2);
        tipView = activity.getLayoutInflater().inflate(R.layout.netease_mpay__uesrname_tip, null);

        setCloseButtonVisible(true);
        setBackButtonVisible(false);

        setTitle3(resources.getString(R.string.netease_mpay__set_user_center));

        avatarView = (ImageView) activity.findViewById(R.id.netease_mpay__login_urs_avatar);
        usernameView = (TextView) activity.findViewById(R.id.netease_mpay__login_center_username);
        usernameView.setText(accountInfo.displayName);
        // Temporary listener: bindClickListeners, called at the end of onCreate, replaces it with
        // one that still calls ellipsisClickListener and also counts taps.
        usernameView.setOnClickListener(ellipsisClickListener);

        usernameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showUsernameTooltip();
                return true;
            }

        });

        View copyIcon = activity.findViewById(R.id.netease_mpay__copy_username);
        // The copy icon shows only for login type 1 with a non-empty display name that contains no
        // asterisk; for all other cases it is removed from the layout.
        if (accountInfo.loginType == 1 && !TextUtils.isEmpty(accountInfo.displayName) && !accountInfo.displayName.contains("*")) {
            copyIcon.setVisibility(View.VISIBLE);
            copyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(activity, usernameView.getText().toString());
                    messageDialog.showWindowText(resources.getString(R.string.netease_mpay__copy_success));
                }
            });
            // Posted so it runs after layout, when the parent has a real width. The name gets the
            // parent width minus the ic_20 dimension and the icon's left margin, for example 600 -
            // 40 - 10 = 550 pixels, which leaves room for the icon beside the name.
            copyIcon.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup) copyIcon.getParent();
                    RelativeLayout.LayoutParams icLayoutParams = (RelativeLayout.LayoutParams) copyIcon.getLayoutParams();
                    int usernameMaxWidth = parent.getWidth()
                            - resources.getDimensionPixelSize(R.dimen.netease_mpay__ic_20)
                            - icLayoutParams.leftMargin;
                    usernameView.setMaxWidth(usernameMaxWidth);
                }
            });
        } else {
            copyIcon.setVisibility(View.GONE);
        }

        Button switchBtn = (Button) activity.findViewById(R.id.netease_mpay__switch_account);
        // Wired only when the layout has the button; taps are debounced, so quick repeats do not
        // start several account switches.
        if (switchBtn != null) {
            switchBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    switchAccount();
                }
            }.withDelegate());
        }

        View guestWarnView = activity.findViewById(R.id.netease_mpay__user_center_guest_warn);
        // The guest warning shows only for login type 2, and only when the channel state for type
        // 2 builds non-empty layout text; for all other types it stays hidden.
        if(2 == accountInfo.loginType) {
            if (!TextUtils.isEmpty(LoginChannelConfig.loadConfig(activity, ((AuthCallbackIntent) intentData).getGameId()).getChannelState(2).buildLayout(activity))) {
                guestWarnView.setVisibility(View.VISIBLE);
            } else {
                guestWarnView.setVisibility(View.GONE);
            }
        } else {
            guestWarnView.setVisibility(View.GONE);
        }

        // setLoadingState(false) shows the loading view until entries arrive, and
        // refreshEntries(true) always asks the server even when a cached list exists.
        bindClickListeners();
        setLoadingState(false);
        refreshEntries(true);

    }

    /**
     * Calling this closes the page as a cancel through finishCurrent before it reports swipe as
     * enabled.
     */
    @Override
    public boolean isSwipeEnabled() {
        super.isSwipeEnabled();
        finishCurrent(true);
        return true;
    }

    @Override
    public void onBackClicked() {
        finishCurrent(true);
    }

    @Override
    public void onCloseClicked() {
        finishCurrent(true);
    }

    /**
     * Request codes match those used when pages were started here: 1 for binding, 7 for entry
     * links, 8 for mail, 10 for the forum, 11 for deposit, and 13 for the security check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 resultData) {
        super.onActivityResult(requestCode, resultCode, data, resultData);
        switch (requestCode) {
            // Codes 0 and 1 pass the child's result to handleResult, which delivers it as this
            // page's result and finishes without a cancel.
            case 0:
            case 1:
                handleResult(resultData, false);
                break;
            // After deposit, only a PayResultData with status 3 logs the player out; every other
            // result leaves the page open.
            case 11:
                if (resultData instanceof PayResultData && 3 == ((PayResultData) resultData).status) {
                    logout();
                }
                break;
            // From the mail page a FinishResult closes this page, and a BackResult shows the
            // expired-login alert.
            case 8:
                if (resultData instanceof FinishResult) {
                    finishCurrent(true);
                } else if (!(resultData instanceof BackResult)) {
                    new HistoryLoader(activity, ((AuthCallbackIntent) intentData).getGameId(),
                            ((AuthCallbackIntent) intentData).getUid(),
                            HistoryLoader.Mode.UPLOAD_STATE, new TaskCallback<ArrayList<UploadRecord>>() {
                        @Override
                        public void onSuccess(ArrayList<UploadRecord> param) {}

                        @Override
                        public void onFailure(TaskCallback.ErrorInfo code, String error) {
                            if (TaskCallback.ErrorInfo.ERR_LOGOUT == code) {
                                showLoginExpiredDialog();
                            }
                        }
                    }).execute();
                } else {
                    showLoginExpiredDialog();
                }
                break;
            // Any other code, such as 7, 10 or 13, reacts only to a BackResult, by showing the
            // expired-login alert.
            default:
                if (resultData instanceof BackResult) {
                    showLoginExpiredDialog();
                }
                break;
        }
    }

    /**
     * Order of steps: clear flags, tell the callback the dialog is done if this is a cancel, start
     * a background realname check if needed, then finish. A null resultData finishes without a
     * result.
     */
    private void handleResult(ActivityResult2 resultData, boolean cancel) {
        // Flags are cleared first, so they are reset even on the early exits from onCreate.
        clearPendingFlags();

        // Only cancels report onDialogFinish; non-cancel exits such as logout or switch account
        // have already handed control to another flow.
        if (cancel && ((AuthCallbackIntent) intentData).authCallback != null) {
            ((AuthCallbackIntent) intentData).authCallback.onDialogFinish();
        }

        // Runs only on a cancel for an account not yet realname verified; the loader is started
        // quietly and is not awaited before the page finishes.
        if (cancel && accountInfo != null && !accountInfo.isRealnameVerified()) {

            RealnameStatusLoader restLoader = new RealnameStatusLoader(activity,
                    ((AuthCallbackIntent) intentData).getGameId(),
                    ((AuthCallbackIntent) intentData).getUid(),
                    RealnameStatusLoader.Scene.REALNAME_STATUS_IN_BACKGROUND,
                    new RealnameStatusLoader.RealnameStatusCallback() {
                        @Override
                        public void onSuccess(SignExtraResponse result) {
                            // Null fields fall back to defaults: verified counts only when it is
                            // non-null and true, enabled counts as true when null, and a null
                            // level becomes 0.
                            AASProxy.getInstance().updateRealnameStatus(accountInfo.uid, AppModeHelper.formatMode(accountInfo.appMode), "",
                                    false, false, result.verified != null && result.verified,
                                    result.enabled == null || result.enabled, -1, result.level == null ? 0 : result.level);
                        }

                        @Override
                        public void onFailure(TaskCallback.ErrorInfo code, String error) {
                        }
                    });
            restLoader.quiet().execute();

        }

        if (resultData != null) {
            resultData.finishWithResult(activity);
        } else {
            activity.finish();
        }

    }

    /**
     * Shows the full username near the view when its first line is ellipsized; used directly at
     * first and later called from the counting listener in bindClickListeners.
     */
    @NonNull
    private final View.OnClickListener ellipsisClickListener = new DebouncedClickListener() {
        @Override
        public void onValidClick(View v) {
            TextView tv = (TextView) v;
            Layout textLayout = tv.getLayout();
            if (textLayout != null) {
                int lines = textLayout.getEllipsisCount(0);
                if (lines > 0) {
                    int[] loc = new int[2];
                    v.getLocationOnScreen(loc);
                    // The y position uses integer division first: with a height of 50 it is loc[1]
                    // + 50/5*6 = loc[1] + 60, minus the action bar height.
                    messageDialog.showWindowTextAt(tv.getText().toString(), -1, loc[1] + v.getHeight() / 5 * 6 - getActionBarView().getHeight());
                }
            }
        }
    };

    /**
     * Reloads only when the landscape flag actually flips, and reuses the cache if present, so the
     * grid gets the new column count without a server call.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean newTabletFlag = SdkSupport.isLandscapeConfigured(activity);
        if(isTablet != newTabletFlag) {
            isTablet = newTabletFlag;
            refreshEntries(false);
        }
    }

    /**
     * True shows the loaded content and hides the spinner, false does the opposite; nothing
     * changes unless both views exist in the layout.
     */
    private void setLoadingState(boolean state) {
        View loadingView = activity.findViewById(R.id.netease_mpay__user_center_loading);
        View loadedView = activity.findViewById(R.id.netease_mpay__user_center_loaded);

        if (loadingView != null && loadedView != null) {
            loadingView.setVisibility(state ? View.GONE : View.VISIBLE);
            loadedView.setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Closes the page with no result value; cancel decides whether the callback gets
     * onDialogFinish and the realname check runs.
     */
    private void finishCurrent(boolean cancel) {
        handleResult(null, cancel);
    }

    /**
     * With forceReload or no cached list, UserCenterLoader runs with this activity as its
     * callback, so the grid fills later in onSuccess or onFailure; otherwise it fills at once from
     * the cache and its saved status.
     */
    private void refreshEntries(boolean forceReload) {
        if (accountInfo == null) {
            return;
        }

        EntryList cachedSettings = dataManager.config().getEntryList(accountInfo.uid);
        if (cachedSettings == null || forceReload) {
            UserCenterLoader loader = new UserCenterLoader(activity, ((AuthCallbackIntent) intentData).getGameId(),
                    ((AuthCallbackIntent) intentData).getUid(), this);
            loader.execute();
        } else {
            populateEntries(cachedSettings, dataManager.config().getEntryStatus(accountInfo.uid));
        }

        // Resets the name text, which also undoes the uid that the tap counter in
        // bindClickListeners may be showing.
        usernameView.setText(accountInfo.displayName);
        // The channel icon for the login type is loaded first as a fallback; when the account has
        // an avatar URL, that image is then drawn into the same view, cropped to a circle at the
        // ic_50 size.
        LoginChannelConfig.loadConfig(activity, ((AuthCallbackIntent) intentData).getGameId())
                .getChannelState(accountInfo.loginType)
                .loadIcon(activity, ((AuthCallbackIntent) intentData).getGameId(), avatarView);
        if (!TextUtils.isEmpty(accountInfo.avatarUrl)) {
            int size = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_50);
            new ImageRequest(accountInfo.avatarUrl, size, size)
                    .setTransform(new CircleTransform())
                    .into(activity, ((AuthCallbackIntent) intentData).getGameId(), avatarView);
        }
    }


    /**
     * A null response leaves the loading view showing and the grid empty.
     */
    @Override
    public void onSuccess(InfoResponse resp) {
        if (resp == null) {
            return;
        }
        populateEntries(resp.accountInfo, resp.deviceInfo);
    }

    /**
     * Called with either the loader's response or the cached list. It removes entries from the
     * list passed in, so the same list is changed in place.
     */
    private void populateEntries(EntryList settings, EntryStatus status) {
        setLoadingState(true);

        GridView gv = (GridView) activity.findViewById(R.id.netease_mpay__entry_selector_options);
        if (gv == null) {
            return;
        }
        // remove unused item
        for (Iterator<EntryList.EntryItem> iterator = settings.entries.iterator(); iterator.hasNext(); ) {
            EntryList.EntryItem item = iterator.next();
            // Each key matches at most one test below, so no item is removed twice by the
            // iterator.
            if ("logout".equals(item.key) || "feedback".equals(item.key)) {
                iterator.remove();
            }

            if("deposit".equals(item.key)) {
                // Deposit is hidden only when it is restricted and either not allowed or blocked;
                // an unrestricted account always keeps it.
                if((accountInfo.depositRestricted && !accountInfo.depositAllowed) || (accountInfo.depositRestricted && accountInfo.isDepositBlocked())) {
                    iterator.remove();
                }
            } else if("qrcode".equals(item.key)) {
                if (!SdkSupport.isSupportQRCodeScanner()) {
                    Logger2.info("isSupportQRCodeScanner is false, remove qrcode");
                    iterator.remove();
                }
            }
        }

        if (settings.entries.size() > 0) {
            // Example: 5 entries on a landscape layout give 4 columns, while a single entry always
            // gives 3; an empty list hides the grid.
            int cols = (settings.entries.size() > 1 && isTablet) ? 4 : 3;
            gv.setVisibility(View.VISIBLE);
            gv.setNumColumns(cols);
            gv.setAdapter(new EntryAdapter(activity,
                    ((AuthCallbackIntent) intentData).getGameId(),
                    accountInfo.uid, settings, status, cols,
                    new EntryClickHandler()
            ).build());

            ArrayList<String> trackItems = new ArrayList<>();
            for (EntryList.EntryItem entryItem : settings.entries) {
                trackItems.add(entryItem.key);
            }
            // The entry keys are registered with the grid in display order for analytics tracking.
            AnalyticsReporter.getInstance().setAdapterTrackItems(gv, trackItems);
        } else {
            gv.setVisibility(View.GONE);
        }

        // this.settings is the LoginConfig field, not the EntryList parameter; history is
        // prefetched only when enabled and the login type allows network use.
        if(this.settings.historyEnabled && LoginType.isNetworkAllowed(accountInfo.loginType)) {
            TokenInfo records = dataManager.tokens().getToken(accountInfo.uid);
            // The prefetch runs only when the stored token asks for it; success is ignored and
            // only ERR_LOGOUT shows the expired-login alert.
            if(records.shouldPrefetchHistory()) {
                HistoryLoader loader = new HistoryLoader(activity, ((AuthCallbackIntent) intentData).getGameId(),
                        ((AuthCallbackIntent) intentData).getUid(), HistoryLoader.Mode.PREFETCH_HISTORY, new TaskCallback<ArrayList<UploadRecord>>() {
                    @Override
                    public void onSuccess(ArrayList<UploadRecord> param) {}

                    @Override
                    public void onFailure(ErrorInfo code, String error) {
                        if (ErrorInfo.ERR_LOGOUT == code) {
                            showLoginExpiredDialog();
                        }
                    }
                });
                loader.execute();
            }
        }
    }

    /**
     * Callback for UserCenterLoader failures started by refreshEntries.
     */
    @Override
    public void onFailure(TaskCallback.ErrorInfo code, String error) {
        // Logout errors show the expired-login alert and leave the loading view as it is.
        if (code.isLogout()) {
            showLoginExpiredDialog();
        } else {
            // Other errors fall back to the cached list when there is one, so the grid still shows
            // stale data rather than an error.
            EntryList cachedSettings = dataManager.config().getEntryList(accountInfo.uid);
            if (cachedSettings != null) {
                populateEntries(cachedSettings, dataManager.config().getEntryStatus(accountInfo.uid));
            } else {
                // 无数据可显示
                activity.findViewById(R.id.netease_mpay__user_center_loading).setVisibility(View.GONE);
                // With no cache the spinner is hidden and the error text shown; the OK button only
                // dismisses, leaving the page open with an empty grid.
                messageDialog.showAlertWithListener(error, resources.getString(R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs after onCreate has set the views; each listener keeps its own tap counter for the life
     * of the page.
     */
    private void bindClickListeners() {
        if (avatarView != null) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                private TextView sdkVersion;
                private int click = 0;
                @Override
                public void onClick(View v) {
                    // The version view is looked up once on the first tap and then reused.
                    if (null == sdkVersion) {
                        sdkVersion = (TextView) activity
                                .findViewById(R.id.netease_mpay__login_center_sdk_version);
                    }
                    // From the fifth tap on, every tap shows the view and sets its text again.
                    if (++click >= 5) {
                        sdkVersion.setVisibility(View.VISIBLE);
                        // Formats the fixed version string with debug and full-screen flags, for
                        // example "5.4.0(1_0)" when debug is on and full screen is off.
                        String s = String.format("%s(%s_%s)", "5.4.0",
                                GlobalConfig.debugEnabled ? "1" : "0",
                                GlobalConfig.fullScreenEnabled ? "1" : "0");

                        sdkVersion.setText(s);
                    }
                }
            });
        }

        if (usernameView != null) {
            // Replaces the listener set in onCreate; the ellipsis popup still runs on every tap
            // before the count is checked.
            usernameView.setOnClickListener(new View.OnClickListener() {
                private int click = 0;
                @Override
                public void onClick(View v) {
                    ellipsisClickListener.onClick(v);
                    // Only every fifth tap, the 5th, 10th, 15th and so on, goes past this check.
                    if (++click%5!=0) {
                        return;
                    }

                    // click/5 alternates parity: tap 5 gives 1, odd, so the uid is shown and
                    // copied; tap 10 gives 2, even, so the display name is restored.
                    if ((click/5) %2 == 1) {
                        usernameView.setText(accountInfo.uid);
                        ClipboardUtils.copyText(activity, accountInfo.uid);
                        messageDialog.showWindowText(resources.getString(R.string.netease_mpay__save_to_clipboard_done));
                    } else {
                        usernameView.setText(accountInfo.displayName);
                    }
                }
            });
        }
    }

    //--------------------------------------------------------------------------------
    //  event handlers
    public class EntryClickHandler implements EntryAdapter.EntryClickListener {

        private EntryClickHandler() {}

        /**
         * Dispatches on the entry key; keys with no branch of their own open as outgoing web
         * links.
         */
        @Override
        public void onEntryClick(EntryList.EntryItem entryItem) {
            if ("forum".equals(entryItem.key)) {
                ActivityNavigator.start(activity,
                        ActivityNavigator.ActivityClass.WebLinksActivity,
                        new WebLinkData(((AuthCallbackIntent) intentData).getLaunchInfo(),
                                LinkTargets.LinkTarget.LINK_URL).setUrl(settings.forumUrl), null, 10);

            } else if ("deposit".equals(entryItem.key)) {
                // Login type 7 must pass SecurityStateTask, started with request code 13, before
                // deposit: success opens deposit and cancel logs out.
                if (7 == accountInfo.loginType) {
                    new SecurityStateTask(activity, ((AuthCallbackIntent) intentData).getGameConfig(), ((AuthCallbackIntent) intentData).getGameId(),
                            ((AuthCallbackIntent) intentData).getUid(), new SecurityStateTask.SecurityStateListener() {

                        @Override
                        public void onSuccess() {
                            startDeposit();
                        }

                        @Override
                        public void onCancel() {
                            logout();
                        }
                    }, accountInfo, 13);
                } else {
                    startDeposit();
                }
            } else if ("guest_bind".equals(entryItem.key)) {
                MpaySdkManager sdkManager = MpaySdkManager.getInstance();
                // checkBindable reports problems through the toast listener; only a true result
                // starts binding, and the page then closes as a non-cancel.
                if (sdkManager.checkBindable(activity,
                        ((AuthCallbackIntent) intentData).getGameId(),
                        ((AuthCallbackIntent) intentData).getUid(),
                        new MpaySdkManager.ErrorListener() {
                            @Override
                            public void onError(String message) {
                                toast(message);
                            }
                        })) {
                    MpaySdkManager.getInstance().startBind(activity, ((AuthCallbackIntent) intentData).getLaunchInfo(),
                            false, ((AuthCallbackIntent) intentData).authCallback, null, 1);
                    finishCurrent(false);
                }
            } else if ("mail".equals(entryItem.key)) {
                // Opens the message center with a fresh intent that carries launch info and a null
                // callback; its result returns on request code 8.
                ActivityNavigator.start(activity,
                        ActivityNavigator.ActivityClass.UserMessageCenter2Activity,
                        new AuthCallbackIntent(((AuthCallbackIntent)intentData).getLaunchInfo(), null),
                        null, 8);
            } else if("logout".equals(entryItem.key)) {
                switchAccount();
            } else if("qrcode".equals(entryItem.key)) {
                // The page closes as a cancel before the scanner starts.
                finishCurrent(true);
                CodecUtil.scanQrCode(activity, "","");
            } else if("bind_mobile".equals(entryItem.key)) {
                // When related login is not available, bind_mobile falls back to an outgoing web
                // link like other entries.
                if(RelatedLoginProxy.getInstance().isAvailable()) {
                    RelatedLoginProxy.getInstance().showMobileLink(activity, new Callback() {
                        @Override
                        public void onFinish(int resultCode, int callbackCode) {
                            Logger2.debug(String.format("showMobileLinkInUserCenter %s, %s", resultCode, callbackCode));
                            // Result 2 shows the expired-login alert, 0 and 1 are silent, and any
                            // other code shows a retry-later toast.
                            if (resultCode == 2) {
                                showLoginExpiredDialog();
                            } else if (resultCode != 0 && resultCode != 1) {
                                toast(resources.getString(R.string.netease_mpay__op_failure_and_try_later));
                            }
                        }
                    }, new OnRelatedLoginDisabledCallback() {
                        // Returns true with no action when there is no account; when
                        // UserRecordUtil.shouldRelogin holds it drops the token, logs out and
                        // returns true, otherwise false.
                        public boolean onRelatedLoginDisabled() {
                            if (accountInfo == null) {
                                return true;
                            }
                            if (UserRecordUtil.shouldRelogin(accountInfo)) {
                                dataManager.getAccountStore().invalidateToken(accountInfo.uid, accountInfo.token);
                                logout();
                                return true;
                            }
                            return false;
                        }
                    });
                } else {
                    openEntryLink(entryItem);
                }
            } else if("guest_recovery".equals(entryItem.key)){
                RestoreProxy.getInstance().guestRecovery(LoginCenterActivity.this.activity, new ExLoginCallback() {
                    // Tells the game the current uid logged out, shows the welcome-back window for
                    // the restored account, reports a login for a new User built from target and
                    // state, then closes as a cancel.
                    @Override
                    public void onSuccess(String target, UserStateResp stateResp) {
                        ((AuthCallbackIntent) intentData).authCallback.onLogout(accountInfo.uid, false);

                        WelcomeWindow welcomeWindow = new WelcomeWindow(activity,
                                ((AuthCallbackIntent) intentData).getGameId(),
                                stateResp.lastMessage, stateResp.loginType, stateResp.mobile,
                                ((AuthCallbackIntent) intentData).getUid());

                        welcomeWindow.showWelcomeBack(stateResp.nickName, stateResp.avatar);
                        ((AuthCallbackIntent) intentData).authCallback.onLoginSuccess(new User(target, stateResp));
                        finishCurrent(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger2.debug(String.format("guestRecovery %s, %s", code, message));

                        // Only codes -1, -6 and -5 show a toast, the first two with fixed texts
                        // and -5 with the server message; every other failure is just logged.
                        if(code == -1) {
                            toast(resources.getString(R.string.netease_mpay__guest_recovery_not_support));
                        } else if(code == -6) {
                            toast(resources.getString(R.string.netease_mpay__guest_recovery_external_guest_not_found));
                        } else if (code == -5) {
                            toast(message);
                        }
                    }
                });
            } else {
                openEntryLink(entryItem);
            }
        }

    }

    /**
     * Opens the entry key as an outgoing link target with request code 7. Codes 1418 and 1419 from
     * the page close this one as a cancel and relogin to mobile or guest; other codes are ignored.
     */
    private void openEntryLink(@NonNull EntryList.EntryItem entryItem) {
        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.WebLinksActivity,
                new WebLinkData(((AuthCallbackIntent) intentData).getLaunchInfo(),
                        LinkTargets.LinkTarget.OUTGOING).setOutgoingUrl(entryItem.key)
                        .setLogoutCallback(new WebLinkData.LogoutCallback() {
                            @Override
                            public void onLogout(int errCode, String from) {
                                boolean logoutToMobile = errCode == 1418;
                                boolean logoutToGuest = errCode == 1419;
                                if (logoutToMobile || logoutToGuest) {
                                    finishCurrent(true);
                                    CodecUtil.relogin(activity, accountInfo != null ? accountInfo.uid : null, logoutToMobile, logoutToGuest);
                                }
                            }
                        }),
                null, 7);
    }

    //--------------------------------------------------------------------------------
    //  helper tasks
    private void showUsernameTooltip() {
        try{
            PopupWindow window;
            // The tooltip appears only when the measured text width is greater than the view
            // width, for example 320 pixels of text in a 300 pixel view.
            double usernameWidth = usernameView.getWidth();
            float usernameTextWidth = usernameView.getPaint().measureText(usernameView.getText().toString());
            if(usernameTextWidth > usernameWidth){
                window = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tipTextView = (TextView) tipView.findViewById(R.id.netease_mpay__username_tip);
                tipTextView.setText(usernameView.getText());
                window.setOutsideTouchable(true);
                // The popup moves left by a quarter of the view width, so a width of 400 gives
                // -100; y lifts it above the name by the view height plus ic_37, minus font_14,
                // plus space_3.
                int se_x = -(int)(usernameWidth/4);
                int se_y = -usernameView.getHeight()-activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_37)
                        + activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__font_14) - activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_3);
                window.showAsDropDown(usernameView, se_x, se_y);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Stores accountInfo.export(true) for this account before starting the deposit amount page;
     * the result comes back on request code 11.
     */
    private void startDeposit() {
        dataManager.getAccountStore().updateAccount(accountInfo.uid, accountInfo.loginType,
                accountInfo.export(true));
        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.SelectDepositAmountActivity,
                new OrderIntent(((AuthCallbackIntent)intentData).getLaunchInfo(),
                        accountInfo.uid, 2, null, null, null),
                null, 11);
    }

    /**
     * Runs on every exit. The guard covers the early finish in onCreate, before dataManager
     * exists.
     */
    private void clearPendingFlags() {
        if (dataManager == null) {
            return;
        }

        // Flags are saved only when they actually change, so an exit with nothing pending does no
        // writes.
        EntryFlags entryFlags = dataManager.config().getEntryFlags();
        if (entryFlags != null && entryFlags.pending) {
            entryFlags.pending = false;
            dataManager.config().saveEntryFlags(entryFlags);
        }

        // The token is read only when the account and its uid exist, because accountInfo is null
        // after the early close in onCreate.
        TokenInfo tokenInfo = null;
        if (accountInfo != null && accountInfo.uid != null) {
            tokenInfo = dataManager.tokens().getToken(accountInfo.uid);
        }
        if (tokenInfo != null && tokenInfo.remember) {
            tokenInfo.remember = false;
            dataManager.tokens().saveToken(accountInfo.uid, tokenInfo);
        }
    }
}
