/*
 * Scroll callback that triggers a load when the last item of an EndlessListView comes into view.
 */
package com.talvabex.petpetgo.highscore;

import android.view.View;
import android.widget.AbsListView;

class EndlessScrollListener implements AbsListView.OnScrollListener {

	final EndlessListView listView;

	EndlessScrollListener(EndlessListView listView) {
		this.listView = listView;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With first=20, visible=11 and total=31, 31>=31 gives true. A total of 0 never triggers,
		// so an empty list asks for nothing.
		boolean loadMore = /* maybe add a padding */
		totalItemCount != 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount;

		if (!listView.loading && loadMore
				&& listView.loadMoreListener != null) {
			// The list is marked as loading only when loadMore returns true. If it returns false,
			// the listener asks again on the next scroll.
			if (listView.loadMoreListener.loadMore()) {
				listView.loading = true;
				listView.progressBar.setVisibility(View.VISIBLE);
			}
		}
	}
}
