/*
 * Lists one card per media platform account in a RecyclerView, picking one of three item layouts
 * from each MediaDataBean's status and nickname. getItemViewType classifies each position,
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in its holder, and
 * onBindViewHolder dispatches on the holder class to the setter that fills that layout.
 * Authorization taps from every layout go out through OnMediaDataListener.onAuth with the item's
 * platform key. The list set by setData and the closeSet of collapsed platforms are shared state
 * read on every bind, so a card's collapsed state survives view recycling and rebinding.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.databinding.ItemMediaGetDataBinding;
import com.netease.kol.databinding.ItemMediaHaveDataBinding;
import com.netease.kol.databinding.ItemMediaNotDataBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.view.AuthTipsDialog;
import com.netease.kol.vo.MediaDataBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MediaDataAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData swaps in the
     * caller's list reference.
     */
    protected List<MediaDataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnMediaDataListener listener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct or two layouts would share a type.
     */
    private static int NOT_DATA = 0;
    private static int GET_DATA = 1;
    private static int HAVE_DATA = 2;
    /**
     * Platform keys of HAVE_DATA cards the user has collapsed; kept in the adapter rather than in
     * the views because holders are recycled, and keyed by platform so the state follows the item,
     * not the row.
     */
    private HashSet<String> closeSet = new HashSet<>();

    public MediaDataAdapter(Context mContext, OnMediaDataListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than NOT_DATA or GET_DATA falls through to the HAVE_DATA layout.
        if (viewType == NOT_DATA) {
            ItemMediaNotDataBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_not_data, parent, false));
            return new NotDataViewHolder(binding);
        } else if (viewType == GET_DATA) {
            ItemMediaGetDataBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_get_data, parent, false));
            return new GetDataViewHolder(binding);
        }else {
            ItemMediaHaveDataBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_have_data, parent, false));
            return new HaveDataViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on holder class agrees with getItemViewType because each holder class is
        // created for exactly one type code in onCreateViewHolder.
        if (holder instanceof NotDataViewHolder) {
            setNotDataInfo((((NotDataViewHolder) holder).binding), mList.get(position));
        } else if (holder instanceof GetDataViewHolder) {
            setGetDataInfo(((GetDataViewHolder)holder).binding,mList.get(position));
        } else {
            setHaveDataInfo((((HaveDataViewHolder) holder).binding), position);
        }
    }

    /**
     * Fills the card for an item with status 0: platform logo, name and slogan, plus a button that
     * asks the listener to start authorization for that platform.
     */
    private void setNotDataInfo(ItemMediaNotDataBinding binding, MediaDataBean item) {
        ImageLoadUtils.display(mContext, binding.ivIcon, item.platformLogo);
        binding.tvTitle.setText(item.platformName);
        binding.tvDesc.setText(item.platformSlogan);
        // The click listener is replaced on every bind so the lambda captures the item now in this
        // holder, not one from an earlier bind.
        binding.tvAuth.setOnClickListener(new ClickProxy((v -> {
            listener.onAuth(item.platform);
        })));


    }

    /**
     * Card for an item with status 1 and no nickname yet: shows the platform logo and name with a
     * fixed waiting notice.
     */
    private void setGetDataInfo(ItemMediaGetDataBinding binding, MediaDataBean item) {
        ImageLoadUtils.display(mContext, binding.ivIcon, item.platformLogo);
        binding.tvTitle.setText(item.platformName);
        binding.tvText.setText("应抖音要求，用户授权后数据获取展示最多需要24小时，辛苦大大耐心等候！\uD83D\uDE18");
    }

    /**
     * Reads the item from mList by position. Status 1 to 4 choose which of the no-auth marker,
     * bottom bar, in-progress label, reauthorize row and authorized row are visible; for example
     * status 1 with a nickname arrives here from getItemViewType and shows only the bottom bar and
     * in-progress label. Statuses 3 and 4 also wire the reauthorize button to onAuth and the tips
     * icon to an AuthTipsDialog.
     */
    private void setHaveDataInfo(ItemMediaHaveDataBinding binding, int position) {
        MediaDataBean item = mList.get(position);
        if(item.status == 1){
            binding.ivNoAuth.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvAuthing.setVisibility(View.VISIBLE);
            binding.llReauth.setVisibility(View.GONE);
            binding.llAuth.setVisibility(View.GONE);
        }else if (item.status == 2){
            binding.ivNoAuth.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvAuthing.setVisibility(View.GONE);
            binding.llReauth.setVisibility(View.GONE);
            binding.llAuth.setVisibility(View.VISIBLE);
            ImageLoadUtils.display(mContext, binding.ivIcon,item.platformLogo);
        }else if (item.status == 3){
            binding.ivNoAuth.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvAuthing.setVisibility(View.GONE);
            binding.llReauth.setVisibility(View.VISIBLE);
            binding.llAuth.setVisibility(View.GONE);
            binding.tvReauth.setOnClickListener(new ClickProxy(v -> {
                listener.onAuth(item.platform);
            }));
            binding.ivReauthTips.setOnClickListener(new ClickProxy(v -> {
                new AuthTipsDialog(mContext).show();
            }));

        }else if (item.status == 4){
            binding.ivNoAuth.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
            binding.tvAuthing.setVisibility(View.GONE);
            binding.llReauth.setVisibility(View.VISIBLE);
            binding.llAuth.setVisibility(View.GONE);
            binding.tvReauth.setOnClickListener(new ClickProxy(v -> {
                listener.onAuth(item.platform);
            }));
            binding.ivReauthTips.setOnClickListener(new ClickProxy((v -> {
                new AuthTipsDialog(mContext).show();
            })));
        }

        binding.tvName.setText(item.nickname);
        ImageLoadUtils.display(mContext, binding.ivImage, item.iconUrl);
        ImageLoadUtils.displayBg(mContext,binding.llRoot,item.backUrl);
        // ivReauth is wired to onAuth for every status, not only 3 and 4.
        binding.ivReauth.setOnClickListener(new ClickProxy(v -> {
            listener.onAuth(item.platform);
        }));
        // dataType is inserted into the caption as a number of days, so a value of 7 yields a note
        // that the data comes from 7 days earlier.
        binding.tvTime.setText("*来源于"+item.dataType+"日前数据");

        List<MediaDataBean.AccountData> list = item.accountData;
        // All eight slots are blanked first because a recycled holder may still show another
        // account's values; a shorter list then leaves its unused slots empty.
        binding.tvTitle1.setText("");
        binding.tvText1.setText("");
        binding.tvTitle2.setText("");
        binding.tvText2.setText("");
        binding.tvTitle3.setText("");
        binding.tvText3.setText("");
        binding.tvTitle4.setText("");
        binding.tvText4.setText("");
        if (list != null && list.size() > 0) {
            // Only the first four entries have slots: six entries fill slots 1 to 4, and the fifth
            // and sixth fall into the default branch and are ignored.
            for (int i = 0; i < list.size(); i++) {
                MediaDataBean.AccountData data = list.get(i);
                switch (i) {
                    case 0:
                        binding.tvTitle1.setText(data.desc);
                        binding.tvText1.setText(data.value);
                        break;
                    case 1:
                        binding.tvTitle2.setText(data.desc);
                        binding.tvText2.setText(data.value);
                        break;
                    case 2:
                        binding.tvTitle3.setText(data.desc);
                        binding.tvText3.setText(data.value);
                        break;
                    case 3:
                        binding.tvTitle4.setText(data.desc);
                        binding.tvText4.setText(data.value);
                        break;
                    default:
                        break;
                }
            }
        }

        List<MediaDataBean.WorkList> works = item.workList;
        if(works != null && works.size() > 0){
            // Only the first work in the list is shown.
            MediaDataBean.WorkList firstWork = works.get(0);
            // Concatenating with an empty string turns each count into a String, so setText shows
            // it as text instead of treating a number as a resource id.
            binding.tvDigg.setText(""+firstWork.diggCount);
            binding.tvPlay.setText(""+firstWork.playCount);
            binding.tvShare.setText(""+firstWork.shareCount);
            binding.tvComment.setText(""+firstWork.commentCount);
            binding.tvWorkTitle.setText(firstWork.title);
            ImageLoadUtils.display(mContext, binding.ivWork, firstWork.cover);
        } else {
            binding.tvDigg.setText("");
            binding.tvPlay.setText("");
            binding.tvShare.setText("");
            binding.tvComment.setText("");
            binding.tvWorkTitle.setText("");
            // Clears any pending load and the shown image so a recycled holder does not keep the
            // previous item's cover.
            Glide.with(mContext).clear(binding.ivWork);
        }

        ImageLoadUtils.display(mContext,binding.ivIcon2,item.platformLogo);
        binding.tvTitle.setText(item.platformName);
        binding.tvDesc.setText(item.platformSlogan);

        // Restores the open or collapsed state from closeSet on each bind.
        if (closeSet.contains(item.platform)) {
            binding.llClose.setVisibility(View.VISIBLE);
            binding.llOpen.setVisibility(View.GONE);
        } else {
            binding.llOpen.setVisibility(View.VISIBLE);
            binding.llClose.setVisibility(View.GONE);
        }
        // Collapse and expand update closeSet and toggle the views directly, so no notify call is
        // needed; the stored key makes the next bind of this platform repeat the same state.
        binding.ivClose.setOnClickListener(new ClickProxy(v -> {
            closeSet.add(item.platform);
            binding.llOpen.setVisibility(View.GONE);
            binding.llClose.setVisibility(View.VISIBLE);
        }));
        binding.tvOpen.setOnClickListener(new ClickProxy((v -> {
            closeSet.remove(item.platform);
            binding.llClose.setVisibility(View.GONE);
            binding.llOpen.setVisibility(View.VISIBLE);
        })));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Status 0 maps to NOT_DATA; status 1 with a null or empty nickname maps to GET_DATA;
        // every other case, including status 1 with a nickname, maps to HAVE_DATA.
        MediaDataBean item = mList.get(position);
        if (item.status == 0) {
            return NOT_DATA;
        }else if (item.status == 1 && TextUtils.isEmpty(item.nickname)){
            return GET_DATA;
        }
        return HAVE_DATA;
    }

    /**
     * Keeps the given list object itself, so later edits the caller makes to it reach the screen
     * only after another notify.
     */
    public void setData(List<MediaDataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class NotDataViewHolder extends RecyclerView.ViewHolder {
        ItemMediaNotDataBinding binding;

        public NotDataViewHolder(ItemMediaNotDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class GetDataViewHolder extends RecyclerView.ViewHolder {
        ItemMediaGetDataBinding binding;

        public GetDataViewHolder(ItemMediaGetDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HaveDataViewHolder extends RecyclerView.ViewHolder {
        ItemMediaHaveDataBinding binding;

        public HaveDataViewHolder(ItemMediaHaveDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to start authorization for the given platform key.
     */
    public interface OnMediaDataListener {
        void onAuth(String platform);
    }
}
