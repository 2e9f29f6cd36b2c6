/*
 * Binds the dialog_paper_detail_edit_prize layout to ten typed fields: two button text views, two
 * edit texts, the pull image, two linear layouts and three hint or unit text views, all under a
 * ConstraintLayout root. Callers either inflate the layout through an overload that ends in bind,
 * or call bind on a root they already have. bind walks the ten ids in a fixed order, and at the
 * first absent view it throws a NullPointerException carrying that view's resource name. Each
 * field is final and non-null once an instance exists.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogPaperDetailEditPrizeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view passed to bind, so all ten child fields are found
     * beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText edAdvice;

    @NonNull
    public final EditText edPrize;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llEditPrize;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvPrizeUnite;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private DialogPaperDetailEditPrizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText edAdvice,
            @NonNull EditText edPrize, @NonNull ImageView ivPull, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llEditPrize, @NonNull TextView tvHint, @NonNull TextView tvHint2,
            @NonNull TextView tvPrizeUnite) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edAdvice = edAdvice;
        this.edPrize = edPrize;
        this.ivPull = ivPull;
        this.llBtn = llBtn;
        this.llEditPrize = llEditPrize;
        this.tvHint = tvHint;
        this.tvHint2 = tvHint2;
        this.tvPrizeUnite = tvPrizeUnite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaperDetailEditPrizeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller must add the returned root to a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaperDetailEditPrizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach forced off makes the returned view the layout root,
        // which bind requires; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_paper_detail_edit_prize, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaperDetailEditPrizeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it names the first missing view
        // in list order. For example, with ed_prize missing, btn_cancel, btn_ok and ed_advice are
        // found, the fourth lookup breaks, and the message names ed_prize.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ed_advice;
            EditText edAdvice = rootView.findViewById(id);
            if (edAdvice == null) {
                break missingId;
            }

            id = R.id.ed_prize;
            EditText edPrize = rootView.findViewById(id);
            if (edPrize == null) {
                break missingId;
            }

            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_edit_prize;
            LinearLayout llEditPrize = rootView.findViewById(id);
            if (llEditPrize == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // Uses the tv_hint_2 id, distinct from tv_hint above, and fills the tvHint2 field.
            id = R.id.tv_hint_2;
            TextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_prize_unite;
            TextView tvPrizeUnite = rootView.findViewById(id);
            if (tvPrizeUnite == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new DialogPaperDetailEditPrizeBinding((ConstraintLayout) rootView, btnCancel,
                    btnOk, edAdvice, edPrize, ivPull, llBtn, llEditPrize, tvHint, tvHint2,
                    tvPrizeUnite);
        }
        // Runs only after a break, so the message always names a view that was searched for and
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
