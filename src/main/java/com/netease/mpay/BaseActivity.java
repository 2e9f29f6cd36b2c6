/*
 * Runs an activity through a PageDelegate that ActivityNavigator creates for it, forwarding
 * lifecycle, input, result and window callbacks to that delegate. onCreate builds the delegate,
 * gives it the parsed intent data and runs its setup steps before the platform onCreate. It
 * finishes at once when no delegate is found, when the activity is being rebuilt from saved state,
 * or when the delegate's onCreate throws. The delegateActive flag gates configuration changes, and
 * wasPaused tells the navigator whether a resume follows a pause. It also holds the page name,
 * properties and ignore flag returned to analytics tracking, plus a skin switch that changes where
 * resources and the plugin handler come from.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.view.widget.EditPopupController;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.UiUtils;
import com.netease.ntunisdk.ngplugin.common.AnalyticsTracker;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.proxy.PluginActivityProxy;

import java.util.Map;

public class BaseActivity extends PluginActivityProxy implements AnalyticsTracker {
    /**
     * Never null once onCreate has run, because a placeholder replaces a missing delegate; every
     * later callback dereferences it without a check.
     */
    protected PageDelegate delegate;
    private Map<String, Object> pageProperties;
    /**
     * Set in onPause and cleared in onResume, so only a resume that follows a pause reports true;
     * the first resume after onCreate reports false.
     */
    private boolean wasPaused = false;
    /**
     * True after a fresh delegate onCreate or on gaining window focus, false from onPause onward;
     * configuration changes reach the delegate only while it is true.
     */
    private boolean delegateActive = false;
    /**
     * Turned off for the WebLinksActivity action; changes the source of getResources and
     * getPluginHandler.
     */
    private boolean applySkin = true;
    private String pageName = null;
    private boolean ignored = false;

    /**
     * Applies the locale from GlobalConfig.environment when one is set; it runs on create, restart
     * and every configuration change.
     */
    private void attachHost() {
        LocaleConfig environment = GlobalConfig.environment;
        if (environment != null) {
            environment.applyLocale(this);
        }
    }

    public void setFullScreenLayout() {
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen in both dimensions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Resources getResources() {
        // With the skin switched off, resources come from getOriginResources instead of the
        // superclass override.
        return !this.applySkin ? getOriginResources() : super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        attachHost();
        // Restores the constants saved by onSaveInstanceState before the delegate is built, so the
        // delegate can see them.
        SavedConstantsUtil.restoreConstants(this, bundle);
        this.delegate = ActivityNavigator.ActivityClass.createDelegate(this);
        PageDelegate pageDelegate = this.delegate;
        if (pageDelegate == null) {
            // The placeholder keeps delegate non-null so the lifecycle callbacks that follow
            // finish without a null dereference; the activity then finishes just after the
            // platform onCreate.
            this.delegate = new PageDelegate(this) {
                @Override
                public IntentData parseIntentData(Intent intent) {
                    return null;
                }
            };
            super.onCreate(bundle);
        } else {
            ActivityNavigator.ActivityClass.onDelegateCreated(pageDelegate);
            // The delegate's setup runs in a fixed order before the platform onCreate: intent data
            // is parsed and reported ready, then the window is set up and onPrepare gets the
            // bundle.
            this.delegate.intentData = this.delegate.parseIntentData(getIntent());
            this.delegate.onIntentDataReady();
            this.delegate.setupWindow();
            this.delegate.onPrepare(bundle);
            super.onCreate(bundle);
            // A bundle carrying saved constants means the activity is being rebuilt, so the
            // delegate's onCreate is skipped and the user gets a toast before finishing.
            if (!SavedConstantsUtil.hasSavedConstants(bundle)) {
                this.delegateActive = true;
                try {
                    this.delegate.onCreate(bundle);
                    Logger2.log("onCreate: " + this.delegate.getClass().getSimpleName());
                    String action = getIntent().getAction();
                    // A WebLinksActivity action turns the skin off after the delegate is created.
                    if (TextUtils.equals(ActivityNavigator.ActivityClass.WebLinksActivity.name(), action)) {
                        setApplySkin(false);
                    }
                    // Returning here skips the finish at the end of the method.
                    return;
                } catch (Exception e) {
                    // Calls the platform finish directly, skipping this class's finish override
                    // and its API-state update.
                    super.finish();
                    Logger2.log(e.getMessage(), this);
                    e.printStackTrace();
                    return;
                }
            }
            Toast.makeText(this, R.string.netease_mpay__activity_rebuild, Toast.LENGTH_LONG).show();
        }
        super.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The constants are written first so that onCreate can read them back from this bundle
        // when the activity is rebuilt.
        SavedConstantsUtil.saveConstants(bundle);
        this.delegate.onSaveState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        this.delegate.onRestoreState(bundle);
    }

    @Override
    public void onRestart() {
        attachHost();
        super.onRestart();
        this.delegate.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegate.onStart();
    }

    public void fixTranslucentStatus() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the API state as active for this activity on every resume, before the delegate
        // resumes.
        MpaySdkManager.getInstance().updateApiState(this, true);
        this.delegate.setupWindow();
        this.delegate.onResume();
        // Reads the flag before clearing it so the navigator learns whether this resume follows a
        // pause; example: create then resume passes false, pause then resume passes true.
        boolean resumedAfterPause = this.wasPaused;
        this.wasPaused = false;
        ActivityNavigator.ActivityClass.onDelegateResumed(this.delegate, resumedAfterPause);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.delegate.onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The delegate sees each touch before the keyboard check and before normal dispatch.
        this.delegate.onTouchEvent(motionEvent);
        View currentFocus = getCurrentFocus();
        // Touching outside an edit text hides the soft keyboard.
        if (currentFocus != null && UiUtils.isTouchOutsideEditText(this, motionEvent)) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        try {
            // An exception thrown during dispatch is logged and the event is reported as
            // unhandled.
            return super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The delegate gets the first chance to consume back; only when it returns false does the
        // default back run, with the exit transition disabled.
        if (!this.delegate.handleBackPressed()) {
            super.onBackPressed();
            UiUtils.disableActivityTransition(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The delegate receives both the raw arguments and an ActivityResult2 built from the
        // result code and intent.
        this.delegate.onActivityResult(requestCode, resultCode, intent, ActivityResult2.fromResult(resultCode, intent));
    }

    @Override
    public void onPause() {
        this.wasPaused = true;
        EditPopupController.getInstance().clearWatcher();
        // Stops forwarding configuration changes to the delegate until window focus comes back.
        this.delegateActive = false;
        this.delegate.onPause();
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger2.log("onWindowFocusChanged: " + this.delegate.getClass().getSimpleName() + " " + hasFocus);
        // Regaining focus sets the window up again, reactivates the delegate and refreshes the API
        // state; the visibility change is passed on in both cases.
        if (hasFocus) {
            this.delegate.setupWindow();
            this.delegateActive = true;
            MpaySdkManager.getInstance().updateApiState(this, true);
        }
        this.delegate.onWindowVisibilityChanged(hasFocus);
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.delegate.onDestroy();
        Logger2.log("onDestroy: " + this.delegate.getClass().getSimpleName());
        super.onDestroy();
        // After destruction the API state is set to active again if it is not available.
        if (!MpaySdkManager.getInstance().isApiAvailable()) {
            MpaySdkManager.getInstance().updateApiState(this, true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        this.delegate.onDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void finish() {
        // A failing platform finish is only logged, and the API-state check below still runs.
        try {
            super.finish();
            UiUtils.disableActivityTransition(this);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        if (!MpaySdkManager.getInstance().isApiAvailable()) {
            MpaySdkManager.getInstance().updateApiState(this, true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        attachHost();
        // While the delegate is inactive the locale is still applied, but the delegate does not
        // hear about the change.
        if (this.delegateActive) {
            this.delegate.onConfigurationChanged(configuration);
        }
    }

    @Override
    public boolean forceReset() {
        return false;
    }

    @Override
    public String getAppKey() {
        return AnalyticsReporter.getInstance().getGameId();
    }

    @Override
    public String getLibTag() {
        return AnalyticsReporter.getInstance().getChannelId();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        // A view from the delegate takes precedence; null falls back to the default inflation.
        View delegateView = this.delegate.onCreateView(name, context, attributeSet);
        return delegateView == null ? super.onCreateView(name, context, attributeSet) : delegateView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go only to the delegate; the superclass handler is not called.
        this.delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public String getTrackName(Context context) {
        // Null until setPageName is called.
        return this.pageName;
    }

    @Override
    public Map<String, Object> getTrackProperties(Context context) {
        return this.pageProperties;
    }

    @Override
    public boolean isIgnored() {
        return this.ignored;
    }

    @Override
    public PluginHandler getPluginHandler() {
        // With the skin off, a new PluginHandler is built on each call instead of the one from
        // PluginHelper.
        return this.applySkin ? PluginHelper.getPluginHandler() : new PluginHandler("");
    }

    public void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageProperties(Map<String, Object> map) {
        this.pageProperties = map;
    }

    @Nullable
    public String getPageName() {
        return this.pageName;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }
}
