/*
 * Plays the title intro as a sequence of states kept in slot 2 of STATE. First, six letter tiles
 * fly in diagonally at staggered times, each leaving a short trail. Next, an eight-frame game-name
 * animation runs at one frame per 0.1 s. Finally, the screen waits with a blinking touch prompt
 * until a touch leaves the title. Images are loaded lazily by _Init, which creates only the
 * entries that are null. Release(true) frees just those images so _Init can load them again later,
 * while Release(false) also tears down the tiles.
 */
package com.lanbevio.OutZone.GameMenu;

import android.util.Log;

import com.lanbevio.OutZone.MainActivity;
import com.lanbevio.OutZone.ZoneMain;

public class Title_Demo extends GlobalClass implements FinalMember3
{
	ZoneMain m_Main;
	XGraphic m_g;


	float m_NameAnimChangeSpeedTime;
	float m_DemoWaitTime;
	float m_DemoWaitCounter;
	float m_TouchFlashTime;
	Letter_Tile[] m_LetterTile;
	XImage[] m_LetterImg;
	/**
	 * Counts rendered frames in the fly-in state. Its parity picks which of images 12 and 13 is
	 * drawn.
	 */
	int E_count = 0;
	XImage m_TouchImg;
	XImage[] m_NameImg;
	int m_NameAnimIndex;
	XImage Info;
	XImage m_GameNameImg;
	public Title_Demo(ZoneMain _Main, XGraphic _g)
	{
		m_Main = _Main;
		m_g = _g;
		m_LetterTile = new Letter_Tile[6];
		for(int i = 0; i < 6; i++)
		{
			m_LetterTile[i] = new Letter_Tile();
		}

	}
	/**
	 * One flying letter. Its position is its target plus the distance still to travel along a
	 * fixed direction. Past positions are kept as trail points that drift back along that
	 * direction.
	 */
	class Letter_Tile extends Tile
	{
		int m_State;
		int m_MaxSubObjNum;
		int m_SubObjNum;
		float[] m_SubObjX;
		float[] m_SubObjY;
		/**
		 * Seconds between trail points. At most m_MaxSubObjNum (20) are kept, and later ones are
		 * dropped.
		 */
		float m_GenerateSubObjTimeDelay;
		float m_MoveSpeed;
		float m_MoveLength;
		float m_Dirx, m_Diry;

		int m_TargetPosX, m_TargetPosY;
		float m_LastTime;
		float m_BeginTime;
		public Letter_Tile()
		{
			m_MaxSubObjNum = 20;
			m_SubObjX = new float[m_MaxSubObjNum];
			m_SubObjY = new float[m_MaxSubObjNum];
			m_GenerateSubObjTimeDelay = 0.02f;

		}
		/**
		 * Index picks the target and direction and sets a start time of 0.2 + Index * 0.3 s, so
		 * letter 5 starts at 1.7 s. Even indices come from the lower right (dir 0.7, 0.9) and odd
		 * ones from the lower left. The default m_TargetPosY of 300 is overwritten for indices 0
		 * to 5.
		 */
		void Init(int Index)
		{
			this.m_Index = Index;
			m_State = 0;
			m_MoveSpeed = 700;
			m_MoveLength = 600;
			m_Dirx = 0;
			m_Diry = 1.0f;
			m_LastTime = 0;
			m_TargetPosY = 300;

			int x = 32;
			int y = 244;
			float DelayTime = 0.3f;
			m_SubObjNum = 0;
			switch(m_Index)
			{
			case 0:
				{
					m_TargetPosX = x + 2;
					m_TargetPosY = y + 18;
					m_BeginTime = 0.2f + 0 * DelayTime;
					m_Dirx = 0.7f;
					m_Diry = 0.9f;
				}
				break;
			case 1:
				{
					m_TargetPosX = x + 176;
					m_TargetPosY = y + 18;
					m_BeginTime = 0.2f + 1 * DelayTime;
					m_Dirx = -0.7f;
					m_Diry = 0.9f;
				}
				break;
			case 2:
				{
					m_TargetPosX = x + 64;
					m_TargetPosY = y + 32;
					m_BeginTime = 0.2f + 2 * DelayTime;
					m_Dirx = 0.7f;
					m_Diry = 0.9f;

				}
				break;
			case 3:
				{
					m_TargetPosX = x + 244;
					m_TargetPosY = y + 28;
					m_BeginTime = 0.2f + 3 * DelayTime;
					m_Dirx = -0.7f;
					m_Diry = 0.9f;
				}
				break;
			case 4:
				{
					m_TargetPosX = x + 102;
					m_TargetPosY = y + 18;
					m_BeginTime = 0.2f + 4 * DelayTime;
					m_Dirx = 0.7f;
					m_Diry = 0.9f;
				}
				break;
			case 5:
				{
					m_TargetPosX = x + 292;
					m_TargetPosY = y + 24;
					m_BeginTime = 0.2f + 5 * DelayTime;
					m_Dirx = -0.7f;
					m_Diry = 0.9f;
				}
				break;
			}
		}
		void Release()
		{
			m_SubObjX = null;
			m_SubObjY = null;
		}
		void Update(float deltatime)
		{
			if(m_State == 0)
			{
				m_LastTime += deltatime;
				if(m_LastTime > m_BeginTime)
				{
					m_State = 1;
				}

			}
			// This is a separate if rather than an else, so a letter that becomes ready starts
			// moving in the same frame.
			if(m_State == 1)
			{
				// At 700 px/s, the 600 px run takes about 0.86 s. At the start, letter 0 is at (34
				// + 420, 262 + 540) = (454, 802).
				m_MoveLength -= m_MoveSpeed * deltatime;
				if(m_MoveLength < 0)
				{
					m_State = 2;
					m_x1 = m_TargetPosX;
					m_y1 = m_TargetPosY;
				}
				else
				{
					m_x1 =  m_TargetPosX + (int)(m_MoveLength * m_Dirx);
					m_y1 =  m_TargetPosY + (int)(m_MoveLength * m_Diry);
					m_LastTime += deltatime;

					if(m_LastTime >  m_GenerateSubObjTimeDelay)
					{
						if(m_SubObjNum < m_MaxSubObjNum)
						{
							m_SubObjX[m_SubObjNum] = m_x1;
							m_SubObjY[m_SubObjNum] = m_y1;
							m_SubObjNum++;
						}
						m_LastTime = 0;
					}
					for(int i = 0; i < m_SubObjNum; i++)
					{
						m_SubObjX[i] -= 500*deltatime*m_Dirx;
						m_SubObjY[i] -= 500*deltatime*m_Diry;
					}
				}
			}
			else
			{
				// Reached in state 0 as well as state 2. Render draws nothing for state 0, so the
				// early placement at the target is not seen.
				m_x1 = m_TargetPosX;
				m_y1 = m_TargetPosY;
			}

		}

	}

