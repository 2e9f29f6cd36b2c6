/*
 * Routes one observed value to one of two fragments, chosen by the type fixed at construction. For
 * type 0 the value is taken as a banner bean: it is stored on the CreationMaterialFragment and its
 * icon is loaded as a rounded image. For any other type, BannerFragment's paging is reset and its
 * activity list is re-queried with the filter's selected games.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.MaterialBannerBean;
import com.netease.kolcommon.ext.ExtentionsKt;

// type 0 shows the material banner, any other type reloads the activity list
public final class DispatchObserver implements Observer {
   public final int type;
   public final BaseUsageFragment target;

   public DispatchObserver(BaseUsageFragment target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void onChanged(Object value) {
      switch (type) {
         case 0: {
            // Both casts rely on the target and type being paired correctly; a mismatched pair
            // throws ClassCastException here.
            CreationMaterialFragment _this = (CreationMaterialFragment) target;
            MaterialBannerBean bean = (MaterialBannerBean) value;
            if (bean != null) {
               _this.bannerBean = bean;
               if (bean.getIcon() != null) {
                  _this.binding.bannerImage.setVisibility(View.VISIBLE);
                  // The image is sized to the screen width minus 28dp, and the corner radius is
                  // 8dp.
                  int width = (int) (ExtentionsKt.getScreenWidth() - ExtentionsKt.dpToPx(28.0F));
                  String imgUrl = ExtentionsKt.withWebpQuality(width, bean.getIcon());
                  int radius = (int) ExtentionsKt.dpToPx(8.0F);
                  ImageLoader.loadRoundedImage(_this.binding.bannerImage, imgUrl, radius);
               }
            }
            break;
         }

         default: {
            BannerFragment _this = (BannerFragment) target;
            Integer i = (Integer) value;
            // Nothing is queried until both the filter controller and the view model exist. Paging
            // restarts at page 1 so the new filter results load from the top.
            if(_this.filterController != null && _this.activityViewModel != null) {
               _this.pageNumber = 1;
               _this.listRequest.setPageIndex(1);
               _this.listRequest.setGameIdList(_this.filterController.getSelectedGameIds());
               _this.activityViewModel.queryActivityList(_this.listRequest);
            }
         }
      }
   }
}
