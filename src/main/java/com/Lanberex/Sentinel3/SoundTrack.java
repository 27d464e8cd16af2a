/*
 * Wraps one MediaPlayer for a single asset; load must succeed before play, pause, stop or the
 * volume setters have a prepared player to act on. Its own volume is multiplied by SoundManager's
 * global volume each time applyVolume runs, so a global change reaches this track only when
 * applyVolume is called again. Load also hands the track to a completion listener.
 */
package com.Lanberex.Sentinel3;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

final class SoundTrack {
    boolean looping = false;
    private MediaPlayer player = new MediaPlayer();
    private float volume = 1.0f;

    /**
     * Returns false when openFd or prepare throws IOException; on true the player is prepared and
     * already at the combined volume.
     */
    final boolean load(Context context, String asset) {
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(asset);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.setOnCompletionListener(new LoopCompletionListener(this));
            player.prepare();
            applyVolume();
            return true;
        } catch(IOException e) {
            return false;
        }
    }

    final void play() {
        player.start();
    }

    final void pause() {
        player.pause();
    }

    // Stops and prepares again, so that play starts from the beginning
    final void stop() {
        player.stop();
        try {
            player.prepare();
        } catch(IOException e) {}
    }

    final void release() {
        player.release();
    }

    final void setVolume(float value) {
        volume = value;
        applyVolume();
    }

    final void applyVolume() {
        // The effective level is the product of the two: a track volume of 0.5 under a global 0.5
        // plays at 0.25 on both channels.
        float v = volume * SoundManager.getVolume();
        player.setVolume(v, v);
    }

    final void setLooping(boolean value) {
        looping = value;
    }

    final boolean isPlaying() {
        return player.isPlaying();
    }
}
