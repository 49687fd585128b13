package ci.freezetheblock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import screen.Game_Screen2;

/**
 * The host's part for the tests and the start example: launches MainActivity under Robolectric,
 * draws frames with GameCanvas.onDraw and taps with touch events on GameCanvas.
 */
class App {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas canvas;
	Bitmap frame;

	/** A new process starts with these; the tests share one, so they are set back first. */
	App() {
		GameCanvas.Splash_Screen = true;
		GameCanvas.menupage = GameCanvas.levelpage = GameCanvas.gamescreen2 = false;
		GameCanvas.aboutuspage = GameCanvas.helppage = false;
		Game_Screen2.win = false;
		Level_page.count = 0;
		Level_page.res = 1;
		MainActivity.currentLevel = 1;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		canvas = (GameCanvas) ((RelativeLayout) activity.findViewById(R.id.rl)).getChildAt(0);
		frame = Bitmap.createBitmap((int) GameCanvas.sw, (int) GameCanvas.sh, Bitmap.Config.ARGB_8888);
	}

	App frames(int n) {
		for (int i = 0; i < n; i++)
			canvas.onDraw(new Canvas(frame));
		return this;
	}

	/** Through the splash's 50 frames to the menu. */
	App menu() {
		return frames(50);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		canvas.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A press and release at a fraction of the screen, then the frame that acts on it. */
	App tap(float fx, float fy) {
		touch(MotionEvent.ACTION_DOWN, fx * GameCanvas.sw, fy * GameCanvas.sh);
		touch(MotionEvent.ACTION_UP, fx * GameCanvas.sw, fy * GameCanvas.sh);
		return frames(1);
	}

	/** Level button k (1 to 12) of the page showing. */
	App tapLevel(int k) {
		return tap(0.16f + (k - 1) % 3 * 0.35f, 0.22f + (k - 1) / 3 * 0.18f + 0.1f * GameCanvas.sw / GameCanvas.sh);
	}

	int pixel(float fx, float fy) {
		return frame.getPixel((int) (fx * GameCanvas.sw), (int) (fy * GameCanvas.sh));
	}
}
