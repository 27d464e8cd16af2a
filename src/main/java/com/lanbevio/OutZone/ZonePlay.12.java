package com.lanbevio.OutZone;

import android.util.Log;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3{

	public static CHero m_pHero = null;

	public static int m_nMon61Move;
	int m_nStartTileY, m_nEndTileY;

	boolean m_nSubGate;

	public static ZoneMain m_pMain;

	TEnemy[] m_pEnemy;

	public TEnemy[] m_pHeroShoot;

	byte[] m_nHeroOffsetScrX;
	byte[] m_nHeroOffsetScrY;

	public byte SHOOT_MAX;
	byte DRAGON_MAX;
	byte EFFECT_MAX;
	short DGMAP_MAX;
	boolean isNewBullet;

	CEffect[] m_arrEffect;
	CDamageMap[] m_arrDGMapMove;		 
	CDamageMap[] m_arrDGMapFire;
	CDamageMap[] m_arrDGMapFire_1;

	Dragon[] m_arrDragon;		
	Boss2 m_boss2;
	Boss3 m_boss3;
	Boss4 m_boss4;
	Boss5 m_boss5;
	Boss6 m_boss6;
	Boss7 m_boss7;
	Monster_AI m_MonsterAI;

	int m_nChaMaxCount;



	/**
	 * Spawns the hero's bullets for the current form and weapon. It does nothing while isNewBullet
	 * or the cheat flag is set. A dir of 0 means the shot keeps the hero's own facing.
	 */
	public void CreateHeroShoot(int dir, boolean shinemsg, int indexshoot) {
		if(isNewBullet || ZoneMain.m_bCheat) return;
		int index = 0;
		if(m_pHero.m_byRegNum == 0){
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = m_pHero.m_nShoot;
			if(newShoot.m_byRegNum == 22){
				// Fire type 22 takes the second-to-last shot image of the current stage's table;
				// m_nCurrentStage is 1-based, so stage 1 reads row 0.
				newShoot.m_imgNum = (byte)(ZoneMain.m_StageShootRegInfo[m_pMain.m_nCurrentStage-1].length-2);
				if(m_pHero.m_byCommand == 8)
					newShoot.m_nShootSpeed = 1;
				else
					newShoot.m_nShootSpeed = 2;
				newShoot.m_nCurFrame = 0;

			}else{
				newShoot.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				setShootEffectImgNum(newShoot);
			}

			if(dir == 0)
				newShoot.m_byDir = m_pHero.m_byDir;
			else
				newShoot.m_byDir = (byte)dir;
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+2];

			// Maps the hero's facing to a muzzle-offset slot: dir/2, plus one when dir%4 is 1. For
			// example, dir 5 gives slot 3 and dir 4 gives slot 2.
			index = m_pHero.m_byDir/2;
			if(m_pHero.m_byDir%4 == 1) index++;
			newShoot.m_nScrX = m_pHero.m_nScrX + m_nHeroOffsetScrX[index];
			if (!shinemsg){
				newShoot.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[index];
			}else{
				// In this mode the shot's Y comes from a fixed base of 80 plus the offset, not
				// from the hero's Y.
				newShoot.m_nScrY = m_nHeroOffsetScrY[index] + 80;
			}
			// Shots go into the first free slot. When all SHOOT_MAX slots are taken, the new shot
			// is dropped without notice.
			for(int i=0;i<SHOOT_MAX;i++)
				if(m_pHeroShoot[i] == null){
					m_pHeroShoot[i] = newShoot;
					break;
				}
		}else if(m_pHero.m_byRegNum == 1){
			if(m_pHero.m_nShoot != 23){

				TEnemy newShootlb;  //left bottom
				TEnemy newShootb;   //bottom
				TEnemy newShootrb;  //right bottom 
				newShootlb = new TEnemy();
				newShootb = new TEnemy();
				newShootrb = new TEnemy();

				newShootlb.m_byRegNum = m_pHero.m_nShoot;
				newShootlb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootlb.m_byDir = 15;
				newShootlb.m_byState = 1;
				newShootlb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootlb.m_byRegNum*5+1];
				newShootlb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootlb.m_byRegNum*5+2];

				newShootb.m_byRegNum = m_pHero.m_nShoot;
				newShootb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootb.m_byDir = 0;
				newShootb.m_byState = 1;
				newShootb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootb.m_byRegNum*5+1];
				newShootb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootb.m_byRegNum*5+2];

				newShootrb.m_byRegNum = m_pHero.m_nShoot;
				newShootrb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootrb.m_byDir = 1;
				newShootrb.m_byState = 1;
				newShootrb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootrb.m_byRegNum*5+1];
				newShootrb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootrb.m_byRegNum*5+2];

				// The three-way spread is anchored on the bottom shot; the left one sits 10 px
				// left of it and the right one 8 px right.
				newShootb.m_nScrX = m_pHero.m_nScrX + m_nHeroOffsetScrX[0] - 4;
				newShootlb.m_nScrX = newShootb.m_nScrX - 10;
				newShootrb.m_nScrX = newShootb.m_nScrX + 8;				

				if (!shinemsg){
					newShootlb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
					newShootb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
					newShootrb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
				}else{
					newShootlb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
					newShootb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
					newShootrb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
				}

				// Each of the three shots looks for its own free slot. If the pool is nearly full,
				// only some of the spread may be placed.
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootlb;
						break;
					}
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootb;
						break;
					}
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootrb;
						break;
					}
				setShootEffectImgNum(newShootlb);
				setShootEffectImgNum(newShootb);
				setShootEffectImgNum(newShootrb);


				//Bullet Effects
				if(ZoneMain.random(0, 5)== 0){
					CEffect newEff;
					newEff = new CEffect(m_pHero, (byte)6, (byte)5, m_pHero.m_nScrX , m_pHero.m_nScrY);
					newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum*2+1];
					for(int i=0;i<EFFECT_MAX;i++)
						if(m_arrEffect[i] == null){
							m_arrEffect[i] = newEff;
							break;
						}
				}

			}else{
				// count is never changed, so every one of the four shots starts at frame 0.
				int count = 0;
				for(int j=0;j<4;j++){

					TEnemy newShoot = new TEnemy();
					newShoot.m_byRegNum = m_pHero.m_nShoot;
					// Weapon 23 uses the last shot image of the current stage's table.
					newShoot.m_imgNum = (byte)(ZoneMain.m_StageShootRegInfo[m_pMain.m_nCurrentStage-1].length-1);
					newShoot.m_nCurFrame = count;
					newShoot.m_byState = 1;
					newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+1];
					newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+2];				
					newShoot.m_nScrX = m_pHero.m_nScrX;
					if (!shinemsg)
						newShoot.m_nScrY = m_pHero.m_nScrY;
					else
						newShoot.m_nScrY = 80;

					// The four shots are spaced 4 directions apart on a 16-direction circle,
					// starting from the hero's frame. For example, frame 14 gives directions 14,
					// 2, 6 and 10.
					newShoot.m_byDir = (byte)((m_pHero.m_nCurFrame + j*4 + count)%16);
					for(int i=0;i<SHOOT_MAX;i++)
						if(m_pHeroShoot[i] == null){ 
							m_pHeroShoot[i] = newShoot;
							break;
						}
				}
			}
		}

	}





	/**
	 * Steps only the boss for the given stage number that is present and alive. Stage 5 also steps
	 * its dragons first.
	 */
	public void bossProcess(int nID){
		switch(nID){
		case 2:
			if(m_boss2 != null && m_boss2.m_bLive)
				m_boss2.Process();
			break;
		case 3:
			if(m_boss3 != null && m_boss3.m_bLive)
				m_boss3.Process();
			break;
		case 4:
			if(m_boss4 != null && m_boss4.m_bLive)
				m_boss4.Process();
			break;
		case 5:
			for(int i = 0; i< DRAGON_MAX; i++){
				if(m_arrDragon[i] != null)
				{					
					// A dragon in state 3 is freed here instead of being stepped.
					if(m_arrDragon[i].m_byState == 3){						
						m_arrDragon[i] = null;						
					}else
						m_arrDragon[i].Process();
				}
			}
			if(m_boss5 != null && m_boss5.m_bLive)
				m_boss5.Process();
			break;
		case 6:
			if(m_boss6 != null && m_boss6.m_bLive)
				m_boss6.Process();
			break;
		case 7:
			if(m_boss7 != null && m_boss7.m_bLive)
				m_boss7.Process();
			break;
		}
	}

	/**
	 * Draw order matches bossProcess: stage 5 dragons are drawn before the boss, so the boss is
	 * drawn on top.
	 */
	public void bossRender(int nID){
		switch(nID){
		case 2:
			if(m_boss2 != null && m_boss2.m_bLive)
				m_boss2.Draw();
			break;
		case 3:
			if(m_boss3 != null && m_boss3.m_bLive)
				m_boss3.Draw();
			break;
		case 4:
			if(m_boss4 != null && m_boss4.m_bLive)
				m_boss4.Draw();
			break;
		case 5:
			for(int i = 0; i< DRAGON_MAX; i++){
				if(m_arrDragon[i] != null)
				{
					m_arrDragon[i].Draw();
				}
			}
			if(m_boss5 != null && m_boss5.m_bLive)
				m_boss5.Draw();
			break;
		case 6:
			if(m_boss6 != null && m_boss6.m_bLive)
				m_boss6.Draw();
			break;
		case 7:
			if(m_boss7 != null && m_boss7.m_bLive)
				m_boss7.Draw();
			break;
		}
	}

	public void EnemyLogic(){
		// m_nMon61Move counts frames only on stage 4 while it is non-negative. At 24*60 it wraps
		// back to 160, not to 0. A negative value, set to -2 when type 63 is damaged, stops the
		// counter.
		if(m_pMain.m_nCurrentStage == 4 && m_nMon61Move >= 0){
			m_nMon61Move++;
			if(m_nMon61Move >= 24*60)
				m_nMon61Move = 160;
		}
		bossProcess(m_pMain.m_nCurrentStage);
		for(int i=0;i<m_nChaMaxCount;i++){				
			if(m_pEnemy[i] == null) continue;			
			if(!setMonsterLife(m_pEnemy[i])) continue;
			// Caps the frame counter so it cannot grow without bound; animations that use it as a
			// modulus restart from 0.
			if(m_pEnemy[i].m_nCurFrame > 10000) m_pEnemy[i].m_nCurFrame = 0;
			if(m_pEnemy[i].m_byRegNum == 52 && m_pEnemy[i].m_nSpec == 99 && m_pEnemy[i].m_monsterDie > 290){
				m_pEnemy[i].m_bLive = false;

			}
			// Removed monsters are cleared before the state switch, so the switch never sees a
			// null slot.
			if(isRemoveMonster(m_pEnemy[i])){
				m_pEnemy[i] = null;	
				continue;
			}

			switch(m_pEnemy[i].m_byState){
			case 1: // alive
				m_pEnemy[i].m_nTileX = m_pEnemy[i].m_nScrX / 8;
				// Tile Y is counted from the bottom of the work area in 8 px tiles, offset by the
				// map's starting tile row.
				m_pEnemy[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pEnemy[i].m_nScrY) / 8 + m_nStartTileY;

				switch(m_pEnemy[i].m_byRegNum){
				case 11:											
					if(m_pEnemy[i].m_nLife <10){
						if(m_pEnemy[i].m_nCurFrame % 6 ==0)									
							createEffect(m_pEnemy[i], m_pEnemy[i].m_byMoveEffect, m_pEnemy[i].m_byMoveEffImgNum, m_pEnemy[i].m_nScrX + 10  , m_pEnemy[i].m_nScrY);												
					}
					m_pEnemy[i].m_nCurFrame++;
					break;
				case 18:
				case 19:
				case 20:
					if(m_pEnemy[i].m_nSpec <7){
						m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
						m_pEnemy[i].m_nCurFrame++;
					}
					break;
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:				
				case 29:
				case 31:
				case 32:
				case 40:
				case 44:
				case 45:					
					m_pEnemy[i].m_byDir = 8;
					break;
				case 21:
					m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
					m_pEnemy[i].m_nCurFrame++;					
					if(m_pEnemy[i].m_nLife <5){
						createEffect(m_pEnemy[i], m_pEnemy[i].m_byMoveEffect, m_pEnemy[i].m_byMoveEffImgNum, m_pEnemy[i].m_nScrX , m_pEnemy[i].m_nScrY);												
						m_pEnemy[i].m_byMoveEffect =0; m_pEnemy[i].m_byMoveEffImgNum = 0;
						m_pEnemy[i].m_nShoot = 1; m_pEnemy[i].m_byShootImgNum = 0; m_pEnemy[i].m_byShootEffect =2;m_pEnemy[i].m_byShootEffImgNum = 1;
					}
					break;
				case 28:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 41:
				case 42:
				case 43:
				case 46:
				case 47:
				case 48:
				case 49:
					m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
					m_pEnemy[i].m_nCurFrame++;
					break;
				default:
					break;
				}break;
			case 2: // damage
				checkDGMap(m_pEnemy[i]);
				if(m_pEnemy[i].m_byRegNum == 3 || m_pEnemy[i].m_byRegNum == 4 || m_pEnemy[i].m_byRegNum == 10 ||	
						m_pEnemy[i].m_byRegNum == 14 || m_pEnemy[i].m_byRegNum == 16 || m_pEnemy[i].m_byRegNum == 29 ||
						m_pEnemy[i].m_byRegNum == 41 || m_pEnemy[i].m_byRegNum == 49 || m_pEnemy[i].m_byRegNum == 52
				)
					setMonActionBlock(m_pEnemy[i]);

				if(m_pEnemy[i].m_byRegNum == 16){
					m_nSubGate = true;
				}
				// Type 32 is shifted left 60 px before its damage check, and in the non-63 branch
				// it is shifted back before the second effect.
				if(m_pEnemy[i].m_byRegNum == 32)
					m_pEnemy[i].m_nScrX -= 60;
				if(m_pEnemy[i].m_byRegNum == 63){
					m_nMon61Move = -2;
					m_pEnemy[i].m_nMoveCount++;
					// Type 63 shows explosion effects every 3rd frame for 30 frames before it
					// dies.
					if(m_pEnemy[i].m_nMoveCount <= 30){
						if(m_pEnemy[i].m_nMoveCount%3 == 0){													
							createEffect(null, (byte)10, (byte)9, m_pEnemy[i].m_nScrX + ZoneMain.random(0, 232), m_pEnemy[i].m_nScrY +ZoneMain.random(0, 108));										
						}
					}else m_pEnemy[i].m_byState = 3;
				}else{
					createMonDamageEffect(m_pEnemy[i], 0);
					if(m_pEnemy[i].m_byRegNum == 32){
						m_pEnemy[i].m_nScrX += 60;
						createMonDamageEffect(m_pEnemy[i], 1);
					}
					m_pEnemy[i].m_byState = 3;
					// Slots 88 to 107 are paired with slots 108 to 127. When the first slot dies
					// with flag 0, its partner 20 slots later is also set to die.
					if(88<=i&&i<=107)
						if(m_pEnemy[i].m_nFlag == 0)
							if(m_pEnemy[i+20] != null)
								m_pEnemy[i+20].m_byState = 3;
				}
				break;
			case 3: // die

				// Type 50 never drops an item.
				if(m_pEnemy[i].m_byRegNum != 50){
					checkDropItem(m_pEnemy[i]);
				}
				checkDGMap(m_pEnemy[i]);
				checkFire(m_pEnemy[i]);
				checkFire_1(m_pEnemy[i]);
				if(m_pEnemy[i].m_byRegNum == 6  || m_pEnemy[i].m_byRegNum == 7){
					if(m_pEnemy[i].m_nCurFrame%4==0)
						createMonDamageEffect(m_pEnemy[i], 2);			
					m_pEnemy[i].m_nCurFrame++;
				}else if(m_pEnemy[i].m_byRegNum == 39){
					// Type 39 leaves the state before the slot is cleared, so it stays in the
					// list.
					setMonStopBlock(m_pEnemy[i]);
					break;
				}
				// Type 13 dying near the map's end spawns five type-12 monsters, 100 px apart.
				if(m_nEndTileY <= 100){
					if(m_pEnemy[i].m_byRegNum == 13){						
						for(short j = 0; j< 5; j++){
							m_MonsterAI.createMon((byte)12, 0, 0, (byte)15,(short)(j*100),200,(m_nEndTileY - 85)*8, (byte)8, (byte)0, (byte)1);
						}
					}
				}
				m_pEnemy[i] = null;
				break;
			case 4: // pause
				// A pause lasts until the frame counter reaches 2, then the monster goes back to
				// alive. Types 2, 30 and 53 go back to state 0 instead.
				if(m_pEnemy[i].m_nCurFrame < 2){
					m_pEnemy[i].m_nCurFrame++;					
				}else{
					m_pEnemy[i].m_byState = 1;
					if(m_pEnemy[i].m_byRegNum == 2 || m_pEnemy[i].m_byRegNum == 30 
							|| m_pEnemy[i].m_byRegNum == 53
					){
						m_pEnemy[i].m_byState = 0;
					}
				}
				// This runs after the resume step, so a monster with no life left goes to damage
				// even if it just resumed.
				if(m_pEnemy[i].m_nLife < 1) m_pEnemy[i].m_byState = 2;
				break;
			}
		}
	}



	public void makeMoveMap(TEnemy nunit){		
		// Lays a move trail mark only every 8th move count. When the trail array is full, the mark
		// is dropped.
		if(nunit.m_nMoveCount%8!=0) return;
		CDamageMap newDg = new CDamageMap((byte)3, nunit.m_nScrX + nunit.m_nBoyWidth/2 - 2, nunit.m_nScrY + 8 );		
		for(int i=0;i<m_arrDGMapMove.length;i++){
			if(m_arrDGMapMove[i] == null){
				m_arrDGMapMove[i] = newDg;
				break;
			}
		}		
	}

	/**
	 * Adds a second fire mark only for types 6 and 7, and for type 2 on stage 4. All other types
	 * return early.
	 */
	public void checkFire_1(TEnemy nunit){
		if(nunit.m_byRegNum == 6 || nunit.m_byRegNum == 7 	
				|| (nunit.m_byRegNum == 2 && m_pMain.m_nCurrentStage==4)){
			Log.e("", "enemy.m_byRegNum===================="+nunit.m_byRegNum);
		}else return;	

		CDamageMap newDg = new CDamageMap(nunit.m_byRegNum, nunit.m_nScrX + nunit.m_nBoyWidth/2, nunit.m_nScrY + nunit.m_nBoyHeight/2 );		
		for(int i=0;i<DGMAP_MAX;i++){
			if(m_arrDGMapFire_1[i] == null){
				m_arrDGMapFire_1[i] = newDg;
				break;
			}
		}		
	}

	/**
	 * Fire marks are made only for the listed types and are placed in the first free slot of the
	 * DGMAP_MAX pool.
	 */
	public void checkFire(TEnemy nunit){	
		if(nunit.m_byRegNum == 6 || nunit.m_byRegNum == 7 	|| nunit.m_byRegNum == 10 || nunit.m_byRegNum == 13		
				|| nunit.m_byRegNum == 16 || nunit.m_byRegNum == 29 
		)
		{
			Log.e("", "enemy.m_byRegNum===================="+nunit.m_byRegNum);
		}else return;	

		CDamageMap newDg = new CDamageMap(nunit.m_byRegNum, nunit.m_nScrX + nunit.m_nBoyWidth/2, nunit.m_nScrY + nunit.m_nBoyHeight/2 );		
		for(int i=0;i<DGMAP_MAX;i++){
			if(m_arrDGMapFire[i] == null){
				m_arrDGMapFire[i] = newDg;
				break;
			}
		}		
	}
}
