/*
 * Drives the app's main screen: it fetches version-control and display-switch data, decides from
 * the fetched version record whether to force, offer or only flag an update, and runs the APK
 * download and install flow. checkVersion picks the case, records the outcome in the
 * "hasNewVersion" preference, and on force or guide goes through showDialog, which wires an update
 * dialog, a progress dialog, a download task and a countdown timer. The timer and the download
 * share fakeProgress and factProgress, and the install starts from whichever of the two finishes
 * last. SharedPreferences also carries the key of the once-shown version ("vcShows") and the path
 * of a fully downloaded APK ("apkOk") between calls.
 */
package com.netease.kol.viewmodel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.App;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.util.DownloadFileTask;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.view.DownloadProgressDialog;
import com.netease.kol.view.UpdateDialog;
import com.netease.kol.vo.ConnectInfo;
import com.netease.kol.vo.DisplaySwitchBean;
import com.netease.kolcommon.bean.VersionControl;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel {

    /**
     * Each data holder is paired with the state holder declared below it: versionLiveData with
     * versionResponse, displaySwitchLiveData with displaySwitchResponse.
     */
    public MediatorLiveData<VersionControl> versionLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DisplaySwitchBean> displaySwitchLiveData = new MediatorLiveData<>();

    public MutableLiveData<APIResponse.APIResponseState> versionResponse = new MutableLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> displaySwitchResponse = new MutableLiveData<>();
    public MutableLiveData<com.netease.kol.vo.CSBean> csBean = new MutableLiveData<>();
    public MutableLiveData<com.netease.kol.vo.msgcenter.MsgCenterHomeBean> unreadMessageCount = new MutableLiveData<>();
    // Reported user actions (the new-user tasks dialog): the answer, and the request state.
    public MediatorLiveData<Integer> requestScope = new MediatorLiveData<>();
    public MutableLiveData<com.netease.kolcommon.bean.APIResponse.APIResponseState> userActionResult = new MutableLiveData<>();

    private APIService apiService;

    private SharedPreferences sp;

    /**
     * Replaced by a new dialog on every showDialog call, so it refers to the dialog shown most
     * recently.
     */
    public UpdateDialog updateDialog;
    /**
     * Recreated in each showDialog call; it is started only from the confirm click, so no fake
     * progress runs before the user confirms.
     */
    private CountDownTimer downTimer;

    /**
     * Set to true once an install intent has been sent from the progress flow, and to false when
     * the user cancels the update dialog.
     */
    public boolean showUpdateDialogAgain = false;

    // APP 升级用时
    private long reachUpdateTime = 0;
    /**
     * Both are epoch seconds: reachUpdateTime is stamped when a dialog is built, startUpdateTime
     * when a download begins; their difference from "now" is the elapsed time passed to
     * LogUploadUtil.
     */
    private long startUpdateTime = 0;

    // 真实下载进度 [0, 1]
    private int factProgress = 0;
    // 伪造下载进度 [0, 99]
    private int fakeProgress = 0;

    @Inject
    MainViewModel(APIService apiService, SharedPreferences sp) {
        this.apiService = apiService;
        this.sp = sp;
    }

    public void queryDisplaySwitch() {
        LiveDataUtil.connect(displaySwitchLiveData, apiService.queryDisplaySwitch(), displaySwitchResponse);
    }

    public void getVersionControl() {
        LiveDataUtil.connect(versionLiveData, apiService.getVersionControl(), versionResponse);
    }

    // 升级弹窗
    public void checkVersion(VersionControl versionControl, ConnectLiveData networkState,
                             FragmentActivity act) {
        // The version must split on "-" into exactly two parts, e.g. "25-abc"; null, empty, "25"
        // or "25-a-b" all clear the flag and show nothing.
        if (versionControl == null || TextUtils.isEmpty(versionControl.version) ||
                versionControl.version.split("-").length != 2) {
            // commit() writes synchronously, so the flag is stored before this method returns.
            sp.edit().putBoolean("hasNewVersion", false).commit();
            return;
        }
        try {
            // Only the numeric part before the dash is compared: "25-abc" gives 25.
            String vcStr = versionControl.version.split("-")[0];
            // With no minVersion the value stays 0, which the force branch below treats as "no
            // minimum".
            String mVcStr = "0";
            if (versionControl.minVersion != null && !versionControl.minVersion.equals("")) {
                mVcStr = versionControl.minVersion.split("-")[0];
            }
            int versionCode = Integer.parseInt(vcStr);
            int miniVersionCode = Integer.parseInt(mVcStr);
            // 当前APP版本号
            int currentVersionCode = 21;
            Timber.d("versionCode %s %s", versionCode, miniVersionCode);
            ConnectInfo networkInfo = networkState.getValue();
            Timber.d("networkInfo %s", networkInfo != null ? networkInfo.getType() : null);
            // Holds the version string whose guide dialog was shown with popMode 0, so that
            // version is not offered again.
            String vcShowVersion = sp.getString("vcShows", "");
            // Force: with minVersion "21-x", 21 <= 21 and updateMode containing "1" forces the
            // update. Guide: a higher version, updateMode containing "0", popMode not 2, the
            // version not already shown under popMode 0, and network allowed ("0" matches Wi-Fi,
            // "1" matches any other type). A null networkInfo skips the guide dialog.
            if (miniVersionCode != 0 && currentVersionCode <= miniVersionCode
                    && versionControl.updateMode.contains("1")) {
                // 强制升级
                forceUpdate(versionControl, act);
                sp.edit().putBoolean("hasNewVersion", true).commit();
            } else if (currentVersionCode < versionCode
                    && versionControl.updateMode.contains("0") &&
                    ((versionControl.popMode != 0
                            || vcShowVersion == null
                            || !vcShowVersion.equals(versionControl.version)))
                    && versionControl.popMode != 2 &&
                    networkInfo != null &&
                    ((versionControl.network.contains("0") && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) ||
                            (versionControl.network.contains("1") && networkInfo.getType() != ConnectivityManager.TYPE_WIFI))) {
                // 引导升级
                guideUpdate(versionControl, act);
                sp.edit().putBoolean("hasNewVersion", true).commit();
            } else if (currentVersionCode < versionCode && versionControl.updateMode.contains("0")) {
                // A newer optional version exists but the dialog is suppressed (popMode 2, already
                // shown, or network not allowed); only the flag is set.
                sp.edit().putBoolean("hasNewVersion", true).commit();
            } else {
                // No newer version, or a newer version whose updateMode lacks "0" and that is not
                // forced.
                sp.edit().putBoolean("hasNewVersion", false).commit();
            }
            Timber.d("versionCode sp= %s", sp.getBoolean("hasNewVersion", false));
        } catch (NumberFormatException e) {
            // A non-numeric version part lands here and leaves "hasNewVersion" at its previous
            // value.
            Timber.e("版本号转换错误");
        }
    }

    /**
     * Shows a closable dialog; popMode 0 records the version so checkVersion will not guide to it
     * again, any other popMode clears the record.
     */
    public void guideUpdate(VersionControl vc, FragmentActivity act) {
        showDialog(vc, true, act);
        if (vc.popMode != null && vc.popMode == 0) {
            sp.edit().putString("vcShows", vc.version).apply();
        } else {
            sp.edit().putString("vcShows", null).apply();
        }
    }

    /**
     * The dialog cannot be closed by tapping outside it.
     */
    public void forceUpdate(VersionControl vc, FragmentActivity act) {
        // 强制升级
        showDialog(vc, false, act);
    }

    /**
     * Builds the update dialog and the progress pipeline for one version. Confirming either
     * installs an already downloaded APK or starts the download and the fake-progress timer
     * together, swapping the update dialog for the progress dialog.
     */
    private void showDialog(VersionControl versionControl, boolean canClose, FragmentActivity act) {
        reachUpdateTime = System.currentTimeMillis() / 1000L;
        // E.g. version "25-abc" gives "<cache dir>/apk/kol_v_code25-abc.apk"; the path doubles as
        // the "apkOk" marker value.
        String apkFileName = getFileName("/apk/kol_v_code" + versionControl.version, ".apk");
        // 是否支持点空白处关闭 Dialog
        DownloadProgressDialog progressDialog = DownloadProgressDialog.newInstance().canClose(canClose);
        updateDialog = UpdateDialog.newInstance()
                .canClose(canClose).setTitle(versionControl.title).setContent(versionControl.content);
        // When it finishes, the task reports a Boolean; only true proceeds, and only once the fake
        // counter has reached 99, otherwise the timer's onFinish installs.
        DownloadFileTask apkFile = new DownloadFileTask()
                .setOnPostExecute(b -> {
                    if (b != null && b) {
                        if (fakeProgress < 99) return null; // 伪造进度未走完时，由倒计时结束后安装
                        // Status 1 marks a finished download together with the seconds since it
                        // started.
                        LogUploadUtil.setUpdateDRPF(reachUpdateTime, 1, (System.currentTimeMillis() / 1000L) - startUpdateTime);
                        sp.edit().putString("apkOk", apkFileName).apply();
                        sendIntentToInstallApk(apkFileName, act);
                        progressDialog.dismissAllowingStateLoss();
                        showUpdateDialogAgain = true;
                    }
                    return null;
                }).setOnProgressUpdate(f -> {
                    // Progress may arrive off the main thread, so the dialog update is posted to
                    // the UI thread; nothing is drawn while the dialog is not added.
                    act.runOnUiThread(() -> {
                        if (progressDialog.isAdded()) {
                            // The first reported step of 0.1 is logged as the time the server took
                            // to start responding.
                            if (f == 0.1f) {
                                Timber.d("响应下载使用时间: %s", (System.currentTimeMillis() / 1000L) - startUpdateTime);
                            }
                            // Flooring keeps the real part at 0 until the download reports 1, so
                            // the bar shows at most 99 + 1 = 100.
                            factProgress = (int) Math.floor(f);
                            progressDialog.setProgress(fakeProgress + factProgress);
                        }
                    });
                    return null;
                });
        // 100 * 99 = 9900
        downTimer = new CountDownTimer(9900, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks every 100 ms over 9900 ms: with 4900 ms left, (9900 - 4900) / 100 = 50.
                fakeProgress = (int) ((9900 - millisUntilFinished) / 100);
                if (progressDialog.isAdded()) {
                    progressDialog.setProgress(fakeProgress + factProgress);
                }
            }

            @Override
            public void onFinish() {
                fakeProgress = 99;
                if (progressDialog.isAdded()) {
                    progressDialog.setProgress(fakeProgress + factProgress);
                }
                // If the real download has not reached 1 yet, installing is left to the task's
                // completion callback.
                if (factProgress != 1) return;
                LogUploadUtil.setUpdateDRPF(reachUpdateTime, 1, (System.currentTimeMillis() / 1000L) - startUpdateTime);
                sp.edit().putString("apkOk", apkFileName).apply();
                sendIntentToInstallApk(apkFileName, act);
                progressDialog.dismissAllowingStateLoss();
                showUpdateDialogAgain = true;
            }
        };

        // Cancel only closes the dialog; the timer and any download are started solely from the
        // confirm path.
        updateDialog.setInterface(new UpdateDialog.UpdateDialogInterface() {
            @Override
            public void onCancelClick() {
                updateDialog.dismissAllowingStateLoss();
                showUpdateDialogAgain = false;
            }

            @Override
            public void onConfirmClick() {
                String apkReady = sp.getString("apkOk", "");
                File targetFile = new File(apkFileName);
                // Reuses the file only when it exists and its path equals the stored "apkOk"
                // value, i.e. a previous run finished it.
                if (targetFile.exists() && apkReady != null && apkReady.equals(apkFileName)) {
                    sendIntentToInstallApk(apkFileName, act);
                } else {
                    if (downTimer != null) { // 开始伪造进度
                        downTimer.cancel();
                        downTimer.start();
                    }
                    // Status 0 is logged with zero elapsed time at the moment the download starts.
                    startUpdateTime = System.currentTimeMillis() / 1000L;
                    Timber.d("开始下载时间: %s", startUpdateTime);
                    LogUploadUtil.setUpdateDRPF(reachUpdateTime, 0, 0);
                    // 发起下载
                    apiService.downloadFile(versionControl.downloadUrl)
                            .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    Timber.d("download response code: %s", response.code());
                                    // Only a successful response hands the body and target path to
                                    // the task; failures reach onFailure, which logs status -1.
                                    if (response.isSuccessful()) {
                                        apkFile.execute(new Pair<>(response.body(), apkFileName));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    LogUploadUtil.setUpdateDRPF(reachUpdateTime, -1, (System.currentTimeMillis() / 1000L) - startUpdateTime);
                                    Timber.e(t);
                                }
                            });
                    // The update dialog is replaced by the progress dialog right after the request
                    // is queued.
                    updateDialog.dismissAllowingStateLoss();
                    progressDialog.show(act.getSupportFragmentManager(), "download-modal");
                }
            }
        });

        updateDialog.show(act.getSupportFragmentManager(), "version-modal");
    }

    /**
     * Prefers the external cache directory when external storage is mounted, else the internal
     * cache; returns null if the chosen directory is unavailable.
     */
    private String getFileName(String name, String exec) {
        File path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = App.appContext.getExternalCacheDir();
        } else {
            path = App.appContext.getCacheDir();
        }

        if (path != null) {
            return path.getAbsolutePath() + name + exec;
        }

        return null;
    }

    /**
     * Opens the APK with ACTION_VIEW so the system installer can handle it.
     */
    private void sendIntentToInstallApk(String apkFileName, FragmentActivity act) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File targetFile = new File(apkFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(App.appContext,
                    "com.netease.kol.fileprovider", targetFile);
            intent.setData(contentUri);
        } else {
            // Older versions accept a plain file URI with the APK MIME type.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Timber.d("goto install apk!");
        act.startActivity(intent);
    }

}
