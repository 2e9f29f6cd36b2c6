/*
 * Implements the CardViewImpl contract for API 21 and up by drawing the card as a
 * RoundRectDrawable background and leaving the shadow to the platform's elevation and outline
 * clipping. initialize creates the drawable and stores it in the delegate's oOoooO field, and
 * every later call reads it back through getCardState, so initialize must run first. Radius and
 * colour changes go straight to the drawable. Changes to compat padding, corner overlap or the
 * stored padding value go through setCornerRadiusAndPadding, which refreshes the drawable only
 * when an input differs and then recomputes the view padding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$oOoooO;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CardViewApi21Impl implements CardViewImpl {

    @Override
    public void initialize(
            CardView$oOoooO cardView,
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation
    ) {
        // The drawable is both kept on the delegate and set as the background, so getCardState
        // later returns this same instance; the maxElevation passed in the last step is what ends
        // up stored as the drawable's padding value.
        RoundRectDrawable background = (RoundRectDrawable) (cardView.oOoooO = new RoundRectDrawable(radius, backgroundColor));
        View view = cardView.this$0;
        view.setBackgroundDrawable(background);
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setCornerRadiusAndPadding(cardView, maxElevation);
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        RoundRectDrawable drawable = getCardState(cardView);
        // An equal radius is skipped to avoid a needless bounds update and redraw; the bounds are
        // recomputed before the redraw is requested.
        if (radius != drawable.radius) {
            drawable.radius = radius;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
    }

    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getCardState(cardView).radius;
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        ((CardView$oOoooO) cardView).this$0.setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return ((CardView$oOoooO) cardView).this$0.getElevation();
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        CardView$oOoooO delegate = (CardView$oOoooO) cardView;
        // Without compat padding the card gets no inner padding. Otherwise the padding leaves room
        // for the stored padding value, read here as elevation through getCornerRadius, plus part
        // of the radius when corner overlap is prevented. Example without overlap prevention: a
        // stored value of 4.2 gives 4.2, rounded up to 5 on both left and right.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.oOoooO(0, 0, 0, 0);
            return;
        }
        float elevation = getCornerRadius(delegate);
        float radius = getRadius(delegate);
        CardView cardView1 = delegate.this$0;
        float horizontal;
        if (cardView1.getPreventCornerOverlap()) {
            horizontal = (float) ((1.0 - RoundRectDrawableWithShadow.CORNER_FACTOR) * radius + elevation);
        } else {
            horizontal = elevation;
        }
        int hPadding = (int) Math.ceil(horizontal);
        int vPadding = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(
                elevation, radius, cardView1.getPreventCornerOverlap()
        ));
        delegate.oOoooO(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
        // Passes back the value already stored, so only a changed flag can trigger the drawable
        // refresh; the padding is recomputed either way.
        setCornerRadiusAndPadding(cardView, getCornerRadius(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        setCornerRadiusAndPadding(cardView, getCornerRadius(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardView, @Nullable ColorStateList color) {
        RoundRectDrawable drawable = getCardState(cardView);
        drawable.setColor(color);
        drawable.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardView) {
        return getCardState(cardView).color;
    }

    /**
     * Assumes the delegate is a CardView$oOoooO whose field holds the RoundRectDrawable set by
     * initialize; any other delegate or field value makes the casts throw ClassCastException.
     */
    public static RoundRectDrawable getCardState(CardViewDelegate cardView) {
        return (RoundRectDrawable) ((CardView$oOoooO) cardView).oOoooO;
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        // The card can be no smaller than one full corner on each side; for example, radius 8
        // gives 16.
        return getRadius(cardView) * 2.0F;
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getRadius(cardView) * 2.0F;
    }

    @Override
    public float getCornerRadius(CardViewDelegate cardView) {
        return getCardState(cardView).padding;
    }

    @Override
    public void setCornerRadiusAndPadding(
            CardViewDelegate cardView,
            float cornerRadius
    ) {
        RoundRectDrawable drawable = getCardState(cardView);
        CardView$oOoooO delegate = (CardView$oOoooO) cardView;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // The drawable caches these three inputs, so a change callback that brings nothing new
        // causes no redraw, yet updatePadding still runs every time.
        boolean needsInvalidate = cornerRadius != drawable.padding
                || drawable.useCompatPadding != useCompatPadding
                || drawable.preventCornerOverlap != preventCornerOverlap;
        if (needsInvalidate) {
            drawable.padding = cornerRadius;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updatePadding(delegate);
    }
}
