/*
 * Checks how the game starts under Robolectric. The setup runs LogoActivity frame by frame until
 * MainActivity takes over, and its first frame builds the game. Each test then answers the sound
 * question with one button and checks the volume and the title state.
 */
package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameStartTest {
	GameHost host;

	@Before
	public void start() {
		// A nonzero volume makes the two answers tell apart: OK must leave 3, Close must drop it
		// to 0.
		GlobalClass.soundVol = 3;
		host = new GameHost();
		// Two logos of 50 drawn frames each, then MainActivity; its first frame builds the game.
		int frames = 0;
		while (host.activity instanceof LogoActivity) {
			assertTrue(host.activity.isFinishing() == false);
			host.frame();
			frames++;
		}
		// Two logos of 50 frames make 100, plus the frame whose end starts MainActivity.
		assertEquals(101, frames);
		assertTrue(host.activity instanceof MainActivity);
		host.frame();
		assertNotNull(((Graphics) host.content()).m_pZoneMain.m_pPlay);
	}

	private void answer(int button) {
		// The latest dialog is the sound question; the next frame lets the game act on the answer.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		host.frame();
	}

	@Test
	public void okKeepsTheVolumeAndShowsTheTitle() {
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, GlobalClass.soundVol);
		// Either answer leads to the title, state 10.
		assertEquals(10, GlobalClass.STATE[1]);
	}

	@Test
	public void closeSetsTheVolumeToZero() {
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, GlobalClass.soundVol);
		assertEquals(10, GlobalClass.STATE[1]);
	}
}
