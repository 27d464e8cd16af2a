/*
 * Runs a boss enemy made of a mirrored two-half body, two arms that reach down on a chain to
 * strike with a blade, aimed head and arm bullets, and a looping missile. The owner calls Process,
 * which runs Logic then AI, and Draw, each frame. Logic applies hero shots to the body, hands and
 * blade and steps the appear, active and end state machine, while AI moves the boss and schedules
 * attacks. Draw renders everything but also advances the missile and tests hero contact, so play
 * depends on it running every frame. The inner HandMonster writes the hand and blade rectangles
 * that Logic and Draw read.
 */
package com.lanbevio.OutZone;

public class Boss7 {
	ZoneMain m_pMain;
	CHero m_pHero;
	ZonePlay m_pPlay;
	static final byte MBS_APPEAR = 0;//出现
	static final byte MBS_ACTIVE = 1;//移动+攻击
	static final byte MBS_END = 2;//被杀状态
	byte state;
	/**
	 * Holds MBS_APPEAR, MBS_ACTIVE or MBS_END; AI, Logic and Draw branch on it, and only the
	 * constructor and Logic change it.
	 */
	byte mainState;
	Image[] imgBody;
	Image[] imgHand;
	Image[] imgShoot;
	Image[] boss7;
	Image[] imgEft;
	Image[] fire;
	int m_nMoveY = 2;
	/**
	 * Body health, 700 at start. Below 500 the head starts firing, below 350 Draw switches to the
	 * damaged art, and at 1 or less Logic ends the fight; hits subtract with no floor.
	 */
	int m_nLife = 700;
	/**
	 * Size of one body half. The body is a mirrored half at m_nScrX plus a plain half at m_nScrX +
	 * m_nWidth, so the boss is 2*m_nWidth wide and its center line, m_nScrX + m_nWidth, anchors
	 * the body hitbox and the shot origins.
	 */
	int m_nWidth;
	int m_nHeight;
	int m_nScrX;
	int m_nScrY;
	/**
	 * Bumped once per Logic call (twice in MBS_END) and reset on each state change; AI times
	 * attacks by its remainders, e.g. m_nCurFrame%70 == 20 for the missile.
	 */
	int m_nCurFrame;
	/**
	 * Number of damage flames shown; it only grows, counting how many m_nFireLife thresholds the
	 * life has dropped below.
	 */
	int m_nFireCnt = 0;
	/**
	 * Flame anchor offsets from the boss position, paired by index with m_nFirePosY; each flame is
	 * drawn bottom-centered on its point.
	 */
	int []m_nFirePosX = {135,95,185,180,78,225,195,26};
	int []m_nFirePosY = {60,120,100,50,80,47,66,90};
	/**
	 * Descending life thresholds, one per flame: at life 280 the first three (400, 350, 300) are
	 * passed, so three flames burn.
	 */
	int []m_nFireLife = new int []{400,350,300,250,200,100,50};
	/**
	 * Per-flame animation counters, each cycling 0 to 5.
	 */
	int []m_nFireFrm = new int [7];
	public HandMonster subMonster;
	boolean m_bLive=false;
	/**
	 * 0 strikes with the left hand (the x1 side), 1 with the right.
	 */
	byte handNo;//当前出击的手的编号
	/**
	 * Frames between head shots, rebuilt on each AI call: 20, then 13 with one arm gone, 6 with
	 * both gone.
	 */
	int m_nShootSpeed;
	byte movedx;//X方向移动速度
	byte movedy;//Y方向移动速度
	int fireCount3 = 0;
	boolean bHit = false;
	int Gun_nlife=70;
	int Gun_nlife_1=70;
	boolean gun_blive=true;
	boolean gun_blive_1=true;
	/**
	 * Selectors for CreateShoot and CreateMissile; in m_nArmShoot, SHOOT_HEAD also means no arm
	 * volley is pending.
	 */
	static final byte SHOOT_HEAD=0;
	static final byte SHOOT_LEFT_ARM=1;
	static final byte SHOOT_RIGHT_ARM=2;
	static final byte SHOOT_LEFT_NOSE=3;
	static final byte SHOOT_RIGHT_NOSE=4;
	/**
	 * Missile frame count; mod 5 it gives the ring-buffer slot of the newest path point, and mod
	 * 10 it gates the trail blink.
	 */
	int m_nShootFrame;
	boolean m_bMissileRound;//螺旋线发射
	int m_nMissileDir;//螺旋线旋转方向
	int m_nMissileCenterX,m_nMissileCenterY;//旋转中心点坐标
	int m_nMissileCurAngle;//当前旋转角度
	int m_nMissileRadius;//旋转半径
	/**
	 * Five-slot ring of recent missile points; the newest is the head, the other four form the
	 * trail.
	 */
	int m_nMissilePathX[],m_nMissilePathY[];//线路点坐标
	boolean bCol;//二个物体是否碰撞
	/**
	 * Arm chosen for the current four-shot volley, or SHOOT_HEAD when none is due.
	 */
	byte m_nArmShoot=0;
	boolean bColfly;
	/**
	 * loadImage must run before the size reads, and createSubMonster before any Draw. The starting
	 * x centers the doubled body: a work width of 240 and a half width of 100 give m_nScrX 20, so
	 * the body spans 20 to 220. A starting y of -m_nHeight places it just above the screen for the
	 * slide-in.
	 */
	public Boss7(ZoneMain m_Main,CHero hero,ZonePlay m_play) {
		m_pMain = m_Main;
		m_pHero = hero;
		m_pPlay = m_play;
		bHit = false;
		loadImage();
		createSubMonster();
		m_nWidth = imgBody[0].getWidth();
		m_nHeight = imgBody[0].getHeight();
		m_nScrX = m_pMain.m_nWorkWidth/2-m_nWidth;
		m_nScrY = -m_nHeight;
		m_nCurFrame = 0;
		handNo = 0;
		mainState = MBS_APPEAR;
		m_nMissilePathX = new int[5];
		m_nMissilePathY = new int[5];
		m_nMissileRadius = 0;
		
	}
	/**
	 * Fills boss7 (hand flash 0, hit flash 1, damaged body 3, damaged hit flash 4), the ten-frame
	 * burst in fire, the body, the hand set (hand 0, blade 1, chain link 2) and the shot set
	 * (missile head 0, trail 1), plus the effect set whose first two frames flicker over a dead
	 * hand.
	 */
	public void loadImage(){
		imgBody = new Image[1];
		imgHand = new Image[3];
		imgShoot = new Image[2];
		boss7 = new Image[5];
		fire=new Image[10];	
		for(int i = 0;i < boss7.length;i++){
			boss7[i] = Image.createImage("/Img/monster/boss7/"+i+".png");
		}
		for(int i = 0;i <fire.length;i++){
			fire[i] = Image.createImage("/Img/fire/fire8/"+i+".png");
		}
		m_pMain.loadResImages(imgBody, 0, "boss7",  0, 1, "Img/monster/");
		m_pMain.loadResImages(imgHand, 0, "boss7",  1, 4, "Img/monster/");
		m_pMain.loadResImages(imgShoot, 0, "boss7",  4, 6, "Img/monster/");
		m_pMain.m_Epg.EpgFileLoad("Img/effect/effect9.epg");  
		imgEft = m_pMain.m_Epg.GetPltGrpArray();
		m_pMain.m_Epg.Release();
	}
	/**
	 * The hand starts idle; Logic moves it to HMS_PRESHOOT to begin a strike.
	 */
	public void createSubMonster(){
		subMonster = new HandMonster();
		subMonster.state = HandMonster.HMS_NONE;
	}
	/**
	 * Logic runs first, so this frame's damage and state changes are in place before AI moves and
	 * fires.
	 */
	public void Process(){
		Logic();
		AI();
	}
	public void AI(){
		switch(mainState){
		case MBS_APPEAR:
			// The boss slides down 2 px per frame; Logic switches to MBS_ACTIVE once m_nScrY
			// passes 0.
			m_nScrY += 2;
			break;
		case MBS_ACTIVE:
			m_nScrX += movedx;
			m_nScrY += movedy;
			// These bounds let the body overhang each side edge by 33 px and bob vertically
			// between -9 and 1; each boundary reverses only its own axis.
			if(m_nScrX > m_pMain.m_nWorkWidth - (m_nWidth*2-33))
				movedx = -1;
			if(m_nScrX < -33)
				movedx = 1;
			if(m_nScrY < -8)
				movedy = 1;
			if(m_nScrY > 0)
				movedy = -1;
			//螺旋线攻击
			if(m_nCurFrame%70 == 20){
				// The missile starts on the side opposite the hero's half of the screen: a hero on
				// the left half gets the right-nose missile.
				if(m_pHero.m_nScrX < m_pMain.m_nWorkWidth/2)
					CreateMissile(SHOOT_RIGHT_NOSE);
				else
					CreateMissile(SHOOT_LEFT_NOSE);
			}
			//头部发射子弹
			m_nShootSpeed = 20;
			if(subMonster.nLeftLife < 1)
				m_nShootSpeed -= 7;
			if(subMonster.nRightLife < 1)
				m_nShootSpeed -= 7;
			// Head fire stays off while life is 500 or more and both arms live; once either
			// condition fails, a shot leaves whenever the frame count divides by the interval.
			if(m_nLife < 500 || m_nShootSpeed != 20)
				if(m_nCurFrame%m_nShootSpeed == 0)
					CreateShoot(SHOOT_HEAD);
			// Every 30 frames, while no blade strike runs, the volley arm is picked: the right arm
			// if it is alive and the hero is on the left half, otherwise the left arm if alive,
			// otherwise none.
			if(subMonster.state == HandMonster.HMS_NONE && m_nCurFrame%30 == 0){
				if(subMonster.nRightLife > 0 && m_pHero.m_nScrX < m_pMain.m_nWorkWidth/2)
					m_nArmShoot = SHOOT_RIGHT_ARM;
				else if(subMonster.nLeftLife > 0)
					m_nArmShoot = SHOOT_LEFT_ARM;
				else
					m_nArmShoot = SHOOT_HEAD;
			}
			// A volley is four shots at phases 0, 3, 6 and 9 of the 30-frame cycle; an arm picked
			// at phase 0 fires on that same frame, and phase 9 clears the pick.
			if(m_nArmShoot != SHOOT_HEAD && (m_nCurFrame%30 == 0 || m_nCurFrame%30 == 3 || m_nCurFrame%30 == 6 || m_nCurFrame%30 == 9)){
				CreateShoot(m_nArmShoot);
				if(m_nCurFrame%30 == 9)
					m_nArmShoot = SHOOT_HEAD;
			}
			break;
		case MBS_END:
			break;
		}
	}
	/**
	 * Applies this frame's hits, then steps the counter and the state machine; no hits are tested
	 * once the boss is in MBS_END.
	 */
	public void Logic(){
		if(mainState != MBS_END){
			for(int i = 0;i < m_pPlay.SHOOT_MAX;i++){
				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
				if(m_Shoot == null)
					continue;
				// Only shots in state 1 can hit; setting state 2 with frame 0 below marks a shot
				// spent, so it cannot hit twice.
				if(m_Shoot.m_byState != 1)	continue;
				
				// The body hitbox is 44 by 145, centered on the seam of the two halves and 46 px
				// below the top. The else-if chain lets one shot damage just one part: body first,
				// then left hand, right hand and blade.
				if(m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
						m_nScrX+m_nWidth-22, m_nScrY+46, 44, 145)){//主怪受攻击
					bHit = true;
					m_Shoot.m_byState = 2;
					m_Shoot.m_nCurFrame = 0;
					if(m_nLife > 1)
						m_nLife -= ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum*5 + 4];
					// On death every enemy object is cleared, the counter restarts for the end
					// sequence, 50000 is added to m_nHeroValue[2], and the loop stops.
					if(m_nLife <= 1){
						mainState = MBS_END;
						m_pPlay.DestroyAll();
						m_nCurFrame = 0;
						ZonePlay.m_nHeroValue[2] += 50000;
						break;
					}
				}else if(m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
						subMonster.nLeftHandX, subMonster.nLeftHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//左手受攻击
					m_Shoot.m_byState = 2;
					m_Shoot.m_nCurFrame = 0;
					// Hands and blade lose 1 per shot here; checkGun and checkGunFly deal a
					// separate 10 to the hands.
					if(subMonster.nLeftLife > 0)
						subMonster.nLeftLife--;
				}else if(m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
						subMonster.nRightHandX, subMonster.nRightHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//右手受攻击
					m_Shoot.m_byState = 2;
					m_Shoot.m_nCurFrame = 0;
					if(subMonster.nRightLife > 0)
						subMonster.nRightLife--;
				}else if(m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
						subMonster.nKnifeX, subMonster.nKnifeY, subMonster.nKnifeW, subMonster.nKnifeH)){//刀受攻击
					m_Shoot.m_byState = 2;
					m_Shoot.m_nCurFrame = 0;
					if(subMonster.nKnifeLife > 0)
						subMonster.nKnifeLife--;
				}
			}
			// The alternate weapon is tested as two 40 by 40 boxes: one centered on the point
			// math.getHypotenuseX/Y gives from angle_ and radius around the hero's offset center
			// (x+20, y+15), one centered on (nbx, nby). It has no spent state, so a part takes
			// damage on each Logic call it stays inside.
			if(m_pPlay.isNewBullet && mainState != MBS_END){//新子弹的攻击判定
				if(ZonePlay.m_pHero != null && !(!ZonePlay.m_pHero.m_bLive || ZonePlay.m_pHero.m_byState == 2 || ZonePlay.m_pHero.m_byState == 3)){
					int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
					int Hcy = ZonePlay.m_pHero.m_nScrY + 15;
					if(m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx)-20,
							m_pPlay.math.getHypotenuseY(m_pPlay.angle_,m_pPlay.radius, Hcy)-20, 40, 40, m_nScrX+m_nWidth-22, m_nScrY+46, 44, 145)
							 || m_pPlay.RegionCombine(m_pPlay.nbx-20, m_pPlay.nby-20, 40, 40, m_nScrX+m_nWidth-22, m_nScrY+46, 44, 145)){//主怪受攻击
						// The body loses a flat 5 per call from this weapon.
						if(m_nLife > 1)
							m_nLife -= 5;
						bHit = true;
						if(m_nLife <= 1){
							mainState = MBS_END;
							m_pPlay.DestroyAll();
							m_nCurFrame = 0;
							ZonePlay.m_nHeroValue[2] += 50000;
						}
					}else if(m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx)-20,
									m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy)-20, 40, 40, subMonster.nLeftHandX, subMonster.nLeftHandY, imgHand[0].getWidth(), imgHand[0].getHeight())
							|| m_pPlay.RegionCombine(m_pPlay.nbx-20, m_pPlay.nby-20, 40, 40, subMonster.nLeftHandX, subMonster.nLeftHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//左手受攻击
						if(subMonster.nLeftLife > 0)
							subMonster.nLeftLife--;
					}else if(m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx)-20,
									m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy)-20, 40, 40, subMonster.nRightHandX, subMonster.nRightHandY, imgHand[0].getWidth(), imgHand[0].getHeight())
							|| m_pPlay.RegionCombine(m_pPlay.nbx-20, m_pPlay.nby-20, 40, 40, subMonster.nRightHandX, subMonster.nRightHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//右手受攻击
						if(subMonster.nRightLife > 0)
							subMonster.nRightLife--;
					}else if(m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx)-20,
									m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy)-20, 40, 40, subMonster.nKnifeX, subMonster.nKnifeY, subMonster.nKnifeW, subMonster.nKnifeH)
							|| m_pPlay.RegionCombine(m_pPlay.nbx-20, m_pPlay.nby-20, 40, 40, subMonster.nKnifeX, subMonster.nKnifeY, subMonster.nKnifeW, subMonster.nKnifeH)){//刀受攻击
						if(subMonster.nKnifeLife > 0)
							subMonster.nKnifeLife--;
					}
				}
			}
		}
		m_nCurFrame++;
		switch(mainState){
		case MBS_APPEAR:
			// Entering MBS_ACTIVE resets the counter so attack phases start from 0, and starts the
			// movement going right and up.
			if(m_nScrY>0){
				mainState = MBS_ACTIVE;
				m_nCurFrame = 0;
				movedx = 1;
				movedy = -1;
			}
			break;
		case MBS_ACTIVE:
			//手的攻击
			if(m_nCurFrame%100 == 0 && (subMonster.nLeftLife > 0 || subMonster.nRightLife > 0)){
				subMonster.state = HandMonster.HMS_PRESHOOT;
				handNo = (byte) ((handNo+1)%2);
				subMonster.m_nFrame = 0;
				if(subMonster.nLeftLife < 1)
					handNo = 1;
				else if(subMonster.nRightLife < 1)
					handNo = 0;
			}
			break;
		case MBS_END:
			// The counter advances both above and here, so after the reset to 0 the test
			// m_nCurFrame > 50 passes on the 26th call (values 1, 3, ..., 51).
			if(m_nCurFrame > 50)
				m_pPlay.m_bStageClear = true;
			else
				m_nCurFrame++;
			break;
		}
	}
	
	/**
	 * A zero radius makes Draw skip the missile; outside the blade's growing phase, zero blade
	 * life stops the blade being drawn and clears its hitbox.
	 */
	public void destroyShoots(){
		m_nMissileRadius = 0;
		subMonster.nKnifeLife = 0;
	}
	
	/**
	 * Sets up a missile path on a circle of radius ZoneMain.random(70,80), centered 24 px left or
	 * right of the body center and radius below m_nScrY+150. Because Draw adds 90 to the angle,
	 * angle 0 places the first point directly above the center, at exactly m_nScrY+150.
	 * SHOOT_LEFT_NOSE gives direction 3 (the angle grows); any other value gives direction 4 (the
	 * angle shrinks).
	 */
	public void CreateMissile(int shootReq){
		m_nShootFrame = 0;
		m_nMissileRadius = ZoneMain.random(70,80);
		m_nMissileCurAngle = 0;
		m_bMissileRound = true;
		if(shootReq==SHOOT_LEFT_NOSE){
			m_nMissileCenterX=m_nScrX+imgBody[0].getWidth()-24;
			m_nMissileDir = 3;
		}
		else{
			m_nMissileCenterX=m_nScrX+imgBody[0].getWidth()+24;
			m_nMissileDir = 4;
		}
		m_nMissileCenterY=m_nScrY+150+m_nMissileRadius;
	}
	
	//发射子弹
	public void CreateShoot(int shootReq){
		TEnemy newShoot = new TEnemy();
		// Head shot: type row 9, image 8, spawned 7 px left of the body center and 120 px down.
		if(shootReq == SHOOT_HEAD){
			newShoot.m_byRegNum = 9;
			newShoot.m_imgNum = 8;
			m_pPlay.setShootEffectImgNum(newShoot);
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			newShoot.m_nScrX = m_nScrX+imgBody[0].getWidth()-7;
			newShoot.m_nScrY = m_nScrY+120;
			m_pPlay.createEffect(newShoot,(byte)2,(byte)1,newShoot.m_nScrX,newShoot.m_nScrY);
			// These offsets are measured from the body center at y+125, not from the spawn point.
			// The sign of the x offset picks direction code 10 when the hero is to the left, 6
			// when to the right and 8 when level.
			newShoot.m_nOffsetX = m_nScrX+imgBody[0].getWidth() - m_pHero.m_nScrX;		//与主角的位置差值
			newShoot.m_nOffsetY = m_nScrY + 125 - m_pHero.m_nScrY; 
			if(newShoot.m_nOffsetX > 0)		
				newShoot.m_byDir = 10; 
			else if(newShoot.m_nOffsetX < 0)
				newShoot.m_byDir = 6;
			else
				newShoot.m_byDir = 8;
		}else if(shootReq == SHOOT_LEFT_ARM || shootReq == SHOOT_RIGHT_ARM){
			newShoot.m_byRegNum = 21;
			newShoot.m_imgNum = 16;
			m_pPlay.setShootEffectImgNum(newShoot);
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			// Arm shots spawn centered 83 px (48 + 35) to either side of the body center and 152
			// px down; their offsets are taken from the spawn point itself.
			if(shootReq == SHOOT_LEFT_ARM)
				newShoot.m_nScrX = m_nScrX+imgBody[0].getWidth()-48-35-newShoot.m_nBoyWidth/2;
			else
				newShoot.m_nScrX = m_nScrX+imgBody[0].getWidth()+48+35-newShoot.m_nBoyWidth/2;
			newShoot.m_nScrY = m_nScrY+152;
			m_pPlay.createEffect(newShoot,(byte)2,(byte)1,newShoot.m_nScrX,newShoot.m_nScrY);
			newShoot.m_nOffsetX = newShoot.m_nScrX  - m_pHero.m_nScrX;		//与主角的位置差值
			newShoot.m_nOffsetY = newShoot.m_nScrY  - m_pHero.m_nScrY; 
			if(newShoot.m_nOffsetX > 0)		
				newShoot.m_byDir = 10; 
			else if(newShoot.m_nOffsetX < 0)
				newShoot.m_byDir = 6;
			else
				newShoot.m_byDir = 8;
		}
		// The bullet goes into the first empty enemy slot; with none free it is not stored, though
		// its motion is still computed.
		for(int j = 0; j < m_pPlay.SHOOT_MAX; j++){
			if(m_pPlay.m_pEnemyShoot[j] == null){
				m_pPlay.m_pEnemyShoot[j] = newShoot;
				break;
			}
		}
		m_pPlay.CalcMonsterShootMove(newShoot);
		// The 1.5 scale truncates toward zero: a step of 3 becomes 4, -3 becomes -4, and 1 stays
		// 1.
		newShoot.m_byMoveX = (int)(newShoot.m_byMoveX*1.5);
		newShoot.m_byMoveY = (int)(newShoot.m_byMoveY*1.5);
	}
	/**
	 * Besides rendering, this runs the hero contact tests and the whole missile flight, and
	 * HandMonster.Draw advances the strike, so their timing follows Draw calls.
	 */
	public void Draw(){
		switch(mainState){
		case MBS_APPEAR:
		case MBS_ACTIVE:
		case MBS_END:
			//先画身体 - 两边
			Image imgMirror;
			if(m_nLife<350)
			    imgMirror = boss7[3];//血量小于一半时换图
			else
			imgMirror = imgBody[0];
		    	// A hit set by Logic shows the flash art (the damaged flash below 350) for one
		    	// Draw and is then cleared; the one-shot burst below is drawn only on frames
		    	// without a flash.
		    	if(bHit){
		    		if(m_nLife<350){
		    		    m_pMain.MoDrawImgMirrorClip(boss7[4], (m_nScrX), (m_nScrY), 
		    			0, 0, boss7[4].getWidth(), boss7[4].getHeight());
		    		    m_pMain.MoDrawImgClip(boss7[4], (m_nScrX + boss7[4].getWidth()), (m_nScrY), 
		    			0, 0, boss7[4].getWidth(), boss7[4].getHeight());
		    		    bHit = false;
		    		}
		    		else{
		    			m_pMain.MoDrawImgMirrorClip(boss7[1], (m_nScrX), (m_nScrY), 
			    			0, 0, boss7[1].getWidth(), boss7[1].getHeight());
			    	    m_pMain.MoDrawImgClip(boss7[1], (m_nScrX + boss7[1].getWidth()), (m_nScrY), 
			    			0, 0, boss7[1].getWidth(), boss7[1].getHeight());
			    		bHit = false;
		    		}
		    	}else{
		    		m_pMain.MoDrawImgMirrorClip(imgMirror, (m_nScrX), (m_nScrY), 
		    					0, 0, imgMirror.getWidth(), imgMirror.getHeight());
		    		if(m_nLife<350)
			    	    m_pMain.MoDrawImgClip(boss7[3], (m_nScrX + imgBody[0].getWidth()), (m_nScrY), 
			    					0, 0, boss7[3].getWidth(), boss7[3].getHeight());
			    	else
			    		m_pMain.MoDrawImgClip(imgBody[0], (m_nScrX + imgBody[0].getWidth()), (m_nScrY), 
				    					0, 0, imgBody[0].getWidth(), imgBody[0].getHeight());
		    		if(m_nLife<350){//当血量小于一半时，Boss7身上燃起一团大火
		                // fireCount3 climbs to 10 and stays there, so burst frames 1 to 9 play
		                // once per fight.
		                if(fireCount3<10)
		                    fireCount3++;
		                if(fireCount3<10)
		                    m_pMain.MoDrawImg(fire[fireCount3], (m_nScrX+80), (m_nScrY+70));
		    		}
		    	}
		    					
			
			break;
		}
		subMonster.Draw();
		// Counting resumes from m_nFireCnt, so each threshold passed is counted once and the count
		// never drops.
		for(int i = m_nFireCnt;i < m_nFireLife.length;i++){
			if(m_nLife < m_nFireLife[i])
				m_nFireCnt++;
		}
		// Each counter runs 0 to 5 and /2 selects one of three frames, each held for two Draws;
		// the flame's bottom-center sits on its anchor point.
		for(int i = 0;i < m_nFireCnt;i++){
			m_nFireFrm[i] = (m_nFireFrm[i]+1)%6;//动画帧
			Image imgMirror = m_pPlay.m_nEffectImage[11][m_nFireFrm[i]/2];//七团火光动画
			m_pMain.MoDrawImgClip(imgMirror, (m_nScrX+m_nFirePosX[i]-imgMirror.getWidth()/2), (m_nScrY+m_nFirePosY[i]-imgMirror.getHeight()), 
					0, 0, imgMirror.getWidth(), imgMirror.getHeight());
		}
//对英雄的伤害行为		
		if(!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) && m_pHero.m_nIncredible <= 0){
			if(m_pPlay.RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
					subMonster.nLeftHandX, subMonster.nLeftHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//碰到左手
				m_pHero.m_byState = 2;
			}else if(m_pPlay.RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
					subMonster.nRightHandX, subMonster.nRightHandY, imgHand[0].getWidth(), imgHand[0].getHeight())){//碰到右手
				m_pHero.m_byState = 2;
			}else if(m_pPlay.RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
					subMonster.nKnifeX, subMonster.nKnifeY, subMonster.nKnifeW, subMonster.nKnifeH)){//碰到刀
				m_pHero.m_byState = 2;
			}
		}
		
		if(m_nMissileRadius > 0){
			// getCos and getSin return values scaled by 1000, hence the divide. The +360 keeps the
			// table index non-negative for the negative angles used here, and +90 makes angle 0
			// point straight up.
			m_nMissilePathX[m_nShootFrame%5]=m_nMissileCenterX + m_nMissileRadius * m_pMain.getCos((m_nMissileCurAngle + 360 + 90) % 360) / 1000;
			m_nMissilePathY[m_nShootFrame%5]=m_nMissileCenterY - m_nMissileRadius * m_pMain.getSin((m_nMissileCurAngle + 360 + 90) % 360) / 1000;
			
			// Circling phase: the angle steps 7 per frame while within ±180, so a direction-3
			// missile passes 0, 7, ..., 175, 182 and leaves the circle after about 27 frames.
			if(m_bMissileRound && (m_nMissileCurAngle<=180 && m_nMissileCurAngle>=-180)){
				if(m_nMissileDir==3)
					m_nMissileCurAngle+=7;
				else
					m_nMissileCurAngle-=7;
			}else if(m_bMissileRound){
				// Aiming runs once. The current point becomes the new center, and |dy*1000/dx|
				// toward the hero's center is matched against m_pMain.tan: the angle is one less
				// than the first index whose entry exceeds it, or 45 if none does.
				m_bMissileRound = false;
				m_nMissileCenterX = m_nMissilePathX[m_nShootFrame%5];
				m_nMissileCenterY = m_nMissilePathY[m_nShootFrame%5];
				int t_dx = (m_pHero.m_nScrX+m_pHero.m_nBoyWidth/2) - m_nMissileCenterX;
				int t_value;
				if(t_dx == 0)
					t_value = Integer.MAX_VALUE;//正上下方，取最大角度
				else
					t_value=((m_pHero.m_nScrY+m_pHero.m_nBoyHeight/2) - m_nMissileCenterY)*1000/t_dx;
				if(t_value < 0)
					t_value *= (-1);
				m_nMissileCurAngle = 45;
				for(int i=1;i<45;i++){
					if(t_value < m_pMain.tan[i]){
						m_nMissileCurAngle = i-1;
						break;
					}
				}
				// From here the missile flies straight out from the new center. The radius
				// restarts at 8, direction 4 mirrors the angle to 180 minus it, and subtracting 90
				// cancels the +90 in the path formula.
				m_nMissileRadius = 8;
				if(m_nMissileDir==4)
					m_nMissileCurAngle=180-m_nMissileCurAngle;
				m_nMissileCurAngle-=90;
			}else{
				// Straight phase: the radius grows 8 px per frame from 8 to 152 over 18 frames,
				// and the next frame sets 0, which ends the missile.
				if(m_nMissileRadius < 150)
					m_nMissileRadius += 8;
				else
					m_nMissileRadius = 0;
			}
			// The trail blinks, shown for five frames and hidden for five. Slots (frame+1) to
			// (frame+4) mod 5 are the four older points in the ring, each drawn with its own hit
			// test.
			if(m_nShootFrame%10>4){
				for(int j=1;j<5;j++){
					m_pMain.MoDrawImgClip(imgShoot[1], (m_nMissilePathX[(m_nShootFrame+j)%5]-7), (m_nMissilePathY[(m_nShootFrame+j)%5]-7), 
										0, 0, imgShoot[1].getWidth(), imgShoot[1].getHeight());					
					if(!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) && m_pHero.m_nIncredible <= 0 
							&& m_pPlay.RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
									m_nMissilePathX[(m_nShootFrame+j)%5]-7, m_nMissilePathY[(m_nShootFrame+j)%5]-7, imgShoot[1].getWidth(), imgShoot[1].getHeight())){
						// Hitting the hero ends the missile by zeroing the radius.
						m_pHero.m_byState = 2;
						m_nMissileRadius=0;
					}
				}
			}
			// The head is the newest point, drawn 8 px up and left of it and tested against the
			// hero every frame.
			m_pMain.MoDrawImgClip(imgShoot[0], (m_nMissilePathX[m_nShootFrame%5]-8), (m_nMissilePathY[m_nShootFrame%5]-8), 
					0, 0, imgShoot[0].getWidth(), imgShoot[0].getHeight());
			
			if(!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) && m_pHero.m_nIncredible <= 0 
					&& m_pPlay.RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
							m_nMissilePathX[m_nShootFrame%5]-8, m_nMissilePathY[m_nShootFrame%5]-8, imgShoot[0].getWidth(), imgShoot[0].getHeight())){
				m_pHero.m_byState = 2;
				m_nMissileRadius=0;
			}
			
			m_nShootFrame++;
		}
		if(mainState == MBS_END){
			// While the boss is dying, every third frame spawns an explosion effect at a random
			// point inside the full two-half body area.
			if(m_nCurFrame%3 == 0){			
				m_pPlay.createEffect(null, (byte)10, (byte)9, m_nScrX + ZoneMain.random(0,m_nWidth*2),  m_nScrY + ZoneMain.random(0,m_nHeight));
			}
		}
	}
	
	/**
	 * Tests the alternate weapon's two 40 by 40 boxes, built as in Logic, against a hand rectangle
	 * and deals 10 to hand 0 (left) or 1 (right) if it still has life. Life can fall below zero,
	 * e.g. 5 becomes -5, which every check here treats as dead. Returns true on any overlap, even
	 * when no damage was dealt.
	 */
	public boolean checkGunFly(int gunx, int guny,int gunWitch,int gunHeight,int gunID){
		boolean colFly=false;
		if(m_pPlay.isNewBullet && ZonePlay.m_pHero!=null && ZonePlay.m_pHero.m_bLive && ZonePlay.m_pHero.m_byState != 2 && ZonePlay.m_pHero.m_byState != 3){
			int Hcx=ZonePlay.m_pHero.m_nScrX + 20;
			int Hcy=ZonePlay.m_pHero.m_nScrY + 15;
			if(m_pPlay.RegionCombine(m_pPlay.nbx-20, m_pPlay.nby-20, 40, 40, gunx, guny, gunWitch, gunHeight)) {
				switch(gunID){
				case 0:
					if(subMonster.nLeftLife > 0)
						subMonster.nLeftLife-=10;
					break;
				case 1:
					if(subMonster.nRightLife > 0)
						subMonster.nRightLife-=10;
					break;
				}
				colFly=true;
			}else if(m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx)-20,
					m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy)-20, 40, 40, gunx, guny, gunWitch, gunHeight)) {
				switch(gunID){
				case 0:
					if(subMonster.nLeftLife > 0)
						subMonster.nLeftLife-=10;
					break;
				case 1:
					if(subMonster.nRightLife > 0)
						subMonster.nRightLife-=10;
					break;
				}
				colFly=true;
			}
		}
		return colFly;
	}
	
	/**
	 * Tests each stored hero shot against a hand rectangle and deals 10 per overlapping shot to
	 * hand 0 (left) or 1 (right), if that hand still has life.
	 */
	public boolean checkGun(int gunx, int guny,int gunWitch,int gunHeight,int gunID){
		TEnemy m_Shoot;
		for(int i=0;i<m_pPlay.SHOOT_MAX;i++){
			if(m_pPlay.m_pHeroShoot[i]!=null){
				m_pPlay.m_pHeroShoot[i].m_nTileX=(int) (m_pPlay.m_pHeroShoot[i].m_nScrX/8 + m_pPlay.m_nStartTileX);
				// Tiles are 8 px, and tile y counts up from the bottom of the work area: a shot 16
				// px above the bottom edge gets row m_nStartTileY + 1.
				m_pPlay.m_pHeroShoot[i].m_nTileY=(int) ((m_pMain.m_nWorkHeight -  m_pPlay.m_pHeroShoot[i].m_nScrY)/8 + m_pPlay.m_nStartTileY - 1);
				m_Shoot = m_pPlay.m_pHeroShoot[i];
				bCol=m_pPlay.RegionCombine( m_Shoot.m_nScrX,  m_Shoot.m_nScrY,  m_Shoot.m_nBoyWidth,  m_Shoot.m_nBoyHeight,  gunx, guny,  gunWitch,  gunHeight);
				if(bCol) {
					switch(gunID){
					case 0:
						if(subMonster.nLeftLife > 0)
							subMonster.nLeftLife-=10;
						break;
					case 1:
						if(subMonster.nRightLife > 0)
							subMonster.nRightLife-=10;
						break;
					}
				}
			}
		}
		return bCol;
	}
	
	
	/**
	 * Arm and blade attack driven from Boss7.Draw. Logic sets HMS_PRESHOOT, the blade grows out
	 * over 8 frames, HMS_SHOOT extends the striking arm down its chain and back, HMS_ENDSHOOT
	 * shrinks the blade, and the state returns to HMS_NONE. Along the way it writes the hand and
	 * blade rectangles that Logic and Boss7.Draw test.
	 */
	class HandMonster{
		static final byte HMS_NONE = 0;
		static final byte HMS_PRESHOOT = 1;
		static final byte HMS_SHOOT = 2;
		static final byte HMS_ENDSHOOT = 3;
		byte state;
		Image[] images;
		int m_nFrame = 0;
		/**
		 * Resting top-left corners of the left (x1, y1) and right (x2, y2) hands, recomputed from
		 * the boss position on every Draw.
		 */
		int x1,x2;
		int y1,y2;
		/**
		 * Current hand hitboxes, each sized like imgHand[0].
		 */
		int nLeftHandX,nLeftHandY;
		int nRightHandX,nRightHandY;
		/**
		 * Blade hitbox; all zero when no blade is out.
		 */
		int nKnifeX,nKnifeY,nKnifeW,nKnifeH;
		/**
		 * Blade health, refilled to 10 while the blade grows out; at 0 the blade stops being drawn
		 * in the later phases and its box is cleared.
		 */
		int nKnifeLife;
		/**
		 * Chain spacing during a strike, 0 to 16; handDir is its step per frame.
		 */
		int handdy = 0;
		byte handDir = 1;
		/**
		 * Arm health; at 0 or below the arm is drawn as wreckage, stops being chosen to attack and
		 * speeds up head fire.
		 */
		int nLeftLife = 300;
		int nRightLife = 300;
		int fireCount=0;
		int fireFream=0;
		int fireCount_1=0;
		int fireFream_1=0;
		int fireCount_2=0;
		public void Draw(){
			// The frame count rises before use, so a strike that Logic starts at 0 is first drawn
			// at frame 1.
			m_nFrame++;
			// At rest, the left hand ends 48 px left of the body center and the right hand starts
			// 48 px right of it, both 131 px down.
			x1 = m_nScrX + imgBody[0].getWidth()-48-imgHand[0].getWidth();
			y1 = m_nScrY + 131;
			x2 = m_nScrX + imgBody[0].getWidth()+48;
			y2 = m_nScrY + 131;
			switch(state){
			case HMS_NONE:
				nKnifeLife = 0;
				nKnifeX = nKnifeY = nKnifeW = nKnifeH = 0;
				Draw_Hand();
				break;
			case HMS_PRESHOOT:
				nKnifeLife = 10;
				Draw_Hand();
				Image imgKnife = imgHand[1];
				int kx,ky,dir;
				if(handNo == 0){
					kx = x1+imgHand[0].getWidth()-16;
					ky = y1+32-imgHand[1].getHeight();
					dir = 0;
				}else{
					kx = x2+16-imgHand[1].getWidth();
					ky = y2+32-imgHand[1].getHeight();
					dir = 1;
				}
				// The growing slice is (size/8)*frame, so integer division can leave it short of
				// full until the frame-8 branch. The right hand's box starts at the far end and
				// slides toward kx: a 40 px blade at frame 2 is 10 px wide at kx + 30. The left
				// hand uses a mirrored draw with a source offset.
				if(m_nFrame<8 && nKnifeLife > 0){
					nKnifeX = imgHand[1].getWidth()*dir/8*(8-m_nFrame) + kx;
					nKnifeY = imgHand[1].getHeight()/8*(8-m_nFrame) + ky;
					nKnifeW = imgHand[1].getWidth()/8*m_nFrame;
					nKnifeH = imgHand[1].getHeight()/8*m_nFrame;
					if(handNo ==0){
						int sx = imgKnife.getWidth()-imgHand[1].getWidth()/8*m_nFrame;
						m_pMain.MoDrawImgMirrorClip(imgKnife, nKnifeX, nKnifeY, sx, 0, nKnifeW, nKnifeH);
					}else{
						int sx = 0;
						m_pMain.MoDrawImgClip(imgKnife, nKnifeX, nKnifeY, sx, 0, nKnifeW, nKnifeH);
					}
				}else{
					// At frame 8 the full blade is drawn and its box written, and the strike moves
					// on to extending the chain.
					if(nKnifeLife > 0)
						if(handNo ==0){
							m_pMain.MoDrawImgMirrorClip(imgKnife, kx, ky, 0, 0, imgKnife.getWidth(), imgKnife.getHeight());
						}else{
							m_pMain.MoDrawImgClip(imgKnife, kx, ky, 0, 0, imgKnife.getWidth(), imgKnife.getHeight());
						}
					nKnifeX = kx;
					nKnifeY = ky;
					nKnifeW = imgKnife.getWidth();
					nKnifeH = imgKnife.getHeight();
					state = HMS_SHOOT;
					handDir = 1;
					m_nFrame = 0;
				}
				break;
			case HMS_SHOOT:
				// handdy rises by 1 per frame to 16 and falls back; when it reaches 0 again, after
				// 32 frames, the strike ends with the arm drawn at rest.
				handdy+=handDir;
				if(handdy==16)
					handDir=-1;
				if(handdy==0){
					Draw_Hand();
					if(nKnifeLife > 0)
						DrawKnife();
					state = HMS_ENDSHOOT;
					m_nFrame = 0;
					break;
				}
				Image imgMirror = imgHand[0];
				int handx, handy;
				// The non-striking hand is drawn at its rest corner here, not through Draw_Hand,
				// and its hitbox is set to that corner.
				if(handNo == 0){
					handx = m_nScrX + imgBody[0].getWidth()-55-imgHand[2].getWidth();
					handy = m_nScrY+132;
					if(nRightLife > 0){
						m_pMain.MoDrawImgClip(imgHand[0], (x2), (y2), 
								0, 0, imgHand[0].getWidth(), imgHand[0].getHeight());
						nRightHandX = x2;
						nRightHandY = y2;
					}
				}else{
					handx = m_nScrX + imgBody[0].getWidth()+55;
					handy = m_nScrY+132;
					if(nLeftLife > 0){
						m_pMain.MoDrawImgMirrorClip(imgHand[0], (x1), (y1), 
								0, 0, imgMirror.getWidth(), imgMirror.getHeight());
						nLeftHandX = x1;
						nLeftHandY = y1;
					}
				}
				// Thirteen chain links are spaced handdy apart, with the hand after them: at the
				// peak of 16 the hand sits 208 px below handy.
				for(int i = 0;i < 13;i++){
					m_pMain.MoDrawImgClip(imgHand[2], (handx), (handdy*i+handy), 
							0, 0, imgHand[2].getWidth(), imgHand[2].getHeight());
				}
				if(handNo == 0){
					m_pMain.MoDrawImgMirrorClip(imgMirror, handx-7, handy+handdy*13, 
							0, 0, imgMirror.getWidth(), imgMirror.getHeight());
					nLeftHandX = handx-7;
					nLeftHandY = handdy*13+handy;
					if(nKnifeLife > 0){
						imgKnife = imgHand[1];
						nKnifeX = handx-7+imgHand[0].getWidth()-16;
						nKnifeY = handdy*13+handy+32-imgKnife.getHeight();
						nKnifeW = imgKnife.getWidth();
						nKnifeH = imgKnife.getHeight();
						m_pMain.MoDrawImgMirrorClip(imgKnife, nKnifeX, nKnifeY, 0, 0, nKnifeW, nKnifeH);
					}
				}else{
					m_pMain.MoDrawImgClip(imgHand[0], (handx-7), (handdy*13+handy), 
							0, 0, imgHand[0].getWidth(), imgHand[0].getHeight());
					nRightHandX = handx-7;
					nRightHandY = handdy*13+handy;
					if(nKnifeLife > 0){
						imgKnife = imgHand[1];
						nKnifeX = handx-7+16-imgKnife.getWidth();
						nKnifeY = handdy*13+handy+32-imgKnife.getHeight();
						nKnifeW = imgKnife.getWidth();
						nKnifeH = imgKnife.getHeight();
						m_pMain.MoDrawImgClip(imgKnife, nKnifeX, nKnifeY, 0, 0, nKnifeW, nKnifeH);
					}
				}
				// A blade with no life is removed from the hitbox.
				if(nKnifeLife <= 0)
					nKnifeX = nKnifeY = nKnifeW = nKnifeH = 0;
				break;
			case HMS_ENDSHOOT:
				Draw_Hand();
				if(handNo == 0){
					imgKnife = imgHand[1];
					kx = x1+imgHand[0].getWidth()-16;
					ky = y1+32-imgHand[1].getHeight();
					dir = 0;
				}else{
					imgKnife = imgHand[1];
					kx = x2+16-imgHand[1].getWidth();
					ky = y2+32-imgHand[1].getHeight();
					dir = 1;
				}
				// Shrinking mirrors the growing phase with frame and 8 - frame swapped; after 8
				// frames, or at once if the blade has no life, the hand returns to HMS_NONE.
				if(nKnifeLife > 0 && m_nFrame<8){
					if(handNo ==0){
						int sx = imgKnife.getWidth()-imgHand[1].getWidth()/8*(8-m_nFrame);
						nKnifeX = imgHand[1].getWidth()*dir/8*m_nFrame + kx;
						nKnifeY = imgHand[1].getHeight()/8*m_nFrame + ky;
						nKnifeW = imgHand[1].getWidth()/8*(8-m_nFrame);
						nKnifeH = imgHand[1].getHeight()/8*(8-m_nFrame);
						m_pMain.MoDrawImgMirrorClip(imgKnife, nKnifeX, nKnifeY, sx, 0, nKnifeW, nKnifeH);
					}else{
						int sx = 0;
						nKnifeX = imgHand[1].getWidth()*dir/8*m_nFrame + kx;
						nKnifeY = imgHand[1].getHeight()/8*m_nFrame + ky;
						nKnifeW = imgHand[1].getWidth()/8*(8-m_nFrame);
						nKnifeH = imgHand[1].getHeight()/8*(8-m_nFrame);
						m_pMain.MoDrawImgClip(imgKnife, nKnifeX, nKnifeY, sx, 0, nKnifeW, nKnifeH);
					}
				}else{
					state = HMS_NONE;
					m_nFrame = 0;
				}
				break;
			}
		}
		
		/**
		 * Draws both hands at rest. A live hand is tested by checkGun and checkGunFly, which also
		 * deal damage, and gets boss7[0] drawn over it when either reports an overlap; because of
		 * ||, checkGunFly runs only when checkGun reports none. A dead hand plays the burst once
		 * through its own counter, then flickers between imgEft[0] and imgEft[1], switching every
		 * two frames of m_nCurFrame.
		 */
		public void Draw_Hand(){
			Image imgMirror = imgHand[0];
			if(nLeftLife > 0){
				m_pMain.MoDrawImgMirrorClip(imgMirror, (x1), (y1), 
						0, 0, imgMirror.getWidth(), imgMirror.getHeight());
				if(checkGun(x1,y1,imgMirror.getWidth(), imgMirror.getHeight(), 0) || checkGunFly(x1,y1,imgMirror.getWidth(), imgMirror.getHeight(),0))
					m_pMain.MoDrawImgMirrorClip(boss7[0], (x1), (y1), 
							0, 0, boss7[0].getWidth(), boss7[0].getHeight());
			}else{
				if(fireCount<10)
					fireCount++;
				if(fireCount<10)
					m_pMain.MoDrawImg(fire[fireCount], x1, y1);
				if(fireCount>=9){
					int i;
					if(m_nCurFrame%4>1)
						i=1;
					else
						i=0;
					m_pMain.MoDrawImgClip(imgEft[i],x1+(imgHand[0].getWidth()-imgEft[i].getWidth())/2,y1,
							0, 0, imgEft[i].getWidth(), imgEft[i].getHeight());
				}
			}
			if(nRightLife > 0){
				m_pMain.MoDrawImgClip(imgHand[0], (x2), (y2), 
						0, 0, imgHand[0].getWidth(), imgHand[0].getHeight());
				if(checkGun(x2,y2,imgHand[0].getWidth(), imgHand[0].getHeight(),1) || checkGunFly(x2,y2,imgHand[0].getWidth(), imgHand[0].getHeight(),1))
					m_pMain.MoDrawImgClip(boss7[0], (x2), (y2), 
							0, 0, boss7[0].getWidth(), boss7[0].getHeight());
			}else{
				if(fireCount_1<10)
					fireCount_1++;
				if(fireCount_1<10)
					m_pMain.MoDrawImg(fire[fireCount_1], x2, y2);
				if(fireCount_1>=9){
					int i;
					if(m_nCurFrame%4>1)
						i=1;
					else
						i=0;
					m_pMain.MoDrawImgClip(imgEft[i],x2+(imgHand[0].getWidth()-imgEft[i].getWidth())/2,y2,
							0, 0, imgEft[i].getWidth(), imgEft[i].getHeight());
				}
			}
			// The resting positions are written last, so a live hand's hitbox follows the hand as
			// drawn at rest, and a dead hand's hitbox is moved out of reach.
			nLeftHandX = nLeftLife > 0 ? x1 : Integer.MIN_VALUE/2;
			nLeftHandY = y1;
			nRightHandX = nRightLife > 0 ? x2 : Integer.MIN_VALUE/2;
			nRightHandY = y2;
		}
		
		/**
		 * Draws the full blade at the rest position of the striking hand and writes its box;
		 * HMS_SHOOT calls it on the frame the arm returns.
		 */
		public void DrawKnife(){
			Image imgKnife;
			int kx,ky;
			if(handNo == 0){
				imgKnife = imgHand[1];
				kx = x1+imgHand[0].getWidth()-16;
				ky = y1+32-imgHand[1].getHeight();
				m_pMain.MoDrawImgMirrorClip(imgKnife, kx, ky, 0, 0, imgKnife.getWidth(), imgKnife.getHeight());
			}else{
				imgKnife = imgHand[1];
				kx = x2+16-imgHand[1].getWidth();
				ky = y2+32-imgHand[1].getHeight();
				m_pMain.MoDrawImgClip(imgKnife, kx, ky, 0, 0, imgKnife.getWidth(), imgKnife.getHeight());
			}
			nKnifeX = kx;
			nKnifeY = ky;
			nKnifeW = imgKnife.getWidth();
			nKnifeH = imgKnife.getHeight();
		}
	}
}
