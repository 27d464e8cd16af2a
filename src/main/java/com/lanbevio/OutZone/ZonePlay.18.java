package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,
		FinalMember2, FinalMember3 {

	Image m_imgBoard[]; // 怪物的底座

	byte m_byMon11[]; // 炸弹怪的数据
	byte m_arrByMon30_OffsetInfo[]; // 火箭怪图片坐标偏移值列表
	byte m_arrByMon53_OffsetInfo[]; // 胖法师图片坐标偏移值列表
	byte m_arrByMon52_OffsetX[];
	byte m_arrByMon52_OffsetY[];
	byte m_BaseMon1Pal[]; // 甲虫图片的基本调色板

	int m_nFrameCount; // 记时器
	public static CHero m_pHero; // 主角

	Image m_nMonImage[][]; // 所有怪物的图形数组

	public Image[] m_imgDGMapFire5;

	Image[] m_nMonImage_ls;

	byte[] m_BaseMon20Pal; // 蝎子图片的基本调色板

	// 蝎子飞行时的图片偏移
	byte[] m_M20_OffX;
	byte[] m_M20_OffY;
	byte[] m_M20_OffX_Two;
	byte[] m_M20_OffY_Two;

	public Image[][]  m_nEffectImage; // 特效图片

	public static ZoneMain m_pMain;

	// 怪22/23 动作的Y偏移
	final byte[] Mon24_OffsetY;

	byte m_byShoot8[];
	byte m_byMon15[]; // 怪物15数据

	int m_nEndTileY; // 地图结束的片格Y坐标

	int num;

	int nTest;

	boolean bMon44Top;

	/**
	 * Draws one enemy at screen position (x, y). m_byRegNum picks the drawing branch and m_imgNum
	 * picks the row in m_nMonImage. Most branches draw only in state 1 (moving) or state 4 (born),
	 * as their own comments note. Other states draw nothing, apart from the cases that check no
	 * state at all.
	 */
	public void DrawEnemyAniCha(TEnemy tCha, int x, int y) {

		Image pImage = null;
		int iMonNum = tCha.m_imgNum;

		// 判断在哪个图片数组里

		int nIndex = tCha.m_byRegNum;

		switch (nIndex) {
		default:
			break;

		case 36: // 特殊货车

			pImage = m_nMonImage[iMonNum][0]; // 主车体的显示

			// On maps that end at tile row 1028 or later, the clip is first widened to the whole
			// screen, so the truck body is not cut off by an earlier work-area clip.
			if (m_nEndTileY >= 1028)
			{
				ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width,
						MainActivity.Height);
			}

			m_pMain.MoDrawImg(pImage, x, y, 20);

			// The overlay image shows for 6 of every 12 frames, which makes it blink.
			if (m_nFrameCount % 12 < 6)
			{
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][1], x + 40, y + 128,
						20);

			}

			// Resets the clip to the work area, as other branches expect.
			m_pMain.MoSetClip(0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight);

			break;

		case 1: // 甲虫
		{
			if (tCha.m_byState != 0 && tCha.m_byState != 1
					&& tCha.m_byState != 4 && tCha.m_byState != 12
					&& tCha.m_byState != 13)
				break;

			int pal;
			if (tCha.m_byState == 4) {
				pal = 7;
			} else {
				// The palette number is held in the thousands digit of m_nSpec. For example, 3042
				// gives palette 3.
				pal = tCha.m_nSpec / 1000;
			}

			// Turns the direction half a circle and adds 32. For example, m_byDir 3 gives (3+8)%16
			// = 11, then 11+32 = frame 43. The image row must hold at least 48 frames for this to
			// stay in range.
			int grp = (tCha.m_byDir + 8) % 16 + 32;
			if (tCha.m_byState == 1) {
				// While moving, each of the 16 directions has two frames, chosen by m_nMoveCount.
				// For example, dir 3 with count 1 gives 11*2+1 = frame 23. This assumes
				// m_nMoveCount is 0 or 1.
				grp = (tCha.m_byDir + 8) % 16 * 2 + tCha.m_nMoveCount;
			}
			if (tCha.m_byState == 12) {
				grp = 40;
			}
			if (tCha.m_byState == 13) {
				grp = tCha.m_nMoveCount + 16;
			}

			pImage = m_nMonImage[iMonNum][grp];

			// 记录该帧当前所用的调色板
			if (m_pMain.mon1_BasePal == pal) {
				if (m_pMain.mon1_BasePal != m_BaseMon1Pal[grp]) {
					m_BaseMon1Pal[grp] = m_pMain.mon1_BasePal;
				}
			} else if (pal == 5) {
				if (m_BaseMon1Pal[grp] != 5) {
					m_BaseMon1Pal[grp] = 5;
				}
			}

			m_pMain.MoDrawImg(pImage, x, y);
		}
			break;

		case 2: // 死虫
		case 30:
		{
			if (tCha.m_byState != 0 && tCha.m_byState != 4)
				break;

			// m_byDir is used directly as the frame index here. The born state uses the 16 frames
			// after it, so the row needs m_byDir+16 frames.
			int nStaFrame = tCha.m_byDir;
			if (tCha.m_byState == 4) {
				nStaFrame += 16;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];

			if (nIndex == 30) {
				if (tCha.m_nSpec == 0) {
					m_pMain.MoDrawImg(m_imgBoard[1], x - 13, y - 2);
				} else {
					m_pMain.MoDrawImg(m_imgBoard[0], x + 1, y + 20);
				}
				m_pMain.MoDrawImg(pImage, x, y);
			} else if (tCha.m_nSpec == 0) {
				m_pMain.MoDrawImg(m_imgBoard[0], x, y + 16);
				// Bottom-aligns the body to y+32, so images of different heights all stand on the
				// board drawn at y+16.
				m_pMain.MoDrawImg(pImage, x, y + 32 - pImage.getHeight());
			} else {
				m_pMain.MoDrawImg(pImage, x, y - 11);
			}
		}
			break;

		case 3: // 仙人棒
		case 4: // 恐虫
		case 13:
		case 53:

			if ((tCha.m_byState == 1)
					|| (tCha.m_byState == 4)) {

				int nStaFrame = 0;

				// nIndex 30 is handled by the earlier case and never reaches this branch. So only
				// 53 looks up an offset frame, and the others always use frame 0.
				if (nIndex == 30) {
					nStaFrame = m_arrByMon30_OffsetInfo[tCha.m_byDir / 2];
				}

				if (nIndex == 53) {
					// The table has one entry for every two directions. With m_byDir below 16,
					// that is 8 entries.
					nStaFrame = m_arrByMon53_OffsetInfo[tCha.m_byDir / 2];
				}

				pImage = m_nMonImage[iMonNum][nStaFrame];

				if (nIndex == 30) {
					if ((tCha.m_byDir == 2) || (tCha.m_byDir == 6)
							|| (tCha.m_byDir == 12)) // 运用镜象方处理法
					{
						m_pMain.MoDrawImgMirror(pImage, x, y);

					} else {
						m_pMain.MoDrawImg(pImage, x, y);
					}

				} else

				if (nIndex == 53) {
					if ((tCha.m_byDir == 14) || (tCha.m_byDir == 10)
							|| (tCha.m_byDir == 12)) // 运用镜象方处理法
					{
						m_pMain.MoDrawImgMirror(pImage, x, y);

					} else {
						m_pMain.MoDrawImg(pImage, x, y);
					}

				} else {
					m_pMain.MoDrawImg(pImage, x, y);
				}

			}

			break;

		case 18: // 精灵
			
			if( tCha.m_byState == 1 || tCha.m_byState == 4 )
			{
				// This 22-frame cycle runs on the global frame counter, so every sprite of this
				// kind animates in step. Over frames 8..16 index1 steps 2,3,4..4,3,2, which opens
				// and closes the part.
				int temp = m_nFrameCount % 22;
				
				int index0 = 0;
				int index1 = 0;
				int index2 = 0;
				
				if( temp < 8 || temp > 16 )
				{
					index1 = 1;
				}
				else
				{
					if( temp == 8 || temp == 16 )
					{
						index1 = 2;
					}
					else if( temp == 9 || temp == 15 )
					{
						index1 = 3;
					}
					else
					{
						index1 = 4;
					}
				}
				
				// The second part plays the same pattern later in the cycle, over frames 13..21,
				// so the two halves move one after the other.
				if( temp < 13 )
				{
					index2 = 1;
				}
				else
				{
					if( temp == 13 || temp == 21 )
					{
						index2 = 2;
					}
					else if( temp == 14 || temp == 20 )
					{
						index2 = 3;
					}
					else
					{
						index2 = 4;
					}
				}
				
				// The born-state frames sit 5 entries after the moving frames, so each row is laid
				// out as 0..4 then 5..9.
				if( tCha.m_byState == 4 )
				{
					index0 += 5;
					index1 += 5;
					index2 += 5;
				}
				
				if( tCha.m_nSpec == 0 )
				{
					// The clip height is derived from the map's end row, at 8 pixels per tile. For
					// example, with m_nEndTileY 400 the height is (400-345)*8 = 440. This hides
					// the part of the sprite below that line.
					m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 345 ) * 8 );
				}
				else if( tCha.m_nSpec == 2 )
				{
					m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 413 ) * 8 );
				}
				else if( tCha.m_nSpec == 3 )
				{
					if( tCha.m_byMoveStep != 4 )
					{
						m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 413 ) * 8 );
					}
					else
					{
						// With m_nSpec 3 and m_byMoveStep 4, the clip switches to hide what lies
						// above row m_nEndTileY-403 instead of below it.
						m_pMain.MoSetClip( 0, ( m_nEndTileY - 403 ) * 8, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight );
					}
				}
				
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][index0], x, y, 20 );
				
				Image img = m_nMonImage[iMonNum][index1];
				
				int iTempWidth = img.getWidth();
				int iTempHeight = img.getHeight();
				// Transform 2 draws the part mirrored so its right edge meets x+24. The part drawn
				// at 297 starts at that same x+24, so together they form a symmetric pair.
				m_pMain.ModrawRegion(img, 0, 0, iTempWidth, iTempHeight, 2, x + 24 - iTempWidth, y - iTempHeight, 20 );
				
				img = m_nMonImage[iMonNum][index2];
				
				m_pMain.MoDrawImg( img, x + 24, y - img.getHeight(), 20 );
				
				// Restores the full work area. Without this, every later draw in the frame would
				// stay clipped.
				m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight );		
			}
			
			break;
		case 51: // 小车
			pImage = m_nMonImage[iMonNum][0];

			switch (tCha.m_nSpec) {
			case 0:
				m_pMain.MoDrawImg(pImage, x, y);
				break;

			case 3:
				// m_byDir is used as a tile column, at 8 pixels per tile, to anchor the clipped
				// strip of the car image.
				m_pMain.MoDrawImgClip(pImage, // 左
						tCha.m_byDir * 8, y, tCha.m_byDir * 8 - x
								+ 16, 0, 48, pImage.getHeight());
				break;

			case 1:
				m_pMain.MoDrawImgClip(pImage, tCha.m_byDir * 8, y,
						tCha.m_byDir * 8 - x,
						0, 64, pImage.getHeight());
				break;

			case 4:
				m_pMain.MoDrawImgClip(pImage, tCha.m_byDir * 8 + 56,
						y, 56, 0, pImage.getWidth() - 56, pImage.getHeight());
				break;
			case 2:
				m_pMain.MoDrawImg(pImage, x, y);
				break;
			}

			break;
			
		case 59: // 蜈蚣镖
			pImage = m_nMonImage[iMonNum][0];
			switch (tCha.m_nSpec) {
			// 展开动作
			case 1:
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 23) {
						pImage = m_nMonImage[iMonNum][0];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 8
							|| tCha.m_nMoveCount == 20) {
						pImage = m_nMonImage[iMonNum][1];
					} else if (tCha.m_nMoveCount == 9 || tCha.m_nMoveCount == 10
							|| tCha.m_nMoveCount == 19) {
						pImage = m_nMonImage[iMonNum][2];
					} else if (tCha.m_nMoveCount >= 11
							&& tCha.m_nMoveCount <= 18) {
						pImage = m_nMonImage[iMonNum][3];
					}
				}

				m_pMain.MoDrawImg(pImage, x, y);
				break;
			// 下打动作
			case 2:
				pImage = m_nMonImage[iMonNum][5];
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 15) {
						pImage = m_nMonImage[iMonNum][5];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 14) {
						pImage = m_nMonImage[iMonNum][6];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 13) {
						pImage = m_nMonImage[iMonNum][7];
					}
				}
				m_pMain.MoDrawImg(pImage, x, y);

				break;
			// 上打动作
			case 3:
				pImage = m_nMonImage[iMonNum][5];
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 15) {
						pImage = m_nMonImage[iMonNum][5];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 14) {
						pImage = m_nMonImage[iMonNum][6];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 13) {
						pImage = m_nMonImage[iMonNum][7];
					}
				}
				m_pMain.MoDrawImgMirror(pImage, x, y);

				break;
			// 下击挂亡动作
			case 4:
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					// This condition can never be true, since a count cannot be both 6 or less and
					// 10 or more. So with m_nFlag 1 this branch draws nothing.
					if (tCha.m_nMoveCount <= 6 && tCha.m_nMoveCount >= 10) {
						pImage = m_nMonImage[iMonNum][4];
						m_pMain.MoDrawImg(pImage, x, y);
					}
				}else {
					pImage = m_nMonImage[iMonNum][4];
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			}
			break;
		case 60: // 蜈蚣悬浮镖	
			pImage = m_nMonImage[iMonNum][0];
			
					// 展开动作
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 13) {
						pImage = m_nMonImage[iMonNum][1];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 12) {
						pImage = m_nMonImage[iMonNum][2];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 11) {
						pImage = m_nMonImage[iMonNum][3];
					}									
				}
				m_pMain.MoDrawImg(pImage, x, y);
			break;		
			
		case 61: // 传送点
			// The last decimal digit of m_nSpec chooses the frame.
			pImage = m_nMonImage[iMonNum][tCha.m_nSpec % 10];
			m_pMain.MoDrawImg(pImage, x, y);

			break;

		case 32: // 甲壳闪

		case 35: // 毛毛虫

		case 6: // 磊子猴

		case 39: // 烛龙

		case 16: // 磁铁

		case 7: // 金钢像
		case 14: // ba壁虎

		case 31: // 钉子刺
		case 34: // 钉子刺
		case 33: // 钟乳石
		case 63: // 钟乳石

		case 28: // 拍壳怪

		case 10: // 太阳龙
		case 19: // 触龙
		case 49: // 水龙
		case 42: // 风龙

		case 29:
		case 62:
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			// 移动或者出生
			// 计算图片 ID
			int nStaFrame = 0;

			if ((tCha.m_byState == 4)) {
				// The born-frame offset is read from m_byMonDB_Info, which holds 11 bytes per reg
				// number. Byte 1 of each record is the offset. For example, reg 7 reads entry 78.
				nStaFrame += ZoneMain.m_byMonDB_Info[tCha.m_byRegNum * 11 + 1];
			}

			{
				pImage = m_nMonImage[iMonNum][nStaFrame];
			}

			// Compares the image row iMonNum, not the reg number, with 6.
			if (iMonNum == 6
					&& m_pMain.m_nCurrentStage == 1) { // 第二关时的处理
				// 猴子应用的是镜象方法
				m_pMain.MoDrawImgMirror(pImage, x, y);

			} else {
				m_pMain.MoDrawImg(pImage, x, y);
			}
		}
		// This overlay runs even when the state check above drew nothing. The frame counter cycles
		// 0..11, giving frames 2 for counts 0..5 and 3 for counts 6..11.
		if (nIndex == 16) // 磁铁 叠加物
		{
			int temp = (tCha.m_nMoveCount % 12) / 6;
			pImage = m_nMonImage[iMonNum][temp + 2];
			m_pMain.MoDrawImg(pImage, x + 28, y + 16);
		} else if (nIndex == 39) {
			if (tCha.m_byState == 2 || tCha.m_byState == 3)
			{
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImg(pImage, x, y);
			} else {
				// mosl is the number of segments. The segments are 32 pixels apart, and nothing is
				// drawn when mosl is 0.
				for (int i = 0; i < tCha.mosl; i++) {
					pImage = m_nMonImage[iMonNum][1];
					m_pMain.MoDrawImg(pImage, x + 12 + i * 32, y + 10);
					if (tCha.head) {
						// The later tests win, so a count divisible by 8 gives frame 3, and so on.
						// When the count passes 10, the head flash stops and the counter is reset.
						// Note that this method writes to tCha.
						if (tCha.mostercount % 2 == 0) {
							num = 0;
						}
						if (tCha.mostercount % 4 == 0) {
							num = 1;
						}
						if (tCha.mostercount % 6 == 0) {
							num = 2;
						}
						if (tCha.mostercount % 8 == 0) {
							num = 3;
						}
						if (tCha.mostercount > 10) {
							num = 0;
							tCha.head = false;
							tCha.mostercount = 0;
						}

						pImage = m_imgDGMapFire5[num];
						m_pMain.MoDrawImg(pImage, tCha.mosl * 28 + x, y);
						tCha.mostercount++;
					}
				}
			}
		} else if (nIndex == 63) { // mon63

			if (tCha.m_byState == 2) {
				pImage = m_nMonImage[iMonNum][0];

				m_pMain.MoDrawImg(pImage, x, y);
			} else {
				int tempsByte = 0;
				if (tCha.m_byState == 4) {
					tempsByte = 2;
				}

				// 闪烁显示
				if ((m_nFrameCount % 4) / 2 == 0) {
					pImage = m_nMonImage[iMonNum][1 + tempsByte];
					m_pMain.MoDrawImg(pImage, x + 9, y + 16);
				}

			}
		}

		break;

		case 43: // 怪43

			// Skips drawing when the sprite is more than 70 pixels above the top of the screen.
			if (tCha.m_nScrY < -70
					|| ((tCha.m_byState != 1) && (tCha.m_byState != 4)))
				break;

		{

			// 移动或者出生
			// 计算图片 ID

			int temp = m_nFrameCount % 22;
			int nStaFrame = 0;
			int topIndex = 0;

			if (m_nFrameCount % 10 < 5)
				nStaFrame = 0;
			else
				nStaFrame = 1;

			if (temp < 8 || temp > 16)
			{
				topIndex = 2;
			} else {
				if (temp == 8 || temp == 16) {
					topIndex = 3;
				} else if (temp == 9 || temp == 15) {
					topIndex = 4;
				} else {
					topIndex = 5;
				}
			}

			int boBoIndex = 0;

			if (temp < 13) {

				boBoIndex = 2;
			} else {
				if (temp == 13 || temp == 21) {
					boBoIndex = 3;
				} else if (temp == 14 || temp == 20) {
					boBoIndex = 4;

				} else {
					boBoIndex = 5;

				}
			}

			if (tCha.m_byState == 4) {
				nStaFrame += 6;
				topIndex += 6;
				boBoIndex += 6;
			}

			// 画身体

			pImage = m_nMonImage[iMonNum][nStaFrame];
			{
				// The body is drawn twice, once normally and once mirrored, meeting at x+30, to
				// form a symmetric whole.
				m_pMain.MoDrawImg(pImage, x + 30 - pImage.getWidth(), y + 30);
				m_pMain.MoDrawImgMirror(pImage, x + 30, y + 30);
			}

			// 画头顶

			pImage = m_nMonImage[iMonNum][topIndex];
			{
				int iTempWidth = pImage.getWidth();
				int iTempHeight = pImage.getHeight();

				m_pMain.MoDrawImg(pImage, x + 30 - iTempWidth, y + 30
						- iTempHeight);
			}
			// 画底座

			pImage = m_nMonImage[iMonNum][boBoIndex];
			{

				m_pMain.MoDrawImgMirror(pImage, x + 30, y + 30
						- pImage.getHeight());

			}
		}

		break;

		case 24: // 怪24
		{

			if ((tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;

			// 移动或者出生
			// 计算图片 ID

			int mon24TempIndex = 0;

			// Cycles through 0,1,2,1 every 3 frames, so the motion plays back and forth. The born
			// frames are 3 entries further on.
			mon24TempIndex = m_nFrameCount / 3 % 4;

			if (mon24TempIndex == 3) {
				mon24TempIndex = 1;
			}

			if (tCha.m_byState == 4) {
				mon24TempIndex += 3;
			}

			{
				pImage = m_nMonImage[iMonNum][mon24TempIndex];
				m_pMain.MoDrawImg(pImage, x, y);
			}
		}

			break;

		case 17: // 金钢像,像射击
		case 9: // 富贵
		{

			if (tCha.m_byState != 1 && tCha.m_byState != 4) {
				break;
			}

			int nstaFrame = 0;

			if( tCha.m_byRegNum == 9 )
			{
				// Reg 9 animates from its own move count. Reg 17 uses the global counter and
				// changes frame every 8 frames.
				nstaFrame = tCha.m_nMoveCount % 4 / 2;
			}
			else
			{
				nstaFrame = m_nFrameCount % 16 / 8;
			}
			
			if( tCha.m_byState == 4 )
			{
				nstaFrame += 2;
			}
			
			Image imgTemp = m_nMonImage[iMonNum][nstaFrame];
			
			// 画身体
			m_pMain.MoDrawImg( imgTemp, x, y );

			// 画叠加物
			if( tCha.m_byRegNum == 17 )
			{
				// The muzzle flash shows only during the last tick or two before a shot.
				if( tCha.m_byShootTime <= 1 )
				{
					m_pMain.MoDrawImg( m_nEffectImage[1][0], x + 6, y + 13 );
				}
			}
		}
			
			break;

		case 20: // 蝎子
		{
			int j = 0; // m_nMonImage_ls 中的起始下标

			int r20 = tCha.m_nSpec/1000;

			// The thousands digit of m_nSpec picks the palette. Palette 4 uses the second set of
			// images in m_nMonImage_ls, which starts at entry 3.
			if (r20 == 4)
			{
				j = 3;
			}

			if (tCha.m_byState == 9)			
			{	
				// Tile row 456 is the one spot where the scorpion is drawn facing the other way.
				if (tCha.m_nTileY != 456){			
				pImage = m_nMonImage_ls[j + 0];
				m_pMain.MoDrawImgMirror(pImage, x + m_M20_OffX_Two[0], y + m_M20_OffY_Two[0]);
				} else {
			pImage = m_nMonImage_ls[j + 0];
			m_pMain.MoDrawImg(pImage, x + m_M20_OffX_Two[0], y + m_M20_OffY_Two[0]);
				}
			}
			
			if (tCha.m_byState == 14) 
			{
				// Above tile row 440 the first flight offset tables are used, and the second ones
				// below it.
				if (tCha.m_nTileY < 440)  {
					drawFlyMon20_ls(tCha, x, y, m_M20_OffX, m_M20_OffY, j);
			}else {
					drawFlyMon20_ls(tCha, x, y, m_M20_OffX_Two, m_M20_OffY_Two, j);	
				}		
							
			}
			
			// States 9 and 14 have already drawn above and end here. Only states 0, 1 and 4 go on
			// to the main body.
			if ((tCha.m_byState != 0) && (tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;
			
			int tempsByte20 = 0;

			 tempsByte20 = tCha.m_byDir / 2 + 32;
			 
			if (tCha.m_byState == 1) {
				tempsByte20 = tCha.m_byDir * 2 + tCha.m_nMoveCount;
			}

			// Wraps the index to the 40 frames in the row. For example, dir 15 while moving with
			// count 1 gives 31, and dir 19 would give 39.
			tempsByte20 = tempsByte20 % 40;

			// 记录该帧当前所用的调色板
			if ( m_pMain.mon20_BasePal == r20)
			{			
				if ( m_pMain.mon20_BasePal != m_BaseMon20Pal[tempsByte20])
				{
					m_BaseMon20Pal[tempsByte20] = m_pMain.mon20_BasePal;
				}
			}

			pImage = m_nMonImage[iMonNum][tempsByte20];
			
			m_pMain.MoDrawImg(pImage, x, y);	
		}
			break;

		case 5: // 青蛙

			if (((tCha.m_byState == 4)) || (tCha.m_byState == 1)) {
				
				int nStaFrame = 0;
				
				// The later tests override the earlier ones. A count divisible by 6 gives 4, by 4
				// gives 3, and other even counts give 2. Odd counts keep frame 0, and the born
				// state always uses frame 1.
				if (tCha.m_nMoveCount % 2 == 0 )  // 动作一:起
				{
					nStaFrame = 2;
				}
				
				if (tCha.m_nMoveCount % 4 == 0 )  // 动作二:收
				{
					nStaFrame = 3;
				}
				
				if (tCha.m_nMoveCount % 6 == 0 )   // 动作三:跳
				{
					nStaFrame = 4;
				}

				if (tCha.m_byState == 4) {
					nStaFrame = 1;
				}
				
			
				pImage = m_nMonImage[iMonNum][nStaFrame];			
				
				if (iMonNum == 6 && m_pMain.m_nCurrentStage == 1) { // 第二关时的处理
					
					m_pMain.MoDrawImgMirror(pImage, x, y);

				} else {

					m_pMain.MoDrawImg(pImage, x, y);
				}
			}
			break;

		case 11: // 地雷
		{
			if( tCha.m_byState != 1 && tCha.m_byState != 4 )
			{
				break;
			}
			
			int nStaFrame = 0;
			// This reads the shared data byte m_byMon11[7], so all mines switch frames together.
			// Tens digit 1 selects frame 1.
			if( m_byMon11[7] / 10 == 1 )
			{
				nStaFrame = 1;
			}
			
			if( tCha.m_byState == 4 )
			{
				nStaFrame += 2;
			}
			
			m_pMain.MoDrawImg( m_nMonImage[iMonNum][nStaFrame], x, y );
			
			if( m_byMon11[6] <= 1 )
			{
				m_pMain.MoDrawImg( m_nEffectImage[10][0], x + 14, y + 17 );
			}
		}

			break;

		case 12:
		{
			if( tCha.m_byState != 1 && tCha.m_byState != 4 )
			{
				break;
			}

			int nStaFrame = 0;
			if( m_nFrameCount % 24 < 12 )
			{
				nStaFrame = 1;
			}

			if( tCha.m_byState == 4 )
			{
				nStaFrame += 2;
			}

			// For early move steps, drawing is clipped to the left 192 pixels. The clip is not
			// restored here.
			if( tCha.m_byMoveStep <= 4 )
			{
				m_pMain.MoSetClip( 0, 0, 192, m_pMain.m_nWorkHeight );
			}

			m_pMain.MoDrawImg( m_nMonImage[iMonNum][nStaFrame], x, y, 20 );

			if( tCha.m_byShootTime <= 1 )
			{
				m_pMain.MoDrawImg( m_nEffectImage[1][0], x + 16, y + 24 );
			}
		}

			break;

		case 15: // 惊奇
		{
			if (!((tCha.m_byState == 1) || (tCha.m_byState == 4)))
				break;

			int nStaFrame = 0;

			int r15;

			if ((tCha.m_byState == 4)) {
			 r15 = 2;
			} else {
				r15 = tCha.m_nSpec/1000;
			}

			// Each kind, picked by the thousands digit of m_nSpec, has 4 frames. The born state
			// uses the third group. The frame inside the group comes from the shared byte
			// m_byMon15[1].
			nStaFrame = ((r15) * 4) + m_byMon15[1];

			{
				pImage = m_nMonImage[iMonNum][nStaFrame];
				m_pMain.MoDrawImg(pImage, x, y );
	

			// 蜂房释放蜜蜂
			{
				if (tCha.m_byShootTime <= 1) {
					m_pMain.MoDrawImg(m_nEffectImage[1][0], x + 15, y + 9);
				}

			}
			}
		}
			break;

		case 21: // 蜈蚣
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			int nStaFrame = 0;
			if (tCha.m_byState == 4) {
				nStaFrame = 1;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];
			m_pMain.MoDrawImg(pImage, x, y);

			// The glow drawn on both sides shows only at 5 life or more, and wobbles 1 pixel every
			// 2 frames.
			if (tCha.m_nLife >= 5) {
				int off = 0;
				if (m_nFrameCount / 2 % 2 == 0) {
					off = 1;
				}
				m_pMain.MoDrawImg(m_nEffectImage[12][0], x - 3 + off, y - 1);
				m_pMain.MoDrawImgMirror(m_nEffectImage[12][0], x + 30 - off, y - 1);
			}
		}
			break;

		case 45: // 飞蛋
			if ((tCha.m_byState == 1) || (tCha.m_byState == 4)) {
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImg(pImage, x, y);

				int nStaFrame = 0;

				// Move counts 14..19 give frames 1,2,3,3,2,1, so the overlay grows and then
				// shrinks. Counts up to 13 show only the shell.
				if (tCha.m_nMoveCount > 18) {
					nStaFrame = 1;
				} else if (tCha.m_nMoveCount > 17) {
					nStaFrame = 2;
				} else if (tCha.m_nMoveCount > 16) {
					nStaFrame = 3;
				} else if (tCha.m_nMoveCount > 15) {
					nStaFrame = 3;
				} else if (tCha.m_nMoveCount > 14) {
					nStaFrame = 2;
				} else if (tCha.m_nMoveCount > 13) {
					nStaFrame = 1;
				} else {
					break;
				}
				pImage = m_nMonImage[iMonNum][nStaFrame];
				m_pMain.MoDrawImg(pImage, x + 9, y + 13);

			}
			break;

		case 44: // 波波

			if ((tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;

			pImage = m_nMonImage[iMonNum][tCha.m_nMoveCount % 3];
			
			// When the top flag is set and m_nFlag is 2, a special draw using the delay count is
			// used in place of the normal draw.
			if( bMon44Top && tCha.m_nFlag == 2 )
			{
				m_pMain.MoDrawImgFor44( pImage, x, y, tCha.m_nDelayCount );
				break;				
			}
			m_pMain.MoDrawImg( pImage, x, y );
			
			break;

		case 46: // 沙威玛
			if (tCha.m_byState == 1 || tCha.m_byState == 4) {
				int add = 0;
				if( tCha.m_byState == 4 )
				{
					add = 6;
				}
				
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+0], x, y );
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+4], x + 40, y + 37 );
				
				// After count 8 the second claw and the head are added. The middle part steps
				// through frames 1..3 as the count passes 4, 7 and 10.
				if( tCha.m_nMoveCount > 8 )
				{
					m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+4], x - 2,  y + 37 );
					m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+5], x + 3,  y + 4 );
				}
				
				if( tCha.m_nMoveCount > 10 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+3], x + 12, y + 8 );
				}
				else if( tCha.m_nMoveCount > 7 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+2], x + 12, y + 8 );
				}
				else if( tCha.m_nMoveCount > 4 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+1], x + 12, y + 8 );
				}
			}
			break;

		case 47:
		case 48: // crazy 机器人
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int nstaFrame0 = 0;

			nstaFrame0 = (m_nFrameCount / 5) % 2;
			pImage = m_nMonImage[iMonNum][nstaFrame0];
			m_pMain.MoDrawImg(pImage, x, y);
		}
		break;
		case 52: { // 掌状飞刀
			pImage = m_nMonImage[iMonNum][0];
			{
				m_pMain.MoDrawImg(pImage, x, y);
				switch (tCha.m_nMoveCount) {
				case 0:
					// 攻击动作一
					pImage = m_nMonImage[iMonNum][1];
					// On the right half of the screen, past x 100, the first attack frame is
					// mirrored.
					if( x > 100 )
					{
						m_pMain.MoDrawImgMirror(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					}
					else
					{
						m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					}
					break;
				case 1:
				case 2:
					pImage = m_nMonImage[iMonNum][2];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 3:
				case 4:
					pImage = m_nMonImage[iMonNum][3];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					// Counts 5..9 draw only the base.
					pImage = null;
					break;
				case 10:
				case 11:
					pImage = m_nMonImage[iMonNum][3];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 12:
				case 13:
					pImage = m_nMonImage[iMonNum][2];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				default:
					// 攻击动作二
					pImage = m_nMonImage[iMonNum][4];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					break;
				}
			}
		}
			break;

		case 54:
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			// The 4-frame cycle picks the top frame from 1..4. Frame 5 flashes only on phase 1. It
			// is drawn before the body, so it appears behind it.
			int n4Frame = m_nFrameCount % 4;
			if (n4Frame == 1) {
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][5], x + 9, y + 6);
			}

			pImage = m_nMonImage[iMonNum][0];
			m_pMain.MoDrawImg(pImage, x, y);
			m_pMain.MoDrawImgMirror(pImage, pImage.getWidth() + x, y);

			pImage = m_nMonImage[iMonNum][n4Frame + 1];
			m_pMain.MoDrawImg(pImage, x - pImage.getWidth() / 2 + 25, y - pImage.getHeight() + 5 + 5);
		}
			break;

		case 55:
			// m_nFlag is used directly as the frame index.
			pImage = m_nMonImage[iMonNum][tCha.m_nFlag];
			m_pMain.MoDrawImg(pImage, x, y);
			break;

		case 56:
			pImage = m_nMonImage[iMonNum][0];
			if (tCha.m_nFlag == 0 || tCha.m_nFlag == 2) {
				m_pMain.MoDrawImg(pImage, x, y - 3);
			} else if (tCha.m_nFlag == 1) {
				if (tCha.m_nMoveCount < 9) {
					// Opens the sprite in 5-pixel steps over counts 0..8, and closes it again over
					// counts 44..53. For example, count 50 gives (53-50)*5 = 15. Counts 9..43 draw
					// nothing.
					m_pMain.MoDrawImgClip(pImage, x, y - 3, 0, tCha.m_nMoveCount * 5, 64, 45);
				} else if (tCha.m_nMoveCount >= 44) {
					m_pMain.MoDrawImgClip(pImage, x, y - 3, 0, (53 - tCha.m_nMoveCount) * 5, 64, 45);
				}
			}
			break;

		case 57:
			if (tCha.m_nSpec == 0) {
				if (tCha.m_nMoveCount < 5) {
					pImage = m_nMonImage[iMonNum][tCha.m_nMoveCount];
				} else {
					// Frames run 0..4 and back down 3..1. For example, count 6 gives 8-6 = frame
					// 2. With m_nSpec 0 this needs a count below 9; other specs wrap the count
					// with %8.
					pImage = m_nMonImage[iMonNum][8 - tCha.m_nMoveCount];
				}
				m_pMain.MoDrawImg(pImage, x, y);
			}
			if (tCha.m_nSpec == 1 || tCha.m_nSpec == 2 || tCha.m_nSpec == 3) {
				int moveCnt = tCha.m_nMoveCount % 8;
				if (moveCnt < 5) {
					pImage = m_nMonImage[iMonNum][moveCnt];
				} else {
					pImage = m_nMonImage[iMonNum][8 - moveCnt];
				}
				m_pMain.MoDrawImg(pImage, x, y);
			}
			break;

		case 37:
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			int nStaFrame = 0;
			if (tCha.m_byState == 4) {
				nStaFrame = 1;
			}
			if (tCha.m_nMoveCount % 2 == 0) {
				nStaFrame = 2;
			}
			if (tCha.m_nMoveCount % 4 == 0) {
				nStaFrame = 3;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];
			m_pMain.MoDrawImg(pImage, x, y);
		}
			break;

		case 38: // 跳跃怪
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int top = 0;

			// top is the number of pixels cut from the top of the body. It is 32 while crouched,
			// 14 while rising or landing, and 0 in the air, which also changes the legs frame.
			if (tCha.m_nMoveCount < 24) {
				top = 32;

			} else if (tCha.m_nMoveCount < 27) {
				top = 14;
			}

			else if (tCha.m_nMoveCount >= 38 && tCha.m_nMoveCount <= 40) {
				top = 14;
			}

			if (top == 0) {
				pImage = m_nMonImage[iMonNum][2];
				m_pMain.MoDrawImg(pImage, x - 4, y + 30);
			} else {
				pImage = m_nMonImage[iMonNum][1];
				m_pMain.MoDrawImg(pImage, x - 4, y + 30);
			}
			pImage = m_nMonImage[iMonNum][0];
			m_pMain.MoDrawImgClip(pImage, x, y + top, 0, 0, 24,
					48 - top);

		} // end if
		break;

		case 40: // 蜈蚣头
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int n40Frame = 0;

			if (m_nFrameCount % 2 == 0) {
				n40Frame = 1;
			}
			pImage = m_nMonImage[iMonNum][n40Frame];
			m_pMain.MoDrawImg(pImage, x, y, 20);

		} // end if

			break;

		case 41: // 怪41
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int temp41 = 0;

			// The frame shows damage. Above 10 life it animates, then frames 2 and 3 follow as
			// life drops, and at 0 life frame 0 is kept. Born frames are 5 entries further on.
			if (tCha.m_nLife > 10)
				temp41 = (m_nFrameCount / 7) % 2;
			else if (tCha.m_nLife > 5)
				temp41 = 2;
			else if (tCha.m_nLife > 0)
				temp41 = 3;
			if (tCha.m_byState == 4)
				temp41 += 5;
			pImage = m_nMonImage[iMonNum][temp41];
			if (tCha.m_nSpec == 0) {
				m_pMain.MoDrawImg(pImage, x, y);
				m_pMain.MoDrawImgClip(pImage, x + 48, y + 64, 32, 64,
						16, 24);
			} else if (tCha.m_nSpec == 2) {
				m_pMain.MoDrawImg(pImage, x, y);
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][4], x + 32, y);
			} else {
				m_pMain.MoDrawImgClip(pImage, x, y, 0, 0, 32, 88);
			}

		} // end if
		break;

		case 25:
			if (tCha.m_byState == 1) {
				pImage = m_nMonImage[iMonNum][0];
				// Shows only the part of the image left of the sprite's screen x, drawn from the
				// fixed left edge at x 64.
				m_pMain.MoDrawImgClip(pImage, 64.0F, y, pImage.getWidth() - tCha.m_nScrX + 4 - 22, 0,
						tCha.m_nScrX - 4 + 22, pImage.getHeight());
			}
			break;

		case 26:
			if (tCha.m_byState == 1) {
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImgClip(pImage, tCha.m_nScrX - 4, y, 0, 0, pImage.getWidth() - tCha.m_nScrX + 124,
						pImage.getHeight());
				m_pMain.MoDrawImg(pImage, tCha.m_nScrX - 4, y);
			}
			break;

		// 万能炮
		case 50:

		// The cannon chains are drawn by direction. The head and tail pieces use turned images:
		// drawRegion transforms 1, 2 and 3 stand in for mirrored or rotated images. Each odd image
		// index is the born variant of the index before it.
		switch (tCha.m_byDir) {
			case 0:
			case 4:
			case 8:
			case 12:
				if (tCha.head) {
					switch (tCha.m_byDir) {
					case 0:
						pImage = m_nMonImage[iMonNum][8];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][9];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 4:
						pImage = m_nMonImage[iMonNum][16];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 8:
						pImage = m_nMonImage[iMonNum][24];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][25];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 12:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.drawRegion(pImage.m_img,
								0, 0, pImage.getTrueWidth(), pImage.getTrueHeight(),
								2, x, y, 20);
						break;
					}

				} else if (tCha.tail) {
					switch (tCha.m_byDir) {
					case 0:
						pImage = m_nMonImage[iMonNum][24];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][25];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 4:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.drawRegion(pImage.m_img,
								0, 0, pImage.getTrueWidth(), pImage.getTrueHeight(),
								2, x, y, 20);
						break;
					case 8:
						pImage = m_nMonImage[iMonNum][8];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][9];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 12:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					}

				} else {
					pImage = m_nMonImage[iMonNum][0];
					if ((tCha.m_byState == 4)){
						pImage = m_nMonImage[iMonNum][1];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			case 5:
				if (tCha.tail) {				
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 9:
				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			case 2:

				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 13:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 14:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 10:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}	
				
				break;

			case 6:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.MoDrawImg(pImage, x, y);

				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 1:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 11:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 3:

				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.drawRegion(pImage.m_img, 0, 
									0, pImage.getTrueWidth(), pImage.getTrueHeight(),
									3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				} else {				
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 15:
				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0, 
									0, pImage.getTrueWidth(), pImage.getTrueHeight(),
									1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}					
					m_pMain.drawRegion(pImage.m_img, 0, 
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {				
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 7:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][22];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][23];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][22];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][23];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				} else {				
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;
			}
			break;

		case 8: // 捕手

			if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
				// 移动或者出生
				// 计算图片 ID
				int nStaFrame = 0;
				// Uses the shared shot data in m_byShoot8 to pick the frame. The hand overlay
				// shows only in the first 7 frames.
				if (m_byShoot8[0] >= 2) { // 开始发掌动画
					nStaFrame = 0;
				} else {
					nStaFrame = 1;
				}

				if ((tCha.m_byState == 4)) {
					nStaFrame += 2;
				}

				{
					pImage = m_nMonImage[iMonNum][nStaFrame];

					m_pMain.MoDrawImg(pImage, x, y);
				}

				// 画叠加物

				// 伸出的手
				{
					if (m_byShoot8[0] < 2) {
						if (m_byShoot8[1] <= 7) {
							pImage = m_nEffectImage[1][0]; // 前7桢
							m_pMain.MoDrawImg(pImage, x + 15, y + 29);
						}

					}
				}

			}

			break;

		case 22: // 吐火龙
		case 23: // 吹风怪

			// Draws only while the shot timer is below 30 and the sprite is at least 30 pixels
			// above the hero.
			if (tCha.m_byShootTime < 30 && tCha.m_nScrY <= m_pHero.m_nScrY - 30) {
				if (tCha.m_byState == 4 || tCha.m_byState == 1) {
					int mon2xTemp = 1;

					// The timer divided by 2 picks one of three poses, and each pose has its own Y
					// offset from Mon24_OffsetY.
					int mon2xIndex = tCha.m_byShootTime / 2;

					if (mon2xIndex == 1 || mon2xIndex == 5 || mon2xIndex == 10) {
						mon2xTemp = 0;

					} else if (mon2xIndex == 3 || mon2xIndex == 7
							|| mon2xIndex == 14) {
						mon2xTemp = 2;
					}

					y += Mon24_OffsetY[mon2xTemp];

					if (tCha.m_byRegNum == 22) {

						pImage = m_nMonImage[iMonNum][mon2xTemp];
						{
							m_pMain.MoDrawImg(pImage, x, y);

							if (tCha.bHit) {
								pImage = m_nMonImage[iMonNum][3];

								m_pMain.MoDrawImg(pImage, x + 5, y + 15);
								// The hit flash is drawn for one frame, then cleared here.
								tCha.bHit = false;
							}
						}

					} else {

						// Reg 23 uses the image row before its own. It is mirrored and pinned to
						// the right edge of the work area.
						pImage = m_nMonImage[iMonNum - 1][mon2xTemp];
						{
							m_pMain.MoDrawImgMirror(pImage, m_pMain.m_nWorkWidth
									- pImage.getWidth(), y);
							if (tCha.bHit) {
								// 受击图与身体图右对齐
								m_pMain.MoDrawImgMirror( m_nMonImage[iMonNum - 1][3], m_pMain.m_nWorkWidth
												- pImage.getWidth(), y + 15 );
								tCha.bHit = false;
							}
						}
					}
				}
			}

			break;

		case 27: // 十字九转

			if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
				// 移动或者出生

				int temp27Index = 0;

				// m_nSpec below 2 uses a longer unfolding cycle. In both cycles nothing is drawn
				// for counts 2..8 or while m_nFlag is 0. The spin then steps through frames 0..3
				// and back. Born frames are 4 entries further on.
				if (tCha.m_nSpec < 2) {
					if (tCha.m_nFlag < 1) {
						break;
					}

					else if (tCha.m_nMoveCount > 1 && tCha.m_nMoveCount < 9) {
						break;
					} else if (tCha.m_nMoveCount < 14) {
						temp27Index = 0;
					} else if (tCha.m_nMoveCount == 14
							|| tCha.m_nMoveCount == 15
							|| tCha.m_nMoveCount == 33
							|| tCha.m_nMoveCount == 32) {
						temp27Index = 1;
					} else if (tCha.m_nMoveCount == 16
							|| tCha.m_nMoveCount == 31) {
						temp27Index = 2;
					} else if (tCha.m_nMoveCount > 16 && tCha.m_nMoveCount < 31) {
						temp27Index = 3;
					}
				} else {
					if (tCha.m_nFlag < 1) {
						break;
					} else if (tCha.m_nMoveCount > 1 && tCha.m_nMoveCount < 9) {
						break;
					} else if (tCha.m_nMoveCount < 11) {
						temp27Index = 0;
					} else if (tCha.m_nMoveCount == 11
							|| tCha.m_nMoveCount == 12
							|| tCha.m_nMoveCount == 29
							|| tCha.m_nMoveCount == 30) {
						temp27Index = 1;
					} else if (tCha.m_nMoveCount == 13
							|| tCha.m_nMoveCount == 14
							|| tCha.m_nMoveCount == 27
							|| tCha.m_nMoveCount == 28) {
						temp27Index = 2;
					} else if (tCha.m_nMoveCount > 14 && tCha.m_nMoveCount < 27) {
						temp27Index = 3;
					}
				}

				if (tCha.m_byState == 4) {
					temp27Index += 4;
				}

				{
					pImage = m_nMonImage[iMonNum][temp27Index];
					m_pMain.MoDrawImg(pImage, x, y);
				}

			}
			break;
		} // end switch

		// Debug overlay. Prints the enemy's reg number, its m_nSpec and nTest in three lines, 12
		// pixels apart, at the enemy's own position.
		if (ZoneMain.m_bCheat1) {
			m_pMain.MoDrawStr(tCha.m_byRegNum + "", x, y, 0x00ffffff);
			m_pMain.MoDrawStr(tCha.m_nSpec + "", x, y + 12, 0x00ffffff);
			m_pMain.MoDrawStr(nTest + "", x, y + 24, 0x00ffffff);
		}
		
	}
}
