/*
 * Runs one multi-part boss enemy: it enters from above the screen, sways around near the top, and
 * fires more kinds of attacks as its life drops. Process runs Logic and then AI on every second
 * frame, so the frame counts below are in those ticks. Logic applies damage from hero shots,
 * changes state and sets the movement step that AI then applies, and AI spawns enemy shots and
 * helper monsters. Draw renders the body as left halves plus their mirror images at x+103, and
 * also applies hit checks and damage to the two side guns.
 */
package com.lanbevio.OutZone;

public class Boss5
{
  /**
   * Width of one half of the body; the mirror half is drawn this far to the right, and Draw uses
   * 103 and 206 (two halves) as literals.
   */
  public static final int MON_WIDTH = 103;
  
  /**
   * Main states. APPEAR slides down, ACTIVE moves and attacks, and END waits 50 ticks before the
   * stage clears; PREPAREFLYSHOOTING1 is not handled by Logic or AI.
   */
  static final byte MBS_APPEAR = 0;
  
  static final byte MBS_ACTIVE = 1;
  
  static final byte MBS_SHOOTING = 2;
  
  static final byte MBS_PREPAREFLYSHOOTING1 = 3;
  
  static final byte MBS_END = 4;
  
  /**
   * Attack levels chosen by Logic from remaining life: common fire above 550, missiles at 550 or
   * less, and extra monster spawns at 300 or less.
   */
  static final byte SBS_COMMONSHOOTING = 0;
  
  static final byte SBS_MISSILESHOOTING = 1;
  
  static final byte SBS_BUTTSHOOTING = 2;
  
  // 游戏主类的引用
  ZoneMain m_pMain;

  CHero m_pHero;

  ZonePlay m_pPlay;
  
  // 宽高
  int m_nWidth;
  
  int m_nHeight;
  
  // 坐标系(屏幕)
  int m_nScrX;
  
  // 坐标系(屏幕)
  int m_nScrY;
  
  // 状态
  byte mainState;
  
  // 状态
  byte shootingState;
  
  /**
   * Six body images loaded in loadImage: 0 body, 1 and 5 middle pieces, 2 side gun, 3 and 4 two
   * alternating frames of the side parts.
   */
  Image[] imgBody;
  
  Image[] imgEft;
  
  Image[] imgShoot;
  
  int m_nCurFrame;
  
  /**
   * Once this reaches 1 or less, the boss enters END; damage is not applied while it is already 1
   * or less.
   */
  int m_nLife = 700;
  
  boolean m_bLive = false;
  
  int m_nOffX;
  
  int m_nOffY;
  
  /**
   * Number of fire spots currently shown; it only grows, as life passes each threshold in
   * m_nFireLife.
   */
  int m_nFireCnt = 0;
  
  /**
   * Parallel arrays indexed by fire spot: anchor point relative to m_nScrX/m_nScrY, the life below
   * which it appears, and its animation frame.
   */
  int[] m_nFirePosX = { 114, 84, 50, 152, 118 };
  
  int[] m_nFirePosY = { 116, 96, 90, 90, 50 };
  
  int[] m_nFireLife = { 350, 250, 200, 100, 50 };
  
  int[] m_nFireFrm = new int[5];
  
  byte m_bMovedelta = 2;
  
  int m_nCurEftCnt = 0;
  
  /**
   * Per-tick movement step, set in Logic and applied in AI.
   */
  byte m_bActivedx;
  byte m_bActivedy;

  int[] m_nEftFrames;
  
  byte dir;
  
  /**
   * Set by any hit on the body and cleared when Draw shows the flash image, so the flash lasts one
   * drawn frame per hit.
   */
  boolean bHit = false;
  
	int fireCount = 0;
	int fireFream = 0;
	int fireCount_1 = 0;
	int fireFream_1 = 0;
	/**
	 * Gun_nlife and gun_blive belong to gun id 1 (the mirrored right gun), and the _1 pair to gun
	 * id 0 (the left gun); each takes 70 hits to reach 0, and the next hit destroys it.
	 */
	int Gun_nlife = 70;
	int Gun_nlife_1 = 70;
	boolean gun_blive = true;
	boolean gun_blive_1 = true;	
	
