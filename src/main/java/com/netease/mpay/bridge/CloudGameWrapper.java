/*
 * Adapts a CloudGame implementation, chosen by class name at construction, to the CloudGameApi
 * interface that MPayBridge keeps in its handler map. Each call is passed on to that instance.
 * Failure callbacks, and successes from execute, are reshaped into a {code, msg, data} JSON
 * envelope before they reach the CloudGameResultCallback. When no class name is given, or the
 * named class cannot be loaded or instantiated, or is not a CloudGame, the disabled
 * DefaultCloudGame is used instead, so the delegate is always set once construction finishes.
 */
package com.netease.mpay.bridge;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.plugin.CloudCallBack;
import com.netease.mpay.plugin.CloudGame;

import org.json.JSONObject;

public class CloudGameWrapper implements CloudGameApi {
    /**
     * Set only by the constructor; every other method dereferences it.
     */
    CloudGame cloudGame;
    @Override
    public boolean isEnable2() {
        return cloudGame.isEnable();
    }
    @NonNull
    private JSONObject buildResult(int code, String message, JSONObject data) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("code", code);
            resultObj.put("msg", message);
            resultObj.put("data", data);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return resultObj;
    }

    public static JSONObject wrapResult(CloudGameWrapper wrapper, int code, String message, JSONObject data) {
        return wrapper.buildResult(code, message, data);
    }

    @Override
    public void init2(Context context, CloudGameResultCallback callback) {
        cloudGame.init(context, new CloudCallBack(){
            @Override
            public void onSuccess(JSONObject data) {
                if(callback != null) {
                    // Success data from init is passed through as is, without the code/msg/data
                    // envelope that failures get.
                    callback.onResult(data);
                }
            }

            public void onFailed(int code,String errorMsg, JSONObject reason) {
                if(callback != null) {
                    callback.onResult(wrapResult(CloudGameWrapper.this, code,errorMsg, reason));
                }
            }
        });
    }
    @Override
    public boolean execute2(Context context, int action, JSONObject param, CloudGameResultCallback callback) {
        // Returns whatever the delegate returns. A successful callback is wrapped with code 0 and
        // an empty message, which is what loginCloudGame and payCloudGame in MPayBridge test for.
        return cloudGame.execute(context, action, param, new CloudCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                if(callback != null) {
                    callback.onResult(wrapResult(CloudGameWrapper.this, 0, "", data));
                }
            }
            public void onFailed(int code,String errorMsg, JSONObject reason) {
                if(callback != null) {
                    callback.onResult(wrapResult(CloudGameWrapper.this, code,errorMsg, reason));
                }
            }
        });
    }
    @Override
    public String getDeviceInfo2() {
        return cloudGame.getDeviceInfo();
    }
    public String getKey2() {
        return cloudGame.getKey();
    }
    public CloudGameWrapper(String implClass) {
        if(TextUtils.isEmpty(implClass)){
            cloudGame = new DefaultCloudGame();
        }else {
            try {
                // Reflective creation needs a public no-argument constructor. Any Throwable thrown
                // here, including a missing class, falls back to DefaultCloudGame.
                Class<?> clazz = Class.forName(implClass);
                Object object = clazz.newInstance();
                if (object instanceof CloudGame) {
                    cloudGame = (CloudGame) object;
                } else {
                    cloudGame = new DefaultCloudGame();
                }
            } catch (Throwable e) {
                cloudGame = new DefaultCloudGame();
            }
        }
    }

    public CloudGameWrapper() {
        this(null);
    }

    /**
     * Disabled fallback. Because isEnable returns false, MPayBridge.registerCloudGame never adds a
     * wrapper that holds it to the handler map.
     */
    public static class DefaultCloudGame implements CloudGame {
        @Override
        public void init(Context context, CloudCallBack callBack) {
            if(callBack != null){
                callBack.onSuccess(null);
            }
        }
        @Override
        public boolean execute(Context context, int action, JSONObject param, CloudCallBack callBack) {
            return false;
        }
        @Override
        public String getDeviceInfo() {
            return null;
        }
        @Override
        public String getKey() {
            return "default";
        }
        @Override
        public boolean isEnable() {
            return false;
        }

        public String getVersion() {
            return "-1";
        }
    }
}
