/*
 * Draws the main menu and turns the last touch into a page change. ontouch only records where the
 * finger went down. draw paints the background and three buttons, then hit-tests that point. A hit
 * switches the GameCanvas flags to level select or help, or opens defaultUrl for the third button.
 * Resetting the point to 0,0 after a hit makes each press act only once.
 */
package ci.freezetheblock;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import utility.Defaultdata;

public class Menu_page {
	float sw, sh;
	int rect1_x2, rect2_x1;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	float x1, y1;

	public Menu_page(float sw, float sh) {
		this.sw = sw;
		this.sh = sh;
		rect1_x2 = (int) (sw * 0.01);
		rect2_x1 = (int) (sw * 0.99);

	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(GameCanvas.menu_page, 0, 0, paint);
		paint.setTextSize(40);

		canvas.drawBitmap(GameCanvas.play_button, (int) ((sw * 0.38)),
				(int) (sh * 0.43), paint);
		canvas.drawBitmap(GameCanvas.info_button, (int) ((sw * 0.195)),
				(int) (sh * 0.595), paint);

		canvas.drawBitmap(GameCanvas.more_games, (int) ((sw * 0.549)),
				(int) (sh * 0.595), paint);

		// Each button's bounds are its draw position plus its bitmap size. With sw 1080 and a
		// 200-pixel-wide play button, x runs from 410 to 610.
		if ((x1 >= (int) (sw * 0.38))
				&& (x1 <= (int) ((sw * 0.38) + GameCanvas.play_button
						.getWidth()))
				&& (y1 >= (int) (sh * 0.43))
				&& (y1 <= (int) ((sh * 0.43) + GameCanvas.play_button
						.getHeight()))) {
			GameCanvas.menupage = false;
			GameCanvas.gamescreen2 = false;
			GameCanvas.helppage = false;
			GameCanvas.aboutuspage = false;
			GameCanvas.levelpage = true;
			y1 = x1 = 0;

		} else if ((x1 >= (sw * 0.195))
				&& (x1 <= ((sw * 0.195) + GameCanvas.info_button.getWidth()))
				&& (y1 >= (sh * 0.595))
				&& (y1 <= ((sh * 0.595) + GameCanvas.info_button.getHeight()))) {
			GameCanvas.menupage = false;
			GameCanvas.gamescreen2 = false;
			GameCanvas.levelpage = false;
			GameCanvas.aboutuspage = false;
			GameCanvas.helppage = true;
			y1 = x1 = 0;

		} else if ((x1 >= (sw * 0.549))
				&& (x1 <= ((sw * 0.549) + GameCanvas.more_games.getWidth()))
				&& (y1 >= (sh * 0.595))
				&& (y1 <= ((sh * 0.595) + GameCanvas.more_games.getHeight()))) {

			Intent l = new Intent(Intent.ACTION_VIEW,
					Uri.parse(Defaultdata.defaultUrl));
			// Uses the context held statically in GameCanvas, since this class keeps none of its
			// own.
			GameCanvas.newcontext.startActivity(l);
			y1 = x1 = 0;

		}

	}

	public void ontouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only the press position is kept; draw acts on it during the next frame.
			x1 = event.getX();
			y1 = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			break;


		}

	}
}
