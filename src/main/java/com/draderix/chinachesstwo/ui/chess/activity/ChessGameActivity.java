/*
 * Two-player board screen: the board view takes the moves, and after each move, after a restart
 * and once at start the activity asks the board for its rules object and rewrites the status line.
 * The line shows the winner when the game is over, otherwise whose turn it is, with a check note
 * added when the side to move is in check.
 */
package com.draderix.chinachesstwo.ui.chess.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.chess.game.XiangqiRules;
import com.draderix.chinachesstwo.ui.chess.widget.ChessBoardView;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

//象棋对弈: two players on one device
public class ChessGameActivity extends BaseActivity {

    @BindView(R.id.chess_board)
    ChessBoardView board;
    @BindView(R.id.tv_chess_status)
    TextView tvStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_game;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The board reports moves through this listener; each call refreshes the status.
        board.setOnMoveListener(new ChessBoardView.OnMoveListener() {
            @Override
            public void onMove() {
                showStatus();
            }
        });
        // Fills the status before any move is made.
        showStatus();
    }

    @OnClick(R.id.iv_chess_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.btn_chess_restart)
    public void clickRestart() {
        board.restart();
        // Refreshed here so the line stops showing the old game's result or turn.
        showStatus();
    }

    void showStatus() {
        XiangqiRules rules = board.getRules();
        // Winner first: once the game ends, turn still names the side left without a move, so the
        // turn text would be wrong.
        if (rules.winner() != XiangqiRules.NONE) {
            tvStatus.setText(rules.winner() == XiangqiRules.RED ? R.string.chess_red_wins : R.string.chess_black_wins);
            return;
        }
        String s = getString(rules.turn() == XiangqiRules.RED ? R.string.chess_red_turn : R.string.chess_black_turn);
        // For example, Black to move with Black's general attacked gives the black-turn text, a
        // space, then the check text.
        tvStatus.setText(rules.inCheck(rules.turn()) ? s + " " + getString(R.string.chess_check) : s);
    }
}
