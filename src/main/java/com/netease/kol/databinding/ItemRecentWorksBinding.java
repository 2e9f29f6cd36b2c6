/*
 * Binds the item_recent_works layout, whose LinearLayout root holds a RoundImageView and six
 * TextViews. inflate creates the view tree and forwards it to bind, which can also be called alone
 * on a tree built from this layout. bind looks the seven views up in a fixed order and builds the
 * binding only once all are present, so a returned binding has no null field.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemRecentWorksBinding implements ViewBinding {
    /**
     * ivIcon is typed as the roundcorners library's RoundImageView. A plain ImageView with the
     * iv_icon id would make the cast in bind throw ClassCastException.
     */
    public final RoundImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvComment;
    public final TextView tvLike;
    public final TextView tvPlay;
    public final TextView tvShare;
    public final TextView tvWorkFight;
    public final TextView tvWorkTitle;

    private ItemRecentWorksBinding(LinearLayout rootView, RoundImageView ivIcon, TextView tvComment, TextView tvLike, TextView tvPlay, TextView tvShare, TextView tvWorkFight, TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvPlay = tvPlay;
        this.tvShare = tvShare;
        this.tvWorkFight = tvWorkFight;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecentWorksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies the root's layout params. It is added to only if attachToParent
     * is true, which then requires parent to be non-null.
     */
    public static ItemRecentWorksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecentWorksBinding bind(View rootView) {
        // The lookup order is iv_icon, tv_comment, tv_like, tv_play, tv_share, tv_work_fight,
        // tv_work_title. id holds the id in progress, so the message names the first one missing.
        int id = R.id.iv_icon;
        RoundImageView ivIcon = (RoundImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_comment;
            TextView tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
            if (tvComment != null) {
                id = R.id.tv_like;
                TextView tvLike = (TextView) rootView.findViewById(R.id.tv_like);
                if (tvLike != null) {
                    id = R.id.tv_play;
                    TextView tvPlay = (TextView) rootView.findViewById(R.id.tv_play);
                    if (tvPlay != null) {
                        id = R.id.tv_share;
                        TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
                        if (tvShare != null) {
                            id = R.id.tv_work_fight;
                            TextView tvWorkFight = (TextView) rootView.findViewById(R.id.tv_work_fight);
                            if (tvWorkFight != null) {
                                id = R.id.tv_work_title;
                                TextView tvWorkTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
                                if (tvWorkTitle != null) {
                                    // The root cast to LinearLayout runs only after all seven
                                    // lookups pass. The six TextView arguments must follow the
                                    // constructor's parameter order, since swapping two would
                                    // still compile.
                                    return new ItemRecentWorksBinding((LinearLayout) rootView, ivIcon, tvComment, tvLike, tvPlay, tvShare, tvWorkFight, tvWorkTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown message uses getResourceName on id, so a layout lacking tv_like, for example,
        // reports tv_like's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
