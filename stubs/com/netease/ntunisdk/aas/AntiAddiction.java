// Stand-in for the anti-addiction library com.netease.ntunisdk.aas.AntiAddiction (external SDK,
// served by no registry), with the members AasNewImpl calls. There is no anti-addiction server
// here: the stand-in keeps what it is told (host, channel, login sn, role, status, alert switch,
// countdown position, listener), knows no play-time limit, so it reports no left time (null) and
// has no dialog to show (showAASDialog answers false, as the caller handles a dialog not shown).
package com.netease.ntunisdk.aas;

import android.app.Application;
import android.content.DialogInterface;

import com.netease.ntunisdk.aas.wigdet.NtSdkTagParser;

public final class AntiAddiction {
    private static final AntiAddiction INSTANCE = new AntiAddiction();

    private volatile Application application;
    private volatile String loginChannel;
    private volatile String mainHost;
    private volatile String clientLoginSn;
    private volatile String roleId;
    private volatile int aasStatus;
    private volatile boolean autoTimeoutAlert = true;
    private final int[] countdownPosition = new int[4];
    private volatile OnAASHandleExtraDataListener extraDataListener;

    private AntiAddiction() {
    }

    public static AntiAddiction getInstance() {
        return INSTANCE;
    }

    public static void onApplicationCreate(Application application) {
        INSTANCE.application = application;
    }

    /** No play-time limit is known, so there is no left time to report. */
    public String queryAASLeftTime() {
        return null;
    }

    /** With no limit there is never "no time left"; nothing to show. */
    public void showNoTimeLeftDialog() {
    }

    public void setLoginChannel(String loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void updateMainHost(String mainHost) {
        this.mainHost = mainHost;
    }

    public void updateAasClientLoginSn(String clientLoginSn) {
        this.clientLoginSn = clientLoginSn;
    }

    public void updateAasCountdownPosition(int x, int y, int width, int height) {
        synchronized (countdownPosition) {
            countdownPosition[0] = x;
            countdownPosition[1] = y;
            countdownPosition[2] = width;
            countdownPosition[3] = height;
        }
    }

    public void checkRealnameWithSn(String sn, int forwardRole, String roleId, String roleName, int level, String ext1, String ext2) {
        this.clientLoginSn = sn;
    }

    public void checkRealnameStatus(String info, String info2, String extMap) {
    }

    public void setAASStatus(int markType) {
        this.aasStatus = markType;
    }

    public void roleEnter(String roleId, int serverId, String uid, String roleName, int level, String server, String ext4) {
        this.roleId = roleId;
    }

    public void roleQuit(int reason) {
        this.roleId = null;
    }

    public void syncGameRoleStatusOnBind(String roleId, boolean on, int serverId, String uid, String extra) {
        this.roleId = on ? roleId : null;
    }

    public void setAutoTimeoutAlert(boolean enabled) {
        this.autoTimeoutAlert = enabled;
    }

    public void setOnAASHandleExtraDataListener(OnAASHandleExtraDataListener listener) {
        this.extraDataListener = listener;
    }

    public boolean showAASDialog(String msgContent, String posBtnTxt, NtSdkTagParser.OnSpanClickListener spanListener,
                                 String negBtnTxt, DialogInterface.OnClickListener posBtnListener,
                                 String negBtnText, DialogInterface.OnClickListener negBtnListener) {
        return false;
    }
}
