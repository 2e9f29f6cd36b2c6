/*
 * Static forwarders to two Android 10 (API 29) calls. setPivotY sets a RenderNode's y pivot.
 * saveAttributes calls saveAttributeDataForStyleable on a CoordinatorLayout with defStyleAttr
 * fixed at 0 and defStyle passed as the style resource.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewHelper {
  public static void setPivotY(RenderNode renderNode, float value) {
    renderNode.setPivotY(value);
  }

  public static void saveAttributes(
    CoordinatorLayout layout,
    Context context,
    int[] styleable,
    AttributeSet attrs,
    TypedArray styledAttrs,
    int defStyle) {

    layout.saveAttributeDataForStyleable(context, styleable, attrs, styledAttrs, 0, defStyle);
  }
}
