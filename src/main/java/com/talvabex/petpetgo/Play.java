package com.talvabex.petpetgo;

import android.os.Bundle;

import com.talvabex.petpetgo.g.BackgroundMusic;
import com.talvabex.petpetgo.ui.BackgroundScene;
import com.talvabex.petpetgo.ui.BoardManager;
import com.talvabex.petpetgo.ui.CountdownBar;
import com.talvabex.petpetgo.ui.GameFlow;
import com.talvabex.petpetgo.ui.HelpScene;
import com.talvabex.petpetgo.ui.HintLayer;
import com.talvabex.petpetgo.ui.LoadingScene;
import com.talvabex.petpetgo.ui.PauseScene;
import com.talvabex.petpetgo.ui.ScoreHud;
import com.talvabex.petpetgo.ui.ScoreRules;
import com.talvabex.petpetgo.ui.StageController;

import org.anddev.andengine.d.c.b;

/**
 * The game screen: it creates the parts of the scene, loads them behind "Loading..." and starts the
 * first level; the rules run in GameFlow.
 */
public class Play extends Game {

	/**
	 * pause() acts only in STATE_PLAYING; onStarted and resumeGame set it, and the end of a level
	 * or of the time sets STATE_STOPPED.
	 */
	public static final int STATE_STOPPED = 0;
	public static final int STATE_PLAYING = 1;
	public static final int STATE_PAUSED = 2;

	/**
	 * GameFlow reaches the running screen through this static field; each new Play replaces it.
	 */
	public static Play instance;
	public static GameFlow gameFlow;

	// the running dollars, and the dollars the current level began with
	public int score = 0;
	public int startScore = 0;
	public boolean hintsDisabled = false;
	public int state = STATE_STOPPED;

	public BackgroundScene backgroundScene = new BackgroundScene();
	public BoardManager boardManager;
	public CountdownBar countdownBar = new CountdownBar();
	public ScoreHud scoreHud = new ScoreHud();
	public PauseScene pauseScene = new PauseScene();
	public HelpScene helpScene = new HelpScene();
	public HintLayer hintLayer = new HintLayer();
	public LoadingScene loadingScene = new LoadingScene();
	public StageController stageController = new StageController();

	public BackgroundMusic music = new BackgroundMusic();
	PlayMessageHandler messageHandler;
	GameOverHandler gameOverHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		instance = this;
		gameFlow = new GameFlow();
		// a new game starts at the first level
		ScoreRules.level = 1;
		GameFlow.loading = true;
		GameFlow.inputEnabled = false;
		super.onCreate(savedInstanceState);
		messageHandler = new PlayMessageHandler(this);
		gameOverHandler = new GameOverHandler(this);
		music.prepare(this);
	}

	@Override
	public void c() {
		backgroundScene.initialize(this, engine, camera);
		// boardManager is the one part created here rather than as a field, because its
		// constructor takes the engine and camera.
		boardManager = new BoardManager(this, engine, camera);
		countdownBar.loadScene(this, engine, camera);
		scoreHud.loadLayer(this, engine, camera);
		pauseScene.initialize(this, engine, camera);
		helpScene.initialize(this, engine, camera);
		hintLayer.loadLayer(this, engine, camera);
		loadingScene.loadScene(this, engine, camera);
		stageController.initialize(this, engine, camera);
		loadingScene.loadFont();
	}

	@Override
	public b d() {
		b scene = super.d();
		// "Loading..." shows while the parts load
		loadingScene.attachTo(scene);
		return scene;
	}

	@Override
	public void a() {
		engine.a(new GameInitTask(this));
		startLevel();
	}

	// clears the board and starts the level ScoreRules.level off the screen's thread
	public void startLevel() {
		// Each call starts a new thread. The replay and next buttons call it too, so only one
		// level start should be under way at a time.
		new Thread(new GameStartTask(this)).start();
	}

	public void setState(int state) {
		this.state = state;
	}

	// the level is running: the hint's hands are hidden until the help button is pressed
	public void onStarted() {
		hintLayer.setHandsVisible(false);
		setState(STATE_PLAYING);
	}

	// stops the bar and the input and asks whether to go on
	public void pause() {
		// A back press while loading, behind a dialog or after the level stopped does nothing, and
		// a second pause cannot stack another dialog.
		if (state != STATE_PLAYING) {
			return;
		}
		setState(STATE_PAUSED);
		countdownBar.setPaused(true);
		GameFlow.inputEnabled = false;
		messageHandler.sendEmptyMessage(0);
	}

	/**
	 * There is no state check; the continue button of the pause dialog is the caller.
	 */
	public void resumeGame() {
		setState(STATE_PLAYING);
		countdownBar.setPaused(false);
		GameFlow.inputEnabled = true;
	}

	// sends the dollars and goes back to the menu
	public void quit() {
		countdownBar.cancel();
		// finish() does not wait for the task to send the dollars.
		new ScoreSaveTask(this).execute(String.valueOf(score));
		finish();
	}

	public void showLevelCleared(int stars) {
		// The dialog is built on the UI thread, whichever thread calls this.
		runOnUiThread(new ShowDialogTask(this, stars));
	}

	public void showGameOver() {
		gameOverHandler.sendEmptyMessage(0);
	}

	@Override
	public void onBackPressed() {
		pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music resumes only when it is enabled, while onPause always pauses it.
		if (Setting.musicEnabled) {
			music.resume();
		}
	}

	@Override
	protected void onPause() {
		music.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The bar is cancelled here as well as in quit, since the screen can be destroyed without
		// quitting.
		countdownBar.cancel();
		music.release();
		super.onDestroy();
	}
}
