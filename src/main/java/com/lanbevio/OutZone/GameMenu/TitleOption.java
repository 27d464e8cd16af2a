/*
 * Runs the options screen, where taps change sound volume, game speed and vibration and open a
 * language dialog. Like the title menu it branches on STATE[2]: 1 slides in, 3 is idle and takes
 * touches, 2 slides out and hands off to a state chosen by STATE[0]. _BeginState does each state's
 * one-time setup before its first Update or Render. OnTouch cycles the settings in soundVol,
 * m_bySpeed and m_byVib and _Render draws them, using language images loaded from path and shared
 * ones from game_ui/option.
 */
package com.lanbevio.OutZone.GameMenu;

import com.lanbevio.OutZone.Graphics;
import com.lanbevio.OutZone.MainActivity;
import com.lanbevio.OutZone.R;
import com.lanbevio.OutZone.ZoneMain;

public class TitleOption extends GlobalClass implements FinalMember3 {

	// Graphic图形类，_Main游戏的主窗体类。
	XGraphic m_g;
	ZoneMain m_Main;

	XImage LanguageName;
	XImage Language;

	XImage m_BGImage;

	XImage VibBaseImage;
	XImage VibOpen;
	XImage VibClose;
	XImage m_SoundOpen;
	XImage m_SoundClose;
	XImage m_SoundBaseImage;
	XImage m_SoundScaleImage;
	XImage m_SpeedScaleImage;
	XImage m_SpeedBaseImage;
	/**
	 * Clip widths for the volume bar, indexed by soundVol - 1: volumes 1 to 4 show 10, 20, 32 and
	 * 44 pixels of the scale image.
	 */
	int m_SoundRange[] = { 10, 20, 32, 44 };
	// 基本坐标X=======================
	float m_BaseTranslatePosX;
	// 基本移动速度
	float m_BaseMoveSpeed;
	// 资源文件路径
	public static String path = null;

	public TitleOption(ZoneMain _Main, XGraphic _g) {
		m_Main = _Main;
		m_g = _g;
		// path is static, so the string resource is looked up once and shared by every
		// TitleOption.
		if (TitleOption.path == null) {
			TitleOption.path = Graphics.m_activity
					.getString(R.string.pathNameOption);
		}
	}

	/**
	 * Reloads the language images on every call, releasing any old copy first, so calling it after
	 * path changes swaps them in place.
	 */
	public void _InitLanguage(String path) {
		if (LanguageName == null)
			LanguageName = m_g.createImage("game_ui/" + path + "/L-2.png");
		else {
			LanguageName.Release(LanguageName);
			LanguageName = m_g.createImage("game_ui/" + path + "/L-2.png");
		}
		if (Language == null)
			Language = m_g.createImage("game_ui/" + path + "/L-1.png");
		else {
			Language.Release(Language);
			Language = m_g.createImage("game_ui/" + path + "/L-1.png");
		}
		if (VibBaseImage == null)
			VibBaseImage = m_g.createImage("game_ui/" + path + "/F-1.png");
		else {
			VibBaseImage.Release(VibBaseImage);
			VibBaseImage = m_g.createImage("game_ui/" + path + "/F-1.png");
		}
		if (m_SoundBaseImage == null)
			m_SoundBaseImage = m_g.createImage("game_ui/" + path + "/Y-1.png");
		else {
			m_SoundBaseImage.Release(m_SoundBaseImage);
			m_SoundBaseImage = m_g.createImage("game_ui/" + path + "/Y-1.png");
		}
		if (m_SpeedBaseImage == null)
			m_SpeedBaseImage = m_g.createImage("game_ui/" + path + "/S-1.png");
		else {
			m_SpeedBaseImage.Release(m_SpeedBaseImage);
			m_SpeedBaseImage = m_g.createImage("game_ui/" + path + "/S-1.png");
		}
	}

	/**
	 * Loads the language-independent images only when missing, so repeated calls load nothing new.
	 */
	public void _Init() {
		if (VibOpen == null)
			VibOpen = m_g.createImage("game_ui/option/F-1-2.png");
		if (VibClose == null)
			VibClose = m_g.createImage("game_ui/option/F-1-3.png");
		if (m_SoundOpen == null)
			m_SoundOpen = m_g.createImage("game_ui/option/Y-2-2.png");
		if (m_SoundClose == null)
			m_SoundClose = m_g.createImage("game_ui/option/Y-2-1.png");
		if (m_SoundScaleImage == null)
			m_SoundScaleImage = m_g.createImage("game_ui/option/soundscale.png");
		if (m_SpeedScaleImage == null)
			m_SpeedScaleImage = m_g
					.createImage("game_ui/option/speedscale.png");
		if (m_BGImage == null)
			m_BGImage = m_g.createImage("game_ui/option/Z-1.png");
	}

