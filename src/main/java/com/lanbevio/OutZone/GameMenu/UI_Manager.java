/*
 * Runs the game's front-end screens: the title menus, the in-game menu bar and menu, and a yes/no
 * pop-up. STATE[0] picks the top-level mode: 3 is title, 1 is in game and 5 is in-game menu.
 * STATE[1] picks the screen inside that mode. Update, Render and the touch handlers fan out on
 * these two values to the owned screen objects. Before each screen is updated or drawn,
 * _BeginState consumes the one-shot entry flags in BeginState.
 */
package com.lanbevio.OutZone.GameMenu;

import android.util.Log;

import com.lanbevio.OutZone.GameUI_E;
import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;
import com.lanbevio.OutZone.ZonePlay;

public class UI_Manager extends GlobalClass implements FinalMember3 {	
	/**
	 * Read from a string resource by the first instance only, then shared by every later instance
	 * as the folder name for the pop-up images.
	 */
	public static String		path				= null;
	XGraphic					m_Graphic;
	ZoneMain					m_Main;
	public TitleMenu  			m_TitleMenu;
	public TitleRank 			m_TitleRank;
	public TitleOption 			m_TitleOption;
	public TitleHelp 			m_TitleHelp;
	public Title_Demo			m_TitleDemo;
	XImage						m_BG_Img, m_PopUpMenuImg, m_PopUpMenuOkImg,
								m_PopUpMenuCancelImg;
	XImage 						m_InGameMenuButtonImage, m_InGameMenuButtonImage2, m_InGameMenuBar
								,m_InGameMenuBar1;
	/**
	 * Blink timer in seconds that cycles from 0 to just over 0.2; renderers show the first button
	 * image while it is above 0.1 and the second otherwise.
	 */
	float						m_MenuBarFlash;
	/**
	 * Highlight flags for the pop-up's OK and Cancel buttons. A touch down sets them, and a touch
	 * up or entering sub-state 13 clears them.
	 */
	boolean						m_ActiveOk, m_ActiveCancel;
	public GameMenu 			m_GameMenu;
	
	public UI_Manager(ZoneMain _Main, XGraphic _g) {
		m_Graphic = _g;
		m_Main = _Main;
		m_TitleMenu = new TitleMenu(_Main, _g);
		m_TitleRank = new TitleRank(_Main, _g);
		m_TitleOption = new TitleOption(_Main, _g);
		m_TitleHelp = new TitleHelp(_Main, _g); 
		m_TitleDemo = new Title_Demo(_Main, _g);
		m_BG_Img = _g.createImage("game_ui/" + "background.png");	
		if (path == null)
		{
			path = Graphics.m_activity.getString(R.string.pathNamePopup);
		}
		initPop(path);
		m_InGameMenuButtonImage = _g.createImage("game_ui/" + "gamemenu/p-1.png");
		m_InGameMenuButtonImage2 = _g.createImage("game_ui/" + "gamemenu/p-1-2.png");
		m_InGameMenuBar = _g.createImage("game_ui/" + "menu_bar.png");	
		m_InGameMenuBar1= _g.createImage("game_ui/" + "menu_bar1.png");
		m_ActiveOk = m_ActiveCancel = false;
		m_GameMenu = new GameMenu(_Main, _g);
		// Starts in mode 6, which none of the Update or Render switches handle, so nothing runs or
		// draws until StartGame moves to title mode.
		SET_STATE(6, -1, -1, -1, -1);
	}	
	/**
	 * Loads the pop-up frame, OK and Cancel images from game_ui/<path>/. It can be called again to
	 * point the three fields at another folder's images.
	 */
	public void initPop(String path)
	{
		if (m_PopUpMenuImg != null)
		{
			m_PopUpMenuImg = null;
			m_PopUpMenuImg = m_Graphic.createImage("game_ui/" + path + "/C-1.png");
		}	
		else
		{
			m_PopUpMenuImg = m_Graphic.createImage("game_ui/" + path + "/C-1.png");
		}
				
		if (m_PopUpMenuOkImg != null)
		{
			m_PopUpMenuOkImg = null;
			m_PopUpMenuOkImg = m_Graphic.createImage("game_ui/" + path + "/C-1-1.png");
		}	
		else
		{
			m_PopUpMenuOkImg = m_Graphic.createImage("game_ui/" + path + "/C-1-1.png");
		}
		if (m_PopUpMenuCancelImg != null)
		{
			m_PopUpMenuCancelImg = null;
			m_PopUpMenuCancelImg = m_Graphic.createImage("game_ui/" + path + "/C-1-2.png");
		}	
		else
		{
			m_PopUpMenuCancelImg = m_Graphic.createImage("game_ui/" + path + "/C-1-2.png");
		}
				
		
	}
	void	_Init(){
	}
	/**
	 * With sound off, the shared soundVol is zeroed before the volume is applied. Either way the
	 * title mode opens on the demo screen (sub-state 10).
	 */
	public void StartGame(boolean OpenSound) {
		if(!OpenSound)
		{
			soundVol = 0;
			ZoneMain.sound.SetVolume(soundVol*3);
		}
		SET_STATE(3, 10, 1, -1, -1);
	}
	public void Update(float deltatime) {
		switch (STATE[0]) {
		case 3: {
			_BeginState();
			_UpdateTitle(deltatime);
		} break;
		case 1: {
			_BeginState();
			_UpdateGame(deltatime);
		} break;		
		case 5: {
			_BeginState();
			_UpdateGameMenu(deltatime);
		} break;	
		// These modes only consume their entry flags; nothing is updated in them.
		case 2:
		case 4:
		case 7:
		{_BeginState();}

			break;
		}

	}

