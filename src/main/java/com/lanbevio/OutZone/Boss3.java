/*
 * Runs a stage boss whose body sits at the top of the screen, with a central eye that opens, fires
 * and closes in a cycle and two arms that come down from above the screen. Each arm sweeps a
 * diagonal laser, then writes blocking tiles and background-map records as it pulls back. Process
 * drives each tick through Logic, which handles hits and the stand, damage and die states and
 * advances m_nCurFrame. It then calls AI, which uses that counter to time the eye, the arms and
 * the spawned minions. Draw renders from the same fields. beginY is set only by the draw methods
 * while a beam grows, and AI reads it while the beam shrinks.
 */
package com.lanbevio.OutZone;

public class Boss3 {
	/**
	 * Values for m_byState; CS_DAMAGE and CS_DIE are also compared with, and written to, the
	 * hero's m_byState.
	 */
	static final byte CS_STAND = 0;
	static final byte CS_MOVE = 1;
	static final byte CS_DAMAGE = 2;
	static final byte CS_DIE = 3;
	
	/**
	 * Indexed as base + 9*m_nBodyImgOffset, so a second set of nine frames is shown on the tick
	 * the eye is hit: 0 body half, 1–2 guns, 3 arm segment, 4/5 arm end closed/open, 6–8 eye
	 * frames.
	 */
	Image[] imgBoss;
	Image[] imgLaser;
	/**
	 * Offsets from (m_nScrX, m_nScrY): 1 left gun, 2 eye (its 28x34 hit box and shot origin), 3
	 * right gun, 4 right arm.
	 */
	static final int[][] m_nSubMonXY={
		{0,0},{0,52},{106,46},{223,52},{222,0}
		};
	/**
	 * Both files go through the shared m_Epg loader, which is released after each load so it can
	 * take the next file.
	 */
	public void LoadImage(){
		m_pMain.m_Epg.EpgFileLoad("Img/monster/boss3_0.epg");
		imgBoss = m_pMain.m_Epg.GetGrpPltArray();
		m_pMain.m_Epg.Release();
		
		m_pMain.m_Epg.EpgFileLoad("Img/monster/boss3_1.epg");
		imgLaser = m_pMain.m_Epg.GetPltGrpArray();
		m_pMain.m_Epg.Release();
	}
	static final int lLaserWidth=220;
	static final int rLaserWidth=216;
	ZoneMain		m_pMain;
	CHero 			m_pHero;
	ZonePlay		m_pPlay;
	int m_nScrX, m_nScrY;  	//主屏幕上的坐标位置
	int m_nWidth, m_nHeight;
	int m_nCurFrame;
	int m_nGun1_MC, m_nGun2_MC,m_nGun3_MC,m_nArmL_MC,m_nArmR_MC;//枪的运行步骤
	int nGun3ImgNum,nGun2ImgNum,nGun1ImgNum;
	int m_nGun1_CF, m_nGun2_CF,m_nGun3_CF,m_nArmL_CF,m_nArmR_CF;//枪的运行帧数
	int m_nArmL_ScrX,m_nArmL_ScrY;
	int m_nArmR_ScrX,m_nArmR_ScrY;
	/**boss生命值*/
	int	m_nLife = 450;
	boolean 		m_bLive = false;	
	/**
	 * m_nFireCnt is how many burning spots show; one more appears each time life drops below the
	 * next m_nFireLife threshold (150, 100, 50).
	 */
	int m_nFireCnt=0;
	int[] m_nFirePosX={120,96,148};
	int[] m_nFirePosY={48,77,56};
	int[] m_nFireLife={150,100,50};
	int[] m_nFireFrm=new int[3];
	/**
	 * Records of five shorts copied to the start of btmMap when the left arm finishes firing; AI
	 * then lowers field 1 of records 5–7 on each sealing step.
	 */
	public final short[] boss3map={22,680+16,1118,4,6,
			 				    8,676+16,1118,6,6,
			 				    24,700,28,1,1,
			 				    16,696,28,1,1,
			 				    8,692,28,1,1,
			 				    22,699,29,1,1,
			 				    14,695,29,1,1,
			 				    6,691,29,1,1
	};
	/**
	 * Copied to btmMap at index 20, so its 13 records overwrite records 4–16, records 4–7
	 * included; AI lowers field 1 of records 12–16.
	 */
	public final short[] boss3map1={0,705,1118,1,12,
				    4,701,1118,1,10,
	    				    8,697,1118,1,8,
	    				    12,693,1118,1,6,
	    				    0,708,30,1,1,
	    				    4,704,30,1,1,
	    				    8,700,30,1,1,
	    				    12,696,30,1,1,
	    				    0,708,31,1,1,
	    				    4,704,31,1,1,
	    				    8,700,31,1,1,
	    				    12,696,31,1,1,
					    8,692,28,1,1
	};
	short m_nDropAni[][]={
			    {0,0},
			    {1,0},
			    {2,1},
			    {3,1},
			    {4,2},
			    {4,2},
			    {5,3},
			    {6,3},
			    {7,4},
			    {8,4}
	};	
	public void Draw(){
		// The body image is one half; a mirrored copy placed right after it completes the full
		// width.
		Image mirroImg=imgBoss[0+9*m_nBodyImgOffset];
		m_pMain.MoDrawImg(mirroImg, m_nScrX,  m_nScrY);
		
		m_pMain.MoDrawImgMirror(mirroImg, m_nScrX+mirroImg.getWidth(),  m_nScrY);
		if(m_nGun1_MC==1){
			mirroImg=imgBoss[1+(m_nGun1_MC%2)+9*m_nBodyImgOffset];
			m_pMain.MoDrawImg(mirroImg, m_nScrX+m_nSubMonXY[1][0],  
					m_nScrY+m_nSubMonXY[1][1]);
		}
		if(m_nGun3_MC==1){
			mirroImg=imgBoss[1+(m_nGun3_MC%2)+9*m_nBodyImgOffset];
			m_pMain.MoDrawImg(mirroImg, m_nScrX+m_nSubMonXY[3][0],  
					m_nScrY+m_nSubMonXY[3][1]);
		}
		// nGun2ImgNum 0 means the eye is shut and not drawn; 1–3 select frames 6–8, mirrored like
		// the body.
		if(nGun2ImgNum>0){
			mirroImg=imgBoss[5+(nGun2ImgNum%4)+9*m_nBodyImgOffset];
			m_pMain.MoDrawImg(mirroImg, m_nScrX+m_nSubMonXY[2][0],  
					m_nScrY+m_nSubMonXY[2][1]);
			
			m_pMain.MoDrawImgMirror(mirroImg, m_nScrX+m_nSubMonXY[2][0]+mirroImg.getWidth(),  
					m_nScrY+m_nSubMonXY[2][1]);
		}
		drawLazerArmL();
		drawLazerArmR();
		
		// The loop starts at the current count, so each threshold is counted once; life 120 gives
		// one fire, and a later drop to 40 adds the other two.
		int i=0;
		for(i=m_nFireCnt;i<m_nFireLife.length;i++){
			if(m_nLife<m_nFireLife[i])m_nFireCnt++;
			
		}
		// Each fire cycles six ticks over three images (frame/2) and is anchored bottom-centre on
		// its position.
		for(i=0;i<m_nFireCnt;i++){
			m_nFireFrm[i]=( m_nFireFrm[i]+1)%6;
			mirroImg=m_pPlay.m_nEffectImage[11][m_nFireFrm[i]/2];
			m_pMain.MoDrawImg(mirroImg,  m_nScrX+m_nFirePosX[i]-mirroImg.getWidth()/2, 
					m_nScrY+m_nFirePosY[i]-mirroImg.getHeight());
		}
		// While dying, every third tick adds a random explosion inside the 240x107 body box.
		if(m_byState==CS_DIE &&m_nCurFrame%3==0){
			m_pPlay.createEffect(null, (byte)10, (byte)9, m_nScrX+ZoneMain.random(0, m_nWidth),  
					m_nScrY+ZoneMain.random(0, m_nHeight));
		}
	}
	
