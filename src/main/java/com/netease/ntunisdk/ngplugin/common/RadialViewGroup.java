/*
 * Places its children on circles around a center view by rewriting their ConstraintSet circle
 * constraints. Children are grouped by an Integer level tag, and each group is spaced evenly
 * around the center, with level 2 on an inner ring. One layout pass runs after inflation, and
 * adding or removing a child posts layoutRunnable on the view's handler so the layout is redone
 * later. The background is a rounded ShapeDrawable, and setBackgroundColor changes its fill.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RadialViewGroup extends ConstraintLayout {

    /**
     * Kept as the background so that setBackgroundColor can recolor it without replacing the
     * shape.
     */
    public ShapeDrawable shapeDrawable;
    /**
     * Pixel radius of the outer ring, read from materialCircleRadius; 0 when the attribute is
     * absent.
     */
    public int circleRadius;
    public final IndexedRunnable layoutRunnable;

    public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        this.shapeDrawable = shapeDrawable;
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5F);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeDrawable.drawableState.shapeAppearanceModel);
        builder.topLeftCorner = cornerSize;
        builder.topRightCorner = cornerSize;
        builder.bottomRightCorner = cornerSize;
        builder.bottomLeftCorner = cornerSize;
        shapeDrawable.setShapeAppearanceModel(new ShapeAppearanceModel(builder));
        // An opaque white default fill.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackground(this, this.shapeDrawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, defStyleAttr, 0);
        this.circleRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        // Created once so that removeCallbacks can find the same instance that was posted.
        this.layoutRunnable = new IndexedRunnable(this, 1);
        obtainStyledAttributes.recycle();
    }

    public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override // android.view.ViewGroup
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ConstraintSet keys constraints by view id, so a child left at View.NO_ID could not
        // be placed on the circle.
        if (child.getId() == View.NO_ID) {
            child.setId(ViewCompat.generateViewId());
        }
        // getHandler is null while the view is not attached, so no relayout is queued then.
        Handler handler = getHandler();
        if (handler != null) {
            // Removing before posting keeps at most one copy queued when several children change
            // in a row.
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated children are placed at once here, without waiting for a handler.
        layoutCircularChildren();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    public void layoutCircularChildren() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starting from a clone keeps every constraint the layout already has; only the circle
        // constraints are replaced.
        constraintSet.clone(this);
        HashMap map = new HashMap();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // The center view itself and any child tagged "skip" keep their existing constraints.
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                // The level tag must be an Integer or the cast throws; untagged children default
                // to level 1.
                Integer num = (Integer) childAt.getTag(R.id.material_clock_level);
                if (num == null) {
                    num = 1;
                }
                if (!map.containsKey(num)) {
                    map.put(num, new ArrayList());
                }
                ((List) map.get(num)).add(childAt);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            List<View> list = (List) entry.getValue();
            float f = 0.0f;
            // Level 2 children are placed on a smaller inner circle
            int round = ((Integer) entry.getKey()).intValue() == 2 ? Math.round(this.circleRadius * 0.66f) : this.circleRadius;
            for (View view : list) {
                constraintSet.constrainCircle(view.getId(), R.id.circle_center, round, f);
                // Angles step by 360 / n from 0 within each level, so four children sit at 0, 90,
                // 180 and 270 degrees. HashMap order does not matter because each level is spaced
                // on its own.
                f += 360.0f / list.size();
            }
        }
        constraintSet.applyTo(this);
    }

    /**
     * Recolors the shape's fill instead of calling super, so the round background drawable stays
     * in place.
     */
    @Override // android.view.View
    public final void setBackgroundColor(@ColorInt int color) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
