package com.talvabex.petpetgo.ui;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.talvabex.petpetgo.config.GameConfig;

import java.util.List;

/**
 * Draws the path of a matched pair as lines through the cells' centres; each line is taken off again
 * after a short delay.
 */
public class StageController extends BaseScene {

	// how long a path stays on the screen
	static final long PATH_MILLIS = 400L;

	/**
	 * The handler is bound to the main looper, so removals run on the main thread whichever thread
	 * calls showPath.
	 */
	Handler handler = new Handler(Looper.getMainLooper());

	public void showPath(List<Point> cells) {
		// Each pair of consecutive corners gives one line, so n corners give n - 1 lines. Each
		// line is removed on its own after PATH_MILLIS.
		for (int i = 0; i + 1 < cells.size(); i++) {
			Point from = center(cells.get(i));
			Point to = center(cells.get(i + 1));
			org.anddev.andengine.d.b.b line = new org.anddev.andengine.d.b.b(from.x, from.y, to.x, to.y);
			line.a(1.0F, 0.9F, 0.1F);
			this.scene.b(line);
			handler.postDelayed(new StageRelayTask(this, line), PATH_MILLIS);
		}
	}

	private Point center(Point cell) {
		// The Point holds (c, r) in x and y, the order toPoint expects.
		Point p = BoardHelper.toPoint(cell.x, cell.y);
		// With cell 59 the centre is the corner + 29, by integer division.
		return new Point(p.x + GameConfig.cellWidth / 2, p.y + GameConfig.cellHeight / 2);
	}
}
