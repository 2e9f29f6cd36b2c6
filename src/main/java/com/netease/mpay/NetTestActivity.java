/*
 * Runs a staged network diagnostic screen inside a host FragmentActivity and shows it as a ring
 * that fills from 0 to 100%. onCreate builds the views and a single NetTestTask, and the first
 * onResume starts it. The task's background half runs the local-time, DNS and HTTP checks, each
 * animated over 20 progress ticks, and its completion hands off to two Handler-driven phases for
 * traceroute and ping. Every tick goes through onProgressStep, which updates the percentage and
 * the ring, swaps the check rows on the exact boundary values 0.2 to 1, and wires the report
 * buttons at 1. A shared NetTestResult collects each check's output and feeds the report dialogs,
 * the export and the analytics upload.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.context.SdkContext;
import com.netease.mpay.intent.AuthCallbackIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.task.PhotoSaver;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.BitmapUtils;
import com.netease.mpay.widget.ClipboardUtils;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.LoadingDialog;
import com.netease.mpay.widget.NetDiagnostics;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.net.HttpManager;

public class NetTestActivity extends PageDelegate {
    private Animation slideOutAnimation;
    private Animation slideInAnimation;
    private ProgressRingView progressView;
    /**
     * Foreground arc colours, resolved once in onCreate and read by ProgressRingView on every
     * draw: green while success is true, red otherwise.
     */
    private int greenColor;
    private int redColor;
    /**
     * One Alerter serves the report list, the export choice list and the short status texts.
     */
    private Alerter listDialog;
    private boolean success = true;
    /**
     * Stays null until the task's completion starts the traceroute phase, which is why
     * cancelLoading null-checks it.
     */
    private LoadingDialog loadingDialog;
    private NetTestTask task;

    public NetTestActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Every later cast of intentData to AuthCallbackIntent relies on this returning the
     * AuthCallbackIntent built by createIntentData.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public AuthCallbackIntent createIntentData(Intent intent) {
        return new AuthCallbackIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task is started at most once: after the first resume it is no longer PENDING, so
        // later resumes do nothing.
        if (task.getStatus() == AsyncTask.Status.PENDING) {
            task.start();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Cancelling first makes the tick loops and Handler phases, which poll isCancelled, stop
        // before the failure is reported.
        cancelLoading();
        // The failure is only reported when the caller supplied an auth callback.
        if (((AuthCallbackIntent) intentData).authCallback != null) {
            SdkContext.getInstance().notifyLoginFailed(((AuthCallbackIntent) intentData).authCallback);
        }
        return super.handleBackPressed();
    }

    private void cancelLoading() {
        // cancel(true) flags the task, so runCheckStep, runChecks and every ProgressRunnable
        // return at their next isCancelled check.
        task.cancel(true);
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greenColor = UiUtils.getColor(activity.getResources(), R.color.netease_mpay__color_green);
        redColor = UiUtils.getColor(activity.getResources(), R.color.netease_mpay__color_red);
        activity.setContentView(R.layout.netease_mpay__net_test);

        ViewGroup progressLayout = (FrameLayout) activity.findViewById(R.id.netease_mpay__login_nettest_progress_layout);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The ring fills the frame, but its arc is sized from dimension resources in
        // ProgressRingView, not from this layout.
        progressView = new ProgressRingView(activity);
        progressLayout.addView(progressView, params);

        // Created here and never replaced, so cancelLoading and onResume always act on this same
        // instance.
        task = new NetTestTask();
        // Same cleanup and failure report as the back handler, but this finishes the host activity
        // directly instead of deferring to the base back handling.
        activity.findViewById(R.id.netease_mpay__login_cancel_login).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                cancelLoading();
                if (((AuthCallbackIntent) intentData).authCallback != null) {
                    SdkContext.getInstance().notifyLoginFailed(((AuthCallbackIntent) intentData).authCallback);
                }
                activity.finish();
            }
        }.withDelegate());

        listDialog = new Alerter(activity);
        listDialog.disableStyle();

        // Loaded once and reused for every row swap in switchCheckViews.
        slideInAnimation = AnimationUtils.loadAnimation(activity, R.anim.netease_mpay__login_slip_in_from_right);
        slideOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.netease_mpay__login_slip_out_to_left);
    }

    /**
     * The whole report is shown as a single entry of the message list.
     */
    private void showNetTestInfoDialog(NetTestResult r) {
        listDialog.showMessageList(PluginHelper.getString(activity, R.string.netease_mpay__login_nettest_title), new String[]{r.getReport()});
    }

    private void showShareOptionsDialog(NetTestResult r) {
        listDialog.showChoiceList(new String[]{
                PluginHelper.getString(activity, R.string.netease_mpay__save_photo_album),
                PluginHelper.getString(activity, R.string.netease_mpay__copy_clipboard),
        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A null result becomes empty text, which both branches answer with the error
                // message.
                String text = r != null ? r.getReport() : "";
                switch (which) {
                    // Choice 0 renders the report to a bitmap and saves it to the album with the
                    // game id, user type and config from the launch intent.
                    case 0:
                        if (!TextUtils.isEmpty(text)) {
                            new PhotoSaver(activity, ((AuthCallbackIntent) intentData).getGameId(),
                                    ((AuthCallbackIntent) intentData).getUserType(),
                                    ((AuthCallbackIntent) intentData).getMpayConfig(),
                                    new PhotoSaver.PhotoSaveListener() {
                                public void onSuccess() {
                                    listDialog.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__save_photo_album_done));
                                }

                                public void onFailure() {
                                    listDialog.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__save_photo_album_fail));
                                }
                            }).withBitmap(BitmapUtils.textToBitmap(text)).start();
                            break;
                        } else {
                            listDialog.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__net_test_error));
                        }
                        break;
                    // Choice 1 copies the plain report text and confirms.
                    case 1:
                        if (!TextUtils.isEmpty(text)) {
                            ClipboardUtils.copyText(activity, text);
                            listDialog.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__copy_clipboard_done));
                        } else {
                            listDialog.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__net_test_error));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Grey track plus a coloured progress arc; the view redraws itself every frame, which is why
     * setProgress only stores the value.
     */
    public class ProgressRingView extends View {
        private Paint paint;
        private RectF arcRect;
        private float progress = 0;
        private int radius;
        private int strokeWidth;
        private int centerX;
        private int centerY;

        public ProgressRingView(Context context) {
            super(context);
            strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__net_test_progress_stroke_size);
            // The arc's bounding square is radius pixels wide, spanning radius/2 on each side of
            // the center, where radius is the outer size minus one stroke. For example, an outer
            // size of 100 and a stroke of 10 give a 90-pixel square.
            radius = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__net_test_progress_out_size) - strokeWidth;

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);


            // Center and bounds are computed lazily on the first draw with a nonzero size; while
            // either half-size is 0, they are recomputed on the next draw.
            if (0 == centerX || 0 == centerY) {
                centerX = getWidth() >> 1;
                centerY = getHeight() >> 1;
                arcRect = new RectF(
                        centerX - (radius) / 2,
                        centerY - (radius / 2),
                        centerX + (radius / 2),
                        centerY + radius / 2);
            }

            paint.setColor(0xFFDDDDDD);
            // Angles run clockwise from 3 o'clock. Starting at 95° and sweeping 265° ends at 360°,
            // leaving a 95° gap in the lower right.
            canvas.drawArc(arcRect, 95, 265, false, paint);

            // Progress is clamped to 0..1 so the coloured arc never exceeds the grey track; for
            // example, 0.5 sweeps 132.5°.
            float multiplier = Math.max(0, Math.min(progress, 1));

            paint.setColor(success ? greenColor : redColor);
            canvas.drawArc(arcRect, 95, 265 * multiplier, false, paint);

            // Requests another frame at once, so the ring keeps redrawing and picks up new
            // setProgress values.
            invalidate();
        }
    }

    /**
     * One-shot task. onPreExecute prepares the views and the result, runChecks drives the first
     * three checks to 60%, and finishChecks chains the traceroute and ping phases up to 100%.
     */
    public class NetTestTask extends com.netease.mpay.task.base.AsyncTaskCompat {

        /**
         * Shared between the check runnables, which write into it from TaskExecutor, and the
         * hasResult and isFastMode polls that decide tick speed.
         */
        private NetTestResult result;
        private TextView percentText;
        private TextView exportReportView;
        private TextView checkReportView;

        /**
         * Only created inside this activity, once per onCreate.
         */
        private NetTestTask() {
        }

        // The base task is untyped, so these forward to the typed methods below.
        @Override
        public Object doInBackground(Object[] params) {
            return runChecks((Void[]) params);
        }

        @Override
        public void onPostExecute(Object value) {
            finishChecks((Boolean) value);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            onProgressStep((Float[]) values);
        }

        public void finishChecks(Boolean good) {
            // runChecks always returns null, so good is null here, and the follow-up phases start
            // whatever the first three checks found.
            super.onPostExecute(good);
            showResultDialog();
        }

        public void onPreExecute() {
            percentText = (TextView) activity.findViewById(R.id.netease_mpay__login_nettest_progress_percent);
            percentText.setText("1%");
            progressView.setProgress(0.01f);
            // A fresh result must exist before runChecks starts, because its hasResult polls read
            // it from the first tick.
            result = new NetTestResult(activity);
            exportReportView = (TextView) activity.findViewById(R.id.netease_mpay__export_report);
            checkReportView = (TextView) activity.findViewById(R.id.netease_mpay__check_report);
        }

        /**
         * Runs one check on TaskExecutor and, on this thread, publishes 20 ticks from step -
         * stepSize up to step. It never waits for the check, so after 20 ticks the next step
         * begins even if no result arrived.
         */
        private void runCheckStep(float step, float stepSize, int duration, final CheckAction callback) {
            if (null == callback) {
                return;
            }
            // Tick delay while waiting: a duration of 10 gives 10*1000/20 = 500 ms, so a step
            // lasts up to 20*500 ms = 10 s. Once hasResult is true, each tick drops to 100 ms.
            int kStepDelay = duration * 1000 / 20;

            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    callback.runCheck();
                }
            });

            for (int current = 1; current <= 20; ++current) {
                if (isCancelled()) {
                    return;
                }

                // For example, step 0.4, size 0.2 and current 5 give 0.2 + 0.2*5/20 = 0.25;
                // current 20 lands on step itself, the value onProgressStep matches.
                Float[] progress = {(step - stepSize) + (stepSize * current / 20)};

                NetTestTask.this.publishProgress(progress);
                TaskExecutor.sleep(callback.hasResult() ? 100 : kStepDelay);
            }
        }

        /**
         * Hides the first row with the slide-out animation and shows the second with slide-in; an
         * id not found in the layout is skipped.
         */
        private void switchCheckViews(int fromChecking, int fromChecked) {
            View checking = activity.findViewById(fromChecking);
            if (null != checking) {
                checking.setVisibility(View.GONE);
                checking.startAnimation(slideOutAnimation);
            }
            View checked = activity.findViewById(fromChecked);
            if (null != checked) {
                checked.setVisibility(View.VISIBLE);
                checked.startAnimation(slideInAnimation);
            }
        }

        public void onProgressStep(Float... values) {
            super.onProgressUpdate(values);
            // Nothing is shown for an empty publish, and only the first value is used.
            if (null == values || 0 == values.length) {
                return;
            }

            float progress = values[0];
            // The cast truncates rather than rounds, so 0.255 shows as 25%.
            percentText.setText(((int) (progress * 100)) + "%");
            progressView.setProgress(progress);

            // Row swaps use exact float equality, so they fire only on a tick whose computed value
            // is bit-equal to the literal. The last tick of each phase is bit-equal: 0 +
            // 0.2f*20/20 gives 0.2f, and the deltas 0.20000002f and 0.19999999F likewise sum back
            // to 0.6f, 0.8f and 1f.
            if (0.2f == progress) {
                switchCheckViews(R.id.netease_mpay__login_nettest_check_localtime, R.id.netease_mpay__login_nettest_check_dns);
            } else if (0.4f == progress) {
                switchCheckViews(R.id.netease_mpay__login_nettest_check_dns, R.id.netease_mpay__login_nettest_check_http);
            } else if (0.6f == progress) {
                switchCheckViews(R.id.netease_mpay__login_nettest_check_http, R.id.netease_mpay__login_nettest_check_traceroute);
            } else if (0.8f == progress) {
                switchCheckViews(R.id.netease_mpay__login_nettest_check_traceroute, R.id.netease_mpay__login_nettest_check_ping);
            } else if (1f == progress) {
                switchCheckViews(R.id.netease_mpay__login_nettest_check_ping, R.id.netease_mpay__login_nettest_check_finish);
                TextView status = (TextView) activity.findViewById(R.id.netease_mpay__nettest_checking_status);
                status.setText(R.string.netease_mpay__login_nettest_status_finish);
                // The report buttons are wired only here, once the ring reaches 100%.
                exportReportView.setOnClickListener(new DebouncedClickListener() {
                    public void onValidClick(View v) {
                        showShareOptionsDialog(result);
                    }
                }.withDelegate());
                checkReportView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        showNetTestInfoDialog(result);
                    }
                });

                // Replaces the progress bar's indeterminate drawable with one whose bounds are set
                // explicitly to the inner-size square.
                ProgressBar pb = activity.findViewById(R.id.netease_mpay__login_nettest_progressbar);
                int kInnerSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__net_test_progress_inner_size);
                Drawable d = UiUtils.getDrawable(
                        activity.getResources(),
                        R.drawable.netease_mpay__img_src_ic_nettest_progress_circular
                );
                d.setBounds(0, 0, kInnerSize, kInnerSize);
                pb.setIndeterminateDrawable(d);
                // The finished report is sent with the game and device ids, then any cached
                // analytics data is uploaded.
                if (null != result) {
                    AnalyticsReporter.getInstance().reportNetworkTest(activity,
                            ((AuthCallbackIntent) intentData).getGameId(),
                            DeviceInfoUtil.getDeviceId(activity),
                            result.getReport(),
                            "5.4.0");
                    AnalyticsReporter.getInstance().uploadCachedData(activity);
                }
            }
        }

        /**
         * An isCancelled test follows each check, so a cancel between steps skips the rest; the
         * returned value is always null.
         */
        public Boolean runChecks(Void... params) {
            if (isCancelled()) {
                return null;
            }

            // Compares local time with the network time from the HTTP stack, animated over 0 to
            // 0.2.
            runCheckStep(0.2f, 0.2f, 10, new CheckAction() {
                @Override
                public boolean hasResult() {
                    return result.timeChecked;
                }

                @Override
                public void runCheck() {
                    result.setTimeResult(NetDiagnostics.checkLocalTime(), HttpManager.getStack().getNetworkTime());
                }
            });
            if (isCancelled()) {
                return null;
            }

            // DNS check, animated over 0.2 to 0.4.
            runCheckStep(0.4f, 0.2f, 10, new CheckAction() {
                @Override
                public boolean hasResult() {
                    return result.dnsChecked;
                }

                @Override
                public void runCheck() {
                    result.setCheckResult(NetDiagnostics.checkDns());
                }
            });
            if (isCancelled()) {
                return null;
            }

            // HTTP check, animated over 0.4 to 0.6.
            runCheckStep(0.6f, 0.20000002f, 10, new CheckAction() {
                @Override
                public boolean hasResult() {
                    return result.httpChecked;
                }

                @Override
                public void runCheck() {
                    result.setCheckResult(NetDiagnostics.checkHttp());
                }
            });

            return null;
        }

        /**
         * Starts the traceroute phase. The LoadingDialog listener stores whatever content it
         * receives as the traceroute result, while a Handler animates 0.6 to 0.8 in 750 ms ticks,
         * up to 15 s, switching to 100 ms once tracerouteChecked is set.
         */
        private void showResultDialog() {
            loadingDialog = new LoadingDialog();
            loadingDialog.start(new LoadingDialog.LoadingDialogListener() {
                @Override
                public void onResult(String content) {
                    result.setTracerouteResult(content);
                }
            });

            Handler handler = new Handler();
            handler.post(new ProgressRunnable(1, 0.8F, 0.19999999F, 750, new StepCallback() {
                @Override
                public void onComplete() {
                    // Ping starts only after all 20 traceroute ticks, not when the traceroute
                    // result arrives.
                    postResultUpdates();
                }

                @Override
                public boolean isFastMode() {
                    return result.tracerouteChecked;
                }
            }));
        }

        /**
         * Final phase: ping runs on TaskExecutor while progress goes from 0.8 to 1 in 500 ms
         * ticks, up to 10 s, or 100 ms ticks once pingChecked is set. Nothing follows its
         * completion.
         */
        private void postResultUpdates() {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    result.setPingResult(NetDiagnostics.checkPing(activity));
                }
            });

            Handler handler = new Handler();
            handler.post(new ProgressRunnable(1, 1F, 0.19999999F, 500, new StepCallback() {
                @Override
                public void onComplete() {

                }

                @Override
                public boolean isFastMode() {
                    return result.pingChecked;
                }
            }));
        }

        /**
         * One tick of a Handler-driven phase. Each run publishes a value and posts a new instance
         * for the next step, so the chain needs no loop of its own.
         */
        public class ProgressRunnable implements Runnable {
            private int step;
            private float startProgress;
            private float progressDelta;
            private int delay;
            private StepCallback callback;

            public ProgressRunnable(int step, float startProgress, float progressDelta, int delay, StepCallback callback) {
                this.step = step;
                this.startProgress = startProgress;
                this.progressDelta = progressDelta;
                this.delay = delay;
                this.callback = callback;
            }

            @Override
            public void run() {
                if (isCancelled()) {
                    return;
                }

                // Steps 1 to 20 publish; the 21st run ends the phase and fires onComplete once.
                if (step > 20) {
                    callback.onComplete();
                    return;
                }

                Float[] progress = new Float[1];
                // Same formula as runCheckStep; for example, step 20 with start 0.8 and delta
                // 0.19999999 gives 0.6 + 0.2 = 0.8.
                progress[0] = (startProgress - progressDelta) + (progressDelta * step / 20);

                NetTestTask.this.publishProgress(progress);
                Handler handler = new Handler();
                // isFastMode is read at every step, so a result arriving mid-phase speeds up the
                // remaining ticks. The no-argument Handler posts to the current thread's looper.
                handler.postDelayed(new ProgressRunnable(step + 1, startProgress, progressDelta, delay, callback), callback.isFastMode() ? 100 : delay);
            }
        }
    }

    /**
     * Drives a ProgressRunnable phase: isFastMode picks the 100 ms tick, and onComplete runs after
     * the last tick.
     */
    public interface StepCallback {
        void onComplete();

        boolean isFastMode();
    }

    /**
     * Pairs a check run on TaskExecutor with a poll that tells runCheckStep whether the check's
     * result is in.
     */
    public interface CheckAction {
        void runCheck();

        boolean hasResult();
    }
}
