/*
 * Runs one of two deferred actions, picked by kind. Kind 0 reports an index and message to a
 * FailureCallback. Any other kind takes the item at index from a RuleImageAdapter and resizes that
 * row's image view to the screen width minus 32dp, keeping the item's aspect ratio. It then loads
 * the item's URL into the view. All inputs are set in the constructor and read once when run
 * executes.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommunity.bean.CommunityRuleImage;

import java.util.ArrayList;

public final class ImageLoadTask implements Runnable {

    /**
     * The object acted on: a FailureCallback when kind is 0, otherwise the RuleImageAdapter whose
     * items are read.
     */
    public final Object target;

    /**
     * The failure message String for kind 0, otherwise the row's view holder, which must be a
     * RuleImageAdapter.RuleImageViewHolder.
     */
    public final Object holder;

    @Override
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        Object holder = this.holder;

        Object action = this.target;

        switch (kind) {
            case 0 : {
                FailureCallback callback = (FailureCallback)action;
                String message = (String)holder;
                callback.onFailure(index, message);
                return;
            }
            default:
                RuleImageAdapter adapter = (RuleImageAdapter)action;
                BaseVH viewHolder = (BaseVH)holder;
                ArrayList items = adapter.getItems();
            // A null width or height from the item counts as 1, so the ratio below still has a
            // divisor.
            int imageWidth=1,imageHeight=1;
            if(((CommunityRuleImage) items.get(index)).getWidth()==null){
                imageWidth=1;
            }else {
                imageWidth = ((CommunityRuleImage) items.get(index)).getWidth();
            }
                if(((CommunityRuleImage) items.get(index)).getHeight()==null){
                imageHeight=1;
            } else {
                imageHeight = ((CommunityRuleImage) items.get(index)).getHeight();
            }
                int height=imageHeight;
                int width=imageWidth;

                ItemRuleImageBinding binding = ((RuleImageAdapter.RuleImageViewHolder)viewHolder).getBinding();
                ViewGroup.LayoutParams layoutParams = binding.imageView.getLayoutParams();
                // Fit the image to the screen width minus 32dp, keeping its aspect ratio
                int targetWidth = ExtentionsKt.getScreenWidth() - (int)ExtentionsKt.dpToPx(32.0F);
                double scale = 1.0D;
                layoutParams.width = targetWidth;
                // Pixels of height per pixel of image width. For example, a 984px target and an
                // 800x1600 image give 1.23 per unit and a height of 1968.
                double heightPerUnit = (double)targetWidth * scale / (double)width;
                layoutParams.height = (int)(heightPerUnit * (double)height);
                ImageView imageView = binding.imageView;
                imageView.setLayoutParams(layoutParams);
                String url = ((CommunityRuleImage) items.get(index)).getUrl();
                // A null URL becomes an empty string before it goes to the loader.
                if (url == null) {
                    url = "";
                }

                // Views 16383px tall or taller are loaded through the listener-based bitmap path;
                // shorter ones get corners rounded with an 8dp radius.
                if (layoutParams.height >= 16383) {
                    ImageLoader.loadBitmapWithListener(imageView, url);
                } else {
                    ImageLoader.loadRoundedImage(imageView, url, (int)ExtentionsKt.dpToPx(8.0F));
                }
                return;
        }
    }


    public ImageLoadTask(int index, Object target, int kind, Object holder) {
        this.kind= kind;
        this.target = target;

        this.index = index;
        this.holder = holder;
    }

    /**
     * Selects the branch in run: 0 means report a failure, any other value means lay out and load
     * an image.
     */
    public final int kind;

    /**
     * Position passed to onFailure, or the position in the adapter's items of the image to load.
     */
    public final int index;
}
