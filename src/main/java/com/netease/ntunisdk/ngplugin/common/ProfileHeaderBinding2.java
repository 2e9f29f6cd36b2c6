/*
 * Inflates the profile header layout and binds its root plus twenty-three descendant views
 * (avatars, tag groups, text views and two plain views) to final fields, so callers reach them
 * without repeated lookups. inflate looks up each view in a fixed order and first records the ID
 * it is about to search for. The first view that is missing ends the chain, and the method throws
 * a NullPointerException naming that resource instead of building a partial binding. The public
 * constructor does no checks, so inflate is the route that guarantees every field is present and
 * comes from one tree.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding2 implements ViewBinding {
    /**
     * Top-level element of the inflated layout, cast to LinearLayout in inflate; getRoot returns
     * this field, not rootView.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up by R.id.avatar_one, the first ID checked; it is held as a plain View, so calls
     * specific to a view type need a cast.
     */
    @NonNull
    public final View rootView;

    /**
     * Bound to R.id.round_avatar.
     */
    @NonNull
    public final RoundImageView roundAvatar;

    /**
     * avatarOne, avatarTwo and avatarThree come from R.id.tag_avatar_1, tag_avatar_2 and
     * tag_avatar_3, in that order.
     */
    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final CircleImageView avatarThree;

    /**
     * layoutOne to layoutThree come from R.id.tag_group_1 to tag_group_3, in order.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    /**
     * titleText and subtitleText come from R.id.tag_text_1 and tag_text_2.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound to R.id.tv_account.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Bound to R.id.tv_account_value; labelText below uses tv_account_value_desc.
     */
    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    /**
     * Bound to R.id.tv_buy_num.
     */
    @NonNull
    public final TextView countText;

    /**
     * Bound to R.id.tv_create_time, which is separate from the tv_time series used further down.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Bound to R.id.tv_status.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Bound to R.id.tv_time; detailText, infoText, extraText and footerText take tv_time2 through
     * tv_time5, in that order.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    /**
     * dividerOne and dividerTwo come from R.id.view and R.id.view1 and are held as plain Views.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    public ProfileHeaderBinding2(@NonNull LinearLayout root, @NonNull View rootView,
            @NonNull RoundImageView roundAvatar, @NonNull CircleImageView avatarOne,
            @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
            @NonNull LinearLayout layoutThree, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull TextView valueText,
            @NonNull TextView labelText, @NonNull TextView countText, @NonNull TextView timeText,
            @NonNull TextView statusText, @NonNull TextView priceText, @NonNull TextView detailText,
            @NonNull TextView infoText, @NonNull TextView extraText, @NonNull TextView footerText,
            @NonNull View dividerOne, @NonNull View dividerTwo) {
        this.root = root;
        this.rootView = rootView;
        this.roundAvatar = roundAvatar;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * parent may be null, in which case it supplies no layout params; either way the returned root
     * is not attached to it.
     */
    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // getRoot() to a container itself.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        // id is set to the ID being searched before each lookup, so when a lookup fails it still
        // names that view for the error below.
        int id = R.id.avatar_one;
        // findChildViewById searches only below root and returns null when no descendant has the
        // ID; a null skips every later lookup and falls through to the error path.
        View rootView = ViewBindings.findChildViewById(root, R.id.avatar_one);
        if (rootView != null) {
            id = R.id.round_avatar;
            RoundImageView roundAvatar = ViewBindings.findChildViewById(root, R.id.round_avatar);
            if (roundAvatar != null) {
                // Worked case: if tag_avatar_1 is absent, id already holds R.id.tag_avatar_1, the
                // nested ifs unwind without further lookups, and the message names tag_avatar_1
                // even though avatar_one and round_avatar were found.
                id = R.id.tag_avatar_1;
                CircleImageView avatarOne = ViewBindings.findChildViewById(root, R.id.tag_avatar_1);
                if (avatarOne != null) {
                    id = R.id.tag_avatar_2;
                    CircleImageView avatarTwo = ViewBindings.findChildViewById(root, R.id.tag_avatar_2);
                    if (avatarTwo != null) {
                        id = R.id.tag_avatar_3;
                        CircleImageView avatarThree = ViewBindings.findChildViewById(root, R.id.tag_avatar_3);
                        if (avatarThree != null) {
                            id = R.id.tag_group_1;
                            LinearLayout layoutOne = ViewBindings.findChildViewById(root, R.id.tag_group_1);
                            if (layoutOne != null) {
                                id = R.id.tag_group_2;
                                LinearLayout layoutTwo = ViewBindings.findChildViewById(root, R.id.tag_group_2);
                                if (layoutTwo != null) {
                                    id = R.id.tag_group_3;
                                    LinearLayout layoutThree = ViewBindings.findChildViewById(root, R.id.tag_group_3);
                                    if (layoutThree != null) {
                                        // The remaining checks follow the same pattern; when
                                        // several views are absent, the order decides which
                                        // missing ID gets reported.
                                        id = R.id.tag_text_1;
                                        TextView titleText = ViewBindings.findChildViewById(root, R.id.tag_text_1);
                                        if (titleText != null) {
                                            id = R.id.tag_text_2;
                                            TextView subtitleText = ViewBindings.findChildViewById(root, R.id.tag_text_2);
                                            if (subtitleText != null) {
                                                id = R.id.tv_account;
                                                TextView nameText = ViewBindings.findChildViewById(root, R.id.tv_account);
                                                if (nameText != null) {
                                                    id = R.id.tv_account_value;
                                                    TextView valueText = ViewBindings.findChildViewById(root, R.id.tv_account_value);
                                                    if (valueText != null) {
                                                        id = R.id.tv_account_value_desc;
                                                        TextView labelText = ViewBindings.findChildViewById(root, R.id.tv_account_value_desc);
                                                        if (labelText != null) {
                                                            id = R.id.tv_buy_num;
                                                            TextView countText = ViewBindings.findChildViewById(root, R.id.tv_buy_num);
                                                            if (countText != null) {
                                                                id = R.id.tv_create_time;
                                                                TextView timeText = ViewBindings.findChildViewById(root, R.id.tv_create_time);
                                                                if (timeText != null) {
                                                                    id = R.id.tv_status;
                                                                    TextView statusText = ViewBindings.findChildViewById(root, R.id.tv_status);
                                                                    if (statusText != null) {
                                                                        id = R.id.tv_time;
                                                                        TextView priceText = ViewBindings.findChildViewById(root, R.id.tv_time);
                                                                        if (priceText != null) {
                                                                            id = R.id.tv_time2;
                                                                            TextView detailText = ViewBindings.findChildViewById(root, R.id.tv_time2);
                                                                            if (detailText != null) {
                                                                                id = R.id.tv_time3;
                                                                                TextView infoText = ViewBindings.findChildViewById(root, R.id.tv_time3);
                                                                                if (infoText != null) {
                                                                                    id = R.id.tv_time4;
                                                                                    TextView extraText = ViewBindings.findChildViewById(root, R.id.tv_time4);
                                                                                    if (extraText != null) {
                                                                                        id = R.id.tv_time5;
                                                                                        TextView footerText = ViewBindings.findChildViewById(root, R.id.tv_time5);
                                                                                        if (footerText != null) {
                                                                                            id = R.id.view;
                                                                                            View dividerOne = ViewBindings.findChildViewById(root, R.id.view);
                                                                                            if (dividerOne != null) {
                                                                                                id = R.id.view1;
                                                                                                View dividerTwo = ViewBindings.findChildViewById(root, R.id.view1);
                                                                                                if (dividerTwo != null) {
                                                                                                    // Reached only when all 23 lookups returned views;
                                                                                                    // root is cast to LinearLayout here, so a layout
                                                                                                    // whose top element has another type throws
                                                                                                    // ClassCastException.
                                                                                                    return new ProfileHeaderBinding2((LinearLayout) root, rootView, roundAvatar, avatarOne, avatarTwo, avatarThree, layoutOne, layoutTwo, layoutThree, titleText, subtitleText, nameText, valueText, labelText, countText, timeText, statusText, priceText, detailText, infoText, extraText, footerText, dividerOne, dividerTwo);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form; with tv_status
        // missing, the message ends in :id/tv_status.
        String missingId = root.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
