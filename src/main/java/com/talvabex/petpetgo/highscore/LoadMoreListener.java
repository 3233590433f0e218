package com.talvabex.petpetgo.highscore;

/*
 * LoadMoreListener interface.
 * Clients should implement this interface on the view controller.
 */
public interface LoadMoreListener {
	/**
	 * Load more event handler. Call finishLoading when done.
	 */
	public boolean loadMore();

}
