/*
 * Wraps a live Activity in a second Activity object whose Context and Activity calls are each
 * answered by forwarding to the wrapped instance, except that Resources and LayoutInflater lookups
 * return objects chosen at construction. The constructor fixes all state. It keeps the wrapped
 * activity and the supplied Resources and theme, picks an inflater, and attaches the activity's
 * base context to this ContextWrapper. Afterwards getResources, getLayoutInflater and
 * getSystemService hand out the substituted objects. Storage, services, windows, lifecycle
 * callbacks, input dispatch and identity queries all report the wrapped activity. Every field is
 * final, so nothing set up by the constructor changes later.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.DirectAction;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.SharedElementCallback;
import android.app.TaskStackBuilder;
import android.app.VoiceInteractor;
import android.app.assist.AssistContent;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.LocusId;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class AntiProxyActivity extends Activity {
    /**
     * Every forwarding method below dereferences this field. A null activity makes the constructor
     * throw NullPointerException at attachBaseContext, and at the logging line first when an
     * inflater with a context is supplied.
     */
    private final Activity activity;

    /**
     * getLayoutInflater returns this, and so does getSystemService for any service object that is
     * a LayoutInflater. It is either the AntiProxyLayoutInflater built in the constructor or the
     * caller's inflater kept unchanged, which may be null.
     */
    private final LayoutInflater layoutInflater;

    private final Resources.Theme theme;
    /**
     * getResources returns these in place of the wrapped activity's own. The constructor stores
     * them as given, without a null check.
     */
    private final Resources resources;

    /**
     * Runs in a fixed order: store the activity, Resources and theme, pick the inflater, then
     * attach the activity's base context. Attaching last means the base is set exactly once, after
     * everything the overrides read is in place. Any Context method not overridden in this class
     * falls through ContextWrapper to that attached base context. A null or context-less inflater
     * is stored as given.
     */
    public AntiProxyActivity(Resources.Theme theme, Resources res, LayoutInflater inflater, Activity activity) {
        super();

        this.theme = theme;
        this.activity = activity;
        this.resources = res;

        // Wrap the given inflater so that views are inflated against the activity's base context and the given theme
        if (inflater != null && inflater.getContext() != null) {
            // Logs the runtime class name of the base context's Resources at detail level. This
            // only happens when the wrapped inflater is about to be built.
            PluginLogger.detail("activity.getBaseContext(): " + activity.getBaseContext().getResources().getClass().getName());
            // The new inflater gets the caller's inflater, the activity's base context rather than
            // this wrapper, and the theme parameter. Example: an inflater from
            // LayoutInflater.from(activity) has a non-null getContext(), so this branch runs, and
            // each later request for an inflater from this object returns the new one.
            layoutInflater = new AntiProxyLayoutInflater(inflater, activity.getBaseContext(), theme);
        } else {
            // Reached when inflater is null or its getContext() is null. The value is stored
            // unchanged, so getLayoutInflater and getSystemService can then hand out null, or an
            // inflater not bound to the activity's base context.
            layoutInflater = inflater;
        }

        // ContextWrapper accepts one base context and throws IllegalStateException if a base is
        // already set, so this constructor must remain the only caller. After this, Context
        // methods not overridden below, such as getAssets, reach the same base context the
        // activity itself uses.
        attachBaseContext(activity.getBaseContext());
    }

    /**
     * The Context methods from here through isDeviceProtectedStorage answer from the wrapped
     * activity. Package identity, storage paths, databases, broadcasts, services and permission
     * checks are therefore exactly the activity's. Within that range, only getResources,
     * getLayoutInflater, getTheme and getSystemService can answer differently.
     */
    @Override
    public boolean isRestricted() {
        return activity.isRestricted();
    }

    @Override
    public PackageManager getPackageManager() {
        return activity.getPackageManager();
    }

    @Override
    public ContentResolver getContentResolver() {
        return activity.getContentResolver();
    }

    @Override
    public Looper getMainLooper() {
        return activity.getMainLooper();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public Executor getMainExecutor() {
        return activity.getMainExecutor();
    }

    /**
     * Returns the activity's application context, which carries the application's own Resources.
     * Code that climbs from this wrapper to the application context leaves the substituted
     * Resources behind.
     */
    @Override
    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    /**
     * Returns the same object the constructor attached as base. Code that unwraps this wrapper
     * reaches the activity's context chain, not the substituted Resources.
     */
    @Override
    public Context getBaseContext() {
        return activity.getBaseContext();
    }

    /**
     * The override lands on the wrapped activity and changes nothing held here, so the Resources
     * from the constructor keep whatever configuration they already had. The framework refuses
     * this call once the activity's own resources are in use, so the timing rule is the
     * activity's, not the wrapper's.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        activity.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Returns the Resources passed to the constructor. Code that resolves ids, strings or
     * dimensions through this context reads from them, and so do views whose context is this
     * object, since View asks its context for resources.
     */
    @Override
    public Resources getResources() {
        return resources;
    }

    /**
     * Activity would normally return its window's inflater; this returns the field chosen in the
     * constructor instead, bypassing the wrapped activity's window. It is null when the
     * constructor received a null inflater.
     */
    @Override
    @NonNull
    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * Answers with the application context's theme, not the wrapped activity's theme or the theme
     * passed to the constructor. Each call is logged at detail level.
     */
    @Override
    public Resources.Theme getTheme() {
        PluginLogger.detail("AntiProxyContext: getTheme");
        return activity.getApplicationContext().getTheme();
    }

    /**
     * Changes the wrapped activity's theme only. The inflater built in the constructor keeps the
     * theme it was given, and getTheme above keeps answering from the application context, so this
     * change is not visible through the wrapper.
     */
    @Override
    public void setTheme(int resid) {
        activity.setTheme(resid);
    }

    /**
     * Callers that load classes through this context get the wrapped activity's class loader; the
     * substituted Resources bring no class loader of their own here.
     */
    @Override
    public ClassLoader getClassLoader() {
        return activity.getClassLoader();
    }

    @Override
    public String getPackageName() {
        return activity.getPackageName();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return activity.getApplicationInfo();
    }

    @Override
    public String getPackageResourcePath() {
        return activity.getPackageResourcePath();
    }

    @Override
    public String getPackageCodePath() {
        return activity.getPackageCodePath();
    }

    /**
     * Preference files belong to the activity's package. The same name opened through the wrapper
     * or through the activity yields the same file and the same cached instance.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return activity.getSharedPreferences(name, mode);
    }

    /**
     * Activity derives this file's name from its local class name. Because the call runs on the
     * wrapped activity, the wrapper and the activity share one private preferences file.
     */
    @Override
    public SharedPreferences getPreferences(int mode) {
        return activity.getPreferences(mode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean moveSharedPreferencesFrom(Context sourceContext, String name) {
        return activity.moveSharedPreferencesFrom(sourceContext, name);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean deleteSharedPreferences(String name) {
        return activity.deleteSharedPreferences(name);
    }

    /**
     * File names resolve under the activity's files directory. FileNotFoundException from the
     * activity propagates to the caller unchanged.
     */
    @Override
    public FileInputStream openFileInput(String name) throws FileNotFoundException {
        return activity.openFileInput(name);
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
        return activity.openFileOutput(name, mode);
    }

    @Override
    public boolean deleteFile(String name) {
        return activity.deleteFile(name);
    }

    @Override
    public File getFileStreamPath(String name) {
        return activity.getFileStreamPath(name);
    }

    /**
     * Each directory getter from here to getDir reports the activity's path. Files written through
     * the wrapper land where the activity would find them.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public File getDataDir() {
        return activity.getDataDir();
    }

    @Override
    public File getFilesDir() {
        return activity.getFilesDir();
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    public String getAttributionTag() {
        return activity.getAttributionTag();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public File getNoBackupFilesDir() {
        return activity.getNoBackupFilesDir();
    }

    @Override
    public File getExternalFilesDir(String type) {
        return activity.getExternalFilesDir(type);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public File[] getExternalFilesDirs(String type) {
        return activity.getExternalFilesDirs(type);
    }

    @Override
    public File getObbDir() {
        return activity.getObbDir();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public File[] getObbDirs() {
        return activity.getObbDirs();
    }

    @Override
    public File getCacheDir() {
        return activity.getCacheDir();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public File getCodeCacheDir() {
        return activity.getCodeCacheDir();
    }

    @Override
    public File getExternalCacheDir() {
        return activity.getExternalCacheDir();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public File[] getExternalCacheDirs() {
        return activity.getExternalCacheDirs();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public File[] getExternalMediaDirs() {
        return activity.getExternalMediaDirs();
    }

    @Override
    public String[] fileList() {
        return activity.fileList();
    }

    @Override
    public File getDir(String name, int mode) {
        return activity.getDir(name, mode);
    }

    /**
     * Databases open in the activity's database directory, the same place getDatabasePath below
     * reports, and the factory and error handler pass through unchanged.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return activity.openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return activity.openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean moveDatabaseFrom(Context sourceContext, String name) {
        return activity.moveDatabaseFrom(sourceContext, name);
    }

    @Override
    public boolean deleteDatabase(String name) {
        return activity.deleteDatabase(name);
    }

    @Override
    public File getDatabasePath(String name) {
        return activity.getDatabasePath(name);
    }

    @Override
    public String[] databaseList() {
        return activity.databaseList();
    }

    /**
     * The wallpaper calls reach the system through the activity. IOException from setWallpaper or
     * clearWallpaper propagates unchanged to the caller.
     */
    @Override
    public Drawable getWallpaper() {
        return activity.getWallpaper();
    }

    @Override
    public Drawable peekWallpaper() {
        return activity.peekWallpaper();
    }

    @Override
    public int getWallpaperDesiredMinimumWidth() {
        return activity.getWallpaperDesiredMinimumWidth();
    }

    @Override
    public int getWallpaperDesiredMinimumHeight() {
        return activity.getWallpaperDesiredMinimumHeight();
    }

    @Override
    public void setWallpaper(Bitmap bitmap) throws IOException {
        activity.setWallpaper(bitmap);
    }

    @Override
    public void setWallpaper(InputStream data) throws IOException {
        activity.setWallpaper(data);
    }

    @Override
    public void clearWallpaper() throws IOException {
        activity.clearWallpaper();
    }

    /**
     * The launch comes from the wrapped activity, so the new activity joins its task, and an
     * Intent without FLAG_ACTIVITY_NEW_TASK is accepted because the launching context is an
     * Activity.
     */
    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivity(Intent intent, @Nullable Bundle options) {
        activity.startActivity(intent, options);
    }

    @Override
    public void startActivities(Intent[] intents) {
        activity.startActivities(intents);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivities(Intent[] intents, @Nullable Bundle options) {
        activity.startActivities(intents, options);
    }

    /**
     * Intent senders start from the activity. IntentSender.SendIntentException propagates to the
     * caller unchanged.
     */
    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        activity.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        activity.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    /**
     * Broadcasts are sent from the activity's package. A receiverPermission restricts delivery to
     * receivers that hold that permission.
     */
    @Override
    public void sendBroadcast(Intent intent, String receiverPermission) {
        activity.sendBroadcast(intent, receiverPermission);
    }

    /**
     * Only the lint warning is suppressed here. The framework still checks the cross-user
     * permission when the wrapped activity sends, and throws SecurityException if it is missing.
     */
    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission) {
        activity.sendBroadcastAsUser(intent, user, receiverPermission);
    }

    /**
     * The two API-30 ordered broadcast variants differ only in argument order and the extra
     * options Bundle. The result receiver runs on the given scheduler, or on the main thread when
     * that is null.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void sendOrderedBroadcast(@NonNull Intent intent, @Nullable String receiverPermission,
                                     @Nullable String receiverAppOp, @Nullable BroadcastReceiver resultReceiver,
                                     @Nullable Handler scheduler, int initialCode, @Nullable String initialData,
                                     @Nullable Bundle initialExtras) {
        activity.sendOrderedBroadcast(intent, receiverPermission, receiverAppOp, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void sendOrderedBroadcast(@NonNull Intent intent, int initialCode, @Nullable String receiverPermission,
                                     @Nullable String receiverAppOp, @Nullable BroadcastReceiver resultReceiver,
                                     @Nullable Handler scheduler, @Nullable String initialData,
                                     @Nullable Bundle initialExtras, @Nullable Bundle options) {
        activity.sendOrderedBroadcast(intent, initialCode, receiverPermission, receiverAppOp, resultReceiver, scheduler, initialData, initialExtras, options);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        activity.sendBroadcast(intent);
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission) {
        activity.sendOrderedBroadcast(intent, receiverPermission);
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        activity.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        activity.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void sendBroadcastAsUser(Intent intent, UserHandle user) {
        activity.sendBroadcastAsUser(intent, user);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void sendStickyBroadcast(Intent intent) {
        activity.sendStickyBroadcast(intent);
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user) {
        activity.sendStickyBroadcastAsUser(intent, user);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        activity.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        activity.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void removeStickyBroadcast(Intent intent) {
        activity.removeStickyBroadcast(intent);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void removeStickyBroadcastAsUser(Intent intent, UserHandle user) {
        activity.removeStickyBroadcastAsUser(intent, user);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void sendBroadcastWithMultiplePermissions(@NonNull Intent intent, @NonNull String[] receiverPermissions) {
        activity.sendBroadcastWithMultiplePermissions(intent, receiverPermissions);
    }

    /**
     * Receivers are registered on the wrapped activity. unregisterReceiver below must be given the
     * same receiver object, and the registration lasts as long as the activity, not this wrapper.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return activity.registerReceiver(receiver, filter);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    /**
     * The framework throws IllegalArgumentException when the receiver was never registered; the
     * wrapper does not catch it.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    /**
     * Services are started as the activity. startService returns null when no matching service
     * exists.
     */
    @Override
    public ComponentName startService(Intent service) {
        return activity.startService(service);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public ComponentName startForegroundService(Intent service) {
        return activity.startForegroundService(service);
    }

    @Override
    public boolean stopService(Intent name) {
        return activity.stopService(name);
    }

    /**
     * Bindings live on the wrapped activity, so unbinding must use the same ServiceConnection,
     * through either object.
     */
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return activity.bindService(service, conn, flags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean bindService(Intent service, int flags, Executor executor, ServiceConnection conn) {
        return activity.bindService(service, flags, executor, conn);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean bindIsolatedService(Intent service, int flags, String instanceName, Executor executor, ServiceConnection conn) {
        return activity.bindIsolatedService(service, flags, instanceName, executor, conn);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void updateServiceGroup(ServiceConnection conn, int group, int importance) {
        activity.updateServiceGroup(conn, group, importance);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        activity.unbindService(conn);
    }

    @Override
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public boolean bindServiceAsUser(Intent service, ServiceConnection conn, int flags, UserHandle user) {
        return activity.bindServiceAsUser(service, conn, flags, user);
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments) {
        return activity.startInstrumentation(className, profileFile, arguments);
    }

    /**
     * Asks the activity first and replaces the result only when it is a LayoutInflater, so
     * LayoutInflater.from(this) returns the inflater chosen in the constructor. Example:
     * "layout_inflater" yields the activity's inflater, which passes the instanceof test and is
     * swapped. "window" yields a WindowManager and is returned unchanged. Because the swap is by
     * type rather than by name, any other service object that is a LayoutInflater is swapped too.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        Object ret = activity.getSystemService(name);
        if (ret instanceof LayoutInflater) {
            return layoutInflater;
        } else {
            return ret;
        }
    }

    /**
     * Context.getSystemService(Class) looks up the name here and then calls
     * getSystemService(String) above. Requesting LayoutInflater.class therefore also yields the
     * substituted inflater.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public String getSystemServiceName(Class<?> serviceClass) {
        return activity.getSystemServiceName(serviceClass);
    }

    /**
     * Checks run against the activity's package and process. Each returns
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED exactly as the activity reports it.
     */
    @Override
    public int checkPermission(String permission, int pid, int uid) {
        return activity.checkPermission(permission, pid, uid);
    }

    @Override
    public int checkCallingPermission(String permission) {
        return activity.checkCallingPermission(permission);
    }

    @Override
    public int checkCallingOrSelfPermission(String permission) {
        return activity.checkCallingOrSelfPermission(permission);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public int checkSelfPermission(String permission) {
        return activity.checkSelfPermission(permission);
    }

    /**
     * The enforce variants throw SecurityException from the activity when the check fails; the
     * message argument becomes part of that exception, and the wrapper adds no handling.
     */
    @Override
    public void enforcePermission(String permission, int pid, int uid, String message) {
        activity.enforcePermission(permission, pid, uid, message);
    }

    @Override
    public void enforceCallingPermission(String permission, String message) {
        activity.enforceCallingPermission(permission, message);
    }

    @Override
    public void enforceCallingOrSelfPermission(String permission, String message) {
        activity.enforceCallingOrSelfPermission(permission, message);
    }

    /**
     * Grants and revocations are made on behalf of the activity's package and affect the same URI
     * permission records the activity sees.
     */
    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
        activity.grantUriPermission(toPackage, uri, modeFlags);
    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {
        activity.revokeUriPermission(uri, modeFlags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void revokeUriPermission(String toPackage, Uri uri, int modeFlags) {
        activity.revokeUriPermission(toPackage, uri, modeFlags);
    }

    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        return activity.checkUriPermission(uri, pid, uid, modeFlags);
    }

    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags) {
        return activity.checkCallingUriPermission(uri, modeFlags);
    }

    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
        return activity.checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    @Override
    public int checkUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags) {
        return activity.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    @Override
    public void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message) {
        activity.enforceUriPermission(uri, pid, uid, modeFlags, message);
    }

    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {
        activity.enforceCallingUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message) {
        activity.enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message) {
        activity.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }

    /**
     * The returned context comes from the activity and does not carry this wrapper's Resources or
     * inflater. Code that derives a new context from the wrapper loses the substitution.
     * NameNotFoundException propagates unchanged.
     */
    @Override
    public Context createPackageContext(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return activity.createPackageContext(packageName, flags);
    }

    /**
     * A configuration context made here is built from the activity, so its resources follow the
     * activity's, not those held in this wrapper.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return activity.createConfigurationContext(overrideConfiguration);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Context createDisplayContext(Display display) {
        return activity.createDisplayContext(display);
    }

    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.R)
    public Context createWindowContext(int type, @Nullable Bundle options) {
        return activity.createWindowContext(type, options);
    }

    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.R)
    public Context createAttributionContext(@Nullable String attributionTag) {
        return activity.createAttributionContext(attributionTag);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public Context createDeviceProtectedStorageContext() {
        return activity.createDeviceProtectedStorageContext();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isDeviceProtectedStorage() {
        return activity.isDeviceProtectedStorage();
    }

    /**
     * Loaders managed here belong to the activity and follow its lifecycle.
     */
    @Override
    public LoaderManager getLoaderManager() {
        return activity.getLoaderManager();
    }

    /**
     * Menus are inflated by the wrapped activity's MenuInflater, which is bound to the activity
     * rather than to this wrapper. Menu resources therefore do not pass through the substituted
     * Resources.
     */
    @Override
    @NonNull
    public MenuInflater getMenuInflater() {
        return activity.getMenuInflater();
    }

    /**
     * Fragments added through this manager belong to the wrapped activity and attach to its views.
     */
    @Override
    public FragmentManager getFragmentManager() {
        return activity.getFragmentManager();
    }

    /**
     * Searches the wrapped activity's window, so only views in that window's hierarchy are found.
     * The result is null when no view has the id.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return activity.findViewById(id);
    }

    /**
     * Key callbacks run the wrapped activity's handling, so its back-key and menu-key behavior
     * applies when code calls them on the wrapper. The return value is the activity's handled
     * flag.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return activity.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return activity.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return activity.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return activity.onKeyMultiple(keyCode, repeatCount, event);
    }

    /**
     * Passes the change to the activity only. The Resources held here are not updated by this
     * call.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        activity.onConfigurationChanged(newConfig);
    }

    @Override
    public int getChangingConfigurations() {
        return activity.getChangingConfigurations();
    }

    /**
     * Finishing through the wrapper finishes the real activity, after which isFinishing below
     * reports true.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void finishAffinity() {
        activity.finishAffinity();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void finishAfterTransition() {
        activity.finishAfterTransition();
    }

    @Override
    public void finishActivity(int requestCode) {
        activity.finishActivity(requestCode);
    }

    /**
     * The child argument is passed on as given; the wrapped activity treats it as its own child.
     */
    @Override
    public void finishActivityFromChild(@NonNull Activity child, int requestCode) {
        this.activity.finishActivityFromChild(child, requestCode);
    }

    @Override
    public void finishFromChild(Activity child) {
        this.activity.finishFromChild(child);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void finishAndRemoveTask() {
        activity.finishAndRemoveTask();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues,
                extraFlags, options);
    }

    /**
     * Runs the wrapped activity's back handling, which by default finishes that activity.
     */
    @Override
    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean requestVisibleBehind(boolean requestVisible) {
        return activity.requestVisibleBehind(requestVisible);
    }

    /**
     * The missing-super lint check is silenced because the wrapped activity's own method runs here
     * in its place.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onVisibleBehindCanceled() {
        activity.onVisibleBehindCanceled();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onEnterAnimationComplete() {
        activity.onEnterAnimationComplete();
    }

    /**
     * These window callbacks run the activity's implementations; the wrapper keeps no window state
     * of its own to update.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        activity.onWindowAttributesChanged(params);
    }

    @Override
    public void onContentChanged() {
        activity.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        activity.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        activity.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        activity.onDetachedFromWindow();
    }

    @Override
    public boolean hasWindowFocus() {
        return activity.hasWindowFocus();
    }

    /**
     * Events dispatched through the wrapper enter the activity's normal dispatch path and reach
     * its window and views as if sent to the activity. The boolean result tells whether anything
     * consumed the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return activity.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return activity.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return activity.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        return activity.dispatchTrackballEvent(ev);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return activity.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return activity.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * Panel and options-menu callbacks from here to closeOptionsMenu operate on the activity's
     * window panels. Menus created or invalidated through the wrapper are the activity's menus.
     */
    @Override
    @Nullable
    public View onCreatePanelView(int featureId) {
        return activity.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return activity.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId,@Nullable View view, @NonNull Menu menu) {
        return activity.onPreparePanel(featureId, view, menu);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        activity.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        activity.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return activity.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return activity.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        activity.onPanelClosed(featureId, menu);
    }

    @Override
    public void invalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return activity.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return activity.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return activity.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        activity.onOptionsMenuClosed(menu);
    }

    @Override
    public void openOptionsMenu() {
        activity.openOptionsMenu();
    }

    @Override
    public void closeOptionsMenu() {
        activity.closeOptionsMenu();
    }

    /**
     * Registration makes the activity the view's context-menu listener, so the creation and
     * selection callbacks that follow go to the activity, not to this wrapper.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        activity.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void registerForContextMenu(View view) {
        activity.registerForContextMenu(view);
    }

    @Override
    public void unregisterForContextMenu(View view) {
        activity.unregisterForContextMenu(view);
    }

    @Override
    public void openContextMenu(View view) {
        activity.openContextMenu(view);
    }

    @Override
    public void closeContextMenu() {
        activity.closeContextMenu();
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        return activity.onContextItemSelected(item);
    }

    @Override
    public void onContextMenuClosed(@NonNull Menu menu) {
        activity.onContextMenuClosed(menu);
    }

    /**
     * Search requests launch with the activity as the searching context and use its manifest
     * search configuration.
     */
    @Override
    public boolean onSearchRequested() {
        return activity.onSearchRequested();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean onSearchRequested(@Nullable SearchEvent searchEvent) {
        return activity.onSearchRequested(searchEvent);
    }

    @Override
    public void startSearch(@Nullable String initialQuery, boolean selectInitialQuery, @Nullable Bundle appSearchData, boolean globalSearch) {
        activity.startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch);
    }

    @Override
    public void triggerSearch(String query, @Nullable Bundle appSearchData) {
        activity.triggerSearch(query, appSearchData);
    }

    /**
     * Changes whether the activity's window takes key events; the wrapper itself has no focusable
     * window.
     */
    @Override
    public void takeKeyEvents(boolean get) {
        activity.takeKeyEvents(get);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return activity.onKeyShortcut(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return activity.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return activity.onTrackballEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return activity.onGenericMotionEvent(event);
    }

    /**
     * Runs the activity's user-interaction hook, which the framework also calls before dispatching
     * touch and key events.
     */
    @Override
    public void onUserInteraction() {
        activity.onUserInteraction();
    }

    /**
     * Returns whatever the activity's view factory produces. A null result tells the inflater to
     * create the view itself.
     */
    @Override
    @Nullable
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return activity.onCreateView(parent, name, context, attrs);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return activity.onCreateView(name, context, attrs);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        return activity.onCreateThumbnail(outBitmap, canvas);
    }

    /**
     * The fragment is reported to the wrapped activity, whose fragment manager owns it.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        activity.onAttachFragment(fragment);
    }

    /**
     * Retained state belongs to the activity. An object returned here is what the next activity
     * instance reads from getLastNonConfigurationInstance.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return activity.onRetainNonConfigurationInstance();
    }

    @Nullable
    @Override
    public Object getLastNonConfigurationInstance() {
        return activity.getLastNonConfigurationInstance();
    }

    /**
     * Memory callbacks run the activity's handlers; the wrapper holds nothing of its own to
     * release.
     */
    @Override
    public void onLowMemory() {
        activity.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        activity.onTrimMemory(level);
    }

    /**
     * Callbacks are registered with the activity, so they must be unregistered with the same
     * callback object, through either.
     */
    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        activity.registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        activity.unregisterComponentCallbacks(callback);
    }

    /**
     * Logs each call at detail level, then returns the activity's window. The window belongs to
     * the activity, so content it inflates does not go through this wrapper's inflater.
     */
    @Override
    public Window getWindow() {
        PluginLogger.detail("AntiProxyContext: getWindow");
        return activity.getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return activity.getWindowManager();
    }

    @Override
    @Nullable
    public View getCurrentFocus() {
        return activity.getCurrentFocus();
    }

    /**
     * Calls the activity's handler with the bundles given, either of which may be null.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        activity.onCreate(savedInstanceState, persistentState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        activity.onPostCreate(savedInstanceState, persistentState);
    }

    /**
     * The intent is the activity's. setIntent through the wrapper replaces what the activity later
     * returns from getIntent.
     */
    @Override
    public Intent getIntent() {
        return activity.getIntent();
    }

    @Override
    public void setIntent(Intent newIntent) {
        activity.setIntent(newIntent);
    }

    /**
     * State is restored into and saved from the activity; the bundles are passed through
     * unchanged.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        activity.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        activity.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onStateNotSaved() {
        activity.onStateNotSaved();
    }

    /**
     * Results are delivered into the activity's handler. requestCode is matched against whatever
     * the activity used when it asked.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Finishes the wrapped activity, after which isFinishing below reports true.
     */
    @Override
    public void finish() {
        activity.finish();
    }

    /**
     * Orientation requests apply to the activity's window and task.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        activity.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public int getRequestedOrientation() {
        return activity.getRequestedOrientation();
    }

    /**
     * Task queries report the activity's task. moveTaskToBack returns false when the activity is
     * not the task root and nonRoot is false.
     */
    @Override
    public int getTaskId() {
        return activity.getTaskId();
    }

    @Override
    public boolean isTaskRoot() {
        return activity.isTaskRoot();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return activity.moveTaskToBack(nonRoot);
    }

    /**
     * Identity queries report the activity's component, so logs and comparisons see the activity's
     * class name rather than AntiProxyActivity.
     */
    @Override
    @NonNull
    public String getLocalClassName() {
        return activity.getLocalClassName();
    }

    @Override
    public ComponentName getComponentName() {
        return activity.getComponentName();
    }

    /**
     * The action bar is the activity's; it is null when the activity's window has none.
     */
    @Override
    @Nullable
    public ActionBar getActionBar() {
        return activity.getActionBar();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setActionBar(@Nullable Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    /**
     * Content is set on the activity's window. A layout id passed here is inflated by that window
     * rather than through getLayoutInflater above.
     */
    @Override
    public void setContentView(int layoutResID) {
        activity.setContentView(layoutResID);
    }

    /**
     * A view already built, for example with the substituted inflater, can be placed into the
     * activity's window this way.
     */
    @Override
    public void setContentView(View view) {
        activity.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        activity.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        activity.addContentView(view, params);
    }

    /**
     * Scene and transition state belongs to the activity's content area.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Scene getContentScene() {
        return activity.getContentScene();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TransitionManager getContentTransitionManager() {
        return activity.getContentTransitionManager();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setContentTransitionManager(TransitionManager tm) {
        activity.setContentTransitionManager(tm);
    }

    /**
     * Title and touch-outside settings change the activity's window.
     */
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        activity.setFinishOnTouchOutside(finish);
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        activity.setTitle(titleId);
    }

    @Override
    public void setTitleColor(int textColor) {
        activity.setTitleColor(textColor);
    }

    /**
     * Returns the activity's answer on whether its instance could be released.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean releaseInstance() {
        return activity.releaseInstance();
    }

    @Override
    @Nullable
    public CharSequence onCreateDescription() {
        return activity.onCreateDescription();
    }

    /**
     * Assist data is filled in by the activity's own handlers.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onProvideAssistData(Bundle data) {
        activity.onProvideAssistData(data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onProvideAssistContent(AssistContent outContent) {
        activity.onProvideAssistContent(outContent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean showAssist(Bundle args) {
        return activity.showAssist(args);
    }

    /**
     * Reports the activity's launch as fully drawn.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void reportFullyDrawn() {
        activity.reportFullyDrawn();
    }

    /**
     * Multi-window and picture-in-picture callbacks and queries report the activity's mode.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        activity.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        activity.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isInMultiWindowMode() {
        return activity.isInMultiWindowMode();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isInPictureInPictureMode() {
        return activity.isInPictureInPictureMode();
    }

    /**
     * Picture-in-picture requests go through the activity and depend on the activity's own
     * manifest declaration.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void enterPictureInPictureMode() {
        activity.enterPictureInPictureMode();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean enterPictureInPictureMode(@NonNull PictureInPictureParams args) {
        return activity.enterPictureInPictureMode(args);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setPictureInPictureParams(@NonNull PictureInPictureParams args) {
        activity.setPictureInPictureParams(args);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getMaxNumPictureInPictureActions() {
        return activity.getMaxNumPictureInPictureActions();
    }

    /**
     * The task description labels the activity's task in the recents screen.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTaskDescription(ActivityManager.TaskDescription taskDescription) {
        activity.setTaskDescription(taskDescription);
    }

    /**
     * Shows or hides the activity's window.
     */
    @Override
    public void setVisible(boolean visible) {
        activity.setVisible(visible);
    }

    /**
     * State flags reflect the activity; these overrides never consult the wrapper's inherited
     * flags.
     */
    @Override
    public boolean isFinishing() {
        return activity.isFinishing();
    }

    @Override
    public boolean isChangingConfigurations() {
        return activity.isChangingConfigurations();
    }

    /**
     * Recreates the wrapped activity. This wrapper keeps referring to the instance it was built
     * with, because the field is final.
     */
    @Override
    public void recreate() {
        activity.recreate();
    }

    /**
     * The request is issued by the activity, so the result comes back to the activity's
     * onActivityResult, matched by requestCode, not to this wrapper.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues,
                extraFlags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues,
                extraFlags, options);
    }

    /**
     * Child-based launches pass the child to the activity, which issues the request on the child's
     * behalf.
     */
    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode) {
        this.activity.startActivityFromChild(child, intent, requestCode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode, @Nullable Bundle options) {
        this.activity.startActivityFromChild(child, intent, requestCode, options);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        activity.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    /**
     * Returns the activity's answer: true when a new activity was launched, false when the caller
     * should handle the intent itself.
     */
    @Override
    public boolean startActivityIfNeeded(@NonNull Intent intent, int requestCode) {
        return activity.startActivityIfNeeded(intent, requestCode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean startActivityIfNeeded(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        return activity.startActivityIfNeeded(intent, requestCode, options);
    }

    /**
     * Continues resolution from the activity's current match. The result is false when no further
     * activity matches.
     */
    @Override
    public boolean startNextMatchingActivity(@NonNull Intent intent) {
        return activity.startNextMatchingActivity(intent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean startNextMatchingActivity(@NonNull Intent intent, @Nullable Bundle options) {
        return activity.startNextMatchingActivity(intent, options);
    }

    @Override
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode) {
        activity.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    /**
     * Applies to the activity's next transition, so call it right after startActivity or finish,
     * through either object.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * The PendingIntent delivers its result to the activity's onActivityResult with the given
     * requestCode.
     */
    @Override
    public PendingIntent createPendingResult(int requestCode, @NonNull Intent data, int flags) {
        return activity.createPendingResult(requestCode, data, flags);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityReenter(int resultCode, Intent data) {
        activity.onActivityReenter(resultCode, data);
    }

    /**
     * Managed cursors follow the activity's lifecycle.
     */
    @Override
    public void startManagingCursor(Cursor c) {
        activity.startManagingCursor(c);
    }

    @Override
    public void stopManagingCursor(Cursor c) {
        activity.stopManagingCursor(c);
    }

    /**
     * Shared element callbacks attach to the activity's transitions.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setEnterSharedElementCallback(SharedElementCallback listener) {
        activity.setEnterSharedElementCallback(listener);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setExitSharedElementCallback(SharedElementCallback listener) {
        activity.setExitSharedElementCallback(listener);
    }

    /**
     * Each postpone must be matched by startPostponedEnterTransition on the activity, through the
     * wrapper or directly, or the activity's enter transition stays postponed.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void postponeEnterTransition() {
        activity.postponeEnterTransition();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startPostponedEnterTransition() {
        activity.startPostponedEnterTransition();
    }

    /**
     * Permissions are granted to the activity for the dragged content.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public DragAndDropPermissions requestDragAndDropPermissions(DragEvent event) {
        return activity.requestDragAndDropPermissions(event);
    }

    /**
     * Action modes start in the activity's window. A null result means no mode was started.
     */
    @Override
    @Nullable
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return activity.startActionMode(callback);
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return activity.startActionMode(callback, type);
    }

    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return activity.onWindowStartingActionMode(callback);
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return activity.onWindowStartingActionMode(callback, type);
    }

    /**
     * The missing-super lint check is silenced because the wrapped activity's own handler runs
     * here in its place.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onActionModeStarted(ActionMode mode) {
        activity.onActionModeStarted(mode);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActionModeFinished(ActionMode mode) {
        activity.onActionModeFinished(mode);
    }

    /**
     * Up navigation uses the parent the activity declares. getParentActivityIntent below returns
     * null when there is none.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean shouldUpRecreateTask(Intent targetIntent) {
        return activity.shouldUpRecreateTask(targetIntent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean navigateUpTo(Intent upIntent) {
        return activity.navigateUpTo(upIntent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean navigateUpToFromChild(Activity child, Intent upIntent) {
        return this.activity.navigateUpToFromChild(child, upIntent);
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public Intent getParentActivityIntent() {
        return activity.getParentActivityIntent();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onCreateNavigateUpTaskStack(TaskStackBuilder builder) {
        activity.onCreateNavigateUpTaskStack(builder);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPrepareNavigateUpTaskStack(TaskStackBuilder builder) {
        activity.onPrepareNavigateUpTaskStack(builder);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean onNavigateUp() {
        return activity.onNavigateUp();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean onNavigateUpFromChild(Activity child) {
        return this.activity.onNavigateUpFromChild(child);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Uri onProvideReferrer() {
        return activity.onProvideReferrer();
    }

    /**
     * Caller identity is the activity's; getCallingPackage returns null unless the activity was
     * started for a result.
     */
    @Override
    @Nullable
    public String getCallingPackage() {
        return activity.getCallingPackage();
    }

    @Override
    @Nullable
    public ComponentName getCallingActivity() {
        return activity.getCallingActivity();
    }

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public Uri getReferrer() {
        return activity.getReferrer();
    }

    /**
     * Voice interaction state is the activity's.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public VoiceInteractor getVoiceInteractor() {
        return activity.getVoiceInteractor();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isVoiceInteraction() {
        return activity.isVoiceInteraction();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isVoiceInteractionRoot() {
        return activity.isVoiceInteractionRoot();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isLocalVoiceInteractionSupported() {
        return activity.isLocalVoiceInteractionSupported();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void startLocalVoiceInteraction(Bundle privateOptions) {
        activity.startLocalVoiceInteraction(privateOptions);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onLocalVoiceInteractionStarted() {
        activity.onLocalVoiceInteractionStarted();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onLocalVoiceInteractionStopped() {
        activity.onLocalVoiceInteractionStopped();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void stopLocalVoiceInteraction() {
        activity.stopLocalVoiceInteraction();
    }

    /**
     * Lock task mode is started and stopped for the activity's task.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startLockTask() {
        activity.startLockTask();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopLockTask() {
        activity.stopLockTask();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showLockTaskEscapeMessage() {
        activity.showLockTaskEscapeMessage();
    }

    /**
     * Reports whether a transition is running on the activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isActivityTransitionRunning() {
        return activity.isActivityTransitionRunning();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onPointerCaptureChanged(boolean hasCapture) {
        activity.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The locus is set on the activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void setLocusContext(@Nullable LocusId locusId, @Nullable Bundle bundle) {
        activity.setLocusContext(locusId, bundle);
    }

    /**
     * Like the other create methods, the returned context comes from the activity and does not
     * carry this wrapper's Resources. NameNotFoundException propagates.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Context createContextForSplit(String splitName) throws PackageManager.NameNotFoundException {
        return activity.createContextForSplit(splitName);
    }

    /**
     * Returns the display the activity is shown on.
     */
    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    public Display getDisplay() {
        return activity.getDisplay();
    }

    /**
     * Keyboard shortcut groups are added to the list by the activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        activity.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    /**
     * The result consumer is handed to the activity, which must call it. The wrapper neither calls
     * it nor observes cancellation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onPerformDirectAction(@NonNull String actionId, @NonNull Bundle arguments, @NonNull CancellationSignal cancellationSignal, @NonNull Consumer<Bundle> result) {
        activity.onPerformDirectAction(actionId, arguments, cancellationSignal, result);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onGetDirectActions(@NonNull CancellationSignal cancellationSignal, @NonNull Consumer<List<DirectAction>> result) {
        activity.onGetDirectActions(cancellationSignal, result);
    }

    /**
     * Reports the change to the activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        activity.onTopResumedActivityChanged(isTopResumedActivity);
    }

    /**
     * Lock-screen and screen-on flags change the activity's window.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void setShowWhenLocked(boolean show) {
        activity.setShowWhenLocked(show);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void setInheritShowWhenLocked(boolean inheritShowWhenLocked) {
        activity.setInheritShowWhenLocked(inheritShowWhenLocked);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void setTurnScreenOn(boolean turnScreenOn) {
        activity.setTurnScreenOn(turnScreenOn);
    }

    /**
     * NameNotFoundException from the activity propagates when the requested component does not
     * exist.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setVrModeEnabled(boolean enabled, @NonNull ComponentName requestedComponent) throws PackageManager.NameNotFoundException {
        activity.setVrModeEnabled(enabled, requestedComponent);
    }

    /**
     * Callbacks are registered on the activity and fire for its lifecycle events. Unregister with
     * the same object.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void registerActivityLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void unregisterActivityLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Immersive state is the activity's.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean isImmersive() {
        return activity.isImmersive();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void setImmersive(boolean immersive) {
        activity.setImmersive(immersive);
    }

    /**
     * Reports whether the wrapped activity has been destroyed.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isDestroyed() {
        return activity.isDestroyed();
    }

    /**
     * Returns the activity's op package name.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public String getOpPackageName() {
        return activity.getOpPackageName();
    }

    /**
     * Translucency applies to the activity's window.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public boolean setTranslucent(boolean translucent) {
        return activity.setTranslucent(translucent);
    }

    /**
     * Returns the activity's answer to the request.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public boolean onPictureInPictureRequested() {
        return activity.onPictureInPictureRequested();
    }

    /**
     * Like setTheme(int), this changes only the activity's theme. The wrapper's inflater and
     * getTheme are unaffected.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void setTheme(@Nullable Resources.Theme theme) {
        activity.setTheme(theme);
    }

    /**
     * Dump output is the activity's, written under the given prefix.
     */
    @Override
    public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) {
        activity.dump(prefix, fd, writer, args);
    }

    /**
     * Equality is decided by the activity's equals with the same argument. With Activity's
     * identity-based equals, wrapper.equals(activity) is true for its own activity.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return activity.equals(obj);
    }

    /**
     * Prints the activity's string, so logs that show this wrapper name the activity.
     */
    @Override
    @NonNull
    public String toString() {
        return activity.toString();
    }

    /**
     * Matches the activity's hash code, in step with equals above, so the wrapper and its activity
     * land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return activity.hashCode();
    }
}
