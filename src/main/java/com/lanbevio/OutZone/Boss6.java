/*
 * Runs a four-armed boss that walks in from above the screen and then alternates between standing
 * to attack and walking up or down. Each frame Process calls Logic and then AI. Logic moves the
 * counters forward, applies damage from hero shots, switches between walking and standing, and
 * schedules the arm and head attacks. AI adds the shaking, the walking step offsets and the head
 * animation, keyed to the same 80-frame m_nActiveFrame cycle. Draw renders the parts, the arms,
 * the fire marks and the death explosions. When life falls to 1 or less, the boss ends, clears the
 * field, adds score, and sets stage clear after 50 more frames.
 */
package com.lanbevio.OutZone;

public class Boss6 {

	/**
	 * One of the four arms; while isShooting it extends a chain of up to 33 segments toward the
	 * hero and then pulls it back.
	 */
	class SubMonster {

		boolean isShooting = false;
		int dx;
		int dy;
		byte no;
		byte tempshootdx =3;
		/**
		 * Segment offsets from the hand. getShootDx writes entries from index 3 upward, three at a
		 * time, each based on the entry just before it.
		 */
		short[] shootPositionX = new short[33];
		short[] shootPositionY = new short[33];
		int m_nShootingFrame;
		int shootdx;
		int shootdy;
		boolean bReady=false;

		public SubMonster(byte no) {
			this.no = no;
			dx = subMonsterdx[no];
			dy = subMonsterdy[no];
		}


		/**
		 * The resting hand is hidden while the arm shoots; the arm body is drawn last so it covers
		 * the chain's base.
		 */
		public void Draw() {
			if (!isShooting) {
				m_pMain.MoDrawImg(imgBoss[10+m_byImageOff], m_nScrX + dx + subMonsterHanddx[no],
						m_nScrY + dy + subMonsterHanddy[no]);
			} else {
				DrawShoot();
			}
			m_pMain.MoDrawImg(imgBoss[6 + no+m_byImageOff], m_nScrX + dx, m_nScrY + dy);
		}

		public void DrawShoot() {

			// Each segment also hits the hero unless the cheat is on or the hero is dead or in
			// state 2 or 3. Once the chain has length, the claw (image 11) is drawn centred on the
			// last segment.
			if (m_nShootingFrame > 0) {
				for (int i = 0; i < m_nShootingFrame; i++) {

					m_pMain.MoDrawImg(imgBoss[12], m_nScrX + dx + subMonsterHanddx[no] + imgBoss[12].getWidth() / 2
							+ shootPositionX[i], m_nScrY + dy + subMonsterHanddy[no] + shootPositionY[i]);
					if ((!ZoneMain.m_bCheat) && m_pHero != null && m_pHero.m_bLive && m_pHero.m_byState != 2
							&& m_pHero.m_byState != 3) {
						if (m_pPlay.RegionCombine(m_nScrX + dx + subMonsterHanddx[no] + imgBoss[12].getWidth() / 2
								+ shootPositionX[i], m_nScrY + dy + subMonsterHanddy[no] + shootPositionY[i],
								imgBoss[12].getWidth(), imgBoss[12].getHeight(), m_pHero.m_nScrX, m_pHero.m_nScrY,
								m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight)) {
							if (m_pHero.m_nIncredible < 1&&m_pHero.m_SkillEnable<=0) {
									m_pHero.m_byState = 2;
									m_pHero.m_nCurFrame = 0;
							} 
						}
					}
				}
				m_pMain.MoDrawImg(imgBoss[11], m_nScrX + dx + subMonsterHanddx[no] + imgBoss[12].getWidth()
						- imgBoss[11].getWidth() / 2 + shootPositionX[m_nShootingFrame - 1],
						m_nScrY + dy + subMonsterHanddy[no] - imgBoss[11].getHeight() / 2
								+ shootPositionY[m_nShootingFrame - 1]);
				// New positions are only needed while extending; while retracting, the chain
				// reuses the positions it already has.
				if(tempshootdx==3) {
					getShootDx();
				}
				
			} else {
				m_pMain.MoDrawImg(imgBoss[11], m_nScrX + dx + subMonsterHanddx[no],
						m_nScrY + dy + subMonsterHanddy[no]);
			}
			// The arm extends 3 segments per frame up to 33, then retracts
			m_nShootingFrame+=tempshootdx;
			if (m_nShootingFrame == 33) {
				tempshootdx=-3;
			}
			if(tempshootdx==-3&& m_nShootingFrame==0) {
				isShooting=false;
				tempshootdx=3;
			}
		}
		
