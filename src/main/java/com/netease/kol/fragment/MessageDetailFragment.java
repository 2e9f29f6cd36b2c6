/*
 * Shows one of three paged message lists (system messages, announcements or interact messages),
 * chosen by the layout id given to the constructor and kept in the arguments. onCreateView
 * inflates that layout, puts a RecyclerView inside a NestedScrollView, observes one ViewModel's
 * LiveData and requests page 1. Each delivered page is appended to a list owned by the fragment,
 * which the matching adapter also holds, and reaching the scroll bottom requests the next page. A
 * null or empty page sets that list's page index to 0, which stops further requests and shows the
 * no-message tip if no page ever had items. The nested adapters bind rows and route taps to other
 * activities, either directly or through a callback into the fragment.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.activity.AnnounceDetailActivity;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.SystemMessageDetailActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentSystemMessageRecyItemBinding;
import com.netease.kol.databinding.LayoutAnnouncementMessageBinding;
import com.netease.kol.databinding.LayoutInteractMessageBinding;
import com.netease.kol.databinding.LayoutInteractMessageRecyItemBinding;
import com.netease.kol.databinding.LayoutSystemMessageBinding;
import com.netease.kol.databinding.LayoutSystemMessageRecyItemBinding;
import com.netease.kol.util.DateUtil;
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper;
import com.netease.kol.util.UrlUtil;
import com.netease.kol.viewmodel.AnnouncementInfoViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MessageInteractViewModel;
import com.netease.kol.viewmodel.SystemMessageViewModel;
import com.netease.kol.vo.AnnouncementInfoResponse;
import com.netease.kol.vo.MessageInteractInfo;
import com.netease.kol.vo.MessageRequest;
import com.netease.kol.vo.SystemMessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 消息详情页面
 *
 * 描述:系统消息、公告、互动消息
 */
public class MessageDetailFragment extends BaseFragment {
    /**
     * Layout resource chosen by the constructor and kept in the arguments under "layout", so a
     * re-created fragment reads it back. onCreateView compares it against the system,
     * announcement and interact layouts and builds only the matching UI.
     */
    private int layout;

    /**
     * Must be injected before onCreateView runs, since every branch there passes it to
     * ViewModelProviders to get a ViewModel scoped to this fragment.
     */
    @Inject
    KolViewModelFactory factory;

    /**
     * Set only in the system branch of onCreateView; querySystemMessage dereferences it, so that
     * method is only reached after that branch has run.
     */
    private SystemMessageViewModel systemMessageViewModel;
    //系统/公告消息
    private AnnounceMessageAdapter announcementMessageAdapter;
    private InteractMessageAdapter interactMessageAdapter;
    /**
     * Next announcement page to request. It starts at 1 and rises by one per request. It is set to
     * 0 when a page comes back null or empty, which ends paging.
     */
    private int announcePageIndex = 1;
    /**
     * Admits the first queryAnnounce call whatever the index is; cleared once that first request
     * is sent.
     */
    private boolean isAnnounceFirstLoad = true;
    /**
     * Every announcement received so far, in arrival order. The adapter holds this same list, so
     * appending here and calling init shows the new rows.
     */
    private List<AnnouncementInfoResponse> announcementInfoResponseList = new ArrayList<>();

    //互动消息
    private MessageInteractViewModel messageInteractViewModel;

    /**
     * Admits the first queryMessageInteract call; cleared after it.
     */
    private boolean isMessageInteractLoad = true;
    /**
     * Next interact page to request; 0 means no more pages will be requested.
     */
    private int messageInteractPageIndex = 1;
    /**
     * Accumulated interact messages across pages, shared by reference with interactMessageAdapter.
     */
    private List<MessageInteractInfo> messageInteractInfoList = new ArrayList<>();


    /**
     * Set only in the announcement branch; queryAnnounce depends on it.
     */
    AnnouncementInfoViewModel announcementInfoViewModel;
    //系统消息
    private SystemMessageAdapter systemMessageAdapter;
    /**
     * Admits the first querySystemMessage call; cleared after it.
     */
    private boolean isSystemMessageLoad = true;
    /**
     * Next system-message page; moved to 0 by an empty result, which stops paging.
     */
    private int messageSystemPageIndex = 1;
    /**
     * Accumulated system messages, also held by systemMessageAdapter.
     */
    private List<SystemMessageInfo> systemMessageInfoList = new ArrayList<>();
    /**
     * Root view returned from onCreateView; stays null when layout matches none of the three
     * layouts.
     */
    private View mView;

