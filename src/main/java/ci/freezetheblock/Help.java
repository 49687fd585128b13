/*
 * Renders the help screen with the same layout as the about page: a magenta fill, the level-page
 * background, both tab bitmaps, a title and instruction text. A tap stored by ontouch on
 * ACTION_DOWN is checked in the next draw call. Hitting a tab rewrites the GameCanvas page flags,
 * so either help stays selected or about takes over.
 */
package ci.freezetheblock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Help 
{
	float x1, y1;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	String infotext;
	float sw,sh;
	
	public Help(float w, float h)
	{
		sw=w;sh=h;
		infotext="Drag all the \n blocks around  the screen.\n so as to  fit anywhere in the\n screen and they will freeze\n automatically into the shadowed\n region into the middle of the screen.";
	}
	
	public void draw(Canvas canvas)
	{
		canvas.drawColor(Color.MAGENTA);
		canvas.drawBitmap(GameCanvas.level_page, 0, 0, paint);
		canvas.drawBitmap(GameCanvas.aboutus_button, (int)(sw*0.05), (int)(sh*0.14), paint);
		canvas.drawBitmap(GameCanvas.help_button, (int)(sw*0.55), (int)(sh*0.14), paint);
    	
        paint.setUnderlineText(false);
        paint.setTextSize(sw*0.06f);
    	paint.setColor(Color.BLACK);
    	paint.setStrokeWidth(2);
		
		paint.setTextSize(sw*0.08f);
        canvas.drawText("Help", sw*0.5f - paint.measureText("Help")/2, sh*0.38f, paint);
		
		paint.setTextSize(sw*0.06f);
		// The instructions split at each newline into six rows, each centred by its measured width
		// and spaced sw*0.08 apart below sh*0.45.
		String[]  s=infotext.split("\n");
    	for(int i=0;i<s.length;i++)
        	canvas.drawText(s[i], sw/2 - paint.measureText(s[i])/2, sh*0.45f+sw*0.08f*i, paint);

		// Tab bounds come from the bitmap sizes scaled in GameCanvas, starting at 0.55*sw and
		// 0.14*sh. Clearing x1 and y1 afterwards lets a tap act only once.
		if(x1>=sw*0.55 && x1<=(sw*0.55+GameCanvas.help_button.getWidth()) && y1>=sh*0.14 && y1<=(int)(sh*0.14+GameCanvas.help_button.getHeight()))
		{
			GameCanvas.menupage=false;
	    	GameCanvas.gamescreen2=false;
	    	GameCanvas.levelpage=false;
	    	GameCanvas.aboutuspage=false;
	    	GameCanvas.helppage=true;
	    	y1=0;x1=0;
		}
		if(x1>=sw*0.05 && x1<=(sw*0.05+GameCanvas.aboutus_button.getWidth()) && y1>=sh*0.14 && y1<=(int)(sh*0.14+GameCanvas.aboutus_button.getHeight()))
		{
			GameCanvas.menupage=false;
	    	GameCanvas.gamescreen2=false;
	    	GameCanvas.levelpage=false;
	    	GameCanvas.helppage=false;
	    	GameCanvas.aboutuspage=true;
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
