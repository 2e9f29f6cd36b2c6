/*
 * Shows a level badge in an ImageView. Levels 0 to 6 make the view visible and set the matching
 * lv0–lv6 mipmap, and any other level hides it.
 */
package com.netease.kol.util;

import android.view.View;
import android.widget.ImageView;

import com.netease.kol.R;

public class LevelUtil {
    /**
     * Visibility is set on every path, so a recycled view that was hidden earlier becomes visible
     * again when it gets a valid level.
     */
    public static void setLevel(ImageView imageView, int level) {
        switch (level) {
            case 0:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv0);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv1);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv2);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv3);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv4);
                break;
            case 5:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv5);
                break;
            case 6:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.lv6);
                break;
            // Negative levels and levels above 6 land here. GONE also frees the view's layout
            // space.
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }
}
