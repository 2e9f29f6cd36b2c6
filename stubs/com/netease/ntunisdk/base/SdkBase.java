// Stand-in for the UniSDK channel base class com.netease.ntunisdk.base.SdkBase (external SDK, served
// by no registry), with the members that NeteaseBase/ChannelAAS override or call and that the app
// calls through SdkMgr.getInst(). It holds the properties and features, forwards the nt* calls to
// the channel's own methods (login, logout, openManager, ...), and hands the channel's results
// (loginDone, logoutDone, checkOrderDone) to the listeners registered with it. A listener
// registered with flag 1 is called on the main thread, otherwise on the reporting thread.
package com.netease.ntunisdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SdkBase {
    private static final String TAG = "UniSDK Base";

    protected Context myCtx;
    /** Sub-SDK instances by name; the host registers none of its own. */
    protected final Map<String, SdkBase> sdkInstMap = new ConcurrentHashMap<>();

    private final Map<String, String> props = new ConcurrentHashMap<>();
    private final Map<String, Boolean> features = new ConcurrentHashMap<>();
    private volatile OnLoginDoneListener loginListener;
    private volatile int loginListenerFlag;
    private volatile OnLogoutDoneListener logoutListener;
    private volatile int logoutListenerFlag;
    private volatile OnOrderCheckListener orderCheckListener;
    private volatile int orderCheckListenerFlag;

    public SdkBase(Context context) {
        myCtx = context;
        SdkMgr.setInst(this);
    }

    // ---- what each channel supplies ----
    public abstract void init(OnFinishInitListener initListener);

    public abstract void login();

    public abstract void logout();

    public abstract void openManager();

    public abstract void upLoadUserInfo();

    public abstract void checkOrder(OrderInfo orderInfo);

    public abstract void gameLoginSuccess();

    public abstract String getChannel();

    public abstract String getLoginUid();

    public abstract String getLoginSession();

    // ---- host calls, forwarded to the channel ----
    /** Runs the channel's init, then reports the host's init as finished (code 0). */
    public void ntInit(OnFinishInitListener initListener) {
        init(initListener);
        if (initListener != null) {
            initListener.finishInit(0);
        }
    }

    /** Starts a new client login serial number, then the channel's login. */
    public void ntLogin() {
        genClientLoginSn();
        login();
    }

    public void ntLogout() {
        logout();
    }

    public void ntOpenManager() {
        openManager();
    }

    public void ntGameLoginSuccess() {
        gameLoginSuccess();
    }

    public void ntCheckOrder(OrderInfo orderInfo) {
        checkOrder(orderInfo);
    }

    public void ntExtendFunc(String func) {
        extendFunc(func);
    }

    /** The host itself handles no methodId; channels override this. */
    public void extendFunc(String func) {
        UniSdkUtils.d(TAG, "extendFunc: " + func);
    }

    /** A channel's answer to an extendFunc; no game-side listener exists in this host. */
    public void extendFuncCall(String msg) {
        UniSdkUtils.d(TAG, "extendFuncCall: " + msg);
    }

    public void genClientLoginSn() {
        setPropStr("CLIENT_LOGIN_SN", UUID.randomUUID().toString().replace("-", ""));
    }

    public void handleOnPause() {
    }

    public void handleOnResume() {
    }

    public void saveClientLog(OrderInfo orderInfo, String logInfo) {
        UniSdkUtils.d(TAG, "clientLog: " + logInfo);
    }

    /** Data report; there is no report server, so the record is written to the log. */
    public void DRPF(String json) {
        UniSdkUtils.i(TAG, "DRPF: " + json);
    }

    // ---- properties and features ----
    public String getPropStr(String key) {
        return getPropStr(key, "");
    }

    public String getPropStr(String key, String defValue) {
        if (key == null) {
            return defValue;
        }
        String value = props.get(key);
        return value != null ? value : defValue;
    }

    public void setPropStr(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            props.remove(key);
        } else {
            props.put(key, value);
        }
    }

    public int getPropInt(String key, int defValue) {
        String value = getPropStr(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public void setPropInt(String key, int value) {
        setPropStr(key, String.valueOf(value));
    }

    public void setFeature(String feature, boolean enabled) {
        if (feature != null) {
            features.put(feature, enabled);
        }
    }

    public boolean hasFeature(String feature) {
        if (feature == null) {
            return false;
        }
        Boolean enabled = features.get(feature);
        return enabled != null && enabled;
    }

    public String getPlatform() {
        return "ad";
    }

    public String getUdid() {
        return UniSdkUtils.getDeviceUDID(myCtx);
    }

    public String getAppChannel() {
        return getPropStr("APP_CHANNEL");
    }

    public String getSDKVersion(String channel) {
        return SdkMgr.getBaseVersion();
    }

    public String getUniSDKVersion() {
        return SdkMgr.getBaseVersion();
    }

    // ---- listeners and the channel's results ----
    public void setLoginListener(OnLoginDoneListener listener, int flag) {
        loginListener = listener;
        loginListenerFlag = flag;
    }

    public void setLogoutListener(OnLogoutDoneListener listener, int flag) {
        logoutListener = listener;
        logoutListenerFlag = flag;
    }

    public void setWebOrderByCodeScannerListener(OnOrderCheckListener listener, int flag) {
        orderCheckListener = listener;
        orderCheckListenerFlag = flag;
    }

    /** The channel reports a login result (0 is success) to the registered login listener. */
    public void loginDone(final int code) {
        final OnLoginDoneListener listener = loginListener;
        if (listener != null) {
            deliver(loginListenerFlag, new Runnable() {
                @Override
                public void run() {
                    listener.loginDone(code);
                }
            });
        }
    }

    public void logoutDone(final int code) {
        final OnLogoutDoneListener listener = logoutListener;
        if (listener != null) {
            deliver(logoutListenerFlag, new Runnable() {
                @Override
                public void run() {
                    listener.logoutDone(code);
                }
            });
        }
    }

    public void checkOrderDone(final OrderInfo orderInfo) {
        final OnOrderCheckListener listener = orderCheckListener;
        if (listener != null) {
            deliver(orderCheckListenerFlag, new Runnable() {
                @Override
                public void run() {
                    listener.orderCheckDone(orderInfo);
                }
            });
        }
    }

    private static void deliver(int flag, Runnable r) {
        if (flag == 1 && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            r.run();
        }
    }
}
