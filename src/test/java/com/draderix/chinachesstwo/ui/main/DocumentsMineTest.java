/*
 * Exercises content screens against the local server under Robolectric with native graphics. It
 * covers the home banner, the tutorial lists and their web page, the PDF reader, the chess picture
 * grid and full-size view, the mine page's cache size and entries, and the login, register and
 * reset screens. Lists on screen are compared with stubs/server/data/content.json, read through
 * served(). Screens opened by a tap are checked through opened(), which consumes the next started
 * intent. setUp stores consent so no dialog gets in the way. RxJava hooks are reset after each
 * test, because one test swaps the IO scheduler.
 */
package com.draderix.chinachesstwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.chess.activity.ChessSplashActivity;
import com.draderix.chinachesstwo.ui.main.activity.ChessBitmapActivity;
import com.draderix.chinachesstwo.ui.main.activity.ChessH5ListActivity;
import com.draderix.chinachesstwo.ui.main.activity.ChessPhotoTextActivity;
import com.draderix.chinachesstwo.ui.main.activity.MainActivity;
import com.draderix.chinachesstwo.ui.main.activity.NewsPdfActivity;
import com.draderix.chinachesstwo.ui.main.activity.WebDetailsActivity;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.fragment.MineFragment;
import com.draderix.chinachesstwo.ui.mine.activity.CollectMineActivity;
import com.draderix.chinachesstwo.ui.mine.activity.ContactActivity;
import com.draderix.chinachesstwo.ui.mine.activity.ForgetPasswordActivity;
import com.draderix.chinachesstwo.ui.mine.activity.HistoryMineActivity;
import com.draderix.chinachesstwo.ui.mine.activity.LoginActivity;
import com.draderix.chinachesstwo.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.chinachesstwo.ui.mine.activity.QuestionActivity;
import com.draderix.chinachesstwo.ui.mine.activity.RegisterActivity;
import com.draderix.chinachesstwo.ui.mine.activity.SystemSettingActivity;
import com.draderix.chinachesstwo.ui.mine.activity.UserFileWebActivity;
import com.draderix.chinachesstwo.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Home banner, tutorials, PDF reader, chess pictures, mine page and login screens (issue 5). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentsMineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        PreferenceUtils.putBoolean(app, "frist_enter_main_private_agree", true);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void bannerTurnsItsPicturesAndOpensTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner's first child is taken as the picture view. Its drawn centre pixel is
        // compared with each banner drawable's centre pixel to tell which picture shows.
        ImageView picture = (ImageView) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        int[] images = {R.drawable.icon_banner_word_one, R.drawable.icon_banner_word_two, R.drawable.icon_banner_word_three};
        Class<?>[] targets = {ChessSplashActivity.class, NewsPdfActivity.class, ChessH5ListActivity.class};
        // Four rounds over three pictures, so the first picture comes back at i = 3 and the banner
        // is seen to wrap around.
        for (int i = 0; i < 4; i++) {
            int want = centre(app.getDrawable(images[i % 3]));
            TestSupport.idleUntil(() -> centre(picture.getDrawable()) == want);
            picture.performClick();
            Intent started = opened(main, targets[i % 3]);
            // Only the third picture (i = 2) puts "type" = "1" into its intent; the others carry
            // no type.
            assertEquals(i == 2 ? "1" : null, started.getStringExtra("type"));
            // Moves the looper clock 3000 ms so the banner's own timer can turn the picture; the
            // next round waits until it has.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
    }

    @Test
    public void tutorialsListTheirTypeAndOpenTheTappedPage() throws Exception {
        // Each case holds the type sent in the intent, the type whose served items are expected,
        // and the title shown; the unknown type 7 falls back to type 1's list and title.
        String[][] cases = {{"2", "2", "象棋技巧图文精解"}, {"1", "1", "精选图文教程"}, {"7", "1", "精选图文教程"}};
        for (String[] c : cases) {
            TestScheduler io = new TestScheduler();
            // Work scheduled on Rx's IO scheduler waits in the TestScheduler until triggerActions,
            // so the empty state can be seen before data arrives.
            RxJavaHooks.setOnIOScheduler(s -> io);
            Intent open = new Intent(app, ChessH5ListActivity.class).putExtra("type", c[0]);
            ChessH5ListActivity list = Robolectric.buildActivity(ChessH5ListActivity.class, open).setup().get();
            assertEquals(c[2], text(list, R.id.tv_activity_chess_h5_list_title));
            RecyclerView rv = list.findViewById(R.id.rv_activity_chess_h5_list);
            assertTrue(shows(rv, "暂无数据"));
            io.triggerActions();
            List<OfficeDataBean> rows = rowsOf(rv, served("photoTexts", c[1], "title").size());
            assertEquals(served("photoTexts", c[1], "title"), map(rows, OfficeDataBean::getTitle));
            assertEquals(served("photoTexts", c[1], "uri"), map(rows, OfficeDataBean::getUri));
            assertFalse(shows(rv, "暂无数据"));

            OfficeDataBean row = rows.get(rows.size() - 1);
            // Taps the last row, which rowsOf has already waited to see laid out.
            rv.findViewHolderForAdapterPosition(rows.size() - 1).itemView.performClick();
            Intent next = opened(list, WebDetailsActivity.class);
            WebDetailsActivity page = Robolectric.buildActivity(WebDetailsActivity.class, next).setup().get();
            assertEquals(row.getTitle(), text(page, R.id.tv_activity_web_title));
            assertEquals(row.getUri(), shadowOf((WebView) page.findViewById(R.id.wv_activity_web)).getLastLoadedUrl());
            // Reset for each case, so the next case installs its own TestScheduler.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void pdfReaderOpensTheBookletAtItsFirstPage() {
        PdfProbe pdf = Robolectric.buildActivity(PdfProbe.class).setup().get();
        // The reader reports 3 pages loaded and stands on page index 0 of 3.
        assertEquals(3, pdf.loaded);
        assertEquals(3, pdf.count);
        assertEquals(0, pdf.page);

        // The exception's message must come up as a toast.
        pdf.onPageError(1, new IOException("page 2 is damaged"));
        assertEquals("page 2 is damaged", ShadowToast.getTextOfLatestToast());
        click(pdf.findViewById(R.id.iv_back));
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void chessPicturesSwitchTypesAndOpenTheTappedPicture() throws Exception {
        ChessPhotoTextActivity grid = Robolectric.buildActivity(ChessPhotoTextActivity.class,
                new Intent(app, ChessPhotoTextActivity.class)).setup().get();
        RecyclerView rv = grid.findViewById(R.id.rv_sort_right);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        Button history = grid.findViewById(R.id.btn_fragment_history_list);
        Button collect = grid.findViewById(R.id.btn_fragment_history_collect_list);
        // Clicks collect first, then history; after each click the clicked button must look
        // selected and the other unselected.
        Button[][] order = {{collect, history}, {history, collect}};
        // Before any click the grid lists the type 1 images.
        assertEquals(served("images", "1", "imageFilePath"), map(rowsOf(rv, 2), OfficeDataBean::getImageFilePath));
        for (Button[] pick : order) {
            click(pick[0]);
            String type = pick[0] == collect ? "2" : "1";
            List<String> want = served("images", type, "imageFilePath");
            // rowsOf(rv, 0) only waits for the last row's layout, so this loop keeps idling until
            // the list matches the new type.
            TestSupport.idleUntil(() -> want.equals(map(rowsOf(rv, 0), OfficeDataBean::getImageFilePath)));
            assertEquals(0xFF333333, pick[0].getCurrentTextColor());
            assertEquals(0xFFCCCCCC, pick[1].getCurrentTextColor());
            assertEquals(R.drawable.bg_button_white_confirm, shadowOf(pick[0].getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.bg_button_gray_three_confirm, shadowOf(pick[1].getBackground()).getCreatedFromResId());
        }

        // Taps the second picture of the type 1 list the last click left on screen.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = opened(grid, ChessBitmapActivity.class);
        String path = rowsOf(rv, 0).get(1).getImageFilePath();
        assertEquals(path, next.getStringExtra("image"));
        ChessBitmapActivity big = Robolectric.buildActivity(ChessBitmapActivity.class, next).setup().get();
        ImageView shown = big.findViewById(R.id.iv_activity_chess_bitmap);
        // Reads the file the server serves under the image path's last segment, and compares its
        // centre pixel with the shown drawable's.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files", path.substring(path.lastIndexOf('/') + 1)));
        Bitmap file = BitmapFactory.decodeByteArray(png, 0, png.length);
        int want = file.getPixel(file.getWidth() / 2, file.getHeight() / 2);
        TestSupport.idleUntil(() -> centre(shown.getDrawable()) == want);
        click(big.findViewById(R.id.iv_back));
        assertTrue(big.isFinishing());
    }

    @Test
    public void minePageShowsAndClearsTheCacheAndOpensItsEntries() throws Exception {
        // Puts 1 MB in the internal cache and 2 MB in a subfolder of the external one, so a 3MB
        // total shows that both caches and nested files are counted.
        File inner = sized(new File(app.getCacheDir(), "a.bin"), 1024 * 1024);
        File outer = sized(new File(app.getExternalCacheDir(), "sub/b.bin"), 2 * 1024 * 1024);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_main_menu_three));
        View mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG).getView();
        TextView cache = mine.findViewById(R.id.tv_fragment_mine_cache);
        assertEquals("3MB", cache.getText().toString());
        click(cache);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", cache.getText().toString());
        assertFalse(inner.exists() || outer.exists());

        // Each row holds the entry on the mine page and the back button id on the screen it opens;
        // the row order matches screens below.
        int[][] entries = {
                {R.id.ll_mine_private_history, R.id.iv_activity_mine_host_back},
                {R.id.ll_mine_private_collect, R.id.iv_activity_mine_host_back},
                {R.id.ll_fragment_mine_system, R.id.iv_activity_text_page_back},
                {R.id.ll_mine_recommend, R.id.iv_activity_text_page_back},
                {R.id.ll_mine_contact_qrcode, R.id.iv_activity_contact_back},
                {R.id.ll_mine_private_web, R.id.iv_activity_web_back},
                {R.id.ll_mine_user_web, R.id.iv_activity_web_back}};
        Class<?>[] screens = {HistoryMineActivity.class, CollectMineActivity.class, SystemSettingActivity.class,
                QuestionActivity.class, ContactActivity.class, PrivateFileWebActivity.class, UserFileWebActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i][0]));
            // The screen is built from the intent taken off main, so each entry's real target is
            // started and its back button can be tried.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened(main, screens[i])).setup().get();
            if (screen instanceof WebDetailsActivity) { // the two documents ship in the assets
                String url = shadowOf((WebView) screen.findViewById(R.id.wv_activity_web)).getLastLoadedUrl();
                // Strips the asset URL prefix and reads one byte, which must not be end of stream,
                // so the document exists and is not empty.
                assertTrue(url, app.getAssets().open(url.replace("file:///android_asset/", "")).read() >= 0);
            }
            assertBackCloses(screen, entries[i][1]);
        }
    }

    @Test
    public void loginRegisterAndResetLinkTheirScreensAndDocuments() {
        // Register and reset are opened from login; then all three screens get the same check of
        // the two document links and of back.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        click(login.findViewById(R.id.tv_activity_login_enter_register));
        Intent register = opened(login, RegisterActivity.class);
        click(login.findViewById(R.id.tv_activity_login_reset_password));
        Intent reset = opened(login, ForgetPasswordActivity.class);
        Activity[] screens = {login, Robolectric.buildActivity(RegisterActivity.class, register).setup().get(),
                Robolectric.buildActivity(ForgetPasswordActivity.class, reset).setup().get()};
        int[][] ids = {
                {R.id.tv_activity_login_private_web, R.id.tv_activity_login_user_web, R.id.iv_activity_login_back},
                {R.id.tv_activity_register_private_web, R.id.tv_activity_register_user_web, R.id.iv_activity_register_back},
                {R.id.tv_activity_forget_password_private_web, R.id.tv_activity_forget_password_user_web,
                        R.id.iv_activity_forget_password_back}};
        for (int i = 0; i < screens.length; i++) {
            click(screens[i].findViewById(ids[i][0]));
            opened(screens[i], PrivateFileWebActivity.class);
            click(screens[i].findViewById(ids[i][1]));
            opened(screens[i], UserFileWebActivity.class);
            assertBackCloses(screens[i], ids[i][2]);
        }
    }

    /** An answer whose code is not "200" leaves the tutorials and the pictures on screen. */
    @Test
    public void failedAnswerKeepsTheLists() {
        // A code of "500" with an empty data array is passed straight to both callbacks, without
        // the server.
        BaseWordListBean failed = new Gson().fromJson("{\"code\":\"500\",\"data\":[]}", BaseWordListBean.class);
        Class<?>[] screens = {ChessH5ListActivity.class, ChessPhotoTextActivity.class};
        int[] lists = {R.id.rv_activity_chess_h5_list, R.id.rv_sort_right};
        for (int i = 0; i < 2; i++) {
            Intent open = new Intent(app, screens[i]).putExtra("type", "1");
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), open).setup().get();
            RecyclerView rv = screen.findViewById(lists[i]);
            // A copy, so later changes to the adapter's list cannot alter the reference.
            List<OfficeDataBean> before = new ArrayList<>(rowsOf(rv, 2));
            ((OfficeContract.View) screen).returnPhotoTextList(failed);
            ((OfficeContract.View) screen).returnImageList(failed);
            assertEquals(before, data(rv));
        }
    }

    /** Records what the reader's listeners are told. */
    public static class PdfProbe extends NewsPdfActivity {
        /**
         * Start at -1, so a callback that never runs cannot pass as page 0.
         */
        int loaded = -1, page = -1, count = -1;

        @Override
        public void loadComplete(int nbPages) {
            loaded = nbPages;
        }

        @Override
        public void onPageChanged(int page, int pageCount) {
            this.page = page;
            count = pageCount;
        }
    }

    private static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertBackCloses(Activity screen, int backId) {
        click(screen.findViewById(backId));
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    /** The list's rows once at least min came, laid out. */
    private static List<OfficeDataBean> rowsOf(RecyclerView rv, int min) {
        // data is the adapter's own list, so the condition sees rows as they arrive. It waits
        // until there are at least min rows and the last one has a view holder.
        List<OfficeDataBean> data = data(rv);
        TestSupport.idleUntil(() -> data.size() >= min && rv.findViewHolderForAdapterPosition(data.size() - 1) != null);
        return data;
    }

    /** A ButterKnife click, then the looper runs so the next click counts. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<OfficeDataBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter<OfficeDataBean, ?>) rv.getAdapter()).getData();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The server's items of one type, one field each. */
    private static List<String> served(String key, String type, String field) throws IOException {
        // Keeps the items whose type equals the given one, in the file's order, and reads the
        // field as a string.
        List<String> out = new ArrayList<>();
        try (FileReader in = new FileReader("stubs/server/data/content.json")) {
            for (JsonElement e : new Gson().fromJson(in, JsonObject.class).getAsJsonArray(key)) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    out.add(e.getAsJsonObject().get(field).getAsString());
                }
            }
        }
        return out;
    }

    private static List<String> map(List<OfficeDataBean> rows, Function<OfficeDataBean, String> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    private static File sized(File file, int bytes) throws IOException {
        // Creates the parent folders as needed, then writes that many zero bytes.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new byte[bytes]).toFile();
    }

    /** The centre pixel of a drawable drawn at its own size, or 0 while there is none. */
    private static int centre(Drawable d) {
        // Returns 0 for a missing drawable or one without an intrinsic size, so the waiting loops
        // keep idling until a real image arrives.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return 0;
        }
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
