package vn.quarerio.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import vn.quarerio.ads.config.AdsSettings;
import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.view.AdSettings;
import vn.quarerio.ads.view.AdsProgressView;
import vn.quarerio.ads.view.AdsWebView;
import vn.quarerio.sdk.AdsSdk;

public class AdsActivity extends Activity {
	private FlexAdView overlay = null;
	private static final String[] strings;
	static {
		String[] table = new String[32];
		String[] encoded = {
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "" };
		for (int slot = 0; slot < table.length; slot++) {
			char[] chars = encoded[slot].toCharArray();
			int len = chars.length;
			int x = 0;
			// each character is XORed with a rolling five-value key
			do {
				int key;
				switch (x % 5) {
					case 0:
						key = 102;
						break;
					case 1:
						key = 5;
						break;
					case 2:
						key = 10;
						break;
					case 3:
						key = 22;
						break;
					default:
						key = 87;
						break;
				}
				chars[x] = (char) (key ^ chars[x]);
				x++;
			} while (len > x);
			table[slot] = new String(chars).intern();
		}
		
		strings = table;
	}
	private AdsProgressView progressView;

	private AdSettings banner;
	private String adTag;
	private String mode;
	private String adUrl;
	private String adZone;
	
	private AdsWebView webView;

	static AdsWebView getWebView(AdsActivity activity) {
		return activity.webView;
	}

	static String getAdZone(AdsActivity activity) {
		return activity.adZone;
	}

	static AdSettings getBanner(AdsActivity activity) {
		return activity.banner;
	}

	private String queryParam(String url) {
		Uri uri = Uri.parse(url);
		return uri.getQueryParameter(strings[0]);
	}
	private Boolean canShowAd(){
		if (mode != null && strings[30].equals(mode) && !isLocalMode()) {
			return false;
		}
		return true;
	}
	private void setupBanner() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		banner = new AdSettings(this);
		
