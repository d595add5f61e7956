/*
 * Keeps one XiangqiRules game and the selected cell, and shares a grid geometry between touch and
 * drawing. onSizeChanged fixes the cell size and the pixel origin. onTouchEvent uses them to snap
 * a finger release to an intersection, and onDraw uses them to place lines and pieces. Each tap
 * goes through tapCell, which either changes the selection or asks the rules for a move. After a
 * move it clears the selection, redraws and notifies the listener. restart resets both the game
 * and the selection.
 */
package com.draderix.chinachesstwo.ui.chess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.chess.game.XiangqiRules;

/**
 * Draws the board and pieces of a XiangqiRules game with Canvas and turns taps into moves:
 * a tap on a piece of the side to move selects it, a tap on a legal target moves it.
 */
public class ChessBoardView extends View {
    /**
     * Called only after rules.move accepts a move, never on a plain selection.
     */
    public interface OnMoveListener {
        void onMove();
    }

    /**
     * Created with the view and never replaced, so getRules always returns this same game.
     */
    private final XiangqiRules rules = new XiangqiRules();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 in both means nothing is selected; the two are set and cleared together, so getSelected
     * tests only selCol.
     */
    private int selCol = -1, selRow = -1;
    private OnMoveListener listener;
    /**
     * cell is the pixel distance between neighbouring intersections; left and top are the pixel
     * position of intersection (0,0). All stay 0 until the first onSizeChanged.
     */
    private float cell, left, top;

    public ChessBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiangqiRules getRules() {
        return rules;
    }

    public void setOnMoveListener(OnMoveListener l) {
        listener = l;
    }

    public void restart() {
        rules.reset();
        selCol = selRow = -1;
        invalidate();
    }

    /** Selected cell as {col,row}, or null. */
    public int[] getSelected() {
        return selCol < 0 ? null : new int[]{selCol, selRow};
    }

    /** One tap on a cell: selects a piece of the side to move, or moves the selected one there. */
    private void tapCell(int col, int row) {
        // Once a winner exists every tap is ignored until restart.
        if (rules.winner() != XiangqiRules.NONE) return;
        // A tap on any piece of the side to move reselects, even when another piece is already
        // selected.
        if (XiangqiRules.sideOf(rules.pieceAt(col, row)) == rules.turn()) {
            selCol = col;
            selRow = row;
            invalidate();
            return;
        }
        // With no selection, or when the rules reject the move, the tap changes nothing and any
        // selection stays.
        if (selCol < 0 || !rules.move(selCol, selRow, col, row)) return;
        selCol = selRow = -1;
        invalidate();
        if (listener != null) listener.onMove();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        // Asks for a height of 10/9 of the width, e.g. 900 px wide asks for 1000 px, which
        // resolveSize may cut to the parent's limit.
        setMeasuredDimension(w, resolveSize(w * 10 / 9, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fits 9 by 10 cells, with the intersections at the cell centres. At 900x1000 px, cell is
        // 100, left is 50 and top is 50. At 900x900 px, cell is 90, left is 90 and top is 45.
        cell = Math.min(w / 9f, h / 10f);
        left = (w - cell * 9) / 2 + cell / 2;
        top = (h - cell * 10) / 2 + cell / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && cell > 0) {
            // Rounding picks the nearest intersection; with left 50 and cell 100, x 140 gives 0.9
            // and so column 1.
            int col = Math.round((e.getX() - left) / cell), row = Math.round((e.getY() - top) / cell);
            if (col >= 0 && col < 9 && row >= 0 && row < 10) tapCell(col, row);
        }
        // Consumes every event, including ACTION_DOWN, so that the ACTION_UP of the same gesture
        // reaches this view.
        return true;
    }

    private float x(int col) {
        return left + col * cell;
    }

    private float y(int row) {
        return top + row * cell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.chess_board));
        paint.setColor(getResources().getColor(R.color.chess_line));
        paint.setStrokeWidth(2);
        for (int r = 0; r < 10; r++) canvas.drawLine(x(0), y(r), x(8), y(r), paint);
        for (int c = 0; c < 9; c++) {
            // The two edge columns run the full height; inner columns stop at row 4 and resume at
            // row 5, leaving the river gap.
            boolean edge = c == 0 || c == 8;
            canvas.drawLine(x(c), y(0), x(c), y(edge ? 9 : 4), paint);
            if (!edge) canvas.drawLine(x(c), y(5), x(c), y(9), paint);
        }
        // Crossed diagonals over columns 3 to 5 in rows 0 to 2 and rows 7 to 9.
        for (int r : new int[]{0, 7}) {
            canvas.drawLine(x(3), y(r), x(5), y(r + 2), paint);
            canvas.drawLine(x(5), y(r), x(3), y(r + 2), paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell * 0.5f);
        // base is the offset from the baseline to the text's vertical middle; subtracting it
        // centres the text on the given y.
        float base = (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(getResources().getString(R.string.chess_river), x(4), y(4) + cell / 2 - base, paint);
        // base is recomputed because it depends on the text size just changed.
        paint.setTextSize(cell * 0.55f);
        base = (paint.descent() + paint.ascent()) / 2;
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 9; c++) {
                char p = rules.pieceAt(c, r);
                // A char of 0 marks an empty intersection.
                if (p == 0) continue;
                boolean red = XiangqiRules.sideOf(p) == XiangqiRules.RED;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getResources().getColor(c == selCol && r == selRow ? R.color.chess_selected : R.color.chess_piece));
                canvas.drawCircle(x(c), y(r), cell * 0.45f, paint);
                paint.setColor(getResources().getColor(red ? R.color.chess_red : R.color.chess_black));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x(c), y(r), cell * 0.4f, paint);
                // The paint is shared, so the style is set back to fill; otherwise the label would
                // be drawn in outline.
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(XiangqiRules.label(p), x(c), y(r) - base, paint);
            }
        }
    }
}
