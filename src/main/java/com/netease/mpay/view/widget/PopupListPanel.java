/*
 * An abstract popup list anchored to a view. show inflates the layout, sizes a PopupWindow by item
 * count, then either positions it after 100 ms or waits for the keyboard to hide:
 * PopupLayoutCallback arms PopupRetryCallback, which shows the popup once the anchor's y position
 * changes. A global layout listener on the anchor tracks that y value and calls refreshListener
 * when it moves. Subclasses bind rows in onBindItem and get onDismissed 100 ms after the popup
 * closes; addItem and removeItem edit the shared list and refresh the adapter.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.shadow.ShadowLayout;

import java.util.ArrayList;

public abstract class PopupListPanel<Data> {

    public static interface LayoutListener {
        public void onLayoutChanged();
    }

    public static interface ShowCallback {
        public void onShown();
    }

    private LayoutListener refreshListener;

    protected int layoutId;
    protected int listViewId;
    protected int itemLayoutId;
    protected int itemHeightResId;
    protected int spacingResId;
    protected int maxVisibleItems;
    protected int widthResId;

    protected int shadowLayoutId;
    protected View anchorView;
    protected int marginStartResId;
    protected int marginEndResId;

    protected ArrayList<Data> items;
    protected com.netease.mpay.widget.ListWidgets.ListAdapter2<Data> adapter;
    protected ListView listView;
    /**
     * A popupWidth above zero wins; otherwise widthResId -1 means WRAP_CONTENT, and any other
     * value is read as a dimension.
     */
    protected int popupWidth = -1;  // 用于指定精确宽度，优先级比widthResId高

    protected PopupWindow popupWindow = null;

    public PopupListPanel(ArrayList<Data> items, int layoutId, int listViewId, int itemLayoutId,
                          int itemHeightResId, int spacingResId, int maxVisibleCount, int widthResId,
                          View anchorView, int marginEndResId) {
        // The start margin defaults to the space_0 dimension, and shadowLayoutId 0 means no shadow
        // layout is sized.
        this(items, layoutId, listViewId, itemLayoutId, itemHeightResId, spacingResId, maxVisibleCount,
                widthResId, anchorView, R.dimen.netease_mpay__space_0, marginEndResId, 0);
    }

    public PopupListPanel(ArrayList<Data> items, int layoutId, int listViewId, int itemLayoutId,
                          int itemHeightResId, int spacingResId, int maxVisibleCount, int widthResId,
                          View anchorView, int marginStartResId, int marginEndResId, int shadowLayoutId) {
        this.items = items;
        this.layoutId = layoutId;
        this.listViewId = listViewId;
        this.itemLayoutId = itemLayoutId;
        this.itemHeightResId = itemHeightResId;
        this.spacingResId = spacingResId;
        this.maxVisibleItems = maxVisibleCount;
        this.widthResId = widthResId;
        this.anchorView = anchorView;
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at 0, so the first layout with the anchor at a nonzero y already counts as a
            // change.
            private int lastTop = 0;

            private void checkPosition() {
                int[] anchorLocation = new int[2];
                PopupListPanel.this.anchorView.getLocationInWindow(anchorLocation);
                if (anchorLocation[1] != lastTop) {
                    lastTop = anchorLocation[1];
                    if (refreshListener != null) {
                        refreshListener.onLayoutChanged();
                    }
                }
            }

            @Override
            public void onGlobalLayout() {
                checkPosition();
            }
        });
        this.marginStartResId = marginStartResId;
        this.marginEndResId = marginEndResId;
        this.shadowLayoutId = shadowLayoutId;
    }

    public static int applyHeightByCount(Activity activity, ShadowLayout shadowLayout, ListView listView, int itemCount, int itemHeightResId, int spacingResId, int maxVisibleItems) {
        // Example: 8 items, max 5, 48 px items and 8 px spacing give 5*48 + 4*8 = 272 px; no items
        // give 0.
        int totalPixels = Math.min(maxVisibleItems, itemCount);
        int listViewHeight;
        if (0 == totalPixels) {
            listViewHeight = 0;
        } else {
            listViewHeight = (totalPixels * activity.getResources().getDimensionPixelSize(itemHeightResId))
                    + ((totalPixels - 1) * activity.getResources().getDimensionPixelSize(spacingResId));
        }
        ViewGroup.LayoutParams listViewLayoutParams = listView.getLayoutParams();
        listViewLayoutParams.height = listViewHeight;
        listView.setLayoutParams(listViewLayoutParams);
        if (null != shadowLayout) {
            ViewGroup.LayoutParams shadowLayoutParams = shadowLayout.getLayoutParams();
            // The shadow layout is the list height plus shadow distance and radius, and that
            // larger height is returned.
            listViewHeight += (int) (shadowLayout.getShadowDistance() + shadowLayout.getShadowRadius());
            shadowLayoutParams.height = listViewHeight;
            shadowLayout.setLayoutParams(shadowLayoutParams);
        }
        return listViewHeight;
    }

    public static int applyHeightByDp(Activity activity, ShadowLayout shadowLayout, ListView listView, int itemCount, int itemHeightResId, int spacingResId, double maxVisibleItems) {
        // A fractional maximum lets part of a row show; for example, 3.5 of 48 px rows with 8 px
        // spacing gives 3.5*48 + (ceil(3.5)-1)*8 = 168 + 24 = 192 px. Counts under 0.1 give 0.
        double totalPixels = Math.min(maxVisibleItems, itemCount);
        double listViewHeight;
        if (0.1 > totalPixels) {
            listViewHeight = 0;
        } else {
            double padding = ((Math.ceil(totalPixels) - 1) * activity.getResources().getDimensionPixelSize(spacingResId));
            listViewHeight = (totalPixels * activity.getResources().getDimensionPixelSize(itemHeightResId)) + padding;
        }
        ViewGroup.LayoutParams listViewLayoutParams = listView.getLayoutParams();
        listViewLayoutParams.height = (int) listViewHeight;
        listView.setLayoutParams(listViewLayoutParams);
        if (null != shadowLayout) {
            ViewGroup.LayoutParams shadowLayoutParams = shadowLayout.getLayoutParams();
            // The shadow extra is truncated to int before it is added, and the sum is truncated
            // again.
            listViewHeight = shadowLayoutParams.height = (int) (listViewHeight + ((int) (shadowLayout.getShadowDistance() + shadowLayout.getShadowRadius())));
            shadowLayout.setLayoutParams(shadowLayoutParams);
        }
        return (int) listViewHeight;
    }

    public void dismiss() {
        // popupWindow is cleared only when a showing popup is dismissed.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Nullable
    public Data getItem(int position) {
        if (null != items && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public int getCount() {
        return null != items ? items.size() : 0;
    }

    public boolean isShowing() {
        return null != popupWindow && popupWindow.isShowing();
    }

    abstract public void onBindItem(View view, Data item, int position);

    abstract public void onDismissed();

    public void onPopupCreated(Activity activity, PopupWindow popupWindow) {
    }

    /**
     * The adapter is refreshed even when the position is out of range and nothing is removed.
     */
    public Data removeItem(int position) {
        Data item = null;
        if (null != items && position < items.size()) {
            item = items.remove(position);
        }
        if (null != adapter && null != adapter.getAdapter()) {
            adapter.getAdapter().notifyDataSetChanged();
        }
        return item;
    }

    private void showAtOffset(final int marginStart, final int marginEnd, final ShowCallback callback) {
        final int[] anchorLocation = new int[2];
        if (null == popupWindow) {
            return;
        }
        try {
            anchorView.getLocationInWindow(anchorLocation);
            popupWindow.setAnimationStyle(R.style.NeteaseMpay_FadeAnimation);
            // x is the anchor's window x plus marginStart, and y is the anchor's window y plus
            // marginEnd; the callback runs 50 ms after showing.
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT,
                    anchorLocation[0] + marginStart, anchorLocation[1] + marginEnd);
            if (null != callback) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onShown();
                        }
                    }
                }, 50);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public void show(final Activity activity, final ShowCallback callback) {
        int marginStart, marginEnd;
        // A new popup is built only when none is showing; the list view and adapter below are
        // rebuilt on every call.
        if (null == popupWindow || !popupWindow.isShowing()) {
            View rootView = LayoutInflater.from(activity).inflate(layoutId, null);
            int width;
            if (popupWidth > 0) {
                width = popupWidth;
            } else {
                if (widthResId == -1) {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    width = activity.getResources().getDimensionPixelSize(widthResId);
                }
            }
            popupWindow = new PopupWindow(rootView, width, computeHeight(activity, rootView));
            // Must follow creation, because setDismissOnTouchOutside does nothing while
            // popupWindow is null.
            setDismissOnTouchOutside(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Handler handler = new Handler();
                    // onDismissed runs 100 ms after the popup closes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDismissed();
                        }
                    }, 100);
                }
            });
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setClippingEnabled(false);
            // The popup never takes the input method, so the keyboard is not raised over the list.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            marginEnd = activity.getResources().getDimensionPixelSize(marginEndResId);
            marginStart = activity.getResources().getDimensionPixelSize(marginStartResId);
            // When this returns false, the popup is shown after 100 ms; otherwise showing waits
            // for the keyboard-hidden callback and then the anchor's next move.
            if (!UiUtils.hideKeyboardWithCallback(activity, new PopupLayoutCallback(PopupListPanel.this, marginStart, marginEnd, callback))) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAtOffsetStatic(PopupListPanel.this, marginStart, marginEnd, callback);
                    }
                }, 100);
            }
            // Subclass hook, called after the show path is set up but possibly before the popup is
            // visible.
            onPopupCreated(activity, popupWindow);
            AnalyticsReporter.getInstance().trackPopup(popupWindow);
        }
        // Binds the current items to the popup's list view; rows are filled by onBindItem.
        listView = (ListView) popupWindow.getContentView().findViewById(listViewId);
        com.netease.mpay.widget.ListWidgets.ListItemBinder.DefaultListItemBinder<Data> binder = new com.netease.mpay.widget.ListWidgets.ListItemBinder.DefaultListItemBinder<Data>() {
            @Override
            public void bind(View view, Data data, int pos) {
                onBindItem(view, data, pos);
            }
        };
        adapter = new com.netease.mpay.widget.ListWidgets.ListAdapter2<>(activity, listView, items, itemLayoutId, binder);
    }

    public static void showAtOffsetStatic(PopupListPanel popupListPanel, int marginStart, int marginEnd, ShowCallback callback) {
        popupListPanel.showAtOffset(marginStart, marginEnd, callback);
    }

    /**
     * Passing null disarms the pending retry; the listener is returned unchanged.
     */
    public static LayoutListener setRefreshListener(PopupListPanel popupListPanel, LayoutListener listener) {
        popupListPanel.refreshListener = listener;
        return listener;
    }

    public void addItem(Data data, int position) {
        // position == size appends at the end; a larger position is ignored, but the adapter is
        // still refreshed.
        if (null != items && position <= items.size()) {
            items.add(position, data);
        }
        if (null != adapter && null != adapter.getAdapter()) {
            adapter.getAdapter().notifyDataSetChanged();
        }
    }

    public int computeHeight(Activity activity, View rootLayout) {
        // A shadowLayoutId of 0 skips the shadow lookup, so only the list height is set.
        ShadowLayout shadowLayout = shadowLayoutId != 0 ? (ShadowLayout) rootLayout.findViewById(shadowLayoutId) : null;
        return applyHeightByCount(activity, shadowLayout, (ListView) rootLayout.findViewById(listViewId),
                items.size(), itemHeightResId, spacingResId, maxVisibleItems);
    }

    public void setDismissOnTouchOutside(boolean dismiss) {
        // Acts only when the outside-touch setting changes; the popup stays touchable but not
        // focusable, and a showing popup is updated at once.
        if (null != popupWindow && popupWindow.isOutsideTouchable() != dismiss) {
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(dismiss);
            if (popupWindow.isShowing()) {
                popupWindow.update();
            }
        }
    }
}
