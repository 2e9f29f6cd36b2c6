/*
 * Drives the app from its start through product-creator certification and MCN invitation flows,
 * with every request answered by the in-process stub server. Each test first gets state seeded by
 * startAndSignIn (a signed-in user, one game with one condition, one authorised platform), may add
 * more records, and then clicks through real activities, dialogs and fragments. Outcomes are read
 * back from the stub's lists through inviteStatus, certOf and status. The helpers near the end do
 * the shared navigation, and materialsWithAType leaves its form in the materialsForm field for the
 * caller to read afterwards.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.clickRow;
import static com.netease.kol.AppStartTest.lastStarted;
import static com.netease.kol.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity;
import com.netease.kol.adapter.msgcenter.MsgHelperAdapter;
import com.netease.kol.activity.procreator.ProductAuthActivity;
import com.netease.kol.activity.procreator.ProductAuthQAActivity;
import com.netease.kol.activity.procreator.ProductAuthRequestActivity;
import com.netease.kol.activity.procreator.ProductCreatorActivity;
import com.netease.kol.activity.procreator.ProductSubmitDataActivity;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.CreatorRoutes;
import com.netease.kol.stub.GroupRoutes;
import com.netease.kol.stub.MessageRoutes;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.WalletRoutes;
import com.netease.kol.view.dialog.McnInviteConfirmDialog;
import com.netease.kol.vo.procreator.UserAuthCreatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Product-creator certification, from the app's start against the stub server with a
 * user signed in: Mine -> the creator entry lists the games and their certification, a game opens
 * its conditions, and the apply button opens the application, whose submit puts the game under
 * review (the general certification first takes its materials: a creation type and two works);
 * with a condition unmet the page keeps the application closed and the server refuses it.
 * MCN invitations: Mine -> messages -> the MCN account's invitation row -> the invite dialog ->
 * accept (or reject), stored on the server, then the creation info confirmed (update_talent_info),
 * a game added from the picker (game_config/query);
 * an invitation already handled is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatorJobsTest {

    /**
     * Keeps screenshots of the pages passed to record during a test.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the user created in startAndSignIn, used both to seed records and to find this user's
     * certification and invitation records.
     */
    private long userId;

    @Before
    public void startAndSignIn() {
        // Cleared first so lists seeded by an earlier test cannot leak into this one.
        StubServer.state().reset();
        AppStartTest.startStub();
        StubState s = StubServer.state();
        // addUser returns a map; reading "userId" as a Number and taking longValue works whether
        // the stub stored an Integer or a Long.
        userId = ((Number) s.addUser("Mia Chen").get("userId")).longValue();
        CreatorRoutes.define(s);
        // The game g1 has a single "fans" condition whose userIds list holds this user; the tests
        // then treat the real name as the condition that decides whether apply is on.
        s.add(CreatorRoutes.GAMES, StubState.obj("gameType", 2L, "gameId", "g1", "gameName", "Game One",
                "conditions", new ArrayList<>(List.of(StubState.obj("type", "fans",
                        "conditionDescList", new ArrayList<>(List.of("1000 fans on one platform")),
                        "userIds", new ArrayList<>(List.of(userId)))))));
        // the platform the user authorised
        MineRoutes.define(s);
        // authorizeStatus 2 is the value this partner record is seeded with for the signed-in
        // user.
        s.add(MineRoutes.USER_PARTNERS, StubState.obj("userId", userId, "partnerCode", "dy", "partnerName", "Douyin",
                "authorizeStatus", 2L));
        // Signing in comes last so the app's first requests already see the user, games and
        // partner seeded above.
        AppStartTest.signIn(userId);
    }

    @Test
    public void mineCreatorEntryThenApplyForAGame() throws Exception {
        // Giving the wallet account a real name is what sets this test apart from the one that
        // expects the apply view at alpha 0.3.
        WalletRoutes.account(StubServer.state(), userId).put("realName", "Mia Chen");
        ProductAuthRequestActivity request = openConditions();
        // A delta of 0f asks for exactly 1f, so any dimming fails the check.
        assertEquals("every condition met: apply is on", 1f, request.findViewById(2131364234).getAlpha(), 0f);
        screens.record(request);

        assertTrue(request.findViewById(2131364234).performClick());
        // Lets the click's work run before the started ProductAuthActivity is taken up by start.
        AppStartTest.settle(2_000);
        ProductAuthActivity form = start(ProductAuthActivity.class);
        assertEquals("Game One", form.mBinding.tvName.getText().toString());
        assertTrue(form.mBinding.btnSubmit.performClick());
        // Waits until the stub holds a certification with status 1 for this user, with a limit of
        // 10_000.
        AppStartTest.runUntil(() -> status() == 1L, 10_000);
        // Repeating the condition as an assertion makes the test fail here if the wait ended
        // without reaching it.
        assertEquals("under review", 1L, status());
        AppStartTest.settle(2_000);
        // The button text is compared with the app's own string resource, so the check holds in
        // any locale the test runs in.
        assertEquals("the button tells it is being certified",
                form.getString(com.netease.kol.R.string.certificating), form.mBinding.btnSubmit.getText().toString());
        screens.record(form);
    }

    @Test
    public void generalCertificationMaterialsWithTwoWorkLinksAreApplied() throws Exception {
        // materialsWithAType must run first: it both returns the materials page and sets
        // materialsForm, which is read on the next line.
        ProductSubmitDataActivity data = materialsWithAType();
        ProductAuthActivity form = materialsForm;
        // Each pass is expected to append one link row; the new row is read at itemCount - 1,
        // which is position 0 on the first pass and position 1 on the second.
        for (String link : List.of("https://v.example/mia/guide-1", "https://v.example/mia/guide-2")) {
            assertTrue(data.mBinding.flAddLink.performClick());
            // Laid out again on each pass so the row just added has a view holder to look up.
            RecyclerView links = AppStartTest.layout(data.mBinding.rvLink);
            View row = links.findViewHolderForAdapterPosition(links.getAdapter().getItemCount() - 1).itemView;
            ((android.widget.EditText) row.findViewById(R.id.input_field)).setText(link);
        }
        assertEquals("a type, a label and two works: submit is on", 1f, data.mBinding.tvSubmit.getAlpha(), 0f);
        assertTrue(data.mBinding.tvSubmit.performClick());
        AppStartTest.settle(2_000);
        // isFinishing is true once the page has called finish after submitting.
        assertTrue("the materials page closes", data.isFinishing());

        // With the materials recorded, the form's submit goes from 0.3 to full alpha.
        assertEquals("the record is ready: submit is on", 1f, form.mBinding.btnSubmit.getAlpha(), 0f);
        assertTrue(form.mBinding.btnSubmit.performClick());
        // "0" is the gameId materialsWithAType seeds for the general certification.
        AppStartTest.runUntil(() -> certOf("0") != null, 10_000);
        assertEquals("under review", 1L, certOf("0").get("certificatedStatus"));
        // The first materials entry must carry the type alias chosen in the dialog and both links
        // in the order they were typed.
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) certOf("0").get("materialsList")).get(0);
        assertEquals("video", sent.get("createTypeAlias"));
        assertEquals(List.of("https://v.example/mia/guide-1", "https://v.example/mia/guide-2"), sent.get("compositionLinkList"));
    }

    @Test
    public void aMaterialFileIsUploadedAndAppliedWithAWorkLink() throws Exception {
        // The media permissions are granted up front so the file pick does not stop at a
        // permission request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
        ProductSubmitDataActivity data = materialsWithAType();
        // A real file on disk, so its bytes can be compared with what the upload server received.
        java.io.File shot = UploadJobsTest.whiteImage("guide-cover.png");
        UploadJobsTest.pickFromFiles(data, data.mBinding.flAddFile, shot);
        // A single link row is added, so the text goes into the holder at position 0.
        assertTrue(data.mBinding.flAddLink.performClick());
        RecyclerView links = AppStartTest.layout(data.mBinding.rvLink);
        ((android.widget.EditText) links.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.input_field))
                .setText("https://v.example/mia/guide-1");
        assertTrue(data.mBinding.tvSubmit.performClick());
        // Polled instead of a fixed settle, since the page finishes only after the upload and
        // submit complete.
        AppStartTest.runUntil(data::isFinishing, 10_000);
        assertTrue(materialsForm.mBinding.btnSubmit.performClick());
        AppStartTest.runUntil(() -> certOf("0") != null, 10_000);
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) certOf("0").get("materialsList")).get(0);
        Map<?, ?> file = (Map<?, ?>) ((List<?>) sent.get("compositionFileList")).get(0);
        assertEquals("guide-cover.png", file.get("name"));
        // The upload is looked up by the url the client put in the materials, which ties the sent
        // record to the stored bytes.
        Map<String, Object> upload = com.netease.kol.stub.UploadRoutes.uploadAt(StubServer.state(), (String) file.get("url"));
        assertNotNull("the upload server holds the file", upload);
        // A byte-for-byte comparison with the file on disk, not only a matching name.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(shot.toPath()), (byte[]) upload.get("data"));
    }

    @Test
    public void aCertifiedCreatorSeesTheMaterialsSent() throws Exception {
        StubState s = StubServer.state();
        // The general certification under gameId "0", together with its one creation type and
        // label, so the record can be shown by name.
        s.add(CreatorRoutes.GAMES, StubState.obj("gameType", 1L, "gameId", "0", "gameName", "Creator"));
        s.add(CreatorRoutes.CREATE_TYPES, StubState.obj("gameType", 1L, "name", "Video", "alias", "video",
                "labels", new ArrayList<>(List.of(StubState.obj("name", "Guides", "alias", "guide")))));
        // certify creates the certification record that certOf finds on the next line.
        CreatorRoutes.certify(s, userId, "0");
        // The materials are attached directly to the stored record, standing for what the user
        // sent earlier.
        certOf("0").put("materialsList", new ArrayList<>(List.of(StubState.obj("createTypeAlias", "video",
                "labelAlias", new ArrayList<>(List.of("guide")), "compositionLinkList",
                new ArrayList<>(List.of("https://v.example/mia/guide-1", "https://v.example/mia/guide-2"))))));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue(((MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().clProductAuth.performClick());
        AppStartTest.settle(2_000);
        ProductCreatorActivity creator = start(ProductCreatorActivity.class);
        // This test uses firstRecyclerView, while conditionsPage picks games from
        // secondRecyclerView.
        assertTrue(clickRow(creator.mBinding.firstRecyclerView, 0)); // the certification held
        AppStartTest.settle(2_000);
        ProductAuthActivity form = start(ProductAuthActivity.class);
        RecyclerView records = AppStartTest.layout(form.mBinding.rvData);
        // The predicate accepts every view, so all texts of the record rows are gathered.
        List<String> texts = AppStartTest.texts(records, v -> true);
        assertTrue("the record sent, with its type and label: " + texts, texts.containsAll(List.of("Guides", "Video")));
        // isShown is false when flBottom or any of its parents is hidden.
        assertFalse("certified: nothing more to submit", form.mBinding.flBottom.isShown());
    }

    @Test
    public void theQuestionsPageOpensFromTheConditionsAndBackClosesIt() throws Exception {
        ProductAuthRequestActivity request = openConditions();
        // The view id is used as it stands and is not resolved through R.
        assertTrue(request.findViewById(2131362928).performClick()); // the Q&A row
        ProductAuthQAActivity qa = start(ProductAuthQAActivity.class);
        // The back button's id comes from the com.netease.mpay R class, not the app's own.
        assertTrue(qa.findViewById(com.netease.mpay.R.id.ivBack).performClick());
        assertTrue("back closes it", qa.isFinishing());
    }

    /**
     * No real name is put on the wallet account here, unlike in mineCreatorEntryThenApplyForAGame.
     */
    @Test
    public void withoutARealNameTheApplicationStaysClosedAndTheServerRefusesIt() throws Exception {
        ProductAuthRequestActivity request = openConditions();
        // A tolerance of 0.001 allows float rounding around 0.3.
        assertEquals("a condition unmet: apply is dimmed", 0.3f, request.findViewById(2131364234).getAlpha(), 0.001f);
        assertTrue(request.findViewById(2131364234).performClick());
        AppStartTest.settle(1_000);
        // lastStarted returns null here because the click started no ProductAuthActivity.
        assertNull("the application does not open", lastStarted(ProductAuthActivity.class));

        // The same application sent anyway is refused, and nothing is stored.
        ProductAuthActivity form = Robolectric.buildActivity(ProductAuthActivity.class,
                new Intent(request, ProductAuthActivity.class).putExtra("key_data",
                        new UserAuthCreatorBean(2, "Game One", "g1", "", 0, null, false))).setup().get();
        // The form is built straight from an Intent carrying the g1 bean under "key_data", so
        // submit is sent without passing the conditions page.
        assertTrue(form.mBinding.btnSubmit.performClick());
        AppStartTest.settle(5_000);
        // status() gives 0 when the stub holds no certification for this user, which shows nothing
        // was stored.
        assertEquals(0L, status());
        // The call log proves the apply request did reach the server, so the zero status comes
        // from a refusal and not from a request never sent; on failure the message prints every
        // call.
        assertTrue(StubServer.calls().toString(), StubServer.calls().stream()
                .anyMatch(c -> c.startsWith("POST " + StubServer.API_PREFIX + "/trumpet/authorCertification/apply")));
    }

    @Test
    public void anUnmetRealNameOpensItsFormFromTheConditionsAndBackApplyIsOn() throws Exception {
        // The controller is kept, not only the activity, so the test can step the page's lifecycle
        // by hand.
        org.robolectric.android.controller.ActivityController<ProductAuthRequestActivity> page = conditionsPage(0);
        ProductAuthRequestActivity request = page.get();
        // Dimmed because no real name is on the account yet.
        assertEquals(0.3f, request.findViewById(2131364234).getAlpha(), 0.001f);
        assertTrue(request.findViewById(2131364456).performClick()); // the real name's status
        // Pausing and stopping the page mirrors it going to the background while the real-name
        // form is in front.
        page.pause().stop();
        com.netease.kol.activity.wallet.RealNameAuthActivity realName = start(com.netease.kol.activity.wallet.RealNameAuthActivity.class);
        realName.mBinding.emailInput.setText("Mia Chen");
        // The identity number string is entered into codeInput exactly as it stands.
        realName.mBinding.codeInput.setText("110101199003074514");
        assertTrue(realName.mBinding.submitText.performClick());
        // The real-name form finishes once the stub has accepted the submission.
        AppStartTest.runUntil(realName::isFinishing, 10_000);
        page.restart().start().resume(); // back on the conditions: asked again
        AppStartTest.settle(5_000);
        // After the conditions are asked for again, the real name now counts, so apply returns to
        // full alpha.
        assertEquals("every condition met: apply is on", 1f, request.findViewById(2131364234).getAlpha(), 0f);
    }

    @Test
    public void mcnInvitationMessageThenAcceptInTheInviteDialog() throws Exception {
        // One extra MCN is named, so two invitations exist: Star MCN under mcnId 7 and Moon MCN
        // under mcnId 8.
        MsgCreateHelperActivity helper = openMcnInvitation("Moon MCN");
        RecyclerView rows = AppStartTest.layout(messageList(helper.getWindow().getDecorView()));
        // Row 0 is expected to hold the newest invitation (Star MCN) and row 1 the older Moon MCN
        // one, whose createTime is 0.
        List<String> star = AppStartTest.texts(rows.findViewHolderForAdapterPosition(0).itemView);
        List<String> moon = AppStartTest.texts(rows.findViewHolderForAdapterPosition(1).itemView);
        List<Map<String, Object>> sent = StubServer.state().list(MessageRoutes.MESSAGES);
        // The expected time is read from the stored message, so the check does not depend on how
        // the stub formats it; each row must also leave out the other MCN's name.
        assertTrue("the newest invitation's MCN, text, time and answers: " + star, star.containsAll(List.of("Star MCN",
                "Star MCN invites you", sent.get(0).get("createTimeStr"), helper.getString(R.string.msg_center_rule_accept),
                helper.getString(R.string.msg_center_rule_refuse))) && !star.contains("Moon MCN"));
        assertTrue("the other shows its own: " + moon, moon.containsAll(List.of("Moon MCN", "Moon MCN invites you",
                sent.get(1).get("createTimeStr"))) && !moon.contains("Star MCN"));
        // rowView always picks row 0, so this answers Star MCN's invitation.
        assertTrue(rowView(helper, R.id.tvConfirm).performClick());
        AppStartTest.settle(3_000);
        McnInviteConfirmDialog dialog = (McnInviteConfirmDialog) ShadowDialog.getLatestDialog();
        // 100 is the dialog type shown for accepting an invitation.
        assertEquals("no MCN yet: the invitation asks to accept", 100, dialog.getType());
        assertTrue(dialog.findViewById(R.id.tvConfirm).performClick());
        // inviteStatus reads the first invite stored for this user, which is Star MCN's, since
        // openMcnInvitation adds it before the others.
        AppStartTest.runUntil(() -> inviteStatus() == 1L, 10_000);
        assertEquals("accepted", 1L, inviteStatus());
        AppStartTest.settle(3_000);
        assertNotNull("the creation info asked next",
                helper.getSupportFragmentManager().findFragmentByTag("CreationInfoConfirmDialog"));
        screens.record(helper);

        // Fetched again by tag because the sheet is a fragment of the helper page, not a dialog
        // that ShadowDialog tracks.
        androidx.fragment.app.Fragment info = helper.getSupportFragmentManager().findFragmentByTag("CreationInfoConfirmDialog");
        assertTrue(info.requireView().findViewById(R.id.fl_add_game).performClick()); // the game picker
        AppStartTest.settle(2_000);
        // The picker is a child of the creation-info sheet, so it is looked up in the sheet's
        // child fragment manager.
        assertNotNull(info.getChildFragmentManager().findFragmentByTag("McnGamesSelectDialog"));
        Activity turned = AppStartTest.controllerOf(helper).recreate().get(); // a rotation
        AppStartTest.settle(2_000);
        // The old reference belongs to the destroyed activity, so the sheet is looked up again on
        // the recreated one.
        info = ((MsgCreateHelperActivity) turned).getSupportFragmentManager().findFragmentByTag("CreationInfoConfirmDialog");
        assertNull("the picker, its games and callback lost, closes",
                info.getChildFragmentManager().findFragmentByTag("McnGamesSelectDialog"));
    }

    @Test
    public void afterAcceptingTheCreationInfoIsConfirmedWithoutAGame() throws Exception {
        // The invite is seeded holding two games: G37 (Moon Racer) and G12 (Star Road).
        androidx.fragment.app.DialogFragment info = acceptedWithGames("G37", "G12");
        // The map is held and polled further down, so the check relies on the stub updating this
        // stored record in place.
        Map<String, Object> invite = StubServer.state().list(CreatorRoutes.MCN_INVITES).get(0);
        View sheet = info.requireView();
        RecyclerView games = AppStartTest.layout(sheet.findViewById(2131363864));
        // The list order follows the invite's gameIds: G37 first, then G12.
        assertEquals("the talent's games", List.of("Moon Racer", "Star Road"), AppStartTest.texts(games, v -> true));
        // The address seeded on the invite shows as one province/city/district string.
        assertTrue(AppStartTest.texts(sheet).contains("Zhejiang/Hangzhou/Binjiang"));
        assertTrue(clickRow(games, 1)); // Star Road taken off
        AppStartTest.settle(1_000);
        // Moves the main looper's clock on by 600 ms, so work posted on it with a delay runs
        // before the next click.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(sheet.findViewById(2131364295).performClick());
        // Star Road was taken off, so only G37 should be stored.
        AppStartTest.runUntil(() -> List.of("G37").equals(invite.get("gameIds")), 10_000);
        assertEquals("stored: one game", List.of("G37"), invite.get("gameIds"));
        // The district is sent back unchanged, as seeded in acceptedWithGames.
        assertEquals("Binjiang", invite.get("district"));
        AppStartTest.settle(2_000);
        // isAdded turns false once the sheet is dismissed.
        assertFalse("the sheet closes", info.isAdded());
    }

    @Test
    public void afterAcceptingAGameIsAddedFromThePicker() throws Exception {
        // The talent starts with G37 alone, so G12 is the only game the picker can add.
        androidx.fragment.app.DialogFragment info = acceptedWithGames("G37");
        Map<String, Object> invite = StubServer.state().list(CreatorRoutes.MCN_INVITES).get(0);
        View sheet = info.requireView();
        assertTrue(sheet.findViewById(2131362358).performClick()); // add a game
        // The picker's request is written out as the stub logs it, API prefix included.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/game_config/query"), 10_000);
        AppStartTest.settle(2_000);
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                info.getChildFragmentManager().findFragmentByTag("McnGamesSelectDialog");
        // This recyclerView id also comes from the com.netease.mpay R class.
        RecyclerView all = AppStartTest.layout(picker.requireView().findViewById(com.netease.mpay.R.id.recyclerView));
        // Both games seeded by addGame are offered, including the one the talent already holds.
        assertEquals("every game offered", List.of("Moon Racer", "Star Road"), AppStartTest.texts(all, v -> true));
        assertTrue(clickRow(all, 1)); // Star Road picked
        // After the click on the picker's titleView, the sheet's list is expected to show the
        // added game.
        assertTrue(picker.requireView().findViewById(com.netease.mpay.R.id.titleView).performClick());
        AppStartTest.settle(1_000);
        RecyclerView games = AppStartTest.layout(sheet.findViewById(2131363864));
        assertEquals("the talent's games", List.of("Moon Racer", "Star Road"), AppStartTest.texts(games, v -> true));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(sheet.findViewById(2131364295).performClick());
        // The stored order is the held game first and then the picked one.
        AppStartTest.runUntil(() -> List.of("G37", "G12").equals(invite.get("gameIds")), 10_000);
        assertEquals("stored: both games", List.of("G37", "G12"), invite.get("gameIds"));
    }

    @Test
    public void rejectedInvitationIsStoredAndAcceptingItLaterIsRefused() throws Exception {
        // No other MCNs are named, so the list has one row, Star MCN's.
        MsgCreateHelperActivity helper = openMcnInvitation();
        assertTrue(rowView(helper, R.id.tvRefuse).performClick());
        AppStartTest.settle(2_000);
        McnInviteConfirmDialog reject = (McnInviteConfirmDialog) ShadowDialog.getLatestDialog();
        // 102 is the dialog type shown when the refuse action is taken.
        assertEquals(102, reject.getType());
        assertTrue(reject.findViewById(R.id.tvConfirm).performClick());
        // 2 is the status the stub stores for a rejected invitation.
        AppStartTest.runUntil(() -> inviteStatus() == 2L, 10_000);
        assertEquals("rejected", 2L, inviteStatus());
        AppStartTest.settle(3_000);

        // The same invitation accepted afterwards is refused; the toast tells why.
        assertTrue(rowView(helper, R.id.tvConfirm).performClick());
        // The accept dialog still opens; the refusal arrives only as the server's reply.
        AppStartTest.settle(3_000);
        McnInviteConfirmDialog accept = (McnInviteConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, accept.getType());
        assertTrue(accept.findViewById(R.id.tvConfirm).performClick());
        // Waits for the server's message to appear as the latest toast.
        AppStartTest.runUntil(() -> "invitation already handled".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals("invitation already handled", ShadowToast.getTextOfLatestToast());
        // The failed accept leaves the stored status unchanged.
        assertEquals("still rejected", 2L, inviteStatus());
    }

    @Test
    public void agreeingToTheMcnServiceRulesTicksThemOnTheInvitation() throws Exception {
        // Defines the guide routes the rules dialog loads its content from.
        GroupRoutes.define(StubServer.state());
        List<Map<String, Object>> sections = new ArrayList<>();
        // Forty sections make the rules long enough for the scroll view to have an end to reach.
        for (int i = 1; i <= 40; i++) sections.add(StubState.obj("title", "Rule " + i, "status", 1L));
        // The first section gets a distinct title so the dialog's content can be recognised.
        sections.set(0, StubState.obj("title", "Fair split", "status", 1L));
        StubServer.state().add(GroupRoutes.GUIDES, StubState.obj("configType", 8L, "title", "MCN service rules", "status", 1L,
                "contentConfigDtoList", sections));
        MsgCreateHelperActivity helper = openMcnInvitation();
        assertFalse("not agreed yet", ((android.widget.CompoundButton) rowView(helper, R.id.cbRule)).isChecked());
        assertTrue(rowView(helper, R.id.tvMcnServeRule).performClick());
        AppStartTest.settle(2_000);
        androidx.fragment.app.DialogFragment rules = (androidx.fragment.app.DialogFragment)
                helper.getSupportFragmentManager().findFragmentByTag("McnServiceDialog");
        assertTrue(AppStartTest.texts(rules.requireView()).contains("Fair split"));
        // Moves the looper clock on before the click, as in the creation-info tests.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(rules.requireView().findViewById(R.id.tvAgree).performClick());
        AppStartTest.settle(1_000);
        // The dialog stays added because agree is ignored until the rules have been scrolled to
        // their end.
        assertTrue("the rules not read to their end: agree waits", rules.isAdded());
        androidx.core.widget.NestedScrollView scroll = rules.requireView().findViewById(R.id.scrollView);
        // Scrolls to the last reachable offset, child height minus viewport height; for example a
        // 3000-high child in a 1920-high view gives 1080.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(rules.requireView().findViewById(R.id.tvAgree).performClick());
        AppStartTest.settle(2_000);
        // Agreeing closes the dialog and ticks cbRule on the invitation row.
        assertTrue("agreed: the rule is ticked", ((android.widget.CompoundButton) rowView(helper, R.id.cbRule)).isChecked());
        assertTrue(rowView(helper, R.id.tvConfirm).performClick());
        AppStartTest.settle(2_000);
        // With the rule ticked, confirm opens the accept dialog, type 100.
        assertEquals(100, ((McnInviteConfirmDialog) ShadowDialog.getLatestDialog()).getType());
    }

    // ---------------------------------------------------------------- helpers

    /** Mine tab -> the creator entry -> the game's row -> its conditions page. */
    private ProductAuthRequestActivity openConditions() throws Exception {
        // Row 0 of the games list.
        return openConditions(0);
    }

    /** As openConditions(), through the row of the list at {@code row}. */
    private ProductAuthRequestActivity openConditions(int row) throws Exception {
        return conditionsPage(row).get();
    }

    /** As openConditions(row), the page's controller. */
    private org.robolectric.android.controller.ActivityController<ProductAuthRequestActivity> conditionsPage(int row) throws Exception {
        // Each call starts MainActivity afresh, so the tests do not depend on any page left open.
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        lastStarted(ProductCreatorActivity.class);
        assertTrue(mine.getBinding().clProductAuth.performClick());
        AppStartTest.settle(2_000);
        ProductCreatorActivity creator = start(ProductCreatorActivity.class);
        RecyclerView games = creator.mBinding.secondRecyclerView;
        // The game list loads asynchronously, so this waits for rows, with a limit of 5_000.
        AppStartTest.runUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0, 5_000);
        // Every game seeded in the stub must appear as a row.
        assertEquals("the games to certify for", StubServer.state().list(CreatorRoutes.GAMES).size(), games.getAdapter().getItemCount());
        screens.record(creator);
        assertTrue(clickRow(games, row));
        AppStartTest.settle(2_000);
        // setUp hands back a controller, which conditionsPage's callers use to step the page's
        // lifecycle.
        org.robolectric.android.controller.ActivityController<ProductAuthRequestActivity> request =
                AppStartTest.setUp(ProductAuthRequestActivity.class);
        // Gives the conditions page time to load the game's conditions before the alpha checks.
        AppStartTest.settle(10_000);
        return request;
    }

    /**
     * Set by materialsWithAType and read afterwards by its callers; null until that helper has
     * run.
     */
    private ProductAuthActivity materialsForm;

    /** With a real name: the general certification's application -> add materials -> the type "Guides" chosen (the form kept in materialsForm). */
    private ProductSubmitDataActivity materialsWithAType() throws Exception {
        StubState s = StubServer.state();
        // The real name meets the condition that would otherwise keep apply dimmed.
        WalletRoutes.account(s, userId).put("realName", "Mia Chen");
        // The general certification uses gameId "0" and gameType 1, and the g1 game from setup
        // stays in the list.
        s.add(CreatorRoutes.GAMES, StubState.obj("gameType", 1L, "gameId", "0", "gameName", "Creator"));
        s.add(CreatorRoutes.CREATE_TYPES, StubState.obj("gameType", 1L, "name", "Video", "alias", "video",
                "labels", new ArrayList<>(List.of(StubState.obj("name", "Guides", "alias", "guide")))));
        ProductAuthRequestActivity request = openConditions(0); // the general certification comes first
        assertTrue(request.findViewById(2131364234).performClick());
        AppStartTest.settle(2_000);
        materialsForm = start(ProductAuthActivity.class);
        // Before any materials are added the form's submit sits at 0.3 alpha.
        assertEquals("no materials yet: submit is dimmed", 0.3f, materialsForm.mBinding.btnSubmit.getAlpha(), 0.001f);
        // clAdd opens the materials page, picked up by start on the next line.
        assertTrue(materialsForm.mBinding.clAdd.performClick());
        ProductSubmitDataActivity data = start(ProductSubmitDataActivity.class);
        assertTrue(clickRow(data.mBinding.rvLabel, 0)); // add the creation type
        AppStartTest.settle(1_000);
        // The creation-type picker is a fragment of the materials page, found by its tag.
        View types = ((androidx.fragment.app.DialogFragment) data.getSupportFragmentManager()
                .findFragmentByTag("CreateTypeDialog")).requireView();
        assertTrue(clickRow(types.findViewById(2131363906), 0)); // Guides
        // Confirms the chosen type in the dialog.
        assertTrue(types.findViewById(2131364295).performClick());
        AppStartTest.settle(1_000);
        return data;
    }

    /**
     * An MCN's invitation to Mia as a message of the MCN account (and an older one from each of the
     * other MCNs named); Mine -> messages -> that account.
     */
    private MsgCreateHelperActivity openMcnInvitation(String... otherMcns) throws Exception {
        StubState s = StubServer.state();
        // The Star MCN invite, mcnId 7, always exists and is added first, so index 0 of
        // MCN_INVITES and row 0 of the list both refer to it.
        s.add(CreatorRoutes.MCN_INVITES, StubState.obj("mcnId", 7L, "mcnName", "Star MCN", "userId", userId));
        MessageRoutes.define(s);
        // The helper account and its messages share notificationType 5, which puts the invitations
        // under this one account.
        s.add(MessageRoutes.NOTIFICATIONS, StubState.obj("notificationName", "MCN helper", "notificationType", 5L));
        // addMessage returns the stored message map, so the MCN id and sender name are merged into
        // it.
        MessageRoutes.addMessage(s, userId, "notice", 5L, "Star MCN invites you", "Star MCN invites you", "")
                .putAll(StubState.obj("mcnId", 7L, "replyNickname", "Star MCN"));
        for (int i = 0; i < otherMcns.length; i++) {
            // Extra MCNs take ids 8, 9 and on, for example 8 for a single extra name.
            s.add(CreatorRoutes.MCN_INVITES, StubState.obj("mcnId", 8L + i, "mcnName", otherMcns[i], "userId", userId));
            // createTime 0 makes these messages the earliest, and the index suffix keeps their
            // time strings distinct for up to ten names.
            MessageRoutes.addMessage(s, userId, "notice", 5L, otherMcns[i] + " invites you", otherMcns[i] + " invites you", "")
                    .putAll(StubState.obj("mcnId", 8L + i, "replyNickname", otherMcns[i], "createTime", 0L, "createTimeStr", "1970-01-01 08:0" + i));
        }
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        lastStarted(MsgCenterHomeActivity.class);
        assertTrue(mine.getBinding().ivMineMsg.performClick());
        MsgCenterHomeActivity home = start(MsgCenterHomeActivity.class);
        RecyclerView accounts = home.binding.recyclerView;
        // Only the MCN helper account is expected on the message home page.
        assertEquals("the MCN account", 1, accounts.getAdapter().getItemCount());
        assertTrue(clickRow(accounts, 0));
        MsgCreateHelperActivity helper = start(MsgCreateHelperActivity.class);
        RecyclerView rows = messageList(helper.getWindow().getDecorView());
        assertNotNull("the account's messages", rows);
        // The account's messages load asynchronously, so this waits until at least one row exists.
        AppStartTest.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5_000);
        // One row for Star MCN plus one row for each extra MCN named.
        assertEquals("the invitations", 1 + otherMcns.length, rows.getAdapter().getItemCount());
        return helper;
    }

    /** A view of the invitation row, as laid out on screen. */
    private static View rowView(Activity helper, int id) {
        // Measured and laid out at a fixed 1080 by 1920 size so row 0 has a view holder even when
        // no layout pass has run.
        RecyclerView rows = messageList(helper.getWindow().getDecorView());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Always row 0, the Star MCN invitation.
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * Depth-first search for the RecyclerView whose adapter is a MsgHelperAdapter; the first match
     * in child order wins, and null means none was found.
     */
    private static RecyclerView messageList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MsgHelperAdapter) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = messageList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Status of the first invite stored for this user, or -1 when the user has none.
     */
    private long inviteStatus() {
        for (Map<String, Object> i : StubServer.state().list(CreatorRoutes.MCN_INVITES)) {
            if (((Number) i.get("userId")).longValue() == userId) return ((Number) i.get("inviteStatus")).longValue();
        }
        return -1L;
    }

    /**
     * Finds the certification for gameId; String.valueOf lets ids stored as numbers or strings
     * both match, and null means none.
     */
    private Map<String, Object> certOf(String gameId) {
        for (Map<String, Object> c : StubServer.state().list(CreatorRoutes.CERTS)) {
            if (gameId.equals(String.valueOf(c.get("gameId")))) return c;
        }
        return null;
    }

    /**
     * Status of the first certification stored for this user, or 0 when there is none.
     */
    private long status() {
        for (Map<String, Object> c : StubServer.state().list(CreatorRoutes.CERTS)) {
            if (((Number) c.get("userId")).longValue() == userId) return ((Number) c.get("certificatedStatus")).longValue();
        }
        return 0L;
    }

    /** Two games; the MCN invitation (the talent holding the given games, an address) accepted: the creation-info sheet that follows. */
    private androidx.fragment.app.DialogFragment acceptedWithGames(String... gameIds) throws Exception {
        StubState s = StubServer.state();
        // These two games are what the creation-info sheet and the picker name.
        s.addGame("G37", "Moon Racer");
        s.addGame("G12", "Star Road");
        MsgCreateHelperActivity helper = openMcnInvitation();
        // The address and games are put on the stored invite after it exists and before accepting,
        // so the sheet opens with them.
        s.list(CreatorRoutes.MCN_INVITES).get(0).putAll(StubState.obj("province", "Zhejiang", "city", "Hangzhou", "district", "Binjiang",
                "gameIds", new ArrayList<>(List.of(gameIds))));
        assertTrue(rowView(helper, R.id.tvConfirm).performClick());
        AppStartTest.settle(3_000);
        // The latest dialog is the accept dialog opened by the click above.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick());
        // Waits for the stub to store the acceptance before looking up the sheet.
        AppStartTest.runUntil(() -> inviteStatus() == 1L, 10_000);
        AppStartTest.settle(3_000);
        androidx.fragment.app.DialogFragment info = (androidx.fragment.app.DialogFragment)
                helper.getSupportFragmentManager().findFragmentByTag("CreationInfoConfirmDialog");
        assertNotNull("the creation info asked next", info);
        return info;
    }

}
