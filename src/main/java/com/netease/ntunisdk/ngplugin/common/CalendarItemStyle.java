/*
 * Holds the colors, stroke, shape and insets for one calendar day cell and turns them into a
 * TextView background. fromStyle reads each value from a MaterialCalendarItem style, resolving
 * colors through ColorResolver and the shape through ShapeConfig, then hands them to the
 * constructor, which checks the insets. applyTo builds the background from these fields each time
 * it is called, so one instance can style any number of day views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public final class CalendarItemStyle {
    public final ColorStateList fillColor;

    public final ColorStateList textColor;

    public final ColorStateList strokeColor;

    public final int strokeWidth;

    public final ShapeConfig shapeAppearance;

    @NonNull public final Rect insets;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeConfig shapeModel,
            @NonNull Rect insets) {
        // Each inset must be zero or more, or checkArgumentNonnegative throws
        // IllegalArgumentException; a Rect of (-1, 0, 0, 0) is rejected before any field is set.
        // The caller's Rect is stored by reference, so later edits to it change this style.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeModel;
    }

    @NonNull
    public static CalendarItemStyle fromStyle(@NonNull Context context, @StyleRes int styleId) {
        // A styleId of 0 is refused with IllegalArgumentException before any attributes are read.
        Preconditions.checkArgument(
                styleId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray styledAttributes =
                context.obtainStyledAttributes(
                        styleId, R.styleable.MaterialCalendarItem);
        // getDimensionPixelOffset truncates to whole pixels and yields 0 when the attribute is
        // absent, so an unset side gets no inset.
        int insetLeft =
                styledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop =
                styledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight =
                styledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom =
                styledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor =
                ColorResolver.getColorStateListAttr(context,
                        styledAttributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                ColorResolver.getColorStateListAttr(context,
                        styledAttributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor =
                ColorResolver.getColorStateListAttr(context,
                        styledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds and keeps any non-zero size at least one pixel, so a
        // hairline stroke still draws.
        int strokeWidth =
                styledAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        int shapeAppearanceResId =
                styledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int shapeAppearanceOverlayResId =
                styledAttributes.getResourceId(
                        R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        ShapeConfig shapeModel =
                ShapeConfig.fromAppearance(
                        context, shapeAppearanceResId, shapeAppearanceOverlayResId)
                        .build();
        // Every attribute is read before recycle, because the TypedArray must not be used after it
        // is returned.
        styledAttributes.recycle();
        return new CalendarItemStyle(
                fillColor,
                textColor,
                strokeColor,
                strokeWidth,
                shapeModel,
                insets);
    }

    public final void applyTo(@NonNull TextView calendarDay) {
        ShapeDrawable2 shapeDrawable = new ShapeDrawable2();
        // This second drawable gets only the shape, with no fill or stroke, and serves as the
        // ripple's mask so the ripple stays inside the cell's shape.
        ShapeDrawable2 shapeDrawableForRipple = new ShapeDrawable2();

        shapeDrawable.setShapeAppearanceModel(shapeAppearance);
        shapeDrawableForRipple.setShapeAppearanceModel(shapeAppearance);

        shapeDrawable.setFillColor(fillColor);
        shapeDrawable.setStrokeWidth(strokeWidth);
        shapeDrawable.setStrokeColor(strokeColor);

        calendarDay.setTextColor(textColor);

        // withAlpha(30) keeps each state's color but sets its alpha to 30 of 255, about 12
        // percent, giving a faint tint.
        ColorStateList rippleColor = textColor.withAlpha(30);
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, shapeDrawable, shapeDrawableForRipple);
        // The inset shrinks the drawn background, not the view: insets of 4 on every side leave a
        // 4-pixel gap between shape and view edges.
        ViewCompat.setBackground(calendarDay,
                new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
    }
}
