/*
 * Runs one of four UI actions picked by type against target: show the soft keyboard for a view,
 * close a JsBridgeGlobalHandler's host, dismiss loading on a TaskRankingActivity, or set a
 * TextView's background to a grey color. target must be the class the chosen case casts to, or run
 * throws ClassCastException; any other type value does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kolcommunity.R;

public final class TypedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TypedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //参数1为目标view，参数2是一个flag
                imm.showSoftInput(view, 0);
                break;

            case 2:
                // A null host is skipped, so this case does nothing rather than throw when no host
                // is set.
                JsBridgeGlobalHandler.JsBridgeHost host = ((JsBridgeGlobalHandler) target).host;
                if (host != null) {
                    host.close();
                }
                break;

            case 3:
                TaskRankingActivity taskRankingActivity = (TaskRankingActivity) target;
                // Checks target under the label "this$0" before dismissLoading is called on it.
                ParamChecks.checkParamNotNull(taskRankingActivity, "this$0");
                taskRankingActivity.dismissLoading();
                break;

            case 4:
                TextView textView = (TextView) target;
                ParamChecks.checkParamNotNull(textView, "$tvContent");
                // The color is resolved through the TextView's own context, so that context's
                // resources decide the value of c_grey_9.
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.c_grey_9));
                break;

        }
    }
}
