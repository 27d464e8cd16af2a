/*
 * Runs one boss fight: a mirrored two-half body that drops in from the top, hangs four bombs that
 * burst into aimed five-shot fans, then slides apart so a spinning eyeball can swoop at the hero
 * before the cycle repeats. Process runs Logic (hit tests, damage, phase changes) and then AI
 * (movement); Draw renders bombs, eyeball and body each frame. The inner FlyMonster, Shoot and
 * SubShoot classes read and write the outer fields directly, such as m_nLife, mainState and the
 * image arrays. FlyMonster.Draw also moves the eyeball and ends the swoop phase, so that phase
 * only advances while Draw is called.
 */
package com.lanbevio.OutZone;

public class Boss4 {
	int             m_nLife= 700;          //boss血量
	/**
	 * Damage flash counter read in FlyMonster.Draw: while it is 0 or more, the flash frames show
	 * and it counts down; below zero, the normal frames show. It starts at 0, so the first draw
	 * shows the flash once.
	 */
	byte            m_cntDamage;
	boolean         m_bLive= false;
	int             m_nPrepareShootFrame;
	int             m_nShootingFrame;
	/**
	 * Offsets added to the aim angle when a bomb bursts, giving five sub-shots 45 degrees apart
	 * and centred on the direction of the hero.
	 */
	int[]     		subshootsAngle = {-90,-45,0,45,90};
	int m_nPreFlyFrame;//预备飞行的帧数
	int m_nStandByFrame;//停靠的帧数
	int m_nEndFlyFrame;//结束飞行的帧数
	/**
	 * Number of burning spots on the body. Draw raises it as m_nLife falls below each entry of
	 * m_nFireLife, and it is never lowered.
	 */
	int m_nFireCnt = 0;
	int[] m_nFirePosX =     { 106, 56, 154, 38};//火焰坐标
	int[] m_nFirePosY =     {120, 50, 70, 70};
	/**
	 * Life thresholds matched by index to the fire positions: below 100 the first two spots burn,
	 * below 50 the other two.
	 */
	int[] m_nFireLife =    {100, 100, 50, 50};
	/**
	 * Animation counters cycling 0..5; entries 0..3 belong to the body fires and entry 4 to the
	 * fire on the eyeball.
	 */
	int[] m_nFireFrm = new int[5];

	ZoneMain                     m_pMain;
	CHero m_pHero;
	ZonePlay m_pPlay;
	int m_nWidth;
	int m_nHeight;
	int m_nScrX;  //屏幕坐标
	int m_nScrY;
	byte mainState;
	Shoot[] shoots;
	FlyMonster flyMonster;
	int m_nCurFrame;
	/**
	 * AI and Logic compare mainState against bare numbers equal to these constants, so the values
	 * must stay as they are.
	 */
	static final byte MBS_APPEAR =          0;      //main body state
	static final byte MBS_PREPARESHOOT =    1;
	static final byte MBS_SHOOTING =        2;
	static final byte MBS_PREPAREFLYSHOOTING1 =    3;
	static final byte MBS_PREPAREFLYSHOOTING2 =    4;
	static final byte MBS_FLYSHOOTING =    5;
	static final byte MBS_ENDFLYSHOOTING =    6;
	static final byte MBS_END =             7;  
	/**
	 * Vertical step per call in MBS_APPEAR, +2 while descending and -2 while climbing; AI applies
	 * it to the body and the eyeball alike.
	 */
	byte m_bMovedelta = 2;
	

	Image           imgBoss0[];                          //PLT grp.            bg
	Image           imgBoss1[];                     //GRP plt.            fly
	Image           imgBoss2[];                     //PLT grp.            shoot1
	Image           imgBoss3[];
	
	
	
	public Boss4() {}
	/**
	 * Cosine for a whole-degree angle, folding each quadrant onto ZoneMain's 0..90 table and
	 * fixing the sign; results are divided by 1000 where they are used. Example: 120 gives
	 * -cos[60] and 300 gives cos[60]. Callers keep the angle in 0..359 with % 360.
	 */
	public int getCos(int al) {
		int cos;
		if (al >= 0 && al <= 90) {
			cos = m_pMain.cos[al];
		}
		else if (al > 90 && al <= 180) {
			cos = - m_pMain.cos[180 - al];
		}
		else if (al > 180 && al <= 270) {
			cos = - m_pMain.cos[al - 180];
		}
		else {
			cos = m_pMain.cos[360 - al];
		}
		
		return cos;
	}
	/**
	 * Sine is the cosine of the angle 90 degrees earlier, wrapped with +360 and % 360; for
	 * example, 30 becomes 300, which getCos maps to cos[60].
	 */
	public int getSin(int al) {
		return getCos( (al - 90 + 360) % 360 );
	}