  boolean bColfly;
  boolean bCol;
  
  Image[] fire;
  
	/**
	 * Hit-flash images: 0 gun, 1 body, 2 and 3 middle pieces.
	 */
	Image[] boss5;

  public Boss5() {}
  
  /**
   * Loads images first, because width and height come from imgBody[0].
   */
  public Boss5(ZoneMain m_Main, CHero hero, ZonePlay m_play) {
		this.m_pMain = m_Main;
		this.m_pHero = hero;
		this.m_pPlay = m_play;
		loadImage();
		bHit = false;
		m_nWidth = this.imgBody[0].getWidth();
		m_nHeight = this.imgBody[0].getHeight();
		// The body is two halves wide, so subtracting one half-width centres it; Y = -height
		// starts it fully above the screen.
		m_nScrX = (m_pMain.m_nWorkWidth / 2 - this.m_nWidth);
		m_nScrY = (-this.m_nHeight);
		mainState = MBS_APPEAR;
		shootingState = SBS_COMMONSHOOTING;
		m_bMovedelta = 2;
		m_nCurFrame = 0;
	}
  
  public void loadImage()
  {
	  fire = new Image[10];
	  boss5 = new Image[4];
    imgBody = new Image[6];
    int i;
    for (i = 0; i < fire.length; i++) {
			fire[i] = Image.createImage("/Img/fire/fire8/" + i + ".png");
		}
    // Fills the fire2 array owned by ZonePlay, which Draw then indexes with the play object's own
    // fireFrame_2 for the burning-gun animation.
    for (i = 0; i < m_pPlay.fire2.length; i++) {
		m_pPlay.fire2[i] = Image.createImage("/Img/fire/fire7/" + i
				+ ".png");
	}
    for (i = 0; i < boss5.length; i++) {
		boss5[i] = Image.createImage("/Img/monster/boss5/" + i
				+ ".png");
	}
    
    m_pMain.loadResImages(imgBody, 0, "boss5", 0, 6, "Img/monster/");
    m_pMain.m_Epg.EpgFileLoad("Img/bottom2.epg");
    imgEft = m_pMain.m_Epg.GetPltGrpArray();
    m_pMain.m_Epg.Release();
  }
  
  /**
   * Logic runs before AI so that AI uses the state and step that Logic has just set.
   */
  public void Process() {
	  if (m_pPlay.m_nFrameCount % 2 == 0) {
			Logic();
			AI();
	  }
  }
  
  /**
   * Movement and attacks. The first ACTIVE tick runs with m_nCurFrame 0, so both guns fire as soon
   * as the boss arrives.
   */
  public void AI()
  {
    switch (mainState)
    {
    case MBS_APPEAR: 
      m_nScrY += m_bMovedelta;
      break;
    case MBS_ACTIVE: 
      m_nScrX += m_bActivedx;
      m_nScrY += m_bActivedy;
      
      // Each gun that is still alive fires every 15 ticks from 35 px right or left of the body
      // centre (m_nScrX + m_nWidth).
      if ((m_nCurFrame % 15 == 0)) {
    	if (gun_blive) {
    		CreateEnemyShoot(m_nScrX + m_nWidth + 35, m_nScrY + 168 - 10, 16, 13);
		}
    	if (gun_blive_1) {
    		CreateEnemyShoot(m_nScrX + m_nWidth - 35, m_nScrY + 168 - 10, 16, 13);
		}
      }
      
      if (shootingState == SBS_MISSILESHOOTING)
      {
        if (m_nCurFrame % 10 == 0) {
        	CreateEnemyShoot(m_nScrX + m_nWidth, m_nScrY + 115, 19, 15);
        }
      }
      else if (shootingState == SBS_BUTTSHOOTING)
      {
    	  if (m_nCurFrame % 10 == 0) {
        	CreateEnemyShoot(m_nScrX + m_nWidth, m_nScrY + 115, 19, 15);
          	  }
    	  
    	  // In the last attack level a monster spawns at x = -45 when m_nCurFrame % 150 is 0, and
    	  // another at x = 250 when it is 80, at about y+130 of the boss.
    	  if (m_nCurFrame % 150 == 0) {
    		  m_pPlay.createMon ((byte)48, 0,  0, (byte)15, (short)0,-45, m_nScrY + 130, (byte)8,(byte)16,(byte)4,12);  		  
          }
    	  else {
    		  if (m_nCurFrame % 150 == 80) {
    			  m_pPlay.createMon ((byte)48, 0,  0, (byte)15, (short)0,250, m_nScrY + 130, (byte)8,(byte)16,(byte)4,13);
    		  }
    	  }
      }
      
      break;
      }
  }
  
