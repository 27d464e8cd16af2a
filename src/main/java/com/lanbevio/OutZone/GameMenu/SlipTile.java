/*
 * Keeps six tiles spaced 60 degrees apart on a circle and turns them together by one base angle,
 * m_Alpha1. The touch callbacks only record drag positions. Update turns a vertical drag into a
 * preview angle. Past 10 degrees it starts an eased 60-degree step; a release before that eases
 * back to rest. Update then recomputes each tile's position and scale. Render gives each tile an
 * alpha and passes only tiles left of the center to the helper, and a finished step shifts
 * m_AngleIndex and calls OnRotateIndex.
 */
package com.lanbevio.OutZone.GameMenu;

import android.util.Log;

import com.lanbevio.OutZone.Math_;

public class SlipTile{
	SlipTileHelper m_SlipTileHelper;
	Tile[]m_Tiles;								//普通的圆形
	int m_TileNum;
	Math_ m_Math;

	int m_RotateDir;
	float m_RotateTime;
	float m_RotateTimeCounter;
	int m_Radius;
	int m_CenterX;
	int m_CenterY;
	
	
	/**
	 * Base angle in degrees added to each tile's 60-degree offset; Update reduces it modulo 360,
	 * which in Java keeps the sign, so it can be negative.
	 */
	int m_Alpha1;
	int m_LastAlpha1;
	float m_AngleSpeed;
	
	float m_DownPosX;
	float m_DownPosY;
	float m_CurrentPosX;
	float m_CurrentPosY;
	boolean m_TouchDown;		//touch left button?
	long   m_TouchDownTime;	//touch left button time?
	int m_LockAngle;			//快速滑动阈值
	boolean m_NeedLock;			//是否要锁定某一个tile
	float m_LockAngleSpeed;
	int m_LockTileIndex;
	
	/**
	 * Resting step of the ring, where each rest angle is m_AngleIndex*60; it is reduced modulo 6
	 * but may go negative.
	 */
	int m_AngleIndex;
	/**
	 * True while the eased step animation runs; drag input is ignored meanwhile.
	 */
	boolean m_RotateState;
	
	/**
	 * Offset in degrees from the rest angle, set by the drag, by the step animation or by the
	 * spring-back.
	 */
	float m_RotateAngle;
	
	boolean m_beginRotate;
	boolean m_RotateBack;
	
	/**
	 * Builds six tiles on a circle of radius 260 around (560,400) at 0, 60 ... 300 degrees, with
	 * each position taken from the Math_ helpers given the angle, radius and center.
	 */
	public SlipTile(SlipTileHelper _Helper)
	{
		m_SlipTileHelper=_Helper;

		m_TileNum=6;
		m_Math=new Math_();
		m_Tiles=new Tile[m_TileNum];
		
		m_Radius=260;
		m_CenterX=560;
		m_CenterY=400;
		
		for (int i = 0; i < m_TileNum; i++) { 
			m_Tiles[i] = new Tile();
			int tempvalue=(360/m_TileNum)*i;
			m_Tiles[i].m_x1 = m_Math.getHypotenuseX(tempvalue,m_Radius,m_CenterX);
			m_Tiles[i].m_y1 = m_Math.getHypotenuseY(tempvalue,m_Radius,m_CenterY);
			m_Tiles[i].m_Scale=1.0f;
			m_Tiles[i].m_Index=i%6;
		}

		m_Alpha1=0;
		m_LastAlpha1=0;
		m_AngleSpeed=0;
		m_DownPosX=0;
		m_DownPosY=0;
		m_CurrentPosX=0;
		m_CurrentPosY=0;
		m_TouchDown=false;
		m_TouchDownTime=0;
		m_LockAngle=10;
		m_NeedLock=false;
		m_LockAngleSpeed=0;
		m_LockTileIndex=-1;

	}
	