    /**
     * Images must load first because the body size comes from imgBoss0[0]. createFlyMonster places
     * the eyeball from m_nScrX and m_nScrY, so it must run after they are set.
     */
    public Boss4 (ZoneMain m_Main, CHero hero, ZonePlay m_play) {
        m_pMain = m_Main;
        m_pHero = hero;
        m_pPlay = m_play;

        loadImage ();

        m_nWidth = imgBoss0[0].getWidth();
        m_nHeight = imgBoss0[0].getHeight ();

        // The body is this image plus its mirror to the right, so starting one width left of the
        // middle centres both halves; one full height above the top keeps it hidden until AI
        // lowers it.
        m_nScrX = m_pMain.m_nWorkWidth / 2 - m_nWidth;
        m_nScrY = - m_nHeight;

        createFlyMonster();

        mainState = MBS_APPEAR;

        m_bMovedelta = 2;

        m_nCurFrame = 0;
    }
    
    /**
     * Each array has to be fetched from the shared m_Epg loader between its EpgFileLoad and
     * Release, before the next file is loaded.
     */
    public void loadImage () {
        //背景部分图片
        m_pMain.m_Epg.EpgFileLoad ("Img/monster/boss4_0.epg");
        imgBoss0 = m_pMain.m_Epg.GetPltGrpArray ();
        m_pMain.m_Epg.Release ();

    	//飞行部分图片
        m_pMain.m_Epg.EpgFileLoad ("Img/monster/boss4_1.epg");
        imgBoss1 = m_pMain.m_Epg.GetGrpPltArray ();
        m_pMain.m_Epg.Release ();

    	//发射部分图片
        m_pMain.m_Epg.EpgFileLoad ("Img/monster/boss4_2.epg");
        imgBoss2 = m_pMain.m_Epg.GetPltGrpArray ();
        m_pMain.m_Epg.Release ();

        m_pMain.m_Epg.EpgFileLoad ("Img/monster/boss4_3.epg");
        imgBoss3 = m_pMain.m_Epg.GetPltGrpArray ();
        m_pMain.m_Epg.Release ();
    }

    /**
     * Builds the four idle bombs at their rest offsets. A falling bomb's dy grows, so Logic drops
     * the old array and calls this at the start of each bomb round to restore them.
     */
    public void createShoots () {  //发射物，点半场飞机发出，
    	shoots = new Shoot[4];
        for (int i = 0; i < 4; i ++) {
            shoots[i] = new Shoot (shootsX[i],shootsY[i]);
            shoots[i].state = Shoot.SS_NONE;
        }
    }
    
    public void createFlyMonster () {
    	flyMonster = new FlyMonster ();
    	flyMonster.state = FlyMonster.FMS_STAND;
    	// x lies on the seam between the two body halves and y is 99 pixels below the body top;
    	// while standing, only y follows the body, through AI.
    	flyMonster.x = m_nScrX + imgBoss0[0].getWidth();
    	flyMonster.y = m_nScrY + 71 + 28;
    }

