/*
 * Lets the player drag block shapes around the shared grid Level_Matrix.Level_Array, where values
 * 1 to 4 are the cells of four shape patterns and 5 is a completion marker. touch() stores the
 * press point and the latest finger position. draw() scans the grid, finds each shape by its
 * pattern, selects one whose cells contain the press point, and while it stays selected steps it
 * one cell toward the finger. Each step puts back the cells the shape covered, using parallel
 * index and value lists, then saves and overwrites the new cells. On release the shape goes back
 * to its last placement whose cells were all empty, and check_result() tests for a filled target
 * rectangle.
 */
package screen;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import ci.freezetheblock.GameCanvas;
import ci.freezetheblock.Level_Matrix;

import java.util.ArrayList;

import utility.Screen_Manager;

/**
 * row, col, objectWH, top_gap, paint and Draw_Bitmap are used here but not declared, so they are
 * inherited from Screen_Manager. Cell (i, j) maps to the square from x = j * objectWH, y = top_gap
 * + i * objectWH, one objectWH wide and high. Every hit test and every finger comparison below
 * uses that mapping.
 */
public class Game_Screen extends Screen_Manager{
    
	/**
	 * x1, y1 follow the finger, set on press and on every move, and steer the dragged shape. x2,
	 * y2 hold the press point; they are read only by the hit tests in draw() and are set to 0
	 * after some hits and on release.
	 */
	float x1,y1,x2,y2;
	boolean touched = false;
    int click = 50;
    int flag = 0;
    int fig1_flag = 0;
    int fig2_flag = 0;
    int i2,j2;
    boolean spritedes;
    boolean xx;
    Canvas cs;
    float move_x;
    float move_y;
    float s1 = width * 0.95f;
    int cflag;
    /**
     * Cleared by a fig1 move when any cell it writes held a nonzero value before the write. A move
     * updates fig1_srci or fig1_srcj only while this is still true, and then resets it to true.
     */
    boolean blank = true;
    /**
     * Plays the same role for fig2 moves, as fig3_blank and fig4_blank do for theirs. If it is
     * still true after a move, every target cell was empty, and only then is the move copied into
     * the redraw lists.
     */
    boolean fig2_blank = true;
    //fig1
    int fig1_srci, fig1_srcj, fig1_dsti, fig1_dstj;
    int fig3_srci, fig3_srcj, fig3_dsti, fig3_dstj;
    int fig4_srci, fig4_srcj, fig4_dsti, fig4_dstj;
    /**
     * One-shot recording flags, one per shape. ACTION_DOWN sets them to 1, and the first frame
     * whose hit test matches a shape records its current cells and clears that shape's flag, so
     * recording happens once per press. ACTION_UP clears them all.
     */
    int fig1_ft = 1;
    int fig2_ft = 1;
    int fig3_ft = 1;
    boolean fig3_blank = true;
    int fig4_ft = 1;
    boolean fig4_blank = true;
    
    /**
     * fig1_al_i, fig1_al_j and fig1_al_value are parallel lists. Entry k names cell (fig1_al_i[k],
     * fig1_al_j[k]), which the bar now occupies, and the value that cell held before the bar
     * covered it. collision() reads all three by one shared index, so they must grow together.
     */
    ArrayList<Integer> fig1_al_i = new ArrayList<>();
    ArrayList<Integer> fig1_al_j = new ArrayList<>();
    ArrayList<Integer> fig1_al_value = new ArrayList<>();
    /**
     * The fig2, fig3 and fig4 lists use the same parallel layout for their own shapes and are
     * emptied by collision() before each move.
     */
    ArrayList<Integer> fig2_al_i = new ArrayList<>();
    ArrayList<Integer> fig2_al_j = new ArrayList<>();
    ArrayList<Integer> fig2_al_value = new ArrayList<>();
    ArrayList<Integer> fig3_al_i = new ArrayList<>();
    ArrayList<Integer> fig3_al_j = new ArrayList<>();
    ArrayList<Integer> fig3_al_value = new ArrayList<>();
    ArrayList<Integer> fig4_al_i = new ArrayList<>();
    ArrayList<Integer> fig4_al_j = new ArrayList<>();
    ArrayList<Integer> fig4_al_value = new ArrayList<>();
    /**
     * Shared by fig2, fig3 and fig4: the cells of the selected shape's most recent placement in
     * which every cell was empty. redraw() writes the shape value into these cells on release.
     */
    ArrayList<Integer> redraw_al_i = new ArrayList<>();
    ArrayList<Integer> redraw_al_j = new ArrayList<>();
    ArrayList<Integer> redraw_al_value = new ArrayList<>();
    /**
     * Set when the press point hits the shape in draw() and kept for the whole drag, so the shape
     * keeps following x1, y1 after x2, y2 are zeroed or left behind. ACTION_UP clears all four.
     */
    boolean fig1_fun;
    boolean fig2_fun;
    boolean fig3_fun;
    boolean fig4_fun;
    /**
     * Pixel edges of the bar's one-column box. They are recomputed in draw() each time the bar is
     * found, and fig1_touch() compares the finger against them.
     */
    float fx1,fx2;
    float fy1,fy2;
    /**
     * Edges for fig2: f2x1 to f2x3 spans column j, f2x1 to f2x2 spans columns j and j+1, f2y1 and
     * f2y2 bound row i, and f2y3 is the bottom edge of row i+5.
     */
    float f2x1,f2x2,f2x3;
    float f2y1,f2y2,f2y3;
    /**
     * Edges for fig3: f3x3, f3x1 and f3x2 are the left edges of columns j-1, j and j+1; f3y1,
     * f3y3, f3y2 and f3y4 are the top edges of rows i, i+1, i+2 and i+5.
     */
    float f3x1,f3x2,f3x3;
    float f3y1,f3y2,f3y3,f3y4;
    /**
     * Edges for fig4: f4x3, f4x1 and f4x2 are the left edges of columns j-1, j and j+1; f4y1, f4y3
     * and f4y2 are the top edges of rows i, i+1 and i+4.
     */
    float f4x1,f4x2,f4x3;
    float f4y1,f4y2,f4y3;
    
    public Game_Screen(){
    }

