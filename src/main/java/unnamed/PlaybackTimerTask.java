/*
 * Runs each time the scheduler fires and only posts a PlaybackProgressUpdater to the activity's
 * handler, which keeps the view work on the handler's thread.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;

final class PlaybackTimerTask
    implements Runnable
{

    PlaybackTimerTask(MediaPreparedListener mediapreparedlistener)
    {
        owner = mediapreparedlistener;
    }

    public final void run()
    {
        MediaPlayerActivity.getHandler(owner.activity).post(new PlaybackProgressUpdater(this));
    }

    final MediaPreparedListener owner;

}
