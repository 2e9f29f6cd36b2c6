/*
 * Defines what a flexbox layout calculation needs from the view that hosts it. The view reports
 * its alignment, direction, wrap and padding settings. It gives access to children both by index
 * and in reordered order. It builds child measure specs and accepts the computed FlexLine list,
 * either as a whole list or one line at a time.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.google.android.flexbox.FlexLine;

import java.util.List;

public interface FlexContainer {
    int getAlignContent();

    int getAlignItems();

    int getChildHeightSpec(int spec, int padding, int dimension);

    int getChildMeasureSpec(View child, int index, int lineIndex);

    int getChildWidthSpec(int spec, int padding, int dimension);

    int getFlexDirection();

    View getFlexItemAt(int index);

    int getFlexItemCount();

    List<FlexLine> getFlexLinesInternal();

    int getFlexWrap();

    int getLargestMainSize();

    int getPaddingBottom();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    View getReorderedItemAt(int index);

    int getSumOfCrossSize();

    int indexOfFlexItem(View child);

    void setFlexLines(List<FlexLine> flexLines);

    void addFlexLine(FlexLine flexLine);

    void addViewToLine(View child, int index, int mainSize, FlexLine flexLine);
}