  /**
   * Builds one enemy shot of shoot type reg at the given screen point and puts it in the first
   * free enemy-shot slot.
   */
  public void CreateEnemyShoot(int offsetX, int offsetY, int reg, int regnum)
  {
    TEnemy newShoot = new TEnemy();
    newShoot.m_byRegNum = (byte)reg;
    newShoot.m_imgNum = (byte)regnum;
    
    m_pPlay.setShootEffectImgNum(newShoot);
    newShoot.m_nSpec = 0; //内部属性
    newShoot.m_nOffsetX = 0;
    newShoot.m_nOffsetY = 0;
    newShoot.m_byState = 1;
    
    // The shoot table has five bytes per type; index 1 is width and 2 is height, and Logic reads
    // index 4 as damage.
    newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[(newShoot.m_byRegNum * 5 + 1)];
    newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[(newShoot.m_byRegNum * 5 + 2)];
    newShoot.m_nScrX = offsetX;
    newShoot.m_nScrY = offsetY;
    if (reg == 16)
    {
    	m_pPlay.createEffect(null,(byte)14, (byte)13,
        		newShoot.m_nScrX, newShoot.m_nScrY);
    }
    newShoot.m_byDir = 8;
    
    // Slots are scanned in order, and the shot is placed only where a slot is null.
    for (int j = 0; j < m_pPlay.SHOOT_MAX; j++) {
      if (m_pPlay.m_pEnemyShoot[j] == null)
      {
        m_pPlay.m_pEnemyShoot[j] = newShoot;
        break;
      }
    }
    m_pPlay.CalcMonsterShootMove(newShoot);
  }
  
