/*
 * Runs the creative centre's user journeys end to end under Robolectric, against the in-process
 * stub server. Each test starts the app, taps through the real activities and fragments, and then
 * checks both what the screens show and what the stub stored. The setup seeds one material, one
 * course with one lesson and a signed-in user. Tests add games, works, comments or favourites
 * before the app starts, so its first requests already find them. Because answers arrive
 * asynchronously, each step waits for the expected route in the stub's call log and then settles
 * the main looper.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.CourseDetailActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity;
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;
import com.netease.kol.activity.me.MineCollectActivity;
import com.netease.kol.activity.me.MyMaterialActivity;
import com.netease.kol.fragment.me.MyMaterialFragment;
import com.netease.kol.stub.CreativeRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.UploadRoutes;
import com.netease.ntunisdk.ngplugin.common.CreationMaterialFragment;
import com.netease.ntunisdk.ngplugin.common.CreatorFragment;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.MainTabFragment;
import com.netease.ntunisdk.ngplugin.common.UploadMaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The creative centre's jobs from the app's start against the stub server, a user
 * signed in as MineJobsTest does: the Creation tab's material list and another sub-tab's, a
 * material's page with its favourite and like, a course's page with its favourite and a lesson's play counted, the excellent
 * works list, its game filter and a work's like, the favourites page of the Mine tab, my materials and an
 * image and a video uploaded to them; then the rules they rest on
 * (an unknown material or course closes its page, a signed-out favourite stores nothing).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreativeJobsTest {
    /**
     * Every entry in the stub's call log is the method, a space, this prefix and the route's path.
     * Assertions build exactly that string, for example "POST " + API + "/kol_material/praise", so
     * that contains() matches a logged call.
     */
    private static final String API = StubServer.API_PREFIX;
    /**
     * Gathers the visible texts of an activity's window. Most "shown" assertions search the list
     * it returns, and the same list is printed in the failure message.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * The signed-in user's stub id, widened to long. Tests compare the userId fields the stub
     * stores on favourites, comments, reports and ratings against it.
     */
    private long userId;
    /**
     * The stub's map for the signed-in user. The comment thread test passes it to
     * CommunityRoutes.addComment so that one comment is the user's own.
     */
    private Map<String, Object> user;
    /**
     * The map the stub returned for the seeded material. Tests edit it before the app loads it
     * (author, approval, topic, download address, collection items). After the app's requests they
     * read counters such as favoriteCount, likeCount, downloadCount and commentCount off it.
     */
    private Map<String, Object> material;
    /**
     * The seeded course with its one lesson. Its id feeds the courseDetail route, and its
     * playedCount and score are read after the app's calls.
     */
    private Map<String, Object> course;
    /**
     * Set by every helper that starts the app. Later steps read the intents that main started off
     * its shadow, so one of those helpers must run first.
     */
    private MainActivity main;
    /**
     * The my-materials activity that openMyMaterials starts. openUploadPage reads the upload
     * page's start off its shadow, and pickGameAndSubmit feeds it that page's result.
     */
    private MyMaterialActivity mine;
    /**
     * The intent and request code with which my materials started the upload page. openUploadPage
     * sets it and pickGameAndSubmit reuses its intent to deliver the page's result, so the two
     * must be called in that order.
     */
    private ShadowActivity.IntentForResult upload;

    /**
     * Runs before every test. It resets the app, defines the creative routes on the stub, seeds
     * the shared data and signs the user in last. No activity exists yet at this point, so
     * whatever a test adds before startMain or openRoute is present on the app's first request.
     */
    @Before
    public void startAndSignIn() throws Exception {
        AppStartTest.freshStart();
        CreativeRoutes.define(StubServer.state());
        // The material is of type 0 under game g1. Tests that add a type-1 material use the
        // difference to tell the sub-tabs apart, and the game name and picture address set below
        // are what the pages show and download.
        material = StubServer.state().addMaterial("Castle wallpaper", "g1", 0);
        material.put("gameName", "Sky Castle");
        material.put("url", "http://127.0.0.1/castle.png");
        // A single lesson with a duration of 90. The course page plays it when the first catalogue
        // row is tapped, and theCourseBannerRecommendsACourseThatOpens relies on this course
        // having a lesson while the course it adds has none.
        List<Object> lessons = new ArrayList<>();
        lessons.add(StubState.obj("title", "Lesson one", "url", "http://127.0.0.1/lesson1.mp4", "duration", 90L, "courseId", 0L));
        course = StubServer.state().add(StubState.COURSES, StubState.obj("title", "How to cut a video",
                "courseDesc", "Cuts, transitions and music.", "authorName", "Studio", "courseCatalogueSettingList", lessons));
        user = StubServer.state().addUser("Mia Chen");
        // The stub may hand the id back as any Number type, so it is widened to long before
        // signing in and before the later comparisons.
        userId = ((Number) user.get("id")).longValue();
        AppStartTest.signIn(userId);
    }

    /**
     * Two games with one work each. Picking the filter's second row must leave only that game's
     * work in the list. The call log is snapshotted before confirming, because the list's first
     * load already logged the same page route.
     */
    @Test
    public void excellentWorksGameFilterListsOnlyThePickedGamesWorks() throws Exception {
        StubServer.state().addGame("g1", "Sky Castle");
        StubServer.state().addGame("g2", "Moon Racer");
        CreativeRoutes.addGoodWork(StubServer.state(), "Sunset over the castle", "Alice", "g1");
        CreativeRoutes.addGoodWork(StubServer.state(), "Night race", "Bob", "g2");
        ExcellentWorkListActivity list = (ExcellentWorkListActivity) openRoute("page=goodWorks");
        // The filter menu does not exist until the list has set it up, and tapping the icon before
        // then would open nothing. The wait polls getFilterMenu for up to 10 s.
        AppStartTest.runUntil(() -> list.getFilterMenu() != null, 10_000);
        assertTrue(list.binding.thirdIcon.performClick());
        AppStartTest.settle(2_000);
        View sheet = list.getFilterMenu().getContentView();
        assertNotNull("the filter opens", sheet);
        RecyclerView games = AppStartTest.layout(sheet.findViewById(R.id.rv_filter_games));
        // The games must appear in the order they were added, first g1 and then g2, because the
        // click below picks a row by position.
        assertEquals("the games to filter by", List.of("Sky Castle", "Moon Racer"), texts(games));
        // Row 1 is the second game, Moon Racer. The later assertions therefore expect its work,
        // "Night race", and not the g1 work.
        assertTrue(AppStartTest.clickRow(games, 1));
        int before = StubServer.calls().size();
        assertTrue(sheet.findViewById(R.id.tv_filter_confirm).performClick());
        // Only calls made after the snapshot count. subList(before, size) skips the list's initial
        // POST to the same route, which would otherwise satisfy the wait at once.
        AppStartTest.runUntil(() -> StubServer.calls().subList(before, StubServer.calls().size()).contains("POST " + API + "/good_work/page"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(list);
        assertTrue("the game's work is listed: " + shown, shown.contains("Night race"));
        assertTrue("the other game's is not: " + shown, !shown.contains("Sunset over the castle"));
    }

    /**
     * Checks the adapter's data and also that the grid laid out at least one child. A filled
     * adapter alone would not show that the rows were drawn.
     */
    @Test
    public void creationTabListsTheMaterials() throws Exception {
        CreatorFragment all = openCreationTab();
        List<String> names = materialNames(all);
        assertTrue("the all tab lists the material: " + names, names.contains("Castle wallpaper"));
        assertTrue("its grid has a row on screen", all.binding.recyclerView.getChildCount() > 0);
    }

    /**
     * Adds a second material of type 1. The third sub-tab must list that one alone, leaving out
     * the seeded type-0 material that the first sub-tab lists.
     */
    @Test
    public void anotherMaterialSubTabListsOnlyItsType() throws Exception {
        StubServer.state().addMaterial("Battle theme", "g1", 1);
        openCreationTab();
        // The path runs from the Creation tab's fragment to its first page, the materials
        // fragment, whose own fragments are the material sub-tabs.
        CreationMaterialFragment materials = (CreationMaterialFragment) ((MainTabFragment) main.fragments.get(main.creationTabIndex)).fragments.get(0);
        assertTrue(materials.binding.tabLayout.getTabAt(2).view.performClick()); // the third sub-tab sends type 1
        CreatorFragment third = (CreatorFragment) materials.fragments.get(2);
        // The sub-tab's adapter is null until the fragment has loaded, so the wait checks for null
        // first and then for at least one material.
        AppStartTest.runUntil(() -> third.adapter != null && third.adapter.materials.size() > 0, 10_000);
        AppStartTest.settle(3_000);
        List<String> names = materialNames(third);
        assertEquals("the sub-tab lists its type only", List.of("Battle theme"), names);
        assertTrue("its grid has a row on screen", third.binding.recyclerView.getChildCount() > 0);
    }

    /**
     * Favourite and then like on one material page. Each tap must send its route, raise the stub's
     * counter on the material map to 1 and show "1" in the page's counter.
     */
    @Test
    public void aMaterialsFavouriteAndLikeAreStoredAndShown() throws Exception {
        MaterialDetailActivity detail = openMaterialFromTheTab();
        List<String> shown = screens.record(detail);
        assertTrue("the page shows the name: " + shown, detail.binding.tvName.getText().toString().startsWith("Castle wallpaper"));

        assertTrue(detail.binding.favoriteLottie.performClick());
        // The wait ends once the route is logged. The settle that follows lets the answer reach
        // the page before its counter text is read.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/trigger_favor_material"), 10_000);
        AppStartTest.settle(3_000);
        // MATERIAL_FAVORS holds one row per favourite, so a single tap gives exactly one row, and
        // favoriteCount on the material's map rises from 0 to 1.
        assertEquals("the favourite is stored", 1, StubServer.state().list(CreativeRoutes.MATERIAL_FAVORS).size());
        assertEquals(1L, ((Number) material.get("favoriteCount")).longValue());
        assertEquals("1", detail.binding.tvFavNum.getText().toString());

        assertTrue(detail.binding.likeLottie.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/praise"), 10_000);
        AppStartTest.settle(3_000);
        assertEquals("the like is stored", 1L, ((Number) material.get("likeCount")).longValue());
        assertEquals("1", detail.binding.tvLikeNum.getText().toString());
    }

    /**
     * Opens the course page through its route, favourites the course, then plays the first lesson.
     * The favourite must store one row and switch the button's label to the has_collected string.
     * Playing must send play_course once and raise playedCount to 1.
     */
    @Test
    public void aCourseFavouriteIsStored() throws Exception {
        CourseDetailV2Activity detail = (CourseDetailV2Activity) openRoute("page=courseDetail&id=" + course.get("id"));
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_create_course/query_course"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(detail);
        assertTrue("the page shows the title: " + shown, shown.contains("How to cut a video"));

        // tvCollect is the course page's favourite button. Its label is compared below with the
        // string resource, not a literal, so the check does not depend on wording.
        assertTrue(detail.binding.tvCollect.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_create_course/trigger_favor_course"), 10_000);
        AppStartTest.settle(3_000);
        assertEquals("the favourite is stored", 1, StubServer.state().list(CreativeRoutes.COURSE_FAVORS).size());
        assertEquals(detail.getString(R.string.has_collected), detail.binding.tvCollect.getText().toString());

        assertTrue(AppStartTest.clickRow(detail.binding.rvCatalogue, 0)); // the first lesson
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_create_course/play_course"), 10_000);
        AppStartTest.settle(2_000);
        // The play cover turning GONE is the visible sign that the player has taken its place.
        assertEquals("the player starts", View.GONE, detail.binding.llPlayCover.getVisibility());
        assertEquals("the play is counted once", 1L, ((Number) course.get("playedCount")).longValue());
    }

    /**
     * The work is opened by tapping its row in the list rather than through a route, which also
     * checks the row's click. The like must store one row in GOOD_WORK_PRAISES and raise
     * topicPraiseNum on the work's map to 1.
     */
    @Test
    public void excellentWorksListOpensAWorkAndItsLikeIsStored() throws Exception {
        Map<String, Object> work = CreativeRoutes.addGoodWork(StubServer.state(), "Sunset over the castle", "Alice", "g1");
        ExcellentWorkListActivity list = (ExcellentWorkListActivity) openRoute("page=goodWorks");
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/good_work/page"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(list);
        // findRecycler searches the whole window for a list whose attached rows show the title,
        // because this page's list is not read from a binding. A null result means no list shows
        // it, and the next assertion prints what the screen held.
        RecyclerView rows = findRecycler(list.getWindow().getDecorView(), "Sunset over the castle");
        assertNotNull("a list shows the work: " + shown, rows);
        View row = rowShowing(rows, "Sunset over the castle");
        assertTrue(row.performClick());
        // A click that starts an activity is only recorded on the starting activity's shadow. The
        // detail page is then built by hand from that intent.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull("the row opens the work", opened);
        ExcellentWorkDetailActivity detail = Robolectric.buildActivity(ExcellentWorkDetailActivity.class, opened).setup().get();
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/good_work/info"), 10_000);
        AppStartTest.settle(3_000);
        assertTrue("the page's header names the author", screens.record(detail).contains("Alice"));

        assertTrue(detail.binding.llLike.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/good_work/praise"), 10_000);
        AppStartTest.settle(3_000);
        assertEquals("the like is stored", 1, StubServer.state().list(CreativeRoutes.GOOD_WORK_PRAISES).size());
        // topicPraiseNum on the stub's work map is the count that the detail page's like raises.
        assertEquals("and counted on the work", 1L, ((Number) work.get("topicPraiseNum")).longValue());
    }

    @Test
    public void theFavouritesPageListsTheFavouritedMaterial() throws Exception {
        // The favourite is stored in the stub before the app starts, so the favourites page only
        // has to list it, and nothing is favourited through the UI here.
        StubServer.state().add(CreativeRoutes.MATERIAL_FAVORS, StubState.obj("userId", userId, "materialId", material.get("id")));
        main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(3_000);
        assertTrue(main.mineFragment.getBinding().clCollect.performClick());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the collect row opens the favourites page", opened);
        assertEquals(MineCollectActivity.class.getName(), opened.getComponent().getClassName());
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, opened).setup().get();
        AppStartTest.settle(3_000);
        // Page 1 of the favourites pager is the one that sends favor_material_list, as the wait
        // below checks. setCurrentItem with false moves straight to it without a smooth scroll.
        collect.getBinding().viewPager.setCurrentItem(1, false);
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_material/favor_material_list"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(collect);
        assertTrue("the favourite is listed: " + shown, shown.contains("Castle wallpaper"));
    }

    @Test
    public void myMaterialsListTheUsersUploads() throws Exception {
        // The user's material gets authorId equal to the user's id as a string, and a second
        // material is given author "1". My materials must list the first and leave out the second.
        material.put("authorId", String.valueOf(userId));
        StubServer.state().addMaterial("Someone else's map", "g1", 0).put("authorId", "1");
        main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(3_000);
        assertTrue(main.mineFragment.getBinding().clMaterialManagement.performClick());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the materials row opens my materials", opened);
        assertEquals(MyMaterialActivity.class.getName(), opened.getComponent().getClassName());
        MyMaterialActivity mine = Robolectric.buildActivity(MyMaterialActivity.class, opened).setup().get();
        // my materials loads through query_normal_user_material. The assertions then check that
        // the listed rows hold the user's material only.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/query_normal_user_material"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(mine);
        assertTrue("the user's material is listed: " + shown, shown.contains("Castle wallpaper"));
        assertTrue("only the user's: " + shown, !shown.contains("Someone else's map"));
    }

    @Test
    public void anUploadedImageIsListedInMyMaterialsUnderReview() throws Exception {
        // Without a game, the first submit must keep the page open and show a toast.
        // pickGameAndSubmit then completes the flow and hands the result to my materials.
        MaterialUploadActivity page = openUploadPage(2131364953, 0); // image
        RecyclerView images = AppStartTest.layout(page.binding.rvImages);
        // Position 0 of the image list holds the add tile before anything is picked. Picking a
        // file from its ll_add view adds the image, which gives the two items counted below.
        UploadJobsTest.pickFromGallery(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add),
                UploadJobsTest.whiteImage("castle-gate.png"));
        assertEquals("the picked image and the add tile", 2, page.imageUploadAdapter.getItemCount());
        page.binding.etTitle.setText("Castle gate");
        assertTrue(page.binding.btnSubmit.performClick());
        assertFalse("without a game nothing is handed back", page.isFinishing());
        // The toast's text is compared with one of the page's own string resources, so the check
        // follows any change of wording.
        assertEquals(page.getString(2131886290), ShadowToast.getTextOfLatestToast());

        Map<String, Object> added = pickGameAndSubmit(page, "Castle gate");
        assertEquals("g1", added.get("gameId"));
        // The material's stored url must name an entry on the stub's upload server. That ties the
        // listed material to the file that was actually sent.
        assertNotNull("the material is the file on the upload server", UploadRoutes.uploadAt(StubServer.state(), (String) added.get("url")));
        // Reads my materials after the returned result has made it reload. The new material must
        // appear together with the pending_approval label.
        List<String> shown = screens.record(mine);
        assertTrue("listed, under review: " + shown, shown.contains("Castle gate") && shown.contains(mine.getString(R.string.pending_approval)));
    }

    /**
     * The video file is a few bytes of text with an .mp4 name. Its duration comes only from the
     * metadata registered for its path with Robolectric's shadow retriever, so no real decoding
     * takes place.
     */
    @Test
    public void anUploadedVideoIsStoredWithItsDurationAndCover() throws Exception {
        MaterialUploadActivity page = openUploadPage(2131364956, 1); // video
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "castle-tour.mp4");
        Files.write(video.toPath(), "a clip of 26 bytes, as mp4".getBytes());
        // The registered 95400 ms is 95.4 s. The page shows it as 00:01:35, 1 minute 35 seconds,
        // and the stored duration below is 95, whole seconds with the fraction dropped.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "95400");
        UploadJobsTest.pickFromFiles(page, page.binding.ivCover, video);
        assertEquals("the file's length", "00:01:35", page.binding.tvFileName.getText().toString());
        File cover = UploadJobsTest.whiteImage("castle-tour-cover.png");
        // The cover is picked through the send button. The wait allows up to 20 s for the cover to
        // be uploaded and given a url that is not empty, because submitting without one would not
        // carry the cover.
        UploadJobsTest.pickFromGallery(page.binding.btnSend, cover);
        AppStartTest.runUntil(() -> page.getCoverImageData() != null && !page.getCoverImageData().getUrl().isEmpty(), 20_000);
        page.binding.etTitle.setText("Castle tour");

        Map<String, Object> added = pickGameAndSubmit(page, "Castle tour");
        // materialType 1 matches the video slot's key_type 1 sent by the sheet. Both values are
        // compared as longs, in the boxed form the stub stores.
        assertEquals(List.of(1L, 95L), List.of(added.get("materialType"), added.get("duration")));
        // The upload server must hold exactly the video's bytes and the cover's bytes, under the
        // urls the stored material names.
        assertArrayEquals(Files.readAllBytes(video.toPath()), (byte[]) UploadRoutes.uploadAt(StubServer.state(), (String) added.get("url")).get("data"));
        assertArrayEquals(Files.readAllBytes(cover.toPath()), (byte[]) UploadRoutes.uploadAt(StubServer.state(), (String) added.get("coverUrl")).get("data"));
    }

    @Test
    public void anUnknownMaterialClosesItsPage() throws Exception {
        // Id 9999 is absent from the stub, so get_detail returns no material and the page is
        // expected to finish on its own.
        Activity detail = openRoute("page=materialDetail&id=9999");
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_material/get_detail"), 10_000);
        AppStartTest.settle(2_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)); // the page closes 800 ms after the answer
        // Repeats the wait's condition as an assertion, so that a timeout fails with the whole
        // call log in its message.
        assertTrue("GET " + API + "/kol_material/get_detail was asked: " + StubServer.calls(),
                StubServer.calls().contains("GET " + API + "/kol_material/get_detail"));
        assertTrue("the page closes", detail.isFinishing());
    }

    @Test
    public void aSignedOutFavouriteStoresNothing() throws Exception {
        // The page is loaded while signed in, and only then is the user signed out. The favourite
        // tap therefore meets a loaded page with no session, and it must neither send the route
        // nor store a row.
        MaterialDetailActivity detail = (MaterialDetailActivity) openRoute("page=materialDetail&id=" + material.get("id"));
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_material/get_detail"), 10_000);
        AppStartTest.settle(3_000);
        AppStartTest.signOut();
        assertTrue(detail.binding.favoriteLottie.performClick());
        AppStartTest.settle(3_000);
        assertTrue("nothing is sent: " + StubServer.calls(),
                !StubServer.calls().contains("POST " + API + "/kol_material/trigger_favor_material"));
        assertEquals(0, StubServer.state().list(CreativeRoutes.MATERIAL_FAVORS).size());

        // the older course page (a course with no lessons): a signed-out favourite starts the login and leaves the button unfavourited
        long noLessons = AppStartTest.id(StubServer.state().addCourse("A course with no lessons yet"));
        // Built straight from an intent rather than through a route, with the material page as the
        // intent's context.
        Activity oldCourse = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(detail, CourseDetailActivity.class).putExtra("key_id", noLessons)).setup().get();
        AppStartTest.settle(3_000);
        TextView collect = oldCourse.findViewById(R.id.tvCollect);
        // The label is read before and after the tap. The same unfavourited text both times shows
        // that the signed-out tap changed nothing on the button.
        assertEquals("收藏", collect.getText().toString());
        assertTrue(collect.performClick());
        AppStartTest.settle(3_000);
        assertEquals("收藏", collect.getText().toString());
    }

    // ---- the user's steps ----

    /** Starts the app, Mine tab -> my materials: the list page. */
    private MyMaterialFragment openMyMaterials() throws Exception {
        // Starts the app, opens the Mine tab and taps its materials row. AppStartTest.start then
        // returns the activity that the tap launched. Both main and mine are set as side effects,
        // and callers such as openUploadPage read them afterwards.
        main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(3_000);
        assertTrue(main.mineFragment.getBinding().clMaterialManagement.performClick());
        mine = AppStartTest.start(MyMaterialActivity.class);
        // The list fragment is the first fragment in my materials' manager. Any other fragment
        // added ahead of it would break this cast.
        return (MyMaterialFragment) mine.getSupportFragmentManager().getFragments().get(0);
    }

    /** Mine -> my materials -> upload -> the sheet's slot: the upload page it starts for my materials' result. */
    private MaterialUploadActivity openUploadPage(int slot, int keyType) throws Exception {
        // The upload page's game picker needs game g1, the file sends need the upload routes, and
        // the gallery picks need the image read permission. All three are set before my materials
        // opens.
        StubServer.state().addGame("g1", "Sky Castle");
        UploadRoutes.define(StubServer.state());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyMaterialFragment list = openMyMaterials();
        assertTrue(list.getBinding().backImage.performClick()); // upload
        AppStartTest.settle(1_000);
        // The upload sheet opens as a child of the list fragment and is taken as its first child
        // fragment.
        UploadMaterialDialog sheet = (UploadMaterialDialog) list.getChildFragmentManager().getFragments().get(0);
        assertTrue(sheet.requireView().findViewById(slot).performClick());
        AppStartTest.settle(1_000);
        // An activity started for a result is recorded on the my-materials activity's shadow, so
        // the start is read from mine and not from the list fragment.
        upload = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(MaterialUploadActivity.class.getName(), upload.intent.getComponent().getClassName());
        // The key_type extra defaults to -1, so a missing extra fails as -1. The request code
        // 10002 is asserted because the same intent is used later to feed the result back.
        assertEquals("the type, the result for my materials", List.of(keyType, 10002), List.of(upload.intent.getIntExtra("key_type", -1), upload.requestCode));
        MaterialUploadActivity page = Robolectric.buildActivity(MaterialUploadActivity.class, upload.intent).setup().get();
        AppStartTest.settle(2_000);
        return page;
    }

    /** Picks the first game, submits, hands the page's result to my materials: the material add_material stored. */
    private Map<String, Object> pickGameAndSubmit(MaterialUploadActivity page, String title) throws Exception {
        // Opens the game dialog, picks its first row and confirms. The page's game label must then
        // read Sky Castle, the game that openUploadPage added.
        assertTrue(page.binding.tvGameName.performClick());
        AppStartTest.settle(1_000);
        View games = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("material_Game_Dialog")).requireView();
        assertTrue(AppStartTest.clickRow(games.findViewById(R.id.rv_game), 0));
        assertTrue(games.findViewById(R.id.btn_submit).performClick());
        AppStartTest.settle(1_000);
        assertEquals("Sky Castle", page.binding.tvGameName.getText().toString());
        assertTrue(page.binding.btnSubmit.performClick());
        // isFinishing right after the tap shows that the page set its result and finished on the
        // submit itself.
        assertTrue("the page hands the upload back", page.isFinishing());
        // Robolectric does not deliver a finished activity's result to the activity that started
        // it. The page's result code and intent are therefore passed to my materials with
        // receiveResult, under the original request.
        shadowOf(mine).receiveResult(upload.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Waits up to 20 s for add_material to be logged. The stored material is then looked up by
        // its title, and a null result fails with the call log in its message.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/add_material"), 20_000);
        AppStartTest.settle(3_000);
        Map<String, Object> added = StubServer.state().list(StubState.MATERIALS).stream()
                .filter(m -> title.equals(m.get("materialName"))).findFirst().orElse(null);
        assertNotNull("the material is stored: " + StubServer.calls(), added);
        return added;
    }

    /** Starts the app, taps the Creation tab and waits for its material grid. */
    private CreatorFragment openCreationTab() throws Exception {
        // The tab's first load sends query_material. The returned fragment is reached by going
        // from the Creation tab to its first page, the materials fragment, and then to that
        // fragment's first sub-tab, the "all" list.
        main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.creationTabIndex).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/query_material"), 15_000);
        AppStartTest.settle(5_000);
        screens.record(main);
        MainTabFragment tab = (MainTabFragment) main.fragments.get(main.creationTabIndex);
        CreationMaterialFragment materials = (CreationMaterialFragment) tab.fragments.get(0);
        return (CreatorFragment) materials.fragments.get(0);
    }

    /** Taps the material's row in the Creation tab and starts the page it opens. */
    private MaterialDetailActivity openMaterialFromTheTab() throws Exception {
        CreatorFragment all = openCreationTab();
        RecyclerView grid = all.binding.recyclerView;
        // The grid's first laid-out child is tapped. The tests that use this helper leave the
        // seeded material as the one to open.
        assertTrue("the grid has a row", grid.getChildCount() > 0);
        assertTrue(grid.getChildAt(0).performClick());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens the material page", opened);
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        MaterialDetailActivity detail = Robolectric.buildActivity(MaterialDetailActivity.class, opened).setup().get();
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_material/get_detail"), 10_000);
        AppStartTest.settle(3_000);
        return detail;
    }

    /** Starts the app and opens the route as a link does; starts the page it opens. */
    private Activity openRoute(String url) throws Exception {
        // handleUrl must return true, which means the router accepted the route. The page it
        // launched is read off main's shadow, loaded by class name and built with the same intent,
        // and callers cast the result to the page they expect.
        main = AppStartTest.startMain();
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl(url));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link opens a page", opened);
        Class<? extends Activity> page = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(page, opened).setup().get();
        AppStartTest.settle(3_000);
        return activity;
    }

    /**
     * Depth-first search from v. A RecyclerView matches only when one of its attached children
     * shows the text. Otherwise, because it is a ViewGroup, its own children are searched as well,
     * so a list nested in a list that does not match can still be found. Returns null when nothing
     * under v matches.
     */
    private static RecyclerView findRecycler(View v, String text) {
        if (v instanceof RecyclerView && rowShowing((RecyclerView) v, text) != null) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The first list under a view (the comment view's own list). */
    private static RecyclerView recyclerIn(View v) {
        // Unlike findRecycler, this takes the first RecyclerView met in depth-first order, v
        // itself included, whatever it shows. An empty list found first would therefore be the one
        // returned.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recyclerIn(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The names of the materials a material tab holds, in its order. */
    private static List<String> materialNames(CreatorFragment tab) {
        // Names are read from the adapter's data rather than from the screen, so rows not laid out
        // still count. The adapter must already exist, because a null adapter makes the loop
        // throw.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.adapter.materials.size(); i++) names.add(tab.adapter.getMaterial(i).materialName);
        return names;
    }

    /**
     * Only children that are currently attached are checked, so a row scrolled off screen is not
     * found. texts gathers every text under a row, and the first row holding the text is returned.
     */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }


    // ---- comments on a material ----

    @Test
    public void aCommentOnAMaterialIsStoredAndListed() throws Exception {
        // Opens the comment sheet from the material page and writes a comment through the input
        // dialog. The stored comment's content, topic and author are checked, and then the sheet's
        // favourite icon, which favourites the material itself.
        material.put("topicId", 7001L); // the topic the material's comments are filed under
        MaterialDetailActivity detail = openMaterialFromTheTab();
        assertTrue(detail.binding.tvComment.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/query_list"), 10_000);
        AppStartTest.settle(2_000);
        androidx.fragment.app.Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        assertNotNull("the comment sheet opens", sheet);
        assertTrue(sheet.getView().findViewById(com.netease.kol.R.id.id_0b61).performClick()); // write a comment
        AppStartTest.settle(1_000);
        // The input dialog shares the sheet's tag but is looked up in the sheet's child manager,
        // so the two lookups do not clash.
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = (com.netease.ntunisdk.ngplugin.common.InputDialogHolder)
                sheet.getChildFragmentManager().findFragmentByTag("comment_dialog");
        assertNotNull("the input opens", input);
        input.binding.edtComment.setText("Lovely colours");
        assertTrue(input.binding.edtTriggerView.performClick()); // send
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/save_comment"), 10_000);
        AppStartTest.settle(3_000);

        // Exactly one comment must be stored. It is filed under the material's topic 7001 and
        // owned by the signed-in user.
        List<Map<String, Object>> stored = StubServer.state().list(com.netease.kol.stub.CommunityRoutes.COMMENTS);
        assertEquals("the comment is stored", 1, stored.size());
        assertEquals("Lovely colours", stored.get(0).get("content"));
        assertEquals(7001L, ((Number) stored.get(0).get("topicId")).longValue());
        assertEquals(userId, ((Number) stored.get(0).get("userId")).longValue());
        List<String> shown = texts(sheet.getView());
        assertTrue("the sheet lists it: " + shown, shown.contains("Lovely colours"));
        assertTrue(sheet.getView().findViewById(com.netease.kol.R.id.id_0388).performClick()); // the sheet's favourite icon
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/trigger_favor_material"), 10_000);
        assertEquals("the material is favourited", 1, StubServer.state().list(CreativeRoutes.MATERIAL_FAVORS).size());
    }


    // ---- report and delete a material ----

    @Test
    public void aReportOfAMaterialIsStored() throws Exception {
        // The material is set to approveStatus 1 before the page loads. The report row in the
        // action sheet must be shown before it is tapped.
        material.put("approveStatus", 1L);
        MaterialDetailActivity detail = openMaterialFromTheTab();
        View row = openActionSheet(detail).findViewById(com.netease.kol.R.id.collect_view); // the sheet's report row
        assertTrue(row.isShown());
        assertTrue(row.performClick());
        com.netease.kol.activity.creative.MaterialReportActivity report =
                AppStartTest.start(com.netease.kol.activity.creative.MaterialReportActivity.class);
        RecyclerView reasons = AppStartTest.layout(report.binding.resultList);
        // Row 2 of the reasons list is tapped, and the stored reportType must be 2L, the same
        // position.
        assertTrue(AppStartTest.clickRow(reasons, 2));
        report.binding.searchEditText.setText("Not the author's work");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView pictures = AppStartTest.layout(report.binding.suggestionList);
        File proof = UploadJobsTest.whiteImage("proof.png");
        UploadJobsTest.pickFromGallery(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add), proof);
        assertEquals("the picked picture", 1, report.imageUploadAdapter.getDataCount());
        // Deleting the picked file makes the first submit's upload fail. The form must become
        // enabled again and no report may be stored, so the failure path is checked before the one
        // that succeeds.
        assertTrue(proof.delete()); // then gone from the device
        assertTrue(report.binding.emptyContainer.performClick());
        AppStartTest.runUntil(report.binding.searchEditText::isEnabled, 10_000);
        assertTrue("the failed upload gives the form back", report.binding.searchEditText.isEnabled());
        assertTrue(StubServer.state().list(CreativeRoutes.MATERIAL_REPORTS).isEmpty());
        // Writing the file again under the same name restores it. The second submit's upload then
        // succeeds and the page finishes, which is waited for up to 20 s.
        UploadJobsTest.whiteImage("proof.png"); // the picture is back
        assertTrue(report.binding.emptyContainer.performClick());
        AppStartTest.runUntil(report::isFinishing, 20_000);

        List<Map<String, Object>> stored = StubServer.state().list(CreativeRoutes.MATERIAL_REPORTS);
        assertEquals("the report is stored", 1, stored.size());
        assertEquals(material.get("id"), stored.get(0).get("materialId"));
        assertEquals("the reason is the tapped row", 2L, stored.get(0).get("reportType"));
        assertEquals("Not the author's work", stored.get(0).get("reportDesc"));
        assertEquals(userId, ((Number) stored.get(0).get("userId")).longValue());
        // evidenceUrls is stored as JSON text. Its url1 key holds the first picture's address,
        // which must resolve on the stub's upload server.
        String evidence = new org.json.JSONObject(String.valueOf(stored.get(0).get("evidenceUrls"))).getString("url1");
        assertNotNull("with the picture on the upload server", UploadRoutes.uploadAt(StubServer.state(), evidence));
    }

    @Test
    public void theAuthorDeletesTheirMaterial() throws Exception {
        // authorId is set to the user's id as a string, and with it the action sheet must show the
        // delete row. Confirming the dialog must finish the page and remove the material from the
        // stub, so that find by its id returns null.
        material.put("authorId", String.valueOf(userId));
        MaterialDetailActivity detail = openMaterialFromTheTab();
        View delete = openActionSheet(detail).findViewById(com.netease.kol.R.id.delete_view);
        assertTrue("the author is offered the delete", delete.isShown());
        assertTrue(delete.performClick());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.kol.view.dialog.MaterialDeleteDialog && confirm.isShowing());
        assertTrue(confirm.findViewById(com.netease.kol.R.id.tv_sure).performClick());
        AppStartTest.runUntil(detail::isFinishing, 10_000);

        assertEquals("the material is gone", null, StubServer.state().find(StubState.MATERIALS, ((Number) material.get("id")).longValue()));
        assertTrue("the page closes", detail.isFinishing());
    }

    /** Taps the page's more button and returns the action sheet's view. */
    private View openActionSheet(MaterialDetailActivity detail) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the button's debounce
        assertTrue(detail.binding.ivMore.performClick());
        AppStartTest.settle(1_000);
        androidx.fragment.app.Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("action_sheet");
        assertNotNull("the action sheet opens", sheet);
        return sheet.getView();
    }


    // ---- rate a course ----

    @Test
    public void aCourseRatingIsStored() throws Exception {
        // The last of the popup's five marks gives a score of 5. With that single rating stored,
        // the course's score read afterwards is 5.0, within a tolerance of 0.001.
        CourseDetailV2Activity detail = (CourseDetailV2Activity) openRoute("page=courseDetail&id=" + course.get("id"));
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_create_course/query_course"), 10_000);
        AppStartTest.settle(3_000);
        assertTrue(detail.binding.tvEvaluateItem.performClick());
        android.widget.PopupWindow popup = detail.getEvaluatePopup();
        assertTrue("the rating popup shows", popup != null && popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.iv_report).performClick()); // the last of its five marks
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_create_course/add_appraise_course"), 10_000);
        AppStartTest.settle(2_000);

        List<Map<String, Object>> scores = StubServer.state().list(CreativeRoutes.COURSE_SCORES);
        assertEquals("the rating is stored", 1, scores.size());
        assertEquals(5L, scores.get(0).get("score"));
        assertEquals(userId, ((Number) scores.get(0).get("userId")).longValue());
        assertEquals(5.0, ((Number) course.get("score")).doubleValue(), 0.001);
    }


    // ---- the Courses sub-tab and the creation link ----

    @Test
    public void theCoursesSubTabListsTheCourses() throws Exception {
        openCreationTab();
        MainTabFragment tab = (MainTabFragment) main.fragments.get(main.creationTabIndex);
        // Page 1 of the Creation tab's pager is the Courses sub-tab, which sends
        // query_course_list. Its list's texts are read straight from the fragment's recycler.
        tab.binding.viewPager.setCurrentItem(1, false); // the Courses sub-tab, as a tap or swipe on it does
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_create_course/query_course_list"), 10_000);
        AppStartTest.settle(3_000);
        com.netease.ntunisdk.ngplugin.common.CourseCenterFragment courses = (com.netease.ntunisdk.ngplugin.common.CourseCenterFragment) tab.fragments.get(1);
        List<String> shown = texts(courses.courseViewModel.recyclerView);
        assertTrue("the sub-tab lists the course: " + shown, shown.contains("How to cut a video"));
    }

    @Test
    public void theCreationLinkOpensTheMaterialGrid() throws Exception {
        // The creation route opens a standalone activity. It holds the material fragment under the
        // tag frg_tag_material, and the first sub-tab of that fragment must list the seeded
        // material.
        Activity page = openRoute("page=creation");
        assertEquals(com.netease.kol.activity.creative.MaterialAndCourseActivity.class, page.getClass());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/query_material"), 10_000);
        AppStartTest.settle(3_000);
        CreationMaterialFragment materials = (CreationMaterialFragment) ((androidx.fragment.app.FragmentActivity) page)
                .getSupportFragmentManager().findFragmentByTag("frg_tag_material");
        CreatorFragment all = (CreatorFragment) materials.fragments.get(0);
        List<String> names = materialNames(all);
        assertTrue("the page lists the material: " + names, names.contains("Castle wallpaper"));
    }


    @Test
    public void theUserLikesAndDeletesTheirCommentOnAMaterial() throws Exception {
        // Seeds a thread under topic 7001 with five comments in all: another user's comment, the
        // user's own "First!", and three replies to the user's comment from a third user.
        // commentCount is set to 5 to match. The scroll positions below imply this order: First!
        // at 0, Love it at 1, Same here at 2, then Nice colours at 3 while Agreed is folded, and
        // at 4 once it is unfolded.
        material.put("topicId", 7001L);
        material.put("commentCount", 5L);
        Map<String, Object> theirs = com.netease.kol.stub.CommunityRoutes.addComment(StubServer.state(), 7001L, StubServer.state().addUser("Alice"), "Nice colours");
        Map<String, Object> mine = com.netease.kol.stub.CommunityRoutes.addComment(StubServer.state(), 7001L, user, "First!");
        Map<String, Object> bob = StubServer.state().addUser("Bob");
        for (String reply : List.of("Love it", "Same here", "Agreed")) // three replies: the third is folded under the second
            com.netease.kol.stub.CommunityRoutes.addComment(StubServer.state(), 7001L, bob, reply).put("replyId", mine.get("id"));
        MaterialDetailActivity detail = openMaterialFromTheTab();
        assertTrue(detail.binding.tvComment.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/query_list"), 10_000);
        AppStartTest.settle(2_000);
        androidx.fragment.app.Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        // rvComment holds the list inside it, so recyclerIn is used to reach the RecyclerView
        // before laying it out.
        RecyclerView rows = AppStartTest.layout(recyclerIn(sheet.getView().findViewById(com.netease.kol.R.id.rvComment)));
        View row = AppStartTest.withText(rows, "First!");
        assertNotNull("the sheet lists the comment: " + texts(rows), row);

        assertTrue(row.findViewById(com.netease.kol.R.id.likeClickView).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/praise"), 10_000);
        AppStartTest.settle(2_000);
        // The like on the user's own comment raises praiseNumber on that comment's stub map to 1.
        assertEquals("the like is stored", 1L, ((Number) mine.get("praiseNumber")).longValue());

        rows.scrollToPosition(3); // the user scrolls down to the comment below the thread,
        assertNotNull("the sheet lists the comment below the thread: " + texts(AppStartTest.layout(rows)), AppStartTest.withText(rows, "Nice colours"));
        rows.scrollToPosition(2); // back up to the thread's second reply, which folds the third,
        View expand = AppStartTest.withText(AppStartTest.layout(rows), "Same here").findViewById(com.netease.kol.R.id.expandView);
        assertTrue("the thread offers its folded reply", expand.isShown());
        assertTrue(expand.performClick());
        AppStartTest.settle(1_000);
        rows.scrollToPosition(4); // and down again, past the unfolded reply, to the comment it moved down
        View below = AppStartTest.withText(AppStartTest.layout(rows), "Nice colours");
        assertNotNull("the comment is now below the unfolded reply: " + texts(rows), below);
        // Takes a fresh snapshot, because the first like already logged the praise route and would
        // satisfy the wait at once.
        int before = StubServer.calls().size();
        assertTrue(below.findViewById(com.netease.kol.R.id.likeClickView).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().subList(before, StubServer.calls().size()).contains("POST " + API + "/comment/praise"), 10_000);
        AppStartTest.settle(2_000);
        assertEquals("the like is stored", 1L, ((Number) theirs.get("praiseNumber")).longValue());
        // The liked row shows "1". The unfolded reply shows a single space, which is its text with
        // no likes, so the count went to the right row.
        assertEquals("the liked row counts it", "1", ((TextView) AppStartTest.withText(AppStartTest.layout(rows), "Nice colours")
                .findViewById(com.netease.kol.R.id.praiseCountText)).getText().toString());
        rows.scrollToPosition(3);
        assertEquals("the unfolded reply does not", " ", ((TextView) AppStartTest.withText(AppStartTest.layout(rows), "Agreed")
                .findViewById(com.netease.kol.R.id.praiseCountText)).getText().toString());
        rows.scrollToPosition(0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the row's debounce
        View delete = AppStartTest.withText(AppStartTest.layout(rows), "First!").findViewById(com.netease.kol.R.id.delete_view);
        assertTrue("the user's own comment offers the delete", delete.isShown());
        assertTrue(delete.performClick());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.ntunisdk.ngplugin.common.MessageDialog && confirm.isShowing());
        assertTrue(((com.netease.ntunisdk.ngplugin.common.MessageDialog) confirm).tv_right.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/del_comment"), 10_000);
        AppStartTest.settle(3_000);

        // Before the delete there were five comments and afterwards one is left. The own comment's
        // three replies therefore went with it, and commentCount on the material drops from 5 to
        // 1.
        assertEquals("the comment is deleted", 1, StubServer.state().list(com.netease.kol.stub.CommunityRoutes.COMMENTS).size());
        assertEquals(1L, ((Number) material.get("commentCount")).longValue());
        List<String> shown = texts(AppStartTest.layout(rows));
        assertTrue("the reloaded sheet lists the other comment only: " + shown, shown.contains("Nice colours") && !shown.contains("First!"));
    }


    // ---- the Creation tab's recommendations and advertising position ----

    @Test
    public void theMaterialBannerRecommendsAnApprovedMaterialThatOpens() throws Exception {
        // The banner must hold exactly one item, the added type-1 material, and show its title.
        // With no advertising position stored, the banner image stays GONE. Tapping the banner
        // must open that material's page.
        material.put("approveStatus", 0L); // under review: not recommended
        Map<String, Object> theme = StubServer.state().addMaterial("Battle theme", "g1", 1);
        openCreationTab();
        CreationMaterialFragment materials = (CreationMaterialFragment) ((MainTabFragment) main.fragments.get(main.creationTabIndex)).fragments.get(0);
        assertTrue(StubServer.calls().contains("POST " + API + "/kol_material/query_recommend_material"));
        assertEquals("the banner holds the approved material only", 1, materials.binding.bannerView.adapter.items.size());
        assertEquals("Battle theme", materials.binding.titleText.getText().toString());
        assertEquals("no advertising position: no image", View.GONE, materials.binding.bannerImage.getVisibility());

        View page = materials.binding.bannerView.getChildAt(0);
        assertTrue(page.findViewById(R.id.img).performClick());
        // AppStartTest.started returns the intent that started the given activity. Its key_id must
        // equal the recommended material's id, with -1 meaning the extra is missing.
        Intent opened = AppStartTest.started(MaterialDetailActivity.class);
        assertEquals(((Number) theme.get("id")).longValue(), opened.getLongExtra("key_id", -1));
        MaterialDetailActivity detail = Robolectric.buildActivity(MaterialDetailActivity.class, opened).setup().get();
        AppStartTest.runUntil(() -> detail.binding.tvName.getText().toString().startsWith("Battle theme"), 10_000);
        assertTrue("the page shows it: " + screens.record(detail), detail.binding.tvName.getText().toString().startsWith("Battle theme"));
    }

    @Test
    public void theCourseBannerRecommendsACourseThatOpens() throws Exception {
        StubServer.state().addCourse("A course with no lessons yet"); // nothing to play: not recommended
        openCreationTab();
        MainTabFragment tab = (MainTabFragment) main.fragments.get(main.creationTabIndex);
        tab.binding.viewPager.setCurrentItem(1, false); // the Courses sub-tab
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_create_course/query_recommend_course"), 10_000);
        AppStartTest.settle(3_000);
        com.netease.ntunisdk.ngplugin.common.CourseCenterFragment courses = (com.netease.ntunisdk.ngplugin.common.CourseCenterFragment) tab.fragments.get(1);
        // The banner must count one real item, the seeded course, which is the only course with a
        // lesson.
        assertEquals("the banner holds the course with a lesson", 1, courses.bannerAdapter.getRealCount());
        RecyclerView pages = AppStartTest.layout(recyclerIn(courses.courseViewModel.bannerView));
        View page = AppStartTest.withText(pages, "How to cut a video");
        assertNotNull("the banner shows the course: " + texts(pages), page);

        assertTrue(page.performClick());
        Intent opened = AppStartTest.started(CourseDetailV2Activity.class);
        assertEquals(((Number) course.get("id")).longValue(), opened.getLongExtra("key_id", -1));
    }

    @Test
    public void theAdvertisingPositionShowsAndOpensItsPage() throws Exception {
        // The jump url embeds a percent-encoded web address. The web page must receive it decoded,
        // with its query string intact, as the assertion below checks.
        StubServer.state().add(CreativeRoutes.AD_POSITIONS, StubState.obj("icon", "http://127.0.0.1/ad.png", "jumpType", 1L,
                "jumpUrl", "kol://web?urlstr=" + java.net.URLEncoder.encode("http://127.0.0.1/h5/guide?a=1", "UTF-8")));
        openCreationTab();
        CreationMaterialFragment materials = (CreationMaterialFragment) ((MainTabFragment) main.fragments.get(main.creationTabIndex)).fragments.get(0);
        assertTrue(StubServer.calls().contains("POST " + API + "/advertising_position_config/query"));
        assertEquals("the advertising image shows", View.VISIBLE, materials.binding.bannerImage.getVisibility());

        assertTrue(materials.binding.bannerImage.performClick());
        Intent opened = AppStartTest.started(com.netease.kol.activity.WebActivity.class);
        assertEquals("http://127.0.0.1/h5/guide?a=1", opened.getStringExtra("url"));
    }


    // ---- download a material; the favourites' events and courses tabs ----

    @Test
    public void aDownloadedMaterialIsSavedAndCounted() throws Exception {
        // served puts a picture on the stub's file server and returns its address, so the download
        // fetches real bytes.
        material.put("url", served("castle"));
        MaterialDetailActivity detail = downloadFromThePage();

        assertEquals("the download is counted", 1L, ((Number) material.get("downloadCount")).longValue());
        // The content resolver's first insert is the saved picture. Its display name is the
        // material's name followed by .jpg.
        android.content.ContentValues saved = shadowOf(detail.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Castle wallpaper.jpg", saved.getAsString("_display_name"));
        // getDownloading turning false means the page has left its downloading state and a new
        // download can start.
        assertFalse("the page is free for another download", detail.getDownloading());
    }

    @Test
    public void aDownloadedCollectionSavesEachPictureAndIsCountedOnce() throws Exception {
        // cltType 1 together with a subList of two pictures makes the material a collection. Each
        // picture is saved, giving two inserts, but add_download counts the collection once.
        material.put("cltType", 1L);
        material.put("subList", new ArrayList<>(List.of(StubState.obj("url", served("gate"), "materialType", 0L),
                StubState.obj("url", served("tower"), "materialType", 0L))));
        MaterialDetailActivity detail = downloadFromThePage();

        assertEquals("the collection's download is counted once", 1L, ((Number) material.get("downloadCount")).longValue());
        assertEquals("each picture is saved", 2, shadowOf(detail.getContentResolver()).getInsertStatements().size());
        assertFalse(detail.getDownloading());
    }

    /** A picture on the stub's file server: its address. */
    private String served(String id) throws Exception {
        // Defines the upload routes and stores a whole PNG for the signed-in user. offset equals
        // length, so the entire file counts as received, and the returned address is the stub's
        // base url, its files path and the id.
        UploadRoutes.define(StubServer.state());
        byte[] png = Files.readAllBytes(UploadJobsTest.whiteImage(id + ".png").toPath());
        StubServer.state().add(UploadRoutes.UPLOADS, StubState.obj("uploadId", id, "userId", userId, "length", (long) png.length,
                "offset", (long) png.length, "metadata", StubState.obj("filetype", "image/png"), "data", png));
        return StubServer.baseUrl() + UploadRoutes.FILES + id;
    }

    /** On Wi-Fi: tab -> the material's page -> its download icon; waits for the count. */
    private MaterialDetailActivity downloadFromThePage() throws Exception {
        // The image permission, a mounted external store and an active Wi-Fi network are all set
        // before the page opens. The download then runs without the mobile-data prompt mentioned
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)); // on Wi-Fi: no mobile-data prompt
        MaterialDetailActivity detail = openMaterialFromTheTab();
        assertTrue(detail.binding.ivDownload.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/kol_material/add_download"), 10_000);
        AppStartTest.settle(2_000);
        return detail;
    }

    @Test
    public void theFavouritesPageListsTheFavouritedEventAndCourse() throws Exception {
        // The stub holds a favourited task and a favourited course before the app starts. The
        // favourites page first shows the events tab, which sends query_task_list. Page 2 of its
        // pager is the courses tab, checked through favor_course_list.
        long taskId = TaskJobsTest.addActivityTask();
        com.netease.kol.stub.TaskRoutes.define(StubServer.state());
        StubServer.state().add(com.netease.kol.stub.TaskRoutes.FAVORS, StubState.obj("userId", userId, "taskId", taskId));
        StubServer.state().add(CreativeRoutes.COURSE_FAVORS, StubState.obj("userId", userId, "courseId", course.get("id")));
        main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(3_000);
        assertTrue(main.mineFragment.getBinding().clCollect.performClick());
        MineCollectActivity collect = AppStartTest.start(MineCollectActivity.class);
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/kol_task/v2/query_task_list"), 10_000);
        AppStartTest.settle(3_000);
        List<String> shown = screens.record(collect);
        assertTrue("the events tab lists the task: " + shown, shown.contains("Spring creator contest"));

        collect.getBinding().viewPager.setCurrentItem(2, false);
        AppStartTest.settle(3_000);
        assertTrue(StubServer.calls().contains("GET " + API + "/kol_create_course/favor_course_list"));
        shown = screens.record(collect);
        assertTrue("the courses tab lists the course: " + shown, shown.contains("How to cut a video"));
    }

    @Test
    public void myMaterialsRowOpensItsPageAndItsLikeShowsAtOnce() throws Exception {
        // authorId is stored here as a long, while other tests store it as a string, and
        // approveStatus is set to 1. The row must then appear in my materials, where its like and
        // its tap are checked.
        material.put("authorId", userId);
        material.put("approveStatus", 1L);
        MyMaterialFragment list = openMyMaterials();
        AppStartTest.runUntil(() -> AppStartTest.withText(AppStartTest.layout(list.getBinding().recyclerView), "Castle wallpaper") != null, 10_000);
        View row = AppStartTest.withText(list.getBinding().recyclerView, "Castle wallpaper");

        // The row shows "1" straight after the tap, before the stub has stored anything. The wait
        // that follows checks that the like does reach MATERIAL_LIKES.
        assertTrue(row.findViewById(R.id.cl_like).performClick());
        assertEquals("the like shows at once", "1", ((TextView) row.findViewById(R.id.tv_material_favorite)).getText().toString());
        AppStartTest.runUntil(() -> !StubServer.state().list(CreativeRoutes.MATERIAL_LIKES).isEmpty(), 10_000);
        assertEquals(1, StubServer.state().list(CreativeRoutes.MATERIAL_LIKES).size());

        assertTrue(row.performClick());
        ShadowActivity.IntentForResult detail = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(MaterialDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // 100 is the request code with which the row starts the material page.
        assertEquals("the page hands its like or delete back to my materials", 100, detail.requestCode);
        assertEquals(((Number) material.get("id")).longValue(), detail.intent.getLongExtra("key_id", -1));
    }

    @Test
    public void aMaterialsDownloadExplainsTheFilePermissionOnce() throws Exception {
        com.netease.ntunisdk.ngplugin.common.SettingsStore.kv.encode("key_file_read_permission", false); // not yet explained, as on a fresh install
        MaterialDetailActivity detail = openMaterialFromTheTab();
        assertTrue(detail.binding.ivDownload.performClick());
        // Robolectric keeps every dialog shown. Filtering by class finds the explanation even if
        // other dialogs were opened along the way.
        android.app.Dialog explain = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog).findFirst().orElse(null);
        assertTrue("the permission is explained first: " + explain, explain instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog);
        assertTrue(explain.findViewById(R.id.tv_confirm).performClick());
        assertTrue(detail.binding.ivDownload.performClick());
        // The count runs over all dialogs ever shown, so exactly one explanation proves that the
        // second download tap did not show another.
        assertEquals("no second explanation", 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog).count());
    }

    @Test
    public void theMaterialsGameFilterFindsGamesByName() throws Exception {
        StubServer.state().addGame("g1", "Sky Castle");
        StubServer.state().addGame("g2", "Moon Racer");
        RecyclerView grid = openCreationTab().binding.recyclerView;
        // Each scroll is followed by a settle, so the grid has laid out before the next scroll and
        // before the filter button is tapped.
        grid.scrollBy(0, 2000); // the user scrolls the grid, past the tab's head, to its end
        AppStartTest.settle(1_000);
        grid.scrollBy(0, 2000);
        AppStartTest.settle(1_000);
        CreationMaterialFragment materials = (CreationMaterialFragment) ((MainTabFragment) main.fragments.get(main.creationTabIndex)).fragments.get(0);
        assertTrue(materials.binding.filterButton.performClick());
        AppStartTest.settle(2_000);
        androidx.fragment.app.Fragment dialog = materials.getChildFragmentManager().findFragmentByTag("filter_dialog");
        assertNotNull("the game filter opens", dialog);
        ((TextView) dialog.requireView().findViewById(R.id.query_input_et)).setText("castle");
        // Typing into the query field starts the search. Settling 5 s leaves time for gamelist to
        // be sent and for its answer to fill rv_search.
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("GET " + API + "/kol_task/gamelist"));
        // "castle" must match Sky Castle despite the different case and leave out Moon Racer.
        assertEquals("the game whose name holds the word", List.of("Sky Castle"),
                texts(AppStartTest.layout(dialog.requireView().findViewById(R.id.rv_search))));

        assertTrue(AppStartTest.clickRow(AppStartTest.layout(dialog.requireView().findViewById(R.id.rv_search)), 0)); // picks it
        // A fresh snapshot of the call log, because the tab's first load already logged
        // query_material.
        int before = StubServer.calls().size();
        assertTrue(dialog.requireView().findViewById(R.id.btn_submit).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().subList(before, StubServer.calls().size()).contains("POST " + API + "/kol_material/query_material"), 10_000);
        AppStartTest.settle(3_000);
        CreatorFragment all = (CreatorFragment) materials.fragments.get(0);
        List<String> names = materialNames(all);
        assertEquals("the tab lists the picked game's material", List.of("Castle wallpaper"), names);
    }

    @Test
    public void theUploadPagesGamePickerFindsGamesByName() throws Exception {
        // Moon Racer is added here, and openUploadPage adds Sky Castle. Searching "racer" must
        // therefore list only the first of these.
        StubServer.state().addGame("g2", "Moon Racer");
        MaterialUploadActivity page = openUploadPage(2131364953, 0); // image
        assertTrue(page.binding.tvGameName.performClick());
        AppStartTest.settle(1_000);
        View games = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("material_Game_Dialog")).requireView();
        ((TextView) games.findViewById(R.id.query_input_et)).setText("racer");
        AppStartTest.settle(5_000);
        assertEquals("the game whose name holds the word", List.of("Moon Racer"), texts(AppStartTest.layout(games.findViewById(R.id.rv_search))));

        // recreate destroys the activity and builds a new one, as a rotation does. The game dialog
        // must not come back under its tag in the new activity.
        MaterialUploadActivity turned = (MaterialUploadActivity) AppStartTest.controllerOf(page).recreate().get(); // a rotation
        AppStartTest.settle(2_000);
        assertNull("the picker, its games and listener lost, closes", turned.getSupportFragmentManager().findFragmentByTag("material_Game_Dialog"));
    }
}
