/*
 * Runs a face liveness check with the AliveDetector library and returns its outcome to the calling
 * activity as a result intent. onCreate reads a security token from client parameters, initialises
 * the detector on the camera preview and registers a listener whose callbacks drive the UI.
 * onReady starts a 30-second countdown, onActionCommands supplies the required actions,
 * onStateTipChanged steps through them and updates tips, and errors or time-out open a retry
 * dialog. Static helpers let the anonymous listener reach private state. Success sets RESULT_OK
 * with result_code 0 and the passed token; exits through finishWithResultCode set RESULT_CANCELED
 * with a non-zero result_code, which DetectResult reads back.
 */
package com.netease.mpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import java.util.Arrays;

public class YiDunAliveDetectActivity extends FragmentActivity {

    private TextView stepTipView;
    private TextView[] stepViews;
    private ImageView stepGifView;
    /**
     * Action list from onActionCommands. It is null until that arrives and again after resetState,
     * and while null onStateTipChanged ignores every event.
     */
    private ActionType[] actionTypes;
    /**
     * Action currently expected, starting at straight-ahead. actionIndex is its position in
     * actionTypes and also counts the passed steps shown by the indicator.
     */
    private ActionType currentAction = ActionType.ACTION_STRAIGHT_AHEAD;
    private int actionIndex = 0;
    private NISCameraPreview cameraPreview;
    private TextView errorTipView;
    private TextView countdownView;
    /**
     * Replaced in onCreate by the client security token, which is also passed to detector.init.
     */
    private String token = "";
    private Alerter dialog;
    private AliveDetector detector;
    /**
     * Created in onReady, cancelled by stopDetection and restartDetection, and released in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Parsed result for the caller. resultCode stays -1 and resultToken null when no intent came
     * back; a successful run carries code 0 plus the token.
     */
    public static final class DetectResult {

        int resultCode = -1;
        @Nullable
        String resultToken = null;


