/*
 * Shows the splash layout, then after DELAY_MS opens the game screen and finishes itself so Back
 * does not return to it. The delayed task runs on the main looper and is removed in onDestroy if
 * the screen goes away first.
 */
package com.draderix.chinachesstwo.ui.chess.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

//象棋启动页: shows the title for a moment, then opens the board and finishes
public class ChessSplashActivity extends BaseActivity {
    /**
     * 1500 ms, so the board opens one and a half seconds after initView.
     */
    static final long DELAY_MS = 1500;

    /**
     * Bound to the main looper, so openGame runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openGame = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(ChessSplashActivity.this, ChessGameActivity.class));
            // Finishing right after the start removes the splash from the back stack.
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_splash;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        handler.postDelayed(openGame, DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving the splash early would still start the game screen after the delay
        // and keep this activity referenced until then.
        handler.removeCallbacks(openGame);
        super.onDestroy();
    }
}
