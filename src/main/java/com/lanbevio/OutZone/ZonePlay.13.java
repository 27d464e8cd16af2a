package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

import java.io.InputStream;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3
{
	public static boolean speed = false;

	public static ZoneMain m_pMain;
	public static CHero m_pHero;
	public static int[] m_nHeroValue = new int[3];
	public static int m_nMon61Move = 0;

	public short[] btmMap;
	public byte track1[][];
	public byte track20[][];

	int m_nStartTileX;
	int m_nStartTileY;

	TEnemy[] m_pEnemy;
	TAniObj[] m_pItem;// 아이템

	int m_byMapWidth;
	int m_byMapHeight;
	short[] m_byMap;
	short[] m_byBlock;

	byte m_byMaxTileImg;
	byte[] m_byImgTileX;
	short[] m_byEndImgTileIndex;
	byte[] m_byImgTileNum;

	byte m_byMaxStopTileImg;
	byte[] m_byImgStopTileX;
	short[] m_byEndImgStopTileIndex;
	byte[] m_byImgStopTileNum;

	byte m_byMaxDropTileImg;
	byte[] m_byImgDropTileX;
	short[] m_byEndImgDropTileIndex;
	byte[] m_byImgDropTileNum;

	byte m_byMaxHighTileImg;
	byte[] m_byImgHighTileX;
	short[] m_byEndImgHighTileIndex;
	byte[] m_byImgHighTileNum;

	int m_nMoveX;
	int m_nMoveY;

	int m_nMapFirstTileX;
	int m_nMapFirstTileY;

	boolean m_bElevator;

	byte m_nTileSizeX;
	byte m_nTileSizeY;

	int m_nKeyCode;

	int m_nDTCheck;
	boolean m_bHeroClear;

	boolean m_bHeroShield;
	boolean m_bHeroExEnergy;
	boolean isNewBullet;

	byte DROP_ITEM_MAX;
	byte EFFECT_MAX;
	short DGMAP_MAX;

	CEffect[] m_arrEffect;
	CDamageMap[] m_arrDGMap;

	static final short[] btmMap3;

	public void checkDGMap(TEnemy enemy)
	{
		// Monster info has 11 bytes per entry, and byte 10 is the damage-map image. A negative
		// value means no damage map is created.
		int nImgNum = ZoneMain.m_byMonDB_Info[enemy.m_byRegNum * 11 + 10];
		if (nImgNum < 0)
			return;

		CDamageMap newDg = new CDamageMap((byte) nImgNum, enemy.m_nScrX + enemy.m_nBoyWidth / 2,
				enemy.m_nScrY + enemy.m_nBoyHeight / 2);

		if (enemy.m_byRegNum != 5) {
			for (int i = 0; i < DGMAP_MAX; i++) {
				if (m_arrDGMap[i] == null) {
					m_arrDGMap[i] = newDg;
					return;
				}
			}
			return;
		}

		// 5번 몬스터는 뒤쪽 슬롯부터 채운다
		for (int i = DGMAP_MAX - 1; i >= 0; i--) {
			if (m_arrDGMap[i] == null) {
				m_arrDGMap[i] = newDg;
				return;
			}
		}
	}

	public void checkDropItem(TEnemy enemy)
	{
		int[] itemIndex = { 2, 3, 4, 5, 6, 7, 8 };
		if (enemy.m_byRegNum == 50)
			enemy.m_nDropItem = 5;

		// Only drop codes 0 to 8 produce an item. Codes 0 to 3 are used as given, and 4 to 8 are
		// replaced with a random item the hero does not already have. Boss 50 is forced to code 5.
		if (enemy.m_nDropItem < 0 || enemy.m_nDropItem > 8)
			return;

		TAniObj item = new TAniObj();
		if (enemy.m_nDropItem != 3 && enemy.m_nDropItem != 0 && enemy.m_nDropItem != 1 && enemy.m_nDropItem != 2) {
			if (ZoneMain.demoPlay)
				return;

			// 이미 가진 효과의 아이템은 후보에서 뺀다
			int itmID = 0;
			if (m_pHero.m_nShoot == 3 || m_pHero.m_nShoot == 6)
				itemIndex[0] = 0;
			if (m_nHeroValue[1] >= 10)
				itemIndex[1] = 0;
			if (speed)
				itemIndex[2] = 0;
			if (m_pHero.m_nShoot == 22)
				itemIndex[3] = 0;
			if (m_bHeroExEnergy)
				itemIndex[4] = 0;
			if (m_bHeroShield)
				itemIndex[5] = 0;
			if (isNewBullet)
				itemIndex[6] = 0;

			// This loop needs at least one nonzero entry. The seven conditions above each zero a
			// different slot, so if all seven hold at once, the loop never ends.
			while (itmID == 0)
				itmID = itemIndex[ZoneMain.random(0, itemIndex.length - 1)];

			item.m_byRegNum = (byte) itmID;
		} else {
			item.m_byRegNum = enemy.m_nDropItem;
		}
		item.m_bLive = true;
		item.m_nTileX = enemy.m_nTileX;
		item.m_nTileY = enemy.m_nTileY;
		item.m_nScrX = enemy.m_nScrX + enemy.m_nBoyWidth / 2;
		item.m_nScrY = enemy.m_nScrY + enemy.m_nBoyHeight / 2;

		int sz;
		// Item numbers below 4 get a 16-pixel box, and the rest get 24.
		if (item.m_byRegNum < 4)
			sz = 16;
		else
			sz = 24;
		item.m_nBoyHeight = sz;
		item.m_nBoyWidth = sz;
		item.m_nCurFrame = 0;

		for (int j = 0; j < DROP_ITEM_MAX; j++) {
			if (m_pItem[j] == null) {
				m_pItem[j] = item;
				return;
			}
			// 화면 아래로 벗어난 아이템은 제거
			if (m_pItem[j].m_nScrY > m_pMain.m_nWorkHeight + 8)
				m_pItem[j] = null;
		}
	}

	public void createEffect(TEnemy enemy, byte effNum, byte effImgNum, int scrX, int scrY)
	{
		if (effNum == 0)
			return;

		CEffect newEff = new CEffect(enemy, effNum, effImgNum, scrX, scrY);
		// The effect info table has 2 bytes per entry, and the second byte is the action count.
		// When every effect slot is full, the new effect is silently dropped.
		newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
		for (int i = 0; i < EFFECT_MAX; i++) {
			if (m_arrEffect[i] == null) {
				m_arrEffect[i] = newEff;
				return;
			}
		}
	}

	public void createMonDamageEffect(TEnemy enemy, int effindex)
	{
		CEffect newEff = new CEffect(m_pHero, enemy.m_byDamageEffect, enemy.m_byDamageEffImgNum,
				enemy.m_nScrX + enemy.m_nBoyWidth / 2, enemy.m_nScrY + enemy.m_nBoyHeight / 2);
		newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
		for (int i = 0; i < EFFECT_MAX; i++) {
			if (m_arrEffect[i] == null) {
				m_arrEffect[i] = newEff;
				break;
			}
		}
	}

	public void InitImgBackBuf()
	{
	}

	public void InitMap(int nMap)
	{
		// 초기화
		m_bHeroClear = false;
		m_nDTCheck = -1;

		ReleaseMap();
		LoadMixMap(nMap);

		if (nMap == 1)
			track1 = mon1_tk;
		else if (nMap == 2)
			track1 = mon2_tk;
		else if (nMap == 3) {
			track1 = mon3_tk;
			track20 = mon20_tk3;
			// btmMap is a fresh copy, so changes during play never touch the shared static table.
			btmMap = new short[btmMap3.length];
			for (int i = 0; i < btmMap3.length; i++)
				btmMap[i] = btmMap3[i];
		}

		else if (nMap == 4) {
			track1 = mon4_tk;
			track20 = mon20_tk4;
			// Only map 4 sets m_nMon61Move, and nothing here resets it for other maps. It is
			// static and carries over.
			m_nMon61Move = -1;
		} else if (nMap == 5)
			track1 = mon5_tk;
		else if (nMap == 6)
			track20 = mon20_tk6;
		else if (nMap == 7) {
			track1 = mon7_tk;
			track20 = mon20_tk7;
		}

	}

	public void LoadMixMap(int nMap) {
		InputStream is = null;
		try {
			byte header[] = new byte[2];
			byte temp;

			String strName = "dat/map/" + nMap + ".map";

			is = Graphics.getResourceAsStream(strName);

			// 2바이트 값은 바이트 순서를 바꿔서 읽는다
			is.read(header, 0, 2);
			temp = header[0];
			header[0] = header[1];
			header[1] = temp;

			m_byMapWidth = ZoneUtil.GetInt16(header, 0);
			is.read(header, 0, 2);
			temp = header[0];
			header[0] = header[1];
			header[1] = temp;

			m_byMapHeight = ZoneUtil.GetInt16(header, 0);
			is.read(header, 0, 2);
			// The third 2-byte pair is a raw tile width and height, one byte each, with no swap.
			// The width and height read above are then divided by them, so a 240 by 1600 map with
			// 8 by 8 tiles gives 30 by 200 tiles. A zero byte here throws and lands in the catch,
			// leaving the map partly loaded.
			m_nTileSizeX = header[0];
			m_nTileSizeY = header[1];
			m_byMapWidth /= m_nTileSizeX;
			m_byMapHeight /= m_nTileSizeY;

			header = null;
			header = new byte[1];

			// Four tile groups follow in a fixed order: normal, stop, drop, high. Each group has a
			// 1-byte count, then count X bytes, then count swapped 16-bit end indices, then count
			// Num bytes. Since the count is a signed byte, a value above 127 becomes negative and
			// the array allocation throws.
			is.read(header, 0, 1);
			m_byMaxTileImg = header[0];

			m_byImgTileX = new byte[m_byMaxTileImg];
			m_byEndImgTileIndex = new short[m_byMaxTileImg];
			m_byImgTileNum = new byte[m_byMaxTileImg];

			is.read(m_byImgTileX, 0, m_byImgTileX.length);

			int i = 0;
			header = new byte[2];
			for (i = 0; i < m_byEndImgTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgTileNum, 0, m_byImgTileNum.length);

			// Stop

			is.read(header, 0, 1);
			m_byMaxStopTileImg = header[0];

			m_byImgStopTileX = new byte[m_byMaxStopTileImg];
			m_byEndImgStopTileIndex = new short[m_byMaxStopTileImg];
			m_byImgStopTileNum = new byte[m_byMaxStopTileImg];

			is.read(m_byImgStopTileX, 0, m_byImgStopTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgStopTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgStopTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgStopTileNum, 0, m_byImgStopTileNum.length);

			// drop

			is.read(header, 0, 1);
			m_byMaxDropTileImg = header[0];

			m_byImgDropTileX = new byte[m_byMaxDropTileImg];
			m_byEndImgDropTileIndex = new short[m_byMaxDropTileImg];
			m_byImgDropTileNum = new byte[m_byMaxDropTileImg];

			is.read(m_byImgDropTileX, 0, m_byImgDropTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgDropTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgDropTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgDropTileNum, 0, m_byImgDropTileNum.length);

			// high

			is.read(header, 0, 1);
			m_byMaxHighTileImg = header[0];

			m_byImgHighTileX = new byte[m_byMaxHighTileImg];
			m_byEndImgHighTileIndex = new short[m_byMaxHighTileImg];
			m_byImgHighTileNum = new byte[m_byMaxHighTileImg];

			is.read(m_byImgHighTileX, 0, m_byImgHighTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgHighTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgHighTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgHighTileNum, 0, m_byImgHighTileNum.length);

			// 맵 타일과 블록 정보

			m_byMap = new short[m_byMapWidth * m_byMapHeight];
			m_byBlock = new short[m_byMapWidth * m_byMapHeight];
			header = new byte[2];
			for (i = 0; i < m_byMapWidth * m_byMapHeight; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byMap[i] = (short) ZoneUtil.GetInt16(header, 0);

			}
			for (i = 0; i < m_byMapWidth * m_byMapHeight; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byBlock[i] = (short) ZoneUtil.GetInt16(header, 0);
			}
			is.close();
			is = null;
			header = null;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// These blocks are written after loading, so they override the block values from the file.
		// setHeroBlock end coordinates are exclusive, so (0,190,1,192) sets only column 0 of rows
		// 190 and 191.
		if (nMap == 1) {
			setHeroBlock(0, 192, 14, 210, 1999);
			setHeroBlock(26, 192, 30, 210, 1999);
			setHeroBlock(0, 190, 1, 192, 1999);

			setHeroBlock(0, 230, 6, 248, 1999);
			setHeroBlock(18, 230, 30, 248, 1999);
		} else if (nMap == 2) {
			setHeroBlock(12, 344, 20, 348, 1997);
			setHeroBlock(0, 412, 8, 416, 1997);
			setHeroBlock(24, 412, 30, 416, 1997);
		} else if (nMap == 7) {
			setHeroBlock(0, 119, 20, 150, 1999);
			setHeroBlock(8, 183, 30, 214, 1999);
			setHeroBlock(11, 386, 19, 424, 1997);
		}

	}

	public void setHeroBlock(int nTileX1, int nTileY1, int nTileX2, int nTileY2, int value) {
		int j, i;
		int nTemp = 0;
		for (j = nTileY1; j < nTileY2; j++) {
			for (i = nTileX1; i < nTileX2; i++) {
				nTemp = j * m_byMapWidth + i;

				// Only the upper bound is checked. Negative coordinates would still index out of
				// range.
				if (nTemp < m_byBlock.length)
					m_byBlock[nTemp] = (short) value;
			}
		}
	}

	public void CreateMap(int nMap, int loadCount) { // 맵에 따른 몬스터 생성 코드

		m_pMain.LoadRegFile(60, nMap, loadCount);
		RemoveFire();
		inintFire();
	}

	public void SettingHero(int nGate)// 히어로 위치셋팅
	{
		m_pHero.m_nTileX = m_pMain.BACK_X / 2 - 2;
		m_pHero.m_byState = 0;

		GameUI_E.m_DirCode = 8;

		if (nGate < 7) {
			m_pHero.m_nTileY = 5;
		} else {
			if (m_bElevator) {
				// With an elevator, the hero is placed relative to enemy slot 0 and the tile
				// search is skipped. Slot 0 must already exist.
				m_pHero.m_nScrX = m_pEnemy[0].m_nScrX + 50;
				m_pHero.m_nScrY = m_pEnemy[0].m_nScrY + 55;
				return;
			}
			m_pHero.m_nTileY = m_nStartTileY + 15;
		}

		m_pHero.m_nMoveCount = 0;
		m_pHero.m_byState = 0;
		m_pHero.m_byDir = 0;

		Graphics.Log("ZonePlay", "SettingHero nGate " + nGate);

		// The search scans rings outward up to 13 tiles, checking left, right and below at each
		// distance. Setting nStep to 15 ends the outer loop after the inner break. If no spot
		// fits, the hero keeps the start tile.
		if (nGate >= 7)
			for (int nStep = 0; nStep <= 13; nStep++)
				for (int i = 0; i < nStep; i++)
					if (IsCorrectPos(m_pHero.m_nTileX - i, m_pHero.m_nTileY - nStep)) {
						m_pHero.m_nTileX -= i;
						m_pHero.m_nTileY -= nStep;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX + i, m_pHero.m_nTileY - nStep)) {
						m_pHero.m_nTileX += i;
						m_pHero.m_nTileY -= nStep;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX - nStep, m_pHero.m_nTileY - i)) {
						m_pHero.m_nTileX -= nStep;
						m_pHero.m_nTileY -= i;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX + nStep, m_pHero.m_nTileY - i)) {
						m_pHero.m_nTileX += nStep;
						m_pHero.m_nTileY -= i;
						nStep = 15;
						break;
					}

		Graphics.Log("ZonePlay", "SettingHero m_nTileX" + m_pHero.m_nTileX + "m_nTileY " + m_pHero.m_nTileY);

		CalcChaScreenPos(m_pHero);
	}// 히어로 위치셋팅

	public boolean IsCorrectPos(int nTileX, int nTileY)// 히어로가 차지하는 타일과 맵 블록 정보를 충돌 검사한다.
	{
		int nIdx = 0;
		for (int i = 0; i < 5; i++) // 히어로 높이
			for (int j = 0; j < 4; j++) { // 히어로 너비체크
				nIdx = (nTileY - i) * m_byMapWidth // 체크좌표에
						+ (nTileX + j); // 따른 위치
				// Block values up to 7 are passable. The hero's footprint is 4 tiles wide,
				// extending right of nTileX, and 5 tiles tall, extending to lower Y. There is no
				// bounds check, so tiles near the map edge or row 0 throw.
				if (m_byBlock[nIdx] > 7) // 7보다 큰 곳은 통과못하는곳이다.
					return false;
			}
		return true;

	}

	public void CalcChaScreenPos(CHero tCha)// 히어로 타일 좌표로 스크린 좌표 계산
	{
		tCha.m_nScrX = tCha.m_nTileX * 8; // 히어로의 타일 x좌표로 스크린좌표사용
		// Tile rows count upward from m_nStartTileY while screen Y counts downward. With a work
		// height of 320 and the hero 3 rows above the start, this gives 320 - (3*8+8) = 288.
		tCha.m_nScrY = m_pMain.m_nWorkHeight - ((tCha.m_nTileY - m_nStartTileY) * 8
				+ 8);

	}// CalcChaScreenPos(CHero tCha) 히어로 스크린 좌표 정하기

	public void SettingFirstMoveMap(int nX, int nY) // 처음값 스테이지보정
	{
		m_nMapFirstTileX = nX;
		m_nMapFirstTileY = nY;
		m_nKeyCode = 0;
		if (ZoneMain.m_bCheat)
			m_nMapFirstTileY = nY + 0;

		m_nMoveX = 0;
		// The view is placed 6 tiles below the first tile row. For nY = 10 this gives m_nMoveY =
		// 32, and it is clamped at 0.
		m_nMoveY = (m_nMapFirstTileY - 6) * 8; // 맵위치 셋팅

		if (m_nMoveX < 0)
			m_nMoveX = 0;

		if (m_nMoveY < 0)
			m_nMoveY = 0;

		CalcRenderTile(2);

		m_pHero.m_nTileX = (m_pHero.m_nScrX + 7) / 8 + m_nStartTileX;
		// This is the inverse of CalcChaScreenPos, rounded up to whole 8-pixel tiles. Keep the two
		// in step.
		m_pHero.m_nTileY = (m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8 + m_nStartTileY - 1;

	}// 처음값 스테이지보정

}
