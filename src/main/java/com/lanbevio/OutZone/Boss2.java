/*
 * Runs a stage boss made of a body sprite, a central turret that fires shots in pairs, two side
 * turrets, two wheels and a door that spawns monsters, all placed by fixed offsets from the boss's
 * top-left corner. Process runs Logic and then AI. Logic tests hits from the hero's shots and from
 * ZonePlay's projectile, and counts down from a kill to the stage clear. AI plays a scripted
 * up-and-down movement loop and times the turrets and the door. Draw renders every part from the
 * counters AI advances, and it also applies side-turret damage. Bullets and spawned monsters are
 * handed to ZonePlay, and clearBOSS2 releases most loaded images.
 */
package com.lanbevio.OutZone;

public class Boss2 {
	ZoneMain m_pMain;
	CHero m_pHero;
	ZonePlay m_pPlay;
	TEnemy m_pEnemy;
	/**
	 * Body hit points. Logic subtracts damage from these and switches to CS_DAMAGE once the value
	 * is 1 or less.
	 */
	int m_nLife = 280;
	/**
	 * Hit points of the side turret at offset row 4. checkGun and checkGunFly take 1 per hit, and
	 * a hit at 0 or below clears gun_blive.
	 */
	int Gun_nlife = 70;
	/**
	 * Hit points of the side turret at offset row 5, paired with gun_blive_21 in the same way.
	 */
	int Gun_nlife_21 = 70;
	boolean m_bLive = false;
	/**
	 * While true, AI runs this turret's firing cycle and Draw draws it. Once false, Draw plays its
	 * explosion in its place.
	 */
	boolean gun_blive = true;
	boolean gun_blive_21 = true;
	Image imgCurBoss[];
	/**
	 * Total frames in the boss2 resource set: 1 body, 2 central turret, 2 wheel, 3 side turret and
	 * 3 door, which matches m_nImgNumOffset.
	 */
	int m_nImgNum = 11;
	int m_nImgCurNum = 6;//当前Boss图片件数
	int m_nWidth;//Boss宽度
	int m_nHeight;//Boss高度
	int m_nScrX;//屏幕坐标X
	int m_nScrY;//屏幕坐标Y
	int m_nMoveCount;	//移动计数
	int m_nGun1_MoveCount;//遍历计数1
	int m_nWheel_MoveCount;//遍历计数2
	int m_nGun2_MoveCount;//遍历计数3
	int	m_nGun21_MoveCount;//遍历计数4
	int m_nDoor_MoveCount;//遍历计数5

	int m_nCurFrame;//当前帧数
	//关卡帧数
	int m_nGun1_CurFrame;
	int m_nWheel_CurFrame;
	int m_nGun2_CurFrame;
	int m_nGun21_CurFrame;
	int	 m_nDoor_CurFrame;
	
	int m_nDoor_CurTime;

	/**
	 * Pixels per AI frame for vertical moves. CS_MOVE_D3 uses three times this, which is 6 px.
	 */
	int m_nMoveY = 2;//移动速度Y
	//Boss状态
	byte m_byState;
	/**
	 * Script step from 0 to 20. It decides which move follows each CS_STAND wait and is advanced
	 * when that move ends.
	 */
	byte m_StandbyState;
	static final byte CS_STAND = 0;		//待机
	static final byte CS_MOVE_U1 = 1;		//向上移动1
	static final byte CS_DAMAGE = 2;		//受伤
	static final byte CS_DIE = 3;		//死亡
	static final byte CS_APPEAR = 4;		//开场显示
	static final byte CS_MOVE_U2 = 5;		//向上移动2
	static final byte CS_MOVE_D1 = 6;		//向下移动1
	static final byte CS_MOVE_D2 = 7;		//向下移动2
	static final byte CS_MOVE_D3 = 8;		//向下移动3
	static final byte CS_MOVE_U3 = 9;		//向上移动3
	static final byte CS_MOVE_D4 = 10;		//向下移动4
	/**
	 * Frame counts per part. The draw code picks each frame by taking a counter modulo these
	 * values.
	 */
	int m_nImgGun1 = 2;
	int m_nImgWheel = 2;
	int m_nImgGun2 = 3;
	int m_nImgDoor = 3;
	Image imgBoss;
	Image imgGun1[];
	Image imgWheel[];
	Image imgGun2[];
	Image imgDoor[];
	Image imgBoss1[];
	Image fire[];

	public Boss2(ZoneMain m_Main, CHero hero, ZonePlay m_play) {
		m_pMain = m_Main;
		m_pHero = hero;
		m_pPlay = m_play;
		m_pEnemy = null;

		// This must run before the size lookup below, which reads imgBoss. It also needs m_pPlay
		// set first, because it fills m_pPlay.fire2.
		LoadImage();

		imgCurBoss = new Image[m_nImgCurNum];

		m_nWidth = imgBoss.getWidth();
		m_nHeight = imgBoss.getHeight();

		// Centres the boss horizontally and starts it exactly one body height above the top, so
		// CS_APPEAR can slide it into view.
		m_nScrX = (m_pMain.m_nWorkWidth-m_nWidth)/2;
		m_nScrY = -m_nHeight;

		m_nMoveCount = 0;
		m_nGun1_MoveCount = 0;
		m_nWheel_MoveCount = 0;
		m_nGun2_MoveCount = 0;
		m_nDoor_MoveCount =0;
		m_nCurFrame = 0;
		m_nGun1_CurFrame = 0;
		m_nWheel_CurFrame = 0;
		m_nGun2_CurFrame = 0;
		m_nGun21_CurFrame = 0;
		m_nDoor_CurFrame = 0;
		
		m_nDoor_CurTime = 0;

		m_byState = CS_APPEAR;
		m_StandbyState = CS_STAND;
		
	}

	//加载图片
	int	m_nImgNumOffset[] = new int[5];
	{
		// An instance initializer runs before the constructor body, so these start indices are
		// ready when the constructor calls LoadImage. The body is frame 0, the central turret
		// frames 1-2, the wheels 3-4, the side turrets 5-7 and the door 8-10.
		m_nImgNumOffset[0] = 0;
		m_nImgNumOffset[1] = 1;
		m_nImgNumOffset[2] = 3;
		m_nImgNumOffset[3] = 5;
		m_nImgNumOffset[4] = 8;
	}

