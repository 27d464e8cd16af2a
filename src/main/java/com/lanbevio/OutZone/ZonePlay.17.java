package com.lanbevio.OutZone;
import android.util.Log;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,
		FinalMember2, FinalMember3 {

	public static ZoneMain m_pMain;

	public Image[][] m_nEffectImage;

	byte EFFECT_MAX;

	CEffect m_arrEffect[];

	// Bottom Tile
	Image bottom[];
	Image[] m_nMonImage_ls;

	public Image m_imgDGMap[];
	public Image m_imgDGMapFire[];
	public Image m_imgDGMapFire1[];
	public Image m_imgDGMapFire2[];
	public Image m_imgDGMapFire3[];
	public Image m_imgDGMapFire4[];

	public Image fire1[];
	public Image fire2[];

	// CDamageMap데미지 맵 배열

	int m_nFrameCount;
	int m_nStartTileY, m_nEndTileY;

	CDamageMap m_arrDGMap[];
	CDamageMap m_arrDGMapMove[];
	CDamageMap m_arrDGMapFire[];
	CDamageMap m_arrDGMapFire_1[];

	short DGMAP_MAX;
	byte m_arrEff5_OffsetXY[];
	byte m_arrEff7_OffsetXY[];

	short[][] btmMap2_X;
	short[] btmMap2_Y;

	void drawIronBrick(int xx, int yy, int k) {
		// Columns outside 0 to 29 are skipped, so a net may run partly off the screen.
		if (xx < 0 || xx >= 30)
			return;
		// Brick image indices start at 10, so piece 3 uses bottom[13].
		k += 10;

		// Bricks are drawn only when yy is above the first visible row and yy - 4 is below the
		// last one, so a brick partly in view is still drawn.
		if (m_nStartTileY >= yy || m_nEndTileY <= yy - 4)
			return;
		// Rows count up from the bottom, so the screen Y is the distance below the last visible
		// row times the 8-pixel tile size.
		m_pMain.MoDrawImg(bottom[k], xx * 8, (m_nEndTileY - yy) * 8, 20);

	}

	void drawIronNet(int xx, int yy, int kk) {
		yy--;
		// kk packs the grid size: thousands give the columns and hundreds the rows, so 2300 gives
		// 2 by 3 cells, each 4 tiles wide.
		int xc = kk / 1000, yc = kk % 1000 / 100;

		// Corners are drawn first, then the edges and middle cells between them.
		drawIronBrick(xx, yy, 3);
		drawIronBrick(xx + xc * 4 + 4, yy, 5);
		drawIronBrick(xx, yy - yc * 4 - 4, 9);
		drawIronBrick(xx + xc * 4 + 4, yy - yc * 4 - 4, 11);

		for (int i = 0; i < xc; i++) {
			drawIronBrick(xx + i * 4 + 4, yy, 4);
			drawIronBrick(xx + i * 4 + 4, yy - yc * 4 - 4, 10);
			for (int j = 0; j < yc; j++)
				drawIronBrick(xx + i * 4 + 4, yy - j * 4 - 4, 7);
		}
		for (int i = 0; i < yc; i++) {
			drawIronBrick(xx, yy - i * 4 - 4, 6);
			drawIronBrick(xx + xc * 4 + 4, yy - i * 4 - 4, 8);
		}

	}

	void DrawDgMapMove() {

		for (int i = 0; i < m_arrDGMapMove.length; ++i) {
			// null이면 넘어간다.
			if (m_arrDGMapMove[i] == null)
				continue;
			Image mirroImg = m_imgDGMap[m_arrDGMapMove[i].m_byImgNum];
			// 화면 밑으로 넘어가면 지운다.
			if ((m_arrDGMapMove[i].m_nCenterY - mirroImg.getHeight() / 2) > m_pMain.m_nWorkHeight) {
				m_arrDGMapMove[i] = null;
				continue;
			}

			m_pMain.MoDrawImg(mirroImg, m_arrDGMapMove[i].m_nCenterX
					- mirroImg.getWidth() / 2, m_arrDGMapMove[i].m_nCenterY
					- mirroImg.getHeight() / 2);
		}

	}

	int FireFrame; // 이미지 프레임 계산
	int Fire1Frame; // 이미지 프레임 계산

	void DrawDgMapFire() {
		for (int i = 0; i < DGMAP_MAX; i++) {
			if (m_arrDGMapFire[i] == null)
				continue;
			// FireFrame and Fire1Frame are shared by every slot, so two fire entries in the array
			// advance one animation between them, and whichever finishes first resets it for the
			// rest.
			switch (m_arrDGMapFire[i].m_byImgNum) {
			case 6:
			case 7:
				// The limit is the last index this type draws from its image array; once
				// Fire1Frame passes it the entry is dropped and the shared counters restart.
				if (Fire1Frame > 6) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire[Fire1Frame].getHeight() / 2);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 10:
				if (Fire1Frame > 2) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire1[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire1[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire1[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire1[Fire1Frame].getHeight() / 2);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 13:
				if (Fire1Frame > 5) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire4[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire4[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire4[Fire1Frame].getWidth() / 2
								- 100,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire4[Fire1Frame].getHeight() / 2
								- 60);
				FireFrame++;
				// Any value mod 1 is 0, so this type steps one image every call, while the others
				// step every third call.
				if (FireFrame % 1 == 0) {
					Fire1Frame++;
				}
				break;
			case 16:
				if (Fire1Frame > 3) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire2[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire2[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire2[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire2[Fire1Frame].getHeight() / 2
								- 20);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 29:
				
				Log.e("","Fire1Frame========ddddddddd=============="+Fire1Frame);
				if (Fire1Frame > 3) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire3[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire3[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire3[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire3[Fire1Frame].getHeight() / 2
								- 20);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			}
		}
	}

	void DrawDgMap() {

		for (int i = 0; i < DGMAP_MAX; ++i) {
			// null이면 넘어간다.
			if (m_arrDGMap[i] == null)
				continue;
			Image mirroImg = m_imgDGMap[m_arrDGMap[i].m_byImgNum];
			// 화면 밑으로 넘어가면 지운다.
			if ((m_arrDGMap[i].m_nCenterY - mirroImg.getHeight() / 2) > m_pMain.m_nWorkHeight) {
				m_arrDGMap[i] = null;
				continue;
			}

			m_pMain.MoDrawImg(mirroImg, m_arrDGMap[i].m_nCenterX
					- mirroImg.getWidth() / 2, m_arrDGMap[i].m_nCenterY
					- mirroImg.getHeight() / 2);

		}
		if (m_pMain.m_nCurrentStage == 2) {
			for (int i = 0; i < btmMap2_Y.length; i++) {
				// Stage 2 rows are stored as distances from a fixed bottom of 5408; this turns one
				// into a tile row, rounding up, so Y 5400 gives (8 + 7) / 8 = 1.
				int tileY = (5408 - btmMap2_Y[i] + 7) / 8;
				if (tileY < m_nStartTileY || tileY > m_nEndTileY)
					continue;

				// A 20-frame cycle gives clip frame 0 for counts 0-7, 1 for 8-11 and 16-19, and 2
				// for 12-15.
				int p = m_nFrameCount % 20;
				if (p < 8)
					p = 0;
				else if (p >= 12 && p <= 15)
					p = 2;
				else
					p = 1;
				// Screen Y of the row: the end tile times 8 minus its distance from the bottom
				// plus 8, so m_nEndTileY 10 and Y 5400 give 80 - 8 + 8 = 80.
				int y = m_nEndTileY * 8 - (5408 - btmMap2_Y[i]) + 8;
				switch (i) {
				case 0:
				case 1:
				case 2:
				case 3:
					for (int j = 0; j < btmMap2_X[i].length; j++) {
						if (i < 3)
							m_pMain.MoDrawImgClip(bottom[0], btmMap2_X[i][j],
									y, 0, p, 3, 1);
						else
							m_pMain.MoDrawImgClip(bottom[0], btmMap2_X[i][j],
									y, 1, p, 1, 1);
					}
					break;
				case 4:
				case 5:
				case 6:
					for (int j = 0; j < 15; j++) {
						// Rows 4 to 6 are drawn only on clip frames 0 and 1, so they vanish during
						// counts 12-15 of each cycle.
						if (p < 2)
							m_pMain.MoDrawImgClip(bottom[1], j * 16 + 5, y, 0,
									p * 4, 7, 4);
					}
					break;
				}
			}
		}

		/*************************** CDamageMap **********************************/
		// ------------------------ fire 1------------------
		for (int i = 0; i < DGMAP_MAX; i++) {

			if (m_arrDGMapFire_1[i] != null) {
				if (m_arrDGMapFire_1[i].m_byImgNum == 2
						|| m_arrDGMapFire_1[i].m_byImgNum == 90) {
					if ((m_arrDGMapFire_1[i].m_nCenterY - fire2[fireFrame_1]
							.getHeight() / 2) > m_pMain.m_nWorkHeight) {
						m_arrDGMapFire_1[i] = null;
						continue;
					}

				} else if (m_arrDGMapFire_1[i].m_byImgNum == 6
						|| m_arrDGMapFire_1[i].m_byImgNum == 7) {

					if ((m_arrDGMapFire_1[i].m_nCenterY - fire1[fireFrame_1]
							.getHeight() / 2) > m_pMain.m_nWorkHeight) {
						m_arrDGMapFire_1[i] = null;
						continue;
					}
				}

				if (m_arrDGMapFire_1[i].m_byImgNum == 6
						|| m_arrDGMapFire_1[i].m_byImgNum == 7) {

					m_pMain.MoDrawImg(fire1[fireFrame_1],
							m_arrDGMapFire_1[i].m_nCenterX
									- fire1[fireFrame_1].getWidth() / 2,
							m_arrDGMapFire_1[i].m_nCenterY
									- fire1[fireFrame_1].getHeight() / 2);
				} else if (m_arrDGMapFire_1[i].m_byImgNum == 2
						|| m_arrDGMapFire_1[i].m_byImgNum == 90) {

					// The second fire array is read at fireFrame_2, which runs 0 to 4, while the
					// bottom check above reads fireFrame_1, which runs only 0 to 1.
					if (fire2[fireFrame_2] != null) {
						m_pMain.MoDrawImg(fire2[fireFrame_2],
								m_arrDGMapFire_1[i].m_nCenterX
										- fire2[fireFrame_2].getWidth() / 2,
								m_arrDGMapFire_1[i].m_nCenterY
										- fire2[fireFrame_2].getHeight() / 2);
					}
				}

			}

		}
		// Both fire counters step once per call after every slot is drawn, so all slots show the
		// same frame; fireFrame_2 wraps after 4 and fireFrame_1 after 1, each advancing every
		// second call.
		fireFrame2++;
		if (fireFrame2 % 2 == 0) {
			fireFrame_2++;
			if (fireFrame_2 > 4) {
				fireFrame_2 = 0;
				fireFrame2 = 0;
			}

		}
		fireFrame++;
		if (fireFrame % 2 == 0) {
			fireFrame_1++;
			if (fireFrame_1 > 1) {
				fireFrame_1 = 0;
				fireFrame = 0;
			}

		}
	}

	int fireFrame; // 이미지 프레임 계산
	int fireFrame_1;
	int fireFrame2; // 이미지 프레임 계산
	int fireFrame_2;

	/************************************************************************
	 * Effect의 그림과 좌표를 설정한다. Animation을 Control한다.
	 ************************************************************************/
	public void DrawEffect() {
		for (int i = 0; i < EFFECT_MAX; i++) {
			CEffect eff = m_arrEffect[i];
			if (eff == null)
				continue;
			// Effects with type 4 are skipped here, so their frame counter never moves and this
			// loop never frees them.
			if (eff.m_byRegNum == 4)
				continue;

			// The frame count goes up before drawing, so the first even check in cases 1 and 2
			// holds on the second call.
			eff.m_byCurFrame++;
			Image mirroImg;
			switch (eff.m_byRegNum) {
			case 1:
			case 9:
			case 10:
			case 11:
			case 12:
			case 14:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg,
						eff.m_nCenterX - mirroImg.getWidth() / 2, eff.m_nCenterY
								- mirroImg.getHeight() / 2);
				// 동작을 결정한다.(현재 프레임을 확인 + 업데이트)
				if (eff.m_byCurFrame % 2 == 0)
					eff.m_byMoveCount++;
				break;
			case 2:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX, eff.m_nCenterY);
				// 동작을 결정한다.(현재 프레임을 확인 + 업데이트)
				if (eff.m_byCurFrame % 2 == 0)
					eff.m_byMoveCount++;
				break;
			case 3:
			case 7:
			case 8:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(
						mirroImg,
						eff.m_nCenterX + m_arrEff7_OffsetXY[eff.m_pParent.m_byDir * 2],
						eff.m_nCenterY
								+ m_arrEff7_OffsetXY[eff.m_pParent.m_byDir * 2 + 1]);
				eff.m_byMoveCount++;
				break;
			case 5:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// Two directions share one offset pair, and a direction whose value mod 4 is 1
				// moves on to the next pair; direction 5 uses pair 3.
				int index = eff.m_pParent.m_byDir / 2;
				if (eff.m_pParent.m_byDir % 4 == 1)
					index++;
				// 그림을 그린다.
				m_pMain.MoDrawImg(
						mirroImg,
						eff.m_nCenterX + m_arrEff5_OffsetXY[index * 2],
						eff.m_nCenterY + m_arrEff5_OffsetXY[index * 2 + 1]);
				// The image steps on frames 2, 5, 8 and so on, once every three calls.
				if (eff.m_byCurFrame % 3 == 2)
					eff.m_byMoveCount++;
				break;
			case 6:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX, eff.m_nCenterY - 20);
				eff.m_byMoveCount++;
				break;
			case 13:
				// For nine steps two copies, one mirrored, spread out 5 pixels per step on each
				// side; at step 9 each copy is replaced by a type 1 effect at its final place.
				if (eff.m_byMoveCount < 9) {
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX
							- (eff.m_byMoveCount + 1) * 5, eff.m_nCenterY
							- (eff.m_byMoveCount + 1) * 5);
					m_pMain.MoDrawImgMirror(mirroImg, eff.m_nCenterX
							+ (eff.m_byMoveCount + 1) * 5 + mirroImg.getWidth(),
							eff.m_nCenterY - (eff.m_byMoveCount + 1) * 5);
				} else if (eff.m_byMoveCount == 9) {
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					createEffect(null, (byte) 1, (byte) 0,
							(eff.m_nCenterX + mirroImg.getWidth() / 2)
									- (eff.m_byMoveCount + 1) * 5,
							(eff.m_nCenterY + mirroImg.getHeight() / 2)
									- (eff.m_byMoveCount + 1) * 5);
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					int i1 = (eff.m_nCenterX + mirroImg.getWidth() / 2)
							+ (eff.m_byMoveCount + 1) * 5;
					createEffect(null, (byte) 1, (byte) 0,
							i1 + mirroImg.getWidth(), (eff.m_nCenterY + mirroImg
									.getHeight() / 2)
									- (eff.m_byMoveCount + 1) * 5);
				}
				eff.m_byMoveCount++;
				break;
			default:
				break;
			}
			// An effect is freed once its step count reaches its maximum, so the image table for
			// it must hold that many frames.
			if (eff.m_byMoveCount >= eff.m_byMaxActionCount) {
				m_arrEffect[i] = null;
			}
		}

	}

	void drawFlyMon20_ls(TEnemy tCha, int x, int y, byte[] _xOff,
			byte[] _yOff, int col) {
		Image img;
		// The pose comes from the move count less the direction value; counts 5 to 9 keep the
		// third image and only move it down.
		int xx, yy, nCount = tCha.m_nMoveCount - tCha.m_byDir;
		boolean bFlip = false;
		// Above tile row 440 the monster faces the other way past X 100; at or below it, it is
		// mirrored unless the row is exactly 456.
		if (tCha.m_nTileY < 440) {
			if (x > 1600 / 16)
				bFlip = true;
		} else if (tCha.m_nTileY != 456)
			bFlip = true;

		img = m_nMonImage_ls[col + 0];
		xx = x + _xOff[0];
		yy = y + _yOff[0];
		switch (nCount) {
		case 2:
		case 3:
			img = m_nMonImage_ls[col + 1];
			xx = x + _xOff[1];
			yy = y + _yOff[1];
			break;
		case 4:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[2];
			break;
		case 5:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[3];
			// Case 5 draws once here unmirrored and again below, so a mirrored monster shows both
			// ways in this pose.
			m_pMain.MoDrawImg(m_nMonImage_ls[col + 2], x + _xOff[2], y
					+ _yOff[3]);
			break;
		case 6:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[4];
			break;
		case 7:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[5];
			break;
		case 8:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[6];
			break;
		case 9:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[7];
			break;
		default:
			break;
		}
		if (!bFlip)
			m_pMain.MoDrawImg(img, xx, yy);
		else
			m_pMain.MoDrawImgMirror(img, xx, yy);
	}
}
