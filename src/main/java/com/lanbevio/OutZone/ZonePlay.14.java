package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2,FinalMember3{

	public static CHero m_pHero;
	public static ZoneMain m_pMain;
	int MonsterShoottempvalue;
	boolean m_bHeroShield;
	int m_bHeroShieldCount;
	short[] m_byBlock;
	int m_byMapHeight;
	int m_byMapWidth;
	int m_nShieldFrame;
	int m_nStartTileX;
	int m_nStartTileY;
	public byte SHOOT_MAX;
	byte EFFECT_MAX;
	int shootCount;
	TEnemy[] m_pEnemyShoot;
	CEffect[] m_arrEffect;
	
	// 다음 블럭 Index 배열을 가져가고자 하는 물체를 가지고 얻는다.
	// 맵 밖의 블럭은 2000 으로 채운다.
    public int[] GetNextBlockIndexs(CHero Cha, byte nDir, int v)
    {
    	int [] array = null;
        int []nNextIndex = (int[])null;
        // Tile span of the body rounded up to whole 8-pixel tiles, e.g. width 20 gives (20+7)/8 =
        // 3 columns, width 16 gives 2.
        int nCount = (Cha.m_nBoyWidth + 7) / 8;
        int nCount2 = (Cha.m_nBoyHeight + 7) / 8;
        int num2;

        switch (nDir)
        {
            case 0:
	            	// Direction 0 returns null when the probed row is past the map height; callers
	            	// treat null as "left the map".
	            	if (Cha.m_nTileY + v > m_byMapHeight)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount];
	            	for (int j = 0; j < nCount; j++)
	            	{
	            		// Index is row*width+column in the flat block array; for this direction
	            		// only the row v tiles away is probed.
	            		nNextIndex[j] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + j);
	            	}
                break;
        	case 1:
            case 2:
            case 3:	            	            	
	            	// Diagonal directions probe one row (nCount cells), one column (nCount2 cells)
	            	// and the corner cell, so the array holds nCount+nCount2+1 entries.
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY + v > m_byMapHeight - 1)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			// 2000 marks an off-map cell; it lies outside the 8..1998 range the
	            			// collision test in MonsterShootLogic counts as solid, so it never
	            			// registers as a hit.
	            			nNextIndex[num2] = 2000;
	            		}
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}	            		
	            	}
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			// The column cells walk downward from m_nTileY by one tile each,
	            			// covering the body's height.
	            			nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            		}            		
	            	}
	            	// The corner cell is off-map if either its row or its column is, so either
	            	// test alone yields 2000.
	            	if ((Cha.m_nTileY + v > m_byMapHeight - 1) || (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            	}
	            
                break;
            case 4:	            
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount2 + 1];
	            	for (int i = 0; i < nCount2 + 1; i++)
	            	{
	            		// Includes nCount2+1 rows, one more than the body height, so the corner
	            		// row below is probed too.
	            		nNextIndex[i] = (Cha.m_nTileY - i) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            	} 
                break;
            case 5:
            case 6:
            case 7:	            	
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	// Rows are counted with Y decreasing upward here, so subtracting the body
	            	// height and v gives the row beyond the top edge.
	            	if (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}
	            	}
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{	            	
		            	for (num2 = nCount; num2 < nCount + nCount2; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
		            	}
	            	}
	            	if ((Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0) || (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY - Cha.m_nBoyHeight/8 - v)  * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth/8);
	            	}
               
                break;
            case 8:
	            	// Unlike the diagonal cases this uses the rounded-up height nCount2 rather
	            	// than m_nBoyHeight/8.
	            	if (Cha.m_nTileY - nCount2 - v < 0)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount];
	            	for (int j = 0; j < nCount; j++)
	            	{
	            		nNextIndex[j] = (Cha.m_nTileY - nCount2 - v) * m_byMapWidth + (Cha.m_nTileX + j);
	            	}
                break;
            case 9:
            case 10:
            case 11:
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
		            	for (num2 = 0; num2 < nCount; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX + num2);
		            	}
	            	}
	            	// The left-side column is v tiles left of m_nTileX; with v negative (as
	            	// MonsterShootLogic passes -1) this points right instead.
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}
	            		
	            	}
	            	else
	            	{	            	
		            	for (num2 = nCount; num2 < nCount + nCount2; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX - v);
		            	}
	            	}
	            	if ((Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0) || (Cha.m_nTileX - v < 0))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
            case 12:
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount2 + 1];
	            	for (int i = 0; i < nCount2 + 1; i++)
	            	{
	            		nNextIndex[i] = (Cha.m_nTileY - i) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
            case 13:
            case 14:
            case 15:
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY + v > m_byMapHeight - 1)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}	            		
	            	}
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX - v);
	            		}            		
	            	}
	            	if ((Cha.m_nTileY + v > m_byMapHeight - 1) || (Cha.m_nTileX - v < 0))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
        }
        // Returns null for an unknown direction or an off-map straight move; otherwise an array
        // whose length depends on the direction group.
        return nNextIndex;
    	
    }
	
	// 적 발포
	public void MonsterShootLogic()
	{
		int i, j, nLen;
		byte m_adjVal = 3;
		int []  nNextIndex;
				
	    for ( i=0; i<SHOOT_MAX; i++)
	    {

	    	if( m_pEnemyShoot[i] == null )        continue;
	    	
		   	// Screen Y grows downward while tile Y grows upward, so Y is flipped against the
		   	// work-area height before converting to tiles.
		   	m_pEnemyShoot[i].m_nTileX = m_pEnemyShoot[i].m_nScrX / 8 + m_nStartTileX;	   		    	
    		m_pEnemyShoot[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pEnemyShoot[i].m_nScrY ) / 8 + m_nStartTileY-1;
	    		    	
	    	// A shot fully outside the work area is marked for removal, yet the switch below still
	    	// runs this frame for its current state.
	    	if( m_pEnemyShoot[i].m_nScrX > m_pMain.m_nWorkWidth || m_pEnemyShoot[i].m_nScrX<-m_pEnemyShoot[i].m_nBoyWidth ||
				m_pEnemyShoot[i].m_nScrY > m_pMain.m_nWorkHeight || m_pEnemyShoot[i].m_nScrY<-m_pEnemyShoot[i].m_nBoyHeight){
				 m_pEnemyShoot[i].m_byState = 3;
				}
			    			       
	    	// Frame counter wraps to keep it from growing without bound.
	    	if(m_pEnemyShoot[i].m_nCurFrame > 10000)
	    	    m_pEnemyShoot[i].m_nCurFrame = 0;	    
		    	    
		    switch(m_pEnemyShoot[i].m_byState)
		    {
			  case 1:
					
				 m_pEnemyShoot[i].m_nCurFrame++;

				 // 다크 스타 스테이지에서 안보이는 벽처리
				 if(m_pMain.m_nCurrentStage == 7)
		         {
	        		// In stage 7 shots inside these tile regions skip wall and hero checks
	        		// entirely for this frame.
	        		if((m_pEnemyShoot[i].m_nTileY >= 98  && m_pEnemyShoot[i].m_nTileY <=128) && (m_pEnemyShoot[i].m_nTileX <= 20) ||
	             	   (m_pEnemyShoot[i].m_nTileY >= 162 && m_pEnemyShoot[i].m_nTileY <=198) && (m_pEnemyShoot[i].m_nTileX >= 8))	
	        			break;
		         }	//end of if									        		    		    
								 				 				 

				 // 앞으로 갈 블럭이 있는가 판단할 블럭 파악
				 nNextIndex=GetNextBlockIndexs(m_pEnemyShoot[i],m_pEnemyShoot[i].m_byDir,-1);
				 // A null index list means the next cell is off the map, so the shot is discarded
				 // without an impact effect.
				 if ( nNextIndex == null )
				 {
					m_pEnemyShoot[i].m_byState = 3;
					break	;
				 }
				 nLen = nNextIndex.length;
				 // Any exception while scanning (e.g. a negative index) is swallowed and the shot
				 // keeps flying.
				 try{
					 for ( j=0; j<nLen; j++ )
					 {
						// Indexes beyond the block array, including 2000 on small maps, are
						// skipped instead of read.
						if((m_byBlock != null)&&(nNextIndex[j]<m_byBlock.length)){
							MonsterShoottempvalue=nNextIndex[j];
							// Block values 8..1998 count as solid; 0..7 and the 2000 off-map
							// marker do not.
							if ( m_byBlock[ nNextIndex[j] ] > 7 && m_byBlock[ nNextIndex[j] ]<1999 )
							{	
							m_pEnemyShoot[i].m_byState = 2;
							m_pEnemyShoot[i].m_nCurFrame = 0;
							break	;	    			
							}
						}
					 }	// end of for 
				 }
				 catch(Exception e){
				 }
								 
				 // Hero collision is skipped under cheat mode, with no hero, a dead hero, or hero
				 // state 2 or 3; wall hits already set above still apply.
				 if( ZoneMain.m_bCheat || m_pHero == null ) 
					 break;     // 치트가 상태이면 멈춘다.
				 if(m_pHero.m_bLive == false) 
					 break;    // player 가 죽어있을 때는 그만둔다.

				 // player 가 상태 2, 3 일 때는 그만둔다.
				 if ( m_pHero.m_byState == 2  || m_pHero.m_byState == 3 )
				 {
				 	break;
				 }
			   
				 // Both rectangles are shrunk by 3 pixels on every side, so grazing contact near
				 // the edges does not count as a hit.
				 if( RegionCombine( m_pEnemyShoot[i].m_nScrX+m_adjVal , m_pEnemyShoot[i].m_nScrY+m_adjVal,    			  											 
			    		           m_pEnemyShoot[i].m_nBoyWidth-m_adjVal*2 , m_pEnemyShoot[i].m_nBoyHeight-m_adjVal*2,            			           
			                       m_pHero.m_nScrX+m_adjVal , m_pHero.m_nScrY+m_adjVal,                		
			    		           m_pHero.m_nBoyWidth-m_adjVal*2 , m_pHero.m_nBoyHeight-m_adjVal*2			
			                      )
			        ) {
						
					m_pEnemyShoot[i].m_byState = 2;
					m_pEnemyShoot[i].m_nCurFrame = 0;
						
					// Damage only lands when the hero has no invincibility count and no active
					// skill.
					if(m_pHero.m_nIncredible < 1 && m_pHero.m_SkillEnable <= 0){
						
						if(m_bHeroShield){
												
							// The shield absorbs hits until the post-decrement sees 0; from 5 it
							// absorbs six hits, then resets the count to 5 and drops the shield.
							if(m_bHeroShieldCount-- == 0){
								m_bHeroShield=false;								
								m_nShieldFrame = 0;
								m_bHeroShieldCount = 5;								
							}	//end of if
							break;	    	        	            
						}	//end of if
						else	    	              
				            m_pHero.LifeSub(shootCount);
					} // endof if
			   }	    	    		    		     		     

		     break;
		
		 case 2:			
				 createShootDamageEffect(m_pEnemyShoot[i]);
				 m_pEnemyShoot[i].m_byState = 3;
			     break;
		
		 case 3:			
				m_pEnemyShoot[i] = null;
				break;
		}	//end of switch
		
	}	//end of for
	
	}	//end of method	

	
	public void createShootDamageEffect(TEnemy sho)
	{
		int i;
		
		// The effect takes the shot's damage-effect type, image number and current screen
		// position.
		CEffect newCEffect = new CEffect(sho,sho.m_byDamageEffect,sho.m_byDamageEffImgNum,sho.m_nScrX,sho.m_nScrY);
		
		
		// m_byEffDBInfo stores two entries per registered effect; the odd entry is the action
		// count.
		newCEffect.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newCEffect.m_byRegNum*2+1];			
		
		// The effect goes into the first empty slot; if all EFFECT_MAX slots are full it is
		// silently dropped.
		for( i=0; i<EFFECT_MAX;i++)
		{				
			if( m_arrEffect[i] == null){						
				m_arrEffect[i] = newCEffect;						
				break;
			} //end if 
		} //end for			
	}//end of function
	
	
}
