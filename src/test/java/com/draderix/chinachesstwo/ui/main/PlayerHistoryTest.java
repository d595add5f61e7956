/*
 * Robolectric tests of the video player screen and of the history and favourites screens, checked
 * through the greenDAO session that the application owns. setUp starts the content server and
 * empties the history and collect tables, so each test counts from zero. video() builds the player
 * Intent with fixed counts and cover, row() lays a list out and returns one bound row, and clear()
 * presses the clear button and answers its dialog. The recommended list under the player is filled
 * from the server, and rows opened from it play URL plus the row's id.
 */
package com.draderix.chinachesstwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.bean.BaseTextBean;
import com.draderix.chinachesstwo.bean.BaseTextCollectBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.database.greenDao.db.DaoMaster;
import com.draderix.chinachesstwo.database.greenDao.db.DaoSession;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.mine.activity.CollectMineActivity;
import com.draderix.chinachesstwo.ui.mine.activity.HistoryMineActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The player, history and favourites (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class PlayerHistoryTest {
    /**
     * Play URLs of the recommended videos and of the inserted rows: this prefix plus an id, for
     * example URL + 2 for the second recommended row.
     */
    private static final String URL = "http://127.0.0.1:8866/files/lesson.mp4?id=";
    /**
     * The application's own session, shared with the screens, so rows they write are read here
     * without reopening the database.
     */
    private DaoSession dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        dao = ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        dao.getBaseTextBeanDao().deleteAll();
        dao.getBaseTextCollectBeanDao().deleteAll();
    }

    @After
    public void tearDown() {
        MyApplication.adOpen = null;
    }

    @Test
    public void playerPlaysRecordsRecommendsSwitchesAndCollects() {
        MyApplication.adOpen = true;
        // The view texts come from the extras set in video(): 11 users and 2 collects.
        PlayVerticalListActivity a = Robolectric.buildActivity(PlayVerticalListActivity.class,
                video("1", "Opening", "v.mp4")).setup().get();
        assertEquals("Opening", text(a, R.id.tv_play_title));
        assertEquals("11", text(a, R.id.tv_play_list_total_user));
        assertEquals("2", text(a, R.id.tv_play_list_total_collect));
        NiceVideoPlayer player = a.findViewById(R.id.nice_video_player);
        assertEquals("v.mp4", player.getUrl());
        assertTrue(player.isPlaying());
        // Starting playback writes one history row, with the play URL as typeOne and the image URL
        // as path.
        List<BaseTextBean> history = dao.getBaseTextBeanDao().loadAll();
        assertEquals(1, history.size());
        assertEquals("Opening", history.get(0).getTitle());
        assertEquals("v.mp4", history.get(0).getTypeOne());
        assertEquals("cover.png", history.get(0).getPath());

        RecyclerView rv = a.findViewById(R.id.rv_activity_player_rectangle);
        List<String> titles = new ArrayList<>();
        // Four recommended videos arrive from the server for type "1".
        for (Object o : waitRows(rv, 4)) {
            titles.add(((OfficeDataBean) o).getTitle());
        }
        assertEquals(List.of("象棋入门第一课", "马的走法", "炮的用法", "兵卒过河"), titles);

        row(rv, 0).performClick(); // first one: no ad even with the switch on
        assertPlaying(a, player, "象棋入门第一课", "123", "5", URL + 1);
        // Each video that starts playing adds a history row, so one switch makes two.
        assertEquals(2, dao.getBaseTextBeanDao().count());

        row(rv, 1).performClick();
        // With the ad switch on, the second row asks first, and cancelling leaves the first video
        // playing.
        shownDialog().findViewById(R.id.tv_dialog_mine_change_out_login_cancel).performClick();
        TestSupport.idle(100);
        assertPlaying(a, player, "象棋入门第一课", "123", "5", URL + 1);
        row(rv, 1).performClick();
        shownDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        // Confirming switches the video asynchronously, so this waits for the new URL.
        TestSupport.idleUntil(() -> player.getUrl().equals(URL + 2));
        assertPlaying(a, player, "马的走法", "223", "10", URL + 2);
        history = dao.getBaseTextBeanDao().loadAll();
        assertEquals(3, history.size());
        // The newest history row is last, at index 2.
        assertEquals("马的走法", history.get(2).getTitle());

        // Tapping the collect count saves the video now playing, with its URL and server cover, as
        // the only collect row.
        a.findViewById(R.id.tv_play_list_total_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        List<BaseTextCollectBean> kept = dao.getBaseTextCollectBeanDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("马的走法", kept.get(0).getTitle());
        assertEquals(URL + 2, kept.get(0).getTypeOne());
        assertEquals("http://127.0.0.1:8866/files/cover3.png", kept.get(0).getPath());

        tap(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void adSwitchOffPlaysAnyRecommendedAtOnce() {
        MyApplication.adOpen = false;
        PlayVerticalListActivity a = Robolectric.buildActivity(PlayVerticalListActivity.class,
                video("2", "Ending", "e.mp4")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_activity_player_rectangle);
        // Type "2" yields three recommended rows; with the switch off, even row 2 plays at once
        // with no dialog.
        waitRows(rv, 3);
        row(rv, 2).performClick();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertPlaying(a, a.findViewById(R.id.nice_video_player), "炮兵巧胜", "1323", "65", URL + 13);
    }

    @Test
    public void homeSuspendsAndRestartResumesOtherStopsRelease() {
        ActivityController<PlayVerticalListActivity> c = Robolectric.buildActivity(
                PlayVerticalListActivity.class, video("4", "Game", "g.mp4")).setup();
        NiceVideoPlayer player = c.get().findViewById(R.id.nice_video_player);
        // The "homekey" reason marks the next stop as a Home press; idling lets the broadcast
        // reach the receiver.
        c.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        TestSupport.idle(50);
        c.pause().stop();
        // A stop after Home only pauses the player, and returning resumes it.
        assertTrue(player.isPaused());
        c.restart().resume();
        assertTrue(player.isPlaying());
        // The flag was reset on return, and a dialog-closing broadcast for another reason is not Home.
        c.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        TestSupport.idle(50);
        c.pause().stop();
        // A stop without Home leaves the player idle, and returning does not start it again.
        assertTrue(player.isIdle());
        c.restart().resume();
        assertTrue(player.isIdle());
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void historyListsOpensSwitchesAndClears() {
        // Two history rows and one collect row are inserted so the two lists, and clearing one of
        // them, can be told apart.
        dao.insert(new BaseTextBean(null, "c1.png", "First", URL + 1, 1000L));
        dao.insert(new BaseTextBean(null, "c2.png", "Second", URL + 2, 2000L));
        dao.insert(new BaseTextCollectBean(null, "c3.png", "Kept", URL + 3, 3000L));
        HistoryMineActivity h = Robolectric.buildActivity(HistoryMineActivity.class).setup().get();
        RecyclerView rvHistory = h.findViewById(R.id.rv_sort_right);
        RecyclerView rvCollect = h.findViewById(R.id.rv_sort_collect_right);
        assertEquals(View.VISIBLE, rvHistory.getVisibility());
        assertEquals(View.GONE, rvCollect.getVisibility());
        assertEquals(2, rvHistory.getAdapter().getItemCount());
        // The history list opens visible; the row at index 1 shows "Second".
        assertEquals("Second", ((TextView) row(rvHistory, 1).findViewById(R.id.tv_item_title)).getText().toString());

        row(rvHistory, 1).performClick();
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(PlayVerticalListActivity.class.getName(), next.getComponent().getClassName());
        // Building the player from that Intent plays the saved URL and adds a third history row.
        PlayVerticalListActivity p = Robolectric.buildActivity(PlayVerticalListActivity.class, next).setup().get();
        assertEquals("Second", text(p, R.id.tv_play_title));
        assertEquals(URL + 2, ((NiceVideoPlayer) p.findViewById(R.id.nice_video_player)).getUrl());

        tap(h.findViewById(R.id.btn_fragment_history_collect_list));
        // The two buttons switch which list is visible.
        assertEquals(View.GONE, rvHistory.getVisibility());
        assertEquals(View.VISIBLE, rvCollect.getVisibility());
        assertEquals("Kept", ((TextView) row(rvCollect, 0).findViewById(R.id.tv_item_title)).getText().toString());
        tap(h.findViewById(R.id.btn_fragment_history_list));
        assertEquals(View.VISIBLE, rvHistory.getVisibility());
        assertEquals(3, rvHistory.getAdapter().getItemCount()); // reloaded: the player added a row

        clear(h, R.id.tv_dialog_mine_change_out_login_cancel);
        // Cancelling the clear dialog keeps every row in the table and the list.
        assertEquals(3, dao.getBaseTextBeanDao().count());
        assertEquals(3, rvHistory.getAdapter().getItemCount());
        clear(h, R.id.tv_dialog_mine_change_out_login_confirm);
        assertEquals(0, dao.getBaseTextBeanDao().count());
        // Confirming empties only the history table; the collect row stays.
        assertEquals(1, dao.getBaseTextCollectBeanDao().count());
        assertEmptyView(rvHistory);
    }

    @Test
    public void favouritesOpensOnCollectListAndClearsOnlyIt() {
        dao.insert(new BaseTextBean(null, "c1.png", "Watched", URL + 1, 1000L));
        dao.insert(new BaseTextCollectBean(null, "c3.png", "Kept", URL + 3, 3000L));
        CollectMineActivity f = Robolectric.buildActivity(CollectMineActivity.class).setup().get();
        // The favourites screen opens on the collect list with its own title string.
        assertEquals(f.getString(R.string.screen_collect), text(f, R.id.tv_activity_mine_host_title));
        RecyclerView rvCollect = f.findViewById(R.id.rv_sort_collect_right);
        assertEquals(View.VISIBLE, rvCollect.getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.rv_sort_right).getVisibility());
        row(rvCollect, 0).performClick();
        Intent next = shadowOf(f).getNextStartedActivity();
        // A collect row opens the player with the saved title and URL.
        assertEquals("Kept", next.getStringExtra("title"));
        assertEquals(URL + 3, next.getStringExtra("play_url"));
        clear(f, R.id.tv_dialog_mine_change_out_login_confirm);
        assertEquals(0, dao.getBaseTextCollectBeanDao().count());
        assertEquals(1, dao.getBaseTextBeanDao().count());
        assertEmptyView(rvCollect);
    }

    @Test
    public void rowsStayOverANewSessionOnTheSameFile() {
        PlayVerticalListActivity a = Robolectric.buildActivity(PlayVerticalListActivity.class,
                video("4", "Saved", "s.mp4")).setup().get();
        a.findViewById(R.id.tv_play_list_total_collect).performClick();
        // A new session on "chess.db" reads the rows that the player wrote through the
        // application's session, so they are stored in that file.
        DaoSession again = new DaoMaster(new DaoMaster.DevOpenHelper(a, "chess.db").getWritableDb()).newSession();
        assertEquals("Saved", again.loadAll(BaseTextBean.class).get(0).getTitle());
        assertEquals("s.mp4", again.loadAll(BaseTextCollectBean.class).get(0).getTypeOne());
        // A history screen started afterwards lists the saved row first.
        HistoryMineActivity h = Robolectric.buildActivity(HistoryMineActivity.class).setup().get();
        assertEquals("Saved", ((TextView) row(h.findViewById(R.id.rv_sort_right), 0)
                .findViewById(R.id.tv_item_title)).getText().toString());
    }

    private static Intent video(String type, String title, String url) {
        // These extra keys are the ones the list screens pass to the player.
        return new Intent(RuntimeEnvironment.getApplication(), PlayVerticalListActivity.class)
                .putExtra("type", type).putExtra("title", title).putExtra("total_user", "11")
                .putExtra("image_url", "cover.png").putExtra("collect_count", "2").putExtra("play_url", url);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertPlaying(Activity a, NiceVideoPlayer player, String title, String users, String loves, String url) {
        assertEquals(title, text(a, R.id.tv_play_title));
        assertEquals(users, text(a, R.id.tv_play_list_total_user));
        assertEquals(loves, text(a, R.id.tv_play_list_total_collect));
        assertEquals(url, player.getUrl());
        assertTrue(player.isPlaying());
    }

    private static List<?> waitRows(RecyclerView rv, int n) {
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == n);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int i) {
        // Idling first runs posted work so the adapter holds its data before the list is measured
        // and laid out at 2000 by 2000.
        TestSupport.idle(50);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 2000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        // A row that was not bound fails here with its index instead of throwing on itemView.
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    /** Idles after the click: ButterKnife's debouncer re-enables clicks (a static flag) from a posted task. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shown most recently must still be open.
        assertTrue(d != null && d.isShowing());
        return d;
    }

    private static void clear(Activity a, int button) {
        // The clear button opens a dialog, and the chosen button must close it.
        tap(a.findViewById(R.id.tv_fragment_history_collect_clear));
        Dialog d = shownDialog();
        d.findViewById(button).performClick();
        assertFalse(d.isShowing());
    }

    private static void assertEmptyView(RecyclerView rv) {
        ArrayList<View> found = new ArrayList<>();
        // After clearing, the adapter reports one row whose views hold this text exactly once, in
        // place of data rows.
        row(rv, 0).findViewsWithText(found, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, found.size());
    }
}
