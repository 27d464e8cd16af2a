/*
 * In-game menu of four sliding tiles, driven by the shared major state STATE[2]. GS_PLAY places
 * the tiles off-screen at x 600 and slides them in one after another to x 180, then switches to
 * GS_TITLE, where taps pick an entry. GS_EXIT slides all tiles back out and then calls SET_STATE
 * for the chosen entry. _BeginState does the one-time setup of each state while BeginState[2] is
 * raised, which is why Update and Render both call it first.
 */
package com.lanbevio.OutZone.GameMenu;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;
import com.lanbevio.OutZone.ZonePlay;

public class GameMenu extends GlobalClass implements FinalMember3
{
	/**
	 * Index 0..3 of the tapped entry, set to -1 when the slide-in starts; GS_EXIT reads it to
	 * choose the next state.
	 */
	public static int m_CurrentSelectIndex;
	XImage m_BaseImage;
	Tile[] m_Tiles;
	XImage[] m_TextImage;
	/**
	 * Number of tiles allowed to move, growing from 1 to 4 during the slide-in.
	 */
	int m_AnimNum;
	/**
	 * Pixels per second, scaled by each frame's deltatime.
	 */
	float m_AnimSpeed;
	float m_DelayTime;
	/**
	 * Seconds accumulated in GS_PLAY; once it passes m_DelayTime, each Update lets one more tile
	 * start until all four move.
	 */
	float m_TimeCounter;
	ZoneMain m_Main;
	XGraphic m_g;
	public GameMenu( ZoneMain _Main, XGraphic _g )
	{
		m_g = _g;
		// The asset folder name is read from string resources once and cached in the static path.
		if( path == null ){
			path = Graphics.m_activity.getString(R.string.pathNameGameMenu);
		}
		init( path );
		m_Main = _Main;
		m_BaseImage = _g.createImage( "game_ui/gamemenu/p-2.png" );
		m_Tiles = new Tile[4];
		for( int i = 0; i < 4; ++ i )
			m_Tiles[i] = new Tile();
		m_AnimSpeed = 500;
		m_DelayTime = 0.2f;
		m_TimeCounter = 0;
	}

	/**
	 * Loads the label images n-1-2.png to n-4-2.png from game_ui/<path>/ into slots 0..3,
	 * replacing earlier ones, so calling it again with another folder swaps the labels.
	 */
	public void init( String path )
	{
		if( m_TextImage == null )
			m_TextImage = new XImage[4];
		
		if( m_TextImage[0] != null )
		{
			m_TextImage[0] = null;
			m_TextImage[0] = m_g.createImage( "game_ui/"+path+"/n-1-2.png");
		}
		else
			m_TextImage[0] = m_g.createImage( "game_ui/"+path+"/n-1-2.png" );
		
		if( m_TextImage[1] != null )
		{
			m_TextImage[1] = null;
			m_TextImage[1] = m_g.createImage( "game_ui/"+path+"/n-2-2.png");
		}
		else
			m_TextImage[1] = m_g.createImage( "game_ui/"+path+"/n-2-2.png" );
		
		if( m_TextImage[2] != null )
		{
			m_TextImage[2] = null;
			m_TextImage[2] = m_g.createImage( "game_ui/"+path+"/n-3-2.png");
		}
		else
			m_TextImage[2] = m_g.createImage( "game_ui/"+path+"/n-3-2.png" );
		
		if( m_TextImage[3] != null )
		{
			m_TextImage[3] = null;
			m_TextImage[3] = m_g.createImage( "game_ui/"+path+"/n-4-2.png");
		}
		else
			m_TextImage[3] = m_g.createImage( "game_ui/"+path+"/n-4-2.png" );
		
	}
	
	/**
	 * Afterwards the object holds no images, tiles or main reference.
	 */
	public void Release()
	{
		m_BaseImage.Release( m_BaseImage );
		m_BaseImage = null;
		for( int i = 0; i < m_TextImage.length; ++ i )
			if( m_TextImage[i] != null )
			{
				m_TextImage[i].Release( m_TextImage[i] );
				m_TextImage[i] = null;
			}
		m_TextImage = null;
		for( int i = 0; i < m_Tiles.length; ++ i )
			m_Tiles[i] = null;
		m_Tiles = null;
		m_Main = null;
	}
	
