/*
 * Builds and maintains the drawables, insets, padding and checked-icon animation for a
 * MaterialCardView. The constructor creates the background shape from the card's style, applies
 * cardCornerRadius when set, and then pushes one ShapeAppearanceModel to the background,
 * foreground and ripple shapes through setShapeAppearanceModel. getCheckedLayer lazily stacks
 * ripple, foreground shape and checked icon into one LayerDrawable, and updateCheckedLayerInsets
 * positions the icon layer inside it. updateBackground wraps the drawables in insets sized by
 * compat padding and corner insets. animateCheckedIcon keeps a 0 to 1 progress, so a reversed
 * animation runs only for the fraction still left.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.shape.CornerSize;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CardViewHelper {

   /**
    * About 0.7071. (1 - COS_45_DEGREES), about 0.2929, is the fraction of a rounded corner's
    * radius that the arc sits inward at 45 degrees.
    */
   public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));
   /**
    * Assigned in the static block: an empty ColorDrawable on API 28 and lower, null above.
    * setCheckedIcon uses it when the icon is cleared.
    */
   public static final ColorDrawable EMPTY_COLOR_DRAWABLE;
   public final int checkDurationIn;
   public final int checkDurationOut;
   @NonNull
   public final MaterialCardView card;
   @NonNull
   public final Rect contentBounds = new Rect();
   @NonNull
   public final ElevationDrawable backgroundShape;
   @NonNull
   public final ElevationDrawable foregroundShape;
   @Nullable
   public LayerDrawable foregroundLayer;
   public boolean backgroundSet = false;
   @Nullable
   public ShapeAppearanceModel shapeAppearanceModel;
   @Nullable
   public ElevationDrawable rippleShape;
   @Nullable
   public Drawable foregroundDrawable;
   @Nullable
   public Drawable checkedDrawable;
   @Nullable
   public RippleDrawable rippleDrawable;
   public final TimeInterpolator checkInterpolator;
   /**
    * Visible fraction of the checked icon, from 0 (hidden) to 1 (shown). The animator's listener
    * updates it, and it is the start value of the next animation.
    */
   public float progress;
   @Nullable
   public ValueAnimator checkAnimator;
   public int gravity;
   @Nullable
   public ColorStateList strokeColor;
   @Nullable
   public ColorStateList rippleColor;
   @Nullable
   public ColorStateList checkedIconTint;
   public boolean needsUpdate;
   @Dimension
   public int strokeWidth;
   @Dimension
   public int checkedIconMargin;
   @Dimension
   public int checkedIconSize;

   public CardViewHelper(@NonNull MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
      this.progress = 0.0F;
      this.card = card;
      this.backgroundShape = new ElevationDrawable(card.getContext(), attrs, defStyleAttr, MaterialCardView.f);
      this.backgroundShape.initializeElevationOverlay(card.getContext());
      this.backgroundShape.setShadowColor(Color.DKGRAY);
      ShapeAppearanceModel model = this.backgroundShape.drawableState.shapeAppearanceModel;
      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
      // The array stays open until the motion attributes are resolved, and it is recycled as the
      // constructor's last step.
      TypedArray array = card.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
      int cornerRadiusIndex = R.styleable.CardView_cardCornerRadius;
      // Corners are overridden only when the style sets cardCornerRadius. Otherwise the sizes from
      // the background's own model are kept.
      if (array.hasValue(cornerRadiusIndex)) {
         builder.setAllCornerSizes(array.getDimension(cornerRadiusIndex, 0.0F));
      }

      // Assigned before setShapeAppearanceModel so that the foreground gets the same corner model
      // as the background.
      this.foregroundShape = new ElevationDrawable();
      this.setShapeAppearanceModel(new ShapeAppearanceModel(builder));
      this.checkInterpolator = MotionResolver.resolveInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
      // Both durations fall back to 300 ms when the theme does not define the motion attribute.
      this.checkDurationIn = MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort2, 300);
      this.checkDurationOut = MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort1, 300);
      array.recycle();
   }

   /**
    * Example with size 16: a RoundedCorner gives (1 - 0.7071) × 16 ≈ 4.69, a CutCorner gives 8,
    * and any other corner type gives 0.
    */
   public static float computeEdgeInset(CornerSize corner, float size) {
      return corner instanceof RoundedCorner ? (float)((1.0D - COS_45_DEGREES) * size) : (corner instanceof CutCorner ? size / 2.0F : 0.0F);
   }

   @NonNull
   public InsetDrawable2 createInsetBackground(Drawable drawable) {
      MaterialCardView card = this.card;
      int horizontalInset;
      int verticalInset;
      if (card.getUseCompatPadding()) {
         // Vertical insets use 1.5 times the max elevation and horizontal insets use 1 times.
         // Example: elevation 4 and corner inset 4.69 give ceil(10.69) = 11 vertical and
         // ceil(8.69) = 9 horizontal. Without compat padding both insets are 0.
         verticalInset = (int)Math.ceil(card.getMaxCardElevation() * 1.5F + (this.shouldApplyCornerPadding() ? this.getMaxCornerInset() : 0.0F));
         horizontalInset = (int)Math.ceil(card.getMaxCardElevation() + (this.shouldApplyCornerPadding() ? this.getMaxCornerInset() : 0.0F));
      } else {
         horizontalInset = 0;
         verticalInset = 0;
      }

      return new InsetDrawable2(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
   }

   @NonNull
   public LayerDrawable getCheckedLayer() {
      // The ripple shape is created lazily with the current model. After that,
      // setShapeAppearanceModel also updates it, because rippleShape is then non-null.
      if (this.rippleDrawable == null) {
         this.rippleShape = new ElevationDrawable(this.shapeAppearanceModel);
         this.rippleDrawable = new RippleDrawable(this.rippleColor, (Drawable)null, this.rippleShape);
      }

      if (this.foregroundLayer == null) {
         // Layer index 2 is the checked icon. It gets an id so that setCheckedIcon can later swap
         // the drawable with setDrawableByLayerId.
         LayerDrawable layer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShape, this.checkedDrawable});
         this.foregroundLayer = layer;
         layer.setId(2, R.id.mtrl_card_checked_layer_id);
      }

      return this.foregroundLayer;
   }

   /**
    * Needs shapeAppearanceModel to be non-null, which the constructor ensures. Each corner's inset
    * is computed from the helper's corner type and the background's resolved corner size against
    * its bounds, and the largest of the four is returned.
    */
   public float getMaxCornerInset() {
      CornerSize topLeft = this.shapeAppearanceModel.topLeftCorner;
      ElevationDrawable background = this.backgroundShape;
      float inset = computeEdgeInset(topLeft, background.getTopLeftCornerResolvedSize());
      inset = Math.max(inset, computeEdgeInset(this.shapeAppearanceModel.topRightCorner, background.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(background.getBoundsAsRectF())));
      inset = Math.max(inset, computeEdgeInset(this.shapeAppearanceModel.bottomRightCorner, background.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(background.getBoundsAsRectF())));
      return Math.max(inset, computeEdgeInset(this.shapeAppearanceModel.bottomLeftCorner, background.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(background.getBoundsAsRectF())));
   }

   public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel model) {
      this.shapeAppearanceModel = model;
      ElevationDrawable drawable = this.backgroundShape;
      drawable.setShapeAppearanceModel(model);
      // The shadow bitmap is drawn only for shapes that are not plain rounded rectangles.
      drawable.shadowBitmapDrawingEnabled = !drawable.isRoundRect();
      drawable = this.foregroundShape;
      if (drawable != null) {
         drawable.setShapeAppearanceModel(model);
      }

      drawable = this.rippleShape;
      if (drawable != null) {
         drawable.setShapeAppearanceModel(model);
      }

   }

   public boolean shouldApplyCornerPadding() {
      MaterialCardView card = this.card;
      // True only when overlap prevention, a round-rect background and compat padding are all on.
      return card.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && card.getUseCompatPadding();
   }

   public void updatePadding() {
      MaterialCardView card = this.card;
      // For shapes that are not round rects, overlap prevention adds the corner inset even without
      // compat padding.
      boolean paddingInside = card.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect();
      float cornerPadding = paddingInside || this.shouldApplyCornerPadding() ? this.getMaxCornerInset() : 0.0F;
      // Example: corner inset 4.69, card radius 16, with both flags on, gives 4.69 - (0.2929 × 16)
      // ≈ 0, so no extra padding is added.
      float cardViewPadding = card.getPreventCornerOverlap() && card.getUseCompatPadding()
              ? (float)((1.0D - COS_45_DEGREES) * card.getCardViewRadius()) : 0.0F;
      // The cast truncates toward zero, and the result can be negative when the second term is
      // larger.
      int padding = (int)(cornerPadding - cardViewPadding);
      Rect bounds = this.contentBounds;
      // Each edge of contentBounds is increased by the same padding before being passed to the
      // card.
      card.oooooO(bounds.left + padding, bounds.top + padding, bounds.right + padding, bounds.bottom + padding);
   }

   public void updateBackground() {
      boolean backgroundSet = this.backgroundSet;
      MaterialCardView card = this.card;
      // A user-set background is kept, but the foreground is replaced on every call.
      if (!backgroundSet) {
         card.setBackgroundInternal(this.createInsetBackground(this.backgroundShape));
      }

      card.setForeground(this.createInsetBackground(this.foregroundDrawable));
   }

   public void updateCheckedLayerInsets(int width, int height) {
      if (this.foregroundLayer != null) {
         MaterialCardView card = this.card;
         int verticalInset;
         int horizontalInset;
         if (card.getUseCompatPadding()) {
            // These insets are twice the per-side value, because each one is subtracted once from
            // the full width or height to cover both sides.
            verticalInset = (int)Math.ceil((card.getMaxCardElevation() * 1.5F + (this.shouldApplyCornerPadding() ? this.getMaxCornerInset() : 0.0F)) * 2.0F);
            horizontalInset = (int)Math.ceil((card.getMaxCardElevation() + (this.shouldApplyCornerPadding() ? this.getMaxCornerInset() : 0.0F)) * 2.0F);
         } else {
            verticalInset = 0;
            horizontalInset = 0;
         }

         int gravity = this.gravity;
         boolean alignEnd = (gravity & Gravity.END) == Gravity.END;
         boolean alignBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
         // Example: width 200, margin 8, icon size 24, no compat padding and END gravity give a
         // left inset of 200 - 8 - 24 = 168 and a right inset of 8. The 24 px icon then sits 8 px
         // from the end edge.
         int left = alignEnd ? width - this.checkedIconMargin - this.checkedIconSize - horizontalInset : this.checkedIconMargin;
         // With BOTTOM gravity the bottom inset is just the margin. Otherwise it is the rest of
         // the height after the margin, the icon size and the vertical inset, which pins the icon
         // to the top.
         int bottom = alignBottom ? this.checkedIconMargin : height - this.checkedIconMargin - this.checkedIconSize - verticalInset;
         int right = alignEnd ? this.checkedIconMargin : width - this.checkedIconMargin - this.checkedIconSize - horizontalInset;
         int top = alignBottom ? height - this.checkedIconMargin - this.checkedIconSize - verticalInset : this.checkedIconMargin;

         int insetLeft;
         int insetRight;
         // In RTL left and right swap, so END gravity follows the layout direction.
         if (ViewCompat.getLayoutDirection(card) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            insetLeft = right;
            insetRight = left;
         } else {
            insetLeft = left;
            insetRight = right;
         }

         // Index 2 is the checked-icon layer added in getCheckedLayer.
         this.foregroundLayer.setLayerInset(2, insetLeft, top, insetRight, bottom);
      }
   }

   public void setCheckedIcon(@Nullable Drawable icon) {
      if (icon != null) {
         // mutate() gives the wrapped drawable its own state, so the tint applied here does not
         // change other drawables that share the icon's resource state.
         Drawable wrapped = DrawableCompat.wrap(icon).mutate();
         this.checkedDrawable = wrapped;
         DrawableCompat.setTintList(wrapped, this.checkedIconTint);
         // Matches the icon's alpha to the card's current checked state right away, without
         // animation.
         this.animateCheckedIcon(this.card.isChecked(), false);
      } else {
         // A null icon becomes EMPTY_COLOR_DRAWABLE, which is itself null above API 28.
         this.checkedDrawable = EMPTY_COLOR_DRAWABLE;
      }

      // If the layer has not been built yet, getCheckedLayer picks up checkedDrawable when it
      // builds the layer.
      LayerDrawable layer = this.foregroundLayer;
      if (layer != null) {
         layer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedDrawable);
      }

   }

   public void animateCheckedIcon(boolean checked, boolean animate) {
      Drawable checkedDrawable = this.checkedDrawable;
      if (checkedDrawable == null) {
         return;
      }

      if (!animate) {
         checkedDrawable.setAlpha(checked ? 255 : 0);
         this.progress = checked ? 1.0F : 0.0F;
         return;
      }

      float target = checked ? 1.0F : 0.0F;
      // Example: checking at progress 0.4 leaves 0.6 remaining. With checkDurationIn of 300 ms,
      // the animation runs for 180 ms.
      float remaining = checked ? 1.0F - this.progress : this.progress;

      ValueAnimator animator = this.checkAnimator;
      // Cancels any running animation first, so only one animator updates progress at a time.
      if (animator != null) {
         animator.cancel();
         this.checkAnimator = null;
      }

      this.checkAnimator = ValueAnimator.ofFloat(this.progress, target);
      this.checkAnimator.addUpdateListener(new g52(this, 0));
      this.checkAnimator.setInterpolator(this.checkInterpolator);
      int duration = checked ? this.checkDurationIn : this.checkDurationOut;
      this.checkAnimator.setDuration((long)((float)duration * remaining));
      this.checkAnimator.start();
   }

   static {
      EMPTY_COLOR_DRAWABLE = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
   }
}
