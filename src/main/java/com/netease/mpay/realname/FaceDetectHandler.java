/*
 * Runs a face check by asking the server for a face token with FaceTokenTask, then handing that
 * token to GLFaceDetectSDK and reporting the outcome through a RealNameCallback. The scene and its
 * face data decide what is sent with the token request. The default is on_verify with no data,
 * while setRegisterData and setCustomVerifyData switch the scene and attach data. FaceDetectScene
 * parses a saved scene from JSON, and restoreScene copies it back, so a newly built handler can
 * resume a register flow.
 */
package com.netease.mpay.realname;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.glfacedetect.GLFaceDetectSDK;
import com.netease.glfacedetect.bean.FaceDetectData;
import com.netease.glfacedetect.utils.GLFaceDetectProfile;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayApi;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.FaceTokenTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceDetectHandler {

    /**
     * Immutable pair of a scene name and its optional face data.
     */
    public static class FaceDetectScene {

        private final String scene;
        private final GLFaceDetectData faceData;

        public FaceDetectScene(String scene, GLFaceDetectData faceData) {
            this.scene = scene;
            this.faceData = faceData;
        }

        @Nullable
        public static FaceDetectScene parseScene(String json) {
            // Returns null for empty input, malformed JSON, any scene other than on_verify or
            // on_register, or on_register missing any of realname, id_region or id_num. Example:
            // {"scene":"on_register","realname":"x"} lacks both id fields and gives null.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                JSONObject jsonObj = new JSONObject(json);
                String scene = jsonObj.optString("scene");
                if ("on_verify".equals(scene)) {
                    return new FaceDetectScene(scene, null);
                } else if ("on_register".equals(scene)) {
                    String realName = jsonObj.optString("realname");
                    String certType = jsonObj.optString("id_region");
                    String certNo = jsonObj.optString("id_num");
                    if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(certType) && !TextUtils.isEmpty(certNo)) {
                        GLFaceDetectData faceData = new GLFaceDetectData(realName, certType, certNo);
                        return new FaceDetectScene(scene, faceData);
                    }
                }
            } catch (JSONException e) {
                Logger2.logError(e);
            }
            return null;
        }

        public static GLFaceDetectData getFaceData(FaceDetectScene faceDetectScene) {
            return faceDetectScene.faceData;
        }

        public static String getScene(FaceDetectScene faceDetectScene) {
            return faceDetectScene.scene;
        }

    }

    @NonNull
    private final Activity activity;
    @NonNull
    private final String appId;
    @NonNull
    private final String gameCode;

    @NonNull
    private String scene;
    @Nullable
    private GLFaceDetectData faceData;

    public FaceDetectHandler(@NonNull Activity activity, @NonNull String appId, @NonNull String gameCode) {
        this.activity = activity;
        this.appId = appId;
        this.gameCode = gameCode;
        this.scene = "on_verify";
        this.faceData = null;
    }


    /**
     * The setters overwrite each other, so verify uses whichever scene was set last.
     */
    public FaceDetectHandler setRegisterData(@NonNull GLFaceDetectData faceData) {
        this.scene = "on_register";
        this.faceData = faceData;
        return this;
    }

    public FaceDetectHandler setCustomVerifyData(@NonNull GLFaceDetectData faceData) {
        this.scene = "on_game_custom_verify";
        this.faceData = faceData;
        return this;
    }

    public FaceDetectHandler restoreScene(@NonNull FaceDetectScene scene) {
        // Only a register scene that has data is restored; anything else leaves the handler
        // unchanged.
        if ("on_register".equals(FaceDetectScene.getScene(scene))) {
            GLFaceDetectData faceData = FaceDetectScene.getFaceData(scene);
            if (faceData != null) {
                return setRegisterData(faceData);
            }
        }
        return this;
    }

    public void verify(@NonNull final RealNameCallback callback) {
        // Without face detection support, it fails at once with code 8 and no request is made.
        if (!SdkSupport.isFaceDetectPresent()) {
            callback.onFailure(8, "not support");
            return;
        }

        FaceTokenTask faceTokenTask = new FaceTokenTask(activity, appId, gameCode, new TaskCallback<StringValue2>() {
            @Override
            public void onFailure(ErrorInfo error, String reason) {
                Logger2.log("GLFaceTokenTask onFailure: " + error + " " + reason);

                // Token request errors are mapped to public error codes through MpayApi before
                // reaching the caller.
                int code = MpayApi.ErrorCode.convertErrCode(error);
                callback.onFailure(code, reason);
            }

            @Override
            public void onSuccess(StringValue2 result) {
                CompositeHelper.appendAndLog(new StringBuilder("GLFaceTokenTask onSuccess: "), result.value);

                // An empty token is reported as code 5 instead of starting detection.
                if (TextUtils.isEmpty(result.value)) {
                    // 服务器错误
                    callback.onFailure(5, "server error");
                    return;
                }
                startFaceDetect(result.value, callback);
            }
        });

        // The default verify scene has no data, so nothing extra is attached to the request.
        if (faceData != null) {
            faceTokenTask.setSceneData(scene, faceData);
        }
        faceTokenTask.showLoading().enableRetry().execute();

    }

    private void startFaceDetect(@NonNull String token, @NonNull RealNameCallback callback) {
        // The SDK is initialised on every call, right before start.
        GLFaceDetectSDK.init(activity);
        FaceDetectData data = new FaceDetectData.Builder()
                .setToken(token).build();
        GLFaceDetectSDK.start(activity, data, new GLFaceDetectProfile.FaceDetectResultCallBack() {
            @Override
            public void onResult(int retCode, boolean pass, String extra) {
                Logger2.log("GLFaceDetectHandler: " +
                        String.format("ret = %s, pass = %s, ext = %s", retCode, pass, extra));
                // Both outcomes pass the token back, so a caller still has it after a failed
                // check.
                if (pass) {
                    callback.onSuccess(token);
                } else {
                    callback.onFaceFailure(token, retCode, extra);
                }
            }
        }, 0);
    }

}