    @Override
    public void draw(Canvas canvas) {
        cs = canvas;
        for(int i=0;i<row;i++){
            for(int j=0;j<col;j++){
                // Bar pattern: seven cells of value 1 in column j, rows i to i+6. The && chain
                // stops at the first mismatch, so the offset cells are read only when (i, j)
                // already holds 1.
                if(Level_Matrix.Level_Array[i][j] == 1 && Level_Matrix.Level_Array[i + 1][j] == 1 && Level_Matrix.Level_Array[i + 2][j] == 1 && Level_Matrix.Level_Array[i + 3][j] == 1 && Level_Matrix.Level_Array[i + 4][j] == 1 && Level_Matrix.Level_Array[i + 5][j] == 1 && Level_Matrix.Level_Array[i + 6][j] == 1 ){
                    // With objectWH = 50, top_gap = 100 and the bar's top at (2, 3): fx1 = 150,
                    // fx2 = 200, fy1 = 200, and fy2 = 100 + 9 * 50 = 550, the bottom edge of row
                    // 8.
                    fx1 = j * objectWH;
                    fx2 = (j + 1) * objectWH;
                    fy1 = top_gap + i * objectWH;
                    fy2 = top_gap + ((i + 6) + 1) * objectWH; 
                    //fig 1 touch check
                    if((x2 >= fx1 && x2 <= fx2) && (y2 >= fy1 && y2 <= fy2)){
                        fig1_fun = true;
                        // Only the first hit after a press records the bar. Later frames of the
                        // same drag skip this block, because fig1_ft stays 0 until the next
                        // ACTION_DOWN.
                        if(fig1_ft == 1){
                            // fig1_srci and fig1_srcj hold the bar's top cell at its last
                            // placement in which every cell was empty. ACTION_UP rewrites the bar
                            // there.
                            fig1_srci = i;
                            fig1_srcj = j;
                            System.out.println("fig1 clicked");
                            fig1_al_i.add(i);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 1);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 2);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 3);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 4);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 5);
                            fig1_al_j.add(j);
                            fig1_al_i.add(i + 6);
                            fig1_al_j.add(j);
                            
                            // The bar's own cells get saved value 0, so when the bar first moves,
                            // collision() writes 0 into them and the starting spot turns empty.
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_al_value.add(0);
                            fig1_ft = 0;
                        }
                    }
                    // This runs on every frame while the drag lasts, not only on the hit frame, so
                    // the bar keeps stepping toward x1, y1 each time the scan finds it.
                    if(fig1_fun) {
                        fig1_touch(i,j);
                    }
                }
                //check fig2
                if(Level_Matrix.Level_Array[i][j] == 2 && Level_Matrix.Level_Array[i][j + 1] == 2 && Level_Matrix.Level_Array[i + 1][j] == 2 && Level_Matrix.Level_Array[i + 2][j] == 2 && Level_Matrix.Level_Array[i + 3][j] == 2 && Level_Matrix.Level_Array[i + 4][j] == 2 && Level_Matrix.Level_Array[i + 5][j] == 2 ){
                    // Box pieces for the hit test below: the long column j spans rows i to i+5,
                    // and the top row spans columns j and j+1. A press in either piece selects the
                    // shape.
                    f2x1 = j * objectWH;
                    f2x2 = (j + 2) * objectWH;
                    f2y1 = top_gap + i * objectWH;
                    f2y2 = top_gap + (i + 1) * objectWH;
                    f2y3 = top_gap + (i + 6) * objectWH;
                    f2x3 = (j + 1) * objectWH;
                    //check fig 2 touch
                    if(((x2 >= f2x1 && x2 <= f2x3) && (y2 >= f2y1 && y2 <= f2y3)) ||((x2 >= f2x1 && x2 <= f2x2) && (y2 >= f2y1 && y2 <= f2y2))){
                        fig2_fun = true;
                        // After a fig2 hit, later hit tests in this scan and in the following
                        // frames see the point (0, 0) instead of the press point. Only fig2_fun
                        // keeps the drag going.
                        y2 = x2 = 0;
                        if(fig2_ft == 1){
                        System.out.println("fig2 clicked");
                            fig2_al_i.add(i);
                            fig2_al_j.add(j);
                            fig2_al_i.add(i);
                            fig2_al_j.add(j+1);
                            fig2_al_i.add(i+1);
                            fig2_al_j.add(j);
                            fig2_al_i.add(i+2);
                            fig2_al_j.add(j);
                            fig2_al_i.add(i+3);
                            fig2_al_j.add(j);
                            fig2_al_i.add(i+4);
                            fig2_al_j.add(j);
                            fig2_al_i.add(i+5);
                            fig2_al_j.add(j);
                            //redraw arraylist
                            redraw_al_i.addAll(fig2_al_i);
                            redraw_al_j.addAll(fig2_al_j);
                            System.out.println(redraw_al_i);
                            System.out.println(redraw_al_j);
                            System.out.println("*************");
                            
                            // Seven zeros, one per recorded cell, so collision() empties the
                            // starting cells on the first move.
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_al_value.add(0);
                            fig2_ft = 0;
                        }
                    }
                    if(fig2_fun){
                        fig2_touch(i,j);
                    }
                }
                
                //fig3 indentaion check
                if(Level_Matrix.Level_Array[i][j] == 3 && Level_Matrix.Level_Array[i + 1][j] == 3 && Level_Matrix.Level_Array[i + 1][j - 1] == 3 && Level_Matrix.Level_Array[i + 2][j - 1] == 3 && Level_Matrix.Level_Array[i + 3][j - 1] == 3 && Level_Matrix.Level_Array[i + 4][j - 1] == 3 ){
                    // Worked numbers with objectWH = 50, top_gap = 100 and the shape at (2, 4):
                    // f3x3 = 150, f3x1 = 200, f3x2 = 250, f3y1 = 200, f3y3 = 250, f3y2 = 300, f3y4
                    // = 450.
                    f3x1 = j * objectWH;
                    f3x2 = (j + 1) * objectWH;
                    f3x3 = (j - 1) * objectWH;
                    f3y1 = top_gap + i * objectWH;
                    f3y2 = top_gap + (i + 2) * objectWH;
                    f3y3 = top_gap + (i + 1) * objectWH;
                    f3y4 = top_gap + (i + 5) * objectWH;
                    
                    // Two pieces: column j-1 from the top of row i+1 to the bottom of row i+4, or
                    // column j for rows i and i+1. With the numbers above, a press at (170, 400)
                    // falls in the first piece.
                    if(((x2 >= f3x3 && x2 <= f3x1) && (y2 >= f3y3 && y2 <= f3y4)) || ((x2 >= f3x1 && x2 <= f3x2) && (y2 >= f3y1 && y2 <= f3y2))){
                        fig3_fun = true;
                        if(fig3_ft == 1){
                            // The six cells are recorded with saved value 0 and copied into the
                            // redraw lists as the starting placement.
                            fig3_al_i.add(i);
                            fig3_al_j.add(j);
                            fig3_al_i.add(i + 1);
                            fig3_al_j.add(j);
                            fig3_al_i.add(i + 1);
                            fig3_al_j.add(j - 1);
                            fig3_al_i.add(i + 2);
                            fig3_al_j.add(j - 1);
                            fig3_al_i.add(i + 3);
                            fig3_al_j.add(j - 1);
                            fig3_al_i.add(i + 4);
                            fig3_al_j.add(j - 1);
                            //redraw arraylist
                            redraw_al_i.addAll(fig3_al_i);
                            redraw_al_j.addAll(fig3_al_j);
                            fig3_al_value.add(0);
                            fig3_al_value.add(0);
                            fig3_al_value.add(0);
                            fig3_al_value.add(0);
                            fig3_al_value.add(0);
                            fig3_al_value.add(0);
                            fig3_ft = 0;
                            
                        }
                        // The press point is zeroed on each fig3 hit, so the next frame's hit test
                        // sees (0, 0) and only fig3_fun keeps the drag going.
                        y2 = x2 = 0;
                    }
                    if(fig3_fun){
                        fig3_touch(i,j);
                    }
                }
                
                //fig 4
                if(Level_Matrix.Level_Array[i][j] == 4 && Level_Matrix.Level_Array[i + 1][j - 1] == 4 && Level_Matrix.Level_Array[i + 1][j] == 4 && Level_Matrix.Level_Array[i + 2][j - 1] == 4 && Level_Matrix.Level_Array[i + 2][j] == 4 && Level_Matrix.Level_Array[i + 3][j - 1] == 4 && Level_Matrix.Level_Array[i + 3][j] == 4 ){
                    f4x1 = j * objectWH;
                    f4x2 = (j + 1) * objectWH;
                    f4x3 = (j - 1) * objectWH;
                    f4y1 = top_gap + i * objectWH;
                    f4y2 = top_gap + (i + 4) * objectWH;
                    f4y3 = top_gap + (i + 1) * objectWH;
                    // Column j from the top of row i to the bottom of row i+3, or column j-1 from
                    // row i+1 to row i+3. && binds tighter than ||, so the unparenthesised
                    // right-hand group is tested as one whole.
                    if(((x2 >= f4x1 && x2 <= f4x2) && (y2 >= f4y1 && y2 <= f4y2)) || x2 >= f4x3 && x2 <= f4x1 && y2 >= f4y3 && y2 <= f4y2){
                        fig4_fun = true;
                        if(fig4_ft == 1){
                            fig4_al_i.add(i);
                            fig4_al_j.add(j);
                            fig4_al_i.add(i + 1);
                            fig4_al_j.add(j - 1);
                            fig4_al_i.add(i + 1);
                            fig4_al_j.add(j);
                            fig4_al_i.add(i + 2);
                            fig4_al_j.add(j - 1);
                            fig4_al_i.add(i + 2);
                            fig4_al_j.add(j);
                            fig4_al_i.add(i + 3);
                            fig4_al_j.add(j - 1);
                            fig4_al_i.add(i + 3);
                            fig4_al_j.add(j);
                            //redraw arraylist
                            redraw_al_i.addAll(fig4_al_i);
                            redraw_al_j.addAll(fig4_al_j);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_al_value.add(0);
                            fig4_ft = 0;
                            // Zeroed inside the recording step, so later hit tests in this press
                            // see (0, 0).
                            x2 = y2 = 0;
                        }
                    }
                    if(fig4_fun){
                        fig4_touch(i,j);
                    }
                }
                
                // Cells holding 1 to 4 are painted with that shape's image in the cell's square; 0
                // draws nothing here.
                if(Level_Matrix.Level_Array[i][j] == 1){
                    Draw_Bitmap(j * objectWH, top_gap + i * objectWH, (j + 1) * objectWH, top_gap + (i + 1) * objectWH, canvas, GameCanvas.object_image,paint);
                }
                
                if(Level_Matrix.Level_Array[i][j] == 2){
                    Draw_Bitmap(j * objectWH, top_gap + i * objectWH, (j + 1) * objectWH, top_gap + (i + 1) * objectWH, canvas, GameCanvas.object_image_G,paint);
                }
                if(Level_Matrix.Level_Array[i][j] == 3){
                    Draw_Bitmap(j * objectWH, top_gap + i * objectWH, (j + 1) * objectWH, top_gap + (i + 1) * objectWH, canvas, GameCanvas.object_image_Y,paint);
                }
                if(Level_Matrix.Level_Array[i][j] == 4){
                    Draw_Bitmap(j * objectWH, top_gap + i * objectWH, (j + 1) * objectWH, top_gap + (i + 1) * objectWH, canvas, GameCanvas.object_image_Br,paint);
                }
                // Value 5 is the completion marker written by check_result(). The text is drawn
                // with its baseline starting at the top-left corner of that cell.
                if(Level_Matrix.Level_Array[i][j] == 5){
                    paint.setTextSize(30);
                    paint.setColor(Color.BLUE);
                    cs.drawText("level completed successfully", j * objectWH , top_gap + i * objectWH , paint);
                }
            }
        } 
    }

    @Override
    public void touch(MotionEvent ev) {
       // Action codes other than these three leave all state unchanged.
       switch (ev.getAction()){
            // Clears the 5 marker that check_result() writes at [0][3], so the completion text
            // disappears as soon as the player drags again. A shape's cell there is kept.
            case MotionEvent.ACTION_MOVE:
                fig2_flag = 1;
                // draw() reads the new finger position on its next pass to decide the shape's next
                // step.
                x1 = ev.getX();
                y1 = ev.getY();
                if(Level_Matrix.Level_Array[0][3] == 5)
                    Level_Matrix.Level_Array[0][3] = 0;
            break;
            
            // A press sets both the steering point and the hit-test point to the touch position,
            // then arms every shape's one-shot recording.
            case MotionEvent.ACTION_DOWN:
                x1 = x2 = ev.getX();
                y1 = y2 = ev.getY();
                fig1_ft = 1;
                fig2_ft = 1;
                fig3_ft = 1;
                fig4_ft = 1;
                fig1_flag = 1;
                System.out.println("clicked");
            break;
               
            // On release, recording is disarmed and the press point zeroed before the shapes are
            // settled, so later draw() calls test (0, 0) until the next press.
            case MotionEvent.ACTION_UP:
                fig1_ft = 0;
                fig2_ft = 0;
                fig3_ft = 0;
                fig4_ft = 0;
                y2 = x2 = 0;
                // The bar is settled by coordinates, not through the redraw lists. When the last
                // move covered a nonzero cell, fig1_srci and fig1_srcj lag behind fig1_dsti and
                // fig1_dstj. Each branch below calls a move whose target is the bar with its top
                // cell at (fig1_srci, fig1_srcj). For example, with src column 4 and dst column 5
                // it calls fig1_Xdecrease(srci, 5), which writes column 4.
                if(fig1_fun == true){
                    if(fig1_srcj < fig1_dstj){//x small
                        System.out.println(" X small");
                        fig1_Xdecrease(fig1_srci,fig1_srcj + 1);
                    }
                    if(fig1_srcj > fig1_dstj){//x > src
                        System.out.println("XBig");
                        fig1_Xincrease(fig1_srci, fig1_srcj - 1);
                    }
                    if(fig1_srci < fig1_dsti){//src y smaller than dst y
                        System.out.println("Ysmall");
                        fig1_YDecrease(fig1_srci + 1, fig1_srcj);
                    }
                    if(fig1_srci > fig1_dsti){//dst y is big
                        System.out.println("Y Big");
                        fig1_Yincrease(fig1_srci - 1, fig1_srcj);
                    }
                    // Lining dst up with src leaves no gap for the next release to act on.
                    fig1_dstj = fig1_srcj;
                    fig1_dsti = fig1_srci;
                    fig1_fun = false;
                }
                fig1_flag = 0;
                //when finger released
                if(fig2_fun) {
                    // fig2 to fig4 are settled by redraw(), which restores the covered cells and
                    // writes the shape at its last all-empty placement, held in the shared redraw
                    // lists.
                    redraw(redraw_al_i,redraw_al_j,"fig2",2);
                }
                if(fig3_fun) {
                    redraw(redraw_al_i,redraw_al_j,"fig3",3);
                }
                if(fig4_fun){
                    redraw(redraw_al_i,redraw_al_j,"fig4",4);
                }
                fig2_flag = 0;
                // All drag selections end here, so the next press starts with no shape selected.
                fig2_fun = fig3_fun = fig4_fun = false;
                // This runs after the shapes are settled, so the completion test sees their final
                // cells.
                check_result();
            break;
        }
    }
    
    /**
     * Picks at most one direction per call, checked in the order right, left, down, up, by
     * comparing the finger x1, y1 with the box edges set in draw(). A finger inside the box moves
     * nothing. cell_i and cell_j are the bar's current top cell.
     */
    public void fig1_touch(int cell_i, int cell_j){
        //check fig1 equality of distance between sx,ex
        float diff = x1 - fx1;
        // block_no is only printed. With x1 - fx1 = 130 and objectWH = 50, 130 / 50 truncates to
        // 2, so block_no is 3.
        int block_no = (int)(diff/objectWH);
        block_no++;
        System.out.println("Block no  " + block_no);
        // x1 > fx2 means the finger is right of the bar's right edge. Because of the else-if
        // chain, a diagonal drag moves the bar horizontally first.
        if(x1 > fx2){//fig1 ++
            fig1_Xincrease(cell_i, cell_j);
        }
        else if(x1 < fx1){//fig1 --
            fig1_Xdecrease(cell_i, cell_j);
        }
        else if(y1 > fy2){
            fig1_Yincrease(cell_i,cell_j);
        }
        else if(y1 < fy1){
            fig1_YDecrease(cell_i,cell_j);
        }
    }
    
    /**
     * Moves the bar one column right. collision() first puts back every cell the bar covered; then
     * column cell_j+1, rows cell_i to cell_i+6, is saved cell by cell into the fig1 lists and set
     * to 1. The move happens even onto occupied cells; blank only decides whether fig1_srcj
     * follows.
     */
    public void fig1_Xincrease(int cell_i, int cell_j){
    // The guard keeps the new column at 12 or less; a call with cell_j of 12 or more changes
    // nothing.
    if(cell_j < 12){
        fig1_dstj = cell_j;
        System.out.println("B4 incrementing src  " + fig1_srcj);
        System.out.println("B4 incrementing dst " + fig1_dstj);
         //perform collison and add into array list
        collision(fig1_al_i,fig1_al_j,fig1_al_value,"x++");
        // Each of the seven target cells goes through the same steps: a nonzero value clears
        // blank, the old value is saved, the cell is set to 1, and its coordinates are appended,
        // which keeps the three lists the same length.
        if(Level_Matrix.Level_Array[cell_i][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j + 1]);  
        Level_Matrix.Level_Array[cell_i][cell_j + 1] = 1;
        fig1_al_i.add(cell_i);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 1);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 2);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 3);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 4][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 4][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 4);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 5][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 5][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 5);
        fig1_al_j.add(cell_j + 1);
        if(Level_Matrix.Level_Array[cell_i + 6][cell_j + 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 6][cell_j + 1]);
        Level_Matrix.Level_Array[cell_i + 6][cell_j + 1] = 1;
        fig1_al_i.add(cell_i + 6);
        fig1_al_j.add(cell_j + 1);
        // Only a move onto seven empty cells makes this column the settle point. If, say, (cell_i
        // + 3, cell_j + 1) held 2, fig1_srcj keeps the old column and ACTION_UP moves the bar
        // back.
        if(blank){
           fig1_srcj = cell_j + 1; 
        }
        // fig1_dstj records where the bar was drawn, so on release the gap between it and
        // fig1_srcj tells how far the bar must go back.
        fig1_dstj = cell_j + 1;
        System.out.println("after incrementing src  " + fig1_srcj);
        System.out.println("after incrementing dst " + fig1_dstj);
        // blank is shared by all four fig1 moves, so it must be true again before the next move
        // starts testing cells.
        blank = true;
        }
    }
    
    /**
     * Mirror of fig1_Xincrease(). It restores the old cells, then saves and sets column cell_j-1,
     * rows cell_i to cell_i+6, to 1. fig1_srcj moves there only if all seven cells were empty.
     */
    public void fig1_Xdecrease(int cell_i, int cell_j){
        fig1_dstj = cell_j;
        collision(fig1_al_i,fig1_al_j,fig1_al_value,"x--");                   
        if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);  
        Level_Matrix.Level_Array[cell_i][cell_j - 1] = 1;
        fig1_al_i.add(cell_i);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 1);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 2);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 3);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 4);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 5);
        fig1_al_j.add(cell_j - 1);
        if(Level_Matrix.Level_Array[cell_i + 6][cell_j - 1] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 6][cell_j - 1]);
        Level_Matrix.Level_Array[cell_i + 6][cell_j - 1] = 1;
        fig1_al_i.add(cell_i + 6);
        fig1_al_j.add(cell_j - 1);
        if(blank){
           fig1_srcj = cell_j - 1; 
        }
        fig1_dstj = cell_j - 1;
        blank = true;
    }
    
    /**
     * Moves the bar one row down to rows cell_i+1 to cell_i+7 of column cell_j. The guard keeps
     * the new top row at 12 or less.
     */
    public void fig1_Yincrease(int cell_i, int cell_j){
        if(cell_i < 12){
        fig1_dsti = cell_i;
        //restore the previous cells, then record the new ones
        collision(fig1_al_i,fig1_al_j,fig1_al_value,"y++");
        if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
        Level_Matrix.Level_Array[cell_i + 1][cell_j] = 1;
        fig1_al_i.add(cell_i + 1);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
        Level_Matrix.Level_Array[cell_i + 2][cell_j] = 1;
        fig1_al_i.add(cell_i + 2);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
        Level_Matrix.Level_Array[cell_i + 3][cell_j] = 1;
        fig1_al_i.add(cell_i + 3);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
        Level_Matrix.Level_Array[cell_i + 4][cell_j] = 1;
        fig1_al_i.add(cell_i + 4);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 5][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j]);
        Level_Matrix.Level_Array[cell_i + 5][cell_j] = 1;
        fig1_al_i.add(cell_i + 5);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 6][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 6][cell_j]);
        Level_Matrix.Level_Array[cell_i + 6][cell_j] = 1;
        fig1_al_i.add(cell_i + 6);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 7][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 7][cell_j]);
        Level_Matrix.Level_Array[cell_i + 7][cell_j] = 1;
        fig1_al_i.add(cell_i + 7);
        fig1_al_j.add(cell_j);
        // fig1_srci follows only when every new cell was empty.
        if(blank){
           fig1_srci = cell_i + 1; 
        }
        fig1_dsti = cell_i + 1;
        blank = true;
        }
    }
    
    /**
     * Moves the bar one row up, to rows cell_i-1 to cell_i+5. The guard cell_i > 0 keeps the new
     * top row at 0 or more. ACTION_UP calls it with fig1_srci + 1, so that call rewrites the bar
     * at fig1_srci.
     */
    public void fig1_YDecrease(int cell_i, int cell_j){
        if(cell_i > 0){
        fig1_dsti = cell_i;
        collision(fig1_al_i,fig1_al_j,fig1_al_value,"y--");                            
        if(Level_Matrix.Level_Array[cell_i - 1][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i - 1][cell_j]);
        Level_Matrix.Level_Array[cell_i - 1][cell_j] = 1;
        fig1_al_i.add(cell_i - 1);
        fig1_al_j.add(cell_j);
        // (cell_i, cell_j) was the bar's old top. After the restore it holds its saved value, so
        // it counts as free only if it was free before the bar came.
        if(Level_Matrix.Level_Array[cell_i][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j]);
        Level_Matrix.Level_Array[cell_i][cell_j] = 1;
        fig1_al_i.add(cell_i);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
        Level_Matrix.Level_Array[cell_i + 1][cell_j] = 1;
        fig1_al_i.add(cell_i + 1);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
        Level_Matrix.Level_Array[cell_i + 2][cell_j] = 1;
        fig1_al_i.add(cell_i + 2);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
        Level_Matrix.Level_Array[cell_i + 3][cell_j] = 1;
        fig1_al_i.add(cell_i + 3);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
        Level_Matrix.Level_Array[cell_i + 4][cell_j] = 1;
        fig1_al_i.add(cell_i + 4);
        fig1_al_j.add(cell_j);
        if(Level_Matrix.Level_Array[cell_i + 5][cell_j] != 0){
            blank = false;
        }
        fig1_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j]);
        Level_Matrix.Level_Array[cell_i + 5][cell_j] = 1;
        fig1_al_i.add(cell_i + 5);
        fig1_al_j.add(cell_j);
        if(blank){
           fig1_srci = cell_i - 1; 
        }
        fig1_dsti = cell_i - 1;
        blank = true;
        }
    }
    
    /**
     * Unlike fig1_touch(), the four direction tests are separate ifs, and each uses the cell_i,
     * cell_j and box edges from before any move in this call. When two tests pass in one call, the
     * later branch's collision() undoes the earlier move, and the shape ends one step from its old
     * place in the later direction. Each branch restores, saves and rewrites all seven cells with
     * value 2, and copies the new cells into the redraw lists only when all were empty.
     */
    public void fig2_touch(int cell_i, int cell_j){
        //check for fig2 
        //check for xsx & xex
        if(x1 > f2x2) {
            //if block can be move by one then only move otherwise return same
            if(cell_j < 11){
                       // Right step, taken only when the finger is past the right edge of column
                       // j+1. cell_j < 11 keeps column cell_j+2 at 12 or less.
                       System.out.println(fig2_al_i);
                       System.out.println(fig2_al_j);        
                       System.out.println(fig2_al_value);            
                    // Puts back the seven cells and empties the fig2 lists before the shifted
                    // shape is saved.
                    collision(fig2_al_i,fig2_al_j,fig2_al_value,"fig2 x++");
                // New cells: (cell_i, cell_j+1), (cell_i, cell_j+2), and column cell_j+1 from row
                // cell_i+1 to cell_i+5, which is the same shape one column right.
                if(Level_Matrix.Level_Array[cell_i][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false1");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j + 1]);  
                    Level_Matrix.Level_Array[cell_i][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i); 
                    fig2_al_j.add(cell_j + 1);
                    
                    if(Level_Matrix.Level_Array[cell_i][cell_j + 2] != 0){
                        fig2_blank = false;
                        System.out.println("false 1_2");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j + 2]);  
                    Level_Matrix.Level_Array[cell_i][cell_j + 2] = 2;
                    fig2_al_i.add(cell_i); 
                    fig2_al_j.add(cell_j + 2);
                    
                    if(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false2");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1]);
                    Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i + 1);
                    fig2_al_j.add(cell_j + 1);
                    
                    if(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false3");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1]);
                    Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i + 2);
                    fig2_al_j.add(cell_j + 1);
                    if(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false4");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1]);
                    Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i + 3);
                    fig2_al_j.add(cell_j + 1);
                    if(Level_Matrix.Level_Array[cell_i + 4][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false5");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j + 1]);
                    Level_Matrix.Level_Array[cell_i + 4][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i + 4);
                    fig2_al_j.add(cell_j + 1);
                    if(Level_Matrix.Level_Array[cell_i + 5][cell_j + 1] != 0){
                        fig2_blank = false;
                        System.out.println("false6");
                    }
                    fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j + 1]);
                    Level_Matrix.Level_Array[cell_i + 5][cell_j + 1] = 2;
                    fig2_al_i.add(cell_i + 5);
                    fig2_al_j.add(cell_j + 1);
                    // Only a move onto seven empty cells replaces the settle point; otherwise the
                    // redraw lists keep the previous all-empty placement.
                    if(fig2_blank){
                        System.out.println("adding");
                        redraw_al_i.clear();
                        redraw_al_j.clear();
                        redraw_al_i.addAll(fig2_al_i);
                        redraw_al_j.addAll(fig2_al_j);
                    }
                // Reset so the next branch or call starts from true.
                fig2_blank = true;
            }
        }    
        //check for xsx & xsx+xex
        if(x1 < f2x1){
                // Left step when the finger is left of column j. cell_j > 0 keeps column cell_j-1
                // at 0 or more.
                if(cell_j > 0){
                fig2_blank = true;
                collision(fig2_al_i,fig2_al_j,fig2_al_value,"fig2 x--"); 
                if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);  
                Level_Matrix.Level_Array[cell_i][cell_j - 1] = 2;
                fig2_al_i.add(cell_i); 
                fig2_al_j.add(cell_j - 1);
                
                // (cell_i, cell_j) stays part of the shape as the right half of its top row, so it
                // is saved and set again after the restore.
                if(Level_Matrix.Level_Array[cell_i][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j]);  
                Level_Matrix.Level_Array[cell_i][cell_j] = 2;
                fig2_al_i.add(cell_i); 
                fig2_al_j.add(cell_j);
                
                if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
                Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 2;
                fig2_al_i.add(cell_i + 1);
                fig2_al_j.add(cell_j - 1);
                if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
                Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 2;
                fig2_al_i.add(cell_i + 2);
                fig2_al_j.add(cell_j - 1);
                if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
                Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 2;
                fig2_al_i.add(cell_i + 3);
                fig2_al_j.add(cell_j - 1);
                if(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1]);
                Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] = 2;
                fig2_al_i.add(cell_i + 4);
                fig2_al_j.add(cell_j - 1);
                if(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1]);
                Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] = 2;
                fig2_al_i.add(cell_i + 5);
                fig2_al_j.add(cell_j - 1);     
               if(fig2_blank){
                    System.out.println("adding");
                    redraw_al_i.clear();
                    redraw_al_j.clear();
                    redraw_al_i.addAll(fig2_al_i);
                    redraw_al_j.addAll(fig2_al_j);
                    System.out.println(fig2_al_i);
                     System.out.println(fig2_al_j);        
                       
               }
            }
                fig2_blank = true;
        }
         //check for ysy & yey    
        if(y1 < f2y1){
            // Up step when the finger is above row i. cell_i > 0 keeps the new top row at 0 or
            // more. New cells: (cell_i-1, cell_j+1), (cell_i-1, cell_j), and column cell_j from
            // row cell_i to cell_i+4.
            if(cell_i > 0){
                collision(fig2_al_i,fig2_al_j,fig2_al_value,"fig2 y--");                
                fig2_blank = true;
                if(Level_Matrix.Level_Array[cell_i - 1][cell_j + 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i - 1][cell_j + 1]);
                Level_Matrix.Level_Array[cell_i - 1][cell_j + 1] = 2;
                fig2_al_i.add(cell_i - 1);
                fig2_al_j.add(cell_j + 1);

                if(Level_Matrix.Level_Array[cell_i - 1][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i - 1][cell_j]);
                Level_Matrix.Level_Array[cell_i - 1][cell_j] = 2;
                fig2_al_i.add(cell_i - 1);
                fig2_al_j.add(cell_j);
                
                if(Level_Matrix.Level_Array[cell_i][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j]);
                Level_Matrix.Level_Array[cell_i][cell_j] = 2;
                fig2_al_i.add(cell_i);
                fig2_al_j.add(cell_j);
                
                if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
                Level_Matrix.Level_Array[cell_i + 1][cell_j] = 2;
                fig2_al_i.add(cell_i + 1);
                fig2_al_j.add(cell_j);      
                
                if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
                Level_Matrix.Level_Array[cell_i + 2][cell_j] = 2;
                fig2_al_i.add(cell_i + 2);
                fig2_al_j.add(cell_j);   
                
                if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
                Level_Matrix.Level_Array[cell_i + 3][cell_j] = 2;
                fig2_al_i.add(cell_i + 3);
                fig2_al_j.add(cell_j);   
                
                if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
                Level_Matrix.Level_Array[cell_i + 4][cell_j] = 2;
                fig2_al_i.add(cell_i + 4);
                fig2_al_j.add(cell_j);
        
               if(fig2_blank){
                    redraw_al_i.clear();
                    redraw_al_j.clear();
                    redraw_al_i.addAll(fig2_al_i);
                    redraw_al_j.addAll(fig2_al_j);
               }
            }
            fig2_blank = true;
        }
         //check for ysy+yey+xex & yey+xex       
        if(y1 > f2y3){
            // Down step when the finger is below row i+5. cell_i < 13 keeps the new top row at 13
            // or less. New cells: (cell_i+1, cell_j+1), and column cell_j from row cell_i+1 to
            // cell_i+6.
            if(cell_i < 13){
                collision(fig2_al_i,fig2_al_j,fig2_al_value,"fig2 y++");                
                fig2_blank = true;
                if(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1]);
                Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] = 2;
                fig2_al_i.add(cell_i + 1);
                fig2_al_j.add(cell_j + 1);

                if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
                Level_Matrix.Level_Array[cell_i + 1][cell_j] = 2;
                fig2_al_i.add(cell_i + 1);
                fig2_al_j.add(cell_j);
                
                if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
                Level_Matrix.Level_Array[cell_i + 2][cell_j] = 2;
                fig2_al_i.add(cell_i + 2);
                fig2_al_j.add(cell_j);      
                
                if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
                Level_Matrix.Level_Array[cell_i + 3][cell_j] = 2;
                fig2_al_i.add(cell_i + 3);
                fig2_al_j.add(cell_j);   
                
                if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
                Level_Matrix.Level_Array[cell_i + 4][cell_j] = 2;
                fig2_al_i.add(cell_i + 4);
                fig2_al_j.add(cell_j);   
                
                if(Level_Matrix.Level_Array[cell_i + 5][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j]);
                Level_Matrix.Level_Array[cell_i + 5][cell_j] = 2;
                fig2_al_i.add(cell_i + 5);
                fig2_al_j.add(cell_j);
                
                if(Level_Matrix.Level_Array[cell_i + 6][cell_j] != 0){
                    fig2_blank = false;
                }
                fig2_al_value.add(Level_Matrix.Level_Array[cell_i + 6][cell_j]);
                Level_Matrix.Level_Array[cell_i + 6][cell_j] = 2;
                fig2_al_i.add(cell_i + 6);
                fig2_al_j.add(cell_j);
                System.out.println(fig2_blank);
               // Copies the down-shifted cells into the redraw lists only if none of the seven was
               // occupied.
               if(fig2_blank){
                    redraw_al_i.clear();
                    redraw_al_j.clear();
                    redraw_al_i.addAll(fig2_al_i);
                    redraw_al_j.addAll(fig2_al_j);
               }
            }    
            fig2_blank = true;
        }
    }
    
    /**
     * At most one direction per call, in the order right, left, down, up: right when the finger is
     * past the right edge of column j, left when it is left of column j-1, down when it is below
     * row i+4, up when it is above row i.
     */
    public void fig3_touch(int cell_i, int cell_j){   
        if(x1 > f3x2) {//indentation ++
            fig3_Xincrease(cell_i,cell_j);
        }
        else if(x1 < f3x3){//indentation --
            fig3_Xdecrease(cell_i,cell_j);
        }
        else if(y1 > f3y4){//indentation y++
            fig3_Yincrease(cell_i,cell_j);
        }
        else if(y1 < f3y1){//indentation y--
            fig3_YDecrease(cell_i,cell_j);
        }
    }
    /**
     * Moves the shape one column right, to (cell_i, cell_j+1), (cell_i+1, cell_j+1), (cell_i+1,
     * cell_j), and column cell_j from row cell_i+2 to cell_i+4. cell_j < 12 keeps the right column
     * at 12 or less. (cell_i+1, cell_j) was already a shape cell and is restored before it is
     * read, so it counts as free if it was free before.
     */
    public void fig3_Xincrease(int cell_i, int cell_j){
        if(cell_j < 12){
            fig3_blank = true;
            collision(fig3_al_i,fig3_al_j,fig3_al_value,"fig3 x++");                
            if(Level_Matrix.Level_Array[cell_i][cell_j + 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i][cell_j + 1] = 3;
            fig3_al_i.add(cell_i);
            fig3_al_j.add(cell_j + 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j + 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j] = 3;
            fig3_al_i.add(cell_i + 2);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j] = 3;
            fig3_al_i.add(cell_i + 3);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
            Level_Matrix.Level_Array[cell_i + 4][cell_j] = 3;
            fig3_al_i.add(cell_i + 4);
            fig3_al_j.add(cell_j);
            // The settle point moves only when all six cells were empty.
            if(fig3_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig3_al_i);
                redraw_al_j.addAll(fig3_al_j);  
            }
        }
        fig3_blank = true;
    }
    
    /**
     * Moves the shape one column left, to (cell_i, cell_j-1), (cell_i+1, cell_j-1), (cell_i+1,
     * cell_j-2), and column cell_j-2 from row cell_i+2 to cell_i+4. cell_j > 2 means column
     * cell_j-2 is at least 1.
     */
    public void fig3_Xdecrease(int cell_i, int cell_j){
        if(cell_j > 2){
            fig3_blank = true;
            collision(fig3_al_i,fig3_al_j,fig3_al_value,"fig3 x--");                
            if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i][cell_j - 1] = 3;
            fig3_al_i.add(cell_i);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 2] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 2] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 2] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 2] = 3;
            fig3_al_i.add(cell_i + 2);
            fig3_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 2] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 2] = 3;
            fig3_al_i.add(cell_i + 3);
            fig3_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 4][cell_j - 2] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 4][cell_j - 2] = 3;
            fig3_al_i.add(cell_i + 4);
            fig3_al_j.add(cell_j - 2);
            
            if(fig3_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig3_al_i);
                redraw_al_j.addAll(fig3_al_j);
            }
        }
        fig3_blank = true;
    }
    
    /**
     * Moves the shape one row up, to (cell_i-1, cell_j), (cell_i, cell_j), (cell_i, cell_j-1), and
     * column cell_j-1 from row cell_i+1 to cell_i+3. cell_i > 0 keeps row cell_i-1 at 0 or more.
     */
    public void fig3_YDecrease(int cell_i, int cell_j){
        if(cell_i > 0){
            collision(fig3_al_i,fig3_al_j,fig3_al_value,"fig3 y--");                
            fig3_blank = true;
            if(Level_Matrix.Level_Array[cell_i - 1][cell_j] != 0){
                fig3_blank = false;
                System.out.println("false1");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i - 1][cell_j]);
            Level_Matrix.Level_Array[cell_i - 1][cell_j] = 3;
            fig3_al_i.add(cell_i - 1);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i][cell_j] != 0){
                fig3_blank = false;
                System.out.println("false2");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j]);
            Level_Matrix.Level_Array[cell_i][cell_j] = 3;
            fig3_al_i.add(cell_i);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
                fig3_blank = false;
                System.out.println("false3");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i][cell_j - 1] = 3;
            fig3_al_i.add(cell_i);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
                fig3_blank = false;
                System.out.println("false4");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                fig3_blank = false;
                System.out.println("false5");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 2);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
                fig3_blank = false;
                System.out.println("false6");
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 3);
            fig3_al_j.add(cell_j - 1); 
            System.out.println(fig3_blank);
            if(fig3_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig3_al_i);
                redraw_al_j.addAll(fig3_al_j);
            }
        }
        fig3_blank = true;
    }
    
    /**
     * Moves the shape one row down, to (cell_i+1, cell_j), (cell_i+2, cell_j), (cell_i+2,
     * cell_j-1), and column cell_j-1 from row cell_i+3 to cell_i+5. cell_i < 13 keeps the new top
     * row at 13 or less. The label passed to collision() is only printed.
     */
    public void fig3_Yincrease(int cell_i, int cell_j){
        if(cell_i < 13){
            collision(fig3_al_i,fig3_al_j,fig3_al_value,"fig3 y--");                
            fig3_blank = true;
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j] = 3;
            fig3_al_i.add(cell_i + 1);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j] = 3;
            fig3_al_i.add(cell_i + 2);
            fig3_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 2);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 3);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 4);
            fig3_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] != 0){
                fig3_blank = false;
            }
            fig3_al_value.add(Level_Matrix.Level_Array[cell_i + 5][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 5][cell_j - 1] = 3;
            fig3_al_i.add(cell_i + 5);
            fig3_al_j.add(cell_j - 1);
            
             if(fig3_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig3_al_i);
                redraw_al_j.addAll(fig3_al_j);
             }    
        }
        fig3_blank = true;
    }
    
    /**
     * Separate ifs, as in fig2_touch(): right when the finger is past column j, left when it is
     * left of column j-1, down when it is below row i+3, up when it is above row i. When two pass
     * in one call, the later move's collision() undoes the earlier one.
     */
    public void fig4_touch(int cell_i, int cell_j){
        if(x1 > f4x2){
            //fig4 increases in x++
            fig4_Xincrease(cell_i, cell_j);
        }
        if(x1 < f4x3){
            //fig4 x--
            fig4_Xdecrease(cell_i, cell_j);
        }
        if(y1 > f4y2){
            //fig4 y++
            fig4_Yincrease(cell_i, cell_j);
        }
        if(y1 < f4y1){
            //fig4 y--
            fig4_Ydecrease(cell_i, cell_j);
        }
    }
    
    /**
     * Moves the shape one column right: top cell (cell_i, cell_j+1) over a block of columns cell_j
     * and cell_j+1 for rows cell_i+1 to cell_i+3. cell_j < 12 keeps column cell_j+1 at 12 or less.
     * Three of the seven new cells lay under the old shape and are free again after the restore.
     */
    public void fig4_Xincrease(int cell_i, int cell_j){
        if(cell_j < 12){
            collision(fig4_al_i,fig4_al_j,fig4_al_value,"fig4 x++");                
            fig4_blank = true;
            if(Level_Matrix.Level_Array[cell_i][cell_j + 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i][cell_j + 1] = 4;
            fig4_al_i.add(cell_i);
            fig4_al_j.add(cell_j + 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j + 1] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j + 1);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j + 1] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j + 1);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j + 1]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j + 1] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j + 1);
            
            if(fig4_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig4_al_i);
                redraw_al_j.addAll(fig4_al_j);
            }
        }
        fig4_blank = true;
    }
    
    /**
     * Moves the shape one column left: top cell (cell_i, cell_j-1) over columns cell_j-2 and
     * cell_j-1 for rows cell_i+1 to cell_i+3. cell_j > 2 keeps column cell_j-2 at 1 or more.
     */
    public void fig4_Xdecrease(int cell_i, int cell_j){
        if(cell_j > 2){
            fig4_blank = true;
            collision(fig4_al_i,fig4_al_j,fig4_al_value,"fig4 x--");                
            if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i][cell_j - 1] = 4;
            fig4_al_i.add(cell_i);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 2] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 2] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 2] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 2] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 2] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 2]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 2] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j - 2);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j - 1);
            
            if(fig4_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig4_al_i);
                redraw_al_j.addAll(fig4_al_j);
            }
        }
        fig4_blank = true;
    }
    
    /**
     * Moves the shape one row down: top cell (cell_i+1, cell_j) over the block rows cell_i+2 to
     * cell_i+4. cell_i < 12 keeps the new bottom row at 15 or less.
     */
    public void fig4_Yincrease(int cell_i, int cell_j){
        if(cell_i < 12){
            collision(fig4_al_i,fig4_al_j,fig4_al_value,"fig4 y++");                
            fig4_blank = true;
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 3][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 3][cell_j]);
            Level_Matrix.Level_Array[cell_i + 3][cell_j] = 4;
            fig4_al_i.add(cell_i + 3);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 4][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 4);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 4][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 4][cell_j]);
            Level_Matrix.Level_Array[cell_i + 4][cell_j] = 4;
            fig4_al_i.add(cell_i + 4);
            fig4_al_j.add(cell_j);
            
            if(fig4_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig4_al_i);
                redraw_al_j.addAll(fig4_al_j);
            }
            
        }
        fig4_blank = true;
    }
    
    /**
     * Moves the shape one row up: top cell (cell_i-1, cell_j) over the block rows cell_i to
     * cell_i+2. cell_i > 1 keeps the new top row at 1 or more.
     */
    public void fig4_Ydecrease(int cell_i, int cell_j){
        if(cell_i > 1){
            collision(fig4_al_i,fig4_al_j,fig4_al_value,"fig4 y--");                
            fig4_blank = true;
            if(Level_Matrix.Level_Array[cell_i - 1][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i - 1][cell_j]);
            Level_Matrix.Level_Array[cell_i - 1][cell_j] = 4;
            fig4_al_i.add(cell_i - 1);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i][cell_j - 1] = 4;
            fig4_al_i.add(cell_i);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i][cell_j]);
            Level_Matrix.Level_Array[cell_i][cell_j] = 4;
            fig4_al_i.add(cell_i);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 1][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 1][cell_j]);
            Level_Matrix.Level_Array[cell_i + 1][cell_j] = 4;
            fig4_al_i.add(cell_i + 1);
            fig4_al_j.add(cell_j);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j - 1]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j - 1] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j - 1);
            
            if(Level_Matrix.Level_Array[cell_i + 2][cell_j] != 0){
                fig4_blank = false;
            }
            fig4_al_value.add(Level_Matrix.Level_Array[cell_i + 2][cell_j]);
            Level_Matrix.Level_Array[cell_i + 2][cell_j] = 4;
            fig4_al_i.add(cell_i + 2);
            fig4_al_j.add(cell_j);
            
            if(fig4_blank){
                redraw_al_i.clear();
                redraw_al_j.clear();
                redraw_al_i.addAll(fig4_al_i);
                redraw_al_j.addAll(fig4_al_j);
            }
        }
        fig4_blank = true;
    }
    
    //common functions 
    //writes the saved cell values back into the matrix and empties the lists
    public  void collision(ArrayList al_i,ArrayList al_j,ArrayList al_value,String label){
        // Each saved value is written back to its own cell in list order, so the covered cells
        // return to what they held before. The lists are then cleared for the next placement. The
        // three lists must have the same length, since entry m of each describes one cell.
        System.out.println("====================> "+label+"<==================");
        //getting array from the arraylist
        Object[] ar__i = (al_i.toArray());
        Object[] ar__j = (al_j.toArray());
        Object[] ar__value = (al_value.toArray());
        // Example: lists i = [2, 3], j = [5, 5] and value = [0, 2] write 0 into (2, 5) and 2 into
        // (3, 5).
        for(int m = 0; m < ar__i.length; m++){
            // The raw ArrayList yields Object elements; the (int) casts unbox the Integer values
            // stored by the move methods.
            int n = (int)ar__i[m];
            int n1 = (int)ar__j[m];
            int value = (int)ar__value[m];
            Level_Matrix.Level_Array[n][n1] = value;
        }
        //clear array list to add another set of value into it
        al_i.clear();
        al_j.clear();
        al_value.clear();
    }
    
    /**
     * Settles a dragged shape on release. collision() on that shape's own lists restores every
     * cell it covers. Then value v is written into each cell of al_ri and al_rj, the last
     * placement whose cells were all empty, and those lists are emptied. A fig name other than
     * fig2, fig3 or fig4 restores nothing.
     */
    public void redraw(ArrayList al_ri,ArrayList al_rj, String fig,int v){
        // Any exception during the restore or the rewrite is caught and only its message printed,
        // so a failed settle leaves the grid as far as it got.
        try{
        //getting array form the arraylist
        Object[] ar__ri = (al_ri.toArray());
        // The redraw cells are copied to arrays before collision() runs. collision() works on the
        // fig lists, so it does not affect these copies.
        Object[] ar__rj = (al_rj.toArray());
       //perform collison if any two level value are common then delete it and put the bock attempted
        //where the figure is now after paused
        if(fig.equals("fig2")) {
                collision(fig2_al_i,fig2_al_j,fig2_al_value,"redraw fig2");
        }
        else if(fig.equals("fig3")){
                collision(fig3_al_i,fig3_al_j,fig3_al_value,"redraw fig3");
        }
        else if(fig.equals("fig4")){
                collision(fig4_al_i,fig4_al_j,fig4_al_value,"redraw fig4");
        }
        
        //drawing the figure into the matrix when paused
        for(int m = 0; m < ar__ri.length; m++){
            // Writing v without saving the old values is what finally places the shape; after
            // release no fig list tracks these cells.
            int n = (int)ar__ri[m];
            int n1 = (int)ar__rj[m];
            Level_Matrix.Level_Array[n][n1] = v;
        }
        //clearing the arraylist
        al_ri.clear();
        al_rj.clear();
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }
    }
    
    /**
     * Level test: finds the first nonzero cell in row-major order, then requires every cell of a
     * Level_Matrix.res_row by Level_Matrix.res_col rectangle starting there to be nonzero. On
     * success it writes the marker 5 at (0, 3) for draw() to show.
     */
    public void check_result(){
        // Starts true, and is cleared by the first empty cell or by a rectangle that runs past the
        // grid.
        boolean level_complete = true;
        int first_i = 0;
        int first_j = 0;
        //find out first i for incrementing from the loop which level is created
        outerloop:
        for(int m = 0; m<row; m++){
            // The labelled break leaves both loops at the first nonzero cell. On an all-zero grid,
            // first_i and first_j stay 0.
            for(int n = 0; n < col; n++){
                if(Level_Matrix.Level_Array[m][n] != 0){
                    first_i = m;
                    first_j = n;
                    break outerloop;
                }
            }
        }
        System.out.println(first_i);
        System.out.println(first_j);
        // Example: first nonzero cell at (2, 1) with res_row = 4 and res_col = 3 gives final_row =
        // 6 and final_col = 4, so rows 2 to 5 and columns 1 to 3 are checked; both ends are
        // exclusive.
        int final_row = Level_Matrix.res_row + first_i;
        int final_col = Level_Matrix.res_col + first_j;
        System.out.println("After adding" + final_row);
        System.out.println("After adding" + final_col);
        // Both ends may be at most row and col, so the rectangle can reach the last row and
        // column. Otherwise the level counts as incomplete.
        if(final_row <= row && final_col <= col){
            for(int m = first_i; m < final_row; m++){
                for(int n = first_j; n < final_col; n++){
                    if(Level_Matrix.Level_Array[m][n] == 0){
                        level_complete = false;
                        // This break leaves only the inner loop. The outer loop runs on, but
                        // level_complete cannot turn true again.
                        break;
                    }
                }
            }
        }
        else{
            level_complete = false;
        }
        if(level_complete){
            System.out.println("********Level complete*********************");
             // (0, 3) is overwritten whatever it held, so a shape cell there is replaced by the
             // marker.
             Level_Matrix.Level_Array[0][3] = 5;
        }
    }
}