    /**
     * Used on re-creation: layout is read back from the arguments in onCreateView. Without them it
     * stays 0, which matches no branch, so nothing is inflated and null is returned.
     */
    public MessageDetailFragment(){

    }


    /**
     * The framework re-creates fragments through the no-argument constructor, so only the copy
     * stored in the arguments survives re-creation; the field copy serves this instance only.
     */
    public MessageDetailFragment(@LayoutRes int layout) {
        this.layout = layout;
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reading the arguments first lets both constructors reach the same state before the
        // layout branches.
        if (getArguments() != null) {
            layout = getArguments().getInt("layout");
        }
        if (layout == R.layout.layout_system_message) {
            // mView is assigned inside the inflate call, so the bound root and the returned view
            // are the same object.
            LayoutSystemMessageBinding layoutSystemMessageBinding = DataBindingUtil.bind(mView = inflater.inflate(R.layout.layout_system_message, container, false));

            //adapter
            systemMessageAdapter = new SystemMessageAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutSystemMessageBinding.systemMessageRecy.setLayoutManager(linearLayoutManager);
            layoutSystemMessageBinding.systemMessageRecy.setAdapter(systemMessageAdapter);
            // Bottom test: the scroll view's single child is exactly as tall as the viewport plus
            // the scroll offset only at the very end. Example: child 2000 px, viewport 800 px,
            // scrollY 1200, so 2000 == 800 + 1200, and the next page is requested and
            // messageSystemTv shown.
            layoutSystemMessageBinding.messageSystemScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int scrollViewMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollViewHeight = v.getHeight();
                int scrollHeight = v.getScrollY();
                if (scrollViewMeasuredHeight == scrollViewHeight + scrollHeight) {
                    querySystemMessage();
                    layoutSystemMessageBinding.messageSystemTv.setVisibility(View.VISIBLE);
                    Timber.d("系统信息刷新");
                }
            });

            // Records whether any non-empty page has arrived for this view. A mutable holder is
            // used because the observer lambda may capture only effectively final locals.
            AtomicBoolean ab = new AtomicBoolean(false);

