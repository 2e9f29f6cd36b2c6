/*
 * Drives the Mine tab's profile flows end to end under Robolectric. Before each test the shared
 * stub state is cleared, the stub started, a user added and signed in. Each test then seeds the
 * rows it needs before MainActivity starts, so the first requests already see them. Pages are
 * reached by clicking real views and then building the next activity from the intent the previous
 * one recorded. Results are checked on the views, on the stub's stored rows and on its list of
 * received calls. openMineTab and firstFragment are the shared steps for reaching the tab and a
 * page's hosted fragment, and allowGalleryUploads must run before any image pick that uploads.
 */
package com.netease.kol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.me.MyContributeActivity;
import com.netease.kol.activity.me.PersonalActivity;
import com.netease.kol.adapter.me.MyContributeAdapter;
import com.netease.kol.fragment.me.MyContributeFragment;
import com.netease.kol.view.dialog.ContributeOperateDialog;
import com.netease.kol.view.dialog.PersonalModifyDialog;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.fragment.me.MyWorkFragment;
import com.netease.kol.fragment.me.PersonalFragment;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.ProfileRoutes;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.UploadRoutes;
import com.netease.kol.stub.WorkRoutes;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkFragment;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The Mine tab's profile jobs, from the app's start against the stub server, with a user
 * signed in as MineJobsTest does: the basic-information page and a nickname and a gender edit saved on the stub,
 * the personal homepage with its works list and its approved materials, and the customer-service contact.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {
    /**
     * Captures an activity's screen; the result is searched with contains to prove a text is
     * actually drawn, not only set on a view.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id the stub gave the signed-in user, set in startAndSignIn and used to find and assert on
     * that user's row.
     */
    private long userId;

    @Before
    public void startAndSignIn() {
        // Cleared before the stub starts so that rows left by an earlier test cannot reach this
        // one.
        StubServer.state().reset();
        AppStartTest.startStub();
        // The description set here is what openThePersonalHomepage later expects to find drawn on
        // the homepage.
        Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        user.put("description", "Plays and films strategy games");
        // Widened through Number rather than cast to Long, so the assignment holds whichever
        // numeric type the stub stored the id as.
        userId = ((Number) user.get("id")).longValue();
        // Signing in needs the user to exist on the stub, hence the order: add the user, read its
        // id, then sign in.
        AppStartTest.signIn(userId);
    }

    @Test
    public void editTheNicknameFromTheBasicInformationPage() throws Exception {
        MainActivity main = AppStartTest.startMain();
        MineFragment2 mine = openMineTab(main);
        // The click only records a start of PersonalInformationActivity; the test builds that
        // activity itself from the intent the main activity recorded.
        assertTrue(mine.getBinding().clUserInfo.performClick());
        // The controller is kept, not just the activity, because the test pauses and resumes the
        // page later.
        ActivityController<PersonalInformationActivity> info = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The page's fragment fills its views from the stub's reply, so the name can only be
        // checked after pending work has settled.
        AppStartTest.settle(10_000);
        ExcellentWorkFragment basic = (ExcellentWorkFragment) firstFragment(info.get());
        assertEquals("Mia Chen", basic.binding.tvName.getText().toString());

        assertTrue(basic.binding.nicknameView.performClick());
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(ChangeUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The editor opens with the current nickname already in its input, which the next
        // assertion checks.
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class, edit).setup().get();
        assertEquals("Mia Chen", change.binding.inputEdit.getText().toString());
        change.binding.inputEdit.setText("Mia Lin");
        assertTrue(change.binding.saveButton.performClick());
        AppStartTest.settle(10_000);
        // The editor finishes only after the save succeeds, so an open editor here means the
        // request failed or never went out.
        assertTrue("saved: the editor closes", change.isFinishing());
        // Read from the stub's users row, proving the new name reached the server and not just the
        // view.
        assertEquals("Mia Lin", StubServer.state().find("users", userId).get("nickname"));

        info.pause().resume(); // back on the information page, which asks again
        AppStartTest.settle(10_000);
        // The fragment object is the same one checked before the edit, so this shows its text
        // changed after the resume.
        assertEquals("Mia Lin", basic.binding.tvName.getText().toString());
        // Recording the screen checks the new name is drawn, not only stored in the TextView.
        assertTrue(screens.record(info.get()).contains("Mia Lin"));
    }

    @Test
    public void openThePersonalHomepage() throws Exception {
        MainActivity main = AppStartTest.startMain();
        MineFragment2 mine = openMineTab(main);
        // The avatar leads to the personal homepage rather than the information page.
        assertTrue(mine.getBinding().ivUserHead.performClick());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing key_id extra fail the assertion instead of passing
        // silently.
        assertEquals(userId, next.getLongExtra("key_id", 0));
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        PersonalFragment personal = (PersonalFragment) firstFragment(page);
        assertEquals("Mia Chen", personal.getBinding().tvUserName.getText().toString());
        // This is the description added in startAndSignIn, found on the drawn screen.
        assertTrue(screens.record(page).contains("Plays and films strategy games"));
    }

    @Test
    public void thePersonalHomepageListsTheUsersWorks() throws Exception {
        // Registers the works routes on the stub; the row added next is seeded before MainActivity
        // starts so the homepage's first fetch returns it.
        WorkRoutes.define(StubServer.state());
        StubServer.state().add(WorkRoutes.WORKS, Map.of("userId", userId, "title", "Siege tactics, part 1",
                "taskName", "Spring creator event", "approveStatus", 1L, "createTime", System.currentTimeMillis()));
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().ivUserHead.performClick());
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(10_000);
        MyWorkFragment works = ((PersonalFragment) firstFragment(page)).getWorkFragment();
        // The works list fills asynchronously after the page settles, so the test waits until the
        // adapter holds at least one item before reading item 0.
        AppStartTest.runUntil(() -> works.adapter.getDataCount() > 0, 10_000);
        assertEquals("Siege tactics, part 1", works.adapter.getItems().get(0).title);
        assertTrue(screens.record(page).contains("Siege tactics, part 1"));
    }

    @Test
    public void thePersonalHomepagesMaterialTabListsTheUsersApprovedMaterials() throws Exception {
        // Three materials: the first by this user with addMaterial's own defaults, the second by
        // this user with approveStatus 0, the third by userId + 1. Only the first may appear in
        // the list.
        StubServer.state().addMaterial("Castle backdrop", "g1", 0).put("authorId", userId);
        StubServer.state().addMaterial("Draft sketch", "g1", 0).putAll(Map.of("authorId", userId, "approveStatus", 0L));
        StubServer.state().addMaterial("Someone else's map", "g1", 0).put("authorId", userId + 1);
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().ivUserHead.performClick());
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(10_000);
        PersonalFragment personal = (PersonalFragment) firstFragment(page);
        // Tab 1 is the material tab; clicking its view switches the pager there before the
        // material list is read.
        assertTrue(personal.getBinding().tabLayout.getTabAt(1).view.performClick());
        AppStartTest.settle(5_000);
        // Texts are read from the laid-out material list, so only rows the adapter actually bound
        // are counted.
        List<String> texts = AppStartTest.texts(AppStartTest.layout(personal.getMaterialFragment().getBinding().rvMaterial));
        assertTrue("the approved material: " + texts, texts.contains("Castle backdrop"));
        assertFalse(texts.contains("Draft sketch") || texts.contains("Someone else's map"));
    }

    @Test
    public void changeTheAvatarFromTheBasicInformationPage() throws Exception {
        // Upload routes and the image permission must be in place before the pick, or the flow
        // stops before reaching the upload server.
        allowGalleryUploads();
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().clUserInfo.performClick());
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(((ExcellentWorkFragment) firstFragment(info)).binding.avatarView.performClick());
        PersonPortraitActivity portrait = AppStartTest.start(PersonPortraitActivity.class);
        // A generated image file, whose bytes are compared with what the upload server received.
        File icon = UploadJobsTest.whiteImage("mia.png");
        UploadJobsTest.pickFromGallery(portrait.binding.personPortraitTv, icon);
        // The upload comes before the user-info update, so once the update_user_info POST is seen
        // the stored iconUrl is the new one. The wait allows 20 s for both steps.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/user/update_user_info"), 20_000);
        String stored = (String) StubServer.state().find(StubState.USERS, userId).get("iconUrl");
        // uploadAt maps the stored URL back to its upload record; a null record means the URL
        // points at no uploaded file.
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), stored);
        assertNotNull("the avatar is the file on the upload server: " + stored, upload);
        // Byte-for-byte equality proves the avatar is exactly the picked image.
        assertArrayEquals(Files.readAllBytes(icon.toPath()), (byte[]) upload.get("data"));

        // picked again with the network down: no upload token comes, and no loading dialog stays over the page
        StubServer.stop();
        UploadJobsTest.pickFromGallery(portrait.binding.personPortraitTv, icon);
        AppStartTest.settle(5_000);
        // loadingDialog is the page's own progress dialog; with the stub stopped, the failed pick
        // must still leave it dismissed.
        assertFalse("no loading dialog over the page", portrait.loadingDialog.isShowing());
    }

    @Test
    public void changeTheGenderFromTheBasicInformationPage() throws Exception {
        // The stored gender is set to 1 before the start, so the page opens showing the label for
        // 1, and the save below must change it to 2.
        StubServer.state().find(StubState.USERS, userId).put("gender", 1L);
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().clUserInfo.performClick());
        ActivityController<PersonalInformationActivity> info = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AppStartTest.settle(10_000);
        ExcellentWorkFragment basic = (ExcellentWorkFragment) firstFragment(info.get());
        // The label shown for gender value 1.
        assertEquals("男", basic.binding.textView10.getText().toString());

        assertTrue(basic.binding.genderView.performClick());
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class,
                shadowOf(info.get()).getNextStartedActivity()).setup().get();
        assertTrue(change.binding.confirmView.performClick()); // the other option, female
        assertTrue(change.binding.saveButton.performClick());
        AppStartTest.settle(10_000);
        // The other option is stored as 2L on the user's row.
        assertEquals(2L, StubServer.state().find(StubState.USERS, userId).get("gender"));

        // Pausing and resuming the page makes it load the user again, as in the nickname test.
        info.pause().resume();
        AppStartTest.settle(10_000);
        // The label shown for gender value 2, read from the same fragment after the resume.
        assertEquals("女", basic.binding.textView10.getText().toString());
    }

    @Test
    public void anIdNumberOfNoValidFormIsRefusedByTheEditorAndAValidOneIsStored() throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().clUserInfo.performClick());
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(((ExcellentWorkFragment) firstFragment(info)).binding.bgImageView.performClick()); // the ID number row
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();

        // This 14-digit value is refused by the editor itself: it stays open and no
        // update_user_identifynumber POST is sent.
        change.binding.inputEdit.setText("11010119900101");
        assertTrue(change.binding.saveButton.performClick());
        AppStartTest.settle(5_000);
        assertFalse("refused by the page", change.isFinishing());
        assertFalse(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/user/update_user_identifynumber"));

        // This 18-digit value is accepted; the editor closes and the stub stores the digits
        // exactly as typed.
        change.binding.inputEdit.setText("110101199001011234");
        assertTrue(change.binding.saveButton.performClick());
        AppStartTest.settle(10_000);
        assertTrue("saved: the editor closes", change.isFinishing());
        assertEquals("110101199001011234", StubServer.state().find(StubState.USERS, userId).get("identifyNumber"));
    }

    @Test
    public void changeTheTopBackgroundFromThePersonalHomepage() throws Exception {
        // The cover is uploaded like the avatar, so the same routes and permission are needed.
        allowGalleryUploads();
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().ivUserHead.performClick());
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(((PersonalFragment) firstFragment(page)).getBinding().ivEdit.performClick());
        AppStartTest.settle(2_000);
        // The edit sheet is a fragment, not a Dialog, so it is looked up by type among the
        // activity's fragments.
        PersonalModifyDialog edit = (PersonalModifyDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalModifyDialog).findFirst().orElse(null);
        assertNotNull("the edit sheet opens", edit);
        // The change-cover entry leads to MineTopBgActivity, which is picked up next.
        assertTrue(edit.requireView().findViewById(R.id.tv_change_cover).performClick());
        MineTopBgActivity cover = AppStartTest.start(MineTopBgActivity.class);
        File bg = UploadJobsTest.whiteImage("castle.png");
        UploadJobsTest.pickFromGallery(cover.binding.personPortraitTv, bg);
        // Waiting for the update_user_bgimg POST ensures the user's bgimg field already holds the
        // uploaded file's URL.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/user/update_user_bgimg"), 20_000);
        String stored = (String) StubServer.state().find(StubState.USERS, userId).get("bgimg");
        Map<String, Object> upload = UploadRoutes.uploadAt(StubServer.state(), stored);
        assertNotNull("the background is the file on the upload server: " + stored, upload);
        // The stored background must be byte-for-byte the picked image.
        assertArrayEquals(Files.readAllBytes(bg.toPath()), (byte[]) upload.get("data"));
    }

    @Test
    public void contactCustomerService() throws Exception {
        // The customer-service config rows are served through MineRoutes, so those routes are
        // defined before the row is added.
        MineRoutes.define(StubServer.state());
        StubServer.state().add(MineRoutes.CS_CONFIGS, Map.of("position", 1L, "title", "Creator helpdesk",
                "remark", "Add us on WeChat", "imgTip", "Long-press to save"));
        MainActivity main = AppStartTest.startMain();
        MineFragment2 mine = openMineTab(main);
        assertTrue(mine.getBinding().clContactCustomer.performClick());
        AppStartTest.settle(10_000);
        // The contact entry shows a Dialog rather than a fragment, so it is taken as the latest
        // dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the contact dialog: " + dialog, dialog instanceof ShareImageDialog && dialog.isShowing());
        // The title view id comes from the com.netease.mpay resources, not from the app's own R.
        assertEquals("Creator helpdesk", ((TextView) dialog.findViewById(com.netease.mpay.R.id.tv_title)).getText().toString());
    }

    @Test
    public void wearAHeldAvatarFrameFromTheFramesPage() throws Exception {
        ProfileRoutes.define(StubServer.state());
        // row 0 is the app's own default frame
        Map<String, Object> ring = StubServer.state().add(ProfileRoutes.AVATAR_FRAMES, StubState.obj("name", "Gold ring", "recordId", 7L));
        StubServer.state().add(ProfileRoutes.AVATAR_FRAMES, StubState.obj("name", "Winner's wreath")); // not held
        AppStartTest.startMain();
        // The frames page is reached through the deep-link route rather than by clicking through
        // the Mine tab.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=pictureFrame"));
        IconBgActivity frames = AppStartTest.start(IconBgActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = AppStartTest.layout(frames.binding.recyclerView);

        assertTrue(AppStartTest.clickRow(grid, 2)); // not held: previewed, not worn
        // The title view is the wear action; after picking row 2 it must send no set_avatar_frame
        // request.
        assertTrue(frames.binding.titleView.performClick());
        AppStartTest.settle(2_000);
        assertFalse(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/mypage/set_avatar_frame"));

        // Row 1 is the ring, which has a recordId.
        assertTrue(AppStartTest.clickRow(frames.binding.recyclerView, 1));
        // Lets the main looper run its posted and delayed work from the selection before the wear
        // action is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(frames.binding.titleView.performClick());
        // The page closes only after the wear succeeds, so the test waits on isFinishing before
        // checking the stub.
        AppStartTest.runUntil(frames::isFinishing, 10_000);
        assertTrue("worn: the page closes", frames.isFinishing());
        // recordStatus 1 on the ring's row and the user's avatarFrame holding its name together
        // show the stub recorded the ring as worn.
        assertEquals(1L, ring.get("recordStatus"));
        Map<?, ?> worn = (Map<?, ?>) StubServer.state().find(StubState.USERS, userId).get("avatarFrame");
        assertEquals("Gold ring", worn.get("name"));
    }

    @Test
    public void makeAContributedWorkVisibleOnlyToMe() throws Exception {
        WorkRoutes.define(StubServer.state());
        Map<String, Object> work = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", 1L,
                "title", "Boss rush in three minutes"));
        AppStartTest.startMain();
        // The contributions page is opened by its deep-link route; the seeded work is its only
        // row.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=myContribution"));
        MyContributeActivity page = AppStartTest.start(MyContributeActivity.class);
        MyContributeFragment list = (MyContributeFragment) firstFragment(page);
        androidx.recyclerview.widget.RecyclerView rows = AppStartTest.layout(list.getBinding().rvContribute);
        // Position 0 is the only work; a null holder means no row was bound.
        MyContributeAdapter.WorkViewHolder row = (MyContributeAdapter.WorkViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertNotNull("the work is listed", row);
        // imageView1 on the row opens the work's operation menu, which is added to the list
        // fragment's child manager.
        assertTrue(row.getBinding().imageView1.performClick());
        AppStartTest.settle(2_000);
        ContributeOperateDialog menu = (ContributeOperateDialog) list.getChildFragmentManager().findFragmentByTag("ContributeOperateDialog");
        assertNotNull("the work's menu opens", menu);
        assertTrue(menu.requireView().findViewById(R.id.tv_oneself_visible).performClick());
        // Compared through StubState.key so the wait does not depend on the stored number's type;
        // the assertion after it then pins the value to 1L.
        AppStartTest.runUntil(() -> "1".equals(StubState.key(work.get("selfVisible"))), 10_000);
        assertEquals(1L, work.get("selfVisible"));
    }

    @Test
    public void hidingAGoodWorkAsksFirstAndItsConfirmStoresIt() throws Exception {
        WorkRoutes.define(StubServer.state());
        // Same work as above but with isGoodWork set to 1, which makes hiding it ask for
        // confirmation first.
        Map<String, Object> work = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", 1L,
                "title", "Boss rush in three minutes", "isGoodWork", 1L));
        AppStartTest.startMain();
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=myContribution"));
        MyContributeActivity page = AppStartTest.start(MyContributeActivity.class);
        MyContributeFragment list = (MyContributeFragment) firstFragment(page);
        MyContributeAdapter.WorkViewHolder row = (MyContributeAdapter.WorkViewHolder)
                AppStartTest.layout(list.getBinding().rvContribute).findViewHolderForAdapterPosition(0);
        assertTrue(row.getBinding().imageView1.performClick());
        AppStartTest.settle(2_000);
        ContributeOperateDialog menu = (ContributeOperateDialog) list.getChildFragmentManager().findFragmentByTag("ContributeOperateDialog");
        assertTrue(menu.requireView().findViewById(R.id.tv_oneself_visible).performClick());
        AppStartTest.settle(2_000);
        // The prompt lives in the activity's fragment manager under tips_dialog, not in the list's
        // child manager where the menu was.
        com.netease.ntunisdk.ngplugin.common.MessageDialogFragment tips = (com.netease.ntunisdk.ngplugin.common.MessageDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("tips_dialog");
        assertNotNull("the compact prompt shows", tips);
        com.netease.ntunisdk.ngplugin.common.BaseDialogBinding prompt = (com.netease.ntunisdk.ngplugin.common.BaseDialogBinding) tips.binding;
        assertEquals(page.getString(R.string.text_selected_work_can_not_be_private), prompt.leftView.getText().toString());
        // Before the confirm nothing is stored; getOrDefault covers the key being absent from the
        // row.
        assertEquals(0L, ((Number) work.getOrDefault("selfVisible", 0L)).longValue());
        assertTrue(prompt.primaryView.performClick()); // confirm
        AppStartTest.runUntil(() -> "1".equals(StubState.key(work.get("selfVisible"))), 10_000);
        assertEquals(1L, work.get("selfVisible"));
        // After the confirm the prompt is removed from its fragment manager.
        assertFalse(tips.isAdded());
    }

    @Test
    public void filterMyContributionsByPlatformListsOnlyThatPlatformsWorks() throws Exception {
        WorkRoutes.define(StubServer.state());
        MineRoutes.define(StubServer.state());
        // Two works on platforms 1 and 2. The partner rows below tie each platform code to a named
        // site, and the filter offers only these partners.
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", 1L, "title", "Video cut", "platform", 1L));
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", 1L, "title", "Stream clip", "platform", 2L));
        StubServer.state().add(MineRoutes.USER_PARTNERS, StubState.obj("userId", userId, "partnerCode", "1", "partnerName", "Video site"));
        StubServer.state().add(MineRoutes.USER_PARTNERS, StubState.obj("userId", userId, "partnerCode", "2", "partnerName", "Stream site"));
        AppStartTest.startMain();
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=myContribution"));
        MyContributeActivity page = AppStartTest.start(MyContributeActivity.class);
        MyContributeFragment list = (MyContributeFragment) firstFragment(page);
        // Before filtering, both works are listed.
        assertEquals("both works listed first", 2, ((MyContributeAdapter) AppStartTest.layout(list.getBinding().rvContribute).getAdapter()).getItems().size());
        assertTrue(list.getBinding().ivFilter.performClick());
        AppStartTest.settle(3_000);
        com.netease.kol.view.dialog.ContributeFilterDialog filter =
                (com.netease.kol.view.dialog.ContributeFilterDialog) list.getChildFragmentManager().findFragmentByTag("");
        assertNotNull("the filter opens", filter);
        androidx.recyclerview.widget.RecyclerView platforms = AppStartTest.layout(filter.getBinding().recyclerView);
        // 3 rows: the "all" entry at 0, then the user's two partners at 1 and 2.
        assertEquals("all, then the user's two platforms", 3, platforms.getAdapter().getItemCount());
        assertTrue(platforms.findViewHolderForAdapterPosition(2).itemView.performClick()); // Stream site
        AppStartTest.settle(3_000);
        androidx.recyclerview.widget.RecyclerView rows = AppStartTest.layout(list.getBinding().rvContribute);
        // After picking platform 2, only the work on that platform remains.
        assertEquals(1, ((MyContributeAdapter) rows.getAdapter()).getItems().size());
        assertEquals("Stream clip", ((MyContributeAdapter) rows.getAdapter()).getItems().get(0).title);
    }

    /** The upload server's routes, and the gallery's permission as the user grants it. */
    private static void allowGalleryUploads() {
        // Registers the upload routes on the stub; without them the picked image has nowhere to
        // go.
        UploadRoutes.define(StubServer.state());
        // Granting READ_MEDIA_IMAGES on the application lets the gallery pick go ahead without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Returns the fragment at index 0 of the activity's support manager; the size check turns a
     * page with no fragment into an assertion failure rather than an IndexOutOfBoundsException.
     */
    private static Fragment firstFragment(androidx.fragment.app.FragmentActivity activity) {
        assertTrue(activity.getSupportFragmentManager().getFragments().size() > 0);
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Clicks the tab view at mineTabIndex, lets the switch settle, checks currentTab followed, and
     * returns the fragment at that index cast to MineFragment2.
     */
    private static MineFragment2 openMineTab(MainActivity main) throws Exception {
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertEquals(main.mineTabIndex, main.currentTab);
        return (MineFragment2) main.fragments.get(main.mineTabIndex);
    }


    @Test
    public void savingTheHelpdeskCardExplainsTheFilePermissionOnce() throws Exception {
        MineRoutes.define(StubServer.state());
        StubServer.state().add(MineRoutes.CS_CONFIGS, Map.of("position", 1L, "title", "Creator helpdesk",
                "remark", "Add us on WeChat", "imgTip", "Long-press to save"));
        MineFragment2 mine = openMineTab(AppStartTest.startMain());
        assertTrue(mine.getBinding().clContactCustomer.performClick());
        AppStartTest.settle(10_000);
        ShareImageDialog card = (ShareImageDialog) ShadowDialog.getLatestDialog();
        com.netease.ntunisdk.ngplugin.common.SettingsStore.kv.encode("key_file_read_permission", false); // not yet explained, as on a fresh install
        // With the flag cleared, the long press must first show the file-permission explanation.
        assertTrue(card.imageView.performLongClick());
        // Filtered by type because the helpdesk card is also among the shown dialogs.
        Dialog explain = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog).findFirst().orElse(null);
        assertTrue("the permission is explained first: " + explain, explain instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog);
        assertTrue(explain.findViewById(R.id.tv_confirm).performClick());
        // Confirming the explanation stores the flag as true.
        assertTrue("the explanation is remembered", com.netease.ntunisdk.ngplugin.common.SettingsStore.kv.decodeBool("key_file_read_permission", false));

        assertTrue(card.imageView.performLongClick());
        // Counting across all dialogs shown during the test proves the second long press added no
        // explanation.
        assertEquals("no second explanation", 1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog).count());
    }

    @Test
    public void anotherUsersMediaHomepageOpensTheWebPageAtThatAddress() throws Exception {
        // The community switch at "1" makes the community tab usable, which this test enters by.
        StubServer.state().setSwitch("communitySwitch", "1");
        Map<String, Object> alice = StubServer.state().addUser("Alice");
        // The post is tied to Alice's id so that tapping her name opens her homepage, not the
        // signed-in user's.
        com.netease.kol.stub.CommunityRoutes.addPost(StubServer.state(), "Best build for the new season", "Start with the shield line.", "Alice")
                .put("userId", alice.get("id"));
        MineRoutes.define(StubServer.state());
        // Alice's partner row with status 1 and a homePage is what the media list shows and what
        // the web page must open.
        StubServer.state().add(MineRoutes.USER_PARTNERS, StubState.obj("userId", alice.get("id"), "partnerCode", "1",
                "partnerName", "Video site", "nickName", "alice_builds", "homePage", "https://video.example/alice", "status", 1L));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.communityTabIndex).performClick());
        AppStartTest.settle(10_000);
        android.view.View posts = ((com.netease.kolcommunity.fragment.CommunityHomeFragment) main.fragments.get(main.communityTabIndex))
                .getPostFragments().get(0).getView();
        // Finds the post's view by its title, then Alice's name inside it, and clicks that name.
        assertTrue(AppStartTest.withText(AppStartTest.withText(posts, "Best build for the new season"), "Alice").performClick());
        PersonalActivity page = AppStartTest.start(PersonalActivity.class);
        PersonalFragment personal = (PersonalFragment) firstFragment(page);
        // clAuth opens the media dialog, a fragment in the homepage fragment's child manager.
        assertTrue(personal.getBinding().clAuth.performClick());
        AppStartTest.settle(5_000);
        Fragment media = personal.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.netease.kol.view.dialog.MediaDialog).findFirst().orElseThrow();
        // Clicks the homepage link of row 0, Alice's only partner.
        assertTrue(AppStartTest.clickRow(media.getView().findViewById(R.id.recycler_view), 0, R.id.tv_homepage));
        Intent web = AppStartTest.nextStarted(com.netease.kol.activity.WebActivity2.class);
        assertNotNull("the web page opens", web);
        // The url extra must be exactly the partner row's homePage.
        assertEquals("https://video.example/alice", web.getStringExtra("url"));
    }

    @Test
    public void theSettingsHelpdeskCardExplainsTheFilePermissionOnce() throws Exception {
        MineRoutes.define(StubServer.state());
        StubServer.state().add(MineRoutes.CS_CONFIGS, Map.of("position", 1L, "title", "Creator helpdesk",
                "remark", "Add us on WeChat", "imgTip", "Long-press to save"));
        assertTrue(openMineTab(AppStartTest.startMain()).getBinding().clSetting.performClick());
        // The settings page opens the same helpdesk card from its policy entry.
        com.netease.kol.activity.ConfigurationSendActivity settings = AppStartTest.start(com.netease.kol.activity.ConfigurationSendActivity.class);
        assertTrue(settings.binding.policyView.performClick());
        ShareImageDialog card = (ShareImageDialog) ShadowDialog.getLatestDialog();
        com.netease.ntunisdk.ngplugin.common.SettingsStore.kv.encode("key_file_read_permission", false); // not yet explained, as on a fresh install
        assertTrue(card.imageView.performLongClick());
        // The latest dialog works here because the explanation is shown after the card.
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue("the permission is explained first: " + explain, explain instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog);
        assertTrue(explain.findViewById(R.id.tv_confirm).performClick());

        assertTrue(card.imageView.performLongClick());
        assertEquals("no second explanation", 1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.netease.ntunisdk.ngplugin.common.FilePermissionDialog).count());
    }
}
