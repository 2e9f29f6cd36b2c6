/*
 * Page-change listener for a material banner. When dragging starts or stops, it enables or
 * disables the parent MainTabFragment's pull-to-refresh, so a banner swipe is not also taken as a
 * refresh. When a page is selected while the banner is visible on screen, it maps the pager
 * position to an item index and reports an exposure event. That event carries the material's id,
 * type label, game id, collection label, index and author label.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.kol.view.banner.BannerView;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MaterialBannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CreationMaterialFragment fragment;
    public final BannerView bannerView;
    /**
     * The material list that selected indexes are read from. It is checked against the computed
     * index before use, because the index is derived from the banner adapter's items.
     */
    public final List list;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public MaterialBannerPageChangeListener(CreationMaterialFragment fragment, BannerView bannerView, List list) {
        this.fragment = fragment; this.bannerView = bannerView; this.list = list;
    }

    /**
     * Lets the parent's refresh layout work only while the banner is not being dragged.
     *
     * @param state The new scroll state.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only a MainTabFragment parent is updated; any other parent, or none, leaves refresh as
        // it was.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof MainTabFragment) {
            MainTabFragment mainTabFragment = (MainTabFragment) parentFragment;
            // Refresh is allowed only when no drag is in progress
            // and the parent is active.
            mainTabFragment.isRefreshing = state == ViewPager.SCROLL_STATE_DRAGGING;
            // For example, a drag start gives isRefreshing true and disables refresh. Idle or
            // settling, together with an active parent, enables it again.
            if (!mainTabFragment.isRefreshing && mainTabFragment.isActive) {
                mainTabFragment.binding.refreshLayout.setEnabled(true);
            } else {
                mainTabFragment.binding.refreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Reports a banner exposure event for the selected material while the banner is visible on screen.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public final void onPageSelected(int position) {
        List<IntroductionMaterialResponse> dataSet = this.bannerView.adapter.items;
        int dataIndex = 0;
        if (dataSet!=null) {
            // The pager position may run past the item count while it loops, so it is folded back.
            // For example, position 7 with 3 items gives index 1. With null items the index stays
            // 0.
            dataIndex = position % dataSet.size();
        }
        int[] point = new int[2];
        // The banner's on-screen position is read so that a banner scrolled off the top, with a y
        // of 0 or less, reports nothing.
        this.bannerView.getLocationOnScreen(point);
        boolean isVisible = fragment.isVisible();
        List<IntroductionMaterialResponse> data = this.list;
        if (isVisible && data!=null && dataIndex < data.size() && point[1] > 0) {
            String cltType="单个素材";
            String MaterialCharacterType = "个人";
            String MaterialType="图片";
            IntroductionMaterialResponse materialResponse = data.get(dataIndex);
            // materialType 2 and 1 each pick their own type label. Any other value keeps the
            // default label set above.
            switch (materialResponse.materialType) {
                case 2: {
                    MaterialType="音频";
                    break;
                }
                case 1: {
                    MaterialType="视频";
                    break;
                }
            }
            // Any nonzero cltType is reported with the collection label, and 0 keeps the
            // single-material label.
            if (materialResponse.cltType != 0) {
                cltType="合辑";
            }
            // authorType 0 and 2 each get their own label, and every other value keeps the default
            // personal label.
            if (materialResponse.authorType == 0) {
                MaterialCharacterType="官方";
            } else if (2 == materialResponse.authorType) {
                MaterialCharacterType="游戏";
            }
            Map<String,String> map = new HashMap<String,String>();
            map.put("material_id",String.valueOf(materialResponse.id));
            map.put("material_type",MaterialType);
            map.put("game_id",materialResponse.gameId);
            map.put("show_type",cltType);
            map.put("index",String.valueOf(dataIndex));
            map.put("material_character_type",MaterialCharacterType);
            // The map is built fresh for each selection, and the index recorded is the folded data
            // index, not the raw pager position.
            KolUsage.trackClickView("素材banner曝光", "material_banner", "creation_material", map);
        }
    }
}
