/*
 * When the player finishes preparing, this hides the loading view, shows the time text, sets the
 * title and starts playback. It then schedules a PlaybackTimerTask on the activity's scheduler,
 * first one second later and then once every second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener
    implements MediaPlayer.OnPreparedListener
{

    public MediaPreparedListener(MediaPlayerActivity activity1)
    {
        activity = activity1;
    }

    public final void onPrepared(MediaPlayer mediaplayer)
    {
        MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
        MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
        MediaPlayerActivity.getTitleText(activity).setText("film");
        mediaplayer.start();
        // The task only posts work to the activity's handler, so the view updates run on the
        // handler's thread, not on the scheduler's.
        MediaPlayerActivity.getScheduler(activity).scheduleAtFixedRate(new PlaybackTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
    }

    final MediaPlayerActivity activity;

}
