package com.lanbevio.OutZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Play, the enemies' side: the enemies of stages 1 to 7 (tracks, Monster_AI, shots, deaths,
 * dragons), the bosses Boss2 to Boss7, and the stage clear that loads and saves the next stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnemyPlayTest {
	/**
	 * One host per test instance. Later start calls load each stage on the game already running,
	 * so slots and scores carry from stage to stage.
	 */
	GameHost host;
	ZoneMain main;

	/** Starts a stage as a continued game does: the saved stage, then ZoneMain.load. */
	ZonePlay start(int stage) {
		if (host == null) {
			host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
			main = host.game();
		}
		host.stage(stage);
		// Loading must leave the game in play (STATE[1] 100), not on a menu or a clear.
		assertEquals(100, GlobalClass.STATE[1]);
		return main.m_pPlay;
	}

	/** One frame, the hero invulnerable; a next-stage load the frame starts is waited for. */
	void frame() throws InterruptedException {
		// Keeps the hero from dying, so a long run of frames never ends the play.
		ZonePlay.m_pHero.m_nIncredible = 100;
		// A next-stage load is waited for only when m_LoadLevel is 0 before the frame. The threads
		// alive then are recorded, so any thread the frame starts can be told apart.
		boolean loads = main.m_pPlay.m_LoadLevel == 0;
		Set<Thread> before = loads ? Thread.getAllStackTraces().keySet() : null;
		host.frame();
		if (loads)
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (!before.contains(t))
					t.join(20000);
	}

	/** Shows the map from the given top row on, as the scroll does. */
	static void scrollTo(ZonePlay p, int endRow) {
		// Eight pixels a row: scrollTo(p, 218) sets m_nMoveY to (218 - 39) * 8 = 1432.
		p.m_nMoveY = (endRow - 39) * 8;
		p.CalcRenderTile(0);
		// Checks that CalcRenderTile still turns this m_nMoveY into the requested top row.
		assertEquals(endRow, p.m_nEndTileY);
	}

	@Test
	public void eachStagesEnemiesComeMoveShootAndDieByTheHerosShots() throws Exception {
		for (int stage = 1; stage <= 7; stage++) {
			ZonePlay p = start(stage);
			// stage 1 opens with the teaching picture, which the first touch puts away
			assertEquals(stage == 1, p.m_DrawTeach);
			host.tap(240, 400);
			assertFalse(p.m_DrawTeach);
			// Rolling the trackball up sets the hero walking up.
			host.trackball(MotionEvent.ACTION_MOVE, 0, -1);
			Map<TEnemy, Integer> seen = new HashMap<>();
			Set<TEnemy> hit = new HashSet<>();
			boolean moved = false, shot = false, killed = false, effect = false, dragon = false;
			// killed is not part of the stop condition, but effect only turns true after a kill.
			for (int f = 0; f < 220 && !(moved && shot && effect && (stage != 5 || dragon)); f++) {
				// the hero walks up for a while, then stands and fights
				if (f == 120)
					host.tap(240, 400);
				frame();
				Set<TEnemy> now = new HashSet<>();
				for (int i = 0; i < p.m_nChaMaxCount; i++) {
					TEnemy e = p.m_pEnemy[i];
					if (e == null || !e.m_bLive)
						continue;
					now.add(e);
					// its place on the map: the scroll moves everything down 8 a row
					int at = e.m_nScrX * 10000 + e.m_nScrY - 8 * p.m_nStartTileY;
					// Example: x 100, y 50 on start tile 3 gives 1000026. One row later y is 58
					// and the start tile 4, which gives the same key, so riding the scroll alone
					// is not movement.
					Integer was = seen.putIfAbsent(e, at);
					moved |= was != null && was != at;
					// Only enemies that lost life are watched, so a death counts only for one the
					// shots hurt.
					if (e.m_nLife < e.m_nMaxLife)
						hit.add(e);
				}
				for (TEnemy e : hit)
					killed |= !now.contains(e) && e.m_nLife < 1;
				for (int i = 0; i < p.SHOOT_MAX; i++)
					shot |= p.m_pEnemyShoot[i] != null;
				for (int i = 0; i < p.EFFECT_MAX; i++)
					effect |= killed && p.m_arrEffect[i] != null;
				for (int i = 0; i < p.DRAGON_MAX; i++)
					dragon |= p.m_arrDragon[i] != null && p.m_arrDragon[i].m_Step > 0;
			}
			assertTrue("stage " + stage + " enemies move", moved);
			assertTrue("stage " + stage + " enemies shoot", shot);
			assertTrue("stage " + stage + " enemies die by the hero's shots", killed);
			assertTrue("stage " + stage + " deaths show effects", effect);
			assertTrue("stage 5's dragons come and move", stage != 5 || dragon);
		}
	}

	@Test
	public void bossFightsEndInStageClearsThatLoadAndSaveTheNextStage() throws Exception {
		// rows a little below where each stage's boss comes
		int[] rows = { 0, 0, 660, 590, 870, 1010, 1000, 1020 };
		ZonePlay p = start(2);
		SharedPreferences save = host.activity.getSharedPreferences("GameSave", 0);
		for (int stage = 2; stage <= 7; stage++) {
			// Stages after 2 are reached only through the previous clear, never through start.
			assertEquals(stage, main.m_nCurrentStage);
			scrollTo(p, rows[stage]);
			if (stage == 5) {
				// as if the chains, the dragons and the row 392 step were behind
				p.m_MosterStep = p.m_MosterStep1 = p.m_MosterStep2 = p.m_MosterStep3 = p.m_MosterStep4 = 1;
				p.m_MosterStep5 = p.m_MosterStep6 = p.m_MosterStep7 = p.m_MosterStep8 = 1;
				p.m_byDragonStep = 10;
				p.m_bySinarioStep = 2;
			}
			int f = 0;
			while (!bossLive(p, stage)) {
				assertTrue("stage " + stage + " boss comes", f++ < 200);
				ZonePlay.m_pHero.m_nScrY = 176;	// a step up, which scrolls the map a row
				frame();
			}
			shortenBoss(p, stage);
			// Taken once the boss is out, so the checks below show that its fall scored.
			int score = ZonePlay.m_nHeroValue[2];
			// STATE[1] 200 is the stage clear. The boss has up to 1500 frames to fall.
			for (f = 0; GlobalClass.STATE[1] != 200; f++) {
				assertTrue("stage " + stage + " boss falls", f < 1500);
				frame();
			}
			assertTrue(ZonePlay.m_nHeroValue[2] > score);
			for (f = 0; GlobalClass.STATE[1] == 200; f++) {
				assertTrue("stage " + stage + " clear ends", f < 600);
				frame();
			}
			if (stage == 7) {
				// the last clear goes to the name entry, and a new game would start at stage 1
				assertEquals(800, GlobalClass.STATE[1]);
				assertEquals(1, main.m_nCurrentStage);
				assertEquals(100, main.m_CompleteArea);
				break;
			}
			// Back in play, with the next stage both current and saved in GameSave.
			assertEquals(100, GlobalClass.STATE[1]);
			assertEquals(stage + 1, main.m_nCurrentStage);
			assertEquals(stage + 1, save.getInt("CurrentStage", 0));
			assertEquals(ZonePlay.m_nHeroValue[2], save.getInt("HeroScore", 0));
			assertTrue(ZonePlay.m_nHeroValue[2] > score);
			// This frame starts the next stage's load, and frame() waits for it. m_LoadLevel is -1
			// afterwards.
			frame();
			assertEquals(-1, p.m_LoadLevel);
		}
	}

	static boolean bossLive(ZonePlay p, int stage) {
		switch (stage) {
		case 2: return p.m_boss2.m_bLive;
		case 3: return p.m_boss3.m_bLive;
		case 4: return p.m_boss4.m_bLive;
		case 5: return p.m_boss5.m_bLive;
		case 6: return p.m_boss6.m_bLive;
		default: return p.m_boss7.m_bLive;
		}
	}

	/** Leaves the boss a few hits of life, so the fight is short. */
	static void shortenBoss(ZonePlay p, int stage) {
		switch (stage) {
		case 2: p.m_boss2.m_nLife = 6; break;
		case 3: p.m_boss3.m_nLife = 6; break;
		case 4: p.m_boss4.m_nLife = 6; break;
		case 5: p.m_boss5.m_nLife = 6; break;
		case 6: p.m_boss6.m_nLife = 6; break;
		default: p.m_boss7.m_nLife = 6; break;
		}
	}

	@Test
	public void tracksWalkStepsCirclesAndEnds() {
		ZonePlay p = start(5);
		// {count, dir, condition}: a count of moves one way, then the next step or some steps back
		TEnemy e = new TEnemy();
		// Step 0 is {2, 4, 0} and step 1 is {1, 8, 1}. Two calls finish step 0 (x 0 to 8). The
		// third does step 1 (y 0 to 4), and its condition 1 sends the walker back to step 0,
		// returning 1.
		byte[][] track = { { 2, 4, 0, 1, 8, 1 }, { 1, 8, 0 } };
		assertEquals(0, p.moveMon(e, track, 1, 2));
		assertEquals(0, p.moveMon(e, track, 1, 2));
		assertEquals(8, e.m_nScrX);
		assertEquals(1, e.m_byMoveStep);
		assertEquals(1, p.moveMon(e, track, 1, 2));
		assertEquals(4, e.m_nScrY);
		assertEquals(0, e.m_byMoveStep);
		// a row that runs out ends its walker
		e = new TEnemy();
		e.m_bLive = true;
		e.m_nSpec = 101;
		p.moveMon(e, track, 1, 2);
		// -100 is the return for a finished walk, and the walker is no longer live.
		assertEquals(-100, p.moveMon(e, track, 1, 2));
		assertFalse(e.m_bLive);

		// the chains of stage 5 (specs 0..12), the first piece of each as SinarioStage5 brings it
		// on the row its wave starts, come onto the screen and circle there for good
		int[] rows = { 45, 80, 120, 141, 184, 212, 260, 294, 320 };
		for (int w = 0; w < rows.length; w++) {
			p.mosterCCount = p.mosterCCount_1 = p.mosterCCount_2 = p.mosterCCount_3 = p.mosterCCount_4 = 0;
			p.mosterCCount_6 = p.mosterCCount_8 = p.mosterCCount_10 = p.mosterCCount_11 = 0;
			switch (w) {
			case 0: p.mosterCCount = 6; break;
			case 1: p.mosterCCount_1 = 6; break;
			case 2: p.mosterCCount_2 = 6; break;
			case 3: p.mosterCCount_3 = 6; break;
			case 4: p.mosterCCount_4 = 6; break;
			case 5: p.mosterCCount_6 = 6; break;
			case 6: p.mosterCCount_8 = 6; break;
			case 7: p.mosterCCount_10 = 6; break;
			default: p.mosterCCount_11 = 6; break;
			}
			p.m_nEndTileY = rows[w];
			p.SinarioStage5();
		}
		Set<Integer> specs = new HashSet<>();
		for (int i = 0; i < p.m_nChaMaxCount; i++) {
			TEnemy piece = p.m_pEnemy[i];
			// Only reg 50 entries are the chain pieces that walk track50.
			if (piece == null || piece.m_byRegNum != 50)
				continue;
			specs.add((int) piece.m_nSpec);
			for (int tick = 0; tick < 2000; tick++) {
				assertNotEquals(-100, p.moveMon(piece, FinalMember.track50, 1, 2));
				// Pieces get 50 ticks to come on. After that they must stay inside x -16..224 and
				// y -16..304 for all 2000 ticks.
				if (tick > 50)
					assertTrue("spec " + piece.m_nSpec + " at " + piece.m_nScrX + "," + piece.m_nScrY,
							piece.m_nScrX > -16 && piece.m_nScrX < 224 && piece.m_nScrY > -16 && piece.m_nScrY < 304);
			}
		}
		// One piece of each spec 0 to 12 must have been brought.
		assertEquals(13, specs.size());

		// every walker a stage places beside the screen steps onto it
		for (int stage = 1; stage <= 7; stage++) {
			p = start(stage);
			for (int i = 0; i < p.m_nChaMaxCount; i++) {
				TEnemy placed = p.m_pEnemy[i];
				if (placed == null)
					continue;
				// Only regs 1, 20, 8 and 31 have a track here; any other entry is skipped.
				byte[][] walk = placed.m_byRegNum == 1 ? p.track1 : placed.m_byRegNum == 20 ? p.track20
						: placed.m_byRegNum == 8 ? FinalMember.mon8_tk : placed.m_byRegNum == 31 ? FinalMember.mon31_tk : null;
				if (walk == null)
					continue;
				// Walks a copy, so the stage's own enemy stays where it was placed. Only x is
				// copied, because only stepping in from the side is checked.
				TEnemy w = new TEnemy();
				w.m_nScrX = placed.m_nScrX;
				w.m_nSpec = placed.m_nSpec;
				// The start step is the spec's hundreds digit: spec 1203 gives 203 / 100 = 2.
				w.m_byMoveStep = (byte) (placed.m_nSpec % 1000 / 100);
				boolean on = false;
				// Stops on a finished walk (-100) or after 200 ticks.
				for (int tick = 0; tick < 200 && !on && p.moveMon(w, walk, 1, 2) != -100; tick++)
					on = w.m_nScrX + placed.m_nBoyWidth > 0 && w.m_nScrX < 240;
				assertTrue("stage " + stage + " slot " + i + " reg " + placed.m_byRegNum + " from x " + placed.m_nScrX, on);
			}
		}
	}

	@Test
	public void enemySlotsHoldWhatTheStagesPutInThem() {
		// a death in slots 88..107 takes the enemy 20 slots on with it, where the stage has one
		ZonePlay p = start(3);
		// In stage 3, slot 110 is the partner 20 slots on from slot 90. Slot 111 shows that only
		// the partner goes.
		for (int i : new int[] { 90, 110, 111 }) {
			p.m_pEnemy[i].m_bLive = true;
			p.m_pEnemy[i].m_nScrY = 100;
		}
		p.m_pEnemy[90].m_byState = 2;
		p.EnemyLogic();
		assertEquals(3, p.m_pEnemy[90].m_byState);
		assertNull(p.m_pEnemy[110]);
		assertNotNull(p.m_pEnemy[111]);
		p = start(2);
		// Stage 2 has only 100 slots, so slot 95's partner would be 115, past the end. The death
		// must still go through.
		assertEquals(100, p.m_nChaMaxCount);
		p.m_pEnemy[95].m_bLive = true;
		p.m_pEnemy[95].m_byState = 2;
		p.EnemyLogic();
		assertEquals(3, p.m_pEnemy[95].m_byState);

		// stage 4 (like 5) has fifty spare slots; its last entry, a platform, puts the rider it
		// brings round in the slot after it
		p = start(4);
		// 138 placed entries plus 50 spare make 188.
		assertEquals(138 + 50, p.m_nChaMaxCount);
		TEnemy platform = p.m_pEnemy[137];
		assertEquals(49, platform.m_byRegNum);
		platform.m_bLive = true;
		platform.m_nMoveCount = 120;
		p.m_MonsterAI.Update(p);
		p.m_MonsterAI.MonAI_49(platform);
		assertEquals(1, p.m_pEnemy[138].m_byRegNum);
		assertEquals(138, p.m_pEnemy[138].m_nID);
		// The rider sits 25 pixels right of its platform.
		assertEquals(platform.m_nScrX + 25, p.m_pEnemy[138].m_nScrX);
	}

	@Test
	public void stageFivesWavesSkipTheirPiecesWhileEveryEnemySlotIsTaken() throws Exception {
		// the hero held up: the waves from rows 45 to 212 all run at row 218
		ZonePlay p = start(5);
		scrollTo(p, 218);
		for (int i = 0; i < 14; i++) {
			// Fills every free enemy slot until createMon returns -1. This is redone each frame,
			// because a frame may free slots.
			while (p.createMon((byte) 50, 0, 0, (byte) 15, (short) 0, 50, 100, (byte) 4, (byte) 0, (byte) 4, 4) != -1)
				;
			frame();
		}
		// Still in play: waves that find no slot do not end the game.
		assertEquals(100, GlobalClass.STATE[1]);
		// each wave counted on, its pieces skipped
		assertEquals(14, p.mosterCCount_2);
	}

	@Test
	public void bossesComeWhereTheirStagesCallThemAndStayInTheHerosLine() throws Exception {
		// stage 7's boss comes from row 1035 on, also when camera and hero scroll past 1035
		ZonePlay p = start(7);
		// One row short of 1035 and one row past it.
		scrollTo(p, 1034);
		p.SinarioStage7();
		assertFalse(p.m_boss7.m_bLive);
		scrollTo(p, 1036);
		p.SinarioStage7();
		assertTrue(p.m_boss7.m_bLive);
		// Boss4, 5 and 7 draw their half body twice, mirrored, centred on the screen
		assertEquals(120, p.m_boss7.m_nScrX + p.m_boss7.m_nWidth);
		p = start(4);
		assertEquals(120, p.m_boss4.m_nScrX + p.m_boss4.m_nWidth);
		p = start(5);
		assertEquals(120, p.m_boss5.m_nScrX + p.m_boss5.m_nWidth);

		// Boss3's arms close the walls left and right into stage 3's bottom layout, which is drawn
		p = start(3);
		Boss3 boss = p.m_boss3;
		boss.m_bLive = true;
		p.m_nFrameCount = 2;
		boss.m_nGun1_MC = boss.m_nArmL_MC = 1;
		boss.m_nArmL_CF = 76;
		boss.m_nGun3_MC = boss.m_nArmR_MC = 1;
		boss.m_nArmR_CF = 67;
		boss.AI();
		// The first 20 bottom-map entries must equal boss3map. The next boss3map1.length entries
		// must equal boss3map1.
		assertArrayEquals(Arrays.copyOf(boss.boss3map, 20), Arrays.copyOf(p.btmMap, 20));
		assertArrayEquals(boss.boss3map1, Arrays.copyOfRange(p.btmMap, 20, 20 + boss.boss3map1.length));
		// Two frames with the changed map must draw without ending play.
		frame();
		frame();
		assertEquals(100, GlobalClass.STATE[1]);
	}

	/** A hero shot of type 2, which takes 2 life, 2 by 2 pixels at x, y, in the first slot. */
	static TEnemy heroShot(ZonePlay p, int x, int y) {
		TEnemy s = new TEnemy();
		// State 1 is a shot in flight. bossProcess changes it on a hit, so a 1 afterwards means
		// the shot flew on.
		s.m_byState = 1;
		s.m_byRegNum = 2;
		s.m_nScrX = x;
		s.m_nScrY = y;
		s.m_nBoyWidth = s.m_nBoyHeight = 2;
		// Overwrites whatever the first hero shot slot held.
		p.m_pHeroShoot[0] = s;
		return s;
	}

	@Test
	public void bossesDieOnceAndWhatTheyLostTakesNoMoreHits() throws Exception {
		// Boss3 calls no more monsters once it dies
		ZonePlay p = start(3);
		p.m_boss3.m_bLive = true;
		p.m_boss3.m_byState = Boss3.CS_DAMAGE;
		p.m_boss3.m_nCurFrame = 2;
		p.bossProcess(3);
		assertEquals(Boss3.CS_DIE, p.m_boss3.m_byState);
		// No reg 28 monster may be left in any slot.
		for (TEnemy e : p.m_pEnemy)
			assertTrue(e == null || e.m_byRegNum != 28);

		// a shot at the spot of Boss7's lost left hand flies on
		p = start(7);
		p.m_boss7.m_bLive = true;
		p.m_boss7.subMonster.nLeftLife = 0;
		frame();
		// Four pixels into the hand's box.
		TEnemy shot = heroShot(p, p.m_boss7.subMonster.x1 + 4, p.m_boss7.subMonster.y1 + 4);
		p.bossProcess(7);
		assertEquals(1, shot.m_byState);

		// a shot and the special bullet that hit the body in one frame give the bonus once
		for (int stage = 5; stage <= 7; stage++) {
			p = start(stage);
			int bonus;
			if (stage == 5) {
				p.m_boss5.m_bLive = true;
				p.m_boss5.m_nLife = 2;
				p.nbx = p.m_boss5.m_nScrX + 56;
				p.nby = p.m_boss5.m_nScrY + 73;
				heroShot(p, p.nbx, p.nby);
				bonus = 35000;
			} else if (stage == 6) {
				p.m_boss6.m_bLive = true;
				p.m_boss6.m_nLife = 2;
				p.nbx = p.m_boss6.m_nScrX + 56;
				p.nby = p.m_boss6.m_nScrY + 73;
				// Stage 6's shot hits the body's centre, away from the bullet's spot.
				heroShot(p, p.m_boss6.m_nScrX + p.m_boss6.m_nWidth / 2, p.m_boss6.m_nScrY + 40);
				bonus = 40000;
			} else {
				p.m_boss7.m_bLive = true;
				p.m_boss7.m_nLife = 2;
				p.nbx = p.m_boss7.m_nScrX + p.m_boss7.m_nWidth;
				p.nby = p.m_boss7.m_nScrY + 60;
				heroShot(p, p.nbx, p.nby);
				bonus = 50000;
			}
			p.isNewBullet = true;
			int score = ZonePlay.m_nHeroValue[2];
			p.m_nFrameCount = 2;	// Boss5 thinks on even frames
			p.bossProcess(stage);
			assertEquals("stage " + stage, score + bonus, ZonePlay.m_nHeroValue[2]);
		}
	}

	@Test
	public void boss4sEyeballDivesAtAHeroLevelWithIt() throws Exception {
		ZonePlay p = start(4);
		Boss4 boss = p.m_boss4;
		boss.m_bLive = true;
		boss.mainState = Boss4.MBS_FLYSHOOTING;
		boss.flyMonster.state = Boss4.FlyMonster.FMS_FLY;
		boss.flyMonster.m_nMoveFrame = 19;
		boss.flyMonster.y = ZonePlay.m_pHero.m_nScrY;
		frame();
		// With the hero at the eyeball's height, the dive aims at the row it started from.
		assertEquals(boss.flyMonster.nOrgY, boss.flyMonster.nTarY);
		for (int f = 0; f < 100; f++)
			frame();
		// A hundred frames of the dive must not end play.
		assertEquals(100, GlobalClass.STATE[1]);
	}
}
