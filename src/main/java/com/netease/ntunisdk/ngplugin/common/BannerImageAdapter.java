/*
 * Feeds a list of BannerInfo items to a banner carousel. onCreateHolder builds one full-size image
 * page from the item_slide_home layout. onBindView then loads each item's photo into that page's
 * ImageView with Glide, as a bitmap with rounded corners, sized to the screen width less side
 * margins.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.ntunisdk.core.others.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.vo.BannerInfo;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class BannerImageAdapter extends BannerAdapter {
    public final Context context;

    public BannerImageAdapter(Context context, List<BannerInfo> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public final Object onCreateHolder(final ViewGroup parent, final int viewType) {
        // Inflating with a null parent drops the layout root's own size attributes, so the next
        // line sets match-parent params to make each page fill the banner.
        View view = View.inflate(context, R.layout.item_slide_home, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        BannerInfo info = (BannerInfo) data;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dp2px(8f)));
        // Requested image width in pixels is the screen width minus 32dp; for example, a 1080px
        // screen at density 3 gives 1080 - 96 = 984.
        int targetWidth = ExtentionsKt.getScreenWidth() - ViewUtils.dp2px(32f);
        com.bumptech.glide.Glide.with(viewHolder.itemView)
                .asBitmap()
                .load(ExtentionsKt.withWebpQuality(targetWidth, info.photo))
                .apply(options)
                .into(viewHolder.imageView);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_slide);
        }
    }
}
