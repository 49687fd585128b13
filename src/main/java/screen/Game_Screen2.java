/*
 * Runs the play screen of a block-sliding puzzle. It draws a grid of colored blocks from
 * Level_Matrix.Level_Array, lets a touch pick up every block of one color and drag them together
 * cell by cell, and checks after each release whether the blocks form the target rectangle. Touch
 * down chooses the color and records its cells. Moves rewrite the shared grid as the group slides,
 * remembering what each covered cell held, and release restores those cells and drops the group at
 * its last position where every cell was empty. Winning moves the finished pattern onto the hint
 * area and shows a next button that loads the following level.
 */
package screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import ci.freezetheblock.GameCanvas;
import ci.freezetheblock.Level_Matrix;
import ci.freezetheblock.Level_page;
import ci.freezetheblock.MainActivity;

import java.util.ArrayList;

import utility.Screen_Manager;

public class Game_Screen2 extends Screen_Manager{

	float move_x,move_y,hint_x,hint_y;
	boolean blank=true,clicked_flag=false;
	String function_name=" ";

	public static float figx=0, figy=20*Screen_Manager.objectWH;
	public static boolean win;
	/**
	 * clicked_x and clicked_y hold the last press, with y already made relative to top_gap;
	 * x_coord and y_coord are the screen pixel corner of the grabbed cell, moved one cell with
	 * each step of the group.
	 */
	float clicked_x,clicked_y,x_coord,y_coord;
	int row_no,col_no,result_row,result_col,img_value,current_level=Level_page.level_no;
	boolean level_flag;
	/**
	 * Per-direction results of update_img_value: step counts to the nearest block and that block's
	 * value. The counts only grow until reset() zeroes them.
	 */
	int x_inc_count=0,x_dec_count=0,y_inc_count=0,y_dec_count=0,x_inc_imgvalue=0,x_dec_imgvalue=0,y_inc_imgvalue=0,y_dec_imgvalue=0;
	public static int[] game_status=new int[73];
	/**
	 * Half-transparent paint (alpha 125 of 255) used by draw_shadow for the drop position.
	 */
	Paint p1= new Paint();

	/**
	 * al_i and al_j are parallel lists holding the row and column of each cell of the dragged
	 * group at its current place in the grid.
	 */
	ArrayList<Integer> al_i=new ArrayList<Integer>();
	ArrayList<Integer> al_j=new ArrayList<Integer>();
	ArrayList<Integer> al_next_value=new ArrayList<Integer>();
	ArrayList<Integer> al_prev_value=new ArrayList<Integer>();
	/**
	 * Parallel row and column lists of the last place where the whole group fitted on empty cells;
	 * draw_shadow paints it and redraw drops the group there.
	 */
	ArrayList<Integer> al_redraw_i=new ArrayList<Integer>();
	ArrayList<Integer> al_redraw_j=new ArrayList<Integer>();
	/**
	 * For each group cell, the value the grid held there before the group was written over it;
	 * collision writes these back, so its order must follow al_i and al_j.
	 */
	ArrayList<Integer> al_org_value=new ArrayList<Integer>();
	ArrayList<Integer> final_result=new ArrayList<Integer>();
	float sw,sh;

	public Game_Screen2(float w, float h){

		sw=w;
		sh=h;
		p1.setAlpha(125);
	}

