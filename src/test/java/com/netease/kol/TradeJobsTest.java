/*
 * Drives the trade-order screens end to end under Robolectric against the in-process stub server,
 * then checks both what the screens show and what the stub recorded. Each test starts from a reset
 * stub holding one trade order and one certified creator who is signed in. Started screens are not
 * launched by themselves: a test reads the started intent with nextStarted, builds the activity
 * from it, and settles the main looper between steps. The helpers chain: openPaperTab leads to
 * openDetail, which leads to openApplyForm, while openBoard leads to openWorkDataPage and
 * fillWorkData. The count helper counts stub calls by method and path to prove what was sent and
 * what was not.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.clickRow;
import static com.netease.kol.AppStartTest.layout;
import static com.netease.kol.AppStartTest.openBoard;
import static com.netease.kol.AppStartTest.texts;
import static com.netease.kol.AppStartTest.id;
import static com.netease.kol.AppStartTest.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.trade.TradeApplyManageActivity;
import com.netease.kol.activity.trade.TradeOderListActivity;
import com.netease.kol.activity.trade.TradeOrderApplyActivity;
import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.activity.trade.TradeSelectPlatformActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.trade.TradeOrderListFragment;
import com.netease.kol.view.dialog.DateSelectDialog;
import com.netease.kol.view.dialog.MultiplePlatformSelectDialog;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TradeRoutes;
import com.netease.kol.stub.UploadRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The trade-order jobs, from the app's start against the stub server, with a user
 * signed in as MineJobsTest does: the manuscripts page's title opens my trade orders, a card of a
 * trade order opens its detail, an application sent from the detail's apply form and listed on the
 * manage screen with the platforms chosen in its dialog, an application's work board (route
 * page=workBoard), its platform picker and the work data page an authorised platform opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeJobsTest {

    /**
     * Records each checked screen; record returns the screen's visible texts, which several tests
     * then assert on.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    private long userId;
    /**
     * The stub id of the one trade order, matched against the activityId that an application
     * carries.
     */
    private long order;

    @Before
    public void startAndSignIn() {
        // StubServer.state() is a static shared by every test in the process, so it is cleared
        // before the stub starts and before any rows are added.
        StubServer.state().reset();
        AppStartTest.startStub();
        // The order's quote rules: a range of 100 to 500 per "video", one content type (1), one
        // platform with code dy, and reportCollectType 2, which addOrder describes as not asking
        // for work data. The detail turns these into "100.0-500.0 元/video", and the apply form
        // refuses 900 as above the top.
        Map<String, Object> tasks = StubState.obj("quoteType", 1L, "quotePrice", 100.0, "quotePriceTop", 500.0,
                "priceUnit", "video", "reportCollectType", 2L, "contentTypes", new ArrayList<>(List.of(1L)),
                "partnerConfigList", new ArrayList<>(List.of(StubState.obj("partnerCode", "dy", "partnerName", "Douyin"))));
        // id() takes the stub's id of the stored row; it becomes the order that each application
        // and route in these tests points at.
        order = id(StubServer.state().add(StubState.PAPER_TASKS, StubState.obj("taskName", "Launch trailer remix",
                "gameId", "g1", "gameName", "Game One", "isContributeTask", 1L, "isNewContributeTask", 1L,
                "activityStatus", "2", "reportStartTime", "2026-12-01 00:00:00", "reportEndTime", "2027-01-31 00:00:00",
                "contributeTasks", tasks)));
        Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        user.put("isAuth", 1L); // a certified creator
        userId = id(user);
        // Only the trade endpoints are added for every test; MineRoutes and UploadRoutes are added
        // by the tests that need them.
        TradeRoutes.define(StubServer.state());
        AppStartTest.signIn(userId);
    }

    @Test
    public void manuscriptsTitleListsMyTradeOrders() throws Exception {
        // An application by this user with status 1, so the user has a trade order to list.
        application(1L);
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        // Called once before the click with its result dropped, so the call after the click sees
        // only the intent the click starts.
        nextStarted(TradeOderListActivity.class);
        // performClick returns true only when the view has a click listener, so each such assert
        // also proves that the tap is wired.
        assertTrue(paper.binding.llApplyTitle.performClick());
        Intent next = nextStarted(TradeOderListActivity.class);
        assertNotNull("the title opens my trade orders", next);
        TradeOderListActivity list = Robolectric.buildActivity(TradeOderListActivity.class, next).setup().get();
        // Settling gives the list activity time to run its requests before its first fragment is
        // read.
        AppStartTest.settle(10_000);
        // The list activity's first fragment is the one checked; its rows come from the stub's
        // orders for this user.
        TradeOrderListFragment all = (TradeOrderListFragment) list.getFragments().get(0);
        RecyclerView rows = firstList(all.requireView());
        // The adapter is set and filled asynchronously, so the test polls for at least one row for
        // up to 5 s instead of reading it at once.
        AppStartTest.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5_000);
        // Only visible texts count, so a row's hidden views cannot make the title appear to be
        // listed.
        List<String> texts = texts(layout(rows), v -> v.getVisibility() == View.VISIBLE);
        assertTrue("the order I applied to: " + texts, texts.contains("Launch trailer remix"));
        screens.record(list);
    }

    @Test
    public void aTradeOrderCardOpensItsDetail() throws Exception {
        // openDetail already waits until getOrderDetail is non-null, so the checks below read a
        // loaded detail.
        TradeOrderDetailActivity detail = openDetail(AppStartTest.startMain());
        List<String> texts = screens.record(detail);
        assertEquals("Launch trailer remix", detail.getOrderDetail().getActivityTitle());
        assertTrue("the title and the price range: " + texts, texts.contains("Launch trailer remix"));
        // The price line is built from quotePrice 100.0, quotePriceTop 500.0 and priceUnit video
        // of the order set up in startAndSignIn.
        assertTrue(texts.toString(), texts.contains("100.0-500.0 元/video"));
        // An alpha of 1 is the button's enabled look; elsewhere in these tests a dimmed control
        // reads 0.3.
        assertEquals("open to apply", 1f, applyButton(detail).getAlpha(), 0f);
    }

    @Test
    public void applyFromTheDetailThenSeeTheApplication() throws Exception {
        // The main activity is kept because the detail is opened a second time from it after the
        // application is sent.
        MainActivity main = AppStartTest.startMain();
        TradeOrderDetailActivity detail = openDetail(main);
        TradeOrderApplyActivity form = openApplyForm(detail);
        form.binding.etPrice.setText("300");
        form.binding.etContent.setText("https://v.example/mia/trailer");
        form.binding.etRemark.setText("Remix with the new soundtrack");
        form.binding.etContactWay.setText("mia@example.com");
        // Lets the text watchers run, so the submit button's alpha reflects all four filled
        // fields.
        AppStartTest.settle(1_000);
        assertEquals("filled in: submit is on", 1f, form.binding.tvSubmit.getAlpha(), 0f);
        assertTrue(form.binding.tvSubmit.performClick());
        // The apply request makes the stub add a TRADE_AUDITS row, so a non-empty audit list means
        // the form's request arrived.
        AppStartTest.runUntil(() -> !audits().isEmpty(), 10_000);
        Map<String, Object> a = audits().get(0);
        // The stored application must point at this order and carry the typed price, 300, and the
        // contact way.
        assertEquals(order, ((Number) a.get("activityId")).longValue());
        assertEquals(300, ((Number) a.get("quotePrice")).intValue());
        assertEquals("mia@example.com", a.get("contactWay"));
        AppStartTest.settle(2_000);
        // The newest dialog after submitting is the sent notice; its tvBtnUp button is what closes
        // the form.
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the sent notice shows", notice != null && notice.isShowing());
        assertTrue(notice.findViewById(com.netease.kol.R.id.tvBtnUp).performClick()); // "got it"
        AppStartTest.settle(1_000);
        assertTrue("the form closes", form.isFinishing());

        // The detail now offers the manage screen, which lists the application.
        detail = openDetail(main);
        // The drop before the click again, now for the manage screen.
        nextStarted(TradeApplyManageActivity.class);
        // With an application stored, the same apply button now opens the manage screen instead of
        // the apply form.
        assertTrue(applyButton(detail).performClick());
        AppStartTest.settle(2_000);
        Intent manageIntent = nextStarted(TradeApplyManageActivity.class);
        assertNotNull("applied: the button opens the manage screen", manageIntent);
        TradeApplyManageActivity manage = Robolectric.buildActivity(TradeApplyManageActivity.class, manageIntent).setup().get();
        AppStartTest.settle(10_000);
        RecyclerView rows = manage.mBinding.recyclerView;
        // The manage list loads asynchronously, so it is polled until at least one row shows.
        AppStartTest.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5_000);
        assertEquals("one application", 1, rows.getAdapter().getItemCount());
        screens.record(manage);
        List<String> texts = texts(layout(rows), v -> v.getVisibility() == View.VISIBLE);
        // The manage row shows the application as "#" followed by the id the stub gave the audit
        // row, for example "#1" for the first one added.
        assertTrue("its number: " + texts, texts.toString().contains("#" + id(a)));

        assertTrue(manage.mBinding.backgroundImage.performClick()); // back
        AppStartTest.settle(2_000);
        assertTrue("back closes the manage screen", manage.isFinishing());
        // The earlier drop and the back click mean that any apply form started here would be seen,
        // so null proves that back opened none.
        assertNull("back opens no apply form", nextStarted(TradeOrderApplyActivity.class));
    }

    @Test
    public void workBoardRouteShowsTheApplication() throws Exception {
        // Status 4, which these tests treat as taken on, so the board offers the hand-in bottom
        // bar.
        Map<String, Object> a = application(4L);
        // openBoard opens the board through the workBoard route with the order id and the
        // application id.
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(a));
        List<String> texts = screens.record(board);
        assertTrue("the application's number: " + texts, texts.toString().contains("#" + id(a)));
        assertEquals("taken on: the work can be handed in", View.VISIBLE,
                board.findViewById(com.netease.kol.R.id.fl_bottom).getVisibility());
    }

    @Test
    public void workBoardAddWorkPicksAPlatform() throws Exception {
        Map<String, Object> a = application(4L);
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(a));
        // Drops any picker intent already waiting before add work is clicked.
        nextStarted(TradeSelectPlatformActivity.class);
        assertTrue(board.binding.flAddWork.performClick());
        Intent next = nextStarted(TradeSelectPlatformActivity.class);
        assertNotNull("add work opens the platform picker", next);
        TradeSelectPlatformActivity pick = Robolectric.buildActivity(TradeSelectPlatformActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        // The picker lists the order's partnerConfigList, so its one platform name must appear
        // among the visible texts.
        List<String> texts = texts(layout(pick.binding.recyclerView), v -> v.getVisibility() == View.VISIBLE);
        assertTrue("the order's platform: " + texts, texts.contains("Douyin"));
    }

    @Test
    public void workBoardWorkDataOnAPlatformIsListedAndOpensAgain() throws Exception {
        // openWorkDataPage only reaches the work data page through a platform the user has
        // authorised.
        authorisedOnDouyin();
        Map<String, Object> a = application(4L);
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(a));
        TradeSubmitWorkDataActivity data = openWorkDataPage(board);
        // Fills the date, counts and link; the two overlong entries below then test how the page
        // takes a value too large for a count.
        fillWorkData(data);
        data.binding.viewInput.setText("99999999999999999999"); // more digits than a count holds: the last count stays
        data.binding.viewTimeInput.setText("99999999999999999999"); // the view time field takes it the same way
        assertTrue(data.binding.submitButton.performClick());
        AppStartTest.settle(3_000);
        // A finished page after submit means the work data was accepted and the page closed.
        assertTrue("the page closes", data.isFinishing());

        // layout() lays the list out so its rows exist before they are counted and read.
        RecyclerView works = layout(board.binding.workRecycler);
        assertEquals("the work data is listed on the board", 1, works.getAdapter().getItemCount());
        List<String> texts = texts(works, v -> v.getVisibility() == View.VISIBLE);
        assertTrue(texts.toString(), texts.toString().contains("Douyin"));
        // Drops any work data intent already waiting before the row is clicked.
        nextStarted(TradeSubmitWorkDataActivity.class);
        assertTrue(clickRow(works, 0));
        Intent again = nextStarted(TradeSubmitWorkDataActivity.class);
        assertNotNull("its row opens the data again", again);
        TradeSubmitWorkDataActivity edit = Robolectric.buildActivity(TradeSubmitWorkDataActivity.class, again).setup().get();
        // The reopened page is filled from the stored work data; 1200 is the view count from
        // fillWorkData, which shows that the overlong entry did not replace it.
        assertEquals("https://v.example/mia/trailer", edit.binding.linkInput.getText().toString());
        assertEquals("80", edit.binding.likeInput.getText().toString());
        assertEquals("1200", edit.binding.viewInput.getText().toString());
    }

    @Test
    public void applyFormPlatformDialogChoosesThePlatformsSent() throws Exception {
        // The platform dialog only lists platforms the user has authorised, so the account is
        // added first.
        authorisedOnDouyin();
        TradeOrderApplyActivity form = openApplyForm(openDetail(AppStartTest.startMain()));
        assertTrue(form.binding.tvWorkType.performClick());
        AppStartTest.settle(2_000);
        // The dialog is looked up by the tag "SinglePlatformSelectDialog", the tag under which the
        // form adds this dialog.
        MultiplePlatformSelectDialog dialog = (MultiplePlatformSelectDialog)
                form.getSupportFragmentManager().findFragmentByTag("SinglePlatformSelectDialog");
        assertNotNull("the platform dialog", dialog);
        // layout() makes the dialog's rows exist so they can be read and clicked.
        RecyclerView platforms = layout(dialog.getMBinding().recyclerView);
        assertTrue("the order's authorised platform", texts(platforms, v -> true).contains("Douyin"));
        assertTrue(clickRow(platforms, 0));
        // Moves the main looper 600 ms forward so that the row click takes effect before the
        // dialog's titleText is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(dialog.getMBinding().titleText.performClick());
        AppStartTest.settle(1_000);
        form.binding.etPrice.setText("300");
        form.binding.etContent.setText("https://v.example/mia/trailer");
        form.binding.etRemark.setText("Remix");
        AppStartTest.settle(1_000);
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.runUntil(() -> !audits().isEmpty(), 10_000);
        // The application sent carries the chosen platform's code, dy, as its partnerCodes list.
        assertEquals("the chosen platform is sent", List.of("dy"), audits().get(0).get("partnerCodes"));
    }

    @Test
    public void aScreenshotOnTheWorkDataPageIsUploadedAndHandedIn() throws Exception {
        authorisedOnDouyin();
        // The upload endpoints are needed here because the screenshot goes to the upload server
        // before the work data is sent.
        UploadRoutes.define(StubServer.state());
        // Media read permissions are granted up front, so no permission request stands between the
        // click and the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ((Map<String, Object>) StubServer.state().find(StubState.PAPER_TASKS, order).get("contributeTasks"))
                .put("reportCollectType", 1L); // the order asks for work data
        // An application with status 4, whose board allows work and files to be added.
        Map<String, Object> a = application(4L);
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(a));
        TradeSubmitWorkDataActivity data = openWorkDataPage(board);
        // A 400 x 400 white PNG, built by the UploadJobsTest helper, that is picked as the
        // screenshot.
        File shot = UploadJobsTest.whiteImage("trailer-views.png");
        // The gallery's answer is given to the page's add-file view, as a device gallery would
        // give it.
        UploadJobsTest.pickFromGallery(data.binding.addFileLayout, shot);
        assertTrue("the screenshot is listed", texts(layout(data.binding.recyclerView)).contains("trailer-views.png"));
        fillWorkData(data);
        assertTrue(data.binding.submitButton.performClick());
        // The upload and submit run asynchronously, so the test waits up to 20 s for the page to
        // close.
        AppStartTest.runUntil(data::isFinishing, 20_000);
        assertTrue("uploaded: the page closes", data.isFinishing());

        // A second file is picked on the board itself, through the file chooser and the
        // media-store provider.
        UploadJobsTest.pickFromFiles(board, board.binding.flAddFile, UploadJobsTest.whiteImage("trailer-cover.png"));
        // Submit only turns on once the board holds both the work data and a file.
        assertEquals("the work data and a file: submit is on", 1f, board.binding.btnSubmit.getAlpha(), 0f);
        assertTrue(board.binding.btnSubmit.performClick());
        // Waits for the hand-in request, then settles so that the stub has stored the materials
        // before they are read.
        AppStartTest.runUntil(() -> count("POST", "/trumpet/contributeTask/uploadMaterial") > 0, 20_000);
        AppStartTest.settle(3_000);

        // The audit row's materials list holds what was handed in; this test expects two entries.
        List<?> materials = (List<?>) StubServer.state().find(TradeRoutes.TRADE_AUDITS, id(a)).get("materials");
        assertEquals("the file and the work data are handed in: " + materials, 2, materials.size());
        // The second material is the work data; its dataImgLinks list holds the address of the
        // uploaded screenshot.
        List<?> shots = (List<?>) ((Map<?, ?>) materials.get(1)).get("dataImgLinks");
        assertEquals("the work data holds its screenshot: " + materials, 1, shots.size());
        // Resolves the screenshot's address to the upload stored on the stub; null would mean the
        // address names no upload.
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), (String) shots.get(0));
        assertNotNull("the screenshot is the file on the upload server: " + shots, upload);
        // The bytes stored on the upload server must equal the PNG written to the cache dir.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), (byte[]) upload.get("data"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void anEmptyWorkBoardSendsNothing() throws Exception {
        // An application with status 4 and nothing added yet.
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(application(4L)));
        // 0.3 is the dimmed look; the tolerance of 0.001 allows for float rounding.
        assertEquals("no file yet: submit is dimmed", 0.3f, board.binding.btnSubmit.getAlpha(), 0.001f);
        // The click still reaches the listener, so the test proves that the listener sends nothing
        // when the board is empty.
        assertTrue(board.binding.btnSubmit.performClick());
        AppStartTest.settle(3_000);
        // No uploadMaterial POST may reach the stub after 3 s of settling.
        assertEquals("nothing is sent", 0, count("POST", "/trumpet/contributeTask/uploadMaterial"));
    }


    @Test
    public void theApplyFormRefusesAnIncompleteFormOrAPriceOutOfRange() throws Exception {
        // openDetail and openApplyForm may already have made requests, so the apply count is read
        // only after they return.
        TradeOrderApplyActivity form = openApplyForm(openDetail(AppStartTest.startMain()));
        // Baseline for the end check: any apply request sent during this test would raise it.
        int applies = count("POST", "/trumpet/contributeTask/apply");
        form.binding.etPrice.setText("300");
        AppStartTest.settle(1_000);
        // Only the price is filled, so the submit button keeps its off look.
        assertTrue("no content or remark: submit is off", form.binding.tvSubmit.getAlpha() < 1f);
        // Clicking the off button must not send anything; the end check covers both of these
        // attempts.
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.settle(2_000);

        form.binding.etPrice.setText("900"); // above the order's 500 top
        form.binding.etContent.setText("https://v.example/mia/trailer");
        form.binding.etRemark.setText("Remix");
        AppStartTest.settle(1_000);
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.settle(5_000);
        // Neither the incomplete form nor the price of 900 above the 500 top produced an apply
        // request.
        assertEquals("nothing is sent", applies, count("POST", "/trumpet/contributeTask/apply"));
        assertTrue(audits().isEmpty());
        assertFalse("the form stays open", form.isFinishing());
    }

    @Test
    public void anUnknownOrderOrApplicationShowsNothing() throws Exception {
        MainActivity main = AppStartTest.startMain();
        // key_id is the extra the detail reads its order id from; 987654 matches no stored order.
        Intent unknown = new Intent(main, TradeOrderDetailActivity.class).putExtra("key_id", 987654L);
        TradeOrderDetailActivity detail = Robolectric.buildActivity(TradeOrderDetailActivity.class, unknown).setup().get();
        AppStartTest.settle(5_000);
        // Proves that the detail did ask the stub, so the empty screen is the answer to that
        // request and not a request left unsent.
        assertTrue("the detail was asked", count("GET", "/trumpet/contributeTask/detail") > 0);
        assertEquals("no order: nothing shown", null, detail.getOrderDetail());
        // Both next-started queues are dropped, so the check below sees only what the apply button
        // starts.
        nextStarted(TradeApplyManageActivity.class);
        nextStarted(TradeOrderApplyActivity.class);
        // The click's result is not asserted, since the check is only that no apply form opens.
        applyButton(detail).performClick();
        AppStartTest.settle(2_000);
        assertEquals("no apply from an unknown order", null, nextStarted(TradeOrderApplyActivity.class));

        // The auditDetail count before the board opens, so the check below proves that exactly one
        // request was made for the unknown application.
        int boards = count("GET", "/trumpet/contributeTask/auditDetail");
        // 424242 matches no stored application.
        TradeWorkBoardActivity board = openBoard(main, order, 424242L);
        assertEquals("the board asked for it", boards + 1, count("GET", "/trumpet/contributeTask/auditDetail"));
        // The whole window's visible texts are searched, so no "#424242" may show anywhere on the
        // board.
        assertFalse("an unknown application: no application number shown",
                texts(board.getWindow().getDecorView(), v -> v.getVisibility() == View.VISIBLE).toString().contains("#424242"));
    }

    // ---------------------------------------------------------------- helpers

    /** The board's add work -> the platform picker -> Douyin (authorised): the work data page. */
    private static TradeSubmitWorkDataActivity openWorkDataPage(TradeWorkBoardActivity board) throws Exception {
        // Drops any picker intent already waiting before add work is clicked.
        nextStarted(TradeSelectPlatformActivity.class);
        assertTrue(board.binding.flAddWork.performClick());
        TradeSelectPlatformActivity pick = Robolectric.buildActivity(TradeSelectPlatformActivity.class,
                nextStarted(TradeSelectPlatformActivity.class)).setup().get();
        // Settling lets the picker load its platform list before a row is clicked.
        AppStartTest.settle(10_000);
        nextStarted(TradeSubmitWorkDataActivity.class);
        assertTrue(clickRow(pick.binding.recyclerView, 1)); // Douyin, under its content type
        // The picker checks the platform before it opens the work data page, so the test settles
        // before reading the next intent.
        AppStartTest.settle(5_000);
        Intent next = nextStarted(TradeSubmitWorkDataActivity.class);
        assertNotNull("an authorised platform opens the work data page", next);
        TradeSubmitWorkDataActivity data = Robolectric.buildActivity(TradeSubmitWorkDataActivity.class, next).setup().get();
        AppStartTest.settle(2_000);
        return data;
    }

    /** The post date from the picker and every number and link the page asks; submit turns on with the last. */
    private static void fillWorkData(TradeSubmitWorkDataActivity data) throws Exception {
        // The post date can only be set through the date picker, which opens as a DialogFragment
        // tagged date_select_dialog.
        assertTrue(data.binding.postTimeText.performClick());
        AppStartTest.settle(1_000);
        DateSelectDialog date = (DateSelectDialog) data.getSupportFragmentManager().findFragmentByTag("date_select_dialog");
        assertNotNull("the date picker", date);
        // Calls the picker's listener directly rather than tapping a cell in the dialog's grid.
        date.getListener().onDateSelected(2026, 12, 12); // a day tapped in the picker
        data.binding.viewInput.setText("1200");
        data.binding.likeInput.setText("80");
        data.binding.commentInput.setText("12");
        data.binding.shareInput.setText("5");
        // With four counts filled but no link, submit is still dimmed at 0.3, which shows that
        // every field is required.
        assertEquals("not all filled: submit is off", 0.3f, data.binding.submitButton.getAlpha(), 0.001f);
        data.binding.linkInput.setText("https://v.example/mia/trailer");
        // Filling the last field, the link, turns submit on at once, without any settling.
        assertEquals("all filled: submit is on", 1f, data.binding.submitButton.getAlpha(), 0f);
    }

    /**
     * Stores an application by this user for this order with the given status and a quote of 200,
     * which is inside the order's 100 to 500 range.
     */
    private Map<String, Object> application(long status) {
        return StubServer.state().add(TradeRoutes.TRADE_AUDITS, StubState.obj("userId", userId, "activityId", order,
                "status", status, "applyTime", "2026-12-10", "quotePrice", 200.0));
    }

    /** The user's Douyin account, authorised (the order takes works from Douyin). */
    private void authorisedOnDouyin() {
        // The Mine endpoints serve the user's platform accounts, which the picker and the platform
        // dialog read.
        MineRoutes.define(StubServer.state());
        // Status 1 marks the account on platform dy as authorised, the state both the picker and
        // the platform dialog need.
        StubServer.state().add(MineRoutes.USER_PARTNERS, StubState.obj("userId", userId, "partnerCode", "dy",
                "partnerName", "Douyin", "status", 1L));
    }

    /**
     * Every application stored on the stub; it is empty until an apply request arrives.
     */
    private static List<Map<String, Object>> audits() {
        return StubServer.state().list(TradeRoutes.TRADE_AUDITS);
    }

    private static TextView applyButton(TradeOrderDetailActivity detail) {
        // The detail's action button, tvApply: it is the apply button before an application exists
        // and opens the manage screen after.
        return detail.findViewById(com.netease.kol.R.id.tvApply);
    }

    /** Home -> the manuscripts tab (the pager's second page, as its tab title selects it). */
    private static ApplyPaperFragment openPaperTab(MainActivity main) throws Exception {
        // The home tab's fragment, taken from the main activity's fragment list at its home index.
        HomeFragmentV2 home = (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
        // Selects the pager's second page directly, as tapping its tab title would.
        home.getBinding().tablayout.setCurrentTab(1);
        AppStartTest.settle(10_000);
        Fragment current = home.getCurrentFragment();
        assertTrue("the manuscripts page: " + current, current instanceof ApplyPaperFragment);
        ApplyPaperFragment paper = (ApplyPaperFragment) current;
        // The manuscripts list fills asynchronously, so the page is polled until a card exists,
        // because openDetail clicks row 0.
        AppStartTest.runUntil(() -> paper.binding.rvPaperList.getAdapter() != null
                && paper.binding.rvPaperList.getAdapter().getItemCount() > 0, 5_000);
        return paper;
    }

    /** The manuscripts page's card of the trade order: the app asks which page it opens, then opens the trade detail. */
    private static TradeOrderDetailActivity openDetail(MainActivity main) throws Exception {
        // Row 0 is the only card, since startAndSignIn stores one paper task.
        ApplyPaperFragment paper = openPaperTab(main);
        nextStarted(TradeOrderDetailActivity.class);
        assertTrue(clickRow(paper.binding.rvPaperList, 0));
        // The card's click asks the stub which page to open before it starts the detail, so the
        // test settles first.
        AppStartTest.settle(5_000);
        Intent next = nextStarted(TradeOrderDetailActivity.class);
        assertNotNull("the card opens the trade order's detail", next);
        TradeOrderDetailActivity detail = Robolectric.buildActivity(TradeOrderDetailActivity.class, next).setup().get();
        // The detail loads the order asynchronously; waiting for getOrderDetail makes callers read
        // a filled screen.
        AppStartTest.runUntil(() -> detail.getOrderDetail() != null, 10_000);
        return detail;
    }

    /** The detail's apply button (a certified creator): the black-list check, then the apply form. */
    private static TradeOrderApplyActivity openApplyForm(TradeOrderDetailActivity detail) throws Exception {
        nextStarted(TradeOrderApplyActivity.class);
        // The click first runs the black-list check against the stub, so the test settles before
        // the form's intent is read.
        assertTrue(applyButton(detail).performClick());
        AppStartTest.settle(5_000);
        Intent next = nextStarted(TradeOrderApplyActivity.class);
        assertNotNull("the apply form opens", next);
        TradeOrderApplyActivity form = Robolectric.buildActivity(TradeOrderApplyActivity.class, next).setup().get();
        // Lets the form load the order's quote rules before fields are typed.
        AppStartTest.settle(5_000);
        return form;
    }

    /**
     * A depth-first search in child order that returns the first RecyclerView, or the root itself
     * when it is one; it returns null when the tree holds none.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Counts the recorded stub calls whose text starts with "METHOD " plus the API prefix plus the
     * path, so calls with query strings also count; for example "GET
     * …/trumpet/contributeTask/detail?id=1" counts for the detail path.
     */
    private static int count(String method, String path) {
        int n = 0;
        for (String c : StubServer.calls()) if (c.startsWith(method + " " + StubServer.API_PREFIX + path)) n++;
        return n;
    }

}
