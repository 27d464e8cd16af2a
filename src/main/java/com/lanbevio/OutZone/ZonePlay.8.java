package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3
{
	public static CHero m_pHero;			
	public static ZoneMain m_pMain;
	public static float MOVE_VALUE = 8.0f;

	boolean m_bStageClear;
	int m_nChaMaxCount;
	int m_nEndTileY;					
	int m_nFrameCount;					
	int m_nMoveY;						
	TEnemy m_pEnemy[];					
	byte m_bySinarioStep;
	int moncount,MonStep,Moncount;
	public byte idTruckMon[];
	boolean bSortMon;
	boolean bSetMonLife;
	int m_nFlowStep;

	Boss2 m_boss2;
	Boss3 m_boss3;
	Boss4 m_boss4;
	Boss5 m_boss5;
	Boss6 m_boss6;
	Boss7 m_boss7;

	Monster_AI m_MonsterAI;
	
	public void SinarioStage3()
	{
		// Each wave fires only on an exact m_nEndTileY value and needs the step before it. If
		// m_nEndTileY skips that value, the later waves and the boss never start.
		if(m_nEndTileY==600&&m_bySinarioStep==0)
		{
			for(int i=0; i<5; i++)
			{
				int r=createMon((byte)27, 0, 0, (byte)15, (short)3, 0, 0, (byte)8, (byte)0, (byte)2, 8);
				if(r!=-1)
				{
					// The move counts run -12, -10, -8, -6, -4, so the X values are 33-192 = -159
					// up to 33-64 = -31. The whole row starts to the left of the screen.
					m_pEnemy[r].m_nMoveCount = (i*2) - 12;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 595)*8;
				}
			}

			m_bySinarioStep=1;
		}
		else if(m_nEndTileY==630&&m_bySinarioStep==1)
		{
			int nCheatY = 635;
			int i, r;

			for(i=0; i<5; i++)
			{
				r = createMon((byte)27, 0, 0, (byte)15, (short)1, 0, 0, (byte)8, (byte)0, (byte)2, 2);

				if(r!=-1)
				{
					// Moves the new enemy into a slot counted down from the end of the array, so
					// the five enemies of this wave sit in fixed slots m_nChaMaxCount-1 to
					// m_nChaMaxCount-5. r is then pointed at that slot.
					ReplaceMon(r, m_nChaMaxCount-1-i);
					r = m_nChaMaxCount-1-i;
					m_pEnemy[r].m_nMoveCount = 8-(i*3);
					// With i=0 the move count is 8, so X = m_nSpec*64 + 13 + 5*8 and Y offset =
					// (630-635)*8 + 5*11 = 15. Each next i lowers the count by 3, which moves the
					// enemy 24 right and 33 down.
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = (m_pEnemy[r].m_nSpec*64)+13+((13-m_pEnemy[r].m_nMoveCount)*8);
					m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - nCheatY)*8+((13-m_pEnemy[r].m_nMoveCount)*11);
				}
			}

			for(i=0; i<5; i++)
			{
				r = createMon((byte)27, 0, 0, (byte)15, (short)0, 0, 0, (byte)8, (byte)0, (byte)2, 3);
				if(r!=-1)
				{
					m_pEnemy[r].m_nMoveCount = 8-(i*3);
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = (m_pEnemy[r].m_nSpec*64)+13+((13-m_pEnemy[r].m_nMoveCount)*8);
					m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - nCheatY)*8+((13-m_pEnemy[r].m_nMoveCount)*11);
				}
			}

			m_bySinarioStep=2;
		}
		else if(m_nEndTileY==655&&m_bySinarioStep==2)
		{
			for(int i=0; i<5; i++)
			{
				int r = createMon((byte)27, 0, 0, (byte)15, (short)2, 0, 0, (byte)8, (byte)0, (byte)2, 1);
				if(r!=-1)
				{
					ReplaceMon(r, m_nChaMaxCount-1-i);
					r = m_nChaMaxCount-1-i;
					// Move counts run 0, 2, 4, 6, 8 after the decrement, so X runs 33 to 161 in
					// steps of 32.
					m_pEnemy[r].m_nMoveCount = (i*2) + 1;
					m_pEnemy[r].m_nMoveCount -= 1;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 647)*8;
				}
			}

			m_bySinarioStep=3;
		}
		else if(m_nEndTileY==668&&m_bySinarioStep==3)
		{
			for(int i=0; i<5; i++)
			{
				int r = createMon((byte)27, 0, 0, (byte)15, (short)3, 0, 0, (byte)8, (byte)0, (byte)2, 0);
				if(r!=-1)
				{
					m_pEnemy[r].m_nMoveCount = (i*2) - 12;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 660)*8;
				}
			}

			m_bySinarioStep=4;
		}
		else if(m_nEndTileY>=718&&m_bySinarioStep==4)
		{
			m_boss3.m_bLive = true;
			m_bySinarioStep=5;
		}

		// Runs every frame whatever the step is. Between rows 716 and 726, with both ends
		// excluded, the view scrolls on by MOVE_VALUE each frame.
		moveCameraY(716, 726);
	}

	public void moveCameraY(int startY, int endY)
	{
		if(m_nEndTileY>startY&&m_nEndTileY<endY)				
		{
			m_nMoveY+=MOVE_VALUE;							
			m_nFlowStep+=MOVE_VALUE;
			// Pushes the hero down with the scroll only while that keeps it inside the work area.
			// A hero near the bottom stays where it is.
			if(m_pHero.m_nScrY<m_pMain.m_nWorkHeight-m_pHero.m_nBoyWidth-MOVE_VALUE)
				m_pHero.m_nScrY+=MOVE_VALUE;

			CalcRenderTile(0);	
		}
	}

	public void SinarioStage7()
	{
		if(m_nEndTileY>=30&&MonStep==0)
		{
			// Spawns a pair every 60 frames, starting with the first frame, while MonStep is 0,
			// that is until row 315.
			if(moncount%60==0) 
			{	
				createMon((byte)52, 0, 0, (byte)15, (short)99, 89, (m_nEndTileY - 160)*8, (byte)4, (byte)0, (byte)6, 6);
				createMon((byte)52, 0, 0, (byte)15, (short)99, 89, (m_nEndTileY - 225)*8, (byte)4, (byte)0, (byte)6, 6);
			}
			moncount++;
		}
		
		if(m_nEndTileY>=315&&MonStep==0)
		{	
			MonStep = 1;
			moncount = 0;
		}

		if(m_nEndTileY>=331&&MonStep==1)
		{
			createMon((byte)18, 0, 0, (byte)15, (short)1, 70, m_nEndTileY-331, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 145, m_nEndTileY-400, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 85, m_nEndTileY-500, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 70, m_nEndTileY-600, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 145, m_nEndTileY-700, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 85, m_nEndTileY-800, (byte)4, (byte)0, (byte)6, 6);
				
			// The extra enemy comes only when row 331 was overshot to 390 or more before this step
			// ran.
			if(m_nEndTileY>=390)
			{
				createMon((byte)18, 0, 0, (byte)15, (short)1, 100, m_nEndTileY-1100, (byte)4, (byte)0, (byte)6, 6);
			}

			MonStep = 2;
		}

		// Exact match, so the boss appears only if row 1035 is actually reached on a frame.
		if(m_nEndTileY==1035&&m_bySinarioStep==0)
		{
			m_boss7.m_bLive = true;

			m_bySinarioStep=1;
		}

		moveCameraY(1030, 1045);
	}

	public void SinarioStage2()
	{
		if( m_nEndTileY>=190 && m_bySinarioStep==0 )
		{
			m_pMain.mon1_BasePal = 2;
			m_bySinarioStep=1;
		}

		if( m_nEndTileY>=350 && m_bySinarioStep==1 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				// Of the eight spawns at Moncount 13..104, only the second one (Moncount 26) uses
				// the type 5 / id 1008 variant.
				if(Moncount==26)
				{
					createMon((byte)15, 0, 0, (byte)5, (short)1008, 125, (m_nEndTileY-350)*8, (byte)8, (byte)0, (byte)1, 4);
				}
				else
				{
					createMon((byte)15, 0, 0, (byte)15, (short)108, 125, (m_nEndTileY-350)*8, (byte)8, (byte)0, (byte)1, 4);
				}
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=2;
			}
		}

		// If scrolling passes row 375 before the stream is done, the stream is cut off and the
		// later steps still run.
		if( m_nEndTileY>375&&m_bySinarioStep<2 )
		{
			m_bySinarioStep=2;
			Moncount=0;
		}

		if( m_nEndTileY>=380 && m_bySinarioStep==2 )
		{
			int x, y;

			m_bySinarioStep=3;

			for(x=0; x<3; x++)
			{
				for(y=0; y<3; y++)
				{
					if(y<2)
					{
						createMon((byte)15, 0, 0, (byte)15, (short)109, (x*90)+15, (y*50)-100, (byte)8, (byte)0, (byte)1, 4);
					}
					else
					{
						if(x<2)
						{
							createMon((byte)15, 0, 0, (byte)15, (short)109, (x*90)+15, (y*-50)-100, (byte)8, (byte)0, (byte)1, 4);
						}
						else
						{
							createMon((byte)15, 0, 0, (byte)5, (short)1009, (x*90)+15, (y*-50)-100, (byte)8, (byte)0, (byte)1, 4);
						}
					}
				}
			}
		}

		if( m_nEndTileY>=400 && m_bySinarioStep==3 )
		{
			int nDir;
			m_bySinarioStep=4;

			nDir = 8;
			createMon((byte)15, 0, 0, (byte)15, (short)110, 0, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)111, -30, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)112, 240, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)113, 300, 10, (byte)nDir, (byte)0, (byte)1, 4);
		}
	
		if( m_nEndTileY>=410 && m_bySinarioStep==4 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				int nDir, nType;

				nDir = 8;
				nType = 114;

				createMon((byte)15, 0, 0, (byte)15, (short)(nType), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				createMon((byte)15, 0, 0, (byte)15, (short)(nType+1), 5, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=5;
			}
		}

		// The same cut-off for the two streams at rows 410 and 430. Past row 430 it jumps straight
		// to step 6.
		if( m_nEndTileY>430&&m_bySinarioStep<5 )
		{
			Moncount=0;
			m_bySinarioStep=6;
		}

		if( m_nEndTileY>=430 && m_bySinarioStep==5 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				int nDir, nType;

				nDir = 8;
				nType = 116;
			
				// 91 = 7*13, so the seventh pair carries the 1000-offset variant.
				if(Moncount==91)
				{
					createMon((byte)15, 0, 0, (byte)5, (short)(nType+1000), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				}
				else
				{
					createMon((byte)15, 0, 0, (byte)15, (short)(nType), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				}

				createMon((byte)15, 0, 0, (byte)15, (short)(nType+1), 5, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=6;
			}
		}

		if( m_nEndTileY>=675 && m_bySinarioStep==6 )
		{
			m_boss2.m_bLive = true;
			m_bySinarioStep = 7;
		}
	}

	public void getBoss(int nID)
	{
		switch(nID)
		{
		case 2:
			m_boss2 = new Boss2(m_pMain, m_pHero, this);
			break;
			
		case 3:
			m_boss3 = new Boss3(m_pMain, m_pHero, this);
			break;

		case 4:
			m_boss4 = new Boss4(m_pMain, m_pHero, this);
			break;

		case 5:
			m_boss5 = new Boss5(m_pMain, m_pHero, this);
			break;

		case 6:
			m_boss6 = new Boss6(m_pMain, m_pHero, this);
			break;

		case 7:
			m_boss7 = new Boss7(m_pMain, m_pHero, this);
			break;
		}
	}
	
	public void SinarioStage1() {
		if (m_nEndTileY == 372 && m_bySinarioStep == 0) {
			m_bySinarioStep = 1;

			createMon((byte) 5, 0, 0, (byte) 15, (short) 1, 160, -124, (byte) 8, (byte) 0, (byte) 0, 4);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 2, 0, -364, (byte) 8, (byte) 0, (byte) 0, 5);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 3, 112, -604, (byte) 8, (byte) 0, (byte) 0, 6);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 4, 48, -844, (byte) 8, (byte) 0, (byte) 0, 7);
			
			bSortMon = false;
			bSetMonLife = false;		
			// idTruckMon has at least 32 entries. -1 marks an unused entry, and step 1 skips those
			// entries.
			for (int i = 0; i < 32; i++) {
				idTruckMon[i] = -1;
			}
			m_pMain.mon1_BasePal = 1;
		}
		else if (m_bySinarioStep == 1) {
			// go on once every tracked monster has left the bottom of the screen
			boolean bNext = true;
			for (int i = 0; i < 32; i++) {
				// Step 1 waits until every tracked live enemy has m_nScrY past m_nWorkHeight. A
				// null slot counts as gone.
				if (idTruckMon[i] != -1 && m_pEnemy[idTruckMon[i]] != null) {
					if (m_pEnemy[idTruckMon[i]].m_nScrY <= m_pMain.m_nWorkHeight) {
						bNext = false;
						break;
					}
				}
			}

			if (bNext) {
				m_pMain.mon1_BasePal = 0;
				m_bySinarioStep = 2;
				bSortMon = true;
				bSetMonLife = true;
			}
		}
		else if (m_bySinarioStep == 2) {
			m_bStageClear = true;
			for (int i = 0; i < m_nChaMaxCount; i++) {
				if (m_pEnemy[i] != null) {
					// The stage counts as clear only when no enemy with m_byRegNum 11 is left in
					// the array. The check runs again every frame.
					if (m_pEnemy[i].m_byRegNum == 11) {
						m_bStageClear = false;
						break;
					}
				}
			}
		}
	}
	
	public void ProcessGame()
	{
		m_nFrameCount++;									
		// Wraps to 0 so that incrementing never overflows int. Code that uses modulo on the count
		// sees a jump once at the wrap.
		if ( m_nFrameCount > 199999999 )					// keep the frame counter bounded
			m_nFrameCount = 0;

		// run the scenario of the current stage
		switch(m_pMain.m_nCurrentStage)
		{
			case 1:
				SinarioStage1();
				break;
			case 2:
				SinarioStage2();
				break;
			case 3:
				SinarioStage3();
				break;
			case 4:
				SinarioStage4();
				break;
			case 5:
				SinarioStage5();
				break;
			case 6:
				SinarioStage6();
				break;
			case 7:
				SinarioStage7();
				break;
		}
	
		HeroLogic(false);

		ShootLogic();
		ShootAI();

		// Command is reset to 8 after the hero and shot logic have used it this frame.
		m_pHero.m_byCommand=8;

		MonsterShootAI();
		MonsterShootLogic();

		m_MonsterAI.Update(this);
		m_MonsterAI.EnemyAI();

		EnemyLogic();
		
		// Sorting runs last, after all logic, so that slot swaps never happen in the middle of an
		// update pass.
		SortEnemy();
	}

	void SortEnemy()
	{
		if(bSortMon)
		{
			// order live monsters of type 1 by screen Y, keeping their ids in step with the array slots
			for(int i=0;i<m_nChaMaxCount-1;i++)
			{
				TEnemy e = m_pEnemy[i];
				if(e!= null && e.m_bLive)
				{
					if(e.m_byRegNum == 1)
					{
						for(int k=i+1;k<m_nChaMaxCount;k++)
						{
							TEnemy n = m_pEnemy[k];
							if(n!= null && n.m_bLive)
							{
								if(n.m_byRegNum == 1)
								{
									if(e.m_nScrY> n.m_nScrY)
									{
										// Swap keeps the order of array slots and m_nID in step:
										// each swapped enemy takes the other's index, so
										// m_pEnemy[x].m_nID == x still holds afterwards.
										e.m_nID = k;
										n.m_nID = i;
										m_pEnemy[i] = n;
										m_pEnemy[k] = e;
										// e now points at the enemy that moved into slot i, so
										// later k compare against the smaller Y. After the inner
										// loop, slot i holds the lowest m_nScrY of the type-1 live
										// enemies from i on, as in a selection sort.
										e = n;
									}
								}
							}
						}
					}
				}
			}
		}			
	}
}
