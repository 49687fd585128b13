package ci.freezetheblock;

import java.util.ArrayList;
import java.util.Random;

/**
 * The board of the level being played, 24 rows by 15 columns (Screen_Manager's row and col), 0 for
 * an empty cell, and the size of the level's solution rectangle. Level(n) deals level n by a rule:
 * the rectangle is cut into pieces grown from random seeds, and each piece is laid on the board
 * apart from the others and clear of the shadowed target area. The random numbers are seeded with
 * the level number, so a level always gives the same layout.
 */
public class Level_Matrix {

	public static int[][] Level_Array = new int[24][15];
	public static int res_row, res_col;

	/** The values Game_Screen2 draws as blocks, one per piece (6 is its completion text). */
	static final int[] COLOURS = { 1, 2, 3, 4, 5, 7 };
	/** Pieces start below the "Level N" text and the win banner's NEXT button. */
	static final int FIRST_ROW = 4;
	/** increase_Y stops a piece at row row-5. */
	static final int LAST_ROW = 19;

	public static void Level(int level) {
		Random random = new Random(level);
		// 7 pages of 12: 2 pieces on the first page up to 6 on the last. The rectangle grows
		// every 6 levels or stays, from 2 x 3 to 6 x 6.
		int pieces = 2 + (level - 1) / 12 * 2 / 3;
		int step = (level - 1) / 6;
		res_row = 2 + step / 3;
		res_col = 3 + (step + 1) / 4;

		// shape[r][c] is the piece (1 to pieces) that holds that cell of the rectangle.
		int[][] shape = new int[res_row][res_col];
		for (int p = 1; p <= pieces; p++) {
			int cell;
			do {
				cell = random.nextInt(res_row * res_col);
			} while (shape[cell / res_col][cell % res_col] != 0);
			shape[cell / res_col][cell % res_col] = p;
		}
		// In turn, each piece takes one free cell beside it, so each piece stays one edge-connected shape.
		for (int left = res_row * res_col - pieces; left > 0;) {
			for (int p = 1; p <= pieces && left > 0; p++) {
				ArrayList<Integer> free = new ArrayList<Integer>();
				for (int r = 0; r < res_row; r++)
					for (int c = 0; c < res_col; c++)
						if (shape[r][c] == 0 && (at(shape, r - 1, c) == p || at(shape, r + 1, c) == p
								|| at(shape, r, c - 1) == p || at(shape, r, c + 1) == p))
							free.add(r * res_col + c);
				if (!free.isEmpty()) {
					int cell = free.get(random.nextInt(free.size()));
					shape[cell / res_col][cell % res_col] = p;
					left--;
				}
			}
		}

		Level_Array = new int[24][15];
		for (int p = 1; p <= pieces; p++) {
			ArrayList<int[]> spots = new ArrayList<int[]>();
			for (int r = -res_row; r <= LAST_ROW; r++)
				for (int c = -res_col; c < 15; c++)
					if (fits(shape, p, r, c))
						spots.add(new int[] { r, c });
			int[] spot = spots.get(random.nextInt(spots.size()));
			for (int r = 0; r < res_row; r++)
				for (int c = 0; c < res_col; c++)
					if (shape[r][c] == p)
						Level_Array[spot[0] + r][spot[1] + c] = COLOURS[p - 1];
		}
	}

	private static int at(int[][] grid, int r, int c) {
		return r < 0 || c < 0 || r >= grid.length || c >= grid[0].length ? 0 : grid[r][c];
	}

	/**
	 * Whether piece p, moved by (top, left), lies in rows FIRST_ROW to LAST_ROW, outside the target
	 * area where Game_Screen2.help puts the shadow, and beside no piece already laid.
	 */
	private static boolean fits(int[][] shape, int p, int top, int left) {
		int hint_row = (24 - 5) / 2 - res_row / 2, hint_col = 15 / 2 - res_col / 2;
		for (int r = 0; r < res_row; r++)
			for (int c = 0; c < res_col; c++) {
				if (shape[r][c] != p)
					continue;
				int i = top + r, j = left + c;
				if (i < FIRST_ROW || i > LAST_ROW || j < 0 || j >= 15)
					return false;
				if (i >= hint_row && i < hint_row + res_row && j >= hint_col && j < hint_col + res_col)
					return false;
				if (at(Level_Array, i, j) != 0 || at(Level_Array, i - 1, j) != 0 || at(Level_Array, i + 1, j) != 0
						|| at(Level_Array, i, j - 1) != 0 || at(Level_Array, i, j + 1) != 0)
					return false;
			}
		return true;
	}
}