	public void draw(Canvas canvas)
	{
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(GameCanvas.main_bg, 0,0,paint);
		paint.setTextSize(sw*0.05f);

		help();
		// Replaces the shared bitmap with a copy scaled to res_col by res_row cells on each frame,
		// so every other reader of GameCanvas.hint_pattern gets the scaled one.
		GameCanvas.hint_pattern = Bitmap.createScaledBitmap(GameCanvas.hint_pattern,(int)(Level_Matrix.res_col*objectWH),(int)(Level_Matrix.res_row*objectWH),false);
		canvas.drawBitmap(GameCanvas.hint_pattern, hint_x, hint_y, paint);

        canvas.drawBitmap(GameCanvas.hint_pattern, hint_x, hint_y, paint);
		if(win){
			canvas.drawBitmap(GameCanvas.level_complete, sw/3.2f, (int)(sh*0.025), paint);
			canvas.drawBitmap(GameCanvas.next_button,sw/1.2f ,(int)(sh*0.02), paint);
			// The next button is hit-tested against the stored press point, which is zeroed after
			// a hit so one press advances only one level.
			if(clicked_x >= sw/1.2f && clicked_x <= (sw/1.2f + GameCanvas.next_button.getWidth()) && clicked_y >= (sh*0.02) && clicked_y <= ((sh*0.02)+GameCanvas.next_button.getHeight())){
				win=false;
				current_level = Level_page.level_no;
				al_i.clear();
				al_j.clear();
				al_next_value.clear();
				al_prev_value.clear();
				al_redraw_i.clear();
				al_redraw_j.clear();
				al_org_value.clear();
				final_result.clear();
				// Level numbers run up to 84; past that this screen closes and the level page is
				// shown with its count reset.
				Level_page.res++;
				if(Level_page.res<=84){
					Level_Matrix.Level(Level_page.res);
				}else{
					GameCanvas.gamescreen2=false;
					Level_page.count=0;
					GameCanvas.levelpage = true;
				}
				clicked_y=0;clicked_x=0;
			}}

		for (int i = 0; i < row; i++){
			for (int j = 0; j < col; j++){
				// call to image draw
				image_draw(i,j,canvas);
			}}

		// Drawn after the grid so the faded drop position lies over the blocks.
		draw_shadow(canvas);
        paint.setColor(Color.BLACK);
        paint.setColor(Color.WHITE);

        canvas.drawText("Level "+Level_page.res ,sw*0.03f,sh*0.03f,paint);


	}

	private void help(){
		// Centers the hint rectangle on the grid in cell units, using row-5 for the height; for
		// example col 10 and res_col 4 give hint_x 10/2 - 4/2 = 3 cells, then pixels. result_row
		// and result_col convert back to cells for check_result.
		hint_x=((col)/2)-(Level_Matrix.res_col/2);
		hint_y=(((row-5))/2) -(Level_Matrix.res_row/2);
		hint_x*=objectWH;
		hint_y*=objectWH;
		result_row = (int) (hint_y/objectWH);
		result_col = (int) (hint_x/objectWH);
	}

