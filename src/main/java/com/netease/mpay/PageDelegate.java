/*
 * Gives one page's logic a shared base that wraps a FragmentActivity, so page code can be written
 * against a delegate rather than an Activity subclass. Subclasses supply parseIntentData and
 * override whichever lifecycle, input and result hooks they need; the hooks here are empty or
 * return false or null. State shared between methods is the fixed activity, the public intentData,
 * the title text and a lazily built Alerter. intentData must be assigned before onIntentDataReady,
 * which applies the configured orientation only when that data and its config are both present.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;

public abstract class PageDelegate<T extends IntentData> {

    /**
     * Every helper here reads views, window and host state through this activity, which is fixed
     * at construction.
     */
    public final FragmentActivity activity;
    /**
     * Not assigned in this class; onIntentDataReady reads it and does nothing while it is null.
     */
    public T intentData;

    /**
     * Returns null when the current layout has no action bar view.
     */
    public View getActionBarView() {
        return activity.findViewById(R.id.netease_mpay__actionbar);
    }

    public PageDelegate(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.title = "";
        this.toaster = null;
    }

    private Alerter toaster;
    /**
     * Builds the Alerter on first use and then reuses that one instance, so toast calls on a
     * delegate share it.
     */
    public Alerter getToaster() {
        if (this.toaster == null) {
            this.toaster = new Alerter(this.activity);
        }
        return this.toaster;
    }

    /**
     * Returning null here supplies no custom view for the given tag name.
     */
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    public boolean isActionBarHidden() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public void setupWindow() {
        SdkSupport.applyWindowStyle(this.activity, this.activity.getWindow());
    }

    public void onNewIntent(Intent intent) {
    }
    public void onRestart() {
    }
    public void onStart() {
    }
    public void onResume() {
    }
    public void onPause() {
    }
    public void onStop() {
    }
    public void onDestroy() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onTouchEvent(MotionEvent event) {
    }
    public void onSaveState(Bundle out) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
    }
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
    public void onRestoreState(Bundle savedState) {
    }

    public void onUserLeaveHint() {
    }

    /**
     * Gives null when the host is not a BaseActivity, so callers must handle a missing name.
     */
    @Nullable
    public String getPageName2() {
        if (this.activity instanceof BaseActivity) {
            return ((BaseActivity)activity).getPageName();
        }
        return null;
    }

    /**
     * For a host that is not a BaseActivity the name is silently dropped.
     */
    public void setPageName2(String name) {
        if (this.activity instanceof BaseActivity) {
            ((BaseActivity)this.activity).setPageName(name);
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onPrepare(Bundle savedState) {}

    /**
     * Forwards the ignored flag to the hosting BaseActivity, if any.
     */
    public void setIgnored2(boolean ignored) {
        if (this.activity instanceof BaseActivity) {
            ((BaseActivity)this.activity).setIgnored(ignored);
        }
    }

    public void onFinish2() {
    }

    public abstract T parseIntentData(Intent intent);
    public void onIntentDataReady() {
        // Both the data and its config must be non-null; otherwise the activity's orientation is
        // left as it is.
        if (this.intentData != null && this.intentData.getMpayConfig() != null) {
            SdkSupport.applyOrientation(this.activity, this.intentData.getMpayConfig());
        }
    }

    protected String title;
    public void setTitle(String title) {
        // A null title is stored as "", which keeps the field non-null for later reads.
        this.title = title == null ? "" : title;
        // Without the action bar the text is only kept in the field; when the bar exists, its
        // title view is assumed to exist too.
        if (this.activity.findViewById(R.id.netease_mpay__actionbar) == null) {
            // no actionbar
            return;
        }
        ((TextView)this.activity.findViewById(R.id.netease_mpay__action_title)).setText(this.title);
    }
    public void toast(String text) {
        getToaster().showWindowText(text);
    }

    public boolean checkActivity() {
        // Hands back the UiUtils.isActivityGone result unchanged.
        return UiUtils.isActivityGone(this.activity);
    }

    public void onViewCreated() {
    }
    public void onWindowVisibilityChanged(boolean visible) {
    }
    @SuppressLint("MissingSuperCall")
    public void onDetach() {
    }

    public boolean handleBackPressed() {
        // False tells the caller that the delegate did not consume the back press.
        return false;
    }
}
