/*
 * One Robolectric test drives SoundManager through a loaded sound and a music track, checking each
 * underlying MediaPlayer shadow's state and volume. A create listener collects shadows in creation
 * order, so index 0 is the sound and index 1 the music. The global volume is a static field, so
 * the after method puts it back to 1.0 for other tests.
 */
package com.Lanberex.Sentinel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	private static final String ASSET = "silence.wav";

	@After
	public void resetVolume() {
		SoundManager.volume = 1.0f;
	}

	@Test
	public void soundsAndMusicPlayPauseStopLoopAndTakeTheVolume() {
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric's player needs no real media: each track lasts one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// The indexes used below rely on loadSound creating its player before playMusic does.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SoundManager manager = new SoundManager();

		int id = manager.loadSound(context, ASSET);
		ShadowMediaPlayer sound = players.get(0);
		manager.playSound(id);
		assertTrue(manager.isSoundPlaying(id));
		manager.pauseSound(id);
		assertEquals(State.PAUSED, sound.getState());
		manager.stopSound(id);
		// Stop leaves the player PREPARED, not STOPPED, so a later playSound can start it from the
		// beginning.
		assertEquals(State.PREPARED, sound.getState());

		manager.setSoundLooping(id, true);
		assertTrue(manager.isSoundLooping(id));
		manager.playSound(id);
		// 1.5 seconds spans the end of the one-second track, so still playing means looping
		// restarted it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(manager.isSoundPlaying(id));
		manager.setSoundLooping(id, false);
		// With looping off, the next end within a second must leave it stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(manager.isSoundPlaying(id));

		manager.setVolume(0.5f);
		manager.setSoundVolume(id, 0.5f);
		// Global 0.5 times track 0.5 gives 0.25 on the left channel.
		assertEquals(0.25f, sound.getLeftVolume(), 0.001f);

		manager.playMusic(context, ASSET, true);
		ShadowMediaPlayer music = players.get(1);
		assertEquals(State.STARTED, music.getState());
		manager.setMusicVolume(0.4f);
		// Music is scaled by the same global 0.5: 0.4 becomes 0.2.
		assertEquals(0.2f, music.getLeftVolume(), 0.001f);
		manager.pauseMusic();
		assertEquals(State.PAUSED, music.getState());
		manager.resumeMusic();
		assertEquals(State.STARTED, music.getState());
		manager.stopMusic();
		// END rather than STOPPED shows the music player was released.
		assertEquals(State.END, music.getState());

		// A missing asset yields -1 instead of a sound id.
		assertEquals(-1, manager.loadSound(context, "missing.ogg"));
	}
}
