/*
 * Shows a phone-number login page that adds other-channel entrance buttons below the mobile form.
 * render runs the base render, turns the spacing on, then passes only the first section of
 * entranceBuilder to bindEntrances. That method inflates the mode-one or mode-two stub depending
 * on modeTwo. Mode two shows a text link when the only entrance is type 10001, and an icon row
 * otherwise. Mode one picks a layout by how many entrances are visible, from one to four. Every
 * entrance click passes its entranceType to onChannelClick, and each bound view gets a tracking
 * name from AnalyticsReporter.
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
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public class PreferMobilePage extends MobileLoginPage<PreferMobilePage.PreferMobileData, PreferMobilePage.PreferMobileListener> {
    /**
     * modeTwo picks the entrance layout, only the first section of entranceBuilder is ever
     * rendered, and the region prefix list goes to the base adapter.
     */
    public static class PreferMobileData extends AccountListAdapter {
        boolean modeTwo;
        EntranceButton.EntranceBuilder entranceBuilder;

        public PreferMobileData(ArrayList<ConfigPair> preferRegionPrefixList,boolean modeTwo, EntranceButton.EntranceBuilder entranceBuilder) {
            super(preferRegionPrefixList);

            this.modeTwo = modeTwo;
            this.entranceBuilder = entranceBuilder;
        }
    }

    public interface PreferMobileListener extends SimpleMobileLoginPage.SimpleMobileLoginListener, MobileLoginPage.MobileLoginListener {
        void onChannelClick(int entrance);
        void bindTypeView(View iconView, TextView nameView, EntranceButton entrance);
        void bindIconView(View iconView, EntranceButton entrance);
    }

    private void bindModeTwo(@NonNull EntranceButton.EntranceList section) {
        ArrayList<EntranceButton> entrances = section.getVisibleEntrances();
        // 10001 is the "more channels" entrance
        if (entrances.size() == 1 && entrances.get(0).entranceType == 10001) {
            // The stub is inflated first, and the link is looked up inside the inflated view; a
            // click always reports type 10001.
            View container = rootView.findViewById(R.id.netease_mpay__login_other_channels_mode2_text);
            container = UiUtils.inflateStub(this.activity, container);
            View iconView = container.findViewById(R.id.netease_mpay__login_with_other);
            iconView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onChannelClick(10001);
                }
            }.withDelegate());
        } else {
            // Each entrance gets its own inflated icon item. Type 10001 gets a fixed more-button
            // background with a press effect, while other types are drawn by the listener. A click
            // reports the entrance's own type, and the tracking name is set once the item is
            // added.
            View container =rootView.findViewById(R.id.netease_mpay__login_other_channels_mode2_icon);
            final ViewGroup layout = (ViewGroup) UiUtils.inflateStub(this.activity, container);
            for (final EntranceButton entrance : entrances) {
                final View iconView = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__login_other_channels_mode2_icon_item, layout, false);
                if (entrance.entranceType == 10001) {
                    iconView.setBackgroundResource(R.drawable.netease_mpay__img_src_btn_more2_small);
                    UiUtils.addPressEffect(iconView);
                } else {
                    viewInterface.bindIconView(iconView, entrance);
                }
                iconView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        viewInterface.onChannelClick(entrance.entranceType);
                    }
                }.withDelegate());
                layout.addView(iconView);
                AnalyticsReporter.getInstance().setViewTrackName(iconView, AnalyticsReporter.toTrackName(entrance.entranceType));
            }
        }
    }

    /**
     * Counts outside one to four inflate nothing, so an empty section leaves only the mode-one
     * stub.
     */
    private void bindModeOne(@NonNull EntranceButton.EntranceList section) {
        ArrayList<EntranceButton> entrances = section.getVisibleEntrances();
        switch (entrances.size()) {
            case 1: {
                // A single entrance reuses the three-slot layout, with the first and third slots
                // and both spacers hidden, so it sits in the middle slot.
                View container = rootView.findViewById(R.id.netease_mpay__login_other_channels_three);
                container = UiUtils.inflateStub(this.activity, container);
                container.findViewById(R.id.netease_mpay__login_other_channel_first).setVisibility(View.GONE);
                container.findViewById(R.id.netease_mpay__login_other_channel_third).setVisibility(View.GONE);

                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.GONE);
                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.GONE);

                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_second), entrances.get(0));
            }
            break;
            case 2: {
                View container = rootView.findViewById(R.id.netease_mpay__login_other_channel_two);
                container = UiUtils.inflateStub(this.activity, container);
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_first), entrances.get(0));
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_second), entrances.get(1));
            }
            break;
            // Three entrances fill all three slots, and the two spacers between them are shown.
            case 3: {
                View container = rootView.findViewById(R.id.netease_mpay__login_other_channels_three);
                container = UiUtils.inflateStub(this.activity, container);
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_first), entrances.get(0));
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_second), entrances.get(1));
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_third), entrances.get(2));

                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.VISIBLE);
            }
            break;
            case 4: {
                // Four entrances show three icon slots plus a fourth shown only by its name, with
                // three spacers.
                View container = rootView.findViewById(R.id.netease_mpay__login_other_channels_three_and_more);
                container = UiUtils.inflateStub(this.activity, container);
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_first), entrances.get(0));
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_second), entrances.get(1));
                bindIconAndName(container.findViewById(R.id.netease_mpay__login_other_channel_third), entrances.get(2));
                bindNameOnly(container.findViewById(R.id.netease_mpay__login_other_channel_fourth_more), entrances.get(3));

                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_01).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_02).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.netease_mpay__login_entrance_item_space_03).setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }
    }

    private void bindEntrances(EntranceButton.EntranceList section) {
        // A null section binds nothing, and the mode stub stays uninflated.
        if (section == null) {
            return;
        }
        if (initData.modeTwo) {
            UiUtils.inflateStub(this.activity, rootView.findViewById(R.id.netease_mpay__login_other_channel_mode2));
            bindModeTwo(section);
        } else {
            UiUtils.inflateStub(this.activity, rootView.findViewById(R.id.netease_mpay__login_other_channel_mode1));
            bindModeOne(section);
        }
    }

    public PreferMobilePage(Activity activity, PreferMobileData initData, PreferMobileListener viewInterface) {
        super(activity, initData, viewInterface);
    }

    /**
     * Skips a null item or entrance. The listener fills the icon and name, only the icon is
     * clickable, and the item is hidden until it is bound.
     */
    private void bindIconAndName(View item, final EntranceButton entrance) {
        if (item == null || entrance == null) {
            return;
        }
        View channelButton = (ImageView) item.findViewById(R.id.netease_mpay__login_type_icon);
        TextView typeNameText = (TextView) item.findViewById(R.id.netease_mpay__login_type_name);
        viewInterface.bindTypeView(channelButton, typeNameText, entrance);

        channelButton.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onValidClick(View v) {
                viewInterface.onChannelClick(entrance.entranceType);
            }
        }.withDelegate());
        item.setVisibility(View.VISIBLE);

        AnalyticsReporter.getInstance().setViewTrackName(typeNameText, AnalyticsReporter.toTrackName(entrance.entranceType));
    }

    /**
     * Only the name view is used here; it takes the click and gets a press effect because no icon
     * is shown.
     */
    private void bindNameOnly(View item, final EntranceButton entrance) {
        if (item == null || entrance == null) {
            return;
        }
        View channelButton = (ImageView) item.findViewById(R.id.netease_mpay__login_type_name);
        channelButton.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onValidClick(View v) {
                viewInterface.onChannelClick(entrance.entranceType);
            }
        }.withDelegate());
        UiUtils.addPressEffect(channelButton);
        item.setVisibility(View.VISIBLE);

        AnalyticsReporter.getInstance().setViewTrackName(channelButton, AnalyticsReporter.toTrackName(entrance.entranceType));
    }

    @Override
    public void render() {
        // The base render runs first, and spacing is turned on before the entrances are bound.
        super.render();

        updateSpaceVisibility(true);

        // Entrances are bound only when the builder has at least one section, and only its first
        // section is used.
        if(initData.entranceBuilder != null && initData.entranceBuilder.sections != null && initData.entranceBuilder.sections.size() > 0) {
            bindEntrances(initData.entranceBuilder.sections.get(0));
        }
    }

}