	/**
	 * Shared by drawLazerArmR and AI; drawLazerArmL uses a local of the same name instead.
	 */
	int laserW;
	/**
	 * Arm Y recorded during the growth phase; the shrink phase reduces beam width by how far the
	 * arm has moved down since.
	 */
	int beginY;
	public void drawLazerArmL(){
		Image mirroImg=imgBoss[3+9*m_nBodyImgOffset];
		// The clip hides the top 54 pixels, so the arm is not drawn in that strip while it hangs
		// above.
		m_pMain.MoSetClip(0, 54, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight-54);
		
		for(int i=0;i<5;i++){
			m_pMain.MoDrawImg(mirroImg, m_nScrX,  m_nArmL_ScrY+(i-1)*mirroImg.getHeight(),0x14);
		}
		mirroImg=imgBoss[4+9*m_nBodyImgOffset];
		if(m_nArmL_MC==1)mirroImg=imgBoss[5+9*m_nBodyImgOffset];
		// The end piece sits below four segment heights and uses the open frame while the arm
		// fires.
		m_pMain.MoDrawImg(mirroImg, m_nScrX,  m_nArmL_ScrY+imgBoss[3].getHeight()*4,0x14);
		
		m_pMain.MoSetClip(0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkWidth);
		if( m_nGun1_MC==1&&m_nArmL_MC==1){
			if(m_nArmL_CF<29){
				beginY=m_nArmL_ScrY;
				// Growth: CF 0 gives 4*2+1 = 9 pixels and CF 28 gives 127*2+1 = 255; the beam
				// drops one pixel per two across, so the clip height is half the width plus 6.
				int laserW=(m_nArmL_CF+1)*lLaserWidth/50;
				laserW=laserW*2+1;
				m_pMain.MoSetClip(m_nScrX+26,  m_nArmL_ScrY+imgBoss[3].getHeight()*4+34, laserW, laserW/2+6);
				for(int i=0;i<5;i++){
					m_pMain.MoDrawImg(imgLaser[0], m_nScrX+26+i*44,  
							m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+i*22,0x14);
				}
				m_pMain.MoDrawImgClip(imgLaser[0], m_nScrX+26+laserW-13,
						m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+(laserW-17)/2, 48,22,13,11);
			}
			else if(m_nArmL_CF<76){
				int laserW=lLaserWidth-(m_nArmL_ScrY-beginY)*192/192;
				m_pMain.MoSetClip(m_nScrX+26,  m_nArmL_ScrY+imgBoss[3].getHeight()*4+34, laserW, laserW/2+6);
				for(int i=0;i<5;i++){
					m_pMain.MoDrawImg(imgLaser[0], m_nScrX+26+i*44,  
							m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+i*22,0x14);
				}
				
				// Redraws bottom tiles 28 and 29 only to the right of the beam's end, over what
				// the beam has passed.
				m_pMain.MoSetClip(m_nScrX+11+laserW, 0,
						m_pMain.m_nWorkWidth-m_nScrX+11+laserW, m_pMain.m_nWorkHeight);
				for(int i=0;i<4;i++){
					m_pMain.MoDrawImg(m_pPlay.bottom[28],  i*64+64, 288-i*32,0x14);
					m_pMain.MoDrawImg(m_pPlay.bottom[29],  i*64+48, 296-i*32,0x14);
				}
				
				m_pMain.MoSetClip(0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight);
				
				// A randomly chosen flare image (index 2 upward) marks the beam's end.
				m_pMain.MoDrawImg(imgLaser[ZoneMain.random(0, 2)+2], m_nScrX+26+laserW-15,
						m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+(laserW-4-15)/2,0x14);
			}
		}
	}
	public void drawLazerArmR(){
		// Segments are shifted 4 right; the end piece is shifted 12 left when open.
		int offset=4;
		Image mirroImg=imgBoss[3+9*m_nBodyImgOffset];
		m_pMain.MoSetClip(0, 54, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight-54);
		for(int i=0;i<4;i++){
			m_pMain.MoDrawImg(mirroImg, m_nScrX+m_nSubMonXY[4][0]+offset,  
					m_nArmR_ScrY+i*mirroImg.getHeight(),0x14);
		}
		
		mirroImg=imgBoss[4+9*m_nBodyImgOffset];
		offset=0;
		if(m_nArmR_MC==1){mirroImg=imgBoss[5+9*m_nBodyImgOffset];offset=12;}
		m_pMain.ModrawRegion(mirroImg, 0, 0, mirroImg.getWidth(),
				mirroImg.getHeight(), 2,
				m_nScrX+m_nSubMonXY[4][0]-offset, m_nArmR_ScrY+imgBoss[3].getHeight()*4,0x14);
		m_pMain.MoSetClip(0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkWidth);
		
		if( m_nGun3_MC==1&&m_nArmR_MC==1){
			// Growth over 25 steps: CF 0 gives 4*2 = 8 and CF 24 gives 108*2 = 216; the beam runs
			// left and drops one pixel per four, hence height laserW/4+8.
			if(m_nArmR_CF<25){
				beginY=m_nArmR_ScrY;
				laserW=(m_nArmR_CF+1)*rLaserWidth/50;
				laserW=laserW*2;
				m_pMain.MoSetClip(m_nScrX+m_nSubMonXY[4][0]-12-laserW,
						m_nArmR_ScrY+imgBoss[3].getHeight()*4+34,
						laserW, laserW/4+8);
				for(int i=0;i<5;i++){
					m_pMain.MoDrawImg(imgLaser[1], 
							m_nScrX+m_nSubMonXY[4][0]-12-imgLaser[1].getWidth()-i*56,
							m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+i*14, 0x14);
				}
				m_pMain.MoDrawImg(imgLaser[1], m_nScrX+m_nSubMonXY[4][0]-12-laserW,
						
						m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+(laserW-imgLaser[1].getWidth())/4, 0x14);
			}
			else if(m_nArmR_CF<67){
				// Shrink: width loses 0.8 pixel per pixel of descent, down to a floor of 85; 100
				// down gives 136, 200 down gives 56, which becomes 85.
				laserW=rLaserWidth-(m_nArmR_ScrY-beginY)*8/10;
				if(laserW<=85)laserW=85;
				m_pMain.MoSetClip(m_nScrX+m_nSubMonXY[4][0]-12-laserW,
						m_nArmR_ScrY+imgBoss[3].getHeight()*4+34,
						laserW, laserW/4+8);
				for(int i=0;i<5;i++){
					m_pMain.MoDrawImg(imgLaser[1], 
							m_nScrX+m_nSubMonXY[4][0]-12-imgLaser[1].getWidth()-i*56,
							m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+i*14, 0x14);
				}
				m_pMain.MoDrawImg(imgLaser[1], m_nScrX+m_nSubMonXY[4][0]-12-laserW,
						
						m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+(laserW-imgLaser[1].getWidth())/4, 0x14);
				
				m_pMain.MoDrawImg(imgLaser[ZoneMain.random(0, 2)+5], m_nScrX+m_nSubMonXY[4][0]-12-laserW,
						
						m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+(laserW)/4-7, 0x14);
				// Clips to the area left of the beam's end and redraws bottom tiles 30, 31 and 28
				// there.
				m_pMain.MoSetClip(0, 0, 
						m_nScrX+m_nSubMonXY[4][0]-4-laserW, m_pMain.m_nWorkHeight);
				for(int i=0;i<4;i++){
					m_pMain.MoDrawImg(m_pPlay.bottom[30],  i*32, 160+i*32,0x14);
					m_pMain.MoDrawImg(m_pPlay.bottom[31],  i*32, 160+i*32,0x14);
				}
				m_pMain.MoDrawImg(m_pPlay.bottom[28],  64.0F, 288.0F,0x14);
			}
		}
	}
	