  /**
   * Damage, state changes and movement decisions; once in END the damage and attack-level code is
   * skipped.
   */
  public void Logic()
  {
	  if (mainState != MBS_END)
	    {
	      for (int i = 0; i < m_pPlay.SHOOT_MAX; i++)
	      {
	        if (m_pPlay.m_pHeroShoot[i] != null)
	        {
	          TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
	          // Only shots in state 1 count. A hit puts the shot into state 2 with frame 0, and
	          // the body hitbox is 112x104 at offset (46,63).
	          if ((m_Shoot.m_byState == 1) && (
	            m_pPlay.RegionCombine(m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight, 
	            m_nScrX + 46, m_nScrY + 63, 112, 104)))
	          {
	            m_Shoot.m_byState = 2;
	            m_Shoot.m_nCurFrame = 0;
	            bHit = true;
	            // Example: with life 3, a shot with damage 5 leaves -2, so the next check enters
	            // END, clears the field and adds 35000 to hero value 2.
	            if (m_nLife > 1) {
	              m_nLife -= ZoneMain.m_byShootDBInfo[(m_Shoot.m_byRegNum * 5 + 4)];
	            }
	            if (m_nLife <= 1)
	            {
	            	mainState = MBS_END;
	                m_pPlay.DestroyAll();
	                ZonePlay.m_nHeroValue[2] += 35000;
	                m_nCurFrame = 0;
	                break;
	            }
	          }
	        }
	      }
	      // The second weapon is tested as two 40x40 boxes, one at the angle/radius point around
	      // the hero centre (+20,+15) and one at nbx/nby; an overlap costs 5 life per tick.
	      if (m_pPlay.isNewBullet && mainState != MBS_END) {
	    	  if (ZonePlay.m_pHero != null && ZonePlay.m_pHero.m_bLive && ZonePlay.m_pHero.m_byState != 2 && ZonePlay.m_pHero.m_byState != 3) {
				int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
				int Hcy = ZonePlay.m_pHero.m_nScrY + 15;
				if (m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20, m_pPlay.math.getHypotenuseY(
						m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40, m_nScrX + 46, m_nScrY + 63, 112, 104)
						|| m_pPlay.RegionCombine(m_pPlay.nbx - 20,
								m_pPlay.nby - 20, 40, 40, m_nScrX + 46, m_nScrY + 63, 112, 104)) {
	        		bHit = true;
	    	        if (m_nLife > 1)
	  	            {
	  	              m_nLife -= 5;
	  	            }
	    	        if (m_nLife <= 1)
		              {
		              	mainState = MBS_END;
		                  m_pPlay.DestroyAll();
		                  ZonePlay.m_nHeroValue[2] += 35000;
		                  m_nCurFrame = 0;
		              }
	    	  }
	    	  }
	      }
	      
	      //打开手炮机制
	      if (m_nLife <= 300) {
	        // Checked on every tick, so the level follows the current life; 300 is tested first
	        // because it also meets 550.
	        shootingState = SBS_BUTTSHOOTING;
	      }
	      //打开导弹机制
	      else if (m_nLife <= 550) {
	        shootingState = SBS_MISSILESHOOTING;
	      }
    }
    switch (mainState)
    {
    case MBS_APPEAR: 
      // The boss stops descending once its top is below 0; AI has already added 2 to Y this tick.
      if (m_nScrY > 0) {
        mainState = MBS_ACTIVE;
        dir = 1;
        m_bActivedy = -2;
      }
      break;
    case MBS_ACTIVE: 
      m_nCurFrame += 1;
      // Reverses at x < -50 or past the right edge minus two widths plus 50, so the boss can go up
      // to 50 px off either side.
      if (m_nScrX > m_pMain.m_nWorkWidth - m_nWidth * 2 + 50) {
        dir = -1;
      }
      if (m_nScrX < -50) {
        dir = 1;
      }
      // Keeps Y swinging between about -10 and 0 in steps of 2.
      if (m_nScrY > 0) {
          m_bActivedy = -2;
        }
      if (m_nScrY < -10) {
          m_bActivedy = 2;
        }
      // Speed cycles 2,3,4,5 with m_nCurFrame; for example frame 6 gives 6%4+2 = 4, times dir.
      m_bActivedx = ((byte)(dir * ((m_nCurFrame) % 4 + 2)));
      
      break;
    case MBS_END: 
      // m_nCurFrame was reset to 0 on death, so the stage clears after about 51 ticks.
      if (m_nCurFrame > 50)
      {
        m_pPlay.m_bStageClear = true;
      }
      else {
        m_nCurFrame += 1;
      }
      break;
    }
  }
  
  /**
   * Draws back to front: side parts, body, middle piece, guns, then damage effects.
   */
  public void Draw()
  {
    int offx = 10;
    int offy = 16;
    Image imgMirror = null;
    switch (mainState)
    {
    case MBS_APPEAR: 
    case MBS_ACTIVE: 
    case MBS_END: 
      // Four side parts swap between imgBody[3] and [4] every 5 frames; frame 4 uses offsets
      // (14,22) instead of (10,16).
      imgMirror = imgBody[3];
      if (m_pPlay.m_nFrameCount % 10 >= 5)
      {
        imgMirror = imgBody[4];
        offx = 14;
        offy = 22;
      }
      m_pMain.MoDrawImg(imgMirror, m_nScrX + offx, m_nScrY + offy);
      m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + imgMirror.getWidth() + offx, m_nScrY + offy);
      
      // The second pair is placed symmetrically about the body's centre line at m_nScrX + 103.
      m_pMain.MoDrawImg(imgMirror, m_nScrX + (103 - imgMirror.getWidth()) * 2 - offx, m_nScrY + offy);
      m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + 103 * 2 - offx - imgMirror.getWidth(), m_nScrY + offy);
      