        public static DetectResult fromIntent(@Nullable Intent data) {
            DetectResult detectResult = new DetectResult();
            if (data == null) {
                return detectResult;
            }

            detectResult.resultCode = data.getIntExtra("result_code", -1);
            detectResult.resultToken = data.getStringExtra("result_token");

            return detectResult;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelAndFinish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // An empty value ends the activity before any layout or detector is set up, with
        // result_code -1.
        String securityToken = SdkSupport.getClientParamString(this, 20002);
        if (TextUtils.isEmpty(securityToken)) {
            cancelAndFinish();
            return;
        }
        token = securityToken;

        setContentView(R.layout.netease_mpay__login_yidun_alive_detect);
        initViews();

        dialog = new Alerter(this);

        detector = AliveDetector.getInstance();
        detector.setDebugMode(false);
        detector.init(this, cameraPreview, token);
        DetectedListener listener = new DetectedListener() {
            @Override
            public void onReady(boolean ready) {
                Logger2.log(new StringBuilder().append("AliveDetect: onReady: ").append(ready).toString());
                if (!ready) {
                    cancelAliveDetect(YiDunAliveDetectActivity.this);
                } else {
                    // The 30-second countdown matches the detector time-out set below (30 * 1000
                    // ms). Each tick shows whole seconds left, truncated, so 29,400 ms shows 29s,
                    // and onFinish forces 0.
                    int secondsLeft = 30;
                    setCountdown(YiDunAliveDetectActivity.this, secondsLeft);
                    setCountDownTimer(YiDunAliveDetectActivity.this, new CountDownTimer(secondsLeft * 1000, 1000L) {
                        public void onTick(long millisUntilFinished) {
                            setCountdown(YiDunAliveDetectActivity.this, (int) (millisUntilFinished / 1000L));
                        }

                        public void onFinish() {
                            setCountdown(YiDunAliveDetectActivity.this, 0);
                        }
                    });
                    getCountDownTimer(YiDunAliveDetectActivity.this).start();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String detail) {
                CompositeHelper.appendAndLog(new StringBuilder().append("AliveDetect: onError: ").append(errorCode).append(" ").append(errorMsg).append(" "), detail);
                showErrorDialog(YiDunAliveDetectActivity.this, errorCode, errorMsg);
            }

            // Time-out opens the same retry dialog as errors, with code -1, so choosing return
            // gives result_code -1.
            public void onOverTime() {
                Logger2.log("AliveDetect: onOverTime");
                showErrorDialog(YiDunAliveDetectActivity.this, -1, getString(R.string.netease_mpay__yidun_alive_detect_timeout));
            }

            // Success needs both the pass flag and a non-empty token; anything else cancels with
            // result_code -1.
            public void onPassed(boolean passed, String passedSecurityToken) {
                Logger2.log(new StringBuilder().append("AliveDetect: onPassed: ").append(passed).append(" ").append(!TextUtils.isEmpty(passedSecurityToken)).toString());
                if (!passed || TextUtils.isEmpty(passedSecurityToken)) {
                    cancelAliveDetect(YiDunAliveDetectActivity.this);
                } else {
                    YiDunAliveDetectActivity.returnToken(YiDunAliveDetectActivity.this, passedSecurityToken);
                }
            }

            public void onActionCommands(ActionType[] types) {
                Logger2.log(new StringBuilder().append("AliveDetect: onActionCommands: ").append(Arrays.toString(types)).toString());
                onActionTypesReceived(YiDunAliveDetectActivity.this, types);
            }

            public void onCheck() {
                Logger2.log(new StringBuilder().append("AliveDetect: onCheck").toString());
            }

            public void onStateTipChanged(ActionType actionType, String tips) {
                Logger2.log(new StringBuilder().append("AliveDetect: onStateTipChanged: ").append(actionType).append(" ").append(tips).append(" ").append(getActionIndex(YiDunAliveDetectActivity.this)).toString());

                if (actionTypes == null) {
                    return;
                }

                // A PASSED event advances only if the current action is not already PASSED. With
                // actions [A, B, C] at index 0, the first PASSED moves the index to 1, refreshes
                // the indicator and makes B current. Once the index reaches the list length, the
                // indicator and current action are left as they were.
                if (actionType == ActionType.ACTION_PASSED) {
                    if (actionType != getCurrentAction(YiDunAliveDetectActivity.this)) {
                        incrementActionIndex(YiDunAliveDetectActivity.this);
                        if (getActionIndex(YiDunAliveDetectActivity.this) < getActionTypes(YiDunAliveDetectActivity.this).length) {
                            refreshStepIndicator(YiDunAliveDetectActivity.this);
                            setCurrentAction(YiDunAliveDetectActivity.this, getActionTypes(YiDunAliveDetectActivity.this)[getActionIndex(YiDunAliveDetectActivity.this)]);
                        }
                    }
                }

                // Action prompts replace the step tip and clear the error line. ACTION_ERROR shows
                // the error line and keeps the step tip. PASSED changes no text.
                switch (actionType) {
                    case ACTION_BLINK_EYES:
                    case ACTION_TURN_HEAD_TO_RIGHT:
                    case ACTION_TURN_HEAD_TO_LEFT:
                    case ACTION_OPEN_MOUTH:
                    case ACTION_STRAIGHT_AHEAD:
                        setTipMessage(YiDunAliveDetectActivity.this, tips);
                        break;
                    case ACTION_ERROR:
                        setTipText(YiDunAliveDetectActivity.this, tips, true);
                        break;
                    case ACTION_PASSED:
                        break;
                }
            }
        };

        detector.setDetectedListener(listener);
        detector.setSensitivity(1);
        int timeout = 30 * 1000;
        detector.setTimeOut(timeout);
        detector.startDetect();
    }

    @Override
    public void onDestroy() {
        // Releases the detector and timer only when the activity is really finishing; a destroy
        // that is not finishing leaves them untouched.
        if (isFinishing()) {
            Logger2.log("AliveDetect: onDestroy finishing");
            if (detector != null) {
                detector.stopDetect();
                detector.destroy();
                detector = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
        super.onDestroy();
    }

    /**
     * onStart also runs right after onCreate, so each time the activity becomes visible its state
     * is reset and detection started again. onStop pairs with it by stopping the detector and the
     * countdown.
     */
    @Override
    public void onStart() {
        super.onStart();
        restartDetection();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopDetection();
    }

    private void initViews() {
        initTitleBar();

        cameraPreview = findViewById(R.id.netease_mpay__surface_view);
        SurfaceHolder holder = cameraPreview.getHolder();

        if (holder != null) {
            holder.setFormat(PixelFormat.TRANSPARENT);
        }

        errorTipView = findViewById(R.id.netease_mpay__tv_error_tip);
        countdownView = findViewById(R.id.netease_mpay__tv_countdown);
        stepTipView = findViewById(R.id.netease_mpay__tv_step_tip);
        stepGifView = findViewById(R.id.netease_mpay__iv_step_gif_action);
    }

    private void initTitleBar() {
        TextView titleView = findViewById(R.id.netease_mpay__action_title);
        titleView.setText(R.string.netease_mpay__yidun_alive_detect_title);

        View closeView = findViewById(R.id.netease_mpay__action_back);
        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                cancelAliveDetect(YiDunAliveDetectActivity.this);
            }
        });
    }

