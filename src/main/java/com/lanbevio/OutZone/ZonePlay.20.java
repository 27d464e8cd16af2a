package com.lanbevio.OutZone;
import android.graphics.Paint;

import com.lanbevio.OutZone.GameEdit.GameEditor;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.XImage;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3 {
	public static boolean isChick = true;
	public static int chickCount = 0;
	
	String m_szSP;

int m_nKeyCode;
int m_nOldKeyCode;

int m_nFrame;

public static boolean m_PressBomb;
boolean m_BombPressActive;

boolean m_bLoading;
boolean isNewBullet;
int FireFrame;
int Fire1Frame;

int m_nContinueCount;
int m_nGameOverCount;
int m_nShieldFrame;

int m_segment;
boolean m_NeedGenerate;
int m_LastStartTileY;
float m_ShipPosX;
float m_ShipPosY;
float m_ShipmoveX;
float m_ShipmoveY;
float m_ShipPosTime;
float m_ShipDelayTime;
float m_ShipFireFlashTime;

public static XImage m_BombImg1;

public static CHero m_pHero;
public TEnemy[] m_pHeroShoot;
TEnemy[] m_pEnemyShoot;
CEffect[] m_arrEffect;
TAniObj[] m_pItem;
CDamageMap[] m_arrDGMap;
CDamageMap[] m_arrDGMapMove;
CDamageMap[] m_arrDGMapFire;
CDamageMap[] m_arrDGMapFire_1;
Dragon[] m_arrDragon;

public static int m_nHeroValue[] = new int[3];

Image[] coinImg = new Image[4];

public Image[][] m_nEffectImage;

int m_nGapY;

// Map info
short m_byMap[];
short m_byBlock[];

// Tile info
XImage m_MapBottomBase;
Image[] m_imgTile;
Image[] m_imgStopTile;
Image[] m_imgDropTile;
Image[] m_imgState;

short[] m_byEndImgTileIndex;
short[] m_byEndImgStopTileIndex;
short[] m_byEndImgDropTileIndex;

byte m_byImgTileX[];
byte m_byImgStopTileX[];
byte m_byImgDropTileX[];

int m_byMapWidth;
int m_byMapHeight;
byte m_byMaxTileImg;
byte m_byMaxStopTileImg;
byte m_byMaxDropTileImg;
int m_nStartTileY;

Image PauseFrame;
Image PopFrame;
boolean m_DrawTeach;

GameUI m_GameUI;
GameRegName m_RegNameUI;
public static ZoneMain m_pMain;
GameEditor m_GameEditor;

int m_nStoryBGOffX;
int m_nStoryShipSpeed = 32;
XImage m_StoryImg3;
XImage m_StoryImg4;

boolean m_bHeroExEnergy;
boolean m_bHeroShield;
int m_bHeroShieldCount;
boolean m_bHeroClear;

// ボスオブジェクト
// Boss
Boss2 m_boss2;
Boss3 m_boss3;
Boss4 m_boss4;
Boss5 m_boss5;
Boss6 m_boss6;
Boss7 m_boss7;

/**
 * This clears the slots of the damage-map arrays but keeps the arrays, while Remove drops the
 * arrays themselves.
 */
public void RemoveFire() {
	FireFrame = 0;
	Fire1Frame = 0;
	int i;
	if (m_arrDGMapFire != null) {
		for (i = 0; i < m_arrDGMapFire.length; i++)
			m_arrDGMapFire[i] = null;
	}
	if (m_arrDGMap != null) {
		for (i = 0; i < m_arrDGMap.length; i++)
			m_arrDGMap[i] = null;
	}
	if (m_arrDGMapFire_1 != null) {
		for (i = 0; i < m_arrDGMapFire_1.length; i++)
			m_arrDGMapFire_1[i] = null;
	}
	if (m_arrDGMapMove != null) {
		for (i = 0; i < m_arrDGMapMove.length; i++)
			m_arrDGMapMove[i] = null;
	}
}

public void Remove() {
	if (PauseFrame != null)
		PauseFrame = null;
	if (PopFrame != null)
		PopFrame = null;
	ReleaseCharacter();
	ReleaseMap();

	if (m_pHeroShoot != null)
		m_pHeroShoot = null;
	if (m_pEnemyShoot != null)
		m_pEnemyShoot = null;
	if (m_arrEffect != null)
		m_arrEffect = null;
	if (m_arrDGMap != null)
		m_arrDGMap = null;
	if (m_arrDGMapFire_1 != null)
		m_arrDGMapFire_1 = null;
	if (m_arrDGMapMove != null)
		m_arrDGMapMove = null;
	if (m_arrDGMapFire != null)
		m_arrDGMapFire = null;
	if (m_arrDragon != null)
		m_arrDragon = null;
	if (m_szSP != null)
		m_szSP = null;
	for (int i = 0; i < coinImg.length; i++) {
		coinImg[i] = null;
	}
	coinImg = null;
}

public void GenerateMap(int index) {
	_GenerateMap(0, 0, 29, 40, 0, 0, 0);
}

public void _GenerateMap(int nStartTileX, int nStartTileY, int nEndTileX,
		int nEndTileY, int nGapX, int nGapY, int layer) {
	int i;
	short byValue = 0;
	int nTotalTile = 0;
	// Tiles are 16 px, so the map is drawn on an 800 px high canvas: row 0 of a range sits at y =
	// 800 - 16 = 784 and each later row goes 16 px higher, so the map builds upward.
	int Offset = 800;

// In stage 1 the first stop-tile sheet is freed once generation reaches row 80, so later segments
// must not reference it.
if (m_pMain.m_nCurrentStage == 1) {
	if (nStartTileY >= 80) {
		m_imgStopTile[0] = null;
		System.gc();
	}
}

m_nGapY = nGapY;

int nCullX = 0;
int nCullY = 0;
int nImgIndex = 0;

// The end row is clamped into the map and the start row capped; a start row below 0 is left as is
// and is filtered per cell by the index check below.
if (nEndTileY > m_byMapHeight - 1)
	nEndTileY = m_byMapHeight - 1;
if (nEndTileY < 0)
	nEndTileY = 0;
if (nStartTileY > m_byMapHeight - 1)
	nStartTileY = m_byMapHeight - 1;

for (int y = nStartTileY; y <= nEndTileY; y++) {
	for (int x = nStartTileX; x <= nEndTileX; x++) {
		if (m_byMapWidth * y + x >= m_byMap.length) {
			Graphics.Log("ZonePlay", "_GenerateMap y " + y + "x " + x
					+ "m_byMap.length " + m_byMap.length);
		} else if (m_byMapWidth * y + x >= 0) {

			byValue = m_byMap[m_byMapWidth * y + x];

			nTotalTile = 0;
			if (byValue >= 0) {
				if (byValue > -1) {
					nTotalTile = 0;
					// The tile sheets share one global index space: sheet i covers up to
					// m_byEndImgTileIndex[i], and nTotalTile is the first index of the current
					// sheet. With sheet 0 ending at 99 and 10 tiles per row, value 123 maps to
					// sheet 1, local 23, cull (48, 32).
					for (i = 0; i < m_byMaxTileImg; i++) {
						if (byValue <= m_byEndImgTileIndex[i]) {
							nImgIndex = i;
							nCullX = ((byValue - nTotalTile) % m_byImgTileX[i])
									* 16;
							nCullY = ((byValue - nTotalTile) / m_byImgTileX[i])
									* 16;
							break;
						}
						nTotalTile = m_byEndImgTileIndex[i] + 1;
					}

					// nImgIndex keeps its value from an earlier tile when no sheet matches, so a
					// value past the last sheet is drawn with the previous cell's sheet.
					if (nImgIndex < m_byMaxTileImg) {
						ZoneMain.m_Graphics.DrawMapTile(m_imgTile[nImgIndex],
								(x - nStartTileX) * 16, Offset
										- ((y - nStartTileY + 1) * 16),
								nCullX, nCullY, 16, 16);
					}
				}
			}
			byValue = m_byBlock[m_byMapWidth * y + x];
			// Block values 0..7 draw nothing here; 8..1999 index stop tiles (value minus 8) and
			// 2000..2999 index drop tiles (value minus 2000).
			if (byValue > 7 && byValue < 2000) {
				nTotalTile = 0;
				// Starting at the sheet count means a value past every stop sheet is skipped by
				// the check below.
				nImgIndex = m_byMaxStopTileImg;
				for (i = 0; i < m_byMaxStopTileImg; i++) {
					if (byValue - 8 <= m_byEndImgStopTileIndex[i]) {
						nImgIndex = i;
						nCullX = ((byValue - 8 - nTotalTile) % m_byImgStopTileX[i]) * 16;
						nCullY = ((byValue - 8 - nTotalTile) / m_byImgStopTileX[i]) * 16;
						break;
					}
					nTotalTile = m_byEndImgStopTileIndex[i] + 1;
				}
				if (nImgIndex < m_byMaxStopTileImg) {
					ZoneMain.m_Graphics.DrawMapTile(m_imgStopTile[nImgIndex],
							(x - nStartTileX) * 16, Offset
									- (((y - nStartTileY + 1)) * 16),
							nCullX, nCullY, 16, 16);
				}
			} else if (byValue >= 2000 && byValue < 3000) {
				nTotalTile = 0;
				for (i = 0; i < m_byMaxDropTileImg; i++) {
					if (byValue - 2000 <= m_byEndImgDropTileIndex[i]) {
						nImgIndex = i;
						nCullX = ((byValue - 2000 - nTotalTile) % m_byImgDropTileX[i]) * 16;
						nCullY = ((byValue - 2000 - nTotalTile) / m_byImgDropTileX[i]) * 16;
						break;
					}
					nTotalTile = m_byEndImgDropTileIndex[i] + 1;
				}
				// Unlike the other layers there is no bounds check here, so a drop value past the
				// last sheet reuses nImgIndex from an earlier tile.
				ZoneMain.m_Graphics.DrawMapTile(m_imgDropTile[nImgIndex],
						(x - nStartTileX) * 16, Offset
								- (((y - nStartTileY + 1)) * 16), nCullX,
						nCullY, 16, 16);
			}
		}
	}
}
}

int m_TestImgIndex;

public boolean black;
Paint paint;
public void drawBlack() {
	paint.setStyle(Paint.Style.FILL);
	// The fade starts at blackCount's alpha and drops 10 per frame; at 30 or less it stops, sets
	// black and resets the count to 255.
	paint.setAlpha(blackCount);
	ZoneMain.m_Graphics.m_canvas.drawRect(0, 0, 480, MainActivity.Height, paint);
	
	if(paint.getAlpha() > 30)
		blackCount -= 10; 
	else {
		black = true;
		blackCount = 255;
	}
	
	
	
}

int blackCount;
void Draw_TestImg() {
	if (m_boss3 == null)
		return;

	if (m_TestImgIndex < m_boss3.imgBoss.length) {
		m_pMain.MoDrawImg(m_boss3.imgBoss[m_TestImgIndex], 120, 200, 20);
	} else {
		m_TestImgIndex = 0;
	}
}

boolean m_NeedInit;

void Draw_Game() {
	if (m_NeedInit) {
		ZoneMain.m_Graphics.SetMapCanvas0();
		ZoneMain.m_Graphics.MapfillRect(0, 0, 480, 800, 0xFF000000);
		
		// First setup fills two 800 px canvases: canvas 0 with rows start-10..start+39 and canvas
		// 1 with start+40..start+89, so the first screenful and the next one are both ready.
		_GenerateMap(0, m_nStartTileY - 10, 29, m_nStartTileY + 39, 0, 0, 1);
		ZoneMain.m_Graphics.SetMapCanvas1();
		ZoneMain.m_Graphics.MapfillRect(0, 0, 480, 800, 0xFF000000);
		_GenerateMap(0, m_nStartTileY + 40, 29, m_nStartTileY + 79 + 10, 0, 0, 2);

		m_LastStartTileY = 0;
		m_segment = 0;
		m_NeedGenerate = false;
		m_NeedInit = false;
		m_ShipPosX = 0;
		m_ShipPosY = 800;
		m_ShipmoveX = 0;
		m_ShipmoveY = 0;
		m_ShipPosTime = 0.1f;
		m_ShipDelayTime = 1.5f;
	}

	// Every 50 rows of scrolling (800 px at 16 px a tile) the back canvas is regenerated ahead and
	// swapped in, and m_segment counts the swaps.
	if (m_LastStartTileY == m_nStartTileY - 50) {
			m_NeedGenerate = true;
			
			m_LastStartTileY = m_nStartTileY;
			m_segment++;
	}

	if (m_NeedGenerate) {
		ZoneMain.m_Graphics.SetMapCanvas0();
		
		_GenerateMap(0, m_nStartTileY + 40, 29, m_nStartTileY + 79 + 10, 0, 0, 3);	
		ZoneMain.m_Graphics.ExChangeMap();

		m_NeedGenerate = false;
	}	
	
	// The scroll offset is taken modulo the segments already swapped, e.g. start row 60 with one
	// segment gives 960 - 800 = 160.
	ZoneMain.m_Graphics.DrawMap(0, m_nStartTileY*16-m_segment*800);

	DrawBottomImage(false);
	DrawDgMapMove();
	DrawDgMapFire();

	int i;
	for (i = 0; i < m_pItem.length; i++) {
		if (m_pItem[i] != null) {
			if (m_pItem[i].m_bLive)
				DrawDropItem((byte) i);
		}
	}

	Draw_DropingHero();
	bossRender(m_pMain.m_nCurrentStage);
	DrawDgMap();
	
	DrawEnemy();
	
	drawHighImage(0);

	if(m_nStartTileY < 20) {
		ZoneMain.m_Graphics.setClip(0, 0, ZoneMain.m_Graphics.GetLcdWid(), ZoneMain.m_Graphics.GetLcdHei());

		ZoneMain.m_Graphics.drawImage(m_MapBottomBase, 
			0,
			ZoneMain.m_Graphics.GetLcdHei() + m_nStartTileY*16,
			32|4);
	}
	
	if (!m_bHeroClear) {
		if (m_pHero != null) {
			if (m_pHero.m_bLive)
				Draw_Hero(false);

			if (m_bHeroShield) {
				Image mirroImg=null;
				// The shield animation plays frames 0..2 once, then loops over 3..5. Stage 5 takes
				// the second-to-last effect row for it, other stages the last row.
				if(m_pMain.m_nCurrentStage==5)
					mirroImg = m_nEffectImage[ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length-2][m_nShieldFrame<3 ? m_nShieldFrame : 3+(m_nShieldFrame%3)];	
				else
					mirroImg = m_nEffectImage[ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length-1][m_nShieldFrame<3 ? m_nShieldFrame : 3+(m_nShieldFrame%3)];
				
				m_pMain.MoDrawImg(mirroImg,
						m_pHero.m_nScrX+16 - mirroImg.getWidth()/2,
						m_pHero.m_nScrY+16 - mirroImg.getHeight()/2);
				m_nShieldFrame++;
			}
		}
	}
	
	for (i = 0; i < m_pEnemyShoot.length; i++) {
		if (m_pEnemyShoot[i] != null)
			DrawMonsterShoot((byte) i);
	}

	for (i = 0; i < m_pHeroShoot.length; i++) {
		if (m_pHeroShoot[i] != null)
			DrawHeroShoot((byte) i);
	}

	DrawEffect();

	drawHighImage(1);
	
	DrawHighEnemy();
	DrawMapInter();
	
	drawHighEffect();

	if ((m_bHeroClear || m_pHero == null) && m_nContinueCount < 200) {
			Image mirroImg = m_imgState[27];
			int x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = m_pMain.m_nWorkHeight / 2 - mirroImg.getHeight() - 10
					+ 0;
			m_pMain.MoDrawImg(mirroImg, x, y);

			// The countdown image steps down one index every 20 frames, from 26 at count 0 to 17
			// at count 199, and m_nContinueCount stays below 200 here.
			mirroImg = m_imgState[26 - m_nContinueCount / 20];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = m_pMain.m_nWorkHeight / 2 - mirroImg.getHeight() + 25
					+ 0;
			m_pMain.MoDrawImg(mirroImg, x, y);
			ZoneMain.m_Graphics.setClip(0, 0,
					MainActivity.Width, MainActivity.Height);
		
	}

	drawNewBullet();

	if(m_pMain.m_nCurrentStage == 1){
		// The flash is drawn only when the timer is exactly 0.05 or 0.1, because these are exact
		// float comparisons.
		if(m_ShipFireFlashTime == 0.05f || m_ShipFireFlashTime == 0.1f)
			ZoneMain.m_Graphics.drawImage(m_StoryImg4,
					(int) m_ShipPosX + 415,
					(int) m_ShipPosY-160+m_nStartTileY*16,
					2 | 1);
		ZoneMain.m_Graphics.drawImage(m_StoryImg3,
				(int) m_ShipPosX + m_ShipmoveX,
				(int) m_ShipPosY + m_nStartTileY*16,
				0x20 | 4);
		
		if(!black)
			drawBlack();
		
	}

	for(i=0;i < m_nHeroValue[1];i++){
		ZoneMain.m_Graphics.drawImage(
				m_BombImg1,
				10 + (m_BombImg1.getWidth()+ m_BombImg1.getWidth()/2 + 10) * i,
				800-30, 3);
	}

	// The hint image blinks only after more than 100 frames with no live boss, the hero not in
	// state 3 and no demo running, on every 10th frame.
	if(isChick){
		if(!ZoneMain.demoPlay)
			if(m_pHero.m_byState!=3)
				if(m_boss2 == null || !m_boss2.m_bLive)
					if(m_boss3 == null || !m_boss3.m_bLive)
						if(m_boss4 == null || !m_boss4.m_bLive)
							if(m_boss5 == null || !m_boss5.m_bLive)
								if(m_boss6 == null || !m_boss6.m_bLive)
									if(m_boss7 == null || !m_boss7.m_bLive){
										chickCount++;
										if(chickCount > 100)
											if(chickCount%10==0)
									ZoneMain.m_Graphics.drawImage(m_imgState[14],
											240, 150, 3);
									}
	}
	
}

public boolean OnTouchPress(float x, float y) {
	boolean ret = false;

	// A touch during loading is ignored. A touch during the demo ends the demo and switches state
	// instead of reaching the game.
	if (m_bLoading){
		return false;
	} else {
		if(ZoneMain.demoPlay){
			ZoneMain.demoPlay = false;			
			SET_STATE(3,11,1,4, -1);
			return true;
		}
	}
	
	// m_SencControl stays false from press to release.
	m_SencControl = false;
	switch (STATE[1]) {
	case 200:
		OnTouchProcessStageClear();
		break;
	case 100: // 게임중
		m_GameUI.OnTouchPress(x, y);
		
		if(m_DrawTeach)
			m_DrawTeach = false;

		// The bomb fires only when both press and release land in the bottom-left area (y over
		// 740, x 1..139); m_BombPressActive links the two.
		if(y>740 && x>0 && x<140)
			m_BombPressActive = true;
		
	 	break;
	// Continue: lives and bombs reset to 3, score slot 2 to 0, and one coin is spent. The hero
	// respawns with 30 frames of invincibility.
	case 400:
		m_nHeroValue[0] = 3;
		m_nHeroValue[1] = 3;
		m_nHeroValue[2] = 0;

		m_pHero.m_nDelayCount = 0;
		m_pHero.m_byState = 1;
		m_pHero.m_byDir = 0;
		m_pHero.m_nIncredible = 30;
		m_pHero.m_nMaxLife = 100;
		m_pHero.m_nLife = 100;
		m_bHeroShield = false;
		m_bHeroShieldCount = 5;
		m_bHeroExEnergy = false;
		m_nShieldFrame = 0;
		m_bHeroClear = false;
		m_nContinueCount = 0;

		m_pHero.m_byRegNum = 0;
		m_pHero.m_nShoot = 2;
		// Slow touch mode starts the hero with a different weapon setup.
		if (GlobalClass.m_TouchSlow) {
			m_pHero.m_byRegNum = 1;
			m_pHero.m_nShoot = 5;
		}

		isNewBullet = false;

		SettingHero(10);

		m_nKeyCode = m_nOldKeyCode = 0;

		ZoneMain.coin--;
		ZoneMain.sound.playStageBGM(m_pMain.m_nCurrentStage, 3);
		ZoneMain.sound.playSE_(27);

		SET_STATE(-1, 100, -1, -1, -1);
		break;
	case 500: // 게임오버
		m_nGameOverCount = 40;
		break;
	case 800: // 게임오버에서 랭크 올랐을때.
		m_RegNameUI.OnTouch(x, y, 1);
		break;
	case 900: // 패턴공략
		_TeachPress(x, y);
		break;
	default:
		break;
	}
	// The editor gets every press after the state handling, whatever the state.
	m_GameEditor.OnTouch(x, y);
	return ret;
}

public void OnTouchRelease(float x, float y) {
	switch (STATE[1]) {
	case 100:
		if(!ZoneMain.demoPlay){
			m_GameUI.OnTouchRelease(x, y);
			if(y>740 && x>0 && x<140){
				if(m_BombPressActive)
					m_PressBomb = true;
			}
			m_BombPressActive = false;
			
			// A release in the top-left 60 px square switches the UI to type 0.
			if(y > 0 && y < 60 && x > 0 && x < 60){
				m_GameUI.SetType(0X00);
			}
		}
		break;

	case 400:
		if(!ZoneMain.demoPlay)
			m_GameUI.OnTouchRelease(x, y);
		break;
		
	case 800:
		m_RegNameUI.OnTouch(x, y, 2);
		break;

	case 700:
		m_nFrame = 0;
		m_nStoryBGOffX = 0;
		m_nStoryShipSpeed = 32;
		SET_STATE(-1, 100, -1, -1, -1);

		ZoneMain.sound.playStageBGM(ZonePlay.m_pMain.m_nCurrentStage, 2);
		break;

	}
	m_SencControl = true;
}

}
