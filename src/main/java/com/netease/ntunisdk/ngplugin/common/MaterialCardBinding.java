/*
 * An abstract data-binding base for a material card. It stores the card's cover, icon, avatar and
 * text views as public fields for adapters to fill in directly. The constructor passes the binding
 * component and root to ViewDataBinding and stores every other view as given. Concrete subclasses
 * supply the binding logic.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base of the material card (item_material), written from WritingMaterialAdapter and
 * its implementation ProfileItemBinding; parameters follow ProfileItemBinding's super call.
 */
public abstract class MaterialCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout coverContainer;
    @NonNull
    public final FrameLayout subCoverContainer;
    @NonNull
    public final RoundImageView cover1Image;
    @NonNull
    public final RoundImageView cover2Image;
    @NonNull
    public final RoundImageView cover3Image;
    @NonNull
    public final ImageView typeIconSmall;
    @NonNull
    public final ImageView typeIconWide;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView authorTypeIcon;
    @NonNull
    public final CircleImageView authorAvatarImage;
    /** The card's other layout (id R.id.id_04a8); the adapter does not touch it. */
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView authorNameText;
    @NonNull
    public final TextView titleText;

    /**
     * The arguments come in a fixed order, matched one-to-one to the fields. A subclass's super
     * call must pass the views in exactly this order, or fields end up holding the wrong views.
     */
    public MaterialCardBinding(Object bindingComponent, View root, ConstraintLayout coverContainer,
            FrameLayout subCoverContainer, RoundImageView cover1Image, RoundImageView cover2Image,
            RoundImageView cover3Image, ImageView typeIconSmall, ImageView typeIconWide,
            ImageView coverImage, ImageView likeIcon, ImageView authorTypeIcon,
            CircleImageView authorAvatarImage, ConstraintLayout infoLayout, TextView durationText,
            TextView likeCountText, TextView authorNameText, TextView titleText) {
        // The 0 declares that this binding observes no local fields, so ViewDataBinding sets up no
        // listeners for observable data.
        super(bindingComponent, root, 0);
        this.coverContainer = coverContainer;
        this.subCoverContainer = subCoverContainer;
        this.cover1Image = cover1Image;
        this.cover2Image = cover2Image;
        this.cover3Image = cover3Image;
        this.typeIconSmall = typeIconSmall;
        this.typeIconWide = typeIconWide;
        this.coverImage = coverImage;
        this.likeIcon = likeIcon;
        this.authorTypeIcon = authorTypeIcon;
        this.authorAvatarImage = authorAvatarImage;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.likeCountText = likeCountText;
        this.authorNameText = authorNameText;
        this.titleText = titleText;
    }
}
