/*
 * Checks how Level_Matrix deals levels and that each dealt level can be played. pieces() groups
 * the board's nonzero cells by value, solve() backtracks to fit those pieces, unturned, into the
 * res_row x res_col rectangle, and hintRow and hintCol give the target area's top-left cell the
 * same way Level_Matrix.fits computes it. One test plays level 1 by touch from the level page and
 * checks the win and the step to level 2. The other deals all 84 levels and checks each is new,
 * grows no smaller, keeps its pieces whole, apart and outside the target, and is solved by reset
 * once arranged.
 */
package ci.freezetheblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import screen.Game_Screen2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelTest {

	/** The cells of each value on the board, in reading order. */
	static Map<Integer, List<int[]>> pieces() {
		// TreeMap keeps the values in ascending order, so pieces are tried and moved in the same
		// order on each run.
		Map<Integer, List<int[]>> pieces = new TreeMap<Integer, List<int[]>>();
		for (int i = 0; i < 24; i++)
			for (int j = 0; j < 15; j++)
				if (Level_Matrix.Level_Array[i][j] != 0)
					pieces.computeIfAbsent(Level_Matrix.Level_Array[i][j], v -> new ArrayList<int[]>()).add(new int[] { i, j });
		return pieces;
	}

	/**
	 * Where each piece goes, unturned, when the pieces fill the res_row x res_col rectangle: the
	 * rectangle cell of its first cell, per value; null when they don't fill it.
	 */
	static Map<Integer, int[]> solve(Map<Integer, List<int[]>> pieces) {
		Map<Integer, int[]> placed = new TreeMap<Integer, int[]>();
		return solve(pieces, new boolean[Level_Matrix.res_row][Level_Matrix.res_col], placed) ? placed : null;
	}

	static boolean solve(Map<Integer, List<int[]>> pieces, boolean[][] full, Map<Integer, int[]> placed) {
		// Finds the first empty rectangle cell in reading order. Every cell before it is full, so
		// whichever piece covers it must have its own first cell there; trying each unused piece
		// with its first cell at (r, c) covers every filling.
		int cell = 0;
		while (cell < Level_Matrix.res_row * Level_Matrix.res_col && full[cell / Level_Matrix.res_col][cell % Level_Matrix.res_col])
			cell++;
		// With no empty cell left, success still needs every piece used; a 2 x 3 rectangle filled
		// while a piece is left over gives false.
		if (cell == Level_Matrix.res_row * Level_Matrix.res_col)
			return placed.size() == pieces.size();
		int r = cell / Level_Matrix.res_col, c = cell % Level_Matrix.res_col;
		for (Map.Entry<Integer, List<int[]>> piece : pieces.entrySet()) {
			if (placed.containsKey(piece.getKey()) || !mark(piece.getValue(), full, r, c, true))
				continue;
			placed.put(piece.getKey(), new int[] { r, c });
			if (solve(pieces, full, placed))
				return true;
			// On failure the piece is taken back out of placed and full, so the next candidate
			// starts from the same state.
			placed.remove(piece.getKey());
			mark(piece.getValue(), full, r, c, false);
		}
		return false;
	}

	/** Fills (or empties) the piece's cells with its first cell at (r, c); false if it can't go. */
	static boolean mark(List<int[]> cells, boolean[][] full, int r, int c, boolean fill) {
		int[] first = cells.get(0);
		for (int[] cell : cells) {
			// Offsets are taken from the first cell: cells (5,4), (6,3), (6,4) placed at (0,1)
			// land on (0,1), (1,0), (1,1).
			int i = cell[0] - first[0] + r, j = cell[1] - first[1] + c;
			// The check runs only when filling, and it covers all cells before any is written, so
			// a refused fill leaves full unchanged; emptying undoes an earlier accepted fill and
			// needs no check.
			if (fill && (i < 0 || j < 0 || i >= Level_Matrix.res_row || j >= Level_Matrix.res_col || full[i][j]))
				return false;
		}
		for (int[] cell : cells)
			full[cell[0] - first[0] + r][cell[1] - first[1] + c] = fill;
		return true;
	}

	/** The top-left cell of the shadowed target area, where Game_Screen2 draws it. */
	static int hintRow() {
		// For a 2 x 3 rectangle this is 19 / 2 - 1 = 8, and hintCol is 7 - 1 = 6.
		return (24 - 5) / 2 - Level_Matrix.res_row / 2;
	}

	static int hintCol() {
		return 15 / 2 - Level_Matrix.res_col / 2;
	}

	static float centre(int cell) {
		// Board columns are sw / 15 wide and the same size is used for rows; cell 0's centre is
		// 0.5 * sw / 15.
		return (cell + 0.5f) * GameCanvas.sw / 15;
	}

	@Test
	public void levelOneIsPlayedFromTheLevelPageToTheNextLevel() {
		// From the menu, the centre tap opens the level page and level button 1 opens the game.
		App app = new App().menu().tap(0.5f, 0.5f).tapLevel(1);
		assertTrue(GameCanvas.gamescreen2);
		Map<Integer, List<int[]>> pieces = pieces();
		Map<Integer, int[]> solution = solve(pieces);
		assertNotNull(solution);
		boolean first = true;
		for (Map.Entry<Integer, List<int[]>> piece : pieces.entrySet()) {
			int[] from = piece.getValue().get(0), to = solution.get(piece.getKey());
			// The piece is picked up at its first cell and must end with that cell at the target
			// area's top-left plus its rectangle offset.
			int row = from[0], col = from[1], toRow = hintRow() + to[0], toCol = hintCol() + to[1];
			app.touch(MotionEvent.ACTION_DOWN, centre(col), centre(row));
			// The drag steps one cell per move event, along the columns first and then along the
			// rows.
			while (col != toCol)
				app.touch(MotionEvent.ACTION_MOVE, centre(col += Integer.signum(toCol - col)), centre(row));
			while (row != toRow)
				app.touch(MotionEvent.ACTION_MOVE, centre(col), centre(row += Integer.signum(toRow - row)));
			app.touch(MotionEvent.ACTION_UP, centre(col), centre(row));
			// Only after the first piece: each of its cells is at the target, the piece kept all
			// its cells, and no win shows while another piece is still out.
			if (first) {
				for (int[] cell : piece.getValue())
					assertEquals((int) piece.getKey(), Level_Matrix.Level_Array[cell[0] - from[0] + toRow][cell[1] - from[1] + toCol]);
				assertEquals(piece.getValue().size(), pieces().get(piece.getKey()).size());
				assertFalse(Game_Screen2.win);
				first = false;
			}
		}
		assertTrue(Game_Screen2.win);
		assertEquals(2, Level_page.level_no);
		assertEquals(2, MainActivity.currentLevel);

		// The tap lands on the NEXT button near the top right corner of the win banner.
		app.tap(1 / 1.2f + 0.075f, 0.07f);
		assertFalse(Game_Screen2.win);
		assertEquals(2, Level_page.res);
		int[][] board = Level_Matrix.Level_Array;
		// Level is seeded by the level number, so dealing level 2 again must rebuild the same
		// board.
		Level_Matrix.Level(2);
		assertArrayEquals(Level_Matrix.Level_Array, board);

		// With 84, the last level, NEXT leads back to the level page at its first page instead of
		// a level 85.
		Level_page.res = 84;
		Game_Screen2.win = true;
		app.tap(1 / 1.2f + 0.075f, 0.07f);
		assertTrue(GameCanvas.levelpage);
		assertFalse(GameCanvas.gamescreen2);
		assertEquals(0, Level_page.count);
	}

	@Test
	public void everyLevelIsApartUnsolvedAndFillsItsRectangle() {
		App app = new App();
		// With the splash off and gamescreen2 on, each frame draws the game screen.
		GameCanvas.Splash_Screen = false;
		GameCanvas.gamescreen2 = true;
		Level_page.level_no = 85;
		Set<String> boards = new HashSet<String>();
		int lastPieces = 2, lastArea = 0;
		for (int level = 1; level <= 84; level++) {
			Level_Matrix.Level(level);
			int[][] board = Level_Matrix.Level_Array;
			// deepToString turns the board into a key; add returns false if any earlier level
			// dealt the same board.
			assertTrue(boards.add(Arrays.deepToString(board)));
			Map<Integer, List<int[]>> pieces = pieces();
			// From one level to the next, neither the piece count nor the rectangle area may fall.
			assertTrue(pieces.size() >= lastPieces && Level_Matrix.res_row * Level_Matrix.res_col >= lastArea);
			lastPieces = pieces.size();
			lastArea = Level_Matrix.res_row * Level_Matrix.res_col;
			for (Map.Entry<Integer, List<int[]>> piece : pieces.entrySet()) {
				assertTrue(Set.of(1, 2, 3, 4, 5, 7).contains(piece.getKey()));
				// One edge-connected shape: a walk from its first cell reaches every cell.
				Set<Integer> reached = new HashSet<Integer>();
				// A breadth-first walk: remove(0) takes the oldest cell, and cells off the board,
				// of another value or already reached are skipped.
				List<int[]> walk = new ArrayList<int[]>(List.of(piece.getValue().get(0)));
				while (!walk.isEmpty()) {
					int[] cell = walk.remove(0);
					if (cell[0] < 0 || cell[1] < 0 || cell[0] >= 24 || cell[1] >= 15 || board[cell[0]][cell[1]] != piece.getKey()
							|| !reached.add(cell[0] * 15 + cell[1]))
						continue;
					walk.addAll(List.of(new int[] { cell[0] + 1, cell[1] }, new int[] { cell[0] - 1, cell[1] },
							new int[] { cell[0], cell[1] + 1 }, new int[] { cell[0], cell[1] - 1 }));
				}
				assertEquals(piece.getValue().size(), reached.size());
				for (int[] cell : piece.getValue()) {
					int i = cell[0], j = cell[1];
					assertTrue(i <= 19);
					assertFalse(i >= hintRow() && i < hintRow() + Level_Matrix.res_row && j >= hintCol() && j < hintCol() + Level_Matrix.res_col);
					// Checking only the cells below and to the right of every cell covers each
					// touching pair once; a different nonzero value there would mean two pieces
					// touch.
					for (int[] next : new int[][] { { i + 1, j }, { i, j + 1 } })
						assertTrue(next[0] > 23 || next[1] > 14 || board[next[0]][next[1]] == 0 || board[next[0]][next[1]] == piece.getKey());
				}
			}
			Map<Integer, int[]> solution = solve(pieces);
			assertNotNull("level " + level, solution);

			// One frame is drawn before reset; with the pieces scattered, reset must not report a
			// win.
			app.frames(1);
			GameCanvas.gamescreen2obj.reset();
			assertFalse(Game_Screen2.win);

			// Moved into the rectangle at the board's top-left corner, the pieces are solved and
			// frozen into the target area.
			Level_Matrix.Level_Array = new int[24][15];
			int[][] solved = new int[24][15];
			for (Map.Entry<Integer, List<int[]>> piece : pieces.entrySet())
				for (int[] cell : piece.getValue()) {
					int[] first = piece.getValue().get(0), to = solution.get(piece.getKey());
					Level_Matrix.Level_Array[cell[0] - first[0] + to[0]][cell[1] - first[1] + to[1]] = piece.getKey();
					solved[cell[0] - first[0] + to[0] + hintRow()][cell[1] - first[1] + to[1] + hintCol()] = piece.getKey();
				}
			// With the pieces filling the rectangle at rows 0 and columns 0 on, reset must report
			// a win and leave the same layout shifted by hintRow and hintCol.
			GameCanvas.gamescreen2obj.reset();
			assertTrue(Game_Screen2.win);
			assertArrayEquals(solved, Level_Matrix.Level_Array);
			// Clearing win makes the next level start unsolved.
			Game_Screen2.win = false;
		}
		// Level 84 has 2 + 83 / 12 * 2 / 3 = 2 + 6 * 2 / 3 = 6 pieces.
		assertEquals(6, lastPieces);
		// Dealing level 1 after level 84 gives 2 pieces again, since each deal depends only on its
		// level number.
		Level_Matrix.Level(1);
		assertEquals(2, pieces().size());
	}
}
