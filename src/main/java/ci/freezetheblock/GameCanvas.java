/*
 * Hosts the game on a SurfaceView. The constructor reads the display size, decodes and scales the
 * shared bitmaps into static fields, then builds one object per screen. The screen that is shown
 * is held in static boolean flags, which the page objects rewrite when a button is tapped. onDraw
 * checks each flag in turn, sets ad visibility through MainActivity.adService and calls that
 * page's draw, while onTouchEvent forwards events to the same pages. A loop thread is created
 * whenever the surface appears and is joined when the surface is destroyed.
 */
package ci.freezetheblock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import screen.Game_Screen;
import screen.Game_Screen2;

import utility.SplashScreen;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback 
{
	SplashScreen splashobj;
	/**
	 * These are page selection flags. onDraw and onTouchEvent test each one separately, so if more
	 * than one is true, every matching page is drawn, with later ones on top.
	 */
	public static boolean Splash_Screen=true;
	public static boolean menupage=false, levelpage=false, gamescreen2=false;
	/**
	 * These two flags are package-private; About_us and Help, which are in this package, write
	 * them directly.
	 */
	static boolean aboutuspage=false, helppage=false;

	public static Bitmap topadd;
	public static Bitmap main_bg,game_background ;
	public static Context newcontext ;
	public static Bitmap object_image, object_image_G, object_image_Y, object_image_Br, object_image_o, object_image_n;
	public static Bitmap bg0,bg1,bg2,bg3;
	
	public static Bitmap menu_page,level_page;
	public static Bitmap more_games, play_button, info_button, aboutus_button, help_button;
	public static Bitmap level_locked_button, level_complete,level_unlocked_button, next_button, prev_button;
	public static Bitmap next_button_clicked, prev_button_clicked, lock; 
	public static Bitmap hint_pattern;
	
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Menu_page menuobj;
	Level_page levelobj;
	About_us aboutusobj;
	Help helpobj;
	public static Game_Screen2 gamescreen2obj;

	/**
	 * Display size in pixels, read from DisplayMetrics in the constructor and used as the unit for
	 * all bitmap scaling and page layout.
	 */
	static public float sw,sh;
	GameLoopThread thread;
	float x,y;
	public static float pic_height;
	float calc_screen_height;
	float screen_height;
	Game_Screen game_screen;
	
    public GameCanvas(Context context, AttributeSet attrs) 
    {
    	super(context, attrs);
        getHolder().addCallback(this);
        setFocusable(true);
        newcontext = context ;
		
        /*Block Bitmaps*/object_image = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
		object_image_G = BitmapFactory.decodeResource(getResources(), R.drawable.green);
		object_image_Y = BitmapFactory.decodeResource(getResources(), R.drawable.red);
		object_image_Br = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        object_image_o = BitmapFactory.decodeResource(getResources(), R.drawable.lime_green);
        object_image_n= BitmapFactory.decodeResource(getResources(), R.drawable.golden);
    	
		topadd= BitmapFactory.decodeResource(getResources(), R.drawable.topadd);
		  
        // sw and sh must be set before any createScaledBitmap call and before the page objects are
        // created, because both use them.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
		sw = dm.widthPixels;
		sh = dm.heightPixels;
		
		play_button = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		play_button=Bitmap.createScaledBitmap(play_button, (int)(sw*0.24f), (int)(sh*0.14f), false);
		
		info_button = BitmapFactory.decodeResource(getResources(), R.drawable.info);
		info_button= Bitmap.createScaledBitmap(info_button, (int)(sw*0.26f), (int)(sh*0.16f), false);
		
		more_games = BitmapFactory.decodeResource(getResources(), R.drawable.more_games);
		more_games= Bitmap.createScaledBitmap(more_games, (int)(sw*0.26f), (int)(sh*0.16f), false);
		
		aboutus_button = BitmapFactory.decodeResource(getResources(), R.drawable.about_us_button);
		aboutus_button= Bitmap.createScaledBitmap( aboutus_button, (int)(sw*0.4f), (int)(sh*0.2f), false);
		
		help_button = BitmapFactory.decodeResource(getResources(), R.drawable.help);
		help_button= Bitmap.createScaledBitmap( help_button, (int)(sw*0.4f), (int)(sh*0.2f), false);
		
		level_locked_button = BitmapFactory.decodeResource(getResources(), R.drawable.level_lock_button);
		// Level buttons are scaled by sw in both dimensions so they stay square; at sw=1080 each
		// one is 216 by 216 px.
		level_locked_button= Bitmap.createScaledBitmap(level_locked_button, (int)(sw*0.2f), (int)(sw*0.2f), false);
		
		level_unlocked_button = BitmapFactory.decodeResource(getResources(), R.drawable.level_unlock_button);
		level_unlocked_button= Bitmap.createScaledBitmap(level_unlocked_button, (int)(sw*0.2f), (int)(sw*0.2f), false);
		
		level_complete= BitmapFactory.decodeResource(getResources(), R.drawable.puzzle_solved);
		level_complete= Bitmap.createScaledBitmap(level_complete, (int)(sw*0.4f), (int)(sh*0.1f), false);
		
		next_button= BitmapFactory.decodeResource(getResources(), R.drawable.next_button);
		next_button= Bitmap.createScaledBitmap(next_button, (int)(sw*0.15f), (int)(sh*0.1f), false);
		
		next_button_clicked= BitmapFactory.decodeResource(getResources(),R.drawable.next_button_clicked);
		next_button_clicked= Bitmap.createScaledBitmap(next_button_clicked, (int)(sw*0.15f), (int)(sh*0.1f), false);
		
		prev_button= BitmapFactory.decodeResource(getResources(), R.drawable.prev_button);
		prev_button= Bitmap.createScaledBitmap(prev_button, (int)(sw*0.15f), (int)(sh*0.1f), false);
		
		prev_button_clicked= BitmapFactory.decodeResource(getResources(), R.drawable.prev_button_clicked);
		prev_button_clicked= Bitmap.createScaledBitmap(prev_button_clicked, (int)(sw*0.15f), (int)(sh*0.1f), false);
		
		lock = BitmapFactory.decodeResource(getResources(), R.drawable.lock);
		lock= Bitmap.createScaledBitmap(lock, (int)(sw*0.05f), (int)(sh*0.04f), false);

		game_background = BitmapFactory.decodeResource(getResources(), R.drawable.main_page7);
		game_background= Bitmap.createScaledBitmap(game_background, (int)sw, (int)sh, false);
		// main_bg refers to the same scaled bitmap object as game_background; it is not a copy.
		main_bg=game_background;
		
		bg1= BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
		bg1= Bitmap.createScaledBitmap(bg1, (int)sw, (int)sh, false);
		
		bg2= BitmapFactory.decodeResource(getResources(), R.drawable.bg2);
		bg2= Bitmap.createScaledBitmap(bg2, (int)sw, (int)sh, false);
		
		bg3= BitmapFactory.decodeResource(getResources(), R.drawable.bg3);
		bg3= Bitmap.createScaledBitmap(bg3, (int)sw, (int)sh, false);
		
		bg0= BitmapFactory.decodeResource(getResources(), R.drawable.bg4);
		bg0= Bitmap.createScaledBitmap(bg0, (int)sw, (int)sh, false);
		
		menu_page= BitmapFactory.decodeResource(getResources(), R.drawable.menu_page);
		menu_page= Bitmap.createScaledBitmap(menu_page, (int)sw, (int)sh, false);
		
		level_page= BitmapFactory.decodeResource(getResources(), R.drawable.level_page);
		level_page= Bitmap.createScaledBitmap(level_page, (int)sw, (int)sh, false);
		
		hint_pattern= BitmapFactory.decodeResource(getResources(), R.drawable.white);
		
		
		// The page objects are built last because their constructors take sw and sh. About_us,
		// Help and Level_page read the static bitmaps only in draw and ontouch.
		menuobj=new Menu_page(sw,sh);
		levelobj=new Level_page(sw,sh);
		aboutusobj=new About_us(sw,sh);
		helpobj=new Help(sw,sh);
		gamescreen2obj=new Game_Screen2(sw,sh);
		
		splashobj=new SplashScreen(newcontext, sw, sh);
    }


	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) 
	{
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new loop thread is created each time the surface is created, because surfaceDestroyed
		// stops and joins the previous one.
		thread = new GameLoopThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) 
	{
		// The loop thread must stop drawing before the surface goes; surfaceCreated starts a new one.
		thread.setRunning(false);
		try
		{
			thread.join();
		}
		catch(InterruptedException e)
		{
			// Catching InterruptedException clears the interrupt status, so it is set again here
			// for code further up the stack.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		// Any exception thrown while drawing a frame is caught and logged, so a fault in one page
		// leaves the frame partly drawn instead of leaving onDraw.
		try
		{
			super.onDraw(canvas);
			
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);
			
			// The red fill clears the previous frame, so any area a page leaves undrawn shows red.
			canvas.drawColor(Color.RED);
			
			
			// The splash is drawn first, so any page whose flag is also set paints over it.
			if(Splash_Screen)
				splashobj.SplashCanvas(canvas, sw,sh);
			
			if(menupage)
			{
				// The menu, game and level pages show only the bottom ad; the about and help pages
				// below show both ads.
				MainActivity.adService.isBottomAdVisible(true);
				MainActivity.adService.isTopAdVisible(false);
				menuobj.draw(canvas);
			}
			
			if(gamescreen2)
			{
				MainActivity.adService.isBottomAdVisible(true);
				MainActivity.adService.isTopAdVisible(false);
				gamescreen2obj.draw(canvas);
			}
			
	    	if(levelpage)
	    	{
	    		MainActivity.adService.isBottomAdVisible(true);
	    		MainActivity.adService.isTopAdVisible(false);
	    		levelobj.draw(canvas);
	    	}
	    	
	    	if(aboutuspage)
	    	{
	    		MainActivity.adService.isBottomAdVisible(true);
	    		MainActivity.adService.isTopAdVisible(true);
	    		aboutusobj.draw(canvas);
	    	}
	    	
	    	if(helppage)
	    	{
	    		MainActivity.adService.isBottomAdVisible(true);
	    		MainActivity.adService.isTopAdVisible(true);
	    		helpobj.draw(canvas);
	    	}
		}
		catch(Exception d)
		{
			Log.e("GameCanvas", "frame not fully drawn", d);
		}
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	// The game screen receives every action, including moves. The pages below react only to down
	// events and, for the level page, up events.
	if(gamescreen2)
	{
		gamescreen2obj.touch(event);	
	}
	switch(event.getAction()) {

	case MotionEvent.ACTION_DOWN:
		{
			
		if(menupage)
			menuobj.ontouch(event);
	
		if(levelpage)
			levelobj.ontouch(event);
		
		if(aboutuspage)
			aboutusobj.ontouch(event);
		
		if(helppage)
			helpobj.ontouch(event);
		
					break;
		}
	
	// Only the level page needs ACTION_UP, which clears its pressed next and previous button
	// images.
	case MotionEvent.ACTION_UP: 
		{
			
		if(levelpage)
		{
			levelobj.ontouch(event);
		}
	break;
	}
}
// Returning true keeps the view receiving the rest of each gesture, so the move and up events
// reach the handlers above.
return true;
}
}
