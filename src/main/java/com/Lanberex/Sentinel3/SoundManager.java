package com.Lanberex.Sentinel3;

import android.content.Context;

/**
 * Sound ids are slot indices 0–63 into a fixed array. A freed slot is reused by the next load, so
 * a stale id can address a different sound.
 */
public final class SoundManager {
    private static final int MAX_SIMULTANEOUS_SOUNDS = 64;
    /**
     * Static, so one global volume is shared by every SoundManager. setVolume reapplies it only to
     * this instance's sounds.
     */
    public static float volume = 1.0f;
    private SoundTrack[] sounds = new SoundTrack[MAX_SIMULTANEOUS_SOUNDS];
    private SoundTrack music;
    private float musicVolume = 1.0f;

    public static float getVolume()
    {
        return volume;
    }

    /**
     * Takes the first free slot and returns -1 when all 64 are in use or loading fails. A failed
     * load frees its slot again.
     */
    public final int loadSound(Context context, String asset) {
        // Find empty slot
        int soundId = -1;
        for(int i=0;i<MAX_SIMULTANEOUS_SOUNDS;++i)
        {
            if(sounds[i] == null)
            {
                soundId = i;
                break;
            }
        }
        
        if(soundId >= 0)
        {
            sounds[soundId] = new SoundTrack();
            if(!sounds[soundId].load(context, asset)){ sounds[soundId].release(); sounds[soundId] = null; return -1;}
            return soundId;
        }
        
        return -1;
    }

    /**
     * The literal 64 here and in setVolume must stay equal to MAX_SIMULTANEOUS_SOUNDS, or slots
     * are skipped or indexing goes out of bounds.
     */
    public final void releaseAll() {
        //inspect the sounds list and release all prepared sounds
        for(int i=0;i<64;++i)
        {
            if(sounds[i]!=null)
            {
                sounds[i].release();
                sounds[i] = null;
            }
        }

        //stop and release the current music file if one is playing
        if(music!=null)
        {
            music.release();
            music = null;
        }
    }

    /**
     * Only loaded sounds pick up the new value; music keeps its own musicVolume.
     */
    public final void setVolume(float value) {
        volume = value;
        //inspect sounds collection and update volume
        for(int i=0;i<64;++i)
        {
            if(sounds[i]!=null)
            {
                sounds[i].applyVolume();
            }
        }
    }

    /**
     * The freed slot becomes available to the next loadSound.
     */
    public final void unloadSound(int soundId) {
        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].release();
        sounds[soundId] = null;
    }

    public final void setSoundVolume(int soundId, float value) {
        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].setVolume(value);
        sounds[soundId].applyVolume();
    }

    public final void setSoundLooping(int soundId, boolean looping) {
        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].setLooping(looping);
    }

    /**
     * Only one music track exists at a time, and the old one is released first. If the new load
     * fails, no music plays afterwards. Volume is applied after play starts.
     */
    public final void playMusic(Context context, String asset, boolean looping) {

        //if we've previously played a piece of music stop it and release it
        if(music!=null)
        {
            music.release();
            music = null;
        }

        music = new SoundTrack();
        if(!music.load(context, asset)){music.release(); music = null; return;}

        music.setLooping(looping);

        //start playing music
        music.play();

        //set music volume
        music.setVolume(musicVolume);
    }

    /**
     * Stored even when nothing plays, so the next playMusic starts at this level.
     */
    public final void setMusicVolume(float value) {

        musicVolume = value;

        //if there is something playing adjust volume
        if(music!=null)
        {
            music.setVolume(value);
        }
    }

    public final void playSound(int soundId) {

        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].play();
    }

    /**
     * This releases the track, so resumeMusic afterwards does nothing; pauseMusic keeps it
     * resumable.
     */
    public final void stopMusic() {

        //if there is something playing stop and release it
        if(music!=null)
        {
            music.release();
            music = null;
        }
    }

    public final void pauseSound(int soundId) {

        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].pause();
    }

    public final float getMusicVolume()
    {
        return musicVolume;
    }

    public final void stopSound(int soundId) {

        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return; }

        sounds[soundId].stop();
    }

    public final void pauseMusic() {

        //if there is something playing pause
        if(music!=null){ music.pause(); }
    }

    /**
     * Invalid or freed ids report false instead of throwing.
     */
    public final boolean isSoundPlaying(int soundId) {

        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return false; }

        return sounds[soundId].isPlaying();
    }

    public final void resumeMusic() {

        //if there is something playing resume
        if(music!=null){ music.play(); }
    }

    public final boolean isSoundLooping(int soundId) {

        //if the soundId is not valid, quietly ignore the call
        if(soundId < 0 || soundId >= MAX_SIMULTANEOUS_SOUNDS || sounds[soundId]==null){ return false; }

        return sounds[soundId].looping;
    }
}