	public void Render(XGraphic _g) {
		switch (STATE[0]) {
		case 3: {
			_BeginState();
			_RenderTitle(_g);
		} break;
		case 1: {
			_BeginState();
			_RenderGame(_g);
		} break;
		case 5: {
			_BeginState();
			_RenderGameMenu(_g);
		} break;
		case 2: {
			_BeginState();
		} break;
		}

	}
	/**
	 * With true, only the title menu, option, help and demo screens drop their images, and the
	 * objects stay usable. With false, every screen and image is released and every reference is
	 * nulled, so this manager must not be used again.
	 */
	public void Release(boolean OnlyImage)
	{
		if (OnlyImage)
		{
			m_TitleHelp.Release(true);
			m_TitleDemo.Release(true);
			m_TitleOption.Release(true);
			m_TitleMenu.Release(true);
		}
		else
		{
			m_TitleMenu.Release(false); m_TitleMenu = null;
			m_TitleRank.Release(); m_TitleRank = null;
			m_TitleOption.Release(false); m_TitleOption = null;
			m_TitleHelp.Release(false); m_TitleHelp = null;
			m_TitleDemo.Release(false); m_TitleDemo = null;
			m_GameMenu.Release(); m_GameMenu = null;
			m_BG_Img.Release(m_BG_Img); m_BG_Img = null;
			m_PopUpMenuImg.Release(m_PopUpMenuImg); m_PopUpMenuImg = null;
			m_PopUpMenuOkImg.Release(m_PopUpMenuOkImg); m_PopUpMenuOkImg = null;
			m_PopUpMenuCancelImg.Release(m_PopUpMenuCancelImg); m_PopUpMenuCancelImg = null;
			m_InGameMenuButtonImage.Release(m_InGameMenuButtonImage);m_InGameMenuButtonImage = null;
			m_InGameMenuButtonImage2.Release(m_InGameMenuButtonImage2);m_InGameMenuButtonImage2 = null;
			m_InGameMenuBar.Release(m_InGameMenuBar);m_InGameMenuBar = null;
			m_InGameMenuBar1.Release(m_InGameMenuBar1);m_InGameMenuBar1 = null;
			m_Graphic = null;
			m_Main = null;
		}
	}
	// Touch types passed on: 1 = down, 2 = up, 3 = move
	public void OnTouchDown(float x, float y) {
		switch (STATE[0]) {
		case 3: {
			_OnTouch_Title(x, y, 1);
		} break;
		case 5: {
			_OnTouch_GameMenu(x, y, 1);
		} break;
		}
	}

	public void OnTouchUp(float x, float y) {
		switch (STATE[0]) {
		case 3: {
			_OnTouch_Title(x, y, 2);
		} break;
		case 5: {
			_OnTouch_GameMenu(x, y, 2);
		} break;
		}
	}

