package com.lanbevio.OutZone;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The game's sound. Music and effects go through XMedia2 by sound index, index n being the raw
 * resource 0x7f040000 + n - 1 (res/raw/soundNN, pinned in res/values/public.xml).
 * Music: 2 story, 3..9 stages 1..7, 10 title, 11 game over, 13 continue.
 * Effects: 20 menu click, 21 bomb picked up, 22 title click, 23 life, 24 hero's death,
 * 25 and 26 explosions (BombIndex), 27 stage start, 28 menu ring turning, 31 bomb fired,
 * 32 shot power-up, 40 shot (fast), 43 bonus count, 46 weapon changed, 47 shot.
 * The second argument of playBGM, playStageBGM and playShoot only tells the calls apart.
 */
public class UDSound
{
	XMedia2 m_Media;
	Activity m_activity;
	int m_nVolume;
	/** Set while the hero's shot sound is on. */
	public boolean isBullet;
	public SoundShootPool m_SoundShootPool = new SoundShootPool();

	public UDSound(Activity activity)
	{
		m_activity = activity;
		m_Media = new XMedia2(activity);
	}

	public void SetVolume(int volume)
	{
		// Kept here as well, because SoundShootPool reads it for its own volume.
		m_nVolume = volume;
		m_Media.setVolume(volume);
	}

	/** Called every frame: XMedia2 starts what was asked for since, at this volume. */
	public void Update(int volume)
	{
		m_Media.Update(volume);
	}

	public void Release()
	{
		stopAll();
	}

	public void stopAll()
	{
		m_Media.StopAll();
		m_SoundShootPool.delete();
	}

	/** Stops the effect and the shot; the music plays on. */
	public void stopSound()
	{
		m_Media._StopEFM();
		m_SoundShootPool.delete();
	}

	/** index -1 stops the music. */
	public void playBGM(int index, int call)
	{
		m_Media.PlayBGM(index);
	}

	public void playStageBGM(byte stage, int call)
	{
		// Stage 1 gives music 3, as in the list above.
		playBGM(stage + 2, call);
	}

	public void playSE_(int index)
	{
		m_Media.PlayEFM(index);
	}

	public void playClickMenu()
	{
		playSE_(20);
	}

	public void playClicTitle()
	{
		playSE_(22);
	}

	public void playRotateMenu()
	{
		playSE_(28);
	}

	public void playGetItemSE(int index)
	{
		playSE_(index);
	}

	public void playDie(int index)
	{
		playSE_(index);
	}

	/** The explosion of a dying monster: loud for the armoured ones that the hero's death spares. */
	public int BombIndex(byte reg)
	{
		switch (reg)
		{
		case 22: case 23: case 25: case 26: case 51: case 55: case 56: case 61:
			return 26;
		default:
			return 25;
		}
	}

	public void playerDie(int index)
	{
		playSE_(index);
	}

	/** Repeats the shot sound index until playShoot(-1, ...) stops it. */
	public void playShoot(int index, int call)
	{
		// isBullet follows the last call, so -1 clears it even when no shot was playing.
		isBullet = index != -1;
		if (isBullet)
		{
			// Each call reloads the sound and frees the pool from before, so only one shot sound
			// exists at a time.
			m_SoundShootPool.LoadSound(index, 1);
			// -1 repeats until delete frees the pool; if the load has not finished, the play waits
			// for onLoadComplete.
			m_SoundShootPool.PlaySound(-1);
		}
		else
			m_SoundShootPool.delete();
	}

	/** One sound index at a time in a SoundPool, played repeatedly. */
	public class SoundShootPool implements SoundPool.OnLoadCompleteListener
	{
		SoundPool m_Pool;
		int m_nSoundId;
		boolean m_bLoaded;
		/** The repeats asked for by PlaySound, kept until the sound has loaded; -2 for none. */
		int m_nLoop = -2;

		/** Frees the sound before and loads sound index, for up to maxStreams plays at once. */
		public void LoadSound(int index, int maxStreams)
		{
			delete();
			m_Pool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
			m_Pool.setOnLoadCompleteListener(this);
			// This is the pinned id from the class comment: index 1 is 0x7f040000.
			m_nSoundId = m_Pool.load(m_activity, 2130968576 + index - 1, 1);
		}

		/** Plays the loaded sound and then repeat times more, or until freed for -1. */
		public void PlaySound(int repeat)
		{
			m_nLoop = repeat;
			if (m_bLoaded)
				_Play();
		}

		public void onLoadComplete(SoundPool pool, int sampleId, int status)
		{
			m_bLoaded = true;
			if (m_nLoop != -2)
				_Play();
		}

		void _Play()
		{
			// the volume steps 0..12 of the options give 0..1
			float v = m_nVolume / 12.0f;
			// m_nVolume belongs to the outer class and is 0 until SetVolume is called, so the shot
			// plays silent before that. Volume 6 gives 0.5.
			m_Pool.play(m_nSoundId, v, v, 1, m_nLoop, 1.0f);
		}

		public void delete()
		{
			if (m_Pool != null)
				m_Pool.release();
			m_Pool = null;
			// With m_bLoaded false, a PlaySound after delete only stores the repeat count and
			// never reaches a freed pool.
			m_bLoaded = false;
			m_nLoop = -2;
		}
	}
}
