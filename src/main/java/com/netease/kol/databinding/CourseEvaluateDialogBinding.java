package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/**
 * Typed references for course_evaluate_dialog: six required text views under a LinearLayout root.
 */
public final class CourseEvaluateDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvEvaluate2;

    private CourseEvaluateDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tv3 = textView3;
        this.tv4 = textView4;
        this.tv5 = textView5;
        this.tvEvaluate2 = textView6;
    }

    @NonNull
    public static CourseEvaluateDialogBinding bind(@NonNull View view) {
        // Six nested lookups run tv1 through tv5, then tv_evaluate2, and id is reassigned before
        // each. If tv3 is absent the message names tv3, and tv4, tv5 and tv_evaluate2 are never
        // searched.
        int id = R.id.tv1;
        TextView textView = (TextView) view.findViewById(R.id.tv1);
        if (textView != null) {
            id = R.id.tv2;
            TextView textView2 = (TextView) view.findViewById(R.id.tv2);
            if (textView2 != null) {
                id = R.id.tv3;
                TextView textView3 = (TextView) view.findViewById(R.id.tv3);
                if (textView3 != null) {
                    id = R.id.tv4;
                    TextView textView4 = (TextView) view.findViewById(R.id.tv4);
                    if (textView4 != null) {
                        id = R.id.tv5;
                        TextView textView5 = (TextView) view.findViewById(R.id.tv5);
                        if (textView5 != null) {
                            id = R.id.tv_evaluate2;
                            TextView textView6 = (TextView) view.findViewById(R.id.tv_evaluate2);
                            if (textView6 != null) {
                                // Argument order decides which field each view lands in;
                                // tvEvaluate2 comes last.
                                return new CourseEvaluateDialogBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CourseEvaluateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is left unattached and gets no container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseEvaluateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root, which bind needs. The
        // root is added to viewGroup only when z is true, and a null viewGroup then throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.course_evaluate_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
