package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,FinalMember2, FinalMember3{
public static ZoneMain m_pMain;
public static int[] m_nHeroValue = new int[3];//0英雄血量,1英雄能量,2英雄金币
short[] m_byBlock;				//通过坐标获得的地图块的下标
int m_nChaMaxCount;				//当前有多少个敌人人物对象
int m_nEndTileY;				//越过边界时,最上面的列号
int m_nStartTileX;				//当前页起始列号
int m_nStartTileY;

TEnemy[] m_pEnemy;
int[][] m_nFlowTile; // 0,1=startTileX,StartTileY 2,3=EndTileX,EndTileY
boolean[][] m_bFlowMon;  

public byte SHOOT_MAX;

boolean mosterDie;
boolean mosterDie_1;
boolean mosterDie_2;
boolean mosterDie_3;
boolean mosterDie_4;
boolean mosterDie_5;
boolean mosterDie_6;
boolean mosterDie_7;
boolean mosterDie_8;
boolean mosterDie_9;
boolean mosterDie_10;
boolean mosterDie_11;
boolean mosterDie_12;

int[][][] nShootNextIndexDB;      //子弹判断相邻地图块时所用的下标表
int[][][] nShootNextIndexDB_Extra; //子弹编号22、23所用的下标表
    public TEnemy[] m_pHeroShoot;

    int m_nFlowStep; // 流程脚本控制前进的变量


//--- 子弹逻辑
public void ShootLogic( )

{
	int block = 0;
	for(int i=0; i<SHOOT_MAX; i++)
	{
		if(m_pHeroShoot[i] != null){
			m_pHeroShoot[i].m_nTileX = m_pHeroShoot[i].m_nScrX / 8 + m_nStartTileX;
			m_pHeroShoot[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pHeroShoot[i].m_nScrY) / 8 + m_nStartTileY -1;

           TEnemy m_Shoot;
           m_Shoot    = m_pHeroShoot[i];
           TEnemy m_ShootForward;
           // m_ShootForward is the same object as m_Shoot, not a copy. The tile nudges made
           // through it further down land on the shot itself, which is why each nudge is undone
           // right after the lookup.
           m_ShootForward = m_pHeroShoot[i];

            // 子弹脱离有效区域， 删除
			if( m_Shoot.m_nScrX > m_pMain.m_nWorkWidth || m_Shoot.m_nScrX < -m_Shoot.m_nBoyWidth ||
				m_Shoot.m_nScrY > m_pMain.m_nWorkHeight || m_Shoot.m_nScrY < -m_Shoot.m_nBoyHeight)

						m_Shoot.m_byState = 3;


			switch( m_Shoot.m_byState )
			{
			case 1:
                int nNextIndex[] = GetNextBlockIndexs( m_Shoot, m_Shoot.m_byDir, 1 );
                if(nNextIndex == null){
                    m_Shoot.m_byState = 3;
                    break;
                }
				switch( m_Shoot.m_byDir )
				{
				case 0:
					 // Stage 7 skips all wall tests while the shot's tile row is in 98..128 or
					 // 162..198. In those bands, tiles with values 8..1997 never stop or slow a
					 // shot.
					 if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                       for( int j=0; j<nNextIndex.length; j++ ){
                           // Block values strictly between 7 and 1997 count as solid. Values 0..7
                           // and 1998 and above let the shot pass.
                           if(nNextIndex[j] < m_byBlock.length && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                               m_Shoot.m_byState = 2;
                               m_Shoot.m_nCurFrame = 0;
                           }
                       }
                    }
                    if(m_Shoot.m_byState != 2){
                        // Shifts the tile one row ahead for the look-ahead query, and the next
                        // line but one restores it. If the restore is dropped, the shot's stored
                        // tile drifts by a row every frame.
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        // The stage 7 bands skip the slow-down scan too. The break leaves the
                        // direction switch but still runs the collision checks below.
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                            if( nNextIndexForward[j] < m_byBlock.length && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998 ){
                                // A wall one tile ahead does not stop the shot. It only slows it
                                // to speed 1, so it creeps into the wall and is caught by the
                                // exact check on a later frame.
                                m_ShootForward.m_nShootSpeed = 1;
                            }
                        }
                    }
					break;
				case 1:
				case 2:
				case 3:
                    // Shot types 22 and 23 take their neighbour subsets from the extra table at
                    // row regNum-22, so 22 maps to row 0 and 23 to row 1. Every other type indexes
                    // nShootNextIndexDB directly by its type number.
                    int[] nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][1]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][1];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            // An index of 0 or at or past the map end marks the shot for removal,
                            // but the loop goes on. In that case `block` still holds whatever
                            // value an earlier check left, and a solid leftover can still turn the
                            // shot into state 2.
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            // Here the first solid neighbour ends the scan with break. The
                            // straight directions (0, 4, 8, 12) scan every index and do not break.
                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                             }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        // Diagonal look-ahead moves one tile on both axes: up-right here (+1,+1).
                        // The other diagonal groups use (-1,+1), (-1,-1) and (+1,-1). Both shifts
                        // are undone before the result is used.
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY -1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 4:
					if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198))
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length && nNextIndex[j] > 0 && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                	        }
	                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                           if(nNextIndexForward[j] < m_byBlock.length && nNextIndexForward[j] > 0 && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                               m_ShootForward.m_nShootSpeed = 1;
                           }
                        }
                    }
					break;
				case 5:
				case 6:
				case 7:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][3]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][3];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 8:
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length &&  m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998) {
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                            if(nNextIndexForward[j] < m_byBlock.length && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                                m_ShootForward.m_nShootSpeed = 1;
                            }
                        }
                    }
					break;
				case 9:
				case 10:
				case 11:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][2]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][2];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 12:
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length && nNextIndex[j] > 0 && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                           if(nNextIndexForward[j] < m_byBlock.length && nNextIndexForward[j] > 0 && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                               m_ShootForward.m_nShootSpeed = 1;
                           }
                        }
                    }
					break;
				case 13:
				case 14:
				case 15:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][0]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][0];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				default:
					break;
				}

                // 第7关流动怪物与子弹的碰撞
                if(m_pMain.m_nCurrentStage == 7){
                    for (int k = 0; k < 2; k++){
                        for(int j=0; j < 6; j++){
                            if(m_bFlowMon[k][j]){
                                // Flow rows 6 and 7 of m_nFlowTile hold the two stage 7 monster
                                // columns. Tile coordinates become pixels at 8 per tile, and Y is
                                // measured from m_nEndTileY, offset by 2 rows.
                                int x1 = m_nFlowTile[k+6][0]*8;
                                int i1 = m_nFlowTile[k+6][2]*8;
                                int y1 = (m_nEndTileY - m_nFlowTile[k+6][1] + 2)*8;
                                int y2 = (m_nEndTileY - m_nFlowTile[k+6][3] + 2)*8;
                                // The column is tested only when any part of it overlaps the work
                                // area vertically.
                                if(y2 > 0 && y1 < m_pMain.m_nWorkHeight){
                                    if( RegionCombine( m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
                                        x1 + 3, (j-1)*64 + m_nFlowStep + y1, 55, 47)){
                                        // Hitting a flow monster removes it but leaves the shot
                                        // alive, so one shot can clear several.
                                        m_bFlowMon[k][j] = false;
                                    }
                                }
                            }
                        }
                    }
                }

				// 子弹与敌人的碰撞检测
				for( int j=0; j<m_nChaMaxCount; j++ ){
					TEnemy enemy = m_pEnemy[j];
					// The repeated state-2 test is redundant. The listed type numbers never
					// collide with hero shots, and type 27 becomes hittable only once its move
					// count reaches 13.
					if(enemy != null && enemy.m_bLive &&
					       enemy.m_byState != 2 &&  enemy.m_byState != 2 &&
					       enemy.m_byState != 3 && enemy.m_byRegNum != 33 && enemy.m_byRegNum != 34 &&
					       enemy.m_byRegNum != 35 && enemy.m_byRegNum != 36 && enemy.m_byRegNum != 49 && enemy.m_byRegNum != 55 &&
                           enemy.m_byRegNum != 56 && enemy.m_byRegNum != 59 && enemy.m_byRegNum != 60 && enemy.m_byRegNum != 61 &&
                           (enemy.m_byRegNum != 27 || enemy.m_nMoveCount >= 13)){
						boolean bCol;
				        // Type 22 is positioned by its centre, so its box is shifted back by half
				        // its size before testing.
				        if( m_Shoot.m_byRegNum == 22) // 以子弹精灵中心为判断原点
				        	bCol = RegionCombine(m_Shoot.m_nScrX - m_Shoot.m_nBoyWidth / 2, m_Shoot.m_nScrY - m_Shoot.m_nBoyHeight / 2,
                                m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
				        			enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight );
				        else
				        	bCol = RegionCombine( m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
				      	  			enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight );

				        if(bCol){
                            // Types 51, 25, 26 and 56 absorb the shot with no damage; see the else
                            // branch below.
                            if(enemy.m_byRegNum != 51 && enemy.m_byRegNum != 25 && enemy.m_byRegNum != 26 && enemy.m_byRegNum != 56 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                if( m_pEnemy[j].m_nLife > 0 ){
                                    if(m_pEnemy[j].m_byRegNum != 50){
                                        	// Damage is field 4 of the shot's 5-byte record. For
                                        	// example, type 3 reads m_byShootDBInfo[19].
                                        	m_pEnemy[j].m_nLife -= ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
                                            m_pEnemy[j].m_nCurFrame = 0;
                                        	if (m_pEnemy[j].m_byRegNum==39){
                                            // Type 39 sheds a head part each time its life lands
                                            // exactly on 30, 20, 10 or 0. A hit that skips past
                                            // one of these values triggers nothing.
                                            switch (enemy.m_nLife){
                                                case 0 :
                                                case 10:
                                                case 20:
                                                case 30: {enemy.head = true; enemy.mosl--;}
                                            default:break;
                                        	}             
                                        }

                                    m_pEnemy[j].m_byState = 4;
                                    }
                                    else{
                                        // Type 50 enemies are segments sharing m_monsterIndex. A
                                        // hit on any segment flashes the whole chain into state 4,
                                        // except segments already in state 2.
                                        m_pEnemy[j].bHit = true;
                                        for (int k=0;k<m_nChaMaxCount; k++){
                                            if(m_pEnemy[k] != null ){
                                                if(m_pEnemy[k].m_byRegNum== 50 && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex ){
                                                    m_pEnemy[k].m_nCurFrame = 0;
                                                    if (m_pEnemy[k].m_byState != 2) m_pEnemy[k].m_byState = 4;
                                                   }
                                                boolean sidie=false;
                                                // Only monster indexes 0..12 have death flags. Any
                                                // other index reads as not dead.
                                                switch(enemy.m_monsterIndex){
                                                    case 0:  sidie= mosterDie; break;
                                                    case 1:  sidie= mosterDie_1; break;
                                                    case 2:  sidie= mosterDie_2; break;
                                                    case 3:  sidie= mosterDie_3; break;
                                                    case 4:  sidie= mosterDie_4; break;
                                                    case 5:  sidie= mosterDie_5; break;
                                                    case 6:  sidie= mosterDie_6; break;
                                                    case 7:  sidie= mosterDie_7; break;
                                                    case 8:  sidie= mosterDie_8; break;
                                                    case 9:  sidie= mosterDie_9; break;
                                                    case 10: sidie= mosterDie_10; break;
                                                    case 11: sidie= mosterDie_11; break;
                                                    case 12: sidie= mosterDie_12; break;
                                                }
                                                if(!sidie){
                                                    if(m_pEnemy[k].head && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex){
                                                        // Only the current head or tail segment takes 5
                                                        // damage. When it dies, the neighbouring segment
                                                        // (m_monsterDie +1 for a head, -1 for a tail)
                                                        // becomes the new head or tail. The head path is
                                                        // used while the chain's death flag is clear, and
                                                        // the tail path once it is set.
                                                        m_pEnemy[k].m_nLife-=5;
                                                        if(m_pEnemy[k].m_nLife <= 0){
                                                            for (int s=0;s<m_nChaMaxCount;s++){
                                                                if(m_pEnemy[s] != null){
                                                                    if(m_pEnemy[s].m_byRegNum == 50 && m_pEnemy[s].m_monsterDie == m_pEnemy[k].m_monsterDie+1
                                                                        && m_pEnemy[s].m_monsterIndex == enemy.m_monsterIndex){
                                                                        m_pEnemy[s].head = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                else if(m_pEnemy[k].tail && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex){
                                                    m_pEnemy[k].m_nLife-=5;
                                                    if(m_pEnemy[k].m_nLife <= 0){
                                                        for (int s=0;s<m_nChaMaxCount;s++){
                                                            if(m_pEnemy[s] != null){
                                                                if(m_pEnemy[s].m_byRegNum == 50 && m_pEnemy[s].m_monsterDie == m_pEnemy[k].m_monsterDie-1
                                                                    && m_pEnemy[s].m_monsterIndex == enemy.m_monsterIndex){
                                                                    m_pEnemy[s].tail = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                }
                                          }
                                        }
                                    }
				                // The kill check runs for every hit type. This includes type 50,
				                // whose own life is never reduced here.
				                if( m_pEnemy[j].m_nLife <= 0 ){
				                  // Gold reward is field 9 of the monster's 11-byte record. For
				                  // example, type 2 reads m_byMonDB_Info[31].
				                  m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[j].m_byRegNum*11 + 9];
				                  m_pEnemy[j].m_byState = 4;
				                  m_pEnemy[j].m_nCurFrame = 0;
                                 ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[j].m_byRegNum));
                                }
                             }
				        	else{
				            	m_Shoot.m_byState = 2;
				            	m_Shoot.m_nCurFrame = 0;
			    			}
			    		}
				        else m_pEnemy[j].bHit = false;
			    	}
	    		}
	    		break;
			case 2: // 子弹特效
			    // State 2 lasts exactly one frame. It spawns the impact effect, except for type
			    // 22, and then hands the shot to state 3 for removal.
			    if(m_Shoot.m_byRegNum != 22 ){  // 随身子弹 不会产生特效
			    	createShootDamageEffect( m_pHeroShoot[i] );
    			}
    			m_Shoot.m_byState = 3;
			    break;
			case 3:
			    // Freeing the slot is what lets SHOOT_MAX limit the number of live shots.
			    m_pHeroShoot[i] = null;
			    break;
			}
		}
	}//for
}
}
