/*
 * Follows app links from the outside in. follow builds SchemeActivity with a VIEW intent and
 * returns the intent it starts, which each test either checks or feeds into the start flow. That
 * intent targets SplashActivity with the link's query as jumpData. Once the start reaches
 * MainActivity, the query's page decides what opens, and an unknown page leaves the home tab
 * selected.
 */
package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.SchemeActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/**
 * A link into the app (scheme com.netease.kol) relaunches the launcher with the link's query; after
 * the start, MainActivity opens the link's page= route (DeepLinkRouter); page=customerService opens it on
 * the Mine tab's helpdesk dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {
    @Before
    public void startStubServer() {
        // Every test needs the demo stub running before any activity starts.
        AppStartTest.startDemo();
    }

    @Test
    public void linkRelaunchesLauncherWithItsQuery() {
        Intent next = follow("com.netease.kol://native?page=task&id=42");
        assertEquals("com.netease.kol.activity.SplashActivity", next.getComponent().getClassName());
        // Only the query after native? is handed on, unchanged: page=task&id=42.
        assertEquals("page=task&id=42", next.getStringExtra("jumpData"));
    }

    @Test
    public void linkOpensItsPageAfterTheStart() throws Exception {
        MainActivity main = StartJobsTest.startThroughAgreement(follow("com.netease.kol://native?page=wallet"), true);

        // After the full start, the first activity MainActivity starts is the page the wallet link
        // named.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link's page was opened", opened);
        assertEquals(PersonalPurseActivity.class.getName(), opened.getComponent().getClassName());

        // the customer service link: the app opens on the Mine tab's helpdesk dialog, of the configured entry
        MineRoutes.define(StubServer.state());
        StubServer.state().add(MineRoutes.CS_CONFIGS, Map.of("position", 1L, "title", "Creator helpdesk", "remark", "Add us on WeChat"));
        // The agreement was accepted in the first half of the test, so the splash is built
        // directly from the new link.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, follow("com.netease.kol://native?page=customerService")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100)); // the splash's 2 s delay (the agreement was accepted)
        // The splash's recorded intent carries jumpData on to MainActivity.
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The helpdesk dialog needs its config, so the test waits for get_cs_config to be
        // requested before looking for the dialog.
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/mypage/get_cs_config"), 10_000);
        AppStartTest.settle(3_000);
        // Filtered by type because other dialogs may be shown on start.
        Dialog helpdesk = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareImageDialog).findFirst().orElse(null);
        assertTrue("the helpdesk dialog opens: " + helpdesk, helpdesk != null && helpdesk.isShowing());
        assertEquals("Creator helpdesk", ((TextView) helpdesk.findViewById(com.netease.mpay.R.id.tv_title)).getText().toString());
    }

    @Test
    public void linkToAnUnknownPageStaysOnTheTabs() throws Exception {
        MainActivity main = StartJobsTest.startThroughAgreement(follow("com.netease.kol://native?page=noSuchPage"), true);

        // Null means MainActivity started nothing for the unknown page.
        assertNull("no page is opened", shadowOf(main).getNextStartedActivity());
        assertEquals(main.homeTabIndex, main.currentTab);
    }

    /** Opens the link as Android does (VIEW on SchemeActivity) and returns the intent it starts. */
    private static Intent follow(String link) {
        // The link goes through setup so SchemeActivity handles it as on a real launch.
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A link that starts nothing fails here instead of as a null pointer in the caller.
        assertNotNull(next);
        return next;
    }
}
