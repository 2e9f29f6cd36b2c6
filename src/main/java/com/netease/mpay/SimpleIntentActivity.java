package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.IntentData;

/**
 * Only parses the launching intent, then closes the page.
 */
public class SimpleIntentActivity extends PageDelegate<IntentData> {

    public SimpleIntentActivity(FragmentActivity activity) {
         super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return new IntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes right after the base onCreate, so no content view is ever set.
        activity.finish();
    }
}
