/*
 * Static view and WebView helpers. They show a snackbar with white text and a chosen background on
 * the nearest suitable parent, and check runtime permissions together with their app ops. They
 * also open the AgentWeb file chooser through reflection, reporting failure when a class or method
 * is missing, and find the WebViewCreator held by a WebView's WebParentLayout ancestor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.just.agentweb.WebParentLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class ViewUtils2 {
    public static Toast toast = null;
    public static Handler mainHandler = null;

    /**
     * Throws IllegalArgumentException when neither the view nor any ancestor is a
     * CoordinatorLayout or FrameLayout.
     */
    public static void showSnackbar(View view, CharSequence message, @ColorInt int backgroundColor) {
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        // The white span covers the whole message, e.g. a 12-character message gets a span from 0
        // to 12.
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Walk up to a CoordinatorLayout or the content FrameLayout, falling back to the outermost FrameLayout
        ViewGroup parentGroup = null;
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            // Climbs one parent at a time; the loop ends once a parent is not a View, such as at
            // the view root.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Two resource ids are read from Snackbar.u, with -1 marking a missing one; when both
        // resolve, the mtrl layout is inflated, otherwise the design layout.
        TypedArray typedArray = context.obtainStyledAttributes(Snackbar.u);
        int firstResId = typedArray.getResourceId(0, -1);
        int secondResId = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                (firstResId != -1 && secondResId != -1)
                        ? com.google.android.material.R.layout.mtrl_layout_snackbar_include
                        : com.google.android.material.R.layout.design_layout_snackbar_include,
                parentGroup, false);
        BaseTransientBottomBar bar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) bar.b.getChildAt(0)).getMessageView().setText(spannableString);
        bar.d = -1;
        // The local bar still holds the object, so get returns the same snackbar.
        Snackbar snackbar = (Snackbar) new WeakReference<>(bar).get();
        snackbar.b.setBackgroundColor(backgroundColor);
        // Hand the snackbar to the snackbar manager's queue
        com.google.android.material.snackbar.f manager = com.google.android.material.snackbar.f.oooOoo();
        int duration = snackbar.ooOOoo();
        BaseTransientBottomBar.b callback = snackbar.m;
        // Every read and write of the OOOooO and OOOoOO records happens under this lock.
        synchronized (manager.oOoooO) {
            // If callback already belongs to the record in OOOooO, only that record's duration is
            // updated. Handler messages tagged with it are then removed, and OOOoOO is called on
            // it again.
            if (manager.OOOooO(callback)) {
                com.google.android.material.snackbar.f.b current = manager.OOOooO;
                current.oooOoo = duration;
                manager.oooOoo.removeCallbacksAndMessages(current);
                manager.OOOoOO(manager.OOOooO);
            } else {
                com.google.android.material.snackbar.f.b next = manager.OOOoOO;
                // If the waiting record already wraps this callback, only its duration changes;
                // otherwise a new record replaces whatever was waiting.
                if (next != null && callback != null && next.oOoooO.get() == callback) {
                    manager.OOOoOO.oooOoo = duration;
                } else {
                    manager.OOOoOO = new com.google.android.material.snackbar.f.b(duration, callback);
                }
                com.google.android.material.snackbar.f.b current = manager.OOOooO;
                // When there is no current record, or oOoooO(current, 4) returns false, the
                // waiting record is promoted and shown; if its callback has been collected, the
                // current slot is emptied again.
                if (current == null || !manager.oOoooO(current, 4)) {
                    manager.OOOooO = null;
                    com.google.android.material.snackbar.f.b pending = manager.OOOoOO;
                    if (pending != null) {
                        manager.OOOooO = pending;
                        manager.OOOoOO = null;
                        com.google.android.material.snackbar.f.a pendingCallback = pending.oOoooO.get();
                        if (pendingCallback != null) {
                            pendingCallback.show();
                        } else {
                            manager.OOOooO = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for no permissions and stops at the first one denied at runtime. A granted
     * permission that maps to an app op must also get MODE_ALLOWED from noteProxyOp, while one
     * without an op passes on the runtime check alone. For example, a granted permission whose op
     * is ignored yields false.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions){
        for (String permission : Arrays.asList(permissions)) {
            int permissionResult= ContextCompat.checkSelfPermission(context,permission);
            if (permissionResult== PackageManager.PERMISSION_DENIED) {
                return false;
            } else {
                String op = AppOpsManagerCompat.permissionToOp(permission);
                if (TextUtils.isEmpty(op)) {
                    continue;
                }
                int result = AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName());
                if (result != AppOpsManagerCompat.MODE_ALLOWED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns null, not an empty list, for a null or empty array. Otherwise it returns the denied
     * entries in input order with duplicates kept, e.g. camera and microphone with only camera
     * granted gives just microphone.
     */
    public static ArrayList<String> getDeniedPermissions(Activity host, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        ArrayList<String> deniedPermissions = new ArrayList<>(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
            if (!ViewUtils2.hasPermissions(host, permissions[i])) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }


    /**
     * Builds the chooser through the static newBuilder(Activity, WebView) and applies each
     * optional setter only when its argument is non-null or, for CamImagePath, non-empty, passing
     * that path as the accept type. It always sets the permission interceptor, then builds and
     * opens the chooser, returning true when all of that succeeds.
     */
    public static boolean openFileChooser(final Activity activity, final WebView webView, ValueCallback uriValueCallback, WebChromeClient.FileChooserParams fileChooserParams, ChooserPermissionInterceptor permissionInterceptor, ValueCallback vuri, final String CamImagePath, ChooserHost.WebChooserListener webChooserListener) {
        try {
            Class clazz = Class.forName("com.just.agentweb.filechooser.FileChooser");
            @SuppressLint("DiscouragedPrivateApi") final Method myMethod = clazz.getDeclaredMethod("newBuilder", new Class[]{Activity.class, WebView.class});
            Object builder = myMethod.invoke(null, new Object[]{activity, webView});
            // getDeclaredMethod finds only methods declared on the builder's own runtime class, so
            // a setter inherited from a superclass is not found and leads to the catch block.
            Class builderClass = builder.getClass();
            if (null != uriValueCallback) {
                Method setUriValueCallbacks = builderClass.getDeclaredMethod("setUriValueCallbacks", new Class[]{ValueCallback.class});
                setUriValueCallbacks.setAccessible(true);
                setUriValueCallbacks.invoke(builder, new Object[]{uriValueCallback});
            }

            if (null != fileChooserParams) {
                Method setFileChooserParams = builderClass.getDeclaredMethod("setFileChooserParams", new Class[]{WebChromeClient.FileChooserParams.class});
                setFileChooserParams.setAccessible(true);
                setFileChooserParams.invoke(builder, new Object[]{fileChooserParams});
            }

            if (null != vuri) {
                Method setUriValueCallback = builderClass.getDeclaredMethod("setUriValueCallback", new Class[]{ValueCallback.class});
                setUriValueCallback.setAccessible(true);
                setUriValueCallback.invoke(builder, new Object[]{vuri});
            }

            if (!TextUtils.isEmpty(CamImagePath)) {
                Method setAcceptType = builderClass.getDeclaredMethod("setAcceptType", new Class[]{String.class});
                setAcceptType.setAccessible(true);
                setAcceptType.invoke(builder, new Object[]{CamImagePath});
            }

            if (null != webChooserListener) {
                Method setJsChannelCallback = builderClass.getDeclaredMethod("setJsChannelCallback", new Class[]{Handler.Callback.class});
                setJsChannelCallback.setAccessible(true);
                setJsChannelCallback.invoke(builder, new Object[]{webChooserListener});
            }

            //能够走到这里，说明采用的库是agentweb-filechooser的实现
            Method setPermissionInterceptor = builderClass.getDeclaredMethod("setPermissionInterceptor", new Class[]{ChooserPermissionInterceptor.class});
            setPermissionInterceptor.setAccessible(true);
            setPermissionInterceptor.invoke(builder, new Object[]{permissionInterceptor});

            Method build = builderClass.getDeclaredMethod("build");
            build.setAccessible(true);
            Object o1 = build.invoke(builder);

            Class builderClass0 = o1.getClass();
            Method openFileChooser = builderClass0.getDeclaredMethod("openFileChooser");
            openFileChooser.setAccessible(true);
            openFileChooser.invoke(o1);
            return true;
        } catch (Throwable e) {
            String tag = LogTags.TAG;
            boolean classMissing = e instanceof ClassNotFoundException;
            Log.e(tag, "openFileChooser failed, classMissing=" + classMissing, e);
            if (null != uriValueCallback) {
                return false;
            } else if (null != vuri) {
                vuri.onReceiveValue(null);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws IllegalStateException if the WebView's parent is not a ViewGroup or if no ancestor
     * carries the web_parent_layout_id id.
     */
    public static WebViewCreator findWebCreator(WebView webView) {
        if (!(webView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("please check webcreator's create method was be called ?");
        }
        ViewGroup viewGroup = (ViewGroup) webView.getParent();

        while (viewGroup != null) {
            viewGroup.toString();
            // The first ancestor with that id is cast to WebParentLayout, and its oooooO field is
            // returned.
            if (viewGroup.getId() == com.just.agentweb.R.id.web_parent_layout_id) {
                WebParentLayout mWebParentLayout = (WebParentLayout) viewGroup;
                return mWebParentLayout.oooooO;
            }
            ViewParent p = viewGroup.getParent();
            if (p instanceof ViewGroup) {
                viewGroup = (ViewGroup) p;
            } else {
                viewGroup = null;
            }
        }
        throw new IllegalStateException("please check webcreator's create method was be called ?");
    }
}
