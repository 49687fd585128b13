/*
 * Draws the level select screen as pages of twelve numbered buttons and turns taps into level
 * starts or page changes. ontouch records the down point and marks an arrow as pressed. Each draw
 * numbers the buttons from the static count and tests the stored point against the buttons and
 * arrows. It then sets count to choose the page shown on the next frame; levels above level_no get
 * a lock icon and cannot be opened.
 */
package ci.freezetheblock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Level_page
{
	float x,y;
	float x1,y1;
	float prev_button_x, prev_button_y, next_button_x, next_button_y;
	boolean prev_clicked, next_clicked;
	boolean select_level=true,locked_level;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	float sw,sh;
	
	/**
	 * Between frames, count holds the number just before the first button of the current page,
	 * which is 0 for the first page.
	 */
	static public int count=0,res=1, next, prev;
	static public int sum=0, level_no=1;
	
	
	public Level_page(float w, float h)
	{
		sw=w;sh=h;
		x=0.06f*sw;
		y=0.22f*sh;
		
		prev_button_x = 0.25f*sw;
		prev_button_y = 0.1f*sh;
		
		next_button_x = 0.65f*sw;
		next_button_y = 0.1f*sh;
		
		level_no=MainActivity.currentLevel;
	}
	
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(GameCanvas.level_page, 0, 0, paint);
		canvas.drawBitmap(GameCanvas.prev_button, prev_button_x, prev_button_y, paint);
		if(next_clicked)
			canvas.drawBitmap(GameCanvas.next_button_clicked, next_button_x, next_button_y, paint);
		else
			canvas.drawBitmap(GameCanvas.next_button, next_button_x, next_button_y, paint);
				
		if(prev_clicked)
			canvas.drawBitmap(GameCanvas.prev_button_clicked, prev_button_x, prev_button_y, paint);
		else
			canvas.drawBitmap(GameCanvas.prev_button, prev_button_x, prev_button_y, paint);
		
		if(locked_level==true)
		{
			canvas.drawText("Locked", sw*0.45f, sh*0.085f, paint);
		}

    	// prev keeps the page start so count can be restored or stepped back after the loop
    	// advances it by twelve.
    	prev=count;
    	
    	// one page shows a 4 x 3 grid of level buttons
		for(int i=1; i<5; i++)
		{	
			for(int j=1; j<4; j++)
			{
				canvas.drawBitmap(GameCanvas.level_unlocked_button, x, y, paint);
				paint.setTextSize(sw*0.05f);
				paint.setColor(Color.DKGRAY);
				count++;
				
				
				if(count<=9)
					canvas.drawText(String.valueOf(count), x+(int)(sw*0.09), y+(int)(sh*0.06), paint);
				else
					canvas.drawText(String.valueOf(count), x+(int)(sw*0.08), y+(int)(sh*0.06), paint);
				
				// level_no is the highest unlocked level, taken from MainActivity.currentLevel in
				// the constructor.
				if(level_no<count)
					canvas.drawBitmap(GameCanvas.lock, x+(int)(sw*0.08),y+(int)(sh*0.06), paint);
				
				// A hit stores this button's number in res and tries to open that level. The point
				// is then zeroed, so later buttons and the arrows ignore the same tap.
				if(x1>=x && x1<= x+GameCanvas.level_locked_button.getWidth() &&  y1>= y && y1<=y+GameCanvas.level_unlocked_button.getHeight())
				{
					res=count;
					locked_level=false;
					select_level(res);
					y1=0;x1=0;
				}
				x = (float) (x+sw*0.35);
			}
		x=0.06f*sw;
		y=(float) (y+sh*0.18);
		}
		
		next=count;
		x=0.06f*sw;
		y=0.22f*sh;
		// From the first page, prev is 0 and count ends at 12. Tapping next keeps count at 12, so
		// buttons 13 to 24 follow; tapping previous wraps count to 72, showing 73 to 84. From prev
		// 72, next wraps count from 84 back to 0. With no arrow tap, count returns to prev and the
		// same page is redrawn.
		if(x1>=sw*0.65f && x1<=sw*0.65f+GameCanvas.next_button.getWidth() && y1>=sh*0.1f && y1<=sh*0.1f+GameCanvas.next_button.getHeight())
		{
			locked_level = false;
			if(count<84)
			{
			count = next;
			}
			else
				{
					count = 0;
				}
			x1=0;
			y1=0;
		}
		else if(x1>=sw*0.25f && x1<=sw*0.25f+GameCanvas.prev_button.getWidth() && y1>=sh*0.1f && y1<=sh*0.1f+GameCanvas.prev_button.getHeight())
		{
			locked_level = false;
			if(count>12)
			{
				count = prev-12;
			}
			else
				{
					count = 72;
				}			
			x1=0;
			y1=0;
		}
		else
			count = prev;
		
	}
		
	/**
	 * Opens the level through Level_Matrix.Level and switches to the game screen only when the
	 * level is at most level_no. Otherwise it sets the flag that draws Locked.
	 */
	public void select_level(int level) 
	{
		if(level<=level_no)
		{
			Level_Matrix.Level(level);
			GameCanvas.menupage=false;
			GameCanvas.levelpage=false;
			GameCanvas.gamescreen2=true;
		}
		else
		{
			locked_level = true;
		}
	}

	public void ontouch(MotionEvent event) 
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:x1= event.getX();y1 = event.getY();
		if(x1>=sw*0.65f && x1<=sw*0.65f+GameCanvas.next_button.getWidth() && y1>=sh*0.1f && y1<=sh*0.1f+GameCanvas.next_button.getHeight())
		{
			next_clicked=true;
		}
		
		if(x1>=sw*0.25f && x1<=sw*0.25f+GameCanvas.prev_button.getWidth() && y1>=sh*0.1f && y1<=sh*0.1f+GameCanvas.prev_button.getHeight())
		{
			prev_clicked=true;
		}
		
		break;
		
		case MotionEvent.ACTION_UP:
			next_clicked = false;
			prev_clicked = false;
			break;
		}
	}
}
