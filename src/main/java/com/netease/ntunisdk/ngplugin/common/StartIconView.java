/*
 * Builds the leading part of a text input: a checkable icon button followed by a prefix text view
 * in one horizontal row. The constructor reads tint, drawable, size, scale type and prefix
 * attributes from the styled array, then adds both children. setStartIconDrawable toggles the icon
 * through setStartIconVisible, which refreshes the prefix padding and then calls updateVisibility.
 * updateVisibility shows the whole row whenever either child is shown. Prefix padding is also
 * recomputed on every measure pass, using the layout's b view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Lint flags custom views that lack the standard constructors, and this one is only built from a
 * TextInputLayout and a styled array.
 */
@SuppressLint("ViewConstructor")
public final class StartIconView extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    // Views.
    public final CheckableImageButton startIconButton;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Starts at 0, so any non-zero size read in the constructor gets applied to the button.
     */
    public int minIconSize;
    @NonNull
    public ImageView.ScaleType iconScaleType;
    public View.OnLongClickListener longClickListener;
    // Metadata.
    @Nullable public CharSequence prefixText;
    /**
     * When true, the prefix stays hidden even if prefixText is set.
     */
    public boolean visibilityLocked;

    public StartIconView(TextInputLayout textInputLayout, TintTypedArray array) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        // The row stays hidden until updateVisibility, at the end of the constructor, decides from
        // the icon and prefix state.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START));

        // Inflated without attaching, because it is added as the first child at the end of the
        // constructor.
        startIconButton =
                (CheckableImageButton)
                        LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new AppCompatTextView(getContext());

        // At a large font scale the button's end margin is set to 0, which tightens the gap before
        // the prefix.
        if (ColorResolver.isLargeFontScale(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd(
                    (ViewGroup.MarginLayoutParams) startIconButton.getLayoutParams(), 0);
        }

        // 0. Remove previous default OnClickListener
        View.OnLongClickListener startIconOnLongClickListener = this.longClickListener;
        startIconButton.setOnClickListener(null);
        // During construction longClickListener still holds its default null, so both
        // setIconClickable calls receive null.
        IconHelper.setIconClickable(startIconButton, startIconOnLongClickListener);
        // 1. Remove previous default OnLongClickListener
        this.longClickListener = null;
        // 2. Remove the OnLongClickListener if existed from the View API.
        startIconButton.setOnLongClickListener(null);
        IconHelper.setIconClickable(startIconButton, null);

        // Apply styleable attributes.
        if (array.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            // Tint list and mode are read before the drawable so that setStartIconDrawable can
            // apply them. Absent attributes leave them null.
            iconTintList =
                    ColorResolver.getTintColorStateList(getContext(), array, R.styleable.TextInputLayout_startIconTint);
        }
        if (array.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            iconTintMode =
                    SliderViewUtils.parseTintMode(array.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        if (array.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(array.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (array.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription =
                        array.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // This compares references, so an equal but distinct CharSequence is still set
                // again.
                if (startIconButton.getContentDescription() != contentDescription) {
                    startIconButton.setContentDescription(contentDescription);
                }
            }
            // Checkable defaults to true and is only applied when a drawable attribute exists.
            startIconButton.setCheckable(array.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Falls back to the minimum touch target dimension when the array gives no min size.
        int iconSize =
                array.getDimensionPixelSize(
                        R.styleable.TextInputLayout_startIconMinSize,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // For example, a 48 px size differs from the initial 0, so minIconSize becomes 48 and the
        // button gets a minimum width and height of 48 px.
        if (iconSize != minIconSize) {
            minIconSize = iconSize;
            startIconButton.setMinimumWidth(iconSize);
            startIconButton.setMinimumHeight(iconSize);
        }
        if (array.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            // Applied only when the attribute is present, so the button otherwise keeps the scale
            // type it was inflated with.
            iconScaleType = IconHelper.convertScaleType(array.getInt(R.styleable.TextInputLayout_startIconScaleType, -1));
            startIconButton.setScaleType(iconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix text changes without
        // interrupting other speech.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        // Resource id 0 is passed when no prefix appearance is given.
        TextViewCompat.setTextAppearance(
                prefixTextView, array.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (array.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                    array.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        CharSequence prefix = array.getText(R.styleable.TextInputLayout_prefixText);
        // An empty prefix is stored as null so that updateVisibility hides the prefix view. The
        // view itself still receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        updateVisibility();

        // The icon is added before the prefix, so it sits at the start of the horizontal row.
        addView(startIconButton);
        addView(prefixTextView);
    }

    /**
     * The row is shown when the icon button is visible or the prefix is visible, and the prefix
     * needs non-null text and no lock. Example: with the icon GONE, prefix "$" and no lock, both
     * the row and the prefix are visible. With the icon GONE and a null prefix, the row is hidden.
     * The layout's i method is called afterwards.
     */
    public final void updateVisibility() {
        boolean isVisible = !(prefixText == null || visibilityLocked);
        // 1 means the row is shown and 0 means it is hidden.
        int startIconVisibility = (startIconButton.getVisibility() == VISIBLE) || isVisible ? 1 : 0;
        setVisibility(startIconVisibility != 0 ? VISIBLE : GONE);
        prefixTextView.setVisibility(isVisible ? VISIBLE : GONE);
        textInputLayout.i();
    }

    /**
     * Called from setStartIconVisible and after each measure pass.
     */
    public final void updatePrefixPadding() {
        // Returns without changing padding until the layout's b field is set.
        if (textInputLayout.b == null) {
            return;
        }
        // A shown icon already occupies the start, so the prefix gets no start padding. Otherwise
        // the prefix takes b's start padding.
        int paddingStart = startIconButton.getVisibility() != VISIBLE
                ? ViewCompat.getPaddingStart(textInputLayout.b) : 0;
        // Top and bottom padding come from b's compound padding so the prefix lines up vertically
        // with it. End padding is a fixed dimension before the input text.
        int paddingTop = textInputLayout.b.getCompoundPaddingTop();
        int paddingEnd =
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = textInputLayout.b.getCompoundPaddingBottom();
        ViewCompat.setPaddingRelative(prefixTextView, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * A non-null drawable is tinted, shown and has its drawable state refreshed. Null hides the
     * icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconButton.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            // Tint is applied before the icon is made visible.
            IconHelper.applyIconTint(
                    textInputLayout, startIconButton, iconTintList, iconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(textInputLayout, startIconButton, iconTintList);
        } else {
            setStartIconVisible(false);
            // Repeats the constructor's listener-clearing sequence, so the button is left with no
            // click or long-click listener.
            View.OnLongClickListener startIconOnLongClickListener = this.longClickListener;
            startIconButton.setOnClickListener(null);
            IconHelper.setIconClickable(startIconButton, startIconOnLongClickListener);
            this.longClickListener = null;
            startIconButton.setOnLongClickListener(null);
            IconHelper.setIconClickable(startIconButton, null);
            // The content description is only cleared when one is set.
            if (startIconButton.getContentDescription() != null) {
                startIconButton.setContentDescription(null);
            }
        }
    }

    /**
     * Does nothing when the button already matches the requested visibility. Otherwise the padding
     * is refreshed before the row visibility.
     */
    public final void setStartIconVisible(boolean visible) {
        if ((startIconButton.getVisibility() == VISIBLE) != visible) {
            startIconButton.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after the parent measure so that changes in b's compound padding
        // are picked up on every pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }

}
