/*
 * Holds an item panel's views, an image and five text views under a LinearLayout root. It builds
 * itself by inflating a layout and looking up each child by id in a fixed order. Lookup stops at
 * the first missing child and throws a NullPointerException naming that id's resource, so inflate
 * never returns a binding with a view missing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * The argument order matches the lookup order in inflate, not the field order. The view found
     * by the tvDesc id becomes subtitleText, and the one found by the tv_title id becomes
     * hintText.
     */
    public PanelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @NonNull
    public static PanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, and the cast used when the binding is built
        // assumes its root is a LinearLayout.
        View view = inflater.inflate(R.layout.panel_item_00d8, null, false);

        // Id of the first child that could not be found
        int missingId = R.id.img_view;
        ImageView imgView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_view);
        if (imgView != null) {

            missingId = R.id.title_tv_09c7;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_09c7);
            if (titleTv != null) {

                // This id and the one for the hint view come from a different package's R class
                // than the other ids.
                missingId = com.netease.mpay.R.id.tvDesc;
                TextView descTv = (TextView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.tvDesc);
                if (descTv != null) {

                    missingId = R.id.label_tv;
                    TextView labelTv = (TextView) ViewBindings.findChildViewById(view, R.id.label_tv);
                    if (labelTv != null) {

                        missingId = R.id.value_tv;
                        TextView valueTv = (TextView) ViewBindings.findChildViewById(view, R.id.value_tv);
                        if (valueTv != null) {

                            missingId = com.netease.mpay.R.id.tv_title;
                            TextView hintTv = (TextView) ViewBindings.findChildViewById(view,
                                    com.netease.mpay.R.id.tv_title);
                            if (hintTv != null) {
                                return new PanelItemBinding((LinearLayout) view, imgView, titleTv, descTv, labelTv, valueTv, hintTv);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id in package:type/name form, and that text is added to the
        // exception message.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