	/**
	 * Resets touch and drag state only; m_AngleIndex, the tile positions and any running animation
	 * are kept.
	 */
	public void Init()
	{
		m_Alpha1=0;
		m_LastAlpha1=0;
		m_AngleSpeed=0;
		m_DownPosX=0;
		m_DownPosY=0;
		m_CurrentPosX=0;
		m_CurrentPosY=0;
		m_TouchDown=false;
		m_TouchDownTime=0;
		m_LockAngle=10;
		m_NeedLock=false;
		m_LockAngleSpeed=0;
		m_LockTileIndex=-1;
	}
	/**
	 * Drops every reference, so the object must not be updated or rendered afterwards.
	 */
	public void Release()
	{
		for (int i = 0; i < m_Tiles.length; i++) 
		{ 
			m_Tiles[i] =null;
		}
		m_Tiles=null;
		m_Math=null;
		m_SlipTileHelper=null;
	}
	
	public void Update(float deltatime)
	{
		if(!m_RotateState)
		{
			if(m_TouchDown)
			{
				float SlideX=0;
				float SlideY=0;
				SlideX=m_CurrentPosX-m_DownPosX;
				SlideY=m_CurrentPosY-m_DownPosY;
				
				// Every 5 pixels of vertical drag turn the ring one degree; past 10 degrees (over
				// 50 pixels) the drag hands off to the step animation and touch tracking stops.
				m_RotateAngle=Math.abs(SlideY/5.0f);
				if( m_RotateAngle >10)
				{
					m_beginRotate=true;
					m_TouchDown=false;
					// Dragging down steps in the negative direction, dragging up in the positive
					// one.
					if(SlideY/5.0f>0)
					{
						m_RotateDir=-1;
					}
					else
					{
						m_RotateDir=1;	
					}	
				}			
				// The preview follows the finger around the rest angle: rest step 2 and a 30-pixel
				// upward drag give 120+6=126.
				m_Alpha1 =m_AngleIndex*60-(int)(SlideY/5.0f);
			}
		}
		// Both run every frame; each acts only while its own flag is set.
		_Rotate(deltatime);
		_RotateBack(deltatime);
		
		m_Alpha1%=360;
		for (int i = 0; i < m_TileNum; i++) 
		{ 
			int tempvalue1=m_Alpha1+((360/m_TileNum)*i);
			m_Tiles[i].m_x1 = m_Math.getHypotenuseX(tempvalue1,m_Radius,m_CenterX);
			m_Tiles[i].m_y1 = m_Math.getHypotenuseY(tempvalue1,m_Radius,m_CenterY);
				
			// Tiles shrink with vertical distance from the center: 130 pixels away with radius 260
			// gives 1-0.1=0.9, clamped to 0.3..1.
			float tempScale=1.0f-(Math.abs(m_Tiles[i].m_y1-m_CenterY)*0.2f/(float)m_Radius);
			m_Tiles[i].m_Scale=tempScale;
			if(m_Tiles[i].m_Scale>1.0f)
				m_Tiles[i].m_Scale=1.0f;
			else if(m_Tiles[i].m_Scale<0.3f)
				m_Tiles[i].m_Scale=0.3f;
		}	
	}
	public void Render(XGraphic _g)
	{	
		 for (int i = 0; i < m_TileNum; i++) 
		 { 
			// Alpha fades only in the outer 40 pixels: a tile 240 pixels from the center gets
			// 20/40*255=127, and one 220 or less away is clamped to 255; the packed color is white
			// with that alpha.
			int temp1=(int)((float)(m_Radius-Math.abs(m_Tiles[i].m_y1-m_CenterY))/(40.0f)*255.0f);
			if(temp1>255)
			{
				temp1=255;
			}
			else if(temp1<0)
			{
				temp1=0;
			}		 
			m_Tiles[i].m_Color=(temp1<<24)|0xffffff;
			
			// Only tiles left of the center are drawn, so the ring shows as a half arc.
			if(m_Tiles[i].m_x1<m_CenterX)
			{
				m_SlipTileHelper.SlipTileRender(m_Tiles[i]);
			}
			
		 }
	}