	public void Update( float deltatime )
	{
		switch( (int)STATE[2] )
		{
		case GS_PLAY:
			{
				// Slide the menu tiles in from the right
				_BeginState();
				boolean Anim = false;
				for( int i = 0; i < m_AnimNum; ++ i )
				{
					// Tiles at x 180 are finished. The clamp stops a large step from overshooting:
					// at speed 500 and deltatime 0.05 a tile moves 25 px per frame, so 600 to 180
					// takes about 17 frames.
					if( m_Tiles[i].m_x1 > 180 )
					{
						m_Tiles[i].m_x1 -= m_AnimSpeed * deltatime;
						if( m_Tiles[i].m_x1 < 180 )
							m_Tiles[i].m_x1 = 180;
						Anim = true;
					}
				}
				// The menu accepts taps only after all four tiles have started and none moved this
				// frame.
				if( m_AnimNum == 4 && ( Anim == false ) )
					SET_STATE( -1, -1, GS_TITLE, -1, -1 );

				m_TimeCounter += deltatime;
				if( m_TimeCounter > m_DelayTime && m_AnimNum < 4 )
					++ m_AnimNum;
				
			} break;
		case GS_EXIT:
			{
				// Slide the menu tiles out, then act on the selection
				_BeginState();
				boolean Anim = false;
				for( int i = 0; i < m_AnimNum; ++ i )
				{
					if( m_Tiles[i].m_x1 < 600 )
					{
						m_Tiles[i].m_x1 += m_AnimSpeed * deltatime;
						Anim = true;
					}
				}
				// When no tile is still left of x 600, the exit is applied. Entry 0 sets minor
				// GS_PLAY and restores m_PreGameState as reason. Entry 3 goes to GS_TITLE with
				// MS_MENU and sub 4. Entry 2 opens GM_HELP and entry 1 opens GM_OPTION. Every
				// choice except 0 sets major back to GS_PLAY.
				if( Anim == false )
					if( m_CurrentSelectIndex == 0 )
						SET_STATE( GS_PLAY, m_PreGameState, -1, -1, -1 );
					else if( m_CurrentSelectIndex == 3 )
						SET_STATE( GS_TITLE, MS_MENU, GS_PLAY, 4, -1 );
					else if( m_CurrentSelectIndex == 2 )
						SET_STATE( -1, GM_HELP, GS_PLAY, -1, -1 );
					else if( m_CurrentSelectIndex == 1 )
						SET_STATE( -1, GM_OPTION, GS_PLAY, -1, -1 );
			} break;
		case GS_TITLE:
			{
				_BeginState();
			}break;
			
		}
	}
	
	public void Render( XGraphic _g )
	{
		_BeginState();
		for( int i = 0; i < 4; ++ i )
		{
			_g.drawImage( m_BaseImage, m_Tiles[i].m_x1, m_Tiles[i].m_y1, 20 );
			// Each label is drawn 30 px right and 15 px below its tile's origin.
			_g.drawImage( m_TextImage[i], m_Tiles[i].m_x1+30, m_Tiles[i].m_y1+15, 20 );
		}
	}
	
	public void OnTouch( float x, float y, int Type )
	{
		switch( (int)STATE[2] )
		{
		case GS_TITLE:
			{
				// Four 240x60 hit boxes at y 200, 300, 400 and 500 match the tile rows set in
				// _BeginState (200 + i * 100) and the resting x of 180.
				if( x > 180 && x < 420 && y > 200 && y < 260 )
				{
					m_CurrentSelectIndex = 0;
					SET_STATE( -1, -1, GS_EXIT, -1, -1 );
					// Only the resume entry restarts the current stage's music.
					ZoneMain.sound.playStageBGM( ZonePlay.m_pMain.m_nCurrentStage, 50 );
					ZoneMain.sound.playClickMenu();
				}
				if( x > 180 && x < 420 && y > 300 && y < 360 )
				{
					m_CurrentSelectIndex = 1;
					SET_STATE( -1, -1, GS_EXIT, -1, -1 );
					ZoneMain.sound.playClickMenu();
				}
				if( x > 180 && x < 420 && y > 400 && y < 460 )
				{
					m_CurrentSelectIndex = 2;
					TitleMenu.About = false;
					SET_STATE( -1, -1, GS_EXIT, -1, -1 );
					ZoneMain.sound.playClickMenu();
				}
				if( x > 180 && x < 420 && y > 500 && y < 560 )
				{
					m_CurrentSelectIndex = 3;
					SET_STATE( -1, -1, GS_EXIT, -1, -1 );
					// Only the quit entry raises the static goMenu flag.
					goMenu = true;
					ZoneMain.sound.playClickMenu();
				}
			}break;
		}
	}

	private void _BeginState()
	{
		switch( (int)STATE[2] )
		{
		case GS_PLAY:
			{
				// Setup runs once per entry into a state: SET_STATE raises BeginState[2], and
				// clearing it here stops later frames from resetting the tiles.
				if( BeginState[2] )
				{
					for( int i = 0; i < 4; ++ i )
					{
						m_Tiles[i].m_x1 = 600;
						m_Tiles[i].m_y1 = 200 + i * 100;
					}
					BeginState[2] = false;
					m_AnimNum = 1;
					m_CurrentSelectIndex = -1; 
				}
				
			} break;
		case GS_EXIT:
			{
				if( BeginState[2] )
				{
					// Exit moves all four tiles, however many had started.
					m_AnimNum = 4;
					BeginState[2] = false;
				}
			} break;
		default:
			{
				if( BeginState[2] )
				{
					BeginState[2] = false;
				}
			}
			break;
		}
	}

	public static String path = null;

	public static boolean goMenu = false;
}
