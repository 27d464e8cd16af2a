/*
 * Drives an on-screen directional pad for the game. It draws a base image, a highlight for the
 * current direction and a knob image at a fixed center, and turns touch moves or trackball offsets
 * into a direction code shared through the static m_DirCode. Codes 0, 1, 2 and 3 pick the up,
 * right, down and left highlights, and 8, set by the constructor and on release, draws none. A
 * press records the start point and clears the accumulated movement, the package-level move
 * handlers compare each new point with the last one, and release resets the code and snaps the
 * knob position back to the center. The public OnTouchMove only stores the raw point in move_X and
 * move_Y.
 */
package com.lanbevio.OutZone;

import com.lanbevio.OutZone.GameMenu.XImage;

public class GameUI_E implements GameUI{
	
	XImage m_Handler;//摇杆
	
	XImage m_TouchLeft;//左
	XImage m_TouchRight;//右
	XImage m_UpImg;//上
	XImage m_TouchUp;//上
	XImage m_TouchDown;//下
	XImage m_TouchBase;
	XImage m_Touch_Down_Left;
	XImage m_Touch_Down_Right;
	XImage m_Touch_Up_Left;
	XImage m_Touch_Up_Right;
	/**
	 * Knob position; _OnTouchMove0 moves it with the finger and release puts it back at the pad
	 * center.
	 */
	float m_TouchX = 120;//摇杆位置
	float m_TouchY = 680;
	public static float m_TouchMoveX;
	public static float m_TouchMoveY; 
	/**
	 * Accumulated movement in pixels that _OnTouchMove needs along the dominant axis before it
	 * changes direction.
	 */
	static int MOVECLAMP = 5;//移动响应灵敏度
	static int MOVLRUP = 5;
	/**
	 * Center of the pad in screen pixels; DrawHander places every pad image relative to this
	 * point.
	 */
	static int m_CenterX = 240;
	static int m_CenterY = 710;
	int[] key_x = {126,126,109,109,78};
	int[] key_y = {109,109,m_CenterY,m_CenterY,77};
	float downx = 0;
	float downy = 0;
	
	public static float move_X=0, move_Y=0;
	
	boolean m_TrackBallControl;
	/**
	 * Static, so the code is shared by every instance and read back by GetDirCode.
	 */
	public static int m_DirCode;
    boolean m_Active=false;//是否控制
	float m_PressX;//按键按下时的位置
	float m_PressY;
	float m_BeginX;
	float m_BeginY;
	ZoneMain m_pMain;
	
	int m_PressMoveRadius;//按住拖动是的半径
	XImage m_HandlerBase;
	
	XImage m_CircleUp;//摇杆图
	XImage m_CircleDown;//摇杆图
	XImage m_CircleLeft;//摇杆图
	XImage m_CircleRight;//摇杆图
	int m_TouchType;
	/**
	 * Type is ignored; m_TouchType always starts at 1 and m_UpImg is never loaded here.
	 */
	public GameUI_E(ZoneMain _Main,int Type)//构造器
	{
		m_pMain = _Main;
		m_PressMoveRadius = 35;
		m_DirCode = 8;
		m_HandlerBase = ZoneMain.m_Graphics.createImage("game_ui/onscreenbutton1.png");
		m_Handler = ZoneMain.m_Graphics.createImage("game_ui/onscreenbutton2.png");
		m_CircleUp = ZoneMain.m_Graphics.createImage("game_ui/circle_up.png");
		m_CircleDown = ZoneMain.m_Graphics.createImage("game_ui/circle_down.png");
		m_CircleLeft = ZoneMain.m_Graphics.createImage("game_ui/circle_left.png");
		m_CircleRight = ZoneMain.m_Graphics.createImage("game_ui/circle_right.png");
		m_TouchType = 1;
	}
	