    /**
     * Generic cancel used by back, close, a missing token and failed readiness or pass; it always
     * reports result_code -1.
     */
    private void cancelAndFinish() {
        finishWithResultCode(-1);
    }

    /**
     * Error text goes to its own line without touching the step tip. Normal text replaces the step
     * tip and clears and hides the error line.
     */
    private void setTipText(String tipText, boolean isError) {
        if (isError) {
            errorTipView.setText(tipText);
            errorTipView.setVisibility(View.VISIBLE);
        } else {
            stepTipView.setText(tipText);
            errorTipView.setText("");
            errorTipView.setVisibility(View.GONE);
        }
    }

    private void setTipMessage(String tipText) {
        setTipText(tipText, false);
    }

    private void showCountdown(int secondsLeft) {
        if (countdownView == null) {
            return;
        }

        // Seconds followed by "s", so 30 shows "30s".
        String countdownText = String.format("%ss", secondsLeft);
        countdownView.setText(countdownText);
        countdownView.setVisibility(View.VISIBLE);
    }

    private void finishWithResultCode(int resultOrErrorCode) {
        Intent intent = new Intent();
        // 0 is reserved for success in finishWithToken, so a zero code is rewritten to -1 and a
        // cancel can never read as success.
        intent.putExtra("result_code", resultOrErrorCode == 0 ? -1 : resultOrErrorCode);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Cancels the old countdown without starting another; a new timer is only created in onReady.
     * resetState runs before startDetect so stale action state is cleared before new events
     * arrive.
     */
    private void restartDetection() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (detector != null) {
            resetState();
            detector.startDetect();
        }
    }

    /**
     * Returns to the initial straight-ahead state, with both tips empty and the front-facing icon
     * shown.
     */
    private void resetState() {
        actionTypes = null;
        actionIndex = 0;
        currentAction = ActionType.ACTION_STRAIGHT_AHEAD;
        setTipMessage("");
        setTipText("", true);
        if (stepGifView != null) {
            Glide.with(this).load(R.drawable.netease_mpay__img_src_icon_alive_front).into(stepGifView);
        }
    }

