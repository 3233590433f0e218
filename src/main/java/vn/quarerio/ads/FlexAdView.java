/*
 * Builds and drives a full-screen video ad inside a RelativeLayout. init creates the background
 * overlay, turns the configured timed items into a second-to-URL map and calls setupViews, which
 * builds the video, mute box, play button, title, HTML web view and banner. Package-level static
 * accessors let the attached listener and task classes read and change private state and call
 * playUrls, showBanner, scheduleDelayedHide and onPlaybackEnded. A shared Timer runs a
 * once-a-second task between startTimer and cancelTimer. pause, onPlaybackEnded and releaseAd also
 * open tracking URLs from the static config.
 */
package vn.quarerio.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

import vn.quarerio.ads.image.ImageLoader;
import vn.quarerio.ads.model.AdConfig;
import vn.quarerio.ads.model.AdItem;
import vn.quarerio.ads.e.AdUrlOpener;
import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.view.AdBackgroundView;
import vn.quarerio.ads.view.AdDisplay;
import vn.quarerio.ads.g.AdImageResources;
import vn.quarerio.ads.view.AdSettings;

public class FlexAdView extends RelativeLayout implements AdTarget {

	private AdDisplay videoView;
	private AdSettings webView;
	private AdSettings bannerView;
	private TextView titleView;
	private CheckBox muteBox;
	/**
	 * Static, so every instance shares it and the most recent setupViews call decides which button
	 * getPlayButton and onPlaybackEnded touch.
	 */
	private static Button playButton;
	private RelativeLayout root, overlay;
	private FrameLayout pageFrame;
	private RelativeLayout videoContainer;
	private RelativeLayout contentLayout;
	private MediaPlayer mediaPlayer;
	private ImageLoader imageLoader;
	private Context context;
	/**
	 * Shared by all instances; init cancels and replaces it, which also stops any task another
	 * instance scheduled on the old timer.
	 */
	private static Timer timer;
	private AdTimerTask pollTask;
	private final float delay = 20;
	/**
	 * Playback position saved by pause from getCurrentPosition and restored by resume and cleared
	 * to 0 by reset.
	 */
	private int position = 0;
	private boolean completed = false;
	private boolean finished = false;
	private boolean adReady = false;
	private boolean replaying = false;
	private boolean playing = false;
	private String sessionId = "";
	/**
	 * Keys are item times, values are URLs; entries are removed as playMappedUrl opens them, and
	 * reset rebuilds the map.
	 */
	private HashMap urlMap;
	/**
	 * Static, so every instance reads the same ad settings; init does nothing while it is null.
	 */
	private static AdConfig config;
	static AdListener listener;

	/**
	 * The inner root fills this view and receives all ad children, so pause and setupViews work on
	 * root rather than on this view itself.
	 */
	public FlexAdView(Context c) {
		super(c);
		this.context = c;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		this.root = new RelativeLayout(c);
		super.addView(root, params);
		this.sessionId = Long.toString(System.currentTimeMillis());
	}

	/**
	 * A null list yields an empty map; items sharing a time keep only the last URL, since
	 * HashMap.put overwrites.
	 */
	private HashMap buildUrlMap(ArrayList adItemList) {
		HashMap result = new HashMap();
		if (adItemList != null) {
			Iterator iterator = adItemList.iterator();
			while (iterator.hasNext()) {
				AdItem adItem = ((AdItem) iterator.next());
				AdLog.debug(decodedStrings[6] + adItem.getTime());
				result.put(adItem.getTime(), adItem.getUrl());
			}
		}
		return result;
	}

	/**
	 * Opens every non-empty URL in list order and sets completed only when a list was given, so a
	 * null list leaves completed unchanged.
	 */
	private void playUrls(ArrayList urlList) {
		AdLog.debug(decodedStrings[16]);
		if (urlList != null) {
			Iterator iterator = urlList.iterator();
			while (iterator.hasNext()) {
				String url = (String) iterator.next();
				if (!url.isEmpty()) {
					AdUrlOpener.open(url);
				}
			}
			completed = true;
		}
	}

	/**
	 * The delay is seconds times 1000 milliseconds, e.g. 5 gives 5000 ms. new Handler() needs a
	 * Looper on the calling thread; without one the exception is caught and only logged, so
	 * nothing is hidden.
	 */
	private void scheduleDelayedHide() {
		try {
			new Handler().postDelayed(new VisibilityTask(this),
					config.getDelaySeconds() * 1000);
		} catch (Exception e) {
			AdLog.debug(e.getMessage());
		}
	}

