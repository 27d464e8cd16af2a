package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3	
{
	public	static		ZoneMain	m_pMain;

	public	static		boolean m_PressBomb;
	
	int m_nEndTileY;
	
	Boss4 m_boss4;
	Boss5 m_boss5;
	Boss6 m_boss6;

	TEnemy[]	m_pEnemy;
	
	byte m_byDragonStep;

	byte m_MosterStep;
	byte m_MosterStep1;
	byte m_MosterStep2;
	byte m_MosterStep3;
	byte m_MosterStep4;
	byte m_MosterStep5;
	byte m_MosterStep6;
	byte m_MosterStep7;
	byte m_MosterStep8;
	byte m_bySinarioStep;
	
	int mosterCCount;
	boolean mosterDie;
	int dieCount;

	int mosterCCount_1;
	boolean mosterDie_1;
	int dieCount_1;

	int mosterCCount_2;
	boolean mosterDie_2;
	int dieCount_2;

	int mosterCCount_3;
	boolean mosterDie_3;
	int dieCount_3;

	int mosterCCount_4;
	boolean mosterDie_4;
	boolean mosterDie_5;
	int dieCount_4;
	int dieCount_5;
	
	int mosterCCount_6;
	boolean mosterDie_6;
	boolean mosterDie_7;
	int dieCount_6;
	int dieCount_7;
	
	int mosterCCount_8;
	boolean mosterDie_8;
	boolean mosterDie_9;
	int dieCount_8;
	int dieCount_9;

	int mosterCCount_10;
	boolean mosterDie_10;
	int dieCount_10;

	int mosterCCount_11;
	boolean mosterDie_11;
	int dieCount_11;

	int mosterCCount_12;
	boolean mosterDie_12;
	int dieCount_12;
	
	
	/**
	 * Resets every wave counter, die flag and die count to their starting state. Step bytes such
	 * as m_MosterStep are not touched here, so they need their own reset before waves can run
	 * again.
	 */
	public void clearMoster()
	{
		mosterCCount = 0;
		mosterDie = false;
		dieCount = 0;

		mosterCCount_1 = 0;
		mosterDie_1 = false;
		dieCount_1 = 0;

		mosterCCount_2 = 0;
		mosterDie_2 = false;
		dieCount_2 = 0;

		mosterCCount_3 = 0;
		mosterDie_3 = false;
		dieCount_3 = 0;

		mosterCCount_4 = 0;
		mosterDie_4 = false;
		dieCount_4 = 0;
		mosterDie_5 = false;
		dieCount_5 = 0;
		
		mosterCCount_6 = 0;
		mosterDie_6 = false;
		mosterDie_7 = false;
		dieCount_6 = 0;
		dieCount_7 = 0;
		
		mosterCCount_8 = 0;
		mosterDie_8 = false;
		mosterDie_9 = false;
		dieCount_8 = 0;
		dieCount_9 = 0;

		mosterCCount_10 = 0;
		mosterDie_10 = false;
		dieCount_10 = 0;

		mosterCCount_11 = 0;
		mosterDie_11 = false;
		dieCount_11 = 0;

		mosterCCount_12 = 0;
		mosterDie_12 = false;
		dieCount_12 = 0;
	}
	
	// Each wave spawns one body segment every 7 frames until its count is reached;
	// pressing the bomb ends the wave early.
	public void SinarioStage5()
	{

		int		i,j,k;

		// The waves below are independent: each starts once m_nEndTileY reaches its threshold and
		// runs while its step byte is 0; setting the step to 1 (or nonzero via the bomb) ends it
		// for good until the step is reset.
		if( m_nEndTileY >= 320 && m_MosterStep8 == 0)
		{
			k = 15;			

			// A bomb press only bumps the step; this frame still spawns if due, and from the next
			// call on the wave is skipped, so a chain cut short this way never gets a segment with
			// tail set.
			if ( m_PressBomb ) m_MosterStep8++;
		
			mosterCCount_11++;				
		
			if( mosterCCount_11 % 7 == 0 )
			{				
		
				// The Y argument is (m_nEndTileY - 290) * 8; at tile 320 that gives 240, so
				// segments start relative to the current scroll row.
				i = createMon ((byte)50,0,0,(byte)k,(short)11, 20, ( m_nEndTileY - 290) * 8,(byte)4,(byte)0,(byte)4,4);				
				j = createMon ((byte)50,0,0,(byte)k,(short)12, 150, ( m_nEndTileY - 315) * 8,(byte)4,(byte)0,(byte)4,4);
				
				// The first spawn (counter 7) is marked as the head; later spawns clear both flags
				// until the last one sets tail.
				if ( mosterCCount_11 == 7 )
				{
					m_pEnemy[i].head = true;
					m_pEnemy[j].head = true;
				}
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
					m_pEnemy[j].head = false;
					m_pEnemy[j].tail = false;
				}						
				
				m_pEnemy[j].m_monsterIndex = 12;
				// Segment order is counter/7 - 1, so the head gets 0 and the seventh segment
				// (counter 49) gets 6.
				m_pEnemy[j].m_monsterDie = mosterCCount_11/7 - 1;

				m_pEnemy[i].m_monsterIndex = 11;
				m_pEnemy[i].m_monsterDie = mosterCCount_11/7 - 1;

				// This wave writes dieCount_8 and dieCount_9, the same fields the wave at tile 260
				// uses, while it sets mosterDie_11 and mosterDie_12 at its end.
				dieCount_8 = mosterCCount_11/7 - 1;
				dieCount_9 = mosterCCount_11/7 - 1;
				
				// Paired waves stop at 49 frames, giving 7 segments per chain; single waves stop
				// at 105, giving 15.
				if( mosterCCount_11 >= 49 )
				{					
					m_pEnemy[i].tail = true;
					m_pEnemy[j].tail = true;
					
					dieCount_11 = 7;
					mosterDie_11 = true;
					
					dieCount_12 = 7;
					mosterDie_12 = true;
					
					// The counter is reset here and the wave step set to 1, so a later call never
					// re-enters this block even though the tile threshold still holds.
					mosterCCount_11 = 0;
					
					m_MosterStep8 = 1;
				}
			}
		}
		
		
		
		
		if( m_nEndTileY >= 294 && m_MosterStep7 == 0)
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep7++;
			
			mosterCCount_10++;

			if( mosterCCount_10 % 7 == 0 )
			{
				
				i = createMon ((byte)50,0,0,(byte)k,(short)10, 20, ( m_nEndTileY - 290) * 8,(byte)4,(byte)0,(byte)4,4);
				
				if ( mosterCCount_10 == 7 )	m_pEnemy[i].head = true;
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
				}
				
				m_pEnemy[i].m_monsterIndex = 10;
				
				m_pEnemy[i].m_monsterDie = mosterCCount_10/7 - 1;

				// Each segment records its own slot index from createMon in mostercount.
				m_pEnemy[i].mostercount = i;
				m_pEnemy[i].bHit = false;
				
				if( mosterCCount_10 >= 105 )
				{
					m_pEnemy[i].tail = true;
					
					// This wave ends by setting dieCount and mosterDie_10, not dieCount_10.
					dieCount = 15;
					mosterDie_10 = true;
					mosterCCount_10 = 0;
					m_MosterStep7 = 1;
				}	
			}
		}	

		if( m_nEndTileY >= 260 && m_MosterStep6 == 0)
		{
			k = 15;			

			if ( m_PressBomb ) m_MosterStep6++;

			mosterCCount_8++;				

			if( mosterCCount_8 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)8, 35, ( m_nEndTileY - 242) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)9, 240, ( m_nEndTileY - 260) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_8 == 7 )
				{
					m_pEnemy[i].head = true;
					m_pEnemy[j].head = true;
				}
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
					m_pEnemy[j].head = false;
					m_pEnemy[j].tail = false;
				}						
				
				m_pEnemy[j].m_monsterIndex = 9;

				m_pEnemy[j].m_monsterDie = mosterCCount_8/7 - 1;

				m_pEnemy[i].m_monsterIndex = 8;

				m_pEnemy[i].m_monsterDie = mosterCCount_8/7 - 1;

				dieCount_8 = mosterCCount_8/7 - 1;
				dieCount_9 = mosterCCount_8/7 - 1;

				if( mosterCCount_8 >= 49 )
				{					
					m_pEnemy[i].tail = true;
					m_pEnemy[j].tail = true;
					
					dieCount_8 = 7;
					mosterDie_8 = true;
					
					dieCount_9 = 7;
					mosterDie_9 = true;
					
					mosterCCount_8 = 0;
					
					m_MosterStep6 = 1;
				}
			}
		}


		// Waves are checked in this order every frame, but their thresholds do not overlap in
		// start, so order only matters for which enemy slots createMon returns.
		if( m_nEndTileY >= 45 && m_MosterStep == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep++;

			mosterCCount++;

			if( mosterCCount % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)0, 50, ( m_nEndTileY - 56) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount == 7 )	m_pEnemy[i].head = true;
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
				}
				
				m_pEnemy[i].m_monsterIndex = 0;
				
				m_pEnemy[i].m_monsterDie = mosterCCount/7 - 1;

				m_pEnemy[i].mostercount = i;
				m_pEnemy[i].bHit = false;
				
				if( mosterCCount >= 105 )
				{
					m_pEnemy[i].tail = true;
					
					dieCount = 15;
					mosterDie = true;
					mosterCCount = 0;
					m_MosterStep = 1;
				}	

			}
		}

		if( m_nEndTileY >= 80 && m_MosterStep1 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep1++;

			mosterCCount_1++;

			if( mosterCCount_1 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)1, 240, ( m_nEndTileY - 82) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_1 == 7 )	m_pEnemy[i].head = true;
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
				}
				
				m_pEnemy[i].m_monsterIndex = 1;
				
				m_pEnemy[i].m_monsterDie = mosterCCount_1/7 - 1;

				dieCount_1 = mosterCCount_1/7 - 1;

				if( mosterCCount_1 >= 105 )
				{
					m_pEnemy[i].tail = true;
					
					dieCount_1 = 15;
					mosterDie_1 = true;
					mosterCCount_1 = 0;
					m_MosterStep1 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 120 && m_MosterStep2 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep2++;

			mosterCCount_2++;

			if( mosterCCount_2 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)2, -30, ( m_nEndTileY - 120) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_2 == 7 )	m_pEnemy[i].head = true;
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
				}
				
				m_pEnemy[i].m_monsterIndex = 2;
				
				m_pEnemy[i].m_monsterDie = mosterCCount_2/7 - 1;

				dieCount_2 = mosterCCount_2/7 - 1;

				if( mosterCCount_2 >= 105 )
				{
					m_pEnemy[i].tail = true;
					
					dieCount_2 = 15;
					mosterDie_2 = true;
					mosterCCount_2 = 0;
					m_MosterStep2 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 141 && m_MosterStep3 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep3++;

			mosterCCount_3++;

			if( mosterCCount_3 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)3, 240, ( m_nEndTileY - 153) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_3 == 7 )	m_pEnemy[i].head = true;
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
				}
				
				m_pEnemy[i].m_monsterIndex = 3;
				
				m_pEnemy[i].m_monsterDie = mosterCCount_3/7 - 1;

				dieCount_3 = mosterCCount_3/7 - 1;

				if( mosterCCount_3 >= 105 )
				{
					m_pEnemy[i].tail = true;
					
					dieCount_3 = 15;
					mosterDie_3 = true;
					mosterCCount_3 = 0;
					m_MosterStep3 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 184 && m_MosterStep4 == 0 )
		{

			k = 15;

			if ( m_PressBomb ) m_MosterStep4++;

			mosterCCount_4++;

			if( mosterCCount_4 % 7 == 0 )
			{

				i = createMon ((byte)50,0,0,(byte)k,(short)4, 50, ( m_nEndTileY - 154) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)5, 180, ( m_nEndTileY - 178) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_4 == 7 )
				{
					m_pEnemy[i].head = true;
					m_pEnemy[j].head = true;
				}
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
					m_pEnemy[j].head = false;
					m_pEnemy[j].tail = false;
				}						
				
				m_pEnemy[j].m_monsterIndex = 5;

				m_pEnemy[j].m_monsterDie = mosterCCount_4/7 - 1;

				m_pEnemy[i].m_monsterIndex = 4;

				m_pEnemy[i].m_monsterDie = mosterCCount_4/7 - 1;

				dieCount_4 = mosterCCount_4/7 - 1;
				dieCount_5 = mosterCCount_4/7 - 1;

				if( mosterCCount_4 >= 49 )
				{					
					m_pEnemy[i].tail = true;
					m_pEnemy[j].tail = true;
					
					dieCount_4 = 7;
					mosterDie_4 = true;
					
					dieCount_5 = 7;
					mosterDie_5 = true;
					
					mosterCCount_4 = 0;
					
					m_MosterStep4 = 1;
				}
			}
		}
		
		if( m_nEndTileY >= 212 && m_MosterStep5 == 0 )
		{

			k = 15;

			if ( m_PressBomb ) m_MosterStep5++;

			mosterCCount_6++;

			if( mosterCCount_6 % 7 == 0 )
			{

				i = createMon ((byte)50,0,0,(byte)k,(short)6, 70, ( m_nEndTileY - 212) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)7, 150, ( m_nEndTileY - 212) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_6 == 7 )
				{
					m_pEnemy[i].head = true;
					m_pEnemy[j].head = true;
				}
				else
				{
					m_pEnemy[i].head = false;
					m_pEnemy[i].tail = false;
					m_pEnemy[j].head = false;
					m_pEnemy[j].tail = false;
				}						
				
				m_pEnemy[j].m_monsterIndex = 7;

				m_pEnemy[j].m_monsterDie = mosterCCount_6/7 - 1;

				m_pEnemy[i].m_monsterIndex = 6;

				m_pEnemy[i].m_monsterDie = mosterCCount_6/7 - 1;

				dieCount_6 = mosterCCount_6/7 - 1;
				dieCount_7 = mosterCCount_6/7 - 1;

				if( mosterCCount_6 >= 49 )
				{					
					m_pEnemy[i].tail = true;
					m_pEnemy[j].tail = true;
					
					dieCount_6 = 7;
					mosterDie_6 = true;
					
					dieCount_7 = 7;
					mosterDie_7 = true;
					
					mosterCCount_6 = 0;
					
					m_MosterStep5 = 1;
				}
			}
		}
		
		// Dragons fire on exact tile values and each advances m_byDragonStep to the value the next
		// branch expects; step 4 is never used, so 3 goes straight to 5. If m_nEndTileY skips an
		// exact value, the chain stalls at that step.
		if(m_nEndTileY == 54 && m_byDragonStep == 0 )
		{
			CreateDragon(0,56,(byte)0,(byte)4,(byte)15,(byte)3);
			m_byDragonStep = 1;
		}
		else if(m_nEndTileY == 84 && m_byDragonStep == 1 )
		{
			CreateDragon(210,81,(byte)1,(byte)12,(byte)16,(byte)2);
			m_byDragonStep = 2;
		}
		else if(m_nEndTileY == 116 && m_byDragonStep == 2 )
		{
			CreateDragon(0,121,(byte)0,(byte)4,(byte)15,(byte)6);
			m_byDragonStep = 3;
		}
		else if(m_nEndTileY == 154 && m_byDragonStep == 3 )
		{
			CreateDragon(190,153,(byte)2,(byte)12,(byte)16,(byte)3);
			m_byDragonStep = 5;
		}
		else if(m_nEndTileY == 178 && m_byDragonStep == 5 )
		{
			CreateDragon(32,153,(byte)3,(byte)4,(byte)8,(byte)3);
			CreateDragon(145,177,(byte)4,(byte)12,(byte)8,(byte)6);
			m_byDragonStep = 6;
		}
		else if(m_nEndTileY == 214 && m_byDragonStep == 6 )
		{
			CreateDragon(65,212,(byte)5,(byte)12,(byte)8,(byte)3);
			CreateDragon(137,213,(byte)6,(byte)4, (byte)8,(byte)3);
			m_byDragonStep = 7;
		}
		else if(m_nEndTileY == 263 && m_byDragonStep == 7 )
		{
			CreateDragon(198,262,(byte)7,(byte)12,(byte)8,(byte)3);
			CreateDragon(36,246,(byte)8,(byte)0, (byte)8,(byte)3);
			m_byDragonStep = 8;
		}
		else if(m_nEndTileY == 295 && m_byDragonStep == 8 )
		{
			CreateDragon(5,290,(byte)9,(byte)0,(byte)16,(byte)3);
			m_byDragonStep = 9;
		}
		else if(m_nEndTileY == 315 && m_byDragonStep == 9 )
		{
			CreateDragon(10,286,(byte)10,(byte)0,(byte)8,(byte)3);
			CreateDragon(130,312,(byte)11,(byte)4,(byte)8,(byte)3);
			m_byDragonStep = 10;
			// The last dragon group also starts the scenario steps: palette change at 392, then
			// the boss at 1024.
			m_bySinarioStep = 1;
		}
		if( m_nEndTileY >= 392 && m_bySinarioStep == 1)
			{
				m_pMain.mon1_BasePal = 6;
				m_bySinarioStep = 2;
			}
		
		// m_boss5 goes live once, when the tile reaches 1024 and the scenario step is 2.
		if( m_nEndTileY >= 1024 && m_bySinarioStep == 2)
		{
			m_boss5.m_bLive = true;
			m_bySinarioStep = 3;
		}
		
		// Called every frame regardless of the steps above.
		moveCameraY(1019,1024);
	}



	/**
	 * Stage 6 swaps the mon20 palette once past tile 709 and brings the boss in at exactly tile
	 * 1014.
	 */
	public void SinarioStage6()
	{
		if( m_nEndTileY >= 709 && m_bySinarioStep == 0)
		{
			m_pMain.mon20_BasePal = 0;
			m_bySinarioStep = 1;
		}
		
		// This test uses only the exact tile, not m_bySinarioStep, so it sets m_boss6.m_bLive
		// again on every frame that m_nEndTileY equals 1014.
		if(m_nEndTileY == 1014)
		{
			m_boss6.m_bLive = true;
			m_bySinarioStep = 1;
		}
	}

	/**
	 * Stage 4 uses exact tile matches with no step guard, so each action repeats on every frame
	 * m_nEndTileY equals 675 or 885.
	 */
	public void SinarioStage4()
	{

		if(m_nEndTileY == 675)
			m_pMain.mon1_BasePal = 1;
		
		if(m_nEndTileY == 885)
			m_boss4.m_bLive = true;
	}	



}