	public void LoadImage()
	{
		//激活图片
		imgGun1 = new Image[m_nImgGun1];
		imgWheel = new Image[m_nImgWheel];
		imgGun2 = new Image[m_nImgGun2];
		imgDoor = new Image[m_nImgDoor];
		//血撞
		imgBoss1 = new Image[5];
		fire = new Image[10];//受击爆炸
		Image[] temp = new Image[1];//boss内容
		// Ten explosion frames that Draw plays over a side turret once it is destroyed.
		for(int i=0;i<fire.length;i++)
		{
			fire[i] = Image.createImage("/Img/fire/fire8/"+i+".png");
		}
		//血撞
		for(int i=0;i<imgBoss1.length;i++)
		{
			// Draw uses index 0 as the death overlay, 1 to 3 as side-turret hit overlays and 4 as
			// the body hit flash.
			imgBoss1[i] = Image.createImage("/Img/monster/boss2/"+i+".png");
		}
		
		//boss爆炸
		for(int i=0;i<m_pPlay.fire2.length;i++)
		{
			m_pPlay.fire2[i] = Image.createImage("/Img/fire/fire7/"+i+".png");
		}
		
		// Each call passes a part's start index and that index plus its frame count, for example 5
		// and 8 for the three side-turret frames. The single body image comes back through a
		// one-slot temp array.
		m_pMain.loadResImages(temp, 0, "boss2", m_nImgNumOffset[0], m_nImgNumOffset[0]+1, "Img/monster/");
		imgBoss = temp[0];
		m_pMain.loadResImages(imgGun1, 0, "boss2", m_nImgNumOffset[1], m_nImgNumOffset[1]+m_nImgGun1, "Img/monster/");
		m_pMain.loadResImages(imgWheel, 0, "boss2", m_nImgNumOffset[2], m_nImgNumOffset[2]+m_nImgWheel, "Img/monster/");
		m_pMain.loadResImages(imgGun2, 0, "boss2", m_nImgNumOffset[3], m_nImgNumOffset[3]+m_nImgGun2, "Img/monster/");
		m_pMain.loadResImages(imgDoor, 0, "boss2", m_nImgNumOffset[4], m_nImgNumOffset[4]+m_nImgDoor, "Img/monster/");
	}

	public void Process()
	{
		// Logic runs first so that a kill this frame already stops the turret and door timers in
		// AI, which skips them in CS_DAMAGE and CS_DIE.
		Logic();
		AI();
	}

