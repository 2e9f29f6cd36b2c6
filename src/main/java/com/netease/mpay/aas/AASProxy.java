/*
 * Routes every anti-addiction call from the rest of the SDK to one of two AasBridge
 * implementations, through a single lazily created proxy instance. At construction the active
 * implementation is AasNewImpl when SdkSupport reports the anti-addiction library present;
 * otherwise it is AasOriginImpl, with rollback mode already on. setAasRollback switches to the
 * origin implementation at runtime, and nothing here switches back. Every instance method other
 * than setAasRollback and isAasRollback logs its name and delegates to the active implementation.
 * Four configuration calls (main host, countdown position, initialisation and auto timeout alert)
 * are also sent to the origin implementation while not in rollback, so it holds the same setup if
 * a rollback happens later.
 */
package com.netease.mpay.aas;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;

public class AASProxy {

    /**
     * Written only under the class lock in getInstance; volatile so the unsynchronized first check
     * there never sees a partly constructed proxy.
     */
    private static volatile AASProxy instance = null;

    /**
     * Always an AasOriginImpl, kept even while inactive so that rollback and the mirrored
     * configuration calls have a target.
     */
    @NonNull
    private final AasBridge originImpl;

    /**
     * Target of every delegated call; volatile so a switch made by setAasRollback on one thread is
     * seen by calls on other threads.
     */
    @NonNull
    private volatile AasBridge activeImpl;
    /**
     * True whenever activeImpl is originImpl; it guards the mirrored calls so the origin
     * implementation is not configured twice in rollback.
     */
    private volatile boolean rollbackMode = false;


    /**
     * Private, so instances come only from getInstance; when the library is absent, AasNewImpl is
     * never constructed.
     */
    private AASProxy() {
        originImpl = new AasOriginImpl();
        if (SdkSupport.isAntiAddictionPresent()) {
            activeImpl = new AasNewImpl();
        } else {
            activeImpl = originImpl;
            rollbackMode = true;
        }
    }

    /**
     * Routes every later call to originImpl; it relies on the mirrored calls below having already
     * configured that implementation.
     */
    public void setAasRollback() {
        Logger2.log("AASProxy: setAasRollback");
        rollbackMode = true;
        activeImpl = originImpl;
    }

    public boolean isAasRollback() {
        return rollbackMode;
    }


    /**
     * Double-checked locking: the outer check skips the lock once the proxy exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    public static AASProxy getInstance() {
        if (instance == null) {
            synchronized (AASProxy.class) {
                if (null == instance) {
                    instance = new AASProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Static and independent of the singleton, so it can run before getInstance; the origin
     * library always gets the Application, and the new one only when present.
     */
    public static void onApplicationCreate(Application application) {
        if (SdkSupport.isAntiAddictionPresent()) {
            AasNewImpl.onApplicationCreate(application);
        }
        AasOriginImpl.onApplicationCreate(application);
    }

    /**
     * Returns whatever the active implementation reports, which may be null.
     */
    @Nullable
    public String queryAASLeftTime() {
        Logger2.log("AASProxy: queryAASLeftTime");
        return activeImpl.queryAASLeftTime2();
    }

    /**
     * Synchronized on the proxy, so concurrent requests to show the timeout alert reach the
     * implementation one at a time.
     */
    public synchronized void showAasTimeoutAlert() {
        Logger2.log("AASProxy: showAasTimeoutAlert");
        activeImpl.showAasTimeoutAlert();
    }

    public void setLoginChannel(String loginChannel) {
        Logger2.log("AASProxy: setLoginChannel");
        activeImpl.setLoginChannel2(loginChannel);
    }

    public void roleQuit(int sdkType) {
        Logger2.log("AASProxy: roleQuit");
        activeImpl.roleQuit2(sdkType);
    }

    public void updateAasMainHost(String mainHost) {
        Logger2.log("AASProxy: updateAasMainHost");
        activeImpl.updateAasMainHost(mainHost);
        // Mirror only when originImpl is not already active; in rollback activeImpl is originImpl,
        // and the call would repeat the update.
        if (!rollbackMode) {
            originImpl.updateAasMainHost(mainHost);
        }
    }

    public void updateAasCountdownPosition(int x, int y, int width, int height) {
        Logger2.log("AASProxy: updateAasCountdownPosition");
        activeImpl.updateAasCountdownPosition2(x, y, width, height);
        // Same rule as for the main host: keeps the origin countdown position in step without a
        // duplicate call in rollback.
        if (!rollbackMode) {
            originImpl.updateAasCountdownPosition2(x, y, width, height);
        }
    }

