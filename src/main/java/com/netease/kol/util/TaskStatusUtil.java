/*
 * Maps integer task status codes to visuals: either a text label from a string array with its own
 * colors, or one of two sets of badge images. The text variant indexes the array directly by
 * status. The image variants show a drawable for statuses 1 through 6 and hide the view for any
 * other value.
 */
package com.netease.kol.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.kol.R;

public class TaskStatusUtil {

    public static void setTopStatus(Context context, TextView tv, int status) {
        // Colors are reset on every call to the semi-transparent white background and dark text,
        // so a reused view that showed status 4 or 7 earlier does not keep the inverted colors.
        tv.setBackgroundColor(Color.parseColor("#99FFFFFF"));
        tv.setTextColor(Color.parseColor("#282829"));

        Resources res = context.getResources();
        String[] taskState = res.getStringArray(R.array.str_activity_album_status_array);
        // A status outside the array's range keeps the previous text, but the colors are still
        // reset.
        if (status >= 0 && status < taskState.length) {
            tv.setText(taskState[status]);
            // Statuses 4 and 7 are shown inverted, as white text on black.
            if (4 == status || 7 == status) {
                tv.setTextColor(res.getColor(R.color.white));
                tv.setBackgroundColor(res.getColor(R.color.black));
            }
        }
    }

    /**
     * Shows the top badge for statuses 1 to 6; 0, negative and larger values set the view to GONE,
     * so it takes no layout space.
     */
    public static void setTopStatus(ImageView tv, int status) {
        switch (status) {
            case 1:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_one);
                break;
            case 2:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_two);
                break;
            case 3:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_three);
                break;
            case 4:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_four);
                break;
            case 5:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_five);
                break;
            case 6:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_top_status_six);
                break;
            default:
                tv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uses the same mapping as the ImageView setTopStatus but with the task_status drawables; for
     * example, status 3 shows task_status_three, while 7 hides the view.
     */
    public static void setStatus(ImageView tv, int status) {
        switch (status) {
            case 1:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_one);
                break;
            case 2:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_two);
                break;
            case 3:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_three);
                break;
            case 4:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_four);
                break;
            case 5:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_five);
                break;
            case 6:
                tv.setVisibility(View.VISIBLE);
                tv.setImageResource(R.drawable.task_status_six);
                break;
            default:
                tv.setVisibility(View.GONE);
                break;
        }
    }
}
