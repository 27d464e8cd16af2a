package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,FinalMember2,FinalMember3{
	public static int[] m_nHeroValue=new int[3];
	public static ZoneMain m_pMain;
	public Image[][] m_nEffectImage;
	public static CHero m_pHero;
	public byte SHOOT_MAX;
	byte DRAGON_MAX;
	byte EFFECT_MAX;
	Image[] m_imgSkill;
	Image[] m_imgState;
	Image topImg;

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


	//무기 변경
	boolean isNewBullet;
	Image newBulletImg1;
	Image newBulletImg2;
	int angle_;
	int radius;
	int nbx;
	int nby;
	int name_x,name_y;
	int nbRecordGun;//마지막으로 파워업한 상태를 보류
	Math_ math;
	boolean nameshow=false;


	public void drawNewBullet(){
		if(!isNewBullet || m_pHero == null || m_pHero.m_bLive == false
				|| m_pHero.m_byState == 2 || m_pHero.m_byState == 3) return;
		
		// 캐릭터 방향을 정면으로
		m_pHero.m_byDir = 0;
		// 노멀샷, 레이져
		if(m_pHero.m_nShoot!=22){
			m_pHero.m_nShoot = 2;
			if(m_TouchSlow){
				m_pHero.m_byRegNum = 1;
				m_pHero.m_nShoot = 5;
			}
		}

		// A change of m_byRegNum since the last power-up turns the orbiting bullet off and resets
		// its angle, radius and start point, so it has to be switched on again.
		if(nbRecordGun!=m_pHero.m_byRegNum){
			if(m_pHero.m_byRegNum==1){
				m_pHero.m_nShoot = 5;
			}

			isNewBullet=false;
			angle_=-120;
			radius=80;
			nbx=0;
			nby=-11;

		}

		int Hcx = m_pHero.m_nScrX + 20;
		int Hcy = m_pHero.m_nScrY + 15;
		
		int xx = math.getHypotenuseX(angle_, radius, Hcx);
		int yy = math.getHypotenuseY(angle_, radius, Hcy);
		// Draws ten trail sprites along the same angle at radii 10, 15, ... 55, so the trail stops
		// short of the orbiting sprite at radius 80.
		for(int i =0;i<10;i++){
			int xx_ = math.getHypotenuseX(angle_, (5*i)+10, Hcx);
			int yy_ = math.getHypotenuseY(angle_, (5*i)+10, Hcy);
			m_pMain.MoDrawImg(newBulletImg2, xx_, yy_, 3);
		}
		m_pMain.MoDrawImg(newBulletImg1, xx, yy, 3);
		// The orbit advances 30 degrees per frame only while STATE[1] is 100; at any other state
		// value the sprites are drawn but stay frozen in place.
		if(STATE[1] == 100) angle_ += 30;
		// Wraps to -90 rather than back to the starting -120, so after the first lap the orbit
		// runs from -90 up to 210 in 30-degree steps.
		if(angle_ >= 240){
			angle_ = -90;
		}

		m_pMain.MoDrawImg(newBulletImg1, nbx, nby, 3);
		// The second sprite climbs 20 pixels per frame and, once nby drops below -10, is placed
		// back 80 pixels straight above the hero centre, so it keeps firing upward on repeat.
		if(STATE[1] == 100) nby -= 20;
		if(nby < -10){
			nbx = math.getHypotenuseX(-90, radius, Hcx);
			nby = math.getHypotenuseY(-90, radius, Hcy);
		}

		// 플레이어 공격 히트 판정
		for(int j = 0; j < m_nChaMaxCount; j++){
			TEnemy pEnemy = m_pEnemy[j];
			if(pEnemy == null) continue;
			if(	pEnemy.m_bLive == false
					|| pEnemy.m_byState == 2
					|| pEnemy.m_byState == 2 || pEnemy.m_byState == 3
					|| pEnemy.m_byRegNum == 33 || pEnemy.m_byRegNum == 34 || pEnemy.m_byRegNum == 35
					|| pEnemy.m_byRegNum == 36 || pEnemy.m_byRegNum == 49 || pEnemy.m_byRegNum == 55
					|| pEnemy.m_byRegNum == 56 || pEnemy.m_byRegNum == 59 || pEnemy.m_byRegNum == 60||pEnemy.m_byRegNum == 61) continue;

			if(pEnemy.m_byRegNum==27){
				if(pEnemy.m_nMoveCount < 13){
					continue;
				}
			}



			// The hit box is 40x40 and centred on the orbiting sprite, matching the draw position
			// computed above.
			boolean bCol = RegionCombine(
					math.getHypotenuseX(angle_, radius, Hcx) - 20,
					math.getHypotenuseY(angle_, radius, Hcy) - 20,
					40, 40,
					pEnemy.m_nScrX,
					pEnemy.m_nScrY,
							pEnemy.m_nBoyWidth,
							pEnemy.m_nBoyHeight);


			boolean bCol_=RegionCombine(nbx-20,nby-20,40,40,
					pEnemy.m_nScrX,
					pEnemy.m_nScrY,
					pEnemy.m_nBoyWidth,
					pEnemy.m_nBoyHeight
			);

			// These reg numbers collide but never take damage; because of the continue they also
			// skip the death check below.
			if(bCol || bCol_ ){
				if(pEnemy.m_byRegNum == 51 || pEnemy.m_byRegNum == 25
						|| pEnemy.m_byRegNum == 26 || pEnemy.m_byRegNum == 56) continue;

				if(m_pEnemy[j].m_nLife>0){

					// Type 50 is one segmented monster made of many enemies sharing
					// m_monsterIndex. Every segment flashes, but only the current head takes
					// damage (or the tail, once that monster's mosterDie flag is set).
					if(m_pEnemy[j].m_byRegNum == 50){
						m_pEnemy[j].bHit=true;

						for(int k=0;k<m_nChaMaxCount;k++){
							TEnemy pEnemy2=m_pEnemy[k];
							if(pEnemy2!=null){
								if(pEnemy2.m_byRegNum==50){
									if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
										m_pEnemy[k].m_nCurFrame = 0;
										if(m_pEnemy[k].m_byState!=2) m_pEnemy[k].m_byState = 4;
									}
								}



								// Only indices 0 through 12 have a flag; any other index leaves
								// sidie false, so damage always goes to the head.
								boolean sidie=false;
								switch(pEnemy.m_monsterIndex){
									case 0:
										sidie=mosterDie;
										break;
									case 1:
										sidie=mosterDie_1;
										break;
									case 2:
										sidie=mosterDie_2;
										break;
									case 3:
										sidie=mosterDie_3;
										break;
									case 4:
										sidie=mosterDie_4;
										break;
									case 5:
										sidie=mosterDie_5;
										break;
									case 6:
										sidie=mosterDie_6;
										break;
									case 7:
										sidie=mosterDie_7;
										break;
									case 8:
										sidie=mosterDie_8;
										break;
									case 9:
										sidie=mosterDie_9;
										break;
									case 10:
										sidie=mosterDie_10;
										break;
									case 11:
										sidie=mosterDie_11;
										break;
									case 12:
										sidie=mosterDie_12;
										break;
								}

								if(!sidie){
									if(m_pEnemy[k].head){
										if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
												m_pEnemy[k].m_nLife-=5;


											// When a segment dies, the one with m_monsterDie one
											// higher becomes the new head; on the tail path below,
											// the one with m_monsterDie one lower becomes the new
											// tail.
											if(m_pEnemy[k].m_nLife<=0){
												for(int s=0;s<m_nChaMaxCount;s++){
													TEnemy pEnemy3=m_pEnemy[s];
													if(pEnemy3!=null && pEnemy3.m_byRegNum==50
															&& pEnemy3.m_monsterDie == (m_pEnemy[k].m_monsterDie + 1)
															&& pEnemy3.m_monsterIndex==pEnemy.m_monsterIndex)
														pEnemy3.head=true;
												}

											}

										}

									}
								} else{
									if(m_pEnemy[k].tail){
										if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
												m_pEnemy[k].m_nLife-=5;

											if(m_pEnemy[k].m_nLife<=0){
												for(int s=0;s<m_nChaMaxCount;s++){
													TEnemy pEnemy3=m_pEnemy[s];
													if(pEnemy3!=null && pEnemy3.m_byRegNum==50
															&& pEnemy3.m_monsterDie == (m_pEnemy[k].m_monsterDie - 1)
															&& pEnemy3.m_monsterIndex==pEnemy.m_monsterIndex)
														pEnemy3.tail=true;
												}

											}
										}

									}
								}


							}
						}

					} else if(m_pEnemy[j].m_byRegNum == 39){
						// Type 39 loses no life here. At exactly 0, 10, 20 or 30 life it sets head
						// and decrements mosl on every frame it overlaps.
						switch(pEnemy.m_nLife){
							case 0 :
							case 10 :
							case 20 :
							case 30 :
								pEnemy.head = true;
								pEnemy.mosl--;
								break;
						}
					} else{
						m_pEnemy[j].m_nLife -= 5;
						m_pEnemy[j].m_nCurFrame = 0;
						m_pEnemy[j].m_byState = 4;
					}

				}

				// This runs on every overlapping frame, so an enemy already at zero life adds
				// score and plays the die sound again until it leaves the array.
				if(m_pEnemy[j].m_nLife<=0 ){

					// 애니매이션 설정
					m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[j].m_byRegNum*11+9];
					m_pEnemy[j].m_byState = 4;
					m_pEnemy[j].m_nCurFrame = 0;

					ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[j].m_byRegNum));
				}
			}
		}
	}

	public void drawHighEffect(){
		ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width, MainActivity.Height);

		for(int i = 0; i < EFFECT_MAX; i++){
			CEffect pEffect = m_arrEffect[i];
			if(pEffect != null){
				if(pEffect.m_byRegNum == 4){
					pEffect.m_byCurFrame++;
					Image MirroImg =  m_nEffectImage[pEffect.m_byImgNum][pEffect.m_byMoveCount];
					m_pMain.MoDrawImg(MirroImg,
							(pEffect.m_nCenterX - (MirroImg.getWidth()/2)),
							(pEffect.m_nCenterY - (MirroImg.getHeight()/2)));
					if(pEffect.m_byCurFrame%2 == 0) pEffect.m_byMoveCount++;
					if(pEffect.m_byMoveCount >= pEffect.m_byMaxActionCount){
						m_arrEffect[i] = null;
					}
				}
			}
		}

		//skill shout
		if(m_pHero.m_SkillEnable !=0){
			if(m_pHero.m_SkillEnable==18){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 400;
				// The divide by 16 pushes the skill image to the far left: a 160-wide image gives
				// (480-160)/2/16 = 10.
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==17){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==16){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 400;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));

			}else if(m_pHero.m_SkillEnable==15){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==14){
				Image MirroImg =  m_imgSkill[1];
				int SkillX,SkillY;
				SkillY = 360;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==13){
				Image MirroImg =  m_imgSkill[2];
				int SkillX,SkillY;
				SkillY = 320;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==12){
				Image MirroImg =  m_imgSkill[3];
				int SkillX,SkillY;
				SkillY = 280;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==11){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==10){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 240;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==9){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==8){
				Image MirroImg =  m_imgSkill[1];
				int SkillX,SkillY;
				SkillY = 200;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==7){
				Image MirroImg =  m_imgSkill[2];
				int SkillX,SkillY;
				SkillY = 160;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==6){
				Image MirroImg =  m_imgSkill[3];
				int SkillX,SkillY;
				SkillY = 120;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==5){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==4){
				Image MirroImg =  m_imgSkill[5];
				int SkillX,SkillY;
				SkillY = 60;
				SkillX = 46;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==3){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==2){
				Image MirroImg =  m_imgSkill[4];
				int SkillX,SkillY;
				SkillY = 60;
				SkillX = ((480-MirroImg.getWidth())/2)+50;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}

		}
		ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width, MainActivity.Height);

	}

	int		m_nFrameCount;
	public void DestroyAll(){
		//////////////////////////////////////////////////////////////////////
		// 일반 적 처리
		int j;
		// Type 36 enemies survive DestroyAll; every other enemy, every enemy shot and every dragon
		// is cleared.
		for(j = 0; j < m_nChaMaxCount; j++){
			if(m_pEnemy[j] != null && m_pEnemy[j].m_byRegNum != 36){
				m_pEnemy[j] = null;
			}
		}

		for(j = 0; j < SHOOT_MAX; j++){
			m_pEnemyShoot[j] = null;
		}

		// Dragon 객체
		for(j = 0; j < DRAGON_MAX; j++){
			m_arrDragon[j] = null;
		}
	}

	TEnemy[] m_pEnemy;
	TEnemy[] m_pEnemyShoot;
	CEffect[] m_arrEffect;
	Dragon[] m_arrDragon;
	boolean m_bHeroExEnergy;
	int		m_nTextFrame;
	int		m_nChaMaxCount;
	Image spname;
	int StageClearStep;
	boolean m_bStageClear;
	public void DrawMapInter(){

		int getscore=m_nHeroValue[2];
		int gettopscore=ZoneMain.m_nRankingValue[0];
		if(getscore>gettopscore){
			gettopscore = getscore;
		}
		// 자릿수 계산
		byte score=0;
		byte topscore=0;
		// Counts digits minus one; e.g. 4521 gives 3. A score of zero gives 0, so one digit is
		// still drawn.
		while(gettopscore/10!=0){
			gettopscore=gettopscore/10;
			topscore++;
		}
		while(getscore/10!=0){
			getscore=getscore/10;
			score++;
		}

		int [] TopScoreList =new int[topscore+1];
		int [] m_NumberList=new int[score+1];

		// The digit-counting loops above used up both values, so they are read again here before
		// the digits are split out.
		getscore=m_nHeroValue[2];
		gettopscore=ZoneMain.m_nRankingValue[0];//TOP점수 =Ranki[0]
		if(getscore>gettopscore){
			gettopscore = getscore;
		}
		for(int i=topscore;i>=0;i--){

			if(i!=0){
				int tmp=1;
				for(int j=0;j<i;j++){
					tmp=tmp*10;
				}
				// Splits the value into digits from the most significant one; e.g. 4521 becomes
				// {4,5,2,1}.
				TopScoreList[topscore-i]=(gettopscore/tmp);
				gettopscore=gettopscore%tmp;
			}else
				TopScoreList[topscore-i]=gettopscore;
		}
		for(int i=score;i>=0;i--){

			if(i!=0){
				int tmp=1;
				for(int j=0;j<i;j++){
					tmp=tmp*10;
				}

				m_NumberList[score-i]=(getscore/tmp);
				getscore=getscore%tmp;
			}else
				m_NumberList[score-i]=getscore;
		}

		// A max life of 130 or more switches to the extended energy-bar frame.
		if(m_pHero.m_nMaxLife>=130){
			m_bHeroExEnergy = true;
		}
		else{
			m_bHeroExEnergy = false;
		}
		m_pMain.MoDrawImgClip(m_imgState[3],
						(0),
						(0),
						0,
						0,
						m_imgState[3].getWidth(),
						m_imgState[3].getHeight());

		Image MirroImg =  m_imgState[m_nHeroValue[0]+5];	// 스테이지
		m_pMain.MoDrawImgClip(MirroImg,
						(m_imgState[3].getWidth()),
						(3),
						0,
						0,
						MirroImg.getWidth(),
						MirroImg.getHeight());
		if(m_bHeroExEnergy){
			MirroImg = m_imgState[29];
		} else {
			MirroImg = m_imgState[0];
		}
		m_pMain.MoDrawImg(MirroImg,
						0,
						(m_imgState[3].getHeight()));

		m_pMain.MoDrawImg(m_imgState[2],
						3,
						(m_imgState[3].getHeight()+1));
		if(m_pHero !=null){
			// Draws one life cell per 4 points of life; the remainder is dropped, e.g. 23 life
			// draws 5 cells.
			for(int z=0;z<(m_pHero.m_nLife/4);z++)
				m_pMain.MoDrawImgClip(m_imgState[1],
							(m_imgState[2].getWidth()+3)+(m_imgState[1].getWidth()*z),
								(m_imgState[3].getHeight()+1),
								0,
								0,
								m_imgState[1].getWidth(),
								m_imgState[1].getHeight());
		}

		
		if( !m_bStageClear ){
			MirroImg =  m_imgState[13];

			// Right-aligns the score so its last digit always sits at x=70, with each digit 8
			// pixels apart and cut as a 7x7 cell from the digit strip.
			int nNumberValue = 70 - ((m_NumberList.length-1)*8);//score
			for(int z=0;z<m_NumberList.length;z++){
				m_pMain.MoDrawImgClip(MirroImg,
						(nNumberValue)+(z*8),
						10,
						m_NumberList[z]*7,
						0,
						7,
						7);
			}

			m_Graphics.drawImage(topImg, 250,10,0);

			
			int nNumberValue2 = 160 - ((TopScoreList.length-1)*8);//top score
			for(int z=0;z<TopScoreList.length;z++){
				m_pMain.MoDrawImgClip(MirroImg,
						(nNumberValue2)+(z*8),
						20,
						TopScoreList[z]*7,
						0,
						7,
						7);
			}
			//라이프 20 이하일 때 경고 표시 깜빡임
			boolean bDraw = false;
			if( m_pHero.m_nLife <= 20 ){
				// The warning blinks faster as life falls: a period of 18 frames above 10 life, 10
				// above 5, 6 above 2 and 4 otherwise, each lit for half its period.
				if( m_pHero.m_nLife > 10 )
				{	if( (m_nFrameCount % 18) < 9 ) bDraw = true; }
				else if( m_pHero.m_nLife > 5 )
				{	if( (m_nFrameCount % 10) < 5 ) bDraw = true; }
				else if( m_pHero.m_nLife > 2 )
				{	if( (m_nFrameCount % 6) < 3 ) bDraw = true; }
				else 
				{	if( (m_nFrameCount % 4) < 2 ) bDraw = true; }
			}

			if(bDraw) m_pMain.MoDrawImg(m_imgState[31], 16, 32);

			if(nameshow){
				// The name slides right when it starts on the left half and left when it starts on
				// the right half, moving 8 pixels per frame; a start of exactly 240 draws nothing
				// and never hides.
				if(name_x<240){
					ZoneMain.m_Graphics.drawImage(spname, (name_x-10)+(m_nTextFrame*8), (name_y-10),0);
				}else if(name_x>240){
					ZoneMain.m_Graphics.drawImage(spname, (name_x-10)-(m_nTextFrame*8), (name_y-10),0);
				}
				if(name_x<240){
					if((name_x-10)+(m_nTextFrame*8)>480)
					{
						nameshow = false;
						m_nTextFrame = 0;
						name_x=0;
						name_y=0;

					}
				}else if(name_x>240){
					if((name_x-10)-(m_nTextFrame*8)<0)
					{
						nameshow = false;
						m_nTextFrame = 0;
						name_x=0;
						name_y=0;

					}
				}

				m_nTextFrame++;
			}
			
		}
		else{
			// Stage clear is handled once: skill, direction and hero state are reset, state 200 is
			// set, the music is switched, and the flag is cleared so this block does not run
			// again.
			m_pHero.m_SkillEnable = 0;
			GameUI_E.m_DirCode = 8;	
			m_pHero.m_byState = 0;
			StageClearStep = 0;
			SET_STATE( -1, 200, -1, -1, -1);
			ZoneMain.sound.stopSound();
			ZoneMain.sound.playBGM(-1 ,200);

			m_bStageClear = false;
		}

	}

}
