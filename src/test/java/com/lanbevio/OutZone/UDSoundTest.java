/*
 * Checks, through Robolectric's shadow MediaPlayer, that UDSound queues a stage track and a sound
 * effect and creates and starts their players only when Update runs. It also checks that each
 * player is built from the expected raw resource, that the music loops, and what volumes the
 * players get.
 */
package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class UDSoundTest {

	@Test
	public void stageMusicAndAnEffectPlayTheirRawSoundsAtTheVolumeSet() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Gives every media source a 1000 ms duration and no preparation delay, so the shadow
		// players can start without real audio data.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Records players in creation order, so index 0 is whichever UDSound creates first.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		UDSound sound = new UDSound(activity);
		// Volume 3 is the value behind the expected 0.5 and 0.25 below: 3 / 6 and 3 / 12.
		sound.SetVolume(3);

		// Stage 2 plays music 4; nothing starts before the frame's Update.
		sound.playStageBGM((byte) 2, 0);
		sound.playSE_(27);
		assertEquals(0, players.size());
		sound.Update(3);

		// Exactly two players exist after Update, and the music's player is created before the
		// effect's.
		assertEquals(2, players.size());
		MediaPlayer music = players.get(0), effect = players.get(1);
		assertEquals(R.raw.sound04, shadowOf(music).getSourceResId());
		assertEquals(R.raw.sound27, shadowOf(effect).getSourceResId());
		assertTrue(music.isLooping() && music.isPlaying());
		assertTrue(effect.isPlaying());
		// XMedia2 gives the music volume / 6 and the effect volume / 12.
		assertEquals(0.5f, shadowOf(music).getLeftVolume(), 0f);
		assertEquals(0.25f, shadowOf(effect).getRightVolume(), 0f);
	}
}
