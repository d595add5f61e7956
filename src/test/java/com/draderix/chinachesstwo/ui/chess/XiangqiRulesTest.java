/*
 * Checks the rules class on its own, with no UI. at() builds positions from short piece codes
 * through load(). moves() lists one piece's legal targets as sorted two-digit strings, and count()
 * sums the legal moves over all 90 cells. Each test compares those lists with hand-worked sets for
 * one piece type, or for check, facing generals, mate and stalemate. Several tests then try move()
 * to confirm that only listed targets are accepted and that the turn passes.
 */
package com.draderix.chinachesstwo.ui.chess;

import static com.draderix.chinachesstwo.ui.chess.game.XiangqiRules.BLACK;
import static com.draderix.chinachesstwo.ui.chess.game.XiangqiRules.NONE;
import static com.draderix.chinachesstwo.ui.chess.game.XiangqiRules.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draderix.chinachesstwo.ui.chess.game.XiangqiRules;

import org.junit.Test;

import java.util.Arrays;
import java.util.TreeSet;

/** The rules class alone: (col,row), row 0 is black's back rank, upper case red. */
public class XiangqiRulesTest {

    /** A position from "Xcr" entries: piece letter, column, row. */
    private static XiangqiRules at(int turn, String... pieces) {
        // Cells run row by row, nine per row, at index row*9+col, with '.' for empty. For example,
        // "K49" sets index 9*9+4 = 85 to 'K'.
        char[] cells = new char[90];
        Arrays.fill(cells, '.');
        for (String p : pieces) cells[(p.charAt(2) - '0') * 9 + p.charAt(1) - '0'] = p.charAt(0);
        XiangqiRules g = new XiangqiRules();
        g.load(new String(cells), turn);
        return g;
    }

    /** Targets of the piece at (col,row) as sorted "cr" strings joined by spaces. */
    private static String moves(XiangqiRules g, int col, int row) {
        TreeSet<String> out = new TreeSet<>();
        // Each move is read as {col, row}; the TreeSet sorts the targets and drops duplicates, so
        // the order legalMoves returns them in does not matter.
        for (int[] m : g.legalMoves(col, row)) out.add("" + m[0] + m[1]);
        return String.join(" ", out);
    }

    private static int count(XiangqiRules g) {
        int n = 0;
        // Asks every cell, but the start total of 44 (not 88) shows that only the side to move
        // contributes.
        for (int r = 0; r < 10; r++) for (int c = 0; c < 9; c++) n += g.legalMoves(c, r).size();
        return n;
    }

    @Test
    public void startPositionAndTurns() {
        XiangqiRules g = new XiangqiRules();
        assertEquals('K', g.pieceAt(4, 9));
        assertEquals('k', g.pieceAt(4, 0));
        assertEquals(RED, g.turn());
        assertEquals(44, count(g));
        assertFalse(g.move(0, 3, 0, 4)); // black may not start
        assertTrue(g.move(0, 6, 0, 5));
        assertEquals(BLACK, g.turn());
        // Red may not move again while it is black's turn.
        assertFalse(g.move(0, 5, 0, 4));
        assertEquals(44, count(g));
    }

    @Test
    public void generalAndAdvisorStayInPalace() {
        // One orthogonal step, kept to the palace: columns 3 to 5, rows 7 to 9 for red.
        assertEquals("39 48 59", moves(at(RED, "K49", "k50", "P55"), 4, 9));
        // From the palace corner (3,7), the steps out to column 2 or row 6 are left out.
        assertEquals("38 47", moves(at(RED, "K37", "k50", "P55"), 3, 7));
        // From the palace centre the advisor reaches all four diagonal corners.
        assertEquals("37 39 57 59", moves(at(RED, "A48", "K49", "k30"), 4, 8));
        assertEquals("48", moves(at(RED, "A39", "K59", "k30"), 3, 9));
        assertEquals("41", moves(at(BLACK, "a30", "k50", "K39"), 3, 0));
    }

    @Test
    public void elephantEyeAndRiver() {
        assertEquals("07 47", moves(at(RED, "B29", "K49", "k30"), 2, 9));
        // The red soldier on (1,8) fills the elephant's eye toward (0,7), so only (4,7) is left.
        assertEquals("47", moves(at(RED, "B29", "P18", "K49", "k30"), 2, 9));
        assertEquals("07 47", moves(at(RED, "B25", "K49", "k30"), 2, 5)); // never across the river
        // Black's elephant at (2,4) has no targets on rows 5 and 6 across the river.
        assertEquals("02 42", moves(at(BLACK, "b24", "k30", "K59"), 2, 4));
    }

