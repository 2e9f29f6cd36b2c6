/*
 * Converts between dp and px using the system display density, and enlarges or resets a view's
 * touch area through a TouchDelegate set on its parent. A successful expansion tags the view with
 * key -60876 and value "1"; checkExpandViewTag reads that tag, and CustomClickListener logs it.
 * Both delegate changes are posted to the parent so that they run after pending layout, when the
 * hit rect is valid.
 */
package com.netease.ntunisdk.core.others;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ViewUtils {

    public static boolean checkExpandViewTag(View view){
        return view != null && "1".equals(view.getTag(-60876));
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        if (view != null && view.getParent() != null) {
            ((View) view.getParent()).post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.setEnabled(true);
                    // getHitRect gives the bounds in the parent's coordinates, which is what the
                    // parent's TouchDelegate expects; each margin then grows the rect outward.
                    view.getHitRect(bounds);
                    bounds.top -= top;
                    bounds.bottom += bottom;
                    bounds.left -= left;
                    bounds.right += right;

                    // A parent holds only one TouchDelegate, so this replaces any delegate it
                    // already had, including one set for a sibling.
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                    if (view.getParent() instanceof View) {
                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                        // The tag is set only when the delegate was actually installed on a View
                        // parent.
                        view.setTag(-60876, "1");
                    }
                }
            });
        }
    }

    public static void expandViewTouchDelegateDp(final View view, int dp) {
        int padding = dp2px((float) dp);
        expandViewTouchDelegate(view, padding, padding, padding, padding);
    }

    public static void expandViewTouchDelegateDp(final View view, int dpL, int dpT) {
        int paddingL = dp2px((float) dpL);
        int paddingT = dp2px((float) dpT);
        // The first int is applied to the left and right edges, the second to the top and bottom.
        expandViewTouchDelegate(view, paddingT, paddingT, paddingL, paddingL);
    }


    public static int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void restoreViewTouchDelegate(final View view) {
        if (view != null && view.getParent() != null) {
            ((View) view.getParent()).post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    bounds.setEmpty();
                    // An empty rect matches no touches, so the parent's earlier delegate stops
                    // forwarding taps.
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                    if (view.getParent() instanceof View) {
                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
            });
        }
    }
}