	int m_nMoveCount;
	int m_nDrop;
	/**
	 * Map rows where the next blocking tiles go; each sealing step lowers them by one so the next
	 * write lands a row higher.
	 */
	short leftBlockRow;
	short rightBlockRow;
	byte m_byState;
	
	public Boss3(ZoneMain m_Main, CHero hero, ZonePlay m_play) {
		m_pMain = m_Main;
		m_pHero = hero;
		m_pPlay = m_play;
		m_nScrX = 0;
		// A negative Y makes AI's first call place the body from the map's end row; the arms start
		// at -296, above the screen.
		m_nScrY = -10;
		m_nWidth=240;
		m_nHeight=107;
		
		m_nGun1_MC = 0;	
		m_nGun2_MC = 0;
		m_nGun3_MC = 0;	
		m_nArmL_MC = 0;	
		m_nArmR_MC = 0;	
		
		nGun3ImgNum=0;
		nGun2ImgNum=0;
		nGun1ImgNum=0;
		
		m_nGun1_CF = 0;
		m_nGun2_CF = 0;
		m_nGun3_CF = 0;	
		m_nArmL_CF = 0;	
		m_nArmR_CF = 0;	
		LoadImage();	
		m_nArmL_ScrX=0;
		m_nArmL_ScrY=-296;
		m_nArmR_ScrX=222;
		m_nArmR_ScrY=-296;
		leftBlockRow=(short) 688;
		rightBlockRow=(short)708;
		m_byState = CS_STAND;
	}

