/*
 * Base for game screens. Subclasses supply draw and touch, and the constructor sets up shared
 * paints and a playfield sized from the display. GameCanvas.newcontext must be set before any
 * subclass is built, because the constructor reads the display metrics through it.
 */
package utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import ci.freezetheblock.GameCanvas;

public abstract class Screen_Manager {

	protected Paint paint = new Paint();

	protected float width, height, top_gap;
	protected float touchx;
	protected float touchy;
	protected Paint text_paint = new Paint();
	protected Paint text_stroke = new Paint();
	public static float objectWH;

	DisplayMetrics displayMetrics;
	protected int row = 24;
	protected int col = 15 ;

	public abstract void draw(Canvas canvas);

	public abstract void touch(MotionEvent motion);

	public Screen_Manager() {
		displayMetrics = GameCanvas.newcontext.getResources()
				.getDisplayMetrics();
		this.width = displayMetrics.widthPixels;
		this.height = displayMetrics.heightPixels;
		// Only 95 percent of the screen height is used for layout.
		height = height * 0.95f;
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);
		top_gap = height * 0.000f;
		// Static cell size shared by all screens, with the width split into col columns: 1080 / 15
		// gives 72 pixels.
		objectWH = (width / col);

	}

	public void Draw_Bitmap(float startX, float startY, float stopX,
			float stopY, Canvas canvas, Bitmap img, Paint p) {
		// Scales the whole bitmap into the given rectangle, whatever the bitmap's own size.
		Rect rect = new Rect(0, 0, img.getWidth(), img.getHeight());
		RectF rectF = new RectF(startX, startY, stopX, stopY);
		canvas.drawBitmap(img, rect, rectF, p);

	}

}
