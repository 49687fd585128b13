/*
 * Tests Game_Screen's touch handling and result check directly, without drawing through
 * GameCanvas. Each test starts from a fresh App, a new Game_Screen and an empty 24 x 15 board with
 * a 2 x 3 target rectangle, then writes block values straight into Level_Matrix.Level_Array. One
 * test checks that presses on the right column of a shape leave the board as it was. The other
 * checks that check_result marks a solved rectangle and that a later move clears only that mark.
 */
package ci.freezetheblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import screen.Game_Screen;
import utility.Screen_Manager;

/** The four-shape screen, on a board of 24 rows by 15 columns with the cell side objectWH. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {
	App app;
	Game_Screen screen;

	@Before
	public void emptyBoard() {
		// App comes first: it resets the shared static page flags, launches MainActivity and makes
		// the frame bitmap that draw paints on.
		app = new App();
		screen = new Game_Screen();
		// Drops the board the launch dealt, so only the cells a test sets are on it; 2 x 3 is
		// level 1's rectangle size.
		Level_Matrix.Level_Array = new int[24][15];
		Level_Matrix.res_row = 2;
		Level_Matrix.res_col = 3;
	}

	/**
	 * x is col * objectWH and y is row * objectWH, so 6.5 presses the middle of column 6.
	 */
	void touch(int action, float col, float row) {
		long now = SystemClock.uptimeMillis();
		screen.touch(MotionEvent.obtain(now, now, action, col * Screen_Manager.objectWH, row * Screen_Manager.objectWH, 0));
	}

	/**
	 * Each cell is given as { row, column }.
	 */
	static void set(int value, int[]... cells) {
		for (int[] cell : cells)
			Level_Matrix.Level_Array[cell[0]][cell[1]] = value;
	}

	@Test
	public void aPressOnTheRightColumnOfAShapeMovesNothing() {
		set(2, new int[] { 12, 5 }, new int[] { 12, 6 }, new int[] { 13, 5 }, new int[] { 14, 5 }, new int[] { 15, 5 }, new int[] { 16, 5 },
				new int[] { 17, 5 });
		set(3, new int[] { 5, 5 }, new int[] { 6, 5 }, new int[] { 6, 4 }, new int[] { 7, 4 }, new int[] { 8, 4 }, new int[] { 9, 4 });
		set(4, new int[] { 5, 10 }, new int[] { 6, 9 }, new int[] { 6, 10 }, new int[] { 7, 9 }, new int[] { 7, 10 }, new int[] { 8, 9 },
				new int[] { 8, 10 });
		// Each row is cloned, so later writes to Level_Array can't change the snapshot the
		// assertions compare against.
		int[][] board = Arrays.stream(Level_Matrix.Level_Array).map(int[]::clone).toArray(int[][]::new);
		// Each press falls in the rightmost column of one shape: column 6 of value 2, column 5 of
		// value 3 and column 10 of value 4.
		for (float[] press : new float[][] { { 6.5f, 12.5f }, { 5.5f, 5.5f }, { 10.5f, 7.5f } }) {
			touch(MotionEvent.ACTION_DOWN, press[0], press[1]);
			// The frame is drawn while the press is held, so any change to the board during that
			// frame fails the next line.
			screen.draw(new Canvas(app.frame));
			assertArrayEquals(board, Level_Matrix.Level_Array);
			// Releasing before the next press makes each press start on its own.
			touch(MotionEvent.ACTION_UP, press[0], press[1]);
		}
	}

	@Test
	public void aRectangleInTheLastRowsAndColumnsIsSolvedAndADragClearsOnlyTheMark() {
		set(1, new int[] { 22, 12 }, new int[] { 22, 13 }, new int[] { 22, 14 }, new int[] { 23, 12 }, new int[] { 23, 13 },
				new int[] { 23, 14 });
		// The value-1 cells fill a 2 x 3 rectangle in rows 22 to 23 and columns 12 to 14, the
		// board's last rows and columns.
		screen.check_result();
		assertEquals(5, Level_Matrix.Level_Array[0][3]);
		touch(MotionEvent.ACTION_MOVE, 1, 1);
		assertEquals(0, Level_Matrix.Level_Array[0][3]);

		set(2, new int[] { 0, 3 });
		// A real block value at the marked cell survives the same move, so the move clears only
		// the mark value 5.
		touch(MotionEvent.ACTION_MOVE, 1, 1);
		assertEquals(2, Level_Matrix.Level_Array[0][3]);
	}
}
