/*
 * Reports the soft keyboard showing or hiding by watching the visible display frame of the
 * activity's decor view on every global layout. It compares each new height with a stored baseline
 * and reports jumps larger than 200px. Only reported changes move the baseline. setListener is the
 * only entry point; each call attaches one more layout listener.
 */
package com.netease.kol.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a listener when the soft keyboard shows or hides, by watching the visible height of the activity's window.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * 0 means no layout has been seen yet. The first layout only records the baseline and reports
     * nothing.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // A change of more than 200px is the keyboard coming up or going down.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (listener != null) {
                    // The reported height is the drop from the baseline, for example 1920 - 1100 =
                    // 820px.
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                // Moves the baseline only after a report, so smaller shifts never change it and
                // are always measured against the last reported height.
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.listener = onSoftKeyBoardChangeListener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // Each call adds a new instance to the decor view's observer, so calling it twice for one
        // activity reports each change twice.
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