	/**
	 * Must run after init has created overlay, which is added last and so is drawn above the other
	 * root children. Any exception is logged and leaves whatever views were already added.
	 */
	private void setupViews() {
		AdLog.debug(decodedStrings[19]);
		try {
			contentLayout = new RelativeLayout(context);
			videoView = new AdDisplay(context);
			videoView.setOnTouchListener(new TouchToggleListener(this));
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
			pageFrame = new FrameLayout(context);
			titleView = new TextView(context);
			titleView.setId(12345);
			muteBox = new CheckBox(context);
			muteBox.setId(42312);
			muteBox.setBackgroundDrawable(new BitmapDrawable(AdLog.decodeBitmap(
					AdImageResources.MUTE_ICON.getData(), 100, 100)));
			StateListDrawable stateListDrawable = new StateListDrawable();
			muteBox.setButtonDrawable(stateListDrawable);
			muteBox.setPadding(0, 4, 3, 2);
			muteBox.setOnCheckedChangeListener(new SoundToggleListener(this));
			playButton = new Button(context);
			playButton.setId(4212);
			playButton.setBackgroundDrawable(new BitmapDrawable(AdLog.decodeBitmap(
					AdImageResources.PLAY_ICON.getData(), 200, 200)));
			boolean autoPlay = config.isAutoPlay();
			// Starts as autoPlay and only changes inside the sharedValue 0 branch, where it
			// becomes whether the HTML contains a configured marker.
			boolean hasHtml = autoPlay;
			// With sharedValue 0 the play button gets its click listener and is hidden when
			// auto-play is on, and the web view is created here.
			if (sharedValue == 0) {
				if (autoPlay) {
					playButton.setVisibility(View.GONE);
				}
				playButton.setOnClickListener(new AdClickListener(this));
				webView = new AdSettings(context);
				webView.setId(1234);
				hasHtml = config.getHtml().contains(decodedStrings[17]);
			}
			if (hasHtml) {
				webView.loadDataWithBaseURL(null, config.getHtml(),
						decodedStrings[20], decodedStrings[18], null);
			}
			webView.setListener(new WebViewListener(this));
			webView.setVisibility(View.GONE);
			titleView.setTextSize(20);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			contentLayout.addView(videoView, params);
			RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			muteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			muteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			contentLayout.addView(muteBox, muteParams);
			bannerView = new AdSettings(context);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params3.addRule(RelativeLayout.CENTER_VERTICAL);
			params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerView.setListener(new BannerListener(this));
			videoContainer = new RelativeLayout(context);
			videoContainer.addView(bannerView, params3);
			RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			webParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			webParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// In the sharedValue 0 branch the video URI is set and auto-play starts at once;
			// otherwise params3 becomes the same object as playParams, so the bottom-left rules
			// below also move the play button.
			if (sharedValue == 0) {
				playParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				videoView.setVideoURI(Uri.parse(config.getVideoUrl()));
				if (config.isAutoPlay()) {
					videoView.start();
					playing = true;
				}
				params3 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
			} else {
				params3 = playParams;
			}
			params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			pageFrame.addView(titleView, params3);
			// The same full-size params object is reused for contentLayout; add order sets
			// stacking, with contentLayout lowest and overlay highest.
			root.addView(contentLayout, params);
			root.addView(playButton, playParams);
			root.addView(pageFrame, params3);
			root.addView(webView, webParams);
			root.addView(overlay);
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}

	// Accessors used by the listeners and tasks attached to this view.
	static void setMediaPlayer(FlexAdView view, MediaPlayer player) {
		view.mediaPlayer = player;
	}

	static void callPlayUrls(FlexAdView view, ArrayList urlList) {
		view.playUrls(urlList);
	}

	static void setReplaying(FlexAdView view, boolean state) {
		view.replaying = state;
	}

	static boolean getFinished(FlexAdView view) {
		return view.finished;
	}

	static AdDisplay getVideoView(FlexAdView view) {
		return view.videoView;
	}

	static void setFinished(FlexAdView view, boolean state) {
		view.finished = state;
	}

	static int getPosition(FlexAdView view) {
		return view.position;
	}

	static Context getViewContext(FlexAdView view) {
		return view.context;
	}

	static TextView getTitleView(FlexAdView view) {
		return view.titleView;
	}

	static void callShowBanner(FlexAdView view) {
		view.showBanner();
	}

	static boolean isAdReady(FlexAdView view) {
		return view.adReady;
	}

	static RelativeLayout getRoot(FlexAdView view) {
		return view.root;
	}

	static AdSettings getWebView(FlexAdView view) {
		return view.webView;
	}

	static boolean isReplaying(FlexAdView view) {
		return view.replaying;
	}

	static void callPlaybackEnded(FlexAdView view) {
		view.onPlaybackEnded();
	}

	static RelativeLayout getOverlay(FlexAdView view) {
		return view.overlay;
	}

	static AdConfig currentConfig() {
		return config;
	}

	static boolean isCompleted(FlexAdView view) {
		return view.completed;
	}

	static Button getPlayButton() {
		return playButton;
	}

	static void callScheduleDelayedHide(FlexAdView view) {
		view.scheduleDelayedHide();
	}

	static MediaPlayer getMediaPlayer(FlexAdView view) {
		return view.mediaPlayer;
	}

	static CheckBox getMuteBox(FlexAdView view) {
		return view.muteBox;
	}

	static boolean isPlaying(FlexAdView view) {
		return view.playing;
	}

	static RelativeLayout getVideoContainer(FlexAdView view) {
		return view.videoContainer;
	}

	static AdSettings getBannerView(FlexAdView view) {
		return view.bannerView;
	}

	/**
	 * Fires a mapped URL once: after opening, the entry is removed, so a second call for the same
	 * second does nothing. Example: map {5 -> u}, playMappedUrl(5) opens u, then the map is empty.
	 * The lookup boxes second to Integer, so only Integer keys match.
	 */
	public void playMappedUrl(int second) {
		if (urlMap.containsKey(second)) {
			String link = (String) urlMap.get(second);
			if (link != null) {
				if (!link.isEmpty()) {
					StringBuilder logMsg = new StringBuilder(
							decodedStrings[15]);
					logMsg.append(second);
					logMsg.append(decodedStrings[14]);
					AdLog.debug(logMsg.toString());
					AdUrlOpener.open(link);
					urlMap.remove(Integer.valueOf(second));
				}
			}
		}
	}

	/**
	 * Marks playback as finished, drops the player reference, swaps the play icon for the replay
	 * icon, reports completion and stops the poll task.
	 */
	private void onPlaybackEnded() {
		AdLog.debug(decodedStrings[13]);
		finished = true;
		mediaPlayer = null;
		titleView.setText("");
		playButton.setVisibility(View.VISIBLE);
		playButton.setBackgroundDrawable(new BitmapDrawable(AdLog.decodeBitmap(
				AdImageResources.REPLAY_ICON.getData(), 200, 200)));
		AdLog.debug(decodedStrings[12]);
		AdUrlOpener.open(config.getTrackingUrls().getCompleteUrl());
		cancelTimer();
	}

	/**
	 * Only runs when the banner URL is non-empty. The context must be an AdsActivity; otherwise
	 * the cast throws, the error is logged and adReady stays false. adReady is set as soon as the
	 * layout work is posted, before it runs on the UI thread.
	 */
	private void showBanner() {
		try {
			if (!config.getBannerUrl().isEmpty()) {
				((AdsActivity) context)
						.runOnUiThread(new LayoutLoader(this));
				adReady = true;
			}
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}

	/**
	 * Saves the position before pausing so resume can seek back. Removes videoContainer from root
	 * whenever it has any parent. The pause URL is reported only while not finished and the video
	 * has stopped.
	 */
	public void pause() {
		try {
			if (videoView != null) {
				playButton.setVisibility(View.VISIBLE);
				videoView.setBackgroundColor(Color.BLACK);
				position = videoView.getCurrentPosition();
				AdLog.error(new StringBuilder(decodedStrings[27]).append(position)
						.toString());
				videoView.pause();
				if (videoContainer.getParent() != null) {
					root.removeView(videoContainer);
				}
				if (!finished && !videoView.isPlaying()) {
					AdLog.debug(decodedStrings[26]);
					AdUrlOpener.open(config.getTrackingUrls().getPauseUrl());
				}
			}
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}

	public void setFinishedState(boolean state) {
		finished = state;
	}

	public void logState() {
		AdLog.debug(decodedStrings[10]);
		AdLog.debug(decodedStrings[9]
				+ String.valueOf(finished));
		AdLog.debug(decodedStrings[11] + String.valueOf(config.getAdId()));
	}

	/**
	 * Seeks to the position saved by pause before resuming; does nothing once playback has
	 * finished.
	 */
	public void resume() {
		try {
			if (videoView != null) {
				if (!finished) {
					AdLog.error(decodedStrings[21]
							+ position);
					videoView.seekTo(position);
					videoView.resume();
				}
			}
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public AdConfig getConfig() {
		return config;
	}

	/**
	 * Needs the Timer that init creates, and Timer.schedule throws on a cancelled timer. Runs at
	 * once and then every 1000 ms. Calling it twice without cancelTimer leaves the first task
	 * running with no reference to cancel it.
	 */
	public void startTimer() {
		this.pollTask = new AdTimerTask(this, null);
		timer.schedule(this.pollTask, 0L, 1000L);
	}

	/**
	 * Prepares a replay: clears the flags, starts polling, rebuilds the URL map so entries
	 * consumed by the last run fire again, and fires the entry for second 0 at once.
	 */
	protected void reset() {
		completed = false;
		finished = false;
		adReady = false;
		playing = true;
		position = 0;
		replaying = false;
		startTimer();
		urlMap = buildUrlMap(config.getTimedItems());
		playMappedUrl(0);
	}

	/**
	 * Stops polling if playback already ended while the view was in the background.
	 */
	public void onForeground() {
		AdLog.debug(decodedStrings[7]);
		if (finished) {
			cancelTimer();
		}
	}

	public void releaseAd() {
		try {
			AdUrlOpener.open(config.getTrackingUrls().getReleaseUrl());
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}

	/**
	 * Cancels only this view's task; the shared Timer and its thread stay alive for later
	 * startTimer calls.
	 */
	public void cancelTimer() {
		AdLog.debug(decodedStrings[8]);
		try {
			if (pollTask != null) {
				pollTask.cancel();
				pollTask = null;
			}
		} catch (Exception e) {
			AdLog.debug(e.getMessage());
		}
	}

	/**
	 * Order matters: the timer and overlay must exist before setupViews adds overlay and before
	 * startTimer schedules on the timer. Without a cached background bitmap the overlay falls back
	 * to plain black.
	 */
	public void init() {
		if (config == null) {
			return;
		}
		imageLoader = new ImageLoader(context);
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		overlay = new AdBackgroundView(context);
		if (imageLoader.getBitmap(config.getBackgroundUrl()) != null) {
			overlay.setBackgroundDrawable(new BitmapDrawable(getResources(),
					imageLoader.getBitmap(config.getBackgroundUrl())));
		} else {
			overlay.setBackgroundColor(Color.BLACK);
		}
		overlay.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		overlay.setGravity(Gravity.CENTER);
		urlMap = buildUrlMap(config.getTimedItems());
		setupViews();
	}

	public AdTarget asAdView() {
		return this;
	}

	/**
	 * Static switch read by setupViews for every instance; 0 selects the branch that wires the
	 * play button, creates the web view and loads the video.
	 */
	public static int sharedValue = 0;

	/**
	 * Filled once by the static block below with 28 entries and used for log text and the HTML
	 * checks.
	 */
	private static final String[] decodedStrings;

	// Decodes the string table used by this class.
	static {
		String[] strings = new String[28];
		int index = 0;
		String encoded = "";
		int state = -1;
		// Each pass XORs the chars of the current text with a key picked by position modulo 5,
		// interns the result and stores it at index. The state counter starts at -1, whose default
		// case fills slot 0, and states 0 to 25 fill slots 1 to 26. State 26 fills slot 27,
		// publishes the array and leaves the loop.
		decodeLoop: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int phase;
			if (length <= 1) {
				phase = 0;
			} else {
				phase = 1;
			}
			while (true) {
				if (phase == 0) {
					int keyPos = pos;
					char[] buffer = chars;
					while (true) {
						char ch = buffer[pos];
						int key;
						switch (keyPos % 5) {
						case 0:
							key = 52;
							break;
						case 1:
							key = 17;
							break;
						case 2:
							key = 14;
							break;
						case 3:
							key = 68;
							break;
						default:
							key = 39;
							break;
						}
						// The key cycles every 5 chars, so chars 0 and 5 share a key, as do 1 and
						// 6.
						buffer[pos] = (char) (key ^ ch);
						pos = keyPos + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyPos = pos;
						pos = length;
					}
					phase = 1;
					continue;
				}
				// Once pos reaches the end of the text, the finished string is stored and the
				// state moves on; otherwise phase 0 transforms the next char.
				if (length <= pos) {
					String decoded = new String(chars).intern();
					switch (state) {
					case 0:
						strings[index] = decoded;
						index = 2;
						encoded = "";
						state = 1;
						continue decodeLoop;
					case 1:
						strings[index] = decoded;
						index = 3;
						encoded = "";
						state = 2;
						continue decodeLoop;
					case 2:
						strings[index] = decoded;
						index = 4;
						encoded = "";
						state = 3;
						continue decodeLoop;
					case 3:
						strings[index] = decoded;
						index = 5;
						encoded = "";
						state = 4;
						continue decodeLoop;
					case 4:
						strings[index] = decoded;
						index = 6;
						encoded = "";
						state = 5;
						continue decodeLoop;
					case 5:
						strings[index] = decoded;
						index = 7;
						encoded = "";
						state = 6;
						continue decodeLoop;
					case 6:
						strings[index] = decoded;
						index = 8;
						encoded = "";
						state = 7;
						continue decodeLoop;
					case 7:
						strings[index] = decoded;
						index = 9;
						encoded = "";
						state = 8;
						continue decodeLoop;
					case 8:
						strings[index] = decoded;
						index = 10;
						encoded = "";
						state = 9;
						continue decodeLoop;
					case 9:
						strings[index] = decoded;
						index = 11;
						encoded = "";
						state = 10;
						continue decodeLoop;
					case 10:
						strings[index] = decoded;
						index = 12;
						encoded = "";
						state = 11;
						continue decodeLoop;
					case 11:
						strings[index] = decoded;
						index = 13;
						encoded = "";
						state = 12;
						continue decodeLoop;
					case 12:
						strings[index] = decoded;
						index = 14;
						encoded = "";
						state = 13;
						continue decodeLoop;
					case 13:
						strings[index] = decoded;
						index = 15;
						encoded = "";
						state = 14;
						continue decodeLoop;
					case 14:
						strings[index] = decoded;
						index = 16;
						encoded = "";
						state = 15;
						continue decodeLoop;
					case 15:
						strings[index] = decoded;
						index = 17;
						encoded = "";
						state = 16;
						continue decodeLoop;
					case 16:
						strings[index] = decoded;
						index = 18;
						encoded = "";
						state = 17;
						continue decodeLoop;
					case 17:
						strings[index] = decoded;
						index = 19;
						encoded = "";
						state = 18;
						continue decodeLoop;
					case 18:
						strings[index] = decoded;
						index = 20;
						encoded = "";
						state = 19;
						continue decodeLoop;
					case 19:
						strings[index] = decoded;
						index = 21;
						encoded = "";
						state = 20;
						continue decodeLoop;
					case 20:
						strings[index] = decoded;
						index = 22;
						encoded = "";
						state = 21;
						continue decodeLoop;
					case 21:
						strings[index] = decoded;
						index = 23;
						encoded = "";
						state = 22;
						continue decodeLoop;
					case 22:
						strings[index] = decoded;
						index = 24;
						encoded = "";
						state = 23;
						continue decodeLoop;
					case 23:
						strings[index] = decoded;
						index = 25;
						encoded = "";
						state = 24;
						continue decodeLoop;
					case 24:
						strings[index] = decoded;
						index = 26;
						encoded = "";
						state = 25;
						continue decodeLoop;
					case 25:
						strings[index] = decoded;
						index = 27;
						encoded = "";
						state = 26;
						continue decodeLoop;
					case 26:
						strings[index] = decoded;
						decodedStrings = strings;
						break decodeLoop;
					default:
						strings[index] = decoded;
						index = 1;
						encoded = "";
						state = 0;
						continue decodeLoop;
					}
				}
				phase = 0;
			}
		}
	}
}
