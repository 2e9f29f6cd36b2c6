/*
 * Holds a login-channel configuration: primary and secondary entrance buttons, an ordered id list,
 * per-channel LoginEntrance settings, and display options. buildLayout turns the buttons into an
 * EntranceBuilder of sections. displayMode picks the layout: 1 gives one flat list, 2 a layout
 * that folds in the secondary buttons, and any other value a layout that folds primary entries
 * beyond a page limit. Each of these skips null primary buttons and ones whose shouldShow fails.
 * The other methods look up, filter or remove buttons by entranceType, read channel settings, and
 * make shallow copies; isChannelEnabled reads the static LoginChannel table instead of this
 * object's lists.
 */
package com.netease.mpay.server.response;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.AccountLoader;
import com.netease.mpay.config.RuleSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class LoginChannelConfig extends ServerResponse {
    public long timestamp = -1;
    /**
     * With the default of 1, buildLayout uses buildFlatLayout; 2 selects buildLayoutWithSecondary
     * and any other value buildDefaultLayout.
     */
    public int displayMode = 1;
    public boolean expanded = false;
    public boolean extendedLimit = true; //是否加大首组渠道的展示数量，默认加大
    public boolean checkPlatform; // whether a login without a platform (-1) is sent back to the login popup

    /**
     * May hold null entries; every reader here skips them and removeChannels drops them.
     */
    @NonNull
    public final ArrayList<EntranceButton> primaryChannels;
    @NonNull
    public final ArrayList<EntranceButton> secondaryChannels;

    /**
     * Read only by getAvailableChannels to order its output, which skips null elements.
     */
    @NonNull
    public final ArrayList<Integer> orderedIds;
    /**
     * Keyed by channel id; read by getPhoneInfo and getChannelState.
     */
    @NonNull
    public final HashMap<Integer, LoginEntrance> channelConfigs;

    /**
     * Within this class only copy touches this value.
     */
    public int layoutType;

    public LoginChannelConfig() {
        primaryChannels = new ArrayList<>();
        secondaryChannels = new ArrayList<>();
        orderedIds = new ArrayList<>();
        channelConfigs = new HashMap<>();
    }

    /**
     * 判断是否是扫码模式
     * 如果一级渠道中第一个可显示的渠道是扫码，就认为是扫码模式
     */
    private boolean isQrcodeFirst(@NonNull Context context) {
        boolean ret = false;
        int size = primaryChannels.size();
        // The first shown primary entry decides. Null and hidden entries are skipped.
        for (int i = 0; i < size; i++) {
            EntranceButton first = primaryChannels.get(i);
            if (first != null && first.shouldShow(context)) {
                // Secondary entries never count, and an empty or all-hidden primary list leaves
                // the result false.
                ret = first.entranceType == 17;
                break;
            }
        }
        return ret;
    }

    /**
     * 把一级渠道和二级渠道整到一起；有大button时，第一组最多放7个渠道，其余一级渠道和二级渠道成第二组
     */
    private EntranceButton.EntranceBuilder buildLayoutWithSecondary(@NonNull Context context) {
        EntranceButton.EntranceBuilder builder = new EntranceButton.EntranceBuilder(false);
        ArrayList<EntranceButton> entrances = new ArrayList<>();
        boolean isExisted = false;
        for (EntranceButton button : primaryChannels) {
            if (button == null || !button.shouldShow(context)) {
                continue;
            }
            // Only the first shown large-style button moves to the front; any later large-style
            // one keeps its place among the others.
            if (button.isLargeStyle() && !isExisted) {
                entrances.add(0, button);
                isExisted = true;
            } else {
                entrances.add(button);
            }
        }
        if (!isExisted) {
            EntranceButton.EntranceList group = new EntranceButton.EntranceList();
            // Secondary entries are appended with the same null and shouldShow filtering
            // applied to primary ones.
            for (EntranceButton button : secondaryChannels) {
                if (button != null && button.shouldShow(context)) {
                    entrances.add(button);
                }
            }
            group.setEntrances(entrances);
            builder.sections.add(group);
            return builder;
        } else {
            EntranceButton.EntranceList firstGroup = new EntranceButton.EntranceList();
            EntranceButton.EntranceList secondGroup = new EntranceButton.EntranceList();
            int limit = 7;
            // Example: a large button plus 9 other shown primary entries gives 10. The first group
            // keeps 7, and the last 3 open the second group, ahead of the secondary entries.
            int len = Math.min(limit, entrances.size());
            firstGroup.entrances.addAll(entrances.subList(0,len)); //添加第一组
            secondGroup.entrances.addAll(entrances.subList(len, entrances.size())); //第二组为其余一级渠道
            // Secondary entries here are added as they are, including null ones and ones whose
            // shouldShow fails, unlike the single-group branch.
            secondGroup.entrances.addAll(secondaryChannels); //加全部二级渠道
            if (!secondGroup.entrances.isEmpty()) {
                // The more button makes the first group one longer than the seven-entry limit.
                // When nothing spills over, neither a second section nor a more button is added.
                firstGroup.entrances.add(EntranceButton.createDefault()); //第二组有数据时，第一组加一个更多按钮
                builder.sections.add(secondGroup);
            }
            builder.sections.add(0, firstGroup); //第一组放在最前面
        }
        return builder;
    }

    /**
     * 默认样式：
     * 大button的渠道放在最顶部；
     * 有大button且渠道超过4个时，拆分为显示组和折叠组，显示组末尾加更多button。
     */
    @NonNull
    private EntranceButton.EntranceBuilder buildDefaultLayout(@NonNull Context context) {
        // secondaryChannels are not read by this layout.
        EntranceButton.EntranceBuilder builder = new EntranceButton.EntranceBuilder(false);
        ArrayList<EntranceButton> entrances = new ArrayList<>();

        boolean isExisted = false;
        for (EntranceButton button : primaryChannels) {
            if (button == null || !button.shouldShow(context)) {
                continue;
            }
            if (button.isLargeStyle() && !isExisted) {
                entrances.add(0, button);
                isExisted = true;
            } else {
                entrances.add(button);
            }
        }

        // Example: a large button with three other shown entries gives 4 and stays one section;
        // without any large button, every count stays one section.
        if (!isExisted || entrances.size() <= 4) {
            EntranceButton.EntranceList group = new EntranceButton.EntranceList();
            group.setEntrances(entrances);
            builder.sections.add(group);
        } else {
            EntranceButton.EntranceList shownGroup = new EntranceButton.EntranceList(); //显示的渠道
            EntranceButton.EntranceList foldedGroup = new EntranceButton.EntranceList(); //折叠的渠道

            int index = 0;
            // Example: extendedLimit true gives pageCount 5. With 7 shown entries, indexes 0 to 3
            // go to the shown group and 4 to 6 are folded, and the more button brings the shown
            // group to 5. With extendedLimit false, only 3 are shown before the more button.
            int pageCount = extendedLimit ? 5 : 4; //渠道列表一次展示多少个
            for (; index < entrances.size(); index++) {
                if (index < pageCount - 1) {
                    shownGroup.entrances.add(entrances.get(index));
                } else {
                    foldedGroup.entrances.add(entrances.get(index));
                }
            }

            // The folded group is never empty here: this branch needs at least 5 entries, and at
            // most 4 go to the shown group.
            shownGroup.entrances.add(EntranceButton.createDefault());
            builder.sections.add(shownGroup);
            builder.sections.add(foldedGroup);
        }
        return builder;
    }

    @Nullable
    public RuleSet getPhoneInfo() {
        // Id 7 takes precedence and id 14 is consulted only when 7 has no entry; the result is
        // null when neither exists or the found entry's profile is null.
        LoginEntrance config = channelConfigs.get(7);
        if (config == null) {
            config = channelConfigs.get(14);
        }
        return config != null ? config.profile : null;
    }

    @NonNull
    public LoginEntrance getChannelState(int channel) {
        LoginEntrance channelState = channelConfigs.get(channel);
        // On a miss, the new LoginEntrance is not stored in channelConfigs, so each later call for
        // that id returns another fresh object.
        return channelState != null ? channelState : new LoginEntrance(channel);
    }

    @Override
    @NonNull
    public Object clone() {
        return copy();
    }

    public static class UrsChannelCheck {
        public static boolean isUrs(int type) {
            return 1 == type;
        }
    }

    /**
     * buildLayout uses these checks on displayMode, not on a channel id.
     */
    public static class ChannelTypeCheck {
        public static boolean isUrsType(int type) {
            return 1 == type;
        }

        public static boolean isGuest(int type) {
            return 2 == type;
        }
    }

    @NonNull
    public EntranceButton.EntranceBuilder buildLayout(@NonNull Context context) {
        // Computed once and used twice: buildFlatLayout drops qrcode entries when it is true, and
        // it is passed to setEnabled on whichever builder was chosen.
        boolean isQrcodeFirst = isQrcodeFirst(context);
        EntranceButton.EntranceBuilder builder;
        if (ChannelTypeCheck.isUrsType(displayMode)) {
            builder = buildFlatLayout(context, isQrcodeFirst);
        } else if (ChannelTypeCheck.isGuest(displayMode)) {
            builder = buildLayoutWithSecondary(context);
        } else {
            builder = buildDefaultLayout(context);
        }
        return builder.setEnabled(isQrcodeFirst);
    }

    @NonNull
    public LoginChannelConfig copy() {
        LoginChannelConfig config = new LoginChannelConfig();
        config.timestamp = this.timestamp;
        config.displayMode = this.displayMode;
        config.expanded = this.expanded;
        config.extendedLimit = this.extendedLimit;
        config.checkPlatform = this.checkPlatform;
        config.layoutType = this.layoutType;
        // The lists and map are new, but they hold the same EntranceButton and LoginEntrance
        // instances, so changing a button through the copy changes it in the original as well.
        config.primaryChannels.addAll(this.primaryChannels);
        config.secondaryChannels.addAll(this.secondaryChannels);
        config.orderedIds.addAll(this.orderedIds);
        config.channelConfigs.putAll(this.channelConfigs);
        return config;
    }

    /**
     * 返回单一列表的渠道数据结构，扫码模式下不含扫码渠道
     */
    @NonNull
    private EntranceButton.EntranceBuilder buildFlatLayout(@NonNull Context context, boolean isQrcodeFirst) {
        EntranceButton.EntranceBuilder builder = new EntranceButton.EntranceBuilder(true);
        EntranceButton.EntranceList group = new EntranceButton.EntranceList();
        ArrayList<EntranceButton> entrances = new ArrayList<>();

        // No large-style reordering here: primary entries come first, then secondary, each in list
        // order.
        ArrayList<EntranceButton> channels = new ArrayList<>();
        channels.addAll(primaryChannels);
        channels.addAll(secondaryChannels);
        for (EntranceButton button : channels) {
            if (button == null || !button.shouldShow(context)) {
                continue;
            }
            // In qrcode-first mode every type-17 entry is dropped, including any in the secondary
            // list.
            if (isQrcodeFirst && button.entranceType == 17) {
                continue;
            }
            entrances.add(button);
        }

        group.setEntrances(entrances);
        builder.sections.add(group);
        return builder;
    }

    /**
     * 按照orderedIds里面的顺序返回可显示的渠道
     */
    public ArrayList<EntranceButton> getAvailableChannels(@NonNull Context context) {
        ArrayList<EntranceButton> channels = new ArrayList<EntranceButton>();

        // A repeated id yields the same button twice, and buttons whose ids are absent from
        // orderedIds are left out. For an id with no button, findChannel's fresh EntranceButton is
        // added only if its own shouldShow passes.
        for (Integer channelId : orderedIds) {
            EntranceButton button = channelId != null ? findChannel(channelId) : null;
            if (button != null && button.shouldShow(context)) {
                channels.add(button);
            }
        }

        return channels;
    }

    /**
     * 找到对应Id的Button配置，如果找不到返回该Id的新配置
     */
    @NonNull
    public EntranceButton findChannel(int id) {
        // Primary entries are searched before secondary ones and the first match wins, shown or
        // not. The fallback button is not added to either list.
        ArrayList<EntranceButton> channels = new ArrayList<EntranceButton>();
        channels.addAll(primaryChannels);
        channels.addAll(secondaryChannels);

        for (EntranceButton channel : channels) {
            if (channel != null
                    && channel.entranceType == id
                    ) {
                return channel;
            }
        }

        return new EntranceButton(id);
    }

    /**
     * 返回对应Id渠道的available标记
     */
    public boolean isChannelEnabled(Context context, int id) {
        // Example from the LoginChannel switch: 10001 and an unlisted id such as 99 report true,
        // while a listed id such as 3 reports false. The call also caches the descriptor in
        // LoginChannel.
        return LoginChannel.getChannel(context, id).available;
    }

    @NonNull
    public static LoginChannelConfig loadConfig(Context context, String productId) {
        // Delegates to the AccountLoader singleton for the given product id.
        return AccountLoader.getInstance(context).getAccountInfo(context, productId);
    }

    /**
     * 根据渠道id列表移除指定的渠道集合
     */
    public void removeChannels(List<Integer> ids) {
        // A null or empty list leaves both lists untouched; otherwise null entries are removed
        // too, even though no id matches them.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        Iterator<EntranceButton> iterator = primaryChannels.iterator();
        while (iterator.hasNext()) {
            EntranceButton channel = iterator.next();
            // contains autoboxes entranceType to Integer and compares with equals, so ids match by
            // value.
            if (channel == null || ids.contains(channel.entranceType)) {
                iterator.remove();
            }
        }
        iterator = secondaryChannels.iterator();
        while (iterator.hasNext()) {
            EntranceButton channel = iterator.next();
            if (channel == null || ids.contains(channel.entranceType)) {
                iterator.remove();
            }
        }
    }

    /**
     * 判断渠道地图是否有某个可显示的渠道
     */
    public boolean hasChannel(Context context, int id) {
        ArrayList<EntranceButton> channels = new ArrayList<EntranceButton>();
        channels.addAll(primaryChannels);
        channels.addAll(secondaryChannels);

        // Unlike findChannel, the scan goes on past a hidden match, so a later shown button with
        // the same id still gives true.
        for (EntranceButton channel : channels) {
            if (channel != null
                    && channel.entranceType == id
                    && channel.shouldShow(context)) {
                return true;
            }
        }

        return false;
    }
}
