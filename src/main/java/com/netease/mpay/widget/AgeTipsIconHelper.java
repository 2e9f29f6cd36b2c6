/*
 * Positions, sizes and loads an age-rating icon in an ImageView. An optional position from
 * setParams and an optional size from setIconSize are kept in static fields and applied on each
 * showAgeTips call. The icon is hidden when the chosen notch strategy reports a positive notch
 * size. The image is loaded from the config's URL, with a bundled placeholder picked from the age
 * value.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.view.widget.NotchStrategy;
import com.netease.mpay.widget.image.ImageRequest;

public class AgeTipsIconHelper {
    /**
     * Only "8", "12" and "16" have a bundled placeholder; any other value returns null and no
     * placeholder is set.
     */
    @Nullable
    private static Integer iconForAgeLimit(@NonNull String ageLimit) {
        switch (ageLimit) {
            case "8":
                return R.drawable.netease_mpay__img_src_icon_agetips_8;
            case "12":
                return R.drawable.netease_mpay__img_src_icon_agetips_12;
            case "16":
                return R.drawable.netease_mpay__img_src_icon_agetips_16;
            default:
                break;
        }
        return null;
    }


    /**
     * Action carried in AgeTipsConfig.
     */
    public interface AgeTipsAction {
        void perform();
    }

    /**
     * Stores the size for all later showAgeTips calls. It is used only when both sides are between
     * 1 and 999; otherwise the dimension resources apply.
     */
    @SuppressWarnings("unused")
    public static void setIconSize(int width, int height) {
        AgeTipsParams.setIconSize(width, height);
    }

    /**
     * Replaces the stored position. It is checked only later, in applyLayoutParams, so invalid
     * values are kept but have no effect.
     */
    @SuppressWarnings("unused")
    public static void setParams(int xGravity, int yGravity, int xOffset, int yOffset) {
        params = new AgeTipsParams(xGravity, yGravity, xOffset, yOffset);


    }

    /**
     * Holds the icon position in each instance and the icon size in static fields shared by the
     * whole process.
     */
    public static final class AgeTipsParams {
        public static void setIconSize(int width, int height) {
            AgeTipsParams.storeIconSize(width, height);
        }

        public static int getIconWidth() {
            return iconWidth;
        }

        public static int getIconHeight() {
            return iconHeight;
        }

        public static int getYGravity(AgeTipsParams params) {
            return params.yGravity;
        }

        public static int getYOffset(AgeTipsParams params) {
            return params.yOffset;
        }

        public static boolean isIconSizeValid() {
            return isSizeInRange();
        }

        public static int getXGravity(AgeTipsParams params) {
            return params.xGravity;
        }

        public static int getXOffset(AgeTipsParams params) {
            return params.xOffset;
        }

        /**
         * The bounds are exclusive: 0, 1000 and the unset value -1 all fail.
         */
        private static boolean isSizeInRange() {
            return iconWidth > 0 && iconWidth < 1000 && iconHeight > 0 && iconHeight < 1000;
        }

        private final int xGravity;
        private final int yGravity;
        private final int xOffset;
        private final int yOffset;
        /**
         * -1 marks the size as not set, which fails isSizeInRange.
         */
        private static int iconWidth = -1;
        private static int iconHeight = -1;

        private AgeTipsParams(int xGravity, int yGravity, int xOffset, int yOffset) {
            this.xGravity = xGravity;
            this.yGravity = yGravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        /**
         * Gravity 1 is the left or top side, 2 is center and 3 is the right or bottom side. With
         * gravity 1 the offset must be 0 or more, because it becomes the left or top margin
         * directly. With gravity 3 it must be 0 or less, because it is negated into the right or
         * bottom margin. Example: xGravity 3 with xOffset -20 passes and gives rightMargin 20,
         * while xOffset 20 is logged and rejected. A gravity outside 1 to 3 fails the final check
         * without logging.
         */
        private boolean isValid() {
            String message;
            if ((xOffset < 0 && xGravity == 1) || (xOffset > 0 && xGravity == 3)) {
                message = String.format("AgeTips Params Invalid! xGravity=%d, xOffset=%d", xGravity, xOffset);
            } else if ((yOffset < 0 && yGravity == 1) || (yOffset > 0 && yGravity == 3)) {
                message = String.format("AgeTips Params Invalid! yGravity=%d, yOffset=%d", yGravity, yOffset);
            } else {
                return xGravity >= 1 && xGravity <= 3 && yGravity >= 1 && yGravity <= 3;
            }
            Logger2.log(message);
            return false;
        }

        public static boolean validate(AgeTipsParams params) {
            return params.isValid();
        }

        private static void storeIconSize(int width, int height) {
            AgeTipsParams.iconWidth = width;
            AgeTipsParams.iconHeight = height;
        }
    }

    // A login page's age-tip settings from the game's login config, which names only whether to show it.
    public static AgeTipsConfig fromLoginConfig(com.netease.mpay.config.LoginConfig config) {
        // Only visibility comes from the config; the age value, image URL, tip text and action
        // stay null.
        return new AgeTipsConfig(config.showAgeTip, null, null, null, null);
    }

    /**
     * Immutable settings for one icon; the fields are public and final.
     */
    public static final class AgeTipsConfig {
        public final boolean visible;
        public final String ageValue;
        public final String imageUrl;
        public final String tipText;
        public final AgeTipsAction action;

        private AgeTipsConfig() {
            this(false, null, null, null, null);
        }

        public AgeTipsConfig(boolean visible, String ageValue, String imageUrl, String tipText, AgeTipsAction action) {
            this.visible = visible;
            this.ageValue = ageValue;
            this.imageUrl = imageUrl;
            this.tipText = tipText;
            this.action = action;
        }
    }


    /**
     * Shared instance that is not visible, with all other fields null.
     */
    public static final AgeTipsConfig emptyConfig = new AgeTipsConfig();

    private static AgeTipsParams params = null;

    /**
     * Positioning runs first, then the size is written into the same layout params, so both
     * changes reach the view. The visibility callback may run after the image request has started,
     * since some strategies post it to the decor view.
     */
    public static void showAgeTips(Activity activity, @NonNull final ImageView icon, @NonNull AgeTipsConfig config) {
        applyLayoutParams(icon);
        // Resource dimensions are the default; valid sizes stored through setIconSize override
        // them.
        int iconWidth = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__icon_agetips_width);
        int iconHeight = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__icon_agetips_height);
        if (AgeTipsParams.isIconSizeValid()) {
            iconWidth = AgeTipsParams.getIconWidth();
            iconHeight = AgeTipsParams.getIconHeight();
        }
        // The view must already have layout params; they are changed and set back so the new size
        // takes effect.
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = iconWidth;
        layoutParams.height = iconHeight;
        icon.setLayoutParams(layoutParams);

        Window window = activity.getWindow();
        if (window != null) {
            // With NoNotchStrategy the callback runs at once with 0, so the icon is shown. Any
            // positive size hides it.
            NotchStrategy.getInstance(activity).requestNotchSize(activity, window, new NotchStrategy.NotchCallback() {
                @Override
                public void onNotchSize(int notchSize) {
                    icon.setVisibility(notchSize > 0 ? View.GONE : View.VISIBLE);
                }
            });
        }

        // The request uses the final width and height, so the loaded image matches the size just
        // set.
        ImageRequest imageRequest = new ImageRequest(config.imageUrl, iconWidth, iconHeight);
        Integer holderRes = iconForAgeLimit(config.ageValue);
        if (holderRes != null) {
            imageRequest.setPlaceholderRes(holderRes);
        }
        imageRequest.load(activity, null, icon);
    }

    /**
     * Leaves the view unchanged when no params were set, when they fail validation, or when the
     * view is not in a FrameLayout-style parent.
     */
    private static void applyLayoutParams(ImageView icon) {
        if (null == params) {
            return ;
        }
        if (!AgeTipsParams.validate(params)) {
            return;
        }
        ViewGroup.LayoutParams viewParams = icon.getLayoutParams();
        if (!(viewParams instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) viewParams;
        // All four margins are reset so offsets from an earlier call are not carried over on the
        // sides not set below.
        frameParams.leftMargin = 0;
        frameParams.rightMargin = 0;
        frameParams.topMargin = 0;
        frameParams.bottomMargin = 0;
        switch (AgeTipsParams.getXGravity(params)) {
            case 1: // left
                frameParams.gravity = Gravity.LEFT;
                frameParams.leftMargin = AgeTipsParams.getXOffset(params);
                break;
            case 2:  // center
                frameParams.gravity = Gravity.CENTER_HORIZONTAL;
                // For center gravity the sign of the offset picks the side: 30 gives leftMargin
                // 30, and -30 gives rightMargin 30.
                if (AgeTipsParams.getXOffset(params) >= 0) {
                    frameParams.leftMargin = AgeTipsParams.getXOffset(params);
                } else {
                    frameParams.rightMargin = -AgeTipsParams.getXOffset(params);
                }
                break;
            case 3:  // right
                frameParams.gravity = Gravity.RIGHT;
                // Validation has already made this offset 0 or less, so negating it gives a right
                // margin of 0 or more.
                frameParams.rightMargin = -AgeTipsParams.getXOffset(params);
                break;
        }
        switch (AgeTipsParams.getYGravity(params)) {
            case 1: // top
                // OR combines the vertical gravity with the horizontal gravity set above, for
                // example LEFT|TOP.
                frameParams.gravity |= Gravity.TOP;
                frameParams.topMargin = AgeTipsParams.getYOffset(params);
                break;
            case 2:  // center
                frameParams.gravity |= Gravity.CENTER_VERTICAL;
                if (AgeTipsParams.getYOffset(params) >= 0) {
                    frameParams.topMargin = AgeTipsParams.getYOffset(params);
                } else {
                    frameParams.bottomMargin = -AgeTipsParams.getYOffset(params);
                }
                break;
            case 3:  // bottom
                frameParams.gravity |= Gravity.BOTTOM;
                frameParams.bottomMargin = -AgeTipsParams.getYOffset(params);
                break;
        }
        icon.setLayoutParams(frameParams);
    }
}
