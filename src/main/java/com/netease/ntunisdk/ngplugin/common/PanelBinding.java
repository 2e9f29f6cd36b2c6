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

/**
 * Holds the views of one inflated panel layout. Every field is non-null, because inflate
 * constructs the binding only after every lookup has succeeded.
 */
public final class PanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final LinearLayout row4;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView text1;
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
    @NonNull
    public final TextView title;

    /**
     * Arguments are positional. textView becomes title, and textView2 through textView15 become
     * text1 through text14, one number lower. All text views share a type, so an argument out of
     * place compiles and silently binds the wrong view.
     */
    public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15) {
        this.root = rootView;
        this.container = constraintLayout;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.title = textView;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.text1 = textView2;
        this.text2 = textView3;
        this.text3 = textView4;
        this.text4 = textView5;
        this.text5 = textView6;
        this.text6 = textView7;
        this.text7 = textView8;
        this.text8 = textView9;
        this.text9 = textView10;
        this.text10 = textView11;
        this.text11 = textView12;
        this.text12 = textView13;
        this.text13 = textView14;
        this.text14 = textView15;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent is false, so the caller must add the returned view itself. parent only
        // supplies layout params and may be null.
        View view = inflater.inflate(2131558863, parent, false);
        // i always holds the ID about to be looked up, so the exception at the end names exactly
        // the view that was missing. Any new lookup has to set i first. Lookups run in this fixed
        // order and stop at the first missing view; later views are not checked.
        int i = 2131362040;
        // findChildViewById searches below the root; the root itself never matches. This view has
        // no field, but it must be present or inflate fails.
        if (ViewBindings.findChildViewById(view, 2131362040) != null) {
            i = 2131362093;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362093);
            if (constraintLayout != null) {
                i = 2131362648;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362648);
                if (imageView != null) {
                    i = 2131362611;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362611);
                    if (imageView2 != null) {
                        i = 2131362750;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362750);
                        if (imageView3 != null) {
                            // This ID is read from another library's R class rather than written
                            // as a number, yet it is required like the rest.
                            i = com.king.view.viewfinderview.R.id.line;
                            // Required to be present, though the binding keeps no field for it.
                            View view1 = ViewBindings.findChildViewById(view, com.king.view.viewfinderview.R.id.line);
                            if (view1 != null) {
                                i = 2131362811;
                                // This view is stored as title, not as one of the numbered text
                                // fields.
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362811);
                                if (textView != null) {
                                    i = 2131362871;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362871);
                                    if (linearLayout != null) {
                                        i = 2131362941;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362941);
                                        if (linearLayout2 != null) {
                                            i = 2131362945;
                                            // Presence check only; no field keeps this view.
                                            if (ViewBindings.findChildViewById(view, 2131362945) != null) {
                                                i = 2131362956;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362956);
                                                if (linearLayout3 != null) {
                                                    i = 2131362974;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362974);
                                                    if (linearLayout4 != null) {
                                                        i = 2131364671;
                                                        // The numbered fields start here: textView2 becomes
                                                        // text1.
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364671);
                                                        if (textView2 != null) {
                                                            i = 2131364222;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364222);
                                                            if (textView3 != null) {
                                                                i = 2131364851;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364851);
                                                                if (textView4 != null) {
                                                                    i = 2131364861;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364861);
                                                                    if (textView5 != null) {
                                                                        i = 2131364564;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364564);
                                                                        if (textView6 != null) {
                                                                            i = 2131364567;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364567);
                                                                            if (textView7 != null) {
                                                                                i = 2131364572;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131364572);
                                                                                if (textView8 != null) {
                                                                                    i = 2131364573;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131364573);
                                                                                    if (textView9 != null) {
                                                                                        i = 2131364584;
                                                                                        // Presence check only; no field keeps this view.
                                                                                        if (ViewBindings.findChildViewById(view, 2131364584) != null) {
                                                                                            i = 2131364609;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131364609);
                                                                                            if (textView10 != null) {
                                                                                                i = 2131364974;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131364974);
                                                                                                if (textView11 != null) {
                                                                                                    i = 2131364978;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131364978);
                                                                                                    if (textView12 != null) {
                                                                                                        i = 2131364983;
                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131364983);
                                                                                                        if (textView13 != null) {
                                                                                                            i = 2131364984;
                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131364984);
                                                                                                            if (textView14 != null) {
                                                                                                                i = 2131364988;
                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, 2131364988);
                                                                                                                if (textView15 != null) {
                                                                                                                    // The inflated top-level view must itself be a
                                                                                                                    // ConstraintLayout, or this cast throws
                                                                                                                    // ClassCastException.
                                                                                                                    return new PanelBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, imageView3, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
        // ID i, in the form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