	public void Process() {
		Logic();
		// AI stops once dying, so the eye, arms and minion spawns freeze while Logic counts down
		// to stage clear.
		if (m_byState != CS_DIE) AI();
	}
	public void Logic() {
		switch (m_byState) {
		case CS_STAND:
			// Reset every tick, so the hit frames show only on ticks when damage lands.
			m_nBodyImgOffset=0;
			// Hero shots in flight (state 1) that touch the eye box always switch to state 2, but
			// they deal damage only while the eye is open (m_nGun2_MC != 0). The amount is field 4
			// of the shot's five-field record.
			for (int i = 0; i < m_pPlay.SHOOT_MAX; i++) {
				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
				if (m_Shoot != null && m_Shoot.m_byState == 1) {
					if (m_pPlay.RegionCombine(m_Shoot.m_nScrX,
							m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
							m_nScrX+m_nSubMonXY[2][0], m_nScrY+m_nSubMonXY[2][1], 28,
							34
							)) {
						m_Shoot.m_byState = 2;
						m_Shoot.m_nCurFrame = 0;
						if (m_nGun2_MC!=0) {
							if (m_nLife>1){
								m_nBodyImgOffset=1;
								m_nLife-=ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
							}
							if (m_nLife<=1) {
								m_byState = CS_DAMAGE;
								m_nCurFrame = 0;
							}
						}
					}
				}
			}
			if (m_pPlay.isNewBullet
					&& m_pPlay.m_pHero != null
					&& m_pPlay.m_pHero.m_bLive
					&& m_pPlay.m_pHero.m_byState!=CS_DAMAGE
					&& m_pPlay.m_pHero.m_byState!=CS_DIE) { //获得新子弹
				int Hcx = m_pPlay.m_pHero.m_nScrX + 20; //主角中心点X位置
				int Hcy = m_pPlay.m_pHero.m_nScrY + 15; //主角中心点Y位置
				
				// Tests two 40x40 boxes against the eye: one at angle_/radius from the hero's
				// centre, one at (nbx, nby); a hit costs a fixed 5 life.
				boolean collideSign=m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius,
		                    				Hcx) - 20, m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy) - 20,
		                    				40, 40, 
											m_nScrX+m_nSubMonXY[2][0], m_nScrY+m_nSubMonXY[2][1], 28, 34);
							collideSign= collideSign || m_pPlay.RegionCombine(m_pPlay.nbx - 20, m_pPlay.nby - 20, 40, 40, 
									m_nScrX+m_nSubMonXY[2][0], m_nScrY+m_nSubMonXY[2][1], 28, 34);
				if (collideSign) {
					if (m_nGun2_MC!=0) {
						if (m_nLife>1){
							m_nBodyImgOffset=1;
							m_nLife-=5;
						}
						if (m_nLife<=1) {
							m_byState = CS_DAMAGE;
							m_nCurFrame = 0;
						}
					}
				}
			}
			// m_nCurFrame is the clock AI uses for every timer.
			m_nCurFrame++;
			break;
		case CS_DAMAGE:
			// Holds for three ticks, then awards 30000 to m_nHeroValue[2], clears the field and
			// moves to dying.
			if (m_nCurFrame < 2) {
				m_nCurFrame++;
				return;
			}
			m_nCurFrame =0;
			m_pPlay.m_nHeroValue[2] += 30000;
			m_pPlay.DestroyAll();
			m_byState = CS_DIE;
			break;
		case CS_DIE:
			// After about 50 dying ticks the stage is flagged clear, and each later call returns
			// at once.
			if (m_nCurFrame > 50) {
				m_pPlay.m_bStageClear = true;
				return;
			}
			m_nCurFrame++;
			
			break;
		}
	}

	
	
	//双方攻击互斥
	int m_nBodyImgOffset;	
	public void AI() {
		int heroX=ZonePlay.m_pHero.m_nScrX+ZonePlay.m_pHero.m_nBoyWidth/2;
		int heroY=ZonePlay.m_pHero.m_nScrY+ZonePlay.m_pHero.m_nBoyHeight/2;
		// While negative, Y is recomputed from the end tile row at 8 pixels per tile (end row 720
		// gives 48−107 = −59); any positive value is pinned to 0.
		if(m_nScrY < 0){
			m_nScrY = (m_pPlay.m_nEndTileY - 714) * 8
					- m_nHeight;
		}
		else if(m_nScrY > 0){
			m_nScrY = 0;
		}	
		// The left arm starts in the 51–52 window; the right arm waits 30 ticks after the left one
		// ends (m_nGun1_MC == 2).
		if(m_nGun1_MC==0 && m_nCurFrame>50&&m_nCurFrame<53){
			m_nGun1_MC=1;
		}
		if(m_nGun3_MC==0 && m_nGun1_MC==2){//等待左边完开 再开右边
			if(m_nGun3_CF<30){ 
				m_nGun3_CF++;
			}else{
				m_nGun3_MC=1;
			}
		}
		
		if(m_nGun2_MC==0){//不动+发射
			// Eye cycle: opens at frame%140 == 1, takes 10 steps to open, then 20 firing steps
			// with shots at CF 1, 9 and 17 while it closes.
			if(m_nCurFrame%140==1){
				m_nGun2_MC=1;
				nGun2ImgNum=1;
			}
		}
		else if(m_nGun2_MC==1){//张开眼睛；
			if(m_nGun2_CF<10){
				m_nGun2_CF++;
				if(m_nGun2_CF==5)nGun2ImgNum=2;
			}else{
				m_nGun2_CF=0;
				m_nGun2_MC=2;
				nGun2ImgNum=3;
			}
		}
		else if(m_nGun2_MC==2){//发射+关眼睛
			if(m_nGun2_CF<20){
				if(m_nGun2_CF%8==1){
					CreateEnemyShoot( 117, 67,(byte)0);
				}
				m_nGun2_CF++;
				if(m_nGun2_CF==10)nGun2ImgNum=2;
				else if(m_nGun2_CF==15)nGun2ImgNum=1;
			}else{
				m_nGun2_CF=0;
				m_nGun2_MC=0;
				nGun2ImgNum=0;
			}
		}
		// Arms advance only on even play frames. The left arm drops 26*5 = 130 pixels, fires for
		// 29 steps, then keeps dropping 5 per step to CF 76, ending at Y 69.
		if(m_nGun1_MC==1 &&m_pPlay.m_nFrameCount%2 == 0){
			if(m_nArmL_MC==0){
				if(m_nArmL_CF<26){
					m_nArmL_ScrY+=5;
					m_nArmL_CF++;
				}else{
					m_nArmL_CF=0;
					m_nArmL_MC=1;
				}
			}
			else if(m_nArmL_MC==1){
				if(m_nArmL_CF<29){
					m_nArmL_CF++;
					if(ZonePlay.m_pHero.m_byState != CS_DAMAGE
							&&ZonePlay.m_pHero.m_byState != CS_DIE){
						laserW=(m_nArmL_CF+1)*lLaserWidth/50;
						laserW=laserW*2+1;
						
						// The hero is hit when its centre is within the beam's length and no more
						// than 6 pixels below the line that drops one per two pixels.
						if(heroX<=m_nScrX+26+laserW){
							// imgBoss[3] is the arm segment image and gives the segment height.
							int tempY=m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+(heroX-m_nScrX-26)/2;
							if(heroY>=tempY&&heroY<=tempY+6)
								ZonePlay.m_pHero.m_byState = CS_DAMAGE;
						}
					}
				}
				else if(m_nArmL_CF<76){
					m_pPlay.m_nSubGate=true;
					m_nArmL_ScrY+=5;
					m_nArmL_CF++;
					if(ZonePlay.m_pHero.m_byState != CS_DAMAGE
							&&ZonePlay.m_pHero.m_byState != CS_DIE){
						laserW=lLaserWidth-(m_nArmL_ScrY-beginY)*192/192;
						if(heroX<=m_nScrX+26+laserW){
							int tempY=m_nArmL_ScrY+imgBoss[3].getHeight()*4+34+(heroX-m_nScrX-26)/2;
							if(heroY>=tempY&&heroY<=tempY+6)
								ZonePlay.m_pHero.m_byState = CS_DAMAGE;
						}
					}
				}
				else{
					m_nArmL_CF=0;
					m_nArmL_MC=2;
					m_nDrop=0;
					// m_nArmL_CF restarts at 0, so sealing runs 40 steps before m_nArmL_MC becomes
					// 3.
					System.arraycopy(boss3map, 0, m_pPlay.btmMap, 0, boss3map.length);
				}
			}
			else if(m_nArmL_MC>=2){//设置阻挡块 及封门
				m_nArmL_CF++;
				if(m_nArmL_MC==2){
					// Writes 2115 along a diagonal, one row down per two columns across columns
					// 6–29; a hero below the line y = 284 − (x−64)/2 is pushed 8 pixels down.
					for(int i=6;i<6+24;i++)
						m_pPlay.m_byBlock[(leftBlockRow+
						                   (i-6)/2)*m_pPlay.m_byMapWidth+i]=2115;
					for(int i=5;i<8;i++){
						m_pPlay.btmMap[i*5+1]-=1;
					}
					if(ZonePlay.m_pHero.m_nScrX > 64
							&&ZonePlay.m_pHero.m_nScrY >= 284-(ZonePlay.m_pHero.m_nScrX-64)/2
							&&ZonePlay.m_pHero.m_nScrY +ZonePlay.m_pHero.m_nBoyHeight<m_pMain.m_nWorkHeight){
						ZonePlay.m_pHero.m_nScrY +=8;
					}
					leftBlockRow--;
				}
				if(m_nArmL_CF>=40){
					m_nArmL_MC =3;
				}
				// Retracting 5 per step from Y 69 to -296 takes 73 steps, so sealing ends well
				// before the arm clears.
				if(m_nArmL_ScrY >-296){
					m_nArmL_ScrY-=5;
				}else{
					m_pPlay.m_nSubGate=false;
					m_nGun1_MC=2;
				}
			}
		}
		if(m_nGun3_MC==1 && m_pPlay.m_nFrameCount%2 == 0){//右边
			if(m_nArmR_MC==0){
				if(m_nArmR_CF<23){
					m_nArmR_ScrY+=5;
					m_nArmR_CF++;
				}else{
					m_nArmR_CF=0;
					m_nArmR_MC=1;
				}
			}
			else if(m_nArmR_MC==1){
				if(m_nArmR_CF<25){
					m_nArmR_CF++;
					if(ZonePlay.m_pHero.m_byState != CS_DAMAGE
							&&ZonePlay.m_pHero.m_byState != CS_DIE){
						laserW=(m_nArmR_CF+1)*rLaserWidth/50;
						laserW=laserW*2;
						// The right beam runs left and drops one pixel per four, with an 8-pixel
						// hit band.
						if(heroX>=m_nScrX+m_nSubMonXY[4][0]-12-laserW){
							int tempY=m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+
								(m_nScrX+m_nSubMonXY[4][0]-12-heroX)/4;
							if(heroY>=tempY&&heroY<=tempY+8)
								ZonePlay.m_pHero.m_byState = CS_DAMAGE;
						}
					}
				}
				else if(m_nArmR_CF<67){
					m_pPlay.m_nSubGate=true;
					m_nArmR_ScrY+=5;
					m_nArmR_CF++;
					if(ZonePlay.m_pHero.m_byState != CS_DAMAGE
							&&ZonePlay.m_pHero.m_byState != CS_DIE){
						laserW=rLaserWidth-(m_nArmR_ScrY-beginY)*8/10;
						if(laserW<=85)laserW=85;
						if(heroX>=m_nScrX+m_nSubMonXY[4][0]-12-laserW){
							int tempY=m_nArmR_ScrY+imgBoss[3].getHeight()*4+34+
								(m_nScrX+m_nSubMonXY[4][0]-12-heroX)/4;
							if(heroY>=tempY&&heroY<=tempY+8)
								ZonePlay.m_pHero.m_byState = CS_DAMAGE;
						}
					}
				}
				else{
					m_nArmR_CF=0;
					m_nArmR_MC=2;
					System.arraycopy(boss3map1, 0, m_pPlay.btmMap, 20, boss3map1.length);
				}
			}
			else if(m_nArmR_MC>=2){//设置阻挡块 及封门
				m_nArmR_CF++;
				if(m_nArmR_MC==2){
					// Writes 2115 at column i, row rightBlockRow−i, a line rising to the right; a
					// hero at y ≥ x+140 with x < 128 is pushed down.
					for(int i=0;i<16;i++)
						m_pPlay.m_byBlock[(rightBlockRow-i)*
						                  m_pPlay.m_byMapWidth+i]=2115;
					for(int i=12;i<17;i++){
						m_pPlay.btmMap[i*5+1]-=1;
					}
					if(ZonePlay.m_pHero.m_nScrX < 128
							&&ZonePlay.m_pHero.m_nScrY >= ZonePlay.m_pHero.m_nScrX+160-20
							&&ZonePlay.m_pHero.m_nScrY +ZonePlay.m_pHero.m_nBoyHeight<m_pMain.m_nWorkHeight){
						ZonePlay.m_pHero.m_nScrY +=8;
					}
					rightBlockRow--;
				}
				if(m_nArmR_CF>=40){
					m_nArmR_MC =3;
				}
				if(m_nArmR_ScrY >-296){
					m_nArmR_ScrY-=5;
				}else{
					m_pPlay.m_nSubGate=false;
					m_nGun3_MC=2;
				}
			}
		}
//召唤怪
		if(m_nCurFrame%60==0){
			m_pPlay.createMon((byte)28, 0, 0, (byte)15,(short) 0, 20*8, 8*8,
					 (byte)8, (byte)0,(byte)2, 10);
		}else if(m_nCurFrame%90==0){
			m_pPlay.createMon((byte)28, 0, 0, (byte)15,(short) 1, 8*8, 8*8,
					 (byte)8, (byte)0,(byte)2, 11);
		}
	}
