/*
 * Renders favourited activities as cards showing the game name, date range, reward, platform, a
 * status button and a cover image whose dominant colour tints the area under it. A row is either a
 * compilation (cltType 1), with a single-line prefixed title, a badge and an overlay view, or a
 * single activity, with a two-line title and a gradient strip. The list in mDatas changes through
 * addAll, replaceAll and clear, and switchCheckBox shows or hides every checkbox. Cover loading
 * and colour extraction are asynchronous, so each holder records the item it was last bound to,
 * and results that arrive for a different item are dropped. The row click and, for some statuses,
 * the button click go through goPage, which opens the matching screen and uploads a click log.
 */
package com.netease.kol.adapter;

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
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import java.util.HashSet;
import java.util.List;

public class CollectWorkListAdapter extends RecyclerView.Adapter<CollectWorkListAdapter.HomeListViewHolder> {


    /**
     * Starts empty and is changed in place by the mutators below, each of which calls
     * notifyDataSetChanged so the view stays in step.
     */
    public List<SquareInfo.SquareData> mDatas = new ArrayList<>();

    private Context mContext;
    /**
     * False by default, so checkboxes stay hidden until switchCheckBox(true) is called.
     */
    private boolean isShow;
    private APIService apiService;

    /**
     * Shared with the owner and only read here; the checked state shown on each bind comes from
     * whatever ids the owner stores in it.
     */
    private HashSet<Long> selectSet;
    private OnCheckListener listener;

    public interface OnCheckListener{
        void onCheck(long id,boolean isCheck);
    }


