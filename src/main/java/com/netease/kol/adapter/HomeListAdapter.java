/*
 * Binds a list of SquareInfo.SquareData entries to item_home_list rows in a RecyclerView. Callers
 * fill the list with addAll and empty it with clear, and each call refreshes every row.
 * onCreateViewHolder inflates and binds a row. onBindViewHolder then writes the text, the status
 * styling and the click handlers, and loads an image whose dominant Palette color tints the lower
 * part of the row. Row clicks and enabled-button clicks both go to goPage, which checks for a
 * network, opens one of two activities depending on cltType, and uploads a click log through the
 * APIService given to the constructor.
 */
package com.netease.kol.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ItemHomeListBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.RoundedCornersTransform;
import com.netease.kol.vo.SquareInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder. In this class it changes only through
     * addAll and clear, and both notify the whole data set.
     */
    protected List<SquareInfo.SquareData> mDatas = new ArrayList<>();

    private final Context mContext;
    /**
     * Used only by goPage, to upload the click log.
     */
    private final APIService apiService;

    public HomeListAdapter(Context context, APIService apiService) {
        mContext = context;
        this.apiService = apiService;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HomeListViewHolder holder, int position) {
        // The bean and position are captured by the click lambdas and by the Palette callback
        // below.
        SquareInfo.SquareData bean = mDatas.get(position);
        holder.binding.tvGame.setText("游戏 | " + bean.gameName);
        String startTime = DateUtil.stampToDate(bean.beginTime);
        String endTime = DateUtil.stampToDate(bean.endTime);

        holder.binding.tvTime.setText("活动时间:" + startTime + "-" + endTime);
        Glide.with(holder.itemView).load(bean.showRewardIcon).into(holder.binding.ivGift);
        holder.binding.tvGift.setText(bean.showRewardTxt);

        // Both branches set max lines, text size, title text and the visibility of ivHeji and rbv,
        // so a recycled row never keeps the other layout's settings. cltType 1 gets one 14 sp line
        // with a prefix; any other value gets two 16 sp lines.
        if (bean.cltType == 1) {
            holder.binding.tvTitle.setMaxLines(1);
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.binding.tvTitle.setText("合辑 | " + bean.title);
            holder.binding.ivHeji.setVisibility(View.VISIBLE);

            holder.binding.rbv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTitle.setText(bean.title);
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.binding.tvTitle.setMaxLines(2);
            holder.binding.ivHeji.setVisibility(View.GONE);

            holder.binding.rbv.setVisibility(View.GONE);
        }

        // A partner name equal to the unLimit string is shown as the multi_platform string. A null
        // name clears the text, so a recycled row shows nothing stale.
        if (bean.partnerName != null) {
            if (bean.partnerName.equals(mContext.getString(R.string.unLimit))) {
                holder.binding.tvPlatform.setText(mContext.getString(R.string.multi_platform));
            } else {
                holder.binding.tvPlatform.setText(bean.partnerName);
            }
        } else {
            holder.binding.tvPlatform.setText("");
        }

        // The status array is indexed directly by taskStatus. The length check stops a status past
        // the array's end from throwing; in that case tvBtn keeps its previous text.
        String[] activityStatus = holder.binding.getRoot().getResources().getStringArray(R.array.str_activity_status_array);

        if (bean.taskStatus < activityStatus.length) {
            holder.binding.tvBtn.setText(activityStatus[bean.taskStatus]);
        }

        // Statuses 1, 2, 3, 5 and 6 get the selector background, dark text and a live button
        // handler, and differ only in the dot drawable (yellow for 3, green otherwise). Statuses 4
        // and 7 get the gray background and lose the button listener, so only the whole-row click
        // stays active.
        switch (bean.taskStatus) {
            case 1:
            case 2:
            case 5:
            case 6:
                holder.binding.llBtn.setBackgroundResource(R.drawable.home_list_btn_selector);
                holder.binding.tvBtn.setTextColor(Color.parseColor("#282829"));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_green);
                holder.binding.llBtn.setOnClickListener(new ClickProxy(v -> {
                    goPage(bean, position);
                }));
                break;
            case 3:
                holder.binding.llBtn.setBackgroundResource(R.drawable.home_list_btn_selector);
                holder.binding.tvBtn.setTextColor(Color.parseColor("#282829"));
                holder.binding.llBtn.setOnClickListener(new ClickProxy(v -> {
                    goPage(bean, position);
                }));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_yellow);
                break;
            case 4:
            case 7:
                holder.binding.llBtn.setBackgroundResource(R.drawable.shape_gray_bg5);
                holder.binding.tvBtn.setTextColor(Color.parseColor("#8C8D8F"));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_gray);
                holder.binding.llBtn.setOnClickListener(null);
                break;
            default:
                break;

        }

        // The whole row opens the target page whatever the taskStatus.
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            goPage(bean, position);
        }));

        // Glide transformation built with two 8 dp values and two zeros. It is applied to the
        // bitmap before onResourceReady receives it.
        Transformation<Bitmap> transformation = new RoundedCornersTransform(
                mContext, DimensionUtil.dip2px(8), DimensionUtil.dip2px(8), 0f, 0f);

        RequestOptions transform = new RequestOptions()
                .transform(transformation);

        // A non-empty hurl replaces detailImg for the row image only; goPage still passes
        // detailImg.
        String detailImg = bean.detailImg;
        if (bean.hurl != null && !TextUtils.isEmpty(bean.hurl)) {
            detailImg = bean.hurl;
        }

        // Clearing the target left by an earlier bind cancels that load. Blanking the image stops
        // the previous row's picture from showing while the new one loads.
        if (holder.imageTarget != null) {
            holder.binding.ivImage.setImageBitmap(null);
            Glide.with(mContext).clear(holder.imageTarget);
        }

        // The returned target is stored on the holder for two reasons: the next bind can clear it,
        // and the Palette callback can tell whether it still belongs to this row. Its fixed
        // 340×160 dp size sets the bitmap dimensions Glide loads.
        holder.imageTarget = Glide.with(mContext)
                .asBitmap()
                .load(detailImg)
                .apply(transform)
                .into(new SimpleTarget<Bitmap>(DimensionUtil.dip2px(340), DimensionUtil.dip2px(160)) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        holder.binding.ivImage.setImageBitmap(resource);
                        // Tint the bottom area with a darkened dominant color of the image
                        Palette.from(resource).generate(palette -> {
                            // Palette generation runs asynchronously. If the holder has since
                            // started another load, the result is dropped so it cannot tint a
                            // different row.
                            if (holder.imageTarget != this) {
                                return;
                            }
                            if (palette != null) {
                                Palette.Swatch swatch = palette.getDominantSwatch();
                                if (swatch != null) {
                                    float[] hsl = swatch.getHsl();
                                    if (hsl.length == 3) {
                                        float lightness = hsl[2];
                                        // Lightness is capped at 0.3 so the tint stays dark: a
                                        // swatch at 0.65 becomes 0.3, while one at 0.2 is kept.
                                        if (lightness > 0.30f) {
                                            hsl[2] = 0.3f;
                                        }
                                    }
                                    int color = ColorUtils.HSLToColor(hsl);
                                    // Collections draw the color at alpha 128 (about half opaque)
                                    // on rbv and drop the bottom background. Other rows get a
                                    // gradient from the full color at the bottom to the same
                                    // color, fully transparent, at the top.
                                    if (bean.cltType == 1) {
                                        color = Color.argb(128, Color.red(color), Color.green(color), Color.blue(color));
                                        holder.binding.llImageBottom.setBackground(null);
                                        holder.binding.rbv.setOverlayColor(color);
                                    } else {
                                        int transColor = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
                                        GradientDrawable bottomDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, transColor});
                                        holder.binding.llImageBottom.setBackground(bottomDrawable);
                                    }
                                } else {
                                    // Without a dominant swatch, a fixed overlay color or the
                                    // home_list_bg_bottom mipmap is used instead.
                                    if (bean.cltType == 1) {
                                        holder.binding.llImageBottom.setBackground(null);
                                        holder.binding.rbv.setOverlayColor(Color.parseColor("#80282829"));
                                    } else {
                                        holder.binding.llImageBottom.setBackgroundResource(R.mipmap.home_list_bg_bottom);
                                    }
                                }
                            }
                        });
                    }

                });

    }

    /**
     * Without an available network, only a toast is shown and nothing is logged. Otherwise the
     * activity starts first, then the click is logged with a 1-based index: position 0 is sent as
     * index 1.
     */
    private void goPage(SquareInfo.SquareData bean, int index) {
        if (!NetworkConnectUtil.existAvailableNetwork(mContext)) {
            NetworkConnectUtil.NoNetworkToast(mContext);
        } else {
            Intent intent;
            // Collections pass only the id, under key_id. Task details pass the id, image, logo,
            // title and taskDesc as separate extras.
            if (bean.cltType == 1) {
                intent = new Intent(mContext, CompilationListActivity.class);
                intent.putExtra("key_id", bean.id);
            } else {
                intent = new Intent(mContext, PersonalTaskDetailActivity.class);
                intent.putExtra("taskId", bean.id);
                intent.putExtra("url", bean.detailImg);
                intent.putExtra("logo", bean.logo);
                intent.putExtra("title", bean.title);
                intent.putExtra("html", bean.taskDesc);
            }
            mContext.startActivity(intent);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("activity_id", bean.id);
            jsonObject.addProperty("title", bean.title);
            jsonObject.addProperty("index", index + 1);
            jsonObject.addProperty("type", bean.activityCategory);
            LogUploadUtil.appClick(apiService, "All_activity", "活动小卡片", "Activity", jsonObject.toString());

        }
    }


    @Override
    public HomeListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_list, viewGroup, false);

        // Binds the already inflated view, which gives the holder its typed binding.
        ItemHomeListBinding bind = DataBindingUtil.bind(itemView);

        return new HomeListViewHolder(bind);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAll(List<SquareInfo.SquareData> squareDataList) {
        mDatas.addAll(squareDataList);
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    static class HomeListViewHolder extends RecyclerView.ViewHolder {
        ItemHomeListBinding binding;
        /**
         * Target of the row's most recent image load; null until the first bind.
         */
        SimpleTarget<Bitmap> imageTarget;

        public HomeListViewHolder(ItemHomeListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