	/**
	 * Frees the screen's images; OnlyImage false also drops m_Main and m_g, after which _Init has
	 * no graphics object to create images with.
	 */
	public void Release(boolean OnlyImage) {
		if (Language != null) {
			Language.Release(Language);
			Language = null;
		}

		if (VibOpen != null) {
			VibOpen.Release(VibOpen);
			VibOpen = null;
		}
		if (VibClose != null) {
			VibClose.Release(VibClose);
			VibClose = null;
		}
		if (VibBaseImage != null) {
			VibBaseImage.Release(VibBaseImage);
			VibBaseImage = null;
		}
		if (m_SoundScaleImage != null) {
			m_SoundScaleImage.Release(m_SoundScaleImage);
			m_SoundScaleImage = null;
		}
		if (m_SpeedScaleImage != null) {
			m_SpeedScaleImage.Release(m_SpeedScaleImage);
			m_SpeedScaleImage = null;
		}
		if (m_SoundBaseImage != null) {
			m_SoundBaseImage.Release(m_SoundBaseImage);
			m_SoundBaseImage = null;
		}
		if (m_SpeedBaseImage != null) {
			m_SpeedBaseImage.Release(m_SpeedBaseImage);
			m_SpeedBaseImage = null;
		}
		if (m_BGImage != null) {
			m_BGImage.Release(m_BGImage);
			m_BGImage = null;
		}
		if (m_SoundOpen != null) {
			m_SoundOpen.Release(m_SoundOpen);
			m_SoundOpen = null;
		}
		if (m_SoundClose != null) {
			m_SoundClose.Release(m_SoundClose);
			m_SoundClose = null;
		}
		if (!OnlyImage) {
		    m_Main = null;
		    m_g = null;
		}
	}
	public void Update(float deltatime) {
		switch (STATE[2]) {
		case 1:
			_BeginState();
			// Slide in: from -120, speed 500 loses 10% per frame while above 100 and posX climbs,
			// reaching -111 after one frame at deltatime 0.02; past 0 the idle state 3 starts.
			if (m_BaseMoveSpeed > 100)
				m_BaseMoveSpeed -= (m_BaseMoveSpeed * 0.1f);
			m_BaseTranslatePosX += (m_BaseMoveSpeed * deltatime);
			if (m_BaseTranslatePosX > 0)
				SET_STATE(-1, -1, 3, -1, -1);
			break;
		case 2:
			_BeginState();
			// Slide out: speed grows 10% per frame from 200 and posX falls from 0; below -200
			// STATE[0] 3 leads to state 11 and 5 to state 50, while any other value stays in state
			// 2.
			m_BaseMoveSpeed += (m_BaseMoveSpeed * 0.1f);
			m_BaseTranslatePosX -= (m_BaseMoveSpeed * deltatime);
			if (m_BaseTranslatePosX < -200
					) {
				if (STATE[0] == 3){
				    	SET_STATE(-1, 11, 1, 1, -1);
				}
				else if (STATE[0] == 5)
					SET_STATE(-1, 50, 1, -1, -1);

			}
			break;
		case 3:
			_BeginState();
			break;
		}
	}

	/**
	 * Every state draws the same layout after _BeginState, so images are loaded even if Render
	 * runs before Update.
	 */
	public void Render(XGraphic _g) {
		switch (STATE[2]) {
		case 1:
		case 2:
			_BeginState();
			_Render(_g);
			break;
		case 3:
			_BeginState();
			_Render(_g);
			break;
		}
	}

