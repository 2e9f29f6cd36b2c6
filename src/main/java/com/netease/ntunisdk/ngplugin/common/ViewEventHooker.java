/*
 * Wraps the existing click, item-click and focus listeners of a view tree so that a
 * CompositeListener, registered under an app key and type, is told about each event. hookView
 * looks up that listener, resolves View internals by reflection on first use and walks the tree
 * recursively. Adapter views and RecyclerViews also get a scroll or child-attach listener that
 * hooks children again as they appear, covering rows created later. Listeners that are already
 * wrapped are recognized by type and left alone, so running hookView again does not stack
 * wrappers. Reflection failures are logged rather than thrown.
 */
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

public final class ViewEventHooker {
    /**
     * Keyed by appKey and type joined through Logger2.joinWithUnderscore. When no entry exists for
     * the pair, hookView only logs an error.
     */
    public final ConcurrentHashMap<String, CompositeListener> hookedViews = new ConcurrentHashMap<>();
    // Adapter and recycler views that already carry a scroll or attach listener, held weakly.
    private final Set<View> mListenedViews = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<View, Boolean>()));
    /**
     * Reflective handles, filled by initReflection and reused for every view afterwards.
     */
    public Method mHookMethod;
    public Field mHookField;
    public Field mFocusHookField;

    // Resolves View.getListenerInfo() and the listener fields of View$ListenerInfo.
    public final boolean initReflection() {
        // Each handle is resolved only while still null. After one full success later calls just
        // return true, and a failed lookup returns false and is tried again on the next call.
        if (mHookMethod == null) {
            try {
                Class<?> viewClass = Class.forName("android.view.View");
                mHookMethod = viewClass.getDeclaredMethod("getListenerInfo");
                mHookMethod.setAccessible(true);
            } catch (Exception e) {
                Logger2.logStackTrace(e);
                return false;
            }
        }
        // The two fields are looked up separately, so a field found by an earlier call is not
        // looked up again.
        if (mHookField == null || mFocusHookField == null) {
            try {
                Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
                if (mHookField == null) {
                    mHookField = listenerInfoClass.getDeclaredField("mOnClickListener");
                    mHookField.setAccessible(true);
                }
                if (mFocusHookField == null) {
                    mFocusHookField = listenerInfoClass.getDeclaredField("mOnFocusChangeListener");
                    mFocusHookField.setAccessible(true);
                }
            } catch (Exception e2) {
                Logger2.logStackTrace(e2);
                return false;
            }
        }
        return true;
    }

    public final void hookClickListener(View view, CompositeListener compositeListener) {
        // Only clickable views are touched; others are left as they are.
        if (view.isClickable()) {
            try {
                Object listenerInfo = mHookMethod.invoke(view);
                View.OnClickListener onClickListener = listenerInfo == null ? null : (View.OnClickListener) mHookField.get(listenerInfo);
                // With no listener, only an EditText gets a wrapper, around null, installed
                // through setOnClickListener. Other clickable views without a listener are
                // skipped.
                if (onClickListener == null) {
                    if (view instanceof EditText) {
                        view.setOnClickListener(new ClickHandler4.ViewClickWrapper(onClickListener, compositeListener));
                        return;
                    }
                    return;
                }
                // A listener that is already a wrapper is left in place, so wrappers never nest.
                if (onClickListener instanceof ClickHandler4.ViewClickWrapper) {
                    return;
                }
                // Writing the field directly swaps the listener inside ListenerInfo without going
                // through setOnClickListener.
                mHookField.set(listenerInfo, new ClickHandler4.ViewClickWrapper(onClickListener, compositeListener));
            } catch (Exception e) {
                Logger2.logStackTrace(e);
            }
        }
    }

    public final void hookView(String appKey, String type, View view) {
        String errorMessage;
        CompositeListener compositeListener = hookedViews.get(Logger2.joinWithUnderscore(appKey, type));
        if (compositeListener == null) {
            errorMessage = "ViewEventsTriggeredHooker尚未进行初始化";
        } else {
            if (initReflection()) {
                // Views that are not VISIBLE are skipped together with their subtree. They are
                // covered only if hookView reaches them again later, for instance through the
                // scroll or attach listeners.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (viewGroup instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) view;
                        AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
                        // Only an item-click listener that is set and not yet wrapped gets
                        // wrapped.
                        if (onItemClickListener != null && !(onItemClickListener instanceof ClickHandler4.ItemClickWrapper)) {
                            adapterView.setOnItemClickListener(new ClickHandler4.ItemClickWrapper(onItemClickListener, compositeListener));
                        }
                        // add returns false for a view already registered, so each adapter view
                        // gets one scroll listener however often hookView reaches it.
                        if (mListenedViews.add(viewGroup)) {
                            viewGroup.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                @Override
                                public void onScrollChanged() {
                                    // On each scroll change all children currently present are
                                    // hooked again. Listeners already wrapped are skipped by the
                                    // instanceof checks.
                                    int scrolledChildCount = viewGroup.getChildCount();
                                    for (int j = 0; j < scrolledChildCount; j++) {
                                        ViewEventHooker.this.hookView(appKey, type, viewGroup.getChildAt(j));
                                    }
                                }
                            });
                        }
                    } else if (ViewPagerReflection.recyclerClassFound && viewGroup instanceof RecyclerView) {
                        // Reached only when ViewPagerReflection.recyclerClassFound is true;
                        // otherwise a RecyclerView is handled as an ordinary ViewGroup. The set
                        // check gives each RecyclerView one attach listener.
                        if (mListenedViews.add(viewGroup)) {
                            ((RecyclerView) viewGroup).addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                                @Override
                                public void onChildViewAttachedToWindow(@NonNull View child) {
                                    // Each child attached to the window later is hooked as it
                                    // attaches.
                                    ViewEventHooker.this.hookView(appKey, type, child);
                                }

                                @Override
                                public void onChildViewDetachedFromWindow(@NonNull View child) {
                                }
                            });
                        }
                    } else {
                        // Other view groups get their own click listener wrapped before their
                        // children are walked.
                        hookClickListener(view, compositeListener);
                    }
                    // Children of every kind of group, adapter and recycler views included, are
                    // hooked now. The listeners added above cover children that appear later.
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        hookView(appKey, type, viewGroup.getChildAt(i));
                    }
                } else {
                    hookClickListener(view, compositeListener);
                    // An EditText also gets its focus-change listener wrapped, read and replaced
                    // through ListenerInfo the same way as clicks. With no listener, one is
                    // installed through setOnFocusChangeListener.
                    if (view instanceof EditText) {
                        try {
                            Object listenerInfo = mHookMethod.invoke(view);
                            View.OnFocusChangeListener onFocusChangeListener = listenerInfo == null ? null : (View.OnFocusChangeListener) mFocusHookField.get(listenerInfo);
                            if (onFocusChangeListener == null) {
                                view.setOnFocusChangeListener(new ViewListener.FocusChangeWrapper(onFocusChangeListener, compositeListener));
                                return;
                            } else {
                                if (onFocusChangeListener instanceof ViewListener.FocusChangeWrapper) {
                                    return;
                                }
                                mFocusHookField.set(listenerInfo, new ViewListener.FocusChangeWrapper(onFocusChangeListener, compositeListener));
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
            // Reached when initReflection fails.
            errorMessage = "mHookMethod或mHookField初始化失败";
        }
        // Both failure cases end here: the message is reported with appKey and type, and the view
        // tree is left unchanged.
        Logger2.logCountEvent(appKey, type, errorMessage);
    }

    public static final class Holder {
        /**
         * Created when Holder is first used, so every caller of INSTANCE shares one hookedViews
         * map.
         */
        public static final ViewEventHooker INSTANCE = new ViewEventHooker();
    }
}
