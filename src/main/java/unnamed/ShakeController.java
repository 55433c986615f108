/*
 * Reacts to a detected shake on the shake screen unless it is loading. If the shake layout is
 * hidden it calls onShakeHidden. Otherwise it runs the move animation for types 11, 12, 18 and 19
 * and then calls onShakeVisible. In both cases it hides the slogan and plays sound 1 at a volume
 * scaled to the current music-stream level.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

/**
 * 摇动控制类
 */
public class ShakeController {
    /** 摇动界面Activity */
    public final CShakeActivity activity;

    /**
     * 构造
     * @param activity 摇动界面Activity
     */
    public ShakeController(final CShakeActivity activity) {
        this.activity = activity;
    }

    /**
     * 摇动
     */
    public void onShake() {
        // While loading, a shake does nothing at all, not even play the sound.
        if (!CShakeActivity.isLoading(this.activity)) {
            if (CShakeActivity.getShakeLayout(this.activity).getVisibility() == View.GONE) {
                this.activity.onShakeHidden();
            } else {
                // The four listed types run the same animation; any other type skips it but still
                // gets onShakeVisible.
                switch (CShakeActivity.getType(this.activity)) {
                    case 11: {
                        CShakeActivity.getShakeAnim(this.activity).startAnimation(
                            CShakeActivity.getShakeMoveAnim(this.activity));
                        break;
                    }
                    case 12: {
                        CShakeActivity.getShakeAnim(this.activity).startAnimation(
                            CShakeActivity.getShakeMoveAnim(this.activity));
                        break;
                    }
                    case 18: {
                        CShakeActivity.getShakeAnim(this.activity).startAnimation(
                            CShakeActivity.getShakeMoveAnim(this.activity));
                        break;
                    }
                    case 19: {
                        CShakeActivity.getShakeAnim(this.activity).startAnimation(
                            CShakeActivity.getShakeMoveAnim(this.activity));
                        break;
                    }
                    default: {
                        break;
                    }
                }

                this.activity.onShakeVisible();
            }

            // INVISIBLE rather than GONE keeps the slogan's space in the layout.
            CShakeActivity.getSlogan(this.activity).setVisibility(View.INVISIBLE);

            SoundPlayer soundPlayer = CShakeActivity.getSoundPlayer(this.activity);
            // Both levels are held as floats so the division below keeps the fraction instead of
            // truncating to 0 or 1.
            float streamVolumeCurrent = soundPlayer.audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            float streamVolumeMax = soundPlayer.audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Example: music volume 6 out of a maximum of 15 gives 0.4, used for both channels; a
            // muted stream plays at 0.
            float volume = streamVolumeCurrent / streamVolumeMax;

            // 第一个参数为资源Map中的ID；第二个参数为左声道音量；　
            // 第三个参数为右声道音量；第四个参数为优先级
            // 第五个参数为循环次数，0不循环，－1循环； 第六个参数为回放速度，该值在0.5－2.0之间，1为正常速度
            soundPlayer.soundPool.play(soundPlayer.soundMap.get(1),
                    volume, volume, 1, 0, 1);
        }
    }
}
