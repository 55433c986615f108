/*
 * Switches the player between playing and paused with one button. The button's icon shows the
 * action the next click will take.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class MediaPlayPauseListener implements View.OnClickListener {

    private MediaPlayerActivity activity;

    public MediaPlayPauseListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // The choice reads the player's own playing state on each click, rather than a flag kept
        // here.
        if (MediaPlayerActivity.getPlayer(this.activity).isPlaying()) {
            MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.video_play);
            MediaPlayerActivity.getPlayer(this.activity).pause();
        } else {
            MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.video_pause);
            MediaPlayerActivity.getPlayer(this.activity).start();
        }
    }
}
