// Stand-in for the UniSDK base application class com.netease.ntunisdk.application.NtSdkApplication
// (external SDK, served by no registry). It adds nothing of its own: App does the SDK calls itself
// through ApplicationHandler. It derives from dagger-android's DaggerApplication because the app's
// generated DaggerAppComponent injects App as a DaggerApplication (DaggerApplication_MembersInjector),
// so App supplies applicationInjector() and is the HasAndroidInjector that AndroidInjection needs.
package com.netease.ntunisdk.application;

import dagger.android.DaggerApplication;

public abstract class NtSdkApplication extends DaggerApplication {
}
