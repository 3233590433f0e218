package com.talvabex.petpetgo.highscore;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.f.NetworkUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Full-screen dialog that lists high scores page by page. PageLoadTask and the other helpers in
 * this package read and write its package-private fields.
 */
public class ScoreDialog extends Dialog {
	private Button closeButton;
	EndlessListView listView = null;
	private ScoreEntry[] entries = {};
	private boolean isLoading = false;
	boolean hasMore;
	Activity activity;
	XmlScoreClient xmlClient;
	HashMap row;
	String pageUrl;
	String pageXml;
	NodeList items = null;
	ScoreAdapter adapter = null;
	Element item;
	int page;
	int entryCount;
	private NumberFormat numberFormat;
	private ScoreEntry selectedEntry = null;
	ArrayList pageEntries;
	Document document;

	public ScoreDialog(Activity a) {
		super(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		activity = a;
	}

	final void loadNextPage() {
		new PageLoadTask(this).execute((Void) null);
	}

	/**
	 * Created together with the dialog, but attached to the list only when a network connection is
	 * found.
	 */
	private LoadMoreListener loadListener = new LoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// khoi tao:
		super.onCreate(savedInstanceState);
		// bo title:
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// lay layout id:
		setContentView(R.layout.kyluc);

		// khoi tao XML:
		page = 0;
		entryCount = 0;
		pageUrl = GameConfig.pageUrlPrefix + page;
		xmlClient = new XmlScoreClient();

		// Starts true so that the first scroll callback at the end of the list, with only the
		// footer present, requests page 1.
		hasMore = true;

		// khoi tao listview:
		listView = (EndlessListView) findViewById(R.id.endlessListView);
		adapter = new ScoreAdapter(activity, new ArrayList());
		listView.setAdapter(adapter);

		// kiem so dau phay:
		numberFormat = new DecimalFormat("###,###,###");

		// kiem tra ket noi internet:
		boolean isConnect = NetworkUtils.isNetworkAvailable(activity
				.getBaseContext());
		// do du lieu vao listview neu co ket noi:
		if (isConnect) {
			// hien thi:
			listView.setLoadMoreListener(loadListener);
			// button dong lai:
			closeButton = (Button) findViewById(R.id.close_but);
			// The close button is wired up only when connected; with no connection the dialog
			// closes itself.
			closeButton.setOnClickListener(new CloseClickListener(this));
		} else {
			// thong bao kiem tra lai ket noi:
			Toast.makeText(
					activity.getApplicationContext(),
					"Connect network error, check and try again!.",
					Toast.LENGTH_LONG).show();
			// a dialog still being shown can't be dismissed yet: close it once it is up
			listView.post(new Runnable() {
				public void run() {
					dismiss();
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