	public void _Init()
	{
		if(this.m_LetterImg == null)
		{
			// There are 14 letter images. Index*2 is a letter, index*2+1 is its trail sprite, and
			// 12 and 13 are the alternating extra images.
			m_LetterImg = new XImage[14];
			for(int i = 0; i < 14; i++)
			{
				m_LetterImg[i] = m_g.createImage("game_ui/titleletter/"+i+".png");
			}
		}
		if(m_NameImg == null)
		{
			m_NameImg = new XImage[8];
			for(int i = 0; i < 8; i++)
			{
				m_NameImg[i] = m_g.createImage("game_ui/title/"+i+".png");
			}

		}
		if(Info == null){
			Info = m_g.createImage("game_ui/info.png");
		}
		if(m_TouchImg == null){
			Log.e("", "MainActivity.English======================="+MainActivity.English);
			Log.e("", "MainActivity.Korean======================="+MainActivity.Korean);
			Log.e("", "MainActivity.Japanese======================="+MainActivity.Japanese);
			// English is checked first, and any other language falls back to the English prompt.
			if(MainActivity.English){
				m_TouchImg = m_g.createImage("game_ui/touchname.png");
			}else if(MainActivity.Japanese){
				m_TouchImg = m_g.createImage("game_ui/touchnamej.png");
			}else if(MainActivity.Korean){
				m_TouchImg = m_g.createImage("game_ui/touchnamek.png");
			}else{
				m_TouchImg = m_g.createImage("game_ui/touchname.png");
			}
		}
		if(m_GameNameImg == null){
			m_GameNameImg = m_g.createImage("game_ui/title.png");
		}
	}
	/**
	 * Entries are released only when non-null, so calling this again after Release(true) is
	 * harmless. Tiles and the graphics reference go only when OnlyImage is false.
	 */
	public void Release(boolean OnlyImage)
	{

		if(this.m_LetterImg != null)
		{

			for(int i = 0; i < 14; i++)
			{
				m_LetterImg[i].Release(m_LetterImg[i]);
				m_LetterImg[i] = null;
			}
			this.m_LetterImg = null;
		}
	 if(m_NameImg != null)
		{
			for(int i = 0; i < 8; i++)
			{
				m_NameImg[i].Release(m_NameImg[i]);
				m_NameImg[i] = null;
			}
			this.m_NameImg = null;
		}
	 if(m_TouchImg != null){
		 m_TouchImg.Release(m_TouchImg);
		 m_TouchImg = null;
	 }
	 if(Info != null){
		 Info.Release(Info);
		 Info = null;
	 }
	 if(m_GameNameImg != null){
		 m_GameNameImg.Release(m_GameNameImg);
		 m_GameNameImg = null;
	 }
		if(OnlyImage == false)
		{
			for(int i = 0; i < 6; i++)
			{
				m_LetterTile[i].Release();
				m_LetterTile[i] = null;
			}
			m_LetterTile = null;
			m_g = null;
		}
	}
	public void Update(float deltatime)
	{
		switch(STATE[2])
		{
		case 1: // letters fly in
		{
			    _BeginState();
				for(int i = 0; i < 6; i++)
				{
					m_LetterTile[i].Update(deltatime);
				}

				// The name animation starts only after all six letters have landed (state 2).
				boolean AllStop = true;
				for(int i = 0; i < 6; i++)
				{
					if(m_LetterTile[i].m_State != 2)
					   AllStop = false;
				}
				if(AllStop)
				{
					SET_STATE(-1, -1, 2, -1, -1);
				}
		}
		break;
		case 2: // title name animation
		{
			    _BeginState();
			    m_NameAnimChangeSpeedTime += deltatime;
			    if(m_NameAnimChangeSpeedTime > 0.1f)
			    {
			    	m_NameAnimChangeSpeedTime = 0;
			    	m_NameAnimIndex++;
			    }
			    // Eight frames at 0.1 s each take about 0.8 s before the waiting state begins.
			    if(m_NameAnimIndex >= 8)
			    {
			    	SET_STATE(-1, -1, 3, -1, -1);
			    }
		}
		break;
		case 3: // waiting for touch
		{
			_BeginState();
			m_DemoWaitCounter += deltatime;
			m_TouchFlashTime += deltatime;
			// Cycles from 0 to 1 s. Render shows the prompt only above 0.5 s, so it blinks once
			// per second.
			if(m_TouchFlashTime > 1.0f)
			{
				m_TouchFlashTime = 0;
			}
		}
		break;
		}
	}
	public void Render(XGraphic _g)
	{
		// Stays 0, so it adds no vertical offset to any draw call.
		int count = 0;
		switch(STATE[2])
		{
		case 1:
			{
					// Called from Render too, so whichever of Update and Render runs first after
					// the state change does the setup. That setup includes loading the images
					// before they are drawn.
					_BeginState();
					for(int i = 0; i < 6; i++)
					{

						if(this.m_LetterTile[i].m_State == 2)
						{

							_g.drawImage(m_LetterImg[this.m_LetterTile[i].m_Index * 2], this.m_LetterTile[i].m_x1, this.m_LetterTile[i].m_y1 + count, 20);
							Log.e("", " m_LetterTile[i].m_y1========================"+ m_LetterTile[i].m_y1);
						}
						else if(this.m_LetterTile[i].m_State == 1)
						{
							for(int j = 0; j < this.m_LetterTile[i].m_SubObjNum; j++)
							{
								_g.drawAnimImage(m_LetterImg[this.m_LetterTile[i].m_Index* 2+1], (int)this.m_LetterTile[i].m_SubObjX[j], (int)this.m_LetterTile[i].m_SubObjY[j] + count, 0xAAFFFFFF);
							}
							_g.drawImage(m_LetterImg[this.m_LetterTile[i].m_Index * 2], this.m_LetterTile[i].m_x1, this.m_LetterTile[i].m_y1 + count, 20);
						}
					}
					if(E_count%2 == 0){
						_g.drawImage(m_LetterImg[12], _g.GetLcdWid() - (_g.GetLcdWid()/7), count + 305, 3);
					}else{
						_g.drawImage(m_LetterImg[13], _g.GetLcdWid() - (_g.GetLcdWid()/7), count + 305, 3);
					}
					E_count++;
			}
			break;
		case 2:
			{
				_BeginState();
				_g.drawImage(m_NameImg[m_NameAnimIndex], _g.GetLcdWid() / 2, count + 300, 3);
				_g.drawImage(Info, _g.GetLcdWid() / 2, count + 600, 3);
			}
			break;
		case 3:
			{
				_BeginState();
				_g.drawImage(m_NameImg[7], _g.GetLcdWid() / 2, count + 300, 3);
				_g.drawImage(Info, _g.GetLcdWid() / 2, count + 600, 3);
				if(m_TouchFlashTime > 0.5f)
				{
					_g.drawImage(m_TouchImg, _g.GetLcdWid() / 2, 700.0f, 3);
				}
			}
			break;
		}
	}
	public void OnTouch(float x, float y, int Type)
	{
		if(STATE[2] == 3)
		{
			if(Type == 1)
			{
				// Only a touch of Type 1 during the waiting state leaves the title.
				SET_STATE(4, -1, -1, 1, 1);
				ZoneMain.sound.playBGM(-1, 500);
			}
		}
	}
	private void _BeginState()
	{
		switch(STATE[2])
		{
		case 1:
			{
				if(BeginState[2] == true)
				{
					for(int i = 0; i < 6; i++)
					{
						// Tiles must be reset before _Init so every letter starts from state 0
						// with a fresh flight length and trail.
						m_LetterTile[i].Init(i);
					}
					_Init();
					BeginState[2] = false;
				}
			}
			break;
		case 2:
			{
				if(BeginState[2] == true)
				{
					m_NameAnimChangeSpeedTime = 0.0f;
					m_NameAnimIndex = 0;
					BeginState[2] = false;
					ZoneMain.sound.playClicTitle();
				}
			}
			break;
		case 3:
		{
			if(BeginState[2] == true)
			{
				m_DemoWaitTime = 0.5f;
				m_DemoWaitCounter = 0;
				m_TouchFlashTime = 0;
				// Reloads any image freed by an earlier Release(true), because _Init only fills
				// entries that are null.
				_Init();
				ZoneMain.sound.playBGM(10, 100);
				BeginState[2] = false;
			}
		}
		break;
		}
	}

}
