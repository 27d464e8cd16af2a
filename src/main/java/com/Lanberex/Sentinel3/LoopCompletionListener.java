/*
 * Handles the end of playback for a SoundTrack. If its looping flag is set at that moment the
 * player restarts, and otherwise the track is stopped.
 */
package com.Lanberex.Sentinel3;

import android.media.MediaPlayer;

final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    private SoundTrack sound;

    LoopCompletionListener(SoundTrack sound) {
        this.sound = sound;
    }

    public final void onCompletion(MediaPlayer mp) {
        if(sound.looping) {
            mp.start();
        } else {
            sound.stop();
        }
    }
}
