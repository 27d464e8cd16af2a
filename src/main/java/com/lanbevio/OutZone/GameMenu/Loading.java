/*
 * Loading spinner of nine frames, l0 to l8, drawn at the screen centre. Update measures its own
 * wall-clock delta with System.currentTimeMillis. It advances a frame once more than 0.1 s has
 * built up and wraps from frame 8 back to 0. The first call only primes the timestamp, so its
 * delta is zero.
 */
package com.lanbevio.OutZone.GameMenu;

public class Loading
{
	XImage[] m_Image = new XImage[9];
	int m_Index;
	float m_DelayTime;
	float m_LastTime;
	long m_LastFrameTime;
	
	public Loading( XGraphic _g )
	{
		for( int i = 0; i < 9; ++ i )
			m_Image[i] = _g.createImage("game_ui/loading/l"+i+".png");
		m_Index = 0;
		m_DelayTime = 0.1f;
		m_LastTime = 0;
		m_LastFrameTime = 0;
	}
	
	public void Release()
	{
		// After one Release the array is null, so later calls return at once.
		if( m_Image == null ) return;
		for( int i = 0; i < 9; ++ i )
		{
			if( m_Image[i] != null )
			{
				m_Image[i].Release(m_Image[i]);
				m_Image[i] = null;
			}
		}
		m_Image = null;
	}
	
	public void Update()
	{
		if( m_LastFrameTime == 0 )
			m_LastFrameTime = System.currentTimeMillis();
		
		float deltatime = (System.currentTimeMillis() - m_LastFrameTime)/1000f;
		m_LastTime += deltatime;
		if( m_LastTime > m_DelayTime )
		{
			++ m_Index;
			if( m_Index >= 9 )
				m_Index = 0;
			// Time beyond the 0.1 s delay is dropped, so frames never skip however long the gap
			// between calls.
			m_LastTime = 0;
		}
		m_LastFrameTime = System.currentTimeMillis();
	}
	
	public void Render( XGraphic _g )
	{
		_g.drawImage( m_Image[m_Index], _g.GetLcdWid()/2, _g.GetLcdHei()/2, 3 );
	}
}
