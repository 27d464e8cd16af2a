package com.lanbevio.OutZone;

import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,
		FinalMember2,FinalMember3 {
	public static ZoneMain m_pMain;
	public static CHero m_pHero;

	Image[][] m_nDropItemImage;
	int m_nEndTileY;
	int m_nFrameCount;
	int m_nStartTileY;
	TEnemy[] m_pEnemy;
	TAniObj[] m_pItem;
	int nTest;
	int num;
	boolean m_nSubGate;
	byte[] m_byShoot9;
	byte[] m_byShoot8;
	byte[] mon1_move;

	// -----------------------------------------------------------------------------------------

	public TEnemy[] m_pHeroShoot;
	TEnemy[] m_pEnemyShoot;

	public byte SHOOT_MAX;

	public void MonsterShootAI() {
		int vx, gap;
		TEnemy m_ShootTemp;

		// The fire countdown runs on to -2 before it reloads at 40..45 with a fresh random value
		// in slot 1.
		if (m_byShoot8[0] <= -2) {
			m_byShoot8[0] = (byte) (ZoneMain.random(40, 45));
			m_byShoot8[1] = (byte) (m_pMain.random(0, 9));
		}

		m_byShoot8[0]--;

		if (m_byShoot9[0] <= 0) {
			m_byShoot9[0] = (byte) (m_pMain.random(6, 14));
			// Slot 1 flips between 0 and 1 each time the 6..14 countdown runs out.
			m_byShoot9[1] = (byte) ((m_byShoot9[1] + 1) % 2);
		} else
			m_byShoot9[0]--;

		for (int i = 0; i < SHOOT_MAX; i++) {
			m_ShootTemp = m_pEnemyShoot[i];
			
			// States 2 and 3 mark a finished shot; such slots are skipped like empty ones.
			if (m_ShootTemp == null || m_ShootTemp.m_byState == 2
					|| m_ShootTemp.m_byState == 3)
				continue;

			vx = 3;

			switch (m_ShootTemp.m_byRegNum) {
			case 11:
				int r = 90;
				int angle = 10;
				// Type 11 swings about its fixed m_nOffsetX with a 90 pixel radius while falling 4
				// pixels a frame; the angle advances 10 degrees a frame and stays within 0..359.
				m_ShootTemp.m_nScrX = m_ShootTemp.m_nOffsetX
						+ m_pMain.getSin(m_ShootTemp.m_nAlpha) * r / 1000;
				m_ShootTemp.m_nScrY += 4;
				m_ShootTemp.m_nAlpha = (m_ShootTemp.m_nAlpha + angle) % 360;
				break;

			case 8:
				m_ShootTemp.m_nScrY += 4;
				break;

			case 13:
			case 14:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 2;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 2;

				// With m_nSubGate set these shots fall an extra 5 pixels a frame.
				if (m_nSubGate == true)
					m_ShootTemp.m_nScrY += 5;
				break;

			case 15:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;
				break;

			case 19:
				m_ShootTemp.m_nScrX += mon1_move[m_ShootTemp.m_byDir * 2] * 3
						/ 4;
				m_ShootTemp.m_nScrY += mon1_move[m_ShootTemp.m_byDir * 2 + 1] * 3
						/ 4;
				// Homing only re-aims during the first eight frames and on frames 14 and 22; on
				// other frames the shot keeps its last heading.
				if (!((m_ShootTemp.m_nCurFrame < 8)
						|| (m_ShootTemp.m_nCurFrame == 14) || (m_ShootTemp.m_nCurFrame == 22)))
					break;

				byte byDir;
				int dir = m_ShootTemp.m_byDir;

				byDir = getMonDir(m_ShootTemp.m_nScrX,
						m_ShootTemp.m_nScrY, true);

				// gap is the clockwise distance from the target direction to the current one on a
				// 16-step compass, e.g. dir 2 and target 14 give (2-14+16)%16 = 4, so the shot
				// turns down by one step; above 8 it turns the other way.
				gap = (dir - byDir + 16) % 16;
				if (gap > 8)
					m_ShootTemp.m_byDir++;
				else if (gap == 0)
					m_ShootTemp.m_byDir = m_ShootTemp.m_byDir;
				else
					m_ShootTemp.m_byDir--;

				// Wraps the direction back into 0..15 after the step, so 15+1 becomes 0 and 0-1
				// becomes 15; mon1_move is indexed with twice this value.
				m_ShootTemp.m_byDir = (byte) ((m_ShootTemp.m_byDir + 16) % 16);
				break;
			case 20:
				// Type 20 travels until it is 100 pixels above the bottom of the work area, then
				// ends and bursts into eight shots at directions 0, 2, 4, 6, 8, 10, 12 and 14,
				// that is every 45 degrees.
				if (m_ShootTemp.m_nScrY < m_pMain.m_nWorkHeight - 100) {
					m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
					m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;

				} else {
					m_ShootTemp.m_byState = 2;
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 0);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 8);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 12);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 4);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 14);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 10);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 2);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 6);
				}
				m_ShootTemp.m_nMoveCount++;
				break;

			default:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;
			}
		}

	}

	// -----------------------------------------------------------------------------------------
	byte m_nHeroShootScrGap; // 스크롤과 같은 속도로 진행해야 한다.

	public void ShootAI() {
		int vx;

		for (int i = 0; i < SHOOT_MAX; i++) {
			vx = 2;

			if (m_pHeroShoot[i] == null)
				continue;
			if (m_pHeroShoot[i].m_byState == 2
					|| m_pHeroShoot[i].m_byState == 3)
				continue;

			if (m_pHeroShoot[i].m_byRegNum == 23) {
				// Type 23 is placed on a ray out from the hero rather than moved: the direction
				// steps 22.5 degrees, and 450 minus the angle turns it so step 0 points up, e.g.
				// dir 4 gives (450-90)%360 = 0. getSin/getCos are scaled by 1000, so the radius is
				// 16 pixels per frame.
				m_pHeroShoot[i].m_nScrX = m_pHero.m_nScrX
						+ (m_pMain.getCos((int) ((450 - m_pHeroShoot[i].m_byDir
								* 22.5) % 360))
								* m_pHeroShoot[i].m_nCurFrame * 16 / 1000);
				// Screen Y grows downward, so the sine term is subtracted.
				m_pHeroShoot[i].m_nScrY = m_pHero.m_nScrY
						- (m_pMain.getSin((int) ((450 - m_pHeroShoot[i].m_byDir
								* 22.5) % 360))
								* m_pHeroShoot[i].m_nCurFrame * 16 / 1000);
				if (m_pHeroShoot[i].m_nCurFrame > 5)
					m_pHeroShoot[i].m_byState = 3;
			} else {
				if (m_pHeroShoot[i].m_byRegNum == 22
						&& m_pHeroShoot[i].m_nCurFrame > 10)
					m_pHeroShoot[i].m_byState = 3;
				vx = m_pHeroShoot[i].m_nShootSpeed;
				// Hero shots get the pending scroll offset first so they keep pace with the
				// background; it is cleared after the loop so each offset is applied once.
				m_pHeroShoot[i].m_nScrY += m_nHeroShootScrGap;

				m_pHeroShoot[i].m_nScrX += mon1_move[m_pHeroShoot[i].m_byDir
						* 2]
						* vx;
				m_pHeroShoot[i].m_nScrY += mon1_move[m_pHeroShoot[i].m_byDir
						* 2 + 1]
						* vx;
				// Speeds other than 2 last only for the first move, then fall back to 2; type 22
				// keeps whatever speed it was given.
				if (m_pHeroShoot[i].m_byRegNum != 22)
					if (m_pHeroShoot[i].m_nShootSpeed != 2)
						m_pHeroShoot[i].m_nShootSpeed = 2;

			}

		}
		
		// Reset only after every shot has had the offset added, or later shots in the array would
		// miss it.
		if(m_nHeroShootScrGap>0)
			m_nHeroShootScrGap=0;

	}
	

	// -----------------------------------------------------------------------------------------

	private void DrawDropItem(byte byValue) {

		TAniObj tCha = m_pItem[byValue];

		if (tCha == null || tCha.m_bLive == false)
			return;
		int x = tCha.m_nScrX;
		int y = tCha.m_nScrY;
		DrawDropItemAniCha(tCha, x, y);
	}

	private void DrawEnemy() {

		for (int i = 0; i < m_pEnemy.length; i++) {
			TEnemy tCha = m_pEnemy[i];
			nTest = i;
			if (tCha == null || tCha.m_bLive == false)
				continue;
			
			// Enemies skipped here are drawn by DrawHighEnemy, so both methods must keep the same
			// test or an enemy is drawn twice or never.
			if (tCha.m_byRegNum == 59 && tCha.m_nSpec ==4)
				continue;

			if (tCha.m_byRegNum == 19)
				continue;
			if (tCha.m_byRegNum == 20) {
				if (tCha.m_byState == 9 || tCha.m_byState == 14)
					continue;
			}
			DrawEnemyAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);

		}

	}

	private void DrawHighEnemy() {

		// DrawEnemy에서 빠진 몬스터만 찍는다.
		for (int i = 0; i < m_pEnemy.length; i++) {
			TEnemy tCha = m_pEnemy[i];
			nTest = i;
			if (tCha == null || tCha.m_bLive == false)
				continue;
			// Exact inverse of the skip tests in DrawEnemy: type 59 with spec 4, type 19, and type
			// 20 in states 9 or 14.
			if (!(tCha.m_byRegNum == 59 && tCha.m_nSpec ==4)
					&& tCha.m_byRegNum != 19
					&& !(tCha.m_byRegNum == 20 && (tCha.m_byState == 9 || tCha.m_byState == 14)))
				continue;

			DrawEnemyAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);

		}

	}

	// 아이템은 4프레임 동안 두 장의 이미지를 번갈아 그린다.

	public void DrawDropItemAniCha(TAniObj tCha, int x, int y) {
		int ImgNum = tCha.m_byRegNum;
		// A four-frame cycle in which frames 0-1 use image 0 and frames 2-3 use image 1.
		int nFrame = tCha.m_nCurFrame % 4;

		Image mirroImg = m_nDropItemImage[ImgNum][nFrame / 2];

		m_pMain.MoDrawImg(mirroImg, x, y);

		// The frame counter advances on draw, so the animation rate follows the draw rate.
		tCha.m_nCurFrame++;

	}

	Image[] bottom;

	public short[] btmMap;
	short[] btmMap7;
	static final short btmMap4[];


	static final short btmMap5[];
	static final short btmMap6[];

	int monx;
	int mony;

	/**
	 * 발밑 배경을 그린다. doubleDraw이면 흐르는 타일의 윗부분을 항상 한 번 더 그린다.
	 */

	public void DrawBottomImage(boolean doubleDraw) {
		if (m_pMain.m_nCurrentStage == 3) {

			int scrY;
			int scrGap = 3;
			int num;

			int startTime, dx;
			int term;

			// Stage 3 entries are five shorts: tile X, tile Y, kind, columns and rows. The last
			// two digits of kind pick the image, and above 10000 it is mirrored.
			int count = btmMap.length / 5;

			for (int i = 0; i < count; i++) {
				int kind = btmMap[i * 5 + 2];
				num = kind % 100;

				boolean flip = false;
				if (kind > 10000) {
					kind -= 10000;
					flip = true;
				}

				int block = 32;
				// Kinds 25..27 are flowing tiles and are clipped to their whole strip so the
				// scrolling copy does not spill out; kind 25 uses a 64 pixel cycle and draws only
				// even rows.
				if (num >= 25 && num <= 27) {
					if (num == 25)
						block = 32 * 2;

					int t1 = btmMap[i * 5 + 1];
					int t2 = t1 - btmMap[i * 5 + 4] * 4;
					// Visibility test in 8-pixel tiles: the strip is skipped when it lies entirely
					// below the window plus a 10-tile margin or above its top.
					if (m_nStartTileY - 10 > t1 || m_nEndTileY <= t2)
						continue;
					m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
							(t1 - t2) * 8);
				}

				for (int j = 0; j < btmMap[i * 5 + 3]; j++) {

					term = m_pMain.random(1 + 1, 2 + 1);
					startTime = m_pMain.random(0, 2);
					for (int k = 0; k < btmMap[i * 5 + 4]; k++) {
						Image img = bottom[num];
						int t1 = btmMap[i * 5 + 1] - k * 4;
						// Image height rounded up to whole 8-pixel tiles, e.g. 33 pixels gives 5.
						int t2 = t1 - (img.getHeight() + 7) / 8;
						if (m_nStartTileY - 10 > t1 || m_nEndTileY <= t2)
							continue;

						if (k % 2 == 1 && num == 25)
							continue;

						int x = btmMap[i * 5] * 8 + j * 32;
						int top = (m_nEndTileY - t1) * 8;
						scrY = top;

						if (kind < 100) {

							if (num >= 25 && num <= 27) {
								// Flowing tiles slide down one pixel every scrGap frames, wrapping
								// every block pixels; the copy one block higher fills the gap left
								// above.
								scrY += (m_nFrameCount / scrGap) % block;

								// 흐르는 타일은 위쪽에 한 장 더 그린다.
								if (k == 0 || doubleDraw == true || top <= 0)
								{
									if (flip == false)
										m_pMain.MoDrawImg(img, x, scrY - block,
												20);

									else

										m_pMain.ModrawRegion(img, 0, 0, img
												.getWidth(), img.getHeight(), 2,
												x, scrY - block,
												20);

								}
							}
							if (flip == false)
								m_pMain.MoDrawImg(img, x, scrY, 20);

							else

								m_pMain.ModrawRegion(img, 0, 0, img.getWidth(),
										img.getHeight(), 2, x, scrY, 20);
						} else {
							if (num == 18) {
								// For kind 18 the thousands and hundreds digits choose the
								// sub-cell to clip and offset, and dx steps through a 3x3 sheet of
								// 32-pixel frames.
								int num1 = ((kind / 1000) % 10) % 3;
								int num2 = ((kind / 100) % 10) % 3;

								dx = 0;

								if (num == 18)
								{
									if (k % term == 0) {
										term = m_pMain.random(1 + 1, 3 + 1);
										startTime = (startTime + 1) % 3;
									}

									dx = startTime * 96 + (m_nFrameCount
											/ scrGap % 3) * 32;
								}

								m_pMain.MoSetClip(x, scrY, 32 / (num1 % 3),
										32 / (num2 % 3));
								m_pMain.MoDrawImg(img, x - (num1 / 3 * 16 + dx),
										scrY - num2 / 3 * 16, 20);

								m_pMain.MoSetClip(0, 0, 240, 400);
							}
						}
					}
				}
				// Clip is restored after every entry so later drawing sees the full 240x400
				// screen.
				m_pMain.MoSetClip(0, 0, 240, 400);

			}
		}

		if (m_pMain.m_nCurrentStage == 4) {

			int scrY;
			int scrGap = 3;
			int num;
			int t1, t2;

			// Stage 4 entries are four shorts: tile X, tile Y, kind and row count; only image 0
			// flows.
			int count = btmMap4.length / 4;

			for (int i = 0; i < count; i++) {

				int kind = btmMap4[i * 4 + 2];
				num = kind % 100;

				boolean flip = false;
				if (kind >= 10000) {
					kind -= 10000;
					flip = true;
				}

				int x;
				int block = 32;
				if (num == 0) // 흐르는 타일만 clip처리 해주면 된다..!
				{
					t1 = btmMap4[i * 4 + 1];
					t2 = t1 - btmMap4[i * 4 + 3] * 4;
					if (m_nStartTileY - 10 < t1 && m_nEndTileY > t2) {
						m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
								(t1 - t2) * 8);
					} else
						continue;
				}

				for (int k = 0; k < btmMap4[i * 4 + 3]; k++) {

					Image img = bottom[num];
					t1 = btmMap4[i * 4 + 1] - k * 4;
					t2 = t1 - (img.getHeight() + 7) / 8;
					if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
						continue;
					x = btmMap4[i * 4] * 8;
					int top = (m_nEndTileY - t1) * 8;
					scrY = top;

					if (num == 0) {
						scrY += (m_nFrameCount / scrGap) % block;

						// 흐르는 타일은 위쪽에 한 장 더 그린다.
						if (k == 0 || doubleDraw == true || top <= 0)
						{
							if (flip == false)
								m_pMain.MoDrawImg(img, x, scrY - block, 20);
							else
								m_pMain.ModrawRegion(img, 0, 0, img.getWidth(),
										img.getHeight(), 2, x, scrY - block, 20);
						}
					}

					if (flip == false)
						m_pMain.MoDrawImg(img, x, scrY, 20);
					else
						m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
								.getHeight(), 2, x, scrY, 20);

				}
				m_pMain.MoSetClip(0, 0, 240, 400);
			}
		}

		else {
			if (m_pMain.m_nCurrentStage == 6) {

				int uX, uY;
				int uY1;
				Image img;

				// Stage 6 entries are three shorts: tile X, tile Y and image; a hundreds digit
				// other than 0 draws it mirrored.
				int count = btmMap6.length / 3;

				for (int i = 0; i < count; i++) {

					img = bottom[btmMap6[i * 3 + 2] % 100];
					uX = btmMap6[i * 3];
					uY = btmMap6[i * 3 + 1];
					uY1 = uY - (img.getHeight() + 7) / 8;
					if (uY < m_nStartTileY - 10 || uY1 > m_nEndTileY)
						continue;
					uY = m_nEndTileY - uY;

					if ((btmMap6[i * 3 + 2] / 100) == 0)
						m_pMain.MoDrawImg(img, uX * 8, uY * 8, 20);

					else
						m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
								.getHeight(), 2, uX * 8, uY * 8, 20);

				}
			}

		}

		if (m_pMain.m_nCurrentStage == 5) {

			int scrX;
			int scrY;
			int cnt;
			int num;

			int count = btmMap5.length / 4;

			for (int i = 0; i < count; i++) {

				cnt = btmMap5[i * 4 + 3];

				// Stage 5 animates image 0..2 on a 7-frame cycle: frames 0-3 use 0, frame 5 uses
				// 2, and 4 and 6 use 1. Each row is drawn twice, 96 pixels apart.
				if ((btmMap5[i * 4 + 2] % 10) == 0) {

					int scrTime = m_nFrameCount % 7;
					if (scrTime < 4)
						num = 0;
					else if (scrTime == 5)
						num = 2;
					else
						num = 1;

					int block = 8;
					for (int j = 0; j < cnt; j++) {

						// Entry 15 packs its rows 4 tiles apart instead of 8.
						if (i == 15)
							block = 4;
						scrX = btmMap5[i * 4] * 8;
						scrY = (m_nEndTileY - btmMap5[i * 4 + 1] - block * j) * 8;
						int t1 = btmMap5[i * 4 + 1] + block * j;
						int t2 = t1 - (bottom[num].getHeight() + 7) / 8;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;
						m_pMain.MoDrawImg(bottom[num], scrX, scrY, 20);
						m_pMain.MoDrawImg(bottom[num], scrX + 96, scrY, 20);
					}
				} else
				{
					if ((btmMap5[i * 4 + 2] % 100) == 1) {

						Image img = bottom[3];
						int t1 = btmMap5[i * 4 + 1];
						int t2 = t1 - (img.getHeight() + 7) / 8;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;

						scrX = btmMap5[i * 4] * 8;
						scrY = (m_nEndTileY - btmMap5[i * 4 + 1]) * 8;
						if ((btmMap5[i * 4 + 2] / 100) == 2)
							m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
									.getHeight(), 2, scrX, scrY, 20);
						else
							m_pMain.MoDrawImg(img, scrX, scrY, 20);
					}
				}
			}

		}

		if (m_pMain.m_nCurrentStage == 7) {
			int scrX;
			int scrY;
			int scrGap = 1;

			// With scrGap 1 this test always passes.
			if (m_nFrameCount % scrGap == 0 || doubleDraw) {
				int cnt;
				int num;

				int count = btmMap7.length / 4;

				for (int i = 0; i < count; i++) {

					int kind = btmMap7[i * 4 + 2];
					num = kind % 100;

					Image img = bottom[num];
					int h = img.getHeight();

					boolean flow = false;
					boolean flip = false;

					if (num == 0 || (num >= 3 && num <= 8) || num == 11)// 흐르는 타일
					{
						flow = true;
					}

					if (kind >= 10000) {
						kind -= 10000;
						flip = true;
					}

					int x, y;
					cnt = btmMap7[i * 4 + 3];

					if (flow) // 흐르는 타일만 clip처리 해주면 된다..!
					{

						// For flowing tiles the count field is a height in tiles; it is turned
						// into a whole number of images, e.g. 10 tiles and a 32-pixel image give
						// (80+31)/32 = 3.
						cnt = (btmMap7[i * 4 + 3] * 8 + h - 1) / h;
						int t1 = btmMap7[i * 4 + 1];
						int t2 = t1 - btmMap7[i * 4 + 3];
						if (m_nStartTileY - 10 < t1 && m_nEndTileY > t2) {
							m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
									(t1 - t2) * 8);
						} else
							continue;
					} else {
						if (num == 9) {
							int t1 = btmMap7[i * 4 + 1] - 1;
							int t2 = t1 - 4;
							if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
								continue;

							scrX = btmMap7[i * 4] * 8;
							scrY = (m_nEndTileY - t1) * 8;

							for (int k = 0; k < cnt; k++)
								m_pMain.MoDrawImg(img, scrX + 32 * k, scrY, 20);

							continue;
						}

						if (num == 13) {
							drawIronNet(btmMap7[i * 4 + 0], btmMap7[i * 4 + 1],
									btmMap7[i * 4 + 2]);
							continue;
						}

					}

					for (int k = 0; k < cnt; k++) {
						int hh = h / 8;
						int t1 = btmMap7[i * 4 + 1] - k * hh;
						int t2 = t1 - hh;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;
						x = btmMap7[i * 4] * 8;
						int top = (m_nEndTileY - t1) * 8;
						y = top;

						if (flow) {
							y += (m_nFrameCount / scrGap) % h;

							if (num == 0) {
								// Where image 0 is drawn is kept in monx and mony.
								monx = x;
								mony = y;
							}

							// 흐르는 타일은 위쪽에 한 장 더 그린다.
							if (k == 0 || top <= 0 || doubleDraw)
							{
								if (flip == false)
									m_pMain.MoDrawImg(img, x, y - h, 20);
								else
									m_pMain.ModrawRegion(img, 0, 0, img
											.getWidth(), h, 2, x, y - h, 20);
							}
						}

						if (flip == false)
							m_pMain.MoDrawImg(img, x, y, 20);
						else
							m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), h,
									2, x, y, 20);

					}
					m_pMain.MoSetClip(0, 0, 240, 400);

				}

			}
		}

	}

}