    private void stopDetection() {
        if (detector != null) {
            detector.stopDetect();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Null or empty lists are ignored and the previous list stays. Step views number one less than
     * the actions, so 4 actions give 3 numbered steps.
     */
    private void setActionTypes(ActionType[] actionTypes) {
        if (actionTypes != null && actionTypes.length > 0) {
            this.actionTypes = actionTypes;
            initStepViews(actionTypes.length - 1);
        }
    }

    private void initStepViews(int actionStepSize) {
        Logger2.log("AliveDetect: initActionStepSize: " + actionStepSize);
        // Views from a previous list are disabled and hidden before the array is replaced.
        if (stepViews != null) {
            for (TextView stepView : stepViews) {
                stepView.setEnabled(false);
                stepView.setVisibility(View.GONE);
            }
        }

        stepViews = new TextView[actionStepSize];

        // The cases fall through, so a size of 3 fills indices 2, 1 and 0. A size outside 1 to 4
        // fills no entry.
        switch (actionStepSize) {
            case 4:
                setStepView(3, R.id.netease_mpay__tv_step_4, "4");
            case 3:
                setStepView(2, R.id.netease_mpay__tv_step_3, "3");
            case 2:
                setStepView(1, R.id.netease_mpay__tv_step_2, "2");
            case 1:
                setStepView(0, R.id.netease_mpay__tv_step_1, "1");
            default:
        }
    }

    private void setStepView(int index, int id, String actionName) {
        CompositeHelper.appendAndLog(new StringBuilder().append("AliveDetect: ").append(index).append(" ").append(id).append(" "), actionName);
        stepViews[index] = findViewById(id);
        stepViews[index].setText(actionName);
        stepViews[index].setVisibility(View.VISIBLE);
    }

    private void updateStepIndicator() {
        if (stepViews == null) {
            return;
        }

        // A step is enabled once passed, so with actionIndex 2, steps 0 and 1 are enabled and the
        // rest disabled.
        for (int index = 0; index < stepViews.length; index++) {
            stepViews[index].setEnabled(index < actionIndex);
            stepViews[index].setVisibility(View.VISIBLE);
        }

        if (stepGifView == null) {
            return;
        }

        final int mouthIconId = R.drawable.netease_mpay__ic_open_mouth;
        final int leftSceneIconId = R.drawable.netease_mpay__ic_turn_left;
        final int rightSceneIconId = R.drawable.netease_mpay__ic_turn_right;
        final int blinkIconId = R.drawable.netease_mpay__ic_open_eyes;

        int selectGifId = -1;
        // Reads actionTypes[actionIndex], so the index must be below the list length, as
        // onStateTipChanged checks before calling. Straight-ahead, passed and error actions keep
        // the image already shown.
        switch (actionTypes[actionIndex]) {
            case ACTION_BLINK_EYES:
                selectGifId = blinkIconId;
                break;
            case ACTION_TURN_HEAD_TO_RIGHT:
                selectGifId = rightSceneIconId;
                break;
            case ACTION_TURN_HEAD_TO_LEFT:
                selectGifId = leftSceneIconId;
                break;
            case ACTION_OPEN_MOUTH:
                selectGifId = mouthIconId;
                break;
            case ACTION_PASSED:
            case ACTION_STRAIGHT_AHEAD:
            case ACTION_ERROR:
            default:
                break;
        }
        if (selectGifId >= 0) {
            Glide.with(this).asGif().load(selectGifId).into(stepGifView);
        }
    }

    /**
     * Pauses detection and the countdown while the dialog is up. Retry restarts through
     * restartDetection, and return finishes with this code, with 0 rewritten to -1.
     */
    private void showRetryDialog(int resultOrErrorCode, String errorMessage) {
        stopDetection();
        dialog.createAlert(
                errorMessage,
                getString(R.string.netease_mpay__retry),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retryDetection(YiDunAliveDetectActivity.this);
                    }

                },
                getString(R.string.netease_mpay__return),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActivityWithCode(YiDunAliveDetectActivity.this, resultOrErrorCode);
                    }

                },
                false
        );
    }

    /**
     * The only path that sets RESULT_OK; result_code 0 marks success for DetectResult.
     */
    private void finishWithToken(String token) {
        int resultCode = RESULT_OK;
        Intent intent = new Intent();
        intent.putExtra("result_code", 0);
        intent.putExtra("result_token", token);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * The static bridges below give the anonymous DetectedListener access to private members, each
     * forwarding to or reading from the given instance.
     */
    public static void cancelAliveDetect(YiDunAliveDetectActivity activity) {
        activity.cancelAndFinish();
        return;
    }

    public static void retryDetection(YiDunAliveDetectActivity activity) {
        activity.restartDetection();
        return;
    }

    public static void finishActivityWithCode(YiDunAliveDetectActivity activity, int resultOrErrorCode) {
        activity.finishWithResultCode(resultOrErrorCode);
        return;
    }

    public static void showErrorDialog(YiDunAliveDetectActivity activity, int errorCode, String errorMessage) {
        activity.showRetryDialog(errorCode, errorMessage);
        return;
    }

    public static void onActionTypesReceived(YiDunAliveDetectActivity activity, ActionType[] actionTypes) {
        activity.setActionTypes(actionTypes);
        return;
    }

    public static void setCountdown(YiDunAliveDetectActivity activity, int secondsLeft) {
        activity.showCountdown(secondsLeft);
        return;
    }

    public static ActionType[] getActionTypes(YiDunAliveDetectActivity activity) {
        return activity.actionTypes;
    }

    public static int getActionIndex(YiDunAliveDetectActivity activity) {
        return activity.actionIndex;
    }

    /**
     * Post-increment: returns the index as it was before the increase.
     */
    public static int incrementActionIndex(YiDunAliveDetectActivity activity) {
        return activity.actionIndex++;
    }

    public static void refreshStepIndicator(YiDunAliveDetectActivity activity) {
        activity.updateStepIndicator();
        return;
    }

    public static ActionType getCurrentAction(YiDunAliveDetectActivity activity) {
        return activity.currentAction;
    }

    /**
     * Returns the value just assigned.
     */
    public static ActionType setCurrentAction(YiDunAliveDetectActivity activity, ActionType actionType) {
        return activity.currentAction = actionType;
    }

    public static void setTipText(YiDunAliveDetectActivity activity, String tipText, boolean isError) {
        activity.setTipText(tipText, isError);
        return;
    }

    public static void setTipMessage(YiDunAliveDetectActivity activity, String tipMessage) {
        activity.setTipMessage(tipMessage);
        return;
    }

    public static void returnToken(YiDunAliveDetectActivity activity, String token) {
        activity.finishWithToken(token);
        return;
    }

    public static CountDownTimer setCountDownTimer(YiDunAliveDetectActivity activity, CountDownTimer countdownTimer) {
        activity.countDownTimer = countdownTimer;
        return countdownTimer;
    }

    public static CountDownTimer getCountDownTimer(YiDunAliveDetectActivity activity) {
        return activity.countDownTimer;
    }
}
