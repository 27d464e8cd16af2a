package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay  extends GlobalClass implements FinalMember,FinalMember2,FinalMember3
{	
	public static ZoneMain m_pMain;
	public static CHero m_pHero;
	
	public static float MOVE_VALUE = 8;
	
	TEnemy m_pEnemy[];
	
	public byte  SHOOT_MAX;
	
	int m_nMoveY;
	int nStopPos_ls;
	
	
	
	byte[] mon1_move;
	
	TEnemy[] m_pEnemyShoot;
	
	
	public void ChaMoveLeft(CHero tCha)
	{
		// The hero stops 8 pixels from the left edge; other characters have no such limit.
		if(tCha.m_nScrX >= 8 || tCha != m_pHero)
		{
			if(tCha == m_pHero)
			{
				// The hero's position changes here only in demo play, but its state and facing are
				// updated either way.
				if(ZoneMain.demoPlay)
				{
					tCha.m_nScrX -= MOVE_VALUE + 3;
				}
			}
			else
			{
				tCha.m_nScrX -= 3;
			}
			tCha.m_byState = 1;
			tCha.m_byDir = 12;
		}
	}


	public void ChaMoveLeft2(CHero tCha,int nAdd)
	{
		// This works in tiles and resets the move counter, so each call starts a fresh one-tile
		// step.
		if(tCha.m_nTileX > 0)
		{
			tCha.m_nTileX -= 1;
			tCha.m_byState = 1;
			tCha.m_nMoveCount = 0;
			tCha.m_byDir = 12;
		}
	}
	
	public void moveElevator_hero(TEnemy enemy,int moveX ,int moveY)
	{
		if(m_pHero.m_byState == 7)return;
		
		// The hero box is inset by 8 pixels on each side, so the hero rides only when clearly over
		// the platform.
		if(this.RegionCombine(m_pHero.m_nScrX+8, m_pHero.m_nScrY+8, m_pHero.m_nBoyWidth-16, m_pHero.m_nBoyHeight-15 
				, enemy.m_nScrX,enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight))
		{
			m_pHero.m_nScrX += moveX;
			m_pHero.m_nScrY += moveY;
			// Only the horizontal shift is undone at the screen edges. The vertical carry always
			// applies.
			if(m_pHero.m_nScrX + m_pHero.m_nBoyWidth >= m_pMain.m_nWorkWidth ||  
					m_pHero.m_nScrX <= 0)
			{
				m_pHero.m_nScrX -= moveX;
				
			}
		}
	}
	/**
	 * Returns a direction index toward the hero's centre. Sharp mode tests four tangent thresholds
	 * one index apart; otherwise it tests two thresholds two indices apart, so only even
	 * directions come out.
	 */
	public byte getMonDir(int x,int y ,boolean bSharp)
	{
		int[] standTan;
		int[] calTanIndex;
		int unit;
		if(!bSharp)
		{
			standTan = new int[]{11,79};
			calTanIndex = new int[2];
			unit = 2;
		}	
		else
		{
			standTan = new int[]{11,34,56,79};
			calTanIndex = new int[4];
			unit = 1;
		}
		
		int x_tan = (m_pHero.m_nScrX+m_pHero.m_nBoyWidth/2 - x);
		int y_tan = (m_pHero.m_nScrY+m_pHero.m_nBoyHeight/2 - y);
		
		for(int i=0 ;i<calTanIndex.length;i++)
		{
			if(x_tan>0)calTanIndex[i] = m_pMain.tan[standTan[i]] * x_tan;
			else calTanIndex[i] =  -x_tan * m_pMain.tan[standTan[i]];
		} 
		// The y offset is scaled by 1000 to match the tangent table, so y_tan < tan*x means the
		// angle is below that threshold. The first threshold passed wins.
		if(y_tan>0)y_tan *= 1000;
		else y_tan *= -1000;
		
		byte dir;
		// When no threshold is passed the result stays vertical: 8 (down, per the shot table) when
		// the enemy is above the hero, 0 otherwise.
		if(y<m_pHero.m_nScrY)dir = 8;
		else dir = 0;
		for(int i=0 ;i<calTanIndex.length;i++)
		{
			if(y_tan< calTanIndex[i])
			{
				if(x<m_pHero.m_nScrX)
				{
					dir = 4;
					if(y<m_pHero.m_nScrY)
					{
						dir +=i*unit;
					}
					else
					{
						dir -=i*unit;
					}
					
				}
				else
				{
					dir = 12;
					if(y<m_pHero.m_nScrY)
					{
						dir -=i*unit;
					}
					else
					{
						dir +=i*unit;
					}
				}
				break;
			}
		}
		return dir;
	}
	public void ReplaceMon(int id1,int id2)
	{
		// Swapping slots also rewrites m_nID so each enemy's ID keeps matching its index.
		TEnemy tmp = m_pEnemy[id1];
		m_pEnemy[id1] = m_pEnemy[id2];
		m_pEnemy[id2] = tmp;
		
		
		if(m_pEnemy[id1] != null)
			m_pEnemy[id1].m_nID = id1;
		if(m_pEnemy[id2] != null)
			m_pEnemy[id2].m_nID = id2;
	}
	/*
	  track step = {count, dir, condition}
	  13 : shift position by count*8, dir*8
	  100: wait until scroll passes count
	  101: move in direction for count frames
	  102: wait until move count reaches dir + 8
	  103: wait until scroll reaches count*4
	  104: shift position by count*8, dir*8, then wait like 102
	  10, 12 : wait count frames
	  11 : follow hero horizontally within range and move down
	  14 : chase hero for count frames
	  15 : flag another enemy
	*/
	public int moveMon(TEnemy enemy,byte[][] move,int unitW,int unitH)
	{
		// Each track step is three bytes {count, dir, condition}, so the step count is length/3. A
		// track that runs out kills the enemy and returns -100 to tell the caller.
		int spec = enemy.m_nSpec % 100;
		
		if(enemy.m_byMoveStep >= move[spec].length/3)
		{
			enemy.m_bLive = false;
			return -100;
		}
			
		byte cou = move[spec][enemy.m_byMoveStep*3+0];
		byte dir = move[spec][enemy.m_byMoveStep*3+1];
		byte condi = move[spec][enemy.m_byMoveStep*3+2];
		
		if(condi == 100)// wait
		{
			if(m_nMoveY/8 - nStopPos_ls >= cou)
				enemy.m_byMoveStep++;
			enemy.m_byDir = dir;
		}
		else if(condi == 101)
		{
			enemy.m_nIndex++;
			enemy.m_nScrX += mon1_move[dir*2] * unitW/unitH;
			enemy.m_nScrY += mon1_move[dir*2+1] * unitW/unitH;
			if(enemy.m_nIndex >= cou)
			{
				
				enemy.m_nIndex = 0;
				enemy.m_byMoveStep++;
			}
			enemy.m_byDir = dir;
		}
		else if(condi == 103) // higher y
		{
			if((m_nMoveY/8 - cou*4)>=0)
			{
				enemy.m_byMoveStep++;
			}
			enemy.m_byDir = dir;
		}
		else if(condi == 104)	// move cou unit and init standard
		{
			enemy.m_nScrX += (cou*8);
		  	enemy.m_nScrY += (dir*8);
		  	// Rewriting condi makes a 104 step fall into the 102 wait below in the same frame.
		  	// Because the step was already advanced, the wait checks the 104 step's dir, and the
		  	// caller gets 102 back, not 104.
		  	condi = 102;
		  	enemy.m_byMoveStep++;
		}
		if(condi == 102)
		{
		  	if(enemy.m_nMoveCount >= dir+8)
		  		enemy.m_byMoveStep++;
		  	enemy.m_byDir = dir;
		}
		else
		{
			if(condi == 13)
			{
				enemy.m_nScrX += (cou*8);
					enemy.m_nScrY += (dir*8);
					enemy.m_byMoveStep++;
			}
			if(condi < 10)
			{
				enemy.m_nScrX += mon1_move[dir*2] * unitW/unitH;
				enemy.m_nScrY += mon1_move[dir*2+1] * unitW/unitH;
				enemy.m_nIndex++;
				if(enemy.m_nIndex >= cou)
				{
					enemy.m_nIndex = 0;
					if(condi == 0)
						enemy.m_byMoveStep++;
					else
						enemy.m_byMoveStep-=condi;
				}
			}
			else if(condi == 10 || condi == 12)
			{
				if(cou>0)
				{
					enemy.m_nIndex++;
					if(enemy.m_nIndex >= cou)
					{
						enemy.m_nIndex = 0;
						enemy.m_byMoveStep++;
					}
				}
			}
			else if(condi == 11)// follow hero
			{
				int gap= m_pHero.m_nScrX - enemy.m_nScrX;
				
				if(gap>4)
					enemy.m_nScrX += 2;
				else if(gap<-4)
					enemy.m_nScrX -= 2;
				// cou*8 and dir*8 are the left and right x bounds for following, e.g. {4,20,11}
				// keeps x within 32..160.
				if(enemy.m_nScrX < cou*8)
					enemy.m_nScrX = cou*8;
				else if(enemy.m_nScrX > dir*8)
					enemy.m_nScrX = dir*8;
				
				enemy.m_nScrY += 4;
			}
			/* chasing */
			else if(condi == 14)
			{
				// The chase stops and advances the step at once when the hero is in state 3 or 7.
				if(m_pHero.m_byState != 3 && m_pHero.m_byState != 7)
				{
					int chaseDir = getMonDir(enemy.m_nScrX,enemy.m_nScrY,true);
					int uni = 2;
					enemy.m_nScrX += mon1_move[chaseDir*uni] * unitW/unitH;
					enemy.m_nScrY += mon1_move[chaseDir*uni+1] * unitW/unitH;
					enemy.m_nIndex++;
					if(enemy.m_nIndex >= cou)
					{
						enemy.m_nIndex = 0;
						enemy.m_byMoveStep++;
					}
				}
				else
				{
					enemy.m_byMoveStep++;
				}
			}
			else if(condi == 15)// set state
			{
				if(enemy.m_nIndex == 0)
				{
					// dir here is a slot index into m_pEnemy, not a direction. The flagged enemy
					// gets this enemy's m_nID, which ReplaceMon keeps equal to its slot.
					m_pEnemy[dir].m_nFlag = 1;
					m_pEnemy[dir].m_nIndex= enemy.m_nID;
				}
				
				enemy.m_nIndex++;
				if(enemy.m_nIndex >= cou)
				{
					enemy.m_nIndex = 0;
					enemy.m_byMoveStep++;
				}
			}
			
			enemy.m_byDir = dir;
		}
		return condi;
	}
	public void CalcMonsterShootMove(TEnemy shoot)
	{
		int i, alpha=0, offSetX, OffSetY, t_value;
		switch(shoot.m_byRegNum)
		{
		case 1: case 9: case 13: case 14: case 16:
			switch(shoot.m_byRegNum)
			{
			case 1: 
				{
					shoot.m_byMoveX = mon1_move[shoot.m_byDir*2]/2;
					shoot.m_byMoveY = mon1_move[shoot.m_byDir*2+1]/2;
				}
				break;
			case 9:
			{
				shoot.m_byMoveX = mon1_move[shoot.m_byDir*2] * 5 / 6;
				shoot.m_byMoveY = mon1_move[shoot.m_byDir*2+1] * 5 / 6;
			}
			break;
			case 13:
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = -5;
				break;
			case 14:
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = 5;
				break;
			case 16: 
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = 0;
				break;
			}
			break;
		
		case 10: case 17: case 20:
			shoot.m_byMoveY = 8;
			shoot.m_byMoveX = 0;
			break;
		case 11:
			shoot.m_byMoveY = 0;
			shoot.m_byMoveX = 0;
			break;
			
		case 15: case 18:case 21:
			// aimed shots: the angle comes from the offset ratio looked up in the tangent table
			switch(shoot.m_byDir)
			{
			case  0: shoot.m_byMoveY = -8; shoot.m_byMoveX = 0; break;

			// The offset ratio times 1000 is matched to a tangent bracket to find alpha. If no
			// bracket matches, alpha stays 0. The speed is 8 split by cos/1000, with integer
			// truncation.
			case  2:
							offSetX = (shoot.m_nOffsetX*(-1));
							OffSetY = shoot.m_nOffsetY;
							// A zero divisor falls back to a straight shot instead of dividing by
							// zero.
							if(offSetX == 0) { shoot.m_byMoveX = 0; shoot.m_byMoveY = -8; break; }
							t_value = OffSetY *1000/ offSetX;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							shoot.m_byMoveX = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveY = (m_pMain.cos[90-alpha]*8/1000)*(-1);
							break;

			case  4:
							shoot.m_byMoveX = 8;
							shoot.m_byMoveY = 0;
							break;

			case  6:
							offSetX = (shoot.m_nOffsetX * (-1));
							OffSetY = shoot.m_nOffsetY* (-1);
							if(OffSetY == 0) { shoot.m_byMoveX = 8; shoot.m_byMoveY = 0; break; }
							t_value = offSetX *1000/ OffSetY;
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							shoot.m_byMoveY = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveX = (m_pMain.cos[90-alpha]*8/1000);
							break;

			case  8:
							shoot.m_byMoveY = 8;
							shoot.m_byMoveX = 0;
							break;
							
			case  10: // offX / offY
							offSetX = shoot.m_nOffsetX;
							OffSetY = shoot.m_nOffsetY* (-1);
							
							if(OffSetY == 0) { shoot.m_byMoveX = -8; shoot.m_byMoveY = 0; break; }
							t_value = offSetX *1000 / OffSetY;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							
							shoot.m_byMoveY = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveX = ((m_pMain.cos[90-alpha]*8/1000)*(-1));
							
							break;
							
			case  12:
							shoot.m_byMoveX = -8;
							shoot.m_byMoveY = 0;
							break;
							
			case  14: // offY / offX
							offSetX = shoot.m_nOffsetX;
							OffSetY = shoot.m_nOffsetY; 
							if(offSetX == 0) { shoot.m_byMoveX = 0; shoot.m_byMoveY = -8; break; }
							t_value = OffSetY *1000 / offSetX;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							
							shoot.m_byMoveX = (((m_pMain.cos[alpha]*8/1000)*(-1)));
							shoot.m_byMoveY = ((m_pMain.cos[90-alpha]*8/1000)*(-1));
							break;
			}
			break;
		
		case 12:
			// Type 12 spreads three shots by spec: 0 left, 1 straight, 2 right, all falling at 4.
			switch(shoot.m_nSpec)
			{
			case 0:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = -2;
				break;
			case 1:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = 0;
				break;
			case 2:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = 2;
				break;
				
			}
			break;
			
			
		}
	}
	
	// pick the damage effect image index for the current stage
	public void setShootEffectImgNum(TEnemy newShoot)
	{
		// Shot records are 5 bytes each: offset 1 is width, 2 is height, 3 is the damage effect
		// id.
		newShoot.m_byDamageEffect = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+3];
		// m_nCurrentStage is 1-based. When several entries match, the last matching index is kept.
		for(int i=0,itLength=ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length;i<itLength;i++)
		{
			if(newShoot.m_byDamageEffect == ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1][i])
			{
				newShoot.m_byDamageEffImgNum = (byte)i;
			}
		}
	}
	// create an enemy shot at a given position with a given direction
	public void MakeMonShoot20(byte shootNum,byte shootImgNum,int m_nScrX,int m_nScrY,byte spec,byte m_byDir)
	{
		if(m_pHero == null)return;
		TEnemy newShoot = new TEnemy();
		newShoot.m_byRegNum = shootNum;
		newShoot.m_imgNum = shootImgNum;
		
		setShootEffectImgNum(newShoot);
		
		newShoot.m_nSpec = spec;
		newShoot.m_byState = 1;
		newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
		newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
		newShoot.m_nScrX = m_nScrX;
		newShoot.m_nScrY = m_nScrY;
		newShoot.m_byDir = m_byDir;
		
		// When every slot is taken the shot is not stored, but its movement is still computed.
		for(int j = 0;j < SHOOT_MAX;j++)
		{
			if(m_pEnemyShoot[j] == null)
			{
				m_pEnemyShoot[j] = newShoot;
				break;
			}
		}
		CalcMonsterShootMove(newShoot);
	}
	
	public TEnemy CreateMonShoot(TEnemy enemy,int spec,int dir,int offsetX,int offsetY,int unitW,int unitH)
	{
		if(m_pHero == null)return null;
		// No shots are made while the hero is in state 2 or 3, or while the enemy is fully off
		// either side of the 240-pixel wide area.
		if(m_pHero.m_byState == 2 || m_pHero.m_byState == 3)return null;
		if(enemy.m_nScrX < -enemy.m_nBoyWidth ||
				enemy.m_nScrX > 240)return null;
		
		TEnemy newShoot = new TEnemy();
		newShoot.m_byRegNum = enemy.m_nShoot;
		newShoot.m_imgNum = enemy.m_byShootImgNum;
		
		setShootEffectImgNum(newShoot);
		
		newShoot.m_nSpec = (short)spec;
		// The offsets are enemy minus hero, e.g. enemy x 120 and hero x 100 give +20, which
		// CalcMonsterShootMove uses for aimed types.
		newShoot.m_nOffsetX = enemy.m_nScrX - m_pHero.m_nScrX; // plus when hero is to the left
		newShoot.m_nOffsetY = enemy.m_nScrY - m_pHero.m_nScrY;
		newShoot.m_byState = 1;
		newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
		newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
		newShoot.m_nScrX = enemy.m_nScrX+offsetX;	
		newShoot.m_nScrY = enemy.m_nScrY+offsetY;
		
		if(dir != -1)
			newShoot.m_byDir = (byte)dir;
		else
			newShoot.m_byDir = getMonDir(newShoot.m_nScrX,newShoot.m_nScrY,true);
		
		// A shot that finds no free slot is still returned, but it is not tracked in
		// m_pEnemyShoot.
		for(int j = 0;j < SHOOT_MAX;j++)
		{
			if(m_pEnemyShoot[j] == null)
			{
				m_pEnemyShoot[j] = newShoot;
				break;
			}
		}
		// The step vector is scaled by unitW/unitH. The multiply comes first so integer division
		// does not cut small ratios to zero.
		newShoot.m_byMoveX = mon1_move[newShoot.m_byDir*2] * unitW/unitH;
		newShoot.m_byMoveY = mon1_move[newShoot.m_byDir*2+1] * unitW/unitH;
		return newShoot;
	
	}
	
	public void CreateHeroShoot(int m_byDir)
	{
		CreateHeroShoot(m_byDir,false,0);
	}
}
