/*
 * A themed activity that forwards touch, finish, attach and detach events to its delegate and
 * places content layouts inside a shared window layout. Three activity classes named in the
 * launching intent are treated as dialog-style, and their content is set directly. isDialogStyle
 * is decided before super.onCreate, so any setContentView call made during creation already sees
 * it.
 */
package com.netease.mpay.login.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.BaseActivity;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;

public class MpayLoginActivity extends BaseActivity {

    /**
     * True for the exit dialog, native real-name and network test activity classes; both
     * setContentView overrides read it.
     */
    private boolean isDialogStyle;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        delegate.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // The delegate is told about the finish only after the framework finish call has run.
        delegate.onFinish2();
    }

    @Override
    public void onAttachedToWindow() {
        // The delegate learns the view exists before the framework's own attach handling.
        delegate.onViewCreated();
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, since a theme set after views are created
        // does not restyle them.
        setTheme(PluginHelper.getResourceId(R.style.NeteaseMpay_Login_LoginTheme_UseCutout));

        ActivityNavigator.ActivityClass activityClass = IntentData.getActivityClass(getIntent());
        isDialogStyle = ActivityNavigator.ActivityClass.ExitDialogActivity == activityClass
                || ActivityNavigator.ActivityClass.SetRealnameNativeActivity == activityClass
                || ActivityNavigator.ActivityClass.NetTestActivity == activityClass;

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Layouts other than dialog-style ones are inflated into the content container of the
        // window layout; the login progress layout that AuthLoginActivity sets is exempt and used
        // as is.
        if (!isDialogStyle && R.layout.netease_mpay__login_progress_dialog != layoutResID) {
            super.setContentView(R.layout.netease_mpay__window_activity);
            setFullScreenLayout();
            fixTranslucentStatus();
            LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.netease_mpay__activity_content));
        } else {
            super.setContentView(layoutResID);
            setFullScreenLayout();
            fixTranslucentStatus();
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the layout-id overload, this one makes no exception for the progress layout;
        // every view that is not dialog-style goes into the window layout at index 0, behind any
        // children already there.
        if (isDialogStyle) {
            super.setContentView(view, params);
            setFullScreenLayout();
            fixTranslucentStatus();
        } else {
            super.setContentView(R.layout.netease_mpay__window_activity);
            setFullScreenLayout();
            fixTranslucentStatus();
            ((ViewGroup) findViewById(R.id.netease_mpay__activity_content)).addView(view, 0, params);
        }
    }
}
