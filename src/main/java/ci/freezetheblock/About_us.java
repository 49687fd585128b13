/*
 * Renders the about screen each frame: a cyan fill covered by the level-page background, the about
 * and help tab bitmaps, a bold title and the credit text centred line by line. ontouch only
 * records the ACTION_DOWN point. On a later frame, draw tests that point against the two tabs and
 * rewrites the page flags in GameCanvas, so taps take effect only while draw keeps being called.
 */
package ci.freezetheblock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class About_us 
{
	float x1, y1;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	String infotext;
	float sw,sh;
	
	public About_us(float w, float h)
	{
		sw=w;sh=h;
		infotext="FREEZE THE BLOCKS\n POWERED BY\n EXAMPLE GAMES\n Copyright©2014-2015";
	}
	
	public void draw(Canvas canvas)
	{
		canvas.drawColor(Color.CYAN);
		canvas.drawBitmap(GameCanvas.level_page, 0, 0, paint);
		canvas.drawBitmap(GameCanvas.aboutus_button, (int)(sw*0.05), (int)(sh*0.14), paint);
		canvas.drawBitmap(GameCanvas.help_button, (int)(sw*0.55), (int)(sh*0.14), paint);
		
        paint.setUnderlineText(false);
        paint.setTextSize(sw*0.06f);
    	paint.setColor(Color.BLACK);
    	paint.setStrokeWidth(2);
		
		paint.setTextSize(sw*0.08f);
    	paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText("ABOUT", sw*0.45f - paint.measureText("Help")/2, sh*0.38f, paint);
		paint.setTypeface(Typeface.DEFAULT);
		
		paint.setTextSize(sw*0.06f);
		// Each credit line is centred on sw/2 by its measured width, and rows step down by sw*0.08
		// from sh*0.45; on a 1080-pixel-wide screen that puts them 86.4 px apart.
		String[]  s=infotext.split("\n");
    	for(int i=0;i<s.length;i++)
        	canvas.drawText(s[i], sw/2 - paint.measureText(s[i])/2, sh*0.45f+sw*0.08f*i, paint);
		
		
		if(x1>=sw*0.05 && x1<=(sw*0.05+GameCanvas.aboutus_button.getWidth()) && y1>=sh*0.14 && y1<=(int)(sh*0.14+GameCanvas.aboutus_button.getHeight()))
		{
			GameCanvas.menupage=false;
	    	GameCanvas.gamescreen2=false;
	    	GameCanvas.levelpage=false;
	    	GameCanvas.helppage=false;
	    	GameCanvas.aboutuspage=true;
	    	// Zeroing the stored point consumes the tap so it acts only once; the help tab check
	    	// below does the same.
	    	y1=0;x1=0;
		}
		if(x1>=sw*0.55 && x1<=(sw*0.55+GameCanvas.help_button.getWidth()) && y1>=sh*0.14 && y1<=(int)(sh*0.14+GameCanvas.help_button.getHeight()))
		{
			GameCanvas.menupage=false;
	    	GameCanvas.gamescreen2=false;
	    	GameCanvas.levelpage=false;
	    	GameCanvas.aboutuspage=false;
	    	GameCanvas.helppage=true;
	    	y1=0;x1=0;
		}
	}

	public void ontouch(MotionEvent event) 
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:x1= event.getX();y1 = event.getY();break;
		}
	}
}
