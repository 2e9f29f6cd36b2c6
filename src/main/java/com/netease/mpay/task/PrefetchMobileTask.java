/*
 * Fetches the device's mobile number through the QuickLogin SDK and reports it, with the carrier,
 * to a PrefetchListener. It works in two modes selected by doPrefetchCache. start() runs a silent
 * background prefetch that only fills the static cache, and onRetry() runs a foreground fetch with
 * a progress dialog that notifies the listener, first reusing a still-valid cache. doInBackground
 * blocks its worker thread on a BlockingResult until an SDK callback fires or the timeout passes.
 * Carrier lookup goes through the login channel config, emulator and platform checks, and the
 * network type; GlobalConfig.loginType is the fallback when a live value is missing.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.login.OnePassLoginMgr;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.task.base.AsyncTaskCompat;
import com.netease.mpay.widget.BlockingResult;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.LoginProgressDialog;
import com.netease.mpay.widget.UiUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

public class PrefetchMobileTask extends AsyncTaskCompat<Void, Void, PrefetchMobileTask.PrefetchData> {
    /**
     * A fetched number and carrier, stamped with the monotonic elapsedRealtime clock so that
     * wall-clock changes do not affect its age.
     */
    public static class PrefetchData {
        String mobileNumber;
        String carrier;
        long timestamp = 0;

        public PrefetchData(String mobileNumber, String carrier) {
            this.mobileNumber = mobileNumber;
            this.carrier = carrier;
            this.timestamp = SystemClock.elapsedRealtime();
            Logger2.log(ApiPrefetchMobileTask + String.format("PrefetchData currentTimestamp: %s", System.currentTimeMillis()));
        }

        /**
         * Valid only when both strings are non-empty and the data is younger than 100 * 1000 ms,
         * which is 100 seconds. Data stamped 99,000 ms ago passes and data stamped 100,000 ms ago
         * fails.
         */
        public boolean isValid() {
            boolean valid = false;
            long elapsedTimeMillis = SystemClock.elapsedRealtime() - this.timestamp;
            if (!TextUtils.isEmpty(this.mobileNumber) && !TextUtils.isEmpty(this.carrier) &&
                    elapsedTimeMillis < 100 * 1000) {
                valid = true;
            }
            Logger2.log(ApiPrefetchMobileTask + String.format("PrefetchData isValid: %s, elapsedTimeMillis: %s", valid, elapsedTimeMillis));
            return valid;
        }
    }

    public interface PrefetchListener {
        void onPrefetchResult(boolean hasError, @Nullable String mobileNumber, @Nullable String carrier);
    }

    private static final String ApiPrefetchMobileTask = "ApiPrefetchMobileTask: ";

    private final Activity activity;
    private final PrefetchListener listener;
    private final String account;
    private final int timeoutSeconds;
    /**
     * Static, so it is shared by every instance. start() fills it, and onRetry() reads it and then
     * clears it.
     */
    private static PrefetchData cache;
    /**
     * True for the silent start() path and false for onRetry(). It selects how the carrier is
     * resolved, whether the cache is written and whether a dialog is shown.
     */
    private boolean doPrefetchCache;
    private LoginProgressDialog progressDialog;
    /**
     * Written from the SDK callbacks and read after the wait. If the timeout expires before any
     * callback fires, prefetching stays true and prefetchStatus stays "fail" for the end log.
     */
    private boolean prefetching;
    private String prefetchStatus;
    private boolean forceRefresh;

    public PrefetchMobileTask(Activity activity, String account, int timeoutSeconds,
                              PrefetchListener listener) {
        this.activity = activity;
        this.account = account;
        this.timeoutSeconds = timeoutSeconds;
        this.listener = listener;
        this.doPrefetchCache = false;
    }

    @Override
    public PrefetchData doInBackground(Void... voids) {
        PrefetchData data = null;
        String carrier = null;

        // The silent path skips the per-account channel config and checks only the device and
        // network; the retry path also requires channel 7 to be enabled and visible for this
        // account.
        if (doPrefetchCache) {
            carrier = resolveCarrier(activity);
        } else {
            carrier = getCarrierForAccount(activity, account);
        }
        // With no carrier the SDK is never called, data stays null, and in cache mode a
        // placeholder with a null number is stored.
        if (carrier != null) {
            String appId = (String) SdkSupport.getClientParam(activity, 7);
            QuickLogin instance = QuickLogin.getInstance(activity.getApplicationContext(), appId);
            instance.setPrefetchNumberTimeout(timeoutSeconds);
            BlockingResult<PrefetchData> blockingResult = new BlockingResult<>();
            Logger2.log(ApiPrefetchMobileTask + "one prefetch at " + System.currentTimeMillis() + ", " +
                    "version " + instance.getSDKVersion() + ", prefetchCache " + doPrefetchCache);
            // Logs the attempt's start; logEndType0 below logs its end.
            OnePassLoginMgr.getInstance().logStartType0();
            long startTime = System.currentTimeMillis();
            prefetching = true;
            prefetchStatus = "fail";
            // Copied into a final local because the anonymous listener can capture only
            // effectively final variables, and carrier was reassigned above.
            final String carrierCopy = carrier;
            instance.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                @Override
                public void onGetMobileNumberSuccess(String mobileType, String mobileNumber) {
                    Logger2.log(ApiPrefetchMobileTask + String.format("one prefetch done: at %s, %s, %s", System.currentTimeMillis(), mobileType, mobileNumber));
                    prefetching = false;
                    prefetchStatus = "success";
                    PrefetchData data = new PrefetchData(mobileNumber, carrierCopy);
                    blockingResult.setResult(data);
                }

                @Override
                public void onGetMobileNumberError(String mobileType, String accessCode) {
                    Logger2.log(ApiPrefetchMobileTask + String.format("one prefetch error: at %s, %s, %s", System.currentTimeMillis(), mobileType, accessCode));
                    prefetching = false;
                    prefetchStatus = "fail";
                    blockingResult.setResult(null);
                }
            });
            // The local wait uses the same timeout as the SDK; multiplying by 1000L does the math
            // in long, so 5 gives 5000 ms.
            blockingResult.setTimeout(timeoutSeconds * 1000L);
            blockingResult.await();
            data = blockingResult.getResult();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            OnePassLoginMgr.getInstance().logEndType0(prefetchStatus, prefetching, duration);
        }

        if (doPrefetchCache) {
            // On failure the cache still gets a record with a null number. Its isValid() is false,
            // so a later start() runs the prefetch again instead of returning early.
            cache = data != null ? data : new PrefetchData(null, carrier);
        }

        return data;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The dialog shows only for a foreground retry that is not a forced refresh; the silent
        // cache prefetch never shows one.
        if (!doPrefetchCache && !forceRefresh) {
            progressDialog = LoginProgressDialog.create(activity, false);
            progressDialog.show();
        }
    }

    @Override
    public void onPostExecute(@Nullable PrefetchData data) {
        super.onPostExecute(data);
        Logger2.log(ApiPrefetchMobileTask + "one prefetch task done at " + System.currentTimeMillis());
        // The activity check skips dismissing the dialog when the activity is already gone.
        if (progressDialog != null && progressDialog.isShowing() && !UiUtils.isActivityGone(activity)) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // When the fetch yields nothing, GlobalConfig.loginType stands in; if that is also null,
        // the listener gets null values.
        if (data == null) {
            PrefetchData previousData = GlobalConfig.loginType;
            if (previousData == null) {
                notifyListener(false, null, null);
                return;
            }
            data = previousData;
        }
        notifyListener(false, data.mobileNumber, data.carrier);
    }

    /**
     * Records the mobile value, which may be null, on OnePassLoginMgr before calling the listener.
     * Every call in this class passes false for hasError.
     */
    private void notifyListener(boolean hasError, @Nullable String mobile, @Nullable String carrier) {
        OnePassLoginMgr.getInstance().setSnsapiMobile(mobile);
        if (listener != null) {
            listener.onPrefetchResult(hasError, mobile, carrier);
        }
    }

    /**
     * When the account store already has accounts, this reports an empty result and does not
     * prefetch. When a valid cache exists it returns without notifying the listener.
     */
    public void start() {
        doPrefetchCache = true;
        if (hasAccounts()) {
            Logger2.log(ApiPrefetchMobileTask + "account list not empty, ignore");
            notifyListener(false, null, null);
            return;
        }
        if (cache != null && cache.isValid()) {
            return;
        }

        this.execute();
    }

    /**
     * Here hasError and cached are the caller's inputs, not fetch results. With cached set and a
     * valid cache, the listener gets the cached values only if the account's channel still yields
     * a carrier. The cache is cleared on every path that reaches it, so it is consumed at most
     * once.
     */
    public void onRetry(boolean hasError, boolean cached) {
        doPrefetchCache = false;
        if (hasError && hasAccounts()) {
            notifyListener(false, null, null);
            return;
        }
        if (cached) {
            if (cache != null && cache.isValid()) {
                String carrier = getCarrierForAccount(activity, account);
                if (carrier != null) {
                    notifyListener(false, cache.mobileNumber, cache.carrier);
                } else {
                    notifyListener(false, null, null);
                }
                cache = null;
                return;
            }
        }

        cache = null;
        this.execute();
    }

    private boolean hasAccounts() {
        // Builds a fresh AccountManager for each check and treats a null store, null items or an
        // empty list as having no accounts.
        AccountData data = new AccountManager(activity, account).getAccountStore().getAccountData();
        if (data != null && data.items != null && data.items.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns null on an emulator or when platform 7 is unusable. Otherwise it uses the
     * network-derived carrier, falling back to the carrier in GlobalConfig.loginType when that is
     * empty.
     */
    private static String resolveCarrier(Activity activity) {
        if (DeviceInfoUtil.isEmulator()) {
            return null;
        }

        boolean platformUsable = SdkSupport.isPlatformUsable((Context) activity, 7);
        if (!platformUsable) {
            return null;
        }

        String carrier = getCarrier(activity);
        // Logs whether the live network produced a carrier, before the GlobalConfig fallback can
        // fill it in.
        OnePassLoginMgr.getInstance().logShouldQuickLogin(!TextUtils.isEmpty(carrier));
        if (TextUtils.isEmpty(carrier)) {
            PrefetchData prefetchData = GlobalConfig.loginType;
            if (prefetchData != null) {
                carrier = prefetchData.carrier;
            }
        }

        return carrier;
    }

    @Nullable
    private static String getCarrier(Activity activity) {
        QuickLogin quickLogin = QuickLogin.getInstance();
        // The network type from QuickLogin is mapped to a carrier name only when NetworkHelper
        // accepts it; any other type gives null.
        int yidunNetwork = quickLogin.checkNetWork(activity);
        boolean networkSupported = AppModeHelper.NetworkHelper.isNetworkSupported(yidunNetwork);
        Logger2.log(ApiPrefetchMobileTask + "getCarrier2: yidunNetwork: " + yidunNetwork + ", networkSupport: " + networkSupported);
        return networkSupported ? AppModeHelper.NetworkHelper.getCarrier(yidunNetwork) : null;
    }

    @Nullable
    private static String getCarrierForAccount(Activity activity, String account) {
        LoginChannelConfig loginChannelConfig = LoginChannelConfig.loadConfig(activity, account);
        // Both enabled and visible must hold for channel 7 before the device checks run;
        // findChannel and getChannelState are dereferenced directly.
        if (loginChannelConfig.findChannel(7).enabled) {
            if (loginChannelConfig.getChannelState(7).visible) {
                return resolveCarrier(activity);
            }
        }

        return null;
    }


    public static boolean hasCarrierForAccount(Activity activity, String account) {
        return getCarrierForAccount(activity, account) != null;
    }

    /**
     * Affects only the progress dialog, which it suppresses on the retry path. The fetch itself is
     * unchanged.
     */
    public PrefetchMobileTask enableForceRefresh() {
        forceRefresh = true;
        return this;
    }
}
