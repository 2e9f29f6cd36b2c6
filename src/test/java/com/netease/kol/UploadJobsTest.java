/*
 * Tests the jobs that upload a picked file and then submit its address. For each job the test
 * fakes the device's answer to the pick, lets the app send the file to the stub's upload server,
 * and checks that the submitted address resolves to an upload whose bytes equal the file. Setup
 * resets the app's static preferences and the stub, adds the work, trade and upload routes, signs
 * in a certified creator and grants media read permissions. The static helpers pickFromGallery,
 * pickFromFiles and whiteImage are shared with TradeJobsTest; pickFromFiles answers through the
 * MediaFiles provider that it registers in place of the media store. The two error tests check
 * that a refused upload and an empty file send nothing on.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.id;
import static com.netease.kol.AppStartTest.openBoard;
import static com.netease.kol.AppStartTest.start;
import static com.netease.kol.AppStartTest.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.group.GroupChangeAvatarActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.GroupRoutes;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TradeRoutes;
import com.netease.kol.stub.UploadRoutes;
import com.netease.kol.stub.WorkRoutes;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The jobs that send a file to the upload server (the tus stand-in, UploadRoutes) and then hand
 * its address to their submit endpoint, from the app's start with a user signed in: a work's data
 * screenshot (route page=workScreenshotUpload) and a file handed in on a trade order's
 * work board (route page=workBoard), and a star group's new avatar (Mine -> group ->
 * edit -> avatar). A pick is the device's: the gallery's answer to
 * the callback the screen registers, or the file chooser's result through the media store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadJobsTest {
    /**
     * The API path prefix, used to build the exact call strings checked with contains, such as
     * "POST " + API + "/trumpet/contributeTask/uploadMaterial".
     */
    private static final String API = "/kol-service-api/api";
    private final ScreenRecorder screens = new ScreenRecorder();
    private long userId;

    @Before
    public void startAndSignIn() {
        App.prefs = null; // App keeps its preferences in a static; each test's Application is a fresh install
        // The stub state is a shared static, so it is cleared before the stub starts and before
        // rows are added.
        StubServer.state().reset();
        AppStartTest.startStub();
        Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        user.put("isAuth", 1L); // a certified creator
        userId = id(user);
        // The work, trade and upload endpoints serve all three jobs; GroupRoutes is added only in
        // the group avatar test.
        WorkRoutes.define(StubServer.state());
        TradeRoutes.define(StubServer.state());
        UploadRoutes.define(StubServer.state());
        AppStartTest.signIn(userId);
        Application app = RuntimeEnvironment.getApplication();
        // Media read permissions are granted up front, so the gallery and file chooser steps need
        // no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void aWorksScreenshotIsUploadedAndItsAddressStored() throws Exception {
        // Stores a work under a new task and returns its id, which the screenshot route takes.
        long workId = addWork("My boss run");
        WorkSnapshotActivity page = openSnapshotPage(AppStartTest.startMain(), workId);
        File shot = whiteImage("boss-run.png");
        pickFromGallery(page.binding.ivSnapshot, shot);
        // The page shows the picked file's name, which proves the gallery's answer reached it.
        assertEquals("boss-run.png", page.binding.tvFileName.getText().toString());

        // The call count before submit, so the failure message lists only the calls the submit
        // made.
        int before = StubServer.calls().size();
        assertTrue(page.binding.tvSubmit.performClick());
        // Upload and submit run asynchronously; the page closing is the sign that both finished.
        AppStartTest.runUntil(page::isFinishing, 20_000);
        screens.record(page);

        // On failure the message carries the calls, the latest toast and the app's log to show
        // where the job stopped.
        assertTrue("sent: the page closes; calls " + StubServer.calls().subList(before, StubServer.calls().size())
                + ", toast " + ShadowToast.getTextOfLatestToast() + ", log " + ShadowLog.getLogsForTag("kol"), page.isFinishing());
        // The submit stored the upload's address on the work as imageLink.
        String link = (String) StubServer.state().find(WorkRoutes.WORKS, workId).get("imageLink");
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), link);
        assertNotNull("the work's screenshot is the file on the upload server: " + link, upload);
        assertArrayEquals(Files.readAllBytes(shot.toPath()), (byte[]) upload.get("data"));
        // The upload is owned by the signed-in user; StubState.key turns the stored id into the
        // string form compared with it.
        assertEquals(String.valueOf(userId), StubState.key(upload.get("userId")));
    }

    @Test
    public void aFileHandedInOnTheWorkBoardIsUploadedAndSubmitted() throws Exception {
        // A trade order that asks for no work data, so a file alone can be handed in.
        long order = addOrder();
        Map<String, Object> application = StubServer.state().add(TradeRoutes.TRADE_AUDITS, StubState.obj("userId", userId,
                "activityId", order, "status", 4L, "applyTime", "2026-12-10", "quotePrice", 200.0));
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(application));
        // 28 bytes of text written as an .mp4, so the file is not empty and the empty-file refusal
        // does not apply.
        File work = file("trailer-remix.mp4", "a work of 28 bytes, as video");
        // picked with files their providers give no path for (one of them Huawei's): the work is still handed on
        pickFromFiles(board, board.binding.flAddFile, work, Uri.parse("content://files.example/doc/8"),
                Uri.parse("content://com.huawei.hidisk.fileprovider/root/doc/9"));
        // One listed file turns submit fully on.
        assertEquals("the file is listed and submit is on", 1f, board.binding.btnSubmit.getAlpha(), 0f);

        assertTrue(board.binding.btnSubmit.performClick());
        // An exact call string, matched by contains on the recorded calls.
        String submit = "POST " + API + "/trumpet/contributeTask/uploadMaterial";
        AppStartTest.runUntil(() -> StubServer.calls().contains(submit), 20_000);
        // Settling after the call lets the stub store the materials before they are read.
        AppStartTest.settle(5_000);
        screens.record(board);

        List<?> materials = (List<?>) StubServer.state().find(TradeRoutes.TRADE_AUDITS, id(application)).get("materials");
        // Only the media-store entry has a path, and the two other picked URIs add no material, so
        // exactly one is stored.
        assertEquals("one material handed in: " + materials, 1, materials.size());
        Map<?, ?> material = (Map<?, ?>) materials.get(0);
        // The material keeps the picked file's own name.
        assertEquals("trailer-remix.mp4", material.get("fileName"));
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), (String) material.get("fileUrl"));
        assertNotNull("the material's address is the file on the upload server: " + material, upload);
        // The material's fileUrl resolves to an upload whose bytes equal the file written above.
        assertArrayEquals(Files.readAllBytes(work.toPath()), (byte[]) upload.get("data"));
    }

    @Test
    public void aCommandersNewGroupAvatarIsUploadedAndStored() throws Exception {
        // Sets the stub's starGroupSwitch to "1", which the group entry on the Mine tab needs.
        StubServer.state().setSwitch("starGroupSwitch", "1");
        GroupRoutes.define(StubServer.state());
        // The signed-in user is the group's commander, which lets them edit its info and avatar.
        StubServer.state().add(GroupRoutes.GROUPS, StubState.obj("groupId", "g700", "groupName", "Night Riders",
                "description", "We race on Fridays", "commanderId", userId, "gameId", "G37", "gameName", "Moon Racer"));
        MainActivity main = AppStartTest.startMain();
        // Opens the Mine tab through its tab view, then settles while the tab loads its data.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().clGroup.performClick());
        AppStartTest.settle(5_000);
        // start builds each next screen from the intent the previous click started.
        GroupManageActivity group = start(GroupManageActivity.class);
        assertTrue(group.binding.tvEditGroup.performClick());
        GroupInfoEditActivity edit = start(GroupInfoEditActivity.class);
        assertTrue(edit.findViewById(R.id.id_09f4).performClick()); // change the avatar
        GroupChangeAvatarActivity avatar = start(GroupChangeAvatarActivity.class);
        File icon = whiteImage("night-riders.png");
        // Picking the image on the avatar screen is enough to start the upload and the group
        // update; no separate submit is clicked.
        pickFromGallery(avatar.findViewById(R.id.id_09b1), icon);
        // The group info update is the last request of the job, so the test waits for it before
        // checking.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/start_push/update_star_group_info"), 20_000);
        AppStartTest.settle(3_000);
        screens.record(avatar);

        // The success toast shows that the app took the update's answer as a success.
        assertEquals(avatar.getString(R.string.alteration_succeeded), ShadowToast.getTextOfLatestToast());
        // The stub's only group now holds the uploaded address as groupIcon.
        String stored = (String) StubServer.state().list(GroupRoutes.GROUPS).get(0).get("groupIcon");
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), stored);
        assertNotNull("the group's avatar is the file on the upload server: " + stored, upload);
        assertArrayEquals(Files.readAllBytes(icon.toPath()), (byte[]) upload.get("data"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void anUploadTheServerRefusesIsShownAndNothingIsSent() throws Exception {
        // Same set-up as the screenshot job up to the pick.
        long workId = addWork("My boss run");
        WorkSnapshotActivity page = openSnapshotPage(AppStartTest.startMain(), workId);
        pickFromGallery(page.binding.ivSnapshot, whiteImage("boss-run.png"));
        // The session ends on the server: no upload token, so the upload server refuses the upload.
        StubServer.state().signOut(SettingsStore.getString("kol_sessionId", "-1"));
        // Later checks look only at calls made after this point.
        int before = StubServer.calls().size();

        assertTrue(page.binding.tvSubmit.performClick());
        // Waits for the upload creation request, "POST /", which the upload server then refuses.
        AppStartTest.runUntil(() -> StubServer.calls().subList(before, StubServer.calls().size()).contains("POST /"), 20_000);
        AppStartTest.settle(3_000);

        List<String> after = StubServer.calls().subList(before, StubServer.calls().size());
        assertTrue("the upload was asked for: " + after, after.contains("POST /"));
        // Byte-carrying requests are the PATCH and the POST to /files/; neither may follow a
        // refused creation.
        assertFalse("no bytes were sent: " + after, after.stream().anyMatch(c -> c.startsWith("POST /files/") || c.startsWith("PATCH ")));
        assertFalse("nothing was submitted", after.contains("POST " + API + "/kol_task/update_work_image"));
        // The page shows its image upload failure text and stays open.
        assertEquals(page.getString(R.string.str_image_upload_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The work's imageLink stays the empty value it was stored with, and no upload was stored.
        assertEquals("", StubServer.state().find(WorkRoutes.WORKS, workId).get("imageLink"));
        assertTrue(StubServer.state().list(UploadRoutes.UPLOADS).isEmpty());
    }

    @Test
    public void anEmptyFileIsRefusedOnTheWorkBoard() throws Exception {
        // An application with status 4, on which files can be added.
        long order = addOrder();
        Map<String, Object> application = StubServer.state().add(TradeRoutes.TRADE_AUDITS, StubState.obj("userId", userId,
                "activityId", order, "status", 4L, "applyTime", "2026-12-10", "quotePrice", 200.0));
        TradeWorkBoardActivity board = openBoard(AppStartTest.startMain(), order, id(application));
        int before = StubServer.calls().size();
        // A zero-byte file, which the board refuses at the pick.
        pickFromFiles(board, board.binding.flAddFile, file("empty.mp4", ""));

        // The latest toast must be the board's refusal message, read through getString with the
        // resource id that the board shows for it.
        assertEquals(board.getString(2131887774), ShadowToast.getTextOfLatestToast());
        // The refused file is not listed and is never sent to the upload server.
        assertEquals("nothing listed", 0, board.binding.fileRecycler.getAdapter().getItemCount());
        assertFalse("nothing went to the upload server", StubServer.calls().subList(before, StubServer.calls().size()).contains("POST /"));
        assertTrue(StubServer.state().list(UploadRoutes.UPLOADS).isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /** The gallery (PictureSelector) opened by the view's click answers with the file. */
    static void pickFromGallery(View opener, File picked) throws Exception {
        // lastClickTime is a static field, so it is read and set by reflection with a null target.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L); // the gallery's double-tap guard, as in a fresh process (the clock restarts with each test)
        // The click opens the gallery, and the settle lets the selector's config, with its result
        // listener, be set up before the answer below.
        assertTrue(opener.performClick());
        AppStartTest.settle(1_000);
        // A LocalMedia with both its path and its real path set to the file, so the screen can
        // read the file from either.
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>(List.of(media));
        // Hands the result to the listener held in the selector's config, as the gallery would
        // when the pick ends.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        AppStartTest.settle(2_000);
    }

    /**
     * The file chooser (ACTION_GET_CONTENT) opened by the view's click answers with the file's media-store entry
     * (with alsoPicked: all of them, as a several-file answer's clip).
     */
    static void pickFromFiles(Activity screen, View opener, File picked, Uri... alsoPicked) throws Exception {
        // The static path is set before the provider is registered; query reads it on every call.
        MediaFiles.path = picked.getPath();
        // Registers MediaFiles under the media store's authority, so the app's query of the picked
        // content URI returns the file's path.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        assertTrue(opener.performClick());
        AppStartTest.settle(1_000);
        // The chooser started for a result by the click; it must be a GET_CONTENT request.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Any content URI under the media store's authority reaches MediaFiles, which ignores the
        // id.
        Uri entry = Uri.parse("content://" + MediaStore.AUTHORITY + "/external/file/7");
        Intent answer = new Intent().setData(entry);
        // With extra URIs the answer carries no data URI, only a clip whose first item is the
        // media-store entry followed by the extras; the extras point at authorities with no
        // registered provider.
        if (alsoPicked.length > 0) {
            answer = new Intent();
            answer.setClipData(ClipData.newRawUri("", entry));
            for (Uri uri : alsoPicked) answer.getClipData().addItem(new ClipData.Item(uri));
        }
        // Delivers the answer to the screen as the chooser's OK result, then settles for the
        // screen's handling of it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, answer);
        AppStartTest.settle(2_000);
    }

    /** The device's media store as the chooser's answer reaches it: one entry, its file's path. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static, so tests can set the path even though the provider instance is created inside
         * Robolectric.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        /**
         * Ignores the URI, projection and selection: each query returns a new one-row cursor with
         * a single DATA column holding the path.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        /**
         * The other operations do nothing; the app only queries the entry.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static WorkSnapshotActivity openSnapshotPage(MainActivity main, long workId) throws Exception {
        // Drops any screenshot-page intent already waiting before the route is handled.
        nextStarted(WorkSnapshotActivity.class);
        // The deep link router handles the route; true means it accepted page=workScreenshotUpload
        // with the work's id.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=workScreenshotUpload&id=" + workId));
        AppStartTest.settle(2_000);
        Intent next = nextStarted(WorkSnapshotActivity.class);
        assertNotNull("the route opens the screenshot page", next);
        WorkSnapshotActivity page = Robolectric.buildActivity(WorkSnapshotActivity.class, next).setup().get();
        // Settles while the page loads the work from the stub.
        AppStartTest.settle(10_000);
        return page;
    }

    private long addWork(String title) {
        // The work needs a task to belong to, so one is stored first and its id used.
        long taskId = id(StubServer.state().addTask("Summer video contest", "G42", "Star Saga"));
        return id(StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", taskId,
                "title", title, "url", "https://video.example.com/v/1", "platform", 3L, "currentWorksPlatform", "3",
                "submitType", 2L, "createTime", System.currentTimeMillis())));
    }

    /** A trade order whose work data is not asked for (reportCollectType 2): files alone are handed in. */
    private static long addOrder() {
        // The same order as in TradeJobsTest, with reportCollectType 2, so only files are asked
        // for.
        Map<String, Object> tasks = StubState.obj("quoteType", 1L, "quotePrice", 100.0, "quotePriceTop", 500.0,
                "priceUnit", "video", "reportCollectType", 2L, "contentTypes", new ArrayList<>(List.of(1L)),
                "partnerConfigList", new ArrayList<>(List.of(StubState.obj("partnerCode", "dy", "partnerName", "Douyin"))));
        return id(StubServer.state().add(StubState.PAPER_TASKS, StubState.obj("taskName", "Launch trailer remix",
                "gameId", "g1", "gameName", "Game One", "isContributeTask", 1L, "isNewContributeTask", 1L,
                "activityStatus", "2", "reportStartTime", "2026-12-01 00:00:00", "reportEndTime", "2027-01-31 00:00:00",
                "contributeTasks", tasks)));
    }

    /** A 400 x 400 white picture, as the screenshot page's check wants it. */
    static File whiteImage(String name) throws Exception {
        // An ARGB_8888 bitmap of 400 x 400 erased to white; the PNG format ignores the quality of
        // 100.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Written to the app's cache dir, where a second call with the same name overwrites the
        // earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return f;
    }

    private static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // writeString writes the text as UTF-8, so an empty string gives the zero-byte file that
        // anEmptyFileIsRefusedOnTheWorkBoard needs.
        Files.writeString(f.toPath(), content);
        return f;
    }
}
