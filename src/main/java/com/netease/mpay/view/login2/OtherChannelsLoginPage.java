/*
 * Extends the simple phone-number login page with a row of other login channels, taken from the
 * first section of the init data's entrance builder. After the base render, it switches to the
 * expanded spacing and inflates either the mode-one or mode-two stub, depending on
 * initData.modeTwo. Mode one places one to four visible entrances in fixed-slot stubs. Mode two
 * shows either a lone text link for entrance type 10001 or one icon per entrance. Each entrance
 * tap reaches onChannelClick with that entrance's type through a debounced listener, and icons are
 * styled by the listener's bind methods.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

/**
 * Reuses the data and listener types of PreferMobilePage. They must satisfy the bounds of
 * SimpleMobileLoginPage.
 */
public class OtherChannelsLoginPage
        extends SimpleMobileLoginPage<PreferMobilePage.PreferMobileData, PreferMobilePage.PreferMobileListener> {
    public OtherChannelsLoginPage(
            Activity activity, PreferMobilePage.PreferMobileData initData,
            PreferMobilePage.PreferMobileListener viewInterface) {
        super(activity, initData, viewInterface);
    }

    @Override
    public void render() {
        super.render();
        // Must follow super.render. That render sets the compact state, and this call undoes it so
        // the other-channel area shows.
        updateSpaceVisibility(true);
        // Only the first section is used. A null builder, null sections or an empty section list
        // leave the channel area unbound.
        if (initData.entranceBuilder != null
                && initData.entranceBuilder.sections != null
                && initData.entranceBuilder.sections.size() > 0) {
            bindOtherChannels(initData.entranceBuilder.sections.get(0));
        }
    }

    /**
     * The listener fills the icon and name through bindTypeView. Only the icon is clickable, and
     * the name text carries the analytics track name. A null area or entrance does nothing, so the
     * slot keeps its layout visibility.
     */
    private void bindChannelIcon(View entranceArea, final EntranceButton entrance) {
        if (entranceArea == null || entrance == null) {
            return;
        }
        ImageView iconView = entranceArea.findViewById(R.id.netease_mpay__login_type_icon);
        TextView textView = entranceArea.findViewById(R.id.netease_mpay__login_type_name);
        viewInterface.bindTypeView(iconView, textView, entrance);
        iconView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OtherChannelsLoginPage.this.viewInterface.onChannelClick(entrance.entranceType);
            }
        }.withDelegate());
        entranceArea.setVisibility(View.VISIBLE);
        AnalyticsReporter.getInstance().setViewTrackName(textView, AnalyticsReporter.toTrackName(entrance.entranceType));
    }

    /**
     * Unlike bindChannelIcon, the listener does not style this view. Instead the click target
     * itself gets a press effect and the track name.
     */
    private void bindChannelEntry(View entranceArea, final EntranceButton entrance) {
        if (entranceArea == null || entrance == null) {
            return;
        }
        ImageView iconView = entranceArea.findViewById(R.id.netease_mpay__login_type_name);
        iconView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OtherChannelsLoginPage.this.viewInterface.onChannelClick(entrance.entranceType);
            }
        }.withDelegate());
        UiUtils.addPressEffect(iconView);
        entranceArea.setVisibility(View.VISIBLE);
        AnalyticsReporter.getInstance().setViewTrackName(iconView, AnalyticsReporter.toTrackName(entrance.entranceType));
    }

    private void bindModeOne(@NonNull EntranceButton.EntranceList entranceList) {
        ArrayList<EntranceButton> entranceVisible = entranceList.getVisibleEntrances();
        // The number of visible entrances picks the layout. For 0 or more than 4, the default case
        // binds nothing, even though the mode-one stub is already inflated.
        switch (entranceVisible.size()) {
        case 1: {
            // A single entrance reuses the three-slot stub. The first and third slots and both
            // item spacers are set GONE, so the entrance sits alone in the middle slot.
            View entranceArea = UiUtils.inflateStub(activity, rootView.findViewById(
                    R.id.netease_mpay__login_other_channels_three));
            entranceArea.findViewById(R.id.netease_mpay__login_other_channel_first).setVisibility(View.GONE);
            entranceArea.findViewById(R.id.netease_mpay__login_other_channel_third).setVisibility(View.GONE);

            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.GONE);
            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.GONE);

            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_second),
                    entranceVisible.get(0));
            break;
        }
        case 2: {
            // Two entrances use a dedicated two-slot stub, and the item spacers are left
            // untouched.
            View entranceArea = UiUtils.inflateStub(activity, rootView.findViewById(
                    R.id.netease_mpay__login_other_channel_two));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_first),
                    entranceVisible.get(0));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_second),
                    entranceVisible.get(1));
            break;
        }
        case 3: {
            View entranceArea = UiUtils.inflateStub(activity, rootView.findViewById(
                    R.id.netease_mpay__login_other_channels_three));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_first),
                    entranceVisible.get(0));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_second),
                    entranceVisible.get(1));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_third),
                    entranceVisible.get(2));
            // Unlike the single-entrance case, both spacers are made VISIBLE to separate the three
            // icons.
            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.VISIBLE);
            break;
        }
        case 4: {
            View entranceArea = UiUtils.inflateStub(activity, rootView.findViewById(
                    R.id.netease_mpay__login_other_channels_three_and_more));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_first),
                    entranceVisible.get(0));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_second),
                    entranceVisible.get(1));
            bindChannelIcon(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_third),
                    entranceVisible.get(2));
            // The fourth entrance goes into the more slot through bindChannelEntry rather than as
            // a regular icon. That layout also needs a third spacer.
            bindChannelEntry(entranceArea.findViewById(R.id.netease_mpay__login_other_channel_fourth_more),
                    entranceVisible.get(3));

            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_03).setVisibility(View.VISIBLE);
            break;
        }
        default:
            break;
        }
    }

    private void bindModeTwo(@NonNull EntranceButton.EntranceList entranceList) {
        ArrayList<EntranceButton> entranceVisible = entranceList.getVisibleEntrances();
        // The size check comes first, so get(0) only runs when exactly one entrance exists. An
        // empty list falls through to the icon branch and produces an empty container.
        if (entranceVisible.size() == 1
                && entranceVisible.get(0).entranceType == 10001) {
            // 仅有更多登录方式入口
            final View entrance = UiUtils.inflateStub(activity,
                    rootView.findViewById(R.id.netease_mpay__login_other_channels_mode2_text))
                    .findViewById(R.id.netease_mpay__login_with_other);
            // The click always reports 10001, because this branch is only reached when the lone
            // entrance has that type.
            entrance.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    OtherChannelsLoginPage.this.viewInterface
                            .onChannelClick(10001);
                }
            }.withDelegate());
        } else {
            // The inflated stub is cast to ViewGroup, so the mode-two icon layout must have a
            // ViewGroup at its root.
            ViewGroup parent = (ViewGroup) UiUtils.inflateStub(activity,
                    rootView.findViewById(R.id.netease_mpay__login_other_channels_mode2_icon));
            for (final EntranceButton entrance : entranceVisible) {
                // Passing parent with false lets the inflater create layout parameters suited to
                // parent without attaching the item. That is why it is added explicitly at the end
                // of each iteration.
                View entranceItem = LayoutInflater.from(activity).inflate(
                        R.layout.netease_mpay__login_other_channels_mode2_icon_item, parent, false);
                // Entrance type 10001 gets a fixed drawable and press effect and is not passed to
                // bindIconView. Its click still reports its own type.
                if (entrance.entranceType == 10001) {
                    entranceItem.setBackgroundResource(
                            R.drawable.netease_mpay__img_src_btn_more2_small);
                    UiUtils.addPressEffect(entranceItem);
                } else {
                    viewInterface.bindIconView(entranceItem, entrance);
                }
                entranceItem.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        OtherChannelsLoginPage.this.viewInterface.onChannelClick(
                                entrance.entranceType);
                    }
                }.withDelegate());
                parent.addView(entranceItem);
            }
        }
    }

    /**
     * A null section means no channel stub is inflated at all.
     */
    private void bindOtherChannels(EntranceButton.EntranceList entranceList) {
        if (entranceList == null) {
            return;
        }
        // Exactly one of the two mode stubs is inflated before its items are bound. The bind
        // methods then look up views that exist only inside that stub.
        if (initData.modeTwo) {
            UiUtils.inflateStub(activity,
                    rootView.findViewById(R.id.netease_mpay__login_other_channel_mode2));
            bindModeTwo(entranceList);
        } else {
            UiUtils.inflateStub(activity,
                    rootView.findViewById(R.id.netease_mpay__login_other_channel_mode1));
            bindModeOne(entranceList);
        }
    }
}
