/*
 * Wraps an existing FragmentActivity so that code running under a plugin key gets a host activity
 * whose resources, assets, theme, layout inflater and plugin-range view lookups can come from that
 * plugin's SkinManager. Almost every other Activity, Context and FragmentActivity call is
 * forwarded unchanged to the wrapped instance, so lifecycle, window, fragments, services,
 * broadcasts, permissions and storage all act on the real activity. The constructor fetches the
 * SkinManager once and attaches the wrapped activity's base context. On each call, the skin-aware
 * getters check the key and, for resources, views and inflation, also whether skinning is on.
 * Where the skin manager yields null, or where a guarded step throws, they fall back to the
 * wrapped activity, and the inflater paths share one lazily built SkinLayoutInflater.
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
import android.content.res.AssetManager;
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
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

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

/**
 * Nothing in this class calls Activity.attach, so the proxy's own inherited Activity fields
 * (window, intent, fragment host, lifecycle) stay at their defaults. That is why each member
 * listed here reads from or acts on the wrapped activity. An inherited member that is not
 * overridden runs against those defaults, except plain Context calls, which reach the base context
 * attached in the constructor.
 */
public class ProxyFragmentActivity extends FragmentActivity {
    /**
     * The host activity that receives each forwarded call. It is final and set once, so this proxy
     * stays bound to that one instance and keeps it reachable for as long as the proxy itself is
     * referenced.
     */
    private final FragmentActivity activity;
    /**
     * Built by the private getLayoutInflater(String) on the first call that finds a non-empty key
     * and skinning on, then reused by every later call. Once set it is returned even if
     * getApplySkin later reports false; while it is null, callers get the wrapped activity's own
     * inflater.
     */
    private SkinLayoutInflater skinLayoutInflater;
    /**
     * Every skin branch tests this key with TextUtils.isEmpty, which treats null and "" alike. So
     * with a null or empty key, each overridden getter reduces to plain forwarding.
     */
    private final String pluginKey;
    /**
     * Read once in the constructor, so the proxy keeps using this manager object for its whole
     * life. getApplySkin is queried again on every call, so switching skinning on or off on this
     * manager changes what getResources, findViewById and new inflater creation return from the
     * next call on.
     */
    private final SkinManager skinManager;

    /**
     * skinManager is assigned before attachBaseContext runs, so every field is set by the time any
     * Context method can be reached through the base. ContextWrapper accepts one base context per
     * instance, so calling attachBaseContext again on the same proxy would throw
     * IllegalStateException.
     */
    public ProxyFragmentActivity(String pluginKey, FragmentActivity activity) {
        this.activity = activity;
        this.pluginKey = pluginKey;
        // getInstance receives the key exactly as passed, even when it is null or empty. The
        // emptiness check happens only later, inside each skin-aware getter.
        this.skinManager = PluginManager.getInstance(pluginKey).getSkinManager();
        this.attachBaseContext(this.activity.getBaseContext());
    }

