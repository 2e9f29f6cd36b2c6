/*
 * Builds and shows short toasts with a custom layout near the top of the screen. Both public
 * methods go through initToast, which starts from a standard Toast and swaps in the inflated view.
 */
package com.netease.kol.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.kol.R;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        @SuppressLint("ShowToast") Toast toast = initToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showImageShort(CharSequence text, int toastType) {
        @SuppressLint("ShowToast") Toast toast = initToast(text, Toast.LENGTH_SHORT, toastType);
        toast.show();
    }

    /**
     * Only the first type value is read, and it may be omitted. If inflating or styling throws,
     * the error is logged and the plain makeText toast is returned, so callers still get one to
     * show.
     */
    private static Toast initToast(CharSequence text, int duration, int... toastType) {
        Toast toast = Toast.makeText(AppUtils.getContext(), text, duration);
        try {
            LayoutInflater inflater = ((LayoutInflater) AppUtils.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            //通过LayoutInflater的方式获取View
            View view = inflater.inflate(R.layout.kol_toast, null);
            TextView tv = view.findViewById(R.id.tv_text);
            tv.setText(text);

            // Without a type the icon keeps its layout state; with one it becomes visible, and
            // codes 0, 1 or 2 each set an image.
            if (toastType.length > 0) {
                ImageView icon = view.findViewById(R.id.iv_icon);
                icon.setVisibility(View.VISIBLE);
                switch (toastType[0]) {
                    case 1:
                        icon.setImageResource(R.mipmap.shibai_20);
                        break;
                    case 2:
                        icon.setImageResource(R.mipmap.ic_success_arrow_green);
                        break;
                    case 0:
                        icon.setImageResource(R.mipmap.toast_success);
                        break;
                }
            }
            // Y offset is the dp_96 dimension as an int, measured down from the top.
            toast.setGravity(Gravity.TOP, 0, AppUtils.getDimension2Int(R.dimen.dp_96));
            toast.setView(view);
        }catch (Exception e) {
            Log.e("initToast: ", e.getMessage());
        }

        return toast;
    }
}
