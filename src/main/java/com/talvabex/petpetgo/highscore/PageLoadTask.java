/*
 * Fetches one page of high scores in the background for the owning ScoreDialog. onPreExecute
 * advances the dialog's page counter and builds its URL. doInBackground downloads and parses the
 * XML into row maps kept on the dialog's fields. onPostExecute appends those rows to the adapter,
 * ends the list's loading state and recomputes hasMore.
 */
package com.talvabex.petpetgo.highscore;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class PageLoadTask extends AsyncTask<Void, Void, ArrayList> {
	final ScoreDialog sd;
	PageLoadTask(ScoreDialog sd){
		this.sd=sd;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog starts at page 0, so the first run requests page 1.
		sd.page++;
		Log.e("current page:", sd.page + "");
		sd.pageUrl = GameConfig.pageUrlPrefix + sd.page;
	}

	@Override
	protected ArrayList doInBackground(Void... p) {
		sd.pageEntries = new ArrayList();
		try {
			Log.e("url", sd.pageUrl);
			sd.pageXml = sd.xmlClient.fetchXml(sd.pageUrl);
			sd.document = sd.xmlClient.parseXml(sd.pageXml);
			sd.items = sd.document.getElementsByTagName("items");
			NodeList results = sd.document.getElementsByTagName("results");
			Element resultsElement = (Element) results.item(0);
			// The total entry count across all pages, read from the count attribute of the first
			// results element.
			sd.entryCount = Integer.parseInt(resultsElement.getAttribute("count"));

			Log.e("nl", sd.items.getLength() + "");

			for (int i = 0; i < sd.items.getLength(); i++) {
				sd.row = new HashMap();
				sd.item = (Element) sd.items.item(i);
				// ScoreAdapter reads the name, score and email keys of each row.
				sd.row.put("id", sd.xmlClient.getChildText(sd.item, "id"));
				sd.row.put("name", sd.xmlClient.getChildText(sd.item, "name"));
				sd.row.put("score",
						sd.xmlClient.getChildText(sd.item, "score"));
				sd.row.put("email",
						sd.xmlClient.getChildText(sd.item, "email"));
				sd.pageEntries.add(sd.row);
			}
		} catch (Exception e) {
			sd.dismiss();
		}
		// After an exception the list holds only the rows parsed so far, possibly none.
		return sd.pageEntries;
	}

	@Override
	protected void onPostExecute(ArrayList list) {
		sd.adapter.addItems(list);
		// Called even when no rows arrived, so the list can request again.
		sd.listView.finishLoading();
		// Each page holds 30 entries. A count of 61 gives 61/30=2, plus 1 for the remainder, so 3
		// pages; a count of 60 gives 2 pages.
		int maxPage = (sd.entryCount % 30 == 0) ? (sd.entryCount / 30)
				: (sd.entryCount / 30 + 1);
		sd.hasMore = (sd.page < maxPage) ? true : false;
	}

}