	// ============================================================================================
	// Render部分
	private void _Render(XGraphic _g) {
		// Layout hangs off the screen's vertical centre: four background strips 142 apart starting
		// 162 above it (for a height of 800, at y 238, 380, 522 and 664), each label 66 higher
		// than its strip.
		int tempx = 0;
		int tempy1 = (_g.GetLcdHei() / 2) - 162;
		int tempy2 = (_g.GetLcdHei() / 2) - 20;
		int tempy3 = (_g.GetLcdHei() / 2) + 122;
		int tempy4 = (_g.GetLcdHei() / 2) + 122
				+ 142;
		_g.drawImage(m_BGImage, tempx, tempy1, 20);
		_g.drawImage(m_BGImage, tempx, tempy2, 20);
		_g.drawImage(m_BGImage, tempx, tempy3, 20);
		_g.drawImage(m_BGImage, tempx, tempy4, 20);
		tempx = 90;
		tempy1 = (_g.GetLcdHei() / 2) - 228;
		tempy2 = (_g.GetLcdHei() / 2) - 86;
		tempy3 = (_g.GetLcdHei() / 2) - 86
				+ 142;
		tempy4 = (_g.GetLcdHei() / 2) - 86
				+ 284;
		// 文本描述Sounds
		_g.drawImage(m_SoundBaseImage, tempx, tempy1, 20);
		// 文本描述Speeds
		_g.drawImage(m_SpeedBaseImage, tempx, tempy2, 20);
		// 文本描述Vibration
		_g.drawImage(VibBaseImage, tempx, tempy3, 20);
		// 文本描述Language
		_g.drawImage(Language, tempx, tempy4, 20);

		// Sound Volume
		// 音量为0时显示关闭状态，否则按音量裁剪刻度图
		if (soundVol == 0) {
			// Volume 0 shows the off icon; other volumes clip the scale image to
			// m_SoundRange[soundVol - 1] wide, then restore a full-screen clip so later images are
			// not cut.
			tempx = 210;
			tempy1 = (_g.GetLcdHei() / 2) - 185;
			_g.drawImage(m_SoundClose, tempx + 64, tempy1, 3);
		} else {
			tempy1 = (_g.GetLcdHei() / 2) - 185;
			tempx = 246;
			tempy1 = (_g.GetLcdHei() / 2) - 208;
			// soundVol must be 1 to 4 here, which OnTouch keeps by wrapping 5 back to 0.
			_g.setClip(tempx + 5, tempy1 + 5, m_SoundRange[soundVol - 1], 60);
			_g.drawImage(m_SoundScaleImage, tempx + 5, tempy1 + 5,
					20);
			_g.setClip(0.0f, 0.0f, _g.GetLcdWid(), _g.GetLcdHei());
		}
		// 游戏速度
		tempx = 209;
		tempy1 = (_g.GetLcdHei() / 2) - 59;
		// m_bySpeed 0 to 2 draws one to three bars, 23 pixels apart from x 209.
		for (int i = 0; i < m_bySpeed + 1; i++) {
			_g.drawImage(m_SpeedScaleImage, (tempx + (i * 23)), tempy1,
					20);
		}
		// 震动
		tempx = 240;
		if (m_byVib > 0) {
			// tempy3 still holds the vibration label row set above, so the icon lines up with it.
			_g.drawImage(VibOpen, tempx + 5, tempy3 + 20, 20);
		} else {
			_g.drawImage(VibClose, tempx, tempy3 + 15, 20);
		}
		// 语言描述
		_g.drawImage(LanguageName, tempx - 10, tempy4 + 35, 20);
		_g.setClip(0.0f, 0.0f, MainActivity.Width, MainActivity.Height);
	}

	// =============================================================================================
	public void OnTouch(float x, float y, int Type) {

		// Only idle state 3 reacts, and only to a release; rows are matched on fixed coordinates,
		// 90 high and about 142 apart from y 180, within the column x 100 to 330.
		switch (STATE[2]) { // 切换STATE = 2的状态
		case 3:
			if (Type == 2) {
				if (x > (100) && x < (330)) {
					if (y > (180) && y < (270)) {
						// Volume cycles 0 to 4, and the sound player gets three times that, 0 to
						// 12.
						soundVol++;
						if (soundVol >= 5)
							soundVol = 0;
						ZoneMain.sound.SetVolume(soundVol * 3);
						ZoneMain.sound.playClickMenu();
					}
					if (y > (320) && y < (410)) {
						// Speed cycles 0, 1, 2.
						m_bySpeed++;
						if (m_bySpeed >= 3)
							m_bySpeed = 0;
						ZoneMain.sound.playClickMenu();
					}
					if (y > (462) && y < (552)) {
						if (m_byVib > 0)
							m_byVib = 0;
						else
							m_byVib = 1;
						ZoneMain.sound.playClickMenu();
					}
					if (y > (604) && y < (694)) {
						// The language row only opens dialog 0 through the activity.
						Graphics.m_activity.showDialog(0);
						ZoneMain.sound.playClickMenu();
					}

				}
				// Any release right of x 420 leaves through the slide-out.
				if (x > (420)) {
					SET_STATE(-1,-1,2,-1,-1);
					
					ZoneMain.sound.playClickMenu();
				}
				break;
			}
		}
	}

	// =============================================================================================
	// State状态
	// =============================================================================================
	private void _BeginState() {
		// Each state's setup runs once while BeginState[2] is set: slide in starts at -120 with
		// speed 500 and loads images, slide out restarts from 0 at speed 200, and other states
		// only make sure images are loaded.
		switch (STATE[2]) {
		case 1:
			if (BeginState[2]) {
				m_BaseTranslatePosX = -120;
				m_BaseMoveSpeed = 500;
				_Init();
				_InitLanguage(path);
				BeginState[2] = false;
			}
			break;
		case 2:
			if (BeginState[2]) {
				m_BaseTranslatePosX = 0;
				m_BaseMoveSpeed = 200;
				BeginState[2] = false;
			}
			break;
		default:
			if (BeginState[2]) {
				_Init();
				_InitLanguage(path);
				BeginState[2] = false;
			}
			break;
		}
	}

}