		// Computes the next three arm segment positions, steering towards the hero
		public void getShootDx() {
			// Divides the horizontal distance left to the hero by the segments still to come, so
			// an uncapped chain reaches the hero's centre x by its 33rd segment. Example: at frame
			// 3 with a distance of 90, count is 30 and each step is 3. Integer division truncates
			// toward zero.
			int count=33-m_nShootingFrame;
			int targetWidth = m_pHero.m_nScrX + m_pHero.m_nBoyWidth / 2 - (m_nScrX + dx + subMonsterHanddx[no] + imgBoss[12].getWidth() / 2
				+ shootPositionX[m_nShootingFrame - 1]);
			int tempdx=targetWidth/count;
			for(int i=0;i<3;i++) {
				// tempdx is worked out once, so after it is capped it stays capped for the rest of
				// the loop; a capped step drops only 2 pixels instead of 5.
				if (tempdx > imgBoss[12].getWidth() -3) {
					tempdx = imgBoss[12].getWidth() -3;
					shootPositionY[m_nShootingFrame+i] = (short) (shootPositionY[m_nShootingFrame-1+i]+ 2);
				} else {
					shootPositionY[m_nShootingFrame+i] = (short) (shootPositionY[m_nShootingFrame-1+i] + 5);
				}
				shootPositionX[m_nShootingFrame+i] = (short) (shootPositionX[m_nShootingFrame-1+i] + tempdx);
			}
		}
		
		
	}
	static final byte MBS_ACTIVE = 1;
	static final byte MBS_END = 2;
	static final byte BHS_SHOOTING = 1;
	static final byte BS_STAND = 0;
	static final byte BS_MOVE = 1;
	static final byte BS_DAMAGE = 2;
	int m_nMoveY = 2;
	Image[] imgBoss;
	int m_nLife = 700;
	boolean m_bLive = false;
	int m_nFireCnt = 0;
	// Fire effect positions, each shown once life drops below the matching threshold
	int[] m_nFirePosX = { 92, 56, 102 };
	int[] m_nFirePosY = { 36, 70, 58 };
	int[] m_nFireLife = { 350, 200, 100 };
	int[] m_nFireFrm = new int[3];
	/**
	 * Arm positions relative to the boss origin, and below them the hand positions relative to
	 * each arm, indexed by arm number 0 to 3.
	 */
	int[]subMonsterdx = {9,40,95,122};
	int[]subMonsterdy= {54,69,69,54};
	
	int[]subMonsterHanddx= {2,4,-4,1};
	int[]subMonsterHanddy= {21,23,18,21};
	
	ZoneMain m_pMain;
	int m_nWidth, m_nHeight;
	int m_nScrX, m_nScrY;
	int m_nCurFrame;
	int m_nMoveFrame;
	byte moveDir;
	int m_nActiveFrame;
	byte m_cntDamage;
	/**
	 * 0 selects the normal image set and 13 the damage set; the segment and claw images (12 and
	 * 11) never use it.
	 */
	byte m_byImageOff;
	int m_nBodydx;
	int m_nBodydy;
	byte m_bHeadImageNo;
	int m_nHeaddx;
	int m_nHeaddy;
	int m_nLeg1dx;
	int m_nLeg1dy;
	int m_nLeg2dx;
	int m_nLeg2dy;
	byte headState=0;
	int m_nCreateShootFrame;
	SubMonster[] subMonsters;
	byte mainState;
	byte state;
	ZonePlay m_pPlay;
	CHero m_pHero;

	public Boss6() {

	}

	public Boss6(ZoneMain m_Main, CHero hero, ZonePlay m_play) {
		m_pMain = m_Main;
		m_pHero = hero;
		m_pPlay = m_play;
		loadImage();
		createSubMonster();
		// loadImage must run first, because the size comes from image 0. The boss starts centred,
		// fully above the screen, walking downward.
		m_nWidth = imgBoss[0].getWidth();
		m_nHeight = imgBoss[0].getHeight();
		m_nScrX = m_pMain.m_nWorkWidth / 2 - m_nWidth / 2;
		m_nScrY = -m_nHeight;
		m_nCurFrame = 0;
		m_nMoveFrame = 0;
		moveDir = 1;
		mainState = MBS_ACTIVE;
		state = BS_MOVE;
	}

