/*
 * Runs the app's start paths under Robolectric with native graphics, against the local content
 * server. The guide pager's last page opens the main screen, whose drawn window is saved as a PNG.
 * The first-start consent dialog and its reject dialog decide whether a preference is stored. Each
 * bottom tab shows one fragment and highlights its icon and label. setUp starts the server, and
 * tearDown clears the static MyApplication.adOpen that one test sets, so later tests see it unset.
 */
package com.draderix.chinachesstwo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.ui.main.activity.GuideActivity;
import com.draderix.chinachesstwo.ui.main.activity.MainActivity;
import com.draderix.chinachesstwo.ui.main.fragment.HotVideoFragment;
import com.draderix.chinachesstwo.ui.main.fragment.MineFragment;
import com.draderix.chinachesstwo.ui.main.fragment.PkFragment;
import com.draderix.chinachesstwo.ui.main.fragment.PowerPointFragment;
import com.draderix.chinachesstwo.ui.main.fragment.WordFragment;
import com.draderix.chinachesstwo.ui.main.viewpage.Circle;
import com.draderix.chinachesstwo.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.chinachesstwo.ui.mine.activity.UserFileWebActivity;
import com.draderix.chinachesstwo.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Start, first-start consent and the bottom tabs (the build issue's jobs). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Preference key for stored consent. Tests set it true to skip the consent dialog, and the
     * consent test reads it to see whether agreement was saved.
     */
    private static final String AGREED = "frist_enter_main_private_agree";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        MyApplication.adOpen = null;
    }

    /** The README's start command runs this: launcher, guide, main screen, and a picture of it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void startsThroughGuideToMainScreen() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        Circle circle = guide.findViewById(R.id.circle);
        assertEquals(Circle.COUNT, pager.getAdapter().getCount());
        // Starts at page 1 because page 0 shows at launch; after each page change, Circle's chosen
        // index must match the pager.
        for (int page = 1; page < Circle.COUNT; page++) {
            pager.setCurrentItem(page, false);
            TestSupport.idle(50);
            assertEquals(page, circle.getChosen());
        }
        View enter = null;
        // The pager keeps several pages as children; only a page whose enter button is visible
        // counts, and the last one found is kept.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_guide_enter);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
            }
        }
        assertNotNull(enter);
        enter.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Consent is stored before the main screen starts, so no consent dialog covers the screen
        // in the picture.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), AGREED, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView lessons = main.findViewById(R.id.rv_fragment_word);
        // Waits until the lesson list holds rows from the server, then idles 300 ms more for
        // further looper work before checking the shown fragment.
        TestSupport.idleUntil(() -> lessons.getAdapter().getItemCount() > 0);
        TestSupport.idle(300);
        assertShown(main, WordFragment.TAG);

        View decor = main.getWindow().getDecorView();
        // The decor view is drawn at its own size into an ARGB_8888 bitmap; that size follows from
        // the w360dp-h760dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory, written at full PNG quality; a non-empty file is the
        // check.
        File picture = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picture.length() > 0);
    }

    @Test
    public void consentDialogLinksAgreeAndReject() {
        // The report count before start, so the report this start sends is the entry at index
        // before.
        int before = ListsTest.get("app/reports").getAsJsonArray("data").size();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        // Consent unanswered: the start report carries no device id.
        TestSupport.idleUntil(() -> ListsTest.get("app/reports").getAsJsonArray("data").size() > before);
        assertFalse(ListsTest.get("app/reports").getAsJsonArray("data").get(before).getAsJsonObject().has("mac"));
        Dialog tip = dialogWith(R.id.tv_dialog_main_first_like_tip_confirm);
        TextView desc = tip.findViewById(R.id.tv_dialog_main_first_tip_desc);
        // Links inside the description are ClickableSpans, and calling onClick directly stands in
        // for tapping them in the text.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(desc);
        // Each getNextStartedActivity call takes one intent off the queue, so the next check sees
        // only the second link's start.
        assertEquals(UserFileWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(desc);
        assertEquals(PrivateFileWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Reject: the second dialog; its exit button finishes the screen.
        tip.findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        assertFalse(tip.isShowing());
        // dialogWith skips dialogs no longer showing, so with the first dialog dismissed it finds
        // the reject dialog.
        Dialog reject = dialogWith(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel).performClick();
        assertTrue(main.isFinishing());
        // Exiting by rejection leaves consent unset, so the next start below shows the first
        // dialog again.
        assertFalse(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), AGREED, false));

        // Reject, then agree in the second dialog: consent is stored.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first screen's consent dialog was dismissed, so this search finds the new screen's
        // own dialog.
        dialogWith(R.id.tv_dialog_main_first_like_tip_cancel).findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        reject = dialogWith(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm).performClick();
        assertFalse(reject.isShowing());
        assertTrue(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), AGREED, false));

        // Agreed: the next start shows no consent dialog.
        ShadowDialog.reset();
        // ShadowDialog.reset cleared the record of shown dialogs, so a null result means this
        // start showed none.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shownDialogWith(R.id.tv_dialog_main_first_like_tip_confirm));
    }

    @Test
    public void consentAgreeClosesItForGood() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog tip = dialogWith(R.id.tv_dialog_main_first_like_tip_confirm);
        tip.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        assertFalse(tip.isShowing());
        // The same check after agreeing in the first dialog, with no detour through the reject
        // dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shownDialogWith(R.id.tv_dialog_main_first_like_tip_confirm));
    }

    @Test
    public void tabsShowTheirFragmentAndPressedIcon() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), AGREED, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With adOpen left null the PK tab is visible; the end of this test sets it false and sees
        // the tab gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_main_menu_pk).getVisibility());
        // Each row holds the tab container, its icon, its label and the drawable the icon should
        // show when pressed; the row order matches tags below.
        int[][] tabs = {
                {R.id.rl_main_menu_data, R.id.iv_main_menu_data, R.id.tv_main_menu_data, R.drawable.icon_main_information_press},
                {R.id.rl_main_menu_pk, R.id.iv_main_menu_pk, R.id.tv_main_menu_pk, R.drawable.icon_main_pk_press},
                {R.id.rl_main_menu_market, R.id.iv_main_menu_market, R.id.tv_main_menu_market, R.drawable.icon_main_market_press},
                {R.id.rl_main_menu_three, R.id.iv_main_menu_three, R.id.tv_main_menu_three, R.drawable.icon_main_mine_press},
                {R.id.rl_main_menu_one, R.id.iv_main_menu_one, R.id.tv_main_menu_one, R.drawable.icon_main_home_press},
        };
        String[] tags = {PowerPointFragment.TAG, PkFragment.TAG, HotVideoFragment.TAG, MineFragment.TAG, WordFragment.TAG};
        int pressed = main.getResources().getColor(R.color.main_color);
        int normal = main.getResources().getColor(R.color.tv_title_color);
        for (int t = 0; t < tabs.length; t++) {
            main.findViewById(tabs[t][0]).performClick();
            TestSupport.idle(100);
            assertShown(main, tags[t]);
            for (int[] tab : tabs) {
                // Compared by reference, so exactly one row is the tab just clicked.
                boolean selected = tab == tabs[t];
                ImageView icon = main.findViewById(tab[1]);
                // getCreatedFromResId tells which drawable resource the icon came from; only the
                // clicked tab may show its pressed resource, and only its label may use the
                // pressed colour.
                int drawn = shadowOf(icon.getDrawable()).getCreatedFromResId();
                assertEquals(selected, drawn == tab[3]);
                assertEquals(selected ? pressed : normal, ((TextView) main.findViewById(tab[2])).getCurrentTextColor());
            }
        }
        // Tapping the shown tab again keeps it.
        main.findViewById(R.id.rl_main_menu_one).performClick();
        TestSupport.idle(100);
        assertShown(main, WordFragment.TAG);

        // Back is consumed (returns true) without finishing the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());

        // adOpen set to false hides the PK tab on a screen started afterwards; tearDown puts it
        // back to null.
        MyApplication.adOpen = false;
        MainActivity noAds = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, noAds.findViewById(R.id.rl_main_menu_pk).getVisibility());
    }

    /**
     * The fragment for the tag must exist and be visible, and every other tab fragment already
     * added must be hidden. Tabs never opened return null and are skipped.
     */
    private static void assertShown(MainActivity main, String tag) {
        String[] tabs = {WordFragment.TAG, PowerPointFragment.TAG, PkFragment.TAG, HotVideoFragment.TAG, MineFragment.TAG};
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, shown);
        assertFalse(tag, shown.isHidden());
        for (String other : tabs) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(other);
            if (fragment != null && fragment != shown) {
                assertTrue(other, fragment.isHidden());
            }
        }
    }

    private static Dialog dialogWith(int viewId) {
        Dialog dialog = shownDialogWith(viewId);
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Looks through every dialog Robolectric recorded as shown, but counts only those still
     * showing; returns null when none holds a view with that id.
     */
    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }
}
