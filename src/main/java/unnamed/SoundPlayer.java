package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * The shake screen's sound: the pool, its loaded sounds by key, and the audio manager for the volume.
 */
public final class SoundPlayer {
    Context context;
    /**
     * Nothing in this class fills these fields, so all of them start null.
     */
    SoundPool soundPool;
    HashMap<Integer, Integer> soundMap;
    AudioManager audioManager;
}
