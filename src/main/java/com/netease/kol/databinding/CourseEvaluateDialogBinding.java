/*
 * Binds a layout with a LinearLayout root to six text views: five numbered ones and one named
 * tv_evaluate2. bind looks them up strictly in order (tv1 to tv5, then tv_evaluate2) and throws at
 * the first missing one, naming it. Both inflate overloads inflate the layout detached, attach it
 * by hand when requested and pass the root to bind. The binding holds only these references plus
 * the root.
 */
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

    private CourseEvaluateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvEvaluate2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvEvaluate2 = tvEvaluate2;
    }

    @NonNull
    public static CourseEvaluateDialogBinding bind(@NonNull View view) {
        // id changes before every lookup, so the message pinpoints the gap. For example, if tv1 to
        // tv3 resolve and tv4 does not, id is R.id.tv4 when the throw runs.
        int id = R.id.tv1;
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        if (tv1 != null) {
            id = R.id.tv2;
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            if (tv2 != null) {
                id = R.id.tv3;
                TextView tv3 = (TextView) view.findViewById(R.id.tv3);
                if (tv3 != null) {
                    id = R.id.tv4;
                    TextView tv4 = (TextView) view.findViewById(R.id.tv4);
                    if (tv4 != null) {
                        id = R.id.tv5;
                        TextView tv5 = (TextView) view.findViewById(R.id.tv5);
                        if (tv5 != null) {
                            id = R.id.tv_evaluate2;
                            TextView tvEvaluate2 = (TextView) view.findViewById(R.id.tv_evaluate2);
                            if (tvEvaluate2 != null) {
                                // The cast of the root runs only after all six children resolve,
                                // so a root that is not a LinearLayout throws ClassCastException
                                // rather than the NullPointerException.
                                return new CourseEvaluateDialogBinding((LinearLayout) view, tv1, tv2, tv3, tv4, tv5, tvEvaluate2);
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
        // Inflates with no parent and no attachment, so the XML root's layout_* attributes produce
        // no params and the caller must add the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseEvaluateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs. The
        // root is added to viewGroup only when attachToParent is true, and a null viewGroup then
        // throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.course_evaluate_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, which for inflate is the freshly inflated layout root.
        return this.rootView;
    }
}