	public void createSubMonster() {
		subMonsters = new SubMonster[4];
		for (int i = 0; i < 4; i++) {
			subMonsters[i] = new SubMonster((byte)i);
		}
	}

	

	public void loadImage() {

		m_pMain.m_Epg.EpgFileLoad("Img/monster/boss6.epg");
		imgBoss = m_pMain.m_Epg.GetGrpPltArray();
		m_pMain.m_Epg.Release();
		m_bHeadImageNo=0;
		m_nBodydx = 0;
		m_nBodydy = 0;
		m_nHeaddx = 64;
		m_nHeaddy = 8;
		
		
        // These leg rest offsets match the values Logic restores when a walk ends.
        m_nLeg1dx = 18;
        m_nLeg1dy = 88;
        m_nLeg2dx = 96;
        m_nLeg2dy = 95;
	}

	public void Process() {

		// Logic runs first, so a state change it makes is already seen by AI in the same frame.
		Logic();
		AI();

	}

	public void AI() {
		// Shake the body parts back and forth
		if ((m_nCurFrame % 12) > 5 ) {
			if (m_nCurFrame % 2 == 0) {
				m_nBodydx=-1;
				m_nHeaddx--;
				for (int i = 0; i < 4; i++) {
					subMonsters[i].dx+=1;
				}
			} else {
				m_nBodydx=0;
				m_nHeaddx++;
				for (int i = 0; i < 4; i++) {
					subMonsters[i].dx-=1;
				}
			}
		}
		switch(state) {
		case BS_MOVE:
			// Walking step: alternate legs and outer sub monsters
			switch(m_nMoveFrame%6) {
			case 0:
				m_nScrY+=moveDir*16;
				m_nLeg1dy+=moveDir*16;
				m_nLeg2dy-=moveDir*16;
				subMonsters[0].dy-=moveDir*8;
				subMonsters[3].dy+=moveDir*8;
				break;
			case 3:
				m_nScrY+=moveDir*16;
				m_nLeg1dy-=moveDir*16;
				m_nLeg2dy+=moveDir*16;
				subMonsters[0].dy+=moveDir*8;
				subMonsters[3].dy-=moveDir*8;
				break;
			}
			
			
			break;
		}
		
		if(state!=BS_MOVE) {
			switch(mainState) {
			case MBS_ACTIVE:
				// The head opens over frames 35 to 39 of the stand cycle and starts the head
				// volley at 39 by resetting m_nCreateShootFrame; it closes again over frames 56 to
				// 60.
				if (m_nActiveFrame % 80 == 35) {
				m_bHeadImageNo=1;
			} else if (m_nActiveFrame % 80 == 37) {
				m_bHeadImageNo=2;
			} else if (m_nActiveFrame % 80 == 39) {
				m_bHeadImageNo=3;
				m_nCreateShootFrame=0;
				headState=1;
				m_pPlay.createEffect(null, (byte) 11, (byte) 10, m_nScrX+80, m_nScrY + 71);
			}
			else if (m_nActiveFrame % 80 == 56) {
				m_bHeadImageNo=2;
			} else if (m_nActiveFrame % 80 == 58) {
				m_bHeadImageNo=1;
			} else if (m_nActiveFrame % 80 == 60) {
				m_bHeadImageNo=0;
			}
				break;
			}
		}
	}

