package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2 ,FinalMember3{
	public static CHero m_pHero;
	public static ZoneMain m_pMain;

	public static float MOVE_VALUE = 8;
	public static boolean speed = false;

	int m_byMapWidth;
	int m_byMapHeight;

	byte m_nTileSizeY;
	int m_nStartTileX;
	int m_nStartTileY;

	int m_nEndTileX;
	int m_nEndTileY;
	int m_nMoveX;
	int m_nMoveY;

	int m_nChaMaxCount;
	int m_nDTCheck;

	TEnemy[] m_pEnemy;

	byte DROP_ITEM_MAX;
	TAniObj[] m_pItem;

	public byte SHOOT_MAX;
	TEnemy[] m_pEnemyShoot;

	byte m_nHeroShootScrGap;
	
	short[] m_byBlock;
	CEffect[] m_arrEffect;
	byte EFFECT_MAX;
	short DGMAP_MAX;
	CDamageMap[] m_arrDGMap;
	CDamageMap[] m_arrDGMapMove;
	CDamageMap[] m_arrDGMapFire;
	CDamageMap[] m_arrDGMapFire_1;

	Dragon[] m_arrDragon;
	byte DRAGON_MAX;

	boolean m_bElevator;

	// Pushes a falling hero away from the edges of the block area (values 2000..3000) around him
	private void moveDropingHero()
	{
		int d0 = 3;
		int d1 = 3;
		int d2 = 5;
		int d3 = 3;
		if (m_pHero.m_nMoveCount <= 10)
		{
			// Tile coordinates are derived from screen position in 8-pixel tiles; Y is flipped
			// because screen Y grows downward while map rows are counted from the bottom. Example:
			// work height 320, scrY 300 gives (320-300+7)/8 = 3, plus start row, minus 1.
			m_pHero.m_nTileX = ((m_pHero.m_nScrX + 7) / 8) + m_nStartTileX;
			m_pHero.m_nTileY = ((m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8)
					+ m_nStartTileY - 1;
			int xt0 = 0;
			int xt1 = 0;
			int yt0 = 0;
			int yt1 = 0;
			// Probe one tile right of and two rows below the hero's tile, the same cell
			// CheckHeroDropTile tests.
			int xt = m_pHero.m_nTileX + 1;
			int yt = m_pHero.m_nTileY - 2;
			// Each of the four scans counts consecutive cells whose value lies in 2000..3000 and
			// stops at the first cell outside that range.
			for (int i = yt; i < m_nEndTileY; i++)
			{
				int idx = xt + m_byMapWidth * i;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				yt1++;
			}
			for (int i = yt; i > m_nStartTileY; i--)
			{
				int idx = xt + m_byMapWidth * i;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				yt0++;
			}
			// The horizontal scan stops at column 30 regardless of map width.
			for (int i = xt; i < 30; i++)
			{
				int idx = i + m_byMapWidth * yt;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				xt1++;
			}
			for (int i = xt; i >= 0; i--)
			{
				int idx = i + m_byMapWidth * yt;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				xt0++;
			}
			// On a narrow band the margins shrink, so a hero on a strip three tiles wide is not
			// pushed back and forth every frame.
			if (xt0 + xt1 <= 3)
			{
				d0 = 1;
				d1 = 2;
			} else if (xt0 + xt1 <= 5)
			{
				d0 = 2;
				d1 = 3;
			}
			if (yt0 + yt1 <= 5)
			{
				d2 = 3;
				d3 = 2;
			}
			// Only one horizontal and one vertical correction apply per call; the left edge is
			// checked before the right.
			if (xt0 < d0)
				m_pHero.m_nScrX += 5;
			else if (xt1 < d1)
				m_pHero.m_nScrX -= 5;
			if (yt1 < d2)
				m_pHero.m_nScrY += 6;
			else if (yt0 < d3)
				m_pHero.m_nScrY -= 5;
		}
	}
	
	public void MapScrollUp()
	{
		int nScrollHeight, nBottomScroll;
		if (!m_bElevator)
		{
			nScrollHeight = m_pHero.m_nScrY;
			nBottomScroll = 17;
		} else
		{
			if (m_pEnemy[0].m_nFlag < 3)
			{
				nScrollHeight = m_pEnemy[0].m_nScrY;
				nBottomScroll = 19;
			} else
			{
				nScrollHeight = m_pEnemy[0].m_nScrY;
				nBottomScroll = 9;
			}
		}
		// Scroll only when the tracked sprite rises above a band near the bottom of the work area;
		// in elevator mode the tracked sprite is m_pEnemy[0], with a band size that depends on its
		// flag.
		if (nScrollHeight < m_pMain.m_nWorkHeight - nBottomScroll * 8)
		{
			// Stop once the last visible row reaches the top map row, so the view never runs past
			// the map.
			if (m_nEndTileY != m_byMapHeight - 1)
			{
				m_nMoveY += MOVE_VALUE;
				if (m_nMoveY < 0)
					m_nMoveY = 0;
				// Recalculating here may shift every on-screen object down a row when the start
				// row advances.
				CalcRenderTile(1);
				// The hero is pushed down with the scroll so he keeps his place on the map; in
				// speed mode he is pushed 2 pixels less, so he drifts slowly up the screen.
				if(speed)
					m_pHero.m_nScrY += MOVE_VALUE-2;
				else
					m_pHero.m_nScrY += MOVE_VALUE;
				// Clamp so the hero stays at least 40 pixels above the bottom of the work area.
				if (m_pHero.m_nScrY > m_pMain.m_nWorkHeight - 40)
					m_pHero.m_nScrY = m_pMain.m_nWorkHeight - 40;
			}
		}
	}

	/**
	 * Maps a command to a direction code in steps of 2 (0 up, 4 right, 8 down, 12 left, odd
	 * multiples for diagonals). Commands 0 and 2, and 1 in demo play, use CalcChaMovingBypzc;
	 * commands outside 0..7 do nothing.
	 */
	public void HeroMoving(CHero tCha)
	{
		switch (tCha.m_byCommand)
		{
		case 0:
			CalcChaMovingBypzc(tCha, (byte) 0);
			break;

		case 1:
			if(ZoneMain.demoPlay){
				CalcChaMovingBypzc(tCha, (byte) 4);
			}else{
				CalcChaMoving(tCha, (byte) 4);
			}
			break;

		case 2:
			CalcChaMovingBypzc(tCha, (byte) 8);
			break;

		case 3:
			CalcChaMoving(tCha, (byte) 12);
			break;

		case 4:
			CalcChaMoving(tCha, (byte) 6);
			break;

		case 5:
			CalcChaMoving(tCha, (byte) 10);
			break;

		case 6:
			CalcChaMoving(tCha, (byte) 2);
			break;

		case 7:
			CalcChaMoving(tCha, (byte) 14);
			break;
		}
	}

	/**
	 * Derives the visible tile window from the scroll offset. When the start row advances,
	 * everything kept in screen coordinates is moved down one tile height so it stays fixed to the
	 * map.
	 */
	public void CalcRenderTile(int nKey)
	{
		int byMapWidth = m_byMapWidth;
		int byMapHeight = m_byMapHeight;
		int nOldSY;
		nOldSY = m_nStartTileY;

		m_nStartTileX = m_nMoveX/8;
		m_nStartTileY = m_nMoveY/8;
		if (m_nStartTileX < 0)
			m_nStartTileX = 0;
		if (m_nStartTileY < 0)
			m_nStartTileY = 0;

		// End indices are inclusive, hence the -1 on rows, then clamped to the map.
		m_nEndTileX = m_nStartTileX
				+ (m_pMain.m_nWorkWidth / 8);
		m_nEndTileY = m_nStartTileY
				+ (m_pMain.m_nWorkHeight / 8
						- 1);

		if (m_nEndTileX >= byMapWidth)
			m_nEndTileX = byMapWidth - 1;
		if (m_nEndTileY >= byMapHeight)
			m_nEndTileY = byMapHeight - 1;
		// -1 marks the first call: it only sets the flag and skips the shift.
		if (m_nDTCheck == -1)
		{
			m_nDTCheck = 1;
		} else
		{
			if (nOldSY != m_nStartTileY)
			{
				if (nOldSY > m_nStartTileY)
				{
					m_nDTCheck = 2;
				} else if (nOldSY != m_nStartTileY)
				{
					// shift everything on screen down by one tile row
					m_nHeroShootScrGap	= m_nTileSizeY;
					
					for(int i = 0; i < m_nChaMaxCount; i++)
					{
						if (m_pEnemy[i] != null)
						{
							TEnemy tempEn = m_pEnemy[i];
							tempEn.m_nScrY += m_nTileSizeY;
							tempEn.m_nOffsetY += m_nTileSizeY;
						}
					}
					for (int i = 0; i < SHOOT_MAX; i++)
						if (m_pEnemyShoot[i] != null)
						{
							TEnemy tempEn = m_pEnemyShoot[i];
							tempEn.m_nScrY += m_nTileSizeY;
						}

					for (int i = 0; i < EFFECT_MAX; i++)
					{
						if (m_arrEffect[i] != null)
						{
							CEffect tempEn = m_arrEffect[i];
							tempEn.m_nCenterY += m_nTileSizeY;
						}
					}

					for (int i = 0; i < DROP_ITEM_MAX; i++)
					{
						if (m_pItem[i] != null)
						{
							TAniObj tempRep = m_pItem[i];
							tempRep.m_nScrY += m_nTileSizeY;
						}
					}

					for (int i = 0; i < DGMAP_MAX; i++)
					{
						if (m_arrDGMap[i] != null)
						{
							CDamageMap tempRep = m_arrDGMap[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					}
				
					// This array is walked to its full length, unlike the others, which use their
					// MAX counts.
					for (int i = 0; i < m_arrDGMapMove.length; i++)
						if (m_arrDGMapMove[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapMove[i];
							tempRep.m_nCenterY += m_nTileSizeY;
							
						}
					for (int i = 0; i < DGMAP_MAX; i++)
						if (m_arrDGMapFire[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapFire[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					for (int i = 0; i < DGMAP_MAX; i++)
					{
						if (m_arrDGMapFire_1[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapFire_1[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					}
					
					for (int i = 0; i < DRAGON_MAX; i++)
						if (m_arrDragon[i] != null)
						{
							m_arrDragon[i].CalcRenderTile();
						}
					// 3 records that a row shift happened this frame; 2 marks a backward step and
					// 1 the first call.
					m_nDTCheck = 3;

					m_pMain.MoClear(0);
				} else
					m_nDTCheck = 0;
			}
		}
	}

	/**
	 * Returns true when the hero is over safe ground. Cheat mode always returns true, and the
	 * elevator flags override the tile test.
	 */
	private boolean CheckHeroDropTile(CHero tCha)
	{
		if (ZoneMain.m_bCheat)
		{
			return true;
		}
		m_pHero.m_nTileX = ((m_pHero.m_nScrX + 7) / 8) + m_nStartTileX;
		m_pHero.m_nTileY = ((m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8)
				+ m_nStartTileY - 1;
		
		if (m_bElevator)
		{
			
			if (m_pEnemy[0].m_nFlag==2)
			{
				int heroX,heroY,heroW,heroH,enX,enY,enW,enH;
				heroX	= m_pHero.m_nScrX+8;
				heroY	= m_pHero.m_nScrY+8;
				// The hero box is inset by 8 on each side horizontally and trimmed 15 vertically,
				// so only a solid overlap counts.
				heroW	= m_pHero.m_nBoyWidth-16;
				heroH	= m_pHero.m_nBoyHeight-15;
				enX		= m_pEnemy[0].m_nScrX;
				enY		= m_pEnemy[0].m_nScrY;
				enW		= m_pEnemy[0].m_nBoyWidth;
				enH		= m_pEnemy[0].m_nBoyHeight;
				return RegionCombine(heroX, heroY, heroW, heroH, enX, enY, enW, enH);
			} else if (m_pEnemy[0].m_nFlag == 3)
			{
				// Flag 3 accepts any tile row below 1005.
				return tCha.m_nTileY < 1005;
			}
		}
		
		// Same probe cell as moveDropingHero: one column right and two rows below the hero's tile.
		// A cell in 2000..3000 is only safe when the hero stands on a platform.
		int nIdx = (tCha.m_nTileY - 2) * m_byMapWidth + (tCha.m_nTileX + 1);
		if (m_byBlock[nIdx] >=2000 && m_byBlock[nIdx] <= 3000)
		{
			return checkLocationOnEle();
		}
		return true;
	}
	
	/**
	 * True when the hero overlaps a live platform enemy of one of the listed region numbers.
	 * Region 55 with flag 5..7 counts as no support.
	 */
	public boolean checkLocationOnEle()
	{
		TEnemy enemy;
		for (int i =0; i < m_nChaMaxCount; i++ )
		{
			if (m_pEnemy[i] != null && m_pEnemy[i].m_bLive &&  m_pEnemy[i].m_byState != 2 && m_pEnemy[i].m_byState != 3)
			{
				enemy = m_pEnemy[i];
				if ((enemy.m_byRegNum == 33 || enemy.m_byRegNum == 34  || enemy.m_byRegNum == 35  || enemy.m_byRegNum == 36 || enemy.m_byRegNum == 49 || enemy.m_byRegNum == 55)
						&& RegionCombine(m_pHero.m_nScrX+8, m_pHero.m_nScrY+8, m_pHero.m_nBoyWidth-16, m_pHero.m_nBoyHeight-15, 
								enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight))
				{
					if(enemy.m_byRegNum==55 && enemy.m_nFlag >=5&& enemy.m_nFlag <= 7)
						return false;
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Moves the character one step in byDir unless blocked. Blocking cells have values in 8..1999.
	 * Indices 0..nBlockX-1 are the leading edge, the next nBlockY are the side, and the last is
	 * the corner. Always returns false.
	 */
	private boolean CalcChaMoving(CHero tCha, byte byDir)
	{
		int[] nNextIndex;
		
		boolean bMapMoveable = true;

		boolean bEnemyMoveable = true;
		tCha.m_nTileX = ((tCha.m_nScrX + 7) / 8) + m_nStartTileX;
		tCha.m_nTileY = ((m_pMain.m_nWorkHeight - tCha.m_nScrY + 7) / 8)
				+ m_nStartTileY - 1;

		int nBlockX = 0, nBlockY = 0;
		// Body size in tiles minus one, e.g. a 32-pixel-wide body gives 3 leading-edge cells.
		nBlockX = tCha.m_nBoyWidth / 8 - 1;
		nBlockY = tCha.m_nBoyHeight / 8 - 1;
		nNextIndex = GetNextBlockIndexs(tCha, byDir, 1);

		// A null index list means the step leaves the map: the direction is set but nothing moves.
		if (nNextIndex == null)
		{
			tCha.m_byDir = byDir;
			return false;
		}
		switch (byDir)
		{
		case 2:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			// For diagonals, if both edges are clear but the corner is blocked, fall back to
			// moving straight up, so the sprite does not cut through a corner.
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveUp(tCha);
				else
					ChaMoveUpRight(tCha);
			}
			else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveUp(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveRight(tCha);
			}
			break;
		case 0:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable)
			{
				ChaMoveUp(tCha);
			}
			break;

		case 14:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}

			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveUp(tCha);
				else
					ChaMoveUpLeft(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveUp(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveLeft(tCha);
			}
			break;

		case 4:
			// Horizontal checks start at index 2, so the two lowest side cells are ignored.
			for (int i = 2; i < nBlockY + 1; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;
			ChaMoveRight(tCha);
			break;

		case 12:
			for (int i = 2; i < nBlockY + 1; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;
			ChaMoveLeft(tCha);
			break;

		case 6:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveDown(tCha);
				else
					ChaMoveDownRight(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveDown(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveRight(tCha);
			}
			break;

		case 8:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;

			ChaMoveDown(tCha);
			break;

		case 10:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveDown(tCha);
				else
					ChaMoveDownLeft(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveDown(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveLeft(tCha);
			}
			break;
		}

		tCha.m_byDir = byDir;
		return false;
	}

	public void ChaMoveUpLeft(CHero tCha)
	{
		if (tCha.m_nScrY > 0)
			tCha.m_nScrY -= MOVE_VALUE;
		if (tCha.m_nScrX > 0)
			tCha.m_nScrX -= MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 14;
	}

	public void ChaMoveUpRight(CHero tCha)
	{
		if (tCha.m_nScrY > 0)
			tCha.m_nScrY -= MOVE_VALUE;
		if (tCha.m_nScrX < m_pMain.m_nWorkWidth - tCha.m_nBoyWidth)
			tCha.m_nScrX += MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 2;
	}

	public void ChaMoveDownRight(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight)
			tCha.m_nScrY += MOVE_VALUE;
		if (tCha.m_nScrX < m_pMain.m_nWorkWidth - tCha.m_nBoyWidth)
			tCha.m_nScrX += MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 6;
	}

	public void ChaMoveDownLeft(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight)
			tCha.m_nScrY += MOVE_VALUE;
		if (tCha.m_nScrX > 0)
			tCha.m_nScrX -= MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 10;
	}

	public void ChaMoveUp(CHero tCha)
	{
		// For the hero, up and down moves only set state and direction; scrolling moves him. Other
		// characters move 3 pixels.
		if (tCha.m_nScrY > 0 || tCha != m_pHero)
		{
			if (tCha != m_pHero)
				tCha.m_nScrY -= 3;
			tCha.m_byState = 1;
			tCha.m_byDir = 0;
		}
	}

	public void ChaMoveRight(CHero tCha)
	{
		// The hero's right limit is a fixed 480 pixels, not the work width, and he moves right
		// only in demo play.
		if (tCha.m_nScrX < 480 - tCha.m_nBoyWidth || tCha != m_pHero)
		{
			if (tCha==m_pHero)
			{
				if(ZoneMain.demoPlay){
					tCha.m_nScrX += MOVE_VALUE+3;
				}
			}
			else 
				tCha.m_nScrX += 3;
				
			tCha.m_byState = 1;
			tCha.m_byDir = 4;
		}

	}

	public void ChaMoveDown(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight
				|| tCha != m_pHero)
		{
			if (tCha != m_pHero)
				tCha.m_nScrY += 3;
			tCha.m_byState = 1;
			tCha.m_byDir = 8;
		}
	}

}
