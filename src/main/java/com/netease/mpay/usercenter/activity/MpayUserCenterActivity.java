/*
 * Activity shell that hosts a delegate, inherited from BaseActivity, in a user-center window
 * layout. Touches, finish, window attach and detach are forwarded to the delegate. Every
 * setContentView call inflates the window frame, applies full-screen and translucent-status
 * settings, and places the requested content inside its content group rather than replacing the
 * frame.
 */
package com.netease.mpay.usercenter.activity;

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

public class MpayUserCenterActivity extends BaseActivity {

    private ActivityNavigator.ActivityClass intentData;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees every touch before normal dispatch; the return value still comes from
        // super.
        delegate.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The delegate's onFinish2 runs after the activity's finish has been requested.
        super.finish();
        delegate.onFinish2();
    }

    @Override
    public void onAttachedToWindow() {
        // The delegate is told views exist before the superclass handles the attach.
        delegate.onViewCreated();
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so views created during creation use it. The
        // navigator class is read from the launching intent before the superclass starts.
        setTheme(PluginHelper.getResourceId(R.style.NeteaseMpay_Login_LoginTheme_UseCutout));
        intentData = IntentData.getActivityClass(getIntent());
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
        // The passed layout id is not used as the window content. It is inflated into the
        // activity_content group of the fixed window layout, so delegates that call setContentView
        // keep the frame.
        super.setContentView(R.layout.netease_mpay__user_center_window_activity);
        findViewById(R.id.netease_mpay__container_view_group);
        setFullScreenLayout();
        fixTranslucentStatus();
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(layoutResID, (ViewGroup) findViewById(R.id.netease_mpay__activity_content));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(R.layout.netease_mpay__user_center_window_activity);
        findViewById(R.id.netease_mpay__container_view_group);
        setFullScreenLayout();
        fixTranslucentStatus();
        ((ViewGroup) findViewById(R.id.netease_mpay__activity_content)).addView(view, 0, params);
    }
}