	public void DrawHander()
	{
		// 锚点 3：水平、垂直居中
		ZoneMain.m_Graphics.drawImage(m_HandlerBase,m_CenterX,m_CenterY,3);
			// Highlights sit 49 pixels from the center toward their direction; code 8 or any other
			// value draws only the base and the knob.
			if(m_DirCode == 0)
			{
				ZoneMain.m_Graphics.drawImage(m_CircleUp,m_CenterX, m_CenterY-49,3);
			}
			else if(m_DirCode == 2)
			{
				ZoneMain.m_Graphics.drawImage(m_CircleDown,m_CenterX, m_CenterY+49,3);
			}
			else if(m_DirCode == 3)
			{
				ZoneMain.m_Graphics.drawImage(m_CircleLeft,m_CenterX-49, m_CenterY,3);
			}
			else if(m_DirCode == 1)
			{
				ZoneMain.m_Graphics.drawImage(m_CircleRight,m_CenterX+49, m_CenterY,3);
			}
		// The knob is drawn last so it covers the highlight.
		ZoneMain.m_Graphics.drawImage(m_Handler,m_CenterX,m_CenterY,3);
	}
	
	public int OnTouchPress(float x, float y)//接收按下时的事件
	{
		m_Active=true;
		m_PressX=x;
		m_PressY=y;
		downx = x;
		downy = y;
		m_BeginX=x;
		m_BeginY=y;
		m_TouchMoveX=0;
		m_TouchMoveY=0;
		// A press alone never changes the direction; the current code is returned as it is.
		return m_DirCode;
	}
	
	public int OnTouchRelease(float x, float y)//用户按起时在触屏上的位置
	{
		m_DirCode=8;
		m_TouchMoveX = 0;
		m_TouchMoveY = 0;
		m_Active=false;
		// Snaps the knob back to the pad center so the next drag starts from there.
		m_TouchX = (float)m_CenterX;
		m_TouchY = (float)m_CenterY;
		return m_DirCode;
	}
	
	int _OnTouchMove(float x, float y) {
		float DeltaX = x - m_PressX;//判断方向
		float DeltaY = y - m_PressY;
		// Offset of the touch from the hero's screen position doubled and shifted by 30 and 50,
		// divided by 8: x 300 with m_nScrX 100 gives (300 - 230) / 8 = 8.75.
		move_X = (x - (ZonePlay.m_pHero.m_nScrX*2+30))/8.0f;
		move_Y = (y - (ZonePlay.m_pHero.m_nScrY*2+50))/8.0f;
		m_PressX = x;
		m_PressY = y;
		// Movement accumulates across calls until one axis passes MOVECLAMP; steps of 3 and 4 on x
		// reach 7 > 5 and set 1 (right), then both sums reset.
		m_TouchMoveX += DeltaX;
		m_TouchMoveY += DeltaY;
		// Ties go to the vertical branch.
		if (Math.abs(m_TouchMoveX) > Math.abs(m_TouchMoveY)) {

			if (Math.abs(m_TouchMoveX) > MOVECLAMP) {
				if (m_TouchMoveX > 2) {
					m_DirCode = 1;
				}
				else {
					m_DirCode = 3;
				}
				m_TouchMoveX = 0;
				m_TouchMoveY =  0;
			}
		}
		else {

			if (Math.abs(m_TouchMoveY) > MOVECLAMP) {

				if (m_TouchMoveY > 2) {
					m_DirCode = 2;
				}
				else {
					m_DirCode = 0;
				}
				m_TouchMoveX = 0;
				m_TouchMoveY = 0;
			}

		}
		return m_DirCode;
	}

