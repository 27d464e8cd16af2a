/*
 * Three-letter name entry driven by STATE[2]. GS_PLAY slides the panel in from offset -120 and
 * switches to GS_TITLE once the offset passes 0. In GS_TITLE, taps cycle the letters and press the
 * OK box; releasing on OK starts GS_EXIT. GS_EXIT slides the panel left and, past -200, passes the
 * name to addHighScore and switches to the ranking screen. In the moving states, Render shifts all
 * drawing by the current offset.
 */
package com.lanbevio.OutZone.GameMenu;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;

public class GameRegName extends GlobalClass implements FinalMember3
{
	public static String path = null;
	XImage m_BaseImage;
	XImage m_BaseImage2;
	float m_BaseTranslatePosX;
	float m_BaseMoveSpeed;
	boolean m_ActiveOK;
	XImage m_OkImage;
	ZoneMain m_Main;
	/**
	 * Letters of the entered name, each kept within 'a'..'z' and reset to 'a' when the slide-in
	 * starts.
	 */
	char m_Letter0;
	char m_Letter1;
	char m_Letter2;
	XGraphic _g;

	public GameRegName( XGraphic _g, ZoneMain _Main )
	{
		this._g = _g;
		m_BaseImage2 = _g.createImage( "game_ui/regname/Z-1.png" );
		m_Main = _Main;
		
		if( path == null ){
			path = Graphics.m_activity.getString(R.string.pathNameRegName);
		}
		initRegName( path );
	}
	
	/**
	 * Loads the panel and OK images from game_ui/<path>/; it can be called again to switch
	 * folders.
	 */
	public void initRegName( String path )
	{
		m_BaseImage = _g.createImage( "game_ui/"+path+"/M-1.png");
		m_OkImage = _g.createImage( "game_ui/"+path+"/M-2.png");
	}
	
	public void Release()
	{
		m_BaseImage.Release( m_BaseImage );
		m_BaseImage = null;
		m_BaseImage2.Release( m_BaseImage2 );
		m_BaseImage2 = null;
		m_OkImage.Release( m_OkImage );
		m_OkImage = null;
		m_Main = null;
	}
	
	public void Update( float deltatime )
	{
		switch( (int)STATE[2] )
		{
		case GS_PLAY:
			{
				_BeginState();
				// Speed decays by 10% per frame while above 100. With deltatime 0.02, the first
				// frame gives speed 450 and offset -120 + 9 = -111.
				if( m_BaseMoveSpeed > 100 )
					m_BaseMoveSpeed -= m_BaseMoveSpeed * 0.1f;
				m_BaseTranslatePosX += m_BaseMoveSpeed * deltatime;
				if( m_BaseTranslatePosX > 0 )
					SET_STATE( -1, -1, GS_TITLE, -1, -1 );
			}break;
		case GS_EXIT:
			{
				_BeginState();
				// Speed grows by 10% per frame from 200. With deltatime 0.02, the first frame
				// gives speed 220 and offset -4.4.
				m_BaseMoveSpeed += m_BaseMoveSpeed * 0.1f;
				m_BaseTranslatePosX -= m_BaseMoveSpeed * deltatime;
				if( m_BaseTranslatePosX < -200 )
				{
					// For example, letters 'a', 'b', 'z' submit "abz".
					m_Main.addHighScore(  String.valueOf(m_Letter0)+String.valueOf(m_Letter1)+String.valueOf(m_Letter2)  );
					SET_STATE( GS_TITLE, MS_RANKING, GS_PLAY, -1, -1 );
				}
			}break;
		case GS_TITLE:
			{
				_BeginState();
			}break;
			
		}
	}
	
	public void Render( XGraphic _g )
	{
		switch( (int)STATE[2] )
		{
		case GS_PLAY:
		case GS_EXIT:
			{
				_BeginState();
				_g.translate( (int)m_BaseTranslatePosX, 0 );
				_Render( _g );
				// The same integer offset is subtracted back so later drawing is not shifted.
				_g.translate( -(int)m_BaseTranslatePosX, 0 );
			}break;
		case GS_TITLE:
			{
				_BeginState();
				_Render( _g );
			}break;
		}
	}
	
	public void _Render( XGraphic _g )
	{
		_g.drawImage( m_BaseImage2, 0, 430, 20 );
		_g.drawImage( m_BaseImage, 90, 306, 20 );
		if( m_ActiveOK )
			_g.drawImage( m_OkImage, 240, 420, 20 );

		m_Main.MoDrawStr( String.valueOf( m_Letter0 ), 64, 182, 0x99FFF7 );
		m_Main.MoDrawStr( String.valueOf( m_Letter1 ), 99, 182, 0x99FFF7 );
		m_Main.MoDrawStr( String.valueOf( m_Letter2 ), 134, 182, 0x99FFF7 );
	}
	
	public void OnTouch( float x, float y, int Type )
	{
		switch( (int)STATE[2] )
		{
		case GS_TITLE:
			{
				if( Type == TOUCH_DOWN )
				{
					// Each tapped slot cycles its letter through 'a'..'z'
					if( y > 340 && y < 410 )
					{
						// The three 70-px letter columns span x 105..315. Their bounds are
						// exclusive, so a tap exactly on x 175 or 245 changes no letter.
						if( x > 105 && x < 175 )
						{
							++ m_Letter0;
							if( m_Letter0 > 'z' )
								m_Letter0 = 'a';
						}
						if( x > 175 && x < 245 )
						{
							++ m_Letter1;
							if( m_Letter1 > 'z' )
								m_Letter1 = 'a';
						}
						if( x > 245 && x < 315 )
						{
							++ m_Letter2;
							if( m_Letter2 > 'z' )
								m_Letter2 = 'a';
						}
					}
					// OK lights on press and confirms only if the finger lifts inside the same
					// box. Any lift clears the highlight.
					if( y > 425 && y < 495 && x > 240 && x < 310 )
						m_ActiveOK = true;
				}
				if( Type == TOUCH_UP )
				{
					if( y > 425 && y < 495 && x > 240 && x < 310 )
					{
						SET_STATE( -1, -1, GS_EXIT, -1, -1 );
					}
					m_ActiveOK = false;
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
				if( BeginState[2] )
				{
					// Starts 120 px left of the resting position, which is then reached at offset
					// 0.
					m_BaseTranslatePosX = -120;
					m_BaseMoveSpeed = 500;
					m_Letter0 = 'a';
					m_Letter1 = 'a';
					m_Letter2 = 'a';
					m_ActiveOK = false;
					BeginState[2] = false;
				}
				
			} break;
		case GS_EXIT:
			{
				if( BeginState[2] )
				{
					m_BaseTranslatePosX = 0;
					m_BaseMoveSpeed = 200;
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
	
}