		banner.setHandler(new ActivityStopLoggingHandler(this));
		canShowAd();
		showAd();
	}

	private boolean isLocalMode() {
		return strings[31].equals(mode);
	}

	public void showAd() {
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(layoutParams);
		layout.addView(banner);

		progressView = new AdsProgressView(getApplicationContext());
		RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		progressLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, banner.getId());

		layout.addView(progressView, progressLayoutParams);
		this.setContentView(layout);

		banner.loadAd(adUrl, new AdsFinishListener(this));

		Thread t = new Thread(new ReloadRunnable(this));
		t.start();
	}

	public void loadAdUrl() {
		try {
			if (!isLocalMode()) {
				AdsSdk.init(this.getApplicationContext());
				String base = new StringBuilder(strings[6]).append("").toString(); 
				String queryParam = queryParam(adUrl);
				String click_id = new StringBuilder(base).append(AdLog.encodeValue(queryParam)).toString();
				Uri uri = Uri.parse(click_id);
				Uri.Builder builder = uri.buildUpon().appendQueryParameter(strings[5], String.valueOf(AdsSettings.getInstance().getDeviceInfo().getPrimaryValue()))
						.appendQueryParameter(strings[9], String.valueOf(AdsSettings.getInstance().getDeviceInfo().getSecondaryValue()))
						.appendQueryParameter("", String.valueOf(AdsSdk.getSdkParameter()));
				String orgParameter = builder.toString();
				Uri uri2 = Uri.parse(orgParameter);

				String query = uri2.getQuery();
				query = AdLog.encodeQuery(query);
				StringBuilder sb = new StringBuilder(base);
				click_id = sb.append(strings[8]).append(query).append(strings[7]).toString();
				
				
				banner.loadUrl(click_id);
			}
		} catch (Exception e) {
			AdLog.logError(e.getMessage());
		}
	}

	public void closeOverlay() {
		overlay.releaseAd();
		FlexAdView.listener.onClosed(overlay.asAdView());
		FlexAdView.listener = null;
		finish();
	}

	@Override
	public void onBackPressed() {
		AdLog.log(strings[4]);
		
		AdLog.track(canShowAd(), AdsActivity.this, strings[1], adTag);
		
		if (isLocalMode()) {
			boolean continueFlag = FlexAdView.isCompleted(overlay) || overlay.getConfig().isSkippable();
			if (continueFlag) {
				overlay.cancelTimer();
				overlay.setFinishedState(true);
				closeOverlay();
				super.onBackPressed();
			}

		} else {
			try {
				if (webView != null) {
					webView.loadUrl(strings[2]);
					webView.stopLoading();
				}
			} catch (Exception e) {
				AdLog.logError(e.getMessage());
				return;
			}
			try {
				if (banner != null) {
					banner.loadUrl(strings[3]);
					banner.stopLoading();
				}
			} catch (Exception e) {
				AdLog.logError(e.getMessage());
				return;
			}
			try {
				finish();
			} catch (Exception e) {
				AdLog.logError(e.getMessage());
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (null != banner) {
			if (null != mode && (mode.equals(strings[21]) || isLocalMode())) {
				AdLog.log(strings[22]);
			} else {
				loadAdUrl();
			}
		} else {
			AdLog.log(strings[20]);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdLog.log(strings[13]);
		Intent i = getIntent();
		mode = i.getExtras().getString(strings[10]);
		adUrl = i.getExtras().getString(strings[14]);
		adTag = i.getExtras().getString(strings[19]);
		adZone = i.getExtras().getString(strings[15]);
		AdLog.log(strings[11] + mode);
		AdLog.log(strings[17] + adUrl);
		AdLog.log(strings[18] + adZone);
		if (isLocalMode()) {
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			overlay = new FlexAdView(this);
		}

		if (!isLocalMode()) {
			if (adUrl == null || "".equals(adUrl)) {
				finish();
				return;
			}
			if ((adTag == null || "".equals(adTag)) && canShowAd()) {
				finish();
				return;
			}
		}

		if (isLocalMode()) {
			overlay.setBackgroundColor(Color.BLACK);
			overlay.init();
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			setContentView(overlay, layoutParams);
			overlay.setBackgroundColor(Color.BLACK);
			FlexAdView.listener.onShown(overlay.asAdView());
			AdLog.track(canShowAd(), AdsActivity.this, strings[12], adTag);
		} else if ( strings[16].equals(mode)) {
			webView = new AdsWebView(this);

			webView.setHandler(new ActivityStopHandler(this));
			webView.loadUrl(adUrl);
			this.setContentView(webView.getContentView());

			Thread t = new Thread(new AdsCheckRunnable(this));
			t.start();
		} else {
			setupBanner();
			AdLog.track(canShowAd(), AdsActivity.this, strings[12], adTag);
		}
	}

	@Override
	protected void onPause() {
		try {

			super.onPause();
			if (isLocalMode()){
				overlay.pause();
			} else {
				AdLog.log(strings[29]);
				if (null != banner) {
					try {
						banner.onPause();
					} catch (Exception e) {
						AdLog.logError(e.getMessage());
					}
					try {
						Method mt = Class.forName(strings[23]).getMethod(strings[28]);
						mt.invoke(webView);
					} catch (Exception e) {

					}

					try {
						Method mt = Class.forName(strings[25]).getMethod(strings[24]);
						mt.invoke(banner);
					} catch (Exception e) {

					}

					if (isFinishing()) {
						AdLog.track(canShowAd(), AdsActivity.this, strings[27], adTag);
					} else {
						AdLog.track(canShowAd(), AdsActivity.this, strings[26], adTag);
					}

				}
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isLocalMode())
		try {
			banner.onResume();
		} catch (Exception e) {
		}
		else {
			overlay.resume();
		}
	}

	@Override
	protected void onStop() {
		if (isLocalMode()){
			overlay.onForeground();			
		} 
		super.onStop();
	}
	
	

}