	public void OnMouseMove(float x, float y) {
		switch (STATE[0]) {
		case 3: {
			_OnTouch_Title(x, y, 3);
		} break;
		case 5: {
			_OnTouch_GameMenu(x, y, 3);
		} break;
		}
	}
	/**
	 * Trackball input reaches only the title menu screen (sub-state 11), whatever the top-level
	 * mode.
	 */
	public void onTrackballEvent(float x, float y, int Type) {
		switch (STATE[1]) {
	        case 11:
	          m_TitleMenu.onTrackballEvent(x, y, Type);
	          break;
	        }
	}
	private void _UpdateTitle(float deltatime) {
		// Example at 0.05 s per frame: 0.05, 0.10, 0.15, 0.20, then 0.25 exceeds 0.2 and resets to
		// 0, so the button alternates images about every 0.1 s.
		m_MenuBarFlash += deltatime;
		if (m_MenuBarFlash > 0.2f)
			m_MenuBarFlash = 0;
		switch(STATE[1]) {
		case 11:
		{
			_BeginState();
			m_TitleMenu.Update(deltatime);;
		} break;
		case 15:
		{
			_BeginState();
			m_TitleRank.Update(deltatime);;
		} break;
		case 12:
		{
			_BeginState();
			m_TitleOption.Update(deltatime);;
		} break;
		case 14:
		{
			_BeginState();
			m_TitleHelp.Update(deltatime);;
		} break;
		case 13:
		{
			_BeginState();
		}break;
		case 10:
		{
			_BeginState();
			m_TitleDemo.Update(deltatime);
		}
		}

	}	
	
	/**
	 * In game, only the blink timer advances here; play itself is not updated by this class.
	 */
	private void _UpdateGame(float deltatime) {
		m_MenuBarFlash += deltatime;
		if (m_MenuBarFlash > 0.2f) 
			m_MenuBarFlash = 0;
	}
	
