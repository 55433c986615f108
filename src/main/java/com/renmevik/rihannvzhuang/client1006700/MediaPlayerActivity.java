/*
 * Plays the URL from the url extra in a MediaPlayer drawn onto the layout's SurfaceView, with
 * play, seek and back controls whose listeners are separate classes. Preparation is asynchronous.
 * The prepared listener and the control listeners reach the player, the views, the scheduler and
 * the UI handler through the static getters. The scheduler and the player are both released in
 * onDestroy.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaBackListener;
import unnamed.MediaPlayPauseListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

/**
 * Plays the media URL of a content page's video: link (extra "url"): a loading view until the
 * media is prepared, then playback with the time and progress updated every second.
 */
public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
	private MediaPlayer player;
	private ImageView playButton;
	private View loadingView;
	private TextView timeText;
	private TextView titleText;
	private SeekBar progressBar;
	private final Handler handler = new Handler();
	/**
	 * One background thread for timed tasks; its work has to reach the views through the handler,
	 * since views belong to the main thread.
	 */
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mediaplayer);
		playButton = (ImageView) findViewById(R.id.play);
		loadingView = findViewById(R.id.loading);
		timeText = (TextView) findViewById(R.id.time);
		titleText = (TextView) findViewById(R.id.title);
		progressBar = (SeekBar) findViewById(R.id.seekbar);
		playButton.setOnClickListener(new MediaPlayPauseListener(this));
		progressBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		findViewById(R.id.back).setOnClickListener(new MediaBackListener(this));
		((SurfaceView) findViewById(R.id.surface)).getHolder().addCallback(this);
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try {
			// A missing or unusable URL throws here and closes the screen. prepareAsync returns at
			// once, and the prepared listener runs when playback can start.
			player.setDataSource(getIntent().getStringExtra("url"));
			player.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stopping the scheduler first keeps further periodic runs from starting against a
		// released player.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// Video frames can only show after this call; surfaceChanged and surfaceDestroyed do
		// nothing.
		player.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/** Milliseconds as m:ss, e.g. 83000 gives 1:23. */
	public static String formatTime(int ms) {
		// Integer division drops leftover milliseconds, so 83999 also gives 1:23. Minutes are not
		// capped, so 3725000 gives 62:05.
		int s = ms / 1000;
		return String.format("%d:%02d", s / 60, s % 60);
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity a) {
		return a.player;
	}

	public static ImageView getPlayButton(MediaPlayerActivity a) {
		return a.playButton;
	}

	public static View getLoadingView(MediaPlayerActivity a) {
		return a.loadingView;
	}

	public static TextView getTimeText(MediaPlayerActivity a) {
		return a.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity a) {
		return a.titleText;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity a) {
		return a.progressBar;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) {
		return a.scheduler;
	}

	public static Handler getHandler(MediaPlayerActivity a) {
		return a.handler;
	}
}
