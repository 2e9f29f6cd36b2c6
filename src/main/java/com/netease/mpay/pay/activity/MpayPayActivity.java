/*
 * Pay window activity that forwards touch, finish, window attach and window detach events to the
 * delegate held by BaseActivity. Any content view it receives is placed inside the pay window
 * layout's content container instead of replacing the whole window.
 */
package com.netease.mpay.pay.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.netease.mpay.BaseActivity;
import com.netease.mpay.R;

public class MpayPayActivity extends BaseActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // The delegate sees every touch before normal dispatch, and the result comes only from the
        // normal dispatch.
        this.delegate.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish(){
        super.finish();
        // The delegate is told after the activity's own finish has run.
        this.delegate.onFinish2();

    }

    @Override
    public void onAttachedToWindow(){
        // The delegate is told before the superclass handles the attach.
        this.delegate.onViewCreated();
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views inflated afterwards use
        // it.
        setTheme(R.style.NeteaseMpay_Login_LoginTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow(){
        this.delegate.onDetach();
        super.onDetachedFromWindow();

    }

    @Override
    public void onPause(){
        super.onPause();

    }

    @Override
    public void onRestart(){
        super.onRestart();

    }

    @Override
    public void onResume(){
        super.onResume();

    }

    @Override
    public void onStop(){
        super.onStop();

    }

    // 内容布局放入支付窗口布局的内容容器中
    @Override
    public void setContentView(int layoutResID){
        // Each call rebuilds the whole window layout first, so a second call discards the previous
        // content.
        super.setContentView(R.layout.netease_mpay__pay_window_activity);
        this.setFullScreenLayout();
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup)this.findViewById(R.id.netease_mpay__activity_content));

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params){
        super.setContentView(R.layout.netease_mpay__pay_window_activity);
        this.setFullScreenLayout();
        ((ViewGroup)this.findViewById(R.id.netease_mpay__activity_content)).addView(view, 0, params);

    }


}
