/*
 * Entry point for links from outside the app. It relaunches the app's own launch activity with
 * clear-top and single-top flags and passes the link's query string as the "jumpData" extra.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class SchemeActivity extends Activity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Only a link that has a query part passes anything on; otherwise the launch activity
        // starts with no jumpData.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getQuery() != null) {
            getIntent().getData();
            intent.putExtra("jumpData", getIntent().getData().getQuery());
        }
        startActivity(intent);
    }
}