    /**
     * The view is added to the wrapped activity's window. The proxy has no window of its own, and
     * getWindow below returns that same window.
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        activity.addContentView(view, params);
    }

    /**
     * This changes the wrapped activity's configuration, not the proxy's. The platform accepts it
     * only before that activity's resources or assets are first accessed, and throws
     * IllegalStateException afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        activity.applyOverrideConfiguration(configuration);
    }

    /**
     * The binding is registered on the wrapped activity, so the connection's lifetime follows that
     * activity. unbindService through either the proxy or the activity releases the same
     * registration.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public boolean bindIsolatedService(Intent intent, int flags, String instanceName, Executor executor, ServiceConnection connection) {
        return activity.bindIsolatedService(intent, flags, instanceName, executor, connection);
    }

    /**
     * Services bound here count against the wrapped activity. If it is destroyed while the binding
     * is still held, the platform reports a leaked ServiceConnection for that activity.
     */
    @Override
    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return activity.bindService(intent, conn, flags);
    }

    /**
     * The MissingPermission suppression only silences lint. Whatever permission the platform
     * requires for cross-user binding is still checked at run time when the wrapped activity makes
     * the call.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public boolean bindServiceAsUser(Intent intent, ServiceConnection conn, int flags, UserHandle user) {
        return activity.bindServiceAsUser(intent, conn, flags, user);
    }

    /**
     * Checks report the grants of the wrapped activity's process and package, as
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. A plugin reached through this proxy
     * has no separate permission set.
     */
    @Override
    public int checkCallingOrSelfPermission(String permission) {
        return activity.checkCallingOrSelfPermission(permission);
    }

    /**
     * modeFlags carry Intent.FLAG_GRANT_READ_URI_PERMISSION and/or FLAG_GRANT_WRITE_URI_PERMISSION
     * bits. The answer is the same granted/denied pair, judged for the wrapped activity's process.
     */
    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
        return activity.checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    /**
     * Unlike the calling-or-self variant above, this returns denied when no IPC call is being
     * handled, because it does not fall back to the process's own grants.
     */
    @Override
    public int checkCallingPermission(String permission) {
        return activity.checkCallingPermission(permission);
    }

    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags) {
        return activity.checkCallingUriPermission(uri, modeFlags);
    }

    /**
     * The explicit pid and uid let a caller ask about another process. The wrapped activity only
     * performs the lookup and adds no grants of its own.
     */
    @Override
    public int checkPermission(String permission, int pid, int uid) {
        return activity.checkPermission(permission, pid, uid);
    }

    /**
     * Reports grants held by the host package. Any runtime-permission dialog result for that
     * package is delivered through onRequestPermissionsResult, which is also forwarded below.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int checkSelfPermission(String permission) {
        return activity.checkSelfPermission(permission);
    }

    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        return activity.checkUriPermission(uri, pid, uid, modeFlags);
    }

    /**
     * Any IOException from the wrapped call reaches the caller unchanged. The wallpaper is
     * device-wide, so this is not limited to the host or the plugin.
     */
    @Override
    public void clearWallpaper() throws IOException {
        activity.clearWallpaper();
    }

    /**
     * Menu calls act on the wrapped activity's window panels. The menu creation, preparation and
     * selection callbacks they trigger run in that activity's code, since those are forwarded too.
     */
    @Override
    public void closeContextMenu() {
        activity.closeContextMenu();
    }

    @Override
    public void closeOptionsMenu() {
        activity.closeOptionsMenu();
    }

    /**
     * Contexts created from here derive from the wrapped activity, not from the proxy. They do not
     * pass through this class's getResources, getAssets, getTheme or getSystemService overrides,
     * so they carry no skin.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public Context createAttributionContext(@Nullable String attributionTag) {
        return activity.createAttributionContext(attributionTag);
    }

    /**
     * The returned context sees the wrapped activity's resources under the override configuration.
     * The skin Resources from getResources here are not reconfigured by it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return activity.createConfigurationContext(overrideConfiguration);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Context createContextForSplit(String splitName) throws PackageManager.NameNotFoundException {
        return activity.createContextForSplit(splitName);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public Context createDeviceProtectedStorageContext() {
        return activity.createDeviceProtectedStorageContext();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Context createDisplayContext(Display display) {
        return activity.createDisplayContext(display);
    }

    /**
     * Package contexts come from the host's view of installed packages. NameNotFoundException
     * propagates to the caller when the package is absent.
     */
    @Override
    public Context createPackageContext(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return activity.createPackageContext(packageName, flags);
    }

    /**
     * The returned PendingIntent delivers its result to the wrapped activity's onActivityResult,
     * tagged with requestCode, not to any code in the proxy.
     */
    @Override
    public PendingIntent createPendingResult(int requestCode, @NonNull Intent intent, int flags) {
        return activity.createPendingResult(requestCode, intent, flags);
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public Context createWindowContext(int type, @Nullable Bundle options) {
        return activity.createWindowContext(type, options);
    }

    /**
     * Databases, files and shared preferences all live in the host package's data directory. A
     * plugin using this proxy shares that namespace, so an equal name addresses the same file the
     * host itself uses.
     */
    @Override
    public String[] databaseList() {
        return activity.databaseList();
    }

    @Override
    public boolean deleteDatabase(String name) {
        return activity.deleteDatabase(name);
    }

    /**
     * Returns false when nothing by that name was deleted, as with the platform method. The name
     * is relative to the host's files directory.
     */
    @Override
    public boolean deleteFile(String name) {
        return activity.deleteFile(name);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean deleteSharedPreferences(String name) {
        return activity.deleteSharedPreferences(name);
    }

    /**
     * Input events enter the wrapped activity's dispatch chain. That chain calls the activity's
     * own onTouchEvent, onKeyDown and similar methods, so overriding those in a subclass of this
     * proxy would not be reached by events dispatched here.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return activity.dispatchGenericMotionEvent(ev);
    }

    /**
     * The RestrictedApi suppression covers this androidx.core ComponentActivity member that lint
     * marks as library-internal. The event is still handled entirely by the wrapped activity.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return activity.dispatchKeyEvent(event);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return activity.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return activity.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return activity.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        return activity.dispatchTrackballEvent(ev);
    }

    /**
     * Writes the wrapped activity's state, including its fragment managers, to writer. The proxy
     * contributes nothing of its own.
     */
    @Override
    public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) {
        activity.dump(prefix, fd, writer, args);
    }

    /**
     * These enforce methods throw SecurityException carrying message in the cases where the
     * matching check above would report denied, and return normally otherwise.
     */
    @Override
    public void enforceCallingOrSelfPermission(String permission, String message) {
        activity.enforceCallingOrSelfPermission(permission, message);
    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message) {
        activity.enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforceCallingPermission(String permission, String message) {
        activity.enforceCallingPermission(permission, message);
    }

    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {
        activity.enforceCallingUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforcePermission(String permission, int pid, int uid, String message) {
        activity.enforcePermission(permission, pid, uid, message);
    }

    @Override
    public void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message) {
        activity.enforceUriPermission(uri, pid, uid, modeFlags, message);
    }

    /**
     * Acts on the wrapped activity's task. The resulting state is visible through
     * isInPictureInPictureMode and the onPictureInPictureModeChanged callbacks, which are
     * forwarded as well.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void enterPictureInPictureMode() {
        activity.enterPictureInPictureMode();
    }

    /**
     * Equality and hashCode come from the wrapped activity. With Object's identity equals,
     * proxy.equals(activity) is true while activity.equals(proxy) is false, and both land in the
     * same hash bucket.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return activity.equals(obj);
    }

    @Override
    public String[] fileList() {
        return activity.fileList();
    }

    /**
     * A lookup by plugin id can reach a view under a different id that the skin manager assigns.
     * Any exception from the skin manager, the lookup or the layout-param update lands in the
     * catch, which logs it and falls through to the plain lookup at the end. The unchecked cast
     * means a wrong T shows up as a ClassCastException at the caller's assignment, not here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // For id 0x7f0a0012, id >> 24 is 0x7f (127), which passes the >= 0x7e (126) test. For
        // framework id 0x01020002 it is 1, and for View.NO_ID (-1) the arithmetic shift gives -1,
        // so both of those take the direct lookup below.
        try {
            // ids with a package byte of 0x7e or above belong to the plugin and are mapped through the skin
            if (!TextUtils.isEmpty(pluginKey) && id >> 24 >= 0x7e && skinManager.getApplySkin()) {
                // The id as given is tried first, so mapping through getId is only needed when the
                // wrapped activity holds no view under the plugin's own id.
                View view = this.activity.findViewById(id);
                if (view != null) return (T) view;

                // getId translates the plugin id into the id the skin uses for the same view. The
                // lookup that follows searches the wrapped activity's view tree with that
                // translated id.
                int skinViewId = skinManager.getId(id);
                View skinView = this.activity.findViewById(skinViewId);
                // Only views whose params are RelativeLayout.LayoutParams are passed to SkinUtils
                // with this plugin's key. Views under any other parent type are returned exactly
                // as found.
                if (skinView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    SkinUtils.updateRelativeLayoutLayoutParams(skinView, pluginKey);
                }
                return (T) skinView;
            } else {
                // Reached with a null or empty key, an id below the plugin range, or skinning
                // switched off. No mapping or layout adjustment happens on this path.
                return this.activity.findViewById(id);
            }
        } catch (Exception e) {
            PluginLogger.detail("using plugin findViewById failed");
            PluginLogger.logStackTrace(e);
        }

        // Reached only after the catch above has logged a failure. It repeats the lookup with the
        // original, unmapped id.
        return this.activity.findViewById(id);
    }

    /**
     * Finishes the real screen, not only the plugin's view of it. isFinishing on the proxy then
     * reports the activity's state, which is true after this call.
     */
    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void finishActivity(int requestCode) {
        activity.finishActivity(requestCode);
    }

    /**
     * The child and request code are handed to the wrapped activity's own child bookkeeping. The
     * proxy keeps no record of either.
     */
    @Override
    public void finishActivityFromChild(@NonNull Activity child, int requestCode) {
        activity.finishActivityFromChild(child, requestCode);
    }

    /**
     * Finishes the wrapped activity and those below it in its task that share its affinity, so
     * this can close more than the one screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void finishAffinity() {
        activity.finishAffinity();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void finishAfterTransition() {
        activity.finishAfterTransition();
    }

    /**
     * Removes the wrapped activity's whole task from recents as well as finishing it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void finishAndRemoveTask() {
        activity.finishAndRemoveTask();
    }

    @Override
    public void finishFromChild(Activity child) {
        activity.finishFromChild(child);
    }

    @Nullable
    @Override
    public ActionBar getActionBar() {
        return this.activity.getActionBar();
    }

    /**
     * Returns the host application context, which has none of this proxy's skin overrides. Code
     * that keeps this context instead of the proxy loses the skinned resources, assets and
     * inflater.
     */
    @Override
    public Context getApplicationContext() {
        return this.activity.getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return this.activity.getApplicationInfo();
    }

    /**
     * Unlike getResources, this does not consult getApplySkin. With a non-empty key, the skin
     * manager's AssetManager is returned whenever it supplies one, even while skinning is off.
     */
    @Override
    public AssetManager getAssets() {
        try {
            if (!TextUtils.isEmpty(pluginKey)) {
                AssetManager assetManager = skinManager.getAssetManager();
                // A null AssetManager is treated the same as having no skin, and falls through to
                // the wrapped activity's assets.
                if (assetManager != null) return assetManager;
            }
        } catch (Exception e) {
            PluginLogger.detail("failed to get AssetManager object in plugin");
            PluginLogger.logStackTrace(e);
        }

        return this.activity.getAssets();
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public String getAttributionTag() {
        return this.activity.getAttributionTag();
    }

    /**
     * Reads the wrapped activity's base context on each call, rather than the one stored by the
     * constructor's attachBaseContext. Both are the same object, because a ContextWrapper accepts
     * its base only once.
     */
    @Override
    public Context getBaseContext() {
        return this.activity.getBaseContext();
    }

    /**
     * The directory getters return the host package's directories. A plugin writing through this
     * proxy shares paths with the host and must pick file names that do not collide.
     */
    @Override
    public File getCacheDir() {
        return this.activity.getCacheDir();
    }

    /**
     * Names the component that started the wrapped activity expecting a result. It is null when
     * the activity was started without a result request.
     */
    @Nullable
    @Override
    public ComponentName getCallingActivity() {
        return this.activity.getCallingActivity();
    }

    @Nullable
    @Override
    public String getCallingPackage() {
        return this.activity.getCallingPackage();
    }

    @Override
    public int getChangingConfigurations() {
        return this.activity.getChangingConfigurations();
    }

    /**
     * The host activity's class loader is returned, not a loader for plugin code. Resolving a
     * class through the proxy's getClassLoader searches only where that loader searches.
     */
    @Override
    public ClassLoader getClassLoader() {
        return this.activity.getClassLoader();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File getCodeCacheDir() {
        return this.activity.getCodeCacheDir();
    }

    /**
     * Reports the wrapped activity's component. Anything keyed by component name, such as
     * shortcuts or results, refers to the host activity.
     */
    @Override
    public ComponentName getComponentName() {
        return this.activity.getComponentName();
    }

    @Override
    public ContentResolver getContentResolver() {
        return this.activity.getContentResolver();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Scene getContentScene() {
        return this.activity.getContentScene();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public TransitionManager getContentTransitionManager() {
        return this.activity.getContentTransitionManager();
    }

    @Nullable
    @Override
    public View getCurrentFocus() {
        return this.activity.getCurrentFocus();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public File getDataDir() {
        return this.activity.getDataDir();
    }

    @Override
    public File getDatabasePath(String name) {
        return this.activity.getDatabasePath(name);
    }

    @Override
    public File getDir(String name, int mode) {
        return this.activity.getDir(name, mode);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public Display getDisplay() {
        return this.activity.getDisplay();
    }

    /**
     * As with the platform method, the result can be null when shared storage is unavailable. The
     * value comes from the host package.
     */
    @Override
    public File getExternalCacheDir() {
        return this.activity.getExternalCacheDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getExternalCacheDirs() {
        return this.activity.getExternalCacheDirs();
    }

    @Override
    public File getExternalFilesDir(String type) {
        return this.activity.getExternalFilesDir(type);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getExternalFilesDirs(String type) {
        return this.activity.getExternalFilesDirs(type);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File[] getExternalMediaDirs() {
        return this.activity.getExternalMediaDirs();
    }

    /**
     * Extra data is stored in the wrapped activity's map, keyed by class, so a value put through
     * putExtraData below can be read back from either object.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public <T extends ComponentActivity.ExtraData> T getExtraData(Class<T> key) {
        return this.activity.getExtraData(key);
    }

    @Override
    public File getFileStreamPath(String name) {
        return this.activity.getFileStreamPath(name);
    }

    @Override
    public File getFilesDir() {
        return this.activity.getFilesDir();
    }

    /**
     * The platform FragmentManager belongs to the wrapped activity. The androidx one from
     * getSupportFragmentManager below does too, so fragments added through the proxy are hosted,
     * saved and restored by that activity.
     */
    @Override
    public FragmentManager getFragmentManager() {
        return this.activity.getFragmentManager();
    }

    /**
     * The proxy shares the wrapped activity's intent. setIntent below replaces it for both objects
     * at once.
     */
    @Override
    public Intent getIntent() {
        return this.activity.getIntent();
    }

    /**
     * Pairs with onRetainCustomNonConfigurationInstance further down. Both touch the wrapped
     * activity's retained object, so a value retained through one is read back through either.
     */
    @Override
    public Object getLastCustomNonConfigurationInstance() {
        return this.activity.getLastCustomNonConfigurationInstance();
    }

    @Nullable
    @Override
    public Object getLastNonConfigurationInstance() {
        return this.activity.getLastNonConfigurationInstance();
    }

    /**
     * The catch takes Throwable, which is wider than the Exception caught by the resource getters.
     * So even an Error raised while building the skin inflater is logged and replaced by the
     * wrapped activity's inflater. The detail log runs on every call, not only the first.
     */
    @NonNull
    @Override
    public LayoutInflater getLayoutInflater() {
        try {
            PluginLogger.detail("get ProxyActivity getLayoutInflater");
            return this.getLayoutInflater(pluginKey);
        } catch (Throwable e) {
            PluginLogger.detail("get LayoutInflater object failed");
            PluginLogger.logStackTrace(e);
        }
        return this.activity.getLayoutInflater();
    }

    /**
     * Observers added here follow the wrapped activity's lifecycle states. The proxy has no
     * lifecycle of its own.
     */
    @Override
    public Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }

    @Override
    public LoaderManager getLoaderManager() {
        return this.activity.getLoaderManager();
    }

    @NonNull
    @Override
    public String getLocalClassName() {
        return this.activity.getLocalClassName();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public Executor getMainExecutor() {
        return this.activity.getMainExecutor();
    }

    @Override
    public Looper getMainLooper() {
        return this.activity.getMainLooper();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getMaxNumPictureInPictureActions() {
        return this.activity.getMaxNumPictureInPictureActions();
    }

    /**
     * Menus are not skinned: they use the wrapped activity's inflater and resources, unlike the
     * layouts produced through getLayoutInflater above.
     */
    @NonNull
    @Override
    public MenuInflater getMenuInflater() {
        return this.activity.getMenuInflater();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File getNoBackupFilesDir() {
        return this.activity.getNoBackupFilesDir();
    }

    @Override
    public File getObbDir() {
        return this.activity.getObbDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getObbDirs() {
        return this.activity.getObbDirs();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public String getOpPackageName() {
        return this.activity.getOpPackageName();
    }

    @Override
    public String getPackageCodePath() {
        return this.activity.getPackageCodePath();
    }

    /**
     * The host package's PackageManager, so getPackageName below and any info queries describe the
     * host app, not a separate plugin package.
     */
    @Override
    public PackageManager getPackageManager() {
        return this.activity.getPackageManager();
    }

    @Override
    public String getPackageName() {
        return this.activity.getPackageName();
    }

    @Override
    public String getPackageResourcePath() {
        return this.activity.getPackageResourcePath();
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public Intent getParentActivityIntent() {
        return this.activity.getParentActivityIntent();
    }

    /**
     * The platform names this preferences file after the activity's local class name. The proxy
     * and the wrapped activity therefore read and write one shared file.
     */
    @Override
    public SharedPreferences getPreferences(int mode) {
        return this.activity.getPreferences(mode);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public Uri getReferrer() {
        return this.activity.getReferrer();
    }

    @Override
    public int getRequestedOrientation() {
        return this.activity.getRequestedOrientation();
    }

    /**
     * Skin Resources are used only when the key is non-empty and getApplySkin returns true.
     * Skinning off, a null result or any exception all yield the wrapped activity's Resources.
     * Context helpers such as getString(int) read through getResources, so on the proxy they also
     * see the skin.
     */
    @Override
    public Resources getResources() {
        try {
            if (!TextUtils.isEmpty(pluginKey) && skinManager.getApplySkin()) {
                Resources skinResources = skinManager.getResources();
                if (skinResources != null) return skinResources;
            }
        } catch (Exception e) {
            PluginLogger.detail("failed to get the Resources object in the plugin");
            PluginLogger.logStackTrace(e);
        }

        return this.activity.getResources();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return this.activity.getSharedPreferences(name, mode);
    }

    /**
     * The androidx FragmentManager is the wrapped activity's. Fragment transactions committed
     * through it are tied to that activity's saved state and lifecycle.
     */
    @Override
    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return this.activity.getSupportFragmentManager();
    }

    @Override
    public androidx.loader.app.LoaderManager getSupportLoaderManager() {
        return this.activity.getSupportLoaderManager();
    }

    /**
     * LayoutInflater.from(context) fetches its inflater through getSystemService. This swap
     * therefore makes code that receives the proxy as a Context inflate with the skin inflater as
     * well. Unlike getLayoutInflater(), there is no try/catch here, so an exception thrown while
     * building the skin inflater reaches the caller. Every other service is the wrapped activity's
     * instance.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        Object service = this.activity.getSystemService(name);
        if (service instanceof LayoutInflater) {
            service = this.getLayoutInflater(pluginKey);
        }
        return service;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public String getSystemServiceName(Class<?> serviceClass) {
        return this.activity.getSystemServiceName(serviceClass);
    }

    @Override
    public int getTaskId() {
        return this.activity.getTaskId();
    }

    /**
     * The skin manager receives the wrapped activity's current theme as input. Like getAssets, it
     * is asked whenever the key is non-empty, regardless of getApplySkin. A null result or an
     * exception returns the activity's theme unchanged.
     */
    @Override
    public Resources.Theme getTheme() {
        try {
            if (!TextUtils.isEmpty(pluginKey)) {
                Resources.Theme theme = skinManager.getTheme(this.activity.getTheme());
                if (theme != null) return theme;
            }
        } catch (Exception e) {
            PluginLogger.detail("failed to get Theme object in plugin");
            PluginLogger.logStackTrace(e);
        }

        return this.activity.getTheme();
    }

    /**
     * ViewModels obtained through the proxy live in the wrapped activity's store. The same key
     * returns the same instance from either object, and they survive that activity's configuration
     * changes.
     */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public VoiceInteractor getVoiceInteractor() {
        return this.activity.getVoiceInteractor();
    }

    @Override
    public Drawable getWallpaper() {
        return this.activity.getWallpaper();
    }

    @Override
    public int getWallpaperDesiredMinimumHeight() {
        return this.activity.getWallpaperDesiredMinimumHeight();
    }

    @Override
    public int getWallpaperDesiredMinimumWidth() {
        return this.activity.getWallpaperDesiredMinimumWidth();
    }

    /**
     * There is only one window, the wrapped activity's. Code reading decor views or window flags
     * through the proxy sees and changes that window.
     */
    @Override
    public Window getWindow() {
        return this.activity.getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return this.activity.getWindowManager();
    }

    /**
     * The grant is issued by the host package to toPackage. revokeUriPermission below removes
     * grants made this way.
     */
    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
        this.activity.grantUriPermission(toPackage, uri, modeFlags);
    }

    @Override
    public boolean hasWindowFocus() {
        return this.activity.hasWindowFocus();
    }

    /**
     * Matches the wrapped activity's hash, consistent with equals above, so sets and maps keyed by
     * activity treat the proxy and the activity as one entry when the lookup key is the proxy.
     */
    @Override
    public int hashCode() {
        return this.activity.hashCode();
    }

    /**
     * Makes the wrapped activity rebuild its options menu, which calls its own onCreateOptionsMenu
     * and onPrepareOptionsMenu again.
     */
    @Override
    public void invalidateOptionsMenu() {
        this.activity.invalidateOptionsMenu();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isActivityTransitionRunning() {
        return this.activity.isActivityTransitionRunning();
    }

    /**
     * The state queries from here on answer for the wrapped activity. The proxy's own inherited
     * flags are never set, so forwarding is the only way to report real values.
     */
    @Override
    public boolean isChangingConfigurations() {
        return this.activity.isChangingConfigurations();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public boolean isDestroyed() {
        return this.activity.isDestroyed();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean isDeviceProtectedStorage() {
        return this.activity.isDeviceProtectedStorage();
    }

    @Override
    public boolean isFinishing() {
        return this.activity.isFinishing();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public boolean isImmersive() {
        return this.activity.isImmersive();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean isInMultiWindowMode() {
        return this.activity.isInMultiWindowMode();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean isInPictureInPictureMode() {
        return this.activity.isInPictureInPictureMode();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean isLocalVoiceInteractionSupported() {
        return this.activity.isLocalVoiceInteractionSupported();
    }

    @Override
    public boolean isRestricted() {
        return this.activity.isRestricted();
    }

    @Override
    public boolean isTaskRoot() {
        return this.activity.isTaskRoot();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean isVoiceInteraction() {
        return this.activity.isVoiceInteraction();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean isVoiceInteractionRoot() {
        return this.activity.isVoiceInteractionRoot();
    }

    /**
     * Both move methods copy data from sourceContext into the host package's storage, under the
     * same name.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean moveDatabaseFrom(Context sourceContext, String name) {
        return this.activity.moveDatabaseFrom(sourceContext, name);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean moveSharedPreferencesFrom(Context sourceContext, String name) {
        return this.activity.moveSharedPreferencesFrom(sourceContext, name);
    }

    /**
     * Moves the wrapped activity's task. With nonRoot false, the platform acts only when that
     * activity is the root of its task.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return this.activity.moveTaskToBack(nonRoot);
    }

    /**
     * Navigation uses the wrapped activity's task and parent declarations. The Up intent is
     * resolved as if sent from the host activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean navigateUpTo(Intent upIntent) {
        return this.activity.navigateUpTo(upIntent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean navigateUpToFromChild(Activity child, Intent upIntent) {
        return this.activity.navigateUpToFromChild(child, upIntent);
    }

    /**
     * The super call lint expects is skipped. The proxy's own Activity bookkeeping is not driven,
     * while the wrapped activity runs its own super chain.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.activity.onActionModeFinished(mode);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActionModeStarted(ActionMode mode) {
        this.activity.onActionModeStarted(mode);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        this.activity.onActivityReenter(resultCode, data);
    }

    /**
     * Attach notifications reach the wrapped activity's code. Fragments attached through the
     * proxy's managers report to that activity, not to the proxy.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        this.activity.onAttachFragment(fragment);
    }

    @Override
    public void onAttachedToWindow() {
        this.activity.onAttachedToWindow();
    }

    /**
     * Equivalent to a back press on the real screen, including whatever handling that activity has
     * for its back stack.
     */
    @Override
    public void onBackPressed() {
        this.activity.onBackPressed();
    }

    /**
     * Only forwards the new configuration to the wrapped activity. The proxy stores no
     * configuration, and the skin manager is not notified here.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        this.activity.onConfigurationChanged(newConfig);
    }

    @Override
    public void onContentChanged() {
        this.activity.onContentChanged();
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        return this.activity.onContextItemSelected(item);
    }

    @Override
    public void onContextMenuClosed(@NonNull Menu menu) {
        this.activity.onContextMenuClosed(menu);
    }

    /**
     * Runs the wrapped activity's creation callback variant that takes a PersistableBundle. The
     * proxy has no creation step of its own beyond its constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        this.activity.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        this.activity.onCreateContextMenu(menu, v, menuInfo);
    }

    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return this.activity.onCreateDescription();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreateNavigateUpTaskStack(TaskStackBuilder builder) {
        this.activity.onCreateNavigateUpTaskStack(builder);
    }

    /**
     * Menu creation, preparation and selection callbacks run in the wrapped activity, so a menu
     * built there uses its resources rather than the skin Resources returned by this proxy.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return this.activity.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return this.activity.onCreatePanelMenu(featureId, menu);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return this.activity.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        return this.activity.onCreateThumbnail(outBitmap, canvas);
    }

    /**
     * The wrapped activity's view-creation hook. It is separate from SkinFactory2, which is
     * installed only on the skin inflater built below.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return this.activity.onCreateView(name, context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        this.activity.onDetachedFromWindow();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onEnterAnimationComplete() {
        this.activity.onEnterAnimationComplete();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.activity.onGenericMotionEvent(event);
    }

    /**
     * Direct actions are offered and performed by the wrapped activity. The cancellation signal
     * and callbacks are handed through untouched.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onGetDirectActions(@NonNull CancellationSignal cancellationSignal, @NonNull Consumer<List<DirectAction>> callback) {
        this.activity.onGetDirectActions(cancellationSignal, callback);
    }

    /**
     * Key callbacks return the wrapped activity's answer. true means it consumed the event, and
     * dispatch stops there.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.activity.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return this.activity.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return this.activity.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return this.activity.onKeyShortcut(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.activity.onKeyUp(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocalVoiceInteractionStarted() {
        this.activity.onLocalVoiceInteractionStarted();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocalVoiceInteractionStopped() {
        this.activity.onLocalVoiceInteractionStopped();
    }

    /**
     * Memory callbacks go only to the wrapped activity. Nothing here passes them to the skin
     * manager, so anything it caches is not released through this path.
     */
    @Override
    public void onLowMemory() {
        this.activity.onLowMemory();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return this.activity.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return this.activity.onMenuOpened(featureId, menu);
    }

    /**
     * The two-argument variant; the single-argument one further down is forwarded too. Both report
     * the wrapped activity's window mode.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        this.activity.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onNavigateUp() {
        return this.activity.onNavigateUp();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onNavigateUpFromChild(Activity child) {
        return this.activity.onNavigateUpFromChild(child);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return this.activity.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        this.activity.onOptionsMenuClosed(menu);
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        this.activity.onPanelClosed(featureId, menu);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onPerformDirectAction(@NonNull String actionId, @NonNull Bundle arguments, @NonNull CancellationSignal cancellationSignal, @NonNull Consumer<Bundle> resultListener) {
        this.activity.onPerformDirectAction(actionId, arguments, cancellationSignal, resultListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        this.activity.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * The answer reported to the platform is the wrapped activity's. true means it handled the
     * request, for example by entering picture-in-picture.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public boolean onPictureInPictureRequested() {
        return this.activity.onPictureInPictureRequested();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        this.activity.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Like onCreate above, only the variant taking a PersistableBundle is forwarded in this class.
     * It runs the wrapped activity's code.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        this.activity.onPostCreate(savedInstanceState, persistentState);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onPrepareNavigateUpTaskStack(TaskStackBuilder builder) {
        this.activity.onPrepareNavigateUpTaskStack(builder);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return this.activity.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return this.activity.onPreparePanel(featureId, view, menu);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onProvideAssistContent(AssistContent outContent) {
        this.activity.onProvideAssistContent(outContent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onProvideAssistData(Bundle data) {
        this.activity.onProvideAssistData(data);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        this.activity.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Uri onProvideReferrer() {
        return this.activity.onProvideReferrer();
    }

    /**
     * The result is dispatched into the wrapped activity, matched by its request code. This pairs
     * with the host-package grants reported by checkSelfPermission above.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        this.activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Saved and restored state belongs to the wrapped activity. The proxy holds nothing that is
     * saved across recreation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        this.activity.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * The object retained here is the wrapped activity's. It is read back through
     * getLastCustomNonConfigurationInstance after a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return this.activity.onRetainCustomNonConfigurationInstance();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        this.activity.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public boolean onSearchRequested() {
        return this.activity.onSearchRequested();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStateNotSaved() {
        this.activity.onStateNotSaved();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        this.activity.onTopResumedActivityChanged(isTopResumedActivity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.activity.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return this.activity.onTrackballEvent(event);
    }

    /**
     * Trim levels, such as ComponentCallbacks2 constants, are handed to the wrapped activity
     * unchanged. As with onLowMemory, no skin cache is trimmed by this call.
     */
    @Override
    public void onTrimMemory(int level) {
        this.activity.onTrimMemory(level);
    }

    @Override
    public void onUserInteraction() {
        this.activity.onUserInteraction();
    }

    /**
     * Suppresses lint's required-super check for this lollipop-era callback. Only the wrapped
     * activity's implementation runs.
     */
    @SuppressLint("MissingSuperCall")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onVisibleBehindCanceled() {
        this.activity.onVisibleBehindCanceled();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        this.activity.onWindowAttributesChanged(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.activity.onWindowFocusChanged(hasFocus);
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.activity.onWindowStartingActionMode(callback);
    }

    @Override
    public void openContextMenu(View view) {
        this.activity.openContextMenu(view);
    }

    /**
     * Streams open files in the host's private files directory. FileNotFoundException propagates
     * when the name cannot be opened.
     */
    @Override
    public FileInputStream openFileInput(String name) throws FileNotFoundException {
        return this.activity.openFileInput(name);
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
        return this.activity.openFileOutput(name, mode);
    }

    @Override
    public void openOptionsMenu() {
        this.activity.openOptionsMenu();
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return this.activity.openOrCreateDatabase(name, mode, factory);
    }

    /**
     * Animation ids are looked up in the wrapped activity's package. Unlike findViewById, no skin
     * id mapping is applied to them here.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        this.activity.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public Drawable peekWallpaper() {
        return this.activity.peekWallpaper();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void postponeEnterTransition() {
        this.activity.postponeEnterTransition();
    }

    /**
     * Stores into the same class-keyed map that getExtraData above reads, on the wrapped activity.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void putExtraData(ComponentActivity.ExtraData data) {
        this.activity.putExtraData(data);
    }

    /**
     * Recreates the wrapped activity. This proxy's final field keeps pointing at the old instance,
     * which is the one being destroyed.
     */
    @Override
    public void recreate() {
        this.activity.recreate();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void registerActivityLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks callback) {
        this.activity.registerActivityLifecycleCallbacks(callback);
    }

    /**
     * Callbacks are registered on the wrapped activity and must be removed through the matching
     * unregister call. Through the proxy or the activity, both reach the same registry.
     */
    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        this.activity.registerComponentCallbacks(callback);
    }

    @Override
    public void registerForContextMenu(View view) {
        this.activity.registerForContextMenu(view);
    }

    /**
     * Receivers are registered on the wrapped activity. Unregistering through either object
     * removes the same entry, and unregistering one that was never registered throws
     * IllegalArgumentException.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return this.activity.registerReceiver(receiver, filter);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean releaseInstance() {
        return this.activity.releaseInstance();
    }

    /**
     * The suppression only silences lint. Sticky broadcast calls still run with the wrapped
     * activity's identity and permissions.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void removeStickyBroadcast(Intent intent) {
        this.activity.removeStickyBroadcast(intent);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void removeStickyBroadcastAsUser(Intent intent, UserHandle user) {
        this.activity.removeStickyBroadcastAsUser(intent, user);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void reportFullyDrawn() {
        this.activity.reportFullyDrawn();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public DragAndDropPermissions requestDragAndDropPermissions(DragEvent dragEvent) {
        return this.activity.requestDragAndDropPermissions(dragEvent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean requestVisibleBehind(boolean visibility) {
        return this.activity.requestVisibleBehind(visibility);
    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {
        this.activity.revokeUriPermission(uri, modeFlags);
    }

    /**
     * Broadcasts are sent with the host package as sender. Receivers cannot tell them apart from
     * ones the host activity sends itself.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        this.activity.sendBroadcast(intent);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user) {
        this.activity.sendBroadcastAsUser(intent, user);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void sendBroadcastWithMultiplePermissions(@NonNull Intent intent, @NonNull String[] receiverPermissions) {
        this.activity.sendBroadcastWithMultiplePermissions(intent, receiverPermissions);
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission) {
        this.activity.sendOrderedBroadcast(intent, receiverPermission);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        this.activity.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void sendStickyBroadcast(Intent intent) {
        this.activity.sendStickyBroadcast(intent);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user) {
        this.activity.sendStickyBroadcastAsUser(intent, user);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        this.activity.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        this.activity.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    /**
     * The toolbar becomes the wrapped activity's action bar. getActionBar on the proxy then
     * returns the bar built around it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setActionBar(@Nullable Toolbar toolbar) {
        this.activity.setActionBar(toolbar);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setContentTransitionManager(TransitionManager tm) {
        this.activity.setContentTransitionManager(tm);
    }

    /**
     * Inflation here happens inside the wrapped activity's window with its own inflater, not
     * through this proxy's getLayoutInflater. The skin inflater and SkinFactory2 take part only
     * when a view inflated through the proxy is passed to setContentView(View) further down.
     */
    @Override
    public void setContentView(int layoutResID) {
        this.activity.setContentView(layoutResID);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setEnterSharedElementCallback(SharedElementCallback callback) {
        this.activity.setEnterSharedElementCallback(callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setExitSharedElementCallback(SharedElementCallback callback) {
        this.activity.setExitSharedElementCallback(callback);
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        this.activity.setFinishOnTouchOutside(finish);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void setImmersive(boolean immersive) {
        this.activity.setImmersive(immersive);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void setInheritShowWhenLocked(boolean setInheritShowWhenLocked) {
        this.activity.setInheritShowWhenLocked(setInheritShowWhenLocked);
    }

    /**
     * Replaces the intent returned by getIntent on both the proxy and the wrapped activity,
     * because they share one field.
     */
    @Override
    public void setIntent(Intent newIntent) {
        this.activity.setIntent(newIntent);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void setLocusContext(@Nullable LocusId locusId, @Nullable Bundle appSearchData) {
        this.activity.setLocusContext(locusId, appSearchData);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setPictureInPictureParams(@NonNull PictureInPictureParams params) {
        this.activity.setPictureInPictureParams(params);
    }

    /**
     * The requested orientation is the wrapped activity's, so a plugin setting it here turns the
     * whole host screen.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        this.activity.setRequestedOrientation(requestedOrientation);
    }

    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    @Override
    public void setShowWhenLocked(boolean showWhenLocked) {
        this.activity.setShowWhenLocked(showWhenLocked);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setTaskDescription(ActivityManager.TaskDescription td) {
        this.activity.setTaskDescription(td);
    }

    /**
     * Changes the wrapped activity's theme. getTheme on the proxy passes that updated theme to the
     * skin manager on its next call.
     */
    @Override
    public void setTheme(int resid) {
        this.activity.setTheme(resid);
    }

    /**
     * Title calls set the wrapped activity's title. The int variant further down resolves the id
     * through the activity's own resources, not the skin ones.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.activity.setTitle(title);
    }

    @Override
    public void setTitleColor(int textColor) {
        this.activity.setTitleColor(textColor);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public boolean setTranslucent(boolean translucent) {
        return this.activity.setTranslucent(translucent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    @Override
    public void setTurnScreenOn(boolean turnScreenOn) {
        this.activity.setTurnScreenOn(turnScreenOn);
    }

    @Override
    public void setVisible(boolean visible) {
        this.activity.setVisible(visible);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setVrModeEnabled(boolean enabled, @NonNull ComponentName requestedComponent) throws PackageManager.NameNotFoundException {
        this.activity.setVrModeEnabled(enabled, requestedComponent);
    }

    @Override
    public void setWallpaper(Bitmap bitmap) throws IOException {
        this.activity.setWallpaper(bitmap);
    }

    /**
     * Answers for the host package's permission history, in step with checkSelfPermission above.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return this.activity.shouldShowRequestPermissionRationale(permission);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean shouldUpRecreateTask(Intent targetIntent) {
        return this.activity.shouldUpRecreateTask(targetIntent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean showAssist(Bundle args) {
        return this.activity.showAssist(args);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showLockTaskEscapeMessage() {
        this.activity.showLockTaskEscapeMessage();
    }

    /**
     * The action mode is started on the wrapped activity's window. The callback's lifecycle
     * notifications come back through the forwarded onActionModeStarted and onActionModeFinished.
     */
    @Nullable
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return this.activity.startActionMode(callback);
    }

    @Override
    public void startActivities(Intent[] intents) {
        this.activity.startActivities(intents);
    }

    /**
     * Launches from the wrapped activity, so the new activity joins that activity's task. For the
     * ForResult variants, results arrive in that activity's onActivityResult.
     */
    @Override
    public void startActivity(Intent intent) {
        this.activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode) {
        this.activity.startActivityFromChild(child, intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode) {
        this.activity.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public boolean startActivityIfNeeded(@NonNull Intent intent, int requestCode) {
        return this.activity.startActivityIfNeeded(intent, requestCode);
    }

    /**
     * The service is started as the host package. It must call startForeground within the
     * platform's time limit, as with any foreground service start.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public ComponentName startForegroundService(Intent service) {
        return this.activity.startForegroundService(service);
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments) {
        return this.activity.startInstrumentation(className, profileFile, arguments);
    }

    /**
     * IntentSender starts run as the wrapped activity. SendIntentException propagates to the
     * caller unchanged.
     */
    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        this.activity.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void startIntentSenderFromFragment(androidx.fragment.app.Fragment fragment, IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderFromFragment(fragment, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void startLocalVoiceInteraction(Bundle options) {
        this.activity.startLocalVoiceInteraction(options);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startLockTask() {
        this.activity.startLockTask();
    }

    /**
     * Managed cursors are tracked by the wrapped activity, which handles them across its own stop
     * and restart.
     */
    @Override
    public void startManagingCursor(Cursor c) {
        this.activity.startManagingCursor(c);
    }

    @Override
    public boolean startNextMatchingActivity(@NonNull Intent intent) {
        return this.activity.startNextMatchingActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startPostponedEnterTransition() {
        this.activity.startPostponedEnterTransition();
    }

    /**
     * The search UI is shown over the wrapped activity, and its results are delivered according to
     * that activity's searchable configuration.
     */
    @Override
    public void startSearch(@Nullable String initialQuery, boolean selectInitialQuery, @Nullable Bundle appSearchData, boolean globalSearch) {
        this.activity.startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch);
    }

    @Override
    public ComponentName startService(Intent service) {
        return this.activity.startService(service);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void stopLocalVoiceInteraction() {
        this.activity.stopLocalVoiceInteraction();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void stopLockTask() {
        this.activity.stopLockTask();
    }

    @Override
    public void stopManagingCursor(Cursor c) {
        this.activity.stopManagingCursor(c);
    }

    @Override
    public boolean stopService(Intent service) {
        return this.activity.stopService(service);
    }

    /**
     * Restricted like dispatchKeyEvent above. It hands the event to the wrapped activity's default
     * key handling.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return this.activity.superDispatchKeyEvent(event);
    }

    /**
     * The support transition calls act on the wrapped activity's shared-element transitions. A
     * postponed enter transition must be started through this proxy or the activity.
     */
    @Override
    public void supportFinishAfterTransition() {
        this.activity.supportFinishAfterTransition();
    }

    @Override
    public void supportInvalidateOptionsMenu() {
        this.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void supportPostponeEnterTransition() {
        this.activity.supportPostponeEnterTransition();
    }

    @Override
    public void supportStartPostponedEnterTransition() {
        this.activity.supportStartPostponedEnterTransition();
    }

    @Override
    public void takeKeyEvents(boolean get) {
        this.activity.takeKeyEvents(get);
    }

    @NonNull
    @Override
    public String toString() {
        return this.activity.toString();
    }

    @Override
    public void triggerSearch(String query, @Nullable Bundle appSearchData) {
        this.activity.triggerSearch(query, appSearchData);
    }

    /**
     * Releases a binding made through either object. The platform throws IllegalArgumentException
     * for a connection that was never bound.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        this.activity.unbindService(conn);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void unregisterActivityLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks callback) {
        this.activity.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        this.activity.unregisterComponentCallbacks(callback);
    }

    @Override
    public void unregisterForContextMenu(View view) {
        this.activity.unregisterForContextMenu(view);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        this.activity.unregisterReceiver(receiver);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void updateServiceGroup(ServiceConnection connection, int group, int importance) {
        this.activity.updateServiceGroup(connection, group, importance);
    }

    /**
     * Executor-based binding runs the connection callbacks on executor. The registration still
     * belongs to the wrapped activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        return this.activity.bindService(intent, flags, executor, connection);
    }

    @Override
    public int checkUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags) {
        return this.activity.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    @Override
    public void enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message) {
        this.activity.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean enterPictureInPictureMode(@NonNull PictureInPictureParams params) {
        return this.activity.enterPictureInPictureMode(params);
    }

    /**
     * The androidx fragment attach callback, forwarded like the platform one above, runs in the
     * wrapped activity's code.
     */
    @Override
    public void onAttachFragment(androidx.fragment.app.Fragment fragment) {
        this.activity.onAttachFragment(fragment);
    }

    /**
     * The four-argument hook also resolves through the wrapped activity. parent is passed as
     * received and may be null.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return this.activity.onCreateView(parent, name, context, attrs);
    }

    /**
     * The one-argument variant is deprecated on newer platforms but still forwarded. Lint's
     * required-super check is suppressed, as for the other callbacks that skip super.
     */
    @SuppressLint("MissingSuperCall")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.activity.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.activity.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean onSearchRequested(@Nullable SearchEvent searchEvent) {
        return this.activity.onSearchRequested(searchEvent);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.activity.onWindowStartingActionMode(callback, type);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return this.activity.openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return this.activity.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void revokeUriPermission(String targetPackage, Uri uri, int modeFlags) {
        this.activity.revokeUriPermission(targetPackage, uri, modeFlags);
    }

    @Override
    public void sendBroadcast(Intent intent, String receiverPermission) {
        this.activity.sendBroadcast(intent, receiverPermission);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission) {
        this.activity.sendBroadcastAsUser(intent, user, receiverPermission);
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        this.activity.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    /**
     * Unlike setContentView(int), this takes a view already built by the caller. A view inflated
     * through the proxy's skin inflater keeps its skinned resources when set here.
     */
    @Override
    public void setContentView(View view) {
        this.activity.setContentView(view);
    }

    @Override
    public void setEnterSharedElementCallback(androidx.core.app.SharedElementCallback callback) {
        this.activity.setEnterSharedElementCallback(callback);
    }

    @Override
    public void setExitSharedElementCallback(androidx.core.app.SharedElementCallback callback) {
        this.activity.setExitSharedElementCallback(callback);
    }

    /**
     * The Theme object is applied to the wrapped activity directly. The getTheme override on the
     * proxy still consults the skin manager afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void setTheme(@Nullable Resources.Theme theme) {
        this.activity.setTheme(theme);
    }

    @Override
    public void setTitle(int titleId) {
        this.activity.setTitle(titleId);
    }

    @Override
    public void setWallpaper(InputStream data) throws IOException {
        this.activity.setWallpaper(data);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return this.activity.startActionMode(callback, type);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivities(Intent[] intents, @Nullable Bundle options) {
        this.activity.startActivities(intents, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        this.activity.startActivity(intent, options);
    }

    /**
     * The options bundle travels with the launch, and the result arrives in the wrapped activity
     * under requestCode.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        this.activity.startActivityForResult(intent, requestCode, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode, @Nullable Bundle options) {
        this.activity.startActivityFromChild(child, intent, requestCode, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        this.activity.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean startActivityIfNeeded(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        return this.activity.startActivityIfNeeded(intent, requestCode, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean startNextMatchingActivity(@NonNull Intent intent, @Nullable Bundle options) {
        return this.activity.startNextMatchingActivity(intent, options);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return this.activity.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void sendOrderedBroadcast(@NonNull Intent intent, @Nullable String receiverPermission, @Nullable String receiverAppOp, @Nullable BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {
        this.activity.sendOrderedBroadcast(intent, receiverPermission, receiverAppOp, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.activity.setContentView(view, params);
    }

    /**
     * The androidx fragment variants route the launch through the wrapped activity's fragment
     * host, so results reach that fragment through the activity.
     */
    @Override
    public void startActivityFromFragment(androidx.fragment.app.Fragment fragment, Intent intent,
                                          int requestCode) {
        this.activity.startActivityFromFragment(fragment, intent, requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return this.activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void sendOrderedBroadcast(@NonNull Intent intent, int flags, @Nullable String receiverPermission, @Nullable String receiverAppOp, @Nullable BroadcastReceiver finisher, @Nullable Handler scheduler, @Nullable String initialData, @Nullable Bundle initialExtras, @Nullable Bundle options) {
        this.activity.sendOrderedBroadcast(intent, flags, receiverPermission, receiverAppOp, finisher, scheduler, initialData, initialExtras, options);
    }

    @Override
    public void startActivityFromFragment(androidx.fragment.app.Fragment fragment, Intent intent,
                                          int requestCode, @Nullable Bundle options) {
        this.activity.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    /**
     * 创建SkinLayoutInflater
     */
    private LayoutInflater getLayoutInflater(String pluginKey) {
        // The parameter shadows the pluginKey field, but both callers, getLayoutInflater() and
        // getSystemService, pass the field itself. A skin inflater is built only when none exists
        // yet, the key is non-empty and skinning is on.
        if (this.skinLayoutInflater == null && !TextUtils.isEmpty(pluginKey) && skinManager.getApplySkin()) {
            // The wrapped activity's own inflater is the base the skin inflater is built around.
            // The proxy is passed in as its context, together with the key.
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            this.skinLayoutInflater = new SkinLayoutInflater(layoutInflater, this, pluginKey);
            // The factory is installed right after construction, before the inflater is stored for
            // reuse. SkinFactory2 receives the same key as the inflater.
            this.skinLayoutInflater.setFactory2(new SkinFactory2(pluginKey));
        }

        // With no skin inflater built, for example with an empty key or with skinning off on every
        // call so far, the wrapped activity's inflater is returned. Once one is built, it is
        // returned regardless of the current getApplySkin.
        return this.skinLayoutInflater == null ? this.activity.getLayoutInflater() : this.skinLayoutInflater;
    }
}
