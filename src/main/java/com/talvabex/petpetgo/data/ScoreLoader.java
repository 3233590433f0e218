/*
 * Stores one row of name and dollars per finished game in the SQLite file scores.db and reads back
 * the best rows. open must run before addScore or getScores, since both use the db field it sets;
 * the helper's close ends it.
 */
package com.talvabex.petpetgo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvabex.petpetgo.highscore.ScoreEntry;

import java.util.ArrayList;

/**
 * The local list of the dollars each finished game left, by player name.
 */
public class ScoreLoader extends SQLiteOpenHelper {

	SQLiteDatabase db;

	public ScoreLoader(Context context) {
		super(context, "scores.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The AUTOINCREMENT id keeps insertion order, which getScores uses to break ties.
		db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, dollar INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	public void addScore(String name, long dollar) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("dollar", dollar);
		db.insert("scores", null, values);
	}

	// at most limit entries, best first
	public ArrayList<ScoreEntry> getScores(int limit) {
		ArrayList<ScoreEntry> scores = new ArrayList<ScoreEntry>();
		// Equal dollars keep the earlier insert first; the limit is bound as text, e.g. 10 gives
		// at most ten rows.
		Cursor cursor = db.rawQuery("SELECT name, dollar FROM scores ORDER BY dollar DESC, _id LIMIT ?",
				new String[] { String.valueOf(limit) });
		while (cursor.moveToNext()) {
			scores.add(new ScoreEntry(cursor.getString(0), cursor.getLong(1)));
		}
		cursor.close();
		return scores;
	}
}
