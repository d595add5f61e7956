package com.draderix.chinachesstwo.h5tmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.ui.main.activity.*;
import com.draderix.chinachesstwo.ui.mine.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class H5ScratchTest {
    private <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }
    @org.junit.Before public void idleFirst() { shadowOf(android.os.Looper.getMainLooper()).idle(); }
    private String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void videoLists() throws Exception {
        try { TestSupport.startServer(); } catch (Exception e) { System.out.println("H5 server already up"); }
        VideoStudyActivity a = start(VideoStudyActivity.class, new Intent().putExtra("type", "6"));
        RecyclerView rv = a.findViewById(R.id.rv_activity_video_study);
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        System.out.println("H5 rows type6: " + rv.getAdapter().getItemCount() + " title " + text(a, R.id.tv_activity_video_study_title));
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idle(); rv.getChildAt(0).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVerticalListActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("H5 extras " + next.getExtras());
        PlayListBannerActivity b = start(PlayListBannerActivity.class, new Intent().putExtra("type", "7").putExtra("title_head", "TH"));
        assertEquals("TH", text(b, R.id.tv_activity_video_study_title));
        RecyclerView rv2 = b.findViewById(R.id.rv_activity_video_study);
        TestSupport.idleUntil(() -> rv2.getAdapter().getItemCount() > 0);
        System.out.println("H5 rows type7: " + rv2.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle(); b.findViewById(R.id.iv_activity_video_study_back).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(b.isFinishing());
    }

    @Test
    public void webPages() {
        WebDetailsActivity w = start(WebDetailsActivity.class, new Intent().putExtra("url", "http://127.0.0.1:8866/x.html").putExtra("title", "T"));
        assertEquals("T", text(w, R.id.tv_activity_web_title));
        assertEquals("http://127.0.0.1:8866/x.html", shadowOf((WebView) w.findViewById(R.id.wv_activity_web)).getLastLoadedUrl());
        PrivateFileWebActivity p = start(PrivateFileWebActivity.class, new Intent());
        System.out.println("H5 " + text(p, R.id.tv_activity_web_title) + " " + shadowOf((WebView) p.findViewById(R.id.wv_activity_web)).getLastLoadedUrl());
        UserFileWebActivity u = start(UserFileWebActivity.class, new Intent());
        System.out.println("H5 " + text(u, R.id.tv_activity_web_title) + " " + shadowOf((WebView) u.findViewById(R.id.wv_activity_web)).getLastLoadedUrl());
        shadowOf(android.os.Looper.getMainLooper()).idle(); u.findViewById(R.id.iv_activity_web_back).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(u.isFinishing());
    }

    @Test
    public void minePages() {
        HistoryMineActivity h = start(HistoryMineActivity.class, new Intent());
        System.out.println("H5 history " + text(h, R.id.tv_activity_mine_host_title) + " hist=" + h.findViewById(R.id.rv_sort_right).getVisibility() + " coll=" + h.findViewById(R.id.rv_sort_collect_right).getVisibility());
        CollectMineActivity c = start(CollectMineActivity.class, new Intent());
        System.out.println("H5 collect " + text(c, R.id.tv_activity_mine_host_title) + " hist=" + c.findViewById(R.id.rv_sort_right).getVisibility() + " coll=" + c.findViewById(R.id.rv_sort_collect_right).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.rv_sort_collect_right).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle(); c.findViewById(R.id.iv_activity_mine_host_back).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(c.isFinishing());
        QuestionActivity q = start(QuestionActivity.class, new Intent());
        System.out.println("H5 " + text(q, R.id.tv_activity_text_page_title) + " / " + text(q, R.id.tv_activity_text_page_text));
        SystemSettingActivity s = start(SystemSettingActivity.class, new Intent());
        System.out.println("H5 " + text(s, R.id.tv_activity_text_page_title) + " / " + text(s, R.id.tv_activity_text_page_text));
    }

    @Test
    public void accountPages() {
        LoginActivity l = start(LoginActivity.class, new Intent());
        int[] ids = {R.id.tv_activity_login_private_web, R.id.tv_activity_login_user_web, R.id.tv_activity_login_reset_password, R.id.tv_activity_login_enter_register};
        for (int id : ids) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); l.findViewById(id).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("H5 login -> " + shadowOf(l).getNextStartedActivity().getComponent().getShortClassName());
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNotNull(l.tvPrivateWeb);
        RegisterActivity r = start(RegisterActivity.class, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle(); r.findViewById(R.id.tv_activity_register_user_web).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("H5 reg -> " + shadowOf(r).getNextStartedActivity().getComponent().getShortClassName());
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle(); f.findViewById(R.id.tv_activity_forget_password_private_web).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("H5 forget -> " + shadowOf(f).getNextStartedActivity().getComponent().getShortClassName());
        ContactActivity ct = start(ContactActivity.class, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle(); ct.findViewById(R.id.iv_activity_contact_back).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ct.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle(); r.findViewById(R.id.iv_activity_register_back).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(r.isFinishing());
    }

    private void shot(Activity a, String n) throws Exception {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 800);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/h5shot-" + n + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        shot(start(LoginActivity.class, new Intent()), "login");
        shot(start(SystemSettingActivity.class, new Intent()), "setting");
        try { TestSupport.startServer(); } catch (Exception e) { }
        VideoStudyActivity a = start(VideoStudyActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView rv = a.findViewById(R.id.rv_activity_video_study);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        TestSupport.idle(1500);
        shot(a, "video");
    }
}
