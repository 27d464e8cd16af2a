/*
 * Shows the high-score table as six tiles that slide in from the left and later slide back out,
 * driven by the shared screen state in slot 2 of STATE. Update animates the tiles for the current
 * state, and Render draws a header row plus one row per stored ranking entry. The first Update or
 * Render after a state change calls _BeginState, which does that state's one-time setup and clears
 * BeginState[2]. A touch on the right side during the waiting state starts the slide-out.
 */
package com.lanbevio.OutZone.GameMenu;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.MainActivity;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;

public class TitleRank extends GlobalClass implements FinalMember3{
	ZoneMain m_Main;
	XGraphic _g;
	XImage m_Image;
	XImage m_Name, m_Area, m_Score;
	Tile[] m_Tiles;
	int m_AnimNum;
	float m_AnimSpeed;
	float m_TimeCounter;
	float m_DelayTime;
	/**
	 * Resource string read once through Graphics.m_activity and then shared by every instance; it
	 * names the folder holding the three header images.
	 */
	public static String path = null;
	public TitleRank(ZoneMain _Main, XGraphic _g)
	{
		this.m_Main = _Main;
		this._g = _g;
		m_Image = _g.createImage("game_ui/rank/p-2.png");
		if(path == null){
			path = Graphics.m_activity.getString(R.string.pathNameRank);
		}
		initRank(path);
		m_Tiles = new Tile[6];
		for(int i = 0; i < 6; i++)
		{
			m_Tiles[i] = new Tile();
		}

		// Pixels per second. A tile starting at -300 needs 310/500 = 0.62 s to reach x = 10.
		m_AnimSpeed = 500;
		m_DelayTime = 0.2f;
		m_TimeCounter = 0;
	}
	public void initRank(String path){
		m_Name = _g.createImage("game_ui/"+path+"/name.png");
		m_Area = _g.createImage("game_ui/"+path+"/area.png");
		m_Score = _g.createImage("game_ui/"+path+"/score.png");
	}

	/**
	 * Frees every image and drops the tiles and the ZoneMain reference, so the object cannot
	 * update or render afterwards.
	 */
	public void Release()
	{
		m_Image.Release(m_Image);
		m_Image = null;
		m_Name.Release(m_Name);
		m_Name = null;
		m_Area.Release(m_Area);
		m_Area = null;
		m_Score.Release(m_Score);
		m_Score = null;
		for(int i = 0; i < m_Tiles.length; i++)
		{
			m_Tiles[i] = null;
		}
		m_Tiles = null;
		m_Main = null;
	}
	public void Update(float deltatime)
	{
		switch(STATE[2])
		{
		case 1: // tiles slide in
			{
				_BeginState();
				boolean Anim = false;
				for(int i = 0; i < this.m_AnimNum; i++)
				{
					if(m_Tiles[i].m_x1 < 10)
					{
						m_Tiles[i].m_x1 += m_AnimSpeed * deltatime;
						if(m_Tiles[i].m_x1 > 10)
						{
							m_Tiles[i].m_x1 = 10;
						}
						Anim = true;
					}
				}
				// The move to the waiting state happens only once all six tiles have joined and
				// none is still moving.
				if(m_AnimNum == 6 && Anim == false)
				{
					SET_STATE(-1, -1, 3, -1, -1);
				}
				m_TimeCounter += deltatime;
				// m_TimeCounter is not reset here. Once it passes 0.2 s, one more tile joins on
				// each Update until there are six.
				if(m_TimeCounter > m_DelayTime)
				{
					if(m_AnimNum < 6)
					{
						m_AnimNum++;
					}					
				}
			}
			break;
		case 2: // tiles slide out
			{
				_BeginState();
				boolean Anim = false;
				for(int i = 0; i < this.m_AnimNum; i++)
				{
					if(m_Tiles[i].m_x1 > -300)
					{
						m_Tiles[i].m_x1 -= m_AnimSpeed * deltatime;
						Anim = true;
					}
				}
				// Leaves only when every tile is at or past x = -300.
				if(Anim == false)
				{
					SET_STATE(-1, 11, 1, 2, -1);
				}

			}
			break;
		case 3: // ranking shown, waiting for input
			{
				_BeginState();
			}

			break;
		}
	}
	public void Render(XGraphic _g)
	{
		_BeginState();
		for(int i = 0; i < 6; i++)
		{
			_g.drawImage(m_Image, m_Tiles[i].m_x1, m_Tiles[i].m_y1, 20);
			// Row 0 is the header and is always drawn. Row i shows ranking entry i-1, so with 3
			// stored scores rows 1 to 3 get text.
			if(i - 1 < m_Main.m_HightScroeNum){
				if(i == 0){
					_g.drawImage(m_Name, m_Tiles[i].m_x1 + 110, m_Tiles[i].m_y1 + 20, 20);
					_g.drawImage(m_Area, m_Tiles[i].m_x1 + 220, m_Tiles[i].m_y1 + 20, 20);
					_g.drawImage(m_Score, m_Tiles[i].m_x1 + 310, m_Tiles[i].m_y1 + 20, 20);
				}else{
					// Tile coordinates are halved for MoDrawStr. A tile at x1 = 10 puts the name
					// at 10/2 + 49 = 54.
					m_Main.MoDrawStr(ZoneMain.m_strRankingName[i-1], m_Tiles[i].m_x1 / 2 + 59 - 10, m_Tiles[i].m_y1 / 2 + 9, -1);
					m_Main.MoDrawStr(ZoneMain.m_nRankingLevel[i-1]+"%", m_Tiles[i].m_x1 / 2 + 59 + 60 - 15, m_Tiles[i].m_y1 / 2 + 11, -1);
					m_Main.MoDrawStr(""+ZoneMain.m_nRankingValue[i-1], m_Tiles[i].m_x1 / 2 + 59 + 90, m_Tiles[i].m_y1 / 2 + 11, -1);
				}
			}		
		}
		_g.setClip(0, 0, MainActivity.Width, MainActivity.Height);
	}
	public void OnTouch(float x, float y, int Type)
	{
		if(STATE[2] == 3)
		{
			// Touches are ignored until the table is fully shown. Only the area right of x = 420
			// starts the slide-out.
			if(x > 420)
			{
				SET_STATE(-1, -1, 2, -1, -1);
				ZoneMain.sound.playClickMenu();
			}

		}
	}
	private void _BeginState()
	{
		switch(STATE[2])
		{
		case 1:
			{
				if(BeginState[2])
				{
					for(int i = 0; i < 6; i++)
					{
						// Tiles start off-screen at x = -300 and are stacked 100 px apart, so y
						// runs from 120 to 620.
						m_Tiles[i].m_x1 = -300;
						m_Tiles[i].m_y1 = 120 + i * 100;
					}
					BeginState[2] = false;
					m_AnimNum = 1;
				}
			}
			break;
		case 2:
			{
				if(BeginState[2])
				{
					// All six tiles take part in the slide-out.
					m_AnimNum = 6;
					BeginState[2] = false;
				}
			}
			break;
		default:
			{
				if(BeginState[2])
				{
					BeginState[2] = false;
				}
			}
			break;
		}
	}

}
