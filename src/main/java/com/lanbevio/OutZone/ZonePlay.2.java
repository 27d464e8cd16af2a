package com.lanbevio.OutZone;

import android.util.Log;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.Loading;
import com.lanbevio.OutZone.GameMenu.XImage;

public class ZonePlay extends GlobalClass implements FinalMember
                                                   , FinalMember2
                                                   , FinalMember3
{
	// Loads the current stage on a background thread.
	class loading implements Runnable {
		/**
		 * Starting the thread in the constructor means creating the object is enough to begin
		 * loading the stage.
		 */
		public loading() {
			Log.e( "", "" );
			new Thread( this ).start();
		}
		public void  run() {
			load();
		}
	}
	
	public static ZoneMain m_pMain;
	
	public static int[] 	m_nHeroValue = new int[3];
	public static CHero 	m_pHero;
	public static XImage 	m_BombImg1;
	
	int m_nKeyCode;
	int m_nOldKeyCode;
	public byte SHOOT_MAX;
	byte 	m_LoadLevel;
	boolean m_bLoading;
	
	GameUI m_GameUI;
	GameRegName m_RegNameUI;
	Loading m_LoadingUI;
	XImage  m_TouchImg;
	XImage  m_StoryImg1;
	XImage  m_StoryImg2;
	XImage  m_StoryImg3;
	XImage  m_StoryImg4;
	XImage  m_BombImg;

	public Image[][] m_nEffectImage;
	Image[] 		  m_nMonImage_ls;
	Image[][]	      m_nMonImage;
	Image[][]	      m_nShootImage;
	Image[] 		  m_imgHero;
	public Image[] fire2;
	public Image[] fire1;
	public Image[] Light;
	public Image[] SP_name;
	Image Gun_fily;
	Image[] Gun_Fire;
	public Image[] m_imgDGMapFire;
	public Image[] m_imgDGMapFire1;
	public Image[] m_imgDGMapFire2;
	public Image[] m_imgDGMapFire3;
	public Image[] m_imgDGMapFire4;
	public Image[] m_imgDGMapFire5;
	public Image[] m_imgDGMap;
	Image[] bottom;

	XImage   	  m_MapBottomBase;
	
	Image[]  	   	  m_imgTile;
	Image[]  	   	  m_imgStopTile;
	Image[]  	   	  m_imgDropTile;
	Image[]  	   	  m_imgHighTile;
	Image[][] 	   m_nDropItemImage;
	Image[] m_imgBoard;
	
	byte m_byMaxTileImg;
	byte[] m_byImgTileNum;

	byte m_byMaxStopTileImg;
	byte[] m_byImgStopTileNum;
	
	byte m_byMaxDropTileImg;
	byte[] m_byImgDropTileNum;
	
	byte m_byMaxHighTileImg;
	byte[] m_byImgHighTileNum;
	
	
	int m_nStartTileX;
	int m_nStartTileY;
	
	
	byte m_bySinarioStep;
	
	boolean m_bElevator;
	boolean m_NeedInit;
	boolean m_DrawTeach;
	
	int m_nGameOverCount;
	
	public TEnemy[] m_pHeroShoot;
	TEnemy[] m_pEnemyShoot;
	
	/**
	 * Frees every image and UI object held by the play screen. The UI objects and single images at
	 * the end are released without a null check, so this expects them all to exist and can run
	 * only once.
	 */
	public void Release() {
        int i, j;
        
		m_GameUI.Release();
		m_GameUI = null;			

		m_RegNameUI.Release();
		m_RegNameUI = null;
		
		m_LoadingUI.Release();
		m_LoadingUI = null;

		// Each nested array is released entry by entry and then nulled, so a partly loaded array
		// with null slots is skipped safely.
		if( m_nMonImage != null ) {
			for(i=0; i<m_nMonImage.length; i++)  {
				if( m_nMonImage[i] != null ) {
					for(j=0; j<m_nMonImage[i].length; j++) {
						if( m_nMonImage[i][j] != null ) {
							m_nMonImage[i][j].Release(m_nMonImage[i][j]);
							m_nMonImage[i][j] = null;
						}
					}
					m_nMonImage[i] = null;
				}
			}
			m_nMonImage = null;
		}
		
		if(m_imgDGMap != null) {
			for(i=0; i<m_imgDGMap.length; i++)  {
				if(m_imgDGMap[i] != null) {
					m_imgDGMap[i].Release(m_imgDGMap[i]);;
					m_imgDGMap[i] = null;
				}
			}
			m_imgDGMap = null;
		}
		if(fire2 != null) {
			for(i=0; i<fire2.length; i++)  {
				if(fire2[i] != null) {
					fire2[i].Release(fire2[i]);;
					fire2[i] = null;
				}
			}
			fire2 = null;
		}
		if(fire1 != null) {
			for(i=0; i<fire1.length; i++)  {
				if(fire1[i] != null) {
					fire1[i].Release(fire1[i]);;
					fire1[i] = null;
				}
			}
			fire1 = null;
		}
		if(Light != null) {
			for(i=0; i<Light.length; i++)  {
				if(Light[i] != null) {
					Light[i].Release(Light[i]);;
					Light[i] = null;
				}
			}
			Light = null;
		}
		if(SP_name != null) {
			for(i=0; i<SP_name.length; i++)  {
				if(SP_name[i] != null) {
					SP_name[i].Release(SP_name[i]);;
					SP_name[i] = null;
				}
			}
			SP_name = null;
		}
		if(m_imgDGMapFire5 != null) {
			for(i=0; i<m_imgDGMapFire5.length; i++)  {
				if(m_imgDGMapFire5[i] != null) {
					m_imgDGMapFire5[i].Release(m_imgDGMapFire5[i]);;
					m_imgDGMapFire5[i] = null;
				}
			}
			m_imgDGMapFire5 = null;
		}
		if(m_imgDGMapFire4 != null) {
			for(i=0; i<m_imgDGMapFire4.length; i++)  {
				if(m_imgDGMapFire4[i] != null) {
					m_imgDGMapFire4[i].Release(m_imgDGMapFire4[i]);;
					m_imgDGMapFire4[i] = null;
				}
			}
			m_imgDGMapFire4 = null;
		}
		if(m_imgDGMapFire3 != null) {
			for(i=0; i<m_imgDGMapFire3.length; i++)  {
				if(m_imgDGMapFire3[i] != null) {
					m_imgDGMapFire3[i].Release(m_imgDGMapFire3[i]);;
					m_imgDGMapFire3[i] = null;
				}
			}
			m_imgDGMapFire3 = null;
		}
		if(m_imgDGMapFire2 != null) {
			for(i=0; i<m_imgDGMapFire2.length; i++)  {
				if(m_imgDGMapFire2[i] != null) {
					m_imgDGMapFire2[i].Release(m_imgDGMapFire2[i]);;
					m_imgDGMapFire2[i] = null;
				}
			}
			m_imgDGMapFire2 = null;
		}
		if(m_imgDGMapFire1 != null) {
			for(i=0; i<m_imgDGMapFire1.length; i++)  {
				if(m_imgDGMapFire1[i] != null) {
					m_imgDGMapFire1[i].Release(m_imgDGMapFire1[i]);;
					m_imgDGMapFire1[i] = null;
				}
			}
			m_imgDGMapFire1 = null;
		}
		if(m_imgDGMapFire != null) {
			for(i=0; i<m_imgDGMapFire.length; i++)  {
				if(m_imgDGMapFire[i] != null) {
					m_imgDGMapFire[i].Release(m_imgDGMapFire[i]);;
					m_imgDGMapFire[i] = null;
				}
			}
			m_imgDGMapFire = null;
		}
		if(Gun_fily != null) {
		Gun_fily = null;
		}
		if(Gun_Fire != null) {
			for(i=0; i<Gun_Fire.length; i++)  {
				if(Gun_Fire[i] != null) {
					Gun_Fire[i].Release(Gun_Fire[i]);;
					Gun_Fire[i] = null;
				}
			}
			Gun_Fire = null;
		}
		
		if(m_imgHero != null) {
			for(i=0; i<m_imgHero.length; i++)  {
				if(m_imgHero[i] != null) {
					m_imgHero[i].Release(m_imgHero[i]);;
					m_imgHero[i] = null;
				}
			}
			m_imgHero = null;
		}
		
		if( m_nShootImage != null ) {
			for(i=0; i<m_nShootImage.length; i++)  {
				if( m_nShootImage[i] != null ) {
					for(j=0; j<m_nShootImage[i].length; j++) {
						if( m_nShootImage[i][j] != null ) {
							m_nShootImage[i][j].Release(m_nShootImage[i][j]);
							m_nShootImage[i][j] = null;
						}
					}
					m_nShootImage[i] = null;
				}
			}
			m_nShootImage = null;
		}
		
		if( m_nEffectImage != null ) {
			for(i=0; i<m_nEffectImage.length; i++)  {
				if( m_nEffectImage[i] != null ) {
					for(j=0; j<m_nEffectImage[i].length; j++) {
						if( m_nEffectImage[i][j] != null ) {
							m_nEffectImage[i][j].Release(m_nEffectImage[i][j]);
							m_nEffectImage[i][j] = null;
						}
					}
					m_nEffectImage[i] = null;
				}
			}
			m_nEffectImage = null;
		}
		
		if( m_nDropItemImage != null ) {
			for(i=0; i<m_nDropItemImage.length; i++)  {
				if( m_nDropItemImage[i] != null ) {
					for(j=0; j<m_nDropItemImage[i].length; j++) {
						if( m_nDropItemImage[i][j] != null ) {
							m_nDropItemImage[i][j].Release(m_nDropItemImage[i][j]);
							m_nDropItemImage[i][j] = null;
						}
					}
					m_nDropItemImage[i] = null;
				}
			}
			m_nDropItemImage = null;
		}
		
		if(m_imgTile != null) {
			for(i=0; i<m_imgTile.length; i++)  {
				if(m_imgTile[i] != null) {
					m_imgTile[i].Release(m_imgTile[i]);;
					m_imgTile[i] = null;
				}
			}
			m_imgTile = null;
		}
		
		if(m_imgStopTile != null) {
			for(i=0; i<m_imgStopTile.length; i++)  {
				if(m_imgStopTile[i] != null) {
					m_imgStopTile[i].Release(m_imgStopTile[i]);;
					m_imgStopTile[i] = null;
				}
			}
			m_imgStopTile = null;
		}
		
		if(m_imgDropTile != null) {
			for(i=0; i<m_imgDropTile.length; i++)  {
				if(m_imgDropTile[i] != null) {
					m_imgDropTile[i].Release(m_imgDropTile[i]);;
					m_imgDropTile[i] = null;
				}
			}
			m_imgDropTile = null;
		}
		
		if(m_imgHighTile != null) {
			for(i=0; i<m_imgHighTile.length; i++)  {
				if(m_imgHighTile[i] != null) {
					m_imgHighTile[i].Release(m_imgHighTile[i]);;
					m_imgHighTile[i] = null;
				}
			}
			m_imgHighTile = null;
		}
		
		if(m_nMonImage_ls != null) {
			for(i=0; i<m_nMonImage_ls.length; i++)  {
				if(m_nMonImage_ls[i] != null) {
					m_nMonImage_ls[i].Release(m_nMonImage_ls[i]);;
					m_nMonImage_ls[i] = null;
				}
			}
			m_nMonImage_ls = null;
		}
		
		if(m_imgBoard != null) {
			for(i=0; i<m_imgBoard.length; i++)  {
				if(m_imgBoard[i] != null) {
					m_imgBoard[i].Release(m_imgBoard[i]);
					m_imgBoard[i] = null;
				}
			}
			m_imgBoard = null;
		}
		
		if(bottom != null) {
			for(i=0; i<bottom.length; i++)  {
				if(bottom[i] != null) {
					bottom[i].Release(bottom[i]);
					bottom[i] = null;
				}
			}
			bottom = null;
		}
		
		m_TouchImg.Release(m_TouchImg);
		m_TouchImg = null;
		
		m_StoryImg1.Release(m_StoryImg1);
		m_StoryImg1 = null;
		
		m_StoryImg2.Release(m_StoryImg2);
		m_StoryImg2 = null;
		
		m_StoryImg3.Release(m_StoryImg3);
		m_StoryImg3 = null;
		m_StoryImg4.Release(m_StoryImg4);
		m_StoryImg4 = null;
		m_BombImg.Release(m_BombImg);
		m_BombImg = null;
		m_BombImg1.Release(m_BombImg1);
		m_BombImg1 = null;
		if(m_MapBottomBase != null) {
		  m_MapBottomBase.Release(m_MapBottomBase);
		  m_MapBottomBase = null;
		}
	}

	public void demoKeyPressed( int KeyCode )
	{
		if( m_bLoading == false )
		{
			// Only the state held in STATE[1] decides how a key is handled: 500 reacts to key -6
			// by setting the game over count to 40, and 800 passes keys to name input.
			switch( STATE[1] )
			{
				case 500 :
					if( KeyCode == -6 )
					{
						m_nGameOverCount = 40;
					}
					break;
				case 800 :
					NameInputKey( KeyCode );
					break;
				default :
					break;
			}

			// The previous key is kept so the pressed key and the one before it can be compared;
			// keys are ignored entirely while a load is running.
			m_nOldKeyCode = m_nKeyCode;
			m_nKeyCode = KeyCode;
		}
	}
	
	public void keyRepeated( int KeyCode ) {
	}

	/**
	 * Frees only the stage-specific images (tiles, monsters, shots, effects, bottom) before a new
	 * stage loads; UI objects, hero and story images stay for reuse. Each array is nulled after
	 * its entries, so calling this twice is harmless.
	 */
	public void PreLoadRelease()
    {
        int i, j, k;
      if(m_imgTile != null){
            for(i=0; i<m_imgTile.length; i++){
                if(m_imgTile[i] != null){
                    m_imgTile[i].Release(m_imgTile[i]);;
                    m_imgTile[i] = null;
                }
            }
            m_imgTile = null;
        }
        
        if(m_imgStopTile != null){
            for(i=0; i<m_imgStopTile.length; i++){
                if(m_imgStopTile[i] != null){
                    m_imgStopTile[i].Release(m_imgStopTile[i]);;
                    m_imgStopTile[i] = null;
                }
            }
            m_imgStopTile = null;
        }
        
        if(m_imgDropTile != null){
            for(i=0; i<m_imgDropTile.length; i++){
                if(m_imgDropTile[i] != null) {
                    m_imgDropTile[i].Release(m_imgDropTile[i]);;
                    m_imgDropTile[i] = null;
                }
            }
            m_imgDropTile = null;
        }
        
        if(m_imgHighTile != null){
            for(i=0; i<m_imgHighTile.length; i++){
                if(m_imgHighTile[i] != null){
                    m_imgHighTile[i].Release(m_imgHighTile[i]);;
                    m_imgHighTile[i] = null;
                }
            }
            m_imgHighTile = null;
        }
        
        if(m_nMonImage != null){
            for(i=0; i<m_nMonImage.length; i++){
                if(m_nMonImage[i] != null){
                    for(j=0; j<m_nMonImage[i].length; j++){
                        if(m_nMonImage[i][j] != null) {
                            m_nMonImage[i][j].Release(m_nMonImage[i][j]);
                            m_nMonImage[i][j] = null;
                        }
                    }
                    m_nMonImage[i] = null;
                }
            }
            m_nMonImage = null;
        }
        
        if(m_nShootImage != null){
            for(i=0; i<m_nShootImage.length; i++){
                if(m_nShootImage[i] != null){
                    for(j=0; j<m_nShootImage[i].length; j++){
                        if(m_nShootImage[i][j] != null) {
                            m_nShootImage[i][j].Release(m_nShootImage[i][j]);
                            m_nShootImage[i][j] = null;
                        }
                    }
                    m_nShootImage[i] = null;
                }
            }
            m_nShootImage = null;
        }
        
        if(m_nEffectImage != null){
            for(i=0; i<m_nEffectImage.length; i++) {
                if(m_nEffectImage[i] != null){
                    for(k=0; k<m_nEffectImage[i].length; k++){
                        if(m_nEffectImage[i][k] != null) {
                            m_nEffectImage[i][k].Release(m_nEffectImage[i][k]);
                            m_nEffectImage[i][k] = null;
                        }
                    }
                    m_nEffectImage[i] = null;
                }
            }
            m_nEffectImage = null;
        }
        
        if(bottom != null){
                for(i=0; i<bottom.length; i++){
                        if(bottom[i] != null){
                                bottom[i].Release(bottom[i]);
                                bottom[i] = null;
                        }
                }
                bottom = null;
        }
        
        // Asks the runtime to collect the freed images before the next stage allocates its own.
        System.gc();
    }

    public void       ReleaseShoot()
    {
        int i ;
        
        // Loops to SHOOT_MAX, so both shot arrays must hold at least SHOOT_MAX entries.
        for(i=0; i<SHOOT_MAX; i++){
            m_pHeroShoot[i] = null;
            m_pEnemyShoot[i] = null;
        }
    }
	
	public void load() {
		// Stage numbers above 7 are clamped to 7, so every path built from m_nCurrentStage below
		// stays within stages 1 to 7.
		if(m_pMain.m_nCurrentStage>7) {
			m_pMain.m_nCurrentStage=7;
		}
		
		if(m_pMain.m_nCurrentStage == 1) m_DrawTeach = true;
		else							 m_DrawTeach = false;
		
		// Shot slots are cleared before the new stage is built so no shot from the previous stage
		// carries over.
		ReleaseShoot();
        m_GameUI.Clear();
        
		m_MapBottomBase = m_pMain.m_Graphics.createImage("game_ui/map/"+m_pMain.m_nCurrentStage+".png");
		
        m_bElevator    = false;
        m_nStartTileX  = 0;
        m_nStartTileY  = 0;
        m_NeedInit	   = true;
        // m_LoadLevel is raised in steps (10, 20, 30, 40, 70, 80, 90, 100) as each part of loading
        // finishes; another thread can read it as progress while this runs off the UI thread.
        m_LoadLevel    = 10;	
        m_bySinarioStep = 0;
        
        // Stage numbers start at 1 while the data index starts at 0, so stage 3 reads entry 2.
        m_pMain.m_shStageMon_Info = m_pMain.getShortData((int)(m_pMain.m_nCurrentStage-1));
        m_LoadLevel    = 20;
        // InitMap must run before the tile loops below, since they size their arrays from the
        // m_byMax*TileImg counts and read the m_byImg*TileNum tables.
        InitMap(m_pMain.m_nCurrentStage);
        
        m_LoadLevel = 30;
        try{   
        	m_imgTile = new Image[m_byMaxTileImg];
            for(int i=0; i<m_byMaxTileImg; i++) {
            	// A tile number of -16 is rewritten to 17 in the table itself, so the lookup below
            	// and any later use of the table see 17.
            	if(m_byImgTileNum[i] == -16) {
            		m_byImgTileNum[i] = 17;
            	}
            	// Tile number 55 is drawn from the stop tile image 50 instead of a tile image.
            	if(m_byImgTileNum[i] == 55) {
            		// Stages 1 to 4 take their tiles from the oldMap folder; stages 5 and above
            		// use the main tile folder.
            		if(m_pMain.m_nCurrentStage <= 4) {
            		 m_imgTile[i] = Image.createImage("/Img/tile/oldMap/stoptile_50.png");
            		}else {
               		 m_imgTile[i] = Image.createImage("/Img/tile/stoptile_50.png");          			
            		}
            	}else {
            		if(m_pMain.m_nCurrentStage <= 4) {
                   		 m_imgTile[i] = Image.createImage("/Img/tile/oldMap/tile_"+m_byImgTileNum[i]+".png");        			
            		}else {
               		 m_imgTile[i] = Image.createImage("/Img/tile/tile_"+m_byImgTileNum[i]+".png");          			
            		}
            	}
            }
            
            m_imgStopTile = new Image[m_byMaxStopTileImg];
            for(int i=0; i<m_byMaxStopTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgStopTile[i] = Image.createImage("/Img/tile/oldMap/stoptile_"+m_byImgStopTileNum[i]+".png");
            	}else {
            		m_imgStopTile[i] = Image.createImage("/Img/tile/stoptile_"+m_byImgStopTileNum[i]+".png");
            	}
            }

            m_imgDropTile = new Image[m_byMaxDropTileImg];
            for(int i=0; i<m_byMaxDropTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgDropTile[i] = Image.createImage("/Img/tile/oldMap/droptile_"+m_byImgDropTileNum[i]+".png");
            	}else {
            		m_imgDropTile[i] = Image.createImage("/Img/tile/droptile_"+m_byImgDropTileNum[i]+".png");
            	}
            }
            
            m_imgHighTile = new Image[m_byMaxHighTileImg];
            for(int i=0; i<m_byMaxHighTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgHighTile[i] = Image.createImage("/Img/tile/oldMap/hightile_"+m_byImgHighTileNum[i]+".png");
            	}else {
            		m_imgHighTile[i] = Image.createImage("/Img/tile/hightile_"+m_byImgHighTileNum[i]+".png");
            	}
            }
        }catch( Exception e ){}

        LoadHighImage(m_pMain.m_nCurrentStage);
        
        m_LoadLevel=40;
        // CreateMap takes the zero-based stage index, unlike InitMap and SettingHero which take
        // the stage number.
        CreateMap((int)(m_pMain.m_nCurrentStage-1),1);
        SettingHero(m_pMain.m_nCurrentStage);
        m_LoadLevel=70;
        m_pMain.LoadRegFile(62,m_pMain.m_nCurrentStage-1,3);
        m_LoadLevel=80;
        m_LoadLevel=90;
        // The first map position is set from the hero's tile, so SettingHero must run before it.
        SettingFirstMoveMap(m_pHero.m_nTileX,m_pHero.m_nTileY);
        // The state is switched to 100 before the boss data and saved values are set, while
        // m_LoadLevel still reads 90.
        SET_STATE(-1,100,-1,-1,-1);
        
        getBoss(m_pMain.m_nCurrentStage);
        m_LoadLevel=100;

        // The carried hero values are copied into the main object before Save_Data so the save
        // holds score, life, missiles, shot power and the reg number; index 0 is life, 1 missiles,
        // 2 score.
        this.m_pMain.m_nHeroScore     = this.m_nHeroValue[2];
        this.m_pMain.m_nHeroLife      = (byte)this.m_nHeroValue[0];
        this.m_pMain.m_nHeroMissile   = (byte)this.m_nHeroValue[1];
        this.m_pMain.m_nHeroAmmoPower = this.m_pHero.m_nShoot;
        this.m_pMain.m_nHeroRegNum    = this.m_pHero.m_byRegNum;
        // Hero life is reset to 100 at the start of each stage regardless of the carried value.
        this.m_pHero.m_nLife = (int)100;
        
        m_pMain.Save_Data();
		ZoneMain.sound.playStageBGM(this.m_pMain.m_nCurrentStage,0);
        ZoneMain.sound.playSE_(27);

	} 
	
	public void NextStageLoading() {
		// A new loader thread starts only when m_LoadLevel is zero or below; load() raises it to
		// 100 through its stages, so a second call while a stage is loading or loaded does nothing
		// here.
		if (m_LoadLevel <= 0) {
			new loading();
		} 
	}
	
}
