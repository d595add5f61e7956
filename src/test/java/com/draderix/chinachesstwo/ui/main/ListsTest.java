/*
 * Robolectric tests that start the app's list screens against the local content server from
 * TestSupport and check what they show and open. Expected rows come from
 * stubs/server/data/content.json: items() keeps the videos of one videoType up to a cap,
 * assertLists idles until the adapter holds that many rows and compares titles in order, tap lays
 * the list out and clicks one row, and assertPlayer checks the Intent the click started against
 * the JSON entry through EXTRAS. The update tests read the server's report list with get() and
 * check the update dialog and the downloaded file. setUp starts the server and stores a preference
 * before any screen starts; tearDown resets the static ad switch and the versionCode property so
 * no test sees another's settings.
 */
package com.draderix.chinachesstwo.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.ui.main.activity.ChessPhotoTextNewActivity;
import com.draderix.chinachesstwo.ui.main.activity.ContinueChessActivity;
import com.draderix.chinachesstwo.ui.main.activity.HomeOldChessActivity;
import com.draderix.chinachesstwo.ui.main.activity.MainActivity;
import com.draderix.chinachesstwo.ui.main.activity.PlayListBannerActivity;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.main.activity.VideoStudyActivity;
import com.draderix.chinachesstwo.ui.main.fragment.HotVideoFragment;
import com.draderix.chinachesstwo.ui.main.fragment.PowerPointFragment;
import com.draderix.chinachesstwo.ui.main.fragment.WordFragment;
import com.draderix.chinachesstwo.utils.DeviceIdUtil;
import com.draderix.chinachesstwo.utils.PreferenceUtils;
import com.draderix.contentserver.ContentServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Lists filled from the content server, the update check and their error paths (issue 3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {
    /**
     * Each pair is an Intent extra key, then the field of a video entry in the data file it must
     * equal as a string; for example, the player's "image_url" extra must equal the entry's
     * "imageFile".
     */
    private static final String[][] EXTRAS = {{"title", "title"}, {"total_user", "totalUser"},
            {"image_url", "imageFile"}, {"collect_count", "loveUser"}, {"play_url", "fileAddress"}};

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Every test starts MainActivity with this key (used as named) already stored as true.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "frist_enter_main_private_agree", true);
    }

    @After
    public void tearDown() {
        // adOpen is static and outlives the activity, so a test that sets it would otherwise
        // change the ad behaviour of the tests that follow.
        MyApplication.adOpen = null;
        // Only noUpdateDialogWhenServerVersionIsNotAbove sets this property; clearing it keeps the
        // other tests on the server's own version data.
        System.clearProperty("content.versionCode");
    }

    @Test
    public void homeTabListsOpenPlayerAndStudyScreens() throws Exception {
        MainActivity main = startMain();
        int[] lists = {R.id.rv_fragment_word, R.id.rv_fragment_first, R.id.rv_fragment_home_bottom};
        // Each row matches the list at the same index in lists: the videoType it shows, its row
        // cap and the type the player Intent must carry; for example, the middle list shows at
        // most 6 type-"6" videos and its last row opens the player with type "7".
        String[][] spec = {{"1", "4", "1"}, {"6", "6", "7"}, {"5", "2", "7"}};
        for (int l = 0; l < 3; l++) {
            checkList(main, main.findViewById(lists[l]), spec[l][0], Integer.parseInt(spec[l][1]), spec[l][2]);
        }
        int[] entries = {R.id.ll_fragment_first_study, R.id.ll_fragment_old_study, R.id.ll_fragment_home_study_bottom,
                R.id.rl_fragment_home_card_one, R.id.rl_fragment_home_card_three, R.id.rl_fragment_home_card_four};
        // Paired with entries by index; the first four entries must open VideoStudyActivity and
        // the last two PlayListBannerActivity, so card_three leads to a banner list of type "4".
        String[] types = {"1", "6", "5", "2", "4", "7"};
        for (int e = 0; e < entries.length; e++) {
            main.findViewById(entries[e]).performClick();
            Intent intent = next(main, e < 4 ? VideoStudyActivity.class : PlayListBannerActivity.class);
            assertEquals(types[e], intent.getStringExtra("type"));
            // The started screen lists videos of the same type it was given and passes that type
            // on to the player.
            Activity screen = openList(intent, R.id.rv_activity_video_study, types[e], types[e]);
            // Only the banner screens are checked for showing the title_head extra as their
            // heading.
            if (e >= 4) {
                assertEquals(intent.getStringExtra("title_head"),
                        ((TextView) screen.findViewById(R.id.tv_activity_video_study_title)).getText().toString());
            }
        }
        main.findViewById(R.id.rl_fragment_home_card_two).performClick();
        // Card two is the one entry whose listed type ("5") differs from the type its player gets
        // ("4").
        openList(next(main, HomeOldChessActivity.class), R.id.rv_activity_continue_chess, "5", "4");

        // Showing the tab again reloads its three lists.
        for (int id : lists) {
            // Clearing the adapters' data means that full counts afterwards can only come from a
            // fresh load, not from rows left over from the first one.
            adapter(main.findViewById(id)).getData().clear();
        }
        tab(main, R.id.rl_main_menu_data, PowerPointFragment.TAG);
        // Moving to another tab and back shows WordFragment again, which should start its three
        // requests anew.
        tab(main, R.id.rl_main_menu_one, WordFragment.TAG);
        for (int l = 0; l < 3; l++) {
            assertLists(main.findViewById(lists[l]), spec[l][0], Integer.parseInt(spec[l][1]));
        }
    }

    @Test
    public void tutorialsTabListsAndOpensPlayer() throws Exception {
        MainActivity main = startMain();
        // The tutorials list shows type "6" with a cap of 99 and opens the player with the same
        // type.
        checkList(main, tab(main, R.id.rl_main_menu_data, PowerPointFragment.TAG), "6", 99, "6");
    }

    @Test
    public void hotVideosAskBeforeTheAdForLaterItems() throws Exception {
        // With the ad switch on, the first row opens the player at once while later rows first ask
        // in a dialog.
        MyApplication.adOpen = true;
        MainActivity main = startMain();
        RecyclerView list = tab(main, R.id.rl_main_menu_market, HotVideoFragment.TAG);
        List<JsonObject> hot = assertLists(list, "9", 99);
        tap(list, 0, hot.get(0));
        assertPlayer(main, "9", hot.get(0));

        tap(list, 1, hot.get(1));
        // Tapping a later row queues no activity until the dialog is answered.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_mine_change_out_login_cancel).performClick();
        assertFalse(ask.isShowing());
        // Idling after the cancel confirms that no start was only delayed.
        TestSupport.idle(200);
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(list, 1, hot.get(1));
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertFalse(ask.isShowing());
        // The start follows confirm asynchronously; peeking waits without consuming the Intent,
        // which assertPlayer then takes.
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertPlayer(main, "9", hot.get(1));

        MyApplication.adOpen = false;
        // With the switch off, a later row opens directly, and the latest dialog is still the one
        // from before, so none was shown.
        tap(list, 2, hot.get(2));
        assertPlayer(main, "9", hot.get(2));
        assertEquals(ask, ShadowDialog.getLatestDialog());
    }

    @Test
    public void continueAndPhotoTextScreensListAndOpenPlayer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The continue screen lists type "2" and opens the player with type "4"; the photo-text
        // screen uses "6" for both.
        openList(new Intent(app, ContinueChessActivity.class), R.id.rv_activity_continue_chess, "2", "4");
        openList(new Intent(app, ChessPhotoTextNewActivity.class), R.id.rv_fragment_model, "6", "6");
    }

    @Test
    public void updateCheckReportsThenOffersCancelOrDownload() throws Exception {
        // The report count is taken before MainActivity starts, so only reports sent by this start
        // are searched.
        int before = get("app/reports").getAsJsonArray("data").size();
        MainActivity main = startMain();
        JsonObject version = content().getAsJsonObject("version");
        Dialog dialog = updateDialog();
        // Only the ending of each label is compared with the server's versionName and content,
        // since the text in front of them is not checked.
        assertTrue(text(dialog, R.id.tv_dialog_activity_mine_version_name).endsWith(version.get("versionName").getAsString()));
        assertTrue(text(dialog, R.id.tv_dialog_activity_mine_version_desc).endsWith(version.get("content").getAsString()));
        String device = DeviceIdUtil.getDeviceId(main);
        // Waits for a new report that has a non-empty appName, application "local", versionCode
        // "1", versionName "1.0" and this device's id as mac.
        TestSupport.idleUntil(() -> {
            JsonArray reports = get("app/reports").getAsJsonArray("data");
            for (int i = before; i < reports.size(); i++) {
                JsonObject r = reports.get(i).getAsJsonObject();
                if (!r.get("appName").getAsString().isEmpty() && r.get("application").getAsString().equals("local")
                        && r.get("versionCode").getAsString().equals("1") && r.get("versionName").getAsString().equals("1.0")
                        && r.get("mac").getAsString().equals(device)) {
                    return true;
                }
            }
            return false;
        });
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
        assertFalse(dialog.isShowing());

        // Deleting the file first means the length check below can only pass after a new download.
        File apk = new File(Environment.getExternalStorageDirectory() + "/chess/appupdate.apk");
        apk.delete();
        // A second MainActivity checks again and shows a new update dialog.
        startMain();
        dialog = updateDialog();
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
        assertFalse(dialog.isShowing());
        byte[] served = Files.readAllBytes(new File("stubs/server/files/update.apk").toPath());
        // Waits until the file reaches the served file's size, then compares every byte.
        TestSupport.idleUntil(() -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void noUpdateDialogWhenServerVersionIsNotAbove() throws Exception {
        // The property is set to the same versionCode "1" that the app reports, so the served
        // version is not above the app's.
        System.setProperty("content.versionCode", "1");
        MainActivity main = startMain();
        // Waiting for the first list lets the startup requests be answered before the second of
        // idling that should show no dialog.
        assertLists(main.findViewById(R.id.rv_fragment_word), "1", 4);
        TestSupport.idle(1000);
        assertNull(findUpdateDialog());
    }

    @Test
    public void nonOkAnswersLeaveListsAsTheyWere() throws Exception {
        MainActivity main = startMain();
        RecyclerView top = main.findViewById(R.id.rv_fragment_word);
        RecyclerView middle = main.findViewById(R.id.rv_fragment_first);
        RecyclerView bottom = main.findViewById(R.id.rv_fragment_home_bottom);
        assertLists(top, "1", 4);
        assertLists(middle, "6", 6);
        assertLists(bottom, "5", 2);
        // The home fragment is taken before the tab switches, so its presenter can still be called
        // while it is hidden.
        WordFragment word = (WordFragment) main.getSupportFragmentManager().findFragmentByTag(WordFragment.TAG);
        RecyclerView tutorials = tab(main, R.id.rl_main_menu_data, PowerPointFragment.TAG);
        assertLists(tutorials, "6", 99);
        RecyclerView hot = tab(main, R.id.rl_main_menu_market, HotVideoFragment.TAG);
        assertLists(hot, "9", 99);

        // A request without its type answers a code other than "200".
        word.mPresenter.getOfficeList(new HashMap<>());
        word.mPresenter.getOfficeListBottom(new HashMap<>());
        word.mPresenter.getOfficeMoreList(new HashMap<>());
        ((PowerPointFragment) fragment(main, PowerPointFragment.TAG)).mPresenter.getOfficeMoreList(new HashMap<>());
        ((HotVideoFragment) fragment(main, HotVideoFragment.TAG)).mPresenter.getOfficeMoreList(new HashMap<>());
        // A second of idling lets the five failed answers arrive before the counts are checked to
        // be unchanged.
        TestSupport.idle(1000);
        assertEquals(4, top.getAdapter().getItemCount());
        assertEquals(6, middle.getAdapter().getItemCount());
        assertEquals(2, bottom.getAdapter().getItemCount());
        assertEquals(items("6", 99).size(), tutorials.getAdapter().getItemCount());
        assertEquals(items("9", 99).size(), hot.getAdapter().getItemCount());
    }

    @Test
    public void serverDownReachesErrorTipAsToastOnHomeTab() throws Exception {
        // startServer returns the running server; stopping it makes every request of this
        // MainActivity fail.
        ContentServer server = TestSupport.startServer();
        server.stop();
        try {
            MainActivity main = startMain();
            // Waits for any toast, then requires the home list to have stayed empty.
            TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_fragment_word)).getAdapter().getItemCount());
        } finally {
            // The server is started again even when an assertion fails, so the next test has it.
            TestSupport.startServer();
        }
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for the list, taps its last row and checks the player it opens. */
    private static List<JsonObject> checkList(Activity screen, RecyclerView list, String videoType, int max,
                                              String playerType) throws Exception {
        // The last row is tapped because it is the one furthest from the top, so the layout in tap
        // must reach it.
        List<JsonObject> expected = assertLists(list, videoType, max);
        int last = expected.size() - 1;
        tap(list, last, expected.get(last));
        assertPlayer(screen, playerType, expected.get(last));
        return expected;
    }

    private static Activity openList(Intent intent, int listId, String videoType, String playerType) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        checkList(screen, screen.findViewById(listId), videoType, 99, playerType);
        return screen;
    }

    /** The list shows the server's items of that type, at most max of them, in order. */
    private static List<JsonObject> assertLists(RecyclerView list, String videoType, int max) throws Exception {
        List<JsonObject> expected = items(videoType, max);
        // Counts are waited for first because the rows arrive after the screen is set up; titles
        // are then compared in server order.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == expected.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).get("title").getAsString(),
                    ((OfficeDataBean) adapter(list).getData().get(i)).getTitle());
        }
        return expected;
    }

    /** Lays the list out, checks the row shows the item's title and taps it. */
    private static void tap(RecyclerView list, int row, JsonObject item) {
        // An exact 720 by 8000 measure and layout binds rows down the list; a row left unbound has
        // no view holder here and the next line throws.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        View view = list.findViewHolderForAdapterPosition(row).itemView;
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        // The message lists every text found in the row, so a failure shows what the row showed.
        assertTrue(texts + "", texts.contains(item.get("title").getAsString()));
        view.performClick();
    }

    /**
     * Walks the view tree depth first and collects the text of each TextView in child order.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void assertPlayer(Activity screen, String type, JsonObject item) {
        // Any tapped row must open PlayVerticalListActivity, whatever screen the list is on.
        Intent intent = next(screen, PlayVerticalListActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        for (String[] extra : EXTRAS) {
            // The extra is read through getExtras and String.valueOf, so a value stored as a
            // number or a string compares the same.
            assertEquals(extra[0], item.get(extra[1]).getAsString(), String.valueOf(intent.getExtras().get(extra[0])));
        }
    }

    private static Intent next(Activity screen, Class<?> expected) {
        // getNextStartedActivity removes the Intent it returns, so consecutive calls see
        // consecutive starts.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView tab(MainActivity main, int tabId, String tag) {
        main.findViewById(tabId).performClick();
        // The fragment is added after the click, so this waits until it is found and visible
        // before reading its view.
        TestSupport.idleUntil(() -> fragment(main, tag) != null && fragment(main, tag).isVisible());
        // Every tab fragment is expected to hold its list under the same rv_fragment_model id.
        return fragment(main, tag).getView().findViewById(R.id.rv_fragment_model);
    }

    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static Dialog updateDialog() {
        TestSupport.idleUntil(() -> findUpdateDialog() != null);
        return findUpdateDialog();
    }

    private static Dialog findUpdateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by its cancel button; the first showing dialog that
            // has it is returned, or null if none.
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_dialog_activity_mine_version_cancel) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static JsonObject content() throws Exception {
        // The data file is read again on each call, relative to the working directory.
        return new Gson().fromJson(new String(Files.readAllBytes(
                new File("stubs/server/data/content.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** The data file's videos of that type, at most max of them. */
    private static List<JsonObject> items(String videoType, int max) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("videos")) {
            if (out.size() < max && e.getAsJsonObject().get("videoType").getAsString().equals(videoType)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject get(String path) {
        // Any failure of the request or parse becomes an AssertionError, so it fails the test even
        // when thrown inside an idleUntil condition.
        try (InputStreamReader in = new InputStreamReader(
                new URL("http://127.0.0.1:" + TestSupport.PORT + "/" + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
