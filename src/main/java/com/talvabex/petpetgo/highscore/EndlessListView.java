/*
 * List view that asks a LoadMoreListener for more rows once the user scrolls to its end, and shows
 * a small spinner in a footer while a load runs. The scroll listener installed in init sets
 * loading and shows the spinner. finishLoading clears both, so each load must end with
 * finishLoading before another can start.
 */
package com.talvabex.petpetgo.highscore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

public class EndlessListView extends ListView {
	boolean loading;
	LoadMoreListener loadMoreListener;
	ProgressBar progressBar;

	public EndlessListView(Context context) {
		super(context);
		init();
	}

	public EndlessListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EndlessListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		loading = false;
		progressBar = new ProgressBar(getContext(), null,
				android.R.attr.progressBarStyleSmall);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		progressBar.setLayoutParams(params);
		progressBar.setPadding(6, 6, 6, 6);
		// The spinner stays hidden until the scroll listener starts a load.
		progressBar.setVisibility(View.GONE);

		LinearLayout frame = new LinearLayout(getContext());
		AbsListView.LayoutParams frameParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
		frame.setGravity(Gravity.CENTER);
		frame.setLayoutParams(frameParams);
		frame.addView(progressBar);

		// Each constructor runs init, so the footer frame sits after all adapter rows and the
		// spinner appears below the last score.
		this.addFooterView(frame);

		// Calls super directly to register EndlessScrollListener. That listener reads and sets
		// loading, loadMoreListener and progressBar on this view.
		super.setOnScrollListener(new EndlessScrollListener(this));
	}

	/**
	 * Without this call loading stays true, and scrolling to the end never asks for more again.
	 */
	public void finishLoading() {
		loading = false;
		progressBar.setVisibility(View.GONE);
	}

	public void setLoadMoreListener(LoadMoreListener l) {
		this.loadMoreListener = l;
	}

}
