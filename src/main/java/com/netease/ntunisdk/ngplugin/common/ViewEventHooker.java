package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps the click, item-click and focus listeners in a view tree so the CompositeListener
 * registered for a key pair also sees those events.
 */
public final class ViewEventHooker {
    /**
     * Keyed by Logger2.joinWithUnderscore of the two keys. An entry must exist before hookView, or
     * the call only logs a not-initialized event.
     */
    public final ConcurrentHashMap<String, CompositeListener> hookedViews = new ConcurrentHashMap<>();
    // Adapter and recycler views that already carry a scroll or attach listener, held weakly.
    private final Set<View> mListenedViews = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<View, Boolean>()));
    public Method mHookMethod;
    public Field mHookField;
    public Field mHookField1;

    // Resolves View.getListenerInfo() and the listener fields of View$ListenerInfo.
    public final boolean initReflection() {
        // Each reflective handle is resolved once and cached. A failed lookup is retried on the
        // next call.
        if (mHookMethod == null) {
            try {
                Class<?> cls = Class.forName("android.view.View");
                mHookMethod = cls.getDeclaredMethod("getListenerInfo");
                mHookMethod.setAccessible(true);
            } catch (Exception e) {
                Logger2.logStackTrace(e);
                return false;
            }
        }
        // Each field is resolved separately, so one resolved on an earlier call is not looked up
        // again.
        if (mHookField == null || mHookField1 == null) {
            try {
                Class<?> cls2 = Class.forName("android.view.View$ListenerInfo");
                if (mHookField == null) {
                    mHookField = cls2.getDeclaredField("mOnClickListener");
                    mHookField.setAccessible(true);
                }
                if (mHookField1 == null) {
                    mHookField1 = cls2.getDeclaredField("mOnFocusChangeListener");
                    mHookField1.setAccessible(true);
                }
            } catch (Exception e2) {
                Logger2.logStackTrace(e2);
                return false;
            }
        }
        return true;
    }

    public final void hookClickListener(View view, CompositeListener compositeListener) {
        // Views that are not clickable are left untouched.
        if (view.isClickable()) {
            try {
                Object objInvoke = mHookMethod.invoke(view);
                // A view with no ListenerInfo yet is treated as having no click listener.
                View.OnClickListener onClickListener = objInvoke == null ? null : (View.OnClickListener) mHookField.get(objInvoke);
                if (onClickListener == null) {
                    // Only an EditText with no listener gets a wrapper around null. Other views
                    // without a listener stay as they are.
                    if (view instanceof EditText) {
                        view.setOnClickListener(new ClickHandler4.ViewClickWrapper(onClickListener, compositeListener));
                        return;
                    }
                    return;
                }
                // Skipping listeners that are already wrapped keeps repeated hooking from nesting
                // wrappers.
                if (onClickListener instanceof ClickHandler4.ViewClickWrapper) {
                    return;
                }
                // Writes the field directly, swapping the listener in place without calling
                // setOnClickListener.
                mHookField.set(objInvoke, new ClickHandler4.ViewClickWrapper(onClickListener, compositeListener));
            } catch (Exception e) {
                Logger2.logStackTrace(e);
            }
        }
    }

    /**
     * Walks the view tree and wraps listeners. A view that is not visible is skipped together with
     * its whole subtree.
     */
    public final void hookView(String str, String str2, View view) {
        String str3;
        CompositeListener compositeListener = hookedViews.get(Logger2.joinWithUnderscore(str, str2));
        if (compositeListener == null) {
            str3 = "ViewEventsTriggeredHooker尚未进行初始化";
        } else {
            if (initReflection()) {
                // 0 is View.VISIBLE.
                if (view.getVisibility() != 0) {
                    return;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (viewGroup instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) view;
                        AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
                        // Leaves a missing or already-wrapped item-click listener alone.
                        if (onItemClickListener != null && !(onItemClickListener instanceof ClickHandler4.ItemClickWrapper)) {
                            adapterView.setOnItemClickListener(new ClickHandler4.ItemClickWrapper(onItemClickListener, compositeListener));
                        }
                        // Adapter views create and reuse children while scrolling, so each scroll
                        // re-walks the current children. The instanceof checks keep wrapped
                        // listeners from being wrapped again.
                        if (mListenedViews.add(viewGroup)) {
                            viewGroup.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                @Override
                                public void onScrollChanged() {
                                    int scrolledChildCount = viewGroup.getChildCount();
                                    for (int j = 0; j < scrolledChildCount; j++) {
                                        ViewEventHooker.this.hookView(str, str2, viewGroup.getChildAt(j));
                                    }
                                }
                            });
                        }
                    } else if (ViewPagerReflection.recyclerClassFound && viewGroup instanceof RecyclerView) {
                        if (mListenedViews.add(viewGroup)) {
                            ((RecyclerView) viewGroup).addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                                @Override
                                public void onChildViewAttachedToWindow(@NonNull View view2) {
                                    // Children that RecyclerView attaches later are hooked as they
                                    // appear.
                                    ViewEventHooker.this.hookView(str, str2, view2);
                                }

                                @Override
                                public void onChildViewDetachedFromWindow(@NonNull View view2) {
                                }
                            });
                        }
                    } else {
                        // A plain ViewGroup may itself be clickable.
                        hookClickListener(view, compositeListener);
                    }
                    // Children are walked for every kind of group, including adapter and recycler
                    // views.
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        hookView(str, str2, viewGroup.getChildAt(i));
                    }
                } else {
                    hookClickListener(view, compositeListener);
                    // An EditText also gets a focus-listener wrapper, under the same null and
                    // already-wrapped rules as clicks.
                    if (view instanceof EditText) {
                        try {
                            Object objInvoke = mHookMethod.invoke(view);
                            View.OnFocusChangeListener onFocusChangeListener = objInvoke == null ? null : (View.OnFocusChangeListener) mHookField1.get(objInvoke);
                            if (onFocusChangeListener == null) {
                                view.setOnFocusChangeListener(new ViewListener.FocusChangeWrapper(onFocusChangeListener, compositeListener));
                                return;
                            } else {
                                if (onFocusChangeListener instanceof ViewListener.FocusChangeWrapper) {
                                    return;
                                }
                                mHookField1.set(objInvoke, new ViewListener.FocusChangeWrapper(onFocusChangeListener, compositeListener));
                                return;
                            }
                        } catch (Exception e) {
                            Logger2.logStackTrace(e);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            // Reached only when the reflective setup failed.
            str3 = "mHookMethod或mHookField初始化失败";
        }
        // Both failure paths are reported as a count event under the same two keys.
        Logger2.logCountEvent(str, str2, str3);
    }

    public static final class Holder {
        /**
         * Created on first access to Holder, through class initialization.
         */
        public static final ViewEventHooker INSTANCE = new ViewEventHooker();
    }
}