	public void Logic()
	{
		int i;

		switch(m_byState)
		{
		// Three calls pass here, with frames 0, 1 and 2, before the 20000 bonus, the DestroyAll
		// call and the switch to CS_DIE. That switch also restarts m_nCurFrame for the death
		// timer.
		case CS_DAMAGE:
			if(m_nCurFrame < 2)
				m_nCurFrame++;
			else
			{
				m_nCurFrame = 0;
				ZonePlay.m_nHeroValue[2] += 20000;
				m_pPlay.DestroyAll();
				m_byState = CS_DIE;
			}
			break;

		// Counts up to 51, and from the 52nd call on sets m_bStageClear every frame. Draw reads
		// the same counter to space out the death explosions.
		case CS_DIE:
			if(m_nCurFrame > 50)
				m_pPlay.m_bStageClear = true;
			else
				m_nCurFrame++;
			break;

		// Only these states test for hits, so the body takes no damage during CS_MOVE_U3,
		// CS_MOVE_D3 or CS_MOVE_D4.
		case CS_STAND:		//待机
		case CS_APPEAR:		//开场显示
		case CS_MOVE_U1:	//向上移动1
		case CS_MOVE_U2:	//向上移动2
		case CS_MOVE_D1:	//向下移动1
		case CS_MOVE_D2:	//向下移动2

			// Every slot holding a shot in state 1 is tested against the central turret's current
			// frame at offset row 1.
			for(i=0;i<m_pPlay.SHOOT_MAX;i++)
			{
				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];

				if(m_Shoot != null)
				{
					if(m_Shoot.m_byState == 1)
					{
						Image mirroImg = imgGun1[m_nGun1_MoveCount%m_nImgGun1];
						
						if(m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY,
								m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
								m_nScrX+m_nSubMonXY[1][0], m_nScrY+m_nSubMonXY[1][1],
								mirroImg.getWidth(), mirroImg.getHeight()))
						{
							// only the firing gun turret takes damage
							if(m_nGun1_MoveCount == 1)
							{
								// Moving the shot out of state 1 keeps it from being counted again
								// on later frames.
								m_Shoot.m_byState = 2;
								m_Shoot.m_nCurFrame = 0;
								if(m_nLife > 1)
								{
									// Damage comes from column 4 of the shot's five-entry row in
									// m_byShootDBInfo. The m_nLife > 1 test stops any further
									// subtraction once a kill is pending this frame.
									m_nLife -= ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum*5+4];
									bhit = true;
								}

								if(m_nLife <= 1)
								{
									m_byState = CS_DAMAGE;
									m_nCurFrame = 0;
								}
							}
						}						
					}


				}
			}
			
			{
				// The second source of hits is the projectile ZonePlay models while isNewBullet is
				// set. It only counts while the hero is alive and not in state 2 or 3.
				Image mirroImg = imgGun1[m_nGun1_MoveCount%m_nImgGun1];
				if((m_pPlay.isNewBullet) && (ZonePlay.m_pHero != null && ZonePlay.m_pHero.m_bLive&&ZonePlay.m_pHero.m_byState != 2 && ZonePlay.m_pHero.m_byState != 3				)){

					int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
					int Hcy = ZonePlay.m_pHero.m_nScrY + 15;
					// Builds two 40x40 boxes, each moved back 20 px so the box is centred on its
					// point. One surrounds the point getHypotenuseX/Y return for angle_ and radius
					// from the hero point (X+20, Y+15). The other surrounds (nbx, nby).
					if(	m_pPlay.RegionCombine(
							m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20, 
							m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy) - 20,
							40, 40, 	//炮弹的位置 及宽高
							m_nScrX+m_nSubMonXY[1][0], m_nScrY+m_nSubMonXY[1][1],
							mirroImg.getWidth(), mirroImg.getHeight()) 					||
							
						m_pPlay.RegionCombine(
								m_pPlay.nbx - 20,
								m_pPlay.nby - 20,
								40, 40, 	//炮弹的位置 及宽高
								m_nScrX+m_nSubMonXY[1][0], m_nScrY+m_nSubMonXY[1][1],
								mirroImg.getWidth(), mirroImg.getHeight())					
					)
					{
						if(m_nGun1_MoveCount == 1)
						{
							if(m_nLife > 1)
							{
								bhit = true;
								// The projectile is not used up, so it takes a fixed 5 for every
								// frame it overlaps. From 280 life that alone needs 56 overlapping
								// frames while the turret is firing.
								m_nLife -= 5;
							}

							if(m_nLife <= 1)
							{
								m_byState = CS_DAMAGE;
								m_nCurFrame = 0;
							}
						}
					}

				
				}
			}

			break;
		}
	}

	int m_byGun1_state;
	final static int SHOOT_GUN1_LEFT = -1;			//炮弹发射左
	final static int SHOOT_GUN1_CENTER = 0;			//炮弹发射中
	final static int SHOOT_GUN1_RIGHT = 1;			//炮弹发射右
	final static byte SHOOT_GUN1 = 0;				//不可破坏炮弹
	final static byte SHOOT_GUN2 = 1;				//可破坏炮弹
	final static byte SHOOT_GUN21 = 2;				//可破坏炮弹2
	public void AI()
	{
		switch(m_byState)
		{
		case CS_APPEAR:
			// Moves down 2 px per frame until Y first becomes positive. Starting from -180, for
			// example, that takes 91 frames and ends at Y = 2.
			if(m_nScrY <= 0)
			{
				m_nScrY += m_nMoveY;
				m_nWheel_MoveCount++;
			}
			else
			{
				m_byState = CS_STAND;
			}
			break;

		case CS_STAND:
			// Each wait counts 30 frames plus the call that leaves it, and m_StandbyState then
			// selects the next move.
			if(m_nMoveCount < 30)
			{
				m_nMoveCount++;
				switch(m_StandbyState)
				{
					case 20:
					case 7:
						// During the waits at steps 7 and 20, which come just before the two
						// CS_MOVE_D3 drops, the wheels keep turning.
						m_nWheel_MoveCount++;
						break;
				}
			}
			else
			{
				// The moves of the 21 steps add up to zero. For example, CS_MOVE_U3 climbs 45 x 2
				// = 90 px and CS_MOVE_D3 drops 15 x 6 = 90 px. So wrapping from step 20 back to 0
				// returns the boss to the Y where the loop began.
				m_nMoveCount = 0;
				switch(m_StandbyState)
				{
				case 0:
					m_byState = CS_MOVE_U1;
					break;
				case 1:
					m_byState = CS_MOVE_U2;
					break;
				case 2:
					m_byState = CS_MOVE_D2;
					break;
				case 3:
					m_byState = CS_MOVE_D1;
					break;
				case 4:
					m_byState = CS_MOVE_U1;
					break;
				case 5:
					m_byState = CS_MOVE_D1;
					break;
				case 6:
					m_byState = CS_MOVE_U3;
					break;
				case 7:
					m_byState = CS_MOVE_D3;
					break;
				case 8:
					m_byState = CS_MOVE_U1;
					break;
				case 9:
					m_byState = CS_MOVE_U1;
					break;
				case 10:
					m_byState = CS_MOVE_D4;
					break;
				case 11:
					m_byState = CS_MOVE_U1;
					break;
				case 12:
					m_byState = CS_MOVE_D1;
					break;
				case 13:
					m_byState = CS_MOVE_U1;
					break;
				case 14:
					m_byState = CS_MOVE_U1;
					break;
				case 15:
					m_byState = CS_MOVE_D1;
					break;
				case 16:
					m_byState = CS_MOVE_D1;
					break;
				case 17:
					m_byState = CS_MOVE_U1;
					break;
				case 18:
					m_byState = CS_MOVE_D1;
					break;
				case 19:
					m_byState = CS_MOVE_U3;
					break;
				case 20:
					m_byState = CS_MOVE_D3;
					break;
				}
			}
			break;

		case CS_MOVE_U1:
			// Steps 0, 4, 8, 9, 11, 13, 14 and 17 all use this 30 px climb. The current step
			// decides which step comes next.
			if(m_nMoveCount < 15)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY -= m_nMoveY;
			}
			else
			{
				switch(m_StandbyState)
				{
				case 0:
					m_nMoveCount = 0;
					m_StandbyState = 1;
					m_byState = CS_STAND;
					break;
				case 4:
					m_nMoveCount = 0;
					m_StandbyState = 5;
					m_byState = CS_STAND;
					break;
				case 8:
					m_nMoveCount = 0;
					m_StandbyState = 9;
					m_byState = CS_STAND;
					break;
				case 9:
					m_nMoveCount = 0;
					m_StandbyState = 10;
					m_byState = CS_STAND;
					break;
				case 11:
					m_nMoveCount = 0;
					m_StandbyState = 12;
					m_byState = CS_STAND;
					break;
				case 13:
					m_nMoveCount = 0;
					m_StandbyState = 14;
					m_byState = CS_STAND;
					break;
				case 14:
					m_nMoveCount = 0;
					m_StandbyState = 15;
					m_byState = CS_STAND;
					break;
				case 17:
					m_nMoveCount = 0;
					m_StandbyState = 18;
					m_byState = CS_STAND;
					break;
				}
			}
			break;

		case CS_MOVE_U2:
			// Only step 1 leads here, and it advances the script to step 2.
			if(m_nMoveCount < 15)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY -= m_nMoveY;
			}
			else
			{
				m_nMoveCount = 0;
				m_StandbyState = 2;
				m_byState = CS_STAND;
			}
			break;

		case CS_MOVE_D1:
			// Steps 3, 5, 12, 15, 16 and 18 use this 30 px drop.
			if(m_nMoveCount < 15)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY += m_nMoveY;
			}
			else
			{
				switch(m_StandbyState)
				{
				case 3:
					m_nMoveCount = 0;
					m_StandbyState = 4;
					m_byState = CS_STAND;
					break;
				case 5:
					m_nMoveCount = 0;
					m_StandbyState = 6;
					m_byState = CS_STAND;
					break;
				case 12:
					m_nMoveCount = 0;
					m_StandbyState = 13;
					m_byState = CS_STAND;
					break;
				case 15:
					m_nMoveCount = 0;
					m_StandbyState = 16;
					m_byState = CS_STAND;
					break;
				case 16:
					m_nMoveCount = 0;
					m_StandbyState = 17;
					m_byState = CS_STAND;
					break;
				case 18:
					m_nMoveCount = 0;
					m_StandbyState = 19;
					m_byState = CS_STAND;
					break;
				}
			}
			break;

		case CS_MOVE_D2:
			// Only step 2 leads here, and it advances the script to step 3.
			if(m_nMoveCount < 15)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY += m_nMoveY;
			}
			else
			{
				m_nMoveCount = 0;
				m_StandbyState = 3;
				m_byState = CS_STAND;
			}
			break;

		case CS_MOVE_D3:
			// 15 frames at 6 px give a 90 px drop, matching CS_MOVE_U3's climb. Step 20 wraps the
			// script back to 0.
			if(m_nMoveCount < 15)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY += (m_nMoveY*3);
			}
			else
			{
				switch(m_StandbyState)
				{
				case 7:
					m_nMoveCount = 0;
					m_byState = CS_STAND;
					m_StandbyState = 8;
					break;
				case 20:
					m_nMoveCount = 0;
					m_byState = CS_STAND;
					m_StandbyState = 0;
					break;
				}
			}
			break;

		case CS_MOVE_U3:
			// 45 frames at 2 px give a 90 px climb, used by steps 6 and 19.
			if(m_nMoveCount < 45)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY -= m_nMoveY;
			}
			else
			{
				switch(m_StandbyState)
				{
				case 6:
					m_nMoveCount = 0;
					m_StandbyState = 7;
					m_byState = CS_STAND;
					break;
				case 10:
					m_nMoveCount = 0;
					m_StandbyState = 11;
					m_byState = CS_STAND;
					break;
				case 19:
					m_nMoveCount = 0;
					m_StandbyState = 20;
					m_byState = CS_STAND;
					break;
				}
			}
			break;

		case CS_MOVE_D4:
			// 30 frames at 2 px give a 60 px drop, which undoes the two 30 px climbs of steps 8
			// and 9.
			if(m_nMoveCount < 30)
			{
				m_nMoveCount++;
				m_nWheel_MoveCount++;
				m_nScrY += m_nMoveY;
			}
			else
			{
				switch(m_StandbyState)
				{
				case 10:
					m_nMoveCount = 0;
					m_StandbyState = 11;
					m_byState = CS_STAND;
					break;
				}
			}
			break;
		}

		// The turret and door timers run only while the boss is alive, so they freeze in CS_DAMAGE
		// and CS_DIE.
		if(!(m_byState == CS_DAMAGE || m_byState == CS_DIE) )
		{
			//第一炮
			if(m_nGun1_MoveCount == 0)
			{
				// A volley starts only during a CS_STAND wait at one of these steps.
				// m_nGun1_MoveCount 1 also selects the open frame in Draw, and it is the only time
				// Logic lets the central turret take damage.
				if(m_byState == CS_STAND)
				{
					switch(m_StandbyState)
					{
					case 0:
					case 4:
					case 6:
					case 8:
					case 11:
					case 13:
					case 17:
					case 19:
						m_nGun1_MoveCount = 1;
						m_nGun1_CurFrame = 0;
						break;
					}
				}
			}
			else if(m_nGun1_MoveCount == 1)
			{
				// A volley lasts 31 calls. Frames 1 to 6 each fire a pair, 12 shots in all.
				// SHOOT_GUN1_CENTER has the same value 0 as SHOOT_GUN1, which is the branch
				// CreateShoot takes.
				if(m_nGun1_CurFrame < 30)
				{
					m_nGun1_CurFrame++;
					if(m_nGun1_CurFrame < 7)
					{
						CreateShoot(SHOOT_GUN1_CENTER);
					}
				}
				else
				{
					m_nGun1_MoveCount = 0;
					m_nGun1_CurFrame = 0;
				}
			}

			//第二炮
			if(gun_blive)
			{
				if(m_nGun2_MoveCount == 0)
				{
					// A side turret triggers when the hero's X is within 20 px of the turret's
					// offset span. The offset is added to the boss's m_nScrX.
					if(m_pHero.m_nScrX >= m_nScrX+m_nSubMonXY[4][0]-20 && m_pHero.m_nScrX <= m_nScrX+m_nSubMonXY[4][0]+imgGun2[0].getWidth()+20)
					{
						m_nGun2_MoveCount++;
					}
				}
				else if(m_nGun2_MoveCount < 2)
				{
					// Holds count 1 for one frame before firing, so imgGun2[1] shows first.
					m_nGun2_MoveCount++;
				}
				else if(m_nGun2_MoveCount < 3)
				{
					// The frame is raised before the modulo test. Shots therefore go out at frames
					// 4, 8, 12, 16 and 20 and once more at the reset to 0, six per burst.
					if(m_nGun2_CurFrame < 20)
						m_nGun2_CurFrame++;
					else
					{
						m_nGun2_CurFrame = 0;
						m_nGun2_MoveCount = 4;
					}

					if(m_nGun2_CurFrame%4 == 0)
					{
						CreateShoot(SHOOT_GUN2);
					}
				}
				else if(m_nGun2_MoveCount == 4)
				{
					// One cooling frame showing imgGun2[1] (4 % 3) before the turret can trigger
					// again.
					m_nGun2_MoveCount = 0;
				}
			}
			
			if(gun_blive_21)
			{
				// Same trigger and cycle as the other side turret, but using offset row 5, its own
				// counters and SHOOT_GUN21.
				if(m_nGun21_MoveCount == 0)
				{
					if(m_pHero.m_nScrX >= m_nScrX+m_nSubMonXY[5][0]-20 && m_pHero.m_nScrX <= m_nScrX+m_nSubMonXY[5][0]+imgGun2[0].getWidth()+20)
					{
						m_nGun21_MoveCount++;
					}
				}
				else if(m_nGun21_MoveCount < 2)
				{
					m_nGun21_MoveCount++;
				}
				else if(m_nGun21_MoveCount < 3)
				{
					if(m_nGun21_CurFrame < 20)
						m_nGun21_CurFrame++;
					else
					{
						m_nGun21_CurFrame = 0;
						m_nGun21_MoveCount = 4;
					}

					if(m_nGun21_CurFrame%4 == 0)
					{
						CreateShoot(SHOOT_GUN21);
					}
				}
				else if(m_nGun21_MoveCount == 4)
				{
					m_nGun21_MoveCount = 0;
				}
			}	
			
			//门逻辑
			if(m_nDoor_MoveCount == 0)
			{
				if(m_nDoor_CurFrame < 100)
					m_nDoor_CurFrame++;
				else
				{
					m_nDoor_MoveCount=1;
					m_nDoor_CurFrame = 0;
				}
			}
			else if(m_nDoor_MoveCount < 2)
			{
				if(m_nDoor_CurFrame < 5)
					m_nDoor_CurFrame++;
				else
				{
					m_nDoor_MoveCount++;
					m_nDoor_CurFrame = 0;
				}
			}
			else if(m_nDoor_MoveCount == 2)
			{
				if(m_nDoor_CurFrame < 5)
					m_nDoor_CurFrame++;
				else
				{
					if(m_nDoor_CurTime == 0)
					{
						CreateEnemy();
					}
					m_nDoor_CurTime++;

					if(m_nDoor_CurTime > 20)
					{
						m_nDoor_MoveCount = 5;
						m_nDoor_CurFrame = 0;
						m_nDoor_CurTime = 0;
					}
				}
			}
			else if(m_nDoor_MoveCount == 5)
			{
				// m_nDoor_CurFrame is not reset on the closing path. The next wait at count 0
				// therefore starts from 2 rather than 0.
				if(m_nDoor_CurFrame < 10)
				{
					m_nDoor_CurFrame++;
				}
				else
				{
					m_nDoor_CurFrame = 0;
				}
				m_nDoor_MoveCount = 4;
			}
			else if(m_nDoor_MoveCount == 4)
			{
				if(m_nDoor_CurFrame < 10)
					m_nDoor_CurFrame++;
				else
				{
					m_nDoor_CurFrame = 0;
				}
				m_nDoor_MoveCount = 0;
			}

			// Keeps the wheel counter small. Draw only ever uses it modulo 2.
			if(m_nWheel_MoveCount > 1000)
				m_nWheel_MoveCount = 0;
		}
	}

	//怪物数量数据
	int m_nEnemy = 0;
	/**
	 * Part offsets from the boss's top-left corner: 1 central turret, 2 and 3 wheels, 4 and 5 side
	 * turrets at x 32 and x 153, 6 door. Row 0 is all zeros and is not indexed here.
	 */
	int m_nSubMonXY[][] = 
	{
			new int[2],
			{80, 68},		//炮体移动炮弹
			{15, 164},		//左轮子 
			{151, 164},		//右轮子
			{32, 105},		//第二炮2
			{153, 105},		//第二炮1
			{71, 145},		//生怪炮弹
	};

	public int CreateEnemy()
	{
		// Spawns one monster through ZonePlay.createMon at the door, 10 px right of the door
		// offset, and returns createMon's result. AI calls this once per door opening.
		return	m_pPlay.createMon((byte)46, 0, 0, (byte)15, (short)100, m_nScrX+m_nSubMonXY[6][0]+10, m_nScrY+m_nSubMonXY[6][1], (byte)8, (byte)0, (byte)1, 9);
	}

	public void CreateShoot(int ShootX)
	{
		// Every bullet gets a table row, an image set, a size read from m_byShootDBInfo, an effect
		// at its start point and direction 8. It is then put into the first empty m_pEnemyShoot
		// slot and passed to CalcMonsterShootMove. If all SHOOT_MAX slots are taken, the bullet is
		// not stored.
		if (ShootX == SHOOT_GUN2)
		{
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = 10;
			newShoot.m_imgNum = 9;
			m_pPlay.setShootEffectImgNum(newShoot);
			
			newShoot.m_nOffsetX = 0;
			newShoot.m_nOffsetY = 0;
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			
			// The start X alternates every four frames. Frames 4, 12 and 20 start 5 px further
			// right than frames 8, 16 and 0.
			if((m_nGun2_CurFrame/4)%2 == 0)
			{
				newShoot.m_nScrX = m_nSubMonXY[4][0]+imgGun2[m_nImgGun2-1].getWidth()+m_nScrX-16;
			    newShoot.m_nScrY = m_nSubMonXY[4][1]+imgGun2[m_nImgGun2-1].getHeight()+m_nScrY;;
			}
			else
			{
				newShoot.m_nScrX = m_nSubMonXY[4][0]+5+imgGun2[m_nImgGun2-1].getWidth()+m_nScrX-16;
			    newShoot.m_nScrY = m_nSubMonXY[4][1]+imgGun2[m_nImgGun2-1].getHeight()+m_nScrY;
			}
			
			m_pPlay.createEffect(newShoot, (byte)2, (byte)1, newShoot.m_nScrX, newShoot.m_nScrY);
			
			newShoot.m_byDir = 8;
			
			for (int mq = 0; mq < m_pPlay.SHOOT_MAX; mq++)
			{
				if (m_pPlay.m_pEnemyShoot[mq] == null)
				{
					m_pPlay.m_pEnemyShoot[mq] = newShoot;
					break;
				}
			}
			m_pPlay.CalcMonsterShootMove(newShoot);
		}
		else if (ShootX == SHOOT_GUN21)
		{
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = 10;
			newShoot.m_imgNum = 9;
			m_pPlay.setShootEffectImgNum(newShoot);
			
			newShoot.m_nOffsetX = 0;
			newShoot.m_nOffsetY = 0;
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			
			// Same alternation as the other side turret, driven by m_nGun21_CurFrame and offset
			// row 5.
			if((m_nGun21_CurFrame/4)%2 == 0)
			{
				newShoot.m_nScrX = m_nSubMonXY[5][0]+imgGun2[m_nImgGun2-1].getWidth()+m_nScrX-16;
			    newShoot.m_nScrY = m_nSubMonXY[5][1]+imgGun2[m_nImgGun2-1].getHeight()+m_nScrY;;
			}
			else
			{
				newShoot.m_nScrX = m_nSubMonXY[5][0]+5+imgGun2[m_nImgGun2-1].getWidth()+m_nScrX-16;
			    newShoot.m_nScrY = m_nSubMonXY[5][1]+imgGun2[m_nImgGun2-1].getHeight()+m_nScrY;
			}
			
			m_pPlay.createEffect(newShoot, (byte)2, (byte)1, newShoot.m_nScrX, newShoot.m_nScrY);
			
			newShoot.m_byDir = 8;
			
			for (int mq = 0; mq < m_pPlay.SHOOT_MAX; mq++)
			{
				if (m_pPlay.m_pEnemyShoot[mq] == null)
				{
					m_pPlay.m_pEnemyShoot[mq] = newShoot;
					break;
				}
			}
			m_pPlay.CalcMonsterShootMove(newShoot);
		}
		else if (ShootX == SHOOT_GUN1)
		{
			// The aim is chosen once per volley, on its first frame. In the left third it is
			// ZoneMain.random(CENTER, RIGHT) negated, in the right third the same value unnegated,
			// and in the middle third the previous aim is kept.
			if(m_nGun1_CurFrame == 1)
			{
				if(m_pHero.m_nScrX + (m_pHero.m_nBoyWidth/2) <  (m_pMain.m_nWorkWidth / 3))
					m_byGun1_state = (ZoneMain.random((int)SHOOT_GUN1_CENTER, SHOOT_GUN1_RIGHT)) * SHOOT_GUN1_LEFT;
				else if(m_pHero.m_nScrX + (m_pHero.m_nBoyWidth/2) >  (m_pMain.m_nWorkWidth * 2 / 3))
					m_byGun1_state = (ZoneMain.random((int)SHOOT_GUN1_CENTER, SHOOT_GUN1_RIGHT));
			}
			// Worked values: aim -1 gives angle 45 and X offset 25, aim 0 gives 0 and 0, and aim 1
			// gives -45 and 65.
			int nAngle = m_byGun1_state * SHOOT_GUN1_LEFT * 45;
			int nOffX = m_byGun1_state == SHOOT_GUN1_CENTER ? 0 : 45 + m_byGun1_state*20;
			
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = 11;
			newShoot.m_imgNum = 10;
			m_pPlay.setShootEffectImgNum(newShoot);
			
			newShoot.m_nOffsetX = m_nSubMonXY[1][0] + m_nScrX + 10 + nOffX;
			newShoot.m_nOffsetY = m_nSubMonXY[1][1] + m_nScrY + 40;
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			newShoot.m_nScrX = m_nSubMonXY[1][0]+imgGun1[0].getWidth()+m_nScrX;
			newShoot.m_nScrY = m_nSubMonXY[1][1]+imgGun1[0].getHeight()+m_nScrY;
			newShoot.m_nAlpha = nAngle;
			newShoot.m_nFlag = 0;
			
				m_pPlay.createEffect(newShoot, (byte)2, (byte)1, newShoot.m_nScrX, newShoot.m_nScrY);
			
			newShoot.m_byDir = 8;

            for (int mq = 0; mq < m_pPlay.SHOOT_MAX; mq++)
            {
                if (m_pPlay.m_pEnemyShoot[mq] == null)
                {
                    m_pPlay.m_pEnemyShoot[mq] = newShoot;
                    break;
                }
            }
            m_pPlay.CalcMonsterShootMove(newShoot);

            // The second shot of the pair uses 180 minus the first angle, so 0 pairs with 180 and
            // 45 with 135. The two shots are mirrored about 90.
            newShoot = new TEnemy();
            newShoot.m_byRegNum = 11;
            newShoot.m_imgNum = 10;
            m_pPlay.setShootEffectImgNum(newShoot);
            
            newShoot.m_nOffsetX = m_nSubMonXY[1][0] + m_nScrX + 10 + nOffX;
            newShoot.m_nOffsetY = m_nSubMonXY[1][1] + m_nScrY + 40;
            newShoot.m_byState = 1;
            newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
            newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
			newShoot.m_nScrX = m_nSubMonXY[1][0]+imgGun1[0].getWidth()+m_nScrX;
			newShoot.m_nScrY = m_nSubMonXY[1][1]+imgGun1[0].getHeight()+m_nScrY;
    		newShoot.m_nAlpha = 180 - nAngle;
    		newShoot.m_nFlag = 0;
            
				m_pPlay.createEffect(newShoot, (byte)2, (byte)1, newShoot.m_nScrX, newShoot.m_nScrY);
            
            newShoot.m_byDir = 8;

            for (int mq = 0; mq < m_pPlay.SHOOT_MAX; mq++)
            {
                if (m_pPlay.m_pEnemyShoot[mq] == null)
                {
                    m_pPlay.m_pEnemyShoot[mq] = newShoot;
                    break;
                }
            }
            m_pPlay.CalcMonsterShootMove(newShoot);
		}
	}

	public void Draw()
	{
		// Draw also applies side-turret damage through checkGun and checkGunFly, so those turrets
		// only take hits on calls to Draw. It reads the image arrays without null checks, so it
		// must not run after clearBOSS2.
		Image mirroImg = imgBoss;
		{
			m_pMain.MoDrawImgClip(mirroImg, m_nScrX, m_nScrY,
					0, 0, mirroImg.getWidth(), mirroImg.getHeight());
		}
		
		// Logic sets bhit and Draw clears it here, so the flash shows for one drawn frame per hit
		// frame.
		if(bhit)
		{
			mirroImg = imgBoss1[4];
			m_pMain.MoDrawImgClip(mirroImg, m_nScrX, m_nScrY,
					0, 0, mirroImg.getWidth(), mirroImg.getHeight());
			bhit=false;
		}

		if(m_byState == CS_DIE)
		{
			mirroImg = imgBoss1[0];
			m_pMain.MoDrawImgClip(mirroImg, m_nScrX, m_nScrY,
					0, 0, mirroImg.getWidth(), mirroImg.getHeight());
			
		}

		// The central turret is hidden once the death sequence starts. Its frame index is 1 only
		// while a volley is running.
		if(m_byState != CS_DIE)
		{
			//第一炮塔
			Image mirroImg1 = imgGun1[m_nGun1_MoveCount%m_nImgGun1];
			m_pMain.MoDrawImgClip(mirroImg1, m_nScrX+m_nSubMonXY[1][0], m_nScrY+m_nSubMonXY[1][1],
					0, 0, mirroImg1.getWidth(), mirroImg1.getHeight());
		}

		//轮子1
		Image tempImg = imgWheel[m_nWheel_MoveCount % m_nImgWheel];
		// Both wheels share m_nWheel_MoveCount, so they animate together whenever AI moves the
		// boss.
		m_pMain.MoDrawImgClip(tempImg, m_nScrX+m_nSubMonXY[2][0], m_nScrY+m_nSubMonXY[2][1],
				0, 0, tempImg.getWidth(), tempImg.getHeight());
		
		//轮子2
		tempImg = imgWheel[m_nWheel_MoveCount % m_nImgWheel];
		m_pMain.MoDrawImgClip(tempImg, m_nScrX+m_nSubMonXY[3][0], m_nScrY+m_nSubMonXY[3][1],
				0, 0, tempImg.getWidth(), tempImg.getHeight());

		//第二炮塔
		if(gun_blive)
		{
			// The frame follows the fire cycle: count 0 shows frame 0, count 1 frame 1, count 2
			// frame 2 and count 4 frame 1.
			tempImg = imgGun2[m_nGun2_MoveCount % m_nImgGun2];
			m_pMain.MoDrawImgClip(tempImg, m_nScrX+m_nSubMonXY[4][0], m_nScrY+m_nSubMonXY[4][1],
					0, 0, tempImg.getWidth(), tempImg.getHeight());
			
			// This turret is checked with the id SHOOT_GUN2, which maps to Gun_nlife and
			// gun_blive. Because of ||, a hit found by checkGun skips checkGunFly for that call.
			if(checkGun(m_nScrX+m_nSubMonXY[4][0], m_nScrY+m_nSubMonXY[4][1],
					tempImg.getWidth(), tempImg.getHeight(), SHOOT_GUN2)||checkGunFly(m_nScrX+m_nSubMonXY[4][0], m_nScrY+m_nSubMonXY[4][1],
							tempImg.getWidth(), tempImg.getHeight(), SHOOT_GUN2))
			{
				// Hit overlay imgBoss1[1] to [3], picked by the same count as the turret frame.
				Image mirroImg2 = imgBoss1[m_nGun2_MoveCount % m_nImgGun2+1];
				m_pMain.MoDrawImgClip(mirroImg2, m_nScrX+m_nSubMonXY[4][0], m_nScrY+m_nSubMonXY[4][1],
						0, 0, mirroImg2.getWidth(), mirroImg2.getHeight());
			}
			
		}
		else
		{
			// fireCount is raised before it is used, so fire frames 1 to 9 play once. From 9 on,
			// the shared fire2 frame is drawn at the turret's spot on every call.
			if(fireCount <10)
			fireCount++;
			if(fireCount <10)
			{
				m_pMain.MoDrawImg(fire[fireCount], (m_nScrX+m_nSubMonXY[4][0])-fire[fireCount].getWidth()/2,
						(m_nScrY+m_nSubMonXY[4][1])-fire[fireCount].getHeight()/2);
			}
			if(fireCount >=9)
			{
				m_pMain.MoDrawImg(m_pPlay.fire2[m_pPlay.fireFrame_2],
						(m_nScrX+m_nSubMonXY[4][0])-(m_pPlay.fire2[m_pPlay.fireFrame_2].getWidth()/2),
						(m_nScrY+m_nSubMonXY[4][1])-m_pPlay.fire2[m_pPlay.fireFrame_2].getHeight()/2);

			}
		}
		
		//受伤动作2
		for(int gun=m_nFireCnt_gun;gun<m_nFireLife_Gun.length;gun++)
		{
			// The flame count rises while life is below the next threshold, capped at 2. With
			// Gun_nlife at 48, the 65 and 50 thresholds give two flames. Starting from the current
			// count keeps any threshold from being counted twice.
			if(Gun_nlife<m_nFireLife_Gun[gun]&&m_nFireCnt_gun<2)
			{
				m_nFireCnt_gun++;
			}
		}
		for(int m=0;m<m_nFireCnt_gun;m++)
		{
			// m_nFireFrm is shared by all three flame loops. Each pass adds 1 modulo 6, and
			// dividing by 2 yields three effect frames that last two passes each.
			m_nFireFrm[m] = (m_nFireFrm[m]+1) % 6;
			Image mirroImg4 = m_pPlay.m_nEffectImage[11][m_nFireFrm[m] / 2];
			m_pMain.MoDrawImgClip(mirroImg4, (m_nScrX+m_nFirePosX_gun[m])-mirroImg4.getWidth()/2, (m_nScrY+m_nFirePosY_gun[m])-mirroImg4.getHeight(),
					0, 0, mirroImg4.getWidth(), mirroImg4.getHeight());
		}
		if(gun_blive_21)
		{
			tempImg = imgGun2[m_nGun21_MoveCount % m_nImgGun2];
			m_pMain.MoDrawImgClip(tempImg, m_nScrX+m_nSubMonXY[5][0], m_nScrY+m_nSubMonXY[5][1],
					0, 0, tempImg.getWidth(), tempImg.getHeight());
			// This turret uses the id SHOOT_GUN1, which checkGun and checkGunFly map to
			// Gun_nlife_21 and gun_blive_21.
			if(checkGun(m_nScrX+m_nSubMonXY[5][0], m_nScrY+m_nSubMonXY[5][1],
					tempImg.getWidth(), tempImg.getHeight(), SHOOT_GUN1)||checkGunFly(m_nScrX+m_nSubMonXY[5][0], m_nScrY+m_nSubMonXY[5][1],
					tempImg.getWidth(), tempImg.getHeight(), SHOOT_GUN1))
			{
				Image mirroImg2 = imgBoss1[m_nGun21_MoveCount % m_nImgGun2+1];
				m_pMain.MoDrawImgClip(mirroImg2, m_nScrX+m_nSubMonXY[5][0], m_nScrY+m_nSubMonXY[5][1],
						0, 0, mirroImg2.getWidth(), mirroImg2.getHeight());
			}
			
		}
		else
		{
			if(fireCount_1 <10)
			fireCount_1++;
			if(fireCount_1 <10)
			{
				m_pMain.MoDrawImg(fire[fireCount_1], (m_nScrX+m_nSubMonXY[5][0])-fire[fireCount_1].getWidth()/2,
						(m_nScrY+m_nSubMonXY[5][1])-fire[fireCount_1].getHeight()/2);
			}
			if(fireCount_1 >=9)
			{
				m_pMain.MoDrawImg(m_pPlay.fire2[m_pPlay.fireFrame_2],
						(m_nScrX+m_nSubMonXY[5][0])-(m_pPlay.fire2[m_pPlay.fireFrame_2].getWidth()/2),
						(m_nScrY+m_nSubMonXY[5][1])-m_pPlay.fire2[m_pPlay.fireFrame_2].getHeight()/2);

			}
		}
		
		//受伤动作2
		for(int gun=m_nFireCnt_gun21;gun<m_nFireLife_Gun.length;gun++)
		{
			// Same capped threshold count as above, compared against Gun_nlife_21.
			if(Gun_nlife_21<m_nFireLife_Gun[gun]&&m_nFireCnt_gun21<2)
			{
				m_nFireCnt_gun21++;
			}
		}
		for(int m=m_nFireCnt_gun21;m<m_nFireCnt_gun;m++)
		{
			m_nFireFrm[m] = (m_nFireFrm[m]+1) % 6;
			Image mirroImg4 = m_pPlay.m_nEffectImage[11][m_nFireFrm[m] / 2];
			m_pMain.MoDrawImgClip(mirroImg4, (m_nScrX+m_nFirePosX_gun[m+2])-mirroImg4.getWidth()/2, (m_nScrY+m_nFirePosY_gun[m+2])-mirroImg4.getHeight(),
					0, 0, mirroImg4.getWidth(), mirroImg4.getHeight());
		}
		
		if(m_byState != CS_DIE)
		{
			//门
			Image imgDoorImg = imgDoor[m_nDoor_MoveCount%m_nImgDoor];
			// The door frame is m_nDoor_MoveCount % 3, so the closing counts 5 and 4 show frames 2
			// and 1.
			m_pMain.MoDrawImgClip(imgDoorImg, m_nScrX + m_nSubMonXY[6][0], m_nScrY + m_nSubMonXY[6][1],
					0, 0, imgDoorImg.getWidth(), imgDoorImg.getHeight());
		}
		
		//受伤动作1
		for(int m=m_nFireCnt;m<m_nFireLife.length;m++)
		{
			// Body flames: one for each m_nFireLife threshold that m_nLife has dropped below, up
			// to four. At life 90, the 150 and 100 thresholds give two.
			if(m_nLife<m_nFireLife[m])
			{
				m_nFireCnt++;
			}
		}
		for(int m=0;m<m_nFireCnt;m++)
		{
			m_nFireFrm[m] = (m_nFireFrm[m]+1) % 6;
			Image mirroImg4 = m_pPlay.m_nEffectImage[11][m_nFireFrm[m] / 2];
			m_pMain.MoDrawImgClip(mirroImg4, (m_nScrX+m_nFirePosX[m])-mirroImg4.getWidth()/2, (m_nScrY+m_nFirePosY[m])-mirroImg4.getHeight(),
					0, 0, mirroImg4.getWidth(), mirroImg4.getHeight());
		}
		
		if(m_byState == CS_DIE)
		{
			// Every third death frame adds an explosion effect at a random point within the body's
			// width and height. Logic advances m_nCurFrame.
			if(m_nCurFrame % 3 == 0)
			{
		        m_pPlay.createEffect(null, (byte)10, (byte)9, 
		        		m_nScrX + ZoneMain.random(0, m_nWidth), m_nScrY + ZoneMain.random(0, m_nHeight));
			}
		}
	}
	/**
	 * Set by Logic on a central-turret hit and consumed by the next Draw.
	 */
	boolean bhit = false;
	/**
	 * Tests the ZonePlay projectile's two 40x40 boxes, built as in Logic, against one side turret.
	 * The (nbx, nby) box is checked first and the orbit box only if it misses, so at most 1 life
	 * is taken per call. A turret with 70 life is destroyed on its 71st hit, when its life is
	 * already 0. Returns true on any overlap.
	 */
	public boolean checkGunFly(int gunx,int guny,int gunWitch,int gunHeight,int gunID)
	{
		boolean result	=false;
		
    	if(m_pPlay.isNewBullet){
    		
    		if(ZonePlay.m_pHero != null && ZonePlay.m_pHero.m_bLive&&ZonePlay.m_pHero.m_byState != 2 && ZonePlay.m_pHero.m_byState != 3				){
				
				int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
				int Hcy = ZonePlay.m_pHero.m_nScrY + 15;
				
				
				if (
						m_pPlay.RegionCombine(
								m_pPlay.nbx - 20,
								m_pPlay.nby - 20,
								40, 40, 	//炮弹的位置 及宽高
								gunx,
								guny,
								gunWitch,gunHeight)
						){
					// SHOOT_GUN1 selects the turret at offset row 5 and SHOOT_GUN2 the one at row
					// 4, matching the ids Draw passes.
					switch(gunID){
					case SHOOT_GUN1:
						if(Gun_nlife_21<=0)
						{
							gun_blive_21=false;
						}
						else
						{
							Gun_nlife_21--;
						}
						break;
					case SHOOT_GUN2:
						if(Gun_nlife<=0)
						{
							gun_blive = false;
						}
						else
						{
							Gun_nlife--;
						}
						break;
					}
					result = true;
				}
				else if (
						m_pPlay.RegionCombine(
								m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20,
								m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy) - 20,
								40, 40, 	//炮弹的位置 及宽高
								gunx,
								guny,
								gunWitch,gunHeight)
						){
					switch(gunID){
					case SHOOT_GUN1:
						if(Gun_nlife_21<=0)
						{
							gun_blive_21=false;
						}
						else
						{
							Gun_nlife_21--;
						}
						break;
					case SHOOT_GUN2:
						if(Gun_nlife<=0)
						{
							gun_blive = false;
						}
						else
						{
							Gun_nlife--;
						}
						break;
					}
					result = true;
				}
				
			}
    	}
		return result;
	}

	/**
	 * Keeps its value between calls, so checkGun returns the previous result when no hero shot
	 * exists.
	 */
	boolean bCol;
	boolean bColfly;
	/**
	 * Tests every hero shot present against the turret box and takes 1 life for each one that
	 * overlaps. The shot is not marked as used, so a shot resting on the turret hurts it on every
	 * call. The returned bCol reflects only the last non-null shot in the array.
	 */
	public boolean checkGun(int gunx,int guny,int gunWitch,int gunHeight,int gunID)
	{
		for(int i=0;i<m_pPlay.SHOOT_MAX;i++)
		{
			if(m_pPlay.m_pHeroShoot[i] != null)
			{
				//新增加的炮弹位置
				m_pPlay.m_pHeroShoot[i].m_nTileX =
					m_pPlay.m_pHeroShoot[i].m_nScrX/8
						+ m_pPlay.m_nStartTileX;
				
				// Tiles are 8 px and rows count upward from m_nWorkHeight. A shot at Y =
				// m_nWorkHeight - 16 gets row 2 + m_nStartTileY - 1.
				m_pPlay.m_pHeroShoot[i].m_nTileY =
					(m_pMain.m_nWorkHeight - m_pPlay.m_pHeroShoot[i].m_nScrY)/8
						+ m_pPlay.m_nStartTileY - 1;

				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
				if(	m_pPlay.RegionCombine(
						m_Shoot.m_nScrX, m_Shoot.m_nScrY,		//炮弹的位置 及宽高
						m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
						gunx,
						guny,
						gunWitch,gunHeight)
				)
				{
					bCol=true;
					switch(gunID){
					case SHOOT_GUN1:
						if(Gun_nlife_21<=0)
						{
							gun_blive_21=false;
						}
						else
						{
							Gun_nlife_21--;
						}
						break;
					case SHOOT_GUN2:
						if(Gun_nlife<=0)
						{
							gun_blive = false;
						}
						else
						{
							Gun_nlife--;
						}
						break;
						
					
					}
				}
				else{
					bCol=false;
				}
			}
		}
		return bCol;
	}

	/**
	 * Explosion frame counters for the destroyed side turrets, fireCount for row 4 and fireCount_1
	 * for row 5. Each stops at 10.
	 */
	int fireCount=0;
	int fireFream=0;
	int fireCount_1=0;
	int fireFream_1=0;
	/**
	 * Number of damage flames currently shown on the body and on each side turret. These only ever
	 * grow.
	 */
	int m_nFireCnt;
	int m_nFireCnt_gun;
	int m_nFireCnt_gun21;
	int[] m_nFirePosX = { 127, 74, 138, 62};
	int[] m_nFirePosY = { 77, 77, 106, 106};
	/**
	 * Body life thresholds, in descending order. Each one crossed adds a flame at the matching
	 * m_nFirePosX/Y entry.
	 */
	int[] m_nFireLife = { 150, 100, 70,40};//血量条变化显示
	int[] m_nFireLife_Gun = { 65,50,45,30 };
	int[] m_nFireFrm = new int[4];
	int[] m_nFirePosX_gun=new int[] {158,42,158,42};
	int[] m_nFirePosY_gun=new int[] {100,100,130,130};
	int[] Effect_x = { 125, 123 };
	int[] Effect_y = { 173, 75 };
	/**
	 * Releases the images in imgDoor, imgGun2, imgWheel, imgBoss, imgBoss1 and fire, and nulls the
	 * references. The null checks make a repeated call do nothing.
	 */
	public void clearBOSS2()
	{
		if(imgDoor!=null)
		{
			for(int i=0;i<imgDoor.length;i++)
			{
				if(imgDoor[i]!=null)
				{
					imgDoor[i].Release(imgDoor[i]);
					imgDoor[i] = null;
				}
			}
			imgDoor = null;
		}
		if(imgGun2!=null)
		{
			for(int i=0;i<imgGun2.length;i++)
			{
				if(imgGun2[i]!=null)
				{
					imgGun2[i].Release(imgGun2[i]);
					imgGun2[i] = null;
				}
			}
			imgGun2 = null;
		}
		if(imgWheel!=null)
		{
			for(int i=0;i<imgWheel.length;i++)
			{
				if(imgWheel[i]!=null)
				{
					imgWheel[i].Release(imgWheel[i]);
					imgWheel[i]= null;
				}
			}
			imgWheel = null;
		}
		
		if(imgBoss!=null)
		{
			if(imgBoss!=null)
			{
				imgBoss.Release(imgBoss);
				imgBoss=null;
			}
			
			imgBoss = null;
		}
		if(imgBoss1!=null)
		{
			for(int i=0;i<imgBoss1.length;i++)
			{
				if(imgBoss1[i]!=null)
				{
					imgBoss1[i].Release(imgBoss1[i]);
					imgBoss1[i] = null;
				}
			}
			imgBoss1= null;
		}
		
		
		if(fire!=null)
		{
			for(int i=0;i<fire.length;i++)
			{
				if(fire[i]!=null)
				{
					fire[i].Release(fire[i]);
					fire[i] = null;
				}
			}
			fire= null;
		}
		
	}

}
