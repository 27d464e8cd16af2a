package com.lanbevio.OutZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The hero in play: moving, shooting, bombing, picking up items, and taking damage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroPlayTest {
	static final int[] STATE = GlobalClass.STATE;
	static final int[] VALUE = ZonePlay.m_nHeroValue;

	@Before
	public void reset() {
		GlobalClass.m_byVib = 1;
		ZoneMain.demoPlay = false;
		ZoneMain.demoStage = 1;
		ZoneMain.nSeed = 1;
		ZonePlay.m_PressBomb = false;
	}

	/** What a dying enemy on the hero's spot drops. */
	private static void drop(int item) {
		TEnemy enemy = new TEnemy();
		enemy.m_nDropItem = (byte) item;
		enemy.m_nScrX = ZonePlay.m_pHero.m_nScrX;
		enemy.m_nScrY = ZonePlay.m_pHero.m_nScrY;
		ZoneMain.m_pPlay.checkDropItem(enemy);
	}

	private static TEnemy heroShot() {
		for (TEnemy shot : ZoneMain.m_pPlay.m_pHeroShoot)
			if (shot != null)
				return shot;
		return null;
	}

	@Test
	public void newGameAfterTwoDemosHeroShootsMovesByStickScrollAndTrackball() {
		GameHost host = GameHost.started(DialogInterface.BUTTON_POSITIVE);
		// Title, its demo (stage 4), the title again, the second demo (stage 3): a tap opens the
		// menu; the front tile is the new game, then its question (OK) and the story.
		for (int i = 0; i < 3000 && !(STATE[0] == 1 && STATE[1] == 100 && !ZoneMain.demoPlay); i++) {
			host.frame();
			if (STATE[1] == 10 && STATE[2] == 3 || STATE[1] == 700
					|| STATE[0] == 1 && STATE[1] == 100 && ZoneMain.demoPlay && ZoneMain.demoStage == 3)
				host.tap(240, 400);
			else if (STATE[1] == 11 && STATE[2] == 3)
				host.tap(200, 400);
			else if (STATE[1] == 13)
				host.tap(150, 460);
			else if (STATE[1] == 900)
				host.tap(420, 770);
		}
		assertEquals(100, STATE[1]);
		assertEquals(1, host.game().m_nCurrentStage);
		CHero hero = ZonePlay.m_pHero;

		// Automatic fire: a shot leaves upwards.
		host.frames(6);
		TEnemy shot = heroShot();
		assertNotNull(shot);
		int shotY = shot.m_nScrY;
		host.frame();
		assertTrue(shot.m_nScrY < shotY);

		// A sideways drag on the stick steps the hero to the right.
		int x = hero.m_nScrX;
		host.touch(MotionEvent.ACTION_DOWN, 240, 710);
		host.touch(MotionEvent.ACTION_MOVE, 280, 710);
		host.touch(MotionEvent.ACTION_UP, 280, 710);
		assertEquals(x + MainActivity.touch_x, hero.m_nScrX);

		// Rolling the trackball up walks him up.
		int y = hero.m_nScrY;
		host.trackball(MotionEvent.ACTION_MOVE, 0f, -1f);
		host.frames(3);
		assertTrue(hero.m_nScrY < y);

		// Dragging the stick up keeps him going until the map scrolls; letting go stops both.
		host.touch(MotionEvent.ACTION_DOWN, 240, 710);
		host.touch(MotionEvent.ACTION_MOVE, 240, 670);
		host.frames(30);
		assertTrue(ZoneMain.m_pPlay.m_nMoveY > 0);
		host.touch(MotionEvent.ACTION_UP, 240, 670);
		host.frame();
		int moved = ZoneMain.m_pPlay.m_nMoveY;
		y = hero.m_nScrY;
		host.frames(5);
		assertEquals(moved, ZoneMain.m_pPlay.m_nMoveY);
		assertEquals(y, hero.m_nScrY);
	}

	@Test
	public void bombButtonUsesABombAndAPickedUpItemAddsToTheHero() {
		GameHost host = GameHost.playing(1);
		host.frames(3);
		host.tap(60, 770);
		assertEquals(2, VALUE[1]);
		assertEquals(5, ZonePlay.m_pHero.m_byState);
		// While it goes off, enemy shots vanish.
		ZoneMain.m_pPlay.MakeMonShoot20((byte) 1, (byte) 0, 120, 100, (byte) 0, (byte) 8);
		host.frame();
		for (TEnemy shot : ZoneMain.m_pPlay.m_pEnemyShoot)
			assertNull(shot);

		host.frames(20);
		int score = VALUE[2];
		drop(3);
		host.frame();
		assertEquals(3, VALUE[1]);
		assertEquals(score + 100, VALUE[2]);
	}

	@Test
	public void damageVibratesOnlyWithTheOptionOn() {
		GameHost host = GameHost.playing(1);
		host.frames(40);
		CHero hero = ZonePlay.m_pHero;
		Vibrator vibrator = (Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);

		GlobalClass.m_byVib = 0;
		int life = hero.m_nLife;
		ZoneMain.m_pPlay.MakeMonShoot20((byte) 1, (byte) 0, hero.m_nScrX + 8, hero.m_nScrY + 8, (byte) 0, (byte) 8);
		host.frame();
		assertTrue(hero.m_nLife < life);
		assertFalse(shadowOf(vibrator).isVibrating());

		GlobalClass.m_byVib = 1;
		life = hero.m_nLife;
		ZoneMain.m_pPlay.MakeMonShoot20((byte) 1, (byte) 0, hero.m_nScrX + 8, hero.m_nScrY + 8, (byte) 0, (byte) 8);
		host.frame();
		assertTrue(hero.m_nLife < life);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertTrue(shadowOf(vibrator).getMilliseconds() >= 200);
	}

	@Test
	public void theHeroHeldUpStopsAtTheMapsTopRow() {
		GameHost host = GameHost.playing(4);
		ZonePlay p = ZoneMain.m_pPlay;
		EnemyPlayTest.scrollTo(p, p.m_byMapHeight - 1);
		// the hero alone, as once the stage's enemies are shot
		Arrays.fill(p.m_pEnemy, null);
		host.touch(MotionEvent.ACTION_DOWN, 240, 710);
		host.touch(MotionEvent.ACTION_MOVE, 240, 670);
		for (int i = 0; i < 100; i++) {
			ZonePlay.m_pHero.m_nIncredible = 100;
			host.frame();
		}
		assertEquals(100, STATE[1]);
		assertEquals(p.m_byMapHeight - 1, ZonePlay.m_pHero.m_nTileY);
	}

	@Test
	public void withTheSpeedItemTheHeroHeldUpStaysOnScreenToTheStagesClear() {
		GameHost host = GameHost.playing(5);
		host.frames(3);
		ZonePlay p = ZoneMain.m_pPlay;
		CHero hero = ZonePlay.m_pHero;
		// the speed item, lying where the hero stands
		TAniObj item = new TAniObj();
		item.m_byRegNum = 4;
		item.m_bLive = true;
		item.m_nScrX = hero.m_nScrX + 4;
		item.m_nScrY = hero.m_nScrY + 4;
		item.m_nBoyWidth = item.m_nBoyHeight = 24;
		p.m_pItem[0] = item;
		host.frame();
		assertTrue(ZonePlay.speed);
		host.trackball(MotionEvent.ACTION_MOVE, 0f, -1f);
		host.touch(MotionEvent.ACTION_DOWN, 240, 710);
		host.touch(MotionEvent.ACTION_MOVE, 240, 670);
		// stage 5 plays on, its elevator to the map's top, to the boss's fall and the clear (200)
		for (int f = 0; f < 4000 && STATE[1] != 200; f++) {
			hero.m_nIncredible = 100;
			host.frame();
			assertTrue("frame " + f + ": hero at " + hero.m_nScrY, hero.m_nScrY >= 0);
		}
		assertEquals(200, STATE[1]);
		assertEquals(p.m_byMapHeight - 1, p.m_nEndTileY);
	}

	@Test
	public void smallScrollsAndRollsLeaveTheHeroAsHeIs() throws Exception {
		GameHost host = GameHost.playing(1);
		host.frames(3);
		// The stick's handle (game_ui/onscreenbutton2) sits at its centre.
		assertTrue(host.shows(240, 710, "game_ui/onscreenbutton2.png", 22, 22));
		CHero hero = ZonePlay.m_pHero;
		int x = hero.m_nScrX;
		int y = hero.m_nScrY;
		// An upward scroll only turns the stick up; the hero moves on the next frame.
		host.touch(MotionEvent.ACTION_DOWN, 240, 600);
		host.touch(MotionEvent.ACTION_MOVE, 240, 580);
		assertEquals(0, GameUI_E.m_DirCode);
		assertEquals(y, hero.m_nScrY);
		// Three pixels sideways is jitter; four steps him left.
		host.touch(MotionEvent.ACTION_MOVE, 243, 580);
		assertEquals(x, hero.m_nScrX);
		host.touch(MotionEvent.ACTION_MOVE, 239, 580);
		assertEquals(x - MainActivity.touch_x, hero.m_nScrX);
		assertEquals(3, GameUI_E.m_DirCode);
		host.touch(MotionEvent.ACTION_UP, 239, 580);
		assertEquals(8, GameUI_E.m_DirCode);

		// The trackball: the larger axis wins, ties go vertical, a roll within 0.15 changes nothing.
		host.trackball(MotionEvent.ACTION_MOVE, 1f, -0.5f);
		assertEquals(1, GameUI_E.m_DirCode);
		host.trackball(MotionEvent.ACTION_MOVE, 0.1f, 0.1f);
		assertEquals(1, GameUI_E.m_DirCode);
		host.trackball(MotionEvent.ACTION_MOVE, -0.5f, 0.5f);
		assertEquals(2, GameUI_E.m_DirCode);
	}

	@Test
	public void aBombNeedsPressAndReleaseInItsCornerOrTheTrackballAndOneLeft() {
		GameHost host = GameHost.playing(1);
		host.frames(3);
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		host.touch(MotionEvent.ACTION_UP, 60, 770);
		host.frame();
		assertEquals(3, VALUE[1]);
		for (int left = 2; left >= 0; left--) {
			host.trackball(MotionEvent.ACTION_DOWN, 0f, 0f);
			host.frames(25);
			assertEquals(left, VALUE[1]);
		}
		host.tap(60, 770);
		assertEquals(0, VALUE[1]);
		assertEquals(1, ZonePlay.m_pHero.m_byState);
	}

	@Test
	public void aBombAtTenScoresInsteadAndHealingStopsAtFullLife() {
		GameHost host = GameHost.playing(1);
		host.frames(3);
		for (int i = 0; i < 7; i++) {
			drop(3);
			host.frame();
		}
		assertEquals(10, VALUE[1]);
		int score = VALUE[2];
		drop(3);
		host.frame();
		assertEquals(10, VALUE[1]);
		assertEquals(score + 100 + 5000, VALUE[2]);

		drop(0);
		host.frame();
		assertEquals(ZonePlay.m_pHero.m_nMaxLife, ZonePlay.m_pHero.m_nLife);
	}

	@Test
	public void theViewsReleaseAfterPlayFreesThePlayScreen() {
		GameHost host = GameHost.playing(1);
		host.frames(3);
		// What the view's loop runs once the activity is destroyed.
		((Graphics) host.content()).Release();
		assertNull(ZoneMain.m_pPlay);
	}
}
