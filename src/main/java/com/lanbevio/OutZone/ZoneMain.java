/*
 * ZoneMain runs the game loop and owns the game's shared objects. paint is called once per frame:
 * it reads STATE[0] to choose the phase, passes elapsed seconds to ZonePlay and UI_Manager, then
 * updates the sound. When state 4 begins, _BeginState starts a background thread that runs load().
 * load() resets or restores the hero data, builds the map and tile images, loads drop-item images
 * through LoadRegFile, and finishes by switching to state 1 with SET_STATE. LoadRegFile's case 60
 * builds the monster, shoot, effect and enemy tables from the stage tables. The Mo* drawing
 * helpers multiply logical coordinates by _cs before drawing, and most of them reset the clip
 * afterwards.
 */
package com.lanbevio.OutZone;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.Log;

import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.UI_Manager;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * STATE, BeginState, SET_STATE, m_PreGameState, m_bySpeed, m_byVib, soundVol and the stage tables
 * read in LoadRegFile are not declared in this class, so they are inherited from GlobalClass or
 * the two implemented interfaces.
 */
public class ZoneMain extends GlobalClass implements FinalMember2,FinalMember3
{
	/**
	 * load() writes this into m_pPlay.m_bySinarioStep each time a stage is loaded.
	 */
	static final byte BEGIN_SINARIOSTEP = 0;
	public static boolean isBombed=false;
	/**
	 * _BeginState sets this from STATE[4] when loading starts; load() uses it to choose the demo
	 * setup and skip Save_Data.
	 */
	public static boolean demoPlay=false;
	/**
	 * load() decrements this before each demo load and wraps it to 4 below 1, so demos starting
	 * from 1 play stages 4, 3, 2, 1, 4 and so on.
	 */
	public static byte demoStage=1;
	public static int Width=240,Height=320;
	/**
	 * A new game or demo resets this to 4, and Save_Data and Load_Data persist it under the key
	 * "coin".
	 */
	public static int coin = 4;
	public static int soundMode = 0;
	static final byte nCheatStage		= 5;
	
	long curMem2;
	long curMem1;
	long curMem;
	/**
	 * The constructor sets this, and every drawing helper, Save_Data, Load_Data and Load_Highscore
	 * go through it, so it must be set before any of them runs.
	 */
	public static Graphics m_Graphics;
	/**
	 * The constructor creates this and Release sets it to null, so paint and the touch handlers
	 * must not run after Release.
	 */
	public static ZonePlay m_pPlay;
	static boolean m_bCheat 			= false;

	/**
	 * A single loader is reused for every .epg file: each EpgFileLoad is followed by a Get...Array
	 * call, and usually by Release, before the next file is loaded.
	 */
	ImgPkg m_Epg;
	/**
	 * The constructor sets this to the instance it is building, so it refers to the most recently
	 * constructed ZoneMain.
	 */
	public static ZoneMain m_nZoneMain;
    int 			m_nRank         = -1;

	public static UDSound sound;
	int _m_nMainState 		= -1;
						
	static boolean m_bCheat1 		= false;
	
	/**
	 * Created in the constructor; paint updates and renders it every frame, and the touch handlers
	 * forward input to it.
	 */
	public static UI_Manager	m_UI_Manager			= null;

	/**
	 * Load_Highscore overwrites entries 0 to rowCount-1 of these three arrays; entries past the
	 * row count keep their earlier values.
	 */
	public static String[] m_strRankingName={"aaa","bbb","ccc","ddd","eee"};
    public static int[] m_nRankingValue=new int[10];
	public static int[] m_nRankingLevel=new int[5];
	
	/**
	 * Stays null until the first new non-demo game, when load() fills it from a string resource;
	 * later new games replace it with a language-dependent name.
	 */
	public static String story = null;
	
	/**
	 * Holds the number of rows returned by the last Load_Highscore call.
	 */
	public int m_HightScroeNum;
	/**
	 * Indexed by m_bySpeed and subtracted from paint's base move delay; at speed 2 the delay is
	 * 150-50=100 with slow touch and 100-50=50 without it.
	 */
	public int[] GAME_SPEED={0,30,50};

	byte FARMON_SEARCH_MAX ;
	byte MINIMAP_PIXEL;
	byte MAP_SCROLL_LEFT_GAP;
	byte MAP_SCROLL_RIGHT_GAP;
	byte MAP_SCROLL_UP_GAP;
	byte  MAP_SCROLL_DOWN_GAP;
	

	public final static int teachHeroY				= 5*16;
	/**
	 * Loading progress. GameOpening resets it to 0, load() raises it in steps to 100, and
	 * LoadRegFile adds 5 per step when loadMode is 0.
	 */
	public int m_nLoadLevel 		= -1;
    /**
     * The stage number starts at 1; the per-stage tables are indexed with m_nCurrentStage-1.
     */
    public byte				m_nCurrentStage 			= 1;
	/**
	 * addHighScore stores this as the level column of each new high-score row.
	 */
	int m_CompleteArea 		= 0;
	/**
	 * Scale factor from logical coordinates to device pixels; with the value 2, logical point
	 * (10,20) is drawn at (20,40).
	 */
	public  static int     _cs     		= 2;
	static final int TEMP_TOT_MON = 20;
	
	/**
	 * Frame counter that paint increments; it returns to 0 after passing 1000, and
	 * _MoDrawLoadingBar uses its parity to pace the dot animation.
	 */
	public  static int gameCount = 0;

	/**
	 * MoCalcScrSize fills these fields: the work area is logical size, and the screen size is the
	 * work area times two.
	 */
	int m_nWorkWidth;
	int m_nWorkHeight;
	int m_nScrWidth;
	int m_nScrHeight;
	int m_nCenterX;
	int m_nCenterY;
	int m_nScrGapYBottom;
	int m_nInterFaceX;
	int m_nInterFaceY;

	int		BACK_X,BACK_Y;

	byte mon1_BasePal;
	byte mon20_BasePal;

	/**
	 * load() uses this to choose between a fresh start and restoring saved data, and clears it
	 * after a new non-demo game starts. _BeginState sets it again before every load.
	 */
	boolean m_bNewGame;
	/**
	 * Generator state shared by every random call, seeded from the clock when the class is loaded.
	 */
	static long nSeed													= System.currentTimeMillis();
	long m_LastTime;

	int m_nVibTime;
	boolean m_bVibrate;
	boolean m_bBGM;
	Image[] m_imgHelp;

