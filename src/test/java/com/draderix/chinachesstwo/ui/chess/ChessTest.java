/*
 * Drives the chess feature end to end under Robolectric. Four entries on the main screen's PK tab
 * each start the splash screen. The splash starts the game after a delay and finishes itself. The
 * game is then played by synthetic touches on the board view, checking the rules state and the
 * status text after each step. The board and status fields are set once the game activity is
 * built, and tap() and the assertions read them.
 */
package com.draderix.chinachesstwo.ui.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.TestSupport;
import com.draderix.chinachesstwo.ui.chess.activity.ChessGameActivity;
import com.draderix.chinachesstwo.ui.chess.activity.ChessSplashActivity;
import com.draderix.chinachesstwo.ui.chess.game.XiangqiRules;
import com.draderix.chinachesstwo.ui.chess.widget.ChessBoardView;
import com.draderix.chinachesstwo.ui.main.activity.MainActivity;
import com.draderix.chinachesstwo.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Issue 6's jobs through the screens: the entries open the launch page, then a game by taps. */
@RunWith(RobolectricTestRunner.class)
public class ChessTest {
    /**
     * Set from the game activity before the first tap; tap() reads its width and height to place
     * touches on cell centres.
     */
    private ChessBoardView board;
    private TextView status;

    @Test
    public void entriesOpenLaunchPageThenAGameIsPlayedByTaps() throws Exception {
        TestSupport.startServer();
        // Storing consent in advance keeps the first-start consent dialog off the main screen.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "frist_enter_main_private_agree", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(200);
        main.findViewById(R.id.rl_main_menu_pk).performClick();
        TestSupport.idle(100);
        for (int id : new int[]{R.id.btn_fragment_pk_start, R.id.iv_fragment_pk_start_one,
                R.id.iv_fragment_pk_start_two, R.id.iv_fragment_pk_start_three}) {
            main.findViewById(id).performClick();
            assertStarted(main, ChessSplashActivity.class);
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        }

        ChessSplashActivity splash = Robolectric.buildActivity(ChessSplashActivity.class).setup().get();
        // Nothing has started after 1000 ms but the game has started after 1600 ms, so the splash
        // delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent game = assertStarted(splash, ChessGameActivity.class);
        assertTrue(splash.isFinishing());

        ChessGameActivity activity = Robolectric.buildActivity(ChessGameActivity.class, game).setup().get();
        board = activity.findViewById(R.id.chess_board);
        status = activity.findViewById(R.id.tv_chess_status);
        XiangqiRules rules = board.getRules();
        assertEquals("红方走棋", status.getText().toString());
        tap(0, 0); // black piece on red's turn: not selected
        assertNull(board.getSelected());
        // Selects red's cannon at (7,7); the next tap on (8,8) is not a legal target, so the
        // cannon stays and red keeps the turn.
        tap(7, 7);
        tap(8, 8); // illegal target: nothing changes
        assertEquals('C', rules.pieceAt(7, 7));
        assertEquals(XiangqiRules.RED, rules.turn());
        // With the cannon still selected, this tap moves it to the centre file and passes the turn
        // to black.
        tap(4, 7);
        assertEquals('C', rules.pieceAt(4, 7));
        assertEquals("黑方走棋", status.getText().toString());
        // Black answers by moving its cannon from (7,2) to (4,2), and red then selects its cannon
        // on (4,7) again.
        tap(7, 2);
        tap(4, 2);
        tap(4, 7);
        tap(4, 3); // cannon takes the centre soldier over its own soldier: check
        assertEquals('C', rules.pieceAt(4, 3));
        assertEquals("黑方走棋 将军!", status.getText().toString());

        activity.findViewById(R.id.btn_chess_restart).performClick();
        // Runs the main-looper task that turns ButterKnife's clicks back on, so the later restart
        // click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("红方走棋", status.getText().toString());
        assertEquals('p', rules.pieceAt(4, 3));
        // Five {fromCol, fromRow, toCol, toRow} moves, alternating red, black, red, black, red.
        // Red's cannon ends on (2,0) after jumping black's cannon on (2,2), and the status then
        // reports red's win.
        int[][] mate = {{1, 7, 2, 7}, {5, 0, 4, 1}, {2, 7, 2, 3}, {1, 2, 2, 2}, {2, 3, 2, 0}};
        for (int[] m : mate) {
            tap(m[0], m[1]);
            tap(m[2], m[3]);
        }
        assertEquals('C', rules.pieceAt(2, 0));
        assertEquals("红方胜", status.getText().toString());
        tap(3, 0);
        tap(4, 1); // no more moves after the end
        assertEquals('a', rules.pieceAt(3, 0));
        assertEquals("红方胜", status.getText().toString());

        activity.findViewById(R.id.btn_chess_restart).performClick();
        // This check needs no looper idle, so the restart updates the status text before
        // performClick returns.
        assertEquals("红方走棋", status.getText().toString());
        // Red's other cannon moves to the centre file and hands the turn to black.
        tap(1, 7);
        tap(4, 7);
        assertEquals("黑方走棋", status.getText().toString());
        // The restart click left ButterKnife's clicks off until a looper task runs; idling here
        // lets the back click take effect.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_chess_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities. If nothing was
     * started, the null intent fails the test with a NullPointerException.
     */
    private static Intent assertStarted(android.app.Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A finger tap on the centre of a board cell. */
    private void tap(int col, int row) {
        // The cell is the smaller of width/9 and height/10, so the 9×10 grid fits both ways, and
        // the leftover space is split evenly as margins. For example, a 900×1200 board gives cell
        // 100 and a vertical margin of (1200−1000)/2 = 100, so tap(4,7) lands at x = 450, y = 100
        // + 750 = 850.
        float cell = Math.min(board.getWidth() / 9f, board.getHeight() / 10f);
        float x = (board.getWidth() - cell * 9) / 2 + cell * (col + 0.5f);
        float y = (board.getHeight() - cell * 10) / 2 + cell * (row + 0.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap, both with meta state 0.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
