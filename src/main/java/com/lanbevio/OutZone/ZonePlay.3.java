package com.lanbevio.OutZone;

import com.lanbevio.OutZone.GameEdit.GameEditor;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.XImage;

public class ZonePlay extends GlobalClass implements FinalMember,
		FinalMember2, FinalMember3
{
	int m_nStartTileY;
	int m_nEndTileY;
	int m_nFrameCount;
	int coinCount = 0;

	public short[] btmMap;
	short[] m_byBlock;
	short[] m_byMap;

	Image[] bottom;

	short[][] m_HighMap0;
	short[][] m_HighMap1;

	// 고정 타일………………………………………………………………………………
	Image[] m_imgTile;
	short[] m_byEndImgTileIndex;
	byte[] m_byImgTileX;
	byte[] m_byImgTileNum;

	// 스톱
	Image[] m_imgStopTile;
	short[] m_byEndImgStopTileIndex;
	byte[] m_byImgStopTileX;
	byte[] m_byImgStopTileNum;

	// 드랍………………………………………………………………………………
	Image[] m_imgDropTile;
	short[] m_byEndImgDropTileIndex;
	byte[] m_byImgDropTileX;
	byte[] m_byImgDropTileNum;

	// 하이 타일
	Image[] m_imgHighTile;
	short[] m_byEndImgHighTileIndex;
	byte[] m_byImgHighTileX;
	byte[] m_byImgHighTileNum;

	int demoCount;

	int heroMiveTemp;
	XImage m_TouchImg;

	boolean flash;

	// 폭탄 눌렀을 때
	public static boolean m_PressBomb = false;

	// 하이 이미지
	Image[] m_imgHigh;
	byte[] cntHighImage;

	public Image Light[];
	public static boolean lightcount = false;

	/* 몬스터 이미지 배열 */
	Image m_nMonImage[][];
	// 몬스터 등장 번호 배열
	byte[] m_nMonRegList;
	// 몬스터 가로 세로 사이즈 값
	byte[] m_nMonSizeX;
	byte[] m_nMonSizeY;
	// 몬스터 체력
	byte m_nMonLife[];
	// 몬스터 발사 정보
	byte[] m_nMonShoot;

	// 아이템 드랍 최대치
	byte DROP_ITEM_MAX;
	// 총알 최대치
	public byte SHOOT_MAX;
	// 연출 최대치
	byte DRAGON_MAX;
	// 이펙트 최대치
	byte EFFECT_MAX;

	TAniObj[] m_pItem;
	public static CHero m_pHero;
	public TEnemy[] m_pHeroShoot;
	TEnemy[] m_pEnemyShoot;
	TEnemy[] m_pEnemy;
	CEffect[] m_arrEffect;
	Dragon[] m_arrDragon;
	Boss2 m_boss2;
	Boss3 m_boss3;
	Boss4 m_boss4;
	Boss5 m_boss5;
	Boss6 m_boss6;
	Boss7 m_boss7;
	GameUI m_GameUI;

	public static ZoneMain m_pMain;
	GameRegName m_RegNameUI;

	Image coinImg[] = new Image[4];
	float m_ShipPosX;
	float m_ShipPosY;
	float m_ShipDelayTime;
	float m_ShipPosTime;
	float m_ShipmoveX;
	float m_ShipFireFlashTime;
	float m_TouchFlashTime;

	GameEditor m_GameEditor;

	byte m_LoadLevel;

	/**
	 * 하이 이미지를 메모리에 Load시킨다.
	 */

	public void LoadHighImage(int stage) {

		// Array length comes from cntHighImage, indexed stage-1, so stage must be 1 or more and
		// within that table; each branch below writes fixed slots that must fit this length.
		m_imgHigh = new Image[cntHighImage[stage - 1]];

		if (stage == 3) {
			Image temp[];

			m_pMain.m_Epg.EpgFileLoad("Img/high3_0.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			m_imgHigh[0] = temp[0];
			m_imgHigh[1] = temp[1];

			m_pMain.m_Epg.EpgFileLoad("Img/high3_1.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			// Slots 0 and 1 come from the first file, so the second file fills slots 2 to 12; it
			// must hold at least 11 images.
			for (int i = 0; i < 11; i++) {
				m_imgHigh[i + 2] = temp[i];
			}
			return;
		}

		if (stage == 4) {
			Image temp[];

			m_pMain.m_Epg.EpgFileLoad("Img/high4_0.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_1.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i + 7] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_2.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i + 25] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_3.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			// Only the first five images of this file are used: three go into slots 4 to 6 and the
			// last two into slots 35 and 36.
			for (int i = 0; i < 3; i++) {
				m_imgHigh[i + 4] = temp[i];
			}
			m_imgHigh[35] = temp[3];
			m_imgHigh[36] = temp[4];

			return;
		}

		if (stage == 6) {
			Image temp[];

			m_pMain.loadResImages(m_imgHigh, 17, "high6", 0, 28, "Img/");
			// Slots 12 and 16 to 19 are shifted down from slots filled by loadResImages. The order
			// matters: slot 18 is read for slot 16 before slot 18 is overwritten, and likewise
			// slot 19 before slot 18.
			m_imgHigh[12] = m_imgHigh[17];
			m_imgHigh[16] = m_imgHigh[18];

			m_imgHigh[18] = m_imgHigh[19];
			m_imgHigh[19] = m_imgHigh[20];

			m_pMain.m_Epg.EpgFileLoad("Img/high6.epg");

			temp = m_pMain.m_Epg.GetGrpPltArray();

			m_pMain.m_Epg.Release();

			// This file fills the remaining low slots by fixed picks, and also overwrites slots 17
			// and 20 that were filled above.
			m_imgHigh[0] = temp[16];
			m_imgHigh[1] = temp[0];
			m_imgHigh[2] = temp[1];
			m_imgHigh[3] = temp[7];
			m_imgHigh[4] = temp[2];
			m_imgHigh[5] = temp[3];
			m_imgHigh[6] = temp[4];
			m_imgHigh[7] = temp[11];
			m_imgHigh[8] = temp[25];

			m_imgHigh[9] = temp[5];
			m_imgHigh[10] = temp[12];
			m_imgHigh[11] = temp[26];

			m_imgHigh[13] = temp[13];
			m_imgHigh[14] = temp[6];
			m_imgHigh[15] = temp[8];

			m_imgHigh[17] = temp[24];
			m_imgHigh[20] = temp[22];

			// The temp array is cleared after its images were copied into m_imgHigh; the copied
			// references stay valid.
			for (int i = 0; i < temp.length; i++) {
				temp[i] = null;
			}
			temp = null;

			return;
		}

		// Stages without a branch above load cntHighImage[stage-1] images named "high"+stage from
		// slot 0.
		m_pMain.loadResImages(m_imgHigh, 0, ("high" + stage), 0,
				cntHighImage[stage - 1], "Img/");
	}

	public void drawHighImage(int type) {
		int offset;
		int type2;
		short[][] pMap = null;
		if (type == 0)
			pMap = m_HighMap0;
		else
			pMap = m_HighMap1;
		// Each map entry is three shorts: tile X, tile Y counted upward, and type2. type2 % 100
		// picks the image and type2 / 100 picks the draw mode.
		int nMax = pMap[m_pMain.m_nCurrentStage - 1].length / 3;
		for (int i = 0; i < nMax; i++) {
			type2 = (pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 2]);
			offset = 0;
			if (m_pMain.m_nCurrentStage == 1) {
				offset = 15;
			}
			if (m_pMain.m_nCurrentStage == 5) {
				switch (type2) {
				case 0:
				case 1:
					offset = 3;
					break;
				case 2:
				case 3:
					offset = -1;
					break;

				case 4:
				case 5:
					offset = 8;
					break;
				}
			}
			if (m_pMain.m_nCurrentStage == 7) {
				offset = 8;
			}
			Image img = m_imgHigh[type2 % 100];
			// yEndTile is the tile row where the image ends, using its height rounded up to
			// 8-pixel tiles; for example a 20-pixel image spans 3 tiles.
			int yEndTile = (pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1] - ((img
					.getHeight() + 7) / 8));
			// Entries are drawn only when they overlap the visible rows, with 10 extra rows of
			// margin below the start.
			if (m_nStartTileY - 10 < pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1]
					&& m_nEndTileY > yEndTile) {
				// Map tiles are 8 pixels, so tile X 5 draws at x 40; y is measured down from
				// m_nEndTileY.
				int x = ((pMap[m_pMain.m_nCurrentStage - 1][i * 3]) * 8);
				int y = ((m_nEndTileY - pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1]) * 8)
						+ offset;
				if (type2 / 100 == 2) {
					m_pMain.MoDrawImgMirror(img, x, y);
				} else if (type2 / 100 == 3) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0, img.getWidth() / 2,
							img.getHeight());
				} else if (type2 / 100 == 4) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0,
							(img.getWidth() / 3 * 2), img.getHeight());
				} else if (type2 / 100 == 5) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0, img.getWidth(),
							(img.getHeight() / 3));
				} else if (type2 / 100 == 6) {
					m_pMain.MoDrawImgClip(img, x, y, 0, img.getHeight() / 3,
							img.getWidth(), (img.getHeight() / 3 * 2));
				} else {
					m_pMain.MoDrawImg(img, x, y);
					// light pillar image on stage 3
					if (type2 % 100 == 3 && lightcount
							&& m_pMain.m_nCurrentStage == 3) {
						m_pMain.MoDrawImg(Light[0], x, y);

					}
				}
				// Mode 1 draws the normal image first and then a mirrored copy to its right,
				// making a symmetric pair.
				if (type2 / 100 == 1) {
					m_pMain.MoDrawImgMirror(img, x + img.getWidth(), y);
				}
				if (m_pMain.m_nCurrentStage == 5 && type2 % 100 == 0) {
					// On stage 5 an overlay cycles every 4 frames over 5 phases: image 6, then 7,
					// then 6 again, and nothing in phases 0 and 4.
					int f = (m_nFrameCount / 4) % 5;
					if (f == 2) {
						img = m_imgHigh[7];
					} else if (f == 1 || f == 3) {
						img = m_imgHigh[6];
					} else {
						// continue skips only this overlay; the entry has already been drawn.
						continue;
					}
					m_pMain.MoDrawImg(img, x + 30, y + 32);
				}
			}

		}

	}

	public void Process(float t) {
		// While a load is in progress, each call advances one loading step and no game logic runs.
		// Once m_LoadLevel passes 99, loading ends.
		if (m_LoadLevel > -1) {
			NextStageLoading();

			if (m_LoadLevel > 99) {
				m_LoadLevel = -1;
			}
			return;
		}

		switch (STATE[1]) {
		case 100:
			ProcessGame();
			break;
		case 200:
			ProcessStageClear2();
			break;
		case 400:
			ProcessContinue();
			break;
		case 500:
			ProcessGameOver();
			break;
		case 700:
			ProcessStory();
			break;
		case 800:
			m_RegNameUI.Update(t);
			break;
		case 900:
			HeroLogic(true);
			ShootLogic();
			ShootAI();
			break;
		}

		m_TouchFlashTime += t;
		if (m_TouchFlashTime > 1f)
			m_TouchFlashTime = 0;

		m_ShipPosTime -= t;
		// Horizontal ship drift is 3 only when the frame time is exactly 0.05; any other step
		// gives 0.
		if (t == 0.05f) {
			m_ShipmoveX = 3;
		} else {
			m_ShipmoveX = 0;
		}
		// The ship's delay counts down only after the position timer has expired. After that the
		// ship moves diagonally at 150 pixels per second.
		if (m_ShipPosTime < 0)
			m_ShipDelayTime -= t;
		if (m_ShipDelayTime < 0) {
			m_ShipPosX -= t * 150;
			m_ShipPosY += t * 150;
			m_ShipFireFlashTime += t;
			if (m_ShipFireFlashTime > 0.5f)
				m_ShipFireFlashTime = 0;

		}

	}

	public void Render(int mode) {
		// A mode of -1 means draw for the current STATE[1].
		switch (mode == -1 ? STATE[1] : mode) {
		case 100:
		case 400:
			Draw_Game();
			if (ZoneMain.demoPlay != true)
				m_GameUI.DrawHander();
			Demon();

			DrawCoin();
			break;
		case 200:
			Draw_StageClear2();
			break;
		case 500:
			Draw_Game();
			Draw_GameOver();
			DrawCoin();
			break;
		case 600:
			Draw_Game();
			DrawCoin();
			break;
		case 700:
			Draw_Story();
			break;
		case 800:
			Draw_Game();
			m_RegNameUI.Render(ZoneMain.m_Graphics);
			DrawCoin();
			break;
		}

		m_GameEditor.Render(ZoneMain.m_Graphics);
	}

	void DrawCoin() {
		String str = "" + ZoneMain.coin;
		ZoneMain.m_Graphics.setColor(0x0);

		ZoneMain.m_Graphics.setColor(0xffffff);
		MCD_Reader.mcd_R.drawString(str, ZoneMain.Width
				- MCD_Reader.mcd_R.stringWidth(str) - 5, 5.0F, 0, 0);

		// The coin animation advances one frame per draw, cycling through the four coinImg slots.
		coinCount++;
		if (coinCount > 3) {
			coinCount = 0;
		}
		if (coinImg != null)
			if (coinImg[coinCount] != null)
				m_pMain.MoDrawImg(coinImg[coinCount],
						m_pMain.m_nWorkWidth
								- MCD_Reader.mcd_R.stringWidth(str) - 13,
						11.0F, 3);
	}

	public void Demon() {
		if (ZoneMain.demoPlay) {

			switch (m_pMain.m_nCurrentStage) {

			// ///////////////////////////////////////////////////////////////1 Stage
			case 1:
				int maxMoveCount = ActionArray.demoAct_1.length / 2;
				// Each demo step is a pair in the demo array: a frame count and a key code.
				// heroMiveTemp indexes the pair.
				int templength = heroMiveTemp * 2;
				// Once all pairs are used, the demo resets and the state changes.
				if (templength > ActionArray.demoAct_1.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				// After the step's frame count passes, the next pair is taken and key 8 is sent.
				// Otherwise the step's key is sent every frame, except code 90, which triggers the
				// bomb instead.
				if (demoCount > ActionArray.demoAct_1[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);
				} else {

					if (ActionArray.demoAct_1[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_1[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////1 Stage

			// ///////////////////////////////////////////////////////////////2 Stage
			case 2:
				maxMoveCount = ActionArray.demoAct_2.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_2.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_2[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_2[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_2[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////2 Stage

			// ///////////////////////////////////////////////////////////////3 Stage
			case 3:
				maxMoveCount = ActionArray.demoAct_3.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_3.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_3[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_3[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_3[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////3 Stage

			// ///////////////////////////////////////////////////////////////4 Stage
			case 4:
				maxMoveCount = ActionArray.demoAct_4.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_4.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_4[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_4[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_4[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////4 Stage
			}

			demoCount++;
			// The flash flag toggles every 8 demo frames.
			if (demoCount % 8 == 0)
				flash = !flash;

			if (m_TouchFlashTime > 0.5f) {
				ZoneMain.m_Graphics.drawImage(m_TouchImg,
						(ZoneMain.m_Graphics.GetLcdWid() / 2), 600.0F, 3);
			}
		}
	}

	private int getStringWidth(String str) {
		return MCD_Reader.mcd_R.stringWidth(str);
	}

	public void clearBoss() {
		if (m_boss2 != null) {
			m_boss2.clearBOSS2();
			m_boss2 = null;
		}
		if(m_boss3 != null){
			m_boss3 = null;
		}
		if(m_boss4 != null){
			m_boss4 = null;
		}
		if(m_boss5 != null){
			m_boss5 = null;
		}
		if(m_boss6 != null){
			m_boss6 = null;
		}
		if(m_boss7 != null){
			m_boss7 = null;
		}
	}

	/**
	 * 캐릭터 리소스를 해제시킨다.
	 */

	public void ReleaseCharacter() {
		// The hero's static instance outlives the stage, so its skill state is reset here.
		m_pHero.m_SkillEnable = 0;

		m_pEnemy = null;
		m_nMonRegList = null;
		m_nMonSizeX = null;
		m_nMonSizeY = null;
		m_nMonLife = null;
		m_nMonShoot = null;
		m_nMonImage = null;

		// The loops keep the arrays themselves and only clear their slots, so the arrays must
		// still be allocated with at least the MAX lengths.
		for (int i = 0; i < SHOOT_MAX; i++) {
			m_pHeroShoot[i] = null;
			m_pEnemyShoot[i] = null;
		}

		for (int i = 0; i < DROP_ITEM_MAX; i++) {
			m_pItem[i] = null;
		}

		for (int i = 0; i < DRAGON_MAX; i++) {
			m_arrDragon[i] = null;
		}

		for (int i = 0; i < EFFECT_MAX; i++) {
			m_arrEffect[i] = null;
		}

		clearFire();
		
		// Boss2 needs its own cleanup before it is dropped; the other bosses are only dropped.
		if (m_boss2 != null) {
			m_boss2.clearBOSS2();
			m_boss2 = null;
		}
		if(m_boss3 != null){
			m_boss3 = null;
		}
		if(m_boss4 != null){
			m_boss4 = null;
		}
		if(m_boss5 != null){
			m_boss5 = null;
		}
		if(m_boss6 != null){
			m_boss6 = null;
		}
		if(m_boss7 != null){
			m_boss7 = null;
		}
	}

	/**
	 * 타일 이미지를 해제 한다.
	 */

	public void ReleaseMap() {
		m_byBlock = null;

		m_byMap = null;

		btmMap = null;

		m_imgTile = null;

		m_byImgTileX = null;

		m_byEndImgTileIndex = null;

		m_byImgTileNum = null;

		// 스톱
		m_imgStopTile = null;
		m_byImgStopTileX = null;
		m_byEndImgStopTileIndex = null;
		m_byImgStopTileNum = null;

		// 드랍
		m_imgDropTile = null;
		m_byImgDropTileX = null;
		m_byEndImgDropTileIndex = null;
		m_byImgDropTileNum = null;

		// 하이 타일
		m_imgHighTile = null;
		m_byImgHighTileX = null;
		m_byEndImgHighTileIndex = null;
		m_byImgHighTileNum = null;

		bottom = null;

		m_imgHigh = null;
	}
}
