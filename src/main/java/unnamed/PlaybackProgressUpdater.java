/*
 * Refreshes the player's time text and progress bar. It does nothing while the player is not
 * playing, so a paused player leaves the last values shown.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;

final class PlaybackProgressUpdater
    implements Runnable
{

    PlaybackProgressUpdater(PlaybackTimerTask playbacktimertask)
    {
        task = playbacktimertask;
    }

    public final void run()
    {
        if(MediaPlayerActivity.getPlayer(task.owner.activity).isPlaying())
        {
            // The position is a float so the ratio below is fractional; in integer arithmetic it
            // would stay 0 until the end.
            float position = MediaPlayerActivity.getPlayer(task.owner.activity).getCurrentPosition();
            int duration = MediaPlayerActivity.getPlayer(task.owner.activity).getDuration();
            MediaPlayerActivity.getTimeText(task.owner.activity).setText((new StringBuilder()).append(MediaPlayerActivity.formatTime((int)position)).append(" / ").append(MediaPlayerActivity.formatTime(duration)).toString());
            // Example: 30000 ms into a 120000 ms clip, with a bar maximum of 100, gives 0.25 times
            // 100, so the progress is 25.
            MediaPlayerActivity.getProgressBar(task.owner.activity).setProgress((int)((position / duration) * MediaPlayerActivity.getProgressBar(task.owner.activity).getMax()));
        }
    }

    private PlaybackTimerTask task;
}