    @Test
    public void horseLegBlocks() {
        XiangqiRules g = at(RED, "N45", "K39", "k50");
        assertEquals("24 26 33 37 53 57 64 66", moves(g, 4, 5));
        // The red soldier at (4,4) blocks the upward leg, dropping 33 and 53; the black horse at
        // (5,5) blocks the rightward leg, dropping 64 and 66.
        g = at(RED, "N45", "P44", "n55", "K39", "k50");
        assertEquals("24 26 37 57", moves(g, 4, 5)); // legs up and right blocked
        assertEquals("34 36 43 47 63 67 74 76", moves(at(BLACK, "n55", "K39", "k50"), 5, 5));
    }

    @Test
    public void chariotSlidesAndCaptures() {
        XiangqiRules g = at(RED, "R05", "P03", "p25", "K49", "k30");
        // Upward the chariot stops before its own soldier at (0,3), downward it runs to the edge,
        // and rightward it stops on black's soldier at (2,5) as a capture.
        assertEquals("04 06 07 08 09 15 25", moves(g, 0, 5));
        assertTrue(g.move(0, 5, 2, 5));
        assertEquals('R', g.pieceAt(2, 5));
        // The emptied cell reads as char 0 here, while load() takes '.' for empty.
        assertEquals(0, g.pieceAt(0, 5));
    }

    @Test
    public void cannonCapturesOverExactlyOneScreen() {
        XiangqiRules g = at(RED, "C07", "P05", "p03", "p02", "p47", "K49", "k30");
        // up: takes the first piece behind the screen only; right: no screen, no capture
        assertEquals("03 06 08 09 17 27 37", moves(g, 0, 7));
        assertFalse(g.move(0, 7, 0, 2));
        assertFalse(g.move(0, 7, 4, 7));
        assertTrue(g.move(0, 7, 0, 3));
        assertEquals('C', g.pieceAt(0, 3));
    }

    @Test
    public void soldierSidewaysOnlyAcrossTheRiver() {
        assertEquals("45", moves(at(RED, "P46", "K39", "k50"), 4, 6));
        // Across the river the soldier gains the two sideways steps alongside the forward one.
        assertEquals("34 43 54", moves(at(RED, "P44", "K39", "k50"), 4, 4));
        // On black's back rank there is no forward step left, only the sideways ones.
        assertEquals("30 50", moves(at(RED, "P40", "K39", "k51"), 4, 0));
        assertEquals("44", moves(at(BLACK, "p43", "K39", "k50"), 4, 3));
        assertEquals("36 47 56", moves(at(BLACK, "p46", "K39", "k50"), 4, 6));
    }

    @Test
    public void generalsNeverFaceOnAnOpenFile() {
        assertEquals("38", moves(at(RED, "K39", "k40"), 3, 9)); // 49 would face the black general
        XiangqiRules g = at(RED, "K49", "C45", "k40");
        assertEquals("41 42 43 44 46 47 48", moves(g, 4, 5)); // the cannon may not leave the file
        assertFalse(g.move(4, 5, 0, 5));
    }

    @Test
    public void noMoveMayLeaveOwnGeneralInCheck() {
        XiangqiRules g = at(RED, "K49", "N47", "r40", "k30");
        assertFalse(g.inCheck(RED));
        assertEquals("", moves(g, 4, 7)); // pinned horse
        g = at(RED, "K49", "R07", "N18", "r42", "k30");
        assertTrue(g.inCheck(RED));
        // only answers to the check: block on the file, or step the general aside
        assertEquals("47", moves(g, 0, 7));
        assertEquals("", moves(g, 1, 8));
        assertEquals("59", moves(g, 4, 9)); // 48 stays in check, 39 faces the black general
        // (2,6) is an ordinary horse target that neither blocks nor escapes the check, so it is
        // refused.
        assertFalse(g.move(1, 8, 2, 6));
    }

    @Test
    public void mateAndNoLegalMoveLose() {
        // The chariot on row 1 covers black's only forward steps. Moving the other chariot to
        // (8,0) checks along row 0, and stepping to (3,0) would face the red general on file 3.
        XiangqiRules g = at(RED, "K39", "R01", "R82", "k40");
        assertFalse(g.inCheck(BLACK));
        assertTrue(g.move(8, 2, 8, 0));
        assertTrue(g.inCheck(BLACK));
        assertEquals(RED, g.winner());
        assertEquals(0, count(g));
        assertFalse(g.move(4, 0, 4, 1));
        // stalemate: black to move, not in check, no legal move: black loses
        g = at(BLACK, "k30", "R81", "K49");
        assertFalse(g.inCheck(BLACK));
        assertEquals(RED, g.winner());
        // reset() brings back the start position with red to move and clears the winner.
        g.reset();
        assertEquals(NONE, g.winner());
        assertEquals(44, count(g));
    }
}