      imgMirror = imgBody[0];
      if (!bHit) {
		m_pMain.MoDrawImg(imgMirror, m_nScrX, m_nScrY);
		m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + 103, m_nScrY);
	  }else {
		  m_pMain.MoDrawImg(boss5[1], m_nScrX, m_nScrY);
		  m_pMain.MoDrawImgMirror(boss5[1], m_nScrX + 103, m_nScrY);
		  bHit = false;
	}
      break;
    }
    // Small shakes: X goes to -1 or 0 and back every 16 frames, and Y goes to -2 or 1 and back
    // every 8 frames.
    if (m_pPlay.m_nFrameCount % 16 == 0)
    {
      m_nOffX = (m_nOffX >= 0 ? -1 : 0);
    }
    else if (m_pPlay.m_nFrameCount % 16 == 8)
    {
      m_nOffX = 0;
    }
    if (m_pPlay.m_nFrameCount % 8 == 0)
    {
      m_nOffY = (m_nOffY >= 0 ? -2 : 1);
    }
    else if (m_pPlay.m_nFrameCount % 8 == 3)
    {
      m_nOffY = 0;
    }
    // Values 1 and 2 are the missile and butt levels; then the lower middle piece is shown at
    // y+100 instead of imgBody[1] at y+77.
    if ((shootingState == 1) || (this.shootingState == 2))
    {
		imgMirror = imgBody[5];
		if (!bHit) {
			m_pMain.MoDrawImg(imgMirror, m_nScrX + 103 - imgMirror.getWidth()+ m_nOffX, m_nScrY + 100 + m_nOffY);
			m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + 103 + m_nOffX, m_nScrY + 100 + m_nOffY);
		}else {
			m_pMain.MoDrawImg(boss5[3], m_nScrX + 103 - boss5[3].getWidth()+ m_nOffX, m_nScrY + 100 + m_nOffY);
			m_pMain.MoDrawImgMirror(boss5[3], m_nScrX + 103 + m_nOffX, m_nScrY + 100 + m_nOffY);
			bHit = false;
		}
    }
    else
    {
		imgMirror = imgBody[1];
		if (!bHit) {
		m_pMain.MoDrawImg(imgMirror, m_nScrX + 103 - imgMirror.getWidth()+ m_nOffX, m_nScrY + 77 + m_nOffY);
		m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + 103 + m_nOffX, m_nScrY + 77 + m_nOffY);
		}else {
		m_pMain.MoDrawImg(boss5[2], m_nScrX + 103 - boss5[2].getWidth()+ m_nOffX, m_nScrY + 77 + m_nOffY);
		m_pMain.MoDrawImgMirror(boss5[2], m_nScrX + 103 + m_nOffX, m_nScrY + 77 + m_nOffY);
		}
    }
    // The guns sit at (47,132); the right one is placed at 206 - 47 - width so that it mirrors the
    // left one about the centre.
    imgMirror = imgBody[2];
    offx = 47;
    offy = 132;
    if (gun_blive_1) {
		m_pMain.MoDrawImg(imgMirror, m_nScrX + offx + m_nOffX, m_nScrY
				+ offy);
		if (checkGun(m_nScrX + offx + m_nOffX, m_nScrY
				+ offy, imgMirror.getWidth(), imgMirror.getHeight(), 0) || checkGunFly(m_nScrX
						+ offx + m_nOffX, m_nScrY
						+ offy, imgMirror.getWidth(), imgMirror.getHeight(), 0)) {
			m_pMain.MoDrawImg(boss5[0], m_nScrX + offx + m_nOffX,
					m_nScrY + offy);
		}
	}else {
		
		// fireCount is raised before drawing, so fire[1]..fire[9] play; from 9 on the looping
		// fire2 frame is drawn on top.
		if (fireCount < 10) {
			fireCount++;
		}
		if (fireCount < 10) {
			m_pMain.MoDrawImg(fire[fireCount], m_nScrX + offx
					+ m_nOffX, m_nScrY + offy);
		}
		if (fireCount >= 9) {
			m_pMain.MoDrawImg(m_pPlay.fire2[m_pPlay.fireFrame_2], m_nScrX
					+ offx + m_nOffX, m_nScrY + offy);
		}

	}
    if (gun_blive) {
		m_pMain.MoDrawImgMirror(imgMirror, m_nScrX + 206 - offx
				- imgMirror.getWidth() + m_nOffX, m_nScrY + offy);
		if (checkGun(m_nScrX + 206
				- offx - imgMirror.getWidth() + m_nOffX, m_nScrY + offy, imgMirror.getWidth(),
				imgMirror.getHeight(), 1) || checkGunFly(m_nScrX + 206
						- offx - imgMirror.getWidth() + m_nOffX, m_nScrY + offy, imgMirror.getWidth(),
						imgMirror.getHeight(), 1)) {
			m_pMain.MoDrawImgMirror(boss5[0], m_nScrX + 206 - offx
					- boss5[0].getWidth() + m_nOffX, m_nScrY + offy);
		}
	} else {
		if (fireCount < 10) {
			fireCount++;
		}
		if (fireCount < 10) {
			m_pMain.MoDrawImg(fire[fireCount], m_nScrX + 206 - offx
					- imgMirror.getWidth() + m_nOffX, m_nScrY + offy);
		}
		if (fireCount >= 9) {
			m_pMain.MoDrawImg(m_pPlay.fire2[m_pPlay.fireFrame_2],
					m_nScrX + 206 - offx - imgMirror.getWidth() + m_nOffX,
					m_nScrY + offy);
		}

	}

    // nId alternates 0,0,1,1 with m_nCurFrame; smoke appears at the right muzzle below 400 life
    // and at the left below 300.
    int nId = (m_nCurFrame % 4 > 1 ? 1 : 0);
    if (m_nLife < 400)
    {
      m_pMain.MoDrawImg(this.imgEft[nId], m_nScrX + m_nWidth + 35 - this.imgEft[nId].getWidth() / 2, m_nScrY + 168 - this.imgEft[nId].getHeight());
    }
    if (m_nLife < 300)
    {
      m_pMain.MoDrawImg(this.imgEft[nId], m_nScrX + m_nWidth - 35 - this.imgEft[nId].getWidth() / 2, m_nScrY + 168 - this.imgEft[nId].getHeight());
    }
    
    int i;
    // Thresholds fall in order, so each pass counts the ones newly passed; for example, life 240
    // from count 0 passes 350 and 250, which gives 2.
    for (i = m_nFireCnt; i < m_nFireLife.length; i++) {
      if (m_nLife < this.m_nFireLife[i])
      {
        m_nFireCnt += 1;
      }
    }
    // Each spot loops through frames 0..5 and shows effect image frm/2, anchored at its bottom
    // centre.
    for (i = 0; i < m_nFireCnt; i++)
    {
      m_nFireFrm[i] = ((m_nFireFrm[i] + 1) % 6);
      imgMirror = this.m_pPlay.m_nEffectImage[11][(this.m_nFireFrm[i] / 2)];
      m_pMain.MoDrawImg(imgMirror, m_nScrX + m_nFirePosX[i] - imgMirror.getWidth() / 2, m_nScrY + m_nFirePosY[i] - imgMirror.getHeight());
    }
    if ((mainState == MBS_END) && 
      (m_nCurFrame % 3 == 0))
    {
      // In END, every third tick places an explosion at a random point within the full two-half
      // body area.
      m_pPlay.createEffect(null,(byte) 10,(byte)9,m_nScrX + ZoneMain.random(0, m_nWidth * 2), m_nScrY + ZoneMain.random(0, m_nHeight));
    }
  }
  
	/**
	 * Tests the second weapon's two 40x40 boxes against one gun's rectangle, using the same
	 * hero-state rules as Logic, and costs that gun 1 life per call while they overlap.
	 */
	public boolean checkGunFly(int gunx, int guny, int gunWitch,
			int gunHeight, int gunID) {
		boolean hit;
		if (m_pPlay.isNewBullet)
		{
			if (ZonePlay.m_pHero != null && ZonePlay.m_pHero.m_bLive && ZonePlay.m_pHero.m_byState != 2 && ZonePlay.m_pHero.m_byState != 3) {
				int Hcx = ZonePlay.m_pHero.m_nScrX + 20;
				int Hcy = ZonePlay.m_pHero.m_nScrY + 15;
				if (m_pPlay.RegionCombine(m_pPlay.math.getHypotenuseX(m_pPlay.angle_, m_pPlay.radius, Hcx) - 20, m_pPlay.math.getHypotenuseY(
						m_pPlay.angle_, m_pPlay.radius, Hcy) - 20, 40, 40, gunx, guny, gunWitch, gunHeight)) {
         	// At 0 life the gun is not damaged further; the next hit marks it dead.
         	switch (gunID) {
				case 0:
					if (Gun_nlife_1 <= 0) {
						gun_blive_1 = false;
					} else {
						Gun_nlife_1 -= 1;
					}
					break;
				case 1:
					if (Gun_nlife <= 0) {
						gun_blive = false;
					} else {
						Gun_nlife -= 1;
					}
					break;
				}
				hit = true;
			}
			// 当前抛物线实体位置是否在半径范围内
			else {
				if (m_pPlay.RegionCombine(m_pPlay.nbx - 20,
						m_pPlay.nby - 20, 40, 40, gunx, guny, gunWitch, gunHeight)) {
					switch (gunID) {
						 case 0:
							 if (Gun_nlife_1 <= 0) {
								 gun_blive_1 = false;
							 } else {
								 Gun_nlife_1 -= 1;
							 }
							 break;
						 case 1:
							 if (Gun_nlife <= 0) {
								 gun_blive = false;
							 } else {
								 Gun_nlife -= 1;
							 }
							 break;
					}
					hit = true;
				} else {
					hit = false;
				}
			}
			} else {
				hit = false;
			}
		} else {
			hit = false;
		}
		return hit;
	}

	/**
	 * Tests every hero shot against one gun's rectangle, and each overlapping shot costs the gun 1
	 * life; the shots themselves are left in their current state.
	 */
	public boolean checkGun(int gunx,int guny,int gunWitch,int gunHeight,int gunID){
		for (int i = 0; i < m_pPlay.SHOOT_MAX; i++) {
			if (m_pPlay.m_pHeroShoot[i] != null) {
				// Also rewrites each shot's tile position: X is screen X / 8 plus the start tile,
				// and Y is measured up from the work-area bottom.
				m_pPlay.m_pHeroShoot[i].m_nTileX = m_pPlay.m_pHeroShoot[i].m_nScrX / 8 + m_pPlay.m_nStartTileX;
				m_pPlay.m_pHeroShoot[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pPlay.m_pHeroShoot[i].m_nScrY) / 8
						+ m_pPlay.m_nStartTileY - 1;
				TEnemy m_Shoot = m_pPlay.m_pHeroShoot[i];
				bCol = m_pPlay.RegionCombine(m_Shoot.m_nScrX,
						m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth,
						m_Shoot.m_nBoyHeight, gunx,guny, gunWitch,gunHeight);
           if (bCol)
	         {
         	switch (gunID) {
			case 0:
				if (Gun_nlife_1 <= 0) {
					gun_blive_1 = false;

				} else {
					Gun_nlife_1 -= 1;
				}
				break;
			case 1:
				if (Gun_nlife <= 0) {
					gun_blive = false;

				} else {
					Gun_nlife -= 1;
				}
				break;
			}

		}

			}
		}
		return bCol;
	}
}
