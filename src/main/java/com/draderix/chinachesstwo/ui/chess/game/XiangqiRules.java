/*
 * Holds a Xiangqi position and applies the rules to it. Moves come in two steps: pseudoMoves lists
 * each piece's reachable cells, and legalMoves plays each of them on the board itself, keeps those
 * that leave the mover's general unattacked and the generals not facing, then restores the cells.
 * move accepts only such targets, passes the turn and calls checkEnd, which makes the other side
 * the winner when the side to move has no legal move, in check or not. legalMoves briefly changes
 * board cells, so calls must not overlap.
 */
package com.draderix.chinachesstwo.ui.chess.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Xiangqi rules on a 9x10 board, no Android types. Columns 0-8, rows 0-9; black starts on rows 0-4,
 * red on rows 5-9. Pieces: K general, A advisor, B elephant, N horse, R chariot, C cannon,
 * P soldier; upper case red, lower case black, 0 empty.
 */
public class XiangqiRules {
    /**
     * NONE serves both as "no piece" in sideOf and "no winner yet"; 1 - side flips RED and BLACK.
     */
    public static final int RED = 0, BLACK = 1, NONE = -1;
    /**
     * Ten rows of nine cells from row 0: black pieces fill the top rows, red the bottom ones, in
     * the letters of the class comment.
     */
    private static final String START = "rnbakabnr" + "........." + ".c.....c." + "p.p.p.p.p" + "........."
            + "........." + "P.P.P.P.P" + ".C.....C." + "........." + "RNBAKABNR";
    /**
     * ORTHO steps drive general, horse, chariot, cannon and soldier checks; DIAG drives advisor
     * and elephant.
     */
    private static final int[][] ORTHO = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
    private static final int[][] DIAG = {{1, 1}, {1, -1}, {-1, 1}, {-1, -1}};

    /**
     * Indexed board[row][col], while the public methods take (col, row); 0 marks an empty cell.
     */
    private final char[][] board = new char[10][9];
    private int turn;
    private int winner;

    public XiangqiRules() {
        reset();
    }

    public void reset() {
        load(START, RED);
    }

    /** Sets a position: 90 cells row by row from row 0, '.' empty; other whitespace is skipped. */
    public void load(String cells, int side) {
        // At least 90 cells must remain after whitespace is removed; characters past the 90th are
        // ignored.
        String s = cells.replaceAll("\\s", "");
        for (int i = 0; i < 90; i++) {
            char c = s.charAt(i);
            // Example: index 13 is row 1, column 4.
            board[i / 9][i % 9] = c == '.' ? 0 : c;
        }
        turn = side;
        // winner must be reset before checkEnd, since legalMoves returns nothing while a winner is
        // set; a loaded position in which the side to move has no move is decided at once.
        winner = NONE;
        checkEnd();
    }

    public char pieceAt(int col, int row) {
        return board[row][col];
    }

    public int turn() {
        return turn;
    }

    public int winner() {
        return winner;
    }

    public static int sideOf(char p) {
        // '.' never reaches the board, because load stores empty cells as 0.
        return p == 0 ? NONE : Character.isUpperCase(p) ? RED : BLACK;
    }

    /** The character drawn for a piece. */
    public static String label(char p) {
        // The letter's index in "KABNCPR" picks the character at the same index in the side's
        // string; p must be one of the piece letters.
        int i = "KABNCPR".indexOf(Character.toUpperCase(p));
        return String.valueOf((sideOf(p) == RED ? "帥仕相傌炮兵車" : "將士象馬砲卒車").charAt(i));
    }

    private boolean isLegal(int fc, int fr, int tc, int tr) {
        for (int[] m : legalMoves(fc, fr)) {
            // Coordinates are compared because each target is a new array.
            if (m[0] == tc && m[1] == tr) return true;
        }
        return false;
    }

    /** Legal targets {col,row} of the piece at (col,row) when its side is to move and the game runs. */
    public List<int[]> legalMoves(int col, int row) {
        List<int[]> out = new ArrayList<>();
        char p = board[row][col];
        // Empty list for an empty cell, a piece of the waiting side, or a finished game.
        if (winner != NONE || sideOf(p) != turn) return out;
        for (int[] m : pseudoMoves(col, row)) {
            char taken = board[m[1]][m[0]];
            // Plays the move in place; the captured char is kept so the board can be restored
            // exactly.
            board[m[1]][m[0]] = p;
            board[row][col] = 0;
            // Both tests run on the trial position: a move that leaves the own general attacked,
            // or that opens the column between the two generals, is dropped.
            if (!inCheck(turn) && !generalsFace()) out.add(m);
            // Restores both cells before the next target is tried, so every trial starts from the
            // real position.
            board[row][col] = p;
            board[m[1]][m[0]] = taken;
        }
        return out;
    }

    /** Makes a legal move and passes the turn; returns false and changes nothing otherwise. */
    public boolean move(int fc, int fr, int tc, int tr) {
        // Wrong side, empty origin and a finished game are all rejected here, because legalMoves
        // returns nothing for them.
        if (!isLegal(fc, fr, tc, tr)) return false;
        board[tr][tc] = board[fr][fc];
        board[fr][fc] = 0;
        turn = 1 - turn;
        // Runs after the turn passes, so the end test concerns the side now to move.
        checkEnd();
        return true;
    }