            //初始化viewModel
            systemMessageViewModel = ViewModelProviders.of(this, factory).get(SystemMessageViewModel.class);
            // Each delivery is one page. A non-empty page is appended to systemMessageInfoList and
            // the whole list is handed back to the adapter. A null or empty page ends paging and
            // decides between the list and the no-message tip.
            systemMessageViewModel.systemMessageInfoLiveData.observe(getViewLifecycleOwner(), systemMessageInfos -> {
                if (systemMessageInfos != null && systemMessageInfos.size() > 0) {
                    ab.set(true);
                    Timber.d("systemMessageInfos.size()=%s", systemMessageInfos.size());
                    systemMessageInfoList.addAll(systemMessageInfos);
                    // init runs on every page with the same list and a fresh listener. The
                    // listener acts on clickEvent 1, 4 and 0; the adapter either handles other
                    // codes itself or never forwards them.
                    systemMessageAdapter.init(getActivity(), systemMessageInfoList, new SystemMessageAdapter.OnClickListener() {
                        @Override
                        public void onClick(String url, int clickEvent, String title) {
                            Timber.d("url=%s, clickEvent=%s, title=%s", url, clickEvent, title);
                            // For clickEvent 1 the adapter passes the item's content as url,
                            // forwarded to SystemMessageDetailActivity along with the event code
                            // and title.
                            if (clickEvent == 1) {
                                Intent intent = new Intent(getActivity(), SystemMessageDetailActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("clickEvent", clickEvent);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            } else if (clickEvent == 4) {//跳转积分商城
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", UrlUtil.getMallUrl());
                                startActivity(intent);
                            } else if(clickEvent==0){
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Index 0 makes querySystemMessage skip all further requests, because
                    // isSystemMessageLoad is already false after the first call.
                    messageSystemPageIndex = 0;
                    // Example: pages 1 and 2 had items and page 3 is empty, so ab is true and the
                    // list stays visible. If page 1 itself is empty, ab is false and the tip
                    // replaces the scroll view.
                    if (ab.get()) {
                        layoutSystemMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.GONE);
                        layoutSystemMessageBinding.messageSystemScrollview.setVisibility(View.VISIBLE);
                    } else {
                        layoutSystemMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.VISIBLE);
                        layoutSystemMessageBinding.messageSystemScrollview.setVisibility(View.GONE);
                    }

                    Timber.d("systemMessageInfos=null");
                }

            });
            // Requests page 1 at once. The first-load flag is still true so the guard passes, and
            // the index moves on to 2.
            querySystemMessage();
        } else if (layout == R.layout.layout_announcement_message) {
            LayoutAnnouncementMessageBinding layoutAnnouncementMessageBinding = DataBindingUtil.bind(mView = inflater.inflate(R.layout.layout_announcement_message, container, false));
            announcementMessageAdapter = new AnnounceMessageAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutAnnouncementMessageBinding.systemAnnouncementRecy.setLayoutManager(linearLayoutManager);
            layoutAnnouncementMessageBinding.systemAnnouncementRecy.setAdapter(announcementMessageAdapter);
            // Same bottom test as the system list; each hit calls queryAnnounce, which pages 10
            // items at a time.
            layoutAnnouncementMessageBinding.announScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int scrollViewMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollViewHeight = v.getHeight();
                int scrollHeight = v.getScrollY();
                if (scrollViewMeasuredHeight == scrollViewHeight + scrollHeight) {
                    queryAnnounce();
                    layoutAnnouncementMessageBinding.messageAnnouceTv.setVisibility(View.VISIBLE);
                }
            });

            // Same role as in the system branch: true once any non-empty announcement page has
            // arrived.
            AtomicBoolean ab = new AtomicBoolean(false);

            //初始化viewModel
            announcementInfoViewModel = ViewModelProviders.of(this, factory).get(AnnouncementInfoViewModel.class);
            announcementInfoViewModel.announcementInfoLiveData.observe(getViewLifecycleOwner(), announcementInfoResponses -> {
                if (announcementInfoResponses != null && announcementInfoResponses.size() > 0) {
                    ab.set(true);
                    announcementInfoResponseList.addAll(announcementInfoResponses);
                    // A tapped row reports its title, content and icon; content is passed to
                    // AnnounceDetailActivity under the key html.
                    announcementMessageAdapter.init(announcementInfoResponseList, getActivity(), (title, content, icon) -> {
                        Intent intent = new Intent(getActivity(), AnnounceDetailActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("html", content);
                        intent.putExtra("icon", icon);
                        startActivity(intent);
                    });
                    Timber.d("announcementInfoResponses.size()=%s", announcementInfoResponses.size());
                } else {
                    // Stops further queryAnnounce requests. The tip appears only if no
                    // announcement page ever had items.
                    announcePageIndex = 0;
                    if (ab.get()) {
                        layoutAnnouncementMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.GONE);
                        layoutAnnouncementMessageBinding.announScrollview.setVisibility(View.VISIBLE);
                    } else {
                        layoutAnnouncementMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.VISIBLE);
                        layoutAnnouncementMessageBinding.announScrollview.setVisibility(View.GONE);
                    }

                    Timber.d("announcementInfoResponses = null");
                }
            });
            // First announcement page, requested while isAnnounceFirstLoad is still true.
            queryAnnounce();
        } else if (layout == R.layout.layout_interact_message) {
            LayoutInteractMessageBinding layoutInteractMessageBinding = DataBindingUtil.bind(mView = inflater.inflate(R.layout.layout_interact_message, container, false));

            //adapter
            interactMessageAdapter = new InteractMessageAdapter();
            // Vertical scrolling is turned off in the layout manager, so the list does not scroll
            // by itself; drags move the enclosing NestedScrollView, whose listener drives paging.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutInteractMessageBinding.systemInteractRecy.setLayoutManager(mLayoutManager);
            layoutInteractMessageBinding.systemInteractRecy.setAdapter(interactMessageAdapter);
            layoutInteractMessageBinding.messageInteractScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = mLayoutManager.getItemCount();
                int scrollViewMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollViewHeight = v.getHeight();
                int scrollHeight = v.getScrollY();
                // Besides the height test, the last item must be visible. With 20 items,
                // findLastVisibleItemPosition must return 19 before the next page is requested.
                if (scrollViewMeasuredHeight == scrollViewHeight + scrollHeight && lastVisibleItem == (totalItemCount - 1)) {
                    queryMessageInteract();
                    layoutInteractMessageBinding.messageInteractTv.setVisibility(View.VISIBLE);
                }
            });

            // True once any non-empty interact page arrives; chooses between list and tip when an
            // empty page ends paging.
            AtomicBoolean ab = new AtomicBoolean(false);

            messageInteractViewModel = ViewModelProviders.of(this, factory).get(MessageInteractViewModel.class);
            messageInteractViewModel.messageInteractLiveData.observe(getViewLifecycleOwner(), messageInteractInfos -> {
                if (messageInteractInfos != null && messageInteractInfos.size() > 0) {
                    ab.set(true);
                    Timber.d("messageInteractInfos.size=%s", messageInteractInfos.size());
                    messageInteractInfoList.addAll(messageInteractInfos);
                    // The callback receives only the ids of rows whose topicType is not "1", and
                    // opens InteractMessageDetailActivity for them.
                    interactMessageAdapter.init(getActivity(), messageInteractInfoList, id -> {
                        Intent intent = new Intent(getActivity(), InteractMessageDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    });
                } else {
                    Timber.d("messageInteractInfos=null");
                    // Ends paging for interact messages; the next bottom hit finds index 0 and the
                    // flag false, so nothing is sent.
                    messageInteractPageIndex = 0;
                    if (ab.get()) {
                        layoutInteractMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.GONE);
                        layoutInteractMessageBinding.messageInteractScrollview.setVisibility(View.VISIBLE);
                    } else {
                        layoutInteractMessageBinding.noMessageTipsConstraintlayout.setVisibility(View.VISIBLE);
                        layoutInteractMessageBinding.messageInteractScrollview.setVisibility(View.GONE);
                    }
                }
            });
            // First interact page; the guard passes on the first-load flag.
            queryMessageInteract();
        }
        return mView;
    }
    /**
     * 获取系统消息
     */
    private void querySystemMessage() {
        // The flag admits the first call; after that, any index other than 0 admits a call.
        // Example: the first call requests page 1 and leaves the index at 2; once an empty page
        // sets it to 0, later calls do nothing.
        if (isSystemMessageLoad || messageSystemPageIndex != 0) {
            MessageRequest messageRequest = new MessageRequest();
            messageRequest.pageIndex = messageSystemPageIndex;
            messageRequest.pageSize = 20;
            systemMessageViewModel.querySystemMessageInfo(messageRequest);
            isSystemMessageLoad = false;
            // The index advances when the request is sent, not when its result arrives, so two
            // bottom hits before a reply request two consecutive pages.
            messageSystemPageIndex++;
        }
    }

    /**
     * 获取互动消息
     */
    private void queryMessageInteract() {
        // Same gating as querySystemMessage with 20 items per page; the index also moves on before
        // the result arrives.
        if (isMessageInteractLoad || messageInteractPageIndex != 0) {
            MessageRequest messageRequest = new MessageRequest();
            messageRequest.pageIndex = messageInteractPageIndex;
            messageRequest.pageSize = 20;
            messageInteractViewModel.queryMessageInteract(messageRequest);
            messageInteractPageIndex++;
            isMessageInteractLoad = false;
        }
    }

    /**
     * 获取公告消息
     */
    private void queryAnnounce() {
        Timber.d("announcePageIndex=%s", announcePageIndex);
        // Same gating with a page size of 10; the log shows the index about to be used.
        if (isAnnounceFirstLoad || announcePageIndex != 0) {
            MessageRequest messageRequest = new MessageRequest();
            messageRequest.pageIndex = announcePageIndex;
            messageRequest.pageSize = 10;
            announcementInfoViewModel.queryAnnouncementInfo(messageRequest);
            announcePageIndex++;
            isAnnounceFirstLoad = false;
        }
    }


    /**
     * 系统消息adapter
     */
    static
    class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.SystemMessageViewHolder> {
        /**
         * Holds only the binding of the most recently created holder; each holder keeps its own
         * binding, and binding uses the holder's copy.
         */
        FragmentSystemMessageRecyItemBinding binding;
        /**
         * The fragment's own list, set by init; it grows in place as pages arrive.
         */
        List<SystemMessageInfo> systemMessageInfos;
        /**
         * Set by init and used to inflate rows and load images. getItemCount returns 0 until init,
         * so no row is created before context is set.
         */
        Context context;
        MessageDetailFragment.SystemMessageAdapter.OnClickListener onClickListener;

        private SystemMessageAdapter() {
        }

        /**
         * Replaces list, context and listener, then redraws every row; the fragment calls it once
         * per delivered page.
         */
        public void init(Context context, List<SystemMessageInfo> systemMessageInfos, MessageDetailFragment.SystemMessageAdapter.OnClickListener onClickListener) {
            this.context = context;
            this.systemMessageInfos = systemMessageInfos;
            this.onClickListener = onClickListener;
            notifyDataSetChanged();
        }

        /**
         * url carries the item's jumpTo for clickEvent 0 and its content for clickEvents 1 and 4.
         */
        public interface OnClickListener {
            void onClick(String url, int clickEvent, String title);
        }

        @Override
        public MessageDetailFragment.SystemMessageAdapter.SystemMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_system_message_recy_item, parent, false));
            return new MessageDetailFragment.SystemMessageAdapter.SystemMessageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MessageDetailFragment.SystemMessageAdapter.SystemMessageViewHolder holder, int position) {
            // Null entries bind nothing. Views are written only when the source value is present;
            // otherwise they keep what the inflated layout set. A holder is rebound only at its
            // own position, because each position is its own view type.
            if (systemMessageInfos.get(position) != null) {

                if (systemMessageInfos.get(position).icon != null && !systemMessageInfos.get(position).icon.equals("")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(systemMessageInfos.get(position).icon)
                            .into(holder.binding.systemMessagePortraitIv);
                }
                // A msgSource that is neither null nor 1 picks the content view by contentType.
                // Type 1 puts text into systemMessageContentWebview. Type 2 shows the cover image
                // and loadMoreTv. A null msgSource or 1 shows plain content in
                // systemMessageContentTv.
                if (systemMessageInfos.get(position).msgSource != null && systemMessageInfos.get(position).msgSource != 1) {
                    if (systemMessageInfos.get(position).title != null && !systemMessageInfos.get(position).title.equals("")) {
                        holder.binding.systemMessageTitleTv.setText(systemMessageInfos.get(position).title);
                    }
                    // A publishedTime of 0 is treated as no time, and the time view is left
                    // untouched.
                    if (systemMessageInfos.get(position).publishedTime != 0L) {
                        holder.binding.systemMessageTimeTv.setText(DateUtil.stampToDateTime(systemMessageInfos.get(position).publishedTime));
                    }
                    if (systemMessageInfos.get(position).contentType == 1) {//文本类型
                        holder.binding.systemMessageContentWebview.setText(systemMessageInfos.get(position).content);
                        holder.binding.systemMessageContentWebview.setVisibility(View.VISIBLE);
                        holder.binding.systemMessageContentTv.setVisibility(View.GONE);
                        holder.binding.systemMessageContentIv.setVisibility(View.GONE);
                        holder.binding.loadMoreTv.setVisibility(View.GONE);
                    } else if (systemMessageInfos.get(position).contentType == 2) {
                        holder.binding.systemMessageContentWebview.setVisibility(View.GONE);
                        holder.binding.systemMessageContentTv.setVisibility(View.GONE);
                        holder.binding.systemMessageContentIv.setVisibility(View.VISIBLE);
                        // The cover image is loaded only for a non-empty coverWebUrl; otherwise
                        // the image view stays visible with whatever it already shows.
                        if (systemMessageInfos.get(position).coverWebUrl != null && !systemMessageInfos.get(position).coverWebUrl.equals("")) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(systemMessageInfos.get(position).coverWebUrl)
                                    .into(holder.binding.systemMessageContentIv);
                        }
                        holder.binding.loadMoreTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (systemMessageInfos.get(position).title != null && !systemMessageInfos.get(position).title.equals("")) {
                        holder.binding.systemMessageTitleTv.setText(systemMessageInfos.get(position).title);
                    }
                    if (systemMessageInfos.get(position).publishedTime != 0L) {
                        holder.binding.systemMessageTimeTv.setText(DateUtil.stampToDateTime(systemMessageInfos.get(position).publishedTime));
                    }
                    if (systemMessageInfos.get(position).content != null && !systemMessageInfos.get(position).content.equals("")) {
                        holder.binding.systemMessageContentTv.setText(systemMessageInfos.get(position).content);
                        holder.binding.systemMessageContentTv.setVisibility(View.VISIBLE);
                        holder.binding.systemMessageContentWebview.setVisibility(View.GONE);
                        holder.binding.systemMessageContentIv.setVisibility(View.GONE);
                        holder.binding.loadMoreTv.setVisibility(View.GONE);
                    }
                }

                //设置默认值
                holder.binding.loadMoreTv.setText("查看详情  >");
                //clickEvent:0跳转网页;1查看详情;2跳转任务或合集;4跳转积分商城;5我的钱包;6积分明细
                if (systemMessageInfos.get(position).clickEvent != null) {
                    if (systemMessageInfos.get(position).clickEvent == 0) {
                        holder.itemView.setOnClickListener(v -> {
                            onClickListener.onClick(systemMessageInfos.get(position).jumpTo, systemMessageInfos.get(position).clickEvent, systemMessageInfos.get(position).title);
                        });
                    } else if (systemMessageInfos.get(position).clickEvent == 1) {
                        holder.itemView.setOnClickListener(v -> {
                            onClickListener.onClick(systemMessageInfos.get(position).content, systemMessageInfos.get(position).clickEvent, systemMessageInfos.get(position).title);
                        });
                    } else if (systemMessageInfos.get(position).clickEvent == 2) {//跳转任务
                        holder.binding.loadMoreTv.setText("即刻参与  >");
                        // cltType 1 opens CompilationListActivity with taskId under key_id; any
                        // other value opens PersonalTaskDetailActivity with taskId.
                        if (systemMessageInfos.get(position).cltType == 1) {//合集
                            holder.itemView.setOnClickListener(v -> {
                                Intent intent = new Intent(context, CompilationListActivity.class);
                                intent.putExtra("key_id", systemMessageInfos.get(position).taskId);
                                context.startActivity(intent);
                            });
                        } else {
                            holder.itemView.setOnClickListener(v -> {
                                Intent intent = new Intent(context, PersonalTaskDetailActivity.class);
                                intent.putExtra("taskId", systemMessageInfos.get(position).taskId);
                                context.startActivity(intent);
                            });
                        }
                    } else if (systemMessageInfos.get(position).clickEvent == 4) {//跳转积分商城
                        holder.itemView.setOnClickListener(v -> {
                            onClickListener.onClick(systemMessageInfos.get(position).content, systemMessageInfos.get(position).clickEvent, systemMessageInfos.get(position).title);
                        });
                    } else if (systemMessageInfos.get(position).clickEvent == 5) {//我的钱包
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(context, PersonalPurseActivity.class);
                            context.startActivity(intent);
                        });
                    } else if (systemMessageInfos.get(position).clickEvent == 6) {//积分明细
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(context, PersonalPointNoteActivity.class);
                            context.startActivity(intent);
                        });
                    } else {
                        // Codes without a handler here, such as 3, clear the row's click listener.
                        holder.itemView.setOnClickListener(null);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero before init, which keeps RecyclerView from binding rows while the list and
            // context are still null.
            return systemMessageInfos == null ? 0 : systemMessageInfos.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is a distinct view type, so RecyclerView never moves a holder between
            // positions; one holder is created per position.
            return position;
        }

        static
        class SystemMessageViewHolder extends RecyclerView.ViewHolder {
            FragmentSystemMessageRecyItemBinding binding;

            public SystemMessageViewHolder(@NonNull FragmentSystemMessageRecyItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


    /**
     * 互动消息adapter
     */
    private static
    class InteractMessageAdapter extends RecyclerView.Adapter<MessageDetailFragment.InteractMessageAdapter.InteractMessageViewHolder> {
        /**
         * Last binding created; rows use the copy kept in their own holder.
         */
        LayoutInteractMessageRecyItemBinding binding;
        /**
         * Same list object as messageInteractInfoList in the fragment.
         */
        List<MessageInteractInfo> messageInteractInfos;
        Context context;
        MessageDetailFragment.InteractMessageAdapter.OnClickListener onClickListener;

        /**
         * Replaces list, context and callback and redraws every row; called once per delivered
         * page.
         */
        public void init(Context context, List<MessageInteractInfo> messageInteractInfos, MessageDetailFragment.InteractMessageAdapter.OnClickListener onClickListener) {
            this.context = context;
            this.messageInteractInfos = messageInteractInfos;
            this.onClickListener = onClickListener;
            notifyDataSetChanged();
        }

        public interface OnClickListener {
            void onClick(long id);
        }

        @Override
        public MessageDetailFragment.InteractMessageAdapter.InteractMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_interact_message_recy_item, parent, false));
            return new MessageDetailFragment.InteractMessageAdapter.InteractMessageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MessageDetailFragment.InteractMessageAdapter.InteractMessageViewHolder holder, int position) {
            // Null entries bind nothing; each field is written only when it is present and
            // non-empty.
            if (messageInteractInfos.get(position) != null) {
                if (messageInteractInfos.get(position).replyIconUrl != null && !messageInteractInfos.get(position).replyIconUrl.equals("")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(messageInteractInfos.get(position).replyIconUrl)
                            .into(holder.binding.interactMessagePortraitIv);
                }
                if (messageInteractInfos.get(position).replyNickname != null && !messageInteractInfos.get(position).replyNickname.equals("")) {
                    holder.binding.interactMessageTitleTv.setText(messageInteractInfos.get(position).replyNickname);
                }
                // When replyContent is non-empty, the content line shows the prefix text followed
                // by the item's content and a closing bracket, built by
                // EmojiLinkHelper.buildLinkedTextPlain with the argument 24.
                if(messageInteractInfos.get(position).replyContent!=null && !messageInteractInfos.get(position).replyContent.equals("")){
                    holder.binding.interactMessageContentTv.setText("了你发布的评论「"+ EmojiLinkHelper.buildLinkedTextPlain(24, messageInteractInfos.get(position).content+"」") );
                    // Setting LinkMovementMethod makes the links tappable but also makes the
                    // TextView focusable, so focusability is turned off again.
                    holder.binding.interactMessageContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.binding.interactMessageContentTv.setFocusable(false);
                }
                if (messageInteractInfos.get(position).createTime != 0L) {
                    holder.binding.interactMessageTimeTv.setText(DateUtil.stampToDateTime(messageInteractInfos.get(position).createTime));
                }
                if (messageInteractInfos.get(position).content != null && !messageInteractInfos.get(position).content.equals("")) {
                    // When content is non-empty, interactMessageTv shows replyContent in double
                    // quotes through the same helper.
                    holder.binding.interactMessageTv.setText(EmojiLinkHelper.buildLinkedTextPlain(24, "\""+messageInteractInfos.get(position).replyContent+"\""));
                    holder.binding.interactMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.binding.interactMessageTv.setFocusable(false);

                }

                MessageInteractInfo msgInteractInfo = messageInteractInfos.get(position);
                // TextUtils.equals is null-safe, so a null topicType or event takes the else
                // branch. topicType "1" with event "1" rewrites the content line around the work
                // content, hides interactMessageTv and sets the like label. Every other
                // combination sets the reply label and shows interactMessageTv.
                if(TextUtils.equals(msgInteractInfo.topicType,"1")){
                    if(TextUtils.equals(msgInteractInfo.event,"1")){
                        //互动消息点赞作品
                        holder.binding.interactMessageContentTv.setText("了你的作品《"+messageInteractInfos.get(position).content + "》");
                        holder.binding.interactMessageTv.setVisibility(View.GONE);
                        holder.binding.tvAction.setText("赞");
                    }else{
                        //互动消息评论作品
                        holder.binding.tvAction.setText("回复");
                        holder.binding.interactMessageTv.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.binding.tvAction.setText("回复");
                    holder.binding.interactMessageTv.setVisibility(View.VISIBLE);
                }
                // topicType "1" opens ExcellentWorkDetailActivity with workId parsed as a long,
                // the same in both event branches; Long.parseLong throws NumberFormatException for
                // a null or non-numeric workId. Other rows go to the fragment's callback with the
                // row id.
                holder.itemView.setOnClickListener(v -> {
                    if(TextUtils.equals(msgInteractInfo.topicType,"1")){//优秀作品
                        if(TextUtils.equals(msgInteractInfo.event,"1")){//点赞
                            Intent intent = new Intent(context, ExcellentWorkDetailActivity.class);
                            intent.putExtra("id", Long.parseLong(msgInteractInfo.workId));
                            context.startActivity(intent);
                        }else{
                            Intent intent = new Intent(context, ExcellentWorkDetailActivity.class);
                            intent.putExtra("id", Long.parseLong(msgInteractInfo.workId));
                            context.startActivity(intent);
                        }
                    }else{
                        onClickListener.onClick(messageInteractInfos.get(position).id);//回复
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Zero until init supplies the list.
            return messageInteractInfos == null ? 0 : messageInteractInfos.size();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, as in the system adapter, so holders are never shared
            // between positions.
            return position;
        }

        static
        class InteractMessageViewHolder extends RecyclerView.ViewHolder {
            LayoutInteractMessageRecyItemBinding binding;

            public InteractMessageViewHolder(@NonNull LayoutInteractMessageRecyItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


    /**
     * 公告adapter
     */
    private static
    class AnnounceMessageAdapter extends RecyclerView.Adapter<AnnounceMessageAdapter.SystemMessageViewHolder> {
        /**
         * Last binding created; each holder keeps its own.
         */
        LayoutSystemMessageRecyItemBinding binding;
        /**
         * Same list object as announcementInfoResponseList in the fragment.
         */
        List<AnnouncementInfoResponse> announcementInfoResponses;
        Context context;
        AnnounceMessageAdapter.OnClickListener onClickListener;

        /**
         * Parameter order differs from the other adapters: list first, then context. It redraws
         * every row.
         */
        public void init(List<AnnouncementInfoResponse> announcementInfoResponse, Context context, AnnounceMessageAdapter.OnClickListener onClickListener) {
            this.context = context;
            this.announcementInfoResponses = announcementInfoResponse;
            this.onClickListener = onClickListener;
            notifyDataSetChanged();
        }

        public interface OnClickListener {
            void onClick(String title, String content, String icon);
        }

        @Override
        public AnnounceMessageAdapter.SystemMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the layout_system_message_recy_item row layout for announcements.
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_system_message_recy_item, parent, false));
            return new AnnounceMessageAdapter.SystemMessageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(AnnounceMessageAdapter.SystemMessageViewHolder holder, int position) {
            // The title is shown in systemMessageContentTv and the icon is loaded only when it is
            // non-empty. publishedTime is formatted without the zero check the other adapters
            // make.
            if (announcementInfoResponses.get(position) != null) {
                if (announcementInfoResponses.get(position).title != null && !announcementInfoResponses.get(position).title.equals("")) {
                    holder.binding.systemMessageContentTv.setText(announcementInfoResponses.get(position).title);
                }
                if (announcementInfoResponses.get(position).icon != null && !announcementInfoResponses.get(position).icon.equals("")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(announcementInfoResponses.get(position).icon)
                            .into(holder.binding.systemMessagePortraitIv);
                }
                holder.binding.systemMessageTimeTv.setText(DateUtil.stampToDateTime(announcementInfoResponses.get(position).publishedTime));
                // The tap reads the item again at click time and hands its title, content and icon
                // to the fragment's callback.
                holder.itemView.setOnClickListener(v -> {
                    onClickListener.onClick(announcementInfoResponses.get(position).title, announcementInfoResponses.get(position).content, announcementInfoResponses.get(position).icon);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Zero until init supplies the list.
            return announcementInfoResponses == null ? 0 : announcementInfoResponses.size();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, so each announcement row gets its own holder.
            return position;
        }

        static
        class SystemMessageViewHolder extends RecyclerView.ViewHolder {
            LayoutSystemMessageRecyItemBinding binding;

            public SystemMessageViewHolder(@NonNull LayoutSystemMessageRecyItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
