/*
 * Drives the title menu: a rotating carousel of six text tiles plus about and help buttons, which
 * slides in, waits for input, then slides out and hands control to another menu state. Update and
 * Render branch on STATE[2] (1 slide in, 2 slide out, 3 idle), and each calls _BeginState first so
 * that state's one-time setup, guarded by BeginState[2], runs before its first frame. Touch and
 * trackball input reach the tiles through SlipTile, which calls back into SlipTileRender,
 * OnForeachTile and OnRotateIndex. The tile chosen, kept in m_CurrentSelectIndex, decides which
 * SET_STATE call ends the slide-out.
 */
package com.lanbevio.OutZone.GameMenu;

import android.util.Log;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;

public class TitleMenu extends GlobalClass implements FinalMember3,
		SlipTileHelper {
	// ====================================================
	// 环境相关
	XGraphic m_Graphic;
	ZoneMain m_Main;
	// ====================================================
	// 标题图片,左右旋转图片类，图片移动速度
	XImage m_TextImage[];
	XImage m_About;
	XImage m_Help;

	/**
	 * Carousel that owns the tiles; it is built with this object as its helper, so drawing and hit
	 * tests for each tile come back here.
	 */
	SlipTile m_SlipTitle;
	/**
	 * Slide speed, multiplied by deltatime each Update to move m_SlipTilePosX.
	 */
	float m_SlipMoveSpeed;
	// ====================================================
	// 标题上X轴位移
	float m_SlipTilePosX;
	// 选择的索引
	int m_CurrentSelectIndex;
	// 移动计数
	int m_MoveCounter;
	// 选择下来的索引
	int m_TouchDownIndex;
	// 资源文件路径
	public static String path = null;
	/**
	 * Set by the top buttons just before leaving: true for the about button, false for the help
	 * button.
	 */
	public static boolean About = false;

	public TitleMenu(ZoneMain _Main, XGraphic _g) {
		m_Graphic = _g;
		m_Main = _Main;
		m_SlipTitle = new SlipTile(this);
		m_SlipMoveSpeed = 100.0f;
		// path is static, so the string resource is looked up once and shared by every TitleMenu.
		if (TitleMenu.path == null) {
			TitleMenu.path = Graphics.m_activity
					.getString(R.string.pathNameTitleMenu);
		}
		m_CurrentSelectIndex = 0;
	}

	/**
	 * Releases any old copy before loading each image, so re-entering the menu never holds two
	 * copies; text image i comes from game_ui/<path>/i.png and is drawn for the tile whose m_Index
	 * is i.
	 */
	public void _Init(String path) {
		if (GameMenu.goMenu)
			ZoneMain.m_pPlay.clearBoss();
		if (m_TextImage == null)
			m_TextImage = new XImage[6];
		if (m_Help != null)
			m_Help.Release(m_Help);
		m_Help = m_Graphic.createImage("game_ui/help.png");
		if (m_About != null)
			m_About.Release(m_About);
		m_About = m_Graphic.createImage("game_ui/about.png");
		for (int i = 0; i < 6; i++) {
			if (m_TextImage[i] == null)
				m_TextImage[i] = m_Graphic.createImage("game_ui/" + path + "/"
						+ i + ".png");
			else {
				m_TextImage[i].Release(m_TextImage[i]);
				m_TextImage[i] = null;
				m_TextImage[i] = m_Graphic.createImage("game_ui/" + path + "/"
						+ i + ".png");
			}
		}
	}

	/**
	 * With OnlyImage true only the text images go, so _Init can load them again; false also drops
	 * the graphics, carousel and main references, after which Update and Render have no carousel
	 * to use.
	 */
	public void Release(boolean OnlyImage) {
		if (m_TextImage != null) {
			for (int i = 0; i < m_TextImage.length; i++) {
				if (m_TextImage[i] != null) {
					m_TextImage[i].Release(m_TextImage[i]);
					m_TextImage[i] = null;
				}
			}
			m_TextImage = null;
		}
		if (!OnlyImage) {
			m_Graphic = null;
			m_SlipTitle.Release();
			m_SlipTitle = null;
			m_Main = null;
		}
	}

	public void Update(float deltatime) {
		switch (STATE[2]) {
		case 1:
			_BeginState();
			// Slide in: speed loses 10% of itself per frame while above 100 (500 becomes 450, then
			// 405), and posX falls from 100; with deltatime 0.02 the first frame moves it to 91.
			// Below 0 the idle state 3 takes over.
			if (m_SlipMoveSpeed > 100)
				m_SlipMoveSpeed -= (m_SlipMoveSpeed * 0.1f);
			m_SlipTilePosX -= (m_SlipMoveSpeed * deltatime);
			m_SlipTitle.Update(deltatime);
			if (m_SlipTilePosX < 0)
				SET_STATE(-1, -1, 3, -1, -1);
			break;
		case 2:
			_BeginState();
			// Slide out: speed grows 10% per frame from 200 (220, 242, ...) and posX rises from 0;
			// past 100 the selected index picks the next menu state.
			m_SlipMoveSpeed += (m_SlipMoveSpeed * 0.1f);
			m_SlipTilePosX += (m_SlipMoveSpeed * deltatime);
			m_SlipTitle.Update(deltatime);
			if (m_SlipTilePosX > 100) {
				// Index 4 gets no hand-off because its tap calls ShowNet in OnForeachTile instead
				// of starting a slide-out.
				if (m_CurrentSelectIndex == 3)
					SET_STATE(-1, 15, 1, -1, -1);
				else if (m_CurrentSelectIndex == 4) {
					// 索引4在触摸时处理，这里不切换状态
				}
				// ==============================================
				// 注意这里 state的管理着。
				else if (m_CurrentSelectIndex == 2)
					SET_STATE(-1, 12, 1, -1, -1);
				else if (m_CurrentSelectIndex == 0)
					SET_STATE(-1, 13, -1, -1, -1);
				else if (m_CurrentSelectIndex == 1)
					SET_STATE(4, -1, -1, -1, 2);
				else if (m_CurrentSelectIndex == 5)
					SET_STATE(2, -1, -1, -1, -1);
			}
			break;
		case 3:
			_BeginState();
			m_SlipTitle.Update(deltatime);
			break;
		}
	}

	public void Render(XGraphic _g) {
		m_Graphic = _g;
		switch (STATE[2]) {
		case 1:
		case 2:
			_BeginState();
			// The offset is cast to int and undone after drawing so later drawing is not shifted.
			m_Graphic.translate((int) m_SlipTilePosX, 0.0f);
			m_SlipTitle.Render(_g);
			m_Graphic.translate(-(int) m_SlipTilePosX, 0.0f);
			break;
		case 3:
			_BeginState();
			m_SlipTitle.Render(_g);
			break;
		}
	}

	// SlipTitle Helper============================================
	@Override
	public void SlipTileRender(Tile _tile) {
		// The text image sits 140 left of the tile point; the about and help icons are drawn along
		// with every tile.
		m_Graphic.drawScaleImage(m_TextImage[_tile.m_Index], _tile.m_x1 - 140,
				_tile.m_y1, 0, _tile.m_Scale, _tile.m_Color);
		m_Graphic.drawImage(m_About, 20, 10, 20);
		m_Graphic.drawImage(m_Help, m_About.getTrueWidth() + 70, 10,
				20);
	}

	@Override
	public void OnSelectTile(Tile _tile) {
	}

	/**
	 * Called by SlipTile.ForEachTile for each tile with the event Type (1 down, 2 up, 3 move, 4
	 * trackball select). The about (x 0 to 120) and help (x 120 to 220) buttons in the top 110
	 * pixels react to release only.
	 */
	@Override
	public void OnForeachTile(Tile _tile, float x, float y, int Type) {
		// 判断手指离得坐标 在这个方块的里面。
		if (x > 0
				&& x < (120) && y > 0 && y < 110
				&& Type == 2) {
			About = true;
			SET_STATE(-1, -1, 2, -1, -1);
			SET_STATE(-1, 14, 1, -1, -1);
		}
		if (x > 120
				&& x < (220) && y > 0 && y < 110
				&& Type == 2) {
			About = false;
			SET_STATE(-1, -1, 2, -1, -1);
			SET_STATE(-1, 14, 1, -1, -1);
		}
		// Tile hit box: 360 wide starting 350 left of m_x1, so it ends 10 right of it, and 120
		// tall centred on m_y1.
		if (x > _tile.m_x1 - 350
				&& x < _tile.m_x1 - 350
						+ 360 && y > _tile.m_y1 - 60
						&& y < _tile.m_y1 + 60) {
			// 按下的是哪个标题
			if (Type == 1) {
				m_TouchDownIndex = _tile.m_Index;
				m_MoveCounter = 0;
			}
			// 移动
			else if (Type == 3) {
				// More than 10 move events over the tile cancel the pending tap, so a drag that
				// rotates the carousel does not select.
				m_MoveCounter++;
				if (m_MoveCounter > 10)
					m_TouchDownIndex = -1;
			}
			// 如果是弹起来 判断 弹起来的索引是不是 按下去的索引，如果是 则进行下一步操作。
			else if (Type == 2) {
				if (x > (100) && x < (150)
						&& y > 0 && y < 50) {
					SET_STATE(-1, -1, 2, -1, -1);
					SET_STATE(-1, 14, 1, -1, -1);
				}
				// A tap selects only when the release lands on the tile that was pressed; -1 after
				// a cancelled drag or a fresh state entry never matches.
				if (m_TouchDownIndex == _tile.m_Index) {
					m_CurrentSelectIndex = _tile.m_Index;
					ZoneMain.sound.playClickMenu();
					if (m_TouchDownIndex != 4)
						SET_STATE(-1, -1, 2, -1, -1);
					else
						Graphics.m_activity.ShowNet();
				}
			}
			// Trackball select
			else if (Type == 4) {
				// Trackball select skips the press and release pairing.
				m_CurrentSelectIndex = _tile.m_Index;
				ZoneMain.sound.playClickMenu();
				if (m_CurrentSelectIndex != 4)
					SET_STATE(-1, -1, 2, -1, -1);
				else
					Graphics.m_activity.ShowNet();
			}
		}
	}

	@Override
	public void OnRotateIndex() {
		ZoneMain.sound.playRotateMenu();
	}

	// Key Listener================================================
	public void OnTouch(float x, float y, int Type) {
		Log.e("", "x========================" + x);
		// Input is ignored during demo play; in idle state 3 a touch first drives the carousel,
		// then is hit-tested against every tile.
		if (ZoneMain.demoPlay)
			return;
		switch (STATE[2]) {
		case 3:

			if (Type == 1)
				m_SlipTitle.OnTouchDown(x, y);
			else if (Type == 2)
				m_SlipTitle.OnTouchUp(x, y);
			else if (Type == 3) {
				m_SlipTitle.OnMouseMove(x, y);
			}
			m_SlipTitle.ForEachTile(x, y, 380, Type);
			break;
		}
	}

	public void onTrackballEvent(float x, float y, int Type) {
		if (Type == 3) {
			// Vertical motion within 0.2 either way does nothing; positive y rotates by -1,
			// negative by 1.
			if (y > 0.2f) {
				m_SlipTitle.BeginRotate(-1);
			} else if (y < -0.2f) {
				m_SlipTitle.BeginRotate(1);
			}
		} else if (Type == 2) {
			// A trackball release acts as a Type 4 select at the fixed point (210, 420), picking
			// whichever tile's hit box holds it.
			m_SlipTitle.ForEachTile(210.0f, 420.0f, 380, 4);
		}
	}

	// ==============================================
	// Begin
	private void _BeginState() {
		switch (STATE[2]) {
		case 1:
			if (BeginState[2]) {
				m_SlipTilePosX = 100;
				m_SlipMoveSpeed = 500;
				m_SlipTitle.Init();
				// STATE[3] picks the carousel's starting tile, with alpha 60 times the angle index
				// (index 5 gives 300); it is reset to -1 so the choice applies only to this entry.
				if (STATE[3] == 1) {
					m_SlipTitle.m_Alpha1 = 60;
					m_SlipTitle.m_AngleIndex = 1;
				} else if (STATE[3] == 2) {
					m_SlipTitle.m_Alpha1 = 0;
					m_SlipTitle.m_AngleIndex = 0;
				} else if (STATE[3] == 3) {
					m_SlipTitle.m_Alpha1 = 300;
					m_SlipTitle.m_AngleIndex = 5;
				} else if (STATE[3] == 4) {
					m_SlipTitle.m_Alpha1 = 180;
					m_SlipTitle.m_AngleIndex = 3;
				}
				STATE[3] = -1;
				_Init(path);
				BeginState[2] = false;
			}
			break;
		case 2:
			if (BeginState[2]) {
				m_SlipTilePosX = 0;
				m_SlipMoveSpeed = 200;
				BeginState[2] = false;
			}
			break;
		default:
			if (BeginState[2]) {
				_Init(path);
				m_SlipTitle.m_RotateState = false;
				// Clears any press left from before, so a release alone cannot select.
				m_TouchDownIndex = -1;
				BeginState[2] = false;
			}
			break;
		}
	}
}