	/**
	 * Draws one grid cell by its value: 1 to 5 and 7 pick a block image, 6 draws a text message,
	 * and 0 or any other value draws nothing.
	 */
	public void image_draw(int i, int j, Canvas cs){

		if(Level_Matrix.Level_Array[i][j]==1)
		{
			Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image,paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==2) // for green color
		{
			Draw_Bitmap( (j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH,top_gap +(i+1) * objectWH,cs,GameCanvas.object_image_G,paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==3) // for yellow color
		{
			Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_Y,paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==4) // for brown color
		{
			Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_Br,paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==5) // for orange color
		{
			Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_o,paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==6) // To declare next level
		{
			paint.setTextSize(30);
			paint.setColor(Color.BLUE);
			cs.drawText("level completed successfully", (j) * objectWH ,top_gap + (i) * objectWH, paint);
		}
		else if(Level_Matrix.Level_Array[i][j]==7)
		{
			Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_n,paint);
		}

	}



	public void touch(MotionEvent ev){
		switch (ev.getAction()){

			case MotionEvent.ACTION_DOWN:

				clicked_x=ev.getX();
				clicked_y=ev.getY();
				clicked_flag=true;
				// Makes y relative to the grid, so row_no and col_no index Level_Array directly;
				// the nearest-block scan relies on this.
				clicked_y-=top_gap;
				for(int i=0;i<row;i++){
					for(int j=0;j<col;j++){
						row_no=(int)(clicked_y/objectWH);
						col_no=(int)(clicked_x/objectWH);

					}}
				// Presses in the last two rows or below grab nothing.
				if(row_no<row-2){
					img_value=Level_Matrix.Level_Array[row_no][col_no];
					// An empty cell takes the color of the nearest block found within 20 pixels,
					// or stays 0 when no single direction is closest.
					if(img_value==0){

						update_img_value();
						nearest_img_value( x_inc_count, x_dec_count, y_dec_count, y_inc_count);

					}
				}
				else{
					img_value=0;
				}

				// Back to screen pixels, adding top_gap again, so ACTION_MOVE can compare raw
				// finger positions against the cell edges.
				x_coord=col_no*objectWH;
				y_coord=top_gap+(row_no*objectWH);


				// Every cell holding the chosen value joins the group, whether or not it touches
				// the others, so all blocks of one color move together. Their saved under-values
				// start as 0, so leaving a start cell empties it.
				for(int i=0;i<row;i++){
					for(int j=0;j<col;j++){
						if(Level_Matrix.Level_Array[i][j]==img_value){

							al_i.add(i);al_j.add(j);
							al_next_value.add(0);
							al_prev_value.add(0);
							al_org_value.add(0);

						}}}
				// The drop position starts at the group's own cells, so a release with no accepted
				// move puts the group back where it was.
				al_redraw_i.addAll(al_i);al_redraw_j.addAll(al_j);

				break;
			case MotionEvent.ACTION_UP:

				// Release restores covered cells, drops the group at its last free position and
				// then checks for a win through reset().
				redraw(al_redraw_i, al_redraw_j,img_value);
				break;
			case MotionEvent.ACTION_MOVE:

				move_x=ev.getX();
				move_y=ev.getY();

				if(level_flag){
					Level_Matrix.Level_Array[1][3] = 0;
					level_flag = false;
				}
				// Each test moves the group one cell at most per event, and after a step the edge
				// moves with x_coord or y_coord. With objectWH 40 and x_coord 80, move_x 125
				// passes 120 and shifts right, and the next shift needs more than 160.
				if(img_value!=0 && !win){
					if(move_x>x_coord+objectWH){
						//check mapping to increase x coordinate
						increase_X(al_i, al_j,al_org_value,img_value,"x++");
					}
					if(move_x <x_coord ){
						//check mapping to decrease x coordinate
						decrease_X(al_i, al_j,al_org_value,img_value,"x--");
					}
					if(move_y>y_coord+objectWH){
						//check mapping to increase y coordinate
						increase_Y(al_i, al_j,al_org_value,img_value,"y++");
					}
					if(move_y<y_coord ){
						//check mapping to decrease y coordinate
						decrease_Y(al_i, al_j,al_org_value,img_value,"y--");
					}
				}
				break;
		}

	}

	/**
	 * Picks the direction whose count is strictly lowest of the four. With a tie for lowest, such
	 * as two counts of 5 and two of 40, img_value keeps the 0 it read from the pressed cell.
	 */
	public void nearest_img_value(int x_inc_count,int x_dec_count, int y_dec_count,int y_inc_count){
		if(x_inc_count<x_dec_count && x_inc_count<y_dec_count && x_inc_count<y_inc_count){
			img_value = x_inc_imgvalue;
		}
		if(x_dec_count<x_inc_count && x_dec_count<y_dec_count && x_dec_count<y_inc_count){
			img_value = x_dec_imgvalue;
		}
		if(y_dec_count<x_inc_count && y_dec_count<x_dec_count && y_dec_count<y_inc_count){
			img_value = y_dec_imgvalue;
		}
		if(y_inc_count<x_inc_count && y_inc_count<x_dec_count && y_inc_count<y_dec_count){
			img_value = y_inc_imgvalue;
		}
	}

	// scans up to 20 pixels right, left, down and up from the touch point for the nearest block
	public void update_img_value() {

		// Starts from the stored press, with y relative to the grid. Example with objectWH 40: a
		// press at x 115 in column 2 beside a block in column 3, which begins at 120, reaches it
		// on step 10, so x_inc_count is 10.
		float updated_x = clicked_x ;
		float updated_y = clicked_y;

		// Scans right, then left, then down, then up, in 0.5 pixel steps. A count is the number of
		// steps taken before a block was found, at most 39; a scan that meets no block before 20
		// pixels or the screen edge counts 40, so it never beats one that does. The loop ends only
		// in the upward scan.
		boolean x_inc = true, x_dec = false , y_inc = false , y_dec = false;

		while(true){


			if(x_inc){
				updated_x = updated_x + 0.5f;
				if(updated_x < clicked_x+20 && updated_x < sw){
					x_inc_count++;
					int updated_col_no = (int)(updated_x/objectWH);
					int updated_row_no = (int)(updated_y/objectWH);
					if(Level_Matrix.Level_Array[updated_row_no][updated_col_no] != 0){
						x_inc_imgvalue = Level_Matrix.Level_Array[updated_row_no][updated_col_no];
						x_inc = false; x_dec = true;
						updated_x = clicked_x; updated_y = clicked_y;
					}
				}else{
					x_inc_count = 40;
					x_inc = false; x_dec = true ;
					updated_x = clicked_x ;
					updated_y = clicked_y;
				}

			}

			if(x_dec){
				updated_x = updated_x - 0.5f;
				if(updated_x > clicked_x - 20 && updated_x > 0){
					x_dec_count++;
					int updated_col_no = (int)(updated_x/objectWH);
					int updated_row_no = (int)(updated_y/objectWH);
					if(Level_Matrix.Level_Array[updated_row_no][updated_col_no] != 0){
						x_dec_imgvalue = Level_Matrix.Level_Array[updated_row_no][updated_col_no];
						x_dec = false; y_inc = true;
						updated_x = clicked_x; updated_y = clicked_y;
					}
				}else{
					x_dec_count = 40;
					x_dec = false; y_inc = true;
					updated_x = clicked_x ;
					updated_y = clicked_y;
				}

			}

			if(y_inc){
				updated_y = updated_y + 0.5f;
				if(updated_y < clicked_y+20 && updated_y < sh){
					y_inc_count++;
					int updated_col_no = (int)(updated_x/objectWH);
					int updated_row_no = (int)(updated_y/objectWH);
					if(Level_Matrix.Level_Array[updated_row_no][updated_col_no] != 0){
						y_inc_imgvalue = Level_Matrix.Level_Array[updated_row_no][updated_col_no];
						y_inc = false; y_dec = true;
						updated_x = clicked_x; updated_y = clicked_y;
					}
				}else{
					y_inc_count = 40;
					y_inc = false;y_dec = true ;
					updated_x = clicked_x ;
					updated_y = clicked_y;
				}

			}

			if(y_dec){
				updated_y = updated_y - 0.5f;
				if(updated_y > clicked_y - 20 && updated_y > 0){
					y_dec_count++;
					int updated_col_no = (int)(updated_x/objectWH);
					int updated_row_no = (int)(updated_y/objectWH);
					if(Level_Matrix.Level_Array[updated_row_no][updated_col_no] != 0){
						y_dec_imgvalue = Level_Matrix.Level_Array[updated_row_no][updated_col_no];
						break;
					}
				}else{
					y_dec_count = 40;
					break;
				}
			}
		}
	}







	/**
	 * Moves the group one column right when its rightmost cell is not yet in the last column.
	 * collision first puts back what the group covered, so its own old cells read as their
	 * original values; then each cell is shifted, the target's value is saved into A_V in the same
	 * order, and the grid gets img_value. Because a shift maps cells one to one, each target is
	 * read before any write to it.
	 */
	public void increase_X(ArrayList A_R, ArrayList A_C, ArrayList A_V, int img_value, String direction){

		//check max.. if button can't go any more right
		int max_no=max(A_C);
		if(max_no<col-1){
			function_name="x++";
			x_coord=x_coord+(objectWH);
			blank=true;
			//restore orignal values
			collision(A_R, A_C,A_V,"x++");


			//store next values
			Object[] ar__i = A_R.toArray();
			Object[] ar__j = A_C.toArray();
			A_R.clear();A_C.clear();
			for(int m=0;m<ar__i.length;m++){

				int n=(Integer)ar__i[m];
				int n1=(Integer)ar__j[m];
				A_V.add(Level_Matrix.Level_Array[n][n1+1]);
				if(Level_Matrix.Level_Array[n][n1+1]!=0){
					blank=false;
				}
				Level_Matrix.Level_Array[n][n1+1]=img_value;
				A_R.add(n);
				A_C.add(n1+1);
			}

			// The drop position moves only when every target cell was empty; over other blocks the
			// group is shown overlapping while the shadow stays behind.
			if(blank){update_redraw(A_R,A_C);}
		}
	}


	/**
	 * Mirror of increase_X to the left; it stops when any cell is in column 0.
	 */
	public void decrease_X(ArrayList A_R, ArrayList A_C, ArrayList A_V, int img_value, String direction){

		int min_no=min(A_C);
		if(min_no>0){
			function_name="x--";

			x_coord=x_coord-(objectWH);
			blank=true;
			//restore orignal values
			collision(A_R, A_C,A_V,"x--");

			//store next values
			Object[] ar__i = A_R.toArray();
			Object[] ar__j = A_C.toArray();
			A_R.clear();A_C.clear();
			for(int m=0;m<ar__i.length;m++){

				int n=(Integer)ar__i[m];
				int n1=(Integer)ar__j[m];
				A_V.add(Level_Matrix.Level_Array[n][n1-1]);
				if(Level_Matrix.Level_Array[n][n1-1]!=0){
					blank=false;
				}
				Level_Matrix.Level_Array[n][n1-1]=img_value;
				A_R.add(n);
				A_C.add(n1-1);
			}

			if(blank){update_redraw(A_R,A_C);}
		}
	}


	/**
	 * Downward moves stop once the lowest cell reaches row-5, since a step needs the max row to be
	 * at most row-6 beforehand.
	 */
	public void increase_Y(ArrayList A_R, ArrayList A_C, ArrayList A_V, int img_value, String direction){

		//check max.. if button can't go any more down
		int max_no=max(A_R);
		if(max_no<=row-6){
			function_name="y++";

			y_coord=y_coord+(objectWH);
			blank=true;
			//restore orignal values
			collision(A_R, A_C,A_V,"y++");

			//store next values
			Object[] ar__i = A_R.toArray();
			Object[] ar__j = A_C.toArray();
			A_R.clear();A_C.clear();
			for(int m=0;m<ar__i.length;m++){

				int n=(Integer)ar__i[m];
				int n1=(Integer)ar__j[m];
				A_V.add(Level_Matrix.Level_Array[n+1][n1]);
				if(Level_Matrix.Level_Array[n+1][n1]!=0){
					blank=false;
				}
				Level_Matrix.Level_Array[n+1][n1]=img_value;
				A_R.add(n+1);
				A_C.add(n1);
			}

			if(blank){update_redraw(A_R,A_C);}
		}
	}

	/**
	 * Upward moves stop when any cell is in row 0.
	 */
	public void decrease_Y(ArrayList A_R, ArrayList A_C, ArrayList A_V, int img_value, String direction){

		int min_no=min(A_R);
		if(min_no>0){
			function_name="y--";
			y_coord=y_coord-objectWH;
			blank=true;

			collision(A_R, A_C,A_V,"y--");

			//store next values
			Object[] ar__i = A_R.toArray();
			Object[] ar__j = A_C.toArray();
			A_R.clear();A_C.clear();
			for(int m=0;m<ar__i.length;m++){

				int n=(Integer)ar__i[m];
				int n1=(Integer)ar__j[m];
				A_V.add(Level_Matrix.Level_Array[n-1][n1]);
				if(Level_Matrix.Level_Array[n-1][n1]!=0){
					blank=false;
				}
				Level_Matrix.Level_Array[n-1][n1]=img_value;
				A_R.add(n-1);
				A_C.add(n1);
			}

			if(blank){update_redraw(A_R,A_C);}
		}
	}


	public void update_redraw(ArrayList A_R, ArrayList A_C){
		al_redraw_i.clear();al_redraw_j.clear();
		al_redraw_i.addAll(A_R);al_redraw_j.addAll(A_C);
	}

	/**
	 * Writes each saved value back at its cell, pairing the three lists by index, then empties the
	 * value list so the next step can refill it. An exception ends the loop and is ignored.
	 */
	public void collision(ArrayList al_i,ArrayList al_j,ArrayList al_value,String direction)
	{
		try{
			Object[] ar__i = al_i.toArray();
			Object[] ar__j = al_j.toArray();
			Object[] ar__value = al_value.toArray();
			for(int m=0;m<ar__i.length;m++){
				int n=(Integer)ar__i[m];int n1=(Integer)ar__j[m];
				int value=(Integer)ar__value[m];
				Level_Matrix.Level_Array[n][n1]=value;
			}

			al_value.clear();

		}catch (Exception e) {
		}
	}


	/**
	 * Finishes a drag: the group's current cells get back what they covered, then v is written at
	 * the drop cells. For a press and release with no move, the saved values are the zeros from
	 * touch down, so the start cells are emptied and refilled with v, leaving the grid as it was.
	 */
	public void redraw(ArrayList redraw_ri,  ArrayList redraw_rj,int v){
		try{
			Object[] ar__ri = redraw_ri.toArray();
			Object[] ar__rj = redraw_rj.toArray();
			collision(al_i, al_j, al_org_value, "redraw");

			for(int m=0;m<ar__ri.length;m++){
				int n=(Integer)ar__ri[m];int n1=(Integer)ar__rj[m];

				Level_Matrix.Level_Array[n][n1]=v;
			}
			reset();
		}catch (Exception e) {
		}
	}


	/**
	 * Finds the first non-zero cell in row-major order and tests whether the res_row by res_col
	 * rectangle starting there holds no empty cell; on success its values go row by row into
	 * final_result. For example, with a 2 by 3 target and the first block at row 4, column 1, rows
	 * 4 to 5 and columns 1 to 3 are tested.
	 */
	public void check_result(){
		int first_i=0,first_j=0;
		boolean level_complete=false;
		loop:for(int i=0;i<row;i++){
			for(int j=0;j<col;j++){
				if(Level_Matrix.Level_Array[i][j]!=0){
					first_i=i;first_j=j;
					i=row+1;
					break loop;
				}
			}
		}

		int final_row=Level_Matrix.res_row+first_i;
		int final_col=Level_Matrix.res_col+first_j;


		if(final_row<=row && final_col<=col){
			loop:for(int i=first_i;i<final_row;i++){
				for(int j=first_j;j<final_col;j++){

					if( Level_Matrix.Level_Array[i][j]==0){
						level_complete=false;
						final_result.clear();
						i=final_row + 1;
						break loop;
					}else{
						level_complete=true;
						final_result.add(Level_Matrix.Level_Array[i][j]);
					}
				}}}else{
					level_complete=false;
				}

		if(level_complete){
			level_flag = true;
			// Unlocks the next level only when the level just solved is the highest unlocked one.
			if(Level_page.res== Level_page.level_no){
				Level_page.level_no++;
				MainActivity.currentLevel = Level_page.level_no;
			}
		}
		// On a win the solved rectangle is emptied and its values are copied, in the same
		// row-major order, into the hint area at result_row and result_col, which help() set
		// during draw.
		if(level_flag){
			win = true;
			for(int i=first_i;i<final_row;i++){
				for(int j=first_j;j<final_col;j++){
					Level_Matrix.Level_Array[i][j] = 0;
				}
			}

			Object[] final_result1 = final_result.toArray();
			int count=0;
			for(int s=result_row;s<Level_Matrix.res_row+result_row;s++){
				for(int t=result_col;t<Level_Matrix.res_col+result_col;t++){
					int value = (Integer)final_result1[count];
					Level_Matrix.Level_Array[s][t] = value;

					count++;
				}}
		}
		level_flag=false;
	}




	/**
	 * Largest value in a non-empty list of Integer; an empty list throws at index 0. min below
	 * works the same way for the smallest.
	 */
	public int max(ArrayList max_value){

		Object[] ar_max = max_value.toArray();
		int max_v = (Integer) ar_max[0];
		for(int i=0;i<ar_max.length;i++){
			if((Integer) ar_max[i]>max_v){
				max_v=(Integer) ar_max[i];
			}
		}

		return max_v;
	}

	public int min(ArrayList min_value){

		Object[] ar_min = min_value.toArray();
		int min_v = (Integer) ar_min[0];
		for(int i=0;i<ar_min.length;i++){
			if((Integer) ar_min[i]<min_v){
				min_v=(Integer) ar_min[i];
			}
		}

		return min_v;
	}



	/**
	 * The lists are cleared before check_result, and final_result only after it, once the win copy
	 * has read it. Clearing the drop lists also removes the shadow.
	 */
	public void reset(){
		al_i.clear();al_j.clear();al_next_value.clear();al_prev_value.clear();al_redraw_i.clear();al_redraw_j.clear();
		check_result();
		al_org_value.clear();
		final_result.clear();
		clicked_flag=false;
		img_value=0;
		x_inc_imgvalue=0; x_inc_count=0;
		x_dec_imgvalue=0; x_dec_count=0;
		y_dec_imgvalue=0; y_dec_count=0;
		y_inc_imgvalue=0; y_inc_count=0;
	}

	/**
	 * Paints the drop position in the grabbed color with p1, so it appears faded over the grid;
	 * with img_value 0 after reset, or with empty lists, nothing is drawn.
	 */
	public void draw_shadow(Canvas cs){
		try{
			Object[] ar__ri = al_redraw_i.toArray();
			Object[] ar__rj = al_redraw_j.toArray();
			for(int m=0;m<ar__ri.length;m++){
				int i=(Integer)ar__ri[m];int j=(Integer)ar__rj[m];
				if(img_value==1){
					Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image,p1);
				}
				else if(img_value==2){ // for green color
					Draw_Bitmap( (j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH,top_gap +(i+1) * objectWH,cs,GameCanvas.object_image_G,p1);
				}
				else if(img_value==3){ // for yellow color
					Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_Y,p1);
				}
				else if(img_value==4){ // for brown color
					Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_Br,p1);
				}
				else if(img_value==5){ // for orange color
					Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_o,p1);
				}
				else if(img_value==7){
					Draw_Bitmap((j) * objectWH,top_gap + (i) * objectWH,(j+1) * objectWH ,top_gap + (i+1) * objectWH,cs,GameCanvas.object_image_n,p1);
				}

			}
		}catch(Exception e){}

	}
}
