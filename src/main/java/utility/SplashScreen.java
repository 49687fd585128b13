/*
 * Draws the loading screen one frame at a time. The constructor loads and scales the logo and sets
 * the text paint. Each SplashCanvas call paints the logo and a growing "Loading" label, which
 * gains a letter every seven calls and shows in full from call 43. On call 50 it switches the
 * GameCanvas flags to the menu, so the splash lasts 50 frames of the caller's loop.
 */
package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import ci.freezetheblock.GameCanvas;
import ci.freezetheblock.R;

import java.util.ArrayList;

public class SplashScreen {
	private Context ctx;
	private Bitmap comp_logo;
	private Paint paint = new Paint();
	float textOffset;
	float factor;
	private int count = 0;
	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();

	public SplashScreen(Context context, float W, float H) {
		this.ctx = context;
		comp_logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ci);
		// Scales the logo to a square half the screen width, so a 720-wide screen gives 360 by
		// 360.
		comp_logo = Bitmap.createScaledBitmap(comp_logo, (int) (W * 0.5), (int) (W * 0.5), true);
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		// Text size is 7 percent of the width, so the label scales with the screen.
		paint.setTextSize((float) (W * 0.07));
		paint.setColor(Color.WHITE);
		textOffset = 0;
		// With textOffset at 0, factor is 0 too. The subtractions below therefore leave textOffset
		// at 0, and the label stays in place.
		factor = textOffset / 50;

		text.add(0, "L");
		text.add(1, "o");
		text.add(2, "a");
		text.add(3, "d");
		text.add(4, "i");
		text.add(5, "n");
		text.add(6, "g");

		float tempx = ((W / 2) + textOffset - paint.measureText("LOADING") / 2);

		// add(0, ...) inserts at the head, so the last value added ends up first in the list.
		x.add(0, (tempx));
		x.add(0, (tempx + (W * 0.01f)));
		x.add(0, (tempx + (W * 0.02f)));
		x.add(0, (tempx + (W * 0.030f)));
		x.add(0, (tempx + (W * 0.040f)));
		x.add(0, (tempx + (W * 0.050f)));
		x.add(0, (tempx + (W * 0.01f)));
	}

	public void SplashCanvas(Canvas canvas, float W, float H) {
		canvas.drawColor(Color.BLACK);

		// Centred horizontally and placed at 20 percent of the height. For example, a 360-wide
		// logo on a 720 screen sits at x = 180.
		canvas.drawBitmap(comp_logo, (((W / 2) - (comp_logo.getWidth() / 2))), H * 0.20f, null);

		count++;

		if (count <= 7) {

			// Every partial word starts where the full uppercase word would start when centred.
			// The letters therefore appear left to right without the label shifting.
			canvas.drawText("L", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f, paint);

			textOffset = (int) (textOffset - factor);
		} else if (count <= 14) {

			canvas.drawText("Lo", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f, paint);

			textOffset = (int) (textOffset - factor);
		} else if (count <= 21) {

			canvas.drawText("Loa", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f, paint);

			textOffset = (int) (textOffset - factor);
		} else if (count <= 28) {

			canvas.drawText("Load", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f,
					paint);

			textOffset = (int) (textOffset - factor);
		} else if (count <= 35) {

			canvas.drawText("Loadi", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f,
					paint);

			textOffset = (int) (textOffset - factor);
		} else if (count <= 42) {

			canvas.drawText("Loadin", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f,
					paint);

			textOffset = (int) (textOffset - factor);
		} else if (count > 42 && count <= 50) {

			canvas.drawText("Loading", ((W / 2) + textOffset - paint.measureText("LOADING") / 2), H * 0.85f,
					paint);

			textOffset = (int) (textOffset - factor);
		} else {
			canvas.drawText("Loading", ((W / 2) - paint.measureText("LOADING") / 2), H * 0.85f, paint);
		}

		// Checked after drawing, so frame 50 still shows the full word before the menu takes over.
		if (count >= 50) {
			GameCanvas.Splash_Screen = false;
			GameCanvas.menupage = true;
		}
	}
}
