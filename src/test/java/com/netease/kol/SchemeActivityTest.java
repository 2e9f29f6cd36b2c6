package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.SchemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A link into the app (scheme com.netease.kol) relaunches the launcher with the link's query; after
 * the start, MainActivity opens the link's page= route (DeepLinkRouter).
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {
    @Before
    public void startStubServer() {
        AppStartTest.startDemo();
    }

    @Test
    public void linkRelaunchesLauncherWithItsQuery() {
        Intent next = follow("com.netease.kol://native?page=task&id=42");
        assertEquals("com.netease.kol.activity.SplashActivity", next.getComponent().getClassName());
        assertEquals("page=task&id=42", next.getStringExtra("jumpData"));
    }

    @Test
    public void linkOpensItsPageAfterTheStart() throws Exception {
        MainActivity main = StartJobsTest.startThroughAgreement(follow("com.netease.kol://native?page=wallet"), true);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link's page was opened", opened);
        assertEquals(PersonalPurseActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void linkToAnUnknownPageStaysOnTheTabs() throws Exception {
        MainActivity main = StartJobsTest.startThroughAgreement(follow("com.netease.kol://native?page=noSuchPage"), true);

        assertNull("no page is opened", shadowOf(main).getNextStartedActivity());
        assertEquals(main.homeTabIndex, main.currentTab);
    }

    /** Opens the link as Android does (VIEW on SchemeActivity) and returns the intent it starts. */
    private static Intent follow(String link) {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
