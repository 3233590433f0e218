/*
 * Activity that lists saved top scores. onCreate loads saved data and asks ScoreLoader for scores
 * limited by GameConfig.scoreLimit. It adds one inflated row per returned entry to the content
 * layout and wires the OK button to close the screen.
 */
package com.talvabex.petpetgo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvabex.petpetgo.config.GameConfig;
import com.talvabex.petpetgo.data.ScoreLoader;
import com.talvabex.petpetgo.highscore.ScoreEntry;

import java.util.ArrayList;

public class HeightDollar extends MyApp {
	SaveManager _mngSave;
	LinearLayout layout_content;

	/**
	 * Inflates one item_top10 row and fills rank, name and score as text.
	 */
	public View createScoreRow(int index, ScoreEntry se) {
		View row = View.inflate(this, R.layout.item_top10, null);
		TextView txt_stt = (TextView) row.findViewById(R.id.txt_stt);
		TextView txt_name = (TextView) row.findViewById(R.id.txt_name);
		TextView txt_dollar = (TextView) row.findViewById(R.id.txt_dollar);

		// The addition runs before the string append, so index 2 shows "3", not "21".
		txt_stt.setText(index+1+"");
		txt_name.setText(se.getName());
		txt_dollar.setText(se.getScore()+"");

		return row;
	}

	@Override
	public void onBackPressed() {
		// The click sound relies on Menu having created the static soundPlayer first.
		super.onBackPressed();
		Menu.soundPlayer.playClick();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heightscore);

		_mngSave = new SaveManager(this);
		_mngSave.loadData();

		layout_content = (LinearLayout) findViewById(R.id.content);
		ScoreLoader scl = new ScoreLoader(this);
		
		// The loader is opened just for this read and closed before any row is built.
		scl.open();
		ArrayList<ScoreEntry> _lstScores = scl.getScores(GameConfig.scoreLimit);
		scl.close();

		for (int i = 0; i < _lstScores.size(); i++) {

			View view = createScoreRow(i, _lstScores.get(i));

			layout_content.addView(view);
		}

		Button btn_ok = (Button) findViewById(R.id.button_yes);
		btn_ok.setOnClickListener(new HeightDollarCloseListener(this));

	}

}
