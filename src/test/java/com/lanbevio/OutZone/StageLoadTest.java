/*
 * Loads stages 1 to 7 in turn on one started game, checking after each load the stage number, the
 * play screen (100) and that no asset read logged a miss.
 */
package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StageLoadTest {

	@Test
	public void everyStageLoadsWithEveryAssetItOpens() {
		GameHost host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		ZoneMain main = host.game();
		for (int stage = 1; stage <= 7; stage++) {
			// Cleared per stage, so any logged miss belongs to the stage loaded just below.
			ShadowLog.clear();
			host.stage(stage);
			assertEquals(stage, main.m_nCurrentStage);
			// The message names the stage and lists both tags' logs, so a failure shows which
			// assets were missing.
			assertTrue("stage " + stage + " misses " + ShadowLog.getLogsForTag("loadBinary") + ShadowLog.getLogsForTag("getResourceAsStream"),
					ShadowLog.getLogsForTag("loadBinary").isEmpty() && ShadowLog.getLogsForTag("getResourceAsStream").isEmpty());
			assertEquals(100, GlobalClass.STATE[1]);
		}
	}
}
