/*
 * Rating dialog built and shown in its constructor. Tapping one of five score views selects it and
 * records its score. Submit passes the score to the callback and closes the dialog.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.databinding.CourseEvaluateDialogBinding;

/**
 * Course rating: one of five scores is picked and the submit button hands it to the callback. The
 * dialog shows itself when created.
 */
public class CourseEvaluateDialog extends Dialog {

    public interface CallBack {
        void callBack(int score);
    }

    /**
     * Stays 0 until a score is tapped; tapped scores run from 1 to 5.
     */
    private int score;

    public CourseEvaluateDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        CourseEvaluateDialogBinding binding = CourseEvaluateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView[] scores = {binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        for (int i = 0; i < scores.length; i++) {
            // Maps index to score, so tv1 gives 1 and tv5 gives 5.
            final int value = i + 1;
            scores[i].setOnClickListener(v -> {
                score = value;
                for (TextView tv : scores) {
                    // Only the tapped view stays selected.
                    tv.setSelected(tv == v);
                }
            });
        }
        binding.tvEvaluate2.setOnClickListener(v -> {
            // Submit does nothing until a score is picked, so the callback never receives 0.
            if (score == 0) {
                return;
            }
            callBack.callBack(score);
            dismiss();
        });
        show();
    }
}
