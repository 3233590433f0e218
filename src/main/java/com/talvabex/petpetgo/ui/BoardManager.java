/*
 * Keeps one ItemLayer for each occupied cell of the shared BoardHelper.grid and moves those items
 * when a pair of cells (x1, y1) and (x2, y2) is cleared. populate places each new item on the
 * layer given to setLayer, so setLayer must come first. slide picks a collapse mode from
 * ScoreRules.level. Every collapse writes the new cells into BoardHelper.grid, updates each item's
 * own column and row, and starts its slide. A collapse stores how many items it moved in
 * pendingMoves, and onItemDone calls GameFlow.onMovesComplete after counting that many; a collapse
 * that moves nothing calls it directly. The grid and each item's column and row must stay in step,
 * because collapses find items only by their stored column and row.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;
import android.graphics.Point;

import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.config.GameConfig;
import com.talvabex.petpetgo.e.AppLog;
import com.talvabex.petpetgo.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.c.a.a_2;

public class BoardManager {

	/**
	 * Static, so it is shared by every BoardManager, and each constructor call empties it for all
	 * of them.
	 */
	public static HashMap cache = new HashMap();
	
	public a_2 camera = null;
	public Context context = null;
	public org.anddev.andengine.c.a_2 engine = null;
	public org.anddev.andengine.d.c.b layer = null;
	public Play play = null;
	
	/**
	 * Kept in the order populate created the items, not in board order; collapses and removeItem
	 * search it by each item's column and row.
	 */
	ArrayList items = new ArrayList();
	
	/**
	 * pendingMoves is the number of moves the current collapse started, and moveIndex is how many
	 * of them onItemDone has counted so far; each collapse resets moveIndex to 0.
	 */
	int pendingMoves = -1;
	int moveIndex = -1;
	
	public BoardManager(Context context, org.anddev.andengine.c.a_2 engine, a_2 camera) {
		this.context = context;
		this.engine = engine;
		this.camera = camera;
		this.play = (Play)context;
		
		BoardManager.cache.clear();
		this.items.clear();
	}
	
	// creates an item for every occupied cell
	// of BoardHelper.grid
	public void populate() {
		
		// The first grid index advances y by cellHeight and the second advances x by cellWidth. So
		// grid[c][r] is placed at (originX + r * cellWidth, originY + c * cellHeight); for c = 2,
		// r = 3 that is originX plus three cell widths and originY plus two cell heights.
		int y = BoardHelper.originY; 
		int x = 0;

    	for(int c = 0; c < BoardHelper.columns; c++) {
    		
    		// x restarts at originX for each c, while y keeps growing through the outer loop.
    		x = BoardHelper.originX;
    		
    		for(int r = 0; r < BoardHelper.rows; r++) {
    			
    			// -1 marks an empty cell; x still advances past it so that later items in the same
    			// pass keep their positions.
    			if(BoardHelper.grid[c][r] != -1) {
	    			ItemLayer item = new ItemLayer();
	    			item.loadLayer(context, engine, camera);
	    			item.placeItem(layer, c, r, BoardHelper.grid[c][r], x, y);
	    			items.add(item);
    			}
	    			
    			x += GameConfig.cellWidth;
    		}
    		
    		y += GameConfig.cellHeight;
    	}
	}
	
	/**
	 * A direction of -1 gives each item its own random direction from DisplayUtil.randomInt(0, 7);
	 * any other value sends every item the same way. Cases 0 to 7 pass slideIn a point 100 px
	 * beyond a screen edge or corner, keeping the item's tileX or tileY on the axis it does not
	 * cross. A value outside 0 to 7 matches no case, so that item gets no slideIn call.
	 * slideDirection is passed through unchanged.
	 */
	public void moveAll(int direction, int slideDirection) {
		for(int z = 0; z < this.items.size(); z++){
			ItemLayer item = (ItemLayer)this.items.get(z);
			
			int intDir = DisplayUtil.randomInt(0, 7);
			
			if (direction != -1) {
				intDir = direction;
			}
			
			switch (intDir) {
			case 0: //left
				item.slideIn(-100, item.tileY, slideDirection);
				break;
			
			case 1: //right
				item.slideIn(GameConfig.screenWidth + 100, item.tileY, slideDirection);
				break;
				
			
			case 2: //top
				item.slideIn(item.tileX, -100, slideDirection);
				break;
				
			case 3: //bottom
				item.slideIn(item.tileX, GameConfig.screenHeight + 100, slideDirection);
				break;
				
			case 4: //top left
				item.slideIn(-100, -100, slideDirection);
				break;
				
			case 5: //top right
				item.slideIn(GameConfig.screenWidth + 100, -100, slideDirection);
				break;	
				
			case 6: //bottom left
				item.slideIn(-100, GameConfig.screenHeight + 100, slideDirection);
				break;
			
			case 7: //bottom right
				item.slideIn(GameConfig.screenWidth + 100, GameConfig.screenHeight + 100, slideDirection);
				break;
				
			}
		}
	}
	
	/**
	 * The remainder of level divided by 9 picks the mode. Level 11 gives 2 and calls collapseLeft.
	 * Level 9 gives 0 and falls to the default, which, like case 1, moves nothing and continues
	 * the flow at once; a negative level also lands in the default. Case 7 passes the second cell
	 * first, which changes which branch collapseAlongRow takes.
	 */
	public void slide(int x1, int y1, int x2, int y2) {
	
		switch(ScoreRules.level % 9) {
		
			case 1: //no collapse
				GameFlow.onMovesComplete();
				break;
				
			case 2: //collapse in left
				collapseLeft(x1, y1, x2, y2);
				break;
				
			case 3: //collapse in right
				collapseRight(x1, y1, x2, y2);
				break;
			
			case 4: //collapse in up
				collapseUp(x1, y1, x2, y2);
				break;
			
			case 5: //collapse in down
				collapseDown(x1, y1, x2, y2);
				break;
			
			case 6: //collapse along row, start point first
				collapseAlongRow(x1, y1, x2, y2);
				break;
				
			case 7: //collapse along row, end point first
				collapseAlongRow(x2, y2, x1, y1);
				break;
				
			case 8: //collapse along col, start point first
				collapseAlongColumn(x1, y1, x2, y2);
				break;
				
			case 9: //collapse along col, end point first
				collapseAlongColumn(x2, y2, x1, y1);
				break;
			
			default:
				GameFlow.onMovesComplete();
				break;
		}
		
	
	}
	
	public void setLayer(org.anddev.andengine.d.c.b layer) {
		this.layer = layer;
	}
	
	// randomly swap items with each other
	public void shuffle() {
		// Each index z is swapped with a random index a, and a == z is skipped because swapping an
		// item with itself changes nothing. Only grid positions and tiles change; the order of the
		// items list stays the same.
		for(int z = 0; z < this.items.size(); z++){
			
			int a = DisplayUtil.randomInt(0, this.items.size() -1);
			
			if (a != z){
				ItemLayer item1 = (ItemLayer)this.items.get(z);
				ItemLayer item2 = (ItemLayer)this.items.get(a);
				
				swapItems(item1, item2);
			}
		}
	}
	
	/**
	 * Finds the first item whose getColumn and getRow equal (x, y) and drops it from items only;
	 * BoardHelper.grid and the item itself are left untouched. An exception while reading one
	 * entry is swallowed and the search moves on to the next index, and with no match nothing
	 * changes.
	 */
	public void removeItem(int x, int y) {
		
		for(int i = 0; i < this.items.size(); i++){
			try {
				ItemLayer item = (ItemLayer)this.items.get(i);
			
				if (item.getColumn() == x && item.getRow() == y) {	
				
					// Returning right after the removal matters, because remove shifts the later
					// entries down and going on with i + 1 would skip one.
					this.items.remove(i);
					AppLog.logInfo("removeItem list_itemPikachu.size() = " + this.items.size());
					return;
				}
			} catch (Exception e) {
			}
		}
	}	

	
	// collapse in from left
	public void collapseLeft(int x1, int y1, int x2, int y2) {
		
		// When the cleared cells are in different rows, every item moves by 1. When they share a
		// row, an item left of both cells must cross both gaps, so it starts at 2 and drops to 1
		// only if it lies between the cells. Example with y1 == y2, x1 = 5 and x2 = 2: columns 0
		// and 1 move to 2 and 3, and columns 3 and 4 move to 4 and 5.
		int fCase = 1;
		
		if (y1 == y2){
			fCase = 2;
		}
		
		// Keyed by column, so each row holds at most one item per column; the matching offset map
		// holds how far that item moves.
		HashMap list_UpperRow = new HashMap();
		HashMap list_LowerRow = new HashMap();
		
		HashMap offset_UpperRow = new HashMap();
		HashMap offset_LowerRow = new HashMap();
		
		// iterate over items and find 
		// 1) items in upper row
		// 2) items in lower row
		for(int i = 0; i < this.items.size(); i++){
			
			ItemLayer item = (ItemLayer)this.items.get(i);
			
			if (item.column == x1 && item.row == y1) continue;
			if (item.column == x2 && item.row == y2) continue;
			
			// In a shared row with x1 < x2, an item between the cells fails this test and is
			// caught by the second branch instead, which sets its offset by comparing with x1.
			if (item.row == y1 && item.column < x1) {
				int tCase = fCase;
				
				if (tCase == 2 && item.column > x2){
					tCase = 1;
				}

				offset_UpperRow.put(item.column, tCase);
				list_UpperRow.put(item.column, item);
				
			} else if (item.row == y2 && item.column < x2) {
				int tCase = fCase;
				
				if (tCase == 2 && item.column > x1){
					tCase = 1;
				}
				
				offset_LowerRow.put(item.column, tCase);
				list_LowerRow.put(item.column, item);
			}	
		}
		
		// Set before any shift starts, because onItemDone compares moveIndex against this total.
		this.pendingMoves = list_UpperRow.size();
		this.pendingMoves += list_LowerRow.size();
		
		this.moveIndex = 0;				
		
		// going from right to left
		// move items over by their offset
		for (int i = BoardHelper.columns -1; i > -1; i--){
			
			// Columns are handled from the right so the item nearest a gap moves first.
			// shiftItemForward clears the old cell before writing the new one, so if column 3
			// moved into 4 first, moving the item still at 4 would clear cell 4 and erase it.
			ItemLayer item_UpperRow = (ItemLayer)list_UpperRow.get(i);
			if(item_UpperRow != null){
				this.shiftItemForward(item_UpperRow, ((Integer)offset_UpperRow.get(i)).intValue());
			}
			
			ItemLayer item_LowerRow = (ItemLayer)list_LowerRow.get(i);
			if(item_LowerRow != null){
				this.shiftItemForward(item_LowerRow, ((Integer)offset_LowerRow.get(i)).intValue());
			}		
		}
	
		// With no moves started there is nothing for onItemDone to count, so the flow continues
		// here.
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}
		
	}
	
	/**
	 * Moves the item offset columns lower: the old cell becomes -1, the target cell gets itemId,
	 * the item's column is updated, and it slides to BoardHelper.toPoint of the new cell. column -
	 * offset must not be below 0, or the array write throws.
	 */
	public void shiftItemBackward(ItemLayer item, int offset) {
		
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		BoardHelper.grid[grid_x-offset][grid_y] = item.itemId;

		item.setGrid(grid_x -offset, grid_y);
		
		Point p = BoardHelper.toPoint(grid_x-offset, grid_y);
		
		item.slideTo(p.x, p.y);
		
	
	}
	

	/**
	 * Each item is hidden and taken out of items before scheduleRemoval is called on it; always
	 * taking index 0 empties the list from the front.
	 */
	public void clearAll(){
		
		// Hide it
		while (this.items.size() != 0) {
			ItemLayer item = (ItemLayer)this.items.get(0);
			item.setVisible(false);
			this.items.remove(0);
			
			item.scheduleRemoval();
		}
		
		this.items.clear();
	}
	
	// collapse in from right
	public void collapseRight(int x1, int y1, int x2, int y2) {
		
		// Mirror of collapseLeft for items to the right of the cleared cells, which move to lower
		// columns. With a shared row, x1 = 2 and x2 = 5: columns 3 and 4 move to 2 and 3, and
		// columns 6 and 7 move to 4 and 5.
		int fCase = 1;
		
		if (y1 == y2){
			fCase = 2;
		}
		
		HashMap list_UpperRow = new HashMap();
		HashMap list_LowerRow = new HashMap();
		
		HashMap offset_UpperRow = new HashMap();
		HashMap offset_LowerRow = new HashMap();
		
		// iterate over items and find 
		// 1) items in upper row
		// 2) items in lower row
		for(int i = 0; i < this.items.size(); i++){
			
			ItemLayer item = (ItemLayer)this.items.get(i);
			
			if (item.column == x1 && item.row == y1) continue;
			if (item.column == x2 && item.row == y2) continue;
			
			if (item.row == y1 && item.column > x1) {
				int tCase = fCase;
				
				if (tCase == 2 && item.column < x2){
					tCase = 1;
				} 		
				
				offset_UpperRow.put(item.column, tCase);
				list_UpperRow.put(item.column, item);
				
			} else if (item.row == y2 && item.column > x2){
				int tCase = fCase;
				
				if (tCase == 2 && item.column < x1){
					tCase = 1;
				} 
				
				offset_LowerRow.put(item.column, tCase);
				list_LowerRow.put(item.column, item);
			}	
		}
		
		this.pendingMoves = list_UpperRow.size();
		this.pendingMoves += list_LowerRow.size();
		
		this.moveIndex = 0;				
		
		// going from left to right
		// move items over by their offset
		for (int i = 0; i < BoardHelper.columns; i++){
			
			// Lowest column first, for the same reason as the right-to-left pass in collapseLeft:
			// the item nearest a gap must leave its cell before the next item writes into it.
			ItemLayer item_UpperRow = (ItemLayer)list_UpperRow.get(i);
			if(item_UpperRow != null){
				this.shiftItemBackward(item_UpperRow, ((Integer)offset_UpperRow.get(i)).intValue());
			}
			
			ItemLayer item_LowerRow = (ItemLayer)list_LowerRow.get(i);
			if(item_LowerRow != null){
				this.shiftItemBackward(item_LowerRow, ((Integer)offset_LowerRow.get(i)).intValue());
			}		
		}
	
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}
		
	}

	/**
	 * Moves the item offset rows higher in index, in the same clear-then-write order as the column
	 * shifts; row + offset must be a valid row.
	 */
	public void shiftItemUp(ItemLayer item, int offset) {
		
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		BoardHelper.grid[grid_x][grid_y + offset] = item.itemId;

		item.setGrid(grid_x, grid_y + offset);
		
		Point p = BoardHelper.toPoint(grid_x, grid_y + offset);
		
		item.slideTo(p.x, p.y);
		
	
	}

	// counts finished item moves; once all pending moves are done the flow continues
	public synchronized void onItemDone() {
		// Example: after a collapse sets pendingMoves to 3, the third call finds moveIndex 3 >= 3,
		// resets both counters to 0 and continues the flow; the first two calls only count.
		this.moveIndex++;
		if (this.moveIndex >= this.pendingMoves) {
			this.moveIndex = 0;
			this.pendingMoves = 0;
			GameFlow.onMovesComplete();
		}
	}

	// collapse in from up
	public void collapseUp(int x1, int y1, int x2, int y2) {
		
		// Row-index counterpart of collapseLeft: items in columns x1 and x2 with a smaller row
		// index than their cell move to larger indices. The offset is 2 when both cells share a
		// column and the item precedes both, and 1 otherwise. Example with x1 == x2, y1 = 5 and y2
		// = 2: rows 0 and 1 go to 2 and 3, and rows 3 and 4 go to 4 and 5.
		int fCase = 1;
		
		if (x1 == x2){
			fCase = 2;
		}
		
		HashMap list_LeftCol = new HashMap();
		HashMap list_RightCol = new HashMap();
		
		HashMap offset_LeftCol = new HashMap();
		HashMap offset_RightCol = new HashMap();
		
		// iterate over items and find 
		// 1) items in left col
		// 2) items in right col
		for(int i = 0; i < this.items.size(); i++){
			
			ItemLayer item = (ItemLayer)this.items.get(i);
			
			if (item.column == x1 && item.row == y1) continue;
			if (item.column == x2 && item.row == y2) continue;
			
			if (item.column == x1 && item.row < y1) {
				int tCase = fCase;
				
				if (tCase == 2 && item.row > y2){
					tCase = 1;
				}
				
				offset_LeftCol.put(item.row, tCase);
				list_LeftCol.put(item.row, item);
				
			} else if (item.column == x2 && item.row < y2) {
				int tCase = fCase;
				
				if (tCase == 2 && item.row > y1){
					tCase = 1;
				} 	
				
				offset_RightCol.put(item.row, tCase);
				list_RightCol.put(item.row, item);
			}	
		}
		
		this.pendingMoves = list_LeftCol.size();
		this.pendingMoves += list_RightCol.size();
		
		this.moveIndex = 0;				
		
		// going from the last row to the first
		// move items by their offset
		for (int i = BoardHelper.rows - 1; i > -1; i--){
			
			// Highest row index first, so the item nearest a gap leaves its cell before the next
			// one is written into it.
			ItemLayer item_LeftCol = (ItemLayer)list_LeftCol.get(i);
			if(item_LeftCol != null){
				this.shiftItemUp(item_LeftCol, ((Integer)offset_LeftCol.get(i)).intValue());
			}
			
			ItemLayer item_RightCol = (ItemLayer)list_RightCol.get(i);
			if(item_RightCol != null){
				this.shiftItemUp(item_RightCol, ((Integer)offset_RightCol.get(i)).intValue());
			}		
		}
	
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}
		
	}
	
	/**
	 * Moves the item offset rows lower in index; row - offset must not go below 0.
	 */
	public void shiftItemDown(ItemLayer item, int offset) {
		
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		BoardHelper.grid[grid_x][grid_y - offset] = item.itemId;

		item.setGrid(grid_x, grid_y - offset);
		
		Point p = BoardHelper.toPoint(grid_x, grid_y - offset);
		
		item.slideTo(p.x, p.y);	
	}
	
	// collapse in from down
	public void collapseDown(int x1, int y1, int x2, int y2) {
		
		// Counterpart of collapseUp for items with a larger row index than their cell, which move
		// to smaller indices. They are handled from row 0 upward so the item nearest a gap moves
		// first.
		int fCase = 1;
		
		if (x1 == x2){
			fCase = 2;
		}
		
		HashMap list_LeftCol = new HashMap();
		HashMap list_RightCol = new HashMap();
		
		HashMap offset_LeftCol = new HashMap();
		HashMap offset_RightCol = new HashMap();
		
		// iterate over items and find 
		// 1) items in left col
		// 2) items in right col
		for(int i = 0; i < this.items.size(); i++){
			
			ItemLayer item = (ItemLayer)this.items.get(i);
			
			if (item.column == x1 && item.row == y1) continue;
			if (item.column == x2 && item.row == y2) continue;
			
			if (item.column == x1 && item.row > y1) {
				int tCase = fCase;
				
				if (tCase == 2 && item.row < y2){
					tCase = 1;
				} 
				
				offset_LeftCol.put(item.row, tCase);
				list_LeftCol.put(item.row, item);
				
			} else if (item.column == x2 && item.row > y2){
				
				int tCase = fCase;
				
				if (tCase == 2 && item.row < y1){
					tCase = 1;
				} 
				
				offset_RightCol.put(item.row, tCase);
				list_RightCol.put(item.row, item);
			}	
		}
		
		this.pendingMoves = list_LeftCol.size();
		this.pendingMoves += list_RightCol.size();
		
		this.moveIndex = 0;				
		
		// going from the first row to the last
		// move items by their offset
		for (int i = 0; i < BoardHelper.rows; i++){
			
			ItemLayer item_LeftCol = (ItemLayer)list_LeftCol.get(i);
			if(item_LeftCol != null){
				this.shiftItemDown(item_LeftCol, ((Integer)offset_LeftCol.get(i)).intValue());
			}
			
			ItemLayer item_RightCol = (ItemLayer)list_RightCol.get(i);
			if(item_RightCol != null){
				this.shiftItemDown(item_RightCol, ((Integer)offset_RightCol.get(i)).intValue());
			}		
		}
	
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}	
	}
	
	/**
	 * One-row form of the shift methods, used by collapseAlongRow; it also clears the old cell
	 * before writing the new one.
	 */
	public void nudgeItem(ItemLayer item, int direction) {
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		
		Point p;
		
		// 0 : row + 1
		// otherwise : row - 1
		if (direction == 0){
			BoardHelper.grid[grid_x][grid_y + 1] = item.itemId;
			item.setGrid(grid_x, grid_y + 1);
			p = BoardHelper.toPoint(grid_x, grid_y + 1);
			
		} else {
			BoardHelper.grid[grid_x][grid_y - 1] = item.itemId;
			item.setGrid(grid_x, grid_y - 1);
			p = BoardHelper.toPoint(grid_x, grid_y - 1);
		}
		
		
		item.slideTo(p.x, p.y);
	}
	
	// shifts the items of columns x1 and x2 one row
	// towards the removed pair
	public void collapseAlongRow(int x1, int y1, int x2, int y2) {
		
		HashMap list_above = new HashMap();
		HashMap list_below = new HashMap();
		
		// When y1 < y2, it picks items in column x1 with rows under y1 and items in column x2 with
		// rows over y2; otherwise the two columns swap roles. Example with (2, 3) and (5, 6):
		// column 2's rows 0 to 2 move to 1 to 3, and column 5's rows from 7 move down by one, so
		// both cleared cells are filled.
		if (y1 < y2) {
		
			for(int i = 0; i < this.items.size(); i++){
				
				ItemLayer item = (ItemLayer)this.items.get(i);
				
				if (item.column == x1 && item.row == y1) continue;
				if (item.column == x2 && item.row == y2) continue;
				
				if (item.column == x1 && item.row < y1) {
					list_above.put(item.row, item);
				} 
				
				if (item.column == x2 && item.row > y2){
					
					list_below.put(item.row, item);
				}	
			}
		
		} else {
			for(int i = 0; i < this.items.size(); i++){
				
				ItemLayer item = (ItemLayer)this.items.get(i);
				
				if (item.column == x1 && item.row == y1) continue;
				if (item.column == x2 && item.row == y2) continue;
				
				if (item.column == x2 && item.row < y2) {
					list_above.put(item.row, item);
				} 
				
				if (item.column == x1 && item.row > y1){
					
					list_below.put(item.row, item);
				}	
			}
		}
		
		this.pendingMoves = list_above.size();
		this.pendingMoves += list_below.size();
		
		this.moveIndex = 0;				
		
		// starting from above move each row over
		for (int i = y1 - 1; i > -1; i--){

			// Both loops start from y1 in either branch, and every picked key still lies in the
			// range its loop walks. When y1 >= y2, the keys in list_above are under y2, which is
			// at most y1, and the keys in list_below are over y1.
			ItemLayer item_above = (ItemLayer)list_above.get(i);
			
			if(item_above != null){
				// Rows under the gap move up by one and are walked downward from the gap, so each
				// item moves into a cell its neighbour has already left.
				this.nudgeItem(item_above, 0);
			}	
		}
		
		// starting from below move each row over
		for (int i = y1 + 1; i < BoardHelper.rows; i++){

			ItemLayer item_below = (ItemLayer)list_below.get(i);
			
			if(item_below != null){
				// Rows past the gap move down by one and are walked upward, for the same reason.
				this.nudgeItem(item_below, 1);
			}	
		}
	
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}
		
	}
	
	/**
	 * Column counterpart of nudgeItem, used by collapseAlongColumn; the old cell is cleared before
	 * the new one is written.
	 */
	public void nudgeItemRow(ItemLayer item, int direction) {
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		
		Point p;
		
		// 0 : column + 1
		// otherwise : column - 1
		if (direction == 0){
			BoardHelper.grid[grid_x + 1][grid_y] = item.itemId;
			item.setGrid(grid_x + 1, grid_y);
			p = BoardHelper.toPoint(grid_x + 1, grid_y);
			
		} else {
			BoardHelper.grid[grid_x - 1][grid_y] = item.itemId;
			item.setGrid(grid_x - 1, grid_y);
			p = BoardHelper.toPoint(grid_x - 1, grid_y);
		}
		
		
		item.slideTo(p.x, p.y);
	}
	
	// shifts the items of rows y1 and y2 one column
	// towards the removed pair
	public void collapseAlongColumn(int x1, int y1, int x2, int y2) {
		
		HashMap list_left = new HashMap();
		HashMap list_right = new HashMap();
	
		// Same scheme as collapseAlongRow with the indices swapped. For x1 < x2, items in row y1
		// left of x1 and items in row y2 right of x2 close in by one column; otherwise the rows
		// swap roles. Both loops start from x1 in either case, which still covers every picked
		// key.
		if (x1 < x2) {
			
			for(int i = 0; i < this.items.size(); i++){
				
				ItemLayer item = (ItemLayer)this.items.get(i);
				
				if (item.column == x1 && item.row == y1) continue;
				if (item.column == x2 && item.row == y2) continue;
				
				if (item.row == y1 && item.column < x1) {
					list_left.put(item.column, item);
				} 
				
				if (item.row == y2 && item.column > x2){
					list_right.put(item.column, item);
				}	
			}
		
		} else {
		
			for(int i = 0; i < this.items.size(); i++){
				
				ItemLayer item = (ItemLayer)this.items.get(i);
				
				if (item.column == x1 && item.row == y1) continue;
				if (item.column == x2 && item.row == y2) continue;
				
				if (item.row == y2 && item.column < x2) {
					list_left.put(item.column, item);
				} 
				
				if (item.row == y1 && item.column > x1){
					list_right.put(item.column, item);
				}	
			}
		}
		
		this.pendingMoves = list_left.size();
		this.pendingMoves += list_right.size();
		
		this.moveIndex = 0;				
		
		// starting from the left move each column over
		for (int i = x1 - 1; i > -1; i--){

			ItemLayer item_left = (ItemLayer)list_left.get(i);
			
			if(item_left != null){
				this.nudgeItemRow(item_left, 0);
			}	
		}
		
		// starting from the right move each column over
		for (int i = x1 + 1; i < BoardHelper.columns; i++){

			ItemLayer item_right = (ItemLayer)list_right.get(i);
			
			if(item_right != null){
				this.nudgeItemRow(item_right, 1);
			}	
		}
	
		if (this.pendingMoves == 0) {
			GameFlow.onMovesComplete();
		}
		
	}
	
	// switch items a and b grid position
	public void swapItems(ItemLayer a, ItemLayer b) {
		
		// a's values are saved first because a.setGrid and a.setTile overwrite them before b needs
		// them. Each itemId is written into the other item's old cell, and no slideTo is called
		// here.
		int temp_row = a.row;
		int temp_column = a.column;
		
		int temp_tile_x = a.tileX;
		int temp_tile_y = a.tileY;
		
		a.setGrid(b.column, b.row);
		a.setTile(b.tileX, b.tileY);
		
		BoardHelper.grid[b.column][b.row] = a.itemId;
		
		b.setGrid(temp_column, temp_row);
		b.setTile(temp_tile_x, temp_tile_y);
		
		BoardHelper.grid[temp_column][temp_row] = b.itemId;
	}
	
	/**
	 * Moves the item offset columns higher, as the counterpart of shiftItemBackward; column +
	 * offset must be a valid column.
	 */
	public void shiftItemForward(ItemLayer item, int offset) {
		
		int grid_x = item.column;
		int grid_y = item.row;
		
		BoardHelper.grid[grid_x][grid_y] = -1;
		BoardHelper.grid[grid_x+offset][grid_y] = item.itemId;
		
		item.setGrid(grid_x +offset, grid_y);
		
		Point p = BoardHelper.toPoint(grid_x + offset, grid_y);
		
		item.slideTo(p.x, p.y);
	}
}