    /**
     * Used on death: a bomb in flight is switched to SS_EXPLODE, which still bursts on its next
     * Draw, and fans already flying are hidden so the next Draw clears them and idles the bomb.
     * Bombs in SS_PRESHOOT or SS_STAND keep their state.
     */
    public void destroyShoot () {
        if (shoots != null) {
            for (int i = 0; i < 4; i ++) {
                if (shoots[i].state == Shoot.SS_SHOOTING) {
                    shoots[i].state = Shoot.SS_EXPLODE;
                } else if (shoots[i].state == Shoot.SS_SUBSHOOTING) {
                    for (int j = 0; j < 5; j ++) {
                        if (shoots[i].subShoots[j] != null) {
                            shoots[i].subShoots[j].isShow = false;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Logic runs first, so its position checks see where AI left the body on the previous call.
     */
    public void Process() {
        Logic ();
        AI ();
    }


    /**
     * The eyeball. In FMS_STAND it is only drawn; in FMS_FLY its Draw also spins eight wings
     * around it, makes two swoops at the hero and ends the swoop phase.
     */
    class FlyMonster{    //飞机
    	static final byte FMS_STAND = 0;
    	static final byte FMS_FLY = 1;

    	int m_nFrame;
    	int m_nMoveFrame;
        int flyRadius = 40;
        int x;
        int y;
        byte state;
        int nOrgX, nOrgY, nTarX, nTarY;
        int al;
        boolean flag = false;
        
        public FlyMonster () {
        	al = 0;
        }

    	public void Draw() {
        	// Index 6 selects the damage frames; after Logic sets m_cntDamage to 7, eight draws (7
        	// down to 0) show the flash before the counter reaches -1 and frames 0 and 1 return.
        	int nImgIdx = 6;
            
            if (m_cntDamage < 0) {
                nImgIdx = 0;
            } else {
                m_cntDamage --;
            }
            
            //eyeball shoot
        	Image img = imgBoss1[(m_pPlay.m_nFrameCount / 3) % 2 + nImgIdx];
            m_pMain.MoDrawImg (img, x - 32, y - 28);

            //wings
            if (state == FMS_FLY) {
                // m_nFrame drives the wing radius on a 250-draw cycle; m_nMoveFrame drives the
                // swoops and is capped at 270 so the end test below is retried every draw.
                m_nFrame = m_nFrame + 1;
                m_nFrame = (m_nFrame % 250);

                m_nMoveFrame ++;
                if (m_nMoveFrame > 270) {
                	m_nMoveFrame = 270;
                }

                // At the start of each swoop, the current spot and the hero's top-left corner are
                // saved, which fixes the line for that swoop and its return.
                if (m_nMoveFrame == 20 || m_nMoveFrame == 130) {
                    nOrgX = x;
                    nOrgY = y;
                    nTarX = m_pHero.m_nScrX;
                    nTarY = m_pHero.m_nScrY;
                }

                if ((m_nMoveFrame >= 20 && m_nMoveFrame < 60) || (m_nMoveFrame >= 130 && m_nMoveFrame < 170)) {   //沿直线朝目标移动
                    // Forty draws at 3 pixels give a fixed 120-pixel drop, so the eyeball may stop
                    // short of the saved point or pass it.
                    y += 3;
                    // Keeps the eyeball on the straight line from where it stood at frame 20 or
                    // 130 to where the hero was then; y moves 3 per frame and x is interpolated
                    // from it. If the hero sat level with the eyeball at that moment, nOrgY -
                    // nTarY is zero and x is left as it is.
                    if (nOrgY != nTarY) x = (nOrgX - nTarX) * (y - nTarY) / (nOrgY - nTarY) + nTarX;        
                } 
                if ((m_nMoveFrame >= 70 && m_nMoveFrame < 110) || (m_nMoveFrame >= 180 && m_nMoveFrame < 220)) {
                    // The return leg uses the same saved line. Example: start (100,100) and target
                    // (160,220); after one step, y is 103 and x = (-60)*(-117)/(-120)+160 = 102,
                    // since Java division truncates toward zero.
                    y -= 3;
                    if (nOrgY != nTarY) x = (nOrgX - nTarX) * (y - nTarY) / (nOrgY - nTarY) + nTarX;
                }
                // The test uses the radius from the previous draw. Both counters start together
                // with radius 40, so at 270 m_nFrame is 20 and the radius is about 60; the change
                // waits until the next cycle has grown the radius to 120 and shrunk it back to 45,
                // near m_nFrame 200. Setting m_nPreFlyFrame to 10 starts the slide back.
                if(m_nMoveFrame == 270 && flyRadius <= 45 && mainState != MBS_ENDFLYSHOOTING){
                     mainState = MBS_ENDFLYSHOOTING;
                     m_nPreFlyFrame = 10 ;
                 }
                    

               al = (al + 3) % 360;

                // From 40, the radius reaches 120 after 80 draws, holds until draw 125, then falls
                // back to 40 over the next 80 draws.
                if (m_nFrame <= 125) {
                    flyRadius += 1;
                } else {
                    flyRadius -= 1;
                }

                if (flyRadius > 120) {
                    flyRadius = 120;
                } else if (flyRadius < 40) {
                    flyRadius = 40;
                }

                // Each pass draws one wing and the wing opposite it, so four passes place eight
                // wings 45 degrees apart, turning 3 degrees per draw.
                for (int i = 0; i < 4; i ++) {
                	img = imgBoss1[m_pPlay.m_nFrameCount % 4 + 2];
                   m_pMain.MoDrawImg (img,
                            x + flyRadius * getCos ((al + i * 45) % 360) / 1000 - img.getWidth() / 2,
                            y + flyRadius * getSin ((al + i * 45) % 360) / 1000 - img.getHeight() / 2 - 5);

                   m_pMain.MoDrawImg (img,
                            x + flyRadius * getCos ((al + i * 45 + 180) % 360) / 1000 - img.getWidth() / 2,
                    		y + flyRadius * getSin ((al + i * 45 + 180) % 360) / 1000 - img.getHeight() / 2 - 5);

                    // Contact with either wing puts the hero into m_byState 2, unless the hero is
                    // already in state 2 or 3 or m_nIncredible is above zero.
                    if (!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) &&
                            m_pHero.m_nIncredible <= 0 &&
                            m_pPlay.RegionCombine (m_pHero.m_nScrX, m_pHero.m_nScrY, 
                            m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight, 
                            x + flyRadius * getCos ((al + i * 45) % 360) / 1000 - img.getWidth() / 2,
                            y + flyRadius * getSin ((al + i * 45) % 360) / 1000 - img.getHeight() / 2, 
                            img.getWidth(), img.getHeight())) {
                        m_pHero.m_byState = 2;
                    }

                    if (!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) &&
                            m_pHero.m_nIncredible <= 0 &&
                            m_pPlay.RegionCombine (m_pHero.m_nScrX, m_pHero.m_nScrY, 
                                    m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight, 
                                    x + flyRadius * getCos ((al + i * 45 + 180) % 360) / 1000 - img.getWidth() / 2,
                                    y + flyRadius * getSin ((al + i * 45 + 180) % 360) / 1000 - img.getHeight() / 2, 
                                    img.getWidth(), img.getHeight())) {
            	            m_pHero.m_byState = 2;
                    }

                }

            } 

            // At 200 life or less, a fire burns on the eyeball in every phase, cycling effect
            // frames 0..2, two draws each.
            if (m_nLife <= 200) {
                m_nFireFrm[4] = (m_nFireFrm[4] + 1) % 6;
                img = m_pPlay.m_nEffectImage[11][m_nFireFrm[4] / 2];
                m_pMain.MoDrawImg (img, x - img.getWidth () / 2, y - img.getHeight ());
                // The body is not drawn after death, so explosions are scattered over the body
                // area here while Logic counts m_nCurFrame up to 31, at every multiple of 3.
                if (mainState == MBS_END && m_nCurFrame % 3 == 0) {
                    m_pPlay.createEffect (null, (byte) 10, (byte) 9,
                            m_nScrX + ZoneMain.random (0, m_nWidth),
                            m_nScrY + ZoneMain.random (0, m_nHeight));
                }
            }
        }
    }
    
    /**
     * Rest offsets of the four bombs from the body's top-left, indexed like shoots; each Shoot
     * copies them into dx and dy.
     */
    int[] shootsY = {94,111,111,94};
    int[] shootsX = {40,72,106,138};
    /**
     * One bomb: it hangs under the body, falls when released, bursts into five SubShoots and idles
     * again when they are all gone. Its position is relative to m_nScrX and m_nScrY, so it follows
     * the body.
     */
    class Shoot {
        static final byte SS_NONE = 0;
        static final byte SS_PRESHOOT = 1;
        static final byte SS_STAND = 2;
        static final byte SS_SHOOTING = 3;
        static final byte SS_EXPLODE = 4;
        static final byte SS_SUBSHOOTING = 5;
        boolean isMoving = false;
        int dx;
        int dy;
        byte state;
        int m_nFrame;
        SubShoot[] subShoots;

        public Shoot (int x,int y) {
        	dx = x;
        	dy = y;
        }

        public void Draw () {
            switch (state) {
            case SS_PRESHOOT:
                // Draws 0, 1 and 2 place it 12, 8 and 4 pixels above rest; at frame 3 it switches
                // to SS_STAND without drawing.
                if (m_nFrame == 3) {
                    state = SS_STAND;
                } else {
                    m_pMain.MoDrawImg (imgBoss3[0], m_nScrX + dx, m_nScrY + dy - ( 3 - m_nFrame) * 4);
                }
                m_nFrame = m_nFrame + 1;
                break;
            case SS_STAND:
                m_pMain.MoDrawImg (imgBoss3[0], m_nScrX + dx, m_nScrY + dy);
                break;
            // Falls 8 pixels per draw with two alternating frames until its bottom would pass 30
            // pixels above the work area's bottom edge; it bursts on the following draw.
            case SS_SHOOTING:
                //bomb
                if (m_nScrY + dy > m_pMain.m_nWorkHeight - 30 - imgBoss3[m_nFrame % 2].getHeight ()) {
                    state = SS_EXPLODE;
                } else {
                	m_pMain.MoDrawImg (imgBoss3[m_nFrame % 2], m_nScrX + dx, m_nScrY + dy);
                    dy += 8; 
                    m_nFrame++;
                } 
                break;
            case SS_EXPLODE:
                // The burst point is the bomb's horizontal centre, 30 pixels above its bottom; the
                // effect is made once because the state changes at the end of this case.
                int nCenterX = m_nScrX + dx + imgBoss3[0].getWidth () / 2;
                int nCenterY = m_nScrY + dy + imgBoss3[0].getHeight () - 30;
                m_pPlay.createEffect (null, (byte) 1, (byte) 0, nCenterX, nCenterY);
                // The aim angle comes from the slope |dy * 1000 / dx| toward the hero's centre,
                // looked up in ZoneMain's tan table, then placed in its quadrant by sign.
                int d = m_pHero.m_nScrX + m_pHero.m_nBoyWidth / 2 - nCenterX,t_value;
                
                // With the hero straight above or below, dx is zero, so the constant is used as
                // the slope instead of dividing.
                if (d == 0) {
                    t_value = 57289;
                } else {
                    t_value = (m_pHero.m_nScrY + m_pHero.m_nBoyHeight / 2 - nCenterY) * 1000 / d;
                }
                if (t_value < 0) {
                    t_value = - t_value;
                }
                // Takes the index before the first entry larger than the slope, or the last index
                // if none is larger; this needs the table in ascending order.
                int alpha = m_pMain.tan.length - 1;
                for (int i = 1; i < m_pMain.tan.length; i ++) {
                    if (t_value < m_pMain.tan[i]) {
                        alpha = i - 1;
                        break;
                    }
                }
                // A hero below the burst negates the angle, and one to the left reflects it; at
                // table angle 45, left and below gives -45 and then 225.
                if (m_pHero.m_nScrY + m_pHero.m_nBoyHeight / 2 > nCenterY) {   
                    alpha = - alpha;
                }
                if (m_pHero.m_nScrX + m_pHero.m_nBoyWidth / 2 < nCenterX) {
                    alpha = 180 - alpha;
                }

                subShoots = new SubShoot[5];
                for (int i = 0; i < 5; i ++) {
                	subShoots[i] = new SubShoot ();
                	subShoots[i].nCenterX = nCenterX;
                	subShoots[i].nCenterY = nCenterY;
                	subShoots[i].nAngle = subshootsAngle[i] + alpha;
                	
                	 // Wraps each angle into 0..359; for alpha -45, the offsets give 225, 270,
                	 // 315, 0 and 45.
                	 while (subShoots[i].nAngle < 0) {

	                subShoots[i].nAngle  += 360;
                	                }
                	subShoots[i].nAngle = subShoots[i].nAngle % 360;
                	subShoots[i].nR = 0;                    //半径
                	subShoots[i].m_nFrame = 0;
                	subShoots[i].isShow = true;
                }
               
                state = SS_SUBSHOOTING;
                break;
            case SS_SUBSHOOTING:
                // Hidden sub-shots are set to null here on the next draw; once all five are null
                // or hidden, the bomb returns to SS_NONE.
                int subShootsCount = 0;
                //现在这个子弹还有没消失的handle
                for (int i = 0; i < 5; i ++) {
                    // SubShoot.Draw has already advanced m_nFrame, so m_nFrame - 1 sizes the hit
                    // box from the sprite just drawn.
                    if (subShoots[i] != null && subShoots[i].isShow) {
                        subShoots[i].Draw ();
                        //gametest 子弹hero 碰撞处理
                        if (!(m_pHero.m_byState == 2 || m_pHero.m_byState == 3) &&
                            m_pHero.m_nIncredible <= 0 &&
                            m_pPlay.RegionCombine (m_pHero.m_nScrX, m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight,
                                subShoots[i].drawX, subShoots[i].drawY,
                                imgBoss2[ (subShoots [i].m_nFrame - 1) % 4 + 2].getWidth(),
                                imgBoss2[ (subShoots [i].m_nFrame - 1) % 4 + 2].getHeight())) {
                            // A hit removes only this sub-shot.
                            subShoots[i].isShow = false;
                            m_pHero.m_byState = 2;
                        }
                    } else {
                    	subShoots[i] = null;	
                        subShootsCount ++;
                    }
                }
                if (subShootsCount == 5) {
                	state = SS_NONE;
                }
                break;
            }
        }
    }

    /**
     * One pellet of a burst, flying straight out from the burst point along nAngle.
     */
    class SubShoot {
        int nCenterX;
        int nCenterY;
        int nAngle;
        int nR;
        int m_nFrame;
        int drawX;
        int drawY;
        boolean isShow = false;

        public SubShoot () {}
        
        public void Draw () {
            // The radius grows 6 per draw; the sine term is subtracted, the opposite sign to the
            // wing placement in FlyMonster.Draw.
            nR += 6;
            drawX = nCenterX + m_pMain.getCos (nAngle) * nR / 1000;
            drawY = nCenterY - m_pMain.getSin (nAngle) * nR / 1000;
            m_pMain.MoDrawImg (imgBoss2[m_nFrame % 4 + 2], drawX, drawY);
            // The bounds check comes after drawing, so the first position outside is still drawn
            // once; 30 extra pixels are allowed below the bottom.
            if (drawX < 0 || drawY < 0 ||
                drawX > m_pMain.m_nWorkWidth || drawY > m_pMain.m_nWorkHeight + 30) {
                isShow = false;
            }
            m_nFrame = m_nFrame + 1;
        }
    }

    /**
     * Moves body and eyeball together: by m_bMovedelta while appearing, and 4 down per call in
     * MBS_PREPAREFLYSHOOTING1.
     */
    public void AI () {
        switch (mainState) {
		case 0:
			m_nScrY += m_bMovedelta;
			flyMonster.y += m_bMovedelta;
			break;
		case 3:
			m_nScrY += 4;
			flyMonster.y += 4;
			break;
		default:
			break;
		}
    }
    /**
     * Damage counts on the body in phases 0 to 3 and on the eyeball only in MBS_FLYSHOOTING, so
     * none lands while the halves slide or after death. Life drops only while above 1; reaching 1
     * or less switches to MBS_END, stands the eyeball, clears the bombs and calls DestroyAll.
     */
    public void Logic () {
        TEnemy m_Shoot;
        for (int i = 0; i < m_pPlay.SHOOT_MAX; i ++) {
            m_Shoot = m_pPlay.m_pHeroShoot[i];
            if (m_Shoot != null && m_Shoot.m_byState == 1) {
                // Once dead, the scan stops at the first live shot.
                if (mainState == 7) {
                    break;
                }
                
                // The body box is 128 by 142 pixels, 32 right and 21 down from the body's
                // top-left; damage is entry m_byRegNum * 5 + 4 of the shot table.
                if ((mainState == MBS_APPEAR || mainState == MBS_PREPARESHOOT ||
                        mainState == MBS_SHOOTING || mainState == MBS_PREPAREFLYSHOOTING1) &&
                        m_pPlay.RegionCombine (m_Shoot.m_nScrX, m_Shoot.m_nScrY,
                        m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight, m_nScrX + 32, m_nScrY + 21, 128, 142)) {
                    m_Shoot.m_byState = 2;
                    m_Shoot.m_nCurFrame = 0;
                    if (m_nLife > 1) {
                        m_nLife -= m_pMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
                    }
                    if (m_nLife <= 1) {
                        mainState = MBS_END;
                        flyMonster.state = FlyMonster.FMS_STAND;
                        destroyShoot ();
                        m_pPlay.DestroyAll ();
                        m_nCurFrame = 0;
                    }
                }

                if ((mainState == MBS_FLYSHOOTING) &&
                        m_pPlay.RegionCombine (m_Shoot.m_nScrX, m_Shoot.m_nScrY,
                        m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
                        flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight())) {
                    m_Shoot.m_byState = 2;
                    m_Shoot.m_nCurFrame = 0;
                    if (m_nLife > 1) {
                        // The flash starts only when the frame count mod 20 is below 3, so not
                        // every hit flashes.
                        if (m_pPlay.m_nFrameCount % 20 < 3) m_cntDamage = 7;
                        m_nLife -= m_pMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
                    }
                    if (m_nLife <= 1) {
                        mainState = MBS_END;
                        flyMonster.state = FlyMonster.FMS_STAND;
                        destroyShoot ();
                        m_pPlay.DestroyAll ();
                        m_nCurFrame = 0;
                    }
                }

                // A shot overlapping a falling bomb makes it burst early; the shot itself keeps
                // its state.
                if (shoots != null) {
                    for (int j = 0; j < 4; j ++) {
                        if (shoots[j].state == Shoot.SS_SHOOTING &&
                                m_pPlay.RegionCombine (m_Shoot.m_nScrX, m_Shoot.m_nScrY,
                                m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
                                m_nScrX + shoots[j].dx, m_nScrY + shoots[j].dy,
                                imgBoss3[0].getWidth(), imgBoss3[0].getHeight())) {
                            shoots[j].state = Shoot.SS_EXPLODE;
                        }
                    }
                }
                // This repeats the flight hit test above, and only a shot still in state 1 that hits
                // the eyeball is charged here.
                if ((mainState == MBS_FLYSHOOTING) && m_Shoot.m_byState == 1 &&
                        m_pPlay.RegionCombine (m_Shoot.m_nScrX, m_Shoot.m_nScrY,
                                m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
                                flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight())) {
                    m_Shoot.m_byState = 2;
                    m_Shoot.m_nCurFrame = 0;
                    if (m_nLife > 1) {
                        m_nLife -= m_pMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
                    }
                    if (m_nLife <= 1) {
                        mainState = MBS_END;
                        flyMonster.state = FlyMonster.FMS_STAND;
                        destroyShoot ();
                        m_pPlay.DestroyAll ();
                        m_nCurFrame = 0;
                    }
                }
            }
        }

        //HERO新子弹与boss碰撞
        if (mainState == MBS_END) {
            
        } else if ((mainState == MBS_APPEAR || mainState == MBS_PREPARESHOOT ||
                mainState == MBS_SHOOTING || mainState == MBS_PREPAREFLYSHOOTING1)&&
                m_pPlay.isNewBullet &&
                m_pPlay.m_pHero != null && m_pPlay.m_pHero.m_bLive &&
                m_pPlay.m_pHero.m_byState != 3 &&
                m_pPlay.m_pHero.m_byState != 2) {
            //检查子弹的两个位置与boss的碰撞
            int Hcx = m_pPlay.m_pHero.m_nScrX + 20;
            // Two 40-pixel squares are tested: one at radius along angle_ from a point 20 right
            // and 15 down of the hero's corner, the other centred on nbx, nby. Every overlapping
            // call takes 5 life.
            int Hcy = m_pPlay.m_pHero.m_nScrY + 15;
            if (m_pPlay.RegionCombine (m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20,
                                m_pPlay.math.getHypotenuseY(m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40,
                                m_nScrX + 32,m_nScrY + 21,128, 142) ||
                m_pPlay.RegionCombine (m_pPlay.nbx - 20, m_pPlay.nby - 20, 40, 40,
                                m_nScrX + 32,m_nScrY + 21,128, 142)) {

                if (m_nLife > 1) {
                    m_nLife -= 5;
                }
                if (m_nLife <= 1) {
                    mainState = MBS_END;
                    flyMonster.state = FlyMonster.FMS_STAND;
                    destroyShoot ();
                    m_pPlay.DestroyAll ();
                    m_nCurFrame = 0;
                }
            }
        }else if ((mainState == MBS_FLYSHOOTING) && m_pPlay.isNewBullet &&
                m_pPlay.m_pHero != null && m_pPlay.m_pHero.m_bLive &&
                m_pPlay.m_pHero.m_byState != 3 &&
                m_pPlay.m_pHero.m_byState != 2) {
            int Hcx = m_pPlay.m_pHero.m_nScrX + 20;
            int Hcy = m_pPlay.m_pHero.m_nScrY + 15;
            if (m_pPlay.RegionCombine (m_pPlay.math.getHypotenuseX (m_pPlay.angle_, m_pPlay.radius, Hcx) - 20,
                    m_pPlay.math.getHypotenuseY (m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40,
                    flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight()) ||
                    m_pPlay.RegionCombine (m_pPlay.nbx - 20, m_pPlay.nby - 20, 40, 40,
                        flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight())) {
                if (m_nLife > 1) {
                    if (m_pPlay.m_nFrameCount % 20 < 3) m_cntDamage = 7;
                    m_nLife -= 5;
                }
                if (m_nLife <= 1) {
                    mainState = MBS_END;
                    flyMonster.state = FlyMonster.FMS_STAND;
                    destroyShoot ();
                    m_pPlay.DestroyAll ();
                    m_nCurFrame = 0;
                }
            }
        }
        
     // This repeats the flight test of the branch above as a further else branch of that chain.
     else if ((mainState == MBS_FLYSHOOTING) && m_pPlay.isNewBullet &&
              m_pPlay.m_pHero != null && m_pPlay.m_pHero.m_bLive &&
              m_pPlay.m_pHero.m_byState != 3 &&
              m_pPlay.m_pHero.m_byState != 2) {
          int Hcx = m_pPlay.m_pHero.m_nScrX + 20;
          int Hcy = m_pPlay.m_pHero.m_nScrY + 15;
          if (m_pPlay.RegionCombine (m_pPlay.math.getHypotenuseX (m_pPlay.angle_, m_pPlay.radius, Hcx) - 20,
                  m_pPlay.math.getHypotenuseY (m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40,
                  flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight()) ||
                  m_pPlay.RegionCombine (m_pPlay.nbx - 20, m_pPlay.nby - 20, 40, 40,
                      flyMonster.x - 33, flyMonster.y - 28, imgBoss1[0].getWidth(), imgBoss1[0].getHeight())) {
              if (m_nLife > 1) {
                  m_nLife -= 5;
              }
              if (m_nLife <= 1) {
                  mainState = MBS_END;
                  flyMonster.state = FlyMonster.FMS_STAND;
                  destroyShoot ();
                  m_pPlay.DestroyAll ();
                  m_nCurFrame = 0;
              }
          }
      }
        switch (mainState) {
        case MBS_APPEAR:
        	// Descends until the top reaches 0, climbs to -35, then makes a fresh bomb set. After
        	// a flight, the top is already below 0, so the body turns at once.
        	if(m_bMovedelta == 2 && m_nScrY >= 0)
        			 m_bMovedelta = -2;
        	if(m_bMovedelta == -2 && m_nScrY <= -35 ){
        		shoots = null;
        		createShoots ();
                mainState = MBS_PREPARESHOOT;
                m_nPrepareShootFrame = 0;
        		}
        	break;
		case 1:
			// The counter rises first, so bombs drop in at counts 2, 10, 18 and 26; 34 would give
			// index 4 and is excluded. Shooting starts at 40.
			m_nPrepareShootFrame++;
            if (m_nPrepareShootFrame % 8 == 2 && (m_nPrepareShootFrame/8) < 4) {
            	shoots[m_nPrepareShootFrame/8].state = Shoot.SS_PRESHOOT;
            	shoots[m_nPrepareShootFrame/8].m_nFrame = 0;
            }
            if(m_nPrepareShootFrame == 40 ){
            	mainState = MBS_SHOOTING;
            	 m_nShootingFrame = 0;
        }
			 break;
		case 2:
            // Bombs fall at counts 0, 24, 48 and 72; at 90, flight preparation begins.
            if (m_nShootingFrame == 90) {
            	mainState = MBS_PREPAREFLYSHOOTING1;
            }
            if (m_nShootingFrame % 24 == 0 && (m_nShootingFrame/24) < 4) {
            	shoots[m_nShootingFrame/24].state = Shoot.SS_SHOOTING;
            	shoots[m_nShootingFrame/24].m_nFrame = 0;
            }
            
            m_nShootingFrame++;
			break;
		case 3:
			// Resetting the radius and both counters here makes the swoop timing in
			// FlyMonster.Draw start from zero.
			if (m_nScrY > 0) {
                mainState = MBS_PREPAREFLYSHOOTING2;
                flyMonster.state = FlyMonster.FMS_FLY;
                m_nPreFlyFrame = 0;
                flyMonster.flyRadius = 40;
                flyMonster.m_nFrame = 0;
                flyMonster.m_nMoveFrame = 0;
            }
			break;
		case 4:
			 m_nPreFlyFrame++;
              if (m_nPreFlyFrame == 20) {
            	  
                  mainState = MBS_FLYSHOOTING;
              }
			break;
		case 6:
			 // Counts down from the 10 set by FlyMonster.Draw, then restarts the descent with a
			 // step of +2.
			 m_nPreFlyFrame--;
             if (m_nPreFlyFrame == 0) {
            	 
                 flyMonster.state = flyMonster.FMS_STAND;
                 m_bMovedelta = 2;
                 mainState = MBS_APPEAR;
                 }
			break;
		case 7:
			 // m_nCurFrame stops at 31, so every later call in this state adds 40000 to
			 // m_nHeroValue[2] and sets m_bStageClear again.
			 if (m_nCurFrame > 30) {
                 ZonePlay.m_nHeroValue[2] += 40000;
                 m_pPlay.m_bStageClear = true;
             } else {
                 m_nCurFrame = m_nCurFrame + 1;
             }
			break;
		default:
			break;
		}
    }

    /**
     * Bombs, then eyeball, then body, so the body covers the others; MBS_FLYSHOOTING and MBS_END
     * draw no body.
     */
    public void Draw () {
        if (shoots != null) {
            for (int i = 0; i < 4; i ++) {
                if (shoots[i].state != Shoot.SS_NONE) {
                	
                    shoots[i].Draw ();
                }
            }
        }
        flyMonster.Draw ();

        Image img;
        switch (mainState) {
        case MBS_APPEAR:
        case MBS_PREPARESHOOT:
        case MBS_SHOOTING:
        case MBS_PREPAREFLYSHOOTING1:
            //top plate
            	if((m_pPlay.m_nFrameCount/3)%2 == 0 )
            	{
                     // The side plates alternate every three frames between two images and
                     // positions, mirrored at the right edge.
                     img = imgBoss2[0];
                    m_pMain.MoDrawImg (img, 0, m_nScrY + 17);
                    m_pMain.MoDrawImgMirror (img, m_pMain.m_nWorkWidth - img.getWidth(), m_nScrY + 17);
            	}
            	else
            	{
                    img = imgBoss2[1];
                    m_pMain.MoDrawImg (img, 11, m_nScrY + 30);
                    m_pMain.MoDrawImgMirror (img, m_pMain.m_nWorkWidth - 11 - img.getWidth(), m_nScrY + 30);
            	}
            
            img = imgBoss0[0];
            m_pMain.MoDrawImg (img, m_nScrX, m_nScrY);
            m_pMain.MoDrawImgMirror (img, m_nScrX + img.getWidth(), m_nScrY);
            
            int i;
            // Starting at the current count, each further threshold below life lights one spot:
            // life 80 gives count 2, and a later drop to 40 gives 4. Fires grow and show only in
            // these four phases.
            for (i = m_nFireCnt; i < m_nFireLife.length; i ++) {
                if (m_nLife < m_nFireLife[i]) { 
                    m_nFireCnt ++;
                }
            }

            for (i = 0; i < m_nFireCnt; i ++) {
                m_nFireFrm[i] = (m_nFireFrm[i] + 1) % 6;
                img = m_pPlay.m_nEffectImage[11][m_nFireFrm[i] / 2];
                m_pMain.MoDrawImg (img, m_nScrX + m_nFirePosX[i] - img.getWidth () / 2, m_nScrY + m_nFirePosY[i] - img.getHeight ());
            }
            break;
        case MBS_PREPAREFLYSHOOTING2:
        case MBS_ENDFLYSHOOTING:
        	
            img = imgBoss2[0];
            // The left pieces move left and up and the mirrored pieces move right and up, 6 pixels
            // per m_nPreFlyFrame: 120 at the end of the opening, and from 60 on the way back.
            m_pMain.MoDrawImg (img, 0 - m_nPreFlyFrame * 6, (m_nScrY - m_nPreFlyFrame * 6) + 50);
            m_pMain.MoDrawImgMirror (img, m_pMain.m_nWorkWidth + m_nPreFlyFrame * 6 - img.getWidth(), (m_nScrY - m_nPreFlyFrame * 6) + 50);
            
            img = imgBoss0[0];
            m_pMain.MoDrawImg (img, m_nScrX - m_nPreFlyFrame * 6, m_nScrY - m_nPreFlyFrame * 6);
            m_pMain.MoDrawImgMirror (img, m_nScrX + m_nPreFlyFrame * 6 + img.getWidth(), m_nScrY - m_nPreFlyFrame * 6);
            break;
        }
        	
    }
}
