/*
 * Renders writing materials in a RecyclerView through CommonRecycleViewAdapter, whose convert is
 * called for each item with a ViewHolderHelper. Each card shows a title, an author, an official
 * badge, a like count and a type icon. It lays out either a single cover or, for collections
 * (cltType 1), up to three stacked sub-item images whose heights are scaled from realWidth and the
 * item's aspect ratio. An adapter built with isMine true also shows review state through text
 * colors, a status line and a gray filter on rejected items.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.RoundedCornersFitCenterTransform;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;

public class MaterialAdapter extends CommonRecycleViewAdapter<WritingMaterialResponse.WritingMaterials> {

    /**
     * Available card width in pixels, used to turn each item's width and height into a display
     * height.
     */
    private int realWidth;
    private onLikeListener onLikeListener;
    /**
     * Rounded top-left and top-right corners. Both constructors set it, and it is applied to the
     * single-cover load.
     */
    RequestOptions picRequestOptions = new RequestOptions();
    private boolean isMine = false;
    /**
     * Built only in the isMine constructor. It is read only when isMine is true, and only that
     * constructor sets isMine, so the other constructor leaves it null without it being used.
     */
    private ColorMatrixColorFilter grayColorFilter;
    public MaterialAdapter(Context context, int mRealWidth, int layoutId, final onLikeListener onLikeListener) {
        super(context, layoutId);
        this.realWidth = mRealWidth;
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(8)
                , RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
        this.onLikeListener = onLikeListener;
    }

    public MaterialAdapter(Context context, boolean isMine, int mRealWidth, int layoutId, final onLikeListener onLikeListener) {
        super(context, layoutId);
        this.realWidth = mRealWidth;
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(8)
                , RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
        this.onLikeListener = onLikeListener;
        this.isMine = isMine;
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 turns the filtered images grayscale.
        colorMatrix.setSaturation(0);
        grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public void convert(ViewHolderHelper holder, final WritingMaterialResponse.WritingMaterials item, final int position) {
        holder.setText(R.id.tv_title, item.materialName).setText(R.id.tv_name, item.authorName);

        // Captured before the branches so that sub-items use the parent's type to choose between
        // url and coverUrl.
        int materialType = item.materialType;
        ImageView ivIcon = holder.getView(R.id.iv_official);
        String cover = item.coverUrl;
        // Type 0 items show url as their cover instead of coverUrl.
        if (item.materialType == 0) {
            cover = item.url;
        }

        if(item.authorType == 0) {
            ivIcon.setVisibility(View.VISIBLE);
        }else {
            ivIcon.setVisibility(View.GONE);
        }
        TextView tvLike = holder.getView(R.id.tv_like);
        View llLike = holder.getView(R.id.ll_like);
        ImageView ivLike = holder.getView(R.id.iv_like);
        // Icon and count are set in both states so a recycled card never keeps a previous item's
        // like display. A count of 0 or less shows empty text.
        if(item.favor ==1) ivLike.setImageResource(R.mipmap.material_like2);
        else ivLike.setImageResource(R.mipmap.material_like);
        if(item.favoriteCount > 0) {
            tvLike.setText(item.favoriteCount + "");
        }else {
            tvLike.setText("");
        }
        View rlTop = holder.getView(R.id.rl_top);
        View rlTop2 = holder.getView(R.id.rl_top2);

        ImageView ivView = null;
        // Collections switch to rl_top2 and use iv_icon2 for the type icon. All three stacked
        // images are hidden first and shown again only for sub-items that exist.
        if(item.cltType ==1) {
            ivView = holder.getView(R.id.iv_icon2);
            rlTop.setVisibility(View.GONE);
            rlTop2.setVisibility(View.VISIBLE);
            ImageView iv1 = holder.getView(R.id.iv1);
            ImageView iv2 = holder.getView(R.id.iv2);
            ImageView iv3 = holder.getView(R.id.iv3);
            View frame = holder.getView(R.id.view_frame);

            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);

            // Scales the width minus 24 dp by the item's aspect ratio. With realWidth 540 px,
            // dip2px(24) 72 px and a 1000×800 item, the height is (540-72)/1000*800 = 374.4, cast
            // to 374.
            double height = (realWidth - DimensionUtil.dip2px(24) * 1.0f) / item.width * item.height;
            List<WritingMaterialResponse.WritingMaterials> subList = item.subList;
            if(subList != null) {
                for (int i=0; i < subList.size(); i++) {
                    WritingMaterialResponse.WritingMaterials subItem = subList.get(i);
                    String subCover = subItem.coverUrl;
                    if (materialType == 0) {
                        subCover = subItem.url;
                    }
                    // Sub-items past index 2 are skipped. iv1 and the frame get the full height,
                    // while iv2 and iv3 are 8 and 16 dp shorter, which gives the stacked look.
                    if( i == 0) {
                        iv1.setVisibility(View.VISIBLE);
                        iv1.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));

                        frame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)height));
                        ImageLoadUtils.display(mContext, iv1, subCover);
                    }else if(i ==1) {
                        iv2.setVisibility(View.VISIBLE);
                        iv2.getLayoutParams().height = (int)height - DimensionUtil.dip2px(8);
                        ImageLoadUtils.display(mContext, iv2, subCover);
                    }else if(i ==2) {
                        iv3.setVisibility(View.VISIBLE);
                        iv3.getLayoutParams().height = (int)height - DimensionUtil.dip2px(16);
                        ImageLoadUtils.display(mContext, iv3, subCover);
                    }
                }
            }
            // Rejected own items (approveStatus 2) are grayed. Every other case clears the filter,
            // so recycled images lose it.
            if(isMine && item.approveStatus ==2) {
                iv1.setColorFilter(grayColorFilter);
                iv2.setColorFilter(grayColorFilter);
                iv3.setColorFilter(grayColorFilter);
            }else {
                iv1.setColorFilter(null);
                iv2.setColorFilter(null);
                iv3.setColorFilter(null);
            }
        }else {
            ivView = holder.getView(R.id.iv_icon);
            rlTop.setVisibility(View.VISIBLE);
            rlTop2.setVisibility(View.GONE);
            ImageView iv = holder.getView(R.id.iv_image);
            // Plain aspect-ratio scaling of the full width: realWidth 500 px and a 1000×800 item
            // give 400 px.
            double height = realWidth * 1.0f / item.width * item.height;
            iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));

            // picRequestOptions are set as the request manager's defaults before the cover loads.
            Glide.with(mContext).applyDefaultRequestOptions(picRequestOptions)
                    .load(cover).into(iv);

            if(isMine && item.approveStatus ==2) iv.setColorFilter(grayColorFilter);
            else iv.setColorFilter(null);
        }
        // Types 1 and 2 show their own icon and type 0 hides it. Any other value leaves the view
        // as it was.
        switch (materialType) {
            case 0:
                ivView.setVisibility(View.GONE);
                break;
            case 1:
                ivView.setVisibility(View.VISIBLE);
                ivView.setImageResource(R.mipmap.material_video);
                break;
            case 2:
                ivView.setVisibility(View.VISIBLE);
                ivView.setImageResource(R.mipmap.material_music);
                break;
        }


        // The listener receives the position passed to this bind.
        llLike.setOnClickListener(new ClickProxy(v -> {onLikeListener.onLike(position);}));

        if(isMine) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvName = holder.getView(R.id.tv_name);
            // Status 1 shows createTime as a date in tv_name, 0 shows the pending_review string
            // and 2 the review_failed string, each with its own title and name colors. Other
            // statuses leave the text and colors unchanged.
            switch (item.approveStatus) {
                case 1:
                    tvTitle.setTextColor(AppUtils.getColor(R.color.color_333333));
                    tvName.setTextColor(AppUtils.getColor(R.color.color_999999));
                    tvName.setText(DateUtil.stampToDate(item.createTime));
                    break;
                case 0:
                    tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999));
                    tvName.setTextColor(AppUtils.getColor(R.color.color_333333));
                    tvName.setText(R.string.pending_review);
                    break;
                case 2:
                    tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999));
                    tvName.setTextColor(AppUtils.getColor(R.color.color_999999));
                    tvName.setText(R.string.review_failed);
                    break;
            }
        }
    }

    /**
     * Callback fired when a card's like area is tapped; it receives the card's adapter position.
     */
    public interface onLikeListener {
        void onLike(int position);
    }
}
