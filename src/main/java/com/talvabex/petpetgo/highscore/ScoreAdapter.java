package com.talvabex.petpetgo.highscore;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvabex.petpetgo.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class for the score list
 * 
 */
public class ScoreAdapter extends BaseAdapter {

	/**
	 * Each item is a HashMap with string values for id, name, score and email, as built by
	 * PageLoadTask.
	 */
	private Activity activity;
	private ArrayList items;
	private static LayoutInflater inflater = null;
	private NumberFormat numberFormat;
	/**
	 * Basic constructor
	 * 
	 * @param a
	 *            an Activity object
	 * @param data
	 *            a list with the items
	 */
	public ScoreAdapter(Activity a, ArrayList data) {
		activity = a;
		items = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		numberFormat = new DecimalFormat("###,###,###");
	}

	/**
	 * Adds items to the adapter array from an AsyncTask
	 * 
	 * @param list
	 *            a list of score rows to add
	 */
	public void addItems(ArrayList list) {
		// A null or empty list is ignored and triggers no redraw.
		if (list != null && list.size() > 0) {
			if (this.items == null) {
				this.items = new ArrayList();
			}
			this.items.addAll(list);
			this.notifyDataSetChanged();
		}

	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the view for a given position, Inflates the kyluclistview.xml
	 * layouts
	 * 
	 * @param position
	 *            an int with the position
	 * @param convertView
	 *            a convert view object
	 * @param parent
	 *            a ViewGroup object
	 * 
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		// Reuses a recycled row view when one is passed in.
		if (vi == null)
			vi = inflater.inflate(R.layout.kyluclistview, null);

		TextView playerName = (TextView) vi.findViewById(R.id.playername);
		TextView playerScore = (TextView) vi.findViewById(R.id.playerscore);
		TextView playerPos = (TextView) vi.findViewById(R.id.playerOrder);
		TextView playerEmail = (TextView) vi.findViewById(R.id.playerEmail);

		HashMap item = (HashMap) items.get(position);

		// Setting the view
		playerName.setText((CharSequence) item.get("name"));
		// The score arrives as text and is shown with grouping separators for the default locale,
		// so 1234567 becomes 1,234,567.
		playerScore.setText(numberFormat.format(Integer.parseInt((String)item.get("score"))));
		// The email line is hidden unless the value contains an @. Visibility is set in both
		// branches because row views are recycled.
		if(((String) item.get("email")).indexOf("@")==-1){
			playerEmail.setVisibility(View.GONE);
		}else{
			playerEmail.setVisibility(View.VISIBLE);
			playerEmail.setText((CharSequence) item.get("email"));
		}
		
		// Rank is one-based and follows list order, which is the order the server returned.
		playerPos.setText((position + 1) + "");

		return vi;
	}

}
