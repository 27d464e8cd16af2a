/*
 * Shows either an about image or a scrolling help text inside a frame, driven by the shared
 * STATE[2] sub-state. Sub-state 1 slides in and loads the images, 3 idles until a touch, and 2
 * slides out. Sub-state 2 then picks the next state from STATE[0]. _BeginState does each
 * sub-state's entry setup once, using the BeginState[2] flag, and both Update and Render call it
 * first. _Render draws the frame and, clipped, the text image scrolled by help_Y.
 */
package com.lanbevio.OutZone.GameMenu;

import android.util.Log;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.MainActivity;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;

public class TitleHelp extends GlobalClass implements FinalMember3
{
	/**
	 * Help image folder name, read once from a string resource and shared by all instances.
	 */
	public static String path=null;
	XGraphic m_g;
	XImage m_About;
	XImage m_FrameImage;
	XImage m_TextImage;
	XImage m_SliderImage;
	Tile   m_Slider;
	int m_SliderBegin;
	int m_SliderRange;
	int m_TextRange;
	float m_SliderPercent;
	
	float m_BaseTranslatePosX;
	float m_BaseMoveSpeed;
	ZoneMain m_Main;
	public float speed;
	public int help_x = 0;
	public int help_Y = 0;
	public TitleHelp(ZoneMain _Main,XGraphic _g)
	{
		m_g=_g;
		m_Main=_Main;
		m_Slider=new Tile();
		m_Slider.m_x1=342;
		m_Slider.m_y1=242;
		m_SliderBegin=242;
		m_SliderRange=270;

		m_TextRange=1012;
		m_SliderPercent=0;
		if(path==null)
		{
			path=Graphics.m_activity.getString(R.string.pathNameHelp);
		}
	}
	/**
	 * In about mode only the about image is loaded; otherwise frame and slider load once, and the
	 * text image loads from the given folder on every call.
	 */
	public void _Init(String path)
	{
		Log.e("", "ddddddddddddddddddddddddddddddddddddddd");
		if(TitleMenu.About)
		{
			if(m_About==null)
			 m_About=m_g.createImage("game_ui/lanbevio.png");
		}
		else
		{
			if(m_FrameImage==null)
			 m_FrameImage=m_g.createImage("game_ui/help/b-2.png");
			if(m_TextImage==null)
			{
				m_TextImage=m_g.createImage("game_ui/"+path+"/b-1.png");
			}
			else
			{
				m_TextImage=null;
				m_TextImage=m_g.createImage("game_ui/"+path+"/b-1.png");
			}
			if(m_SliderImage==null)
			 m_SliderImage=m_g.createImage("game_ui/help/b-3.png");
		}
	}
	/**
	 * Frees only the images of the mode TitleMenu.About selects at the time of the call; with
	 * OnlyImage false it also drops the slider, graphics and main references.
	 */
	public void Release(boolean OnlyImage)
	{
		Log.e("", "gggggggggggggggggggggggggggggggggggg");
		if(TitleMenu.About)
		{
			if(m_About!=null)
			{
				m_About.Release(m_About);
				m_About=null;
			}
		}
		else
		{ 
			if(m_FrameImage!=null)
			{
				m_FrameImage.Release(m_FrameImage);
				m_FrameImage=null;
			}
			if(m_TextImage!=null)
			{
				m_TextImage.Release(m_TextImage);
				m_TextImage=null;
			}
			if(m_SliderImage!=null)
			{
				m_SliderImage.Release(m_SliderImage);
				m_SliderImage=null;
			}
		}
		
		if(!OnlyImage)
		{
			m_Slider=null;
			m_g=null;
			m_Main=null;
		}

	}
	public void Update(float deltatime)
	{
		switch(STATE[2])
		{
			case 1:
			{
				_BeginState();
				
				// Slide-in: speed above 100 loses 10% per frame, so 500 becomes 450 and moves 7.2
				// units at deltatime 0.016; passing 0 switches to idle sub-state 3.
				if(m_BaseMoveSpeed>100)
				m_BaseMoveSpeed-=m_BaseMoveSpeed*0.1f;
				m_BaseTranslatePosX+=m_BaseMoveSpeed*deltatime;					
				if(m_BaseTranslatePosX>0)
				{
					SET_STATE(-1,-1,3,-1,-1);
				}
								
			}break;
			case 2:
			{
				_BeginState();
				
				// Slide-out speeds up 10% per frame from 200; past -200 the next state depends on
				// STATE[0], and any other STATE[0] leaves it in this sub-state.
				m_BaseMoveSpeed+=m_BaseMoveSpeed*0.1f;
				m_BaseTranslatePosX-=m_BaseMoveSpeed*deltatime;					
				if(m_BaseTranslatePosX< -200)
				{
					if(STATE[0]==3)
					{
						SET_STATE(-1,11,1,3,-1);
					}
					else if(STATE[0]==5)
					{
						SET_STATE(-1,50,1,-1,-1);	
					}
				}				
			}break;		
			case 3:
			{
				_BeginState();
				
			}break;
		}
	}
	public void Render(XGraphic _g)
	{
		switch(STATE[2])
		{
			case 1:
			{
				// Called here as well, so whichever of Update or Render runs first does the entry
				// setup.
				_BeginState();	
				_Render(_g);
			}break;
			case 2:
			{
				_BeginState();	
				_Render(_g);	
			}break;
			case 3:
			{
				_BeginState();	
				_Render(_g);
				
			
			}break;
		}
	}
	public void _Render(XGraphic _g)
	{
		int count=0;
		// On 854-pixel-high screens the clip and the text move down 23 pixels.
		if(MainActivity.Height==854)count=23;
		if(TitleMenu.About)
		{
			_g.drawImage(m_About,0,_g.GetLcdHei()/2,6);
		}
		else
		{
			// The compound assignment truncates back to int, so help_Y 5 with speed 0.7 stays 5,
			// while -0.7 drops it to 4; the result is clamped to 0..780.
			help_Y+=speed;
			
			if(help_Y<0)
			{
				help_Y=0;
			}
			else if(help_Y>780)
			{
				help_Y=780;
			}
			
			Log.e("", "help_Y====================="+
					"===="+help_Y);
			_g.drawImage(m_FrameImage,0,_g.GetLcdHei()/2,6);
			
			// The text, shifted up by help_Y, is drawn only inside this rectangle; the clip is
			// then reset to the full screen.
			_g.setClip(80,120+count,450,500+count);
			_g.drawImage(m_TextImage,80,120-help_Y+count,20);
			
		}
		_g.setClip(0, 0, MainActivity.Width, MainActivity.Height);
	
	}
	public void OnTouch(float x,float y,int Type)
	{
		// Only idle sub-state 3 reacts: a type 1 touch right of x=420 starts the slide-out, frees
		// the images but keeps the object, and plays the click sound.
		if(STATE[2]==3)
		{
			if(x>420&&Type==1)
			{
				SET_STATE(-1,-1,2,-1,-1);
				Release(true);
				ZoneMain.sound.playClickMenu();
			}
		
		}
				
	}
	
	/**
	 * Entering 1 sets position -120, speed 500 and loads the images; entering 2 sets position 0
	 * and speed 200; any other sub-state only clears the flag.
	 */
	private void _BeginState()
	{
		switch (STATE[2])
		{
			case 1:
			{
				if(BeginState[2])
				{
					m_BaseTranslatePosX=-120;
					m_BaseMoveSpeed=500;
					_Init(path);
					BeginState[2]=false;
				}

			}break;
			case 2:
			{
				if(BeginState[2])
				{
					m_BaseTranslatePosX=0;
					m_BaseMoveSpeed=200;
					BeginState[2]=false;
				}

			}break;
			default:
				if(BeginState[2])
				{
					BeginState[2]=false;
				}
				break;			
		}
	}
}