	public void Logic() {

		m_nCurFrame++;
		if (mainState != MBS_END) {
			// A damage flash sets m_cntDamage to 7, so the damage images stay for 8 frames until
			// the count drops below 0.
			if (m_cntDamage < 0) {
				m_byImageOff = 0;
			} else
				m_cntDamage--;

			// Hero shots against the boss body
			for (int i = 0; i < m_pPlay.SHOOT_MAX; i++) {
				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
				if (m_Shoot != null && m_Shoot.m_byState == 1) {
					// Hero shots only hit a 32x64 box centred on the body, starting 30 pixels
					// down.
					if (m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth,
							m_Shoot.m_nBoyHeight, m_nScrX + m_nWidth / 2 - 16, m_nScrY+30, 32,64)) {
						m_Shoot.m_byState = 2;
						m_Shoot.m_nCurFrame = 0;

						if (m_nLife > 1) {
							m_nLife -= ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
							// Damage is always taken, but the damage image shows only on 3 frames
							// out of every 20.
							if (m_pPlay.m_nFrameCount % 20 < 3) {
								// Switch to the damage image set
								m_byImageOff = 13;
								m_cntDamage = 7;
							}
						}
						if (m_nLife <= 1) {
							mainState = MBS_END;
							m_pPlay.DestroyAll();
							m_pPlay.m_nHeroValue[2] += 40000;
							m_nCurFrame = 0;
							break;
						}
					}
				}
			}

			// When isNewBullet is set, two 40x40 boxes are tested against a larger 112x104 body
			// box: one at a point placed by angle and radius around the hero's centre, and one at
			// nbx, nby. Each frame of overlap removes 5 life.
			if (m_pPlay.isNewBullet && ZonePlay.m_pHero != null && ZonePlay.m_pHero.m_bLive
					&& ZonePlay.m_pHero.m_byState != 2
					&& ZonePlay.m_pHero.m_byState != 3) {
				int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
				int Hcy = ZonePlay.m_pHero.m_nScrY + 15;

				if (m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20,
						m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40, m_nScrX + 46,
						m_nScrY +63, 112,104)
						|| m_pPlay.RegionCombine(m_pPlay.nbx - 20, m_pPlay.nby - 20, 40, 40, m_nScrX +46, m_nScrY +63, 112
								,104)) {
					if (m_nLife > 1) {
						m_nLife -= 5;
						if (m_pPlay.m_nFrameCount % 20 < 3) {
							m_byImageOff = 13;
							m_cntDamage = 7;
						}
					}
					if (m_nLife <= 1 && mainState != MBS_END) {
						mainState = MBS_END;
						m_pPlay.DestroyAll();
						m_pPlay.m_nHeroValue[2] += 40000;
						m_nCurFrame = 0;
					}
				}
			}
			switch(state) {
			case BS_MOVE:
				m_nMoveFrame++;
				// The stop line is drawn again every frame. Walking up stops at a y between -20
				// and 20; walking down stops at a y between 50 and 70.
				if(moveDir==-1&&m_nScrY<=ZoneMain.random(-20,20)) {
					m_nActiveFrame = 0;
					state=BS_STAND;
				}if(moveDir==1&&m_nScrY>=ZoneMain.random(50,70)) {
					m_nActiveFrame = 0;
					state=BS_STAND;
				}
				// A walk can stop mid-step, so the legs and outer arms are put back at their rest
				// offsets.
				if(state==BS_STAND) {
					m_nLeg1dy=88;
		            m_nLeg2dy=95;
					 subMonsters[0].dy=54;
					 subMonsters[3].dy=54;
				}
        		break;
			}
			if(state==BS_STAND) {
				if(mainState==MBS_ACTIVE) {
					m_nActiveFrame++;
					// In each 80-frame stand cycle, frame 10 starts an arm attack from a random
					// arm and frame 75 turns around and walks the other way.
					if(m_nActiveFrame%80==10) {
						byte nextSubMonsterNo=(byte) ZoneMain.random(0, 3);
						subMonsters[nextSubMonsterNo].m_nShootingFrame=0;
						subMonsters[nextSubMonsterNo].shootdx=0;
						subMonsters[nextSubMonsterNo].shootdy=0;
						subMonsters[nextSubMonsterNo].isShooting=true;
					}else if(m_nActiveFrame%80==75) {
						moveDir*=-1;
						state=BS_MOVE;
						m_bHeadImageNo=0;
					}
				}
				
				
				
				
				switch (headState) {
				case BHS_SHOOTING:creatHeadShoots();
				
				break;
				}
			}
			
			
		}

		else {
			if (m_nCurFrame > 50) {
				m_pPlay.m_bStageClear = true;
			}
		}
	}
	
	public void creatHeadShoots() {
		// Volleys fire on creation frames 0, 2 and 4. Each holds three shots aimed at the hero's
		// y, at the screen centre and at points 80, then 50, then 30 pixels either side. The
		// counter keeps rising after 4, so no more volleys come until AI resets it.
		if(m_nCreateShootFrame==0	) {
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 + 80, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 - 80, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2, m_pHero.m_nScrY);
			m_pPlay.createEffect(null, (byte) 11, (byte) 10, m_nScrX+80, m_nScrY + 71);
		}
		
		if(m_nCreateShootFrame==2) {
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 + 50, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 - 50, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2, m_pHero.m_nScrY);
			m_pPlay.createEffect(null, (byte) 11, (byte) 10, m_nScrX+80, m_nScrY + 71);
		}
		if(m_nCreateShootFrame==4) {
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 + 30, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 - 30, m_pHero.m_nScrY);
			CreateHeadShoot(m_pMain.m_nWorkWidth / 2 + 00, m_pHero.m_nScrY);
			m_pPlay.createEffect(null, (byte) 11, (byte) 10, m_nScrX+80, m_nScrY + 71);
		}
		m_nCreateShootFrame++;
	}

	public void CreateHeadShoot(int targetx, int targety) {
		if (m_pHero != null) {
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = 9;
			newShoot.m_imgNum = 8;
			m_pPlay.setShootEffectImgNum(newShoot);
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum * 5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum * 5 + 2];
			// The shot starts centred on the point 80,80 inside the boss. Its offset is that start
			// point minus the target, and CalcMonsterShootMove uses it.
			newShoot.m_nOffsetX = m_nScrX+80 - newShoot.m_nBoyWidth / 2 - targetx;
			newShoot.m_nOffsetY = m_nScrY + 80 - newShoot.m_nBoyHeight / 2 - targety;
		   newShoot.m_nScrX = m_nScrX+80 - newShoot.m_nBoyWidth / 2;
			newShoot.m_nScrY= m_nScrY + 80 - newShoot.m_nBoyHeight / 2;
			// The direction code depends on whether the target is right of, on, or left of the
			// screen centre.
			if(targetx>m_pMain.m_nWorkWidth / 2) {
				newShoot.m_byDir = 6;
			}else if(targetx==m_pMain.m_nWorkWidth / 2){
				newShoot.m_byDir = 8;
			}else {
				newShoot.m_byDir = 10; 
			}
			// Put the shot into the first free enemy shot slot
			for (int j = 0; j < m_pPlay.SHOOT_MAX; j++) {
				if (m_pPlay.m_pEnemyShoot[j] == null) {
					m_pPlay.m_pEnemyShoot[j] = newShoot;
					break;
				}
			}

			m_pPlay.CalcMonsterShootMove(newShoot);
		}
	}

	
	
	
	
	
	public void Draw() {
		m_pMain.MoDrawImg(imgBoss[m_byImageOff], m_nScrX+m_nBodydx, m_nScrY + m_nBodydy);
		m_pMain.MoDrawImg(imgBoss[4+m_byImageOff], m_nScrX+m_nLeg1dx,  m_nScrY +  m_nLeg1dy);
        m_pMain.MoDrawImg(imgBoss[5+m_byImageOff], m_nScrX+m_nLeg2dx, m_nScrY +  m_nLeg2dy);
        if(m_bHeadImageNo!=0) {
        	 m_pMain.MoDrawImg(imgBoss[m_bHeadImageNo+m_byImageOff], m_nScrX+m_nHeaddx, m_nScrY +  m_nHeaddy);
        }
		for (int i = 0; i < 4; i++) {
			subMonsters[i].Draw();
		}

		// The thresholds fall in order, so the loop resumes at m_nFireCnt and counts each one
		// once. Example: life 150 passes 350 and 200 but not 100, so two fires show.
		for (int i = m_nFireCnt; i < m_nFireLife.length; i++) {
			if (m_nLife < m_nFireLife[i])
				m_nFireCnt++;
		}

		for (int i = 0; i < m_nFireCnt; i++) {
			// Each fire loops through frames 0 to 5 and shows each of 3 images for two frames,
			// with its bottom edge at the fire position.
			m_nFireFrm[i] = (m_nFireFrm[i] + 1) % 6;
			Image imgMirror = m_pPlay.m_nEffectImage[11][(m_nFireFrm[i]) / 2];
			m_pMain.MoDrawImg(imgMirror, m_nScrX + m_nFirePosX[i] - imgMirror.getWidth() / 2,
					m_nScrY + m_nFirePosY[i] - (imgMirror.getHeight()));
		}

		if (mainState == MBS_END) {
			
			// While ending, an explosion appears at a random point inside the boss bounds every
			// third frame.
			if( m_nCurFrame % 3 ==0)
				m_pPlay.createEffect(null, (byte)10, (byte)9, this.m_nScrX + ZoneMain.random(0,m_nWidth), m_nScrY + ZoneMain.random(0, this.m_nHeight));
		}
	}

	
}
