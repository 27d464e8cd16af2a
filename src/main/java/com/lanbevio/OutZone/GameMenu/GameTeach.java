/*
 * Tutorial overlay that blinks five hint images. Update flips m_lighting after each 0.3-second
 * phase, and Render draws either the second or the first image of each pair at fixed positions.
 * The constructor loads ten images, and Release frees them and nulls every field.
 */
package com.lanbevio.OutZone.GameMenu;

public class GameTeach
{
	XImage	m_BombImg0;
	XImage	m_BombImg1;
	XImage	m_UpImg0;
	XImage	m_UpImg1;
	XImage	m_DownImg0;
	XImage	m_DownImg1;
	XImage	m_LeftImg0;
	XImage	m_LeftImg1;
	XImage	m_MenuImg0;	
	XImage	m_MenuImg1;
	/**
	 * Starts false, so the first image of each pair shows first.
	 */
	boolean	m_lighting;
	/**
	 * Seconds since the last flip.
	 */
	float	m_LastTime;
	/**
	 * Lit and unlit phases are both 0.3 s, giving a 0.6 s blink cycle.
	 */
	float	m_LightingTime;
	float	m_UnLightTime;
	
	public GameTeach( XGraphic _g )
	{
		m_BombImg0 = _g.createImage( "game_ui/teachui/S-1.png" );
		m_BombImg1 = _g.createImage( "game_ui/teachui/S-1-2.png" );
		m_MenuImg0 = _g.createImage( "game_ui/teachui/S-2.png" );
		m_MenuImg1 = _g.createImage( "game_ui/teachui/S-2-2.png" );
		m_UpImg0 = _g.createImage( "game_ui/teachui/S-3.png" );
		m_UpImg1 = _g.createImage( "game_ui/teachui/S-3-2.png" );
		m_DownImg0 = _g.createImage( "game_ui/teachui/S-5.png" );
		m_DownImg1 = _g.createImage( "game_ui/teachui/S-5-2.png" );
		m_LeftImg0 = _g.createImage( "game_ui/teachui/S-4.png" );
		m_LeftImg1 = _g.createImage( "game_ui/teachui/S-4-2.png" );
		m_LastTime = 0.0f;
		m_LightingTime = 0.3f;
		m_UnLightTime = 0.3f;
	}
	
	public void Release()
	{
		m_BombImg0.Release( m_BombImg0 );
		m_BombImg1.Release( m_BombImg1 );
		m_MenuImg0.Release( m_MenuImg0 );
		m_MenuImg1.Release( m_MenuImg1 );
		m_UpImg0.Release( m_UpImg0 );
		m_UpImg1.Release( m_UpImg1 );
		m_DownImg0.Release( m_DownImg0 );
		m_DownImg1.Release( m_DownImg1 );
		m_LeftImg0.Release( m_LeftImg0 );
		m_LeftImg1.Release( m_LeftImg1 );
		m_BombImg0 = null;
		m_BombImg1 = null;
		m_MenuImg0 = null;
		m_MenuImg1 = null;
		m_UpImg0 = null;
		m_UpImg1 = null;
		m_DownImg0 = null;
		m_DownImg1 = null;
		m_LeftImg0 = null;
		m_LeftImg1 = null;
	}
	
	public void Update( float deltatime )
	{
		// Toggle the highlighted images on a fixed blink interval
		m_LastTime += deltatime;
		// The counter resets to 0 at each flip, so extra time is dropped. With deltatime 0.25, the
		// flip happens on the second frame at 0.5 and the extra 0.2 is lost.
		if( m_lighting )
		{
			if( m_LastTime > m_LightingTime )
			{
				m_lighting = false;
				m_LastTime = 0;
			}
		}
		else
		{
			if( m_LastTime > m_UnLightTime )
			{
				m_lighting = true;
				m_LastTime = 0;
			}
		}
	}

	public void Render( XGraphic _g )
	{
		// Both branches use the same positions, so only the image changes.
		if( m_lighting )
		{
			_g.drawImage( m_BombImg1, 0, 100, 20 );
			_g.drawImage( m_MenuImg1, 400, 270, 20 );
			_g.drawImage( m_UpImg1,  94, 600, 20 );
			_g.drawImage( m_DownImg1,  170, 740, 20 );
			_g.drawImage( m_LeftImg1,  40, 700, 20 );
		}
		else
		{
			_g.drawImage( m_BombImg0,  0, 100, 20 );
			_g.drawImage( m_MenuImg0,  400, 270, 20 );
			_g.drawImage( m_UpImg0, 94, 600, 20 );
			_g.drawImage( m_DownImg0, 170, 740, 20 );
			_g.drawImage( m_LeftImg0,  40, 700, 20 );
		}
	}
}
