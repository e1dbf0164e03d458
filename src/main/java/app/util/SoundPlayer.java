package app.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound resource, e.g. when an agent message arrives. A resource that cannot be opened
 * plays nothing.
 */
public class SoundPlayer {
    private final Context context;
    private final int soundResId;

    public SoundPlayer(Context context, int soundResId) {
        this.context = context;
        this.soundResId = soundResId;
    }

    public void play() {
        MediaPlayer player;
        try {
            player = MediaPlayer.create(context, soundResId);
        } catch (RuntimeException e) {
            player = null;
        }
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
