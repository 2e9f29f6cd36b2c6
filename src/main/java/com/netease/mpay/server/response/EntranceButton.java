/*
 * Describes one login entrance button and draws it onto an icon view and a label supplied by the
 * caller. The show methods read pixel sizes from dimension resources and pass them to
 * applySmallLayout or applyLargeLayout. Those methods resolve the label from the custom text or
 * the channel's title, then align and scale it by the length UiUtils.getByteLength reports. They
 * also colour the label and load the background image into the icon view. A static weak map,
 * shared by every instance, remembers the first text size each label had, so small layouts always
 * rescale from that size. EntranceList filters one section of buttons for display, and
 * EntranceBuilder holds the sections and answers lookups across them.
 */
package com.netease.mpay.server.response;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class EntranceButton {
    /**
     * Login type passed to LoginChannel.getChannel for the title, colour and drawables; 7 and 14
     * select the large style.
     */
    public int entranceType;
    public String iconUrl;
    public boolean highlighted;
    public boolean enabled;
    private String customText;
    private String iconName;
    private String backgroundUrl;
    /**
     * Weakly keyed by TextView, so an entry lasts only as long as its view is reachable; it holds
     * the text size the view had the first time applySmallLayout saw it.
     */
    private static final Map<TextView, Float> baseTextSizes = new WeakHashMap<TextView, Float>();

    public EntranceButton(int entranceType, boolean visible, @Nullable String customText, boolean highlighted, @Nullable String iconUrl, @Nullable String iconTitle, @Nullable String iconBackground) {
        this.entranceType = entranceType;
        // The constructor's visible argument is stored as enabled, which shouldShow checks before
        // anything else.
        this.enabled = visible;
        this.customText = customText;
        this.highlighted = highlighted;
        this.iconUrl = iconUrl;
        this.iconName = iconTitle;
        this.backgroundUrl = iconBackground;
    }

    public EntranceButton(int loginType) {
        // Starts disabled, with empty custom text, no highlight, and no icon URL, icon name or
        // background URL.
        this(loginType, false, "", false, null, null, null);
    }

    public static EntranceButton createDefault() {
        // 10001 is the type of the fallback entrance; it would start disabled, so it is switched
        // on explicitly.
        EntranceButton defaultEntrance = new EntranceButton(10001);
        defaultEntrance.enabled = true;

        return defaultEntrance;
    }

    @NonNull
    public String getText(Context context) {
        // An empty custom text is replaced by the channel's title string when the channel has a
        // positive title resource; the result is written back to customText, so later calls skip
        // the lookup.
        if (TextUtils.isEmpty(customText)) {
            int titleRes = LoginChannel.getChannel(context, entranceType).titleRes;
            if (titleRes > 0) {
                customText = PluginHelper.getString(context, titleRes);
            }
        }
        // customText can still be null when the channel has no title resource, and null is
        // returned as an empty string.
        return null == customText ? "" : customText;
    }

    public boolean isLargeStyle() {
        // getVisibleEntrances drops the first entrance of either of these types in its list.
        return 7 == entranceType || 14 == entranceType;
    }

    /**
     * Lays out a default or small button. A label longer than 10 gets the base width plus space_20
     * and left gravity, and a label longer than 12 also shrinks by 12/length; for example, length
     * 16 gives a ratio of 0.75, so a 40px base becomes 30px. Labels of 10 or less are centred at
     * the base width.
     */
    private void applySmallLayout(Activity activity, Resources resources, String defaultIconUrl, View iconView,
                                  int imageWidth, int imageHeight,
                                  TextView textView,
                                  int textViewBaseWidth, int baseStartMargin) {
        LoginChannel loginChannel = LoginChannel.getChannel(activity, entranceType);

        // Falls back to the channel title whenever customText is empty, without storing the result
        // back as getText does.
        String text = TextUtils.isEmpty(customText) ? PluginHelper.getString(activity, loginChannel.titleRes) : customText;
        int textLength = UiUtils.getByteLength(text);

        boolean rightAligned;
        double ratio = 1;
        int width = textViewBaseWidth;

        if (textLength > 10) {
            width += resources.getDimensionPixelSize(R.dimen.netease_mpay__space_20);
            rightAligned = true;

            if (textLength > 12) {
                // 12.0 keeps the division in floating point; length 15 gives 0.8, while an integer
                // division would give 0.
                ratio = 12.0 / textLength;
            }
        }
        else {
            rightAligned = false;
        }

        // Long labels are left-aligned and shrunk to fit
        int gravity = rightAligned ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : Gravity.CENTER;
        if (textView.getGravity() != gravity) {
            textView.setGravity(gravity);
        }

        Float baseSize = baseTextSizes.get(textView);
        // On the first visit to this TextView, its current size becomes the base for every later
        // scaling of it.
        if (null == baseSize) {
            baseSize = textView.getTextSize();
            baseTextSizes.put(textView, baseSize);
        }

        // Restores the base size when ratio is within 0.01 of 1, which covers the default ratio of 1.
        if (Math.abs(1 - ratio) > 0.01) {
            Logger2.log("setEntrance: " + textLength + ' ' + ratio);
            // Scales from the size the TextView had when first laid out here, so repeated calls
            // on the same TextView do not shrink it again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(baseSize * ratio));
        } else if (textView.getTextSize() != baseSize) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize);
        }

        // The cast requires the label's layout params to be RelativeLayout.LayoutParams; width and
        // left margin are set again on each call, so a reused view does not keep stale values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.setMargins(baseStartMargin, 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);

        // The iconName string goes to UiUtils.parseColorOrDefault, with the channel's colour
        // resource as the fallback.
        textView.setTextColor(UiUtils.parseColorOrDefault(resources, iconName, loginChannel.colorRes));

        // With no background URL, the placeholder is the channel's button drawable; otherwise it
        // is the default button drawable, which is also the error image. The view is reset before
        // loading, and defaultIconUrl is passed on to load.
        new ImageRequest(backgroundUrl, imageWidth, imageHeight).setPlaceholderRes(TextUtils.isEmpty(backgroundUrl) ? loginChannel.buttonRes : R.drawable.netease_mpay__img_src_btn_default)
                .setErrorRes(R.drawable.netease_mpay__img_src_btn_default).setResetView(true).load(activity, defaultIconUrl, iconView);
    }

    /**
     * Disabled entrances never show. An enabled one shows if it has an icon URL, or else if its
     * channel is flagged (not hidden, and its platform usable here).
     */
    public boolean shouldShow(Context context) {
        if (!enabled) {
            return false;
        }

        LoginChannel loginChannel = LoginChannel.getChannel(context, entranceType);
        return !TextUtils.isEmpty(iconUrl) || loginChannel.flagged;
    }

    /**
     * Lays out a large-style button. A label longer than 8 gets left gravity and a left padding of
     * baseStartMargin, and a label longer than 12 also gets a scale of 12/length. Labels of 8 or
     * less are centred with no padding. In full-width mode the text size is left unchanged.
     */
    private void applyLargeLayout(Activity activity, Resources resources, String defaultIconUrl, boolean fullWidth,
                                  View iconView, int imageWidth, int imageHeight,
                                  int baseStartMargin,
                                  TextView textView) {
        LoginChannel loginChannel = LoginChannel.getChannel(activity, entranceType);

        String text = TextUtils.isEmpty(customText) ? PluginHelper.getString(activity, loginChannel.titleRes) : customText;
        int textLength = UiUtils.getByteLength(text);

        boolean rightAligned;
        double ratio = 1;
        int startMargin = baseStartMargin;

        if (textLength > 8) {
            rightAligned = true;

            if (textLength > 12) {
                ratio = 12.0 / textLength;
            }
        } else {
            rightAligned = false;
            startMargin = 0;
        }

        // Long labels are left-aligned with padding and shrunk to fit
        int gravity = rightAligned ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : Gravity.CENTER;
        // Short labels reset the padding to zero, so a view that earlier held a long label loses
        // its inset.
        if (textView.getPaddingLeft() != startMargin) {
            textView.setPadding(startMargin, 0, 0, 0);
        }

        if (textView.getGravity() != gravity) {
            textView.setGravity(gravity);
        }

        if (!fullWidth) {
            // Scales the view's current size rather than a stored base, unlike applySmallLayout,
            // so repeated calls on the same view multiply the ratio; for example, length 24 gives
            // 0.5 on each call.
            if (Math.abs(1 - ratio) > 0.01) {
                Logger2.log("setEntrance: " + textLength + ' ' + ratio);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(textView.getTextSize() * ratio));
            }
        }

        textView.setText(text);

        textView.setTextColor(UiUtils.parseColorOrDefault(resources, iconName, loginChannel.colorRes));

        // In full-width mode, the placeholder for an empty URL is the channel's icon drawable
        // instead of its button drawable.
        new ImageRequest(backgroundUrl, imageWidth, imageHeight).setPlaceholderRes(TextUtils.isEmpty(backgroundUrl) ? (fullWidth ? loginChannel.iconRes : loginChannel.buttonRes) : R.drawable.netease_mpay__img_src_btn_default)
                .setErrorRes(R.drawable.netease_mpay__img_src_btn_default).setResetView(true).load(activity, defaultIconUrl, iconView);
    }

    /**
     * Calls applyLargeLayout in full-width mode with no default icon URL, large-button dimensions
     * and space_32 as the padding for long labels.
     */
    public void showLarge(Activity activity, View iconView, TextView textView) {
        Resources resources = activity.getResources();

        int startMargin = resources.getDimensionPixelSize(R.dimen.netease_mpay__space_32);
        applyLargeLayout(activity, resources, null, true, iconView,
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_large_btn_width),
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_large_btn_height),
                startMargin,
                textView);
    }

    /**
     * Regular button size, with space_70 as the base label width and space_34 as the left margin.
     */
    public void showDefault(Activity activity, String defaultIconUrl, View iconView, TextView textView) {
        Resources resources = activity.getResources();
        applySmallLayout(activity, resources, defaultIconUrl, iconView,
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_btn_width),
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_btn_height),
                textView,
                resources.getDimensionPixelSize(R.dimen.netease_mpay__space_70),
                resources.getDimensionPixelSize(R.dimen.netease_mpay__space_34));
    }

    /**
     * Small button size, with space_50 as the base label width and space_20 as the left margin.
     */
    public void showSmall(Activity activity, String defaultIconUrl, View iconView, TextView textView) {
        Resources resources = activity.getResources();
        applySmallLayout(activity, resources, defaultIconUrl, iconView,
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_small_btn_width),
                resources.getDimensionPixelSize(R.dimen.netease_mpay__login_entrance_small_btn_height),
                textView,
                resources.getDimensionPixelSize(R.dimen.netease_mpay__space_50),
                resources.getDimensionPixelSize(R.dimen.netease_mpay__space_20));
    }

    /**
     * One section of buttons; setEntrances replaces the whole list.
     */
    public static class EntranceList {
        @NonNull
        public ArrayList<EntranceButton> entrances = new ArrayList<EntranceButton>();

        @NonNull
        public ArrayList<EntranceButton> getVisibleEntrances() {
            ArrayList<EntranceButton> list = new ArrayList<>();

            boolean highEntranceFound = false;
            for (EntranceButton entrance : entrances) {
                if (null != entrance && entrance.isLargeStyle() && !highEntranceFound) {
                    highEntranceFound = true;
                    continue;
                }
                if (null != entrance) {
                    list.add(entrance);
                }
            }
            return list;
        }

        public void setEntrances(@NonNull ArrayList<EntranceButton> entrances) {
            // Keeps a reference to the caller's list rather than a copy, so later changes to that
            // list show here.
            this.entrances = entrances;
        }
    }

    /**
     * Groups sections of buttons; single mode hides every section after the first from
     * getSecondList.
     */
    public static class EntranceBuilder {
        public boolean enabled;
        public ArrayList<EntranceList> sections;
        public boolean singleMode;

        public EntranceBuilder(boolean singleMode) {
            this.singleMode = singleMode;
            sections = new ArrayList<EntranceList>();
        }

        public EntranceBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Nullable
        public ArrayList<EntranceButton> getSecondList() {
            // Returns null in single mode, with fewer than two sections, or when the second
            // section is null; otherwise it returns that section's list itself.
            if (singleMode) {
                return null;
            }
            if (sections == null || sections.size() <= 1) {
                return null;
            }
            EntranceList list = sections.get(1);
            if (null != list) {
                return list.entrances;
            }
            return null;
        }

        @Nullable
        public ArrayList<EntranceButton> getFirstList() {
            // The first section's buttons, or null when there are no sections or the first one is
            // null.
            EntranceList list = (sections != null && sections.size() > 0) ? sections.get(0) : null;
            return null != list ? list.entrances : null;
        }

        /**
         * Searches every section in order, whatever singleMode is, and decides by the first button
         * of the given type even if a later one would show; an absent type gives false.
         */
        public boolean isEntranceEnabled(Context context, int loginType) {
            if (sections == null) {
                return false;
            }

            for (EntranceList list : sections) {
                if (null != list && null != list.entrances) {
                    for (EntranceButton button : list.entrances) {
                        if (null != button && button.entranceType == loginType) {
                            return button.shouldShow(context);
                        }
                    }
                }
            }
            return false;
        }
    }
}
