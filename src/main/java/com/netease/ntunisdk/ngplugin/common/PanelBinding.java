/*
 * Binds the views of the panel layout to typed fields so that callers can reach them without their
 * own lookups. inflate inflates the layout unattached and looks up each required child by ID in a
 * fixed order. It then either builds the binding through the positional constructor or throws a
 * NullPointerException that names the first missing ID. Four IDs must be present, but their views
 * are not stored. getRoot returns the inflated top view, which has to be a ConstraintLayout
 * itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelBinding implements ViewBinding {
    /**
     * A child ConstraintLayout found by the constraint_layout ID. It is separate from root, which
     * is the inflated top-level view.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * The three image views are bound from three differently named IDs, in order; the numbers in
     * the field names only reflect constructor order.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    /**
     * The four rows come from linear_layout, linear_layout2_047d, linear_layout3 and
     * linear_layout4, which are looked up in that order.
     */
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final LinearLayout row4;
    /**
     * The inflated view itself, cast to ConstraintLayout when the binding is built. If the
     * layout's top view has another type, inflate fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Field numbers do not follow the numbers in the IDs. text1 is bound from text_view15_0b3f and
     * text2 from tvAppealFailReason, so any change must follow the lookup in inflate rather than
     * the field name.
     */
    @NonNull
    public final TextView text1;
    /**
     * The fields are declared in string order (text1, text10 and so on up to text9), but the
     * constructor takes them in numeric order.
     */
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    /**
     * Bound from text_view_03fb, the lookup that comes right after the presence check on the line
     * ID.
     */
    @NonNull
    public final TextView title;

    /**
     * Arguments are positional. All text views share a type, so an argument out of place compiles
     * and silently binds the wrong view.
     */
    public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView title, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14) {
        // root is stored from the first argument, which inflate passes as the inflated view
        // itself.
        this.root = rootView;
        this.container = container;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.title = title;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        // Each text field takes the argument with the same number. The constructor checks nothing,
        // so the NonNull contract depends on inflate having found every view.
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        // Nothing is copied or validated; the binding holds references into the inflated tree.
        this.text14 = text14;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same instance for the whole life of the binding, because root is final.
        return this.root;
    }

    /**
     * Throws NullPointerException rather than returning null when a required view is absent. If an
     * ID resolves to a view of another type, a ClassCastException is thrown instead.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and may be null. The
        // caller must add the returned root to a parent itself.
        View view = inflater.inflate(R.layout.panel, parent, false);
        // id always holds the ID about to be looked up, so the exception at the end names exactly
        // the view that was missing. Any new lookup has to set id first. Lookups run in this fixed
        // order and stop at the first missing view; later views are not checked.
        int id = R.id.id_00f8;
        // id_00f8 must be present, but its view is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.id_00f8) != null) {
            id = R.id.constraint_layout;
            // Each cast assumes the layout gives this ID the expected class. A mismatch throws
            // ClassCastException here, not the missing-view error below.
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
            if (container != null) {
                // For example, if image_view_0358 is absent, id still holds it when the chain
                // unwinds, and the message ends in id/image_view_0358.
                id = R.id.image_view_0358;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_0358);
                if (imageView1 != null) {
                    id = R.id.status_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.status_icon);
                    if (imageView2 != null) {
                        id = R.id.image_view3_03be;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view3_03be);
                        if (imageView3 != null) {
                            // This ID comes from a resource class in another package, not from
                            // this module's. The lookup still searches the same inflated tree, and
                            // view1 is only checked for null.
                            id = com.king.view.viewfinderview.R.id.line;
                            View view1 = ViewBindings.findChildViewById(view, com.king.view.viewfinderview.R.id.line);
                            if (view1 != null) {
                                id = R.id.text_view_03fb;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_03fb);
                                if (title != null) {
                                    id = R.id.linear_layout;
                                    LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout);
                                    if (row1 != null) {
                                        // row2 comes from linear_layout2_047d while row1 uses
                                        // plain linear_layout. Neighbouring IDs carry different
                                        // suffixes, so match them by exact name.
                                        id = R.id.linear_layout2_047d;
                                        LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout2_047d);
                                        if (row2 != null) {
                                            id = R.id.id_0481;
                                            // Another presence-only check, between row2 and row3.
                                            // Removing this view from the layout still makes
                                            // inflate fail.
                                            if (ViewBindings.findChildViewById(view, R.id.id_0481) != null) {
                                                id = R.id.linear_layout3;
                                                LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout3);
                                                if (row3 != null) {
                                                    // row4 is the last layout looked up. Every lookup
                                                    // after it expects a TextView, except the presence
                                                    // check on id_0ae8.
                                                    id = R.id.linear_layout4;
                                                    LinearLayout row4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout4);
                                                    if (row4 != null) {
                                                        id = R.id.text_view15_0b3f;
                                                        // The numbered text fields start here.
                                                        TextView text1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view15_0b3f);
                                                        if (text1 != null) {
                                                            // text2 is bound from tvAppealFailReason, an ID
                                                            // named unlike the text_view IDs around it.
                                                            id = R.id.tvAppealFailReason;
                                                            TextView text2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppealFailReason);
                                                            if (text2 != null) {
                                                                // From here on, each field binds the ID numbered one
                                                                // higher: text3 from text_view4_0bf3, through text14
                                                                // from text_view15_0c7c.
                                                                id = R.id.text_view4_0bf3;
                                                                TextView text3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view4_0bf3);
                                                                if (text3 != null) {
                                                                    id = R.id.text_view5_0bfd;
                                                                    TextView text4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view5_0bfd);
                                                                    if (text4 != null) {
                                                                        id = R.id.text_view6_0ad4;
                                                                        TextView text5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view6_0ad4);
                                                                        if (text5 != null) {
                                                                            id = R.id.text_view7_0ad7;
                                                                            TextView text6 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view7_0ad7);
                                                                            if (text6 != null) {
                                                                                id = R.id.text_view8_0adc;
                                                                                TextView text7 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view8_0adc);
                                                                                if (text7 != null) {
                                                                                    id = R.id.text_view9;
                                                                                    TextView text8 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view9);
                                                                                    if (text8 != null) {
                                                                                        id = R.id.id_0ae8;
                                                                                        // A presence-only check between text8 and text9; the
                                                                                        // view found here is discarded.
                                                                                        if (ViewBindings.findChildViewById(view, R.id.id_0ae8) != null) {
                                                                                            id = R.id.text_view10;
                                                                                            TextView text9 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view10);
                                                                                            if (text9 != null) {
                                                                                                id = R.id.text_view11_0c6e;
                                                                                                TextView text10 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view11_0c6e);
                                                                                                if (text10 != null) {
                                                                                                    id = R.id.text_view12_0c72;
                                                                                                    TextView text11 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view12_0c72);
                                                                                                    if (text11 != null) {
                                                                                                        id = R.id.text_view13_0c77;
                                                                                                        TextView text12 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view13_0c77);
                                                                                                        if (text12 != null) {
                                                                                                            id = R.id.text_view14_0c78;
                                                                                                            TextView text13 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view14_0c78);
                                                                                                            if (text13 != null) {
                                                                                                                // text1 and text14 both use IDs that begin
                                                                                                                // text_view15 and differ only in the suffix.
                                                                                                                id = R.id.text_view15_0c7c;
                                                                                                                TextView text14 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view15_0c7c);
                                                                                                                // Control reaches the constructor only when this
                                                                                                                // last lookup succeeds. Any earlier null falls
                                                                                                                // through every closing brace to the throw.
                                                                                                                if (text14 != null) {
                                                                                                                    // The arguments must match the constructor's
                                                                                                                    // parameter order exactly. root is the cast
                                                                                                                    // top-level view, and every local passed here has
                                                                                                                    // already been checked for null.
                                                                                                                    return new PanelBinding((ConstraintLayout) view, container, imageView1, imageView2, imageView3, title, row1, row2, row3, row4, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14);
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
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The message carries the full resource name of
        // id, in the form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
