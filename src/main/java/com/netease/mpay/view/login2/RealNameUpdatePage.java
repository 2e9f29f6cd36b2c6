/*
 * Shows a stored real-name record (name, display id, type) for the user to confirm, then drives
 * its submission, which can include a face-detection round and a later overseas prompt. render
 * fills the views from initData and wires cancel and confirm; confirm calls submit without a face
 * token. The submit callback does one of three things: it reports an error, asks for face
 * detection when the server returns a list of accepted failure types, or on success goes to
 * showOverseaDialog. A face check that succeeds, or fails with an accepted type, calls submit
 * again with its token, so submit can run twice for one confirm tap.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.realname.GLFaceDetectData;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.task.IdNumberListTask;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.List;

public class RealNameUpdatePage extends BaseLoginView<RealNameUpdatePage.RealNameData, RealNameUpdatePage.RealNameListener> {

    public RealNameUpdatePage(Activity activity, RealNameData data, RealNameListener controller) {
        super(activity,
                activity.findViewById(R.id.netease_mpay__realname_update),
                data, controller);
    }

    /**
     * Real name is required and the id number is not a passport.
     */
    private boolean needsOverseaVerify() {
        // Example: a required record with a mainland id card gives true; an id that isPassport
        // accepts gives false whatever the flag.
        return RealNameData.isRealNameRequired(initData) && !CodecUtil.isPassport(RealNameData.getIdNumber(initData));
    }

    @Override
    public void render() {

        TextView msgView = (TextView) rootView.findViewById(R.id.netease_mpay__realname_msg);
        // A null or empty message falls back to the default update text.
        String msgStr = RealNameData.getMessage(initData);
        if(TextUtils.isEmpty(msgStr)) {
            msgStr = PluginHelper.getString(activity, R.string.netease_mpay__realname_update_msg);
        }
        AASProxy.getInstance().setNtSdkStringWithReplaceH22(activity, msgView, msgStr);

        View aboutBtn = (TextView) rootView.findViewById(R.id.netease_mpay__realname_update_about);

        // The about region is hidden only for a non-overseas record whose id isPassport accepts;
        // an overseas record, or any non-passport id, shows it with the about handler.
        if (RealNameData.isOversea(initData) || !CodecUtil.isPassport(RealNameData.getIdNumber(initData))) {
            rootView.findViewById(R.id.netease_mpay__realname_update_about_region).setVisibility(View.VISIBLE);
            aboutBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onAboutClick();
                }
            });
        } else {
            rootView.findViewById(R.id.netease_mpay__realname_update_about_region).setVisibility(View.GONE);
        }

        TextView nameView = (TextView) rootView.findViewById(R.id.netease_mpay__realname_update_name);
        // Each detail view is optional in the layout, and a missing one is skipped.
        if (nameView != null) {
            nameView.setText(PluginHelper.getFormattedString(activity,
                    R.string.netease_mpay__realname_update_name, RealNameData.getName(initData)));
        }
        TextView idView = (TextView) rootView.findViewById(R.id.netease_mpay__realname_update_id);
        if (idView != null) {
            // Mainland id cards get the id label and any other number gets the passport label;
            // both show displayId, not the raw idNumber.
            if (CodecUtil.isMainlandIdCard(RealNameData.getIdNumber(initData))) {
                idView.setText(PluginHelper.getFormattedString(activity,
                        R.string.netease_mpay__realname_update_id, RealNameData.getDisplayId(initData)));
            } else {
                idView.setText(PluginHelper.getFormattedString(activity,
                        R.string.netease_mpay__realname_update_passport, RealNameData.getDisplayId(initData)));
            }
        }
        TextView typeView = (TextView) rootView.findViewById(R.id.netease_mpay__realname_update_type);
        if (typeView != null) {
            typeView.setText(PluginHelper.getFormattedString(activity,
                    R.string.netease_mpay__realname_update_type, RealNameData.getType(initData)));
        }
        TextView noMainlandTipView = rootView.findViewById(R.id.netease_mpay__realname_update_no_mainland_tip);
        if (noMainlandTipView != null) {
            // Uses the same rule as showOverseaDialog, so this tip appears exactly when a
            // successful submit will offer overseas verification.
            noMainlandTipView.setVisibility(needsOverseaVerify() ? View.VISIBLE : View.GONE);
        }


        rootView.findViewById(R.id.netease_mpay__realname_negative).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onCancel();
            }
        });


        rootView.findViewById(R.id.netease_mpay__realname_positive).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The first attempt carries no face token; the face path calls submit again with
                // one.
                submit(null);
            }
        });

    }

    /**
     * Runs after a successful submit. When overseas verification applies, a dialog lets the user
     * choose between verifying and skipping; otherwise the page skips straight away. On every path
     * remind is true and the server's verified flag is passed as bypass.
     */
    private void showOverseaDialog(BaseStatus oversea) {
        if (needsOverseaVerify()) {
            Alerter alerter = new Alerter(activity);
            String msg = PluginHelper.getString(activity, R.string.netease_mpay__realname_update_oversea_verify_msg);
            String positive = PluginHelper.getString(activity, R.string.netease_mpay__realname_submit_now);
            String negative = PluginHelper.getString(activity, R.string.netease_mpay__skip);
            alerter.createAlert(msg, positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // verify oversea
                    viewInterface.verifyOversea(true, oversea.verified);
                }
            }, negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // skip real name
                    viewInterface.skipRealName(true, oversea.verified);
                }
            }, false);
        } else {
            // skip real name
            viewInterface.skipRealName(true, oversea.verified);
        }
    }


    /**
     * Callbacks the page drives; submitRealName answers through an IdListCallback with one of
     * three outcomes: failure, success or an id list.
     */
    public interface RealNameListener extends AccountPageListener {

        void onCancel();

        void startFaceDetect(@NonNull GLFaceDetectData faceDetectData, @NonNull RealNameCallback callback);

        void submitRealName(String name, String userId, String id, String type, String token, IdNumberListTask.IdListCallback callback);

        void onError(TaskCallback.ErrorInfo errorInfo, String errMsg);

        void verifyOversea(boolean remind, boolean bypass);

        void onAboutClick();

        void skipRealName(boolean remind, boolean bypass);
    }

    /**
     * Replaces the record and rebuilds all views and listeners through render.
     */
    public void setInitData(RealNameData initData) {
        this.initData = initData;
        render();
    }

    /**
     * The record shown on the page. Its accessors are static and take the instance. extraInfo is
     * not set by the constructor; it comes through setExtraInfo, which returns the same object so
     * calls can be chained.
     */
    public static class RealNameData{
        private String name;
        private String type;
        private String idNumber;
        private String displayId;
        private String extraInfo;

        private boolean oversea;
        private boolean requireRealName;
        private String message;

        public RealNameData(String name, String type, String idNumber, String displayId, boolean oversea, String msg, boolean requireRealName) {
            this.name = name;
            this.type = type;
            this.displayId = displayId;
            this.idNumber = idNumber;
            this.oversea = oversea;
            this.message = msg;
            this.requireRealName = requireRealName;
        }

        public static boolean isOversea(RealNameData data) {
            return data.oversea;
        }

        public static String getIdNumber(RealNameData data) {
            return data.idNumber;
        }

        public static String getName(RealNameData data) {
            return data.name;
        }

        public static String getDisplayId(RealNameData data) {
            return data.displayId;
        }

        public static String getType(RealNameData data) {
            return data.type;
        }

        public static String getExtraInfo(RealNameData data) {
            return data.extraInfo;
        }

        public static boolean isRealNameRequired(RealNameData data) {
            return data.requireRealName;
        }

        public RealNameData setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public static String getMessage(RealNameData data) {
            return data.message;
        }
    }


    private void submit(@Nullable String faceToken) {

        // Arguments go in the order name, displayId, idNumber, extraInfo, then the face token,
        // which is null on the first attempt.
        viewInterface.submitRealName(
                RealNameData.getName(initData), RealNameData.getDisplayId(initData), RealNameData.getIdNumber(initData), RealNameData.getExtraInfo(initData), faceToken, new IdNumberListTask.IdListCallback() {

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, String errMsg) {
                        viewInterface.onError(errorInfo, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseStatus oversea) {
                        showOverseaDialog(oversea);
                    }

                    @Override
                    public void onIdList(@NonNull String message, @NonNull List<Integer> ids) {
                        // Without the face-detection module the user sees an error and no dialog,
                        // so the flow stops here.
                        if (!SdkSupport.isFaceDetectPresent()) {
                            viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_not_support));
                            return;
                        }
                        showFaceDialog(message, ids);
                    }
                }
        );
    }

    private void showFaceDialog(@NonNull String message, @NonNull List<Integer> validFaceIdList) {
        // A blank server message falls back to the default face prompt.
        if (TextUtils.isEmpty(message)) {
            message = PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_msg);
        }
        // The cancel button's handler is empty, so declining leaves the user on this page with
        // nothing submitted.
        new Alerter(activity).setEvents(
                "realname_gl_face_detect",
                "agree",
                "cancel")
                .createAlertFull(
                        PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_title),
                        message,
                        PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startGlFaceDetect(validFaceIdList);
                            }
                        },
                        PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        false, null, R.layout.netease_mpay__login_alert_dialog_with_title);
    }

    private void startGlFaceDetect(@NonNull final List<Integer> validFaceIdList) {
        // Builds the face data from the current record's name, idNumber and displayId.
        viewInterface.startFaceDetect(new GLFaceDetectData(RealNameData.getName(initData), RealNameData.getIdNumber(initData), RealNameData.getDisplayId(initData)), new RealNameCallback() {

            @Override
            public void onFailure(int errCode, @NonNull String errMsg) {
                // A general failure shows the same error as an unlisted face failure and submits
                // nothing.
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_gl_face_error));
            }

            @Override
            public void onSuccess(@NonNull String faceToken) {
                submit(faceToken);
            }

            @Override
            public void onFaceFailure(@NonNull String faceToken, int failureType, @NonNull String errMsg) {
                // Failure types on the server's list still count as passing: with ids [2, 5],
                // failureType 5 resubmits with the token, while 3 shows the error.
                if (validFaceIdList.contains(failureType)) {
                    submit(faceToken);
                } else {
                    viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__realname_need_face_gl_face_error));
                }
            }
        });
    }
}
