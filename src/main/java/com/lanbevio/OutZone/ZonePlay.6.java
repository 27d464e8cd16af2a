package com.lanbevio.OutZone;
import android.util.Log;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.Loading;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3
{
	char tempLetter;

	public static ZoneMain m_pMain;

	Loading m_LoadingUI;

	Image m_imgState[];

	int m_nStoryBGOffX = 0; // 스토리 화면 아래의 배경 .
	int m_nStoryShipSpeed = 32;

	int m_nGameOverCount = 0;
	int m_nContinueCount = 0;

	boolean isNewBullet;

	byte m_LoadLevel;

	int m_nStartTileY; // y row

	int m_nEndTileY;

	TEnemy m_pEnemy[];

	public static CHero m_pHero;
	int m_byMapHeight;//在整体地图上占据的行数

	int m_nChaMaxCount;

	public static int[] m_nHeroValue = new int[3];

	byte DRAGON_MAX;

	Dragon[] m_arrDragon;

	boolean isRunT = false;// 주인공 , 적군 TimeSpace 움직임 허락 .

	Image m_imgHero[] = null;

	Image[] Gun_Fire;
	Image Gun_fily;

	// per-frame offsets of the muzzle flash, indexed by m_nMoveCount
	int[] Gun_Fire_Top_x;
	int[] Gun_Fire_Left_x;
	int[] Gun_Fire_Left_y;
	int[] Gun_Fire_Right_x;
	int[] Gun_Fire_Right_y;
	int[] Gun_Fire_Down_x;
	int[] Gun_Fire_Down_y;

	String m_strUserName;

	int m_nFrame; // 프레임 ID.

	int StageClearStep = 0;

	public void Draw_Hero(boolean TeachType)
	{
		int x = m_pHero.m_nScrX;
		int y;
		if(!TeachType){
			y = m_pHero.m_nScrY;
		}else{
			y = 80;
		}
		switch (m_pHero.m_byState){
		case 0:
		case 1:
		case 5:
			if(m_pHero.m_byRegNum == 0){
				Image mirroImg ;
				int index = 0;
				if(isNewBullet){
					// With isNewBullet the sprite ignores direction and uses only the 5 animation
					// frames. Otherwise each pair of directions shares a 5-frame block: direction
					// 6 with move count 7 gives 6/2*5 + 2 = 17.
					index = index + m_pHero.m_nMoveCount % 5; 
				}else{
					index = m_pHero.m_byDir / 2 * 5 + m_pHero.m_nMoveCount % 5; 
				}
				// Odd directions where dir % 4 == 1 use the next block of 5.
				if(m_pHero.m_byDir % 4 == 1){
					index = index + 5;
				}
				// While m_nIncredible is positive, 6 of every 9 frames draw the set 52 images
				// further on, which makes the sprite blink.
				if(m_pHero.m_nIncredible > 0 && m_pHero.m_nCurFrame % 9 > 2){
					index = index + 4 * 13;
				}
				mirroImg = m_imgHero[index];

				m_pMain.MoDrawImg(mirroImg, x, y);
				// The muzzle flash for shoot type 22 is drawn only for the eight even directions.
				// The per-frame offset tables are indexed by the raw m_nMoveCount, so they must be
				// at least as long as its largest value.
				switch(m_pHero.m_nShoot){
				case 22:
					switch(m_pHero.m_byDir){
					case 0:
						m_pMain.MoDrawImg(Gun_Fire[0],Gun_Fire_Top_x[m_pHero.m_nMoveCount] + x, y);
						break;
					case 2:
						m_pMain.MoDrawImg(Gun_Fire[1],x + 12,y + 2);
						break;
					case 4:
						m_pMain.MoDrawImg(Gun_Fire[2],Gun_Fire_Right_x[m_pHero.m_nMoveCount] + x,Gun_Fire_Right_y[m_pHero.m_nMoveCount] + y);
						break;
					case 6:
						m_pMain.MoDrawImg(Gun_Fire[3],x + 4, y + 12);
						break;
					case 8:
						m_pMain.MoDrawImg(Gun_Fire[4],Gun_Fire_Down_x[m_pHero.m_nMoveCount] + x,Gun_Fire_Down_y[m_pHero.m_nMoveCount] + y);
						break;
					case 10:
						m_pMain.MoDrawImg(Gun_Fire[5],x - 2,y + 6);
						break;
					case 12:
						m_pMain.MoDrawImg(Gun_Fire[6],x - Gun_Fire_Left_x[m_pHero.m_nMoveCount],Gun_Fire_Left_y[m_pHero.m_nMoveCount] + y);
						break;
					case 14:
						m_pMain.MoDrawImg(Gun_Fire[7],x + 8,y - 3);
						break;
					}

					break;
				}

			}else if(m_pHero.m_byRegNum == 1){
				Image mirroImg ;
				if(m_pHero.m_nIncredible > 0 && m_pHero.m_nCurFrame % 9 > 2){
					mirroImg = m_imgHero[92 + m_pHero.m_nMoveCount % 5];
				}else{
					mirroImg = m_imgHero[40 + m_pHero.m_nMoveCount % 5];
				}

				m_pMain.MoDrawImg(mirroImg, x, y);
			}
			if(isNewBullet){
				m_pMain.MoDrawImg(Gun_fily,x+14,y);
			}
		}
	}

	//新开天降战机
	public void Draw_DropingHero()
	{
		Image mirroImg ;
		switch (m_pHero.m_byState)
		{
		case 7:

			// The drop animation advances one image every 3 move counts, from image 45 onward. The
			// sprite is then centred on the point (15, 20) inside the hero box.
			mirroImg = m_imgHero[45 + m_pHero.m_nMoveCount / 3];

			int x = m_pHero.m_nScrX + 15 - (mirroImg.getWidth()  / 2);
			int y = m_pHero.m_nScrY + 20 - (mirroImg.getHeight() / 2);
			m_pMain.MoDrawImg(mirroImg, x, y);

			break;
		}
	}

	public void ProcessStory()
	{
		// The story lasts 121 counted frames, then resets its scroll values for the next showing
		// and starts the stage music.
		if(m_nFrame > 120){
			m_nFrame = 0;
			m_nStoryBGOffX = 0;
			m_nStoryShipSpeed = 32;
			SET_STATE(-1, 100, -1, -1, -1);
			ZoneMain.sound.playStageBGM(m_pMain.m_nCurrentStage, 1);
		}else{
			// The ship slows by 1 every 4 frames. Starting at 32, it reaches 2 by frame 120.
			if(m_nFrame % 4 == 0){
				m_nStoryShipSpeed--;
			}
			m_nStoryBGOffX -= m_nStoryShipSpeed;
			// The background tiles every 64 pixels. Wrapping keeps the offset within (-64, 0].
			if(m_nStoryBGOffX + 64 <= 0){
				m_nStoryBGOffX += 64;
			}
			if(isRunT){
				m_nFrame++;
			}
		}
	}

	public void ProcessContinue()
	{
		// The countdown only advances while isRunT is set. At 200 it moves to state 500, but the
		// counter itself is not reset here.
		if(m_nContinueCount < 200 && isRunT){
			m_nContinueCount++;
		}else if(m_nContinueCount >= 200){
			SET_STATE(-1, 500, -1, -1, -1);
			m_nGameOverCount = 0;
			ZoneMain.sound.playBGM(11, 1);
		}
	}

	public void NameInputKey(int KeyCode)
	{
		switch(KeyCode){
		case -6:
		case -5:
			// Confirm appends the letter being edited, up to 5 characters, and submits the score
			// each time the key is pressed.
			if(m_strUserName.length() < 5){
				m_strUserName = m_strUserName + tempLetter;
			}
			m_pMain.addHighScore(m_strUserName, m_nHeroValue[2]);
			break;
		case -4:
			// This key adds letters until the name holds 2. When the name has exactly 2, it offers
			// 'a' again without adding. From 3 on, it clears the current letter.
			if(m_strUserName.length() < 2){
				m_strUserName = m_strUserName + tempLetter;
				tempLetter = 'a';
				break;
			}
			if(m_strUserName.length() < 3){
				tempLetter = 'a';
				break;
			}
			tempLetter = '\0';
			break;
		case -3:
			{
				int temp = m_strUserName.length();
				if(temp >= 1){
					// Backspace removes the last character and makes it the current letter again
					// for editing. An empty name is left as it is.
					tempLetter = m_strUserName.charAt(temp - 1);
					m_strUserName = m_strUserName.substring(0, temp - 1);
				}
				break;
			}
		case -2:
			tempLetter++;
			// Up and down cycle through the letters 'a' to 'z' only, wrapping at each end.
			if(tempLetter > 'z'){
				tempLetter = 'a';
			}
			break;
		case -1:
			tempLetter--;
			if(tempLetter < 'a'){
				tempLetter = 'z';
			}
			break;
		}
	}

	public void ProcessGameOver()
	{
		if(m_nGameOverCount >= 40){
			m_nGameOverCount = 0;
			int k;
			// Stops at the first of the five ranking slots whose value is below the score. k
			// reaching 5 means the score beats none of them and the name entry is skipped.
			for(k = 0; k < 5 && ZoneMain.m_nRankingValue[k] >= m_nHeroValue[2]; k++){}
			// Progress percent: each finished stage is worth 100/7, plus up to 10 for the row
			// reached. Stage 3 at row 50 of 200 gives 200/7 + 500/200 = 28 + 2 = 30. Integer
			// division truncates both terms, and a zero map height would throw.
			m_pMain.m_CompleteArea = (m_pMain.m_nCurrentStage - 1) * 100 / 7 + m_nStartTileY * 10 / m_byMapHeight;
			if(k == 5){
				SET_STATE(3, 11, 1, -1, -1);
				return;
			}
			tempLetter = 'a';
			m_strUserName = "";
			SET_STATE(-1, 800, 1, -1, -1);
			return;
		}
		m_nGameOverCount++;
	}

	private void Draw_GameOver()
	{
		Image mirroImg = m_imgState[28];
		int x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
		int y = m_pMain.m_nWorkHeight / 2;
		m_pMain.MoDrawImg(mirroImg, x, y);
	}

	public void ProcessStageClear2()
	{
		switch(StageClearStep){
		case 0:
			// Each unit of m_nHeroValue[1] is worth 5000 points. With no bonus, ShowStageTime is
			// positive, so step 1 counts it down before moving on. Otherwise the transfer starts
			// at once.
			nBonus = m_nHeroValue[1] * 5000;
			if(nBonus == 0){
				ShowStageTime = 3000;
			}else{
				ShowStageTime = -1;
			}
			StageClearStep = 1;
			ZoneMain.sound.playShoot(-1, 3);
			ZoneMain.sound.m_SoundShootPool.LoadSound(43, 8);
			ZoneMain.sound.m_SoundShootPool.PlaySound(150);
			break;
		case 1:
			if(ShowStageTime < 0){
				// move the bonus into the score step by step
				if(nBonus > 0){
					// Moves 100 points a call, so 15000 takes 150 calls. Bonuses that are not
					// multiples of 100 end below zero, and the line after the loop clamps them
					// back to 0.
					nBonus -= 100;
					m_nHeroValue[2] += 100;
					break;
				}
				nBonus = 0;
				StageClearStep = 2;
				if(GlobalClass.m_ShootSoundType == 1){
					ZoneMain.sound.m_SoundShootPool.delete();
					break;
				}
				ZoneMain.sound.m_SoundShootPool.LoadSound(40, 8);
				break;
			}
			// A 3000 wait in steps of 100 lasts 30 calls before the bonus branch runs.
			ShowStageTime -= 100;
			break;
		case 2:
			{
				// Stages 1 to 6 unload the current map and characters before the stage number
				// advances, so the next load sees the new stage. m_LoadLevel is reset to 0 so
				// loading restarts from its first level. Step 3 then shows the loading screen.
				if(m_pMain.m_nCurrentStage < 7){
					ReleaseMap();
					ReleaseCharacter();
					m_pMain.m_nCurrentStage++;
					m_LoadLevel = 0;
					StageClearStep = 3;
					m_pMain.m_CompleteArea = (m_pMain.m_nCurrentStage - 1) * 100 / 7 + m_nStartTileY * 10 / m_byMapHeight;
					break;
				}
				m_pMain.m_bEnableContinue = false;
				int k;
				// The final clear checks ten ranking slots, while game over checks five. k
				// reaching 10 means no slot was beaten, and the all-clear screen (step 4) waits
				// for a touch.
				for(k = 0; k < 10 && ZoneMain.m_nRankingValue[k] >= m_nHeroValue[2]; k++){}
				if(k == 10){
					StageClearStep = 4;
					break;
				}
				tempLetter = 'a';
				m_strUserName = "";
				// The stage is reset here, before name entry, so the next game starts at stage 1.
				// Area 100 marks a full clear.
				m_pMain.m_nCurrentStage = 1;
				m_pMain.m_CompleteArea = 100;
				SET_STATE(-1, 800, 1, -1, -1);
				break;
			}
		}
	}

	public void OnTouchProcessStageClear()
	{
		switch(StageClearStep){
		case 4:
			m_pMain.m_nCurrentStage = 1;
			SET_STATE(3, 11, 1, -1, -1);
			break;
		}
	}

	public void Draw_StageClear2(){
		Image mirroImg;
		int x;
		int y;
		int val;
		int d;
		switch (StageClearStep)
		{
		case 1://带入积分动画.
			Draw_Game();
			mirroImg = m_imgState[13];
			x = 70;
			val = m_nHeroValue[2];
			// A do-while is used so a value of 0 still draws one digit. Digits are drawn right to
			// left from x = 70, 8 pixels apart. Digit d is cut from a strip of 10 glyphs at d*7
			// here, and at d*8 for image 30 below.
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, 10.0F, d * 7, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);

			mirroImg = m_imgState[15];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = ((m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2) - 75;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[16];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[30];
			x += 48;
			y += 48;

			int tx = x;

			val = m_nHeroValue[1] * 5000;
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			x = tx;
			//move bonus point
			val = nBonus;

			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y + 16, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			//ship print
			mirroImg = m_imgState[m_nHeroValue[1] + 5];
			x = (m_pMain.m_nWorkWidth / 2) + 30;
			y = (m_pMain.m_nWorkHeight / 2) - 15;
			m_pMain.MoDrawImg(mirroImg, x, y);

			DrawCoin();

			break;
		case 3://스테이지 Clear 준 비 후 옮기는 화면.
			m_LoadingUI.Update();
			m_LoadingUI.Render(ZoneMain.m_Graphics);
			break;
		case 4://전체 클리어 화면 출력.
			m_pMain.MoClear(0x00);
			mirroImg = m_imgState[32];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);
			break;
		}
	}

	public void Draw_StageClear()
	{
		Image mirroImg = m_imgState[13];
		int x = 70;
		int val = m_nHeroValue[2];
		int d;
		do
		{
			d    = val % 10;
			val /= 10;
			m_pMain.MoDrawImgClip(mirroImg, x, 10.0F, d * 7, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

			x -= 8;

		} while (val != 0);
		if(m_nFrame == 1100){
			mirroImg = m_imgState[15];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);
			mirroImg = m_imgState[m_pMain.m_nCurrentStage + 5 - 1];
			int stageX = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int stageY = y + 17;
		}else if(m_nFrame >= 80){
			mirroImg = m_imgState[16];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[30];
			x += 48;
			y += 48;

			int tx = x;

			val = m_nHeroValue[1] * 5000;
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			x = tx;
			//move bonus point
			val = nBonus;

			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y + 16, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			//ship print
			mirroImg = m_imgState[m_nHeroValue[1] + 5];
			x = (m_pMain.m_nWorkWidth / 2) + 30;
			y = (m_pMain.m_nWorkHeight / 2) - 15;
			m_pMain.MoDrawImg(mirroImg, x, y);
		}else if(m_nFrame >= 10){
			m_pMain.MoClear(0x00);
			mirroImg = m_imgState[32];
			m_pMain.MoDrawImg(mirroImg, (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2,
					(m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2);
		}
		if(m_nFrame <= 0 && m_LoadLevel > -1){
			Log.e("", "");
			m_LoadingUI.Update();
			m_LoadingUI.Render(ZoneMain.m_Graphics);
		}
	}

	public int createMon(byte byRegNum, int TileX, int TileY, byte item, short spec, int ScrX, int ScrY, byte Dir, byte MoveStep, byte nStage, int index)
	{
		byte m_byIt = 0;
		// Takes the first empty enemy slot and returns its index, or -1 when all m_nChaMaxCount
		// slots are in use. Each record in m_byMonDB_Info is 11 entries long, indexed by byRegNum.
		for ( int i = 0 ; i < m_nChaMaxCount ; i ++ ){
			if ( m_pEnemy[i] == null ){
				m_pEnemy [i] = new TEnemy();
				m_pEnemy[i].m_nID = i;
				m_pEnemy[i].m_byRegNum = byRegNum; //몬스터 종류 
				m_pEnemy[i].m_nStartX = TileX;
				m_pEnemy[i].m_nStartY = TileY;

				m_pEnemy[i].m_nDropItem = item;

				m_pEnemy[i].m_nSpec = spec;
				m_pEnemy[i].m_nTileX = m_pEnemy[i].m_nStartX;
				m_pEnemy[i].m_nTileY = m_pEnemy[i].m_nStartY;
				m_pEnemy[i].m_bLive = true;
				m_pEnemy[i].m_nScrX = ScrX;
				m_pEnemy[i].m_nScrY = ScrY;
				m_pEnemy[i].m_byState = 1;
				m_pEnemy[i].m_byDir = Dir;
				m_pEnemy[i].m_byMoveStep = MoveStep;

				// The image indexes are positions in the stage's registration lists. If a value
				// appears twice, the last match wins. If it does not appear, the index keeps the
				// default set by TEnemy.
				m_byIt = (byte) ZoneMain.m_StageMonRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_byRegNum == ZoneMain.m_StageMonRegInfo[nStage][j] ) {
						m_pEnemy[i].m_imgNum = (byte) j;
						m_pEnemy[i].m_nBoyWidth = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 2];
						m_pEnemy[i].m_nBoyHeight = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 3];
						m_pEnemy[i].m_byMoveEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 4];
						m_pEnemy[i].m_byDamageEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 5];
						m_pEnemy[i].m_byShootEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 6];
						m_pEnemy[i].m_nLife = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 8];
						m_pEnemy[i].m_nMaxLife = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 8];
						m_pEnemy[i].m_nShoot  = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 7];
					}
				}

				m_byIt = (byte) ZoneMain.m_StageShootRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_nShoot == ZoneMain.m_StageShootRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byShootImgNum = (byte) j;
					}
				}
				m_byIt = (byte) ZoneMain.m_StageEffRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_byMoveEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byMoveEffImgNum = (byte) j;
					}
					if ( m_pEnemy[i].m_byDamageEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byDamageEffImgNum = (byte) j;
					}
					if ( m_pEnemy[i].m_byShootEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byShootEffImgNum = (byte) j;
					}
				}
				return i;
			}
		}
		return -1;
	}

	public void CreateDragon(int x, int tileY, byte spec, byte dir, byte cntNode, byte item)
	{
		for(int i=0; i<DRAGON_MAX; i++) {
			if( null==m_arrDragon[i] ) {
				// Converts the tile row to a pixel y: rows are 8 pixels tall, counted up from
				// m_nEndTileY. If every dragon slot is full, the request is silently dropped.
				int  y = (m_nEndTileY - tileY) * 8;

				Dragon  p = new Dragon(m_pMain, m_pHero, this, x, y, spec, dir, cntNode, item);
				m_arrDragon[i] = p;

				break;
			}
		}
	}


	int ShowStageTime;
	int nBonus;
}