    public void checkRealnameWithSn(String sn, int forwardRole, String roleId, String roleName, int level, String ext1, String ext2) {
        Logger2.log("AASProxy: checkRealnameWithSn");
        activeImpl.checkRealnameWithSn2(sn, forwardRole, roleId, roleName, level, ext1, ext2);
    }

    public void setAASStatus(int markType, int aasFun, boolean needForcedHandleResult, String ageTagInfo, String rttsToken, boolean needRetry) {
        Logger2.log("AASProxy: setAASStatus");
        activeImpl.setAASStatus2(markType, aasFun, needForcedHandleResult, ageTagInfo, rttsToken, needRetry);
    }

    public void setNtSdkStringWithReplaceH22(Activity activity, TextView textView, String text) {
        Logger2.log("AASProxy: setNtSdkStringWithReplaceH22");
        activeImpl.setNtSdkStringWithReplaceH22(activity, textView, text);
    }

    public void initMpayAAS(@NonNull Activity activity, @NonNull String appId, @NonNull String key, @NonNull MpayConfig config) {
        Logger2.log("AASProxy: initMpayAAS");
        activeImpl.initMpayAAS(activity, appId, key, config);
        // AasOriginImpl stores the Activity and app id here, and its roleEnter2 reads them, so
        // mirroring lets roleEnter work after a later rollback.
        if (!rollbackMode) {
            originImpl.initMpayAAS(activity, appId, key, config);
        }
    }

    public void updateAasClientLoginSn(String clientLoginSN) {
        Logger2.log("AASProxy: updateAasClientLoginSn");
        activeImpl.updateAasClientLoginSn2(clientLoginSN);
    }

    public void roleEnter(String roleId, int serverId, String uid, String roleName, int level, String server, String ext4) {
        Logger2.log("AASProxy: roleEnter");
        activeImpl.roleEnter2(roleId, serverId, uid, roleName, level, server, ext4);
    }

    public void setUnRealnameText(String gameName, String ssoVideoUrl) {
        Logger2.log("AASProxy: setUnRealnameText");
        activeImpl.setUnRealnameText(gameName, ssoVideoUrl);
    }

    /**
     * ext_map may be null; the origin implementation does not use it.
     */
    public void checkRealnameStatus(String info,
                                    String info2, @Nullable String ext_map) {
        Logger2.log("AASProxy: checkRealnameStatus");
        activeImpl.checkRealnameStatus2(info, info2, ext_map);
    }

    /**
     * In AasNewImpl this only logs; only the origin implementation passes the result on.
     */
    public void updateRealnameStatus(String name, String idCardNum, String authSn, boolean authPass,
                                     boolean isAdult, boolean isMinor, boolean hasBalance, int status, int code) {
        Logger2.log("AASProxy: updateRealnameStatus");
        activeImpl.updateRealnameStatus2(name, idCardNum, authSn, authPass, isAdult, isMinor, hasBalance, status, code);
    }

    public void syncGameRoleStatusOnBind(String roleId, boolean on, int serverId, String uid, String extra, boolean isRebind, int level) {
        Logger2.log("AASProxy: syncGameRoleStatusOnBind");
        activeImpl.syncGameRoleStatusOnBind2(roleId, on, serverId, uid, extra, isRebind, level);
    }

    public void disableAutoTimeoutAlert(boolean disable) {
        Logger2.log("AASProxy: disableAutoTimeoutAlert");
        activeImpl.disableAutoTimeoutAlert(disable);
        // Keeps both implementations' auto alert setting the same until rollback.
        if (!rollbackMode) {
            originImpl.disableAutoTimeoutAlert(disable);
        }
    }

    /**
     * Returns the implementation's result; with AasNewImpl a null listener yields false and no
     * dialog.
     */
    public boolean showAASDialog(String msgContent,
                                 String posBtnTxt,
                                 NtSdkTagParser.OnSpanClickListener listener,
                                 String negBtnTxt,
                                 DialogInterface.OnClickListener posBtnListener,
                                 String negBtnText,
                                 DialogInterface.OnClickListener negBtnListener) {
        Logger2.log("AASProxy: showAASDialog");
        return activeImpl.showAASDialog2(msgContent, posBtnTxt, listener, negBtnTxt, posBtnListener,
                negBtnText, negBtnListener);
    }

}
