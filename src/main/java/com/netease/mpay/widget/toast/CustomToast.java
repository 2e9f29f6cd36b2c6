/*
 * Shows a toast by adding its view directly to the current activity's window, and keeps it on
 * whichever activity is in front. ToastHandler runs on the main looper; it adds the view, then
 * posts timed messages. Message 1 checks that the toast's activity is still current, and message 2
 * removes the view. The isShowing flag blocks a second add until removeToastView clears it.
 * CustomToast routes show and cancel to its handler, and its dismiss flag decides whether a
 * removal timer is started at all.
 */
package com.netease.mpay.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.ActivityTracker;
import com.netease.mpay.widget.UiUtils;

/**
 * 系统Toast的替代实现
 * 针对放在非Activity区域的Toast，
 * 需要保证它显示在正确的Activity (避免底层的Activity，或者apk没在最前面因为overlay被盖住的情况)，所以有了这个类。
 * <p/>
 * 用法参照系统Toast，不完全实现。
 */
public class CustomToast extends BaseToast {

    public static class ToastHandler extends Handler {

        private final Toast toast;
        private final String packageName;
        /**
         * True from a successful addView until removeToastView runs; while it is set, showToast
         * returns early.
         */
        private boolean isShowing;

        public ToastHandler(final Toast toast, Context activity) {
            super(Looper.getMainLooper());
            this.toast = toast;
            this.packageName = activity.getPackageName();
        }

        /**
         * Removes the tag view, or the toast's own view when the tag is not a View, from the
         * tracked activity with that id, if that activity still exists. isShowing is cleared in
         * finally, so even a failed removal lets the next show proceed.
         */
        public void removeToastView(int activityId, Object tag) {
            try {
                Activity activity = ActivityTracker.getInstance().findActivity(activityId);
                if (!UiUtils.isActivityGone(activity)) {
                    View view;
                    if (tag != null && tag instanceof View) {
                        view = (View) tag;
                    } else {
                        view = toast.getView();
                    }
                    activity.getWindowManager().removeView(view);
                }
            } catch (NullPointerException | IllegalArgumentException e) {
                Logger2.logException(e);
            } catch (Throwable e) {
                Logger2.logException(e);
            } finally {
                isShowing = false;
            }

        }

        @Override
        public void handleMessage(Message msg) {

            int activityId = msg.arg1;

            switch (msg.what) {
                case 1:
                    // If another activity has come to the front, the view is taken off the old one
                    // and added to the current one with a fresh 3-second removal timer.
                    if (ActivityTracker.getInstance().getCurrentActivityId() != activityId) {
                        removeToastView(activityId, msg.obj);
                        showToast(false, true); // 非当前视窗，移除后在当前Activity重新显示
                    } else {
                        // 每次执行之后，设定下一次开始执行时间
                        int adjust = msg.arg2;
                        Message message = Message.obtain();
                        long delay;
                        if (adjust < 1500) {
                            delay = 500;

                            message.what = 1;
                            message.arg1 = activityId;
                            message.arg2 = adjust + (int) delay;
                            message.obj = msg.obj; // 保留toastView
                        } else {// 时间耗尽
                            delay = 3000 - adjust;
                            message.what = 2;
                            message.arg1 = activityId;
                            message.obj = msg.obj;
                        }
                        sendMessageDelayed(message, delay);
                    }
                    break;
                case 2:
                    removeToastView(activityId, msg.obj);
                    break;
            }
        }

        public void showToast(boolean directAdd, boolean isMsg) {

            // A toast already on screen is not added a second time.
            if (isShowing) {
                return;
            }

            WindowManager.LayoutParams windowParams;
            windowParams = new WindowManager.LayoutParams();
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.format = PixelFormat.TRANSLUCENT;
            windowParams.windowAnimations = android.R.style.Animation_Toast;
            // The window takes neither touches nor focus, so input still reaches the activity
            // beneath it.
            windowParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowParams.packageName = this.packageName;
            windowParams.gravity = toast.getGravity();
            windowParams.x = toast.getXOffset();
            windowParams.y = toast.getYOffset();
            try {
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                if (UiUtils.isActivityGone(activity)) {
                    return;
                }
                View toastView = toast.getView();
                activity.getWindowManager().addView(toastView, windowParams);
                isShowing = true;
                // With autoDismiss false, no message is posted and the view stays until cancel
                // removes it.
                if (!isMsg) {
                    return;
                }

                // 第一次的下一次执行时间需要修偏差，针对耗费的时间
                // 接着下一次执行，不需要调整，直接在上处理到
                Message message = Message.obtain();
                // directAdd starts the 500 ms activity checks with arg2 already at 500. The
                // re-show path after an activity switch only schedules removal after 3 s.
                if (directAdd) {
                    message.what = 1;
                    message.arg1 = ActivityTracker.getInstance().idOf(activity);
                    message.arg2 = 500;
                    message.obj = toastView;
                    sendMessageDelayed(message, 500);
                } else { // 3s
                    message.what = 2;
                    message.arg1 = ActivityTracker.getInstance().idOf(activity);
                    message.obj = toastView;
                    sendMessageDelayed(message, 3000);
                }
            } catch (NullPointerException | IllegalStateException | WindowManager.BadTokenException e) {
                Logger2.logException(e);
            } catch (Throwable e) {
                Logger2.logException(e);
            }
        }
    }

    public CustomToast(Context context) {
        this(context, true);
    }

    private final ToastHandler handler;
    private final boolean autoDismiss;

    public CustomToast(Context context, boolean dismiss) {
        super(context);
        handler = new ToastHandler(this, context);
        this.autoDismiss = dismiss;
    }

    @Override
    public void show() {
        if (handler != null) {
            handler.showToast(true, autoDismiss);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (handler != null) {
            // Pending checks and removals are dropped first so no timer fires after cancel; then
            // the view is removed from the current activity.
            handler.removeCallbacksAndMessages(null);
            handler.removeToastView(ActivityTracker.getInstance().getCurrentActivityId(), null);
        }
    }
}
