/*
 * Shows a user's profile: nickname, optional description, linked media accounts and tags, from
 * queryPersonalPage for the id passed as "key_id". onViewCreated compares that id with the
 * "user_id" saved in SharedPreferences to decide whether the viewer owns the profile. onResume
 * then requests and observes the page each time the fragment resumes. The first successful
 * response after the view is created builds both lists; owners see every media entry with a status
 * label, while others see only entries with status 1. Failures show the server's message as a
 * toast when one is present.
 */
package com.netease.kol.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentUserInfoBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.MyMeMidaInfo;
import com.netease.kol.vo.PersonalPageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment{

    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;

    private Context mContext;
    private FragmentUserInfoBinding binding;
    /**
     * Stays false when no arguments are supplied. An unset "user_id" reads as -1, so in that case
     * it matches only a userId of -1.
     */
    private boolean isOwn = false;//是否选中本人信息
    /**
     * Reset in onCreateView, so a recreated view rebuilds its lists from the next response.
     */
    private boolean isFirst = true;//初次刷新
    /**
     * getLong defaults to 0, so a missing "key_id" sends the request with id 0.
     */
    private long userId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        binding = DataBindingUtil.bind(view);
        isFirst = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getContext();

        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getLong("key_id");
            long login_id = sp.getLong("user_id", -1);
            isOwn = (userId == login_id) ;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // queryPersonalPage is called again on each resume, and its result is observed with this
        // fragment as the lifecycle owner.
        apiService.queryPersonalPage(userId).observe(this, res -> {

            if (res != null && res.getData() != null) {
                PersonalPageInfo data = res.getData();
                // The media and tag lists are built only from the first successful response after
                // the view is created. Later responses refresh only the name and description.
                if (isFirst) {
                    initMedia(data.partners);
                    initTag(data.tags);
                    isFirst = false;
                }
                binding.tvName.setText(data.nickname);
                if (TextUtils.isEmpty(data.description)) {
                    binding.llDesc.setVisibility(View.GONE);
                } else {
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDesc.setText(data.description);
                }
            } else {
                // A toast appears only when the response and its state both exist and the message
                // is non-null. A null response shows nothing.
                if (res != null && res.getState() != null && !(res.getState().getMsg() == null)){
                    ToastUtils.showImageShort(res.getState().getMsg(), 1);
                }
            }
        });
    }

    /**
     * For a visitor, the list is narrowed to entries with status 1; for example, statuses [0, 1,
     * 3] leave one entry. The media section is only ever made visible here, so with an empty list
     * its visibility is left as it was.
     */
    private void initMedia(List<MyMeMidaInfo> midaInfoList) {
        if (!isOwn) {
            List<MyMeMidaInfo> temp = new ArrayList<>();
            for (int i = 0; i < midaInfoList.size(); i++) {
                MyMeMidaInfo info = midaInfoList.get(i);
                if (info.status == 1) {
                    temp.add(info);
                }
            }
            midaInfoList = temp;
        }
        if (midaInfoList.size() > 0) {
            binding.llMedia.setVisibility(View.VISIBLE);
        }
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMedia.setAdapter(new CommonRecycleViewAdapter<MyMeMidaInfo>(mContext, R.layout.item_media, midaInfoList) {
            @Override
            public void convert(ViewHolderHelper holder, MyMeMidaInfo info, int position) {
                holder.setText(R.id.tv_name, info.nickname)
                        .setText(R.id.tv_link, info.homepage)
                        .setText(R.id.tv_media, info.partnerName)
                        .setOnClickListener(R.id.tv_link, new ClickProxy(v -> {
                            // Tapping the link copies the homepage text to the system clipboard
                            // and shows a confirmation toast.
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", info.homepage));
                            ToastUtils.showImageShort("已复制到剪切板", 0);
                        }));
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
                Glide.with(mContext).load(info.partnerIcon).into(ivIcon);
                // Hides the divider on the last row only, so rows are separated without a trailing
                // line.
                holder.setVisible(R.id.line, position != getItemCount() - 1);
                //0待审核 1通过 2拒绝 3解除关联
                if (info.status == 0) {
                    holder.setText(R.id.tv_status, "(待审核)");
                } else if (info.status == 2) {
                    holder.setText(R.id.tv_status, "(审核失败)");
                } else if (info.status == 3) {
                    holder.setText(R.id.tv_status, "(去关联)");
                } else {
                    holder.setText(R.id.tv_status, "");
                }
            }
        });
    }

    /**
     * Keeps only tags whose own flag is 1 and hides the tag section when none remain. Unlike the
     * media filter, this one applies to owners and visitors alike.
     */
    private void initTag(List<MyLableInfo> infos) {
        List<MyLableInfo> tagInfoList = new ArrayList<>();
        for(int i = 0; i < infos.size(); i ++) {
            if(infos.get(i).own == 1)
                tagInfoList.add(infos.get(i));
        }
        if(tagInfoList.size() == 0)
            binding.llTag.setVisibility(View.GONE);
        // Tags flow left to right and wrap onto new lines, and vertical scrolling is turned off
        // for this list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(new CommonRecycleViewAdapter<MyLableInfo>(mContext, R.layout.item_tag, tagInfoList) {
            @Override
            public void convert(ViewHolderHelper holder, MyLableInfo info, int position) {
                holder.setText(R.id.tv_text, info.tagInfo);
            }
        });

    }
}