//敌机发子弹
	public void CreateEnemyShoot(int offsetX,int offsetY,byte spec) {
		// The shot starts at (offsetX, offsetY), and its offsets are the eye position minus the
		// hero's position.
		if(ZonePlay.m_pHero == null)return;
		TEnemy Shoot = new TEnemy();
		Shoot.m_byRegNum = 15; //子弹种类
		Shoot.m_imgNum = 12; //子弹图片编号
		m_pPlay.setShootEffectImgNum(Shoot);
		Shoot.m_nSpec = spec;
		Shoot.m_nOffsetX = m_nSubMonXY[2][0] - m_pHero.m_nScrX;
		Shoot.m_nOffsetY = m_nSubMonXY[2][1] - m_pHero.m_nScrY;
		Shoot.m_byState = 1;
		// Size comes from fields 1 and 2 of record 15 in the five-field shoot table.
		Shoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[Shoot.m_byRegNum * 5 + 1];
		Shoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[Shoot.m_byRegNum * 5 + 2];
		Shoot.m_nScrX = offsetX;
		Shoot.m_nScrY= offsetY;
		// The direction code depends on which half of the screen the hero is in: 10 for the left
		// half, 6 for the right, 8 for exactly the centre.
		if (m_pHero.m_nScrX < (m_pMain.m_nWorkWidth/2)) Shoot.m_byDir = 10; 
		else if (m_pHero.m_nScrX > (m_pMain.m_nWorkWidth/2)) Shoot.m_byDir = 6;
		else Shoot.m_byDir = 8;	
		// The shot takes the first free slot; if none is free it isn't stored, but its movement is
		// still calculated.
		for (int i=0; i<m_pPlay.SHOOT_MAX; i++) {
			if (m_pPlay.m_pEnemyShoot[i] == null) {
				m_pPlay.m_pEnemyShoot[i] = Shoot;
				break;
			}
		}
		m_pPlay.CalcMonsterShootMove(Shoot);
	}
}