	public void OnTouchDown(float x,float y)
	{
		m_DownPosX=x;
		m_DownPosY=y;
		m_CurrentPosX=x;
		m_CurrentPosY=y;
		
		m_LastAlpha1=m_Alpha1;
		m_TouchDownTime=System.currentTimeMillis();
		m_TouchDown=true;
	}
	/**
	 * Release always starts the spring-back, so a drag too short to trigger a step eases back; the
	 * direction comes from the final drag so _RotateBack works on the same side.
	 */
	public void OnTouchUp(float x,float y)
	{
		float SlideX=0;
		float SlideY=0;
		SlideX=m_CurrentPosX-m_DownPosX;
		SlideY=m_CurrentPosY-m_DownPosY;
		if(SlideY/5.0f>0)
		{
			m_RotateDir=-1;
		}
		else
		{
			m_RotateDir=1;	
		}
		m_RotateBack=true;
		Log.d("SlipTile","m_AngleSpeed "+m_AngleSpeed);
		m_TouchDown=false;
	}
	public void OnMouseMove(float x,float y)
	{		
		m_CurrentPosX=x;
		m_CurrentPosY=y;
	}
 
	//遍历tile
	public void ForEachTile(float x,float y, int Limit, int Type)
	{
		for(int i=0;i<m_TileNum;i++)
		{
			// Uses the same left-of-center test as Render, so only drawn tiles get hit tests.
			if(m_Tiles[i].m_x1<(float)m_CenterX)
				 m_SlipTileHelper.OnForeachTile(m_Tiles[i],x,y,Type);
		}
	}	
	public void _Rotate(float deltatime)
	{
		if(m_beginRotate)
		{
			// Starts the eased curve part-way so it resumes at the current drag angle: 30 degrees
			// gives asin(0.5)*2/PI, so 1/3 of the one-second step counts as already elapsed.
			m_RotateTime=1.0f;
			float tempv=m_RotateAngle/60.0f;
			if(tempv>1.0f)
			{
				tempv=1.0f;
			}
			m_RotateTimeCounter=(float) ((Math.asin(tempv)*2.0f/Math.PI)*m_RotateTime);
			m_beginRotate=false;
			m_RotateState=true;
		}
			
		if(m_RotateState)
		{		
			m_RotateTimeCounter+=deltatime;
			double angle=m_RotateTimeCounter/m_RotateTime*Math.PI/2.0;
			// An amplitude of 61 lets the curve pass 60 and end the step; past a quarter period
			// the angle is pinned to 61, so a long frame still ends it.
			m_RotateAngle=(float)Math.sin(angle)*61.0f;
			if(angle>Math.PI/2.0f)
			{
				m_RotateAngle=61.0f;
			} 
			if(m_RotateAngle> 60)
			{
		
				// Step done: move the rest index one way, snap the base angle to it, clear the
				// offset and notify the helper.
				m_RotateState=false;
				if(m_RotateDir==1)
	        	{
		        	m_AngleIndex++;
	        	}
	        	else
	        	{
	        		m_AngleIndex--;
	        	}
				m_AngleIndex%=6;
				m_Alpha1=m_AngleIndex*60;
				m_RotateAngle=0;
				m_SlipTileHelper.OnRotateIndex();
			}
			else
			{
				if(m_RotateDir==1)
				{
		       	 	m_Alpha1 =m_AngleIndex*60+(int)(m_RotateAngle);
				}
	        	else
	        	{
		        	m_Alpha1 =m_AngleIndex*60-(int)(m_RotateAngle);
	        	}
			}		
		}
	}
	
	
	public void _RotateBack(float deltatime)
	{
		if(m_RotateBack)
		{
			// Eases back one degree per call, whatever deltatime is.
			m_RotateAngle-=1.0f;
			if(m_RotateAngle<0)
			{
				m_RotateAngle=0;
				m_RotateBack=false;
			}
			if(m_RotateDir==1)
			{
	       	 	m_Alpha1 =m_AngleIndex*60+(int)(m_RotateAngle);
			}
        	else
        	{
	        	m_Alpha1 =m_AngleIndex*60-(int)(m_RotateAngle);
        	}
		}
	}
		
	//开始主轴滚动
	public void BeginRotate(int Dir)
	{
		if(!m_RotateState)
		{
			m_RotateAngle=0.0f;
			m_beginRotate=true;
			m_TouchDown=false;
			m_RotateDir=Dir;
			
			m_Alpha1=m_AngleIndex*60;
		}
	}
}
