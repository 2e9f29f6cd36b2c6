/*
 * Drives the app under Robolectric through its community and task-comment flows. Each test seeds
 * the stub server's state, taps the real views of the activities and fragments the app starts, and
 * waits on the stub's call log. It then checks both the maps the stub stored and what the views
 * show. Setup gives every test a fresh start with the community switch on, two posts by another
 * user and a signed-in user, and keeps the second post as a live map most tests edit before
 * opening it. openCommunityTab stores the main activity in a field that openEditor, openPost,
 * openSearch and community() read, so it must run before them; openTask and openQuestion start
 * their own main activity instead.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.stub.CommunityRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.activity.CommunityPublishSuccessActivity;
import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;
import com.netease.kolcommunity.fragment.CommunityPostListFragment;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The community jobs from the app's start against the stub server, the community switch
 * on and a user signed in as MineJobsTest does: the tab's post list, a post's detail with its like,
 * a comment on it, a new post published from the tab's create button; then the rules they rest on
 * (an empty comment, an unknown post, an empty post).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityJobsTest {

    /**
     * Every wait and assertion on StubServer.calls() matches log entries of the form "METHOD
     * prefix/path", so all paths here are built on this prefix and a change to it would make every
     * such check miss.
     */
    private static final String API = StubServer.API_PREFIX;
    /**
     * One recorder for the whole test, handed to openTask and used by openEditor, openCommunityTab
     * and several tests to capture what an activity shows at that moment.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the user the app is signed in as; assertions compare the userId stored on comments,
     * posts, reports and blocks against it.
     */
    private long userId;
    /**
     * The second seeded post as a map held inside the stub's state, not a copy: tests edit it
     * before opening the post so the detail query returns the edits, and read counters such as
     * likeCount from it afterwards, after the stub has written them into the same map.
     */
    private Map<String, Object> post;

    @Before
    public void startAndSignIn() throws Exception {
        AppStartTest.freshStart();
        // Turns on the switch the main activity reads to offer the community tab; openCommunityTab
        // asserts that the tab index is not negative, and that assertion relies on this switch
        // being set before the app starts.
        StubServer.state().setSwitch("communitySwitch", "1");
        // The seeded author's user map; its id is linked to the second post a few steps later.
        Map<String, Object> author = StubServer.state().addUser("Alice");
        // Added first, so the seeded posts sit at indexes 0 and 1 of the posts collection, and a
        // post published by a test lands at index 2, as the publish tests read it.
        CommunityRoutes.addPost(StubServer.state(), "Older post", "First words", "Alice");
        post = CommunityRoutes.addPost(StubServer.state(), "Best build for the new season", "Start with the shield line.", "Alice");
        // addPost takes only the author's display name, so the post is tied to the author's user
        // id here; the author-name tap, block, unblock and reply tests read this id back from the
        // post.
        post.put("userId", author.get("id"));
        // The user the app acts as; the id is kept as a long because every later comparison
        // unboxes stored numbers with longValue().
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        AppStartTest.signIn(userId);
        com.netease.kol.vo.ThirdAuthPlatform.INSTANCE.setUserInfo(null); // a fresh start knows no user info yet
    }

    /**
     * Checks that the recommended list is laid out and shows both seeded posts.
     */
    @Test
    public void communityTabShowsThePostTitles() throws Exception {
        RecyclerView list = openCommunityTab();

        // Under the native graphics mode the list must be measured before its rows can be read; a
        // zero width or height means nothing was laid out, and the message lists the sizes of the
        // list and of every parent to show where layout stopped.
        assertTrue("the post list has a size on screen: " + sizes(list),
                list.getWidth() > 0 && list.getHeight() > 0);
        // texts() collects the strings shown under the list, so titles and body text of every
        // laid-out row end up in one flat list.
        List<String> rows = texts(list);
        assertTrue("the rows show the titles: " + rows, rows.contains("Best build for the new season"));
        assertTrue(rows.contains("Older post"));
        assertTrue("and the text: " + rows, rows.contains("Start with the shield line."));
    }

    /**
     * Opens the post from the tab, checks the detail shows it, then likes it from the bottom bar.
     */
    @Test
    public void openingAPostShowsItAndALikeIsStored() throws Exception {
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        List<String> shown = screens.record(detail);
        assertTrue("the detail shows the title: " + shown, shown.contains("Best build for the new season"));
        assertTrue("and the text: " + shown, shown.contains("Start with the shield line."));
        // The seeded post has no likes, so the counter starts at "0"; after one like it must read
        // "1".
        assertEquals("0", detail.mBinding.tvLikeCount.getText().toString());

        // llLike is the bottom bar's like; the click sends the praise call, and the test waits up
        // to 10 s for it to appear in the log and then settles 3 s so the answer reaches the
        // counter.
        assertTrue(detail.mBinding.llLike.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/praise"), 10_000);
        AppStartTest.settle(3_000);
        // Read from the post map because the stub writes the new like count into the map the field
        // holds; 0 becomes 1 after one like.
        assertEquals("the like is stored", 1L, ((Number) post.get("likeCount")).longValue());
        assertEquals("1", detail.mBinding.tvLikeCount.getText().toString());
    }

    /**
     * Sets up a vote of type 1 on the post, taps one option and checks that the stub counts it.
     */
    @Test
    public void aVoteOnAPostIsStoredAndCounted() throws Exception {
        // The vote fields go on the post before it is opened, so the detail query returns them and
        // the page draws the vote.
        post.put("pkVoteType", 1L);
        post.put("pkVoteTitle", "Which shield line?");
        // ArrayList and HashMap wrap List.of and Map.of because those are immutable and the stub
        // writes the new userNum into the option map it receives; Kite starts at 2 votes so the
        // count after one vote is 3.
        post.put("pkVoteRespList", new ArrayList<>(List.of(
                new java.util.HashMap<>(Map.of("id", 501L, "type", 1L, "content", "Tower", "userNum", 0L, "isMyVote", 0L)),
                new java.util.HashMap<>(Map.of("id", 502L, "type", 1L, "content", "Kite", "userNum", 2L, "isMyVote", 0L)))));
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        // The content list is laid out first so its rows exist; withText then finds the view
        // showing "Kite" inside it.
        View option = AppStartTest.withText(AppStartTest.layout(detail.mBinding.rvPostContent), "Kite");
        assertNotNull("the vote's options show: " + texts(detail.mBinding.rvPostContent), option);
        while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
        assertTrue(option.performClick());
        // Waits for the vote call in the log, then settles so the stub has written the counts
        // before they are read.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/pk_or_vote"), 10_000);
        AppStartTest.settle(2_000);
        Map<?, ?> kite = (Map<?, ?>) ((List<?>) post.get("pkVoteRespList")).get(1);
        // Kite's userNum goes from 2 to 3 with this one vote.
        assertEquals("the vote is stored", 3L, ((Number) kite.get("userNum")).longValue());
        // pkVoteJoinNum was never set on the post; after the first vote the stub holds 1.
        assertEquals(1L, ((Number) post.get("pkVoteJoinNum")).longValue());
    }

    /**
     * Sets up a head-to-head vote (type 0, one option per side), taps the left side and checks the
     * stored vote and both shares.
     */
    @Test
    public void aHeadToHeadVoteIsStoredAndBothSidesSharesShow() throws Exception {
        post.put("pkVoteType", 0L);
        post.put("pkVoteTitle", "Which line?");
        // Sides are told apart by roleType 1 and 2 instead of the type field used by the other
        // vote; mutable maps are used for the same reason as there.
        post.put("pkVoteRespList", new ArrayList<>(List.of(
                new java.util.HashMap<>(Map.of("id", 601L, "roleType", 1L, "content", "Tower", "userNum", 0L, "isMyVote", 0L)),
                new java.util.HashMap<>(Map.of("id", 602L, "roleType", 2L, "content", "Kite", "userNum", 2L, "isMyVote", 0L)))));
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        // Lays out the content list so the vote row and its side titles exist before one is looked
        // up by id.
        AppStartTest.layout(detail.mBinding.rvPostContent);
        assertTrue(detail.findViewById(com.netease.kolcommunity.R.id.tvBeforePKLeftTitle).performClick()); // the left side
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/pk_or_vote"), 10_000);
        AppStartTest.settle(2_000);
        Map<?, ?> tower = (Map<?, ?>) ((List<?>) post.get("pkVoteRespList")).get(0);
        // Tower had no votes, so one vote gives it 1.
        assertEquals("the vote is stored", 1L, ((Number) tower.get("userNum")).longValue());
        List<String> shown = texts(AppStartTest.layout(detail.mBinding.rvPostContent));
        // Worked shares: Tower 1 and Kite 2 make 3 votes; 1/3 shows as 33% and 2/3 as 67%, so both
        // strings must be on screen.
        assertTrue("both sides' shares show: " + shown, shown.contains("33%") && shown.contains("67%"));
    }

    /**
     * Writes a comment on the post and checks the stub, the comment list and both comment
     * counters.
     */
    @Test
    public void aCommentIsStoredAndListedUnderThePost() throws Exception {
        // The post claims 2 comments before opening, so both counters must read 3 after one more.
        post.put("commentCount", 2L);
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        CommunityCommentDialog dialog = writeComment(detail, "Thanks, this helped");

        // comments() reads the stub's shared comments collection, which starts empty in every
        // test.
        assertEquals("the comment is stored", 1, comments().size());
        assertEquals("Thanks, this helped", comments().get(0).get("content"));
        assertEquals(userId, ((Number) comments().get(0).get("userId")).longValue());
        // A sent comment closes its dialog, so the fragment is no longer added; the empty-comment
        // test checks the opposite.
        assertTrue("the dialog closes", !dialog.isAdded());
        screens.record(detail);
        // commentRows reads the adapter's current list, so this checks the data the list was
        // given, in "text by name" form.
        assertTrue("the comment is in the post's comment list: " + commentRows(detail),
                commentRows(detail).contains("Thanks, this helped by Mia Chen"));
        // The first fragment of the detail's item list holds the comment page; its rvComment rows
        // are read directly to check what is drawn.
        RecyclerView rv = detail.getItemList().get(0).getView().findViewById(com.netease.kolcommunity.R.id.rvComment);
        List<String> row = texts(rv);
        assertTrue("its row shows the text and the name: " + row + " " + sizes(rv),
                row.contains("Thanks, this helped") && row.contains("Mia Chen"));
        // tvCommentCount1 shows the bare number, while tvCommentCount shows it inside the
        // formatted string checked next; both go from 2 to 3.
        assertEquals("the post's count shows it", "3", detail.mBinding.tvCommentCount1.getText().toString());
        assertEquals(detail.getString(com.netease.kolcommunity.R.string.str_post_detail_comment_count, "3"),
                detail.mBinding.tvCommentCount.getText().toString());
    }

    /**
     * Picks an emoji in the comment dialog, closes the dialog without sending, and checks that
     * reopening offers that emoji in the used row.
     */
    @Test
    public void anEmojiUsedInACommentIsOfferedFirstTheNextTime() throws Exception {
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        assertTrue(detail.mBinding.tvComment.performClick());
        // Settles 2 s so the dialog fragment's transaction has run before it is looked up by tag.
        AppStartTest.settle(2_000);
        CommunityCommentDialog dialog = (CommunityCommentDialog) detail.getSupportFragmentManager().findFragmentByTag("CommunityCommentDialog");
        assertTrue(dialog.binding.ivEmoji.performClick());
        AppStartTest.settle(1_000);
        // The emoji panel is a pager; find returns the first GridView inside it, the page the test
        // picks from.
        android.widget.GridView grid = HomeJobsTest.find(dialog.binding.vpEmoji, android.widget.GridView.class);
        assertNotNull("the emoji panel opens", grid);
        // The grid's item at position 3 is read before the tap so the used row can later be
        // compared with that exact value.
        int emoji = (Integer) grid.getItemAtPosition(3);
        // performItemClick with a null view, position 3 and id 3 runs the grid's item-click
        // listener as a tap on that cell would.
        assertTrue(grid.performItemClick(null, 3, 3));
        // Dismissed without sending: the used list must be kept even though no comment was stored.
        dialog.dismiss();
        AppStartTest.settle(1_000);

        assertTrue(detail.mBinding.tvComment.performClick());
        AppStartTest.settle(2_000);
        CommunityCommentDialog again = (CommunityCommentDialog) detail.getSupportFragmentManager().findFragmentByTag("CommunityCommentDialog");
        // The used-emoji row becomes visible on the second open because one emoji was used before.
        assertEquals("the used emoji's row shows", View.VISIBLE, again.binding.rvUsedEmoji.getVisibility());
        assertEquals(1, AppStartTest.layout(again.binding.rvUsedEmoji).getChildCount());
        // Exactly one used emoji, and it is the one picked from position 3.
        assertEquals(List.of(emoji), again.getUsedEmojiAdapter().getItems());
    }

    /**
     * Sends three spaces and checks that nothing is stored, that the dialog stays, and that it
     * does not survive a recreate.
     */
    @Test
    public void anEmptyCommentIsNotStored() throws Exception {
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        // writeComment still waits for the save call and settles, so the checks below run after
        // any send would have shown up.
        CommunityCommentDialog dialog = writeComment(detail, "   ");

        assertEquals("nothing stored", 0, comments().size());
        assertTrue("the dialog stays open to write again", dialog.isAdded());
        // The submit icon keeps full alpha after a blank send; the tolerance is 0.001 for the
        // float compare.
        assertEquals(1.0f, dialog.binding.ivSubmit.getAlpha(), 0.001f);

        // recreate() through the activity's Robolectric controller destroys the activity and
        // builds a new one, the way a configuration change does; the new instance is the one
        // returned.
        CommunityPostDetailActivity turned = (CommunityPostDetailActivity) AppStartTest.controllerOf(detail).recreate().get(); // a rotation
        AppStartTest.settle(2_000);
        // Looks in the new activity's fragment manager: no comment dialog is there under its tag
        // after the recreate.
        assertNull("the dialog, its post and callback lost, closes",
                turned.getSupportFragmentManager().findFragmentByTag("CommunityCommentDialog"));
    }

    /**
     * Opens the detail through a deep link with an id no seeded post is expected to have and
     * checks that the page closes with a toast.
     */
    @Test
    public void aLinkToAnUnknownPostClosesTheDetailWithATip() throws Exception {
        // A local main activity is used here; the field stays unset because no helper that reads
        // it is called.
        MainActivity main = AppStartTest.startMain();
        // The router must accept the link string; it starts the detail from the main activity,
        // which is why the next intent is taken from main's shadow.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=communityDetail&id=9999&subpage=creation"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link opens the post page", opened);
        // setup() runs the detail through create, start and resume, which starts its detail query.
        CommunityPostDetailActivity detail = Robolectric.buildActivity(CommunityPostDetailActivity.class, opened).setup().get();
        // Waits up to 10 s for the page to finish itself after the failed query.
        AppStartTest.runUntil(detail::isFinishing, 10_000);

        assertTrue("GET " + API + "/community/post/query_detail was asked: " + StubServer.calls(),
                StubServer.calls().contains("GET " + API + "/community/post/query_detail"));
        // The message carries the view model's failure value and the intent extras, so a page that
        // stays open shows why.
        assertTrue("the page closes: " + detail.getCommunityDetailVM().getPostFailure().getValue() + " " + detail.getIntent().getExtras(), detail.isFinishing());
        // Only the presence of a toast is checked, not its text.
        assertNotNull("with a tip", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Publishes a post from the editor and checks the stored post, the success page, and that the
     * tab's list reloads with the new post on top.
     */
    @Test
    public void aPublishedPostIsStoredAndTheListReloads() throws Exception {
        // Opens the tab first so the main field is set for openEditor and for community() later
        // on.
        openCommunityTab();
        CommunityEditorActivity editor = openEditor();
        // Baseline count of list queries taken before publishing, so the later wait can tell a
        // reload from the tab's first load.
        long listed = listQueries();
        // Both title and content are set; the empty-post test shows that a title alone does not
        // send.
        editor.mBinding.etTitle.setText("My first idea");
        editor.mBinding.etContent.setText("Shield line first, then the bow once the boss is down.");
        publish(editor);

        // Index 2 because the two seeded posts occupy indexes 0 and 1.
        Map<String, Object> saved = StubServer.state().list(CommunityRoutes.POSTS).get(2);
        assertEquals("the post is stored", "My first idea", saved.get("title"));
        assertEquals(userId, ((Number) saved.get("userId")).longValue());
        // The editor starts the success page itself; its intent carries the stored post's id as
        // postId.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertNotNull("the editor opens the success page", next);
        assertEquals(CommunityPublishSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((Number) saved.get("id")).longValue(), next.getLongExtra("postId", -1));
        assertTrue("and closes", editor.isFinishing());
        // Builds the success page from that intent so its button can be tapped.
        CommunityPublishSuccessActivity done = Robolectric.buildActivity(CommunityPublishSuccessActivity.class, next).setup().get();
        screens.record(done);
        assertTrue(done.mBinding.iconImage.performClick()); // back to the community tab
        assertTrue(done.isFinishing());

        // the reloaded list's answer reaches the adapter once it has come back, not when the stub logs the call
        RecyclerView list = community().getPostFragments().get(0).getView().findViewById(com.netease.kolcommunity.R.id.rvPost);
        // Both parts must hold: more list queries than the baseline and the new title among the
        // rows, or the wait runs to its 10 s limit.
        AppStartTest.runUntil(() -> listQueries() > listed && texts(list).contains("My first idea"), 10_000);
        List<String> rows = texts(list);
        assertTrue("the tab lists the new post: " + rows, rows.contains("My first idea"));
        // The new post's row must come before the seeded title's row; indexOf gives -1 for a
        // missing title, which the line above has already ruled out.
        assertTrue("above the older ones: " + rows, rows.indexOf("My first idea") < rows.indexOf("Best build for the new season"));
    }

    /**
     * Adds a banner whose jump link points at the post and checks that it shows and that tapping
     * it opens that post's page.
     */
    @Test
    public void theCommunityTabsBannerShowsAndATapOpensItsPost() throws Exception {
        // The banner is added before the tab opens so the tab's banner query returns it; its
        // appJumpUrl uses the same link form the router takes.
        StubServer.state().addBanner(1, "Season launch", "").put("appJumpUrl", "page=communityDetail&id=" + post.get("id") + "&subpage=creation");
        openCommunityTab();
        RecyclerView banners = community().binding.rvBanner;
        // Lays out the banner list so its cards exist before they are searched.
        AppStartTest.layout(banners);
        assertEquals(View.VISIBLE, banners.getVisibility());
        // Once banners arrive the loading image is hidden with GONE, not just made invisible.
        assertEquals("the loading image goes once the banners show", View.GONE, community().binding.ivBannerLoading.getVisibility());
        View card = AppStartTest.withText(banners, "Season launch");
        assertNotNull("the banner shows its title: " + texts(banners), card);
        while (card.getParent() != banners) card = (View) card.getParent();
        assertTrue(card.performClick());
        // The tap routes through the main activity, so the started intent is read from main's
        // shadow.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the banner opens its target", opened);
        assertEquals(CommunityPostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The banner's link id ends up as the detail's postId extra.
        assertEquals(((Number) post.get("id")).longValue(), opened.getLongExtra("postId", -1L));
    }

    /**
     * Asks a question through the create popup, attaches a topic from the topic dialog, and checks
     * the length rule and the stored question.
     */
    @Test
    public void aQuestionAskedFromTheCreateButtonIsStoredAsAQuestion() throws Exception {
        openCommunityTab();
        assertTrue(community().binding.ivCreatePost.performClick());
        AppStartTest.settle(1_000);
        // llAsk is the popup's question row; openEditor taps the idea row instead.
        assertTrue(community().getPopupWindow().getContentView().findViewById(com.netease.kolcommunity.R.id.llAsk).performClick());
        // The editor is built from the intent the popup's row started from the main activity.
        CommunityEditorActivity editor = Robolectric.buildActivity(CommunityEditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStartTest.settle(2_000);
        // The topic is added after the editor is set up but before the add tile is tapped, so the
        // topic query made by that tap returns it; StubState.obj builds a map from alternating
        // keys and values.
        Map<String, Object> ranked = StubServer.state().add(CommunityRoutes.TOPICS, com.netease.kol.stub.StubState.obj("title", "Ranked", "type", 1L));
        assertTrue(AppStartTest.layout(editor.mBinding.rvRecTopic).getChildAt(0).performClick()); // the add tile
        // Waits for the topic query in the log before looking for the dialog it fills.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/query_type_topic"), 10_000);
        AppStartTest.settle(2_000);
        androidx.fragment.app.Fragment topics = editor.getSupportFragmentManager().findFragmentByTag("EditorAddTopicDialog");
        assertNotNull("the add tile opens the topic list", topics);
        // Lays out the first RecyclerView in the topic dialog and finds the row showing the added
        // topic's title.
        View row = AppStartTest.withText(AppStartTest.layout(HomeJobsTest.find(topics.requireView(), RecyclerView.class)), "Ranked");
        assertNotNull("which lists the topics: " + texts(topics.requireView()), row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(row.performClick());
        AppStartTest.settle(1_000);
        // "Short?" has six characters, fewer than the eight a question title needs, so publishing
        // stays off.
        editor.mBinding.etTitle.setText("Short?");
        assertFalse("a question needs eight characters", editor.getCanPublish());
        // This title is long enough, so publish goes through and saves the post.
        editor.mBinding.etTitle.setText("Which class levels fastest?");
        publish(editor);

        // Index 2 again: the question is stored after the two seeded posts.
        Map<String, Object> saved = StubServer.state().list(CommunityRoutes.POSTS).get(2);
        assertEquals("Which class levels fastest?", saved.get("title"));
        // The question is stored with postType 1, the value openQuestion also gives its questions.
        assertEquals("stored as a question", 1L, ((Number) saved.get("postType")).longValue());
        // Maps each stored topic to its id; the list must hold only the chosen topic's id.
        assertEquals("under the chosen topic", List.of(ranked.get("id")), ((List<?>) saved.get("topicDtoList")).stream().map(t -> ((Map<?, ?>) t).get("id")).collect(java.util.stream.Collectors.toList()));
        assertTrue("the editor closes", editor.isFinishing());
    }

    /**
     * Taps publish with nothing typed and then with only a title, and checks that neither sends or
     * stores anything.
     */
    @Test
    public void anEmptyPostIsNotSent() throws Exception {
        openCommunityTab();
        CommunityEditorActivity editor = openEditor();
        // The first tap, with no title or content, must not start a send.
        assertTrue(editor.mBinding.tvPublish.performClick());
        editor.mBinding.etTitle.setText("Only a title");
        // The second tap has a title but no content, and must still not send.
        assertTrue(editor.mBinding.tvPublish.performClick());
        // Settles 3 s so any send the taps had started would be in the log by now.
        AppStartTest.settle(3_000);

        assertTrue("nothing is sent: " + StubServer.calls(),
                !StubServer.calls().contains("POST " + API + "/community/post/save_or_update"));
        // The count stays at the two seeded posts.
        assertEquals("nothing stored", 2, StubServer.state().list(CommunityRoutes.POSTS).size());
        assertTrue("the editor stays open", !editor.isFinishing());
        // No publishing dialog exists, so the editor never began a send.
        assertEquals("no publishing dialog", null, editor.getPublishingDialog());
    }

    /**
     * Shows the title counter once the title is too long and blocks publishing until it is short
     * again.
     */
    @Test
    public void aPostTitleOverItsLimitShowsHowManyToCut() throws Exception {
        openCommunityTab();
        CommunityEditorActivity editor = openEditor();
        // Content is set first so that the title is the only thing that can block publishing.
        editor.mBinding.etContent.setText("Shield line first, then the bow once the boss is down.");
        // Worked limit: this title has 29 characters; the counter shows 20 - 29 = -9.
        editor.mBinding.etTitle.setText("A title that runs past twenty");
        assertEquals(android.view.View.VISIBLE, editor.mBinding.tvTitleCount.getVisibility());
        assertEquals("-9", editor.mBinding.tvTitleCount.getText().toString());
        // Publishing is off while the counter shows a negative number, even with content present.
        assertFalse("publish stays off", editor.getCanPublish());
        // "A short title" has 13 characters, under the limit, so the counter goes away.
        editor.mBinding.etTitle.setText("A short title");
        assertEquals(android.view.View.GONE, editor.mBinding.tvTitleCount.getVisibility());
        // Publishing turns on again once the title fits.
        assertTrue(editor.getCanPublish());
    }

    // ---- the user's steps ----

    /** Taps the tab's create button and the idea row of its popup, and starts the editor it opens. */
    /** Taps the editor's publish and waits until the stub has the post saved. */
    private static void publish(CommunityEditorActivity editor) throws Exception {
        // publish() requires the editor to be able to publish; for a blocked editor the wait below
        // finds no save call.
        assertTrue(editor.mBinding.tvPublish.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/save_or_update"), 10_000);
        // Settles 3 s after the save call so the steps that follow the response, such as starting
        // the success page and finishing the editor, have run before callers check them.
        AppStartTest.settle(3_000);
    }

    /**
     * Taps the tab's create button and the popup's idea row, then starts the editor that opens.
     */
    private CommunityEditorActivity openEditor() throws Exception {
        // Reads the main field, so openCommunityTab must have run first or this throws a
        // NullPointerException.
        CommunityHomeFragment community = (CommunityHomeFragment) main.fragments.get(main.communityTabIndex);
        assertTrue(community.binding.ivCreatePost.performClick());
        AppStartTest.settle(1_000);
        // The popup is created by the tap; both its existence and its showing state are checked
        // before its row is used.
        assertNotNull("the create popup opens", community.getPopupWindow());
        assertTrue(community.getPopupWindow().isShowing());
        // llIdea opens the plain post editor; the question test taps llAsk instead.
        assertTrue(community.getPopupWindow().getContentView().findViewById(com.netease.kolcommunity.R.id.llIdea).performClick());
        // The popup starts the editor from the main activity, so the intent is popped from main's
        // shadow.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens the editor", opened);
        assertEquals(CommunityEditorActivity.class.getName(), opened.getComponent().getClassName());
        CommunityEditorActivity editor = Robolectric.buildActivity(CommunityEditorActivity.class, opened).setup().get();
        // Settles 2 s so the editor's own startup queries have answered before the caller types.
        AppStartTest.settle(2_000);
        screens.record(editor);
        return editor;
    }


    /** Starts the app, taps the Community tab and waits for its recommended list. */
    private RecyclerView openCommunityTab() throws Exception {
        // Starts the app and keeps this activity; the field is assigned only at the end, after the
        // list is ready.
        MainActivity main = AppStartTest.startMain();
        // communityTabIndex is negative when the tab is not offered, which depends on the switch
        // set in setup.
        assertTrue("the community tab is there", main.communityTabIndex >= 0);
        assertTrue(main.tabViews.get(main.communityTabIndex).performClick());
        // The tab's first list query is waited on for up to 15 s, longer than other waits, and
        // then settled 5 s so its rows reach the adapter.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/query_list"), 15_000);
        AppStartTest.settle(5_000);
        CommunityHomeFragment community = (CommunityHomeFragment) main.fragments.get(main.communityTabIndex);
        // The home fragment's first post fragment is the recommended list the tests read.
        CommunityPostListFragment recommended = community.getPostFragments().get(0);
        RecyclerView list = recommended.getView().findViewById(com.netease.kolcommunity.R.id.rvPost);
        screens.record(main);
        // Every later helper that reads main, such as openPost, openEditor, openSearch and
        // community(), depends on this assignment.
        this.main = main;
        return list;
    }

    /**
     * Set only by openCommunityTab; stays null in tests that start the app another way.
     */
    private MainActivity main;

    /**
     * The community tab fragment of the main activity stored by openCommunityTab.
     */
    private CommunityHomeFragment community() {
        return (CommunityHomeFragment) main.fragments.get(main.communityTabIndex);
    }

    /** Taps the row showing this title and starts the post page it opens. */
    private CommunityPostDetailActivity openPost(RecyclerView list, String title) throws Exception {
        // Only rows attached to the list are searched, so the title must be in a laid-out row; if
        // several rows match, the last one is kept.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) row = list.getChildAt(i);
        }
        assertNotNull("a row shows " + title + ": " + texts(list), row);
        assertTrue(row.performClick());
        // Reads the main field's shadow, because the list lives in the main activity and starts
        // the detail from there.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens the post page", opened);
        assertEquals(CommunityPostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // setup() runs the detail through resume, which sends its detail query.
        CommunityPostDetailActivity detail = Robolectric.buildActivity(CommunityPostDetailActivity.class, opened).setup().get();
        // Waits for the detail query, then settles 5 s so the content rows and comment page are
        // filled before the caller checks them.
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + API + "/community/post/query_detail"), 10_000);
        AppStartTest.settle(5_000);
        return detail;
    }

    /** Taps the comment field of the post page, types the text and sends it. */
    private CommunityCommentDialog writeComment(CommunityPostDetailActivity detail, String text) throws Exception {
        // tvComment is the detail's comment entry; the tap opens the comment dialog by tag.
        assertTrue(detail.mBinding.tvComment.performClick());
        AppStartTest.settle(2_000);
        CommunityCommentDialog dialog = (CommunityCommentDialog) detail.getSupportFragmentManager().findFragmentByTag("CommunityCommentDialog");
        assertNotNull("the comment dialog opens", dialog);
        // Text goes into the dialog's focused edit text; a blank text is passed on as it is, and
        // the dialog decides whether to send.
        dialog.getFocusEditText().setText(text);
        assertTrue(dialog.binding.ivSubmit.performClick());
        // Waits for the save call and settles 5 s so the comment list and counters update.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/save_comment"), 10_000);
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the list's next frames
        return dialog;
    }

    /** The rows of the post's first comment page: "text by name" of each first-level comment. */
    private static List<String> commentRows(CommunityPostDetailActivity detail) {
        // Collects one "text by name" string for each first-level comment in the comment page's
        // current list.
        List<String> out = new ArrayList<>();
        View page = detail.getItemList().get(0).getView();
        RecyclerView rv = page.findViewById(com.netease.kolcommunity.R.id.rvComment);
        // getCurrentList returns the list last submitted to the adapter, so this reads data, not
        // what is drawn.
        for (Object item : ((androidx.recyclerview.widget.ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) {
            // Only Level1 items are kept; replies and other item kinds are skipped, which is why a
            // reply does not add a row here.
            if (item instanceof com.netease.kolcommunity.bean.CommunityCommentItem.Level1) {
                com.netease.kolcommunity.bean.CommunityCommentItem.Level1 c = (com.netease.kolcommunity.bean.CommunityCommentItem.Level1) item;
                out.add(c.getContent() + " by " + c.getUserName());
            }
        }
        return out;
    }

    private static long listQueries() {
        // Counts the log entries that exactly match the list query; the publish test compares this
        // with a baseline to detect a reload.
        return StubServer.calls().stream().filter(c -> c.equals("POST " + API + "/community/post/query_list")).count();
    }

    private static List<Map<String, Object>> comments() {
        // The stub keeps post comments and task comments in this one collection, so tests of
        // either kind read it the same way.
        return StubServer.state().list(CommunityRoutes.COMMENTS);
    }

    /** The list's and its parents' sizes, for the failure message. */
    private static String sizes(View view) {
        StringBuilder out = new StringBuilder();
        // Walks from the view to the top of its tree, stopping when a parent is not a View, and
        // appends "ClassName widthxheight; " for each.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            out.append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append("; ");
        }
        // Used only in failure messages, where it shows which ancestor had no size.
        return out.toString();
    }

    // ---- search and my posts ----

    @Test
    public void searchListsThePostsWithTheWord() throws Exception {
        // Types a word, checks that a keystroke in the middle keeps the cursor there, then
        // searches and checks the results.
        openCommunityTab();
        CommunitySearchActivity search = openSearch();
        search.binding.edSearch.requestFocus(); // the user taps the box
        // Sets the box to "shield" and settles so any hint query from typing finishes.
        search.binding.edSearch.setText("shield");
        AppStartTest.settle(2_000);
        // Worked cursor case: with the cursor after "sh", inserting "x" gives "shxield" and the
        // cursor must move to 3, just after the new letter.
        search.binding.edSearch.setSelection(2);
        search.binding.edSearch.getText().insert(2, "x"); // a keystroke inside the word keeps the cursor there
        assertEquals(3, search.binding.edSearch.getSelectionStart());
        // Deleting the inserted letter puts the box back to "shield" before the search is run.
        search.binding.edSearch.getText().delete(2, 3);
        AppStartTest.settle(2_000);
        // tvSearchAction runs the search; the settle and the extra idle let the result list arrive
        // and lay out.
        assertTrue(search.binding.tvSearchAction.performClick());
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Fragment 0 of the search page holds the results; its texts must include the post with
        // the word and exclude the other.
        List<String> rows = texts(search.getFragments().get(0).getView());
        assertTrue("the result shows the post with the word: " + rows, rows.contains("Best build for the new season"));
        assertTrue("and not the other: " + rows, !rows.contains("Older post"));
    }

    /**
     * Adds a post owned by the user and checks that the user's own page lists it and not another
     * user's post.
     */
    @Test
    public void myPostsListOnlyTheUsersOwnPosts() throws Exception {
        Map<String, Object> mine = CommunityRoutes.addPost(StubServer.state(), "My own road map", "Plans.", "Mia Chen");
        // Ties the new post to the signed-in user's id; the name passed to addPost only sets the
        // shown name.
        mine.put("userId", userId);
        MainActivity main = AppStartTest.startMain();
        // Opens the mine tab and settles up to 10 s so its profile data loads before the avatar is
        // tapped.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        com.netease.kol.fragment.me.MineFragment2 mineTab = (com.netease.kol.fragment.me.MineFragment2) main.fragments.get(main.mineTabIndex);
        // The avatar tap starts the user's page from the main activity.
        assertTrue(mineTab.getBinding().ivUserHead.performClick());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.netease.kol.activity.me.PersonalActivity.class.getName(), next.getComponent().getClassName());
        com.netease.kol.activity.me.PersonalActivity page = Robolectric.buildActivity(com.netease.kol.activity.me.PersonalActivity.class, next).setup().get();
        AppStartTest.settle(5_000);
        // communityTabOf switches the page to its community tab and returns that tab's texts once
        // the user's posts are loaded.
        List<String> shown = communityTabOf(page);
        assertTrue("the user's post is listed: " + shown, shown.contains("My own road map"));
        assertTrue("and not another's: " + shown, !shown.contains("Best build for the new season"));
    }

    /**
     * Taps the post's author name in the tab list and checks that the page opened belongs to the
     * author and lists only the author's posts.
     */
    @Test
    public void aPostsAuthorNameOpensTheirPageListingTheirPosts() throws Exception {
        // A post of the signed-in user is added so the exclusion check has a post that could
        // wrongly appear.
        CommunityRoutes.addPost(StubServer.state(), "My own road map", "Plans.", "Mia Chen").put("userId", userId);
        RecyclerView list = openCommunityTab();
        // The outer withText finds the row with the post's title, the inner one finds the
        // author-name view inside that row, and that view is tapped.
        assertTrue(AppStartTest.withText(AppStartTest.withText(list, "Best build for the new season"), "Alice").performClick());
        com.netease.kol.activity.me.PersonalActivity page = AppStartTest.start(com.netease.kol.activity.me.PersonalActivity.class);
        // key_id must equal the post's author id, set on the post during setup.
        assertEquals(post.get("userId"), page.getIntent().getLongExtra("key_id", 0));
        List<String> shown = communityTabOf(page);
        assertTrue("the author's post is listed: " + shown, shown.contains("Best build for the new season"));
        assertTrue("and not the user's: " + shown, !shown.contains("My own road map"));
    }

    /** The texts of a user page's community tab, opened as a swipe or tap on it does, its posts loaded. */
    private static List<String> communityTabOf(com.netease.kol.activity.me.PersonalActivity page) throws Exception {
        // The user page's first fragment hosts the tabbed pager.
        com.netease.kol.fragment.me.PersonalFragment personal =
                (com.netease.kol.fragment.me.PersonalFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Page index 2 is the community tab; false jumps to it without animation so the tab's
        // fragment is created at once.
        personal.getBinding().viewPager.setCurrentItem(2, false);
        // Waits for the user-post query the tab sends when shown, then settles and idles so its
        // rows are laid out.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/query_user_post"), 10_000);
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Searches the child fragments for the community fragment rather than relying on an index.
        for (androidx.fragment.app.Fragment f : personal.getChildFragmentManager().getFragments()) {
            if (f instanceof com.netease.kolcommunity.fragment.MyCommunityFragment) return texts(f.getView());
        }
        // Reached only when no community fragment exists; fails the calling test with this
        // message.
        throw new AssertionError("the community tab is there");
    }

    /**
     * Taps a question's topic, checks the search intent, then opens the search and checks it lists
     * only posts carrying that topic.
     */
    @Test
    public void aQuestionsTopicOpensTheSearchForIt() throws Exception {
        CommunityPostDetailActivity detail = openQuestion();
        // Finds the topic row by its title in the content list, then taps the view showing the
        // title within it.
        View topicRow = AppStartTest.withText(detail.mBinding.rvPostContent, "Ranked");
        assertTrue(AppStartTest.withText(topicRow, "Ranked").performClick());
        // The detail starts the search itself, so the intent comes from the detail's shadow.
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommunitySearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Ranked", search.getStringExtra("search_topic"));
        // 77 is the topic id openQuestion gives the question's topic.
        assertEquals(77L, search.getLongExtra("search_topic_id", 0L));

        // Both posts are added after the intent is taken but before the search page is built, so
        // its query sees them; only the first carries topic 77.
        Map<String, Object> tagged = CommunityRoutes.addPost(StubServer.state(), "Ranked tier list", "Tanks first.", "Bob");
        tagged.put("topicDtoList", List.of(Map.of("id", 77L, "title", "Ranked")));
        // This post has the word in its title but no topic, so listing it would mean the search
        // went by text instead of topic.
        CommunityRoutes.addPost(StubServer.state(), "Ranked memes", "No topic.", "Bob");
        CommunitySearchActivity page = Robolectric.buildActivity(CommunitySearchActivity.class, search).setup().get();
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The page opens with the topic's title already in the box and the results section shown.
        assertEquals("Ranked", page.binding.edSearch.getText().toString());
        assertTrue("the page opens on the results", page.binding.llSearchResult.isShown());
        List<String> rows = texts(page.getFragments().get(0).getView());
        assertTrue("the topic's post is listed: " + rows, rows.contains("Ranked tier list"));
        assertTrue("and not one without the topic: " + rows, !rows.contains("Ranked memes"));
    }

    /**
     * Taps the question's topic row and checks that the folded content unfolds to include the
     * image row.
     */
    @Test
    public void tappingAQuestionsRowUnfoldsItsImage() throws Exception {
        CommunityPostDetailActivity detail = openQuestion();
        // Folded, the question shows four items: title, text, topic and answers; the image added
        // by openQuestion is not among them.
        assertEquals("folded: title, text, topic, answers", 4, detail.getAdapter().getItems().size());
        assertTrue(AppStartTest.withText(detail.mBinding.rvPostContent, "Ranked").performClick()); // the topic row, off its text
        AppStartTest.settle(1_000);
        // The image row is found by its item type; any item of type 101 passes.
        assertTrue("the image row shows: " + detail.getAdapter().getItems().size(),
                detail.getAdapter().getItems().stream().anyMatch(item -> item.getType() == 101));
    }

    /**
     * Opens the answer entry and checks the editor starts with the question's title and offers its
     * topic.
     */
    @Test
    public void anAnswerToAQuestionStartsUnderItsTitleAndTopic() throws Exception {
        CommunityPostDetailActivity detail = openQuestion();
        // llAnswer starts the editor from the detail, so the intent is popped from the detail's
        // shadow.
        assertTrue(detail.mBinding.llAnswer.performClick());
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommunityEditorActivity.class.getName(), opened.getComponent().getClassName());
        CommunityEditorActivity editor = Robolectric.buildActivity(CommunityEditorActivity.class, opened).setup().get();
        AppStartTest.settle(5_000);
        assertEquals("Which class for solo play?", editor.mBinding.etTitle.getText().toString());
        // The topic adapter's items must include the question's topic title.
        assertTrue("the question's topic is offered: " + texts(editor.mBinding.rvRecTopic),
                editor.getTopicAdapter().getItems().stream().anyMatch(t -> "Ranked".equals(t.getTitle())));
    }

    /**
     * Opens a question with two answers of different likes and checks the answer list puts the
     * most liked first.
     */
    @Test
    public void aQuestionListsItsAnswersMostLikedFirst() throws Exception {
        CommunityPostDetailActivity detail = openQuestion("Go mage", 0L, "Go knight", 5L); // each says "Because."
        // The answer list is the first item-list fragment of the answer-list type; get() throws if
        // the question has none.
        com.netease.kolcommunity.fragment.CommunityAnswerListFragment byLikes = detail.getItemList().stream()
                .filter(f -> f instanceof com.netease.kolcommunity.fragment.CommunityAnswerListFragment).findFirst()
                .map(f -> (com.netease.kolcommunity.fragment.CommunityAnswerListFragment) f).get();
        // Lays out the first RecyclerView in that fragment before reading its texts.
        List<String> shown = texts(AppStartTest.layout(HomeJobsTest.find(byLikes.requireView(), RecyclerView.class)));
        assertTrue("both answers with their text: " + shown, shown.contains("Go knight") && shown.contains("Go mage") && shown.contains("Because."));
        // Worked order: the knight answer has 5 likes and the mage answer 0, so the knight row
        // must come first.
        assertTrue("the liked one first: " + shown, shown.indexOf("Go knight") < shown.indexOf("Go mage"));
    }

    /** A question (type 1) with a text, an image, a topic and its answers (title, likes), opened by its link. */
    @SuppressWarnings("unchecked")
    private CommunityPostDetailActivity openQuestion(Object... answers) throws Exception {
        // The question starts as an ordinary post and is turned into a question below.
        Map<String, Object> q = CommunityRoutes.addPost(StubServer.state(), "Which class for solo play?", "Asking for ranked.", "Alice");
        // The arguments come in pairs, title then like count; an odd number of arguments makes
        // answers[i + 1] throw.
        for (int i = 0; i < answers.length; i += 2) {
            // Each answer is stored as a post with parentId set to the question, postType 2 and
            // its like count, all with the same text.
            CommunityRoutes.addPost(StubServer.state(), (String) answers[i], "Because.", "Bob")
                    .putAll(com.netease.kol.stub.StubState.obj("parentId", q.get("id"), "postType", 2L, "likeCount", answers[i + 1]));
        }
        // postType 1 marks the post as a question.
        q.put("postType", 1L);
        q.put("topicDtoList", List.of(Map.of("id", 77L, "title", "Ranked")));
        ((List<Object>) q.get("contentDtoList")).add(Map.of("contentType", 0L, "serialNum", 1L,
                "imgList", List.of(Map.of("url", "http://127.0.0.1/solo.png", "width", 800L, "height", 600L))));
        // A local main activity starts the app here, so the main field stays as it was and helpers
        // that read it cannot follow this one.
        MainActivity main = AppStartTest.startMain();
        // The link carries the question's id and the question subpage; the router starts the
        // detail from the main activity.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=communityDetail&id=" + q.get("id") + "&subpage=question"));
        CommunityPostDetailActivity detail = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the detail's adapter to have items, then settles and lays out the content so
        // rows can be tapped at once.
        AppStartTest.runUntil(() -> !detail.getAdapter().getItems().isEmpty(), 10_000);
        AppStartTest.settle(3_000);
        AppStartTest.layout(detail.mBinding.rvPostContent);
        return detail;
    }

    /** Taps the tab's search icon and starts the search page it opens. */
    private CommunitySearchActivity openSearch() throws Exception {
        // Reads the main field, so openCommunityTab must run first.
        CommunityHomeFragment community = (CommunityHomeFragment) main.fragments.get(main.communityTabIndex);
        // ivExpandSearch starts the search page from the main activity.
        assertTrue(community.binding.ivExpandSearch.performClick());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the icon opens the search page", opened);
        assertEquals(CommunitySearchActivity.class.getName(), opened.getComponent().getClassName());
        CommunitySearchActivity search = Robolectric.buildActivity(CommunitySearchActivity.class, opened).setup().get();
        // Settles 2 s so the search page's history and startup work are done before the caller
        // uses it.
        AppStartTest.settle(2_000);
        return search;
    }

    /**
     * Deletes the user's own post from its detail menu and checks the stub and the tab's list.
     */
    @Test
    public void theUserDeletesTheirOwnPostAndTheListDropsIt() throws Exception {
        Map<String, Object> mine = CommunityRoutes.addPost(StubServer.state(), "My own road map", "Plans.", "Mia Chen");
        // Owning the post is what makes the menu offer delete instead of report.
        mine.put("userId", userId);
        RecyclerView list = openCommunityTab();
        CommunityPostDetailActivity detail = openPost(list, "My own road map");
        // ivMore opens the post's action menu as a dialog fragment in the detail's fragment
        // manager.
        assertTrue(detail.mBinding.ivMore.performClick());
        AppStartTest.settle(1_000);
        androidx.fragment.app.Fragment menu = detail.getSupportFragmentManager().findFragmentByTag("PostDetailMoreActionDialog");
        assertNotNull("the post's menu opens", menu);
        // isShown checks the whole view chain is visible, not just the row itself.
        assertTrue("the user's own post offers delete", menu.getView().findViewById(com.netease.kolcommunity.R.id.llDelete).isShown());
        assertFalse("the user's own post offers no report", menu.getView().findViewById(com.netease.kolcommunity.R.id.llReport).isShown());
        assertTrue(menu.getView().findViewById(com.netease.kolcommunity.R.id.llDelete).performClick());
        // The delete tap shows a confirmation dialog; getLatestDialog returns the last dialog
        // shown in the test.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.ntunisdk.ngplugin.common.ConfirmDialog3 && confirm.isShowing());
        // tvBtnUp confirms the deletion, which sends the delete call.
        assertTrue(confirm.findViewById(com.netease.kolcommon.R.id.tvBtnUp).performClick());
        // The detail finishes after a successful delete, so its finishing state is the wait
        // condition.
        AppStartTest.runUntil(detail::isFinishing, 10_000);

        assertTrue("POST " + API + "/community/post/delete was sent", StubServer.calls().contains("POST " + API + "/community/post/delete"));
        // The stub's find returns null for the deleted post's id.
        assertTrue("the post is deleted", StubServer.state().find(CommunityRoutes.POSTS, ((Number) mine.get("id")).longValue()) == null);
        assertTrue("the page closes", detail.isFinishing());
        AppStartTest.settle(2_000);
        // The list from the tab is laid out again; the other seeded post must still be there, so
        // the list was not simply cleared.
        List<String> rows = texts(AppStartTest.layout(list));
        assertTrue("the list drops it: " + rows, !rows.contains("My own road map") && rows.contains("Older post"));
    }

    /**
     * Deletes the user's own post from the more button on its card in the tab list.
     */
    @Test
    public void theUserDeletesTheirOwnPostFromItsCardInTheList() throws Exception {
        Map<String, Object> mine = CommunityRoutes.addPost(StubServer.state(), "My own road map", "Plans.", "Mia Chen");
        mine.put("userId", userId);
        RecyclerView list = openCommunityTab();
        assertTrue(AppStartTest.withText(AppStartTest.withText(list, "My own road map"), "\u22EF").performClick()); // the card's more button
        AppStartTest.settle(1_000);
        // The card's menu lives in the post list fragment's child fragment manager, not the
        // activity's as on the detail page.
        androidx.fragment.app.Fragment menu = community().getPostFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("PostDetailMoreActionDialog");
        assertNotNull("the post's menu opens", menu);
        assertTrue("the user's own post offers delete", menu.getView().findViewById(com.netease.kolcommunity.R.id.llDelete).isShown());
        assertFalse("the user's own post offers no report", menu.getView().findViewById(com.netease.kolcommunity.R.id.llReport).isShown());
        assertTrue(menu.getView().findViewById(com.netease.kolcommunity.R.id.llDelete).performClick());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.ntunisdk.ngplugin.common.ConfirmDialog3 && confirm.isShowing());
        assertTrue(confirm.findViewById(com.netease.kolcommon.R.id.tvBtnUp).performClick());
        // No page closes here, so the wait watches the stub until the post is gone.
        AppStartTest.runUntil(() -> StubServer.state().find(CommunityRoutes.POSTS, ((Number) mine.get("id")).longValue()) == null, 10_000);
        AppStartTest.settle(2_000);

        List<String> rows = texts(AppStartTest.layout(list));
        assertTrue("the list drops it: " + rows, !rows.contains("My own road map") && rows.contains("Older post"));
    }

    // ---- report and block ----

    @Test
    public void aReportOfAPostIsStored() throws Exception {
        // The reason uses reportScene 1 so it is offered for post reports; the task comment report
        // test uses scene 0.
        Map<String, Object> reason = StubServer.state().add(CommunityRoutes.REPORT_REASONS,
                com.netease.kol.stub.StubState.obj("reportScene", 1L, "type", 3L, "msg", "Spam"));
        RecyclerView list = openCommunityTab();
        View row = AppStartTest.withText(list, "Best build for the new season");
        assertTrue(AppStartTest.withText(row, "\u22EF").performClick()); // the card's more button
        AppStartTest.settle(1_000);
        androidx.fragment.app.Fragment menu = community().getPostFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("PostDetailMoreActionDialog");
        assertNotNull("the post's menu opens", menu);
        // Another user's post offers no delete in its menu.
        assertFalse("another user's post offers no delete", menu.getView().findViewById(com.netease.kolcommunity.R.id.llDelete).isShown());
        assertTrue(menu.getView().findViewById(com.netease.kolcommunity.R.id.llReport).performClick());

        // The report tap starts the report page, which is built and returned here.
        com.netease.kol.activity.creative.MaterialReportActivity report =
                AppStartTest.start(com.netease.kol.activity.creative.MaterialReportActivity.class);
        RecyclerView reasons = AppStartTest.layout(report.binding.resultList);
        // Only the one seeded reason is listed.
        assertEquals("the page lists the post reasons", List.of("Spam"), texts(reasons));
        // Selects the first reason row, then adds a note and submits with emptyContainer.
        assertTrue(AppStartTest.clickRow(reasons, 0));
        report.binding.searchEditText.setText("Copied from another post");
        assertTrue(report.binding.emptyContainer.performClick());
        // The report page finishes after a successful send.
        AppStartTest.runUntil(report::isFinishing, 10_000);

        List<Map<String, Object>> stored = StubServer.state().list(CommunityRoutes.REPORTS);
        assertEquals("the report is stored", 1, stored.size());
        // The stored topicId may come back as any Number type, so it is turned into a long before
        // being compared with the post's commentTopicId; a non-number is compared as it is.
        assertEquals(post.get("commentTopicId"), stored.get(0).get("topicId") instanceof Number
                ? ((Number) stored.get(0).get("topicId")).longValue() : stored.get(0).get("topicId"));
        // busType must be exactly the long 17, as the page sends it for this report.
        assertEquals(17L, stored.get(0).get("busType"));
        // reportType is the chosen reason's type, and supplement is the note.
        assertEquals(reason.get("type"), stored.get(0).get("reportType"));
        assertEquals("Copied from another post", stored.get(0).get("supplement"));
        assertEquals(userId, ((Number) stored.get(0).get("userId")).longValue());
        assertTrue("the page closes", report.isFinishing());
    }

    @Test
    public void aReportWithoutAReasonIsNotSent() throws Exception {
        // A post reason exists, so an empty list is not why nothing gets sent.
        StubServer.state().add(CommunityRoutes.REPORT_REASONS, com.netease.kol.stub.StubState.obj("reportScene", 1L, "type", 3L, "msg", "Spam"));
        MainActivity main = AppStartTest.startMain();
        // Opens the report page straight through the app handler with the post's comment topic, 0
        // and null, without going through a menu.
        com.netease.ntunisdk.ngplugin.common.AppHandlerHolder.appHandler.startReport(main, ((Number) post.get("commentTopicId")).longValue(), 0, null);
        com.netease.kol.activity.creative.MaterialReportActivity report =
                AppStartTest.start(com.netease.kol.activity.creative.MaterialReportActivity.class);
        assertTrue(report.binding.emptyContainer.performClick()); // submit with no reason picked
        // Settles 2 s so a send would already be in the log.
        AppStartTest.settle(2_000);

        assertTrue("nothing is sent", !StubServer.calls().contains("POST " + API + "/report/add_report"));
        // The toast must show the hint string asking for a reason, and the page must stay open.
        assertEquals(report.getString(com.netease.kol.R.string.material_restore_hint4), ShadowToast.getTextOfLatestToast());
        assertTrue("the page stays", !report.isFinishing());
    }

    /**
     * Blocks the post's author from their page and checks the confirmation, the stored block and
     * the toast.
     */
    @Test
    public void blockingAnAuthorIsConfirmedAndStored() throws Exception {
        RecyclerView list = openCommunityTab();
        View row = AppStartTest.withText(list, "Best build for the new season");
        assertTrue(AppStartTest.withText(row, "Alice").performClick()); // the author's name
        // The author-name tap starts the author's page, which is built here.
        com.netease.kol.activity.me.PersonalActivity page = AppStartTest.start(com.netease.kol.activity.me.PersonalActivity.class);
        com.netease.kol.fragment.me.PersonalFragment personal =
                (com.netease.kol.fragment.me.PersonalFragment) page.getSupportFragmentManager().getFragments().get(0);
        // ivEdit opens the user operations dialog in the page fragment's child fragment manager.
        assertTrue(personal.getBinding().ivEdit.performClick());
        AppStartTest.settle(1_000);
        com.netease.kol.view.dialog.UserOperateDialog choice = (com.netease.kol.view.dialog.UserOperateDialog)
                personal.getChildFragmentManager().findFragmentByTag("UserOperateDialog");
        assertNotNull("the block choice opens", choice);
        android.widget.TextView block = choice.getView().findViewById(com.netease.kol.R.id.tvBlock);
        // With no block stored, the row offers to block; the unblock test checks the other text.
        assertEquals("the block row offers to block", page.getString(com.netease.kol.R.string.block_artist_tip), block.getText().toString());
        assertTrue(block.performClick());
        AppStartTest.settle(1_000);

        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirmation must be the block-and-report dialog and showing.
        assertTrue("the confirmation shows", confirm instanceof com.netease.kol.view.dialog.BlockAndReportConfirmDialog && confirm.isShowing());
        assertTrue(confirm.findViewById(com.netease.kol.R.id.tvConfirm).performClick());
        // Waits until the stub has a block row, then reads it.
        AppStartTest.runUntil(() -> !StubServer.state().list(CommunityRoutes.BLOCKS).isEmpty(), 10_000);

        List<Map<String, Object>> blocks = StubServer.state().list(CommunityRoutes.BLOCKS);
        assertEquals("the block is stored", 1, blocks.size());
        // userId is the blocker, the signed-in user, and targetId is the blocked author.
        assertEquals(userId, ((Number) blocks.get(0).get("userId")).longValue());
        assertEquals(((Number) post.get("userId")).longValue(), ((Number) blocks.get(0).get("targetId")).longValue());
        AppStartTest.settle(1_000);
        // The success toast is checked after a further settle.
        assertEquals(page.getString(com.netease.kol.R.string.str_block_success_tip), ShadowToast.getTextOfLatestToast());
    }

    // ---- comments on a task ----

    @Test
    public void aCommentOnATaskIsStoredAndCounted() throws Exception {
        // Comments on a task from its comment button and checks the stored comment and the page's
        // counter.
        com.netease.kol.activity.applypaper.EventDetailActivity detail = openTask(0);
        // openTask(0) leaves the task with no comments, so the button opens the input, not the
        // sheet.
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = openTaskInput(detail);
        input.binding.edtComment.setText("When does it end?");
        assertTrue(input.binding.edtTriggerView.performClick()); // send
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/save_comment"), 10_000);
        AppStartTest.settle(3_000);

        assertEquals("the comment is stored", 1, comments().size());
        assertEquals("When does it end?", comments().get(0).get("content"));
        // 8001 is the comment topic openTask gives the task.
        assertEquals(8001L, ((Number) comments().get(0).get("topicId")).longValue());
        assertEquals(userId, ((Number) comments().get(0).get("userId")).longValue());
        // tvDoComment shows the new count, 1.
        assertEquals("the page counts it", "1", detail.binding.tvDoComment.getText().toString());
    }

    /**
     * Tries a blank comment and one of 201 characters and checks that each shows its own toast and
     * neither is sent.
     */
    @Test
    public void anEmptyOrTooLongTaskCommentIsNotSent() throws Exception {
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = openTaskInput(openTask(0));
        // Three spaces count as empty and give the empty-comment toast.
        input.binding.edtComment.setText("   ");
        assertTrue(input.binding.edtTriggerView.performClick());
        AppStartTest.settle(1_000);
        assertEquals(input.getString(com.netease.kol.R.string.str_empty_comment_submit), ShadowToast.getTextOfLatestToast());
        // 201 characters gives the too-long toast instead.
        input.binding.edtComment.setText("a".repeat(201));
        assertTrue(input.binding.edtTriggerView.performClick());
        AppStartTest.settle(1_000);
        assertEquals(input.getString(com.netease.kol.R.string.str_comment_beyond_limitation), ShadowToast.getTextOfLatestToast());
        // The save call never appears in the log after either attempt.
        assertTrue("nothing is sent", !StubServer.calls().contains("POST " + API + "/comment/save_comment"));
    }

    /**
     * Attaches a picture to a task comment and checks the stored comment and the uploaded bytes.
     */
    @Test
    public void aCommentWithAPictureOnATaskIsStored() throws Exception {
        // Grants the image-read permission so tapping the photo button opens the picture selector
        // instead of asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // Creates the image file the selector will hand back.
        java.io.File picture = UploadJobsTest.whiteImage("fan-art.png");
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = openTaskInput(openTask(0));
        // Reflection reaches the picture selector library's static double-tap field; a static
        // field keeps its value while the class stays loaded, so an earlier click could still
        // block this one.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L); // the gallery's double-tap guard, as in a fresh process
        // The photo button opens the selector, which sets its result listener on the selector
        // config.
        assertTrue(input.binding.imgPhoto.performClick());
        AppStartTest.settle(1_000);
        // Builds the selector result by hand with the file's path as both path and real path.
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // Calls the selector config's result listener directly with a one-item list, as if the
        // user had picked the file.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(media))); // the gallery answers with the picture
        AppStartTest.settle(1_000);
        // The input keeps the picked path in imagePath.
        assertEquals("the input holds the picture", picture.getPath(), input.imagePath);
        input.binding.edtComment.setText("My take on the poster");
        assertTrue(input.binding.edtTriggerView.performClick()); // send
        // Waits for the photo call, not the plain save call, because a comment with a picture goes
        // through that path.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/photos"), 10_000);
        AppStartTest.settle(3_000);

        assertEquals("the comment is stored", 1, comments().size());
        assertEquals("My take on the poster", comments().get(0).get("content"));
        // The stored comment has exactly one picture url.
        List<?> photos = (List<?>) comments().get(0).get("photoWapUrls");
        assertEquals("with its picture", 1, photos.size());
        Map<String, Object> upload = com.netease.kol.stub.UploadRoutes.uploadAt(StubServer.state(), (String) photos.get(0));
        // uploadAt finds the upload for that url; its bytes must equal the file's bytes.
        assertTrue("the server holds the picked file", java.util.Arrays.equals(java.nio.file.Files.readAllBytes(picture.toPath()), (byte[]) upload.get("data")));
    }

    /**
     * Likes the user's own comment in the task's comment sheet and checks the stored count and the
     * row's counter.
     */
    @Test
    public void theUserLikesTheirCommentOnATask() throws Exception {
        // The comment is filed under topic 8001 as the user, so the sheet lists it.
        Map<String, Object> mine = CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        // openTask(1) makes the button open the sheet, which lists the one comment.
        RecyclerView rows = openTaskComments(openTask(1));
        // likeClickView inside the comment's row sends the like.
        assertTrue(AppStartTest.withText(rows, "First!").findViewById(com.netease.kol.R.id.likeClickView).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/praise"), 10_000);
        AppStartTest.settle(2_000);

        // praiseNumber is written by the stub into the comment map held here; 0 becomes 1.
        assertEquals("the like is stored", 1L, ((Number) mine.get("praiseNumber")).longValue());
        // The row is laid out again and its texts must include the new count.
        assertTrue("the row counts it: " + texts(AppStartTest.layout(rows)), texts(AppStartTest.withText(AppStartTest.layout(rows), "First!")).contains("1"));
    }

    /**
     * Deletes the user's own task comment from the sheet and checks the stub, the task count, the
     * sheet rows and that the sheet then closes.
     */
    @Test
    public void theUserDeletesTheirCommentOnATask() throws Exception {
        // Another user's comment stays, so the checks can tell that only the user's comment went.
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        com.netease.kol.activity.applypaper.EventDetailActivity detail = openTask(2);
        RecyclerView rows = openTaskComments(detail);
        View delete = AppStartTest.withText(rows, "First!").findViewById(com.netease.kol.R.id.delete_view);
        // Only the user's own row shows the delete view.
        assertTrue("the user's own comment offers the delete", delete.isShown());
        assertTrue(!AppStartTest.withText(rows, "Nice prizes").findViewById(com.netease.kol.R.id.delete_view).isShown());
        assertTrue(delete.performClick());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.ntunisdk.ngplugin.common.MessageDialog && confirm.isShowing());
        // tv_right is the message dialog's confirm button.
        assertTrue(((com.netease.ntunisdk.ngplugin.common.MessageDialog) confirm).tv_right.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/del_comment"), 10_000);
        AppStartTest.settle(3_000);

        assertEquals("the comment is deleted", List.of("Nice prizes"), comments().stream().map(c -> c.get("content")).collect(java.util.stream.Collectors.toList()));
        // The task's commentCount in the stub drops from 2 to 1.
        assertEquals(1L, ((Number) StubServer.state().find(com.netease.kol.stub.StubState.TASKS, taskId).get("commentCount")).longValue());
        // Only contentText views are read, so names and counts are left out of this list.
        assertEquals("the sheet drops the row", List.of("Nice prizes"), texts(AppStartTest.layout(rows), v -> v.getId() == com.netease.kol.R.id.contentText));
        // After a further 600 ms the sheet is no longer found by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("then closes", detail.getSupportFragmentManager().findFragmentByTag("TaskCommentDialog") == null);
    }

    /**
     * Comments from the task's look-all sheet and checks the detail tab's counter.
     */
    @Test
    public void aCommentFromTheTasksLookAllSheetIsCountedOnThePage() throws Exception {
        // The task page's detail fragment holds the look-all button and the comment counter.
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTask(0).eventDetailFragment;
        assertTrue(page.binding.tvLookAll.performClick());
        AppStartTest.settle(2_000);
        // The look-all sheet is the first child fragment of the detail fragment.
        com.netease.kol.view.dialog.TaskCommentDialog sheet = (com.netease.kol.view.dialog.TaskCommentDialog) page.getChildFragmentManager().getFragments().get(0);
        // The sheet's submit button opens the input inside the sheet's own child fragment manager.
        assertTrue(sheet.binding.submitButton.performClick());
        AppStartTest.settle(1_000);
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = (com.netease.ntunisdk.ngplugin.common.InputDialogHolder)
                sheet.getChildFragmentManager().findFragmentByTag("comment_dialog");
        input.binding.edtComment.setText("Count me in");
        assertTrue(input.binding.edtTriggerView.performClick()); // send
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/save_comment"), 10_000);
        AppStartTest.settle(3_000);
        // Idles 600 ms more so the sheet's result reaches the page's counter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("the comment is stored", List.of("Count me in"), comments().stream().map(c -> c.get("content")).collect(java.util.stream.Collectors.toList()));
        // The counter uses the comment_num format with 1.
        assertEquals(String.format(page.getString(com.netease.kol.R.string.comment_num), 1), page.binding.tvCommentNum.getText().toString());
    }

    /**
     * Reports another user's comment from the task sheet and checks the stored report's fields.
     */
    @Test
    public void aReportOfAnotherUsersTaskCommentIsStored() throws Exception {
        Map<String, Object> alices = CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        // The reason uses reportScene 0 so it is offered for comment reports.
        StubServer.state().add(CommunityRoutes.REPORT_REASONS, com.netease.kol.stub.StubState.obj("reportScene", 0L, "type", 3L, "msg", "Spam"));
        com.netease.kol.activity.applypaper.EventDetailActivity detail = openTask(1);
        RecyclerView rows = openTaskComments(detail);
        // Tapping the comment's text opens the operate dialog inside the sheet's child fragment
        // manager.
        assertTrue(AppStartTest.withText(rows, "Nice prizes").findViewById(com.netease.kol.R.id.contentText).performClick());
        AppStartTest.settle(1_000);
        com.netease.ntunisdk.ngplugin.common.CommentOperateDialog choice = (com.netease.ntunisdk.ngplugin.common.CommentOperateDialog)
                detail.getSupportFragmentManager().findFragmentByTag("TaskCommentDialog").getChildFragmentManager().findFragmentByTag("OperateCommentDialog");
        assertTrue(choice.binding.tvReport.performClick());
        com.netease.kol.activity.report.CommentReportActivity report = AppStartTest.start(com.netease.kol.activity.report.CommentReportActivity.class);
        RecyclerView reasons = AppStartTest.layout(report.mBinding.rvReason);
        assertEquals(List.of("Spam"), texts(reasons));
        assertTrue(AppStartTest.clickRow(reasons, 0));
        assertTrue(report.mBinding.tvSubmit.performClick());
        // Confirms in the dialog that the submit shows before the report is sent.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.netease.kol.R.id.tvConfirm).performClick());
        AppStartTest.runUntil(report::isFinishing, 10_000);

        List<Map<String, Object>> stored = StubServer.state().list(CommunityRoutes.REPORTS);
        assertEquals("the report is stored", 1, stored.size());
        // Checks four fields together: the comment id, topic 8001, busType 0 and reportType 3.
        assertEquals(List.of(alices.get("id"), 8001L, 0L, 3L), List.of(stored.get(0).get("commentId"), stored.get(0).get("topicId"),
                stored.get(0).get("busType"), stored.get(0).get("reportType")));
        assertEquals(report.getString(com.netease.kol.R.string.str_report_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Id of the task added by openTask or the floating-ball test; the deletion test reads the
     * task's count through it.
     */
    private long taskId;

    /** The activity task (its comments filed under topic 8001, count comments), opened from the home feed. */
    private com.netease.kol.activity.applypaper.EventDetailActivity openTask(long count) throws Exception {
        // Defines the task routes on the stub and adds the task, then gives it comment topic 8001
        // and the count passed in.
        com.netease.kol.stub.TaskRoutes.define(StubServer.state());
        taskId = TaskJobsTest.addActivityTask();
        // count sets the task's commentCount; tests pass the number of comments they seeded, and
        // openTaskInput expects 0 while openTaskComments expects comments to exist.
        StubServer.state().find(com.netease.kol.stub.StubState.TASKS, taskId).putAll(com.netease.kol.stub.StubState.obj("topicId", 8001L, "commentCount", count));
        // Opens the task's detail from a freshly started main activity, recording screens on the
        // way.
        return TaskJobsTest.openActivityDetail(AppStartTest.startMain(), screens);
    }

    /**
     * Seeds three comments and checks which two the detail tab previews and in what order.
     */
    @Test
    public void theTasksDetailTabPreviewsTwoComments() throws Exception {
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Bob"), "When is the draw?");
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        // openTaskDetailTab(3) waits for the comment query so the preview rows are filled.
        com.netease.ntunisdk.ngplugin.common.BaseItemBinding tab = openTaskDetailTab(3).binding;

        assertTrue("two rows show", tab.getCommentOne().isShown() && tab.getCommentTwo().isShown());
        // Worked order: comments are added first, second, then the user's own; the first row shows
        // the user's comment, the last added.
        assertEquals(List.of("Mia Chen", "First!"), List.of(tab.getTvName().getText().toString(), tab.getTvContent().getText().toString()));
        // The second row shows the comment added second; the first-added comment is not previewed.
        assertEquals(List.of("Bob", "When is the draw?"), List.of(tab.getTvName2().getText().toString(), tab.getTvContent2().getText().toString()));
        // Only the first row, the user's own comment, shows the owner action.
        assertTrue("the user's own comment offers the delete", tab.getOwnerAction().isShown());
        assertFalse(tab.getOwnerAction2().isShown());
        assertFalse("no first-comment prompt", tab.getTvNoComment().isShown());
    }

    /**
     * Deletes the user's comment from the detail tab and checks that the remaining comment moves
     * up and the counter drops.
     */
    @Test
    public void theUserDeletesTheirCommentFromTheDetailTab() throws Exception {
        // The test grants the internet permission before the tab's delete is used.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTaskDetailTab(2);
        // The first row holds the user's own comment, the last added, so its owner action deletes
        // it.
        assertTrue(page.binding.getOwnerAction().performClick());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a confirmation shows", confirm instanceof com.netease.ntunisdk.ngplugin.common.MessageDialog && confirm.isShowing());
        assertTrue(((com.netease.ntunisdk.ngplugin.common.MessageDialog) confirm).tv_right.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/del_comment"), 10_000);
        AppStartTest.settle(3_000);

        assertEquals("the comment is deleted", List.of("Nice prizes"), comments().stream().map(c -> c.get("content")).collect(java.util.stream.Collectors.toList()));
        // The remaining comment now shows in the first row and the second row is hidden.
        assertEquals("the tab shows the rest", "Nice prizes", page.binding.getTvContent().getText().toString());
        assertFalse(page.binding.getCommentTwo().isShown());
        assertEquals(String.format(page.getString(com.netease.kol.R.string.comment_num), 1), page.binding.tvCommentNum.getText().toString());
    }

    /**
     * Taps a commenter's name on the detail tab and checks the user page opens for that commenter.
     */
    @Test
    public void aCommentersNameOnTheDetailTabOpensTheirPage() throws Exception {
        // Keeps the commenter's id to compare with the intent's key_id.
        long alice = ((Number) StubServer.state().addUser("Alice").get("id")).longValue();
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, alice), "Nice prizes");
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTaskDetailTab(1);
        assertTrue(page.binding.getTvName().performClick());

        // nextStarted returns the next started intent for the user page class.
        Intent next = AppStartTest.nextStarted(com.netease.kol.activity.me.PersonalActivity.class);
        assertNotNull("the commenter's page opens", next);
        assertEquals(alice, next.getLongExtra("key_id", -1));
    }

    /**
     * Long-presses another user's comment on the detail tab and checks the report opens for that
     * comment.
     */
    @Test
    public void aLongPressOnAnotherUsersCommentOnTheDetailTabReportsThatComment() throws Exception {
        Map<String, Object> alices = CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTaskDetailTab(1);
        // The long press opens the operate dialog in the detail fragment's child fragment manager.
        assertTrue(page.binding.getTvContent().performLongClick());
        AppStartTest.settle(1_000);
        com.netease.ntunisdk.ngplugin.common.CommentOperateDialog choice = (com.netease.ntunisdk.ngplugin.common.CommentOperateDialog)
                page.getChildFragmentManager().findFragmentByTag("OperateCommentDialog");
        assertTrue("another user's comment offers the report", choice.binding.tvReport.isShown());
        assertTrue(choice.binding.tvReport.performClick());
        Intent next = AppStartTest.nextStarted(com.netease.kol.activity.report.CommentReportActivity.class);
        // comment_id must be that comment's id.
        assertEquals(((Number) alices.get("id")).longValue(), next.getLongExtra("comment_id", -1));
    }

    /** The task's detail tab, its comment preview loaded. */
    private com.netease.kol.fragment.applypaper.EventDetailFragment openTaskDetailTab(long count) throws Exception {
        // Opens the task with the given count and returns its detail fragment once the comment
        // query has run.
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTask(count).eventDetailFragment;
        // The tab's preview loads from the comment query; waiting for it makes the rows filled
        // when the caller reads them.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/query_list"), 10_000);
        AppStartTest.settle(2_000);
        return page;
    }

    /**
     * Likes both previewed comments and checks both stored counts and both row counters.
     */
    @Test
    public void theUserLikesBothCommentsOnTheDetailTab() throws Exception {
        Map<String, Object> alices = CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        Map<String, Object> mine = CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        // The first row shows the user's comment, the last added, and the second row shows the
        // other one.
        com.netease.ntunisdk.ngplugin.common.BaseItemBinding tab = openTaskDetailTab(2).binding;
        assertTrue(tab.getPraiseArea().performClick());
        assertTrue(tab.getPraiseArea2().performClick());
        // Waits until exactly two like calls are in the log, one per row.
        AppStartTest.runUntil(() -> StubServer.calls().stream().filter(c -> c.equals("POST " + API + "/comment/praise")).count() == 2, 10_000);
        AppStartTest.settle(1_000);

        // Both praiseNumber values go from 0 to 1.
        assertEquals("both likes are stored", List.of(1L, 1L), List.of(((Number) mine.get("praiseNumber")).longValue(), ((Number) alices.get("praiseNumber")).longValue()));
        assertEquals("the rows count them", List.of("1", "1"), List.of(tab.likeCountText.getText().toString(), tab.getTvPraise2().getText().toString()));
    }

    /** The page's comment button with no comments yet: the input opens. */
    private static com.netease.ntunisdk.ngplugin.common.InputDialogHolder openTaskInput(com.netease.kol.activity.applypaper.EventDetailActivity detail) throws Exception {
        // The comment button opens the input when the task has no comments; the input is found
        // under its tag.
        assertTrue(detail.binding.tvDoComment.performClick());
        AppStartTest.settle(1_000);
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = (com.netease.ntunisdk.ngplugin.common.InputDialogHolder)
                detail.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        assertNotNull("the input opens", input);
        return input;
    }

    /** The page's comment button with comments: the sheet opens and lists them; its rows, laid out. */
    private static RecyclerView openTaskComments(com.netease.kol.activity.applypaper.EventDetailActivity detail) throws Exception {
        // With comments, the button opens the sheet and sends the comment query first.
        assertTrue(detail.binding.tvDoComment.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/query_list"), 10_000);
        AppStartTest.settle(2_000);
        com.netease.kol.view.dialog.TaskCommentDialog sheet = (com.netease.kol.view.dialog.TaskCommentDialog)
                detail.getSupportFragmentManager().findFragmentByTag("TaskCommentDialog");
        assertNotNull("the comment sheet opens", sheet);
        // Lays out the sheet's comment list so its rows can be searched.
        return AppStartTest.layout((RecyclerView) sheet.binding.commentPageLoaderView.findViewById(com.netease.kol.R.id.rvComment));
    }


    // ---- the search history's and my posts' row handlers ----

    @Test
    public void aHistoryWordsCrossDeletesItAndTappingAWordSearchesIt() throws Exception {
        // History is seeded before the page opens, each word followed by '#'.
        com.netease.ntunisdk.ngplugin.common.SettingsStore.putString("search_history_tag", "shield#tower#");
        openCommunityTab();
        CommunitySearchActivity search = openSearch();
        RecyclerView history = AppStartTest.layout(search.binding.rvSearchHistory);
        // The history list shows the stored words in stored order.
        assertEquals(List.of("shield", "tower"), texts(history));

        // ivHistoryDelete switches the history into its delete mode, where each row shows a cross.
        assertTrue(search.binding.ivHistoryDelete.performClick());
        AppStartTest.layout(history);
        // Taps the cross on the second word's row.
        assertTrue(AppStartTest.withText(history, "tower").findViewById(com.netease.kolcommunity.R.id.ivClose).performClick());
        AppStartTest.settle(1_000);
        // Worked example: "shield#tower#" loses "tower#" and becomes "shield#".
        assertEquals("the cross deletes the word", "shield#", com.netease.ntunisdk.ngplugin.common.SettingsStore.getString("search_history_tag", ""));
        assertEquals("and drops its row", List.of("shield"), texts(AppStartTest.layout(history)));

        // tvDone leaves delete mode, so a tap on a word searches again instead of deleting.
        assertTrue(search.binding.tvDone.performClick());
        AppStartTest.layout(history);
        // The outer withText finds the word's row and the inner one the view showing the word,
        // which is tapped.
        assertTrue(AppStartTest.withText(AppStartTest.withText(history, "shield"), "shield").performClick());
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("the word goes into the box", "shield", search.binding.edSearch.getText().toString());
        List<String> rows = texts(search.getFragments().get(0).getView());
        assertTrue("and its posts are listed: " + rows, rows.contains("Best build for the new season"));
        // After the search the stored history still starts with the searched word.
        assertTrue("the word stays in the history", com.netease.ntunisdk.ngplugin.common.SettingsStore.getString("search_history_tag", "").startsWith("shield#"));
    }

    /**
     * Taps the questions tab on the user's page and checks that only that tab is marked and only
     * questions are listed.
     */
    @Test
    public void aPostTypeTabOnMyPostsIsMarkedAndListsThatType() throws Exception {
        CommunityRoutes.addPost(StubServer.state(), "My own road map", "Plans.", "Mia Chen").put("userId", userId);
        Map<String, Object> question = CommunityRoutes.addPost(StubServer.state(), "Which class for ranked?", "Asking.", "Mia Chen");
        question.put("userId", userId);
        // One of the user's two posts is a question, so each type tab has a post to list.
        question.put("postType", 1L);
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue(((com.netease.kol.fragment.me.MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().ivUserHead.performClick());
        com.netease.kol.activity.me.PersonalActivity page = AppStartTest.start(com.netease.kol.activity.me.PersonalActivity.class);
        // Loads the community tab of the user's page before its type tabs are read.
        assertTrue(communityTabOf(page).contains("My own road map"));
        // Finds the community fragment's view; if none exists it stays null and the next line
        // throws.
        View mine = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof com.netease.kolcommunity.fragment.MyCommunityFragment) mine = f.getView();
        }
        RecyclerView tabs = AppStartTest.layout((RecyclerView) mine.findViewById(com.netease.kolcommunity.R.id.rvPostType));

        // The tab's label joins its name and count, so the questions tab shows "Questions 1" for
        // the one question.
        assertTrue(AppStartTest.withText(AppStartTest.withText(tabs, "Questions 1"), "Questions 1").performClick());
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Collects the names of every selected tab from the tab adapter's items.
        List<String> marked = new ArrayList<>();
        for (Object tab : ((com.netease.ntunisdk.ngplugin.common.CommunityTabAdapter) tabs.getAdapter()).getItems()) {
            com.netease.kolcommunity.bean.CommunityTabBean t = (com.netease.kolcommunity.bean.CommunityTabBean) tab;
            if (t.isSelected()) marked.add(t.getName());
        }
        assertEquals("only the tapped tab is marked", List.of("Questions"), marked);
        List<String> shown = texts(mine);
        // The question is listed and the user's other post is not.
        assertTrue("its posts are listed: " + shown, shown.contains("Which class for ranked?") && !shown.contains("My own road map"));
    }

    // ---- a reply from a comment's long-press menu ----

    @Test
    public void aReplyFromACommentsLongPressShowsUnderItsThread() throws Exception {
        // The post's author comments under the post's comment topic, so the post page lists it.
        Map<String, Object> alices = CommunityRoutes.addComment(StubServer.state(), post.get("commentTopicId"), StubServer.state().find("users", ((Number) post.get("userId")).longValue()), "Try the tower line");
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        // The first item-list fragment holds the post's comment page and owns the menus and
        // dialogs used below.
        androidx.fragment.app.Fragment list = detail.getItemList().get(0);
        RecyclerView rv = AppStartTest.layout((RecyclerView) list.getView().findViewById(com.netease.kolcommunity.R.id.rvComment));
        // A long press on the comment's text opens the operate dialog in that fragment's child
        // fragment manager.
        assertTrue(AppStartTest.withText(rv, "Try the tower line").findViewById(com.netease.kolcommunity.R.id.tvCommentContent).performLongClick());
        AppStartTest.settle(1_000);
        com.netease.ntunisdk.ngplugin.common.CommentOperateDialog menu = (com.netease.ntunisdk.ngplugin.common.CommentOperateDialog)
                list.getChildFragmentManager().findFragmentByTag("OperateCommentDialog");
        // The comment belongs to another user, so delete is hidden.
        assertFalse("another user's comment offers no delete", menu.binding.tvDelete.isShown());
        // tvReply opens the comment dialog aimed at that comment.
        assertTrue(menu.binding.tvReply.performClick());
        AppStartTest.settle(2_000);
        List<String> thread = sendReplyAndReadThread(list, rv);
        // The reply is the second stored comment; its replyId is the first comment's id.
        assertEquals("stored as a reply to that comment", alices.get("id"), comments().get(1).get("replyId"));
        // The first two list entries are the comment as Level1 and the reply as Level2 under it.
        assertEquals("it shows under that comment, not as a new one", List.of("Level1 Try the tower line", "Level2 Tower worked for me"), thread.subList(0, 2));
        // commentRows keeps Level1 items only, so the reply adds no row there.
        assertEquals(List.of("Try the tower line by Alice"), commentRows(detail));
        // A long press on the reply, the user's own comment, opens the menu again.
        assertTrue(AppStartTest.withText(AppStartTest.layout(rv), "Tower worked for me").findViewById(com.netease.kolcommunity.R.id.tvCommentContent).performLongClick());
        AppStartTest.settle(1_000);
        menu = (com.netease.ntunisdk.ngplugin.common.CommentOperateDialog) list.getChildFragmentManager().findFragmentByTag("OperateCommentDialog");
        // The same menu tag is looked up again to get the new menu for the reply.
        assertTrue("the user's own comment offers delete", menu.binding.tvDelete.isShown());
    }

    /**
     * Sends a comment from the task page's button and checks the detail tab's counter, first row
     * and toast.
     */
    @Test
    public void aCommentSentFromTheTaskPageShowsInItsDetailTab() throws Exception {
        com.netease.kol.activity.applypaper.EventDetailActivity detail = openTask(0);
        // The tab is kept before commenting so its views can be read after the send.
        com.netease.kol.fragment.applypaper.EventDetailFragment tab = detail.eventDetailFragment;
        com.netease.ntunisdk.ngplugin.common.InputDialogHolder input = openTaskInput(detail);
        input.binding.edtComment.setText("When does it end?");
        assertTrue(input.binding.edtTriggerView.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/save_comment"), 10_000);
        AppStartTest.settle(3_000);

        // The counter uses the comment_num format with 1.
        assertEquals(String.format(tab.getString(com.netease.kol.R.string.comment_num), 1), tab.binding.tvCommentNum.getText().toString());
        assertEquals("the tab lists it", "When does it end?", tab.binding.getTvContent().getText().toString());
        // The latest toast is the success message.
        assertEquals(tab.getString(com.netease.kol.R.string.comment_submit_suceess), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Deletes a comment on the detail tab and checks that the page's comment button count drops.
     */
    @Test
    public void aCommentDeletedOnTheDetailTabLowersThePagesCount() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().addUser("Alice"), "Nice prizes");
        CommunityRoutes.addComment(StubServer.state(), 8001L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, userId), "First!");
        com.netease.kol.fragment.applypaper.EventDetailFragment page = openTaskDetailTab(2);
        com.netease.kol.activity.applypaper.EventDetailActivity detail = (com.netease.kol.activity.applypaper.EventDetailActivity) page.requireActivity();
        // With two comments the page button starts at "2".
        assertEquals("2", detail.binding.tvDoComment.getText().toString());
        assertTrue(page.binding.getOwnerAction().performClick());
        // Confirms deletion through the message dialog's right button.
        assertTrue(((com.netease.ntunisdk.ngplugin.common.MessageDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).tv_right.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/del_comment"), 10_000);
        AppStartTest.settle(3_000);
        // After the delete the page button reads "1".
        assertEquals("the page's comment button counts one", "1", detail.binding.tvDoComment.getText().toString());
    }

    /**
     * Taps the task page's floating ball and checks that it shows the customer service card from
     * the configured entry.
     */
    @Test
    public void theTaskPagesFloatingBallShowsTheCustomerServiceCard() throws Exception {
        // The mine routes serve the config query; the config is added with id 9 and its texts.
        com.netease.kol.stub.MineRoutes.define(StubServer.state());
        StubServer.state().add(com.netease.kol.stub.MineRoutes.CS_CONFIGS, Map.of("position", 9L, "title", "Contest helpdesk",
                "remark", "Add us on WeChat", "imgTip", "Long-press to save"));
        com.netease.kol.stub.TaskRoutes.define(StubServer.state());
        taskId = TaskJobsTest.addActivityTask();
        // The task links to config 9 through csConfigId and shows the ball with its description.
        StubServer.state().find(com.netease.kol.stub.StubState.TASKS, taskId).putAll(com.netease.kol.stub.StubState.obj(
                "floatingBallType", 1L, "csConfigId", 9L, "floatingBallDesc", "Help"));
        com.netease.kol.activity.applypaper.EventDetailActivity detail = TaskJobsTest.openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.clFloatingBall.performClick());
        // Matches by prefix because the config query carries parameters after the path.
        AppStartTest.runUntil(() -> StubServer.calls().stream().anyMatch(c -> c.startsWith("GET " + API + "/mypage/get_cs_config")), 10_000);
        AppStartTest.settle(2_000);
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The card is the share image dialog and is showing.
        assertTrue("the card shows: " + card, card instanceof com.netease.ntunisdk.ngplugin.common.ShareImageDialog && card.isShowing());
        // The card's title is the configured title.
        assertEquals("Contest helpdesk", ((android.widget.TextView) card.findViewById(com.netease.mpay.R.id.tv_title)).getText().toString());
    }

    /**
     * Replies from a comment's name, checks the thread, then likes the older comment the reply
     * moved down.
     */
    @Test
    public void aReplyFromACommentsNameShowsUnderItsThread() throws Exception {
        // Older comment by a new user; kept to read its praiseNumber later.
        Map<String, Object> older = CommunityRoutes.addComment(StubServer.state(), post.get("commentTopicId"), StubServer.state().addUser("Alice"), "Shields first");
        // Later comment by the post's author, the one the reply answers.
        CommunityRoutes.addComment(StubServer.state(), post.get("commentTopicId"), StubServer.state().find("users", ((Number) post.get("userId")).longValue()), "Try the tower line");
        androidx.fragment.app.Fragment list = openPost(openCommunityTab(), "Best build for the new season").getItemList().get(0);
        RecyclerView rv = AppStartTest.layout((RecyclerView) list.getView().findViewById(com.netease.kolcommunity.R.id.rvComment));
        // Tapping the commenter's name opens the reply dialog, as the menu's reply does.
        assertTrue(AppStartTest.withText(rv, "Try the tower line").findViewById(com.netease.kolcommunity.R.id.tvUserName).performClick());
        AppStartTest.settle(2_000);
        // The reply shows under the comment it answers, as a Level2 entry.
        assertEquals("it shows under that comment, not as a new one", List.of("Level1 Try the tower line", "Level2 Tower worked for me"),
                sendReplyAndReadThread(list, rv).subList(0, 2));

        View below = AppStartTest.withText(AppStartTest.layout(rv), "Shields first"); // the row the reply moved down
        // likeLottie inside the older row sends the like.
        assertTrue(below.findViewById(com.netease.kolcommunity.R.id.likeLottie).performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/praise"), 10_000);
        AppStartTest.settle(2_000);
        // The older comment's praiseNumber goes from 0 to 1.
        assertEquals("the like is stored", 1L, ((Number) older.get("praiseNumber")).longValue());
        assertEquals("the liked row counts it", "1", ((android.widget.TextView) AppStartTest.withText(AppStartTest.layout(rv), "Shields first")
                .findViewById(com.netease.kolcommunity.R.id.tvLikeNum)).getText().toString());
        // The reply's like counter stays at 0.
        assertEquals("the reply does not", "0", ((android.widget.TextView) AppStartTest.withText(rv, "Tower worked for me")
                .findViewById(com.netease.kolcommunity.R.id.tvLikeNum)).getText().toString());
    }

    /** Types a reply in the comment dialog a tap opened, sends it, and reads the comment list (gap lines aside) once the new comment came back. */
    private List<String> sendReplyAndReadThread(androidx.fragment.app.Fragment list, RecyclerView rv) throws Exception {
        // The dialog must already be open in the list fragment; the tag lookup returns null
        // otherwise and the next line throws.
        CommunityCommentDialog dialog = (CommunityCommentDialog) list.getChildFragmentManager().findFragmentByTag("CommunityCommentDialog");
        dialog.getFocusEditText().setText("Tower worked for me");
        assertTrue(dialog.binding.ivSubmit.performClick());
        // Waits for the top-comments query the list sends after the reply is saved, not for the
        // save itself.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/comment/query_top_comments"), 10_000);
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> thread = new ArrayList<>();
        for (Object item : ((androidx.recyclerview.widget.ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) {
            // Gap lines are skipped; every other item is written as its class name and text, such
            // as "Level2 Tower worked for me".
            if (!(item instanceof com.netease.kolcommunity.bean.CommunityCommentItem.GapLine)) thread.add(item.getClass().getSimpleName() + " " + ((com.netease.kolcommunity.bean.CommunityCommentItem) item).getContent());
        }
        return thread;
    }

    /**
     * Publishes an answer from a question page and checks the answer list, the date, the count and
     * the question's rows.
     */
    @Test
    public void anAnswerPublishedFromAQuestionIsListedOnItsPage() throws Exception {
        CommunityPostDetailActivity detail = openQuestion("Go mage", 0L);
        // The number of question rows before answering, compared after publishing.
        int rows = detail.getAdapter().getItems().size();
        assertTrue(detail.mBinding.llAnswer.performClick());
        CommunityEditorActivity editor = Robolectric.buildActivity(CommunityEditorActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppStartTest.settle(3_000);
        // Only content is typed; the editor opened from a question starts with the question's
        // title.
        editor.mBinding.etContent.setText("Go rogue, it clears the solo dungeons fastest.");
        publish(editor);
        // The question's answer list fragment is found by type and its first RecyclerView is read.
        RecyclerView answers = HomeJobsTest.find(detail.getItemList().stream()
                .filter(f -> f instanceof com.netease.kolcommunity.fragment.CommunityAnswerListFragment).findFirst().get().requireView(), RecyclerView.class);
        assertTrue("the new answer is listed: " + texts(AppStartTest.layout(answers)), texts(answers).contains("Go rogue, it clears the solo dungeons fastest."));
        // LocalDate.toString gives the ISO year-month-day form, which the answer row must show.
        assertTrue("with its publish date as a date: " + texts(answers), texts(answers).contains(java.time.LocalDate.now().toString()));
        assertEquals("the question's rows stay as they were", rows, detail.getAdapter().getItems().size());
        RecyclerView.ViewHolder answersRow = AppStartTest.layout(detail.mBinding.rvPostContent).findViewHolderForAdapterPosition(rows - 1);
        // The answers row is the last of the question's rows; its title text must read "1".
        assertEquals("its answer count shows the new one", "1", ((com.netease.kolcommunity.adapter.CommunityPostDetailAdapter.AnswerAndLikeViewHolder) answersRow).getBinding().titleText.getText().toString());
        // the editor's vote event stays held on the app-wide bus: later question pages of this run must not replay it
        java.lang.reflect.Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
        version.setAccessible(true);
        // LiveData hands a value to an observer only when its version exceeds the observer's last
        // seen version, which starts at -1; setting the version to -1 leaves later observers with
        // nothing to receive.
        version.setInt(com.netease.ntunisdk.ngplugin.common.ActionEventBus.INSTANCE.getVoteEvent(), -1);
    }

    /**
     * Taps the write-answer button in the answers row and checks the editor intent.
     */
    @Test
    public void aQuestionsAnswerEntryOpensTheEditorForIt() throws Exception {
        CommunityPostDetailActivity detail = openQuestion();
        int answersRow = detail.getAdapter().getItems().size() - 1; // folded: title, text, topic, answers
        // clickRow taps the view with this id inside the given row.
        assertTrue(AppStartTest.clickRow(detail.mBinding.rvPostContent, answersRow, com.netease.kolcommunity.R.id.ivWriteAnswer));
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the entry opens the editor", opened);
        assertEquals(CommunityEditorActivity.class.getName(), opened.getComponent().getClassName());
        // key_type 2 matches the postType openQuestion gives answers; questionId is the question's
        // id.
        assertEquals(2, opened.getIntExtra("key_type", -1));
        assertEquals(detail.getPostId(), opened.getLongExtra("questionId", 0L));
    }

    /**
     * Taps an answer's title and checks that it opens its question without changing the answer's
     * rows.
     */
    @Test
    public void anAnswersTitleOpensItsQuestion() throws Exception {
        CommunityPostDetailActivity question = openQuestion("Go mage", 0L);
        CommunityPostDetailActivity answer = openFirstAnswer(question);
        int rows = answer.getAdapter().getItems().size();
        // Row 0 of an answer is its title row.
        assertTrue(AppStartTest.clickRow(answer.mBinding.rvPostContent, 0, com.netease.kolcommunity.R.id.tvTitle));
        Intent opened = shadowOf(answer).getNextStartedActivity();
        assertNotNull("the title opens the question", opened);
        // key_type 1 matches the postType openQuestion gives questions.
        assertEquals(1, opened.getIntExtra("key_type", -1));
        assertEquals(question.getPostId(), opened.getLongExtra("postId", -1L));
        AppStartTest.settle(1_000);
        // The answer page's row count stays the same after the tap.
        assertEquals("the answer's rows stay as they were", rows, answer.getAdapter().getItems().size());
    }

    /**
     * Creates a vote in the editor and checks it shows in the strip and is stored with the post.
     */
    @Test
    public void aVoteMadeInTheEditorIsShownAndPublishedWithThePost() throws Exception {
        openCommunityTab();
        CommunityEditorActivity editor = openEditor();
        // ivVote opens the vote dialog by tag in the editor's fragment manager.
        assertTrue(editor.mBinding.ivVote.performClick());
        AppStartTest.settle(1_000);
        View dialog = editor.getSupportFragmentManager().findFragmentByTag("EditorCreateVoteDialog").requireView();
        ((android.widget.EditText) dialog.findViewById(com.netease.kolcommunity.R.id.etTitle)).setText("Tank or kite?");
        RecyclerView options = AppStartTest.layout(dialog.findViewById(com.netease.kolcommunity.R.id.rvVoteContent));
        // The dialog starts with two option rows, each holding an EditText.
        assertEquals("the dialog offers its option rows", 2, options.getChildCount());
        HomeJobsTest.find(options.getChildAt(0), android.widget.EditText.class).setText("Tank");
        HomeJobsTest.find(options.getChildAt(1), android.widget.EditText.class).setText("Kite");
        // tvAdd adds the vote to the post and closes the dialog.
        assertTrue(dialog.findViewById(com.netease.kolcommunity.R.id.tvAdd).performClick());
        AppStartTest.settle(1_000);
        assertTrue("the vote shows in the strip: " + texts(AppStartTest.layout(editor.mBinding.rvSelectedWidget)),
                texts(editor.mBinding.rvSelectedWidget).contains("Tank or kite?"));
        editor.mBinding.etTitle.setText("Boss plan");
        editor.mBinding.etContent.setText("Vote for the line we open the boss fight with.");
        publish(editor);

        // The post lands at index 2 after the two seeded posts.
        Map<String, Object> saved = StubServer.state().list(CommunityRoutes.POSTS).get(2);
        assertEquals("Tank or kite?", saved.get("pkVoteTitle"));
        // The options are stored in the order typed.
        assertEquals("the post is stored with its vote's options", List.of("Tank", "Kite"),
                ((List<?>) saved.get("pkVoteRespList")).stream().map(o -> ((Map<?, ?>) o).get("content")).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * Likes the post from its last row and checks the stored like, both displays, and that nothing
     * else changed.
     */
    @Test
    public void theLikeAtAPostsEndIsStoredAndShown() throws Exception {
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        int rows = detail.getAdapter().getItems().size();
        // The last item's type must be 109 before its like button is tapped.
        assertEquals("the post ends with its like", 109, detail.getAdapter().getItems().get(rows - 1).getType());
        // likeLottie inside that last row sends the like.
        assertTrue(AppStartTest.clickRow(detail.mBinding.rvPostContent, rows - 1, com.netease.kolcommunity.R.id.likeLottie));
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/praise"), 10_000);
        AppStartTest.settle(3_000);
        assertEquals("the like is stored", 1L, ((Number) post.get("likeCount")).longValue());
        assertEquals("1", detail.mBinding.tvLikeCount.getText().toString());
        // The last item's bottom data now says liked.
        assertTrue("the end shows it liked", detail.getAdapter().getItems().get(rows - 1).getBuffBottom().isLike());
        // The tap must not start the editor, and the row count stays the same.
        assertNull("the editor does not open", AppStartTest.lastStarted(CommunityEditorActivity.class));
        assertEquals("the page's rows stay as they were", rows, detail.getAdapter().getItems().size());
    }

    /**
     * Likes the question from its answers row and checks the stored count and the row's counter.
     */
    @Test
    public void aLikeUnderAQuestionIsStoredAndCounted() throws Exception {
        CommunityPostDetailActivity detail = openQuestion();
        int answersRow = detail.getAdapter().getItems().size() - 1; // folded: title, text, topic, answers
        // llLike inside the answers row sends the like for the question.
        assertTrue(AppStartTest.clickRow(detail.mBinding.rvPostContent, answersRow, com.netease.kolcommunity.R.id.llLike));
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/praise"), 10_000);
        AppStartTest.settle(2_000);
        // The question is found by title because openQuestion does not hand back its map.
        Map<String, Object> question = StubServer.state().list(CommunityRoutes.POSTS).stream()
                .filter(p -> "Which class for solo play?".equals(p.get("title"))).findFirst().get();
        assertEquals("the like is stored", 1L, ((Number) question.get("likeCount")).longValue());
        RecyclerView.ViewHolder row = AppStartTest.layout(detail.mBinding.rvPostContent).findViewHolderForAdapterPosition(answersRow);
        // The row is laid out again and its like counter must read "1".
        assertEquals("1", ((android.widget.TextView) row.itemView.findViewById(com.netease.kolcommunity.R.id.tvLikeCount)).getText().toString());
    }

    /**
     * Taps an answerer's avatar on the answer page and checks the user page opens for that
     * answerer.
     */
    @Test
    public void anAnswerersAvatarOpensTheirPage() throws Exception {
        CommunityPostDetailActivity question = openQuestion("Go mage", 0L);
        Object bob = StubServer.state().addUser("Bob").get("id");
        // The answer's owner is changed after the question opens but before the answer page loads,
        // so the answer's detail carries the new owner.
        StubServer.state().list(CommunityRoutes.POSTS).stream().filter(p -> "Go mage".equals(p.get("title"))).findFirst().get().put("userId", bob);
        CommunityPostDetailActivity answer = openFirstAnswer(question);
        int answererRow = 0;
        while (answer.getAdapter().getItems().get(answererRow).getType() != 108) answererRow++;
        assertTrue(AppStartTest.clickRow(answer.mBinding.rvPostContent, answererRow, com.netease.kolcommunity.R.id.ivAnswerAvatar));
        com.netease.kol.activity.me.PersonalActivity page = AppStartTest.start(com.netease.kol.activity.me.PersonalActivity.class);
        assertEquals(((Number) bob).longValue(), page.getIntent().getLongExtra("key_id", 0));
    }

    /**
     * Seeds a block on the author, checks the page offers unblocking, and checks it is lifted.
     */
    @Test
    public void anAuthorTheUserBlocksIsOfferedUnblockingAndItIsLifted() throws Exception {
        // The block row exists before the app starts, so the author's page loads it as blocked.
        StubServer.state().add(CommunityRoutes.BLOCKS, com.netease.kol.stub.StubState.obj("userId", userId, "targetId", post.get("userId")));
        RecyclerView list = openCommunityTab();
        assertTrue(AppStartTest.withText(AppStartTest.withText(list, "Best build for the new season"), "Alice").performClick());
        com.netease.kol.activity.me.PersonalActivity page = AppStartTest.start(com.netease.kol.activity.me.PersonalActivity.class);
        com.netease.kol.fragment.me.PersonalFragment personal =
                (com.netease.kol.fragment.me.PersonalFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Settles 2 s before opening the menu so the page has loaded whether the author is
        // blocked.
        AppStartTest.settle(2_000);
        assertTrue(personal.getBinding().ivEdit.performClick());
        AppStartTest.settle(1_000);
        com.netease.kol.view.dialog.UserOperateDialog choice = (com.netease.kol.view.dialog.UserOperateDialog)
                personal.getChildFragmentManager().findFragmentByTag("UserOperateDialog");
        android.widget.TextView unblock = choice.getView().findViewById(com.netease.kol.R.id.tvBlock);
        // The row shows the unblock text because the block exists.
        assertEquals("the page knows the author is blocked", page.getString(com.netease.kol.R.string.unblock_artist_tip), unblock.getText().toString());
        assertTrue(unblock.performClick());
        // Unblocking sends the delete-block call without a confirmation dialog.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/user/delete_block_user"), 10_000);
        AppStartTest.settle(1_000);

        // The stub's blocks collection is empty afterwards.
        assertTrue("the block is lifted", StubServer.state().list(CommunityRoutes.BLOCKS).isEmpty());
        assertEquals(page.getString(com.netease.kol.R.string.str_remove_blocklist_tip), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Types a word, checks the title hints offered, then taps one and checks the search it runs.
     */
    @Test
    public void aTitleHintOfferedWhileTypingSearchesThatTitle() throws Exception {
        openCommunityTab();
        CommunitySearchActivity search = openSearch();
        search.binding.edSearch.requestFocus(); // the user taps the box
        search.binding.edSearch.setText("build");
        // Typing with the box focused sends the title query.
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + API + "/community/post/query_title"), 10_000);
        AppStartTest.settle(1_000);
        RecyclerView hints = AppStartTest.layout(search.binding.rvSearchHint);
        assertTrue("the hint list shows", search.binding.rvSearchHint.isShown());
        // Only the title containing the word is offered.
        assertEquals("the titles with the word are offered", List.of("Best build for the new season"), texts(hints));

        // Tapping the hint puts its title in the box and searches it.
        assertTrue(AppStartTest.clickRow(hints, 0));
        AppStartTest.settle(5_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("the title goes into the box", "Best build for the new season", search.binding.edSearch.getText().toString());
        assertTrue("the results show", search.binding.llSearchResult.isShown());
        List<String> rows = texts(search.getFragments().get(0).getView());
        assertTrue("its post is listed: " + rows, rows.contains("Best build for the new season"));
        assertTrue("and not the other: " + rows, !rows.contains("Older post"));
        // The searched title is kept at the front of the history, followed by '#'.
        assertTrue("the title is kept in the history", com.netease.ntunisdk.ngplugin.common.SettingsStore
                .getString("search_history_tag", "").startsWith("Best build for the new season#"));
    }

    /**
     * Adds a video to the post, taps play, and checks the video page's extras, title and player
     * state.
     */
    @Test
    public void aPostsVideoOpensTheVideoPageWhichShowsItsTitleAndStartsPlaying() throws Exception {
        // contentType 1 adds a video with an address and a cover.
        CommunityPostDetailActivity detail = openPostWith(1L, "http://127.0.0.1/clip.mp4", "http://127.0.0.1/clip.png");
        // findViewById on the content list searches its laid-out rows for the play button.
        assertTrue(detail.mBinding.rvPostContent.findViewById(com.netease.kolcommunity.R.id.ivPlay).performClick());

        Intent opened = AppStartTest.nextStarted(com.netease.kolcommunity.activity.CommunityVideoActivity.class);
        assertNotNull("the video opens the video page", opened);
        // The video page gets the video address and cover as extras.
        assertEquals("http://127.0.0.1/clip.mp4", opened.getStringExtra("video_url"));
        assertEquals("http://127.0.0.1/clip.png", opened.getStringExtra("video_cover"));
        com.netease.kolcommunity.activity.CommunityVideoActivity video =
                Robolectric.buildActivity(com.netease.kolcommunity.activity.CommunityVideoActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page starts playing 300 ms after it opens
        assertEquals("Best build for the new season", video.binding.titleText.getText().toString());
        // The player ends in its error state, which this test takes as proof that playback was
        // started.
        assertEquals("the player was started (the stand-in decodes nothing)",
                com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_ERROR, video.binding.videoPlayer.getCurrentState());
    }

    /**
     * A video without a cover starts no video page when its play button is tapped.
     */
    @Test
    public void aVideoWithoutACoverOpensNothing() throws Exception {
        CommunityPostDetailActivity detail = openPostWith(1L, "http://127.0.0.1/clip.mp4", null);
        assertTrue(detail.mBinding.rvPostContent.findViewById(com.netease.kolcommunity.R.id.ivPlay).performClick());
        // nextStarted finds no video page intent.
        assertEquals(null, AppStartTest.nextStarted(com.netease.kolcommunity.activity.CommunityVideoActivity.class));
    }

    /**
     * Adds a picture to the post, taps it, and checks that it opens a full-screen preview instead
     * of another app.
     */
    @Test
    public void aPostsPictureOpensItsPreview() throws Exception {
        CommunityPostDetailActivity detail = openPostWith(0L, "http://127.0.0.1/map.png", null);
        assertTrue(detail.mBinding.rvPostContent.findViewById(com.netease.kolcommunity.R.id.ivImage).performClick());
        android.app.Dialog preview = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The preview dialog's content view holds a PhotoView as its first child.
        assertTrue("the picture shows full screen", preview != null && preview.isShowing()
                && preview.findViewById(android.R.id.content) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof cc.shinichi.library.view.photoview.PhotoView);
        // Pops every started intent; none may be a view action.
        for (Intent i; (i = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertFalse("and no other app is asked to show it", Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    /** Adds to the post a picture (contentType 0) or a video (1) with this address and cover, and opens the post from the tab. */
    @SuppressWarnings("unchecked")
    private CommunityPostDetailActivity openPostWith(long contentType, String url, String cover) throws Exception {
        // A HashMap is used because Map.of rejects null values and the cover may be null.
        Map<String, Object> media = new java.util.HashMap<>(Map.of("url", url, "width", 1920L, "height", 1080L));
        media.put("coverUrl", cover);
        ((List<Object>) post.get("contentDtoList")).add(Map.of("contentType", contentType, "serialNum", 1L, "imgList", List.of(media)));
        // Opens the post from the tab, which sets the main field and runs its query with the new
        // content.
        CommunityPostDetailActivity detail = openPost(openCommunityTab(), "Best build for the new season");
        AppStartTest.layout(detail.mBinding.rvPostContent);
        return detail;
    }

    /** A question's answers list -> its first answer's page, loaded. */
    private static CommunityPostDetailActivity openFirstAnswer(CommunityPostDetailActivity question) throws Exception {
        // The question's answer list fragment is found by type; get() throws if none exists.
        RecyclerView answers = HomeJobsTest.find(question.getItemList().stream()
                .filter(f -> f instanceof com.netease.kolcommunity.fragment.CommunityAnswerListFragment).findFirst().get().requireView(), RecyclerView.class);
        // clickRow taps row 0, the first answer, which starts the answer's page from the question.
        assertTrue(AppStartTest.clickRow(answers, 0));
        CommunityPostDetailActivity answer = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                shadowOf(question).getNextStartedActivity()).setup().get();
        // Waits for the answer's adapter to fill, then settles before the caller uses it.
        AppStartTest.runUntil(() -> !answer.getAdapter().getItems().isEmpty(), 10_000);
        AppStartTest.settle(1_000);
        return answer;
    }
}
