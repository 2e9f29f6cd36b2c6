package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.netease.kol.activity.SchemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A link into the app (scheme com.netease.kol) relaunches the launcher with the link's query. */
@RunWith(RobolectricTestRunner.class)
// App is still on left-out.txt (its Dagger component needs every injected screen); the link
// entry needs nothing of it.
@Config(application = android.app.Application.class)
public class SchemeActivityTest {

    @Test
    public void linkRelaunchesLauncherWithItsQuery() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.netease.kol://native?page=task&id=42"));
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.netease.kol.activity.SplashActivity", next.getComponent().getClassName());
        assertEquals("page=task&id=42", next.getStringExtra("jumpData"));
    }
}
