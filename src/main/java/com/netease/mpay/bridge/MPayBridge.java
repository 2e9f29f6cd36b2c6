/*
 * Process-wide singleton that routes cloud game and plugin calls to CloudGameApi handlers kept in
 * a concurrent map keyed by name. A PluginExecutorHandler is added under "NetEaseCloudGame" only
 * if the plugin executor class can be loaded. Most methods first check that flag and that entry,
 * and otherwise fall back to null, false or no action. registerCloudGame adds other CloudGame
 * implementations and redirects initCloudGame and executeCloudGame to the newly registered key.
 * getCloudGameInfo combines values from a registered MpayCloudGameHandler with device info from
 * each enabled handler.
 */
package com.netease.mpay.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.BackgroundAuthenticationCallback;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.plugin.MPayPluginExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MPayBridge {
    /**
     * Runs once through getInstance. Field initializers have already run by this point, so the
     * flag set here is not reset afterwards.
     */
    private MPayBridge(){
        checkPluginAvailable();
        if(pluginAvailable){
            handlers.put("NetEaseCloudGame", new PluginExecutorHandler());
        }
    }

    private boolean checkPluginAvailable(){
        // Availability depends only on whether the executor class can be loaded; any Throwable,
        // such as NoClassDefFoundError, counts as absent.
        pluginAvailable = false;
        try {
            Class.forName("com.netease.mpay.plugin.MPayPluginExecutor");
            pluginAvailable = true;
        }catch (Throwable e) {
            pluginAvailable = false;
        }
        return pluginAvailable;
    }

    private static volatile MPayBridge instance;
    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * instance, and the locked second check stops two threads from both constructing one.
     */
    public static MPayBridge getInstance() {
        if (instance == null) {
            synchronized (MPayBridge.class) {
                if (instance == null) {
                    instance = new MPayBridge();
                }
            }
        }
        return instance;
    }

    /**
     * Key used by initCloudGame and executeCloudGame. It starts at the plugin handler's key and is
     * replaced by the key of the last CloudGameWrapper registered successfully.
     */
    private String cloudGameName = "NetEaseCloudGame";
    private boolean pluginAvailable = false;
    private final ConcurrentHashMap<String,CloudGameApi> handlers = new ConcurrentHashMap<>();
    //start plugin
    public MPayPluginExecutor getLoginExecutor() {
        // Each plugin accessor below uses the same guard: the plugin class must be present and the
        // "NetEaseCloudGame" entry must be a PluginExecutorHandler; otherwise null or false is
        // returned.
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                return ((PluginExecutorHandler)object).getLoginExecutor();
            }
        }
        return null;
    }

    public MPayPluginExecutor getPayExecutor() {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler) {
                return ((PluginExecutorHandler) object).getPayExecutor();
            }
        }
        return null;
    }

    public boolean isLoginSupported() {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                return ((PluginExecutorHandler)object).isLoginSupported();
            }
        }
        return false;
    }

    public boolean isPaySupported() {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                return ((PluginExecutorHandler)object).isPaySupported();
            }
        }
        return false;
    }

    // Cloud pay (the Alipay page's executor path), as the web pay page checks it: the plugin's
    // callback class is present and its pay executor supports paying.
    public boolean isCloudPayEnabled() {
        return hasPluginCallback();
    }

    public boolean isCloudPaySupported() {
        return isPaySupported();
    }

    public MPayPluginExecutor getCloudExecutor() {
        return getPayExecutor();
    }

    public boolean hasPluginCallback(){
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                return ((PluginExecutorHandler)object).hasPluginCallback();
            }
        }
        return false;
    }

    // 收集设备信息
    private MpayCloudGameHandler cloudGameHandler;
    /**
     * Returns device info as a JSON string. With no MpayCloudGameHandler and no enabled handler,
     * the result is "{}".
     */
    public String getCloudGameInfo() {
        JSONObject info = new JSONObject();
        if (cloudGameHandler != null) {
            try {
                // getValue may return null, and put then leaves the key out. A Throwable stops the
                // remaining fields but keeps those already put.
                info.put("client_ip", cloudGameHandler.getValue(MpayCloudGameHandler.CLIENT_IP));
                info.put("cid", cloudGameHandler.getValue(MpayCloudGameHandler.CID));
                info.put("cid_time", cloudGameHandler.getValue(MpayCloudGameHandler.CID_TIME));
                info.put("source", cloudGameHandler.getValue(MpayCloudGameHandler.SOURCE));
                info.put("uid", cloudGameHandler.getValue(MpayCloudGameHandler.UID));
                info.put("device_id", cloudGameHandler.getValue(MpayCloudGameHandler.DEVICE_ID));
                info.put("source_info", cloudGameHandler.getValue(MpayCloudGameHandler.SOURCE_INFO));
                // Extra data is expected to be a JSON object string. Text that does not parse is
                // skipped silently, which leaves "extra" absent.
                String extraData = cloudGameHandler.getValue(MpayCloudGameHandler.EXTRA_DATA);
                if (!TextUtils.isEmpty(extraData)) {
                    try {
                        if (!TextUtils.isEmpty(extraData)) {
                            info.put("extra", new JSONObject(extraData));
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        // Each enabled handler's device info is parsed and merged in. The plugin handler's info
        // has the form {"extra": {...}}, so its extra object merges key by key with the one built
        // from extra_data. Info that does not parse is logged and skipped.
        for (Map.Entry<String, CloudGameApi> entry : handlers.entrySet()) {
            CloudGameApi handler = entry.getValue();
            String key = entry.getKey();
            if (key != null && handler == null) {
                handlers.remove(key);
                continue;
            }

            if (handler.isEnable2()) {
                String infoJson = handler.getDeviceInfo2();
                try {
                    JSONObject jsonObject = new JSONObject(infoJson);
                    info = mergeJson(info, jsonObject);
                } catch (JSONException e) {
                    Logger2.logException(e);
                }
            }
        }
        return info.toString();
    }

    /**
     * Takes effect only when the plugin is available and the loaded implementation reports
     * enabled. After that, initCloudGame and executeCloudGame go to this wrapper's key instead of
     * the plugin handler.
     */
    public void registerCloudGame(String cloudGameClass) {
        if(pluginAvailable) {
            CloudGameWrapper cloudGameWrapper = new CloudGameWrapper(cloudGameClass);
            if (cloudGameWrapper.isEnable2()) {
                cloudGameName = cloudGameWrapper.getKey2();
                handlers.put(cloudGameWrapper.getKey2(), cloudGameWrapper);
            }
        }
    }

    /**
     * Hands the executor to the plugin handler, which puts it in the login or pay slot according
     * to its action.
     */
    public void registerExecutor(MPayPluginExecutor executor) {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if (object instanceof PluginExecutorHandler) {
                ((PluginExecutorHandler) object).registerExecutor(executor);
            }
        }
    }

    /**
     * Read by getCloudGameInfo; null turns off the collected fields.
     */
    public void registerMpayCloudGameHandler(MpayCloudGameHandler cloudGameHandler) {
        this.cloudGameHandler = cloudGameHandler;
    }
    //end plugin

    // 合并同名数据
    private static JSONObject mergeJson(JSONObject jsonResults, JSONObject newItem) {
        // Merges newItem into jsonResults in place and returns it. Missing keys are copied, two
        // arrays are concatenated, two objects merge recursively, and any other pairing lets the
        // new value overwrite. Example: {"a":[1],"b":{"x":1},"c":1} merged with
        // {"a":[2],"b":{"y":2},"c":2,"d":3} gives {"a":[1,2],"b":{"x":1,"y":2},"c":2,"d":3}.
        if (newItem == null) return jsonResults;
        if (jsonResults == null) return newItem;
        Iterator<String> it = newItem.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object result = jsonResults.opt(key);
            Object current = newItem.opt(key);
            if (current == null) continue;
            if (result == null) {
                try {
                    jsonResults.putOpt(key, current);
                } catch (Exception ignored) {
                }
            } else {
                if (result instanceof JSONArray && current instanceof JSONArray) {
                    try {
                        for (int i = 0; i < ((JSONArray) current).length(); i++) {
                            ((JSONArray) result).put(((JSONArray) current).opt(i));
                        }
                    } catch (Exception ignored) {
                    }
                    continue;
                }
                if (result instanceof JSONObject && current instanceof JSONObject) {
                    try {
                        // The recursive call has already changed the nested object in place;
                        // putOpt stores that same instance back.
                        jsonResults.putOpt(key, mergeJson((JSONObject) result, (JSONObject) current));
                    } catch (Exception ignored) {
                    }
                    continue;
                }
                try {
                    Object value = newItem.opt(key);
                    jsonResults.putOpt(key, value);
                } catch (Exception ignored) {
                }
            }
        }
        return jsonResults;
    }

    /**
     * 检查是否是新用户
     * @param context Context
     * @return 是否是新用户
     */
    public boolean isNewUser(Context context) {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                return ((PluginExecutorHandler)object).isNewUser(context);
            }
        }
        return false;
    }

    /**
     * 标记老用户
     * @param context Context
     */
    public void markNotNewUser(Context context) {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if(object instanceof PluginExecutorHandler){
                ((PluginExecutorHandler)object).markNotNewUser(context);
            }
        }
    }
    /**
     * The callback fires once with null when the plugin is absent or no handler exists under
     * cloudGameName. Until registerCloudGame succeeds, the handler here is the plugin handler,
     * whose init2 also reports null.
     */
    public void initCloudGame(Context context, CloudGameResultCallback callback) {
        if(pluginAvailable) {
            CloudGameApi handler = handlers.get(cloudGameName);
            if (handler != null) {
                handler.init2(context, callback);
                return;
            }
        }
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Needs the plugin handler; otherwise nothing happens and the callback is not called. The
     * arguments are passed in order to PluginExecutorHandler.startLogin.
     */
    public void startLogin(final String launcherUrl, final String loginUrl, final String openId, final String key, final String cid, final Context context, final String aid, final String sdk_version, final MpayConfig config, final BackgroundAuthenticationCallback callback) {
        if(pluginAvailable) {
            Object object = handlers.get("NetEaseCloudGame");
            if (object instanceof PluginExecutorHandler) {
                ((PluginExecutorHandler) object).startLogin(launcherUrl, loginUrl, openId, key, cid, context, aid, sdk_version, config, callback);
            }
        }
    }

    /**
     * Returns false without calling the callback when the plugin is absent or no handler is found.
     * The plugin handler's own execute2 also returns false.
     */
    public boolean executeCloudGame(Context context, int action, JSONObject param, CloudGameResultCallback callback) {
        if(pluginAvailable) {
            CloudGameApi handler = handlers.get(cloudGameName);
            if (handler != null) {
                return handler.execute2(context, action, param, callback);
            }
        }
        return false;
    }

    public boolean loginCloudGame(Context context, JSONObject param, final BridgeCallback callback){
       // Action 0 is login. A non-zero code goes to onError with msg, and a missing code counts as
       // -1. Success also needs data.login_info, whose uid, token and extra default to empty
       // strings.
       return executeCloudGame(context, 0, param, new CloudGameResultCallback() {
            @Override
            public void onResult(JSONObject response) {
                // response为JSON格式，格式如下：
                // {
                //     "code" : 0,
                //     "msg" : "",
                //     "data" : {
                //         "login_info" : {}
                //     }
                // }
                if (response != null) {
                    int code = response.optInt("code", -1);
                    if (code != 0) {
                        String message = response.optString("msg", "");
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                        return;
                    }
                    JSONObject userInfo = null;
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        userInfo = data.optJSONObject("login_info");
                    }
                    if ((userInfo != null)) {
                        String uid = userInfo.optString("uid", "");
                        String token = userInfo.optString("token", "");
                        String extra = userInfo.optString("extra", "");
                        if(callback != null) {
                            callback.onSuccess(uid, token, extra);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(-1, "user info is null");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError(-1, "未知错误");
                    }
                }
            }
        });
    }

    public boolean payCloudGame(Context context, JSONObject param, final DataCallback callback){
        // Action 1 is pay. Code 0 hands data to onSuccess. Any other code, including a missing
        // code read as -1, goes to onFailure together with data. A null response becomes -1 with a
        // fixed message.
        return executeCloudGame(context, 1, param, new CloudGameResultCallback() {
            @Override
            public void onResult(JSONObject response) {
                if (response != null) {
                    int code = response.optInt("code", -1);
                    JSONObject data = response.optJSONObject("data");
                    if (code == 0) {
                       if(callback != null){
                            callback.onSuccess(data);
                        }
                        return;
                    }
                    String message = response.optString("msg", "");
                    if (callback != null) {
                        callback.onFailure(code, message, data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(-1, "未知错误", null);
                    }
                }
            }
        });
    }
}