    /** True when a piece of the other side could take side's general. */
    public boolean inCheck(int side) {
        // With no general of that side on the board it is never in check.
        int[] k = find(side == RED ? 'K' : 'k');
        if (k == null) return false;
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 9; c++) {
                // Only the other side's pieces attack; empty cells give NONE, which never equals 1
                // - side.
                if (sideOf(board[r][c]) != 1 - side) continue;
                // Pseudo moves suffice: a piece gives check even when taking the general would
                // expose its own general.
                for (int[] m : pseudoMoves(c, r)) {
                    if (m[0] == k[0] && m[1] == k[1]) return true;
                }
            }
        }
        return false;
    }

    private void checkEnd() {
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 9; c++) {
                // One legal move anywhere ends the search; legalMoves already returns nothing for
                // pieces of the waiting side.
                if (!legalMoves(c, r).isEmpty()) return;
            }
        }
        // No legal move for the side to move means a loss, whether or not it is in check.
        winner = 1 - turn;
    }

    private int[] find(char p) {
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 9; c++) {
                // Scans from row 0, so the first match in that order is returned.
                if (board[r][c] == p) return new int[]{c, r};
            }
        }
        return null;
    }

    private boolean generalsFace() {
        int[] a = find('K'), b = find('k');
        if (a == null || b == null || a[0] != b[0]) return false;
        // Checks the cells strictly between the black general's row and the red one's; any piece
        // there blocks the facing.
        for (int r = b[1] + 1; r < a[1]; r++) {
            if (board[r][a[0]] != 0) return false;
        }
        return true;
    }

    private boolean in(int c, int r) {
        return c >= 0 && c < 9 && r >= 0 && r < 10;
    }

    private boolean inPalace(int side, int c, int r) {
        // Palace: columns 3 to 5, rows 7 to 9 for red and 0 to 2 for black.
        return c >= 3 && c <= 5 && (side == RED ? r >= 7 : r <= 2);
    }

    /**
     * Red's half is rows 5 to 9, black's rows 0 to 4; elephants stay inside it and soldiers gain
     * sideways steps once outside it.
     */
    private boolean ownHalf(int side, int r) {
        return side == RED ? r >= 5 : r <= 4;
    }

    /** Adds (c,r) when on the board and not held by side; returns whether the cell was empty. */
    private boolean add(List<int[]> out, int side, int c, int r) {
        // Off-board returns false, which also stops a sliding chariot at the edge.
        if (!in(c, r)) return false;
        char q = board[r][c];
        if (sideOf(q) != side) out.add(new int[]{c, r});
        // True only for an empty cell, so a chariot keeps sliding over empty cells and stops after
        // a capture or at its own piece.
        return q == 0;
    }

    private List<int[]> pseudoMoves(int c, int r) {
        List<int[]> out = new ArrayList<>();
        char p = board[r][c];
        int side = sideOf(p);
        switch (Character.toUpperCase(p)) {
            case 'K':
            case 'A':
                // General and advisor both stay in the palace and step one cell, the general
                // straight and the advisor diagonally.
                for (int[] d : p == 'K' || p == 'k' ? ORTHO : DIAG) {
                    if (inPalace(side, c + d[0], r + d[1])) add(out, side, c + d[0], r + d[1]);
                }
                break;
            case 'B':
                for (int[] d : DIAG) {
                    int tc = c + 2 * d[0], tr = r + 2 * d[1];
                    // Two diagonal steps into the own half, and only when the diagonal cell in
                    // between is empty.
                    if (in(tc, tr) && ownHalf(side, tr) && board[r + d[1]][c + d[0]] == 0) add(out, side, tc, tr);
                }
                break;
            case 'N':
                for (int[] d : ORTHO) {
                    int lc = c + d[0], lr = r + d[1];
                    // The leg cell beside the horse must be on the board and empty, otherwise both
                    // targets in that direction are blocked.
                    if (!in(lc, lr) || board[lr][lc] != 0) continue;
                    // two targets beyond the free leg, one to each side
                    add(out, side, lc + d[0] + d[1], lr + d[1] + d[0]);
                    // Example: d = {0, 1} from (4, 5) gives leg (4, 6) and targets (5, 7) and (3,
                    // 7).
                    add(out, side, lc + d[0] - d[1], lr + d[1] - d[0]);
                }
                break;
            case 'R':
                for (int[] d : ORTHO) {
                    int tc = c + d[0], tr = r + d[1];
                    // Keeps stepping while add reports an empty cell.
                    while (add(out, side, tc, tr)) {
                        tc += d[0];
                        tr += d[1];
                    }
                }
                break;
            case 'C':
                for (int[] d : ORTHO) {
                    int tc = c + d[0], tr = r + d[1];
                    // Empty cells before the first piece are plain moves for the cannon.
                    while (in(tc, tr) && board[tr][tc] == 0) {
                        out.add(new int[]{tc, tr});
                        tc += d[0];
                        tr += d[1];
                    }
                    // Steps past the first piece met, the screen; if the first loop left the board
                    // this stays off it and nothing more is added.
                    tc += d[0];
                    tr += d[1];
                    while (in(tc, tr) && board[tr][tc] == 0) {
                        tc += d[0];
                        tr += d[1];
                    }
                    // Only an enemy piece beyond the screen can be taken; from the start position
                    // the red cannon at (1, 7) moving up passes rows 6 to 3, uses the black cannon
                    // at (1, 2) as screen and may take the black horse at (1, 0).
                    if (in(tc, tr) && sideOf(board[tr][tc]) == 1 - side) out.add(new int[]{tc, tr});
                }
                break;
            case 'P':
                // Red soldiers advance toward row 0, black ones toward row 9; they never move
                // back.
                add(out, side, c, r + (side == RED ? -1 : 1));
                if (!ownHalf(side, r)) {
                    add(out, side, c - 1, r);
                    add(out, side, c + 1, r);
                }
                break;
        }
        return out;
    }
}
