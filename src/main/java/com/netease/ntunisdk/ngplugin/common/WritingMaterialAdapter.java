/*
 * Feeds a staggered-grid RecyclerView with writing-material cards plus one trailing footer that
 * shows a no-more-data hint. View type 0 is a card and type 1 is the footer; onCreateViewHolder
 * and onBindViewHolder both branch on that split. Binding a card sets its text, like state, cover
 * size from parentWidth and the material's aspect, cover images and type icon, and wires click
 * listeners through MaterialCardClickListener. Attaching a card posts its position to the exposure
 * tracker, while attaching the footer makes it span every column. The materials list is a public
 * field filled from outside.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.ntunisdk.core.others.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.ext.ExtentionsKt;

import java.util.ArrayList;

public final class WritingMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list filled by callers; each element is cast to WritingMaterials when read.
     */
    public final ArrayList materials = new ArrayList();
    /**
     * Used to compute each card's width as half of this value minus a margin.
     */
    public final int parentWidth;
    public final ItemClickCallback itemCallback;
    public final ExposureTracker exposureTracker;
    public OnItemClickListener<WritingMaterialResponse.WritingMaterials> materialListener;

    public interface ItemClickCallback {
        void onItemClicked(int position);
    }

    public WritingMaterialAdapter(ExposureTracker exposureTracker, int parentWidth, ItemClickCallback itemCallback) {
        this.parentWidth = parentWidth;
        this.itemCallback = itemCallback;
        this.exposureTracker = exposureTracker;
    }

    // One extra item at the end for the footer.
    @Override
    public final int getItemCount() {
        // An empty list gives 0, so the footer never shows alone; 4 materials give 5 items.
        return materials.size() > 0 ? materials.size() + 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (getItemCount() > 0) {
            // The last position is the footer; with 5 items, positions 0 to 3 are type 0 and
            // position 4 is type 1.
            return position < getItemCount() - 1 ? 0 : 1;
        }
        return 0;
    }

    public final WritingMaterialResponse.WritingMaterials getMaterial(int position) {
        // Positions at or past the list end, such as the footer's, give null instead of throwing.
        return position < materials.size() ? (WritingMaterialResponse.WritingMaterials) materials.get(position) : null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String url;

        if (holder instanceof MaterialViewHolder) {
            // Code 1 marks a tap on the whole card.
            holder.itemView.setOnClickListener(new MaterialCardClickListener(this, position, 1));

            MaterialViewHolder viewHolder = (MaterialViewHolder) holder;
            // Safe to index here because only positions before the footer produce a card holder.
            WritingMaterialResponse.WritingMaterials material = (WritingMaterialResponse.WritingMaterials) materials.get(position);

            MaterialCardBinding binding = viewHolder.binding;

            viewHolder.binding.titleText.setText(material.materialName);
            viewHolder.binding.authorNameText.setText(material.authorName);

            int materialType = material.materialType;
            int authorType = material.authorType;
            // Only authorType 0 shows the author-type icon; every other value hides it.
            if (authorType == 0) {
                binding.authorTypeIcon.setVisibility(View.VISIBLE);
            } else {
                binding.authorTypeIcon.setVisibility(View.GONE);
            }
            int isLike = material.isLike;
            // Only isLike 1 shows the liked icon; any other value shows the plain like icon.
            if (isLike == 1) {
                binding.likeIcon.setImageResource(R.mipmap.ntes_kol_material_like_already_icon);
            } else {
                binding.likeIcon.setImageResource(R.mipmap.ntes_kol_material_like_icon);
            }
            // A zero or negative count shows empty text rather than "0".
            if (material.likeCount > 0) {
                binding.likeCountText.setText(material.likeCount + "");
            } else {
                binding.likeCountText.setText("");
            }

            // For example, a parentWidth of 1080 with 16dp at 48 px gives 540 - 48 = 492.
            int coverWidth = parentWidth / 2 - ViewUtils.dp2px(16);
            // The ratio scales the material's width to the card width; a width of 0 falls back to
            // 0.75. With width 984 and height 1200 the ratio is 0.5, giving a height of 600.
            float coverRatio = material.width != 0 ? (1.0F * coverWidth / material.width) : 0.75f;
            double coverHeight = coverRatio * material.height;
            // A zero height, for instance when the material's height is 0, falls back to 500 px.
            if (coverHeight == 0 || Double.isNaN(coverHeight))
                coverHeight = 500;

            LinearLayout.LayoutParams coverContainerParams = (LinearLayout.LayoutParams) binding.coverContainer.getLayoutParams();
            coverContainerParams.width = coverWidth;
            // The fractional part of the height is dropped.
            coverContainerParams.height = (int) coverHeight;
            binding.coverContainer.setLayoutParams(coverContainerParams);

            String cover = material.coverUrl;
            // For material type 0, the cover comes from url rather than coverUrl.
            if (material.materialType == 0) {
                cover = material.url;
            }
            // Holders are recycled, so the sub-cover views are hidden again on every bind;
            // otherwise a previous item's sub covers would stay visible.
            binding.subCoverContainer.setVisibility(View.GONE);
            binding.cover2Image.setVisibility(View.GONE);
            binding.cover3Image.setVisibility(View.GONE);
            // For a collection, the first three sub items fill cover1 to cover3, and any further
            // items are ignored. The first sub item's image also replaces the main cover, and each
            // sub item picks url or coverUrl by the parent's materialType.
            if (material.cltType == 1 && material.subList != null) {
                for (int subI = 0; subI < material.subList.size(); subI++) {
                    WritingMaterialResponse.WritingMaterials sub = material.subList.get(subI);
                    String subCover = sub.coverUrl;
                    if (materialType == 0) {
                        subCover = sub.url;
                    }
                    if (subI == 0) {
                        cover = subCover;
                        binding.subCoverContainer.setVisibility(View.VISIBLE);
                        // Each sub image is requested at the full card width and height.
                        String url2 = ExtentionsKt.withImageSize(coverWidth, (int) coverHeight, subCover);
                        UrlOpener.loadImage(binding.cover1Image.getContext(), url2, binding.cover1Image);
                    } else if (subI == 1) {
                        binding.cover2Image.setVisibility(View.VISIBLE);
                        String url2 = ExtentionsKt.withImageSize(coverWidth, (int) coverHeight, subCover);
                        UrlOpener.loadImage(binding.cover2Image.getContext(), url2, binding.cover2Image);
                    } else if (subI == 2) {
                        binding.cover3Image.setVisibility(View.VISIBLE);
                        String url2 = ExtentionsKt.withImageSize(coverWidth, (int) coverHeight, subCover);
                        UrlOpener.loadImage(binding.cover3Image.getContext(), url2, binding.cover3Image);
                    }
                }
            }
            // cover is now the material's own cover or, for a collection with sub items, the first
            // sub item's.
            url = ExtentionsKt.withImageSize(coverWidth, (int) coverHeight, cover);
            // Collections get a blurred bitmap with radius 250; other items get a 6dp corner
            // transformation instead.
            if (material.cltType == 1) {
                Glide.with(binding.coverImage.getContext())
                        .asBitmap()
                        .load(url)
                        .apply(BitmapRequestOptions.withTransform(new BlurTransformation(250)))
                        .override(coverWidth, (int) coverHeight)
                        .into(binding.coverImage);
            } else {
                int radius = ViewUtils.dp2px(6f);
                Context context = binding.coverImage.getContext();
                // Loading is skipped when the context is a finishing Activity, leaving whatever
                // image the recycled view already held.
                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    RoundedCornerTransformation transformation = new RoundedCornerTransformation(context, radius);
                    transformation.topLeftSquare = true;
                    transformation.topRightSquare = true;
                    transformation.bottomLeftSquare = false;
                    transformation.bottomRightSquare = false;
                    BitmapRequestOptions options = BitmapRequestOptions.withTransform(transformation);
                    Glide.with(context)
                            .load(url)
                            .apply(options)
                            .error(R.mipmap.ntes_kol_default_image)
                            .override(coverWidth, (int) coverHeight)
                            .into(binding.coverImage);
                }
            }
            ImageView typeIcon;
            // Collections use the wide type icon and others the small one; the unused one is
            // hidden.
            if (material.cltType == 1) {
                typeIcon = binding.typeIconWide;
                binding.typeIconSmall.setVisibility(View.GONE);
            } else {
                typeIcon = binding.typeIconSmall;
                binding.typeIconWide.setVisibility(View.GONE);
            }
            TextView durationText = binding.durationText;
            // Type 0 hides both the icon and the duration; type 1 shows the voice icon and type 2
            // the video icon, each with a duration only when it is above 0. Any other type changes
            // the visibility of neither view.
            if (materialType != 0) {
                if (materialType != 1) {
                    if (materialType == 2) {
                        typeIcon.setVisibility(View.VISIBLE);
                        typeIcon.setImageResource(R.mipmap.ntes_kol_material_type_video_icon);
                        if (material.duration > 0) {
                            durationText.setVisibility(View.VISIBLE);
                            durationText.setText(SourceBuffers.formatElapsed(material.duration));
                        } else {
                            durationText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    typeIcon.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.ntes_kol_material_type_voice_icon);
                    if (material.duration > 0) {
                        durationText.setVisibility(View.VISIBLE);
                        durationText.setText(SourceBuffers.formatElapsed(material.duration));
                    } else {
                        durationText.setVisibility(View.GONE);
                    }
                }
            } else {
                typeIcon.setVisibility(View.GONE);
                durationText.setVisibility(View.GONE);
            }

            // The like icon and the like count both send code 0, each through its own
            // DebouncedClickListener.
            binding.likeIcon.setOnClickListener(new DebouncedClickListener(new MaterialCardClickListener(this, position, 0)));
            binding.likeCountText.setOnClickListener(new DebouncedClickListener(new MaterialCardClickListener(this, position, 0)));
            String authorAvatar = "";
            // The avatar loads only when a non-empty address is present; otherwise the view is
            // hidden below.
            if (!TextUtils.isEmpty(material.authorAvatar)) {
                authorAvatar = material.authorAvatar;
                ImageLoader.loadImageNoTransform(binding.authorAvatarImage, authorAvatar);
            }
            binding.authorAvatarImage.setVisibility(TextUtils.isEmpty(authorAvatar) ? View.GONE : View.VISIBLE);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).binding.hintText.setText(((FooterViewHolder) holder).binding.hintText.getContext().getString(R.string.ntes_kol_no_more_data_text));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates item_material through data binding; any other type gets a footer.
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new MaterialViewHolder((MaterialCardBinding) DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_material, parent, false, DataBindingUtil.getDefaultComponent()
            ));
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FooterViewHolder(ItemBottomHintTextBinding.inflate(layoutInflater, parent));
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position;
        View itemView;
        if (holder instanceof FooterViewHolder) {
            // The footer spans all columns of a staggered grid.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        } else {
            // Each attach posts again, so a card that scrolls out and back is reported to the
            // exposure tracker once per attach.
            position = holder.getAbsoluteAdapterPosition();
            itemView = holder.itemView;
            exposureTracker.postExposure(position, itemView);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof MaterialViewHolder) {
            holder.getAbsoluteAdapterPosition();
        }
    }


    /**
     * Holds the card's binding so onBindViewHolder can reach its views without lookups.
     */
    public final static class MaterialViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardBinding binding;

        public MaterialViewHolder(@NonNull MaterialCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the footer's binding for setting the hint text.
     */
    public final static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ItemBottomHintTextBinding binding;

        public FooterViewHolder(@NonNull ItemBottomHintTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