	// linear congruential generator, result in [Min, Max] whichever order they are given
	public static  int random( int Min, int Max )
	{
		// Advances the shared state on every call, so any call made between two others changes the
		// numbers they get.
		nSeed = nSeed*214013L + 2531011L;
		// Keeps bits 16 to 30 of the state, which gives a value from 0 to 32767.
		long numResult = (nSeed >> 16) & 0x7fff;
		if(Min<Max)
		{
			// For random(50,70) the span is 21; a raw value of 1000 gives 1000%21=13, and
			// 13+50=63.
			numResult = numResult%(Max-Min+1)+Min;
		}else
		{
			// When the bounds are reversed, the smaller bound becomes the base, so random(70,50)
			// returns values in the same range as random(50,70).
			numResult = numResult%(Min-Max+1)+Max;
		}
		return (int) numResult;
	}
	/**
	 * Per-frame order: set the move delay, measure the elapsed time, advance gameCount, run the
	 * current phase, then update and draw the UI and update the sound.
	 */
	protected void paint(Graphics graphics)
	{
		if (GlobalClass.m_TouchSlow)
		{
			m_Graphics.mMoveDelay=150-GAME_SPEED[m_bySpeed];
		}else
		{
			m_Graphics.mMoveDelay=100-GAME_SPEED[m_bySpeed];
		}
		
		// On the first frame m_LastTime is set to now, so the first delta is 0 rather than the
		// whole time since the epoch.
		if (m_LastTime == 0)    m_LastTime = System.currentTimeMillis();
	    // delta is in milliseconds and is divided by 1000 when passed to Process and Update, so
	    // they receive seconds.
	    long delta = System.currentTimeMillis() - m_LastTime;
	    m_LastTime = System.currentTimeMillis();
	    
		gameCount++;
	    if(gameCount > 1000) gameCount = 0;

	    // Phase handling: 1 runs and draws the game, 4 shows the loading UI while the load thread
	    // works, 5 draws the game for m_PreGameState, 2 quits, and 3 and 6 only run _BeginState.
	    switch(STATE[0])
		{
    		case 1:
    			_BeginState();
    			// While the exit dialog is shown, game logic stops but Render still draws the
    			// frozen scene.
    			if(!m_Graphics.m_ShowExitUI) m_pPlay.Process(delta/1000.f);
    			m_pPlay.Render(-1);
    	    break;
            
    		case 4:
    			_BeginState();
    			// During state 4, load() is running on its own thread, and this frame only
    			// animates the loading screen.
    			m_pPlay.m_LoadingUI.Update();
    			m_pPlay.m_LoadingUI.Render(m_Graphics);
    		break;

    		case 3:
    			_BeginState();
    		break;
            
    		case 6:
    			_BeginState();
    		break;

    		case 2:
    			_BeginState();
    			m_Graphics.Quit();
    		break;

    		case 5:
    			_BeginState();
    			// Draws the play scene for the earlier state and then clears the game UI's active
    			// flag.
    			m_pPlay.Render(m_PreGameState);
    			m_pPlay.m_GameUI.ClearActiveFlag();
    	    break;
		}
        
        // The UI_Manager is drawn every frame but is not updated while the exit dialog is shown.
        if(!m_Graphics.m_ShowExitUI) m_UI_Manager.Update(delta/1000.f);
        m_UI_Manager.Render(graphics);
        
        // soundVol is multiplied by 3 here, the same scaling the constructor uses in SetVolume.
        sound.Update(soundVol*3);
	}
    /**
     * Sets the work area to 240x320 logical units and the screen to 480x640 pixels; the centre is
     * (120,160) in logical units.
     */
    private void MoCalcScrSize()
	{
		m_nScrWidth 	= 2*240;
		m_nScrHeight 	= 2*320;
		m_nWorkWidth  	= 240;
		m_nWorkHeight 	= 320;
		BACK_X = 30;
		BACK_Y = 40;
		m_nCenterX		= m_nWorkWidth/2;
		m_nCenterY		= m_nWorkHeight/2;
	}
	int loadCount = 0;
	/**
	 * Cycles through six phases that show one, two, three, one, two and three trailing dots,
	 * clearing the screen to colour 0 first.
	 */
	public void _MoDrawLoadingBar(int nPer)
	{
		String str;
		// the text is centred on its width without the trailing dots
		String strBase = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
		
		MoClear(0 );
		
		
		switch(loadCount)
	    {
		    case 0:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd.";
		    	// The text is placed 6 units above m_nCenterY, and its x position is based on the
		    	// width of strBase, so adding dots does not move the start of the text.
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
		    case 1:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd..";
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
		   
		    case 2:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...";
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
		    case 3:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd.";
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
		    case 4:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd..";
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
		    case 5:
		    	str = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...";
		    	MCD_Reader.mcd_R.drawString( str,  m_nCenterX - MCD_Reader.mcd_R.stringWidth(strBase)/2,m_nCenterY-(12>>1),0,0);
		            break;
	    } 
		
		    
		// loadCount advances only on calls where gameCount is even, and wraps from 5 back to 0.
		if(gameCount%2 == 0)  loadCount++;
		if(loadCount > 5) loadCount = 0;
		
	}
	/**
	 * Uses the device-pixel screen size, so the whole 480x640 screen is filled without any _cs
	 * scaling.
	 */
	public void MoClear(int nColor)
	{
		m_Graphics.setColor( nColor );
		m_Graphics.fillRect(0, 0, m_nScrWidth,m_nScrHeight);
	}
	public void MoClear(int nColor,int x,int y,int w,int h)
	{
		m_Graphics.setColor( nColor );
		m_Graphics.fillRect(x, y, w,h);
	}
	public void MoClear(int r,int g,int b)
	{
		m_Graphics.setColor(r,g,b);
		m_Graphics.fillRect(0, 0, m_nScrWidth,m_nScrHeight);
	}
	public void MoDrawLine(int nStartX, int nStartY, int nEndX, int nEndY, int nColor)
	{
		m_Graphics.setColor( nColor );
		m_Graphics.drawLine(nStartX,nStartY,nEndX,nEndY);
	}
	/**
	 * All four values are scaled, so a logical clip of (10,10,20,20) becomes (20,20,40,40) in
	 * pixels.
	 */
	public void MoSetClip(int x,int y,int w,int h)
	{
		m_Graphics.setClip(x*_cs, y*_cs, w*_cs, h*_cs);
	}
	public void MoDrawImg( Image img,float nX, float nY,int Anc )
	{
		nX=nX*_cs;
		nY=nY*_cs;
		m_Graphics.drawImage(img, nX, nY,Anc);
	}
	/**
	 * Only the destination is scaled; the source rectangle x1, y1, w, h is in image pixels.
	 */
	public void ModrawRegion(Image img,int x1, int y1, int w, int h,
			int flp, int x, int y, int anc)
	{
		x=x*_cs;
		y=y*_cs;
		m_Graphics.drawRegion(img, x1, y1, w, h, flp, x, y, anc);
	}
	/**
	 * The position is scaled but w and h are not. The clip fits the region at the destination and
	 * is reset to the whole screen afterwards.
	 */
	public void drawRegion(Bitmap img,int sx, int sy, int w, int h,int mode, int x, int y,int align) 
	{
		x=x*_cs;
		y=y*_cs;
		m_Graphics.setClip(x, y, w, h);
		m_Graphics.drawRegion(img, sx, sy, w, h, mode, x, y, align);
		m_Graphics.setClip(0.0f, 0.0f, m_nScrWidth, m_nScrHeight);
	}
	/**
	 * Clips to the image's true size at the scaled position, so nothing outside the image
	 * rectangle is drawn, then resets the clip to MainActivity's size.
	 */
	public void MoDrawImg(Image img,float nX, float nY  )
	{
		nX=nX*_cs;
		nY=nY*_cs;
		int nW    = img.getTrueWidth();
        int nH    = img.getTrueHeight();
        m_Graphics.setClip(nX, nY, nW, nH);
		m_Graphics.drawImage(img, nX, nY,20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	/**
	 * Like MoDrawImg, but the visible height is the scaled nH instead of the image height.
	 */
	public void MoDrawImgFor44(Image img,float nX, float nY, int nH )
	{
		nX=nX*_cs;
		nY=nY*_cs;
		nH=nH*_cs;
		int nW    = img.getTrueWidth();
        m_Graphics.setClip(nX, nY, nW, nH);
		m_Graphics.drawImage(img, nX, nY,20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	/**
	 * The clip is a window of the scaled size at (nX,nY), and the image is shifted left and up by
	 * the cull offset. With nX=10 and nCullX=4, the window starts at x=20, the image is drawn at
	 * x=12, and image column 8 appears at the window edge.
	 */
	public void MoDrawImgClip(Image img,float nX, float nY,int nCullX, int nCullY,int nWidth, int nHeight  )
	{        
		nX=nX*_cs;
		nY=nY*_cs;
		nCullX=nCullX*_cs;
		nCullY=nCullY*_cs;
		nWidth=nWidth*_cs;
		nHeight=nHeight*_cs;
        m_Graphics.setClip(nX, nY, nWidth, nHeight);
        m_Graphics.drawImage(img, nX-nCullX, nY-nCullY,20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	public void MoDrawImgMirrorClip(Image img, int nX, int nY,  int nCullX, int nCullY,int nWidth,int nHeight )
	{
		nX=nX*_cs;
		nY=nY*_cs;
		nCullX=nCullX*_cs;
		nCullY=nCullY*_cs;
		nWidth=nWidth*_cs;
		nHeight=nHeight*_cs;
        m_Graphics.setClip(nX, nY, nWidth, nHeight);
        // The width and height are clamped to the image after the clip has been set, so the clip
        // keeps the unclamped size and only the source region is limited.
        if(nWidth > img.getTrueWidth()) nWidth = img.getTrueWidth();
        if(nHeight > img.getTrueHeight()) nHeight = img.getTrueHeight();
		m_Graphics.drawRegion(img, 0, 0, nWidth, nHeight, 2, nX - nCullX, nY - nCullY, 20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	public void MoDrawImgMirror(Image img, int nX, int nY)
	{
		nX=nX*_cs;
		nY=nY*_cs;
		int nWidth  = img.getTrueWidth();
		int nHeight = img.getTrueHeight();
        m_Graphics.setClip(nX, nY, nWidth, nHeight);
        m_Graphics.drawRegion(img, 0, 0, nWidth, nHeight, 2, nX, nY, 20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}

	/**
	 * The drawRegion call uses transform code 7, and the clip swaps the two sizes, using nHeight
	 * as its width and nWidth as its height.
	 */
	public void MoDrawImgMirrorRotClip(Image img, int nX, int nY,  int nCullX, int nCullY,int nWidth,int nHeight )
	{
		nX=nX*_cs;
		nY=nY*_cs;
		nCullX=nCullX*_cs;
		nCullY=nCullY*_cs;
		nWidth=nWidth*_cs;
		nHeight=nHeight*_cs;
        m_Graphics.setClip(nX, nY, nHeight, nWidth);
        m_Graphics.drawRegion(img, 0, 0, nWidth, nHeight, 7, nX - nCullX, nY - nCullY, 20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	
	/**
	 * Runs on the loading thread. The steps depend on each other: hero data, then the map and
	 * tiles, then CreateMap and SettingHero, and finally SET_STATE, which lets paint start the
	 * game.
	 */
	public void load()
	{
			m_nLoadLevel = 5;
			m_nLoadLevel = 10;

			m_nLoadLevel = 20;
			// A new demo uses fixed hero values on the next demo stage; a new normal game starts
			// at stage 1 and saves immediately; otherwise the saved progress is restored.
			if ( m_bNewGame )
			{
				if (demoPlay)
				{
					demoStage--;
					if (demoStage<1)
					{
						demoStage=4;
					}
					m_nCurrentStage=demoStage;
					m_nHeroRegNum           	= 0;
					m_nHeroAmmoPower        	= 4;
					m_nHeroScore				= 0;
					m_nHeroLife 				= 3;
					m_nHeroMissile				= 3;
					coin = 4;
				} else
				{
					m_nCurrentStage         	= 1;
					m_nHeroAmmoPower        	= 2;
					m_bEnableContinue 			= true;
					m_nHeroScore 				= 0;
					m_nHeroLife 				= 3;
					m_nHeroMissile				= 3;
					m_nHeroRegNum           	= 0;
					coin = 4;
					// Only a normal new game overwrites the saved data; demo runs never call
					// Save_Data.
					Save_Data();
				}
			}
			else
			{
				Load_Data();
			}
			
			m_pPlay.ReleaseShoot();
	
			// The cheat stage is applied after the saved data is restored, so it overrides the
			// saved stage.
			if (m_bCheat)	m_nCurrentStage		= nCheatStage;
			// The tutorial drawing is turned on only for stage 1.
			if(m_nCurrentStage==1)
			{
				m_pPlay.m_DrawTeach=true;
			}
			else
			{
				m_pPlay.m_DrawTeach=false;
			}
			
			m_Graphics.ShowMemInfo();
			m_pPlay.CreateHero();
			m_pPlay.m_nStartTileX=0;

			m_pPlay.m_nStartTileY=0;
			m_pPlay.m_NeedInit	=	true;
			// Reads dat/mon(stage-1).dat into m_shStageMon_Info. LoadRegFile sets this field to
			// null when it returns, whichever case it ran.
			m_shStageMon_Info	= getShortData(m_nCurrentStage-1);
			m_pPlay.InitImgBackBuf();
			m_nLoadLevel = 30;
			
			m_pPlay.InitMap(m_nCurrentStage);
			
			m_nLoadLevel = 35;
			// Loads the map base image for the current stage from game_ui/map/.
			m_pPlay.m_MapBottomBase = m_Graphics.createImage("game_ui/map/"+m_nCurrentStage+".png");
			try{
				// One image per tile number. Stages 1 to 4 read from the oldMap folder, and later
				// stages read from the main tile folder.
				m_pPlay.m_imgTile			= new Image[m_pPlay.m_byMaxTileImg];
				for (int i=0;i<m_pPlay.m_byMaxTileImg;i++)
				{
					 // Tile number -16 is rewritten to 17 in the table itself, and tile 55 is
					 // drawn with stoptile_50 instead of a tile_ image.
					 if( m_pPlay.m_byImgTileNum[i]==-16 ) m_pPlay.m_byImgTileNum[i]=17;
					 if( m_pPlay.m_byImgTileNum[i]==55)
					 {
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgTile[i]	= Image.createImage("/Img/tile/oldMap/stoptile_50.png");
						 }
						 else
						 {
							 m_pPlay.m_imgTile[i]	= Image.createImage("/Img/tile/stoptile_50.png");
						 }
							
					 }
					 else
					 {
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgTile[i]	= Image.createImage("/Img/tile/oldMap/tile_"+m_pPlay.m_byImgTileNum[i]+".png");
						 }
						 else
						 {
							 m_pPlay.m_imgTile[i]	= Image.createImage("/Img/tile/tile_"+m_pPlay.m_byImgTileNum[i]+".png");
						 }
						
					 }
				}
			}catch (Exception e)
			{
				
			}
			
			// If an image fails to load, the exception ends the loop, leaving the remaining slots
			// null, and loading continues at the next step.
			m_nLoadLevel = 40;	
			try	{
					m_pPlay.m_imgStopTile		= new Image[m_pPlay.m_byMaxStopTileImg];
					for (int i=0;i<m_pPlay.m_byMaxStopTileImg;i++)
					{
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgStopTile[i] = Image.createImage("/Img/tile/oldMap/stoptile_"+m_pPlay.m_byImgStopTileNum[i]+".png");

						 }
						 else
						 {
							 m_pPlay.m_imgStopTile[i] = Image.createImage("/Img/tile/stoptile_"+m_pPlay.m_byImgStopTileNum[i]+".png");

						 }
					
					 }
					
					m_pPlay.m_imgDropTile		= new Image[m_pPlay.m_byMaxDropTileImg];
					for (int i=0;i<m_pPlay.m_byMaxDropTileImg;i++)
					{
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgDropTile[i] = Image.createImage("/Img/tile/oldMap/droptile_"+m_pPlay.m_byImgDropTileNum[i]+".png");

						 }
						 else
						 {
							 m_pPlay.m_imgDropTile[i] = Image.createImage("/Img/tile/droptile_"+m_pPlay.m_byImgDropTileNum[i]+".png");

						 }
					
					 }
					m_pPlay.m_imgHighTile		= new Image[m_pPlay.m_byMaxHighTileImg];
					for (int i=0;i<m_pPlay.m_byMaxHighTileImg;i++)
					{
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgHighTile[i] = Image.createImage("/Img/tile/oldMap/hightile_"+m_pPlay.m_byImgHighTileNum[i]+".png");

						 }
						 else
						 {
							 m_pPlay.m_imgHighTile[i] = Image.createImage("/Img/tile/hightile_"+m_pPlay.m_byImgHighTileNum[i]+".png");

						 }
					
					 }
				}catch (Exception e)
				{
				
				}
				m_nLoadLevel = 45;
				try
				{
					m_pPlay.m_imgDropTile		= new Image[m_pPlay.m_byMaxDropTileImg];
					for (int i=0;i<m_pPlay.m_byMaxDropTileImg;i++)
					{
						 if (m_nCurrentStage<=4)
						 {
							 m_pPlay.m_imgDropTile[i] = Image.createImage("/Img/tile/oldMap/droptile_"+m_pPlay.m_byImgDropTileNum[i]+".png");

						 }
						 else
						 {
							 m_pPlay.m_imgDropTile[i] = Image.createImage("/Img/tile/droptile_"+m_pPlay.m_byImgDropTileNum[i]+".png");

						 }
					 }
						m_pPlay.m_imgHighTile		= new Image[m_pPlay.m_byMaxHighTileImg];
						for (int i=0;i<m_pPlay.m_byMaxHighTileImg;i++)
						{
							 if (m_nCurrentStage<=4)
							 {
								 m_pPlay.m_imgHighTile[i] = Image.createImage("/Img/tile/oldMap/hightile_"+m_pPlay.m_byImgHighTileNum[i]+".png");

							 }
							 else
							 {
								 m_pPlay.m_imgHighTile[i] = Image.createImage("/Img/tile/hightile_"+m_pPlay.m_byImgHighTileNum[i]+".png");

							 }
						
						 }
					}catch (Exception e)
					{
					
					}
					
				m_nLoadLevel = 50;
				// m_imgHigh, loaded here, is needed by the monster-60 branch of LoadRegFile, and
				// CreateMap takes the zero-based stage index.
				m_pPlay.LoadHighImage(m_nCurrentStage);
				m_pPlay.CreateMap(m_nCurrentStage-1,0);
				m_nLoadLevel = 80;
				m_pPlay.SettingHero( m_nCurrentStage );
				
				// Kind 62 loads only the drop-item images; case 62 does not read the loadMode
				// argument.
				LoadRegFile(62,m_nCurrentStage-1,3); 	
				
				m_nLoadLevel = 90;        
				m_pPlay.getBoss(m_nCurrentStage);
				
				// The hero's tile row is reset to 0 before SettingFirstMoveMap places the camera
				// from the hero's tile.
				ZonePlay.m_pHero.m_nTileY = 0;
				m_pPlay.m_bySinarioStep = BEGIN_SINARIOSTEP;
				
				m_pPlay.SettingFirstMoveMap( ZonePlay.m_pHero.m_nTileX, ZonePlay.m_pHero.m_nTileY );
				// A new non-demo game first shows the story: it loads the story images and text,
				// plays BGM 2 and enters state 1 with 700. Otherwise the game enters state 1 with
				// 100 and plays the stage BGM.
				if ( m_bNewGame && !demoPlay)
				{
					m_pPlay.m_imgStory= new Image[2];
				try
				{
					m_pPlay.m_imgStory[0]=Image.createImage("/Img/tile/story.png");
					m_pPlay.m_imgStory[1]=Image.createImage("/Img/tile/storyship.png");
                } catch (Exception e)
                {
    				e.printStackTrace();
    			}
				if(story == null)
				{
					// On the first story, the text comes from the app's string resource; on later
					// ones the name depends on the MainActivity language flags, checked in the
					// order English, Japanese, Korean. The name is then used to build the image
					// path game_ui/<story>.png.
					story 				= Graphics.m_activity.getString(R.string.story);
				}else if(MainActivity.English)
				{
					story 				= "story";
				}else if(MainActivity.Japanese)
				{
					story 				= "storyj";
				}else if(MainActivity.Korean)
				{
					story 				= "storyk";
				}				
				m_pPlay.m_StoryTextImg= m_Graphics.createImage( "game_ui/"+story+".png");
				sound.playBGM(2, 5);
				// Switching to state 1 here is what makes paint leave the loading screen.
				SET_STATE( 1,700,-1,-1,-1 );
				m_bNewGame = false;
			}
			else
			{
				SET_STATE( 1,100,-1,-1,-1 );
				sound.playStageBGM(m_nCurrentStage, 4);
			}
            m_nLoadLevel = 100;
            sound.playSE_(27);            
	}
	

	/**
	 * Centres the text on m_nCenterX+nX and shifts it up and left by 1. A string 40 units wide
	 * with nX=0 starts at x = 120-1-20 = 99.
	 */
	public void MoDrawStrH(String str, int nX, int nY  ,int nColor)
	{
		m_Graphics.setColor(nColor);
		int Strwidth=MCD_Reader.mcd_R.stringWidth(str);
		MCD_Reader.mcd_R.drawString( str, m_nCenterX + nX - 1 - (Strwidth >> 1), nY - 1 ,0,0);
	}

	public void MoDrawStr( String str ,float nX, float nY, int nColor )
	{
		MCD_Reader.mcd_R.drawString( str, nX - 1, nY - 1 ,0,0);
	}	

	public void MoFillRect( int nX, int nY, int nWidth, int nHeight  ,int nColor)
	{
		m_Graphics.setColor(nColor);
		m_Graphics.fillRect( nX, nY, nWidth, nHeight);
	}	
	
    /**
     * Input is ignored while the exit dialog is shown or a stage is loading. During play, the
     * UI_Manager never sees a press that ZonePlay handled and returned true for.
     */
    public void  OnTouchPress( float x,float y)
    {
    	if(m_Graphics.m_ShowExitUI || STATE[0] == 4) return;
    	switch(STATE[0])
		{
			case 1:
				if(m_pPlay.OnTouchPress(x, y)) return;
				break;
		}
    	m_UI_Manager.OnTouchDown(x, y);
    }
    /**
     * During play, ZonePlay and the UI_Manager both receive every release.
     */
    public void  OnTouchRelease(float x,float y)
    {
    	if(m_Graphics.m_ShowExitUI || STATE[0] == 4) return;
		switch(STATE[0]){
			case 1:
				m_pPlay.OnTouchRelease(x, y);
				break;
		}
		m_UI_Manager.OnTouchUp(x, y);
    }
    /**
     * Move events go only to the UI_Manager, whatever the state.
     */
    public void  OnTouchMove(float x,float y)
    {
    	if(m_Graphics.m_ShowExitUI || STATE[0] == 4) return;
    	switch(STATE[0]){
    	default:
    		m_UI_Manager.OnMouseMove(x, y);
    	}
    }
    /**
     * Trackball events go to the UI in state 3 and to ZonePlay in state 1; in any other state they
     * are dropped.
     */
    public void onTrackballEvent(float x,float y,int Type)
    {
    	 if(STATE[0]==3)
    	 {
    		 m_UI_Manager.onTrackballEvent(x, y, Type);
    	 }
    	 else if(STATE[0]==1)
    	 {
    		 m_pPlay.onTrackballEvent(x,y,Type);
    	 }
    }
    
    /**
     * Setup order matters: m_Graphics must be set before Load_Data and Load_Highscore read through
     * it, and UI_Manager and ZonePlay are created after the sound and the saved settings exist.
     */
    ZoneMain(Activity activity,Graphics _graphics )
    { 
		m_Epg = new ImgPkg();
    	m_Graphics  = _graphics;
    	MCD_Reader.mcd_R = new MCD_Reader();
		MCD_Reader.mcd_R.load();
		m_bPlayCon = false;		

		m_nZoneMain	= this;
        
		m_nVibTime 	= -1;
		m_bVibrate 	= true;
		m_bBGM = true;  	
		
		// Loads the saved settings and progress, so soundVol is ready for SetVolume below.
		Load_Data();
		Load_Highscore();
		
		setMenuState(true);
		
    	sound = new UDSound(activity);
    	sound.SetVolume(soundVol*3);
    	
    	m_UI_Manager = new UI_Manager(this, _graphics);
    	
		Graphics.Log("ZoneMain", "ZoneMain1");
    	// ZonePlay is created before MoCalcScrSize runs, so the screen fields are still 0 while
    	// its constructor runs.
    	m_pPlay 	= new ZonePlay(this);
		MoCalcScrSize();
		m_imgHelp=new Image[2];
		m_imgHelp[0]=Image.createImage("/Img/help/0.png");
		m_imgHelp[1]=Image.createImage("/Img/help/1.png");
		Graphics.Log("ZoneMain", "ZoneMain2");
    }

	/**
	 * Frees the UI, the game, the help images, the .epg loader and the sound, in that order; the
	 * static references other than m_UI_Manager and m_pPlay are not cleared.
	 */
	public void Release()
	{
        m_UI_Manager.Release(false);
        m_UI_Manager=null;
        
		m_pPlay.Release();
		m_pPlay=null;
		for (int i=0;i<m_imgHelp.length;i++)
		{
			m_imgHelp[i].Release(m_imgHelp[i]);
			m_imgHelp[i]=null;
		}
		m_imgHelp=null;
		m_Epg.Release();
		m_Epg=null;
	    sound.Release();
	}
	
	public void setMenuState(boolean bLogo)
	{
		
	}
	
	/**
	 * Records whether the game is new and resets the progress. When state 4 begins, _BeginState
	 * sets m_bNewGame again from STATE[3].
	 */
	public void GameOpening( boolean _bNew )
	{
		m_bNewGame	= _bNew;
		m_nLoadLevel = 0;
	}
	/**
	 * Draws on the Graphics passed in, with unscaled coordinates.
	 */
	public void MoFillRectTarget( int nX, int nY, int nWidth, int nHeight  ,int nColor,Graphics pG)
	{
		pG.setColor(nColor);
		pG.fillRect( nX, nY, nWidth, nHeight);
	}
	/**
	 * Clips and draws on pG without _cs scaling, then resets the clip on m_Graphics.
	 */
	public void MoDrawImgClipTarget(Image image, float nX, float nY, int nCullX, int nCullY,int nWidth,int nHeight,Graphics pG )
	{
        pG.setClip(nX, nY, nWidth, nHeight);
        pG.drawImage(image, nX-nCullX, nY-nCullY,20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}
	public void MoDrawImgMirrorClipTarget(Image image, int nX, int nY, int nCullX, int nCullY,int nWidth,int nHeight,Graphics pG )
	{
        pG.setClip(nX, nY, nWidth, nHeight);
        
		pG.drawRegion(image, 0, 0, nWidth, nHeight, 2, nX - nCullX, nY - nCullY, 20);
		m_Graphics.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}

	public void MoFillRoundRect( int nX, int nY, int nWidth, int nHeight, int nArcWidth, int nArcHeight,int nColor )
	{
    	m_Graphics.setColor(nColor);
		m_Graphics.fillRoundRect(nX, nY, nWidth, nHeight, nArcWidth, nArcHeight);
	}	

	/**
	 * Kind 60 builds the stage's palettes, bottom images, monster, shoot and effect images, and
	 * the enemy table. Kind 62 loads the drop-item images. Kind 60 adds five progress steps of 5
	 * each, 25 in all, to m_nLoadLevel when loadMode is 0, to m_pPlay.m_LoadLevel when it is 1,
	 * and to neither otherwise.
	 */
	public void LoadRegFile(int nKind, int nID, int loadMode)
	{
		switch(nKind)
		{
		case 60:
		{
			m_pPlay.bSortMon = true;
			m_pPlay.bSetMonLife = true;
			int i;
			// Only stages 1 to 7 have their own palette and bottom image setup; any other stage
			// keeps whatever values are already there.
			if (m_nCurrentStage==1 || m_nCurrentStage==2)
			{
				mon1_BasePal = 0;
				for (i=0;i<48;i++)
				{
					m_pPlay.m_BaseMon1Pal[i] = mon1_BasePal;
				}
				m_pPlay.m_imgBoard = new Image[1];
				loadResImages(m_pPlay.m_imgBoard, 0, "board", 0, 1, "Img/monster/");
				if (m_nCurrentStage==2)
				{
					m_Epg.EpgFileLoad("Img/bottom2.epg");
					m_pPlay.bottom = m_Epg.GetPltGrpArray();
					m_Epg.Release();
				}
			}
			else if (m_nCurrentStage==3)
			{
				mon1_BasePal = 4;
				mon20_BasePal = 0;
				for (int i1=0;i1<48;i1++)
				{
					m_pPlay.m_BaseMon1Pal[i1] = mon1_BasePal;
					m_pPlay.m_BaseMon20Pal[i1] = mon20_BasePal;
				}
				// The 40 stage-3 bottom images come from three files: bottom3.epg fills slots from
				// 0, bottom3.mpng fills slots 18 to 27, and bottom3_1.epg fills slots from 28.
				m_pPlay.bottom = new Image[40];
				m_Epg.EpgFileLoad("Img/bottom3.epg");
				Image[] temp = m_Epg.GetPltGrpArray();
				m_Epg.Release();
				for (int i1=0;i1<temp.length;i1++)
				{
					m_pPlay.bottom[i1] = temp[i1];
				}
				temp = new Image[10];
				loadResImages(temp, 0, "bottom3", 0, 10, "Img/");
				for (int i1=0;i1<10;i1++)
				{
					m_pPlay.bottom[i1+18] = temp[i1];
				}
				m_Epg.EpgFileLoad("Img/bottom3_1.epg");
				temp = m_Epg.GetPltGrpArray();
				m_Epg.Release();
				for (int i1=0;i1<temp.length;i1++)
				{
					m_pPlay.bottom[i1+28] = temp[i1];
				}
				temp = null;
			}
			else if (m_nCurrentStage==4)
			{
				int cnt = 18;
				m_pPlay.bottom = new Image[cnt];
				loadResImages(m_pPlay.bottom, 0, "bottom4", 0, cnt, "Img/");
				m_pPlay.m_imgBoard = new Image[2];
				loadResImages(m_pPlay.m_imgBoard, 0, "board", 0, 2, "Img/monster/");
				mon1_BasePal = 2;
				mon20_BasePal = 2;
				for (int i1=0;i1<48;i1++)
				{
					m_pPlay.m_BaseMon1Pal[i1] = mon1_BasePal;
					m_pPlay.m_BaseMon20Pal[i1] = mon20_BasePal;
				}
			}
			else if (m_nCurrentStage==5)
			{
				m_Epg.EpgFileLoad("Img/bottom5.epg");
				m_pPlay.bottom = m_Epg.GetPltGrpArray();
				m_Epg.Release();
			}
			else if (m_nCurrentStage==6)
			{
				mon20_BasePal = 1;
				m_Epg.EpgFileLoad("Img/bottom6.epg");
				m_pPlay.bottom = m_Epg.GetPltGrpArray();
				m_Epg.Release();
			}
			else if (m_nCurrentStage==7)
			{
				m_pPlay.m_imgBoard = new Image[1];
				loadResImages(m_pPlay.m_imgBoard, 0, "board", 2, 3, "Img/monster/");
				m_pPlay.bottom = new Image[22];
				loadResImages(m_pPlay.bottom, 0, "bottom7", 0, 12, "Img/");
				// Bottom slot 12 reuses stop-tile image 2, so load() must have built m_imgStopTile
				// before this runs.
				m_pPlay.bottom[12] = m_pPlay.m_imgStopTile[2];
				m_Epg.EpgFileLoad("Img/bottom7.epg");
				Image[] temp = m_Epg.GetPltGrpArray();
				m_Epg.Release();
				for (int i1=0;i1<temp.length;i1++)
				{
					m_pPlay.bottom[i1+13] = temp[i1];
				}
				temp = null;
				mon1_BasePal = 3;
				for (int i1=0;i1<48;i1++)
				{
					m_pPlay.m_BaseMon1Pal[i1] = mon1_BasePal;
				}
			}
			if (loadMode==0)
			{
				m_nLoadLevel += 5;
			}
			else if (loadMode==1)
			{
				m_pPlay.m_LoadLevel += 5;
			}
			serviceRepaints();

			// monster images
			byte m_nMonRegNum = (byte) m_StageMonRegInfo[nID].length;
			// Each entry in m_StageMonRegInfo[nID] is a monster kind; row reg*11 of m_byMonDB_Info
			// describes it, and byte 0 of the row is that kind's frame count.
			m_pPlay.m_nMonImage = new Image[m_nMonRegNum][];
			int j;
			for (j=0;j<m_nMonRegNum;j++)
			{
				byte monReg = m_StageMonRegInfo[nID][j];
				byte monImgNum = (byte) m_byMonDB_Info[monReg*11];
				m_pPlay.m_nMonImage[j] = new Image[monImgNum];
				// Kind 7 copies frames into the fixed slots 6 and 5, not into slot j, so it relies
				// on the stage table putting kind 7 at index 6 after the kind it borrows from.
				if (monReg==7)
				{
					m_pPlay.m_nMonImage[6][0] = m_pPlay.m_nMonImage[5][0];
					m_pPlay.m_nMonImage[6][1] = m_pPlay.m_nMonImage[5][1];
				}
				else if (monReg==5 || monReg==6 || monReg==8 || monReg==9 || monReg==10 || monReg==11
						|| monReg==12 || monReg==14 || monReg==15 || monReg==16 || monReg==17 || monReg==19
						|| monReg==21 || monReg==22 || monReg==27 || monReg==36 || monReg==37 || monReg==40
						|| monReg==42 || monReg==44 || monReg==45 || monReg==47 || monReg==48 || monReg==49
						|| monReg==50 || monReg==57 || monReg==59 || monReg==61 || monReg==62 || monReg==29
						|| monReg==31 || monReg==32)
				{
					// These kinds replace the preallocated array with whatever the .epg file
					// holds, so their frame count comes from the file and not from the table.
					m_Epg.EpgFileLoad("Img/monster/monster"+monReg+".epg");
					m_pPlay.m_nMonImage[j] = m_Epg.GetPltGrpArray();
					m_Epg.Release();
				}
				else if (monReg==2 || monReg==18 || monReg==30 || monReg==63 || monReg==43
						|| monReg==24 || monReg==41 || monReg==46)
				{
					m_Epg.EpgFileLoad("Img/monster/monster"+monReg+".epg");
					m_pPlay.m_nMonImage[j] = m_Epg.GetGrpPltArray();
					m_Epg.Release();
				}
				else if (monReg==1)
				{
					// Kind 1 uses the stage's mon1_BasePal palette; on stage 3 it keeps only frame
					// 0 and sets frames 1 to 31 to null.
					m_Epg.EpgFileLoad("Img/monster/monster"+monReg+".epg");
					m_pPlay.m_nMonImage[j] = m_Epg.GetGrpArray(mon1_BasePal);
					if (m_nCurrentStage==3)
					{
						m_Epg.Release();
						for (int k=1;k<32;k++)
						{
							m_pPlay.m_nMonImage[j][k] = null;
						}
					}
				}
				else if (monReg==20)
				{
					// Kind 20 uses mon20_BasePal and also fills the 48-entry palette table; on
					// stage 7 it also loads m_nMonImage_ls.
					m_Epg.EpgFileLoad("Img/monster/monster20.epg");
					m_pPlay.m_nMonImage[j] = m_Epg.GetGrpArray(mon20_BasePal);
					for (int i1=0;i1<48;i1++)
					{
						m_pPlay.m_BaseMon20Pal[i1] = mon20_BasePal;
					}
					if (m_nCurrentStage==7)
					{
						m_Epg.EpgFileLoad("Img/monster/monster20_1.epg");
						m_pPlay.m_nMonImage_ls = m_Epg.GetPltGrpArray();
						m_Epg.Release();
					}
				}
				else if (monReg==23 || monReg==33 || monReg==34)
				{
					// these keep their empty image slots
				}
				else if (monReg==25)
				{
					m_Epg.EpgFileLoad("Img/monster/monster25.epg");
					int pal = 0;
					if (m_nCurrentStage==3)
					{
						pal = 1;
					}
					m_pPlay.m_nMonImage[j] = m_Epg.GetGrpArray(pal);
					m_Epg.Release();
				}
				else if (monReg==26)
				{
					// Kind 26 has no files of its own and borrows frame 1 of the previous slot, so
					// it must not be the first entry.
					m_pPlay.m_nMonImage[j][0] = m_pPlay.m_nMonImage[j-1][1];
				}
				else if (monReg==60)
				{
					// Kind 60 uses high images 8 to 11, which exist only after LoadHighImage has
					// run.
					for (int i1=0;i1<4;i1++)
					{
						m_pPlay.m_nMonImage[j][i1] = m_pPlay.m_imgHigh[i1+8];
					}
				}
				else if (monReg==35)
				{
					// The three monster35 frames go to frame 0 of this slot and of the two slots
					// before it, so kind 35 must be at index 2 or later.
					m_Epg.EpgFileLoad("Img/monster/monster35.epg");
					Image[] temp = m_Epg.GetPltGrpArray();
					Graphics.Log("ZoneMain", "monster35size "+temp.length);
					m_pPlay.m_nMonImage[j][0] = temp[2];
					m_pPlay.m_nMonImage[j-1][0] = temp[1];
					m_pPlay.m_nMonImage[j-2][0] = temp[0];
					m_Epg.Release();
				}
				else if (monReg==55)
				{
					m_Epg.EpgFileLoad("Img/monster/monster55.epg");
					Image[] temp = m_Epg.GetPltGrpArray();
					m_Epg.Release();
					m_Epg.EpgFileLoad("Img/monster/monster55_1.epg");
					Image[] temp1 = m_Epg.GetPltGrpArray();
					m_Epg.Release();
					for (int k=0;k<5;k++)
					{
						m_pPlay.m_nMonImage[j][k+4] = temp[k+2];
					}
					m_pPlay.m_nMonImage[j][0] = temp[0];
					m_pPlay.m_nMonImage[j][2] = temp[1];
					m_pPlay.m_nMonImage[j][1] = temp1[0];
					m_pPlay.m_nMonImage[j][3] = temp1[1];
				}
				else
				{
					// Any other kind loads frames 0 to monImgNum-1 from monster<reg>.mpng.
					loadResImages(m_pPlay.m_nMonImage[j], 0, "monster"+monReg, 0, monImgNum, "Img/monster/");
				}
				// Kind 16 ends with four frames: the first two from its .epg file, and the rest
				// loaded from monster16.mpng starting at slot 2.
				if (monReg==16)
				{
					Image[] temp = new Image[4];
					temp[0] = m_pPlay.m_nMonImage[j][0];
					temp[1] = m_pPlay.m_nMonImage[j][1];
					loadResImages(temp, 2, "monster"+monReg, 0, monImgNum, "Img/monster/");
					m_pPlay.m_nMonImage[j] = temp;
				}
			}
			if (loadMode==0)
			{
				m_nLoadLevel += 5;
			}
			else if (loadMode==1)
			{
				m_pPlay.m_LoadLevel += 5;
			}
			serviceRepaints();

			// shoot images
			byte byShootRegNum = (byte) m_StageShootRegInfo[nID].length;
			// Rows in m_byShootDBInfo are 5 bytes long, and byte 0 is the frame count.
			m_pPlay.m_nShootImage = new Image[byShootRegNum][];
			for (i=0;i<byShootRegNum;i++)
			{
				byte byRegShtNum = m_StageShootRegInfo[nID][i];
				byte byRegShtImgNum = m_byShootDBInfo[byRegShtNum*5];
				m_pPlay.m_nShootImage[i] = new Image[byRegShtImgNum];
				if (byRegShtNum==2 || byRegShtNum==3)
				{
					m_Epg.EpgFileLoad("Img/shoot1/shoot"+byRegShtNum+".epg");
					m_pPlay.m_nShootImage[i] = m_Epg.GetPltGrpArray();
					m_Epg.Release();
				}
				else if (byRegShtNum==19)
				{
					// Shoot 19 combines two files: six frames from shoot19_1 and then all shoot19
					// frames from slot 6. The array holds 24 frames, or 15 on stage 5, where
					// palette 0 is used.
					int cnt = 24;
					m_Epg.EpgFileLoad("Img/shoot1/shoot19_1.epg");
					Image[] temp0 = m_Epg.GetPltGrpArray();
					m_Epg.Release();
					m_Epg.EpgFileLoad("Img/shoot1/shoot19.epg");
					Image[] temp1;
					if (m_nCurrentStage==5)
					{
						temp1 = m_Epg.GetGrpArray(0);
						cnt = 15;
					}
					else
					{
						temp1 = m_Epg.GetGrpPltArray();
					}
					m_pPlay.m_nShootImage[i] = new Image[cnt];
					for (int ii=0;ii<6;ii++)
					{
						m_pPlay.m_nShootImage[i][ii] = temp0[ii];
					}
					for (int ii=0;ii<temp1.length;ii++)
					{
						m_pPlay.m_nShootImage[i][ii+6] = temp1[ii];
					}
					m_Epg.Release();
				}
				else
				{
					loadResImages(m_pPlay.m_nShootImage[i], 0, "shoot"+byRegShtNum, 0, byRegShtImgNum, "Img/shoot1/");
				}
			}
			if (loadMode==0)
			{
				m_nLoadLevel += 5;
			}
			else if (loadMode==1)
			{
				m_pPlay.m_LoadLevel += 5;
			}
			serviceRepaints();

			// effect images
			byte byEffRegNum = (byte) m_StageEffRegInfo[nID].length;
			// Rows in m_byEffDBInfo are 2 bytes long, and byte 0 is the frame count; effects 4, 9,
			// 10 and 16 come from .epg files, and all others come from .mpng files.
			m_pPlay.m_nEffectImage = new Image[byEffRegNum][];
			for (i=0;i<byEffRegNum;i++)
			{
				byte byRegEffNum = m_StageEffRegInfo[nID][i];
				byte byRegEffImgNum = m_byEffDBInfo[byRegEffNum*2];
				if (byRegEffNum==15)
				{
					Log.e("", "byRegEffImgNum=============="+byRegEffImgNum);
				}
				if (byRegEffNum!=4 && byRegEffNum!=9 && byRegEffNum!=10 && byRegEffNum!=16)
				{
					m_pPlay.m_nEffectImage[i] = new Image[byRegEffImgNum];
					loadResImages(m_pPlay.m_nEffectImage[i], 0, "effect"+byRegEffNum, 0, byRegEffImgNum, "Img/effect/");
				}
				else
				{
					m_Epg.EpgFileLoad("Img/effect/effect"+byRegEffNum+".epg");
					m_pPlay.m_nEffectImage[i] = m_Epg.GetPltGrpArray();
					m_Epg.Release();
				}
			}
			if (loadMode==0)
			{
				m_nLoadLevel += 5;
			}
			else if (loadMode==1)
			{
				m_pPlay.m_LoadLevel += 5;
			}
			serviceRepaints();

			// enemies: five shorts per entry (reg, x, y, drop item, spec)
			m_pPlay.m_nChaMaxCount = m_shStageMon_Info.length/5;
			// Table 1 drops its last six entries, or 30 shorts: a 100-short table gives 20
			// enemies, and table 1 keeps 14.
			if (nID==1)
			{
				m_pPlay.m_nChaMaxCount = m_shStageMon_Info.length/5-6;
			}
			if (nID==3 || nID==4)
			{
				// Tables 3 and 4 get fifty extra empty slots for the monsters their stages create
				// (table 3 ends with a reg 49 platform, whose rider goes in the slot after it).
				// They are counted into m_nChaMaxCount only at the end of this case, so the setup
				// loops below touch only the filled entries.
				m_pPlay.m_pEnemy = new TEnemy[m_pPlay.m_nChaMaxCount+50];
				Log.e("", "m_pPlay.m_pEnemy================"+m_pPlay.m_pEnemy.length);
			}
			else
			{
				m_pPlay.m_pEnemy = new TEnemy[m_pPlay.m_nChaMaxCount];
			}
			// Only the first m_nChaMaxCount slots get a TEnemy here; the spare slots of tables 3
			// and 4 stay null.
			for (i=0;i<m_pPlay.m_nChaMaxCount;i++)
			{
				TEnemy enemy = new TEnemy();
				enemy.m_nID = i;
				// Kind, x and drop item are narrowed to byte, while y and spec keep their full
				// short value.
				enemy.m_byRegNum = (byte) m_shStageMon_Info[i*5];
				enemy.m_nStartX = (byte) m_shStageMon_Info[i*5+1];
				enemy.m_nStartY = m_shStageMon_Info[i*5+2];
				enemy.m_nDropItem = (byte) m_shStageMon_Info[i*5+3];
				enemy.m_nSpec = m_shStageMon_Info[i*5+4];
				enemy.m_nTileX = enemy.m_nStartX;
				enemy.m_nTileY = enemy.m_nStartY;
				// Screen x is 8 units per tile, so tile x 5 gives 40; screen y starts at 0.
				enemy.m_nScrX = enemy.m_nStartX*8;
				enemy.m_nScrY = 0;
				enemy.m_bLive = false;
				// On stage 4, enemies in tile rows 0 to 47 start alive with screen y = (40-row)*8:
				// row 35 gives 40, and row 45 gives -40.
				if (enemy.m_nTileY<=47 && m_nCurrentStage==4)
				{
					enemy.m_bLive = true;
					enemy.m_nScrY = (40-enemy.m_nTileY)*8;
				}
				// Every enemy starts in state 1 with direction 8.
				enemy.m_byState = 1;
				enemy.m_byDir = 8;
				if (enemy.m_byRegNum==39)
				{
					enemy.mosl = 4;
					enemy.head = false;
				}
				m_pPlay.m_pEnemy[i] = enemy;
			}
			if (loadMode==0)
			{
				m_nLoadLevel += 5;
			}
			else if (loadMode==1)
			{
				m_pPlay.m_LoadLevel += 5;
			}
			serviceRepaints();

			// Links each enemy to the index of its kind in the stage list and copies fields from
			// its DB row. Offsets 2 and 3 give the box size, 4 to 6 the effects, 7 the shoot and 8
			// the life; for kind 3 the row starts at 33, so the width is byte 35.
			byte m_byIt = (byte) m_StageMonRegInfo[nID].length;
			for (i=0;i<m_pPlay.m_nChaMaxCount;i++)
			{
				for (j=0;j<m_byIt;j++)
				{
					if (m_pPlay.m_pEnemy[i].m_byRegNum==m_StageMonRegInfo[nID][j])
					{
						byte byRegNum = m_StageMonRegInfo[nID][j];
						m_pPlay.m_pEnemy[i].m_imgNum = (byte) j;
						m_pPlay.m_pEnemy[i].m_nBoyWidth = m_byMonDB_Info[byRegNum*11+2];
						m_pPlay.m_pEnemy[i].m_nBoyHeight = m_byMonDB_Info[byRegNum*11+3];
						m_pPlay.m_pEnemy[i].m_byMoveEffect = (byte) m_byMonDB_Info[byRegNum*11+4];
						m_pPlay.m_pEnemy[i].m_byDamageEffect = (byte) m_byMonDB_Info[byRegNum*11+5];
						m_pPlay.m_pEnemy[i].m_byShootEffect = (byte) m_byMonDB_Info[byRegNum*11+6];
						m_pPlay.m_pEnemy[i].m_nLife = m_byMonDB_Info[byRegNum*11+8];
						m_pPlay.m_pEnemy[i].m_nMaxLife = m_byMonDB_Info[byRegNum*11+8];
						m_pPlay.m_pEnemy[i].m_nShoot = (byte) m_byMonDB_Info[byRegNum*11+7];
						if (m_pPlay.m_pEnemy[i].m_byRegNum==39)
						{
							// Kind 39 gets four times the life from the table, but m_nMaxLife
							// keeps the value from the table.
							m_pPlay.m_pEnemy[i].m_nLife = m_pPlay.m_pEnemy[i].m_nLife*4;
						}
						if (byRegNum==1)
						{
							// Kind 1 gets a random shoot timer from 50 to 70.
							m_pPlay.m_pEnemy[i].m_byShootTime = (byte) random(50, 70);
						}
						else if (byRegNum==59)
						{
							// For kind 59, spec 1 sets the box to 39x9, specs 2 and 3 set it to
							// 16x36, and other specs keep the size from the table.
							if (m_pPlay.m_pEnemy[i].m_nSpec==1)
							{
								m_pPlay.m_pEnemy[i].m_nBoyWidth = 39;
								m_pPlay.m_pEnemy[i].m_nBoyHeight = 9;
							}
							else if (m_pPlay.m_pEnemy[i].m_nSpec==2 || m_pPlay.m_pEnemy[i].m_nSpec==3)
							{
								m_pPlay.m_pEnemy[i].m_nBoyWidth = 16;
								m_pPlay.m_pEnemy[i].m_nBoyHeight = 36;
							}
						}
					}
				}
			}
			// If a shoot or effect number appears more than once in the stage list, the last
			// matching index is the one kept.
			m_byIt = (byte) m_StageShootRegInfo[nID].length;
			for (i=0;i<m_pPlay.m_nChaMaxCount;i++)
			{
				for (j=0;j<m_byIt;j++)
				{
					if (m_pPlay.m_pEnemy[i].m_nShoot==m_StageShootRegInfo[nID][j])
					{
						m_pPlay.m_pEnemy[i].m_byShootImgNum = (byte) j;
					}
				}
			}
			m_byIt = (byte) m_StageEffRegInfo[nID].length;
			for (i=0;i<m_pPlay.m_nChaMaxCount;i++)
			{
				for (j=0;j<m_byIt;j++)
				{
					if (m_pPlay.m_pEnemy[i].m_byMoveEffect==m_StageEffRegInfo[nID][j])
					{
						m_pPlay.m_pEnemy[i].m_byMoveEffImgNum = (byte) j;
					}
					if (m_pPlay.m_pEnemy[i].m_byDamageEffect==m_StageEffRegInfo[nID][j])
					{
						m_pPlay.m_pEnemy[i].m_byDamageEffImgNum = (byte) j;
					}
					if (m_pPlay.m_pEnemy[i].m_byShootEffect==m_StageEffRegInfo[nID][j])
					{
						m_pPlay.m_pEnemy[i].m_byShootEffImgNum = (byte) j;
					}
				}
			}
			if (nID==3 || nID==4)
			{
				// The enemy count now includes the fifty spare slots made above.
				m_pPlay.m_nChaMaxCount = m_pPlay.m_nChaMaxCount+50;
				Log.e("", "\tm_pPlay.m_nChaMaxCount=======22222========="+m_pPlay.m_nChaMaxCount);
			}
			break;
		}
		case 62:
		{
			m_pPlay.m_nDropItemImage = new Image[10][];
			int i;
			// Creates ten pairs of drop-item images: pairs 0 to 3 come from dropItem.mpng, pairs 4
			// to 8 from sp.epg, and slot 9 is left null.
			for (i=0;i<4;i++)
			{
				m_pPlay.m_nDropItemImage[i] = new Image[2];
				// Pair i reads the file up to image 2i+1 and keeps images 2i and 2i+1; for i=2 it
				// reads images 0 to 5 and stores images 4 and 5.
				loadResImages(m_pPlay.m_nDropItemImage[i], 0, "dropItem", i*2, i*2+2, "Img/");
			}
			m_Epg.EpgFileLoad("Img/sp.epg");
			Image[] imgSP = m_Epg.GetPltGrpArray();
			for (i=4;i<9;i++)
			{
				m_pPlay.m_nDropItemImage[i] = new Image[2];
				m_pPlay.m_nDropItemImage[i][0] = imgSP[(i-4)*2];
				m_pPlay.m_nDropItemImage[i][1] = imgSP[(i-4)*2+1];
			}
			m_Epg.Release();
			break;
		}
		}
		Log.e("", "\tm_pPlay.m_nChaMaxCount=======11111111========="+m_pPlay.m_nChaMaxCount);
		// Runs after either case, so m_shStageMon_Info must be read again with getShortData before
		// case 60 can use it.
		m_shStageMon_Info = null;
	}
    
	int m_nNextMap;
	int m_nNextGate;
	
	

	boolean					m_bEnableContinue; 
	
	public byte				m_nHeroLife;
	public int				m_nHeroScore;
	public byte				m_nHeroMissile;
	public byte				m_nHeroAmmoPower;
	public byte				m_nHeroRegNum;
	public short []			m_shStageMon_Info;
   

	/**
	 * Returns null when the image cannot be created.
	 */
	public Image creatImg(String name)
	{
		Image img = null;
		try
		{
			img 	= Image.createImage("/Img/"+name+".png");
		} catch (Exception e)
		{
		}
		return img;
	}
	
	

	
	/**
	 * The body is empty, so the calls in LoadRegFile only mark progress steps; the loading screen
	 * is drawn by paint.
	 */
	public void serviceRepaints()
	{
	}
	
	
	public final static int KEY_NUM0 = 0;
	public final static int KEY_NUM1 = 1;
	public final static int KEY_NUM2 = 2;
	public final static int KEY_NUM3 = 3;
	public final static int KEY_NUM4 = 4;
	public final static int KEY_NUM5 = 5;
	public final static int KEY_NUM6 = 6;
	public final static int KEY_NUM7 = 7;
	public final static int KEY_NUM8 = 8;
	public final static int KEY_NUM9 = 9;
	public final static int KEY_STAR = 42;
	public final static int KEY_SHARP = 35;
	public final static int KEY_UP = -1;
	public final static int KEY_DOWN = -2;
	public final static int KEY_LEFT = -3;
	public final static int KEY_RIGHT = -4;
	public final static int KEY_OK = -5;
	public final static int KEY_SOFT1 = -6;
	public final static int KEY_SOFT2 = -7;
	public final static int KEY_CLR = -8;
	
	public final static int BEGIN_TILE = 0;
	
	public void DestroyApp()
	{
	}

	
	// .mpng: two header bytes, then per image a little-endian 16-bit size followed by the image data
	public void loadResImages( Image[] imgs, int imgbegin, String resname, int begin, int end, String path )
	{
		// Reads entries 0 to end-1 in order and stores entry i in imgs[imgbegin+i-begin] when i is
		// at least begin. With begin 2 and end 3 it reads three images and stores the third in
		// slot 0. An exception ends the loop and leaves the remaining slots null.
		try{			
			InputStream is = Graphics.getResourceAsStream(path +resname+ ".mpng" );
			if( resname.equals("dgMap") ){
			}
			is.read();
			is.read();
		int sizebuf0 ;
		int sizebuf1 ;
			for( int i=0; i < end; i++ ){
				sizebuf0 = is.read();
				sizebuf1 = is.read();
				// Low byte first, so the bytes 0x10 and 0x02 give a size of 0x0210, or 528.
				int size = (  sizebuf0) | (  sizebuf1)<<8;
				byte[] buf= new byte[ size ];
				// One read may return fewer bytes than asked for, so reading repeats until the
				// buffer is full or the stream ends.
				int off = 0;
				while( off < size ){
					int n = is.read( buf, off, size - off );
					if( n < 0 ) break;
					off += n;
				}
				// Entries before begin are still read, so that the stream reaches the wanted
				// images.
				if( i > begin-1 )
				{
					imgs[ imgbegin + (i-begin)] = Image.createImage( buf, 0, size );
				}
			}
			is.close();
		}catch(Exception e){			
		}
	}	


	// cos(0..90 degrees) scaled by 1000
	public int[] cos = {1000,999,999,998,997,996,994,992,990,987,984,981,978,974,970,965,961,956,951,945,939,933,927,920,913,906,898,891,882,874,866,857,848,838,829,819,809,798,788,777,766,754,743,731,719,707,694,681,669,656,642,629,615,601,587,573,559,544,529,515,500,484,469,453,438,422,406,390,374,358,342,325,309,292,275,258,241,224,207,190,173,156,139,121,104,87,69,52,34,17,0};

	// tan(0..89 degrees) scaled by 1000
	public int[] tan =
	{
	0,17,34,52,69,87,105,122,140,158,176,194,212,230,249,267,286,305,324,344,363,383,404,424,445,466,487,509,531,554,577,600,
	624,649,674,700,726,753,781,809,839,869,900,932,965,1000,1035,1072,1110,1150,1191,1234,1279,1327,1376,1428,1482,1539,1600,1664,1732,1804,1880,1962,2050,2144,2246,2355,
	2475,2605,2747,2904,3077,3270,3487,3732,4010,4331,4704,5144,5671,6313,7115,8144,9514,11430,14300,19081,28636,57289
		};
	 
	/**
	 * Folds the angle into the 0 to 90 table by quadrant: 120 gives -cos[60] = -500, 200 gives
	 * -cos[20] = -940, and 300 gives cos[60] = 500. The angle is expected to be in 0 to 360.
	 */
	public int getCos(int al)
	{
		
		if( al >=    0  && al <= 90 ) return  cos[   al];
		if( al >   90 && al <= 180 ) return -cos[ 180-al];
		if( al >  180 && al <= 270 ) return -cos[al-180];
		return cos[360-al];

	}
	
	public int getSin(int al)
	{
		// Uses sin(a) = cos(a-90): 30 becomes 300, which gives 500. Adding 360 keeps the index
		// non-negative for angles from 0 to 360.
		return getCos((al-90+360)%360);
		
		
	}
	
	public int getTan(int al)
	{
		// The tangent repeats every 180 degrees. Above 90 the value is mirrored and negated, so
		// 135 gives -tan[45] = -1000. The angle is expected to be non-negative.
		int alNew = al%180;
		if(alNew>=0 && alNew<=90)
			return  tan[alNew];
		else
			return  -tan[180-alNew];
	}
	
	
	/**
	 * The file holds a big-endian count followed by that many big-endian shorts; on any error the
	 * stack trace is printed and null is returned.
	 */
	short[] getShortData( int Table )
	{
		try
		{
			InputStream input = Graphics.getResourceAsStream( "dat/mon" + Table +".dat" );
			DataInputStream dis = new DataInputStream( input );
			short iMax = dis.readShort();
			short[] pData = new short[iMax];
			for( int i = 0; i < iMax; i++ ) pData[i] = dis.readShort();			
			dis.close();
			return pData;
		}catch(Exception e ) {
			e.printStackTrace();
		}
		
		return null;
		
		
		
	}

    
	/**
	 * The keys written here must match the ones Load_Data reads.
	 */
	public void Save_Data()
	{
		m_Graphics.SaveValue("Continue", m_bEnableContinue);
		m_Graphics.SaveValue("CurrentStage", m_nCurrentStage);
		m_Graphics.SaveValue("HeroRegNum", m_nHeroRegNum);
		m_Graphics.SaveValue("HeroScore", m_nHeroScore);
		m_Graphics.SaveValue("HeroLife", m_nHeroLife);
		m_Graphics.SaveValue("HeroMissile", m_nHeroMissile);
		m_Graphics.SaveValue("HeroAmmoPower", m_nHeroAmmoPower);
		
		m_Graphics.SaveValue("byVib", m_byVib);
		m_Graphics.SaveValue("bySpeed", m_bySpeed);
		m_Graphics.SaveValue("soundMode", soundMode);
		m_Graphics.SaveValue("soundVol", soundVol);
		m_Graphics.SaveValue("coin", coin);
		
		
	}
	public void Load_Data()
	{
		// When a key is missing, the defaults are stage 1, 3 lives, 3 missiles, ammo power 2,
		// speed 2, volume 3 and 4 coins.
		m_bEnableContinue 				= m_Graphics.LoadBooleanValue("Continue",true);
		m_nCurrentStage 				= (byte) m_Graphics.LoadIntValue("CurrentStage", 1);
		m_nHeroRegNum 					= (byte) m_Graphics.LoadIntValue("HeroRegNum", 0);
		m_nHeroScore 					= m_Graphics.LoadIntValue("HeroScore", 0);
		m_nHeroLife 					= (byte) m_Graphics.LoadIntValue("HeroLife", 3);
		m_nHeroMissile 					= (byte) m_Graphics.LoadIntValue("HeroMissile", 3);
		m_nHeroAmmoPower 				= (byte) m_Graphics.LoadIntValue("HeroAmmoPower", 2);
		
		m_byVib 				= (byte) m_Graphics.LoadIntValue("byVib", 1);
		
		
		m_bySpeed 				= (byte) m_Graphics.LoadIntValue("bySpeed", 2);
		soundMode 			= (byte) m_Graphics.LoadIntValue("soundMode", 0);
		soundVol 			= m_Graphics.LoadIntValue("soundVol", 3);
		coin 			= m_Graphics.LoadIntValue("coin", 4);
		
		
	}
	public void Load_Highscore()
	{
		Cursor _Cursor=m_Graphics.m_DataBaseDao.GetResults();
		_Cursor.moveToFirst();
		// The count comes from the cursor and sets how many ranking entries are overwritten.
		m_HightScroeNum=_Cursor.getCount();
		
		for (int i=0;i<_Cursor.getCount();i++)
		{
			_Cursor.moveToPosition(i);
			// Columns 1, 2 and 3 give the name, the level and the score.
			m_strRankingName[i]=_Cursor.getString(1);
			m_nRankingLevel[i]=_Cursor.getInt(2);
			m_nRankingValue[i]=_Cursor.getInt(3);
		}
		_Cursor.close();

	}
	
	/**
	 * Inserts the score with m_CompleteArea as its level, reloads the ranking arrays, and always
	 * returns -1.
	 */
	public int addHighScore( String name, int score )
	{

		m_Graphics.m_DataBaseDao.InsertResult(name, score,m_CompleteArea);
		Load_Highscore();
		return -1;
	}
	
	/**
	 * Uses ZonePlay.m_nHeroValue[2] as the score.
	 */
	public void addHighScore( String name ){
		addHighScore( name, ZonePlay.m_nHeroValue[2] );
	}

	boolean m_bPlayCon;

	public void vibrate(int duration_in_ms)
	{
}
	
   /**
    * Runs the entry step of the current state once: each case clears BeginState[0], so later
    * frames skip the entry step.
    */
   private void _BeginState()
   {
		switch(STATE[0])
		{
		case 4:
			// Starts exactly one load thread per entry into state 4, because the flag is cleared
			// in the same block.
			if(BeginState[0]) 
			{
				if(STATE[4]==1)
				{
					demoPlay=true;
				}
				else
				{
					demoPlay=false;
				}
				// The game is new when STATE[3] is 1 or when the saved stage is beyond 7, so
				// continuing after the last stage restarts from the beginning.
				if ( STATE[3] == 1|| m_nCurrentStage>7)
				{
					m_bNewGame = true;
					new loading();
				}
				else
				{
					m_bNewGame = false;
					new loading();
				}                	                
                // The menu UI is released with true before the game screen takes over.
                m_UI_Manager.Release(true);
				BeginState[0] = false;
				// STATE[3] is reset so a later entry into state 4 does not reuse this request.
				STATE[3] = -1;
			}
			break;
			
		case 1:
			if(BeginState[0]){
				BeginState[0] = false;
				// Only the non-story start that load() passes as 100 plays shoot sound 47; the
				// story start with 700 does not.
				if(STATE[1] == 100) {
					sound.playShoot(47, 1);
                }
			}
			break;
			
		case 3:break;
		case 5:break;

		// States without an entry step simply clear the flag.
		default: if(BeginState[0]) BeginState[0] = false; break;
		}
   	
   }
   
   // loads the stage on a background thread
   class loading implements Runnable 
   {  
   		/**
   		 * The constructor starts the thread at once, so creating an instance is enough to begin
   		 * loading.
   		 */
   		public loading() 
   		{  
   	    	Log.e("","yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy");
   	        new Thread(this).start();  
   	    }  
  	
    	@Override  
    	public void run()  
    	{  
    	    // load() runs on this thread while paint keeps drawing the loading UI, and its final
    	    // SET_STATE ends the loading phase.
    	    load();
        } 	
   }
}