	boolean checkHero(int x,int y){
		// Integer halving of x compared with the hero span, both ends excluded: m_nScrX 100 and
		// m_nBoyWidth 40 accept x from 162 to 239.
		return x/2>ZonePlay.m_pHero.m_nScrX - ZonePlay.m_pHero.m_nBoyWidth/2 &&
			x/2<ZonePlay.m_pHero.m_nScrX + ZonePlay.m_pHero.m_nBoyWidth/2;
	}
	int _OnTouchMove0(float x, float y)
	{
		float DeltaX = x - m_PressX;
		float DeltaY = y - m_PressY;
		move_X = (x - (ZonePlay.m_pHero.m_nScrX*2+30))/10.0f;
		// Vertical drag from the press point, halved then quartered: downy 420 and y 500 give 10.
		move_Y = (y/2.0f - downy/2.0f)/4.0f;
		m_PressX = x;
		m_PressY = y;

		// Unlike _OnTouchMove, only the latest step counts, with a threshold of 2 pixels.
		m_TouchMoveX = DeltaX;
		m_TouchMoveY = DeltaY;
		// 12100 is 110 squared, so the knob follows the finger only on steps shorter than 110
		// pixels.
		if((DeltaX*DeltaX + DeltaY*DeltaY) < 12100.0f){
			m_TouchX = x;
			m_TouchY = y;
		}
		// A step of 1200 pixels or more on either axis clears the direction to 8.
		if(Math.abs(m_TouchMoveX) < 1200 && Math.abs(m_TouchMoveY) < 1200){
		if (Math.abs(m_TouchMoveX) > Math.abs(m_TouchMoveY))
		{

			if (Math.abs(m_TouchMoveX) > 2)
			{
				if (m_TouchMoveX > 0)
				{
					m_DirCode = 1;
				}
				else
				{
					m_DirCode = 3;
				}
				m_TouchMoveX = 0;
				m_TouchMoveY = 0;
			}
		}
		else
		{

			if (Math.abs(m_TouchMoveY) > 2)
			{

				if (m_TouchMoveY > 0)
				{
					m_DirCode = 2;
				}
				else
				{
					m_DirCode = 0;
				}
				m_TouchMoveX = 0;
				m_TouchMoveY = 0;
			}

		}
		}else m_DirCode = 8;
		return m_DirCode;
	}
	
	public int OnTouchMove(float x, float y)//用户按住移动时在屏幕上的位置
	{
		move_X = x;
		move_Y = y;
		return 0;
	}
	
	public int GetDirCode()
	{
		return m_DirCode;
	}

	public boolean CanMove() 
	{
		return true;
	}
	 
	public void Clear()
	{
	}

	public void Release() 
	{
 
		// Only the base image is released and its field cleared.
		m_HandlerBase.Release(m_HandlerBase);
		m_HandlerBase = null;  
	}
	
	public void ClearActiveFlag()
	{
		
	}
	
	public  void TrackBallDir(float x,float y)
	{
		// Dead zone: offsets within 0.15 of the origin leave m_DirCode unchanged.
		float m_Radius = 0.15f;
		m_TrackBallControl = true;
		if(  ( x * x ) + ( y * y )  >  (m_Radius * m_Radius) )
		{
			// The larger axis wins, ties going vertical, and negative y maps to 0 (up): x 0.3, y
			// -0.1 gives 1; x -0.1, y 0.1 gives 2.
			if(x > 0)
			{
				if(y < 0)
				{
					if(Math.abs(x) > Math.abs(y))
						m_DirCode = 1;
					else m_DirCode = 0;
				}
				else
				{
					if(Math.abs(x) > Math.abs(y))
						m_DirCode = 1;
					else m_DirCode = 2;
				}
			}
			else 
			{
				if(y < 0)
				{
					if(Math.abs(x) > Math.abs(y))
						m_DirCode = 3;
					else m_DirCode = 0;
				}
				else
				{
					if(Math.abs(x) > Math.abs(y))
						m_DirCode = 3;
					else m_DirCode = 2;
				}
					
			}
		}
	}

	public void SencerDir(float x, float y, float z)
	{
		
	}

	public void SetType(int Type) {
		// Flips between types 1 and 2; the argument is not read.
		if(m_TouchType == 1)
			m_TouchType = 2;
		else
			m_TouchType = 1;
	}
}
