/*
 * Declares the contract that AASProxy delegates to, implemented by AasNewImpl and AasOriginImpl so
 * the proxy can switch between them at runtime. Each method is one anti-addiction operation.
 * Implementations may adapt, drop or ignore arguments, so a parameter passed here does not always
 * take effect.
 */
package com.netease.mpay.aas;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.MpayConfig;
import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;

interface AasBridge {

    /**
     * Both implementations return the library's left-time string unchanged, which may be null.
     */
    @Nullable
    String queryAASLeftTime2();

    void roleQuit2(int sdkType);

    void updateAasCountdownPosition2(int x, int y, int width, int height);

    void setAASStatus2(int markType, int aasFun, boolean needForcedHandleResult, String ageTagInfo, String rttsToken, boolean needRetry);

    void setNtSdkStringWithReplaceH22(Activity activity, TextView textView, String text);

    /**
     * Besides registering the link handler, AasOriginImpl stores activity and appId here, and its
     * roleEnter2 depends on them.
     */
    void initMpayAAS(@NonNull Activity activity, @NonNull String appId, @NonNull String key, @NonNull MpayConfig config);

    void updateAasClientLoginSn2(String clientLoginSN);

    void roleEnter2(String roleId, int serverId, String uid, String roleName, int level, String server, String ext4);

    void setUnRealnameText(String gameName, String ssoVideoUrl);

    void checkRealnameStatus2(String info,
                              String info2, @Nullable String ext_map);

    // 内部使用
    void updateRealnameStatus2(String name, String idCardNum, String authSn, boolean authPass,
                               boolean isAdult, boolean isMinor, boolean hasBalance, int status, int code);

    void syncGameRoleStatusOnBind2(String roleId, boolean on, int serverId, String uid, String ext4, boolean isRebind, int level);

    /**
     * disable=true asks for the automatic timeout alert to be turned off; both implementations
     * pass the negated value to their library.
     */
    void disableAutoTimeoutAlert(boolean disable);

    /**
     * The boolean is the implementation's own result; AasNewImpl returns false early when listener
     * is null.
     */
    boolean showAASDialog2(String msgContent, String posBtnTxt, NtSdkTagParser.OnSpanClickListener listener, String negBtnTxt,
                           final DialogInterface.OnClickListener posBtnListener,
                           String negBtnText,
                           final DialogInterface.OnClickListener negBtnListener);

    void showAasTimeoutAlert();

    void updateAasMainHost(String mainHost);

    void checkRealnameWithSn2(String sn, int forwardRole, String roleId, String roleName, int level, String ext1, String ext2);

    void setLoginChannel2(String loginChannel);

}