    public CollectWorkListAdapter(Context context,APIService apiService,HashSet<Long>selectSet,OnCheckListener listener) {
        this.mContext = context;
        this.apiService = apiService;
        this.selectSet = selectSet;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final HomeListViewHolder holder, int position) {
        if(isShow){
            holder.binding.cb.setVisibility(View.VISIBLE);
        }else {
            holder.binding.cb.setVisibility(View.GONE);
        }
        SquareInfo.SquareData bean = mDatas.get(position);
        // The checked state is reset on every bind because holders are recycled; without the else
        // branch, a reused card would keep another item's tick.
        if(selectSet.contains(bean.id)){
            holder.binding.cb.setChecked(true);
        }else {
            holder.binding.cb.setChecked(false);
        }
        holder.binding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox toggles before this listener runs, so isChecked is the new state
                // reported with the activity id.
                boolean check = holder.binding.cb.isChecked();
                listener.onCheck(bean.id,check);
            }
        });

        holder.binding.tvGame.setText("游戏 | "+bean.gameName);
        // Both timestamps are formatted by DateUtil.stampToDate2 and shown as "start-end" after
        // the label.
        String start = DateUtil.stampToDate2(bean.beginTime);
        String end = DateUtil.stampToDate2(bean.endTime);
        holder.binding.tvTime.setText("活动时间:"+start+"-"+end);

        Glide.with(holder.itemView).load(bean.showRewardIcon).into(holder.binding.ivGift);
        holder.binding.tvGift.setText(bean.showRewardTxt);
        //1合辑活动
        if(bean.cltType==1){
            // Text size and maximum line count are set in both branches because a recycled holder
            // may still carry the other branch's values.
            holder.binding.tvTitle.setMaxLines(1);
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.binding.tvTitle.setText("合辑 | "+bean.title);
            holder.binding.ivHeji.setVisibility(View.VISIBLE);
            holder.binding.rbv.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvTitle.setText(bean.title);
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.binding.tvTitle.setMaxLines(2);
            holder.binding.ivHeji.setVisibility(View.GONE);
            holder.binding.rbv.setVisibility(View.GONE);
        }

        if (bean.partnerName != null) {
            holder.binding.tvPlatform.setText(bean.partnerName);
        } else {
            holder.binding.tvPlatform.setText("");
        }
        // Statuses 1, 2, 5 and 6 share the sign-up button and green dot, and status 3 keeps an
        // active button with a yellow dot. Status 4 greys the button and removes its click
        // handler, leaving only the row click. Any other value leaves the button, its handler and
        // the dot untouched.
        int state = bean.taskStatus;
        switch (state) {
            case 1:
            case 2:
            case 5:
            case 6:
                //去报名
                holder.binding.llBtn.setBackgroundResource(R.drawable.home_list_btn_selector);
                holder.binding.tvBtn.setText("去报名");
                holder.binding.tvBtn.setTextColor(Color.parseColor("#282829"));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_green);
                holder.binding.llBtn.setOnClickListener(new ClickProxy(v -> {
                    goPage(bean);
                }));
                break;
            case 3:
                holder.binding.llBtn.setBackgroundResource(R.drawable.home_list_btn_selector);
                holder.binding.tvBtn.setText("待公示");
                holder.binding.tvBtn.setTextColor(Color.parseColor("#282829"));
                holder.binding.llBtn.setOnClickListener(new ClickProxy(v -> {
                    goPage(bean);
                }));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_yellow);
                break;
            case 4:
                holder.binding.llBtn.setBackgroundResource(R.drawable.shape_gray_bg5);
                holder.binding.tvBtn.setText("已结束");
                holder.binding.tvBtn.setTextColor(Color.parseColor("#8C8D8F"));
                holder.binding.viewStatus.setBackgroundResource(R.drawable.shape_circle_gray);
                holder.binding.llBtn.setOnClickListener(null);
                break;
            default:
                break;
        }
        // The row click is set for every status, including 4, so an ended activity can still be
        // opened from the card body.
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            goPage(bean);
        }));
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransform(mContext, DimensionUtil.dip2px(8), DimensionUtil.dip2px(8),0,0));

        String url = bean.detailImg;
        // A non-empty hurl is used as the cover; otherwise detailImg is used.
        if(bean.hurl==null|| TextUtils.isEmpty(bean.hurl)){
            url = bean.detailImg;
        }else {
            url = bean.hurl;
        }

        // Has to be set before the load starts, because both callbacks compare against it to
        // detect that the holder has since been rebound to another item.
        holder.boundData = bean;
        // The SimpleTarget fixes the decode size at 340×160 dp whatever the view's size, and the
        // bitmap is set by hand in onResourceReady rather than by Glide.
        Glide.with(mContext).asBitmap().load(url).apply(options)
                .into(new SimpleTarget<Bitmap>(DimensionUtil.dip2px(340),DimensionUtil.dip2px(160)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Drops a bitmap that arrives after the holder was rebound, so a fast
                        // scroll cannot put another item's cover on this card.
                        if (holder.boundData != bean) return;
                        holder.binding.ivImage.setImageBitmap(resource);
                        // Palette generation runs asynchronously, so the listener checks boundData
                        // again before touching the views.
                        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                if (palette == null || holder.boundData != bean) return;
                                //颜色色值
                                Palette.Swatch swatch = palette.getDominantSwatch();
                                // With no dominant swatch, a compilation gets a fixed
                                // semi-transparent overlay and no strip background, while a single
                                // activity gets the bundled bottom-gradient image.
                                if(swatch==null) {
                                    // no dominant color: fall back to default overlay / background
                                    if(bean.cltType==1){
                                        holder.binding.llImageBottom.setBackground(null);
                                        holder.binding.rbv.setOverlayColor(Color.parseColor("#80282829"));
                                    }else {
                                        holder.binding.llImageBottom.setBackgroundResource(R.mipmap.home_list_bg_bottom);
                                    }
                                    return;
                                }
                                float [] hsl = swatch.getHsl();
                                // Lightness is capped at 0.3 while hue and saturation are kept, so
                                // a swatch with lightness 0.8 becomes 0.3 and the tint is always
                                // dark.
                                if(hsl.length==3){
                                    if(hsl[2]>0.3){
                                        hsl[2] = 0.3f;
                                    }
                                }
                                int color = ColorUtils.HSLToColor(hsl);
                                if(bean.cltType==1){
                                    // An alpha of 128 out of 255 makes the compilation overlay
                                    // about half opaque; the strip background is cleared so only
                                    // the overlay tints the image.
                                    int color5 = Color.argb(128, Color.red(color),Color.green(color),Color.blue(color));
                                    holder.binding.llImageBottom.setBackground(null);
                                    holder.binding.rbv.setOverlayColor(color5);
                                }else {
                                    // The gradient runs from the opaque colour at the bottom to
                                    // the same colour with alpha 0 at the top.
                                    int color50 = Color.argb(0, Color.red(color),Color.green(color),Color.blue(color));
                                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,new int[]{color,color50});
                                    holder.binding.llImageBottom.setBackground(drawable);
                                }

                            }
                        });
                    }
                });
    }
    /**
     * Handles both row and button clicks and shows a toast when offline. A compilation opens
     * CompilationListActivity with its id under "key_id" and logs that id plus game_id. Any other
     * row opens PersonalTaskDetailActivity with taskId, detailImg as "url", logo, title and
     * taskDesc as "html", and logs activity_id.
     */
    private void goPage(SquareInfo.SquareData squareData){
        if(!NetworkConnectUtil.existAvailableNetwork(mContext)){
            NetworkConnectUtil.NoNetworkToast(mContext);
        }else {
            if(squareData.cltType==1){
                //合辑
                Intent intent = new Intent(mContext,CompilationListActivity.class);
                intent.putExtra("key_id", squareData.id);
                mContext.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("合辑_id", squareData.id);
                jsonObject.addProperty("game_id", squareData.gameId);
                LogUploadUtil.appClick(apiService,"All_activity","合辑活动","Activity",jsonObject.toString());

            }else {
                //单点
                Intent intent = new Intent(mContext, PersonalTaskDetailActivity.class);
                intent.putExtra("taskId", squareData.id);
                intent.putExtra("url", squareData.detailImg);
                intent.putExtra("logo", squareData.logo);
                intent.putExtra("title", squareData.title);
                intent.putExtra("html",squareData.taskDesc);
                mContext.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("activity_id", squareData.id);
                LogUploadUtil.appClick(apiService,"Singal_Activity","单个活动","Favourite_Activities",jsonObject.toString());
            }
        }
    }

    @NonNull
    @Override
    public CollectWorkListAdapter.HomeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so this does not rely on mContext.
        ItemHomeListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_list, parent, false));
        return new HomeListViewHolder(binding);
    }


    /**
     * mDatas is never null here, because it starts as an empty list and the mutators only change
     * its contents.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void switchCheckBox(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and then rebinds every row, not only the new ones.
     */
    public void addAll(List<SquareInfo.SquareData> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object, so mDatas keeps its identity.
     */
    public void replaceAll(List<SquareInfo.SquareData> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * boundData is the item this holder was last bound to; the image and palette callbacks use it
     * as their staleness check.
     */
    static class HomeListViewHolder extends RecyclerView.ViewHolder {
        ItemHomeListBinding binding;
        SquareInfo.SquareData boundData;

        public HomeListViewHolder(@NonNull ItemHomeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
