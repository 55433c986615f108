/*
 * Checks the video path under Robolectric. A "video:" link in a content page's web view starts
 * MediaPlayerActivity with the clip as its "url" extra. The player then starts on its own, toggles
 * play and pause with matching icons, and seeks when the progress bar moves. The second test
 * registers media info for the clip first, so ShadowMediaPlayer can prepare it.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
	/**
	 * Both tests use this URL. It must be the same key that is registered with ShadowMediaPlayer,
	 * or the player has no media info to prepare.
	 */
	static final String CLIP = "http://localhost:18080/media/clip.wav";

	@Test
	public void videoLinkOpensThePlayer() throws Exception {
		ContentShowActivity page = ListScreens.open(ContentShowActivity.class, ListScreens.action("205"));
		// Calls the page's WebViewClient directly instead of loading a page, handing it the
		// "video:" prefixed link.
		shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "video:" + CLIP);
		Intent player = ContentShowActivityTest.nextStarted(page);
		assertEquals(MediaPlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals(CLIP, player.getStringExtra("url"));
	}

	@Test
	public void playPauseAndSeek() {
		// Robolectric's MediaInfo takes a duration and a preparation delay: a 10000 ms clip that
		// is ready at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(10000, 0));
		MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class,
				new Intent().putExtra("url", CLIP)).setup().get();
		// Runs the posted callbacks, so preparing and starting are done before playback is
		// checked.
		ShadowLooper.idleMainLooper();
		MediaPlayer player = MediaPlayerActivity.getPlayer(activity);
		assertTrue(player.isPlaying());
		assertEquals(android.view.View.GONE, MediaPlayerActivity.getLoadingView(activity).getVisibility());

		activity.findViewById(R.id.play).performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.video_play, shadowOf(MediaPlayerActivity.getPlayButton(activity).getDrawable()).getCreatedFromResId());
		activity.findViewById(R.id.play).performClick();
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.video_pause, shadowOf(MediaPlayerActivity.getPlayButton(activity).getDrawable()).getCreatedFromResId());

		SeekBar bar = MediaPlayerActivity.getProgressBar(activity);
		// The test expects progress 50 to land at half of the 10000 ms duration, so 5000 ms, with
		// 100 ms allowed either way.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
		// Lets any work the seek posted run before the position is read.
		ShadowLooper.idleMainLooper();
		assertEquals(5000, player.getCurrentPosition(), 100);
	}
}
