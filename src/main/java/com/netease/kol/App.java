/*
 * Application class that prepares per-process WebView storage and multidex while attaching. Then,
 * only in the main app process, it publishes static context holders, starts MMKV and KwaiAuthAPI,
 * and, once the "is_first_init" preference reads false, enables a file provider and runs initSdks.
 * The static fields instance, appContext and prefs hold shared state that getAppPreferences and
 * other classes read after onCreate. findVisiblePage is a separate helper that walks a fragment
 * tree to report the page being viewed.
 */
package com.netease.kol;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.kwai.auth.KwaiAuthAPI;
import com.netease.kol.api.IAPIService;
import com.netease.kol.di.DaggerAppComponent;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.ntunisdk.application.NtSdkApplication;
import com.netease.ntunisdk.base.ApplicationHandler;
import com.netease.ntunisdk.ngplugin.common.AppContextProvider;
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder;
import com.netease.ntunisdk.ngplugin.common.ActivityLifecycleListener;
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment;
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment;
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment;
import com.netease.ntunisdk.ngplugin.common.CommunityApi;
import com.netease.ntunisdk.ngplugin.common.ContextHolder;
import com.netease.ntunisdk.ngplugin.common.ExtractorImpl;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.LogBeanDecorator;
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper;
import com.netease.ntunisdk.ngplugin.common.NullExtractorOutput;
import com.netease.ntunisdk.ngplugin.common.PushInitCallback;
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil;
import com.netease.ntunisdk.ngplugin.common.SentryConfigurer;
import com.netease.pushclient.PushManager;
import com.tencent.mmkv.MMKV;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.performance.AppStartMetrics;

import java.lang.ref.WeakReference;
import java.util.List;

public class App extends NtSdkApplication {
  /**
   * Assigned only in the main process by onCreate; stays null in any other process of the app.
   */
  public static App instance;
  public static Context appContext;
  public static WeakReference<Activity> activityRef;
  public static SharedPreferences prefs;
  
  public static int startupState = 0;
  public static int activityCount;

  /**
   * Creates the "kol_app" preferences on first call and caches them; it reads appContext, so it
   * only works after onCreate has run in the main process.
   */
  public static SharedPreferences getAppPreferences() {
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("kol_app", Context.MODE_PRIVATE);
    }
    return prefs;
  }

  /** The Dagger graph; DaggerApplication injects App from it and serves it to activities and fragments. */
  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    return DaggerAppComponent.builder().application(this).build();
  }

  /**
   * Before super.attachBaseContext, from Android P on, each process that uses WebView needs its
   * own data directory; the process name as suffix keeps them apart, and it must be set before any
   * WebView is created in the process.
   */
  @Override
  public final void attachBaseContext(Context base) {
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
      WebView.setDataDirectorySuffix(getProcessName());
    }
    super.attachBaseContext(base);
    ApplicationHandler.handleOnApplicationAttachBaseContext(base,this);
    // Loads the secondary dex files here so classes in them can be reached by the time onCreate
    // runs.
    MultiDex.install(this);
  }
  
  @Override
  public final void onCreate(){
    AppStartMetrics.onApplicationCreate(this);

    super.onCreate();
    int pid = android.os.Process.myPid();
    // Found by matching this pid among the running processes; it stays null if none matches, and
    // then the main-process block below is skipped.
    String processName = null;
    ActivityManager activityManager =(ActivityManager) getSystemService
        (Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningAppProcessInfo processInfo : activityManager
        .getRunningAppProcesses()) {
      if (processInfo.pid == pid) {
        processName = processInfo.processName;
        break;
      }
    }
    // Every other process only runs super.onCreate and the start metrics.
    if ("com.netease.kol".equals(processName)) {
      instance = this;
      appContext = getApplicationContext();
      // The flag defaults to true when the key is absent, so on a fresh install the provider and
      // the SDKs below stay off until it is stored as false.
      if (!getAppPreferences().getBoolean("is_first_init", true)) {
        AppContextProvider.init(instance);
        try {
          //启用provider
          ComponentName componentName2 = new ComponentName(this, UtilsFileProvider.class);
          PackageManager pm = this.getPackageManager();
          // DONT_KILL_APP keeps the running process alive while the component state changes; any
          // failure is printed and startup continues.
          pm.setComponentEnabledSetting(componentName2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      Context applicationContext = getApplicationContext();
      ContextHolder.appContext = applicationContext;
      MMKV.initialize(this);
      KwaiAuthAPI.init(this);
      if (!appContext.getSharedPreferences("kol_app", Context.MODE_PRIVATE).getBoolean("is_first_init", true)) {
        initSdks();
      }

      // Registered in the main process whatever the flag says.
      registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }
    AppStartMetrics.onApplicationPostCreate(this);
  }

  /**
   * Starts the SDKs in a fixed order, then fills static holders: QrCodeHttpUtil and
   * AppHandlerHolder each get a service from createService and a handler object, so code reading
   * those fields depends on this method having run.
   */
  public final void initSdks() {
    ApplicationHandler.handleOnApplicationOnCreate(getApplicationContext(), this);
    DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY");
    DouYinOpenApiFactory.init(douYinOpenConfig);
    SentryConfigurer sentryConfigurer = new SentryConfigurer(true);
    SentryAndroid.init(this, new AndroidLogger(), sentryConfigurer::configure);

    PushManager.init(this, new PushInitCallback(this));
    KolUsage.fCountLazy.getValue().finishInit();

    NullExtractorOutput.extractorClass = ExtractorImpl.class;

    IAPIService apiService = _ExtentionsKt.createService(IAPIService.class);
    QrCodeHttpUtil.api = apiService;
    QrCodeHttpUtil.appHandler = new LogBeanDecorator();

    CommunityApi api = _ExtentionsKt.createService(CommunityApi.class);
    AppHandlerHolder.api = api;

    AppHandlerHolder.appHandler = new MaterialReportHelper();
  }

  /**
   * Depth-first search over added, attached, visible fragments: each one's own usage info is taken
   * first, then its children are searched, and any later non-null result overwrites page. So a
   * child's info beats its parent's, and a later sibling beats an earlier one. Example: visible A
   * with info a, then visible B with info b whose visible child C has info c, gives a, then b,
   * then c, so c is returned. Returns null when nothing visible reports info.
   */
  public static KolPageVisitBean findVisiblePage(FragmentManager  fm){
    KolPageVisitBean page = null;
    List<Fragment> fragments = fm.getFragments();
    if (!fragments.isEmpty()){
      for (Fragment fragment : fragments) {
        if (fragment.isAdded()
            && !fragment.isDetached()
            && fragment.isVisible()
            && fragment.getUserVisibleHint()
            ){

          // Only the first matching type is used for a fragment; fragments of other types add
          // nothing themselves, but their children are still searched.
          if (fragment instanceof BaseUsageFragment){
            KolPageVisitBean p = ((BaseUsageFragment) fragment).getUsageInfo();
            if(p!=null)page = p;
          }
          else if (fragment instanceof BottomSheetFragment) {
            KolPageVisitBean p = ((BottomSheetFragment) fragment).getUsageParams();
            if(p!=null)page = p;
          }
          else if (fragment instanceof BaseBottomSheetFragment) {
            KolPageVisitBean p = ((BaseBottomSheetFragment) fragment).getUsageInfo();
            if(p!=null)page = p;
          }
          KolPageVisitBean p = findVisiblePage(fragment.getChildFragmentManager());
          if(p!=null)page = p;
        }
      }
    }
    return page;
  }
}
