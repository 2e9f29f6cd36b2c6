/*
 * Extends a popup list panel with an optional trailing extra item and an expandable panel, and
 * resizes the popup whenever either changes. All heights come from calculateHeight. It sizes the
 * list view from item, spacing and extra-row dimension resources, caps it at maxVisibleItems rows,
 * adds an optional shadow layout and returns the total used as the popup height. computeHeight
 * measures the first, collapsed layout from the root view, and onPopupCreated then finds the panel
 * and arrow views and calls bindPanel. Later, addItem, removeExtraItem and getItem change the
 * items and reapply a height, with expanded and hasExtraItem carrying state between calls.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.netease.mpay.widget.shadow.ShadowLayout;

import java.util.ArrayList;

public abstract class DropdownPopupList<Data> extends PopupListPanel<Data> {
    /**
     * Holds a dimension resource id, which calculateHeight reads as the height of the extra row
     * when that row is measured on its own.
     */
    public static class ExtraItemState {
        int extraItems;

        public ExtraItemState(int extraItems) {
            this.extraItems = extraItems;
        }
    }

    private boolean expanded;

    /**
     * True while the last entry of items is the extra item. It starts true whenever an
     * ExtraItemState is given, so the initial list is taken to already end with that item.
     */
    private boolean hasExtraItem;

    private ExtraItemState extraState;

    /**
     * The fields are read as resource ids, not pixel counts. topPadding and bottomPadding locate
     * the panel and arrow views in onPopupCreated. itemSpacing and dividerHeight are the two
     * dimensions calculateHeight adds to the popup, or takes from the list, when expanded. The
     * height methods read them without a null check.
     */
    public static class SpacingConfig {
        int topPadding;
        int itemSpacing;
        int bottomPadding;
        int dividerHeight;

        public SpacingConfig(int topPadding, int itemSpacing, int bottomPadding, int dividerHeight) {
            this.topPadding = topPadding;
            this.itemSpacing = itemSpacing;
            this.bottomPadding = bottomPadding;
            this.dividerHeight = dividerHeight;
        }
    }

    private SpacingConfig spacingConfig;

    private View panelView;
    private View arrowView;

    public abstract void bindPanel(View view);

    public DropdownPopupList(ArrayList<Data> initialItems, int itemLayoutId, int listViewId, int itemHeightResId, int maxVisibleItems, int spacingResId,int popupWidth,
                             int shadowLayoutId, ExtraItemState extraState, SpacingConfig spacingConfig,
                             View anchorView, int popupGravity, int xOffset, int yOffset) {
        super(initialItems, itemLayoutId, listViewId, itemHeightResId, maxVisibleItems, spacingResId,popupWidth, shadowLayoutId, anchorView, popupGravity, xOffset, yOffset);

        this.extraState = extraState;

        this.spacingConfig = spacingConfig;

        this.hasExtraItem = (extraState != null);
    }

    public void addItem(Activity activity, Data item, boolean forceExpand) {
        // Appends only when no extra item is present, so a second call keeps the existing extra
        // item and drops the new one. The panel state and flag are updated either way.
        if (!hasExtraItem) {
            super.addItem(item, getCount());
        }
        updatePanelState(activity, forceExpand);
        hasExtraItem = true;
    }

    @Nullable
    public Data removeExtraItem(Activity activity, boolean forceExpand) {
        Data data = null;
        if (hasExtraItem) {
            data = super.removeItem(getCount() - 1);
        }
        hasExtraItem = false;
        updatePanelState(activity, forceExpand);
        return data;
    }

    @Nullable
    public Data getItem(Activity activity, int position) {
        // Removes the item at position and returns it. Positions at or past the extra item give
        // null. count is taken before removal, so with maxVisibleItems 4 and four regular items
        // the height is still recalculated after one is taken out.
        int count = hasExtraItem ? getCount() - 1 : getCount();
        Data retVal = null;
        if (position < count) {
            retVal = super.removeItem(position);
        }
        if (retVal != null && count <= maxVisibleItems) {
            ShadowLayout shadowLayout = null;
            if (shadowLayoutId != 0) {
                shadowLayout = popupWindow.getContentView().findViewById(shadowLayoutId);
            }
            ListView listView = this.listView;

            int height = calculateHeight(activity, shadowLayout, listView, items.size(), itemHeightResId, extraState != null ? extraState.extraItems : 0, hasExtraItem && extraState != null,
                    spacingConfig.itemSpacing, spacingConfig.dividerHeight,
                    expanded, spacingResId,maxVisibleItems);
            popupWindow.setHeight(height);
            // After resizing, an ACTION_DOWN below the new height dismisses the popup and consumes
            // the event, but only while outside touches are enabled. Other touches pass through.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow.isOutsideTouchable()) {
                        if (event != null && (event.getAction() == MotionEvent.ACTION_DOWN)) {
                            if (event.getY() > height) {
                                dismiss();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }
        return retVal;
    }

    // update panel views according to expanded
    private void updatePanelState(Activity activity, boolean expand) {

        if (panelView != null) {
            panelView.setVisibility(expand ? View.VISIBLE : View.GONE);
        }

        if (arrowView != null) {
            arrowView.setVisibility(expand ? View.VISIBLE : View.GONE);
        }

        // Height is recomputed only on an actual change. Collapsing measures the extra row with
        // its own dimension, while expanding measures it as a regular row. expanded is assigned
        // last so this comparison sees the previous state.
        if (expanded != expand) {
            ShadowLayout shadowLayout = null;
            if (shadowLayoutId != 0) {
                shadowLayout = popupWindow.getContentView().findViewById(shadowLayoutId);
            }
            ListView listView = this.listView;

            int height = calculateHeight(activity, shadowLayout, listView, items.size(), itemHeightResId, extraState != null ? extraState.extraItems : 0, !expand && extraState != null,
                    spacingConfig.itemSpacing, spacingConfig.dividerHeight,
                    expand, spacingResId,maxVisibleItems);

            this.popupWindow.setHeight(height);
        }
        expanded = expand;
    }

    @Override
    public int computeHeight(Activity activity, View rootView) {
        ShadowLayout shadowLayout = null;
        if (shadowLayoutId != 0) {
            shadowLayout = rootView.findViewById(shadowLayoutId);
        }
        ListView listView = (ListView) rootView.findViewById(listViewId);

        // The first measurement is collapsed, with removeExtraItem true when an extra item state is
        // given.
        return calculateHeight(activity, shadowLayout, listView, items.size(), itemHeightResId, extraState != null ? extraState.extraItems : 0, extraState != null,
                spacingConfig.itemSpacing, spacingConfig.dividerHeight,
                false, spacingResId,maxVisibleItems);
    }

    /**
     * Callers pass items.size() as extraItems, the extra row's dimension id as extraItemResId, and
     * spacingConfig's itemSpacing and dividerHeight as the two padding ids. Example with 40px
     * items, 8px spacing, a 30px extra row, five items, removeExtraItem true and maxVisibleItems
     * 6: itemCount is 4, so the list is 4*40+3*8=184, plus 30+8 for the extra row, giving 222. A
     * shadow with distance 4 and radius 6 makes the result 232.
     */
    private int calculateHeight(Activity activity, ShadowLayout shadowLayout, ListView listView,
                                int extraItems, int itemHeightResId,int extraItemResId, boolean removeExtraItem, int topPaddingResId,
                                int bottomPaddingResId, boolean expand, int itemSpacingResId,int maxVisibleItems) {
        int itemCount = removeExtraItem ? extraItems - 1 : extraItems;

        int listViewHeight;
        int realHeight;
        if (itemCount < maxVisibleItems) {
            listViewHeight = activity.getResources().getDimensionPixelSize(itemHeightResId) * itemCount
                    + (itemCount - 1) * activity.getResources().getDimensionPixelSize(itemSpacingResId);
            if(removeExtraItem){
                listViewHeight += activity.getResources().getDimensionPixelSize(extraItemResId)+activity.getResources().getDimensionPixelSize(itemSpacingResId);
            }
            realHeight = listViewHeight;

            if (expand) {
                realHeight += activity.getResources().getDimensionPixelSize(topPaddingResId);
                realHeight += activity.getResources().getDimensionPixelSize(bottomPaddingResId);
            }
        } else {
            // At or above the cap, the list is fixed at maxVisibleItems rows and the extra row
            // gets no separate height. When expanded, the two dimensions are subtracted from the
            // list only, so the popup height stays the same.
            listViewHeight = activity.getResources().getDimensionPixelSize(itemHeightResId) * maxVisibleItems
                    + (maxVisibleItems - 1) * activity.getResources().getDimensionPixelSize(itemSpacingResId);
            realHeight = listViewHeight;

            if (expand) {
                listViewHeight -= activity.getResources().getDimensionPixelSize(bottomPaddingResId);
                listViewHeight -= activity.getResources().getDimensionPixelSize(topPaddingResId);
            }
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = listViewHeight;
        listView.setLayoutParams(layoutParams);

        if (shadowLayout != null) {
            ViewGroup.LayoutParams shadowParams = shadowLayout.getLayoutParams();
            // The shadow's distance plus radius is added to the content height, and that sum is
            // returned as the popup height.
            shadowParams.height = realHeight + (int) (shadowLayout.getShadowDistance() + shadowLayout.getShadowRadius());
            shadowLayout.setLayoutParams(shadowParams);
            realHeight = shadowParams.height;
        }
        return realHeight;
    }

    @Override
    public void onPopupCreated(Activity activity, PopupWindow popupWindow) {
        if (spacingConfig != null) {
            // Starting collapsed hides the panel and arrow. Because expanded is still false, no
            // height is recomputed here. bindPanel receives null if the panel id is not found in
            // the content.
            panelView = popupWindow.getContentView().findViewById(spacingConfig.topPadding);
            arrowView = popupWindow.getContentView().findViewById(spacingConfig.bottomPadding);
            updatePanelState(activity, false);
            bindPanel(panelView);
        }
    }

}