	private void _UpdateGameMenu(float deltatime) {
		switch(STATE[1]) {
		case 50:
			_BeginState();
			m_GameMenu.Update(deltatime);
			break;
		case 51:
			_BeginState();
			m_TitleOption.Update(deltatime);
			break;
		case 52:
			_BeginState();			
			m_TitleHelp.Update(deltatime);
			break;
		}		
	}	
	private void _RenderTitle( XGraphic _g) {
		// Clears to opaque black, then anchors the background's bottom-left corner at the screen's
		// bottom-left so that any extra height is left black at the top.
		_g.setColor(0xFF000000);
		_g.fillRect(0, 0, _g.GetLcdWid(), _g.GetLcdHei());
		_g.drawImage(m_BG_Img, 0, _g.GetLcdHei(), XGraphic.LEFT|XGraphic.BOTTOM);
		switch(STATE[1]) {
		case 11:
		{
			_BeginState();
			m_TitleMenu.Render(_g);
		} break;
		case 15:
		{
			_BeginState();
			m_TitleRank.Render(_g);
			if (m_MenuBarFlash>0.1f)
				_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
			else
				_g.drawImage(m_InGameMenuButtonImage2, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);							
		} break;
		case 14:
		{
			_BeginState();
			// On the help screen the blinking button is drawn before the help content, so help can
			// cover it; on the rank and option screens it is drawn on top.
			if (m_MenuBarFlash>0.1f)
				_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
			else
				_g.drawImage(m_InGameMenuButtonImage2, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);			
			m_TitleHelp.Render(_g);
		} break;
		case 12:
		{
			_BeginState();
			m_TitleOption.Render(_g);
			if (m_MenuBarFlash>0.1f)
				_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
			else
				_g.drawImage(m_InGameMenuButtonImage2, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);			
		} break;
		case 10:
		{
			_BeginState();
			m_TitleDemo.Render(_g);
		} break;
		case 13:
		{
			_BeginState();
			_DrawPopUpMenu(_g);
		}break;
		}
		
	}
	/**
	 * The menu bar is drawn only in sub-state 100, pinned to the right edge 60 pixels down. Its
	 * tap area is in _OnTouch_Game.
	 */
	private void _RenderGame( XGraphic _g) {
		switch(STATE[1]) {
		case 100:
		{
			_BeginState();
			_g.drawImage(m_InGameMenuBar, _g.GetLcdWid(), 60, XGraphic.RIGHT|XGraphic.TOP);
		} break;
		}
	}	
	private void _RenderGameMenu(XGraphic _g) {
		switch(STATE[1]) {
		case 50:
		{
			_BeginState();
			m_GameMenu.Render(_g);
			_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
		} break;
		case 51:
		{
			_BeginState();
			m_TitleOption.Render(_g);
			if (m_MenuBarFlash>0.1f)
				_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
			else
				_g.drawImage(m_InGameMenuButtonImage2, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);			
		}break;
		case 52:
		{
			_BeginState();
			m_TitleHelp.Render(_g);
			if (m_MenuBarFlash>0.1f)
				_g.drawImage(m_InGameMenuButtonImage, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);
			else
				_g.drawImage(m_InGameMenuButtonImage2, _g.GetLcdWid(), _g.GetLcdHei()/2, XGraphic.RIGHT|XGraphic.VCENTER);			
		}break;
		}
	}	
	private void _DrawPopUpMenu(XGraphic _g)
	{
		// Fixed pixel positions; the OK and Cancel highlight images are laid over the frame only
		// while pressed.
		_g.drawImage(m_PopUpMenuImg, 69, 282, XGraphic.LEFT | XGraphic.TOP);
		if (m_ActiveOk){
			_g.drawImage(m_PopUpMenuOkImg, 109, 441, XGraphic.LEFT | XGraphic.TOP);
		} 
		if (m_ActiveCancel){
			_g.drawImage(m_PopUpMenuCancelImg, 293, 441, XGraphic.LEFT | XGraphic.TOP);
		}
	}	
	private void _OnTouch_Title(float x, float y, int Type) {
		switch(STATE[1]) {
		case 11:
		{
			m_TitleMenu.OnTouch(x, y, Type);
		} break;
		case 15:
		{
			m_TitleRank.OnTouch(x, y, Type);
		} break;
		case 12:
		{
			m_TitleOption.OnTouch(x, y, Type);
		} break;
		case 14:
		{
			m_TitleHelp.OnTouch(x, y, Type);
		} break;
		case 10:
		{
			m_TitleDemo.OnTouch(x, y, Type);
		} break;
		case 13: {
			// Touch down inside the 400–520 row highlights OK for x 90–210 or Cancel for x
			// 270–390.
			if(Type == 1) {
				if(y > 400 && y < 520) {
					if(x > 90 && x < 210) {
						m_ActiveOk = true;
					}
					if(x > 270 && x < 390) {
						m_ActiveCancel = true;
					}
				}
			}
			else
			if(Type == 2) {
				if(y > 400 && y < 520) {
					if(x > 90 && x < 210) {
						SET_STATE(4, -1, -1, 1, 2);
						ZoneMain.sound.playClickMenu();
					}
					if(x > 270 && x < 390) {
						SET_STATE(-1, 11, 1, 4, -1);
						ZoneMain.sound.playClickMenu();
					}
				}				
				m_ActiveOk = m_ActiveCancel = false;
			}	
		}break;
		}
	}
	/**
	 * Called from outside this class while in game. Outside demo play, a tap in the top-right box
	 * (x 420–480, y 0–140) over the menu bar records the current sub-state, sets the hero and
	 * direction codes, opens the in-game menu (5, 50) and switches the sounds.
	 */
	public void _OnTouch_Game(float x, float y) {
		switch(STATE[1]) {
		case 100:
		{
			if (!ZoneMain.demoPlay)
			if ( x > 420 && x < 480 && y > 0 && y < 140) {
				m_PreGameState = STATE[1];
				ZonePlay.m_pHero.m_byState = 0;
				GameUI_E.m_DirCode = 8;
				SET_STATE(5, 50, 1, -1, -1);
				ZoneMain.sound.playClickMenu();
				ZoneMain.sound.playShoot(-1, 6);
				ZoneMain.sound.playBGM(-1, 4);
			}
		}break;
		}
	}
	private void _OnTouch_GameMenu(float x, float y, int Type) {
		switch(STATE[1]) {
		case 50:
		{
			m_GameMenu.OnTouch(x, y, Type);
		} break;
		case 51:
		{
			m_TitleOption.OnTouch(x, y, Type);
		} break;
		case 52:
		{
			m_TitleHelp.OnTouch(x, y, Type);
		}
			break;
		}
	}
	/**
	 * Clears each level's entry flag the first time it is seen set. Entering a mode other than 5
	 * or 1 also restarts background music once. Mode 1 leaves its flag untouched, and entering
	 * sub-state 13 also drops any leftover button highlight.
	 */
	private void _BeginState()
	{
		switch (STATE[0])
		{
		case 5:
			if (BeginState[0]==true)
			{				
				BeginState[0] = false;
			}
			break;
		case 1:
			break;
		default:
			if (BeginState[0]==true)
			{
				ZoneMain.sound.playBGM(-1, 6);
				Log.d("UI_Manager", "beginstate");
				BeginState[0] = false;
			}
			break;
		}
		switch (STATE[1])
		{
		case 10:
			if (BeginState[1]==true)
			{
				BeginState[1] = false;
			}
			break;
		case 13:
		{
			if (BeginState[1]==true)
			{
				BeginState[1] = false;
				m_ActiveOk = m_ActiveCancel = false;
			}
		}break;
		default:
			if (BeginState[1]==true)
			{
				BeginState[1] = false;
			}
			break;
		}
	}

	
}
